/*
 * An Android screen for a drag-and-drop matching round. Five draggable images (burts1 to burts5)
 * are dropped onto five target images (atbilde1 to atbilde5), and a drop counts as a match when
 * both views carry equal string tags. A score field starts at 5 and loses one point per wrong
 * drop; the fifth match plays a sound, stores the score in shared preferences and shows one of the
 * score images. Buttons lead to FullscreenActivity, restart this screen, or open a random class
 * taken from the "ACTIVITY_LIST" extra, which is passed on without that class, while the window is
 * held in immersive full-screen mode.
 */
package lv.garvizo;

import android.annotation.SuppressLint;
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

public class vardu_spele44 extends AppCompatActivity {
    private MediaPlayer mediaPlayer;
    /**
     * The score images vienaz to piecasz and nevienaz are shown or hidden by the drop handler,
     * smaids is flashed for half a second on a match and button21 on a miss; smaids, button21 and
     * button24 are looked up again on every drag event as well as here.
     */
    ImageView skana, sakums, button24, nakam, vienaz, divasz, trisz, cetrasz, piecasz, nevienaz, smaids, button21;
    /**
     * Used only as a temporary reference while onCreate wires each draggable image in turn; once
     * onCreate is done it points at burts5.
     */
    private ImageView option;
    /**
     * Each lookup of atbilde1 to atbilde5 in onCreate returns the same five views, so these fields
     * always refer to the same targets.
     */
    private ImageView choice1, choice2, choice3, choice4, choice5;
    private Button button23;
    private Button button26;
    TextView AlertTextView;
    /**
     * Cached in onCreate and read by the visibility listener and onWindowFocusChanged, so it must
     * be set before either can run.
     */
    private View decorView;
    /**
     * Rises by one for each match and never falls; the round ends when it equals exactly 5, one
     * match per target.
     */
    private int correctMatches = 0; // Track the number of correct matches
    /**
     * Starts at 5 and drops by one for each wrong drop with no lower bound, so it can reach 0 or
     * go negative, and savePoints stores whatever value it holds.
     */
    private int punkti = 5; // Track the points
    /**
     * Goes to FullscreenActivity and finishes this screen, so Back does not come back to it.
     */
    public void openActivity_main()
    {
        Intent intent =new Intent(this,FullscreenActivity.class);
        startActivity(intent);
        finish();
    }
    /**
     * Opens vardu_spele45 the same way, but the intent carries no "ACTIVITY_LIST" extra.
     */
    public void openActivity_main1()
    {
        Intent intent =new Intent(this,vardu_spele45.class);
        startActivity(intent);
        finish();
    }

/**
 * Starts this screen again from its own launch intent, so extras such as "ACTIVITY_LIST" carry
 * over; the new instance begins with correctMatches at 0 and punkti at 5.
 */
public void openActivity_main2()
{
    // Start current activity again
    startActivity(getIntent());
    // Disable activity transition animation
    overridePendingTransition(0, 0);
    // Close current activity
    finish();
}protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById call below, or those lookups find
        // nothing.
        setContentView(R.layout.vardu_spele44); // Load your activity layout here
        AdManager.configureAds(this);
        decorView = getWindow().getDecorView(); // Get the decor view
        // Whenever the system bars come back (flags equal to SYSTEM_UI_FLAG_VISIBLE, which is 0),
        // the immersive flags are applied again at once.
        decorView.setOnSystemUiVisibilityChangeListener(visibility -> {
            if (visibility == View.SYSTEM_UI_FLAG_VISIBLE) {
                decorView.setSystemUiVisibility(hideSystemBars());
            }
        });
        sakums = findViewById(R.id.sakums);

