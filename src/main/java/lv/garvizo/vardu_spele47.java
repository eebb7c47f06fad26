/*
 * Runs one drag-and-drop word exercise, in which five letter images are dragged onto five answer
 * slots and each drop is checked by comparing the view tags. Shared state in the activity ties the
 * listeners together: correctMatches counts right drops, and punkti starts at 5 and loses one
 * point for each wrong drop. When all five slots are filled, the score is saved to shared
 * preferences and the matching star image is shown. The buttons can restart this exercise, return
 * to the home screen, or move to a random exercise taken from a list that is passed along in the
 * intent extras. System bars are kept hidden in sticky immersive mode.
 */
package lv.garvizo;

import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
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
 * The fields below are filled in onCreate and then read by the inner listener classes, so onCreate
 * must have run before any touch or drag event can be handled.
 */
public class vardu_spele47 extends AppCompatActivity {
    private ImageView option, choice1, choice2, choice3, choice4, choice5;
    private Button button23, button26;
    TextView AlertTextView;
    /**
     * Star images vienaz through piecasz are shown for a final punkti of 1 through 5, and nevienaz
     * is shown when the final score falls outside that range.
     */
    ImageView smaids, button21, button24, vienaz, divasz, trisz, cetrasz,piecasz, nevienaz,nakam, sakums;
    private View decorView;


    /**
     * Opens FullscreenActivity and finishes this one, so Back does not return to a half-played
     * exercise.
     */
    public void openActivity_main(){
        Intent intent = new Intent(this, FullscreenActivity.class);
        startActivity(intent);
        finish();
    }

    /**
     * Opens vardu_spele48 directly and finishes this activity.
     */
    public void openActivity_main1(){
        Intent intent = new Intent(this, vardu_spele48.class);
        startActivity(intent);
        finish();
    }


    /**
     * Restarts the exercise by relaunching the intent that started it, with no transition
     * animation. Because that intent still holds the ACTIVITY_LIST extra, the remaining-exercise
     * list carries over unchanged.
     */
    public void openActivity_main2(){
        Intent intent = getIntent();
        startActivity(intent);
        overridePendingTransition(0, 0);
        finish();
    }

