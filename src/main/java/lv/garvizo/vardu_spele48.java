/*
 * Runs one drag-and-drop matching screen: each of five draggable images (burts1 to burts5) is
 * dropped onto one of five targets (atbilde1 to atbilde5), and a drop counts as correct only when
 * both views carry equal string tags. Correct drops copy the image onto the target and count up to
 * five, at which point the sound plays, punkti is saved to shared preferences and one score view
 * is shown; each wrong drop lowers punkti by one and hides score views. Navigation views go home,
 * restart this screen with the same extras, or pick and remove a random activity class from the
 * ACTIVITY_LIST extra and start it. The window is kept in immersive full-screen mode, and one
 * MediaPlayer field is shared by the sound button, the win path and the lifecycle callbacks.
 */
package lv.garvizo;

import android.content.ClipData;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.DragEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.Random;

/**
 * Holds the state of one round in instance fields, so a fresh instance started by
 * openActivity_main2 begins again with correctMatches at 0 and punkti at 5.
 */
public class vardu_spele48 extends AppCompatActivity {
    ImageView sakums,nakam,skana;
    ImageView button24;
    private Button button23, button26;
    private MediaPlayer mediaPlayer;
    TextView AlertTextView;
    ImageView smaids,button21;
    /**
     * Counts tag-matched drops; it is only ever incremented, and the win actions run on the drop
     * that makes it exactly 5, one per target view.
     */
    private int correctMatches = 0;
    /**
     * After onCreate these fields only hold the last lookup; what matters is the drag listener
     * each target view keeps.
     */
    private ImageView choice1, choice2, choice3, choice4, choice5;
    /**
     * Reused in onCreate for each draggable burts view in turn, so after onCreate it refers to
     * burts5.
     */
    private ImageView option;

    /**
     * Score that starts at 5 and drops by one per wrong drop with no lower bound, so it can reach
     * zero or below; its value at the fifth correct match is what savePoints stores and what picks
     * the score view shown.
     */
    private int punkti=5;
    /**
     * Score indicator views switched on and off by the two punkti switches in ChoiceDragListener.
     */
    ImageView vienaz, divasz, trisz, cetrasz, piecasz, nevienaz;
    /**
     * Writes punkti under the key vardu_spele48 in the private MyPrefs file; apply() updates the
     * in-memory preferences at once and writes to disk in the background, so the drop handler does
     * not block. Each call overwrites the earlier value stored under this key.
     */
    private void savePoints() {
        SharedPreferences sharedPreferences = getSharedPreferences("MyPrefs", MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt("vardu_spele48", punkti);
        editor.apply();


    }
    /**
     * Goes to FullscreenActivity and finishes this one so it leaves the back stack; used by the
     * home view and when ACTIVITY_LIST is empty.
     */
    public void openActivity_main(){
        Intent intent=new Intent(this, FullscreenActivity.class);
        startActivity(intent);
        finish();
    }





    /**
     * Starts vardu_spele49 without passing any extras and finishes; it is not called from within
     * this class.
     */
    public void openActivity_main1(){
        Intent intent=new Intent(this, vardu_spele49.class);
        startActivity(intent);
        finish();
    }

    /**
     * Restarts this screen as a new instance, which resets correctMatches, punkti, the dropped
     * images and all view visibilities to their layout state.
     */
    public void openActivity_main2(){
        Intent intent=new Intent(this, vardu_spele48.class);
        // Copies all current extras, including ACTIVITY_LIST, so the new instance can still pick
        // the next activity.
        intent.putExtras(getIntent());
        startActivity(intent);
        // Passing 0 for both animations makes the swap from old to new instance look like an
        // in-place reset.
        overridePendingTransition(0, 0);
        finish();
    }
    /**
     * Kept so the visibility listener and onWindowFocusChanged can reapply the immersive flags to
     * the same window.
     */
    private View decorView;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.vardu_spele48);