        sakums.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openActivity_main();
            }
        });

        // Made up front so the first sound press can play it; playSound and onStop may later
        // replace it or release it and set it to null.
        mediaPlayer = MediaPlayer.create(this, R.raw.daksa);


        vienaz = findViewById(R.id.vienaz);
        divasz = findViewById(R.id.divasz);
        trisz = findViewById(R.id.trisz);
        cetrasz = findViewById(R.id.cetrasz);
        piecasz = findViewById(R.id.piecasz);
        nevienaz = findViewById(R.id.nevienaz);
        skana = findViewById(R.id.button_sound);
        // Each press goes through playSound, which restarts the clip from the beginning if it is
        // already playing.
        skana.setOnClickListener(v -> playSound());


        nakam = findViewById(R.id.nakam);

        nakam.setOnClickListener(new View.OnClickListener() {

            @Override

            public void onClick(View view) {
                // This empty list is thrown away at once; the list that counts is the one stored
                // under the "ACTIVITY_LIST" extra of the launch intent.
                ArrayList selectedClasses = new ArrayList();
                //get list of selected classes
                selectedClasses = (ArrayList) getIntent().getExtras().get("ACTIVITY_LIST");

                // An empty list ends the chain: the user is sent to FullscreenActivity and this
                // screen finishes.
                if(selectedClasses.size() == 0) {
                    openActivity_main();

                } else {
                    // Pick a random remaining activity (1-based)
                    int select = new Random().nextInt(selectedClasses.size()) + 1;

                    // select runs from 1 to size, and case n reads and removes index n-1, which is
                    // the same as taking index select-1. Example: with 3 classes, nextInt(3) gives
                    // 0 to 2, so select is 1 to 3; select 2 takes index 1 and leaves 2 classes in
                    // the list.
                    Class activityClass = null;

                    // Cases 1 to 60 each take one index, so lists of up to 60 classes are covered
                    // one case at a time.
                    switch (select) {
                        case 1:
                            activityClass = (Class) selectedClasses.get(0);
                            selectedClasses.remove(0);
                            break;
                        case 2:
                            activityClass = (Class) selectedClasses.get(1);
                            selectedClasses.remove(1);
                            break;
                        case 3:
                            activityClass = (Class) selectedClasses.get(2);
                            selectedClasses.remove(2);
                            break;
                        case 4:
                            activityClass = (Class) selectedClasses.get(3);
                            selectedClasses.remove(3);
                            break;
                        case 5:
                            activityClass = (Class) selectedClasses.get(4);
                            selectedClasses.remove(4);
                            break;
                        case 6:
                            activityClass = (Class) selectedClasses.get(5);
                            selectedClasses.remove(5);
                            break;
                        case 7:
                            activityClass = (Class) selectedClasses.get(6);
                            selectedClasses.remove(6);
                            break;
                        case 8:
                            activityClass = (Class) selectedClasses.get(7);
                            selectedClasses.remove(7);
                            break;
                        case 9:
                            activityClass = (Class) selectedClasses.get(8);
                            selectedClasses.remove(8);
                            break;
                        case 10:
                            activityClass = (Class) selectedClasses.get(9);
                            selectedClasses.remove(9);
                            break;
                        case 11:
                            activityClass = (Class) selectedClasses.get(10);
                            selectedClasses.remove(10);
                            break;
                        case 12:
                            activityClass = (Class) selectedClasses.get(11);
                            selectedClasses.remove(11);
                            break;
                        case 13:
                            activityClass = (Class) selectedClasses.get(12);
                            selectedClasses.remove(12);
                            break;
                        case 14:
                            activityClass = (Class) selectedClasses.get(13);
                            selectedClasses.remove(13);
                            break;
                        case 15:
                            activityClass = (Class) selectedClasses.get(14);
                            selectedClasses.remove(14);
                            break;
                        case 16:
                            activityClass = (Class) selectedClasses.get(15);
                            selectedClasses.remove(15);
                            break;
                        case 17:
                            activityClass = (Class) selectedClasses.get(16);
                            selectedClasses.remove(16);
                            break;
                        case 18:
                            activityClass = (Class) selectedClasses.get(17);
                            selectedClasses.remove(17);
                            break;
                        case 19:
                            activityClass = (Class) selectedClasses.get(18);
                            selectedClasses.remove(18);
                            break;
                        case 20:
                            activityClass = (Class) selectedClasses.get(19);
                            selectedClasses.remove(19);
                            break;
                        case 21:
                            activityClass = (Class) selectedClasses.get(20);
                            selectedClasses.remove(20);
                            break;
                        case 22:
                            activityClass = (Class) selectedClasses.get(21);
                            selectedClasses.remove(21);
                            break;
                        case 23:
                            activityClass = (Class) selectedClasses.get(22);
                            selectedClasses.remove(22);
                            break;
                        case 24:
                            activityClass = (Class) selectedClasses.get(23);
                            selectedClasses.remove(23);
                            break;
                        case 25:
                            activityClass = (Class) selectedClasses.get(24);
                            selectedClasses.remove(24);
                            break;
                        case 26:
                            activityClass = (Class) selectedClasses.get(25);
                            selectedClasses.remove(25);
                            break;
                        case 27:
                            activityClass = (Class) selectedClasses.get(26);
                            selectedClasses.remove(26);
                            break;
                        case 28:
                            activityClass = (Class) selectedClasses.get(27);
                            selectedClasses.remove(27);
                            break;
                        case 29:
                            activityClass = (Class) selectedClasses.get(28);
                            selectedClasses.remove(28);
                            break;
                        case 30:
                            activityClass = (Class) selectedClasses.get(29);
                            selectedClasses.remove(29);
                            break;
                        case 31:
                            activityClass = (Class) selectedClasses.get(30);
                            selectedClasses.remove(30);
                            break;
                        case 32:
                            activityClass = (Class) selectedClasses.get(31);
                            selectedClasses.remove(31);
                            break;
                        case 33:
                            activityClass = (Class) selectedClasses.get(32);
                            selectedClasses.remove(32);
                            break;
                        case 34:
                            activityClass = (Class) selectedClasses.get(33);
                            selectedClasses.remove(33);
                            break;
                        case 35:
                            activityClass = (Class) selectedClasses.get(34);
                            selectedClasses.remove(34);
                            break;
                        case 36:
                            activityClass = (Class) selectedClasses.get(35);
                            selectedClasses.remove(35);
                            break;
                        case 37:
                            activityClass = (Class) selectedClasses.get(36);
                            selectedClasses.remove(36);
                            break;
                        case 38:
                            activityClass = (Class) selectedClasses.get(37);
                            selectedClasses.remove(37);
                            break;
                        case 39:
                            activityClass = (Class) selectedClasses.get(38);
                            selectedClasses.remove(38);
                            break;
                        case 40:
                            activityClass = (Class) selectedClasses.get(39);
                            selectedClasses.remove(39);
                            break;
                        case 41:
                            activityClass = (Class) selectedClasses.get(40);
                            selectedClasses.remove(40);
                            break;
                        case 42:
                            activityClass = (Class) selectedClasses.get(41);
                            selectedClasses.remove(41);
                            break;
                        case 43:
                            activityClass = (Class) selectedClasses.get(42);
                            selectedClasses.remove(42);
                            break;
                        case 44:
                            activityClass = (Class) selectedClasses.get(43);
                            selectedClasses.remove(43);
                            break;
                        case 45:
                            activityClass = (Class) selectedClasses.get(44);
                            selectedClasses.remove(44);
                            break;
                        case 46:
                            activityClass = (Class) selectedClasses.get(45);
                            selectedClasses.remove(45);
                            break;
                        case 47:
                            activityClass = (Class) selectedClasses.get(46);
                            selectedClasses.remove(46);
                            break;
                        case 48:
                            activityClass = (Class) selectedClasses.get(47);
                            selectedClasses.remove(47);
                            break;
                        case 49:
                            activityClass = (Class) selectedClasses.get(48);
                            selectedClasses.remove(48);
                            break;
                        case 50:
                            activityClass = (Class) selectedClasses.get(49);
                            selectedClasses.remove(49);
                            break;
                        case 51:
                            activityClass = (Class) selectedClasses.get(50);
                            selectedClasses.remove(50);
                            break;
                        case 52:
                            activityClass = (Class) selectedClasses.get(51);
                            selectedClasses.remove(51);
                            break;
                        case 53:
                            activityClass = (Class) selectedClasses.get(52);
                            selectedClasses.remove(52);
                            break;
                        case 54:
                            activityClass = (Class) selectedClasses.get(53);
                            selectedClasses.remove(53);
                            break;
                        case 55:
                            activityClass = (Class) selectedClasses.get(54);
                            selectedClasses.remove(54);
                            break;
                        case 56:
                            activityClass = (Class) selectedClasses.get(55);
                            selectedClasses.remove(55);
                            break;
                        case 57:
                            activityClass = (Class) selectedClasses.get(56);
                            selectedClasses.remove(56);
                            break;
                        case 58:
                            activityClass = (Class) selectedClasses.get(57);
                            selectedClasses.remove(57);
                            break;
                        case 59:
                            activityClass = (Class) selectedClasses.get(58);
                            selectedClasses.remove(58);
                            break;
                        case 60:
                            activityClass = (Class) selectedClasses.get(59);
                            selectedClasses.remove(59);
                            break;
                        default:
                            activityClass = (Class) selectedClasses.get(61);
                            selectedClasses.remove(61);
                            break;
                    }




                    // Every screen in the chain removes one class before passing the list on, so
                    // the list gets one shorter at each step until it is empty.
                    Intent intent = new Intent(getBaseContext(), activityClass);
                    // The shortened ArrayList goes along as a Serializable extra under the same
                    // key the next screen reads. Unlike openActivity_main, this path does not call
                    // finish(), so this screen stays on the back stack.
                    intent.putExtra("ACTIVITY_LIST", selectedClasses);
                    startActivity(intent);
                }

            }
        });

        // button24 restarts the round through openActivity_main2.
        button24 = findViewById(R.id.button24);

        button24.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openActivity_main2();
            }
        });


        // Each draggable image gets its own ChoiceTouchListener, which starts a drag as soon as
        // the image is pressed.
        option = (ImageView) findViewById(R.id.burts1);
        choice1 = (ImageView) findViewById(R.id.atbilde1);
        choice2 = (ImageView) findViewById(R.id.atbilde2);
        choice3 = (ImageView) findViewById(R.id.atbilde3);
        choice4 = (ImageView) findViewById(R.id.atbilde4);
        choice5 = (ImageView) findViewById(R.id.atbilde5);

        option.setOnTouchListener(new ChoiceTouchListener());

        // Each target gets a new ChoiceDragListener. All of them update the same activity fields,
        // so the match count and the score belong to the screen, not to one listener.
        choice1.setOnDragListener(new ChoiceDragListener());
        choice2.setOnDragListener(new ChoiceDragListener());
        choice3.setOnDragListener(new ChoiceDragListener());
        choice4.setOnDragListener(new ChoiceDragListener());
        choice5.setOnDragListener(new ChoiceDragListener());

        // For burts2 only the touch listener is set. The blocks for burts3 to burts5 set drag
        // listeners on the same five targets again, and each call replaces the target's earlier
        // listener.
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

    /**
     * Applies the immersive flags again each time the window gets focus back, for example after a
     * dialog closes or the app returns to the front.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            decorView.setSystemUiVisibility(hideSystemBars());
        }
    }

    /**
     * Hides the status and navigation bars and lays the content out behind them; with
     * IMMERSIVE_STICKY a swipe shows the bars only for a short time.
     */
    private int hideSystemBars() {
        return View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                | View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
    }
    /**
     * Writes punkti to the private "MyPrefs" file under the key "vardu_spele44", replacing any
     * earlier value; apply() writes to disk in the background.
     */
    private void savePoints() {
        SharedPreferences sharedPreferences = getSharedPreferences("MyPrefs", MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();

        // Save the points for this activity
        editor.putInt("vardu_spele44", punkti);
        editor.apply();
    }

    /**
     * Has three paths before start(): if the sound is playing, it is paused and rewound; if a
     * player exists but is idle, it is released and a new one is made; if the field is null (after
     * onStop), a new one is made. In each case the clip then plays from the start.
     */
    private void playSound() {
        if (mediaPlayer != null) {
            if (mediaPlayer.isPlaying()) {
                // Pause and reset the MediaPlayer if it's playing
                mediaPlayer.pause();
                // Rewinding to 0 makes the start() call below play the clip from the beginning,
                // not from where it was paused.
                mediaPlayer.seekTo(0);
            } else {
                // Release the previous MediaPlayer instance
                mediaPlayer.release();

                // Create a new MediaPlayer instance with the desired sound
                mediaPlayer = MediaPlayer.create(this, R.raw.daksa);
            }
        } else {
            // Create a new MediaPlayer instance if it's not initialized yet
            mediaPlayer = MediaPlayer.create(this, R.raw.daksa);
        }

        // Start playing the sound
        mediaPlayer.start();
    }

    /**
     * Stops any sound while the screen is not in front but keeps the player, so playSound can use
     * it again.
     */
    @Override
    protected void onPause() {
        super.onPause();

        // Pause and reset the MediaPlayer if it's playing
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
            mediaPlayer.seekTo(0);
        }
    }

    /**
     * Releases the audio resources when the screen is no longer visible; playSound makes a new
     * player if it is pressed after this.
     */
    @Override
    protected void onStop() {
        super.onStop();

        // Release the MediaPlayer instance
        releaseMediaPlayer();
    }

    /**
     * Setting the field to null after release makes playSound take its create path instead of
     * calling methods on a released player.
     */
    private void releaseMediaPlayer() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    /**
     * Starts a drag when a finger goes down on a draggable image. The touched view is passed as
     * the drag's local state, which ChoiceDragListener reads back on drop; the clip data is empty
     * because matching uses tags, not clip data.
     */
    @SuppressLint("ClickableViewAccessibility")
    private final class ChoiceTouchListener implements View.OnTouchListener {

        /**
         * Returns true only for ACTION_DOWN, and returns false for every other motion event.
         */
        public boolean onTouch(View view, MotionEvent motionEvent) {
            if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                ClipData data = ClipData.newPlainText("", "");
                View.DragShadowBuilder shadowBuilder = new View.DragShadowBuilder(
                        view);
                // Flags 0 means a drag that stays inside this app; the shadow is a picture of the
                // touched view.
                view.startDrag(data, shadowBuilder, view, 0);
                return true;
            } else {
                return false;
            }
        }
    }
    /**
     * Handles drag events on the five targets: it decides whether a drop matches, updates the
     * match count or the score, and flashes a short cue.
     */
    private class ChoiceDragListener implements View.OnDragListener {

        public boolean onDrag(View v, DragEvent event) {
            // These views are looked up again on every drag event and stored in the activity
            // fields of the same names.
            smaids = findViewById(R.id.smaids);
            button21 = findViewById(R.id.button21);
            button24 = findViewById(R.id.button24);
            int action = event.getAction();
            switch (action) {
                case DragEvent.ACTION_DRAG_ENTERED:
                    //do nothing
                    break;
                case DragEvent.ACTION_DROP:
                    // The local state is the image given by ChoiceTouchListener. It is hidden
                    // straight away so a match leaves it hidden, and the miss path makes it
                    // visible again.
                    View view = (View) event.getLocalState();
                    view.setVisibility(View.INVISIBLE);
                    ImageView target = (ImageView) v;
                    ImageView dropped = (ImageView) view;
                    // Both tags are cast to String, so the tags in the layout must be strings, or
                    // this cast throws.
                    String description = (String)target.getTag();
                    String dragdescription = (String)dropped.getTag();
                    // A match needs a non-null target tag equal to the dragged image's tag.
                    // Example: target tag "x" and dragged tag "x" give a match; a target with no
                    // tag never matches, whatever is dropped on it.
                    if (description!=null && description.equals(dragdescription) ) {
                        smaids.setVisibility(View.VISIBLE);
                        // A single 500 ms countdown with a 500 ms tick gives a half-second flash;
                        // onFinish hides the cue again.
                        new CountDownTimer(500, 500) {
                            public void onTick(long millisUntilFinished) {

                            }
                            public void onFinish() {
                                smaids.setVisibility(View.INVISIBLE);
                            }
                        }.start();
                        // The target takes on the dropped image's drawable, so the matched picture
                        // appears in the slot.
                        target.setImageDrawable(dropped.getDrawable());
                        correctMatches++;
                        // Checks for exactly 5, so the end-of-round steps run once, on the fifth
                        // match.
                        if (correctMatches == 5) {
                            // Shows the image for the final score: 5 shows piecasz and hides
                            // nevienaz, 4 shows cetrasz and hides piecasz, 3 to 1 show only their
                            // own image, and 0 or below falls to the default and shows nevienaz.
                            int score = punkti;

                            // Play the sound
                            playSound();

                            // Save the points for this activity
                            savePoints();

                            switch (score) {
                                case 5:
                                    // Display piecasz
                                    piecasz.setVisibility(View.VISIBLE);
                                    nevienaz.setVisibility(View.INVISIBLE);
                                    break;
                                case 4:
                                    // Display cetrasz
                                    cetrasz.setVisibility(View.VISIBLE);
                                    piecasz.setVisibility(View.INVISIBLE);
                                    break;
                                case 3:
                                    // Display trisz
                                    trisz.setVisibility(View.VISIBLE);
                                    break;
                                case 2:
                                    // Display divasz
                                    divasz.setVisibility(View.VISIBLE);
                                    break;
                                case 1:
                                    // Display vienaz
                                    vienaz.setVisibility(View.VISIBLE);
                                    break;
                                default:
                                    // Display nevienaz
                                    nevienaz.setVisibility(View.VISIBLE);
                                    break;
                            }
                        }
                    } else {
                        // A miss puts the dragged image back in view so it can be tried again, and
                        // button21 is flashed for half a second.
                        view.setVisibility(View.VISIBLE);
                        button21.setVisibility(View.VISIBLE);
                        new CountDownTimer(500, 500) {
                            public void onTick(long millisUntilFinished) {
                            }
                            public void onFinish() {
                                button21.setVisibility(View.INVISIBLE);
                            }
                        }.start();
                        // One point is lost per wrong drop, before the switch below reads the new
                        // value.
                        punkti--; // Decrease the points by one

                        // Hides the image for the new score and the image named with it. Example:
                        // the first miss takes 5 to 4 and hides cetrasz and piecasz; the next
                        // takes 4 to 3 and hides trisz and cetrasz; at 0 or below the default
                        // hides nevienaz and vienaz.
                        switch (punkti) {
                            case 5:
                                // Hide piecasz and cetrasz
                                piecasz.setVisibility(View.INVISIBLE);
                                cetrasz.setVisibility(View.INVISIBLE);
                                break;
                            case 4:
                                // Hide cetrasz and piecasz
                                cetrasz.setVisibility(View.INVISIBLE);
                                piecasz.setVisibility(View.INVISIBLE);
                                break;
                            case 3:
                                // Hide trisz and cetrasz
                                trisz.setVisibility(View.INVISIBLE);
                                cetrasz.setVisibility(View.INVISIBLE);
                                break;
                            case 2:
                                // Hide divasz and trisz
                                divasz.setVisibility(View.INVISIBLE);
                                trisz.setVisibility(View.INVISIBLE);
                                break;
                            case 1:
                                // Hide vienaz and divasz
                                vienaz.setVisibility(View.INVISIBLE);
                                divasz.setVisibility(View.INVISIBLE);
                                break;
                            default:
                                // Hide nevienaz and vienaz
                                nevienaz.setVisibility(View.INVISIBLE);
                                vienaz.setVisibility(View.INVISIBLE);
                                break;
                        }
                    }
                    break;
                // When any drag starts, both cues are cleared first; this case then falls through
                // to default, which only breaks.
                case DragEvent.ACTION_DRAG_STARTED:
                    smaids.setVisibility(View.INVISIBLE);
                    button21.setVisibility(View.INVISIBLE);
                default:
                    break;
            }
            // Returning true for every event, including ACTION_DRAG_STARTED, makes the view keep
            // getting events for this drag, so the drop reaches this listener.
            return true;
        }


    }
}
