/*
 * Runs one round of a letter-matching game: seven draggable letter images are dropped onto seven
 * answer slots, and a drop counts as correct when the letter's view tag equals the slot's tag.
 * ChoiceTouchListener starts a drag that carries the touched letter view, and ChoiceDragListener
 * judges each drop. A match flashes one indicator and a miss flashes another, while the shared
 * fields correctMatches and punkti keep the count and the score across all slots. After the
 * seventh match the score is saved to shared preferences and one result image is shown. Other
 * buttons play a sound clip, restart the round, go to the start screen, or open a randomly chosen
 * next screen from a list passed along in the intent.
 */
package lv.garvizo;

import android.content.ClipData;
import android.content.Context;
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
 * All round state sits in instance fields, so restarting through openActivity_main2 creates a
 * fresh instance with correctMatches back at 0 and punkti back at 7.
 */
public class vardu_spele60 extends AppCompatActivity {

    /**
     * These are the answer slots that accept drops. Each letter block in onCreate looks them up
     * again and gets the same seven views every time.
     */
    private ImageView choice1, choice2, choice3, choice4, choice5, choice6, choice7;
    /**
     * Holds whichever letter view was looked up last. Its only use is to attach a touch listener
     * right after each lookup.
     */
    private ImageView option;

    ImageView sakums;
    /**
     * smaids is shown for half a second after a correct drop, and a new drag hides it again.
     */
    ImageView smaids;
    /**
     * button21 is the wrong-drop indicator and button24 restarts the round. The drag listener
     * looks up both again on every drag event.
     */
    ImageView button21, button24;
    /**
     * These are the result images. After the seventh match one of them is made visible according
     * to punkti, and wrong drops hide some of them as the score falls. skana is the sound button.
     */
    ImageView vienaz, divasz, trisz, cetrasz, piecasz, nevienaz, skana;
    ImageView nakam;
    private Button button23, button26;
    TextView AlertTextView;

    /**
     * Counts correct drops across all seven slots. The round ends when it reaches exactly 7.
     */
    private int correctMatches = 0;
    /**
     * The score starts at 7 and loses one on each wrong drop. It has no lower bound, so many
     * misses can take it below zero, and that value is what gets saved.
     */
    private int punkti = 7;
    private View decorView;

    /**
     * Returns to the start screen and finishes this one, so Back does not lead back into the
     * round.
     */
    public void openActivity_main() {
        Intent intent = new Intent(this, FullscreenActivity.class);
        startActivity(intent);
        finish();
    }

    /**
     * Opens vardu_spele61 directly and finishes this screen. Unlike the random choice under nakam,
     * it passes no extras.
     */
    public void openActivity_main1() {
        Intent intent = new Intent(this, vardu_spele61.class);
        startActivity(intent);
        finish();
    }

    /**
     * Restarts the round by relaunching this activity with its own intent, so the ACTIVITY_LIST
     * extra carries over unchanged. Passing 0, 0 to overridePendingTransition suppresses the
     * transition animation, so the reset looks instant.
     */
    public void openActivity_main2() {
        startActivity(getIntent());
        overridePendingTransition(0, 0);
        finish();
    }

    /**
     * Plays R.raw.lapsa. onStop releases it and sets the field to null, and playSound creates it
     * again when needed.
     */
    private MediaPlayer mediaPlayer;

