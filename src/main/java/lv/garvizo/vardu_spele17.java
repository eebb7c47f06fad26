/*
 * Runs one drag-and-drop matching round in which seven draggable images (burts1 to burts7) are
 * dropped onto seven targets (atbilde1 to atbilde7), and a drop counts as correct only when both
 * views carry equal string tags. A score, punkti, starts at 7 and drops by one on each wrong drop,
 * hiding indicator images as it falls. After seven correct drops the sound plays, the score is
 * saved to SharedPreferences and indicator images are shown to match the final score. Navigation
 * buttons go to the main screen, restart this round with the same extras, or start a random next
 * screen taken from an "ACTIVITY_LIST" extra that shrinks with each step. Immersive mode is
 * reapplied whenever the system bars return, and the MediaPlayer is paused in onPause and released
 * in onStop.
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
 * All round state lives in instance fields, so any new instance, including one started by
 * openActivity_main2, begins with punkti at 7 and correctMatches at 0.
 */
public class vardu_spele17 extends AppCompatActivity {

    TextView AlertTextView;


    /**
     * Finishes after starting FullscreenActivity, so pressing Back from there does not return to
     * this round.
     */
    public void openActivity_main() {
        Intent intent = new Intent(this, FullscreenActivity.class);
        startActivity(intent);
        finish();
    }

    /**
     * Starts vardu_spele18 without forwarding this intent's extras, then finishes this activity.
     */
    public void openActivity_main1() {
        Intent intent = new Intent(this, vardu_spele18.class);
        startActivity(intent);
        finish();
    }

    /**
     * Restarts this same round by launching a new instance of this class and finishing the current
     * one, which resets the score and all dropped images.
     */
    public void openActivity_main2() {
        Intent intent = new Intent(this, vardu_spele17.class);
        // Copies every extra, including ACTIVITY_LIST, so the next-screen button still finds its
        // list in the restarted instance.
        intent.putExtras(getIntent());
        startActivity(intent);
        // Passing 0 for both animations makes the new instance replace the old one with no visible
        // transition; it is called right after startActivity so it applies to this launch.
        overridePendingTransition(0, 0);
        finish();
    }


    ImageView nakam;
    ImageView sakums;

    /**
     * Counts correct drops; the round is complete when it reaches 7, one for each draggable image.
     */
    private int correctMatches = 0;
    private ImageView option, choice1, choice2, choice3, choice4, choice5, choice6, choice7;
    ImageView smaids, button21;

    ImageView button24;
    private Button button23, button26;

    /**
     * Indicator images whose visibility reflects punkti; the switches in ChoiceDragListener show
     * and hide them as the score changes and when the round ends.
     */
    ImageView vienaz, divasz, trisz, cetrasz, piecasz, nevienaz;

    ImageView skana;
    private MediaPlayer mediaPlayer;

    /**
     * Kept in a field because both the visibility listener and onWindowFocusChanged reapply the
     * immersive flags to it.
     */
    private View decorView;

