/*
 * Runs one round of a drag-and-drop matching game: four option images (burts1 to burts4) are
 * dragged onto four answer images (atbilde1 to atbilde4), and a drop counts as a match only when
 * both views carry equal string tags. Each wrong drop takes a point from punkti, which starts at
 * 4, and hides indicator views. The fourth correct drop plays the sound, stores punkti in
 * SharedPreferences and shows one indicator chosen by the remaining score. The "next" button picks
 * a random activity class from the ACTIVITY_LIST extra, removes it and passes the shorter list on.
 * Immersive mode is applied again whenever the window regains focus or the system bars reappear.
 */
package lv.garvizo;

import android.app.ActivityOptions;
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
 * One instance holds one round; correctMatches, punkti and mediaPlayer are shared by the button
 * handlers, the drag listeners and the lifecycle callbacks.
 */
public class vardu_spele4 extends AppCompatActivity {
    TextView AlertTextView;
    /**
     * vienaz, divasz, trisz, cetrasz, piecasz and nevienaz are the score indicators toggled by the
     * drop handler; smaids and button21 are only assigned inside the drag listener, on every drag
     * event.
     */
    ImageView button21, button24, sakums, nakam, skana, smaids, nevienaz, vienaz, divasz, trisz, cetrasz, piecasz;
    /**
     * option is reused for each burts view in turn, so after onCreate it points at burts4; the
     * choice fields end up holding the same four answer views.
     */
    private ImageView option, choice1, choice2, choice3, choice4;
    /**
     * Created in onCreate, replaced in playSound when it is idle, and released and set to null in
     * onStop.
     */
    private MediaPlayer mediaPlayer;
    /**
     * Goes back to FullscreenActivity and finishes this screen, so Back does not return to this
     * round.
     */
    public void openActivity_main() {
        Intent intent = new Intent(this, FullscreenActivity.class);
        startActivity(intent);
        finish();
    }

