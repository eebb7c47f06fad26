/*
 * Runs one drag-and-drop matching round. Five source images (burts1 to burts5) can be dragged onto
 * five target images (atbilde1 to atbilde5), and a drop counts as correct when the two views carry
 * equal string tags. The shared fields correctMatches and punkti carry the round's state from one
 * drop to the next. Each wrong drop lowers punkti by one, and the fifth correct drop plays a
 * sound, saves punkti to SharedPreferences and shows the star image for that score. Navigation
 * views go to FullscreenActivity, relaunch this round, or open a random activity from the
 * "ACTIVITY_LIST" extra. The window is kept in immersive full screen by reapplying hideSystemBars
 * whenever the bars become visible or focus returns.
 */
package lv.garvizo;

import android.content.ClipData;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.DragEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.Random;

/**
 * Holds the view references and round counters that onCreate and the inner listener classes share.
 * Several view fields are assigned again in onCreate and on every onDrag call, so they always hold
 * the latest lookup.
 */
public class vardu_spele51 extends AppCompatActivity {

    /**
     * Created in onCreate, recreated by playSound, paused by onPause, and released and set to null
     * by onStop. playSound therefore has to handle both a live player and a null one.
     */
    private MediaPlayer mediaPlayer;
    /**
     * option and the choice fields act as reusable slots in onCreate. After onCreate they refer to
     * burts5 and the atbilde views, but listeners attached through earlier values stay on their
     * own views.
     */
    private ImageView option, choice1,  choice2, choice3, choice4, choice5;
    ImageView smaids, sakums, button21, button24, skana, nakam;
    /**
     * One star image for each score from five down to one, plus nevienaz, which the default
     * branches use when punkti is zero or below.
     */
    ImageView vienaz, divasz, trisz, cetrasz, piecasz, nevienaz;
    private Button button23, button26;
    /**
     * Counts correct drops in this instance. Reaching exactly 5 triggers the end-of-round path; a
     * relaunched instance starts again from 0.
     */
    private int correctMatches = 0;
    /**
     * Starts at 5 and drops by one on each wrong drop with no lower bound. For example, six wrong
     * drops leave -1, which falls into the default branches of both score switches.
     */
    private int punkti = 5;
    /**
     * Cached in onCreate. The visibility listener and onWindowFocusChanged both use it, so
     * onCreate must run before either fires.
     */
    private View decorView;
    TextView AlertTextView;



    /**
     * Starts FullscreenActivity and finishes this activity, so pressing back afterwards does not
     * return to the unfinished round.
     */
    public void openActivity_main() {
        Intent intent = new Intent(vardu_spele51.this,FullscreenActivity.class);
        startActivity(intent);
        finish();

    }

    /**
     * Opens vardu_spele52 and finishes this activity, in the same way as openActivity_main.
     */
    public void openActivity_main1() {
        Intent intent = new Intent(vardu_spele51.this,vardu_spele52.class);
        startActivity(intent);
        finish();

    }

    /**
     * Relaunches this same class as a fresh instance, so correctMatches and punkti go back to 0
     * and 5. The zero transition animation makes the swap look like an in-place reset.
     */
    public void openActivity_main2() {
        Intent intent = new Intent(vardu_spele51.this, vardu_spele51.class);
        // Copies every extra from the current intent, including ACTIVITY_LIST. Without it, the
        // nakam handler in the new instance would have no list to read.
        intent.putExtras(getIntent());
        startActivity(intent);
        overridePendingTransition(0, 0);
        // finish() removes the old instance, so only the restarted one remains on the back stack.
        finish();

    }


    /**
     * Builds the round: inflates the layout, hooks up the full-screen handling, the navigation and
     * sound views, and the drag source and target listeners. The annotation tells lint this method
     * needs API level 16 or higher.
     */
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Set the layout of the activity
        setContentView(R.layout.vardu_spele51);

        AdManager.configureAds(this);


