/*
 * Runs one drag-and-drop matching level: the player drags six images onto six target images, and a
 * drop counts as correct when both views carry equal String tags. The shared activity fields tie
 * the listeners together: correctMatches counts correct drops, and punkti starts at 6 and drops by
 * one for each wrong drop. On the sixth correct drop the level plays its sound, stores punkti in
 * SharedPreferences and shows a score image picked from punkti. Separate buttons go to the main
 * screen, restart the level, or start a random level taken out of the ACTIVITY_LIST extra. The
 * screen stays immersive, and the sound player is paused in onPause and released in onStop.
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
 * Every drop target gets a ChoiceDragListener instance, but the listeners keep no state of their
 * own. The score and match count live in this activity's fields, so all targets update the same
 * totals.
 */
public class vardu_spele15 extends AppCompatActivity {

    /**
     * option and choice1 to choice6 are reassigned for each draggable block in onCreate. After
     * onCreate, option holds the last draggable view, and the listeners never read these fields.
     */
    private ImageView option, choice1, choice2, choice3, choice4, choice5, choice6;
    /**
     * Counts every drop whose tags match, whichever target it lands on. The finishing logic runs
     * when it becomes exactly 6.
     */
    private int correctMatches = 0;
    ImageView nakam, sakums, skana, button21, smaids, vienaz, divasz, trisz, cetrasz, piecasz, nevienaz, button24;
    /**
     * Owned by this activity. It is set to null after release in onStop, and playSound creates a
     * new one when it finds null.
     */
    private MediaPlayer mediaPlayer;
    /**
     * Score for the level. It starts at 6, loses one per wrong drop with no lower bound, and is
     * read once the sixth correct drop happens.
     */
    private int punkti = 6;

    TextView AlertTextView;
    private View decorView;
    private Button button23, button26;

    /**
     * Finishes this level after starting FullscreenActivity, so pressing Back from there does not
     * come back here.
     */
    public void openActivity_main() {
        Intent intent = new Intent(this, FullscreenActivity.class);
        startActivity(intent);
        finish();
    }

    /**
     * Starts vardu_spele16 without forwarding any extras, then finishes this level.
     */
    public void openActivity_main1() {
        Intent intent = new Intent(this, vardu_spele16.class);
        startActivity(intent);
        finish();
    }

    /**
     * Restarts the current level with animations suppressed, then finishes this instance. It
     * starts a fresh vardu_spele15 carrying the original extras, so ACTIVITY_LIST is kept for the
     * restarted level.
     */
    public void openActivity_main2() {
        Intent intent = new Intent(this, vardu_spele15.class);
        intent.putExtras(getIntent());

        startActivity(intent);
        // Must come right after startActivity so it replaces the transition for that launch,
        // giving an instant restart.
        overridePendingTransition(0, 0);

        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.vardu_spele15);

        // Runs before any view lookups below and does not depend on them.
        AdManager.configureAds(this);

        // The decor view is kept in a field because the focus handler also reapplies the immersive
        // flags on it.
        decorView = getWindow().getDecorView();
        // When a swipe brings the system bars back, the reported visibility becomes
        // SYSTEM_UI_FLAG_VISIBLE. The listener then hides the bars again with the same flag set.
        decorView.setOnSystemUiVisibilityChangeListener(visibility -> {
            if (visibility == View.SYSTEM_UI_FLAG_VISIBLE) {
                decorView.setSystemUiVisibility(hideSystemBars());
            }
        });

        sakums = findViewById(R.id.sakums);