    /**
     * Sets up full-screen handling, the sound and navigation buttons, and then wires the letter
     * views as drag sources and the answer slots as drop targets.
     */
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.vardu_spele60);
        AdManager.configureAds(this);

        // Set the full screen mode
        decorView = getWindow().getDecorView();
        // The system bars can reappear, for example on a swipe or when another window takes over.
        // This listener hides them again as soon as they are reported visible.
        decorView.setOnSystemUiVisibilityChangeListener(visibility -> {
            if (visibility == View.SYSTEM_UI_FLAG_VISIBLE) {
                decorView.setSystemUiVisibility(hideSystemBars());
            }
        });

        // The sakums image always leads back to the start screen.
        sakums = (ImageView) findViewById(R.id.sakums);
        sakums.setOnClickListener(new View.OnClickListener() { // метод для установки обработчика нажатий
            public void onClick(View v) {
                openActivity_main();
            }
        });

        // Initialize the MediaPlayer object
        mediaPlayer = MediaPlayer.create(this, R.raw.lapsa);

        vienaz = (ImageView) findViewById(R.id.vienaz);
        divasz = (ImageView) findViewById(R.id.divasz);
        trisz = (ImageView) findViewById(R.id.trisz);
        cetrasz = (ImageView) findViewById(R.id.cetrasz);
        piecasz = (ImageView) findViewById(R.id.piecasz);
        nevienaz = (ImageView) findViewById(R.id.nevienaz);
        // Each tap on skana plays the clip from the start. See playSound for how a repeated tap
        // restarts it.
        skana = (ImageView) findViewById(R.id.button_sound);
        skana.setOnClickListener(view -> playSound());

        nakam = (ImageView) findViewById(R.id.nakam);
        // Picks the next screen at random from the ACTIVITY_LIST extra, removes it from the list,
        // and hands the shortened list to that screen. The list passed on therefore no longer
        // contains the chosen screen.
        nakam.setOnClickListener(new View.OnClickListener() { // метод для установки обработчика нажатий
            public void onClick(View v) {
                Class Next; // Declare a variable of type Class
                ArrayList<Class<?>> activities = new ArrayList<>(); // Declare an empty ArrayList
                Bundle extras = getIntent().getExtras(); // Get extras from intent
                // This cast checks only the ArrayList type. The element type is erased, so each
                // element is treated as a Class only when it is used.
                activities = (ArrayList<Class<?>>) extras.get("ACTIVITY_LIST"); // Retrieve ACTIVITY_LIST extra

                // With nothing left to pick, control goes to the start screen.
                if (activities.size() == 0) { // If ACTIVITY_LIST is empty
                    openActivity_main();
                } else {
                    Random rand = new Random(); // Create a new instance of Random
                    int numberOfActivities = activities.size(); // Number of activities in the ACTIVITY_LIST
                    // nextInt(n) returns 0 to n-1, so adding 1 gives 1 to n, and the switch maps
                    // case k back to index k-1. For a list of 3 entries, a draw of 2 becomes case
                    // 3, which takes and removes index 2, the last entry.
                    int randomNumber = rand.nextInt(numberOfActivities) + 1; // Generate a random number between 1 and the number of activities in the ACTIVITY_LIST

                    // Each case from 1 to 60 reads and then removes the same index. The chosen
                    // class is stored in Next before the list shrinks.
                    switch (randomNumber) {
                        case 1:
                            Next = activities.get(0);
                            activities.remove(0);
                            break;
                        case 2:
                            Next = activities.get(1);
                            activities.remove(1);
                            break;
                        case 3:
                            Next = activities.get(2);
                            activities.remove(2);
                            break;
                        case 4:
                            Next = activities.get(3);
                            activities.remove(3);
                            break;
                        case 5:
                            Next = activities.get(4);
                            activities.remove(4);
                            break;
                        case 6:
                            Next = activities.get(5);
                            activities.remove(5);
                            break;
                        case 7:
                            Next = activities.get(6);
                            activities.remove(6);
                            break;
                        case 8:
                            Next = activities.get(7);
                            activities.remove(7);
                            break;
                        case 9:
                            Next = activities.get(8);
                            activities.remove(8);
                            break;
                        case 10:
                            Next = activities.get(9);
                            activities.remove(9);
                            break;
                        case 11:
                            Next = activities.get(10);
                            activities.remove(10);
                            break;
                        case 12:
                            Next = activities.get(11);
                            activities.remove(11);
                            break;
                        case 13:
                            Next = activities.get(12);
                            activities.remove(12);
                            break;
                        case 14:
                            Next = activities.get(13);
                            activities.remove(13);
                            break;
                        case 15:
                            Next = activities.get(14);
                            activities.remove(14);
                            break;
                        case 16:
                            Next = activities.get(15);
                            activities.remove(15);
                            break;
                        case 17:
                            Next = activities.get(16);
                            activities.remove(16);
                            break;
                        case 18:
                            Next = activities.get(17);
                            activities.remove(17);
                            break;
                        case 19:
                            Next = activities.get(18);
                            activities.remove(18);
                            break;
                        case 20:
                            Next = activities.get(19);
                            activities.remove(19);
                            break;
                        case 21:
                            Next = activities.get(20);
                            activities.remove(20);
                            break;
                        case 22:
                            Next = activities.get(21);
                            activities.remove(21);
                            break;
                        case 23:
                            Next = activities.get(22);
                            activities.remove(22);
                            break;
                        case 24:
                            Next = activities.get(23);
                            activities.remove(23);
                            break;
                        case 25:
                            Next = activities.get(24);
                            activities.remove(24);
                            break;
                        case 26:
                            Next = activities.get(25);
                            activities.remove(25);
                            break;
                        case 27:
                            Next = activities.get(26);
                            activities.remove(26);
                            break;
                        case 28:
                            Next = activities.get(27);
                            activities.remove(27);
                            break;
                        case 29:
                            Next = activities.get(28);
                            activities.remove(28);
                            break;
                        case 30:
                            Next = activities.get(29);
                            activities.remove(29);
                            break;
                        case 31:
                            Next = activities.get(30);
                            activities.remove(30);
                            break;
                        case 32:
                            Next = activities.get(31);
                            activities.remove(31);
                            break;
                        case 33:
                            Next = activities.get(32);
                            activities.remove(32);
                            break;
                        case 34:
                            Next = activities.get(33);
                            activities.remove(33);
                            break;
                        case 35:
                            Next = activities.get(34);
                            activities.remove(34);
                            break;
                        case 36:
                            Next = activities.get(35);
                            activities.remove(35);
                            break;
                        case 37:
                            Next = activities.get(36);
                            activities.remove(36);
                            break;
                        case 38:
                            Next = activities.get(37);
                            activities.remove(37);
                            break;
                        case 39:
                            Next = activities.get(38);
                            activities.remove(38);
                            break;

                        case 40:
                            Next = activities.get(39);
                            activities.remove(39);
                            break;
                        case 41:
                            Next = activities.get(40);
                            activities.remove(40);
                            break;
                        case 42:
                            Next = activities.get(41);
                            activities.remove(41);
                            break;
                        case 43:
                            Next = activities.get(42);
                            activities.remove(42);
                            break;
                        case 44:
                            Next = activities.get(43);
                            activities.remove(43);
                            break;
                        case 45:
                            Next = activities.get(44);
                            activities.remove(44);
                            break;
                        case 46:
                            Next = activities.get(45);
                            activities.remove(45);
                            break;
                        case 47:
                            Next = activities.get(46);
                            activities.remove(46);
                            break;
                        case 48:
                            Next = activities.get(47);
                            activities.remove(47);
                            break;
                        case 49:
                            Next = activities.get(48);
                            activities.remove(48);
                            break;
                        case 50:
                            Next = activities.get(49);
                            activities.remove(49);
                            break;
                        case 51:
                            Next = activities.get(50);
                            activities.remove(50);
                            break;
                        case 52:
                            Next = activities.get(51);
                            activities.remove(51);
                            break;
                        case 53:
                            Next = activities.get(52);
                            activities.remove(52);
                            break;
                        case 54:
                            Next = activities.get(53);
                            activities.remove(53);
                            break;
                        case 55:
                            Next = activities.get(54);
                            activities.remove(54);
                            break;
                        case 56:
                            Next = activities.get(55);
                            activities.remove(55);
                            break;
                        case 57:
                            Next = activities.get(56);
                            activities.remove(56);
                            break;
                        case 58:
                            Next = activities.get(57);
                            activities.remove(57);
                            break;
                        case 59:
                            Next = activities.get(58);
                            activities.remove(58);
                            break;
                        case 60:
                            Next = activities.get(59);
                            activities.remove(59);
                            break;
                        default:
                            Next = activities.get(61);
                            activities.remove(61);
                            break;
                    }
                                       Intent startNext; // Declare an intent
                    startNext = new Intent(getBaseContext(), Next); // Create a new intent to the next activity
                    // The shortened list goes on under the same key, so the next screen can repeat
                    // this selection.
                    startNext.putExtra("ACTIVITY_LIST", activities); // Pass the list of activities to the next activity
                    // Unlike openActivity_main, this path does not call finish(), so the round
                    // stays on the back stack beneath the next screen.
                    startActivity(startNext); // Start the next activity
                }
            }
        });

        // Restart button: it resets the score and the match count through openActivity_main2,
        // which creates a new instance.
        button24 = (ImageView) findViewById(R.id.button24);
        button24.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                openActivity_main2();

            }
        });

        // first letter
        option = (ImageView) findViewById(R.id.burts1);
        // findViewById returns the same seven slot views in every letter block, so the repeated
        // lookups leave the fields unchanged.
        choice1 = (ImageView) findViewById(R.id.atbilde1);
        choice2 = (ImageView) findViewById(R.id.atbilde2);
        choice3 = (ImageView) findViewById(R.id.atbilde3);
        choice4 = (ImageView) findViewById(R.id.atbilde4);
        choice5 = (ImageView) findViewById(R.id.atbilde5);
        choice6 = (ImageView) findViewById(R.id.atbilde6);
        choice7 = (ImageView) findViewById(R.id.atbilde7);

        // Each letter gets its own touch listener, which starts a drag carrying that letter's view
        // as local state.
        option.setOnTouchListener(new ChoiceTouchListener());
        // setOnDragListener replaces any earlier listener on a slot, so each slot ends up with the
        // listener set in the last block. ChoiceDragListener keeps no state of its own, so every
        // instance behaves the same.
        choice1.setOnDragListener(new ChoiceDragListener());
        choice2.setOnDragListener(new ChoiceDragListener());
        choice3.setOnDragListener(new ChoiceDragListener());
        choice4.setOnDragListener(new ChoiceDragListener());
        choice5.setOnDragListener(new ChoiceDragListener());
        choice6.setOnDragListener(new ChoiceDragListener());
        choice7.setOnDragListener(new ChoiceDragListener());

        // second letter
        option = (ImageView) findViewById(R.id.burts2);
        choice1 = (ImageView) findViewById(R.id.atbilde1);
        choice2 = (ImageView) findViewById(R.id.atbilde2);
        choice3 = (ImageView) findViewById(R.id.atbilde3);
        choice4 = (ImageView) findViewById(R.id.atbilde4);
        choice5 = (ImageView) findViewById(R.id.atbilde5);
        choice6 = (ImageView) findViewById(R.id.atbilde6);
        choice7 = (ImageView) findViewById(R.id.atbilde7);

        // This block attaches only the touch listener. The slots already have drag listeners from
        // the first block and get new ones in the blocks that follow.
        option.setOnTouchListener(new ChoiceTouchListener());

        // third letter
        option = (ImageView) findViewById(R.id.burts3);
        choice1 = (ImageView) findViewById(R.id.atbilde1);
        choice2 = (ImageView) findViewById(R.id.atbilde2);
        choice3 = (ImageView) findViewById(R.id.atbilde3);
        choice4 = (ImageView) findViewById(R.id.atbilde4);
        choice5 = (ImageView) findViewById(R.id.atbilde5);
        choice6 = (ImageView) findViewById(R.id.atbilde6);
        choice7 = (ImageView) findViewById(R.id.atbilde7);

        option.setOnTouchListener(new ChoiceTouchListener());
        choice1.setOnDragListener(new ChoiceDragListener());
        choice2.setOnDragListener(new ChoiceDragListener());
        choice3.setOnDragListener(new ChoiceDragListener());
        choice4.setOnDragListener(new ChoiceDragListener());
        choice5.setOnDragListener(new ChoiceDragListener());
        choice6.setOnDragListener(new ChoiceDragListener());
        choice7.setOnDragListener(new ChoiceDragListener());

        //fourth letter
        option = (ImageView) findViewById(R.id.burts4);
        choice1 = (ImageView) findViewById(R.id.atbilde1);
        choice2 = (ImageView) findViewById(R.id.atbilde2);
        choice3 = (ImageView) findViewById(R.id.atbilde3);
        choice4 = (ImageView) findViewById(R.id.atbilde4);
        choice5 = (ImageView) findViewById(R.id.atbilde5);
        choice6 = (ImageView) findViewById(R.id.atbilde6);
        choice7 = (ImageView) findViewById(R.id.atbilde7);

        option.setOnTouchListener(new ChoiceTouchListener());
        choice1.setOnDragListener(new ChoiceDragListener());
        choice2.setOnDragListener(new ChoiceDragListener());
        choice3.setOnDragListener(new ChoiceDragListener());
        choice4.setOnDragListener(new ChoiceDragListener());
        choice5.setOnDragListener(new ChoiceDragListener());
        choice6.setOnDragListener(new ChoiceDragListener());
        choice7.setOnDragListener(new ChoiceDragListener());

        //fifth letter
        option = (ImageView) findViewById(R.id.burts5);
        choice1 = (ImageView) findViewById(R.id.atbilde1);
        choice2 = (ImageView) findViewById(R.id.atbilde2);
        choice3 = (ImageView) findViewById(R.id.atbilde3);
        choice4 = (ImageView) findViewById(R.id.atbilde4);
        choice5 = (ImageView) findViewById(R.id.atbilde5);
        choice6 = (ImageView) findViewById(R.id.atbilde6);
        choice7 = (ImageView) findViewById(R.id.atbilde7);

        option.setOnTouchListener(new ChoiceTouchListener());
        choice1.setOnDragListener(new ChoiceDragListener());
        choice2.setOnDragListener(new ChoiceDragListener());
        choice3.setOnDragListener(new ChoiceDragListener());
        choice4.setOnDragListener(new ChoiceDragListener());
        choice5.setOnDragListener(new ChoiceDragListener());
        choice6.setOnDragListener(new ChoiceDragListener());
        choice7.setOnDragListener(new ChoiceDragListener());

        //sixth letter
        option = (ImageView) findViewById(R.id.burts6);
        choice1 = (ImageView) findViewById(R.id.atbilde1);
        choice2 = (ImageView) findViewById(R.id.atbilde2);
        choice3 = (ImageView) findViewById(R.id.atbilde3);
        choice4 = (ImageView) findViewById(R.id.atbilde4);
        choice5 = (ImageView) findViewById(R.id.atbilde5);
        choice6 = (ImageView) findViewById(R.id.atbilde6);
        choice7 = (ImageView) findViewById(R.id.atbilde7);

        option.setOnTouchListener(new ChoiceTouchListener());
        choice1.setOnDragListener(new ChoiceDragListener());
        choice2.setOnDragListener(new ChoiceDragListener());
        choice3.setOnDragListener(new ChoiceDragListener());
        choice4.setOnDragListener(new ChoiceDragListener());
        choice5.setOnDragListener(new ChoiceDragListener());
        choice6.setOnDragListener(new ChoiceDragListener());
        choice7.setOnDragListener(new ChoiceDragListener());

        //seventh letter
        option = (ImageView) findViewById(R.id.burts7);
        choice1 = (ImageView) findViewById(R.id.atbilde1);
        choice2 = (ImageView) findViewById(R.id.atbilde2);
        choice3 = (ImageView) findViewById(R.id.atbilde3);
        choice4 = (ImageView) findViewById(R.id.atbilde4);
        choice5 = (ImageView) findViewById(R.id.atbilde5);
        choice6 = (ImageView) findViewById(R.id.atbilde6);
        choice7 = (ImageView) findViewById(R.id.atbilde7);

        option.setOnTouchListener(new ChoiceTouchListener());
        choice1.setOnDragListener(new ChoiceDragListener());
        choice2.setOnDragListener(new ChoiceDragListener());
        choice3.setOnDragListener(new ChoiceDragListener());
        choice4.setOnDragListener(new ChoiceDragListener());
        choice5.setOnDragListener(new ChoiceDragListener());
        choice6.setOnDragListener(new ChoiceDragListener());
        choice7.setOnDragListener(new ChoiceDragListener());
    }

    /**
     * Reapplies the hidden-bar flags whenever the window regains focus, for example after a dialog
     * closes or when the user returns from another app.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            decorView.setSystemUiVisibility(hideSystemBars());
        }
    }

    /**
     * Stores the final score in the private MyPrefs file under the key vardu_spele60. A later
     * finished round of this screen overwrites the previous value.
     */
    private void savePoints() {
        SharedPreferences.Editor myEditor = getSharedPreferences("MyPrefs", Context.MODE_PRIVATE).edit();
        myEditor.putInt("vardu_spele60", punkti);
        // apply() updates the in-memory preferences at once and writes to disk in the background,
        // so it does not block the drop handling.
        myEditor.apply();
    }

    private void playSound() {
        if (mediaPlayer != null) {
            // A clip that is already playing is paused and rewound to 0, so start() below plays it
            // again from the beginning instead of continuing.
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.pause();
                mediaPlayer.seekTo(0);
            } else {
                // A player that is not playing may have finished, been paused in onPause, or never
                // started. It is released and replaced with a new one before start().
                mediaPlayer.release();
                mediaPlayer = MediaPlayer.create(this, R.raw.lapsa);
            }
        } else {
            // The field is null after onStop has released the player, so a tap after returning to
            // the screen creates a new player.
            mediaPlayer = MediaPlayer.create(this, R.raw.lapsa);
        }
        mediaPlayer.start();
    }

    @Override
    protected void onPause() {
        super.onPause();

        // Stops and rewinds any playing clip when the screen loses the foreground. The player
        // itself is kept until onStop.
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
            mediaPlayer.seekTo(0);
        }
    }

    /**
     * Releasing the player here frees its native resources. playSound and onPause both check for
     * null, so they still work afterwards.
     */
    @Override
    protected void onStop() {
        super.onStop();

        // Release the MediaPlayer object when the activity is stopped
        releaseMediaPlayer();
    }

    private void releaseMediaPlayer() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    /**
     * Builds the flag set that hides the status and navigation bars while keeping the layout
     * stable. IMMERSIVE_STICKY lets a swipe show the bars briefly before they hide again.
     */
    private int hideSystemBars() {
        return View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION |
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION |
                View.SYSTEM_UI_FLAG_FULLSCREEN |
                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
    }

    private final class ChoiceTouchListener implements View.OnTouchListener {
        @Override
        public boolean onTouch(View view, MotionEvent motionEvent) {

            if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                // The clip data carries nothing. The letter is identified by passing its own view
                // as the local state argument, which the drop handler reads back through
                // getLocalState.
                ClipData data = ClipData.newPlainText("", "");
                View.DragShadowBuilder shadowBuilder = new View.DragShadowBuilder(
                        view);
                view.startDrag(data, shadowBuilder, view, 0);
                // Returning true consumes the down event. Every other action returns false, so a
                // drag starts only from ACTION_DOWN.
                return true;
            } else {
                return false;
            }
        }
    }

    /**
     * Judges drops on an answer slot. It reads and writes the activity's fields, so all slots
     * share one match count and one score.
     */
    private class ChoiceDragListener implements View.OnDragListener {


        @Override
        public boolean onDrag(View v, DragEvent event) {
            // The indicator views are looked up again on every drag event, including the start
            // event that hides them.
            smaids=(ImageView)findViewById(R.id.smaids);
            button21=(ImageView)findViewById(R.id.button21);
            button24 = (ImageView) findViewById(R.id.button24);

            switch (event.getAction()) {
                case DragEvent.ACTION_DROP:
                    // The local state is the letter view that ChoiceTouchListener gave to
                    // startDrag.
                    View view = (View) event.getLocalState();
                    // The letter is hidden first. A correct drop leaves it hidden because the slot
                    // now shows its image, while a wrong drop shows it again.
                    view.setVisibility(View.INVISIBLE);

                    ImageView dropTarget = (ImageView) v;
                    ImageView dragSource = (ImageView) view;
                    // Matching compares the tags set on the views, not their images, and both tags
                    // are read as strings.
                    String dropTargetTag = (String) dropTarget.getTag();
                    String dragSourceTag = (String) dragSource.getTag();


                    // A slot with no tag never matches. A letter without a tag never matches a
                    // tagged slot either, because equals(null) is false.
                    if (dropTargetTag != null && dropTargetTag.equals(dragSourceTag)) {
                        smaids.setVisibility(smaids.VISIBLE);
                        // Shows the smile indicator for 500 ms. Because the interval equals the
                        // total time, onTick does nothing and onFinish hides the indicator.
                        new CountDownTimer(500, 500) {

                            public void onTick(long millisUntilFinished) {
                            }

                            public void onFinish() {
                                smaids.setVisibility(smaids.INVISIBLE);
                            }
                        }.start();

                        // The slot takes the letter's drawable, so the letter appears to move into
                        // the slot.
                        dropTarget.setImageDrawable(dragSource.getDrawable());
                        correctMatches++;

                        // With seven letters and seven slots, the seventh correct drop ends the
                        // round. The score is saved before the result image is chosen.
                        if (correctMatches == 7) {
                            savePoints();
                                // Picks the result image from the final score. A perfect round
                                // with punkti at 7 shows piecasz and hides nevienaz. Two wrong
                                // drops leave 5, so case 5 shows cetrasz and hides piecasz. Scores
                                // 4 to 6 share that display, 3, 2 and 1 each show their own image,
                                // and 0 or below falls to default and shows nevienaz.
                                switch (punkti) {
                                    case 7:
                                        piecasz.setVisibility(v.VISIBLE);
                                        nevienaz.setVisibility(v.INVISIBLE);

                                        break;
                                    case 6:
                                        cetrasz.setVisibility(v.VISIBLE);
                                        piecasz.setVisibility(v.INVISIBLE);
                                        break;

                                    case 5:
                                        cetrasz.setVisibility(v.VISIBLE);
                                        piecasz.setVisibility(v.INVISIBLE);
                                        break;

                                    case 4:
                                        cetrasz.setVisibility(v.VISIBLE);
                                        piecasz.setVisibility(v.INVISIBLE);
                                        break;

                                    case 3:
                                        trisz.setVisibility(v.VISIBLE);
                                        break;

                                    case 2:
                                        divasz.setVisibility(v.VISIBLE);
                                        break;

                                    case 1:
                                        vienaz.setVisibility(v.VISIBLE);
                                        break;

                                    default:
                                        nevienaz.setVisibility(v.VISIBLE);
                                        break;
                                }
                        }}

                        else {
                        // On a wrong drop the letter becomes visible again in its original place
                        // so it can be dragged again, and button21 flashes for 500 ms.
                        view.setVisibility(View.VISIBLE);
                        button21.setVisibility(button21.VISIBLE);
                            new CountDownTimer(500, 500) {

                                public void onTick(long millisUntilFinished) {
                                }

                                public void onFinish() {
                                    button21.setVisibility(button21.INVISIBLE);
                                }
                            }.start();
                        // The score drops before the switch, so the cases see the new value. The
                        // first miss takes 7 to 6, and case 6 hides cetrasz and piecasz; the third
                        // miss reaches 4, which hides the same pair.
                        punkti--;
                        switch (punkti) {
                            case 7:
                                piecasz.setVisibility(v.INVISIBLE);
                                cetrasz.setVisibility(v.INVISIBLE);
                                break;

                            case 6:
                                cetrasz.setVisibility(v.INVISIBLE);
                                piecasz.setVisibility(v.INVISIBLE);
                                break;

                            case 5:
                                piecasz.setVisibility(v.INVISIBLE);
                                cetrasz.setVisibility(v.INVISIBLE);
                                break;

                            case 4:
                                cetrasz.setVisibility(v.INVISIBLE);
                                piecasz.setVisibility(v.INVISIBLE);
                                break;

                            // From 3 down, each miss hides the image for the new score and the one
                            // above it; reaching 2, for example, hides divasz and trisz. At 0 or
                            // below, default hides nevienaz and vienaz.
                            case 3:
                                trisz.setVisibility(v.INVISIBLE);
                                cetrasz.setVisibility(v.INVISIBLE);
                                break;

                            case 2:
                                divasz.setVisibility(v.INVISIBLE);
                                trisz.setVisibility(v.INVISIBLE);
                                break;

                            case 1:
                                vienaz.setVisibility(v.INVISIBLE);
                                divasz.setVisibility(v.INVISIBLE);
                                break;

                            default:
                                nevienaz.setVisibility(v.INVISIBLE);
                                vienaz.setVisibility(v.INVISIBLE);
                                break;
                        }}
                    break;

                // Every slot with a listener receives this event when any drag begins. It clears
                // both indicators, so a leftover flash from the last drop does not show during the
                // new drag.
                case DragEvent.ACTION_DRAG_STARTED:
                    smaids.setVisibility(smaids.INVISIBLE);
                    button21.setVisibility(button21.INVISIBLE);;
                    break;


            }
            // Returning true, in particular for ACTION_DRAG_STARTED, tells the framework that this
            // slot wants the rest of the drag's events. Without it the slot would not receive
            // ACTION_DROP.
            return true;
        }
    }
}