        AdManager.configureAds(this);
        decorView = getWindow().getDecorView();
        // In sticky immersive mode a swipe can bring the bars back; when the reported flags equal
        // SYSTEM_UI_FLAG_VISIBLE, which is 0, none of the hide flags remain, so the full set from
        // hideSystemBars is applied again.
        decorView.setOnSystemUiVisibilityChangeListener(new View.OnSystemUiVisibilityChangeListener() {
            @Override
            public void onSystemUiVisibilityChange(int visibility) {
                // Check if the system UI is visible
                if (visibility == View.SYSTEM_UI_FLAG_VISIBLE) {
                    // Hide the system bars again
                    decorView.setSystemUiVisibility(hideSystemBars());
                }
            }
        });

        // The home view leaves for FullscreenActivity and ends this screen.
        sakums=findViewById(R.id.sakums);
        sakums.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openActivity_main();
            }
        });
        // Created once here; playSound and the lifecycle methods may pause, release or recreate it
        // later, so the field can be null after onStop.
        mediaPlayer = MediaPlayer.create(this, R.raw.avene);


        // Score views are looked up here, before any drag can start, since the drop handler
        // switches their visibility.
        vienaz=findViewById(R.id.vienaz);
        divasz=findViewById(R.id.divasz);
        trisz=findViewById(R.id.trisz);
        cetrasz=findViewById(R.id.cetrasz);
        piecasz=findViewById(R.id.piecasz);
        nevienaz=findViewById(R.id.nevienaz);
        skana=findViewById(R.id.button_sound);
        // Each press restarts the clip from its beginning; see playSound.
        skana.setOnClickListener(v->playSound());
        nakam=findViewById(R.id.nakam);
        // Picks the next screen at random from the ACTIVITY_LIST extra, removes it from the list
        // and passes the shorter list on, so each class is started at most once along the chain
        // until the list is empty and the home screen opens.
        nakam.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The new list is replaced at once by the extra; the casts below rely on
                // ACTIVITY_LIST holding an ArrayList of Class objects.
                ArrayList activityList = new ArrayList();
                activityList = (ArrayList) getIntent().getExtras().get("ACTIVITY_LIST");
                int size = activityList.size();
                Random r = new Random();
                Class<?> nextActivity = null;
                // An empty list ends the sequence by returning home.
                if(size==0) {
                    openActivity_main();
                }else {
                    // This local int named R hides the generated resource class R for the rest of
                    // the else block, so R.id or R.raw cannot be referenced inside it.
                    int R;
                    // choose any random integer between 1 and the size of list
                    R = r.nextInt(size) + 1;
                    // nextInt(size) gives 0 to size-1, so R runs from 1 to size and case N takes
                    // and removes index N-1. Example: with size 3 and nextInt returning 1, R is 2,
                    // index 1 is taken and removed, and a list of 2 entries is sent on. The
                    // numbered cases cover R up to 60.
                    switch (R) {
                        case 1:
                            nextActivity = (Class<?>) activityList.get(0);
                            activityList.remove(0);
                            break;
                        case 2:
                            nextActivity = (Class<?>) activityList.get(1);
                            activityList.remove(1);
                            break;
                        case 3:
                            nextActivity = (Class<?>) activityList.get(2);
                            activityList.remove(2);
                            break;
                        case 4:
                            nextActivity = (Class<?>) activityList.get(3);
                            activityList.remove(3);
                            break;
                        case 5:
                            nextActivity = (Class<?>) activityList.get(4);
                            activityList.remove(4);
                            break;
                        case 6:
                            nextActivity = (Class<?>) activityList.get(5);
                            activityList.remove(5);
                            break;
                        case 7:
                            nextActivity = (Class<?>) activityList.get(6);
                            activityList.remove(6);
                            break;
                        case 8:
                            nextActivity = (Class<?>) activityList.get(7);
                            activityList.remove(7);
                            break;
                        case 9:
                            nextActivity = (Class<?>) activityList.get(8);
                            activityList.remove(8);
                            break;
                        case 10:
                            nextActivity = (Class<?>) activityList.get(9);
                            activityList.remove(9);
                            break;
                        case 11:
                            nextActivity = (Class<?>) activityList.get(10);
                            activityList.remove(10);
                            break;
                        case 12:
                            nextActivity = (Class<?>) activityList.get(11);
                            activityList.remove(11);
                            break;
                        case 13:
                            nextActivity = (Class<?>) activityList.get(12);
                            activityList.remove(12);
                            break;
                        case 14:
                            nextActivity = (Class<?>) activityList.get(13);
                            activityList.remove(13);
                            break;
                        case 15:
                            nextActivity = (Class<?>) activityList.get(14);
                            activityList.remove(14);
                            break;
                        case 16:
                            nextActivity = (Class<?>) activityList.get(15);
                            activityList.remove(15);
                            break;
                        case 17:
                            nextActivity = (Class<?>) activityList.get(16);
                            activityList.remove(16);
                            break;
                        case 18:
                            nextActivity = (Class<?>) activityList.get(17);
                            activityList.remove(17);
                            break;
                        case 19:
                            nextActivity = (Class<?>) activityList.get(18);
                            activityList.remove(18);
                            break;
                        case 20:
                            nextActivity = (Class<?>) activityList.get(19);
                            activityList.remove(19);
                            break;
                        case 21:
                            nextActivity = (Class<?>) activityList.get(20);
                            activityList.remove(20);
                            break;
                        case 22:
                            nextActivity = (Class<?>) activityList.get(21);
                            activityList.remove(21);
                            break;
                        case 23:
                            nextActivity = (Class<?>) activityList.get(22);
                            activityList.remove(22);
                            break;
                        case 24:
                            nextActivity = (Class<?>) activityList.get(23);
                            activityList.remove(23);
                            break;
                        case 25:
                            nextActivity = (Class<?>) activityList.get(24);
                            activityList.remove(24);
                            break;
                        case 26:
                            nextActivity = (Class<?>) activityList.get(25);
                            activityList.remove(25);
                            break;
                        case 27:
                            nextActivity = (Class<?>) activityList.get(26);
                            activityList.remove(26);
                            break;
                        case 28:
                            nextActivity = (Class<?>) activityList.get(27);
                            activityList.remove(27);
                            break;
                        case 29:
                            nextActivity = (Class<?>) activityList.get(28);
                            activityList.remove(28);
                            break;
                        case 30:
                            nextActivity = (Class<?>) activityList.get(29);
                            activityList.remove(29);
                            break;
                        case 31:
                            nextActivity = (Class<?>) activityList.get(30);
                            activityList.remove(30);
                            break;
                        case 32:
                            nextActivity = (Class<?>) activityList.get(31);
                            activityList.remove(31);
                            break;
                        case 33:
                            nextActivity = (Class<?>) activityList.get(32);
                            activityList.remove(32);
                            break;
                        case 34:
                            nextActivity = (Class<?>) activityList.get(33);
                            activityList.remove(33);
                            break;
                        case 35:
                            nextActivity = (Class<?>) activityList.get(34);
                            activityList.remove(34);
                            break;
                        case 36:
                            nextActivity = (Class<?>) activityList.get(35);
                            activityList.remove(35);
                            break;
                        case 37:
                            nextActivity = (Class<?>) activityList.get(36);
                            activityList.remove(36);
                            break;
                        case 38:
                            nextActivity = (Class<?>) activityList.get(37);
                            activityList.remove(37);
                            break;
                        case 39:
                            nextActivity = (Class<?>) activityList.get(38);
                            activityList.remove(38);
                            break;
                        case 40:
                            nextActivity = (Class<?>) activityList.get(39);
                            activityList.remove(39);
                            break;
                        case 41:
                            nextActivity = (Class<?>) activityList.get(40);
                            activityList.remove(40);
                            break;
                        case 42:
                            nextActivity = (Class<?>) activityList.get(41);
                            activityList.remove(41);
                            break;
                        case 43:
                            nextActivity = (Class<?>) activityList.get(42);
                            activityList.remove(42);
                            break;
                        case 44:
                            nextActivity = (Class<?>) activityList.get(43);
                            activityList.remove(43);
                            break;
                        case 45:
                            nextActivity = (Class<?>) activityList.get(44);
                            activityList.remove(44);
                            break;
                        case 46:
                            nextActivity = (Class<?>) activityList.get(45);
                            activityList.remove(45);
                            break;
                        case 47:
                            nextActivity = (Class<?>) activityList.get(46);
                            activityList.remove(46);
                            break;
                        case 48:
                            nextActivity = (Class<?>) activityList.get(47);
                            activityList.remove(47);
                            break;
                        case 49:
                            nextActivity = (Class<?>) activityList.get(48);
                            activityList.remove(48);
                            break;
                        case 50:
                            nextActivity = (Class<?>) activityList.get(49);
                            activityList.remove(49);
                            break;
                        case 51:
                            nextActivity = (Class<?>) activityList.get(50);
                            activityList.remove(50);
                            break;
                        case 52:
                            nextActivity = (Class<?>) activityList.get(51);
                            activityList.remove(51);
                            break;
                        case 53:
                            nextActivity = (Class<?>) activityList.get(52);
                            activityList.remove(52);
                            break;
                        case 54:
                            nextActivity = (Class<?>) activityList.get(53);
                            activityList.remove(53);
                            break;
                        case 55:
                            nextActivity = (Class<?>) activityList.get(54);
                            activityList.remove(54);
                            break;
                        case 56:
                            nextActivity = (Class<?>) activityList.get(55);
                            activityList.remove(55);
                            break;
                        case 57:
                            nextActivity = (Class<?>) activityList.get(56);
                            activityList.remove(56);
                            break;
                        case 58:
                            nextActivity = (Class<?>) activityList.get(57);
                            activityList.remove(57);
                            break;
                        case 59:
                            nextActivity = (Class<?>) activityList.get(58);
                            activityList.remove(58);
                            break;
                        case 60:
                            nextActivity = (Class<?>) activityList.get(59);
                            activityList.remove(59);
                            break;
                        default:
                            nextActivity = (Class<?>) activityList.get(61);
                            activityList.remove(61);
                            break;

                    }


                    // No intent flags are set, so the chosen activity opens on top of the current
                    // task.
                    Intent i = new Intent(getBaseContext(), nextActivity);
                    // The list was changed in place after being read from the extras, so the class
                    // just chosen is absent from what is passed along.
                    i.putExtra("ACTIVITY_LIST", activityList);
                    // Unlike the other navigation paths, finish() is not called here, so this
                    // screen stays on the back stack beneath the next one.
                    startActivity(i);
                }
            }


        });

        // This view restarts the round through openActivity_main2.
        button24=findViewById(R.id.button24);
        button24.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openActivity_main2();
            }
        });

        // Each burts view gets a touch listener that starts a drag, and each atbilde view is a
        // drop target. setOnDragListener replaces any listener set earlier, so the repeated
        // registrations below leave each target with a single ChoiceDragListener.
        option = (ImageView) findViewById(R.id.burts1);
        choice1 = (ImageView) findViewById(R.id.atbilde1);
        choice2 = (ImageView) findViewById(R.id.atbilde2);
        choice3 = (ImageView) findViewById(R.id.atbilde3);
        choice4 = (ImageView) findViewById(R.id.atbilde4);
        choice5 = (ImageView) findViewById(R.id.atbilde5);
        option.setOnTouchListener(new ChoiceTouchListener());
        choice1.setOnDragListener(new ChoiceDragListener());
        choice2.setOnDragListener(new ChoiceDragListener());
        choice3.setOnDragListener(new ChoiceDragListener());
        choice4.setOnDragListener(new ChoiceDragListener());
        choice5.setOnDragListener(new ChoiceDragListener());



        // For burts2 only the touch listener is set; the targets already carry drag listeners from
        // the block above.
        option = (ImageView) findViewById(R.id.burts2);
        choice1 = (ImageView) findViewById(R.id.atbilde1);
        choice2 = (ImageView) findViewById(R.id.atbilde2);
        choice3 = (ImageView) findViewById(R.id.atbilde3);
        choice4 = (ImageView) findViewById(R.id.atbilde4);
        choice5 = (ImageView) findViewById(R.id.atbilde5);
        option.setOnTouchListener(new ChoiceTouchListener());


        option = (ImageView) findViewById(R.id.burts3);
        choice1 = (ImageView) findViewById(R.id.atbilde1);
        choice2 = (ImageView) findViewById(R.id.atbilde2);
        choice3 = (ImageView) findViewById(R.id.atbilde3);
        choice4 = (ImageView) findViewById(R.id.atbilde4);
        choice5 = (ImageView) findViewById(R.id.atbilde5);
        option.setOnTouchListener(new ChoiceTouchListener());
        choice1.setOnDragListener(new ChoiceDragListener());
        choice2.setOnDragListener(new ChoiceDragListener());
        choice3.setOnDragListener(new ChoiceDragListener());
        choice4.setOnDragListener(new ChoiceDragListener());
        choice5.setOnDragListener(new ChoiceDragListener());

        option = (ImageView) findViewById(R.id.burts4);
        choice1 = (ImageView) findViewById(R.id.atbilde1);
        choice2 = (ImageView) findViewById(R.id.atbilde2);
        choice3 = (ImageView) findViewById(R.id.atbilde3);
        choice4 = (ImageView) findViewById(R.id.atbilde4);
        choice5 = (ImageView) findViewById(R.id.atbilde5);
        option.setOnTouchListener(new ChoiceTouchListener());
        choice1.setOnDragListener(new ChoiceDragListener());
        choice2.setOnDragListener(new ChoiceDragListener());
        choice3.setOnDragListener(new ChoiceDragListener());
        choice4.setOnDragListener(new ChoiceDragListener());
        choice5.setOnDragListener(new ChoiceDragListener());

        option = (ImageView) findViewById(R.id.burts5);
        choice1 = (ImageView) findViewById(R.id.atbilde1);
        choice2 = (ImageView) findViewById(R.id.atbilde2);
        choice3 = (ImageView) findViewById(R.id.atbilde3);
        choice4 = (ImageView) findViewById(R.id.atbilde4);
        choice5 = (ImageView) findViewById(R.id.atbilde5);
        option.setOnTouchListener(new ChoiceTouchListener());
        choice1.setOnDragListener(new ChoiceDragListener());
        choice2.setOnDragListener(new ChoiceDragListener());
        choice3.setOnDragListener(new ChoiceDragListener());
        choice4.setOnDragListener(new ChoiceDragListener());
        choice5.setOnDragListener(new ChoiceDragListener());
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Regaining focus, for example after a dialog or on returning to the app, can leave the
        // bars shown, so the flags are reapplied each time focus comes back.
        if (hasFocus) {
            decorView.setSystemUiVisibility(hideSystemBars());
        }
    }


    /**
     * Combines layout flags, which lay content out as if the bars were hidden so it does not jump
     * when they appear, with the flags that actually hide the status and navigation bars;
     * IMMERSIVE_STICKY makes bars swiped into view hide again by themselves.
     */
    private int hideSystemBars() {
        return View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                | View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
    }

    /**
     * Ends by starting playback from the beginning in every branch: a playing clip is paused and
     * rewound, an idle player is released and rebuilt, and a null player, as left by onStop, is
     * created.
     */
    private void playSound() {
        if (mediaPlayer != null) {
            if (mediaPlayer.isPlaying()) {
                // Stop and seek to the beginning
                mediaPlayer.pause();
                mediaPlayer.seekTo(0);
            } else {
                // Release and create a new MediaPlayer
                mediaPlayer.release();
                // create() returns an already prepared player, so start() can follow directly
                // without a prepare call.
                mediaPlayer = MediaPlayer.create(this, R.raw.avene);
            }
        } else {
            // Create the MediaPlayer if it doesn't exist
            mediaPlayer = MediaPlayer.create(this, R.raw.avene);
        }

        mediaPlayer.start();
    }

    /**
     * Only a playing clip is touched here; the player is kept so playSound can reuse it if the
     * activity resumes without being stopped.
     */
    @Override
    protected void onPause() {
        super.onPause();
        // Pause and rewind the MediaPlayer when the user navigates away from the app
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
            mediaPlayer.seekTo(0);
        }

    }

    /**
     * Releasing in onStop frees the player while the screen is hidden; the next play recreates it
     * in playSound.
     */
    @Override
    protected void onStop() {
        super.onStop();
        // Release the MediaPlayer when the activity is stopped
        releaseMediaPlayer();
    }

    /**
     * Setting the field to null after release marks it as unusable, which playSound checks before
     * touching it.
     */
    private void releaseMediaPlayer() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }


    /**
     * Starts a drag as soon as a finger goes down on a burts view.
     */
    private final class ChoiceTouchListener implements View.OnTouchListener {
        @Override
        public boolean onTouch(View view, MotionEvent motionEvent) {
            // Only ACTION_DOWN starts a drag and reports the event as consumed; every other action
            // returns false.
            if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                // The clip data is left empty because matching uses view tags, not clip contents.
                ClipData data = ClipData.newPlainText("", "");
                View.DragShadowBuilder shadowBuilder = new View.DragShadowBuilder(view);

                // The touched view itself is passed as local state, which the drop handler reads
                // back with getLocalState(); flags 0 keep the drag within this app's window.
                view.startDrag(data, shadowBuilder, view, 0);
                return true;
            } else {
                return false;
            }
        }
    }

    /**
     * Drop handling shared by all five targets; every instance reads and writes the activity's
     * correctMatches, punkti and score views, so the round state is common to all targets.
     */
    private class ChoiceDragListener implements View.OnDragListener {
        @Override
        public boolean onDrag(View v, DragEvent event) {
            // Handle the drag event.
            // look up the feedback views
            smaids = (ImageView) findViewById(R.id.smaids);
            // The feedback views are looked up again on every drag event; button24 is reassigned
            // to the same restart view found in onCreate.
            button21 = (ImageView) findViewById(R.id.button21);
            button24 = (ImageView) findViewById(R.id.button24);

            // Returning true for every event, ACTION_DRAG_STARTED included, is what keeps each
            // target receiving the later events of the drag, including the drop.
            switch (event.getAction()) {
                case DragEvent.ACTION_DROP:
                    // Get the view that was dropped and hide it
                    View view = (View) event.getLocalState();
                    // The dragged view is hidden first in both outcomes; only the mismatch branch
                    // makes it visible again, so a matched piece stays hidden.
                    view.setVisibility(View.INVISIBLE);

                    // Both casts assume the listener sits on an ImageView and the local state is
                    // the ImageView passed from ChoiceTouchListener.
                    ImageView targetImageView = (ImageView) v;
                    ImageView draggedImageView = (ImageView) view;

                    // Get the base names of option and choice using the getTag() method
                    String targetImageName = (String) targetImageView.getTag();
                    // Tags come from the layout, read as strings; a target without a tag never
                    // matches.
                    String draggedImageName = (String) draggedImageView.getTag();

                    // equals compares the tag strings, so a dragged view with a null tag dropped
                    // on a tagged target is also a mismatch.
                    if (targetImageName != null && targetImageName.equals(draggedImageName)) {
                        // Show smaids when the answer is correct
                        smaids.setVisibility(View.VISIBLE);
                        // Shows smaids for 500 ms; since the interval equals the duration, onTick
                        // does nothing and onFinish hides the view.
                        new CountDownTimer(500, 500) {
                            public void onTick(long millisUntilFinished) {
                            }

                            public void onFinish() {
                                smaids.setVisibility(View.INVISIBLE);
                            }
                        }.start();
                        // Set the correct image
                        targetImageView.setImageDrawable(draggedImageView.getDrawable());
                        // Example: the fifth correct drop makes correctMatches 5 and runs the win
                        // block; the counter only grows after that, so the block runs on that
                        // single drop.
                        correctMatches++;
                        if (correctMatches == 5) {
                            playSound();
                            // Saves before updating the display, storing punkti as it stands at
                            // the fifth match.
                            savePoints();
                        // Shows one score view chosen by the final punkti. Example: two wrong
                        // drops take punkti from 5 to 3, so trisz becomes visible; a value of 0 or
                        // less falls to default and shows nevienaz.
                        switch (punkti) {
                            case 1:
                                vienaz.setVisibility(View.VISIBLE);
                                break;
                            case 2:
                                divasz.setVisibility(View.VISIBLE);
                                break;
                            case 3:
                                trisz.setVisibility(View.VISIBLE);
                                break;
                            case 4:
                                cetrasz.setVisibility(View.VISIBLE);
                                piecasz.setVisibility(View.INVISIBLE);
                                break;
                            case 5:
                                piecasz.setVisibility(View.VISIBLE);
                                nevienaz.setVisibility(View.INVISIBLE);
                                break;
                            default:
                                nevienaz.setVisibility(View.VISIBLE);
                        }
                    }
                    } else {
                        // Make it visible again in the list
                        view.setVisibility(View.VISIBLE);
                        // button21 flashes for 500 ms as mismatch feedback, with the same timer
                        // pattern used for smaids.
                        button21.setVisibility(View.VISIBLE);
                        new CountDownTimer(500, 500) {
                            public void onTick(long millisUntilFinished) {
                            }

                            public void onFinish() {
                                button21.setVisibility(View.INVISIBLE);
                            }
                        }.start();
                        // The decrement has no floor: six wrong drops take punkti from 5 to -1.
                        punkti--;

                        // Hides the view for the new score and the one above it. Example: a first
                        // wrong drop takes punkti from 5 to 4 and hides cetrasz and piecasz; a
                        // second takes it to 3 and hides trisz and cetrasz.
                        switch (punkti) {
                            case 1:
                                vienaz.setVisibility(View.INVISIBLE);
                                divasz.setVisibility(View.INVISIBLE);
                                break;
                            case 2:
                                divasz.setVisibility(View.INVISIBLE);
                                trisz.setVisibility(View.INVISIBLE);
                                break;
                            case 3:
                                trisz.setVisibility(View.INVISIBLE);
                                cetrasz.setVisibility(View.INVISIBLE);
                                break;
                            case 4:
                                cetrasz.setVisibility(View.INVISIBLE);
                                piecasz.setVisibility(View.INVISIBLE);
                                break;
                            case 5:
                                piecasz.setVisibility(View.INVISIBLE);
                                cetrasz.setVisibility(View.INVISIBLE);
                                break;
                            // Reached when punkti is 0 or below.
                            default:
                                nevienaz.setVisibility(View.INVISIBLE);
                                vienaz.setVisibility(View.INVISIBLE);
                        }
                    }
                    break;

                // Each new drag clears feedback still showing from the last drop, even before its
                // 500 ms timer has run out.
                case DragEvent.ACTION_DRAG_STARTED:
                    // Hide smaids and button21 when dragging starts
                    smaids.setVisibility(View.INVISIBLE);
                    button21.setVisibility(View.INVISIBLE);
                    break;
            }
            return true;
        }
    }






}
