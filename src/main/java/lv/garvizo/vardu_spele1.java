/*
 * Runs one round of a drag-and-drop matching game: five letter images are dragged onto five answer
 * slots, and a drop counts as correct when the slot's tag equals the dragged image's tag. The
 * touch listener starts the drag and passes the letter view as local state, and the drag listener
 * on each slot reads it back on drop. The drag listener and its timers share the correctMatches
 * counter and the punkti score. The fifth correct drop plays the sound, stores punkti in
 * SharedPreferences and shows one score image. The nakam button moves on to a random activity
 * taken from the ACTIVITY_LIST extra, and the MediaPlayer follows the lifecycle: paused in
 * onPause, released in onStop, recreated by playSound.
 */
package lv.garvizo;

import android.app.ActivityOptions;
import android.content.ClipData;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.DragEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.Random;

/**
 * Activity whose state (score, match count, player) lives in instance fields, so restarting it
 * through openActivity_main2 resets the score to 5 and the match count to 0.
 */
public class vardu_spele1 extends AppCompatActivity {
    private View decorView; //need for full screen mode
    /**
     * Shared by onCreate, playSound, onPause and onStop; it is null after onStop, and playSound
     * rebuilds it from the same raw resource on demand.
     */
    private MediaPlayer mediaPlayer;
    /**
     * Navigation, feedback and restart views; smaids and button21 are looked up again inside the
     * drag listener on every drag event.
     */
    ImageView sakums, nakam, button24, smaids, button21;


    // Function to open FullscreenActivity
    public void openActivity_main() {
        Intent intent1 = new Intent(this, FullscreenActivity.class);
        startActivity(intent1);
        // finish() removes this screen from the back stack, so pressing back from
        // FullscreenActivity does not return to this round.
        finish();
    }

    /**
     * Opens vardu_spele2 with zero animation resources, which gives an instant switch with no
     * transition, and then finishes this activity.
     */
    public void openActivity_main1() {
        Intent intent1 = new Intent(this, vardu_spele2.class);
        ActivityOptions options = ActivityOptions.makeCustomAnimation(this, 0, 0);
        startActivity(intent1, options.toBundle());
        finish();
    }

    public void openActivity_main2() {
        // overridePendingTransition(0, 0) turns off the transition animation for the activity
        // switch.
        startActivity(getIntent()); // Restart the activity with the same intent
        overridePendingTransition(0, 0); // Disable animation for starting the new activity
        finish();
    }

    private ImageView option; // Letter view whose listeners are being set up
    /**
     * Five answer slots, each with a tag that a dragged letter's tag must equal exactly for the
     * drop to count.
     */
    private ImageView choice1, choice2, choice3, choice4, choice5;
    /**
     * Rises by one on each correct drop (and on each true result of areAllTagsPlaced); only the
     * value exactly 5 triggers the end-of-round branch.
     */
    private int correctMatches = 0;
    /**
     * Score that starts at 5 and drops by one, 500 ms after each wrong drop; it has no lower
     * bound, so repeated misses can take it to zero or below.
     */
    private int punkti = 5;
    /**
     * Score images: each of the first five stands for one score from 1 to 5, nevienaz covers every
     * other value, and skana is the replay-sound button.
     */
    ImageView vienaz, divasz, trisz, cetrasz, piecasz, nevienaz, skana;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout must be inflated before any findViewById call below, or those lookups return
        // nothing.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.vardu_spele1);

        AdManager.configureAds(this);

        // Full screen mode
        decorView = getWindow().getDecorView();
        // When the system bars reappear (visibility flag equal to SYSTEM_UI_FLAG_VISIBLE, i.e. 0),
        // the hide flags are applied again, so the screen keeps returning to full screen.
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

        // Initialize MediaPlayer with the audio file
        mediaPlayer = MediaPlayer.create(this, R.raw.kakis);

