/*
 * Runs one drag-and-drop matching task: five draggable pieces (burts1–burts5) are dropped onto
 * five slots (atbilde1–atbilde5), and a drop counts as correct only when the String tags of the
 * dragged view and the slot are equal. The score punkti starts at 5 and each wrong drop lowers it
 * and hides some of the score images. After five correct drops, the score is saved to
 * SharedPreferences under "vardu_spele52", the audio clip plays and the score image for the final
 * punkti is shown. Buttons lead back to the start screen, restart this task, or open a random task
 * taken from the ACTIVITY_LIST extra, which is passed on with that class removed.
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
 * punkti and correctMatches live on the activity instance, so they carry over between drop events
 * and are reset only when the activity is recreated, as the reset button does through
 * openActivity_main2.
 */
public class vardu_spele52 extends AppCompatActivity {

    /**
     * Set to null by releaseMediaPlayer in onStop; playSound creates a new player when it finds
     * null, so it is safe to tap sound again after the activity returns.
     */
    private MediaPlayer mediaPlayer;

    ImageView sakums;

    ImageView skana;

    ImageView nakam;

    ImageView button24;

    private Button button26;
    /**
     * Looked up again on every drag event inside ChoiceDragListener; it is shown for 500 ms after
     * a correct drop.
     */
    ImageView smaids;
    /**
     * Shown for 500 ms after a wrong drop and hidden again when any new drag starts.
     */
    ImageView button21;
    private Button button23;
     TextView  AlertTextView;
     
     /**
      * Score images, looked up once in onCreate and switched on or off by the drop handler
      * according to punkti.
      */
     ImageView nevienaz;
     ImageView vienaz;
     ImageView divasz;
     ImageView trisz;
     ImageView cetrasz;
     ImageView piecasz;

    /**
     * Kept as a field so both the visibility listener and onWindowFocusChanged can re-apply the
     * immersive flags to the same view.
     */
    private View decorView;

    /**
     * Reused for each of the five pieces in onCreate; the listeners never read these fields, so
     * after onCreate they only hold the last lookups.
     */
    private ImageView option, choice1, choice2, choice3, choice4, choice5;


    /**
     * Finishing after the start means back navigation from the start screen does not return to
     * this task.
     */
    public void openActivity_main()
    {
        Intent intent = new Intent(this, FullscreenActivity.class);
        startActivity(intent);

        finish();
    }

    /**
     * The new intent carries no extras, so the started task gets no ACTIVITY_LIST from here.
     */
    public void openActivity_main1()

    {
        Intent intent = new Intent(this, vardu_spele53.class);
        startActivity(intent);

        finish();
    }


    public void openActivity_main2()

    {

        // Starts a fresh copy of this same task with zero transition animation, then finishes this
        // one, so the board, points and stars begin again from their initial state.
        // getIntent() is started, so the relaunched task keeps the extras of the current one,
        // including ACTIVITY_LIST.
        startActivity(getIntent());
        overridePendingTransition(0, 0);
        finish();

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.vardu_spele52);
        AdManager.configureAds(this);
        decorView = getWindow().getDecorView();
        // Whenever the system bars become visible again (flags back to SYSTEM_UI_FLAG_VISIBLE),
        // they are hidden at once with the same flag set used on focus.
        decorView.setOnSystemUiVisibilityChangeListener(new View.OnSystemUiVisibilityChangeListener() {
            @Override
            public void onSystemUiVisibilityChange(int visibility) {
                if (visibility == View.SYSTEM_UI_FLAG_VISIBLE) {
                    decorView.setSystemUiVisibility(hideSystemBars());
                }
            }
        });
        
        //****START****
        /*INITIALISING THE BUTTON TO RETURN TO  THE START*/
        sakums = (ImageView)findViewById(R.id.sakums);