    /**
     * Counts correct drops, and the game ends when this reaches 5, one for each answer slot.
     */
    private int correctMatches = 0;
    /**
     * Has no lower bound: each wrong drop lowers it by one, so more than five misses make it
     * negative.
     */
    private int punkti = 5;



    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.vardu_spele47);
        AdManager.configureAds(this);


        // Kept in a field so the visibility listener and onWindowFocusChanged can hide the bars
        // again.
        decorView = getWindow().getDecorView();
        decorView.setOnSystemUiVisibilityChangeListener(new View.OnSystemUiVisibilityChangeListener() {
            @Override
            public void onSystemUiVisibilityChange(int visibility) {
                // Whenever the system bars reappear, for example after a swipe from the screen
                // edge, the immersive flags are applied again.
                if (visibility == View.SYSTEM_UI_FLAG_VISIBLE) {
                    decorView.setSystemUiVisibility(hideSystemBars());
                }
            }
        });

        sakums = findViewById(R.id.sakums);
        sakums.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openActivity_main();
            }
        });
        vienaz = findViewById(R.id.vienaz);
        divasz= findViewById(R.id.divasz);
        trisz= findViewById(R.id.trisz);
        cetrasz= findViewById(R.id.cetrasz);
        piecasz= findViewById(R.id.piecasz);
        nevienaz= findViewById(R.id.nevienaz);

        nakam = findViewById(R.id.nakam);
        nakam.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ArrayList<Class<?extends AppCompatActivity>> activityList = new ArrayList<>();
                final Bundle extras = getIntent().getExtras();
                // The list of remaining exercise classes travels in the intent extras and gets one
                // entry shorter at each step.
                activityList = (ArrayList<Class<?extends AppCompatActivity>>) extras.get("ACTIVITY_LIST");
                // Once no exercises remain, the player goes back to the home screen.
                if (activityList.size() == 0) {
                    openActivity_main();
                }
                else {
                    // Pick a random remaining exercise and take it off the list
                    final Random rnd = new Random();
                    Class<? extends AppCompatActivity> activity;
                    // nextInt(size) yields 0 to size-1, so case k takes and removes index k-1. For
                    // example, with 3 entries a roll of 1 selects case 2 and takes index 1. Values
                    // above 60 fall to the default case, which always takes index 60.
                    switch (rnd.nextInt(activityList.size()) + 1) {
                        case 1: activity = activityList.get(0); activityList.remove(0); break;
                        case 2: activity  = activityList.get(1); activityList.remove(1); break;
                        case 3: activity  = activityList.get(2); activityList.remove(2); break;
                        case 4: activity  = activityList.get(3); activityList.remove(3); break;
                        case 5: activity  = activityList.get(4); activityList.remove(4); break;
                        case 6: activity  = activityList.get(5); activityList.remove(5); break;
                        case 7: activity  = activityList.get(6); activityList.remove(6); break;
                        case 8: activity = activityList.get(7); activityList.remove(7); break;
                        case 9: activity = activityList.get(8); activityList.remove(8); break;
                        case 10: activity  = activityList.get(9); activityList.remove(9); break;
                        case 11: activity  = activityList.get(10); activityList.remove(10); break;
                        case 12: activity  = activityList.get(11); activityList.remove(11); break;
                        case 13: activity  = activityList.get(12); activityList.remove(12); break;
                        case 14: activity = activityList.get(13); activityList.remove(13); break;
                        case 15: activity = activityList.get(14); activityList.remove(14); break;
                        case 16: activity  = activityList.get(15); activityList.remove(15); break;
                        case 17: activity  = activityList.get(16); activityList.remove(16); break;
                        case 18: activity  = activityList.get(17); activityList.remove(17); break;
                        case 19: activity = activityList.get(18); activityList.remove(18); break;
                        case 20: activity = activityList.get(19); activityList.remove(19); break;
                        case 21: activity  = activityList.get(20); activityList.remove(20); break;
                        case 22: activity  = activityList.get(21); activityList.remove(21); break;
                        case 23: activity  = activityList.get(22); activityList.remove(22); break;
                        case 24: activity = activityList.get(23); activityList.remove(23); break;
                        case 25: activity = activityList.get(24); activityList.remove(24); break;
                        case 26: activity  = activityList.get(25); activityList.remove(25); break;
                        case 27: activity  = activityList.get(26); activityList.remove(26); break;
                        case 28: activity  = activityList.get(27); activityList.remove(27); break;
                        case 29: activity = activityList.get(28); activityList.remove(28); break;
                        case 30: activity = activityList.get(29); activityList.remove(29); break;
                        case 31: activity  = activityList.get(30); activityList.remove(30); break;
                        case 32: activity  = activityList.get(31); activityList.remove(31); break;
                        case 33: activity  = activityList.get(32); activityList.remove(32); break;
                        case 34: activity = activityList.get(33); activityList.remove(33); break;
                        case 35: activity = activityList.get(34); activityList.remove(34); break;
                        case 36: activity  = activityList.get(35); activityList.remove(35); break;
                        case 37: activity  = activityList.get(36); activityList.remove(36); break;
                        case 38: activity  = activityList.get(37); activityList.remove(37); break;
                        case 39: activity = activityList.get(38); activityList.remove(38); break;
                        case 40: activity = activityList.get(39); activityList.remove(39); break;
                        case 41: activity  = activityList.get(40); activityList.remove(40); break;
                        case 42: activity  = activityList.get(41); activityList.remove(41); break;
                        case 43: activity  = activityList.get(42); activityList.remove(42); break;
                        case 44: activity = activityList.get(43); activityList.remove(43); break;
                        case 45: activity = activityList.get(44); activityList.remove(44); break;
                        case 46: activity  = activityList.get(45); activityList.remove(45); break;
                        case 47: activity  = activityList.get(46); activityList.remove(46); break;
                        case 48: activity  = activityList.get(47); activityList.remove(47); break;
                        case 49: activity = activityList.get(48); activityList.remove(48); break;
                        case 50: activity = activityList.get(49); activityList.remove(49); break;
                        case 51: activity  = activityList.get(50); activityList.remove(50); break;
                        case 52: activity  = activityList.get(51); activityList.remove(51); break;
                        case 53: activity  = activityList.get(52); activityList.remove(52); break;
                        case 54: activity = activityList.get(53); activityList.remove(53); break;
                        case 55: activity = activityList.get(54); activityList.remove(54); break;
                        case 56: activity  = activityList.get(55); activityList.remove(55); break;
                        case 57: activity  = activityList.get(56); activityList.remove(56); break;
                        case 58: activity  = activityList.get(57); activityList.remove(57); break;
                        case 59: activity = activityList.get(58); activityList.remove(58); break;
                        case 60: activity = activityList.get(59); activityList.remove(59); break;
                        default: activity = activityList.get(60);
                            activityList.remove(60);
                            break;
                    }
                    // The shortened list is attached to the new intent, so the next exercise
                    // cannot pick the same class again.
                    Intent intent = new Intent(getBaseContext(), activity);
                    intent.putExtra("ACTIVITY_LIST", activityList);
                    vardu_spele47.this.startActivity(intent);
                }
            }
        });

        button24 = findViewById(R.id.button24);

        // Restarts this exercise from scratch, resetting punkti and correctMatches.
        button24.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openActivity_main2();
            }
        });

        // Each of the five letter views burts1 to burts5 gets its own touch listener, so any of
        // them can be dragged.
        option = findViewById(R.id.burts1);
        choice1 = findViewById(R.id.atbilde1);
        choice2 = findViewById(R.id.atbilde2);
        choice3 = findViewById(R.id.atbilde3);
        choice4 = findViewById(R.id.atbilde4);
        choice5 = findViewById(R.id.atbilde5);

        option.setOnTouchListener(new ChoiceTouchListener());

        // The same five slot views are looked up again for each letter, and each setOnDragListener
        // call replaces the earlier listener. In the end each slot has exactly one
        // ChoiceDragListener.
        choice1.setOnDragListener(new ChoiceDragListener());
        choice2.setOnDragListener(new ChoiceDragListener());
        choice3.setOnDragListener(new ChoiceDragListener());
        choice4.setOnDragListener(new ChoiceDragListener());
        choice5.setOnDragListener(new ChoiceDragListener());

        option = findViewById(R.id.burts2);
        choice1 = findViewById(R.id.atbilde1);
        choice2 = findViewById(R.id.atbilde2);
        choice3 = findViewById(R.id.atbilde3);
        choice4 = findViewById(R.id.atbilde4);
        choice5 = findViewById(R.id.atbilde5);

        option.setOnTouchListener(new ChoiceTouchListener());


        option = findViewById(R.id.burts3);
        choice1 = findViewById(R.id.atbilde1);
        choice2 = findViewById(R.id.atbilde2);
        choice3 = findViewById(R.id.atbilde3);
        choice4 = findViewById(R.id.atbilde4);
        choice5 = findViewById(R.id.atbilde5);

        option.setOnTouchListener(new ChoiceTouchListener());

        choice1.setOnDragListener(new ChoiceDragListener());
        choice2.setOnDragListener(new ChoiceDragListener());
        choice3.setOnDragListener(new ChoiceDragListener());
        choice4.setOnDragListener(new ChoiceDragListener());
        choice5.setOnDragListener(new ChoiceDragListener());

        option = findViewById(R.id.burts4);
        choice1 = findViewById(R.id.atbilde1);
        choice2 = findViewById(R.id.atbilde2);
        choice3 = findViewById(R.id.atbilde3);
        choice4 = findViewById(R.id.atbilde4);
        choice5 = findViewById(R.id.atbilde5);

        option.setOnTouchListener(new ChoiceTouchListener());

        choice1.setOnDragListener(new ChoiceDragListener());
        choice2.setOnDragListener(new ChoiceDragListener());
        choice3.setOnDragListener(new ChoiceDragListener());
        choice4.setOnDragListener(new ChoiceDragListener());
        choice5.setOnDragListener(new ChoiceDragListener());


        option = findViewById(R.id.burts5);
        choice1 = findViewById(R.id.atbilde1);
        choice2 = findViewById(R.id.atbilde2);
        choice3 = findViewById(R.id.atbilde3);
        choice4 = findViewById(R.id.atbilde4);
        choice5 = findViewById(R.id.atbilde5);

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
        // Focus comes back, for example after a dialog or the ad closes, and the bars are hidden
        // again.
        if (hasFocus) {
            decorView.setSystemUiVisibility(hideSystemBars());
        }
    }

    /**
     * Starts a drag as soon as a finger goes down on a letter image.
     */
    private final class ChoiceTouchListener implements View.OnTouchListener {
        @Override
        public boolean onTouch(View view, MotionEvent motionEvent) {
            if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                // The clip data is left empty because the drop handler matches by view tag, not by
                // clipboard content.
                ClipData data = ClipData.newPlainText("", "");
                View.DragShadowBuilder shadowBuilder = new View.DragShadowBuilder(view);
                // The view itself is passed as local state, so the drop handler can get the
                // dragged letter back from getLocalState().
                view.startDrag(data, shadowBuilder, view, 0);
                return true;
            } else {
                // Other touch actions are not consumed, so the view gets no further handling from
                // this listener.
                return false;
            }
        }
    }


    /**
     * Checks a dropped letter against its slot, updates the score, and gives feedback by briefly
     * showing an image.
     */
    private class ChoiceDragListener implements View.OnDragListener {

        @Override
        public boolean onDrag(View v, DragEvent event) {
            // These views are looked up again on every drag event, whatever its type.
            smaids = findViewById(R.id.smaids);
            button21 = findViewById(R.id.button21);
            button24 = findViewById(R.id.button24);




            // Returning true for every event, including ACTION_DRAG_STARTED, keeps this slot
            // registered for the rest of the drag, so it goes on to receive ACTION_DROP.
            switch (event.getAction()) {
                case DragEvent.ACTION_DROP:

                    View view = (View) event.getLocalState();
                    // The letter is hidden straight away. It stays hidden after a correct drop,
                    // which stops it from being dragged again, and it is shown again only in the
                    // wrong-answer branch.
                    view.setVisibility(View.INVISIBLE);
                    ImageView dropTarget = (ImageView) v;
                    ImageView dropped = (ImageView) view;

                    String targetTag = (String) dropTarget.getTag();
                    String droppedTag = (String) dropped.getTag();

                    // A match needs the slot's tag string to equal the letter's tag. A slot with a
                    // null tag never matches.
                    if (targetTag != null && targetTag.equals(droppedTag)) {

                        smaids.setVisibility(View.VISIBLE);
                        // Shows smaids for half a second. onTick does nothing, because with a 500
                        // ms interval equal to the total time only onFinish matters.
                        new CountDownTimer(500, 500) {
                            @Override
                            public void onTick(long l) {
                            }

                            @Override
                            public void onFinish() {
                                smaids.setVisibility(View.INVISIBLE);


                            }
                        }.start();

                        // The letter's image is copied into the slot, so the slot now shows the
                        // placed letter.
                        dropTarget.setImageDrawable(dropped.getDrawable());
                        correctMatches++;


                        // The score is saved only when the fifth correct drop happens, so leaving
                        // the exercise earlier stores nothing.
                        if (correctMatches == 5) {
                            savePoints();
                            // The stars shown depend on the points left after the mistakes. For
                            // example, two misses leave punkti at 3, which shows trisz. Zero or
                            // fewer points fall to the default case.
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

                        break;

                    } else {
                        // A wrong letter becomes visible again at its original place, so it can be
                        // tried again.
                        view.setVisibility(View.VISIBLE);

                        // Shows button21 as a half-second wrong-answer signal, in the same way as
                        // smaids on a correct drop.
                        button21.setVisibility(View.VISIBLE);
                        new CountDownTimer(500, 500) {
                            @Override
                            public void onTick(long l) {
                            }

                            @Override
                            public void onFinish() {
                                button21.setVisibility(View.INVISIBLE);

                            }
                        }.start();

                        // Each wrong drop costs one point. After the first miss, punkti is 4,
                        // which hides cetrasz and piecasz below.
                        punkti--;

                        // Each case hides the star image for the new score and the one above it.
                        // For example, a drop from 3 to 2 hides divasz and trisz.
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
                            // A score of 0 or less lands here and hides nevienaz and vienaz.
                            default:
                                nevienaz.setVisibility(View.INVISIBLE);
                                vienaz.setVisibility(View.INVISIBLE);
                                break;
                        }
                        break;
                    }

                // When any drag begins, both feedback images are hidden, which clears anything
                // left over from the previous drop.
                case DragEvent.ACTION_DRAG_STARTED:
                    smaids.setVisibility(View.INVISIBLE);
                    button21.setVisibility(View.INVISIBLE);

            }
            return true;
        }
    }

    /**
     * Stores punkti under the key vardu_spele47 in the private MyPrefs file, replacing any earlier
     * score for this exercise. apply() writes to disk in the background, without blocking the drop
     * handler.
     */
    private void savePoints(){
        SharedPreferences sharedPrefs = getSharedPreferences("MyPrefs", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPrefs.edit();
        editor.putInt("vardu_spele47", punkti);
        editor.apply();
    }

    /**
     * The flags are combined so the layout extends under the bars while both bars are hidden.
     * STICKY lets a swipe reveal them only for a short time.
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