        // The score images are looked up here because the drag listener's timers and end-of-round
        // switch show and hide them later.
        vienaz = findViewById(R.id.vienaz);
        divasz = findViewById(R.id.divasz);
        trisz = findViewById(R.id.trisz);
        cetrasz = findViewById(R.id.cetrasz);
        piecasz = findViewById(R.id.piecasz);
        nevienaz = findViewById(R.id.nevienaz);

        skana = findViewById(R.id.button_sound);
        // playSound restarts the clip from the beginning even if it is already playing.
        skana.setOnClickListener(v -> {
            playSound();
        });

        nakam = findViewById(R.id.nakam);
        nakam.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // m is 1-based: it ranges from 1 to the list size, and case m picks list index m -
                // 1.
                int m = 0;

                ArrayList<Class> activityArrayList = new ArrayList<>();
                Intent intent = getIntent();
                // The remaining activities arrive as a serialized list in the ACTIVITY_LIST extra;
                // each hop removes one entry and passes the shorter list on.
                activityArrayList = (ArrayList<Class>) intent.getExtras().get("ACTIVITY_LIST");

                // Once every activity in the list has been visited, the list is empty and the game
                // returns to the main screen instead.
                if (activityArrayList.size() == 0) {
                    openActivity_main();
                } else {
                    Random random = new Random();
                    // Example: with 3 classes left, nextInt(3) returns 0 to 2, so m is 1 to 3; m =
                    // 2 selects index 1, removes it, and passes a 2-entry list onward.
                    m = random.nextInt(activityArrayList.size()) + 1;
                    Class selectedActivity;
                    // Cases 1 to 60 each map m to index m - 1 and remove that entry, so the same
                    // class is never picked twice in one run through the list.
                    switch (m) {
                        case 1:
                            selectedActivity = activityArrayList.get(0);
                            activityArrayList.remove(0);
                            break;
                        case 2:
                            selectedActivity = activityArrayList.get(1);
                            activityArrayList.remove(1);
                            break;
                        case 3:
                            selectedActivity = activityArrayList.get(2);
                            activityArrayList.remove(2);
                            break;
                        case 4:
                            selectedActivity = activityArrayList.get(3);
                            activityArrayList.remove(3);
                            break;
                        case 5:
                            selectedActivity = activityArrayList.get(4);
                            activityArrayList.remove(4);
                            break;
                        case 6:
                            selectedActivity = activityArrayList.get(5);
                            activityArrayList.remove(5);
                            break;
                        case 7:
                            selectedActivity = activityArrayList.get(6);
                            activityArrayList.remove(6);
                            break;
                        case 8:
                            selectedActivity = activityArrayList.get(7);
                            activityArrayList.remove(7);
                            break;
                        case 9:
                            selectedActivity = activityArrayList.get(8);
                            activityArrayList.remove(8);
                            break;
                        case 10:
                            selectedActivity = activityArrayList.get(9);
                            activityArrayList.remove(9);
                            break;
                        case 11:
                            selectedActivity = activityArrayList.get(10);
                            activityArrayList.remove(10);
                            break;
                        case 12:
                            selectedActivity = activityArrayList.get(11);
                            activityArrayList.remove(11);
                            break;
                        case 13:
                            selectedActivity = activityArrayList.get(12);
                            activityArrayList.remove(12);
                            break;
                        case 14:
                            selectedActivity = activityArrayList.get(13);
                            activityArrayList.remove(13);
                            break;
                        case 15:
                            selectedActivity = activityArrayList.get(14);
                            activityArrayList.remove(14);
                            break;
                        case 16:
                            selectedActivity = activityArrayList.get(15);
                            activityArrayList.remove(15);
                            break;
                        case 17:
                            selectedActivity = activityArrayList.get(16);
                            activityArrayList.remove(16);
                            break;
                        case 18:
                            selectedActivity = activityArrayList.get(17);
                            activityArrayList.remove(17);
                            break;
                        case 19:
                            selectedActivity = activityArrayList.get(18);
                            activityArrayList.remove(18);
                            break;
                        case 20:
                            selectedActivity = activityArrayList.get(19);
                            activityArrayList.remove(19);
                            break;
                        case 21:
                            selectedActivity = activityArrayList.get(20);
                            activityArrayList.remove(20);
                            break;
                        case 22:
                            selectedActivity = activityArrayList.get(21);
                            activityArrayList.remove(21);
                            break;
                        case 23:
                            selectedActivity = activityArrayList.get(22);
                            activityArrayList.remove(22);
                            break;
                        case 24:
                            selectedActivity = activityArrayList.get(23);
                            activityArrayList.remove(23);
                            break;
                        case 25:
                            selectedActivity = activityArrayList.get(24);
                            activityArrayList.remove(24);
                            break;
                        case 26:
                            selectedActivity = activityArrayList.get(25);
                            activityArrayList.remove(25);
                            break;
                        case 27:
                            selectedActivity = activityArrayList.get(26);
                            activityArrayList.remove(26);
                            break;
                        case 28:
                            selectedActivity = activityArrayList.get(27);
                            activityArrayList.remove(27);
                            break;
                        case 29:
                            selectedActivity = activityArrayList.get(28);
                            activityArrayList.remove(28);
                            break;
                        case 30:
                            selectedActivity = activityArrayList.get(29);
                            activityArrayList.remove(29);
                            break;
                        case 31:
                            selectedActivity = activityArrayList.get(30);
                            activityArrayList.remove(30);
                            break;
                        case 32:
                            selectedActivity = activityArrayList.get(31);
                            activityArrayList.remove(31);
                            break;
                        case 33:
                            selectedActivity = activityArrayList.get(32);
                            activityArrayList.remove(32);
                            break;
                        case 34:
                            selectedActivity = activityArrayList.get(33);
                            activityArrayList.remove(33);
                            break;
                        case 35:
                            selectedActivity = activityArrayList.get(34);
                            activityArrayList.remove(34);
                            break;
                        case 36:
                            selectedActivity = activityArrayList.get(35);
                            activityArrayList.remove(35);
                            break;
                        case 37:
                            selectedActivity = activityArrayList.get(36);
                            activityArrayList.remove(36);
                            break;
                        case 38:
                            selectedActivity = activityArrayList.get(37);
                            activityArrayList.remove(37);
                            break;
                        case 39:
                            selectedActivity = activityArrayList.get(38);
                            activityArrayList.remove(38);
                            break;
                        case 40:
                            selectedActivity = activityArrayList.get(39);
                            activityArrayList.remove(39);
                            break;
                        case 41:
                            selectedActivity = activityArrayList.get(40);
                            activityArrayList.remove(40);
                            break;
                        case 42:
                            selectedActivity = activityArrayList.get(41);
                            activityArrayList.remove(41);
                            break;
                        case 43:
                            selectedActivity = activityArrayList.get(42);
                            activityArrayList.remove(42);
                            break;
                        case 44:
                            selectedActivity = activityArrayList.get(43);
                            activityArrayList.remove(43);
                            break;
                        case 45:
                            selectedActivity = activityArrayList.get(44);
                            activityArrayList.remove(44);
                            break;
                        case 46:
                            selectedActivity = activityArrayList.get(45);
                            activityArrayList.remove(45);
                            break;
                        case 47:
                            selectedActivity = activityArrayList.get(46);
                            activityArrayList.remove(46);
                            break;
                        case 48:
                            selectedActivity = activityArrayList.get(47);
                            activityArrayList.remove(47);
                            break;
                        case 49:
                            selectedActivity = activityArrayList.get(48);
                            activityArrayList.remove(48);
                            break;
                        case 50:
                            selectedActivity = activityArrayList.get(49);
                            activityArrayList.remove(49);
                            break;
                        case 51:
                            selectedActivity = activityArrayList.get(50);
                            activityArrayList.remove(50);
                            break;
                        case 52:
                            selectedActivity = activityArrayList.get(51);
                            activityArrayList.remove(51);
                            break;
                        case 53:
                            selectedActivity = activityArrayList.get(52);
                            activityArrayList.remove(52);
                            break;
                        case 54:
                            selectedActivity = activityArrayList.get(53);
                            activityArrayList.remove(53);
                            break;
                        case 55:
                            selectedActivity = activityArrayList.get(54);
                            activityArrayList.remove(54);
                            break;
                        case 56:
                            selectedActivity = activityArrayList.get(55);
                            activityArrayList.remove(55);
                            break;
                        case 57:
                            selectedActivity = activityArrayList.get(56);
                            activityArrayList.remove(56);
                            break;
                        case 58:
                            selectedActivity = activityArrayList.get(57);
                            activityArrayList.remove(57);
                            break;
                        case 59:
                            selectedActivity = activityArrayList.get(58);
                            activityArrayList.remove(58);
                            break;
                        case 60:
                            selectedActivity = activityArrayList.get(59);
                            activityArrayList.remove(59);
                            break;
                        default:
                            selectedActivity = activityArrayList.get(61);
                            activityArrayList.remove(61);
                            break;
                    }
                    // The new intent carries the already shortened list, so the next activity
                    // draws only from classes not yet visited.
                    intent = new Intent(getBaseContext(), selectedActivity);
                    intent.putExtra("ACTIVITY_LIST", activityArrayList);
                    // Unlike the other navigation paths, this one does not call finish, so this
                    // activity stays on the back stack under the next one.
                    startActivity(intent);
                }
            }
        });

        // Restarts this round from scratch through openActivity_main2.
        button24 = findViewById(R.id.button24);
        button24.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openActivity_main2();
            }
        });



        // The five answer slots are looked up once here and then passed to every
        // setChoiceListeners call below.
        option = findViewById(R.id.burts1);
        choice1 = findViewById(R.id.atbilde1);
        choice2 = findViewById(R.id.atbilde2);
        choice3 = findViewById(R.id.atbilde3);
        choice4 = findViewById(R.id.atbilde4);
        choice5 = findViewById(R.id.atbilde5);
        // The option field is reused for each letter; each call binds the letter currently held in
        // it, so the order of reassignment and call matters.
        setChoiceListeners(option, choice1, choice2, choice3, choice4, choice5);


        // Each call also gives the five slots new drag listeners, replacing the earlier ones; the
        // listeners keep no state of their own, so the result is the same.
        option = findViewById(R.id.burts2);
        setChoiceListeners(option, choice1, choice2, choice3, choice4, choice5);


        option = findViewById(R.id.burts3);
        setChoiceListeners(option, choice1, choice2, choice3, choice4, choice5);


        option = findViewById(R.id.burts4);
        setChoiceListeners(option, choice1, choice2, choice3, choice4, choice5);

        option = findViewById(R.id.burts5);
        setChoiceListeners(option, choice1, choice2, choice3, choice4, choice5);

    }

    /**
     * Returns true only when every slot's tag is the string "pareizi"; a null tag on any slot
     * makes it false.
     */
    private boolean areAllTagsPlaced() {
        // Check if all choice buttons have been dragged to their correct positions
        String tag1 = (String) choice1.getTag();
        String tag2 = (String) choice2.getTag();
        String tag3 = (String) choice3.getTag();
        String tag4 = (String) choice4.getTag();
        String tag5 = (String) choice5.getTag();

        boolean result = tag1 != null && tag1.equals("pareizi") &&
                tag2 != null && tag2.equals("pareizi") &&
                tag3 != null && tag3.equals("pareizi") &&
                tag4 != null && tag4.equals("pareizi") &&
                tag5 != null && tag5.equals("pareizi");

        // A true result also increments correctMatches, so each call can change the count that
        // decides the end of the round.
        if (result) {
            correctMatches++;
        }

        return result;
    }

    /**
     * Starts a drag on touch-down and passes the touched view itself as local state, which the
     * drop handler uses to identify the letter.
     */
    private final class ChoiceTouchListener implements View.OnTouchListener {
        @Override
        public boolean onTouch(View view, MotionEvent motionEvent) {
            if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                // Touching an ImageView now starts drag-and-drop
                ClipData clipData = ClipData.newPlainText("", "");
                View.DragShadowBuilder shadowBuilder = new View.DragShadowBuilder(view);
                view.startDrag(clipData, shadowBuilder, view, 0);
                // Consuming ACTION_DOWN lets the drag start right away; returning false for every
                // other action leaves those touch events unhandled.
                return true;
            } else {
                return false;
            }
        }
    }

    /**
     * Handles drops on an answer slot: it compares the tags, shows feedback for 500 ms, and
     * updates correctMatches or punkti.
     */
    private class ChoiceDragListener implements View.OnDragListener {
        @Override
        public boolean onDrag(View view, DragEvent dragEvent) {
            // The feedback views are fetched again on every drag event and stored in the
            // activity's fields, which the timers below read when they finish.
            smaids = findViewById(R.id.smaids);
            button21 = findViewById(R.id.button21);
            button24 = findViewById(R.id.button24);

            switch (dragEvent.getAction()) {
                case DragEvent.ACTION_DROP:

                    // The local state is the letter view passed to startDrag by
                    // ChoiceTouchListener.
                    View draggedView = (View) dragEvent.getLocalState();
                    // The letter is hidden before the check; an invisible view receives no
                    // touches, so a correctly placed letter cannot be dragged again.
                    draggedView.setVisibility(View.INVISIBLE);

                    ImageView choiceImageView = (ImageView) view;
                    ImageView optionImageView = (ImageView) draggedView;

                    String choiceTag = (String) choiceImageView.getTag();
                    String optionTag = (String) optionImageView.getTag();

                    // A null slot tag never matches, even if the letter's tag is also null.
                    if (choiceTag != null && choiceTag.equals(optionTag)) {
                        smaids.setVisibility(View.VISIBLE);
                        // A single 500 ms interval with one 500 ms tick, used only for its
                        // onFinish to hide the smile again.
                        CountDownTimer timer = new CountDownTimer(500, 500) {
                            public void onTick(long millisUntilFinished) {
                                // not used
                            }

                            public void onFinish() {
                                // Timer finished, hide the ImageView
                                smaids.setVisibility(View.INVISIBLE);
                            }
                        };
                        timer.start();
                        // Correct positioning
                        choiceImageView.setImageDrawable(optionImageView.getDrawable());
                        // One increment per correct drop; the fifth correct drop reaches exactly 5
                        // and ends the round.
                        correctMatches++;

                        if (correctMatches == 5) {
                            playSound();
                            // Saves the score that punkti holds at this moment; a wrong drop's
                            // decrement lands only when its 500 ms timer finishes, so a miss made
                            // in the half-second before the final drop is not included.
                            savePoints();
                            // All positions are correct: play the sound, save and show the points
                            switch (punkti) {
                                // Shows the image for the final score, for example punkti 3 shows
                                // trisz; scores 4 and 5 also hide the image for the next higher
                                // score.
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
                                // Zero or a negative score, after five or more misses, shows
                                // nevienaz.
                                default:
                                    nevienaz.setVisibility(View.VISIBLE);
                                    break;
                            }
                        }
                    } else {
                        // On a mismatch the letter becomes visible again in its original place, so
                        // the player can retry the drag.
                        draggedView.setVisibility(View.VISIBLE);
                        button21.setVisibility(View.VISIBLE);
                        // The penalty is applied in onFinish, 500 ms after the wrong drop,
                        // together with hiding the red feedback view.
                        CountDownTimer timer = new CountDownTimer(500, 500) {
                            public void onTick(long millisUntilFinished) {
                                // not used
                            }

                            public void onFinish() {
                                // Timer finished, hide the ImageView
                                button21.setVisibility(View.INVISIBLE);
// Decrease points if incorrect positioning
                                punkti--;
                                // Hides the image for the new score and one neighbour; for
                                // example, two misses bring punkti from 5 to 3 and hide trisz and
                                // cetrasz.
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
                                    // Reached once the score is zero or below; hides both nevienaz
                                    // and vienaz.
                                    default:
                                        nevienaz.setVisibility(View.INVISIBLE);
                                        vienaz.setVisibility(View.INVISIBLE);
                                        break;

                                }
                            }
                        };
                        timer.start();
                    }

                    break;
                // Every slot listener receives the drag start, so feedback from the previous drop
                // is cleared as soon as a new drag begins.
                case DragEvent.ACTION_DRAG_STARTED:
                    smaids.setVisibility(View.INVISIBLE);
                    button21.setVisibility(View.INVISIBLE);
                    break;
                default:
                    break;
            }

            // Returning true, including for ACTION_DRAG_STARTED, is what makes Android go on to
            // deliver ACTION_DROP to this slot.
            return true;
        }
    }

    /**
     * Sets the touch listener on one letter and a new drag listener on each slot in the varargs
     * array.
     */
    private void setChoiceListeners(ImageView option, ImageView... choices) {
        option.setOnTouchListener(new ChoiceTouchListener());
        for (ImageView choice : choices) {
            choice.setOnDragListener(new ChoiceDragListener());
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Full-screen flags are applied again whenever the window gains focus, for example after a
        // dialog closes or the app returns from the background.
        if (hasFocus) {
            decorView.setSystemUiVisibility(hideSystemBars());
        }
    }

    /**
     * Writes punkti under the key "vardu_spele1" in the private "MyPrefs" file.
     */
    private void savePoints() {
        SharedPreferences sharedPreferences = getSharedPreferences("MyPrefs", MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt("vardu_spele1", punkti);
        // apply() commits to memory at once and writes to disk asynchronously, so the finishing
        // drop does not block on storage.
        editor.apply();
    }

    /**
     * Loads punkti from the "punkti" key in "MyPrefs", defaulting to 5 when the key is absent,
     * then hides score images the same way the miss timer does.
     */
    private void restorePoints() {
        SharedPreferences sharedPreferences = getSharedPreferences("MyPrefs", MODE_PRIVATE);
        punkti = sharedPreferences.getInt("punkti", 5);
        // The hide pattern follows the same cases as the miss handler's onFinish, so a restored
        // score leaves the same images visible.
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

    /**
     * After release the field is nulled so that playSound and onPause see that no usable player
     * exists.
     */
    private void releaseMediaPlayer() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    /**
     * Makes sure a fresh or rewound player starts from the beginning of the clip every time.
     */
    private void playSound() {
        if (mediaPlayer != null) {
            // A clip that is already playing is paused and rewound rather than stacked, so
            // repeated taps restart it.
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.pause();
                mediaPlayer.seekTo(0);
            } else {
                // A player that is not playing, for example after finishing the clip, is released
                // and rebuilt before starting again.
                mediaPlayer.release();
                mediaPlayer = MediaPlayer.create(this, R.raw.kakis);
            }
        } else {
            // The player is null after onStop, so it is created again here.
            mediaPlayer = MediaPlayer.create(this, R.raw.kakis);
        }
        mediaPlayer.start();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pause and rewind the sound when the activity is paused
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            // Rewinding on pause means the next playSound starts from the beginning.
            mediaPlayer.pause();
            mediaPlayer.seekTo(0);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // The player is released on every stop; playSound recreates it, so sound still works after
        // the user returns.
        releaseMediaPlayer();
    }

    // Method to hide system bars for full screen
    private int hideSystemBars() {
        // Sticky immersive mode with stable layout: the bars appear briefly on a swipe and hide
        // again, and the content is laid out behind them so it does not jump.
        return View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_FULLSCREEN;
    }
}