        sakums.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openActivity_main();
            }
        });


        // This player is only a starting value. On the first tap playSound sees it is not playing,
        // releases it, and creates a fresh one before starting.
        mediaPlayer = MediaPlayer.create(this, R.raw.vavere);

        // Score images. Wrong drops hide pairs of them, and the finishing drop makes one visible
        // according to punkti.
        vienaz = findViewById(R.id.vienaz);
        divasz = findViewById(R.id.divasz);
        trisz = findViewById(R.id.trisz);
        cetrasz = findViewById(R.id.cetrasz);
        piecasz = findViewById(R.id.piecasz);
        nevienaz = findViewById(R.id.nevienaz);

        skana = findViewById(R.id.button_sound);

        // Each tap restarts the sound from the start, whether or not it is already playing.
        skana.setOnClickListener(view -> {
            playSound();
        });


        nakam = findViewById(R.id.nakam);

        nakam.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The empty list is replaced at once by the list read from the extras. The extra
                // must be present or the size check below fails.
                ArrayList<Class> callingActivity = new ArrayList<>();
                Intent intent = getIntent();
                Bundle extras = intent.getExtras();
                // The extra is expected to be an ArrayList of activity classes, holding the levels
                // that have not been played yet.
                callingActivity = (ArrayList<Class>) extras.get("ACTIVITY_LIST");

                // When no levels are left, the player goes back to the main screen.
                if (callingActivity.size() == 0) {
                    openActivity_main();
                } else {
                    // pick a random remaining activity and remove it from the list
                    Random random = new Random();
                    Class selectActivity;

                    // pick runs from 1 to size. For example, with three classes left, nextInt(3)
                    // gives 0 to 2 and pick is 1 to 3.
                    int pick = random.nextInt(callingActivity.size()) + 1;
                    // Each case reads and removes index pick minus one. With three classes and
                    // pick 2, the class at index 1 is chosen and the list shrinks to two entries.
                    switch (pick) {
                        case 1:
                            selectActivity = callingActivity.get(0);
                            callingActivity.remove(0);
                            break;
                        case 2:
                            selectActivity = callingActivity.get(1);
                            callingActivity.remove(1);
                            break;
                        case 3:
                            selectActivity = callingActivity.get(2);
                            callingActivity.remove(2);
                            break;
                        case 4:
                            selectActivity = callingActivity.get(3);
                            callingActivity.remove(3);
                            break;
                        case 5:
                            selectActivity = callingActivity.get(4);
                            callingActivity.remove(4);
                            break;
                        case 6:
                            selectActivity = callingActivity.get(5);
                            callingActivity.remove(5);
                            break;
                        case 7:
                            selectActivity = callingActivity.get(6);
                            callingActivity.remove(6);
                            break;
                        case 8:
                            selectActivity = callingActivity.get(7);
                            callingActivity.remove(7);
                            break;
                        case 9:
                            selectActivity = callingActivity.get(8);
                            callingActivity.remove(8);
                            break;
                        case 10:
                            selectActivity = callingActivity.get(9);
                            callingActivity.remove(9);
                            break;
                        case 11:
                            selectActivity = callingActivity.get(10);
                            callingActivity.remove(10);
                            break;
                        case 12:
                            selectActivity = callingActivity.get(11);
                            callingActivity.remove(11);
                            break;
                        case 13:
                            selectActivity = callingActivity.get(12);
                            callingActivity.remove(12);
                            break;
                        case 14:
                            selectActivity = callingActivity.get(13);
                            callingActivity.remove(13);
                            break;
                        case 15:
                            selectActivity = callingActivity.get(14);
                            callingActivity.remove(14);
                            break;
                        case 16:
                            selectActivity = callingActivity.get(15);
                            callingActivity.remove(15);
                            break;
                        case 17:
                            selectActivity = callingActivity.get(16);
                            callingActivity.remove(16);
                            break;
                        case 18:
                            selectActivity = callingActivity.get(17);
                            callingActivity.remove(17);
                            break;
                        case 19:
                            selectActivity = callingActivity.get(18);
                            callingActivity.remove(18);
                            break;
                        case 20:
                            selectActivity = callingActivity.get(19);
                            callingActivity.remove(19);
                            break;
                        case 21:
                            selectActivity = callingActivity.get(20);
                            callingActivity.remove(20);
                            break;
                        case 22:
                            selectActivity = callingActivity.get(21);
                            callingActivity.remove(21);
                            break;
                        case 23:
                            selectActivity = callingActivity.get(22);
                            callingActivity.remove(22);
                            break;
                        case 24:
                            selectActivity = callingActivity.get(23);
                            callingActivity.remove(23);
                            break;
                        case 25:
                            selectActivity = callingActivity.get(24);
                            callingActivity.remove(24);
                            break;
                        case 26:
                            selectActivity = callingActivity.get(25);
                            callingActivity.remove(25);
                            break;
                        case 27:
                            selectActivity = callingActivity.get(26);
                            callingActivity.remove(26);
                            break;
                        case 28:
                            selectActivity = callingActivity.get(27);
                            callingActivity.remove(27);
                            break;
                        case 29:
                            selectActivity = callingActivity.get(28);
                            callingActivity.remove(28);
                            break;
                        case 30:
                            selectActivity = callingActivity.get(29);
                            callingActivity.remove(29);
                            break;
                        case 31:
                            selectActivity = callingActivity.get(30);
                            callingActivity.remove(30);
                            break;
                        case 32:
                            selectActivity = callingActivity.get(31);
                            callingActivity.remove(31);
                            break;
                        case 33:
                            selectActivity = callingActivity.get(32);
                            callingActivity.remove(32);
                            break;
                        case 34:
                            selectActivity = callingActivity.get(33);
                            callingActivity.remove(33);
                            break;
                        case 35:
                            selectActivity = callingActivity.get(34);
                            callingActivity.remove(34);
                            break;
                        case 36:
                            selectActivity = callingActivity.get(35);
                            callingActivity.remove(35);
                            break;
                        case 37:
                            selectActivity = callingActivity.get(36);
                            callingActivity.remove(36);
                            break;
                        case 38:
                            selectActivity = callingActivity.get(37);
                            callingActivity.remove(37);
                            break;
                        case 39:
                            selectActivity = callingActivity.get(38);
                            callingActivity.remove(38);
                            break;
                        case 40:
                            selectActivity = callingActivity.get(39);
                            callingActivity.remove(39);
                            break;
                        case 41:
                            selectActivity = callingActivity.get(40);
                            callingActivity.remove(40);
                            break;
                        case 42:
                            selectActivity = callingActivity.get(41);
                            callingActivity.remove(41);
                            break;
                        case 43:
                            selectActivity = callingActivity.get(42);
                            callingActivity.remove(42);
                            break;
                        case 44:
                            selectActivity = callingActivity.get(43);
                            callingActivity.remove(43);
                            break;
                        case 45:
                            selectActivity = callingActivity.get(44);
                            callingActivity.remove(44);
                            break;
                        case 46:
                            selectActivity = callingActivity.get(45);
                            callingActivity.remove(45);
                            break;
                        case 47:
                            selectActivity = callingActivity.get(46);
                            callingActivity.remove(46);
                            break;
                        case 48:
                            selectActivity = callingActivity.get(47);
                            callingActivity.remove(47);
                            break;
                        case 49:
                            selectActivity = callingActivity.get(48);
                            callingActivity.remove(48);
                            break;
                        case 50:
                            selectActivity = callingActivity.get(49);
                            callingActivity.remove(49);
                            break;
                        case 51:
                            selectActivity = callingActivity.get(50);
                            callingActivity.remove(50);
                            break;
                        case 52:
                            selectActivity = callingActivity.get(51);
                            callingActivity.remove(51);
                            break;
                        case 53:
                            selectActivity = callingActivity.get(52);
                            callingActivity.remove(52);
                            break;
                        case 54:
                            selectActivity = callingActivity.get(53);
                            callingActivity.remove(53);
                            break;
                        case 55:
                            selectActivity = callingActivity.get(54);
                            callingActivity.remove(54);
                            break;
                        case 56:
                            selectActivity = callingActivity.get(55);
                            callingActivity.remove(55);
                            break;
                        case 57:
                            selectActivity = callingActivity.get(56);
                            callingActivity.remove(56);
                            break;
                        case 58:
                            selectActivity = callingActivity.get(57);
                            callingActivity.remove(57);
                            break;
                        case 59:
                            selectActivity = callingActivity.get(58);
                            callingActivity.remove(58);
                            break;
                        case 60:
                            selectActivity = callingActivity.get(59);
                            callingActivity.remove(59);
                            break;

                        // Reached only when the list holds more than 60 entries and the random
                        // value is above 60. It reads index value-1, like the cases above.
                        default:
                            selectActivity = callingActivity.get(pick - 1);
                            callingActivity.remove(pick - 1);
                            break;
                    }

                    // The intent targets the chosen class, and the base context only supplies the
                    // package.
                    Context selectContext = getBaseContext();
                    Intent selectIntent = new Intent(selectContext, selectActivity);
                    // The shortened list travels on, so the next level picks only from the levels
                    // still left.
                    selectIntent.putExtra("ACTIVITY_LIST", callingActivity);
                    // Unlike the openActivity_ methods, this path does not call finish, so this
                    // level stays under the next one.
                    startActivity(selectIntent);
                }
            }
        });


        // Restart button. It relaunches this level with its original extras, which resets
        // correctMatches and punkti.
        button24 = findViewById(R.id.button24);


        button24.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openActivity_main2();
            }
        });


        //get drag options
        option = findViewById(R.id.burts1);
        //get drop target options
        choice1 = findViewById(R.id.atbilde1);
        choice2 = findViewById(R.id.atbilde2);
        choice3 = findViewById(R.id.atbilde3);
        choice4 = findViewById(R.id.atbilde4);
        choice5 = findViewById(R.id.atbilde5);
        choice6 = findViewById(R.id.atbilde6);

        // Each draggable only needs a touch listener that starts the drag. Drop handling belongs
        // to the six targets.
        option.setOnTouchListener(new ChoiceTouchListener());
        // setOnDragListener replaces any earlier listener. The repeated blocks below therefore
        // leave each target with exactly one listener, and all of them behave the same.
        choice1.setOnDragListener(new ChoiceDragListener());
        choice2.setOnDragListener(new ChoiceDragListener());
        choice3.setOnDragListener(new ChoiceDragListener());
        choice4.setOnDragListener(new ChoiceDragListener());
        choice5.setOnDragListener(new ChoiceDragListener());
        choice6.setOnDragListener(new ChoiceDragListener());


        //get drag options
        option = findViewById(R.id.burts2);
        //get drop target options
        choice1 = findViewById(R.id.atbilde1);
        choice2 = findViewById(R.id.atbilde2);
        choice3 = findViewById(R.id.atbilde3);
        choice4 = findViewById(R.id.atbilde4);
        choice5 = findViewById(R.id.atbilde5);
        choice6 = findViewById(R.id.atbilde6);

        // This block adds only the touch listener. The targets already have drag listeners from
        // the first block.
        option.setOnTouchListener(new ChoiceTouchListener());

        //get drag options
        option = findViewById(R.id.burts3);
        //get drop target options
        choice1 = findViewById(R.id.atbilde1);
        choice2 = findViewById(R.id.atbilde2);
        choice3 = findViewById(R.id.atbilde3);
        choice4 = findViewById(R.id.atbilde4);
        choice5 = findViewById(R.id.atbilde5);
        choice6 = findViewById(R.id.atbilde6);

        option.setOnTouchListener(new ChoiceTouchListener());
        // These calls swap in new, identical listener instances on the same six targets.
        choice1.setOnDragListener(new ChoiceDragListener());
        choice2.setOnDragListener(new ChoiceDragListener());
        choice3.setOnDragListener(new ChoiceDragListener());
        choice4.setOnDragListener(new ChoiceDragListener());
        choice5.setOnDragListener(new ChoiceDragListener());
        choice6.setOnDragListener(new ChoiceDragListener());

        //get drag options
        option = findViewById(R.id.burts4);
        //get drop target options
        choice1 = findViewById(R.id.atbilde1);
        choice2 = findViewById(R.id.atbilde2);
        choice3 = findViewById(R.id.atbilde3);
        choice4 = findViewById(R.id.atbilde4);
        choice5 = findViewById(R.id.atbilde5);
        choice6 = findViewById(R.id.atbilde6);

        // Fourth draggable. The following lines again swap in identical drag listeners on the same
        // targets.
        option.setOnTouchListener(new ChoiceTouchListener());
        choice1.setOnDragListener(new ChoiceDragListener());
        choice2.setOnDragListener(new ChoiceDragListener());
        choice3.setOnDragListener(new ChoiceDragListener());
        choice4.setOnDragListener(new ChoiceDragListener());
        choice5.setOnDragListener(new ChoiceDragListener());
        choice6.setOnDragListener(new ChoiceDragListener());

        //get drag options
        option = findViewById(R.id.burts5);
        //get drop target options
        choice1 = findViewById(R.id.atbilde1);
        choice2 = findViewById(R.id.atbilde2);
        choice3 = findViewById(R.id.atbilde3);
        choice4 = findViewById(R.id.atbilde4);
        choice5 = findViewById(R.id.atbilde5);
        choice6 = findViewById(R.id.atbilde6);

        // Fifth draggable, wired the same way as the ones before.
        option.setOnTouchListener(new ChoiceTouchListener());
        choice1.setOnDragListener(new ChoiceDragListener());
        choice2.setOnDragListener(new ChoiceDragListener());
        choice3.setOnDragListener(new ChoiceDragListener());
        choice4.setOnDragListener(new ChoiceDragListener());
        choice5.setOnDragListener(new ChoiceDragListener());
        choice6.setOnDragListener(new ChoiceDragListener());

        //get drag options
        option = findViewById(R.id.burts6);
        //get drop target options
        choice1 = findViewById(R.id.atbilde1);
        choice2 = findViewById(R.id.atbilde2);
        choice3 = findViewById(R.id.atbilde3);
        choice4 = findViewById(R.id.atbilde4);
        choice5 = findViewById(R.id.atbilde5);
        choice6 = findViewById(R.id.atbilde6);

        // Last draggable. Its block sets the drag listeners the targets keep for the rest of the
        // level.
        option.setOnTouchListener(new ChoiceTouchListener());
        choice1.setOnDragListener(new ChoiceDragListener());
        choice2.setOnDragListener(new ChoiceDragListener());
        choice3.setOnDragListener(new ChoiceDragListener());
        choice4.setOnDragListener(new ChoiceDragListener());
        choice5.setOnDragListener(new ChoiceDragListener());
        choice6.setOnDragListener(new ChoiceDragListener());
    }

    /**
     * Restores immersive mode whenever the window regains focus, for example after a dialog or
     * returning from another app.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            decorView.setSystemUiVisibility(hideSystemBars());
        }
    }

    /**
     * apply writes in the background. The stored value is punkti at the moment of the sixth
     * correct drop and overwrites any earlier result under this level's key.
     */
    private void savePoints() {
        SharedPreferences prefs = getSharedPreferences("MyPrefs", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt("vardu_spele15", punkti);
        editor.apply();
    }

    /**
     * Restarts playback from the start on every call. A playing sound is paused and rewound. A
     * stopped one is released and recreated. A null player, after onStop, is created fresh.
     */
    private void playSound() {
        if (mediaPlayer != null) {
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.pause();
                mediaPlayer.seekTo(0);
            } else {
                mediaPlayer.release();
                mediaPlayer = MediaPlayer.create(this, R.raw.vavere);
            }
        } else {
            mediaPlayer = MediaPlayer.create(this, R.raw.vavere);
        }

        mediaPlayer.start();
    }

    /**
     * Pausing and rewinding here means the next tap, or the finishing drop, plays the sound from
     * its start.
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
     * Releasing in onStop frees the player while the level is hidden. playSound recreates it when
     * the field is null.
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
     * Hides both the status and navigation bars and lays the content out behind them. The sticky
     * immersive flag lets a swipe show the bars briefly without leaving this mode.
     */
    private int hideSystemBars() {
        return View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_FULLSCREEN;
    }

    /**
     * Touch listener for draggable choices
     */
    private final class ChoiceTouchListener implements View.OnTouchListener {
        /**
         * The drag starts as soon as the finger goes down. The touched view is passed as the
         * drag's local state, and the drop handler reads the dragged item from there.
         */
        @Override
        public boolean onTouch(View view, MotionEvent motionEvent) {
            if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                //setup drag
                ClipData data = ClipData.newPlainText("", "");
                // The ClipData is empty because the drop handler never reads it. It finds the
                // dragged view through getLocalState instead.
                View.DragShadowBuilder shadowBuilder = new View.DragShadowBuilder(view);
                //start dragging the item touched
                view.startDrag(data, shadowBuilder, view, 0);
                // Returning true consumes the down event. Other touch actions return false and do
                // nothing else.
                return true;
            } else {
                return false;
            }
        }
    }

    /**
     * Drag listener for accepting choices.
     */
    private class ChoiceDragListener
            implements View.OnDragListener {

        /**
         * Every drag event reaches every target. Returning true for all of them, including
         * ACTION_DRAG_STARTED, keeps each target receiving the later events of that drag.
         */
        @Override
        public boolean onDrag(View v, DragEvent event) {
            // These lookups run on every event. That way the smiley and the wrong-answer indicator
            // are set before ACTION_DRAG_STARTED or a drop uses them.
            smaids = findViewById(R.id.smaids);
            button21 = findViewById(R.id.button21);
            button24 = findViewById(R.id.button24);
            //handle the variety of drag events that we may encounter


            switch (event.getAction()) {

                // Only the target under the finger receives ACTION_DROP. Here v is that target,
                // and the local state is the dragged view.
                case DragEvent.ACTION_DROP:
                    //check for correct choice
                    View dropTarget = (View) event.getLocalState();

                    //stop displaying the view where it was before it was dragged
                    dropTarget.setVisibility(View.INVISIBLE);

                    // Both casts require the dragged view and the target to be ImageViews, and the
                    // tag casts below require String tags or null.
                    ImageView dropTarget2 = (ImageView) dropTarget;

                    //view dragged item is being dropped on
                    ImageView dropTarget3 = (ImageView) v;

                    // A null target tag never matches. A null dragged tag never equals a non-null
                    // target tag.
                    String tag = (String) dropTarget3.getTag();
                    String tag2 = (String) dropTarget2.getTag();
                    //test if this choice is the correct option for the target


                    if (tag != null && tag.equals(tag2)) { // if drop target and dragged item have the same tag
                        // Correct drop: the dragged view stays hidden, and the smiley flashes
                        // while a 500 millisecond timer runs.
                        smaids.setVisibility(View.VISIBLE);

                        //show the smiley for 500 milliseconds before hiding
                        new CountDownTimer(500, 500) {
                            public void onTick(long millisUntilFinished) {
                                // Do nothing here
                            }

                            public void onFinish() {
                                smaids.setVisibility(View.INVISIBLE);
                            }
                        }.start();

                        // The target now shows the dragged image. Its tag stays the same, so a
                        // later drag with the same tag would also count as a match.
                        dropTarget3.setImageDrawable(dropTarget2.getDrawable());
                        correctMatches++;

                        // Reached once six matching drops have happened. Checking for exactly 6
                        // means the end logic runs once, when the count passes through 6.
                        if (correctMatches == 6) {
                            playSound();
                            savePoints();
                            // Picks one score image from punkti. For example, two wrong drops
                            // leave punkti at 4, which shows cetrasz and hides piecasz. At 5 or 6
                            // piecasz is shown. At 0 or below, the default shows nevienaz.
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
                        // Wrong drop: the dragged view reappears at its original place, so the
                        // player can try again.
                        dropTarget.setVisibility(View.VISIBLE);

                        //show the wrong-answer indicator for 500 milliseconds before hiding
                        button21.setVisibility(View.VISIBLE);
                        new CountDownTimer(500, 500) {
                            public void onTick(long millisUntilFinished) {
                                // Do nothing here
                            }

                            public void onFinish() {
                                button21.setVisibility(View.INVISIBLE);
                            }
                        }.start();

                        // Each wrong drop costs one point, and nothing stops punkti from going
                        // below zero.
                        punkti--;

                        // Hides score images based on the new value. For example, the first wrong
                        // drop takes punkti from 6 to 5 and hides piecasz and cetrasz. Values of 0
                        // or less reach the default and hide nevienaz and vienaz.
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
                            default:
                                nevienaz.setVisibility(View.INVISIBLE);
                                vienaz.setVisibility(View.INVISIBLE);
                                break;
                        }

                    }
                    break;

                // Every target receives this when any drag begins, so the smiley and the
                // wrong-answer indicator from the previous drop are cleared as a new drag starts.
                case DragEvent.ACTION_DRAG_STARTED:
                    smaids.setVisibility(View.INVISIBLE);
                    button21.setVisibility(View.INVISIBLE);
                    break;

                // Enter, exit and location events need no handling, but still fall through to
                // return true.
                default:
                    break;
            }
            return true;
        }
    }
}
