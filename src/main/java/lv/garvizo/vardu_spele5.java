/*
 * Runs one drag-and-drop matching round with four draggable images (burts1 to burts4) and four
 * drop targets (atbilde1 to atbilde4). A drop is correct when the target's tag string equals the
 * dragged view's tag. Correct drops count toward completion, and wrong drops cost one point from
 * punkti. After four correct drops the activity plays a sound, saves punkti to SharedPreferences
 * and shows one of the result views chosen by the remaining points. Buttons navigate to a randomly
 * picked activity from the ACTIVITY_LIST extra, back to FullscreenActivity, or restart this round
 * with the same extras. The MediaPlayer is created in onCreate, rewound in onPause, released in
 * onStop and recreated on demand by playSound.
 */
package lv.garvizo;

import android.annotation.SuppressLint;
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
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.Random;

/**
 * All round state lives in this instance, so a restart through openActivity_main2 begins again
 * with correctMatches at 0 and punkti at 4.
 */
public class vardu_spele5 extends AppCompatActivity {
    ImageView sakums;
    ImageView skana;
    private MediaPlayer mediaPlayer;
    TextView AlertTextView;
    private View decorView;
    ImageView vienaz;
    ImageView divasz;
    ImageView trisz;
    ImageView cetrasz;
    ImageView piecasz;
    ImageView nevienaz;
    ImageView nakam;
    ImageView button24;
    ImageView smaids;
    ImageView button21;
    /**
     * Counts correct drops in this instance and is never reset. The completion branch in
     * ChoiceDragListener runs only when this reaches exactly 4.
     */
    private int correctMatches = 0;

    /**
     * Starts at 4 and drops by one on every wrong drop, with no lower bound, so repeated mistakes
     * make it zero or negative. Its value picks which result view is shown and is the number saved
     * by savePoints.
     */
    private int punkti = 4;

    /**
     * Leaves for FullscreenActivity and finishes this one, so Back does not return to the round.
     * Used by sakums and by nakam when ACTIVITY_LIST is empty.
     */
    public void openActivity_main(){
        Intent intent = new Intent(vardu_spele5.this, FullscreenActivity.class);
        startActivity(intent);
        finish();
    }
    /**
     * Goes directly to vardu_spele6 and finishes this activity. Unlike the nakam path, no
     * ACTIVITY_LIST extra is passed along.
     */
    public void openActivity_main1(){
        Intent intent = new Intent(vardu_spele5.this, vardu_spele6.class);
        startActivity(intent);
        finish();
    }
    /**
     * Restarts this same activity to reset the round. The extras, including ACTIVITY_LIST, are
     * copied over so navigation keeps working, overridePendingTransition(0, 0) suppresses the
     * animation so the reset looks instant, and finish removes the old instance from the back
     * stack.
     */
    public void openActivity_main2(){
        Intent i = new Intent(vardu_spele5.this, vardu_spele5.class);
        i.putExtras(getIntent());
        startActivity(i);
        overridePendingTransition(0, 0);
        finish();
    }

