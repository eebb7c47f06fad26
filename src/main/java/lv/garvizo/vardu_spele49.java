/*
 * An Android activity for a single drag-and-drop matching round, part of a chain of rounds that
 * pass a shrinking list of activity classes from one to the next. onCreate wires five draggable
 * images (burts1..5) to five drop targets (atbilde1..5). A drop is correct when the two views
 * carry equal tags. The round keeps two counters: correctMatches, which ends the round at five,
 * and punkti, the score, which starts at 5 and loses one per wrong drop. When the round ends, the
 * score is saved to SharedPreferences and shown by one of six images. Toolbar images go home,
 * restart the round, replay the sound, or open a random next activity from the list.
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
import java.util.List;
import java.util.Random;

/**
 * Holds the round's state in instance fields that the inner listeners read and change directly.
 * Recreating the activity, as openActivity_main2 does, therefore resets correctMatches to 0 and
 * punkti to 5.
 */
public class vardu_spele49 extends AppCompatActivity {

    /**
     * Opens FullscreenActivity and finishes this one, so back navigation does not return to this
     * round. Used by the sakums image and by the next button when no activities remain.
     */
    public void openActivity_main() {
        Intent intent = new Intent(this, FullscreenActivity.class);
        startActivity(intent);
        finish();
    }

    /**
     * Opens vardu_spele50 directly and finishes this round; no listener in this class calls it.
     */
    public void openActivity_main1() {
        Intent intent = new Intent(this, vardu_spele50.class);
        startActivity(intent);
        finish();
    }

    /**
     * Restarts the round by relaunching this activity with its own intent, which still carries the
     * ACTIVITY_LIST extra. Passing 0, 0 suppresses the transition animation, and finish() removes
     * the old instance, so the round starts over with all fields at their initial values.
     */
    public void openActivity_main2() {
        startActivity(getIntent());
        overridePendingTransition(0, 0);
        finish();
    }

    private int correctMatches = 0; // Track the number of correctly matched letters
    /**
     * Score for the round: starts at 5 and is decremented on each wrong drop. It is not clamped,
     * so it can reach 0 or go negative; the display switches then fall to their default branches.
     */
    private int punkti = 5;
    /**
     * Window root view, kept so the system bars can be hidden again from both the visibility
     * listener and onWindowFocusChanged.
     */
    private View decorView;
    private ImageView option;
    private ImageView choice1;
    private ImageView choice2;
    private ImageView choice3;
    private ImageView choice4;
    private ImageView choice5;
    private MediaPlayer mediaPlayer;

    /**
     * These image fields are reassigned by each ChoiceDragListener.onDrag call before use, so they
     * always refer to the current layout's views.
     */
    ImageView smaids;
    ImageView button21;
    ImageView button24;
    ImageView sakums;
    ImageView nakam;

    private Button button23;
    ImageView skana;
    ImageView vienaz;
    ImageView divasz;
    ImageView trisz;
    ImageView cetrasz;
    ImageView piecasz;
    ImageView nevienaz;

    private Button button26;
    TextView AlertTextView;