    /**
     * Score for the round: starts at 7 and goes down by one per wrong drop with no lower bound, so
     * it can reach 0 or below after many mistakes.
     */
    private int punkti = 7;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.vardu_spele17);
        AdManager.configureAds(this);


        decorView = getWindow().getDecorView();

        decorView.setOnSystemUiVisibilityChangeListener(new View.OnSystemUiVisibilityChangeListener() {
            @Override
            public void onSystemUiVisibilityChange(int visibility) {
                // A reported visibility of SYSTEM_UI_FLAG_VISIBLE means the system bars have come
                // back, for example after a swipe from the screen edge, so the hiding flags are
                // set again at once.
                if (visibility == View.SYSTEM_UI_FLAG_VISIBLE) {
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

        // Created once here; playSound later rebuilds it, and releaseMediaPlayer sets it to null
        // in onStop, so playSound also handles the null case.
        mediaPlayer = MediaPlayer.create(this, R.raw.briedis);

        vienaz = (ImageView) findViewById(R.id.vienaz);
        divasz = (ImageView) findViewById(R.id.divasz);
        trisz = (ImageView) findViewById(R.id.trisz);
        cetrasz = (ImageView) findViewById(R.id.cetrasz);
        piecasz = (ImageView) findViewById(R.id.piecasz);
        nevienaz = (ImageView) findViewById(R.id.nevienaz);



        skana = (ImageView) findViewById(R.id.button_sound);

        // The sound button replays the clip from the start on each press, as described at
        // playSound.
        skana.setOnClickListener(v -> playSound());

        nakam = (ImageView) findViewById(R.id.nakam);

        nakam.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                ArrayList<Class<?>> visiJavaFaili = new ArrayList<>();

                Bundle extras = getIntent().getExtras();

                // The list of remaining screens arrives as an extra; each screen in the chain
                // removes one entry and passes the shorter list on, so a screen already picked is
                // not offered again.
                visiJavaFaili = (ArrayList<Class<?>>) extras.get("ACTIVITY_LIST");

                Class<?> random_activity;

                // With no screens left, the chain ends by returning to the main screen, which also
                // finishes this activity.
                if (visiJavaFaili.size() == 0){
                    openActivity_main();
                }else{
                    // nextInt(size) yields 0 to size-1, so number ranges from 1 to size; with 3
                    // entries it is 1, 2 or 3.
                    int number = new Random().nextInt(visiJavaFaili.size()) + 1;

                    // For numbers 1 to 60, case k reads the entry at index k-1 and removes it from
                    // the list; for example number 2 with a list of three takes index 1 and leaves
                    // two entries.
                    switch (number){
                        case 1: random_activity = (Class<?>) visiJavaFaili.get(0);
                            visiJavaFaili.remove(0);
                            break;
                        case 2: random_activity = (Class<?>) visiJavaFaili.get(1);
                            visiJavaFaili.remove(1);
                            break;
                        case 3: random_activity = (Class<?>) visiJavaFaili.get(2);
                            visiJavaFaili.remove(2);
                            break;
                        case 4: random_activity = (Class<?>) visiJavaFaili.get(3);
                            visiJavaFaili.remove(3);
                            break;
                        case 5: random_activity = (Class<?>) visiJavaFaili.get(4);
                            visiJavaFaili.remove(4);
                            break;
                        case 6: random_activity = (Class<?>) visiJavaFaili.get(5);
                            visiJavaFaili.remove(5);
                            break;
                        case 7: random_activity = (Class<?>) visiJavaFaili.get(6);
                            visiJavaFaili.remove(6);
                            break;
                        case 8: random_activity = (Class<?>) visiJavaFaili.get(7);
                            visiJavaFaili.remove(7);
                            break;
                        case 9: random_activity = (Class<?>) visiJavaFaili.get(8);
                            visiJavaFaili.remove(8);
                            break;
                        case 10: random_activity = (Class<?>) visiJavaFaili.get(9);
                            visiJavaFaili.remove(9);
                            break;
                        case 11: random_activity = (Class<?>) visiJavaFaili.get(10);
                            visiJavaFaili.remove(10);
                            break;
                        case 12: random_activity = (Class<?>) visiJavaFaili.get(11);
                            visiJavaFaili.remove(11);
                            break;
                        case 13: random_activity = (Class<?>) visiJavaFaili.get(12);
                            visiJavaFaili.remove(12);
                            break;
                        case 14: random_activity = (Class<?>) visiJavaFaili.get(13);
                            visiJavaFaili.remove(13);
                            break;
                        case 15: random_activity = (Class<?>) visiJavaFaili.get(14);
                            visiJavaFaili.remove(14);
                            break;
                        case 16: random_activity = (Class<?>) visiJavaFaili.get(15);
                            visiJavaFaili.remove(15);
                            break;
                        case 17: random_activity = (Class<?>) visiJavaFaili.get(16);
                            visiJavaFaili.remove(16);
                            break;
                        case 18: random_activity = (Class<?>) visiJavaFaili.get(17);
                            visiJavaFaili.remove(17);
                            break;
                        case 19: random_activity = (Class<?>) visiJavaFaili.get(18);
                            visiJavaFaili.remove(18);
                            break;
                        case 20: random_activity = (Class<?>) visiJavaFaili.get(19);
                            visiJavaFaili.remove(19);
                            break;
                        case 21: random_activity = (Class<?>) visiJavaFaili.get(20);
                            visiJavaFaili.remove(20);
                            break;
                        case 22: random_activity = (Class<?>) visiJavaFaili.get(21);
                            visiJavaFaili.remove(21);
                            break;
                        case 23: random_activity = (Class<?>) visiJavaFaili.get(22);
                            visiJavaFaili.remove(22);
                            break;
                        case 24: random_activity = (Class<?>) visiJavaFaili.get(23);
                            visiJavaFaili.remove(23);
                            break;
                        case 25: random_activity = (Class<?>) visiJavaFaili.get(24);
                            visiJavaFaili.remove(24);
                            break;
                        case 26: random_activity = (Class<?>) visiJavaFaili.get(25);
                            visiJavaFaili.remove(25);
                            break;
                        case 27: random_activity = (Class<?>) visiJavaFaili.get(26);
                            visiJavaFaili.remove(26);
                            break;
                        case 28: random_activity = (Class<?>) visiJavaFaili.get(27);
                            visiJavaFaili.remove(27);
                            break;
                        case 29: random_activity = (Class<?>) visiJavaFaili.get(28);
                            visiJavaFaili.remove(28);
                            break;
                        case 30: random_activity = (Class<?>) visiJavaFaili.get(29);
                            visiJavaFaili.remove(29);
                            break;
                        case 31: random_activity = (Class<?>) visiJavaFaili.get(30);
                            visiJavaFaili.remove(30);
                            break;
                        case 32: random_activity = (Class<?>) visiJavaFaili.get(31);
                            visiJavaFaili.remove(31);
                            break;
                        case 33: random_activity = (Class<?>) visiJavaFaili.get(32);
                            visiJavaFaili.remove(32);
                            break;
                        case 34: random_activity = (Class<?>) visiJavaFaili.get(33);
                            visiJavaFaili.remove(33);
                            break;
                        case 35: random_activity = (Class<?>) visiJavaFaili.get(34);
                            visiJavaFaili.remove(34);
                            break;
                        case 36: random_activity = (Class<?>) visiJavaFaili.get(35);
                            visiJavaFaili.remove(35);
                            break;
                        case 37: random_activity = (Class<?>) visiJavaFaili.get(36);
                            visiJavaFaili.remove(36);
                            break;
                        case 38: random_activity = (Class<?>) visiJavaFaili.get(37);
                            visiJavaFaili.remove(37);
                            break;
                        case 39: random_activity = (Class<?>) visiJavaFaili.get(38);
                            visiJavaFaili.remove(38);
                            break;
                        case 40: random_activity = (Class<?>) visiJavaFaili.get(39);
                            visiJavaFaili.remove(39);
                            break;
                        case 41: random_activity = (Class<?>) visiJavaFaili.get(40);
                            visiJavaFaili.remove(40);
                            break;
                        case 42: random_activity = (Class<?>) visiJavaFaili.get(41);
                            visiJavaFaili.remove(41);
                            break;
                        case 43: random_activity = (Class<?>) visiJavaFaili.get(42);
                            visiJavaFaili.remove(42);
                            break;
                        case 44: random_activity = (Class<?>) visiJavaFaili.get(43);
                            visiJavaFaili.remove(43);
                            break;
                        case 45: random_activity = (Class<?>) visiJavaFaili.get(44);
                            visiJavaFaili.remove(44);
                            break;
                        case 46: random_activity = (Class<?>) visiJavaFaili.get(45);
                            visiJavaFaili.remove(45);
                            break;
                        case 47: random_activity = (Class<?>) visiJavaFaili.get(46);
                            visiJavaFaili.remove(46);
                            break;
                        case 48: random_activity = (Class<?>) visiJavaFaili.get(47);
                            visiJavaFaili.remove(47);
                            break;
                        case 49: random_activity = (Class<?>) visiJavaFaili.get(48);
                            visiJavaFaili.remove(48);
                            break;
                        case 50: random_activity = (Class<?>) visiJavaFaili.get(49);
                            visiJavaFaili.remove(49);
                            break;
                        case 51: random_activity = (Class<?>) visiJavaFaili.get(50);
                            visiJavaFaili.remove(50);
                            break;
                        case 52: random_activity = (Class<?>) visiJavaFaili.get(51);
                            visiJavaFaili.remove(51);
                            break;
                        case 53: random_activity = (Class<?>) visiJavaFaili.get(52);
                            visiJavaFaili.remove(52);
                            break;
                        case 54: random_activity = (Class<?>) visiJavaFaili.get(53);
                            visiJavaFaili.remove(53);
                            break;
                        case 55: random_activity = (Class<?>) visiJavaFaili.get(54);
                            visiJavaFaili.remove(54);
                            break;
                        case 56: random_activity = (Class<?>) visiJavaFaili.get(55);
                            visiJavaFaili.remove(55);
                            break;
                        case 57: random_activity = (Class<?>) visiJavaFaili.get(56);
                            visiJavaFaili.remove(56);
                            break;
                        case 58: random_activity = (Class<?>) visiJavaFaili.get(57);
                            visiJavaFaili.remove(57);
                            break;
                        case 59: random_activity = (Class<?>) visiJavaFaili.get(58);
                            visiJavaFaili.remove(58);
                            break;
                        case 60: random_activity = (Class<?>) visiJavaFaili.get(59);
                            visiJavaFaili.remove(59);
                            break;
                        default: random_activity = (Class<?>) visiJavaFaili.get(61);
                            visiJavaFaili.remove(61);
                            break;
                    }

                    // This activity is not finished here, so it stays below the picked screen on
                    // the back stack.
                    Intent intent = new Intent(getBaseContext(), random_activity);
                    // The list already has the picked entry removed, so the next screen draws from
                    // what remains.
                    intent.putExtra("ACTIVITY_LIST", visiJavaFaili);
                    startActivity(intent);
                }
            }
        });

        button24 = (ImageView) findViewById(R.id.button24);

        button24.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                openActivity_main2();
            }
        });

        // Each burts view gets its own touch listener so that pressing it starts a drag; the
        // matching itself happens in the drag listeners on the atbilde targets.
        option = (ImageView) findViewById(R.id.burts1);
        choice1 = (ImageView) findViewById(R.id.atbilde1);
        choice2 = (ImageView) findViewById(R.id.atbilde2);
        choice3 = (ImageView) findViewById(R.id.atbilde3);
        choice4 = (ImageView) findViewById(R.id.atbilde4);
        choice5 = (ImageView) findViewById(R.id.atbilde5);
        choice6 = (ImageView) findViewById(R.id.atbilde6);
        choice7 = (ImageView) findViewById(R.id.atbilde7);
        option.setOnTouchListener(new ChoiceTouchListener());
        // A view holds only one drag listener, so each later setOnDragListener on the same target
        // replaces the one set here; the listeners from the burts7 block are the ones that stay in
        // place.
        choice1.setOnDragListener(new ChoiceDragListener());
        choice2.setOnDragListener(new ChoiceDragListener());
        choice3.setOnDragListener(new ChoiceDragListener());
        choice4.setOnDragListener(new ChoiceDragListener());
        choice5.setOnDragListener(new ChoiceDragListener());
        choice6.setOnDragListener(new ChoiceDragListener());
        choice7.setOnDragListener(new ChoiceDragListener());

        // For burts2 only the touch listener is attached; the targets already carry drag listeners
        // from the block above.
        option = (ImageView) findViewById(R.id.burts2);
        choice1 = (ImageView) findViewById(R.id.atbilde1);
        choice2 = (ImageView) findViewById(R.id.atbilde2);
        choice3 = (ImageView) findViewById(R.id.atbilde3);
        choice4 = (ImageView) findViewById(R.id.atbilde4);
        choice5 = (ImageView) findViewById(R.id.atbilde5);
        choice6 = (ImageView) findViewById(R.id.atbilde6);
        choice7 = (ImageView) findViewById(R.id.atbilde7);
        option.setOnTouchListener(new ChoiceTouchListener());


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
     * Combines the flags that hide the status and navigation bars and lay content out behind them;
     * IMMERSIVE_STICKY lets a swipe show the bars for a moment without clearing these flags.
     */
    private int hideSystemBars() {
        return View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_FULLSCREEN |
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION |
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
    }


    /**
     * Focus returns after dialogs, the recents screen or a return from another activity, and the
     * flags are reapplied then because the system may have cleared them.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            decorView.setSystemUiVisibility(hideSystemBars());
        }
    }

    private final class ChoiceTouchListener implements View.OnTouchListener {
        /**
         * Only ACTION_DOWN starts a drag; returning false for every other action leaves those
         * events unhandled.
         */
        public boolean onTouch(View view, MotionEvent motionEvent) {
            if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                ClipData data = ClipData.newPlainText("", "");
                View.DragShadowBuilder shadowBuilder = new View.DragShadowBuilder(view);
                // The touched view itself is passed as the drag's local state, which is how
                // ChoiceDragListener finds the dragged image on drop; the clip data carries no
                // content of its own.
                view.startDrag(data, shadowBuilder, view, 0);
                return true;
            } else {
                return false;
            }
        }
    }


    private class ChoiceDragListener implements View.OnDragListener {
        @Override
        public boolean onDrag(View v, DragEvent event) {
            // The feedback views are looked up again on every drag event and stored in the shared
            // fields that the timers later read.
            smaids = (ImageView) findViewById(R.id.smaids);
            button21 = (ImageView) findViewById(R.id.button21);
            button24 = (ImageView) findViewById(R.id.button24);
            switch (event.getAction()) {
                case DragEvent.ACTION_DROP:
                    // The local state is the view passed to startDrag, so it is always one of the
                    // burts images.
                    View view = (View) event.getLocalState();
                    // The dragged image is hidden first; the wrong-drop branch shows it again,
                    // while a correct drop leaves it hidden so it cannot be dragged a second time.
                    view.setVisibility(View.INVISIBLE);
                    ImageView dropTarget = (ImageView) v;
                    ImageView dropped = (ImageView) view;
                    String dropTargetTag = (String) dropTarget.getTag();
                    String droppedTag = (String) dropped.getTag();
                    // A target with no tag never matches; equals on the target's tag also treats a
                    // dropped view with a null tag as a mismatch.
                    if (dropTargetTag != null && dropTargetTag.equals(droppedTag)) {
                        smaids.setVisibility(smaids.VISIBLE);
                        // A single 500 ms timer with an empty onTick acts as a one-shot delay:
                        // smaids shows for half a second and then onFinish hides it.
                        new CountDownTimer(500, 500) {
                            public void onTick(long millisUntilFinished) {
                            }

                            public void onFinish() {
                                smaids.setVisibility(smaids.INVISIBLE);
                            }
                        }.start();

                        // The target takes the dropped image's drawable, so a matched slot keeps
                        // showing the image that was placed there.
                        dropTarget.setImageDrawable(dropped.getDrawable());



                        correctMatches++;
                        // Completion runs only on the seventh correct drop; with seven images that
                        // each disappear once matched, it is reached only once per round.
                        if (correctMatches == 7) {
                            playSound();
                            // The final punkti is saved before the indicators are updated,
                            // overwriting any earlier score stored for this round.
                            savePoints();
                            // Chooses which indicator to show for the final score; for example,
                            // two mistakes leave punkti at 5, which shows cetrasz and hides
                            // piecasz, while a round with no mistakes keeps 7 and shows piecasz.
                            switch (punkti){
                                case 1:vienaz.setVisibility(View.VISIBLE);break;
                                case 2:divasz.setVisibility(View.VISIBLE);break;
                                case 3:trisz.setVisibility(View.VISIBLE);break;
                                case 4:cetrasz.setVisibility(View.VISIBLE); piecasz.setVisibility(View.INVISIBLE);break;
                                case 5:cetrasz.setVisibility(View.VISIBLE); piecasz.setVisibility(View.INVISIBLE);break;
                                case 6:cetrasz.setVisibility(View.VISIBLE); piecasz.setVisibility(View.INVISIBLE);break;
                                case 7:piecasz.setVisibility(View.VISIBLE); nevienaz.setVisibility(View.INVISIBLE);break;
                                default:nevienaz.setVisibility(View.VISIBLE);break;
                            }
                        }

                    } else {
                        // On a mismatch the dragged image returns to its start position, and
                        // button21 shows for 500 ms through the same one-shot timer pattern.
                        view.setVisibility(View.VISIBLE);
                        button21.setVisibility(button21.VISIBLE);
                        new CountDownTimer(500, 500) {
                            public void onTick(long millisUntilFinished) {
                            }

                            public void onFinish() {
                                button21.setVisibility(button21.INVISIBLE);
                            }
                        }.start();
                        // The score drops before the switch, so the switch sees the new value; the
                        // first mistake takes 7 to 6 and hides cetrasz and piecasz.
                        punkti--;
                        switch (punkti){
                            case 1:vienaz.setVisibility(View.INVISIBLE);divasz.setVisibility(View.INVISIBLE);break;
                            case 2:divasz.setVisibility(View.INVISIBLE);trisz.setVisibility(View.INVISIBLE);break;
                            case 3:trisz.setVisibility(View.INVISIBLE);cetrasz.setVisibility(View.INVISIBLE);break;
                            case 4:cetrasz.setVisibility(View.INVISIBLE); piecasz.setVisibility(View.INVISIBLE);break;
                            case 5:piecasz.setVisibility(View.INVISIBLE); cetrasz.setVisibility(View.INVISIBLE);break;
                            case 6:cetrasz.setVisibility(View.INVISIBLE); piecasz.setVisibility(View.INVISIBLE);break;
                            case 7:piecasz.setVisibility(View.INVISIBLE); cetrasz.setVisibility(View.INVISIBLE);break;
                            // Scores of 0 or below fall to the default branch, which hides
                            // nevienaz and vienaz.
                            default:nevienaz.setVisibility(View.INVISIBLE);vienaz.setVisibility(View.INVISIBLE);break;
                        }
                    }

                    break;
                // Every view with a drag listener receives ACTION_DRAG_STARTED, so any feedback
                // left from the previous drop is cleared as soon as the next drag begins.
                case DragEvent.ACTION_DRAG_STARTED:
                    smaids.setVisibility(smaids.INVISIBLE);
                    button21.setVisibility(button21.INVISIBLE);
            }
            // Returning true for every action keeps this target receiving the events of the
            // current drag, including ACTION_DROP, and reports each drop as handled.
            return true;
        }
    }

    /**
     * Stores the score in the private "MyPrefs" file under the key "vardu_spele17"; apply writes
     * it to disk asynchronously, so the call does not block the drag handler.
     */
    private void savePoints() {
        SharedPreferences sharedPreferences = getSharedPreferences("MyPrefs", MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt("vardu_spele17", punkti);
        editor.apply();
    }

    /**
     * Always ends by starting playback, so each call plays the clip from its beginning whatever
     * state the player was in.
     */
    private void playSound() {
        if (mediaPlayer != null) {
            // While the clip is playing, pausing and seeking to 0 lets the start below replay it
            // from the top without creating a new player.
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.pause();
                mediaPlayer.seekTo(0);
            } else {
                // When the clip is not playing, the old player is released and a new one created
                // from the same raw resource, which brings a completed or stopped player back to a
                // state where it can start.
                mediaPlayer.release();
                mediaPlayer = MediaPlayer.create(this, R.raw.briedis);
            }
        } else {
            // The player is null after onStop has released it, so it is created again here on
            // first use.
            mediaPlayer = MediaPlayer.create(this, R.raw.briedis);
        }
        mediaPlayer.start();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Rewinding on pause means a later playSound, which releases and recreates the idle
        // player, starts the clip from the beginning.
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
            mediaPlayer.seekTo(0);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Releasing in onStop frees the player while the screen is hidden; the null field then
        // makes playSound create a new one on next use.
        releaseMediaPlayer();
    }

    /**
     * Setting the field to null after release keeps onPause and playSound from using a released
     * player.
     */
    private void releaseMediaPlayer() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }
}
