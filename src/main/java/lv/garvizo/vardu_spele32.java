/*
 * Runs one drag-and-drop matching screen. Each of six burts images is dragged onto atbilde
 * targets, and a drop counts as correct only when both views carry equal string tags. The activity
 * fields correctMatches and punkti are shared by every drag listener. Six correct drops play the
 * sound, store punkti in shared preferences and reveal one result image chosen by punkti, while
 * each wrong drop lowers punkti and hides some of those images. Navigation either returns to
 * FullscreenActivity, restarts this screen with the same extras, or draws a random activity class
 * out of the ACTIVITY_LIST extra and starts it with the shortened list.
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

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class vardu_spele32 extends AppCompatActivity {
    /**
     * vienaz through piecasz and nevienaz are looked up once in onCreate and then toggled by the
     * drag listener. smaids, button21 and button24 are fetched again on every drag event.
     */
    ImageView    nakam,smaids, button21, button24,vienaz,divasz, trisz, cetrasz,piecasz,nevienaz,sakums;
    TextView AlertTextView;
    private Button button23,button26;
    private ImageView option,choice1,choice2,choice3,choice4,choice5,choice6;
    private MediaPlayer mediaPlayer;
    ImageView skana;
    /**
     * Count of correct drops. Reaching exactly 6 triggers the finish sequence. It goes back to 0
     * only when a new instance is created, for example by openActivity_main2.
     */
    private int correctMatches  = 0;
    /**
     * Score that starts at 6 and loses one per wrong drop with no lower bound, so it can reach 0
     * or go negative. Its value at the sixth correct drop is what savePoints stores.
     */
    private int punkti  = 6;
    private View decorView;
    /**
     * Leaves the game for FullscreenActivity and finishes this instance, so Back does not return
     * to it.
     */
    public void openActivity_main() {
        Intent intent = new Intent(this, FullscreenActivity.class);
        startActivity(intent);
        finish();
    }
    /**
     * Same pattern aimed at vardu_spele33, but with a bare intent, so the ACTIVITY_LIST extra is
     * not passed along.
     */
    public void openActivity_main1() {
        Intent intent = new Intent(this, vardu_spele33.class);
        startActivity(intent);
        finish();
    }
    /**
     * Restarts this screen. The new instance receives all current extras, including ACTIVITY_LIST,
     * so the remaining list survives, while correctMatches, punkti and every view start over.
     */
    public void openActivity_main2() {
        Intent intent = new Intent(this, vardu_spele32.class);
        intent.putExtras(getIntent());
        startActivity(intent);
        // Passing 0, 0 turns off the transition animation so the restart looks like an in-place
        // reset. It must come right after startActivity to apply to that launch.
        overridePendingTransition(0, 0);
        finish();
    }
    @Override
    protected void onCreate (Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.vardu_spele32);
        AdManager.configureAds(this);
        // Kept in a field because both the visibility listener and onWindowFocusChanged reapply
        // the hide flags to this same view.
        decorView = getWindow().getDecorView();

        // Set a system UI visibility change listener to hide system bars when they become visible.
        decorView.setOnSystemUiVisibilityChangeListener(new View.OnSystemUiVisibilityChangeListener() {
            @Override
            public void onSystemUiVisibilityChange(int visibility) {
                // SYSTEM_UI_FLAG_VISIBLE is 0, so this reacts only once all hide flags have been
                // cleared and the bars are fully shown.
                if (visibility == View.SYSTEM_UI_FLAG_VISIBLE)
                    decorView.setSystemUiVisibility(hideSystemBars());
            }
        });

        sakums = findViewById(R.id.sakums);
        sakums.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {openActivity_main(); }
        });

        // Prepared here so the first tap on skana can play at once. playSound and the lifecycle
        // methods later replace or release this instance.
        mediaPlayer = MediaPlayer.create(this, R.raw.kirsis);
        vienaz =  findViewById(R.id.vienaz);
        divasz =  findViewById(R.id.divasz);
        trisz =  findViewById(R.id.trisz);
        cetrasz =  findViewById(R.id.cetrasz);
        piecasz =  findViewById(R.id.piecasz);
        nevienaz =  findViewById(R.id.nevienaz);
        skana = findViewById(R.id.button_sound);
        skana.setOnClickListener(view -> playSound());
        nakam =  findViewById(R.id.nakam);
        nakam.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                List<Class> activityList = new ArrayList<>();
                //                                this is where we get the list from the intent
                Intent previousIntent = getIntent();
                activityList = (List<Class>)previousIntent.getExtras().get("ACTIVITY_LIST");

                // With no classes left, the user goes back to FullscreenActivity instead of to
                // another screen.
                if (activityList.size()==0) {
                    openActivity_main();
                } else {
                    Random rand = new Random();
                    // nextInt(size) yields 0 to size-1, so choice runs from 1 to size. For a list
                    // of 3 classes, choice is 1, 2 or 3, each equally likely.
                    int choice = rand.nextInt(activityList.size()) + 1;
                    Class next;
                    // Case k starts the class at index k-1 and removes it, so the chosen class is
                    // not offered again further down the chain. The numbered cases cover lists of
                    // up to 60 classes. Example: with [A, B, C] and choice 2, B is started and [A,
                    // C] is sent on.
                    switch (choice) {
                        case 1:
                            next = activityList.get(0);
                            activityList.remove(0);
                            break;
                        case 2:
                            next = activityList.get(1);
                            activityList.remove(1);
                            break;
                        case 3:
                            next = activityList.get(2);
                            activityList.remove(2);
                            break;
                        case 4:
                            next = activityList.get(3);
                            activityList.remove(3);
                            break;
                        case 5:
                            next = activityList.get(4);
                            activityList.remove(4);
                            break;
                        case 6:
                            next = activityList.get(5);
                            activityList.remove(5);
                            break;
                        case 7:
                            next = activityList.get(6);
                            activityList.remove(6);
                            break;
                        case 8:
                            next = activityList.get(7);
                            activityList.remove(7);
                            break;
                        case 9:
                            next = activityList.get(8);
                            activityList.remove(8);
                            break;
                        case 10:
                            next = activityList.get(9);
                            activityList.remove(9);
                            break;
                        case 11:
                            next = activityList.get(10);
                            activityList.remove(10);
                            break;
                        case 12:
                            next = activityList.get(11);
                            activityList.remove(11);
                            break;
                        case 13:
                            next = activityList.get(12);
                            activityList.remove(12);
                            break;
                        case 14:
                            next = activityList.get(13);
                            activityList.remove(13);
                            break;
                        case 15:
                            next = activityList.get(14);
                            activityList.remove(14);
                            break;
                        case 16:
                            next = activityList.get(15);
                            activityList.remove(15);
                            break;
                        case 17:
                            next = activityList.get(16);
                            activityList.remove(16);
                            break;
                        case 18:
                            next = activityList.get(17);
                            activityList.remove(17);
                            break;
                        case 19:
                            next = activityList.get(18);
                            activityList.remove(18);
                            break;
                        case 20:
                            next = activityList.get(19);
                            activityList.remove(19);
                            break;
                        case 21:
                            next = activityList.get(20);
                            activityList.remove(20);
                            break;
                        case 22:
                            next = activityList.get(21);
                            activityList.remove(21);
                            break;
                        case 23:
                            next = activityList.get(22);
                            activityList.remove(22);
                            break;
                        case 24:
                            next = activityList.get(23);
                            activityList.remove(23);
                            break;
                        case 25:
                            next = activityList.get(24);
                            activityList.remove(24);
                            break;
                        case 26:
                            next = activityList.get(25);
                            activityList.remove(25);
                            break;
                        case 27:
                            next = activityList.get(26);
                            activityList.remove(26);
                            break;
                        case 28:
                            next = activityList.get(27);
                            activityList.remove(27);
                            break;
                        case 29:
                            next = activityList.get(28);
                            activityList.remove(28);
                            break;
                        case 30:
                            next = activityList.get(29);
                            activityList.remove(29);
                            break;
                        case 31:
                            next = activityList.get(30);
                            activityList.remove(30);
                            break;
                        case 32:
                            next = activityList.get(31);
                            activityList.remove(31);
                            break;
                        case 33:
                            next = activityList.get(32);
                            activityList.remove(32);
                            break;
                        case 34:
                            next = activityList.get(33);
                            activityList.remove(33);
                            break;
                        case 35:
                            next = activityList.get(34);
                            activityList.remove(34);
                            break;
                        case 36:
                            next = activityList.get(35);
                            activityList.remove(35);
                            break;
                        case 37:
                            next = activityList.get(36);
                            activityList.remove(36);
                            break;
                        case 38:
                            next = activityList.get(37);
                            activityList.remove(37);
                            break;
                        case 39:
                            next = activityList.get(38);
                            activityList.remove(38);
                            break;
                        case 40:
                            next = activityList.get(39);
                            activityList.remove(39);
                            break;
                        case 41:
                            next = activityList.get(40);
                            activityList.remove(40);
                            break;
                        case 42:
                            next = activityList.get(41);
                            activityList.remove(41);
                            break;
                        case 43:
                            next = activityList.get(42);
                            activityList.remove(42);
                            break;
                        case 44:
                            next = activityList.get(43);
                            activityList.remove(43);
                            break;
                        case 45:
                            next = activityList.get(44);
                            activityList.remove(44);
                            break;
                        case 46:
                            next = activityList.get(45);
                            activityList.remove(45);
                            break;
                        case 47:
                            next = activityList.get(46);
                            activityList.remove(46);
                            break;
                        case 48:
                            next = activityList.get(47);
                            activityList.remove(47);
                            break;
                        case 49:
                            next = activityList.get(48);
                            activityList.remove(48);
                            break;
                        case 50:
                            next = activityList.get(49);
                            activityList.remove(49);
                            break;
                        case 51:
                            next = activityList.get(50);
                            activityList.remove(50);
                            break;
                        case 52:
                            next = activityList.get(51);
                            activityList.remove(51);
                            break;
                        case 53:
                            next = activityList.get(52);
                            activityList.remove(52);
                            break;
                        case 54:
                            next = activityList.get(53);
                            activityList.remove(53);
                            break;
                        case 55:
                            next = activityList.get(54);
                            activityList.remove(54);
                            break;
                        case 56:
                            next = activityList.get(55);
                            activityList.remove(55);
                            break;
                        case 57:
                            next = activityList.get(56);
                            activityList.remove(56);
                            break;
                        case 58:
                            next = activityList.get(57);
                            activityList.remove(57);
                            break;
                        case 59:
                            next = activityList.get(58);
                            activityList.remove(58);
                            break;
                        case 60:
                            next = activityList.get(59);
                            activityList.remove(59);
                            break;
                        default:
                            next = activityList.get(61);
                            activityList.remove(61);
                            break;
                    }
                    Intent intent = new Intent(getBaseContext(), next);
                    // The shortened list goes on as a Serializable extra, so the next screen draws
                    // from what is left in the same way.
                    intent.putExtra("ACTIVITY_LIST", (Serializable) activityList);
                    // This activity is not finished here, so it stays on the back stack under the
                    // screen just started.
                    startActivity(intent);
                }
            }
        });

        button24 = findViewById(R.id.button24);
        button24.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Restarts the round through openActivity_main2, which keeps the remaining
                // activity list.
                openActivity_main2();
            }
        });

        option = findViewById(R.id.burts1);
        choice1 = findViewById(R.id.atbilde1);
        choice2 = findViewById(R.id.atbilde2);
        choice3 = findViewById(R.id.atbilde3);
        choice4 = findViewById(R.id.atbilde4);
        choice5 = findViewById(R.id.atbilde5);
        choice6 = findViewById(R.id.atbilde6);
        // Each burts view gets a touch listener that starts a drag. The six atbilde views are the
        // drop targets.
        option.setOnTouchListener(new vardu_spele32.ChoiceTouchListener());
        // setOnDragListener replaces any earlier listener, so each later block swaps in a fresh
        // instance. All instances read and write the same activity fields, so whichever one is
        // attached last behaves the same.
        choice1.setOnDragListener(new vardu_spele32.ChoiceDragListener());
        choice2.setOnDragListener(new vardu_spele32.ChoiceDragListener());
        choice3.setOnDragListener(new vardu_spele32.ChoiceDragListener());
        choice4.setOnDragListener(new vardu_spele32.ChoiceDragListener());
        choice5.setOnDragListener(new vardu_spele32.ChoiceDragListener());
        choice6.setOnDragListener(new vardu_spele32.ChoiceDragListener());
        // The burts2 block sets only the touch listener. The atbilde targets already have drag
        // listeners from the block above.
        option = findViewById(R.id.burts2);
        choice1 = findViewById(R.id.atbilde1);
        choice2 = findViewById(R.id.atbilde2);
        choice3 = findViewById(R.id.atbilde3);
        choice4 = findViewById(R.id.atbilde4);
        choice5 = findViewById(R.id.atbilde5);
        choice6 = findViewById(R.id.atbilde6);
        option.setOnTouchListener(new vardu_spele32.ChoiceTouchListener());
        option = findViewById(R.id.burts3);
        choice1 = findViewById(R.id.atbilde1);
        choice2 = findViewById(R.id.atbilde2);
        choice3 = findViewById(R.id.atbilde3);
        choice4 = findViewById(R.id.atbilde4);
        choice5 = findViewById(R.id.atbilde5);
        choice6 = findViewById(R.id.atbilde6);
        option.setOnTouchListener(new vardu_spele32.ChoiceTouchListener());
        choice1.setOnDragListener(new vardu_spele32.ChoiceDragListener());
        choice2.setOnDragListener(new vardu_spele32.ChoiceDragListener());
        choice3.setOnDragListener(new vardu_spele32.ChoiceDragListener());
        choice4.setOnDragListener(new vardu_spele32.ChoiceDragListener());
        choice5.setOnDragListener(new vardu_spele32.ChoiceDragListener());
        choice6.setOnDragListener(new vardu_spele32.ChoiceDragListener());
        option = findViewById(R.id.burts4);
        choice1 = findViewById(R.id.atbilde1);
        choice2 = findViewById(R.id.atbilde2);
        choice3 = findViewById(R.id.atbilde3);
        choice4 = findViewById(R.id.atbilde4);
        choice5 = findViewById(R.id.atbilde5);
        choice6 = findViewById(R.id.atbilde6);
        option.setOnTouchListener(new vardu_spele32.ChoiceTouchListener());
        choice1.setOnDragListener(new vardu_spele32.ChoiceDragListener());
        choice2.setOnDragListener(new vardu_spele32.ChoiceDragListener());
        choice3.setOnDragListener(new vardu_spele32.ChoiceDragListener());
        choice4.setOnDragListener(new vardu_spele32.ChoiceDragListener());
        choice5.setOnDragListener(new vardu_spele32.ChoiceDragListener());
        choice6.setOnDragListener(new vardu_spele32.ChoiceDragListener());
        option = findViewById(R.id.burts5);
        choice1 = findViewById(R.id.atbilde1);
        choice2 = findViewById(R.id.atbilde2);
        choice3 = findViewById(R.id.atbilde3);
        choice4 = findViewById(R.id.atbilde4);
        choice5 = findViewById(R.id.atbilde5);
        choice6 = findViewById(R.id.atbilde6);
        option.setOnTouchListener(new vardu_spele32.ChoiceTouchListener());
        choice1.setOnDragListener(new vardu_spele32.ChoiceDragListener());
        choice2.setOnDragListener(new vardu_spele32.ChoiceDragListener());
        choice3.setOnDragListener(new vardu_spele32.ChoiceDragListener());
        choice4.setOnDragListener(new vardu_spele32.ChoiceDragListener());
        choice5.setOnDragListener(new vardu_spele32.ChoiceDragListener());
        choice6.setOnDragListener(new vardu_spele32.ChoiceDragListener());
        option = findViewById(R.id.burts6);
        choice1 = findViewById(R.id.atbilde1);
        choice2 = findViewById(R.id.atbilde2);
        choice3 = findViewById(R.id.atbilde3);
        choice4 = findViewById(R.id.atbilde4);
        choice5 = findViewById(R.id.atbilde5);
        choice6 = findViewById(R.id.atbilde6);
        option.setOnTouchListener(new vardu_spele32.ChoiceTouchListener());
        choice1.setOnDragListener(new vardu_spele32.ChoiceDragListener());
        choice2.setOnDragListener(new vardu_spele32.ChoiceDragListener());
        choice3.setOnDragListener(new vardu_spele32.ChoiceDragListener());
        choice4.setOnDragListener(new vardu_spele32.ChoiceDragListener());
        choice5.setOnDragListener(new vardu_spele32.ChoiceDragListener());
        choice6.setOnDragListener(new vardu_spele32.ChoiceDragListener());
    }
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);

        // Reapplies the hide flags whenever the window regains focus, such as after a dialog or on
        // returning from another app, because the system may have shown the bars in the meantime.
        if (hasFocus)
            decorView.setSystemUiVisibility(hideSystemBars());
    }
    /**
     * Builds a single mask. IMMERSIVE_STICKY lets a swipe show the bars briefly without clearing
     * the flags. The LAYOUT_* flags lay content out as if the bars were absent, so it does not
     * jump when they appear.
     */
    private int hideSystemBars() {
        return View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
    }
    /**
     * Starts a drag when a burts view is pressed, handing that view to the drop handler.
     */
    private final class ChoiceTouchListener implements View.OnTouchListener {
        @Override
        public boolean onTouch(View view, MotionEvent motionEvent) {
            // Only ACTION_DOWN starts the drag and consumes the event. Every other action returns
            // false and is left to default handling.
            if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                //setup drag
                ClipData data = ClipData.newPlainText("", "");
                // The clip data holds only empty text because the drop handler never reads it. The
                // view itself is passed as local state, so the handler gets its tag and drawable
                // through getLocalState. The shadow is drawn from the pressed view.
                View.DragShadowBuilder shadowBuilder = new View.DragShadowBuilder(view);
                //start dragging the item touched
                view.startDrag(data, shadowBuilder, view, 0);
                return true;
            } else {
                return false;
            }
        }
    }
    /**
     * Writes punkti under the key vardu_spele32 in the private MyPrefs file. apply writes
     * asynchronously, and a later save with the same key overwrites the earlier score.
     */
    private void savePoints() {
        SharedPreferences sharedPreferences = getSharedPreferences("MyPrefs", MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt("vardu_spele32", punkti);
        editor.apply();
    }

    /**
     * Always plays from the start. A playing clip is paused and rewound. A non-playing one is
     * released and rebuilt. A null player, as after onStop, is created fresh. In every case start
     * then runs on the resulting player.
     */
    private void playSound() {
        if (mediaPlayer != null) {
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.pause();
                mediaPlayer.seekTo(0);
            } else {
                // A stopped or completed player is discarded and rebuilt rather than rewound.
                mediaPlayer.release();
                mediaPlayer = MediaPlayer.create(this, R.raw.kirsis);
            }
        } else {
            mediaPlayer = MediaPlayer.create(this, R.raw.kirsis);
        }

        mediaPlayer.start();
    }
    @Override
    protected void onPause() {
        super.onPause();
        // Pausing and rewinding here keeps the sound from playing behind another screen and makes
        // the next start begin at the top.
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
            mediaPlayer.seekTo(0);
        }
    }
    @Override
    protected void onStop() {
        super.onStop();
        // Frees the player's native resources whenever the screen is no longer visible.
        releaseMediaPlayer();
    }
    private void releaseMediaPlayer() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            // Nulling the field tells playSound to create a new player and makes onPause skip it.
            mediaPlayer = null;
        }
    }
    /**
     * Handles drops on atbilde targets and updates correctMatches, punkti and the feedback images
     * accordingly.
     */
    private class ChoiceDragListener implements View.OnDragListener {
        @Override
        public boolean onDrag(View v, DragEvent event) {
            // Looked up again on every event rather than cached. The button24 line also reassigns
            // the activity field to the same view.
            smaids = findViewById(R.id.smaids);
            button21 = findViewById(R.id.button21);
            button24 = findViewById(R.id.button24);

            // Every branch ends in return true. Returning true for ACTION_DRAG_STARTED is what
            // makes the system deliver the later events, ACTION_DROP included, to this target.
            switch (event.getAction()) {
                case DragEvent.ACTION_DRAG_STARTED:
                    // hide both feedback images when a new drag begins
                    smaids.setVisibility(View.INVISIBLE);
                    // Every listening target receives ACTION_DRAG_STARTED, so this runs once per
                    // atbilde view at the start of each drag.
                    button21.setVisibility(View.INVISIBLE);
                    break;
                //no action necessary
                case DragEvent.ACTION_DRAG_ENTERED:
                case DragEvent.ACTION_DRAG_EXITED:
                    break;
                case DragEvent.ACTION_DROP:
                    //handle the dragged view being dropped over a drop view
                    View view = (View) event.getLocalState();
                    // stop displaying the view where it was before it was dragged
                    view.setVisibility(View.INVISIBLE);
                    //view dragged item is being dropped on
                    ImageView dropTarget = (ImageView) v;
                    //view being dragged and dropped
                    ImageView dropped = (ImageView) view;
                    // Check if the tags of the burts and atbilde ImageViews match
                    String choice1Tag = (String) dropTarget.getTag();
                    // A match needs the target's tag to be non-null and equal to the dragged
                    // view's tag. A target without a tag never matches.
                    String correctTag = (String) dropped.getTag();

                    if (choice1Tag != null && choice1Tag.equals(correctTag)) {

                        smaids.setVisibility(View.VISIBLE);
                        // Used only for onFinish: one 500 ms countdown with a 500 ms interval
                        // hides the smiley half a second after it appears. onTick does nothing.
                        CountDownTimer timer = new CountDownTimer(500, 500) {
                            @Override
                            public void onTick(long millisUntilFinished) {
                            }
                            @Override
                            public void onFinish() {
                                smaids.setVisibility(View.INVISIBLE);
                            }
                        };

                        timer.start();

                        // The target takes over the dragged image while the dragged view stays
                        // invisible. An invisible view receives no touches, so that burts cannot
                        // be dragged again.
                        dropTarget.setImageDrawable(dropped.getDrawable());
                        correctMatches++; // Increment correctMatches here
                        // The finish sequence runs when the count equals 6 exactly, one per burts
                        // view. The check is equality, so further increments would not run it
                        // again.
                        if (correctMatches == 6) {
                            playSound();
                            // The score is saved before the result image is chosen, so the stored
                            // value is the same punkti the switch below reads.
                            savePoints();
                            // Choose which of the two ImageViews to display depending on the value of the punkti variable.
                            switch (punkti) {
                                // Cases 6 and 5 show the same image, so one wrong drop ends with
                                // the same result as none. Example: two wrong drops leave punkti
                                // at 4, which shows cetrasz and hides piecasz.
                                case 6:
                                    piecasz.setVisibility(View.VISIBLE);
                                    nevienaz.setVisibility(View.INVISIBLE);
                                    break;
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
                                    // Reached when punkti is 0 or below, that is after six or more
                                    // wrong drops.
                                    nevienaz.setVisibility(View.VISIBLE);
                                    break;
                            }
                        }
                    } else { // Incorrect match
                        view.setVisibility(View.VISIBLE); // Show the dragged view again
                        button21.setVisibility(View.VISIBLE); // Show the incorrect option image

                        // Same half-second timer as for the smiley, here hiding the wrong-drop
                        // image again.
                        CountDownTimer timer = new CountDownTimer(500, 500) {
                            @Override
                            public void onTick(long millisUntilFinished) {
                            }

                            @Override
                            public void onFinish() {
                                button21.setVisibility(View.INVISIBLE); // Hide the incorrect option image
                            }
                        };

                        timer.start();

                        punkti--; // Decrement punkti by 1

                        // Update the display based on the new punkti value
                        switch (punkti) {
                            // The case is the score after the decrement, so the first wrong drop
                            // lands in case 5 and hides piecasz and cetrasz. Nothing is made
                            // visible here; within this listener, these images are shown again
                            // only by the finish switch.
                            case 5:
                                // Hide existing lapas
                                piecasz.setVisibility(View.INVISIBLE);
                                cetrasz.setVisibility(View.INVISIBLE);
                                break;
                            case 4:
                                // Hide existing lapas
                                cetrasz.setVisibility(View.INVISIBLE);
                                piecasz.setVisibility(View.INVISIBLE);
                                break;
                            case 3:
                                // Hide existing lapas
                                trisz.setVisibility(View.INVISIBLE);
                                cetrasz.setVisibility(View.INVISIBLE);
                                break;
                            case 2:
                                // Hide existing lapas
                                divasz.setVisibility(View.INVISIBLE);
                                trisz.setVisibility(View.INVISIBLE);
                                break;
                            case 1:
                                // Hide existing lapas
                                vienaz.setVisibility(View.INVISIBLE);
                                divasz.setVisibility(View.INVISIBLE);
                                break;
                            // Covers 0 and negative scores. Every further wrong drop keeps landing
                            // here, hiding the same two images again.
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
            // Returning true for every event keeps this target registered for the whole drag, not
            // just for the start.
            return true;
        }
    }
}
