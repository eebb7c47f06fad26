/*
 * Runs one drag-and-drop matching round: six draggable pictures (burts1–burts6) are dropped onto
 * six targets (atbilde1–atbilde6), and a drop counts as correct when the two views carry equal
 * String tags. The score starts at 6 and drops by one for each wrong drop. After the sixth correct
 * match the activity plays a sound, stores the score in shared preferences and shows the indicator
 * that matches it. A ChoiceTouchListener on each picture starts drags, and ChoiceDragListener
 * instances on the targets update correctMatches, punkti and the feedback images. Buttons go back
 * to FullscreenActivity, restart this round, or move on to a random activity taken from a list
 * passed between activities in the intent extras, while the window stays in immersive full-screen
 * mode.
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

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

//Rādās vārdus pa daļām
//Jāsader vardi

public class vardu_spele33 extends AppCompatActivity {

    TextView AlertTextView;

    private ImageView option;
    private ImageView choice1;
    private ImageView choice2;
    private ImageView choice3;
    private ImageView choice4;
    private ImageView choice5;
    private ImageView choice6;
    /**
     * Number of correct drops so far; reaching exactly 6 ends the round, and it only ever
     * increases within one activity instance.
     */
    private int correctMatches = 0;
    ImageView button21, button24, smaids;
    ImageView nakam;
    ImageView vienaz, divasz, trisz, cetrasz, piecasz, nevienaz, skana;
    ImageView sakums;
    /**
     * Score for the round, starting at 6 and reduced by one on every wrong drop with no lower
     * bound, so repeated misses can drive it to zero or below; its value at the sixth correct
     * match is what savePoints stores and what picks the indicator to show.
     */
    private int punkti = 6;
    private View decorView;
    /**
     * Created in onCreate, paused and rewound in onPause, released and set to null in onStop;
     * playSound recreates it when it is null, so the sound button keeps working after the activity
     * returns from the background.
     */
    private MediaPlayer mediaPlayer;

    private Button button23;



    private Button button26;
    /**
     * Goes back to FullscreenActivity and finishes this activity so it is removed from the back
     * stack.
     */
    public void openActivity_main() {
        startActivity(new Intent(this, FullscreenActivity.class));
        finish();
    }

    /**
     * Opens vardu_spele34 directly and finishes this activity.
     */
    public void openActivity_main1() {
        startActivity(new Intent(this, vardu_spele34.class));
        finish();
    }

    /**
     * Restarts the current round from scratch: score, match count and view visibility all come
     * back to their initial state in the new instance, and the ACTIVITY_LIST extra is carried
     * along unchanged because the same intent is reused.
     */
    public void openActivity_main2() {
        // The original intent is started again with its extras, without transition animation, and
        // this copy then closes.
        startActivity(getIntent());
        overridePendingTransition(0, 0);
        finish();}
    /**
     * Wires up the whole screen; all game state lives in fields, and the listeners registered here
     * are the only entry points into the game logic.
     */
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.vardu_spele33);

        AdManager.configureAds(this);

        // The decor view is kept in a field because both the visibility listener and
        // onWindowFocusChanged reapply the immersive flags to it.
        decorView = getWindow().getDecorView();
        decorView.setOnSystemUiVisibilityChangeListener(new View.OnSystemUiVisibilityChangeListener() {
            @Override
            public void onSystemUiVisibilityChange(int visibility) {
                // SYSTEM_UI_FLAG_VISIBLE is zero, so this fires when the system has cleared all
                // hiding flags, for example after the user swipes the bars in, and the flags are
                // applied again at once.
                if (visibility == View.SYSTEM_UI_FLAG_VISIBLE) {
                    decorView.setSystemUiVisibility(hideSystemBars());
                }
            }
        });


        // sakums returns to the start screen and closes this round.
        sakums = findViewById(R.id.sakums);
        sakums.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openActivity_main();
            }
        });

        // InizciMediaPlayer
        mediaPlayer = MediaPlayer.create(this, R.raw.kurpes);
        // Punktu ImageView inicializēšana
        vienaz = findViewById(R.id.vienaz);
        // These score indicators start in whatever state the layout gives them; the drag listener
        // later toggles them to reflect punkti.
        divasz = findViewById(R.id.divasz);
        trisz = findViewById(R.id.trisz);
        cetrasz = findViewById(R.id.cetrasz);
        piecasz = findViewById(R.id.piecasz);
        nevienaz = findViewById(R.id.nevienaz);

        // Skaņas ImageView inicializēšana
        skana = findViewById(R.id.button_sound);
        // The sound button reuses playSound, which restarts the clip if it is already playing
        // rather than layering a second copy.
        skana.setOnClickListener(view -> playSound());

        nakam = findViewById(R.id.nakam);
        // nakam draws the next activity at random without replacement from the list carried in the
        // extras, so each activity in the list is visited once per run.
        nakam.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                List<Class> activityList = new ArrayList();
                // The handler expects the activity to have been started with an ACTIVITY_LIST
                // extra holding a serializable list of activity classes.
                Bundle bundle = getIntent().getExtras();
                activityList = (List<Class>) bundle.get("ACTIVITY_LIST");
                // An empty list means every activity in the pool has been played, so the user is
                // sent back to the start screen.
                if (activityList.size() == 0) {
                    openActivity_main();
                } else {
                    Random rand = new Random();
                    // x falls in 1..size; for example a list of 3 classes gives nextInt(3) in
                    // 0..2, so x is 1, 2 or 3.
                    int x = rand.nextInt(activityList.size()) + 1;

                    Class intentClass;

                    // Each case k takes the class at index k-1 and removes it from the list, so
                    // the chosen class is not offered again; with x = 2 and a list [A, B, C] the
                    // next activity is B and [A, C] is passed on. The numbered cases cover lists
                    // of up to 60 entries.
                    switch (x) {
                        case 1:
                            intentClass = activityList.get(0);
                            activityList.remove(0);
                            break;
                        case 2:
                            intentClass = activityList.get(1);
                            activityList.remove(1);
                            break;
                        case 3:
                            intentClass = activityList.get(2);
                            activityList.remove(2);
                            break;
                        case 4:
                            intentClass = activityList.get(3);
                            activityList.remove(3);
                            break;
                        case 5:
                            intentClass = activityList.get(4);
                            activityList.remove(4);
                            break;
                        case 6:
                            intentClass = activityList.get(5);
                            activityList.remove(5);
                            break;
                        case 7:
                            intentClass = activityList.get(6);
                            activityList.remove(6);
                            break;
                        case 8:
                            intentClass = activityList.get(7);
                            activityList.remove(7);
                            break;
                        case 9:
                            intentClass = activityList.get(8);
                            activityList.remove(8);
                            break;
                        case 10:
                            intentClass = activityList.get(9);
                            activityList.remove(9);
                            break;
                        case 11:
                            intentClass = activityList.get(10);
                            activityList.remove(10);
                            break;
                        case 12:
                            intentClass = activityList.get(11);
                            activityList.remove(11);
                            break;
                        case 13:
                            intentClass = activityList.get(12);
                            activityList.remove(12);
                            break;
                        case 14:
                            intentClass = activityList.get(13);
                            activityList.remove(13);
                            break;
                        case 15:
                            intentClass = activityList.get(14);
                            activityList.remove(14);
                            break;
                        case 16:
                            intentClass = activityList.get(15);
                            activityList.remove(15);
                            break;
                        case 17:
                            intentClass = activityList.get(16);
                            activityList.remove(16);
                            break;
                        case 18:
                            intentClass = activityList.get(17);
                            activityList.remove(17);
                            break;
                        case 19:
                            intentClass = activityList.get(18);
                            activityList.remove(18);
                            break;
                        case 20:
                            intentClass = activityList.get(19);
                            activityList.remove(19);
                            break;
                        case 21:
                            intentClass = activityList.get(20);
                            activityList.remove(20);
                            break;
                        case 22:
                            intentClass = activityList.get(21);
                            activityList.remove(21);
                            break;
                        case 23:
                            intentClass = activityList.get(22);
                            activityList.remove(22);
                            break;
                        case 24:
                            intentClass = activityList.get(23);
                            activityList.remove(23);
                            break;
                        case 25:
                            intentClass = activityList.get(24);
                            activityList.remove(24);
                            break;
                        case 26:
                            intentClass = activityList.get(25);
                            activityList.remove(25);
                            break;
                        case 27:
                            intentClass = activityList.get(26);
                            activityList.remove(26);
                            break;
                        case 28:
                            intentClass = activityList.get(27);
                            activityList.remove(27);
                            break;
                        case 29:
                            intentClass = activityList.get(28);
                            activityList.remove(28);
                            break;
                        case 30:
                            intentClass = activityList.get(29);
                            activityList.remove(29);
                            break;
                        case 31:
                            intentClass = activityList.get(30);
                            activityList.remove(30);
                            break;
                        case 32:
                            intentClass = activityList.get(31);
                            activityList.remove(31);
                            break;
                        case 33:
                            intentClass = activityList.get(32);
                            activityList.remove(32);
                            break;
                        case 34:
                            intentClass = activityList.get(33);
                            activityList.remove(33);
                            break;
                        case 35:
                            intentClass = activityList.get(34);
                            activityList.remove(34);
                            break;
                        case 36:
                            intentClass = activityList.get(35);
                            activityList.remove(35);
                            break;
                        case 37:
                            intentClass = activityList.get(36);
                            activityList.remove(36);
                            break;
                        case 38:
                            intentClass = activityList.get(37);
                            activityList.remove(37);
                            break;
                        case 39:
                            intentClass = activityList.get(38);
                            activityList.remove(38);
                            break;
                        case 40:
                            intentClass = activityList.get(39);
                            activityList.remove(39);
                            break;
                        case 41:
                            intentClass = activityList.get(40);
                            activityList.remove(40);
                            break;
                        case 42:
                            intentClass = activityList.get(41);
                            activityList.remove(41);
                            break;
                        case 43:
                            intentClass = activityList.get(42);
                            activityList.remove(42);
                            break;
                        case 44:
                            intentClass = activityList.get(43);
                            activityList.remove(43);
                            break;
                        case 45:
                            intentClass = activityList.get(44);
                            activityList.remove(44);
                            break;
                        case 46:
                            intentClass = activityList.get(45);
                            activityList.remove(45);
                            break;
                        case 47:
                            intentClass = activityList.get(46);
                            activityList.remove(46);
                            break;
                        case 48:
                            intentClass = activityList.get(47);
                            activityList.remove(47);
                            break;
                        case 49:
                            intentClass = activityList.get(48);
                            activityList.remove(48);
                            break;
                        case 50:
                            intentClass = activityList.get(49);
                            activityList.remove(49);
                            break;
                        case 51:
                            intentClass = activityList.get(50);
                            activityList.remove(50);
                            break;
                        case 52:
                            intentClass = activityList.get(51);
                            activityList.remove(51);
                            break;
                        case 53:
                            intentClass = activityList.get(52);
                            activityList.remove(52);
                            break;
                        case 54:
                            intentClass = activityList.get(53);
                            activityList.remove(53);
                            break;
                        case 55:
                            intentClass = activityList.get(54);
                            activityList.remove(54);
                            break;
                        case 56:
                            intentClass = activityList.get(55);
                            activityList.remove(55);
                            break;
                        case 57:
                            intentClass = activityList.get(56);
                            activityList.remove(56);
                            break;
                        case 58:
                            intentClass = activityList.get(57);
                            activityList.remove(57);
                            break;
                        case 59:
                            intentClass = activityList.get(58);
                            activityList.remove(58);
                            break;
                        case 60:
                            intentClass = activityList.get(59);
                            activityList.remove(59);
                            break;
                        default:
                            intentClass = activityList.get(61);
                            activityList.remove(61);
                            break;
                    }
                    // The shortened list travels to the next activity under the same extra key,
                    // which is how the remaining pool is shared from round to round. This activity
                    // is not finished here, so it stays on the back stack.
                    Intent intent = new Intent(getBaseContext(), intentClass);
                    intent.putExtra("ACTIVITY_LIST", (Serializable) activityList);
                    startActivity(intent);
                }
            }
        });

        // button24 restarts the round through openActivity_main2.
        button24 = (ImageView) findViewById(R.id.button24);
        button24.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openActivity_main2();
            }
        });

        // Each burtsN view gets its own touch listener so any of the six pictures can be dragged;
        // the atbildeN targets are looked up again in the blocks below and given a fresh
        // ChoiceDragListener, which replaces the previous one, so each target ends with exactly
        // one drag listener.
        option = (ImageView) findViewById(R.id.burts1);
        choice1 = (ImageView) findViewById(R.id.atbilde1);
        choice2 = (ImageView) findViewById(R.id.atbilde2);
        choice3 = (ImageView) findViewById(R.id.atbilde3);
        choice4 = (ImageView) findViewById(R.id.atbilde4);
        choice5 = (ImageView) findViewById(R.id.atbilde5);
        choice6 = (ImageView) findViewById(R.id.atbilde6);

        // ChoiceTouchListener holds no state, so a separate instance per view behaves the same as
        // a shared one.
        option.setOnTouchListener(new ChoiceTouchListener());
        // A target needs a drag listener to receive drop events at all; its tag is what a dragged
        // picture's tag is compared against.
        choice1.setOnDragListener(new ChoiceDragListener());
        choice2.setOnDragListener(new ChoiceDragListener());
        choice3.setOnDragListener(new ChoiceDragListener());
        choice4.setOnDragListener(new ChoiceDragListener());
        choice5.setOnDragListener(new ChoiceDragListener());
        choice6.setOnDragListener(new ChoiceDragListener());

        option = (ImageView) findViewById(R.id.burts2);
        choice1 = (ImageView) findViewById(R.id.atbilde1);
        choice2 = (ImageView) findViewById(R.id.atbilde2);
        choice3 = (ImageView) findViewById(R.id.atbilde3);
        choice4 = (ImageView) findViewById(R.id.atbilde4);
        choice5 = (ImageView) findViewById(R.id.atbilde5);
        choice6 = (ImageView) findViewById(R.id.atbilde6);

        option.setOnTouchListener(new ChoiceTouchListener());

        option = (ImageView) findViewById(R.id.burts3);
        choice1 = (ImageView) findViewById(R.id.atbilde1);
        choice2 = (ImageView) findViewById(R.id.atbilde2);
        choice3 = (ImageView) findViewById(R.id.atbilde3);
        choice4 = (ImageView) findViewById(R.id.atbilde4);
        choice5 = (ImageView) findViewById(R.id.atbilde5);
        choice6 = (ImageView) findViewById(R.id.atbilde6);

        option.setOnTouchListener(new ChoiceTouchListener());
        choice1.setOnDragListener(new ChoiceDragListener());
        choice2.setOnDragListener(new ChoiceDragListener());
        choice3.setOnDragListener(new ChoiceDragListener());
        choice4.setOnDragListener(new ChoiceDragListener());
        choice5.setOnDragListener(new ChoiceDragListener());
        choice6.setOnDragListener(new ChoiceDragListener());

        option = (ImageView) findViewById(R.id.burts4);
        choice1 = (ImageView) findViewById(R.id.atbilde1);
        choice2 = (ImageView) findViewById(R.id.atbilde2);
        choice3 = (ImageView) findViewById(R.id.atbilde3);
        choice4 = (ImageView) findViewById(R.id.atbilde4);
        choice5 = (ImageView) findViewById(R.id.atbilde5);
        choice6 = (ImageView) findViewById(R.id.atbilde6);

        option.setOnTouchListener(new ChoiceTouchListener());
        choice1.setOnDragListener(new ChoiceDragListener());
        choice2.setOnDragListener(new ChoiceDragListener());
        choice3.setOnDragListener(new ChoiceDragListener());
        choice4.setOnDragListener(new ChoiceDragListener());
        choice5.setOnDragListener(new ChoiceDragListener());
        choice6.setOnDragListener(new ChoiceDragListener());

        option = (ImageView) findViewById(R.id.burts5);
        choice1 = (ImageView) findViewById(R.id.atbilde1);
        choice2 = (ImageView) findViewById(R.id.atbilde2);
        choice3 = (ImageView) findViewById(R.id.atbilde3);
        choice4 = (ImageView) findViewById(R.id.atbilde4);
        choice5 = (ImageView) findViewById(R.id.atbilde5);
        choice6 = (ImageView) findViewById(R.id.atbilde6);

        option.setOnTouchListener(new ChoiceTouchListener());
        choice1.setOnDragListener(new ChoiceDragListener());
        choice2.setOnDragListener(new ChoiceDragListener());
        choice3.setOnDragListener(new ChoiceDragListener());
        choice4.setOnDragListener(new ChoiceDragListener());
        choice5.setOnDragListener(new ChoiceDragListener());
        choice6.setOnDragListener(new ChoiceDragListener());

        option = (ImageView) findViewById(R.id.burts6);
        choice1 = (ImageView) findViewById(R.id.atbilde1);
        choice2 = (ImageView) findViewById(R.id.atbilde2);
        choice3 = (ImageView) findViewById(R.id.atbilde3);
        choice4 = (ImageView) findViewById(R.id.atbilde4);
        choice5 = (ImageView) findViewById(R.id.atbilde5);
        choice6 = (ImageView) findViewById(R.id.atbilde6);

        option.setOnTouchListener(new ChoiceTouchListener());
        choice1.setOnDragListener(new ChoiceDragListener());
        choice2.setOnDragListener(new ChoiceDragListener());
        choice3.setOnDragListener(new ChoiceDragListener());
        choice4.setOnDragListener(new ChoiceDragListener());
        choice5.setOnDragListener(new ChoiceDragListener());
        choice6.setOnDragListener(new ChoiceDragListener());
    }

    /**
     * Reapplies immersive mode whenever the window regains focus, for instance after a dialog or
     * on returning from another app, since the flags can be cleared in between.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            decorView.setSystemUiVisibility(hideSystemBars());
        }
    }

    /**
     * Starts a drag as soon as a finger touches a picture, without waiting for a long press.
     */
    private final class ChoiceTouchListener implements View.OnTouchListener {

        @Override
        public boolean onTouch(View view, MotionEvent motionEvent) {
            if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                // The clip data is empty because the drop handler identifies the picture through
                // the local state, not through the clip content.
                ClipData data = ClipData.newPlainText("", "");
                View.DragShadowBuilder shadowBuilder = new View.DragShadowBuilder(view);
                // Passing the view itself as local state lets ChoiceDragListener read it back with
                // getLocalState on drop; local state is only available to views in the same
                // activity.
                view.startDrag(data, shadowBuilder, view, 0);
                return true;
            } else {
                // Returning false for other actions leaves move and up events to default handling;
                // once a drag has started the drag framework delivers its own events instead.
                return false;
            }
        }
    }

    /**
     * Handles drag events on one target; all instances share the activity's fields, so the score
     * and match count are common to all six targets.
     */
    private class ChoiceDragListener implements View.OnDragListener {

        @Override
        public boolean onDrag(View view, DragEvent dragEvent) {
            // The feedback views are looked up again on every event; smaids is the correct-drop
            // image and button21 the wrong-drop image, and each is shown for half a second.
            smaids = findViewById(R.id.smaids);
            button21 = (ImageView) findViewById(R.id.button21);
            button24 = (ImageView) findViewById(R.id.button24);
            switch (dragEvent.getAction()) {
                // ACTION_DRAG_STARTED goes to every view with a drag listener, so all six targets
                // hide both feedback images at the start of each drag; returning true below keeps
                // them registered to receive the drop.
                case DragEvent.ACTION_DRAG_STARTED:
                    smaids.setVisibility(View.INVISIBLE);
                    button21.setVisibility(View.INVISIBLE);
                    break;
                case DragEvent.ACTION_DRAG_ENTERED:
                    break;
                case DragEvent.ACTION_DRAG_EXITED:
                    break;
                // ACTION_DROP is delivered only to the target under the finger when it is
                // released.
                case DragEvent.ACTION_DROP:

                    View draggedView = (View) dragEvent.getLocalState();
                    // The picture is hidden first and made visible again only on a wrong drop, so
                    // a correctly placed picture disappears from its start position.
                    draggedView.setVisibility(View.INVISIBLE);

                    ImageView target = (ImageView) view;

                    ImageView draggedImage = (ImageView) draggedView;

                    // Tags are expected to be Strings set in the layout; a target with no tag
                    // never matches.
                    String targetTag = (String) target.getTag();
                    String draggedTag = (String) draggedImage.getTag();

                    if (targetTag != null && targetTag.equals(draggedTag)) {
                        smaids.setVisibility(View.VISIBLE);
                        // One-shot 500 ms timer: with the interval equal to the duration, onTick
                        // has nothing to do and onFinish hides the smiley again.
                        new CountDownTimer(500, 500) {
                            @Override
                            public void onTick(long millisUntilFinished) {
                            }

                            @Override
                            public void onFinish() {
                                smaids.setVisibility(View.INVISIBLE);
                            }
                        }.start();
                        // The target takes over the dragged picture's drawable, showing it in its
                        // place.
                        target.setImageDrawable(draggedImage.getDrawable());
                        // Each correct drop counts once; for example after five correct drops the
                        // sixth brings the count to 6 and ends the round.
                        correctMatches++;
                        // The round ends only when the count equals 6 exactly, matching the six
                        // target views.
                        if (correctMatches == 6) {
                            playSound();
                            // The score is saved before the indicator is chosen, so the stored
                            // value equals the one used below.
                            savePoints();
                            // Indicator choice by final score: with two wrong drops punkti is 4,
                            // so cetrasz is shown and piecasz hidden; 5 and 6 both show piecasz
                            // and hide nevienaz; a score of 0 or less falls to the default and
                            // shows nevienaz.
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
                                case 6:
                                    piecasz.setVisibility(View.VISIBLE);
                                    nevienaz.setVisibility(View.INVISIBLE);
                                    break;
                                default:
                                    nevienaz.setVisibility(View.VISIBLE);
                                    break;
                            }
                        }
                    } else {
                        // A wrong drop makes the picture visible again at its start position so it
                        // can be tried again.
                        draggedView.setVisibility(View.VISIBLE);
                        button21.setVisibility(View.VISIBLE);
                        // The wrong-drop image is shown for 500 ms with the same one-shot timer
                        // pattern as the smiley.
                        new CountDownTimer(500, 500) {
                            @Override
                            public void onTick(long millisUntilFinished) {
                            }

                            @Override
                            public void onFinish() {
                                button21.setVisibility(View.INVISIBLE);
                            }
                        }.start();
                        // Each miss costs one point, even when the same picture is dropped wrongly
                        // again.
                        punkti--;
                        // Hides indicators according to the new score; for example a first miss
                        // takes punkti from 6 to 5 and hides piecasz and cetrasz.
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
                            case 6:
                                piecasz.setVisibility(View.INVISIBLE);
                                cetrasz.setVisibility(View.INVISIBLE);
                                break;
                            // Scores of zero or below land here once misses have used up all
                            // points.
                            default:
                                nevienaz.setVisibility(View.INVISIBLE);
                                vienaz.setVisibility(View.INVISIBLE);
                                break;
                        }
                    }
                    break;
            }
            // Returning true for every event keeps the target receiving the rest of the drag,
            // including the drop.
            return true;
        }
    }

    /**
     * Writes the final score to the private MyPrefs file under the key "vardu_spele33",
     * overwriting any earlier result stored there; apply writes asynchronously without blocking
     * the UI thread.
     */
    private void savePoints() {
        SharedPreferences sharedPreferences = getSharedPreferences("MyPrefs", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt("vardu_spele33", punkti);
        editor.apply();
    }
    private void playSound() {
        if (mediaPlayer != null) {
            // If the clip is already playing it is paused and rewound, so the start call below
            // plays it from the beginning.
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.pause();
                mediaPlayer.seekTo(0);
            } else {
                // Atbrīvo resursus
                mediaPlayer.release();
                // Otherwise the old player is released and a new one created, so a finished clip
                // starts over from the beginning.
                mediaPlayer = MediaPlayer.create(this, R.raw.kurpes);
            }
        } else {
            // mediaPlayer is null after onStop has released it, so a new player is created here.
            mediaPlayer = MediaPlayer.create(this, R.raw.kurpes);
        }
        // Reached on every path with a player positioned at the start of the clip.
        mediaPlayer.start();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pausing and rewinding means the clip starts from the beginning next time rather than
        // resuming midway.
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
            mediaPlayer.seekTo(0);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Releasing in onStop frees the native player while the activity is not visible; the null
        // field then tells playSound to create a new one.
        releaseMediaPlayer();
    }

    /**
     * Does nothing when the player is already null, so it can run on every onStop.
     */
    private void releaseMediaPlayer() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            // Setting the field to null stops later calls on a released player and marks it for
            // recreation.
            mediaPlayer = null;
        }
    }

    /**
     * Combined flags for sticky immersive mode: status and navigation bars are hidden and the
     * layout extends under them, and a swipe shows the bars only briefly before they hide again.
     */
    private int hideSystemBars() {
        return View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
    }

}