    /**
     * option is reassigned to each draggable image in turn during onCreate. The choice fields
     * always end up pointing at the same four atbilde views.
     */
    private ImageView option, choice1, choice2, choice3, choice4;

    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.vardu_spele5);
        // Ad setup is handed to AdManager before any views are wired.
        AdManager.configureAds(this);

        decorView = getWindow().getDecorView();
        // When the system bars become visible again (visibility equals SYSTEM_UI_FLAG_VISIBLE,
        // i.e. 0), they are hidden once more so the screen stays fullscreen. onWindowFocusChanged
        // covers the case where focus returns.
        decorView.setOnSystemUiVisibilityChangeListener(new View.OnSystemUiVisibilityChangeListener() {
            @Override
            public void onSystemUiVisibilityChange(int visibility) {
                if (visibility == View.SYSTEM_UI_FLAG_VISIBLE)
                {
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

        // The player is created up front. playSound releases and replaces it whenever it is not
        // currently playing, so this instance mainly ensures a player exists.
        mediaPlayer = MediaPlayer.create(this, R.raw.cuka);
        vienaz = findViewById(R.id.vienaz);
        divasz = findViewById(R.id.divasz);
        trisz = findViewById(R.id.trisz);
        cetrasz = findViewById(R.id.cetrasz);
        piecasz = findViewById(R.id.piecasz);
        nevienaz = findViewById(R.id.nevienaz);


        skana = findViewById(R.id.button_sound);
        skana.setOnClickListener(v -> playSound());

        nakam = findViewById(R.id.nakam);
        nakam.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // The empty list is replaced immediately by the one from the extras. The list is
                // expected to hold activity classes, shrinking by one each time it is passed
                // forward.
                ArrayList<Class> ActivityList= new ArrayList<>();
                Bundle extras = getIntent().getExtras();
                ActivityList = (ArrayList<Class>) extras.get("ACTIVITY_LIST");
                if (ActivityList.size() != 0) {
                    Intent i;
                    Random r = new Random();
                    // i1 falls in 1..size, and case k reads index k - 1, so each position up to 60
                    // has an equal chance. For example, with size 3, i1 = 2 picks get(1), removes
                    // it, and the remaining two classes are passed on.
                    int i1 = r.nextInt(ActivityList.size()) + 1;
                    switch (i1) {
                        case 1:
                            Class c1 = ActivityList.get(0);
                            i = new Intent(getBaseContext(), c1);
                            ActivityList.remove(0);
                            break;
                        case 2:
                            Class c2 = ActivityList.get(1);
                            i = new Intent(getBaseContext(), c2);
                            ActivityList.remove(1);
                            break;
                        case 3:
                            Class c3 = ActivityList.get(2);
                            i = new Intent(getBaseContext(), c3);
                            ActivityList.remove(2);
                            break;
                        case 4:
                            Class c4 = ActivityList.get(3);
                            i = new Intent(getBaseContext(), c4);
                            ActivityList.remove(3);
                            break;
                        case 5:
                            Class c5 = ActivityList.get(4);
                            i = new Intent(getBaseContext(), c5);
                            ActivityList.remove(4);
                            break;
                        case 6:
                            Class c6 = ActivityList.get(5);
                            i = new Intent(getBaseContext(), c6);
                            ActivityList.remove(5);
                            break;
                        case 7:
                            Class c7 = ActivityList.get(6);
                            i = new Intent(getBaseContext(), c7);
                            ActivityList.remove(6);
                            break;
                        case 8:
                            Class c8 = ActivityList.get(7);
                            i = new Intent(getBaseContext(), c8);
                            ActivityList.remove(7);
                            break;
                        case 9:
                            Class c9 = ActivityList.get(8);
                            i = new Intent(getBaseContext(), c9);
                            ActivityList.remove(8);
                            break;
                        case 10:
                            Class c10 = ActivityList.get(9);
                            i = new Intent(getBaseContext(), c10);
                            ActivityList.remove(9);
                            break;
                        case 11:
                            Class c11 = ActivityList.get(10);
                            i = new Intent(getBaseContext(), c11);
                            ActivityList.remove(10);
                            break;
                        case 12:
                            Class c12 = ActivityList.get(11);
                            i = new Intent(getBaseContext(), c12);
                            ActivityList.remove(11);
                            break;
                        case 13:
                            Class c13 = ActivityList.get(12);
                            i = new Intent(getBaseContext(), c13);
                            ActivityList.remove(12);
                            break;
                        case 14:
                            Class c14 = ActivityList.get(13);
                            i = new Intent(getBaseContext(), c14);
                            ActivityList.remove(13);
                            break;
                        case 15:
                            Class c15 = ActivityList.get(14);
                            i = new Intent(getBaseContext(), c15);
                            ActivityList.remove(14);
                            break;
                        case 16:
                            Class c16 = ActivityList.get(15);
                            i = new Intent(getBaseContext(), c16);
                            ActivityList.remove(15);
                            break;
                        case 17:
                            Class c17 = ActivityList.get(16);
                            i = new Intent(getBaseContext(), c17);
                            ActivityList.remove(16);
                            break;
                        case 18:
                            Class c18 = ActivityList.get(17);
                            i = new Intent(getBaseContext(), c18);
                            ActivityList.remove(17);
                            break;
                        case 19:
                            Class c19 = ActivityList.get(18);
                            i = new Intent(getBaseContext(), c19);
                            ActivityList.remove(18);
                            break;
                        case 20:
                            Class c20 = ActivityList.get(19);
                            i = new Intent(getBaseContext(), c20);
                            ActivityList.remove(19);
                            break;
                        case 21:
                            Class c21 = ActivityList.get(20);
                            i = new Intent(getBaseContext(), c21);
                            ActivityList.remove(20);
                            break;
                        case 22:
                            Class c22 = ActivityList.get(21);
                            i = new Intent(getBaseContext(), c22);
                            ActivityList.remove(21);
                            break;
                        case 23:
                            Class c23 = ActivityList.get(22);
                            i = new Intent(getBaseContext(), c23);
                            ActivityList.remove(22);
                            break;
                        case 24:
                            Class c24 = ActivityList.get(23);
                            i = new Intent(getBaseContext(), c24);
                            ActivityList.remove(23);
                            break;
                        case 25:
                            Class c25 = ActivityList.get(24);
                            i = new Intent(getBaseContext(), c25);
                            ActivityList.remove(24);
                            break;
                        case 26:
                            Class c26 = ActivityList.get(25);
                            i = new Intent(getBaseContext(), c26);
                            ActivityList.remove(25);
                            break;
                        case 27:
                            Class c27 = ActivityList.get(26);
                            i = new Intent(getBaseContext(), c27);
                            ActivityList.remove(26);
                            break;
                        case 28:
                            Class c28 = ActivityList.get(27);
                            i = new Intent(getBaseContext(), c28);
                            ActivityList.remove(27);
                            break;
                        case 29:
                            Class c29 = ActivityList.get(28);
                            i = new Intent(getBaseContext(), c29);
                            ActivityList.remove(28);
                            break;
                        case 30:
                            Class c30 = ActivityList.get(29);
                            i = new Intent(getBaseContext(), c30);
                            ActivityList.remove(29);
                            break;
                        case 31:
                            Class c31 = ActivityList.get(30);
                            i = new Intent(getBaseContext(), c31);
                            ActivityList.remove(30);
                            break;
                        case 32:
                            Class c32 = ActivityList.get(31);
                            i = new Intent(getBaseContext(), c32);
                            ActivityList.remove(31);
                            break;
                        case 33:
                            Class c33 = ActivityList.get(32);
                            i = new Intent(getBaseContext(), c33);
                            ActivityList.remove(32);
                            break;
                        case 34:
                            Class c34 = ActivityList.get(33);
                            i = new Intent(getBaseContext(), c34);
                            ActivityList.remove(33);
                            break;
                        case 35:
                            Class c35 = ActivityList.get(34);
                            i = new Intent(getBaseContext(), c35);
                            ActivityList.remove(34);
                            break;
                        case 36:
                            Class c36 = ActivityList.get(35);
                            i = new Intent(getBaseContext(), c36);
                            ActivityList.remove(35);
                            break;
                        case 37:
                            Class c37 = ActivityList.get(36);
                            i = new Intent(getBaseContext(), c37);
                            ActivityList.remove(36);
                            break;
                        case 38:
                            Class c38 = ActivityList.get(37);
                            i = new Intent(getBaseContext(), c38);
                            ActivityList.remove(37);
                            break;
                        case 39:
                            Class c39 = ActivityList.get(38);
                            i = new Intent(getBaseContext(), c39);
                            ActivityList.remove(38);
                            break;
                        case 40:
                            Class c40 = ActivityList.get(39);
                            i = new Intent(getBaseContext(), c40);
                            ActivityList.remove(39);
                            break;
                        case 41:
                            Class c41 = ActivityList.get(40);
                            i = new Intent(getBaseContext(), c41);
                            ActivityList.remove(40);
                            break;
                        case 42:
                            Class c42 = ActivityList.get(41);
                            i = new Intent(getBaseContext(), c42);
                            ActivityList.remove(41);
                            break;
                        case 43:
                            Class c43 = ActivityList.get(42);
                            i = new Intent(getBaseContext(), c43);
                            ActivityList.remove(42);
                            break;
                        case 44:
                            Class c44 = ActivityList.get(43);
                            i = new Intent(getBaseContext(), c44);
                            ActivityList.remove(43);
                            break;
                        case 45:
                            Class c45 = ActivityList.get(44);
                            i = new Intent(getBaseContext(), c45);
                            ActivityList.remove(44);
                            break;
                        case 46:
                            Class c46 = ActivityList.get(45);
                            i = new Intent(getBaseContext(), c46);
                            ActivityList.remove(45);
                            break;
                        case 47:
                            Class c47 = ActivityList.get(46);
                            i = new Intent(getBaseContext(), c47);
                            ActivityList.remove(46);
                            break;
                        case 48:
                            Class c48 = ActivityList.get(47);
                            i = new Intent(getBaseContext(), c48);
                            ActivityList.remove(47);
                            break;
                        case 49:
                            Class c49 = ActivityList.get(48);
                            i = new Intent(getBaseContext(), c49);
                            ActivityList.remove(48);
                            break;
                        case 50:
                            Class c50 = ActivityList.get(49);
                            i = new Intent(getBaseContext(), c50);
                            ActivityList.remove(49);
                            break;
                        case 51:
                            Class c51 = ActivityList.get(50);
                            i = new Intent(getBaseContext(), c51);
                            ActivityList.remove(50);
                            break;
                        case 52:
                            Class c52 = ActivityList.get(51);
                            i = new Intent(getBaseContext(), c52);
                            ActivityList.remove(51);
                            break;
                        case 53:
                            Class c53 = ActivityList.get(52);
                            i = new Intent(getBaseContext(), c53);
                            ActivityList.remove(52);
                            break;
                        case 54:
                            Class c54 = ActivityList.get(53);
                            i = new Intent(getBaseContext(), c54);
                            ActivityList.remove(53);
                            break;
                        case 55:
                            Class c55 = ActivityList.get(54);
                            i = new Intent(getBaseContext(), c55);
                            ActivityList.remove(54);
                            break;
                        case 56:
                            Class c56 = ActivityList.get(55);
                            i = new Intent(getBaseContext(), c56);
                            ActivityList.remove(55);
                            break;
                        case 57:
                            Class c57 = ActivityList.get(56);
                            i = new Intent(getBaseContext(), c57);
                            ActivityList.remove(56);
                            break;
                        case 58:
                            Class c58 = ActivityList.get(57);
                            i = new Intent(getBaseContext(), c58);
                            ActivityList.remove(57);
                            break;
                        case 59:
                            Class c59 = ActivityList.get(58);
                            i = new Intent(getBaseContext(), c59);
                            ActivityList.remove(58);
                            break;
                        case 60:
                            Class c60 = ActivityList.get(59);
                            i = new Intent(getBaseContext(), c60);
                            ActivityList.remove(59);
                            break;
                        default:
                            Class c61 = ActivityList.get(61);
                            i = new Intent(getBaseContext(), c61);
                            ActivityList.remove(61);
                            break;
                    }
                    // The shortened list travels with the intent, so each following activity draws
                    // only from the classes not yet visited. This activity is not finished here,
                    // unlike openActivity_main.
                    i.putExtra("ACTIVITY_LIST", ActivityList);
                    startActivity(i);
                }
                else {
                    // An empty list means every activity in the sequence has been visited, so
                    // control returns to FullscreenActivity.
                    openActivity_main();
                }
            }
        });

        // Resets the round by relaunching this activity with its current extras.
        button24 = findViewById(R.id.button24);
        button24.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                openActivity_main2();

            }
        });

        option = findViewById(R.id.burts1);
        choice1 = findViewById(R.id.atbilde1);
        choice2 = findViewById(R.id.atbilde2);
        choice3 = findViewById(R.id.atbilde3);
        choice4 = findViewById(R.id.atbilde4);

        // Each draggable gets its own touch listener, which starts a drag on the first touch-down.
        option.setOnTouchListener(new ChoiceTouchListener());

        // setOnDragListener replaces any previous listener on a view, so each target keeps only
        // the listener set last. ChoiceDragListener holds no per-instance state, so every instance
        // behaves the same.
        choice1.setOnDragListener(new ChoiceDragListener());
        choice2.setOnDragListener(new ChoiceDragListener());
        choice3.setOnDragListener(new ChoiceDragListener());
        choice4.setOnDragListener(new ChoiceDragListener());


        // Same lookup pattern for the second draggable; the atbilde lookups return the same four
        // target views as before.
        option = findViewById(R.id.burts2);
        choice1 = findViewById(R.id.atbilde1);
        choice2 = findViewById(R.id.atbilde2);
        choice3 = findViewById(R.id.atbilde3);
        choice4 = findViewById(R.id.atbilde4);

        option.setOnTouchListener(new ChoiceTouchListener());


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


        // After this block option refers to burts4, and the targets carry the drag listeners
        // installed just below.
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
     * Re-applies the hidden bars whenever the window regains focus, for example after a dialog or
     * returning from another app.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus)
    {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus)
        {
            decorView.setSystemUiVisibility(hideSystemBars());
        }
    }

    /**
     * Combines the flags for a fullscreen, sticky-immersive layout. The bars reappear only
     * temporarily on a swipe, and the layout does not resize when they show.
     */
    private int hideSystemBars(){
        return View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
    }

    /**
     * Overwrites the value stored under the key "vardu_spele5" in the private "MyPrefs" file with
     * the current punkti. apply writes to disk asynchronously. This is called only when the round
     * is completed.
     */
    private void savePoints() {
        SharedPreferences preferences = getSharedPreferences("MyPrefs", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();

        editor.putInt("vardu_spele5", punkti);

        editor.apply();
    }

    /**
     * Turns a touch-down on a draggable image into a system drag operation.
     */
    private final class ChoiceTouchListener implements View.OnTouchListener {
        public boolean onTouch(View view, MotionEvent motionEvent) {
            if(motionEvent.getAction() == MotionEvent.ACTION_DOWN){
                // The clip data is empty because the drop handler reads the dragged view from the
                // local state, not from the clip.
                ClipData data = ClipData.newPlainText("", "");
                View.DragShadowBuilder shadowBuilder = new View.DragShadowBuilder(view);
                // Passing the view itself as local state lets ACTION_DROP retrieve it via
                // getLocalState and compare its tag.
                view.startDrag(data, shadowBuilder, view, 0);

                // Returning true consumes the touch-down. Other touch actions return false and are
                // left to the default handling.
                return true;
            }else{
                return false;
            }
        }
    }

    /**
     * Handles drag events on the four targets. It judges each drop by comparing tags, then updates
     * the score views and the feedback views.
     */
    private class ChoiceDragListener implements View.OnDragListener {
        public boolean onDrag(View v, DragEvent event) {
            // These feedback views are looked up again on every drag event rather than once in
            // onCreate.
            smaids = findViewById(R.id.smaids);
            button21 = findViewById(R.id.button21);
            button24 = findViewById(R.id.button24);

            switch (event.getAction()){
                case DragEvent.ACTION_DRAG_ENTERED:
                    break;
                case DragEvent.ACTION_DRAG_EXITED:

                    break;
                case DragEvent.ACTION_DROP:

                    // The dragged view is hidden right away. On a correct drop it stays hidden,
                    // because its image is copied into the target.
                    View view = (View) event.getLocalState();
                    view.setVisibility(View.INVISIBLE);
                    ImageView dropTarget = (ImageView) v;
                    ImageView dropped = (ImageView) view;
                    String target = (String) dropTarget.getTag();
                    String dropped1 = (String) dropped.getTag();

                    // A target without a tag can never match, so such drops always go to the
                    // wrong-drop branch.
                    if (target != null && target.equals(dropped1)) {
                        smaids.setVisibility(View.VISIBLE);
                        // A single 500 ms countdown shows smaids briefly. Only onFinish matters,
                        // and it hides the view again.
                        new CountDownTimer(500, 500) {
                            @Override
                            public void onTick(long millisUntilFinished) {
                                // Tick without any action
                            }
                            public void onFinish() {
                                smaids.setVisibility(View.INVISIBLE);
                            }
                        }.start();



                        // Copying the drawable makes the target show the matched piece in place of
                        // the hidden draggable.
                        dropTarget.setImageDrawable(dropped.getDrawable());


                        correctMatches++;

                        // Completion is reached on the fourth correct drop. At that point the
                        // sound plays and punkti is saved before a result view is shown.
                        if (correctMatches == 4) {
                            playSound();
                            savePoints();
                            // The shown view depends on the remaining points: 4 (no mistakes)
                            // shows piecasz, 3 shows cetrasz, 2 shows trisz, and 1 shows divasz.
                            // Zero or negative falls to the default and shows nevienaz. For
                            // example, two wrong drops leave punkti at 2, so trisz appears.
                            switch (punkti) {
                                case 1:
                                    divasz.setVisibility(View.VISIBLE);
                                    break;
                                case 2:
                                    trisz.setVisibility(View.VISIBLE);
                                    break;
                                case 3:
                                    cetrasz.setVisibility(View.VISIBLE);
                                    break;
                                case 4:
                                    piecasz.setVisibility(View.VISIBLE);
                                    break;
                                default:
                                    nevienaz.setVisibility(View.VISIBLE);
                                    break;
                            }
                        }

                    } else {
                        // The dragged view is made visible again so the player can retry with it.
                        // button21 flashes for 500 ms as wrong-drop feedback.
                        view.setVisibility(View.VISIBLE);
                        button21.setVisibility(View.VISIBLE);
                        new CountDownTimer(500, 500) {
                            @Override
                            public void onTick(long millisUntilFinished) {
                            }
                            public void onFinish() {
                                button21.setVisibility(View.INVISIBLE);
                            }
                        }.start();


                        // The point is deducted first, then the switch hides two views based on
                        // the new value. For example, the first mistake takes punkti from 4 to 3
                        // and hides trisz and cetrasz. The fourth mistake reaches 0 and hides
                        // nevienaz and vienaz via the default, as does any further mistake.
                        punkti--;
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
                            default:
                                nevienaz.setVisibility(View.INVISIBLE);
                                vienaz.setVisibility(View.INVISIBLE);
                                break;
                        }
                    }
                    break;
                // ACTION_DRAG_STARTED reaches every registered target when a drag begins, so any
                // leftover feedback from the previous drop is cleared here.
                case DragEvent.ACTION_DRAG_STARTED:
                    smaids.setVisibility(View.INVISIBLE);
                    button21.setVisibility(View.INVISIBLE);
                    break;
            }
            // Returning true for every event, including ACTION_DRAG_STARTED, keeps this view
            // registered to receive the rest of the drag events, including the drop.
            return true;

        }
    }
    /**
     * Restarts the sound from the beginning in every case. If the sound is playing, it is paused
     * and rewound. If it is not playing, the old player is released and a fresh one created. If
     * the player is null (after onStop), a new one is created. The start call then plays from
     * position 0.
     */
    private void playSound() {
        if (mediaPlayer != null) {
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.pause();
                mediaPlayer.seekTo(0);
            } else {
                mediaPlayer.release();
                mediaPlayer = MediaPlayer.create(this, R.raw.cuka);
            }
        } else {
            mediaPlayer = MediaPlayer.create(this, R.raw.cuka);
        }
        mediaPlayer.start();
    }


    /**
     * Pausing and rewinding keeps the sound from continuing while the activity is in the
     * background, but keeps the player for reuse.
     */
    @Override
    protected void onPause() {
        super.onPause();
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
            mediaPlayer.seekTo(0);
        }
    }

    /**
     * Releasing in onStop frees the native player. Setting the field to null makes playSound
     * create a new player the next time it runs.
     */
    @Override
    protected void onStop() {
        super.onStop();
        releaseMediaPlayer();
    }

    /**
     * The null check makes repeated calls harmless. After a call, mediaPlayer is null until
     * playSound recreates it.
     */
    private void releaseMediaPlayer() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }
}