    /**
     * Builds the screen in a fixed order. It inflates the layout, configures ads, installs
     * immersive-mode handling and the navigation buttons, and creates the sound player. It then
     * attaches a touch listener to each of the five draggable letters and drag listeners to the
     * five targets. The drag code uses the score-image fields, so they must be looked up here
     * before any drop can happen.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.vardu_spele49);

        AdManager.configureAds(this);

        decorView = getWindow().getDecorView();

        // Immersive sticky mode lets the bars reappear briefly after a swipe. When the flags drop
        // back to SYSTEM_UI_FLAG_VISIBLE (0), they are re-applied so the game stays fullscreen.
        decorView.setOnSystemUiVisibilityChangeListener(new View.OnSystemUiVisibilityChangeListener() {
            @Override
            public void onSystemUiVisibilityChange(int visibility) {
                if (visibility == View.SYSTEM_UI_FLAG_VISIBLE){
                    decorView.setSystemUiVisibility(hideSystemBars());
                }

            }
        });

        sakums = (ImageView) findViewById(R.id.sakums);
        sakums.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openActivity_main();
            }
        });

        // Player is created eagerly. playSound and releaseMediaPlayer can later replace it or set
        // it to null, so each use checks it.
        mediaPlayer = MediaPlayer.create(this, R.raw.plume);

        // Six score images: five for scores 1 through 5 and one used by the default branches, that
        // is, any other value. The drop handler toggles their visibility.
        vienaz = (ImageView) findViewById(R.id.vienaz);
        divasz = (ImageView) findViewById(R.id.divasz);
        trisz = (ImageView) findViewById(R.id.trisz);
        cetrasz = (ImageView) findViewById(R.id.cetrasz);
        piecasz = (ImageView) findViewById(R.id.piecasz);
        nevienaz = (ImageView) findViewById(R.id.nevienaz);

        skana = findViewById(R.id.button_sound);
        skana.setOnClickListener(v -> playSound());

        // Moves to a random activity from the ACTIVITY_LIST extra and forwards the list with the
        // chosen class removed. Each later round therefore draws from what is left, and an empty
        // list sends the player to the main screen. This path does not call finish(), so this
        // round stays on the back stack.
        nakam = (ImageView) findViewById(R.id.nakam);
        nakam.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Random random = new Random();

                List<Class<?>> classList = new ArrayList<>();
                Bundle extras = getIntent().getExtras();
                // Reads the list that the previous activity placed in the intent. The chosen entry
                // is removed from this copy before it is sent on.
                classList = (ArrayList) extras.get("ACTIVITY_LIST");
                if (classList.size() == 0) {
                    openActivity_main();
                } else {

                    Class<?> nextActivity;

                    // Get a random number between 1 and classList.size() (both inclusive)
                    int max = classList.size();
                    // nextInt(max) returns 0 to max-1, so randomNumber runs from 1 to max.
                    // Example: with 3 classes left, randomNumber is 1, 2 or 3.
                    int randomNumber = random.nextInt(max) + 1;

                    // For values 1 to 60, each case takes the entry at randomNumber-1 and removes
                    // that same index. Example: randomNumber 2 on a list [A, B, C] selects B and
                    // forwards [A, C].
                    switch (randomNumber) {
                        case 1:
                            // Navigate to the first activity
                            nextActivity = classList.get(randomNumber - 1);
                            classList.remove(0);
                            break;

                        case 2:
                            // Navigate to the second activity
                            nextActivity = classList.get(randomNumber - 1);
                            classList.remove(1);
                            break;

                        case 3:
                            // Navigate to the third activity
                            nextActivity = classList.get(randomNumber - 1);
                            classList.remove(2);
                            break;

                        case 4:
                            // Navigate to the fourth activity
                            nextActivity = classList.get(randomNumber - 1);
                            classList.remove(3);
                            break;

                        case 5:
                            // Navigate to the fifth activity
                            nextActivity = classList.get(randomNumber - 1);
                            classList.remove(4);
                            break;

                        case 6:
                            nextActivity = classList.get(randomNumber - 1);
                            classList.remove(5);
                            break;

                        case 7:
                            nextActivity = classList.get(randomNumber - 1);
                            classList.remove(6);
                            break;

                        case 8:
                            nextActivity = classList.get(randomNumber - 1);
                            classList.remove(7);
                            break;

                        case 9:
                            nextActivity = classList.get(randomNumber - 1);
                            classList.remove(8);
                            break;

                        case 10:
                            nextActivity = classList.get(randomNumber - 1);
                            classList.remove(9);
                            break;

                        case 11:
                            nextActivity = classList.get(randomNumber - 1);
                            classList.remove(10);
                            break;

                        case 12:
                            nextActivity = classList.get(randomNumber - 1);
                            classList.remove(11);
                            break;

                        case 13:
                            nextActivity = classList.get(randomNumber - 1);
                            classList.remove(12);
                            break;

                        case 14:
                            nextActivity = classList.get(randomNumber - 1);
                            classList.remove(13);
                            break;

                        case 15:
                            nextActivity = classList.get(randomNumber - 1);
                            classList.remove(14);
                            break;

                        case 16:
                            nextActivity = classList.get(randomNumber - 1);
                            classList.remove(15);
                            break;

                        case 17:
                            nextActivity = classList.get(randomNumber - 1);
                            classList.remove(16);
                            break;

                        case 18:
                            nextActivity = classList.get(randomNumber - 1);
                            classList.remove(17);
                            break;

                        case 19:
                            nextActivity = classList.get(randomNumber - 1);
                            classList.remove(18);
                            break;

                        case 20:
                            nextActivity = classList.get(randomNumber - 1);
                            classList.remove(19);
                            break;

                        case 21:
                            nextActivity = classList.get(randomNumber - 1);
                            classList.remove(20);
                            break;

                        case 22:
                            nextActivity = classList.get(randomNumber - 1);
                            classList.remove(21);
                            break;

                        case 23:
                            nextActivity = classList.get(randomNumber - 1);
                            classList.remove(22);
                            break;

                        case 24:
                            nextActivity = classList.get(randomNumber - 1);
                            classList.remove(23);
                            break;

                        case 25:
                            nextActivity = classList.get(randomNumber - 1);
                            classList.remove(24);
                            break;

                        case 26:
                            nextActivity = classList.get(randomNumber - 1);
                            classList.remove(25);
                            break;

                        case 27:
                            nextActivity = classList.get(randomNumber - 1);
                            classList.remove(26);
                            break;

                        case 28:
                            nextActivity = classList.get(randomNumber - 1);
                            classList.remove(27);
                            break;

                        case 29:
                            nextActivity = classList.get(randomNumber - 1);
                            classList.remove(28);
                            break;

                        case 30:
                            nextActivity = classList.get(randomNumber - 1);
                            classList.remove(29);
                            break;

                        case 31:
                            nextActivity = classList.get(randomNumber - 1);
                            classList.remove(30);
                            break;

                        case 32:
                            nextActivity = classList.get(randomNumber - 1);
                            classList.remove(31);
                            break;

                        case 33:
                            nextActivity = classList.get(randomNumber - 1);
                            classList.remove(32);
                            break;

                        case 34:
                            nextActivity = classList.get(randomNumber - 1);
                            classList.remove(33);
                            break;

                        case 35:
                            nextActivity = classList.get(randomNumber - 1);
                            classList.remove(34);
                            break;

                        case 36:
                            nextActivity = classList.get(randomNumber - 1);
                            classList.remove(35);
                            break;

                        case 37:
                            nextActivity = classList.get(randomNumber - 1);
                            classList.remove(36);
                            break;

                        case 38:
                            nextActivity = classList.get(randomNumber - 1);
                            classList.remove(37);
                            break;

                        case 39:
                            nextActivity = classList.get(randomNumber - 1);
                            classList.remove(38);
                            break;

                        case 40:
                            nextActivity = classList.get(randomNumber - 1);
                            classList.remove(39);
                            break;

                        case 41:
                            nextActivity = classList.get(randomNumber - 1);
                            classList.remove(40);
                            break;

                        case 42:
                            nextActivity = classList.get(randomNumber - 1);
                            classList.remove(41);
                            break;

                        case 43:
                            nextActivity = classList.get(randomNumber - 1);
                            classList.remove(42);
                            break;

                        case 44:
                            nextActivity = classList.get(randomNumber - 1);
                            classList.remove(43);
                            break;

                        case 45:
                            nextActivity = classList.get(randomNumber - 1);
                            classList.remove(44);
                            break;

                        case 46:
                            nextActivity = classList.get(randomNumber - 1);
                            classList.remove(45);
                            break;

                        case 47:
                            nextActivity = classList.get(randomNumber - 1);
                            classList.remove(46);
                            break;

                        case 48:
                            nextActivity = classList.get(randomNumber - 1);
                            classList.remove(47);
                            break;

                        case 49:
                            nextActivity = classList.get(randomNumber - 1);
                            classList.remove(48);
                            break;

                        case 50:
                            nextActivity = classList.get(randomNumber - 1);
                            classList.remove(49);
                            break;

                        case 51:
                            nextActivity = classList.get(randomNumber - 1);
                            classList.remove(50);
                            break;

                        case 52:
                            nextActivity = classList.get(randomNumber - 1);
                            classList.remove(51);
                            break;

                        case 53:
                            nextActivity = classList.get(randomNumber - 1);
                            classList.remove(52);
                            break;

                        case 54:
                            nextActivity = classList.get(randomNumber - 1);
                            classList.remove(53);
                            break;

                        case 55:
                            nextActivity = classList.get(randomNumber - 1);
                            classList.remove(54);
                            break;

                        case 56:
                            nextActivity = classList.get(randomNumber - 1);
                            classList.remove(55);
                            break;

                        case 57:
                            nextActivity = classList.get(randomNumber - 1);
                            classList.remove(56);
                            break;

                        case 58:
                            nextActivity = classList.get(randomNumber - 1);
                            classList.remove(57);
                            break;

                        case 59:
                            nextActivity = classList.get(randomNumber - 1);
                            classList.remove(58);
                            break;

                        case 60:
                            nextActivity = classList.get(randomNumber - 1);
                            classList.remove(59);
                            break;

                        default:
                            // Numbers above 60 fall back to a fixed index
                            nextActivity = classList.get(61);
                            classList.remove(61);
                            break;
                    }

                    // Create the Intent for the chosen activity
                    Intent intent = new Intent(getBaseContext(), nextActivity);

                    // Pass the remaining activities on
                    intent.putExtra("ACTIVITY_LIST", (ArrayList) classList);

                    // Start the chosen activity
                    startActivity(intent);
                }
            }
        });

        // Restart button: reloads this round with the same intent, clearing the matches and score
        // so far.
        button24 = (ImageView) findViewById(R.id.button24);
        button24.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openActivity_main2();
            }
        });

        // Each draggable letter gets its own touch listener, while option is overwritten for the
        // next letter. After these blocks, option refers to burts5.
        option = (ImageView) findViewById(R.id.burts1);
        choice1 = (ImageView) findViewById(R.id.atbilde1);
        choice2 = (ImageView) findViewById(R.id.atbilde2);
        choice3 = (ImageView) findViewById(R.id.atbilde3);
        choice4 = (ImageView) findViewById(R.id.atbilde4);
        choice5 = (ImageView) findViewById(R.id.atbilde5);

        option.setOnTouchListener(new ChoiceTouchListener());
        // setOnDragListener replaces any earlier listener on the same view. Repeating these calls
        // in later blocks therefore leaves each target with exactly one ChoiceDragListener, and
        // all of them share the outer activity's counters.
        choice1.setOnDragListener(new ChoiceDragListener());
        choice2.setOnDragListener(new ChoiceDragListener());
        choice3.setOnDragListener(new ChoiceDragListener());
        choice4.setOnDragListener(new ChoiceDragListener());
        choice5.setOnDragListener(new ChoiceDragListener());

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
     * Starts a platform drag as soon as a letter is pressed. The view is passed as the drag's
     * local state, which is how ACTION_DROP finds out which letter was dropped.
     */
    private final class ChoiceTouchListener implements
            View.OnTouchListener {
        public boolean onTouch(View view, MotionEvent motionEvent) {

            if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                // The clip carries empty text because matching uses view tags, not clip content.
                ClipData data = ClipData.newPlainText("", "");
                View.DragShadowBuilder shadowBuilder = new View.DragShadowBuilder(
                        view);
                // The last argument of 0 means no drag flags, so the drag stays within this app's
                // window.
                view.startDrag(data, shadowBuilder, view, 0);
                return true;
            } else {
                // Moves and releases are not consumed here; only the initial press matters,
                // because the drag system then takes over the gesture.
                return false;
            }

        }
    }

    /**
     * Re-applies the fullscreen flags whenever the window regains focus, for example after a
     * dialog or returning from another app. The bars can come back in such cases without the
     * visibility listener firing.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus){
            decorView.setSystemUiVisibility(hideSystemBars());
        }

    }

    /**
     * Stores the current punkti under the key "vardu_spele49" in the private "MyPrefs" file,
     * overwriting any earlier score for this round. apply() commits to memory at once and writes
     * to disk in the background.
     */
    private void savePoints() {

        SharedPreferences sharedPreferences = getSharedPreferences("MyPrefs", MODE_PRIVATE);
        SharedPreferences.Editor myEdit = sharedPreferences.edit();

        myEdit.putInt("vardu_spele49", punkti);
        myEdit.apply();

    }

    /**
     * Plays the clip from the start in every case. If it is already playing, it is paused and
     * rewound. Otherwise the player is released and recreated, which also covers a player left
     * finished or released. A null player, as left by onStop, is simply created anew.
     */
    private void playSound() {
        if (mediaPlayer != null) {
            if (mediaPlayer.isPlaying()) {
                // If the sound is already playing, pause and reset it to the beginning
                mediaPlayer.pause();
                mediaPlayer.seekTo(0);
            } else {
                // If the sound is not playing, release and recreate the MediaPlayer
                mediaPlayer.release();
                mediaPlayer = MediaPlayer.create(this, R.raw.plume);
            }
        } else {
            // If the MediaPlayer is not created yet, create it
            mediaPlayer = MediaPlayer.create(this, R.raw.plume);
        }

        // Start playing the sound
        mediaPlayer.start();
    }

    /**
     * Rewinds and stops the clip when the activity loses the foreground, without releasing it, so
     * a later playSound can reuse it.
     */
    @Override
    protected void onPause() {
        super.onPause();
        // Stop the playback when the activity is paused
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
            mediaPlayer.seekTo(0);
        }
    }

    /**
     * Frees the player's native resources. Because the field becomes null, playSound must recreate
     * it after the user returns.
     */
    @Override
    protected void onStop() {
        super.onStop();
        // Release the MediaPlayer when the activity is stopped
        releaseMediaPlayer();
    }

    /**
     * Nulling the field after release keeps later calls from touching a released player; the null
     * checks in playSound and onPause rely on this.
     */
    private void releaseMediaPlayer() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    /**
     * One instance per target view. All instances share correctMatches, punkti and the score
     * images through the enclosing activity. It returns true for every event, which keeps the
     * target registered for the rest of the drag and lets it receive ACTION_DROP.
     */
    private class ChoiceDragListener implements View.OnDragListener {

        @Override
        public boolean onDrag(View v, DragEvent event) {

            // Lookups are repeated on every drag event, including location and enter/exit events,
            // so these fields are always set before either branch below uses them.
            smaids = (ImageView) findViewById(R.id.smaids);
            button21 = (ImageView) findViewById(R.id.button21);
            button24 = (ImageView) findViewById(R.id.button24);

            int action = event.getAction();

            switch (action) {

                case DragEvent.ACTION_DROP:

                    // The local state is the letter view passed to startDrag. It is hidden first
                    // and shown again only if the drop turns out to be wrong.
                    View vw = (View) event.getLocalState();
                    vw.setVisibility(View.INVISIBLE);
                    ImageView target = (ImageView) v;
                    ImageView dragged = (ImageView) vw;
                    String targetTag = (String) target.getTag();
                    String draggedTag = (String) dragged.getTag();

                    // A match needs a non-null target tag equal to the dragged view's tag. A
                    // target with no tag never matches, and dropping there counts as a mistake.
                    if (targetTag != null && targetTag.equals(draggedTag)) {

                        smaids.setVisibility(View.VISIBLE);
                        // Shows the success image for 500 ms; with the interval equal to the
                        // duration, onTick does nothing useful and onFinish hides it again.
                        new CountDownTimer(500, 500) {
                            public void onTick(long millisUntilFinished) {

                            }

                            public void onFinish() {
                                smaids.setVisibility(View.INVISIBLE);
                            }
                        }.start();

                        // Fills the target with the letter's picture. The letter view itself stays
                        // hidden, so it cannot be dragged again.
                        target.setImageDrawable(dragged.getDrawable());

                        // Correct match: increment the count
                        correctMatches++;
                        // Five correct drops finish the round. Example: three wrong drops leave
                        // punkti at 2, so the end-of-round switch shows divasz and saves 2.
                        if (correctMatches == 5) {
                            playSound();
                            savePoints();
                            // Reveals the image matching the final score. In case 4 piecasz is
                            // hidden and in case 5 nevienaz is hidden, so only the score's own
                            // image stays up among those two pairs.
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
                                    break;

                            }
                        }

                    } else {
                        // A wrong drop returns the letter to view so it can be tried again, and
                        // flashes the error image for 500 ms in the same way as the success image.
                        vw.setVisibility(View.VISIBLE);
                        button21.setVisibility(View.VISIBLE);
                        new CountDownTimer(500, 500) {
                            public void onTick(long millisUntilFinished) {

                            }

                            public void onFinish() {
                                button21.setVisibility(View.INVISIBLE);
                            }
                        }.start();
                        punkti--;
                        // Hides images by the new score. Example: first mistake 5 to 4 hides
                        // cetrasz and piecasz; second mistake 4 to 3 hides trisz and cetrasz. Any
                        // score outside 1 to 5, such as 0 after five mistakes, takes the default
                        // branch and hides nevienaz and vienaz.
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
                            default:
                                nevienaz.setVisibility(View.INVISIBLE);
                                vienaz.setVisibility(View.INVISIBLE);
                                break;
                        }
                    }
                    break;
                // When a new drag begins, both feedback images are cleared. Every target gets this
                // event, so the result is the same whichever listener handles it first.
                case DragEvent.ACTION_DRAG_STARTED:
                    smaids.setVisibility(View.INVISIBLE);
                    button21.setVisibility(View.INVISIBLE);
                    break;
            }

            // Returning true for every action, including ACTION_DRAG_STARTED, is what registers
            // this target to keep receiving events for the current drag.
            return true;
        }

    }

    /**
     * Combined flags for sticky immersive mode. The status and navigation bars are hidden while
     * the layout keeps the full-screen size, so content does not jump when the bars briefly
     * reappear after an edge swipe.
     */
    private int hideSystemBars(){
        return (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                |View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                |View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                |View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                |View.SYSTEM_UI_FLAG_FULLSCREEN
                |View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
    }
}