        sakums.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                openActivity_main();
            }
        });




        // Created once here; playSound and onStop may later release and replace it.
        mediaPlayer = MediaPlayer.create(this, R.raw.cimdi);


        // The score images must be found before any drop, because the drop handler reads these
        // fields directly.
        vienaz = (ImageView)findViewById(R.id.vienaz);
        divasz = (ImageView)findViewById(R.id.divasz);
        trisz = (ImageView)findViewById(R.id.trisz);
        cetrasz = (ImageView)findViewById(R.id.cetrasz);
        piecasz = (ImageView)findViewById(R.id.piecasz);
        nevienaz = (ImageView)findViewById(R.id.nevienaz);
      
        
        
        
        skana = (ImageView)findViewById(R.id.button_sound);

        // Each tap goes through playSound, which restarts the clip from the beginning rather than
        // stopping it.
        skana.setOnClickListener(v -> playSound());


        //****CONTINUE****
        /*INITIALISING THE BUTTON TO JUMP [RANDOMLY] TO THE NEXT TASK*/
        nakam = (ImageView)findViewById(R.id.nakam);

        nakam.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                ArrayList<Class> nextClasses = new ArrayList<Class>();

                Intent intent = getIntent();

                // Precondition: this activity must be started with extras holding an ArrayList of
                // activity classes under "ACTIVITY_LIST"; the list read here is the one carried by
                // this activity's intent.
                nextClasses = (ArrayList<Class>) intent.getExtras().get("ACTIVITY_LIST");

                // An empty list has no task left to choose, so the start screen opens instead.
                if(nextClasses.size() == 0)
                {
                    openActivity_main();
                }
                else
                {

                    Class clazz;

                    // generated runs from 1 to size, and case k takes index k-1 and removes it, so
                    // the chosen class is not offered again further down the chain. Example: with
                    // 3 classes, nextInt(3) gives 0 to 2, so generated is 1 to 3; generated 2
                    // picks and removes index 1, leaving 2 classes to pass on.
                    int generated=new Random().nextInt(nextClasses.size())+1;
                    switch (generated)
                    {
                        case 1: clazz = nextClasses.get(0);nextClasses.remove(0); break;
                        case 2: clazz = nextClasses.get(1);nextClasses.remove(1); break;
                        case 3: clazz = nextClasses.get(2);nextClasses.remove(2); break;
                        case 4: clazz = nextClasses.get(3);nextClasses.remove(3); break;
                        case 5: clazz = nextClasses.get(4);nextClasses.remove(4); break;
                        case 6: clazz = nextClasses.get(5);nextClasses.remove(5); break;
                        case 7: clazz = nextClasses.get(6);nextClasses.remove(6); break;
                        case 8: clazz = nextClasses.get(7);nextClasses.remove(7); break;
                        case 9: clazz = nextClasses.get(8);nextClasses.remove(8); break;
                        case 10: clazz = nextClasses.get(9);nextClasses.remove(9); break;
                        case 11: clazz = nextClasses.get(10);nextClasses.remove(10); break;
                        case 12: clazz = nextClasses.get(11);nextClasses.remove(11); break;
                        case 13: clazz = nextClasses.get(12);nextClasses.remove(12); break;
                        case 14: clazz = nextClasses.get(13);nextClasses.remove(13); break;
                        case 15: clazz = nextClasses.get(14);nextClasses.remove(14); break;
                        case 16: clazz = nextClasses.get(15);nextClasses.remove(15); break;
                        case 17: clazz = nextClasses.get(16);nextClasses.remove(16); break;
                        case 18: clazz = nextClasses.get(17);nextClasses.remove(17); break;
                        case 19: clazz = nextClasses.get(18);nextClasses.remove(18); break;
                        case 20: clazz = nextClasses.get(19);nextClasses.remove(19); break;
                        case 21: clazz = nextClasses.get(20);nextClasses.remove(20); break;
                        case 22: clazz = nextClasses.get(21);nextClasses.remove(21); break;
                        case 23: clazz = nextClasses.get(22);nextClasses.remove(22); break;
                        case 24: clazz = nextClasses.get(23);nextClasses.remove(23); break;
                        case 25: clazz = nextClasses.get(24);nextClasses.remove(24); break;
                        case 26: clazz = nextClasses.get(25);nextClasses.remove(25); break;
                        case 27: clazz = nextClasses.get(26);nextClasses.remove(26); break;
                        case 28: clazz = nextClasses.get(27);nextClasses.remove(27); break;
                        case 29: clazz = nextClasses.get(28);nextClasses.remove(28); break;
                        case 30: clazz = nextClasses.get(29);nextClasses.remove(29); break;
                        case 31: clazz = nextClasses.get(30);nextClasses.remove(30); break;
                        case 32: clazz = nextClasses.get(31);nextClasses.remove(31); break;
                        case 33: clazz = nextClasses.get(32);nextClasses.remove(32); break;
                        case 34: clazz = nextClasses.get(33);nextClasses.remove(33); break;
                        case 35: clazz = nextClasses.get(34);nextClasses.remove(34); break;
                        case 36: clazz = nextClasses.get(35);nextClasses.remove(35); break;
                        case 37: clazz = nextClasses.get(36);nextClasses.remove(36); break;
                        case 38: clazz = nextClasses.get(37);nextClasses.remove(37); break;
                        case 39: clazz = nextClasses.get(38);nextClasses.remove(38); break;
                        case 40: clazz = nextClasses.get(39);nextClasses.remove(39); break;
                        case 41: clazz = nextClasses.get(40);nextClasses.remove(40); break;
                        case 42: clazz = nextClasses.get(41);nextClasses.remove(41); break;
                        case 43: clazz = nextClasses.get(42);nextClasses.remove(42); break;
                        case 44: clazz = nextClasses.get(43);nextClasses.remove(43); break;
                        case 45: clazz = nextClasses.get(44);nextClasses.remove(44); break;
                        case 46: clazz = nextClasses.get(45);nextClasses.remove(45); break;
                        case 47: clazz = nextClasses.get(46);nextClasses.remove(46); break;
                        case 48: clazz = nextClasses.get(47);nextClasses.remove(47); break;
                        case 49: clazz = nextClasses.get(48);nextClasses.remove(48); break;
                        case 50: clazz = nextClasses.get(49);nextClasses.remove(49); break;
                        case 51: clazz = nextClasses.get(50);nextClasses.remove(50); break;
                        case 52: clazz = nextClasses.get(51);nextClasses.remove(51); break;
                        case 53: clazz = nextClasses.get(52);nextClasses.remove(52); break;
                        case 54: clazz = nextClasses.get(53);nextClasses.remove(53); break;
                        case 55: clazz = nextClasses.get(54);nextClasses.remove(54); break;
                        case 56: clazz = nextClasses.get(55);nextClasses.remove(55); break;
                        case 57: clazz = nextClasses.get(56);nextClasses.remove(56); break;
                        case 58: clazz = nextClasses.get(57);nextClasses.remove(57); break;
                        case 59: clazz = nextClasses.get(58);nextClasses.remove(58); break;
                        case 60: clazz = nextClasses.get(59);nextClasses.remove(59); break;
                        default: clazz = nextClasses.get(61);nextClasses.remove(61); break;

                    }
                    // The shortened list travels with the next task; this activity is not
                    // finished, so it stays on the back stack under the new one.
                    Intent toStart = new Intent(getBaseContext(), clazz);
                    toStart.putExtra("ACTIVITY_LIST", nextClasses);
                    startActivity(toStart);
                }
            }
        });


        //****Reset****
        /*INITIALISING THE RESET BUTTON*/
        button24 = (ImageView)findViewById(R.id.button24);

        // Restarts the task through openActivity_main2, which rebuilds the board and resets punkti
        // to 5 and correctMatches to 0.
        button24.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                openActivity_main2();
            }
        });


        // Each piece gets a touch listener that starts a drag, and each slot gets a drag listener
        // that judges the drop.
        option = (ImageView) findViewById(R.id.burts1);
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



        // findViewById returns the same slot views again, so these lookups change nothing for the
        // slots.
        option = (ImageView) findViewById(R.id.burts2);
        choice1 = (ImageView) findViewById(R.id.atbilde1);
        choice2 = (ImageView) findViewById(R.id.atbilde2);
        choice3 = (ImageView) findViewById(R.id.atbilde3);
        choice4 = (ImageView) findViewById(R.id.atbilde4);
        choice5 = (ImageView) findViewById(R.id.atbilde5);

        // burts2 only needs its touch listener here; the slots already received drag listeners in
        // the first block.
        option.setOnTouchListener(new ChoiceTouchListener());
        option = (ImageView) findViewById(R.id.burts3);
        choice1 = (ImageView) findViewById(R.id.atbilde1);
        choice2 = (ImageView) findViewById(R.id.atbilde2);
        choice3 = (ImageView) findViewById(R.id.atbilde3);
        choice4 = (ImageView) findViewById(R.id.atbilde4);
        choice5 = (ImageView) findViewById(R.id.atbilde5);

        option.setOnTouchListener(new ChoiceTouchListener());
        // Setting a new ChoiceDragListener replaces the previous one on each slot; the listener
        // has no fields of its own, so the swap does not lose any state.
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
     * Re-applies the immersive flags each time the window regains focus, for example after
     * returning to the app.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if(hasFocus) {
            decorView.setSystemUiVisibility(hideSystemBars());
        }
    }

    /**
     * IMMERSIVE_STICKY lets a swipe show the bars for a moment without clearing the flags, and the
     * LAYOUT flags keep the content laid out as if the bars were hidden, so it does not shift when
     * they appear.
     */
    private int hideSystemBars() {
        return View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION |
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION |
                View.SYSTEM_UI_FLAG_FULLSCREEN |
                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
    }


    /**
     * Starts at 5 and drops by one per wrong drop with no lower bound: after five misses it is 0
     * and further misses make it negative.
     */
    private int punkti = 5;
    /**
     * Raised only on correct drops; a matched piece is left invisible, so it cannot be dragged and
     * counted again.
     */
    private int correctMatches = 0;
    /**
     * Overwrites any earlier value under the same key with the current punkti; apply writes it in
     * the background.
     */
    private void savePoints() {
        SharedPreferences sharedPreferences = getSharedPreferences("MyPrefs", MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt("vardu_spele52", punkti);
        editor.apply();
    }


    /**
     * If the clip is playing, it is paused and rewound; otherwise the old player is released and a
     * fresh one is created. Either way start follows, so a tap during playback restarts the clip
     * from the start.
     */
    private void playSound() {
        if (mediaPlayer != null) {
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.pause();
                mediaPlayer.seekTo(0);
            } else {
                mediaPlayer.release();
                mediaPlayer = MediaPlayer.create(this, R.raw.cimdi);
            }
        } else {
            mediaPlayer = MediaPlayer.create(this, R.raw.cimdi);
        }
        mediaPlayer.start();
    }

    /**
     * Only pauses and rewinds, keeping the player so playSound can start it again while the
     * activity stays alive.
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
     * Releasing here frees the player whenever the activity is no longer visible; mediaPlayer is
     * null afterwards until playSound creates a new one.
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


    /**
     * On finger down, starts a drag whose local state is the touched piece itself; the drop
     * handler reads it back through getLocalState. The ClipData is empty because matching uses the
     * view tags, not the clip.
     */
    private final class ChoiceTouchListener implements View.OnTouchListener {
        public boolean onTouch(View view, MotionEvent motionEvent) {
            if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                ClipData data = ClipData.newPlainText("", "");
                View.DragShadowBuilder shadowBuilder = new View.DragShadowBuilder(view);

                // starts the drag
                view.startDrag(data, shadowBuilder, view, 0);
                return true;

            } else {
                // Returning false for other touch actions leaves those events unconsumed by this
                // listener.
                return false;
            }
        }
    }

    /**
     * Every slot gets its own instance, and every slot receives the drag events of a drag, so the
     * shared feedback views are updated from whichever slot handles the event.
     */
    private class ChoiceDragListener implements View.OnDragListener {
        @Override
        public boolean onDrag(View v, DragEvent event) {
            // These lookups run on every drag event, so the fields always point at the current
            // layout's views.
            smaids = (ImageView) findViewById(R.id.smaids);
            button21 = (ImageView) findViewById(R.id.button21);
            button24 = (ImageView) findViewById(R.id.button24);

            switch (event.getAction()) {
                // DRAG_STARTED reaches every registered slot, so both feedback images are hidden
                // as each new drag begins.
                case DragEvent.ACTION_DRAG_STARTED:
                    smaids.setVisibility(View.INVISIBLE);
                    button21.setVisibility(View.INVISIBLE);
                    break;
                case DragEvent.ACTION_DRAG_ENTERED:
                    break;
                case DragEvent.ACTION_DRAG_EXITED:
                    break;
                case DragEvent.ACTION_DROP:
                    // The local state is the piece view passed to startDrag in
                    // ChoiceTouchListener.
                    View view = (View) event.getLocalState();
                    // The piece is hidden before judging; a wrong drop makes it visible again
                    // below, and a correct one leaves it hidden.
                    view.setVisibility(View.INVISIBLE);
                    ImageView dropTarget = (ImageView) v;
                    ImageView draggedImage = (ImageView) view;
                    // Both tags are cast to String; a drop matches only when the slot's tag is
                    // non-null and equals the piece's tag, so a slot with no tag never accepts a
                    // piece.
                    String targetImageDescription = (String) dropTarget.getTag();
                    String draggedImageDescription = (String) draggedImage.getTag();

                    if (targetImageDescription != null && targetImageDescription.equals(draggedImageDescription)) {
                        smaids.setVisibility(View.VISIBLE);
                        // One 500 ms interval: onFinish hides the correct-drop image after half a
                        // second, and onTick does nothing.
                        new CountDownTimer(500, 500) {
                            @Override
                            public void onTick(long l) {
                                // Ignore
                            }

                            @Override
                            public void onFinish() {
                                smaids.setVisibility(View.INVISIBLE);
                            }
                        }.start();
                        // The slot takes the piece's drawable, so the answer appears in place of
                        // the hidden piece.
                        dropTarget.setImageDrawable(draggedImage.getDrawable());
                        correctMatches++;
                        // Checked with ==, so the end-of-task steps run once, on the fifth correct
                        // drop.
                        if (correctMatches == 5) {
                            playSound();
                            savePoints();
                            // The final punkti picks the score image. Example: two wrong drops
                            // give 5 - 2 = 3, so trisz is shown; a score of 0 or below falls to
                            // default and shows nevienaz.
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
                        // A wrong drop makes the piece visible again, so the player can try it on
                        // another slot.
                        view.setVisibility(View.VISIBLE);
                        button21.setVisibility(View.VISIBLE);
                        new CountDownTimer(500, 500) {
                            @Override
                            public void onTick(long l) {
                                // Ignore
                            }

                            @Override
                            public void onFinish() {
                                button21.setVisibility(View.INVISIBLE);
                            }
                        }.start();
                        // The score is lowered first and the switch works on the new value.
                        // Example: the first miss takes punkti from 5 to 4, and case 4 hides
                        // cetrasz and piecasz.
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
                            case 5:
                                piecasz.setVisibility(View.INVISIBLE);
                                cetrasz.setVisibility(View.INVISIBLE);

                                break;
                            // Reached once punkti is 0 or below; it hides nevienaz and vienaz.
                            default:
                                nevienaz.setVisibility(View.INVISIBLE);
                                vienaz.setVisibility(View.INVISIBLE);

                                break;
                        }
                    }
                    break;
                case DragEvent.ACTION_DRAG_ENDED:
                default:
                    break;
            }
            // Returning true for every event, DRAG_STARTED included, keeps this slot receiving the
            // rest of the drag, including the drop.
            return true;
        }
    }
}
