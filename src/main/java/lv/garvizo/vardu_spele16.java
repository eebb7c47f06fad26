/*
 * Runs one drag-and-drop matching round in which seven source images are dragged onto seven target
 * images. A drop counts as correct only when the target and the dragged view carry equal string
 * tags. A correct drop flashes one feedback image, copies the dragged picture onto the target and
 * adds to a match count. A wrong drop flashes another image, returns the piece and costs one of
 * seven points, hiding score images as it goes. After the seventh correct drop the remaining
 * points are saved to shared preferences and one score image is shown; other buttons go home,
 * restart the round, pick a random next screen from a list carried in the intent, or replay a
 * sound clip.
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
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.Random;

/**
 * Keeps all round state in activity fields (match count, points, media player); the drag listener
 * is an inner class, so every listener instance reads and changes these same fields.
 */
public class vardu_spele16 extends AppCompatActivity {
    ImageView button24, sakums, smaids, button21, skana, nakam, vienaz, divasz, trisz, cetrasz, piecasz, nevienaz;
    private ImageView option, choice1, choice2, choice3, choice4, choice5, choice6, choice7;
    private Button button23, button26;
    TextView AlertTextView;
    private View decorView;
    /**
     * Counts correct drops; the round ends when it reaches exactly 7, one per target view.
     */
    private int correctMatches = 0;
    /**
     * Starts at 7 and loses one per wrong drop with no lower bound, so it can reach zero or go
     * negative; the value left when the round ends is what savePoints stores.
     */
    private int punkti = 7;
    private MediaPlayer mediaPlayer;
    /**
     * Goes to the FullscreenActivity screen and finishes this one, so it is not left on the back
     * stack.
     */
    public void openActivity_main() {Intent intent = new Intent(this,FullscreenActivity.class);startActivity(intent);finish();}
    /**
     * Starts the vardu_spele17 activity and finishes this one.
     */
    public void openActivity_main1() {Intent intent = new Intent(this,vardu_spele17.class);startActivity(intent);finish();}
    /**
     * Starts this activity from its current intent, with no animation, then finishes; the current
     * intent keeps the ACTIVITY_LIST extra for the restarted screen.
     */
    public void openActivity_main2() {
        startActivity(getIntent());
        overridePendingTransition(0, 0);
        // Finishing the old instance discards its counters, so the new instance begins again with
        // correctMatches at 0 and punkti at 7.
        finish();
    }
    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.vardu_spele16);
        AdManager.configureAds(this);
        decorView = getWindow().getDecorView();
        // Whenever the system bars come back into view, the immersive flags are applied again so
        // the round stays full screen.
        decorView.setOnSystemUiVisibilityChangeListener(visibility -> {
            if (visibility == View.SYSTEM_UI_FLAG_VISIBLE) {
                decorView.setSystemUiVisibility(hideSystemBars());
            }});
        // Home button: leaves the round through openActivity_main without saving points.
        sakums = (ImageView)findViewById(R.id.sakums);
        sakums.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                openActivity_main();
            }
        });
        // This player is only a starting instance: the first playSound call finds it not playing,
        // releases it and creates a new one before starting.
        mediaPlayer = MediaPlayer.create(vardu_spele16.this, R.raw.zilonis);
        vienaz = (ImageView) findViewById(R.id.vienaz);
        divasz = (ImageView) findViewById(R.id.divasz);
        trisz = (ImageView) findViewById(R.id.trisz);
        cetrasz = (ImageView) findViewById(R.id.cetrasz);
        piecasz = (ImageView) findViewById(R.id.piecasz);
        nevienaz = (ImageView) findViewById(R.id.nevienaz);
        skana = (ImageView)findViewById(R.id.button_sound);
        // The sound button replays one fixed raw clip through playSound.
        skana.setOnClickListener(view -> playSound());
        nakam = (ImageView)findViewById(R.id.nakam);
        nakam.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                ArrayList<Class> ACTIVITY_LIST = new ArrayList<>();
                // The list of remaining screens travels as an intent extra and is read here each
                // time the button is pressed.
                ACTIVITY_LIST = (ArrayList<Class>) getIntent().getExtras().get("ACTIVITY_LIST");
                // An empty list means no screens remain, so play returns to the main screen
                // instead.
                if (ACTIVITY_LIST.size()==0) {openActivity_main();} else {
                // curr falls in 1..size, and every case below (the default included, for sizes
                // over 60) takes and removes index curr - 1. For example, with 3 entries and
                // nextInt returning 2, curr is 3, index 2 is chosen and the list shrinks to 2.
                Class rand;Random rng = new Random();int curr = rng.nextInt(ACTIVITY_LIST.size()) + 1;
                switch (curr) {
                    case 1: rand=ACTIVITY_LIST.get(0); ACTIVITY_LIST.remove(0); break;
                    case 2: rand=ACTIVITY_LIST.get(1); ACTIVITY_LIST.remove(1); break;
                    case 3: rand=ACTIVITY_LIST.get(2); ACTIVITY_LIST.remove(2); break;
                    case 4: rand=ACTIVITY_LIST.get(3); ACTIVITY_LIST.remove(3); break;
                    case 5: rand=ACTIVITY_LIST.get(4); ACTIVITY_LIST.remove(4); break;
                    case 6: rand=ACTIVITY_LIST.get(5); ACTIVITY_LIST.remove(5); break;
                    case 7: rand=ACTIVITY_LIST.get(6); ACTIVITY_LIST.remove(6); break;
                    case 8: rand=ACTIVITY_LIST.get(7); ACTIVITY_LIST.remove(7); break;
                    case 9: rand=ACTIVITY_LIST.get(8); ACTIVITY_LIST.remove(8); break;
                    case 10: rand=ACTIVITY_LIST.get(9); ACTIVITY_LIST.remove(9); break;
                    case 11: rand=ACTIVITY_LIST.get(10); ACTIVITY_LIST.remove(10); break;
                    case 12: rand=ACTIVITY_LIST.get(11); ACTIVITY_LIST.remove(11); break;
                    case 13: rand=ACTIVITY_LIST.get(12); ACTIVITY_LIST.remove(12); break;
                    case 14: rand=ACTIVITY_LIST.get(13); ACTIVITY_LIST.remove(13); break;
                    case 15: rand=ACTIVITY_LIST.get(14); ACTIVITY_LIST.remove(14); break;
                    case 16: rand=ACTIVITY_LIST.get(15); ACTIVITY_LIST.remove(15); break;
                    case 17: rand=ACTIVITY_LIST.get(16); ACTIVITY_LIST.remove(16); break;
                    case 18: rand=ACTIVITY_LIST.get(17); ACTIVITY_LIST.remove(17); break;
                    case 19: rand=ACTIVITY_LIST.get(18); ACTIVITY_LIST.remove(18); break;
                    case 20: rand=ACTIVITY_LIST.get(19); ACTIVITY_LIST.remove(19); break;
                    case 21: rand=ACTIVITY_LIST.get(20); ACTIVITY_LIST.remove(20); break;
                    case 22: rand=ACTIVITY_LIST.get(21); ACTIVITY_LIST.remove(21); break;
                    case 23: rand=ACTIVITY_LIST.get(22); ACTIVITY_LIST.remove(22); break;
                    case 24: rand=ACTIVITY_LIST.get(23); ACTIVITY_LIST.remove(23); break;
                    case 25: rand=ACTIVITY_LIST.get(24); ACTIVITY_LIST.remove(24); break;
                    case 26: rand=ACTIVITY_LIST.get(25); ACTIVITY_LIST.remove(25); break;
                    case 27: rand=ACTIVITY_LIST.get(26); ACTIVITY_LIST.remove(26); break;
                    case 28: rand=ACTIVITY_LIST.get(27); ACTIVITY_LIST.remove(27); break;
                    case 29: rand=ACTIVITY_LIST.get(28); ACTIVITY_LIST.remove(28); break;
                    case 30: rand=ACTIVITY_LIST.get(29); ACTIVITY_LIST.remove(29); break;
                    case 31: rand=ACTIVITY_LIST.get(30); ACTIVITY_LIST.remove(30); break;
                    case 32: rand=ACTIVITY_LIST.get(31); ACTIVITY_LIST.remove(31); break;
                    case 33: rand=ACTIVITY_LIST.get(32); ACTIVITY_LIST.remove(32); break;
                    case 34: rand=ACTIVITY_LIST.get(33); ACTIVITY_LIST.remove(33); break;
                    case 35: rand=ACTIVITY_LIST.get(34); ACTIVITY_LIST.remove(34); break;
                    case 36: rand=ACTIVITY_LIST.get(35); ACTIVITY_LIST.remove(35); break;
                    case 37: rand=ACTIVITY_LIST.get(36); ACTIVITY_LIST.remove(36); break;
                    case 38: rand=ACTIVITY_LIST.get(37); ACTIVITY_LIST.remove(37); break;
                    case 39: rand=ACTIVITY_LIST.get(38); ACTIVITY_LIST.remove(38); break;
                    case 40: rand=ACTIVITY_LIST.get(39); ACTIVITY_LIST.remove(39); break;
                    case 41: rand=ACTIVITY_LIST.get(40); ACTIVITY_LIST.remove(40); break;
                    case 42: rand=ACTIVITY_LIST.get(41); ACTIVITY_LIST.remove(41); break;
                    case 43: rand=ACTIVITY_LIST.get(42); ACTIVITY_LIST.remove(42); break;
                    case 44: rand=ACTIVITY_LIST.get(43); ACTIVITY_LIST.remove(43); break;
                    case 45: rand=ACTIVITY_LIST.get(44); ACTIVITY_LIST.remove(44); break;
                    case 46: rand=ACTIVITY_LIST.get(45); ACTIVITY_LIST.remove(45); break;
                    case 47: rand=ACTIVITY_LIST.get(46); ACTIVITY_LIST.remove(46); break;
                    case 48: rand=ACTIVITY_LIST.get(47); ACTIVITY_LIST.remove(47); break;
                    case 49: rand=ACTIVITY_LIST.get(48); ACTIVITY_LIST.remove(48); break;
                    case 50: rand=ACTIVITY_LIST.get(49); ACTIVITY_LIST.remove(49); break;
                    case 51: rand=ACTIVITY_LIST.get(50); ACTIVITY_LIST.remove(50); break;
                    case 52: rand=ACTIVITY_LIST.get(51); ACTIVITY_LIST.remove(51); break;
                    case 53: rand=ACTIVITY_LIST.get(52); ACTIVITY_LIST.remove(52); break;
                    case 54: rand=ACTIVITY_LIST.get(53); ACTIVITY_LIST.remove(53); break;
                    case 55: rand=ACTIVITY_LIST.get(54); ACTIVITY_LIST.remove(54); break;
                    case 56: rand=ACTIVITY_LIST.get(55); ACTIVITY_LIST.remove(55); break;
                    case 57: rand=ACTIVITY_LIST.get(56); ACTIVITY_LIST.remove(56); break;
                    case 58: rand=ACTIVITY_LIST.get(57); ACTIVITY_LIST.remove(57); break;
                    case 59: rand=ACTIVITY_LIST.get(58); ACTIVITY_LIST.remove(58); break;
                    case 60: rand=ACTIVITY_LIST.get(59); ACTIVITY_LIST.remove(59); break;
                    default: rand=ACTIVITY_LIST.get(curr - 1); ACTIVITY_LIST.remove(curr - 1); break;}
                // The chosen screen receives the shortened list, so later screens draw only from
                // entries not yet used; this activity is not finished and stays on the back stack.
                Intent intent = new Intent(getBaseContext(), rand);
                intent.putExtra("ACTIVITY_LIST",  ACTIVITY_LIST);
                startActivity(intent);}}});
        // Restart button: reopens this same screen through openActivity_main2.
        button24=(ImageView)findViewById(R.id.button24);
        button24.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                openActivity_main2();
            }
        });
        // Setup choices and questions
        option = (ImageView) findViewById(R.id.burts1);
        choice1 = (ImageView) findViewById(R.id.atbilde1);
        choice2 = (ImageView) findViewById(R.id.atbilde2);
        choice3 = (ImageView) findViewById(R.id.atbilde3);
        choice4 = (ImageView) findViewById(R.id.atbilde4);
        choice5 = (ImageView) findViewById(R.id.atbilde5);
        choice6 = (ImageView) findViewById(R.id.atbilde6);
        choice7 = (ImageView) findViewById(R.id.atbilde7);

        // Set touch listener on option images
        option.setOnTouchListener(new ChoiceTouchListener());

        // Set drag listeners on questions
        choice1.setOnDragListener(new ChoiceDragListener());
        // A new setOnDragListener call replaces the previous listener, so the repeated blocks
        // below leave each target with one listener. The listeners keep no state of their own, so
        // replacing them loses nothing.
        choice2.setOnDragListener(new ChoiceDragListener());
        choice3.setOnDragListener(new ChoiceDragListener());
        choice4.setOnDragListener(new ChoiceDragListener());
        choice5.setOnDragListener(new ChoiceDragListener());
        choice6.setOnDragListener(new ChoiceDragListener());
        choice7.setOnDragListener(new ChoiceDragListener());

        // Setup choices and questions
        option = (ImageView) findViewById(R.id.burts2);
        // findViewById returns the same target views each time, so these assignments change
        // nothing; this block only attaches the touch listener to the second source image.
        choice1 = (ImageView) findViewById(R.id.atbilde1);
        choice2 = (ImageView) findViewById(R.id.atbilde2);
        choice3 = (ImageView) findViewById(R.id.atbilde3);
        choice4 = (ImageView) findViewById(R.id.atbilde4);
        choice5 = (ImageView) findViewById(R.id.atbilde5);
        choice6 = (ImageView) findViewById(R.id.atbilde6);
        choice7 = (ImageView) findViewById(R.id.atbilde7);

        // Set touch listener on option images
        option.setOnTouchListener(new ChoiceTouchListener());

        // Setup choices and questions
        option = (ImageView) findViewById(R.id.burts3);
        choice1 = (ImageView) findViewById(R.id.atbilde1);
        choice2 = (ImageView) findViewById(R.id.atbilde2);
        choice3 = (ImageView) findViewById(R.id.atbilde3);
        choice4 = (ImageView) findViewById(R.id.atbilde4);
        choice5 = (ImageView) findViewById(R.id.atbilde5);
        choice6 = (ImageView) findViewById(R.id.atbilde6);
        choice7 = (ImageView) findViewById(R.id.atbilde7);

        // Set touch listener on option images
        option.setOnTouchListener(new ChoiceTouchListener());

        // Set drag listeners on questions
        choice1.setOnDragListener(new ChoiceDragListener());
        choice2.setOnDragListener(new ChoiceDragListener());
        choice3.setOnDragListener(new ChoiceDragListener());
        choice4.setOnDragListener(new ChoiceDragListener());
        choice5.setOnDragListener(new ChoiceDragListener());
        choice6.setOnDragListener(new ChoiceDragListener());
        choice7.setOnDragListener(new ChoiceDragListener());

        // Setup choices and questions
        option = (ImageView) findViewById(R.id.burts4);
        choice1 = (ImageView) findViewById(R.id.atbilde1);
        choice2 = (ImageView) findViewById(R.id.atbilde2);
        choice3 = (ImageView) findViewById(R.id.atbilde3);
        choice4 = (ImageView) findViewById(R.id.atbilde4);
        choice5 = (ImageView) findViewById(R.id.atbilde5);
        choice6 = (ImageView) findViewById(R.id.atbilde6);
        choice7 = (ImageView) findViewById(R.id.atbilde7);

        // Set touch listener on option images
        option.setOnTouchListener(new ChoiceTouchListener());

        // Set drag listeners on questions
        choice1.setOnDragListener(new ChoiceDragListener());
        choice2.setOnDragListener(new ChoiceDragListener());
        choice3.setOnDragListener(new ChoiceDragListener());
        choice4.setOnDragListener(new ChoiceDragListener());
        choice5.setOnDragListener(new ChoiceDragListener());
        choice6.setOnDragListener(new ChoiceDragListener());
        choice7.setOnDragListener(new ChoiceDragListener());

        // Setup choices and questions
        option = (ImageView) findViewById(R.id.burts5);
        choice1 = (ImageView) findViewById(R.id.atbilde1);
        choice2 = (ImageView) findViewById(R.id.atbilde2);
        choice3 = (ImageView) findViewById(R.id.atbilde3);
        choice4 = (ImageView) findViewById(R.id.atbilde4);
        choice5 = (ImageView) findViewById(R.id.atbilde5);
        choice6 = (ImageView) findViewById(R.id.atbilde6);
        choice7 = (ImageView) findViewById(R.id.atbilde7);

        // Set touch listener on option images
        option.setOnTouchListener(new ChoiceTouchListener());

        // Set drag listeners on questions
        choice1.setOnDragListener(new ChoiceDragListener());
        choice2.setOnDragListener(new ChoiceDragListener());
        choice3.setOnDragListener(new ChoiceDragListener());
        choice4.setOnDragListener(new ChoiceDragListener());
        choice5.setOnDragListener(new ChoiceDragListener());
        choice6.setOnDragListener(new ChoiceDragListener());
        choice7.setOnDragListener(new ChoiceDragListener());

        // Setup choices and questions
        option = (ImageView) findViewById(R.id.burts6);
        choice1 = (ImageView) findViewById(R.id.atbilde1);
        choice2 = (ImageView) findViewById(R.id.atbilde2);
        choice3 = (ImageView) findViewById(R.id.atbilde3);
        choice4 = (ImageView) findViewById(R.id.atbilde4);
        choice5 = (ImageView) findViewById(R.id.atbilde5);
        choice6 = (ImageView) findViewById(R.id.atbilde6);
        choice7 = (ImageView) findViewById(R.id.atbilde7);

        // Set touch listener on option images
        option.setOnTouchListener(new ChoiceTouchListener());

        // Set drag listeners on questions
        choice1.setOnDragListener(new ChoiceDragListener());
        choice2.setOnDragListener(new ChoiceDragListener());
        choice3.setOnDragListener(new ChoiceDragListener());
        choice4.setOnDragListener(new ChoiceDragListener());
        choice5.setOnDragListener(new ChoiceDragListener());
        choice6.setOnDragListener(new ChoiceDragListener());
        choice7.setOnDragListener(new ChoiceDragListener());

        // Setup choices and questions
        option = (ImageView) findViewById(R.id.burts7);
        choice1 = (ImageView) findViewById(R.id.atbilde1);
        choice2 = (ImageView) findViewById(R.id.atbilde2);
        choice3 = (ImageView) findViewById(R.id.atbilde3);
        choice4 = (ImageView) findViewById(R.id.atbilde4);
        choice5 = (ImageView) findViewById(R.id.atbilde5);
        choice6 = (ImageView) findViewById(R.id.atbilde6);
        choice7 = (ImageView) findViewById(R.id.atbilde7);

        // Set touch listener on option images
        option.setOnTouchListener(new ChoiceTouchListener());

        // Set drag listeners on questions
        choice1.setOnDragListener(new ChoiceDragListener());
        choice2.setOnDragListener(new ChoiceDragListener());
        choice3.setOnDragListener(new ChoiceDragListener());
        choice4.setOnDragListener(new ChoiceDragListener());
        choice5.setOnDragListener(new ChoiceDragListener());
        choice6.setOnDragListener(new ChoiceDragListener());
        // After the last block, option refers to the seventh source image and choice1 to choice7
        // to the seven targets.
        choice7.setOnDragListener(new ChoiceDragListener());}
    /**
     * Starts a drag as soon as a finger touches a source image. The touched view is passed as
     * local state so the drop handler can find, hide or restore it. The clip data is empty because
     * matching uses view tags, not clip contents. Only ACTION_DOWN is consumed; other touch
     * actions return false.
     */
    private final class ChoiceTouchListener implements View.OnTouchListener {
        @Override
        public boolean onTouch(View view, MotionEvent motionEvent) {
            if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {ClipData data = ClipData.newPlainText("", "");
                View.DragShadowBuilder shadowBuilder = new View.DragShadowBuilder(view);
                view.startDrag(data, shadowBuilder, view, 0);return true;} else {
                return false;}}}
    /**
     * Handles drags over a target image: it clears feedback when a drag starts and judges the
     * result on drop.
     */
    private class ChoiceDragListener implements View.OnDragListener{
        @Override
        public boolean onDrag(View v, DragEvent event) {
            // These views are looked up again on every drag event and stored in the shared
            // activity fields used by the timers below.
            smaids = (ImageView) findViewById(R.id.smaids);
            button21 = (ImageView)findViewById(R.id.button21);
            button24 = (ImageView)findViewById(R.id.button24);
            int action = event.getAction();
            switch (action) {
                case DragEvent.ACTION_DROP:
                    // The local state is the source view given to startDrag; it is hidden at once
                    // and made visible again only if the match fails.
                    View view = (View) event.getLocalState();view.setVisibility(View.INVISIBLE);
                    ImageView dropTarget = (ImageView) v;ImageView draggedItem = (ImageView) view;
                    String droppedItemTag = (String) dropTarget.getTag();
                    String draggedItemTag = (String) draggedItem.getTag();
                    // A target with no tag can never match, and a correct drop needs tags that are
                    // exactly equal.
                    if (droppedItemTag != null && droppedItemTag.equals(draggedItemTag)) {
                        // Shows the success image for 500 ms; the timer's single interval equals
                        // its length, so only onFinish does work.
                        smaids.setVisibility(View.VISIBLE);CountDownTimer countDownTimer = new CountDownTimer(500, 500) {
                            @Override
                            public void onTick(long l) {}
                            @Override
                            public void onFinish() {smaids.setVisibility(View.INVISIBLE);}};countDownTimer.start();
                        // The target takes the dragged picture while the source stays hidden, so
                        // the piece appears to have moved onto the target.
                        dropTarget.setImageDrawable(draggedItem.getDrawable());
                        correctMatches++;
                        if (correctMatches == 7) {
                            savePoints();
                            // Shows one score image for the points left. For example, two mistakes
                            // leave punkti at 5, so case 5 shows cetrasz and hides piecasz; more
                            // than six mistakes leave zero or less and reach the default.
                            switch (punkti) {
                                case 1: vienaz.setVisibility(View.VISIBLE);break;
                                case 2: divasz.setVisibility(View.VISIBLE);break;
                                case 3: trisz.setVisibility(View.VISIBLE);break;
                                case 4: cetrasz.setVisibility(View.VISIBLE);piecasz.setVisibility(View.INVISIBLE);break;
                                case 5: cetrasz.setVisibility(View.VISIBLE);piecasz.setVisibility(View.INVISIBLE);break;
                                case 6: cetrasz.setVisibility(View.VISIBLE);piecasz.setVisibility(View.INVISIBLE);break;
                                case 7: piecasz.setVisibility(View.VISIBLE);nevienaz.setVisibility(View.INVISIBLE);break;
                                default: nevienaz.setVisibility(View.VISIBLE);break;}}
                    }else {view.setVisibility(View.VISIBLE);
                        button21.setVisibility(View.VISIBLE);
                        CountDownTimer countDownTimer = new CountDownTimer(500, 500) {
                            @Override
                            public void onTick(long l) {}
                            @Override
                            public void onFinish() {button21.setVisibility(View.INVISIBLE);}};countDownTimer.start();
                        // Each mistake costs one point. From the start value of 7 the first
                        // mistake gives 6, and case 6 hides cetrasz and piecasz; once the value
                        // drops below 1 the default hides nevienaz and vienaz.
                        punkti = punkti - 1;
                        switch (punkti) {
                            case 1: vienaz.setVisibility(View.INVISIBLE);divasz.setVisibility(View.INVISIBLE);break;
                            case 2: divasz.setVisibility(View.INVISIBLE);trisz.setVisibility(View.INVISIBLE);break;
                            case 3: trisz.setVisibility(View.INVISIBLE);cetrasz.setVisibility(View.INVISIBLE);break;
                            case 4: cetrasz.setVisibility(View.INVISIBLE);piecasz.setVisibility(View.INVISIBLE);break;
                            case 5: piecasz.setVisibility(View.INVISIBLE);cetrasz.setVisibility(View.INVISIBLE);break;
                            case 6: cetrasz.setVisibility(View.INVISIBLE);piecasz.setVisibility(View.INVISIBLE);break;
                            case 7: piecasz.setVisibility(View.INVISIBLE);cetrasz.setVisibility(View.INVISIBLE);break;
                            default: nevienaz.setVisibility(View.INVISIBLE);vienaz.setVisibility(View.INVISIBLE);break;}}
                    break;
                // Clears any feedback image still showing from the previous drop when a new drag
                // begins.
                case DragEvent.ACTION_DRAG_STARTED:smaids.setVisibility(View.INVISIBLE);
                    button21.setVisibility(View.INVISIBLE);
                    break;
                default:
                    break;
            }

            // Returning true for every event, ACTION_DRAG_STARTED included, keeps this view signed
            // up for the rest of the drag, so it still receives ACTION_DROP.
            return true;
        }
    }
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Reapplies the full-screen flags each time the window regains focus, for example after a
        // dialog or on return from another app.
        if (hasFocus) {
            decorView.setSystemUiVisibility(hideSystemBars());}}
    /**
     * Writes the current points under this screen's own key in the private "MyPrefs" file; apply
     * saves them in the background without waiting.
     */
    private void savePoints() {
        SharedPreferences sharedPreferences = getSharedPreferences("MyPrefs", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt("vardu_spele16", punkti);
        editor.apply();}
    /**
     * Starts the clip from its beginning on every press. A playing clip is paused and rewound; a
     * stopped one is released and recreated. A null player, as left by onStop, is created anew, so
     * the sound still works after the activity returns to view.
     */
    private void playSound() {
        if (mediaPlayer != null) {
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.pause();
                mediaPlayer.seekTo(0); // Rewind to the beginning
            } else {
                mediaPlayer.release();
                mediaPlayer = MediaPlayer.create(vardu_spele16.this, R.raw.zilonis);
            }
        } else {
            mediaPlayer = MediaPlayer.create(vardu_spele16.this, R.raw.zilonis);
        }
        mediaPlayer.start();
    }
    @Override
    protected void onPause() {
        // Stops any playing clip and rewinds it while the screen is in the background, keeping the
        // player for reuse.
        super.onPause();
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
            mediaPlayer.seekTo(0);
        }
    }
    @Override
    protected void onStop() {
        // Frees the player once the activity is no longer visible; playSound later recreates it
        // when it finds the field null.
        super.onStop();releaseMediaPlayer();}
    private void releaseMediaPlayer() {
        // Setting the field to null after release stops later calls from touching a freed player.
        if (mediaPlayer != null) {mediaPlayer.release();mediaPlayer = null;}}
    /**
     * Builds the sticky immersive flag set: the status and navigation bars are hidden, and the
     * layout flags keep content laid out as if they were always absent, so views do not shift when
     * the bars briefly appear.
     */
    @SuppressLint("InlinedApi")
    private int hideSystemBars() {
        return View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY| View.SYSTEM_UI_FLAG_LAYOUT_STABLE |View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |View.SYSTEM_UI_FLAG_HIDE_NAVIGATION |View.SYSTEM_UI_FLAG_FULLSCREEN;}
}