    /**
     * Opens vardu_spele5 with custom animations of resource 0, which shows the switch without a
     * transition.
     */
    public void openActivity_main1() {
        Intent intent = new Intent(this, vardu_spele5.class);
        startActivity(intent, ActivityOptions.makeCustomAnimation(this, 0, 0).toBundle());
        finish();

    }
    /**
     * Relaunches with the same intent, so the restarted round keeps the same ACTIVITY_LIST extra;
     * the new instance starts again with correctMatches 0 and punkti 4.
     */
    public void openActivity_main2() {
        startActivity(getIntent()); // Restart this activity
        overridePendingTransition(0, 0); // Disable transition animations
        finish();
    }
    private View decorView;
    /**
     * Number of correct drops so far; the round is complete when it reaches 4.
     */
    private int correctMatches = 0;
    /**
     * Score for this round: starts at 4 and drops by one on every wrong drop, with no lower bound,
     * so it can go below zero.
     */
    private int    punkti = 4;
    private Button button23, button26;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.vardu_spele4);
        AdManager.configureAds(this);
        // Kept in a field because both the visibility listener and onWindowFocusChanged reapply
        // the flags on it.
        decorView = getWindow().getDecorView();
        // When the system reports the bars visible again, for example after the user swipes from
        // the edge, the flags are set again to hide them.
        decorView.setOnSystemUiVisibilityChangeListener
                (new View.OnSystemUiVisibilityChangeListener() {
                    @Override
                    public void onSystemUiVisibilityChange(int visibility) {
                        // Note that system bars will only be "visible" if none of the
                        // LOW_PROFILE, HIDE_NAVIGATION, or FULLSCREEN flags are set.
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

        // Prepared here so it exists before the first tap; playSound releases and recreates it
        // whenever it is not currently playing.
        mediaPlayer = MediaPlayer.create(this, R.raw.zivs);
        vienaz = findViewById(R.id.vienaz);
        divasz = findViewById(R.id.divasz);
        trisz = findViewById(R.id.trisz);
        cetrasz = findViewById(R.id.cetrasz);
        piecasz = findViewById(R.id.piecasz);
        nevienaz = findViewById(R.id.nevienaz);
        skana = findViewById(R.id.button_sound);
        // The sound button replays the same clip through playSound.
        skana.setOnClickListener(view -> {
            playSound();
        });
        nakam = (ImageView) findViewById(R.id.nakam);
        nakam.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The empty list is replaced at once by the ACTIVITY_LIST extra, the activity
                // classes still left to play in this sequence.
                ArrayList<Class> SpeleList = new ArrayList<>();
                Intent incomingIntent = getIntent();
                SpeleList = (ArrayList<Class>) incomingIntent.getExtras().get("ACTIVITY_LIST");
                // An empty list means every game in the sequence has been played, so control
                // returns to the main screen.
                if(SpeleList.size()==0){
                    openActivity_main();}
                else {Random random = new Random();
                    Class<?> randomActivity;
                    // randomNumber ranges from 0 to size-1, and case n takes and removes element
                    // n-1; for a list of 3 and randomNumber 2, case 3 picks and removes index 2,
                    // leaving 2 classes.
                    int randomNumber = random.nextInt(SpeleList.size());
                    switch (randomNumber+1){
                        case 1: randomActivity = SpeleList.get(0); SpeleList.remove(0); break;
                        case 2: randomActivity = SpeleList.get(1); SpeleList.remove(1); break;
                        case 3: randomActivity = SpeleList.get(2); SpeleList.remove(2); break;
                        case 4: randomActivity = SpeleList.get(3); SpeleList.remove(3); break;
                        case 5: randomActivity = SpeleList.get(4); SpeleList.remove(4); break;
                        case 6: randomActivity = SpeleList.get(5); SpeleList.remove(5); break;
                        case 7: randomActivity = SpeleList.get(6); SpeleList.remove(6); break;
                        case 8: randomActivity = SpeleList.get(7); SpeleList.remove(7); break;
                        case 9: randomActivity = SpeleList.get(8); SpeleList.remove(8); break;
                        case 10: randomActivity = SpeleList.get(9); SpeleList.remove(9); break;
                        case 11: randomActivity = SpeleList.get(10); SpeleList.remove(10); break;
                        case 12: randomActivity = SpeleList.get(11); SpeleList.remove(11); break;
                        case 13: randomActivity = SpeleList.get(12); SpeleList.remove(12); break;
                        case 14: randomActivity = SpeleList.get(13); SpeleList.remove(13); break;
                        case 15: randomActivity = SpeleList.get(14); SpeleList.remove(14); break;
                        case 16: randomActivity = SpeleList.get(15); SpeleList.remove(15); break;
                        case 17: randomActivity = SpeleList.get(16); SpeleList.remove(16); break;
                        case 18: randomActivity = SpeleList.get(17); SpeleList.remove(17); break;
                        case 19: randomActivity = SpeleList.get(18); SpeleList.remove(18); break;
                        case 20: randomActivity = SpeleList.get(19); SpeleList.remove(19); break;
                        case 21: randomActivity = SpeleList.get(20); SpeleList.remove(20); break;
                        case 22: randomActivity = SpeleList.get(21); SpeleList.remove(21); break;
                        case 23: randomActivity = SpeleList.get(22); SpeleList.remove(22); break;
                        case 24: randomActivity = SpeleList.get(23); SpeleList.remove(23); break;
                        case 25: randomActivity = SpeleList.get(24); SpeleList.remove(24); break;
                        case 26: randomActivity = SpeleList.get(25); SpeleList.remove(25); break;
                        case 27: randomActivity = SpeleList.get(26); SpeleList.remove(26); break;
                        case 28: randomActivity = SpeleList.get(27); SpeleList.remove(27); break;
                        case 29: randomActivity = SpeleList.get(28); SpeleList.remove(28); break;
                        case 30: randomActivity = SpeleList.get(29); SpeleList.remove(29); break;
                        case 31: randomActivity = SpeleList.get(30); SpeleList.remove(30); break;
                        case 32: randomActivity = SpeleList.get(31); SpeleList.remove(31); break;
                        case 33: randomActivity = SpeleList.get(32); SpeleList.remove(32); break;
                        case 34: randomActivity = SpeleList.get(33); SpeleList.remove(33); break;
                        case 35: randomActivity = SpeleList.get(34); SpeleList.remove(34); break;
                        case 36: randomActivity = SpeleList.get(35); SpeleList.remove(35); break;
                        case 37: randomActivity = SpeleList.get(36); SpeleList.remove(36); break;
                        case 38: randomActivity = SpeleList.get(37); SpeleList.remove(37); break;
                        case 39: randomActivity = SpeleList.get(38); SpeleList.remove(38); break;
                        case 40: randomActivity = SpeleList.get(39); SpeleList.remove(39); break;
                        case 41: randomActivity = SpeleList.get(40); SpeleList.remove(40); break;
                        case 42: randomActivity = SpeleList.get(41); SpeleList.remove(41); break;
                        case 43: randomActivity = SpeleList.get(42); SpeleList.remove(42); break;
                        case 44: randomActivity = SpeleList.get(43); SpeleList.remove(43); break;
                        case 45: randomActivity = SpeleList.get(44); SpeleList.remove(44); break;
                        case 46: randomActivity = SpeleList.get(45); SpeleList.remove(45); break;
                        case 47: randomActivity = SpeleList.get(46); SpeleList.remove(46); break;
                        case 48: randomActivity = SpeleList.get(47); SpeleList.remove(47); break;
                        case 49: randomActivity = SpeleList.get(48); SpeleList.remove(48); break;
                        case 50: randomActivity = SpeleList.get(49); SpeleList.remove(49); break;
                        case 51: randomActivity = SpeleList.get(50); SpeleList.remove(50); break;
                        case 52: randomActivity = SpeleList.get(51); SpeleList.remove(51); break;
                        case 53: randomActivity = SpeleList.get(52); SpeleList.remove(52); break;
                        case 54: randomActivity = SpeleList.get(53); SpeleList.remove(53); break;
                        case 55: randomActivity = SpeleList.get(54); SpeleList.remove(54); break;
                        case 56: randomActivity = SpeleList.get(55); SpeleList.remove(55); break;
                        case 57: randomActivity = SpeleList.get(56); SpeleList.remove(56); break;
                        case 58: randomActivity = SpeleList.get(57); SpeleList.remove(57); break;
                        case 59: randomActivity = SpeleList.get(58); SpeleList.remove(58); break;
                        case 60: randomActivity = SpeleList.get(59); SpeleList.remove(59); break;
                        default: randomActivity = SpeleList.get(61); SpeleList.remove(61); break;
                    }
                    // The next game gets the shortened list, so each class is picked once per
                    // pass; this activity is not finished here, unlike in openActivity_main.
                    Intent intent = new Intent(getBaseContext(), randomActivity);
                    intent.putExtra("ACTIVITY_LIST", SpeleList);
                    startActivity(intent);
                }
            }
        });
        // The restart button relaunches this screen through openActivity_main2.
        button24 = (ImageView) findViewById(R.id.button24);
        button24.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openActivity_main2();
            }
        });

        //First Option Image
        option = (ImageView) findViewById(R.id.burts1);

        //First Choice Image
        choice1 = (ImageView) findViewById(R.id.atbilde1);

        //Second Choice Image
        choice2 = (ImageView) findViewById(R.id.atbilde2);

        //Third Choice Image
        choice3 = (ImageView) findViewById(R.id.atbilde3);

        //Fourth Choice Image
        choice4 = (ImageView) findViewById(R.id.atbilde4);

        //Set the touch listener for first option image
        option.setOnTouchListener(new ChoiceTouchListener());

        //Set the drag listeners for choice image views
        choice1.setOnDragListener(new ChoiceDragListener());
        choice2.setOnDragListener(new ChoiceDragListener());
        choice3.setOnDragListener(new ChoiceDragListener());
        choice4.setOnDragListener(new ChoiceDragListener());

        //Second Option Image
        option = (ImageView) findViewById(R.id.burts2);

        //First Choice Image
        choice1 = (ImageView) findViewById(R.id.atbilde1);

        //Second Choice Image
        choice2 = (ImageView) findViewById(R.id.atbilde2);

        //Third Choice Image
        choice3 = (ImageView) findViewById(R.id.atbilde3);

        //Fourth Choice Image
        choice4 = (ImageView) findViewById(R.id.atbilde4);

        //Set the touch listener for second option image
        option.setOnTouchListener(new ChoiceTouchListener());

        //Third Option Image
        option = (ImageView) findViewById(R.id.burts3);

        //First Choice Image
        choice1 = (ImageView) findViewById(R.id.atbilde1);

        //Second Choice Image
        choice2 = (ImageView) findViewById(R.id.atbilde2);

        //Third Choice Image
        choice3 = (ImageView) findViewById(R.id.atbilde3);

        //Fourth Choice Image
        choice4 = (ImageView) findViewById(R.id.atbilde4);

        //Set the touch listener for third option image
        option.setOnTouchListener(new ChoiceTouchListener());

        //Set the drag listeners for choice image views
        choice1.setOnDragListener(new ChoiceDragListener());
        choice2.setOnDragListener(new ChoiceDragListener());
        choice3.setOnDragListener(new ChoiceDragListener());
        choice4.setOnDragListener(new ChoiceDragListener());

        //Fourth Option Image
        option = (ImageView) findViewById(R.id.burts4);

        //First Choice Image
        choice1 = (ImageView) findViewById(R.id.atbilde1);

        //Second Choice Image
        choice2 = (ImageView) findViewById(R.id.atbilde2);

        //Third Choice Image
        choice3 = (ImageView) findViewById(R.id.atbilde3);

        //Fourth Choice Image
        choice4 = (ImageView) findViewById(R.id.atbilde4);

        //Set the touch listener for fourth option image
        option.setOnTouchListener(new ChoiceTouchListener());

        //Set the drag listeners for choice image views
        choice1.setOnDragListener(new ChoiceDragListener());
        choice2.setOnDragListener(new ChoiceDragListener());
        choice3.setOnDragListener(new ChoiceDragListener());
        choice4.setOnDragListener(new ChoiceDragListener());
    }

    /**
     * Restores immersive mode whenever the window gets focus back, for example after returning
     * from another screen.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            decorView.setSystemUiVisibility(hideSystemBars());
        }
    }
    /**
     * Overwrites any earlier score under this game's key; apply() writes to disk in the
     * background.
     */
    private void savePoints() {
        SharedPreferences sharedPreferences = getSharedPreferences("MyPrefs", MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        String titleKey = "vardu_spele4"; // this game's name is used as the key
        editor.putInt(titleKey, punkti);
        editor.apply();
    }
    /**
     * A playing clip is paused, rewound and started again from the beginning; an idle player is
     * released and rebuilt, and after onStop set it to null a new one is created before start().
     */
    private void playSound() {
        // Check if MediaPlayer is already playing
        if (mediaPlayer != null) {
            if (mediaPlayer.isPlaying()) {
                // If it is already playing, pause it and seek to the beginning
                mediaPlayer.pause();
                mediaPlayer.seekTo(0);
            } else {
                // If it is not playing, create a new MediaPlayer
                mediaPlayer.release();
                mediaPlayer = MediaPlayer.create(this, R.raw.zivs);
            }
        } else {
            // If MediaPlayer is null, create a new one
            mediaPlayer = MediaPlayer.create(this, R.raw.zivs);
        }

        // Start the MediaPlayer
        mediaPlayer.start();
    }

    /**
     * Rewinds a playing clip so it does not continue in the background; the player itself is
     * released in onStop.
     */
    @Override
    protected void onPause() {
        super.onPause();
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            // If the MediaPlayer is playing when the activity goes to the background, stop it
            mediaPlayer.pause();
            mediaPlayer.seekTo(0);
        }
    }

    /**
     * Frees the player's resources; playSound recreates it if the user comes back and taps again.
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
     * IMMERSIVE_STICKY lets a swipe show the bars only for a while; the LAYOUT flags keep the
     * content laid out as if the bars were hidden, so it does not jump when they appear.
     */
    private int hideSystemBars() {
        return View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION // hide nav bar
                | View.SYSTEM_UI_FLAG_FULLSCREEN; // hide status bar
    }
    /**
     * On ACTION_DOWN starts a drag that carries the touched view as local state, which the drop
     * handler reads back with getLocalState; the clip data is empty because only the local state
     * is used. Other actions return false.
     */
    private final class ChoiceTouchListener implements View.OnTouchListener {
        public boolean onTouch(View view, MotionEvent motionEvent) {
            if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                ClipData data = ClipData.newPlainText("", "");
                View.DragShadowBuilder shadowBuilder = new View.DragShadowBuilder(view);
                view.startDrag(data, shadowBuilder, view, 0);
                return true;
            } else { return false; }}}

    /**
     * Handles every drag event on each answer view and returns true for all of them, which keeps
     * the view subscribed after ACTION_DRAG_STARTED so that it also receives ACTION_DROP.
     */
    private class ChoiceDragListener implements View.OnDragListener {
        @Override
        public boolean onDrag(View v, DragEvent event) {
            // The feedback views are looked up again on every event and stored in the activity
            // fields.
            smaids = (ImageView) findViewById(R.id.smaids);
            button21 = (ImageView) findViewById(R.id.button21);
            button24 = (ImageView) findViewById(R.id.button24);
            switch (event.getAction()) {
                // Every answer view gets DRAG_STARTED, so the smile and the error view are hidden
                // before each new drag.
                case DragEvent.ACTION_DRAG_STARTED:
                    // hide any feedback left from the previous drop
                    smaids.setVisibility(View.INVISIBLE);
                    button21.setVisibility(View.INVISIBLE);
                    break;
                case DragEvent.ACTION_DROP:
                    // The dragged option is hidden at once; it is shown again only if the drop
                    // turns out to be wrong.
                    View view = (View) event.getLocalState();
                    view.setVisibility(View.INVISIBLE);
                    ImageView dropTarget = (ImageView) v;
                    ImageView draggableImage = (ImageView) view;
                    // check if the tag of the drop target matches the tag of the dragged image
                    String dropTargetTag = (String) dropTarget.getTag();
                    String draggableImageTag = (String) draggableImage.getTag();
                    if (dropTargetTag != null && dropTargetTag.equals(draggableImageTag)) {
                        smaids.setVisibility(View.VISIBLE);
                        // Shows the smile for 500 ms; with the interval equal to the total time,
                        // onTick has no work and only onFinish matters.
                        new CountDownTimer(500, 500) {
                            @Override
                            public void onTick(long l) {

                            }
                            @Override
                            public void onFinish() {
                                smaids.setVisibility(View.INVISIBLE);
                            }
                        }.start();
                        // The answer view takes the dragged image, while the option itself stays
                        // hidden.
                        dropTarget.setImageDrawable(draggableImage.getDrawable());
                        // increment the number of correct matches
                        correctMatches++;
                        // On the fourth match the score picks the indicator: punkti 4 (no
                        // mistakes) shows piecasz, 2 shows trisz, and 0 or below falls to default
                        // and shows nevienaz.
                        if (correctMatches == 4) {
                            playSound();
                            savePoints();
                            switch (punkti){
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
                        // if the dragged image does not match the drop target, return it to its original location
                        view.setVisibility(View.VISIBLE);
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
                        // The new score picks which two indicators to hide; the first mistake
                        // takes punkti from 4 to 3 and hides cetrasz and trisz, and any value
                        // below 1 hides nevienaz and vienaz.
                        punkti -= 1;
                        switch (punkti){
                            case 1:
                                divasz.setVisibility(View.INVISIBLE);
                                vienaz.setVisibility(View.INVISIBLE);
                                break;
                            case 2:
                                trisz.setVisibility(View.INVISIBLE);
                                divasz.setVisibility(View.INVISIBLE);
                                break;
                            case 3:
                                cetrasz.setVisibility(View.INVISIBLE);
                                trisz.setVisibility(View.INVISIBLE);
                                break;
                            case 4:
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
                default:
                    break;
            }
            // Returning true for every action, drag start included, keeps the view getting the
            // drop events of this drag.
            return true;
        }
    }
}