        // Get the window's decor view
        decorView = getWindow().getDecorView();
        // Set an OnSystemUiVisibilityChangeListener to detect changes in the UI visibility
        decorView.setOnSystemUiVisibilityChangeListener(
                new View.OnSystemUiVisibilityChangeListener() {
                    // The callback receives the current system UI flags. Only the exact value
                    // SYSTEM_UI_FLAG_VISIBLE, which is zero flags, triggers hiding again; any
                    // state that still has some flag set is left alone.
                    @Override
                    public void onSystemUiVisibilityChange(int visibility) {
                        // Check if the system bars are visible
                        if (visibility == View.SYSTEM_UI_FLAG_VISIBLE) {
                            // Call a method to hide the system bars
                            decorView.setSystemUiVisibility(hideSystemBars());
                        }
                    }
                });

        // sakums returns to FullscreenActivity through openActivity_main.
        sakums = findViewById(R.id.sakums);
        sakums.setOnClickListener(new View.OnClickListener() {
                                         @Override
                                         public void onClick(View view) {
                                             // Open your new activity here
                                             openActivity_main();
                                         }
                                     }
        );
        // Prepare the media player with the audio file
        mediaPlayer = MediaPlayer.create(this, R.raw.salle);

        // score star images
        vienaz = findViewById(R.id.vienaz);
        // These star images are only toggled later, in the drop handler, according to punkti.
        divasz = findViewById(R.id.divasz);
        trisz = findViewById(R.id.trisz);
        cetrasz = findViewById(R.id.cetrasz);
        piecasz = findViewById(R.id.piecasz);
        nevienaz = findViewById(R.id.nevienaz);

        // Each press of the sound view restarts the clip from the beginning, as traced in
        // playSound.
        skana = findViewById(R.id.button_sound);
        skana.setOnClickListener(v-> playSound());

        // nakam moves on to a random activity from the list passed in through the intent. When
        // that list is empty, it goes to FullscreenActivity instead.
        nakam = findViewById(R.id.nakam);
        nakam.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The empty list created here is replaced at once by the extra read below.
                ArrayList<Class<?>> activityList = new ArrayList<>();

