/*
 * Runs one round of a drag-and-drop matching game in which four draggable images are dropped onto
 * four target images, and a drop counts as correct when the dragged view's tag equals the target's
 * tag. Touches start drags through ChoiceTouchListener, and ChoiceDragListener judges each drop.
 * Both update the shared fields punkti (the remaining score) and correctMatches. After the fourth
 * correct drop, the score is saved to SharedPreferences and one score image is revealed. Other
 * buttons navigate away, restart this screen, or pick a random next game from the ACTIVITY_LIST
 * extra. The app keeps the activity in immersive full screen, and one MediaPlayer for the sound is
 * recreated or released as the lifecycle changes.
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

public class vardu_spele13 extends AppCompatActivity {
    /**
     * Score indicator images. A mistake hides two of them, and finishing the round reveals one of
     * them, chosen by punkti.
     */
    ImageView vienaz, sakums, skana, smaids, nakam;
    ImageView piecasz, cetrasz, trisz, nevienaz, divasz;
    ImageView button21;
    ImageView button24;
    TextView AlertTextView;
    private MediaPlayer mediaPlayer;

    private ImageView option, choice1, choice2, choice3, choice4;
    private Button button23, button26;
    /**
     * Counts correct drops in this instance. It resets only when a new instance starts, such as
     * through openActivity_main2.
     */
    private int correctMatches = 0;
    private View decorView;
    /**
     * Score for the round. It starts at 4 and drops by one on every wrong drop, with no lower
     * bound, so it can reach 0 or go negative.
     */
    private int punkti = 4;
    /**
     * Goes to FullscreenActivity and finishes this screen so that Back does not return to it.
     */
    public void openActivity_main() {
        Intent intent = new Intent(this, FullscreenActivity.class);
        startActivity(intent);
        finish();
    }
    /**
     * Opens vardu_spele14 and finishes this screen.
     */
    public void openActivity_main1() {
        Intent intent = new Intent(this, vardu_spele14.class);
        startActivity(intent);
        finish();
    }
    /**
     * Restarts this same screen with a fresh instance, which resets punkti and correctMatches. The
     * current extras are copied so the next-game list survives, and the transition animation is
     * suppressed.
     */
    public void openActivity_main2() {
        Intent intent = new Intent(this, vardu_spele13.class);
        intent.putExtras(getIntent());
        startActivity(intent);
        overridePendingTransition(0, 0);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.vardu_spele13);
        AdManager.configureAds(this);
        decorView = getWindow().getDecorView();
        // With the immersive flags, swiping can bring the system bars back. When the reported
        // visibility has no flags set, the hide flags are applied again at once.
        decorView.setOnSystemUiVisibilityChangeListener (new View.OnSystemUiVisibilityChangeListener() {
            @Override
            public void onSystemUiVisibilityChange(int visibility) {
                if (visibility == View.VISIBLE) {
                    decorView.setSystemUiVisibility(hideSystemBars());
                }
            }
        });
        sakums = findViewById(R.id.sakums);
        sakums.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                openActivity_main();
            }
        });
        // The player is created up front so that the first playSound call can reuse or rebuild it.
        mediaPlayer = MediaPlayer.create(this, R.raw.aita);

        vienaz = findViewById(R.id.vienaz);
        divasz = findViewById(R.id.divasz);
        trisz = findViewById(R.id.trisz);
        cetrasz = findViewById(R.id.cetrasz);
        piecasz = findViewById(R.id.piecasz);
        nevienaz = findViewById(R.id.nevienaz);

        skana = findViewById(R.id.button_sound);
        skana.setOnClickListener(view -> playSound());
        nakam = findViewById(R.id.nakam);
        nakam.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The ACTIVITY_LIST extra holds the games still to be played. This handler expects
                // the launching intent to carry it as an ArrayList of activity classes.
                ArrayList<Class> activitiesList = null;

                activitiesList = new ArrayList<>();
                activitiesList = (ArrayList<Class>) getIntent().getExtras().get("ACTIVITY_LIST");
                // Once every game has been used, play returns to the main screen.
                if (activitiesList.size() == 0) {
                    openActivity_main();
                } else {

                    // Pick a random remaining activity and remove it from the list
                    Class clazz = null;
                    Random random = new Random();

                    // pick falls in 1..size. For example, with 3 classes left, nextInt(3) gives 0,
                    // 1 or 2, so pick is 1, 2 or 3. Every case, including default, takes and
                    // removes index pick - 1, so each remaining class is equally likely.
                    int pick = random.nextInt(activitiesList.size()) + 1;
                    switch (pick) {
                        case 1:
                            clazz = activitiesList.get(0);
                            activitiesList.remove(0);
                            break;
                        case 2:
                            clazz = activitiesList.get(1);
                            activitiesList.remove(1);
                            break;
                        case 3:
                            clazz = activitiesList.get(2);
                            activitiesList.remove(2);
                            break;
                        case 4:
                            clazz = activitiesList.get(3);
                            activitiesList.remove(3);
                            break;
                        case 5:
                            clazz = activitiesList.get(4);
                            activitiesList.remove(4);
                            break;
                        case 6:
                            clazz = activitiesList.get(5);
                            activitiesList.remove(5);
                            break;
                        case 7:
                            clazz = activitiesList.get(6);
                            activitiesList.remove(6);
                            break;
                        case 8:
                            clazz = activitiesList.get(7);
                            activitiesList.remove(7);
                            break;
                        case 9:
                            clazz = activitiesList.get(8);
                            activitiesList.remove(8);
                            break;
                        case 10:
                            clazz = activitiesList.get(9);
                            activitiesList.remove(9);
                            break;
                        case 11:
                            clazz = activitiesList.get(10);
                            activitiesList.remove(10);
                            break;
                        case 12:
                            clazz = activitiesList.get(11);
                            activitiesList.remove(11);
                            break;
                        case 13:
                            clazz = activitiesList.get(12);
                            activitiesList.remove(12);
                            break;
                        case 14:
                            clazz = activitiesList.get(13);
                            activitiesList.remove(13);
                            break;
                        case 15:
                            clazz = activitiesList.get(14);
                            activitiesList.remove(14);
                            break;
                        case 16:
                            clazz = activitiesList.get(15);
                            activitiesList.remove(15);
                            break;
                        case 17:
                            clazz = activitiesList.get(16);
                            activitiesList.remove(16);
                            break;
                        case 18:
                            clazz = activitiesList.get(17);
                            activitiesList.remove(17);
                            break;
                        case 19:
                            clazz = activitiesList.get(18);
                            activitiesList.remove(18);
                            break;
                        case 20:
                            clazz = activitiesList.get(19);
                            activitiesList.remove(19);
                            break;
                        case 21:
                            clazz = activitiesList.get(20);
                            activitiesList.remove(20);
                            break;
                        case 22:
                            clazz = activitiesList.get(21);
                            activitiesList.remove(21);
                            break;
                        case 23:
                            clazz = activitiesList.get(22);
                            activitiesList.remove(22);
                            break;
                        case 24:
                            clazz = activitiesList.get(23);
                            activitiesList.remove(23);
                            break;
                        case 25:
                            clazz = activitiesList.get(24);
                            activitiesList.remove(24);
                            break;
                        case 26:
                            clazz = activitiesList.get(25);
                            activitiesList.remove(25);
                            break;
                        case 27:
                            clazz = activitiesList.get(26);
                            activitiesList.remove(26);
                            break;
                        case 28:
                            clazz = activitiesList.get(27);
                            activitiesList.remove(27);
                            break;
                        case 29:
                            clazz = activitiesList.get(28);
                            activitiesList.remove(28);
                            break;
                        case 30:
                            clazz = activitiesList.get(29);
                            activitiesList.remove(29);
                            break;
                        case 31:
                            clazz = activitiesList.get(30);
                            activitiesList.remove(30);
                            break;
                        case 32:
                            clazz = activitiesList.get(31);
                            activitiesList.remove(31);
                            break;
                        case 33:
                            clazz = activitiesList.get(32);
                            activitiesList.remove(32);
                            break;
                        case 34:
                            clazz = activitiesList.get(33);
                            activitiesList.remove(33);
                            break;
                        case 35:
                            clazz = activitiesList.get(34);
                            activitiesList.remove(34);
                            break;
                        case 36:
                            clazz = activitiesList.get(35);
                            activitiesList.remove(35);
                            break;
                        case 37:
                            clazz = activitiesList.get(36);
                            activitiesList.remove(36);
                            break;
                        case 38:
                            clazz = activitiesList.get(37);
                            activitiesList.remove(37);
                            break;
                        case 39:
                            clazz = activitiesList.get(38);
                            activitiesList.remove(38);
                            break;
                        case 40:
                            clazz = activitiesList.get(39);
                            activitiesList.remove(39);
                            break;
                        case 41:
                            clazz = activitiesList.get(40);
                            activitiesList.remove(40);
                            break;
                        case 42:
                            clazz = activitiesList.get(41);
                            activitiesList.remove(41);
                            break;
                        case 43:
                            clazz = activitiesList.get(42);
                            activitiesList.remove(42);
                            break;
                        case 44:
                            clazz = activitiesList.get(43);
                            activitiesList.remove(43);
                            break;
                        case 45:
                            clazz = activitiesList.get(44);
                            activitiesList.remove(44);
                            break;
                        case 46:
                            clazz = activitiesList.get(45);
                            activitiesList.remove(45);
                            break;
                        case 47:
                            clazz = activitiesList.get(46);
                            activitiesList.remove(46);
                            break;
                        case 48:
                            clazz = activitiesList.get(47);
                            activitiesList.remove(47);
                            break;
                        case 49:
                            clazz = activitiesList.get(48);
                            activitiesList.remove(48);
                            break;
                        case 50:
                            clazz = activitiesList.get(49);
                            activitiesList.remove(49);
                            break;
                        case 51:
                            clazz = activitiesList.get(50);
                            activitiesList.remove(50);
                            break;
                        case 52:
                            clazz = activitiesList.get(51);
                            activitiesList.remove(51);
                            break;
                        case 53:
                            clazz = activitiesList.get(52);
                            activitiesList.remove(52);
                            break;
                        case 54:
                            clazz = activitiesList.get(53);
                            activitiesList.remove(53);
                            break;
                        case 55:
                            clazz = activitiesList.get(54);
                            activitiesList.remove(54);
                            break;
                        case 56:
                            clazz = activitiesList.get(55);
                            activitiesList.remove(55);
                            break;
                        case 57:
                            clazz = activitiesList.get(56);
                            activitiesList.remove(56);
                            break;
                        case 58:
                            clazz = activitiesList.get(57);
                            activitiesList.remove(57);
                            break;
                        case 59:
                            clazz = activitiesList.get(58);
                            activitiesList.remove(58);
                            break;
                        case 60:
                            clazz = activitiesList.get(59);
                            activitiesList.remove(59);
                            break;
                        default:
                            clazz = activitiesList.get(pick - 1);
                            activitiesList.remove(pick - 1);
                            break;
                    }

                    // The shortened list goes to the next game so that the same class cannot be
                    // picked twice in one run. This screen is not finished here.
                    Intent intent = new Intent(getBaseContext(), clazz);
                    intent.putExtra("ACTIVITY_LIST", activitiesList);
                    startActivity(intent);
                }
            }
        });
        button24 = findViewById(R.id.button24);
        // Replays this round from scratch through openActivity_main2.
        button24.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                openActivity_main2();
            }
        });
        // Initialize the ImageView objects
        option = findViewById(R.id.burts1);
        // The option variable is reassigned for each of burts1 to burts4, and each one gets its
        // own touch listener so that any of the four can be dragged.
        choice1 = findViewById(R.id.atbilde1);
        choice2 = findViewById(R.id.atbilde2);
        choice3 = findViewById(R.id.atbilde3);
        choice4 = findViewById(R.id.atbilde4);

        option.setOnTouchListener(new ChoiceTouchListener());
        // Targets must have a drag listener that returns true for ACTION_DRAG_STARTED, or they
        // receive no drop. Registering again replaces the earlier listener, so each target ends up
        // with one ChoiceDragListener.
        choice1.setOnDragListener(new ChoiceDragListener());
        choice2.setOnDragListener(new ChoiceDragListener());
        choice3.setOnDragListener(new ChoiceDragListener());
        choice4.setOnDragListener(new ChoiceDragListener());
        // Initialize the ImageView objects
        option = findViewById(R.id.burts2);
        choice1 = findViewById(R.id.atbilde1);
        choice2 = findViewById(R.id.atbilde2);
        choice3 = findViewById(R.id.atbilde3);
        choice4 = findViewById(R.id.atbilde4);

        option.setOnTouchListener(new ChoiceTouchListener());
        // Initialize the ImageView objects
        option = findViewById(R.id.burts3);
        choice1 = findViewById(R.id.atbilde1);
        choice2 = findViewById(R.id.atbilde2);
        choice3 = findViewById(R.id.atbilde3);
        choice4 = findViewById(R.id.atbilde4);

        option.setOnTouchListener(new ChoiceTouchListener());
        choice1.setOnDragListener(new ChoiceDragListener());
        choice2.setOnDragListener(new ChoiceDragListener());
        choice3.setOnDragListener(new ChoiceDragListener());
        choice4.setOnDragListener(new ChoiceDragListener());
        // Initialize the ImageView objects
        option = findViewById(R.id.burts4);
        choice1 = findViewById(R.id.atbilde1);
        choice2 = findViewById(R.id.atbilde2);
        choice3 = findViewById(R.id.atbilde3);
        choice4 = findViewById(R.id.atbilde4);

        option.setOnTouchListener(new ChoiceTouchListener());
        choice1.setOnDragListener(new ChoiceDragListener());
        choice2.setOnDragListener(new ChoiceDragListener());
        choice3.setOnDragListener(new ChoiceDragListener());
        choice4.setOnDragListener(new ChoiceDragListener());
    }

    /**
     * Applies the hide flags again whenever the window regains focus, for example after a dialog
     * or on return from another app.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            decorView.setSystemUiVisibility(hideSystemBars());
        }
    }

    /**
     * Combines the flags that hide the status and navigation bars, lay content out behind them,
     * and keep the layout stable while they come and go.
     */
    private int hideSystemBars() {
        return View.SYSTEM_UI_FLAG_IMMERSIVE
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_FULLSCREEN;
    }
    /**
     * Stores the round's final punkti under the key vardu_spele13 in the MyPrefs file. apply()
     * writes in the background, so the call does not block the drop handler.
     */
    private void savePoints() {
        SharedPreferences pref = getSharedPreferences("MyPrefs", MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        editor.putInt("vardu_spele13", punkti);
        editor.apply();
    }
    // Class to handle touch events on the ImageView objects
    private final class ChoiceTouchListener implements View.OnTouchListener {
        /**
         * Starts a drag on finger down and passes the touched view itself as local state, so the
         * drop handler can read its tag and drawable. The ClipData is empty because the tag, not
         * the clip, decides a match.
         */
        @Override
        public boolean onTouch(View view, MotionEvent motionEvent) {
            if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                ClipData data = ClipData.newPlainText("", "");
                View.DragShadowBuilder shadowBuilder = new View.DragShadowBuilder(view);
                view.startDrag(data, shadowBuilder, view, 0);
                return true;
            } else {
                // Returning false for other actions leaves moves and lifts unconsumed, since the
                // system drag takes over once it starts.
                return false;
            }
        }
    }
    // Class to handle drag events on the ImageView objects
    private class ChoiceDragListener implements View.OnDragListener {
        /**
         * Every target receives every drag event, so ACTION_DRAG_STARTED hides the feedback images
         * up to four times per drag. Only the target under the finger gets ACTION_DROP. Returning
         * true for every event keeps all targets eligible for the drop.
         */
        @Override
        public boolean onDrag(View view, DragEvent event) {
            // The feedback views are looked up again on each event. Only smaids and button21 are
            // used here.
            smaids = findViewById(R.id.smaids);
            button21 = findViewById(R.id.button21);
            button24 = findViewById(R.id.button24);
            switch (event.getAction()) {
                case DragEvent.ACTION_DRAG_STARTED:
                    smaids.setVisibility(smaids.INVISIBLE);
                    button21.setVisibility(button21.INVISIBLE);
                    break;
                case DragEvent.ACTION_DROP:
                    // Handle the dragged view being dropped over a target view
                    View draggedView = (View) event.getLocalState();
                    // Hide the dragged view
                    draggedView.setVisibility(View.INVISIBLE);
                    // Tags are cast to String, so both the source and target views must carry
                    // String tags or none at all. A null target tag always counts as a mismatch.
                    ImageView itemImage = (ImageView) view;
                    ImageView recipientImage = (ImageView) draggedView;

                    String tag1 = (String) itemImage.getTag();
                    String tag2 = (String) recipientImage.getTag();

                    if (tag1 != null && tag1.equals(tag2)) {
                        // The ImageViews have the same tag value
                        smaids.setVisibility(smaids.VISIBLE);
                        // Shows the happy feedback for 500 ms. The timer ticks once, and onFinish
                        // hides it again.
                        new CountDownTimer(500,500) {
                            public void onTick(long l) {
                            }
                            public void onFinish() {
                                smaids.setVisibility(smaids.INVISIBLE);
                            }
                        }.start();
                        // Copies the dragged picture onto the target to show it filled. The
                        // dragged view stays hidden, so each source can score only once.
                        itemImage.setImageDrawable(recipientImage.getDrawable());
                        correctMatches++;
                        // Only the fourth correct drop ends the round. It plays the sound, saves
                        // the score, and then reveals the score image.
                        if (correctMatches == 4) {
                            playSound();
                            savePoints();
                            // Maps the final score to one image. For example, a round with one
                            // mistake ends with punkti 3, so cetrasz is shown. A score of 0 or
                            // below falls to default and shows nevienaz.
                            switch (punkti) {
                                case 1:
                                    divasz.setVisibility(divasz.VISIBLE);
                                    break;
                                case 2:
                                    trisz.setVisibility(trisz.VISIBLE);
                                    break;
                                case 3:
                                    cetrasz.setVisibility(cetrasz.VISIBLE);
                                    break;
                                case 4:
                                    piecasz.setVisibility(piecasz.VISIBLE);
                                    break;
                                default:
                                    nevienaz.setVisibility(nevienaz.VISIBLE);
                            }
                        }
                    } else {
                        // The ImageViews do not have the same tag value
                        draggedView.setVisibility(View.VISIBLE);
                        // The dragged image is made visible again so the player can retry it, and
                        // button21 flashes for 500 ms as wrong-answer feedback.
                        button21.setVisibility(button21.VISIBLE);
                        new CountDownTimer(500,500) {
                            public void onTick(long l) {
                            }
                            public void onFinish() {
                                button21.setVisibility(button21.INVISIBLE);
                            }
                        }.start();

                        // Each wrong drop costs one point. For example, starting from 4, the first
                        // mistake leaves 3, and case 3 then hides trisz and cetrasz.
                        punkti = punkti - 1;
                        switch (punkti) {
                            case 1:
                                vienaz.setVisibility(vienaz.INVISIBLE);
                                divasz.setVisibility(divasz.INVISIBLE);
                                break;
                            case 2:
                                divasz.setVisibility(divasz.INVISIBLE);
                                trisz.setVisibility(trisz.INVISIBLE);
                                break;
                            case 3:
                                trisz.setVisibility(trisz.INVISIBLE);
                                cetrasz.setVisibility(cetrasz.INVISIBLE);
                                break;
                            case 4:
                                cetrasz.setVisibility(cetrasz.INVISIBLE);
                                piecasz.setVisibility(piecasz.INVISIBLE);
                                break;
                            // Covers punkti of 0 or less, which takes four or more mistakes, and
                            // hides nevienaz and vienaz.
                            default:
                                nevienaz.setVisibility(nevienaz.INVISIBLE);
                                vienaz.setVisibility(vienaz.INVISIBLE);
                        }
                    }
                    break;
                default:
                    break;
            }

            return true;
        }
    }
    /**
     * Restarts the sound from the beginning. A playing clip is paused and rewound. An idle player
     * is released and rebuilt from R.raw.aita. A null player, left after onStop, is created fresh.
     * Every path leaves a player ready for start().
     */
    private void playSound() {
        if (mediaPlayer != null) {
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.pause();
                mediaPlayer.seekTo(0);
            } else {
                mediaPlayer.release();
                mediaPlayer = MediaPlayer.create(this, R.raw.aita);
            }
        }  else {
            mediaPlayer = MediaPlayer.create(this, R.raw.aita);
        }
        mediaPlayer.start();
    }

    /**
     * Pausing and rewinding on onPause stops the sound from playing in the background, and the
     * next playSound starts it from the beginning.
     */
    @Override
    protected void onPause() {
        super.onPause();
        if (mediaPlayer != null) {
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.pause();
                mediaPlayer.seekTo(0);
            }
        }
    }

    /**
     * The player is released on onStop and the field set to null, so playSound and onPause see
     * null and either recreate the player or skip it.
     */
    @Override
    protected void onStop() {
        super.onStop();
        releaseMediaPlayer();
    }

    private void releaseMediaPlayer() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }
}
