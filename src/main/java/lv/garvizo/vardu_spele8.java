/*
 * Runs one round of a drag-and-drop matching game. Five letter images are dragged onto five answer
 * images, and a drop counts as correct when both views carry equal tags. The score starts at five
 * and loses one point for each wrong drop. After five correct drops a sound plays, the score is
 * saved to shared preferences and one of the indicator images appears. A "next" control picks a
 * random activity class from a list passed in the launching intent, removes it and forwards the
 * shorter list, so rounds chain without repeats; the activity also keeps the system bars hidden
 * and owns one MediaPlayer across its lifecycle.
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

public class vardu_spele8 extends AppCompatActivity {
    /**
     * Reassigned in onCreate to each letter view in turn just to attach its touch listener, so
     * after onCreate it holds only the last letter looked up.
     */
    private ImageView option;
    /**
     * Answer drop targets; onCreate looks them up again several times, and each lookup returns the
     * same view from the layout.
     */
    private ImageView choice1;
    private ImageView choice2;
    private ImageView choice3;
    private ImageView choice4;
    private ImageView choice5;
    private Button button23;
    private Button button26;
    ImageView button21;
    ImageView smaids;
    ImageView sakums;
    /**
     * Counts correct drops in this round and only ever increases; reaching exactly 5 ends the
     * round, and it returns to 0 only when the activity is recreated, as openActivity_main2 does.
     */
    private int correctMatches = 0;
    ImageView trisz;
    ImageView divasz;
    ImageView piecasz;
    ImageView cetrasz;
    ImageView vienaz;
    ImageView nakam;
    ImageView skana;
    ImageView button24;
    ImageView nevienaz;
    /**
     * Starts at 5 and loses one per wrong drop with no lower bound, so values of 0 or below are
     * possible and fall to the default branches of the score switches; the value at round end is
     * what savePoints stores.
     */
    private int punkti = 5;
    TextView AlertTextView;
    private View decorView;
    /**
     * May be null after onStop releases it; playSound creates a new player when it finds null, so
     * callers need not check it.
     */
    private MediaPlayer mediaPlayer;

    /**
     * Finishing after startActivity removes this round from the back stack, so Back from the main
     * screen does not return here.
     */
    public void openActivity_main() {
        Intent intent = new Intent(this, FullscreenActivity.class);
        startActivity(intent);
        finish();
    }

    public void openActivity_main1() {
        Intent intent = new Intent(this, vardu_spele9.class);
        startActivity(intent);
        finish();
    }

    /**
     * Relaunches this activity with its own intent, so the ACTIVITY_LIST extra is kept while
     * correctMatches, punkti and every view reset; passing 0 for both animations makes the restart
     * look instant.
     */
    public void openActivity_main2() {
        startActivity(getIntent());
        overridePendingTransition(0, 0);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.vardu_spele8);

        AdManager.configureAds(this);
        decorView = getWindow().getDecorView();
        // A visibility value equal to SYSTEM_UI_FLAG_VISIBLE means the bars came back, for example
        // after a swipe, so the hiding flags are applied again straight away.
        decorView.setOnSystemUiVisibilityChangeListener(new View.OnSystemUiVisibilityChangeListener() {
            @Override
            public void onSystemUiVisibilityChange(int visibility) {
                if (visibility == View.SYSTEM_UI_FLAG_VISIBLE) {
                    decorView.setSystemUiVisibility(hideSystemBars());
                }
            }
        });

        // Priekšgala Mainīgo piešķīrumi HUD
        sakums = findViewById(R.id.sakums);
        sakums.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openActivity_main();
            }
        });
        // Gives the field a player before the first tap, but playSound releases and re-creates any
        // player that is not playing, so a fresh one is made on that tap.
        mediaPlayer = MediaPlayer.create(this, R.raw.vilks);

        //karodziņi augšā
        vienaz = findViewById(R.id.vienaz);
        divasz = findViewById(R.id.divasz);
        trisz = findViewById(R.id.trisz);
        cetrasz = findViewById(R.id.cetrasz);
        piecasz = findViewById(R.id.piecasz);
        nevienaz = findViewById(R.id.nevienaz);

        skana = (ImageView) findViewById(R.id.button_sound);
        // The sound button and a completed round share playSound, so a tap while the sound is
        // playing rewinds it and starts it again.
        skana.setOnClickListener(view -> playSound());

        nakam = (ImageView) findViewById(R.id.nakam);
        nakam.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The empty list is replaced on the next line by the list carried in the
                // "ACTIVITY_LIST" extra of the intent that started this round.
                ArrayList<Class> cl = new ArrayList<>();
                cl = (ArrayList<Class>) getIntent().getExtras().get("ACTIVITY_LIST");
                // An empty list means every round in the chain has been played, so control goes
                // back to the main screen.
                if (cl.size() == 0) {
                    openActivity_main();
                } else {
                    Class activity;
                    int randomIndex;
                    Random rand = new Random();
                    // nextInt(size) gives 0..size-1, and the +1 shifts this to 1..size. For
                    // example, with three classes left, a draw of 1 gives 2, case 2 takes index 1
                    // and removes it, and two classes go on to the next round.
                    randomIndex = rand.nextInt(cl.size()) + 1;
                    // Case n takes index n-1 and removes it, so the chosen class is not offered
                    // again later in the chain.
                    switch (randomIndex) {
                        case 1:
                            activity = cl.get(0);
                            cl.remove(0);
                            break;
                        case 2:
                            activity = cl.get(1);
                            cl.remove(1);
                            break;
                        case 3:
                            activity = cl.get(2);
                            cl.remove(2);
                            break;
                        case 4:
                            activity = cl.get(3);
                            cl.remove(3);
                            break;
                        case 5:
                            activity = cl.get(4);
                            cl.remove(4);
                            break;
                        case 6:
                            activity = cl.get(5);
                            cl.remove(5);
                            break;
                        case 7:
                            activity = cl.get(6);
                            cl.remove(6);
                            break;
                        case 8:
                            activity = cl.get(7);
                            cl.remove(7);
                            break;
                        case 9:
                            activity = cl.get(8);
                            cl.remove(8);
                            break;
                        case 10:
                            activity = cl.get(9);
                            cl.remove(9);
                            break;
                        case 11:
                            activity = cl.get(10);
                            cl.remove(10);
                            break;
                        case 12:
                            activity = cl.get(11);
                            cl.remove(11);
                            break;
                        case 13:
                            activity = cl.get(12);
                            cl.remove(12);
                            break;
                        case 14:
                            activity = cl.get(13);
                            cl.remove(13);
                            break;
                        case 15:
                            activity = cl.get(14);
                            cl.remove(14);
                            break;
                        case 16:
                            activity = cl.get(15);
                            cl.remove(15);
                            break;
                        case 17:
                            activity = cl.get(16);
                            cl.remove(16);
                            break;
                        case 18:
                            activity = cl.get(17);
                            cl.remove(17);
                            break;
                        case 19:
                            activity = cl.get(18);
                            cl.remove(18);
                            break;
                        case 20:
                            activity = cl.get(19);
                            cl.remove(19);
                            break;
                        case 21:
                            activity = cl.get(20);
                            cl.remove(20);
                            break;
                        case 22:
                            activity = cl.get(21);
                            cl.remove(21);
                            break;
                        case 23:
                            activity = cl.get(22);
                            cl.remove(22);
                            break;
                        case 24:
                            activity = cl.get(23);
                            cl.remove(23);
                            break;
                        case 25:
                            activity = cl.get(24);
                            cl.remove(24);
                            break;
                        case 26:
                            activity = cl.get(25);
                            cl.remove(25);
                            break;
                        case 27:
                            activity = cl.get(26);
                            cl.remove(26);
                            break;
                        case 28:
                            activity = cl.get(27);
                            cl.remove(27);
                            break;
                        case 29:
                            activity = cl.get(28);
                            cl.remove(28);
                            break;
                        case 30:
                            activity = cl.get(29);
                            cl.remove(29);
                            break;
                        case 31:
                            activity = cl.get(30);
                            cl.remove(30);
                            break;
                        case 32:
                            activity = cl.get(31);
                            cl.remove(31);
                            break;
                        case 33:
                            activity = cl.get(32);
                            cl.remove(32);
                            break;
                        case 34:
                            activity = cl.get(33);
                            cl.remove(33);
                            break;
                        case 35:
                            activity = cl.get(34);
                            cl.remove(34);
                            break;
                        case 36:
                            activity = cl.get(35);
                            cl.remove(35);
                            break;
                        case 37:
                            activity = cl.get(36);
                            cl.remove(36);
                            break;
                        case 38:
                            activity = cl.get(37);
                            cl.remove(37);
                            break;
                        case 39:
                            activity = cl.get(38);
                            cl.remove(38);
                            break;
                        case 40:
                            activity = cl.get(39);
                            cl.remove(39);
                            break;
                        case 41:
                            activity = cl.get(40);
                            cl.remove(40);
                            break;
                        case 42:
                            activity = cl.get(41);
                            cl.remove(41);
                            break;
                        case 43:
                            activity = cl.get(42);
                            cl.remove(42);
                            break;
                        case 44:
                            activity = cl.get(43);
                            cl.remove(43);
                            break;
                        case 45:
                            activity = cl.get(44);
                            cl.remove(44);
                            break;
                        case 46:
                            activity = cl.get(45);
                            cl.remove(45);
                            break;
                        case 47:
                            activity = cl.get(46);
                            cl.remove(46);
                            break;
                        case 48:
                            activity = cl.get(47);
                            cl.remove(47);
                            break;
                        case 49:
                            activity = cl.get(48);
                            cl.remove(48);
                            break;
                        case 50:
                            activity = cl.get(49);
                            cl.remove(49);
                            break;
                        case 51:
                            activity = cl.get(50);
                            cl.remove(50);
                            break;
                        case 52:
                            activity = cl.get(51);
                            cl.remove(51);
                            break;
                        case 53:
                            activity = cl.get(52);
                            cl.remove(52);
                            break;
                        case 54:
                            activity = cl.get(53);
                            cl.remove(53);
                            break;
                        case 55:
                            activity = cl.get(54);
                            cl.remove(54);
                            break;
                        case 56:
                            activity = cl.get(55);
                            cl.remove(55);
                            break;
                        case 57:
                            activity = cl.get(56);
                            cl.remove(56);
                            break;
                        case 58:
                            activity = cl.get(57);
                            cl.remove(57);
                            break;
                        case 59:
                            activity = cl.get(58);
                            cl.remove(58);
                            break;
                        case 60:
                            activity = cl.get(59);
                            cl.remove(59);
                            break;
                        default:
                            activity = cl.get(61);
                            cl.remove(61);
                            break;
                    }
                    // Unlike openActivity_main, this does not call finish, so this round stays on
                    // the back stack under the next one.
                    Intent intent = new Intent(getBaseContext(), activity);
                    intent.putExtra("ACTIVITY_LIST", cl);
                    startActivity(intent);
                }
            }
        });
        // The retry control restarts the round through openActivity_main2 and keeps the same
        // remaining-rounds list.
        button24 = findViewById(R.id.button24);
        button24.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openActivity_main2();
            }
        });

        // ievieto vērtības mainīgajiem pareizi
        option = findViewById(R.id.burts1);
        choice1 = findViewById(R.id.atbilde1);
        choice2 = findViewById(R.id.atbilde2);
        choice3 = findViewById(R.id.atbilde3);
        choice4 = findViewById(R.id.atbilde4);
        choice5 = findViewById(R.id.atbilde5);

        // Piešķir pieskāriena objektu klausītājus
        option.setOnTouchListener(new ChoiceTouchListener());

        // Piešķir velkšanas objektu klausītājus
        choice1.setOnDragListener(new ChoiceDragListener());
        choice2.setOnDragListener(new ChoiceDragListener());
        choice3.setOnDragListener(new ChoiceDragListener());
        choice4.setOnDragListener(new ChoiceDragListener());
        choice5.setOnDragListener(new ChoiceDragListener());

        // Jauri mainīgie otram pogas burtam
        option = findViewById(R.id.burts2);
        choice1 = findViewById(R.id.atbilde1);
        choice2 = findViewById(R.id.atbilde2);
        choice3 = findViewById(R.id.atbilde3);
        choice4 = findViewById(R.id.atbilde4);
        choice5 = findViewById(R.id.atbilde5);
        option.setOnTouchListener(new ChoiceTouchListener());
        // Character3
        option = findViewById(R.id.burts3);
        choice1 = findViewById(R.id.atbilde1);
        choice2 = findViewById(R.id.atbilde2);
        choice3 = findViewById(R.id.atbilde3);
        choice4 = findViewById(R.id.atbilde4);
        choice5 = findViewById(R.id.atbilde5);
        option.setOnTouchListener(new ChoiceTouchListener());
        // Set drag listeners
        choice1.setOnDragListener(new ChoiceDragListener());
        choice2.setOnDragListener(new ChoiceDragListener());
        choice3.setOnDragListener(new ChoiceDragListener());
        choice4.setOnDragListener(new ChoiceDragListener());
        choice5.setOnDragListener(new ChoiceDragListener());

        // Character4
        option = findViewById(R.id.burts4);
        choice1 = findViewById(R.id.atbilde1);
        choice2 = findViewById(R.id.atbilde2);
        choice3 = findViewById(R.id.atbilde3);
        choice4 = findViewById(R.id.atbilde4);
        choice5 = findViewById(R.id.atbilde5);
        option.setOnTouchListener(new ChoiceTouchListener());
        // Set drag listeners
        choice1.setOnDragListener(new ChoiceDragListener());
        choice2.setOnDragListener(new ChoiceDragListener());
        choice3.setOnDragListener(new ChoiceDragListener());
        choice4.setOnDragListener(new ChoiceDragListener());
        choice5.setOnDragListener(new ChoiceDragListener());

        // Character5
        option = findViewById(R.id.burts5);
        choice1 = findViewById(R.id.atbilde1);
        choice2 = findViewById(R.id.atbilde2);
        choice3 = findViewById(R.id.atbilde3);
        choice4 = findViewById(R.id.atbilde4);
        choice5 = findViewById(R.id.atbilde5);
        option.setOnTouchListener(new ChoiceTouchListener());
        // Set drag listeners
        choice1.setOnDragListener(new ChoiceDragListener());
        choice2.setOnDragListener(new ChoiceDragListener());
        choice3.setOnDragListener(new ChoiceDragListener());
        choice4.setOnDragListener(new ChoiceDragListener());
        choice5.setOnDragListener(new ChoiceDragListener());
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            decorView.setSystemUiVisibility(hideSystemBars());
        }
    }

    // Velkšanas un nomešanas klausītāji
    private final class ChoiceTouchListener implements View.OnTouchListener {
        /**
         * Starts a drag only on ACTION_DOWN and returns true to consume that gesture; other
         * actions return false and are left to the view's normal handling.
         */
        public boolean onTouch(View view, MotionEvent motionEvent) {
            if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                // The clip data is never read on drop; matching relies on view tags, reached
                // through the local state passed below.
                ClipData data = ClipData.newPlainText("", "");
                View.DragShadowBuilder shadowBuilder = new View.DragShadowBuilder(view);
                // The third argument becomes DragEvent.getLocalState() in ChoiceDragListener,
                // which is how the drop handler finds the dropped letter.
                view.startDrag(data, shadowBuilder, view, 0);
                return true;
            } else {
                return false;
            }
        }
    }

    /**
     * Scores each drop. Equal tags on target and letter count as a match, and anything else costs
     * a point. It also clears both feedback images when any drag begins.
     */
    private class ChoiceDragListener implements View.OnDragListener {
        @Override
        public boolean onDrag(View v, DragEvent event) {
            // These views are looked up again on every drag event, which keeps the fields set even
            // though onCreate never assigns smaids or button21.
            smaids = findViewById(R.id.smaids);
            button21 = findViewById(R.id.button21);
            button24 = findViewById(R.id.button24);
            switch (event.getAction()) {
                case DragEvent.ACTION_DROP:
                    // The local state is the letter view handed to startDrag; the casts below
                    // assume that both it and the target are ImageViews.
                    View view = (View) event.getLocalState();
                    // The letter is hidden right away; a wrong drop makes it visible again, while
                    // a correct one leaves it hidden, and a hidden view gets no touches, so it
                    // cannot be dragged twice.
                    view.setVisibility(View.INVISIBLE);
                    ImageView dropTarget = (ImageView) v;
                    ImageView droppedItem = (ImageView) view;
                    String dropTargetTag = (String) dropTarget.getTag();
                    String droppedItemTag = (String) droppedItem.getTag();

                    // A target with a null tag never matches. Since equals is called on the target
                    // tag, a dropped letter with a null tag does not match a tagged target either.
                    if (dropTargetTag != null && dropTargetTag.equals(droppedItemTag)) {
                        // Correct match
                        smaids.setVisibility(smaids.VISIBLE);
                        // A single 500 ms timer whose only work is in onFinish, used as a delayed
                        // hide of the correct-match feedback image.
                        new CountDownTimer(500, 500) {
                            public void onTick(long millisUntilFinished) {
                            }

                            public void onFinish() {
                                smaids.setVisibility(smaids.INVISIBLE);
                            }
                        }.start();
                        // The target takes the letter's image, so the answer slot shows the placed
                        // letter in place of the hidden draggable.
                        dropTarget.setImageDrawable(droppedItem.getDrawable());
                        correctMatches++;

                        // Checked for equality on each correct drop, so the end-of-round steps run
                        // once, on the fifth correct match.
                        if (correctMatches == 5) {
                            playSound();
                            savePoints();
                            // Shows the indicator for the final score. For example, two wrong
                            // drops take punkti from 5 to 3, and case 3 shows trisz. Cases 5 and 4
                            // also hide another indicator.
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
                                default:
                                    nevienaz.setVisibility(View.VISIBLE);
                                    break;
                            }
                        }
                    } else {
                        // Incorrect match
                        view.setVisibility(View.VISIBLE);
                        button21.setVisibility(button21.VISIBLE);
                        new CountDownTimer(500, 500) {
                            @Override
                            public void onTick(long millisUntilFinished) {
                            }

                            @Override
                            public void onFinish() {
                                button21.setVisibility(button21.INVISIBLE);
                            }
                        }.start();
                        // Decrements before the switch, so each case handles the new score. The
                        // first wrong drop gives 4 and hides cetrasz and piecasz; a second gives 3
                        // and hides trisz and cetrasz.
                        punkti--;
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
                            // Reached when the score falls to 0 or below, and on each further
                            // wrong drop after that.
                            default:
                                nevienaz.setVisibility(View.INVISIBLE);
                                vienaz.setVisibility(View.INVISIBLE);
                                break;
                        }
                    }
                    break;
                // ACTION_DRAG_STARTED is delivered to every view with a drag listener, so both
                // feedback images are cleared when a new drag begins, even before a running timer
                // ends.
                case DragEvent.ACTION_DRAG_STARTED:
                    smaids.setVisibility(View.INVISIBLE);
                    button21.setVisibility(View.INVISIBLE);
                    break;

            }
            // Returning true for every event, ACTION_DRAG_STARTED included, keeps each answer view
            // subscribed, so it goes on to receive ACTION_DROP.
            return true;
        }
    }

    private void savePoints() {
        // Stores the round's score under this activity's own key in the "MyPrefs" file, so each
        // round keeps a separate entry; a later save overwrites the earlier one. apply() writes in
        // the background without blocking the UI thread.
        SharedPreferences sharedPreferences = getSharedPreferences("MyPrefs", MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt("vardu_spele8", punkti);
        editor.apply();
    }


    /**
     * Makes sure a player exists, then starts it from the beginning. A playing player is paused
     * and rewound to 0. A player that is not playing, including one that has finished, is released
     * and replaced, and a null field gets a new player.
     */
    private void playSound() {
        if (mediaPlayer != null) {
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.pause();
                mediaPlayer.seekTo(0);
            } else {
                // The old player is released before it is replaced, so its native resources are
                // freed and no two players exist at once.
                mediaPlayer.release();
                mediaPlayer = MediaPlayer.create(this, R.raw.vilks);
            }
        } else {
            mediaPlayer = MediaPlayer.create(this, R.raw.vilks);
        }
        mediaPlayer.start();
    }

    @Override
    protected void onPause() {
        // The player is paused and rewound but kept, so a tap after the activity resumes replays
        // from the start.
        super.onPause();
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
            mediaPlayer.seekTo(0);
        }
    }

    @Override
    protected void onStop() {
        // Releasing in onStop frees the player while the activity is not visible; the null it
        // leaves makes playSound create a new one on next use.
        super.onStop();
        releaseMediaPlayer();
    }

    private void releaseMediaPlayer() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    /**
     * Combines the flags for sticky immersive full screen: both bars are hidden, the layout
     * extends under them and stays stable, and a swipe shows the bars only for a moment.
     */
    private int hideSystemBars() {
        return View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY |
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION |
                View.SYSTEM_UI_FLAG_FULLSCREEN |
                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
    }
}