                Intent intent = getIntent();
                Bundle extras = intent.getExtras();
                // The list arrives as a Serializable extra and is cast back to a list of classes.
                // Each activity in the chain receives a copy that is one entry shorter.
                activityList = (ArrayList<Class<?>>) extras.get("ACTIVITY_LIST");

// Retrieve the list passed from the previous activity
                Class<?> selectedActivity;

// Check if the list is empty
                if (activityList.size() == 0) {
                    // Open the main activity (FullscreenActivity)
                    openActivity_main();
                } else {
                    // A new Random is made on each click; the value only chooses an index into the
                    // current list.
                    Random randomNumberGenerator = new Random();
                    // Gives a value from 1 to the list size. For a size of 3, nextInt yields 0, 1
                    // or 2, so activityNumber is 1, 2 or 3.
                    int activityNumber = randomNumberGenerator.nextInt(activityList.size()) + 1;

                    // Each case k takes the element at index k-1 and removes it from the list, so
                    // the chosen activity cannot be picked again later in the chain.
                    switch(activityNumber){
                        case 1:
                            selectedActivity = activityList.get(0);
                            activityList.remove(0);
                            break;
                        case 2:
                            selectedActivity = activityList.get(1);
                            activityList.remove(1);
                            break;
                        case 3:
                            selectedActivity = activityList.get(2);
                            activityList.remove(2);
                            break;
                        case 4:
                            selectedActivity = activityList.get(3);
                            activityList.remove(3);
                            break;
                        case 5:
                            selectedActivity = activityList.get(4);
                            activityList.remove(4);
                            break;
                        case 6:
                            selectedActivity = activityList.get(5);
                            activityList.remove(5);
                            break;
                        case 7:
                            selectedActivity = activityList.get(6);
                            activityList.remove(6);
                            break;
                        case 8:
                            selectedActivity = activityList.get(7);
                            activityList.remove(7);
                            break;
                        case 9:
                            selectedActivity = activityList.get(8);
                            activityList.remove(8);
                            break;
                        case 10:
                            selectedActivity = activityList.get(9);
                            activityList.remove(9);
                            break;
                        case 11:
                            selectedActivity = activityList.get(10);
                            activityList.remove(10);
                            break;
                        case 12:
                            selectedActivity = activityList.get(11);
                            activityList.remove(11);
                            break;
                        case 13:
                            selectedActivity = activityList.get(12);
                            activityList.remove(12);
                            break;
                        case 14:
                            selectedActivity = activityList.get(13);
                            activityList.remove(13);
                            break;
                        case 15:
                            selectedActivity = activityList.get(14);
                            activityList.remove(14);
                            break;
                        case 16:
                            selectedActivity = activityList.get(15);
                            activityList.remove(15);
                            break;
                        case 17:
                            selectedActivity = activityList.get(16);
                            activityList.remove(16);
                            break;
                        case 18:
                            selectedActivity = activityList.get(17);
                            activityList.remove(17);
                            break;
                        case 19:
                            selectedActivity = activityList.get(18);
                            activityList.remove(18);
                            break;
                        case 20:
                            selectedActivity = activityList.get(19);
                            activityList.remove(19);
                            break;
                        case 21:
                            selectedActivity = activityList.get(20);
                            activityList.remove(20);
                            break;
                        case 22:
                            selectedActivity = activityList.get(21);
                            activityList.remove(21);
                            break;
                        case 23:
                            selectedActivity = activityList.get(22);
                            activityList.remove(22);
                            break;
                        case 24:
                            selectedActivity = activityList.get(23);
                            activityList.remove(23);
                            break;
                        case 25:
                            selectedActivity = activityList.get(24);
                            activityList.remove(24);
                            break;
                        case 26:
                            selectedActivity = activityList.get(25);
                            activityList.remove(25);
                            break;
                        case 27:
                            selectedActivity = activityList.get(26);
                            activityList.remove(26);
                            break;
                        case 28:
                            selectedActivity = activityList.get(27);
                            activityList.remove(27);
                            break;
                        case 29:
                            selectedActivity = activityList.get(28);
                            activityList.remove(28);
                            break;
                        case 30:
                            selectedActivity = activityList.get(29);
                            activityList.remove(29);
                            break;
                        case 31:
                            selectedActivity = activityList.get(30);
                            activityList.remove(30);
                            break;
                        case 32:
                            selectedActivity = activityList.get(31);
                            activityList.remove(31);
                            break;
                        case 33:
                            selectedActivity = activityList.get(32);
                            activityList.remove(32);
                            break;
                        case 34:
                            selectedActivity = activityList.get(33);
                            activityList.remove(33);
                            break;
                        case 35:
                            selectedActivity = activityList.get(34);
                            activityList.remove(34);
                            break;
                        case 36:
                            selectedActivity = activityList.get(35);
                            activityList.remove(35);
                            break;
                        case 37:
                            selectedActivity = activityList.get(36);
                            activityList.remove(36);
                            break;
                        case 38:
                            selectedActivity = activityList.get(37);
                            activityList.remove(37);
                            break;
                        case 39:
                            selectedActivity = activityList.get(38);
                            activityList.remove(38);
                            break;
                        case 40:
                            selectedActivity = activityList.get(39);
                            activityList.remove(39);
                            break;
                        case 41:
                            selectedActivity = activityList.get(40);
                            activityList.remove(40);
                            break;
                        case 42:
                            selectedActivity = activityList.get(41);
                            activityList.remove(41);
                            break;
                        case 43:
                            selectedActivity = activityList.get(42);
                            activityList.remove(42);
                            break;
                        case 44:
                            selectedActivity = activityList.get(43);
                            activityList.remove(43);
                            break;
                        case 45:
                            selectedActivity = activityList.get(44);
                            activityList.remove(44);
                            break;
                        case 46:
                            selectedActivity = activityList.get(45);
                            activityList.remove(45);
                            break;
                        case 47:
                            selectedActivity = activityList.get(46);
                            activityList.remove(46);
                            break;
                        case 48:
                            selectedActivity = activityList.get(47);
                            activityList.remove(47);
                            break;
                        case 49:
                            selectedActivity = activityList.get(48);
                            activityList.remove(48);
                            break;
                        case 50:
                            selectedActivity = activityList.get(49);
                            activityList.remove(49);
                            break;
                        case 51:
                            selectedActivity = activityList.get(50);
                            activityList.remove(50);
                            break;
                        case 52:
                            selectedActivity = activityList.get(51);
                            activityList.remove(51);
                            break;
                        case 53:
                            selectedActivity = activityList.get(52);
                            activityList.remove(52);
                            break;
                        case 54:
                            selectedActivity = activityList.get(53);
                            activityList.remove(53);
                            break;
                        case 55:
                            selectedActivity = activityList.get(54);
                            activityList.remove(54);
                            break;
                        case 56:
                            selectedActivity = activityList.get(55);
                            activityList.remove(55);
                            break;
                        case 57:
                            selectedActivity = activityList.get(56);
                            activityList.remove(56);
                            break;
                        case 58:
                            selectedActivity = activityList.get(57);
                            activityList.remove(57);
                            break;
                        case 59:
                            selectedActivity = activityList.get(58);
                            activityList.remove(58);
                            break;
                        case 60:
                            selectedActivity = activityList.get(59);
                            activityList.remove(59);
                            break;
                        // Any value above 60 lands here and takes index 60, the 61st entry.
                        default:selectedActivity = activityList.get(60);
                            activityList.remove(60);;


                    }

                    // The intent is built on the base context. This activity is not finished here,
                    // so it stays on the back stack below the one that is opened.
                    Intent intent1 = new Intent(getBaseContext(), selectedActivity);
                    // Passes on the list without the chosen entry. Selection continues without
                    // repeats until the list is empty, and then nakam leads to FullscreenActivity.
                    intent1.putExtra("ACTIVITY_LIST", activityList);
                    startActivity(intent1);
                }
            }
        });

        // button24
        button24 = findViewById(R.id.button24);
        // button24 relaunches the round through openActivity_main2, resetting its score and
        // matches.
        button24.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Open your new activity here
                openActivity_main2();
            }
        });


        // Find the buttons imageView and answer imageView by their id
        option = findViewById(R.id.burts1);
        // The atbilde views are the drop targets. Their tags are compared with the dragged view's
        // tag in ChoiceDragListener.
        choice1 = findViewById(R.id.atbilde1);
        choice2 = findViewById(R.id.atbilde2);
        choice3 = findViewById(R.id.atbilde3);
        choice4 = findViewById(R.id.atbilde4);
        choice5 = findViewById(R.id.atbilde5);

        // Call the touch listener on the option
        option.setOnTouchListener(new vardu_spele51.ChoiceTouchListener());

        // Call the drag listener on the answers
        choice1.setOnDragListener(new vardu_spele51.ChoiceDragListener());
        // Each target gets its own listener instance, but every instance reads and writes the same
        // outer fields, so drops on any target update one shared score.
        choice2.setOnDragListener(new vardu_spele51.ChoiceDragListener());
        choice3.setOnDragListener(new vardu_spele51.ChoiceDragListener());
        choice4.setOnDragListener(new vardu_spele51.ChoiceDragListener());
        choice5.setOnDragListener(new vardu_spele51.ChoiceDragListener());



        // Find the buttons imageView and answer imageView by their id
        option = findViewById(R.id.burts2);
        choice1 = findViewById(R.id.atbilde1);
        choice2 = findViewById(R.id.atbilde2);
        choice3 = findViewById(R.id.atbilde3);
        choice4 = findViewById(R.id.atbilde4);
        choice5 = findViewById(R.id.atbilde5);


        // Call the touch listener on the option
        option.setOnTouchListener(new vardu_spele51.ChoiceTouchListener());



        // Find the buttons imageView and answer imageView by their id
        option = findViewById(R.id.burts3);
        choice1 = findViewById(R.id.atbilde1);
        choice2 = findViewById(R.id.atbilde2);
        choice3 = findViewById(R.id.atbilde3);
        choice4 = findViewById(R.id.atbilde4);
        choice5 = findViewById(R.id.atbilde5);

        // Call the touch listener on the option
        option.setOnTouchListener(new vardu_spele51.ChoiceTouchListener());

        // Call the drag listener on the answers
        choice1.setOnDragListener(new vardu_spele51.ChoiceDragListener());
        // setOnDragListener replaces the listener a view already has, so each target keeps only
        // the instance set last. All instances behave the same.
        choice2.setOnDragListener(new vardu_spele51.ChoiceDragListener());
        choice3.setOnDragListener(new vardu_spele51.ChoiceDragListener());
        choice4.setOnDragListener(new vardu_spele51.ChoiceDragListener());
        choice5.setOnDragListener(new vardu_spele51.ChoiceDragListener());


        // Find the buttons imageView and answer imageView by their id
        option = findViewById(R.id.burts4);
        choice1 = findViewById(R.id.atbilde1);
        choice2 = findViewById(R.id.atbilde2);
        choice3 = findViewById(R.id.atbilde3);
        choice4 = findViewById(R.id.atbilde4);
        choice5 = findViewById(R.id.atbilde5);

        // Call the touch listener on the option
        option.setOnTouchListener(new vardu_spele51.ChoiceTouchListener());

        // Call the drag listener on the answers
        choice1.setOnDragListener(new vardu_spele51.ChoiceDragListener());
        choice2.setOnDragListener(new vardu_spele51.ChoiceDragListener());
        choice3.setOnDragListener(new vardu_spele51.ChoiceDragListener());
        choice4.setOnDragListener(new vardu_spele51.ChoiceDragListener());
        choice5.setOnDragListener(new vardu_spele51.ChoiceDragListener());


        // Find the buttons imageView and answer imageView by their id
        option = findViewById(R.id.burts5);
        choice1 = findViewById(R.id.atbilde1);
        choice2 = findViewById(R.id.atbilde2);
        choice3 = findViewById(R.id.atbilde3);
        choice4 = findViewById(R.id.atbilde4);
        choice5 = findViewById(R.id.atbilde5);

        // Call the touch listener on the option
        option.setOnTouchListener(new vardu_spele51.ChoiceTouchListener());

        // Call the drag listener on the answers
        choice1.setOnDragListener(new vardu_spele51.ChoiceDragListener());
        choice2.setOnDragListener(new vardu_spele51.ChoiceDragListener());
        choice3.setOnDragListener(new vardu_spele51.ChoiceDragListener());
        choice4.setOnDragListener(new vardu_spele51.ChoiceDragListener());
        choice5.setOnDragListener(new vardu_spele51.ChoiceDragListener());

    }


    /**
     * Reapplies the immersive flags whenever the window regains focus, because the system can show
     * the bars while focus is elsewhere.
     */
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        // The superclass call comes first, as Android expects for this callback, and then the
        // flags are applied.
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            // Ensure the system UI visibility state remains hidden when the window gains focus
            decorView.setSystemUiVisibility(hideSystemBars());
        }

    }

    /**
     * Stores punkti under the key "vardu_spele51" in the private "MyPrefs" file, replacing any
     * earlier value, including negative scores. apply() writes the change to disk in the
     * background.
     */
    private void savePoints() {
        SharedPreferences prefs = getSharedPreferences("MyPrefs", MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt("vardu_spele51", this.punkti);
        editor.apply();
    }


    // A helper method to hide the system bars
    private int hideSystemBars() {
        // The flags are combined with bitwise OR into one value for setSystemUiVisibility. Both
        // the focus handler and the visibility listener use this same set.
        return View.SYSTEM_UI_FLAG_LAYOUT_STABLE // Makes window layout stable
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION // Lays out content behind the navigation bar
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN // Lays out content behind the status bar
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION // Hides navigation bar
                | View.SYSTEM_UI_FLAG_FULLSCREEN // Hides status bar
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY; // Bars shown by a swipe hide again on their own
    }



    /**
     * Makes every call play the clip from the start. A playing clip is paused and rewound; an idle
     * player, such as one that already finished, is released and recreated; a null player is
     * created. In each case start() then runs.
     */
    private void playSound() {
        if (mediaPlayer != null) {
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.pause();
                mediaPlayer.seekTo(0); // reset to the beginning
            } else {
                // Releasing before reassigning frees the old player, which is never used again
                // after this call.
                mediaPlayer.release(); // release the media player
                mediaPlayer = MediaPlayer.create(this, R.raw.salle); // create a new instance
            }
        } else {
            mediaPlayer = MediaPlayer.create(this, R.raw.salle);
        }

        // Start playing the audio
        mediaPlayer.start();
    }


    /**
     * Pauses and rewinds without releasing, so playSound can start the same player again from the
     * beginning after the activity resumes.
     */
    @Override
    protected void onPause() {
        super.onPause();
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
            mediaPlayer.seekTo(0); // reset to the beginning
        }
    }

    /**
     * After onStop the player is null, and playSound creates a new one the next time it is called.
     */
    @Override
    protected void onStop() {
        super.onStop();
        releaseMediaPlayer();
    }

    /**
     * Setting the field to null after release makes playSound and onPause see no player, so
     * neither touches a released MediaPlayer.
     */
    private void releaseMediaPlayer() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }



    // This class provides an implementation for when the option view is dragged.
    private final class ChoiceTouchListener implements View.OnTouchListener {

        // this method is called when the option view is touched.
        @Override
        public boolean onTouch(View view, MotionEvent motionEvent) {
            // if the user touches the option, a drag of it is started.
            if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                //setup drag
                ClipData data = ClipData.newPlainText("", "");
                // The shadow is drawn from the touched view itself. Passing that view as the local
                // state lets the drop handler get it back through getLocalState. The ClipData is
                // empty because matching uses tags, not clip contents.
                View.DragShadowBuilder shadowBuilder = new View.DragShadowBuilder(view);
                // Flags 0 starts an ordinary drag that stays inside this app.
                view.startDrag(data, shadowBuilder, view, 0);
                // Returning true consumes ACTION_DOWN. Any other action returns false and is left
                // to other handlers.
                return true;
            } else {
                // other touch events are not handled here.
                return false;
            }
        }
    }

    // This class provides an implementation for when the answer view
    //is a destination to drag the option view to.
    private class ChoiceDragListener implements View.OnDragListener {
        /**
         * Every target receives the events of every drag. Only ACTION_DROP and ACTION_DRAG_STARTED
         * change state; the entered and exited events are ignored.
         */
        @Override
        public boolean onDrag(View view, DragEvent dragEvent) {
            // smaids = green checkmark.
            smaids = (ImageView)findViewById(R.id.smaids);
            // button21 = red X.
            button21 = (ImageView)findViewById(R.id.button21);
            // Looks up the same restart view that onCreate already assigned to button24.
            button24 = (ImageView)findViewById(R.id.button24);

            //the switch is what decides what happens
            // based on where the option is dropped
            switch (dragEvent.getAction()) {
                // No highlight is drawn when a drag enters or leaves a target.
                case DragEvent.ACTION_DRAG_ENTERED: // if i move the option with my thumb if it enters within the bounds of the answer view
                    break;
                case DragEvent.ACTION_DRAG_EXITED: // if i move the option with my thumb if it exits out of the bounds of the answer view
                    break;
                // Delivered only to the target under the finger at release. The dragged view is
                // hidden first and is shown again further down only if the match is wrong.
                case DragEvent.ACTION_DROP: // if i let go of the option and it is in the bounds of the answer view its a drop

                    // get the view that was dropped
                    View droppedView = (View) dragEvent.getLocalState();
                    // and make it invisible
                    droppedView.setVisibility(View.INVISIBLE);

                    // get the view where the option was dropped (ImageView)
                    ImageView dropTarget = (ImageView) view;
                    // get the tag of the ImageView view where drop occurred
                    String dropTargetTag = (String) dropTarget.getTag();

                    // get the tag of the ImageView question that was dropped
                    ImageView droppedQuestion = (ImageView) droppedView;
                    // Tags are compared as strings. A target with a null tag never matches, and
                    // the check on the target tag prevents a NullPointerException on equals.
                    String droppedQuestionTag = (String) droppedQuestion.getTag();

                    // if the dropped question's tag matches the drop target's tag make it visible
                    if (dropTargetTag != null && dropTargetTag.equals(droppedQuestionTag)) {
                        // draw a green checkmark
                        smaids.setVisibility(View.VISIBLE);

                        // A single 500 ms countdown with one 500 ms interval works as a
                        // half-second delay. onTick does nothing, and onFinish hides the checkmark
                        // again.
                        new CountDownTimer(500, 500) {
                            @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
                            public void onTick(long millisUntilFinished) {
                            }

                            public void onFinish() {
                                smaids.setVisibility(View.INVISIBLE);
                            }
                        }.start();

                        // set the image of the drop target to the image of the dropped question
                        dropTarget.setImageDrawable(droppedQuestion.getDrawable());
                        // increment the correct matches counter
                        correctMatches++;
                        // when all matches are correct play the sound, save and show the score
                        if (correctMatches == 5) {
                            // The clip plays from the beginning, even if it was already playing.
                            playSound();
                            // The score is saved before the stars are shown, so the stored value
                            // is punkti at the moment the fifth match landed.
                            savePoints();
                            // Shows the star image for the final score. For example, two wrong
                            // drops leave punkti at 3, so trisz is shown. At 5, nevienaz is also
                            // hidden, and at 4, piecasz is also hidden.
                            switch (punkti) {
                                case 5:
                                    piecasz.setVisibility(View.VISIBLE);
                                    nevienaz.setVisibility(View.INVISIBLE);
                                    break;
                                case 4:
                                    cetrasz.setVisibility(View.VISIBLE);
                                    piecasz.setVisibility(View.INVISIBLE);
                                    break;
                                case 3:
                                    trisz.setVisibility(View.VISIBLE);
                                    break;
                                case 2:
                                    divasz.setVisibility(View.VISIBLE);
                                    break;
                                case 1:
                                    vienaz.setVisibility(View.VISIBLE);
                                    break;

                                // Reached when punkti is 0 or negative, after five or more wrong
                                // drops.
                                default:
                                    nevienaz.setVisibility(View.VISIBLE);
                                    break;
                            }

                        }
                    } else { // else it is not correct answer

                        // make the dropped view visible again
                        droppedView.setVisibility(View.VISIBLE);

                        // display red X
                        button21.setVisibility(View.VISIBLE);
                        // The same half-second timer hides the red X again.
                        new CountDownTimer(500, 500) {
                            @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
                            public void onTick(long millisUntilFinished) {
                            }

                            public void onFinish() {
                                button21.setVisibility(View.INVISIBLE);
                            }
                        }.start();

                        // decrement the points
                        punkti--;
                        // After the decrement, hides the star image for the new value and for the
                        // value one above. For example, going from 3 to 2 hides divasz and trisz.
                        switch (punkti) {
                            case 5:
                                piecasz.setVisibility(View.INVISIBLE);
                                cetrasz.setVisibility(View.INVISIBLE);
                                break;
                            case 4:
                                cetrasz.setVisibility(View.INVISIBLE);
                                piecasz.setVisibility(View.INVISIBLE);
                                break;
                            case 3:
                                trisz.setVisibility(View.INVISIBLE);
                                cetrasz.setVisibility(View.INVISIBLE);
                                break;
                            case 2:
                                divasz.setVisibility(View.INVISIBLE);
                                trisz.setVisibility(View.INVISIBLE);
                                break;
                            case 1:
                                vienaz.setVisibility(View.INVISIBLE);
                                divasz.setVisibility(View.INVISIBLE);
                                break;

                            // Reached at 0 or below, where nevienaz and vienaz are hidden.
                            default:
                                nevienaz.setVisibility(View.INVISIBLE);
                                vienaz.setVisibility(View.INVISIBLE);

                                break;
                        }
                    }


                    break;
                // Every target receives this event when a new drag begins, so checkmarks or red Xs
                // still showing from the last drop are cleared at once. Their timers later hide
                // them again with no visible effect.
                case DragEvent.ACTION_DRAG_STARTED: // a new drag begins, hide the previous checkmark and red X
                    smaids.setVisibility(View.INVISIBLE);
                    button21.setVisibility(View.INVISIBLE);
                    break;

                default:
            }

            // returns true so the view keeps receiving drag events
            return true;
        }
    }
}
