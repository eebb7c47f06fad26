/*
 * Runs one round of a drag-and-drop matching game. Four draggable image views (burts1 to burts4)
 * are dropped onto four target views (atbilde1 to atbilde4), and a drop counts as a match only
 * when both views carry equal string tags. The drag listener updates two counters shared across
 * every drop, correctMatches and punkti. A mismatch lowers punkti and hides views in the vienaz to
 * piecasz row; the fourth match plays the sound, stores punkti in SharedPreferences and reveals
 * one view chosen by punkti. Buttons return to FullscreenActivity, reload this screen, or start a
 * screen drawn at random from the ACTIVITY_LIST extra, while the window stays immersive and the
 * MediaPlayer is paused on pause and released on stop.
 */
package lv.garvizo;

import android.annotation.SuppressLint;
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

public class vardu_spele54 extends AppCompatActivity {

    private Button button23;
    private Button button26;

    TextView AlertTextView;

    private MediaPlayer mediaPlayer;

    /**
     * The views vienaz, divasz, trisz, cetrasz, piecasz and nevienaz are only toggled between
     * visible and invisible by the drop handler, driven by the value of punkti.
     */
    ImageView vienaz ;
    ImageView divasz ;
    ImageView trisz ;
    ImageView cetrasz ;
    ImageView piecasz ;
    ImageView nevienaz ;
    ImageView sakums;
    ImageView skana;
    ImageView button24;
    ImageView nakam;
    ImageView smaids;
    ImageView button21;

    private ImageView choice1;
    private ImageView choice2;
    private ImageView choice3;
    private ImageView choice4;
    private ImageView option;

    private View decorView;
    /**
     * Counts successful drops in this instance and is never reset, so the completion branch runs
     * when it reaches exactly 4; a reload through openActivity_main2 builds a new instance that
     * starts again at 0.
     */
    private int correctMatches = 0;

    /**
     * Starts at 4 and loses one per wrong drop with no lower bound, so after five misses it is
     * negative and both punkti switches take their default branches.
     */
    private int punkti = 4;


    /**
     * Finishing after startActivity takes this screen off the back stack, so Back from
     * FullscreenActivity does not return to a half-played round.
     */
    public void openActivity_main(){
        Intent i = new Intent(this, FullscreenActivity.class);
        startActivity(i);
        finish();
    }
    /**
     * Starts vardu_spele55 and finishes this activity, in the same way as openActivity_main.
     */
    public void openActivity_main1(){
        Intent i1 = new Intent(this, vardu_spele55.class);
        startActivity(i1);
        finish();
    }
    /**
     * Relaunches this activity with its own launching intent, so the ACTIVITY_LIST extra survives
     * the reload; overridePendingTransition(0, 0) removes the transition animation and finish
     * drops the old instance, so the new one starts with correctMatches 0 and punkti 4.
     */
    public void openActivity_main2(){
        Intent i2 = getIntent();
        startActivity(i2);
        overridePendingTransition(0, 0);
        finish();

    }


    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.vardu_spele54);


        AdManager.configureAds(this);

        decorView = getWindow().getDecorView();
        // Together with onWindowFocusChanged this keeps the screen fullscreen: whenever the system
        // reports bars as shown, the immersive flags from hideSystemBars are applied again.
        decorView.setOnSystemUiVisibilityChangeListener(new View.OnSystemUiVisibilityChangeListener() {
            @Override
            public void onSystemUiVisibilityChange(int visibility) {
                if (visibility == View.SYSTEM_UI_FLAG_VISIBLE) {
                    // Restore the visibility settings
                    decorView.setSystemUiVisibility(hideSystemBars());
                }
            }
        });

        sakums = findViewById(R.id.sakums);
        sakums.setOnClickListener(new View.OnClickListener() {           // open main
            @Override
            public void onClick(View view) {
                openActivity_main();
            }
        });

        // The player made here may be replaced by playSound, and onStop releases it and sets the
        // field to null, so playSound must cope with a missing player after the user returns.
        mediaPlayer = MediaPlayer.create(this, R.raw.auto); // Create MediaPlayer object

        vienaz = findViewById(R.id.vienaz);
        divasz = findViewById(R.id.divasz);
        trisz = findViewById(R.id.trisz);
        cetrasz = findViewById(R.id.cetrasz);
        piecasz = findViewById(R.id.piecasz);
        nevienaz = findViewById(R.id.nevienaz);

        // The sound button uses the same restart-from-the-start logic as the completion sound.
        skana = findViewById(R.id.button_sound);
        skana.setOnClickListener(v -> playSound());


        nakam = findViewById(R.id.nakam);
        nakam.setOnClickListener(new View.OnClickListener() {           // open a random remaining activity
            @Override
            public void onClick(View view) {

                // The new empty list is replaced at once by the one read from the launching
                // intent, so this screen must be started with an ACTIVITY_LIST extra; if the
                // intent has no extras, getExtras gives null and bundle.get throws.
                ArrayList<Class> ACTIVITY_LIST = new ArrayList<>();
                Intent intent = getIntent();
                Bundle bundle = intent.getExtras();
                ACTIVITY_LIST = (ArrayList<Class>) bundle.get("ACTIVITY_LIST");
                // With no entries left, the handler goes back to FullscreenActivity instead of
                // drawing another screen.
                if( ACTIVITY_LIST.size()==0){
                    openActivity_main();
                }
                else
                {
                    Class<?> randomActivity;
                    final Random myRandom = new Random();
                    // num falls in 1..size and each case k reads and removes index k - 1, which
                    // pops one entry chosen uniformly at random; for example, with 3 entries num
                    // is 1, 2 or 3, and num 2 takes and removes index 1, leaving 2 entries.
                    int num = myRandom.nextInt(ACTIVITY_LIST.size())+1;

                    switch (num) {
                        case 1:
                            randomActivity = ACTIVITY_LIST.get(0);
                            ACTIVITY_LIST.remove(0);
                            break;
                        case 2:
                            randomActivity = ACTIVITY_LIST.get(1);
                            ACTIVITY_LIST.remove(1);
                            break;
                        case 3:
                            randomActivity = ACTIVITY_LIST.get(2);
                            ACTIVITY_LIST.remove(2);
                            break;
                        case 4:
                            randomActivity = ACTIVITY_LIST.get(3);
                            ACTIVITY_LIST.remove(3);
                            break;
                        case 5:
                            randomActivity = ACTIVITY_LIST.get(4);
                            ACTIVITY_LIST.remove(4);
                            break;
                        case 6:
                            randomActivity = ACTIVITY_LIST.get(5);
                            ACTIVITY_LIST.remove(5);
                            break;
                        case 7:
                            randomActivity = ACTIVITY_LIST.get(6);
                            ACTIVITY_LIST.remove(6);
                            break;
                        case 8:
                            randomActivity = ACTIVITY_LIST.get(7);
                            ACTIVITY_LIST.remove(7);
                            break;
                        case 9:
                            randomActivity = ACTIVITY_LIST.get(8);
                            ACTIVITY_LIST.remove(8);
                            break;
                        case 10:
                            randomActivity = ACTIVITY_LIST.get(9);
                            ACTIVITY_LIST.remove(9);
                            break;
                        case 11:
                            randomActivity = ACTIVITY_LIST.get(10);
                            ACTIVITY_LIST.remove(10);
                            break;
                        case 12:
                            randomActivity = ACTIVITY_LIST.get(11);
                            ACTIVITY_LIST.remove(11);
                            break;
                        case 13:
                            randomActivity = ACTIVITY_LIST.get(12);
                            ACTIVITY_LIST.remove(12);
                            break;
                        case 14:
                            randomActivity = ACTIVITY_LIST.get(13);
                            ACTIVITY_LIST.remove(13);
                            break;
                        case 15:
                            randomActivity = ACTIVITY_LIST.get(14);
                            ACTIVITY_LIST.remove(14);
                            break;
                        case 16:
                            randomActivity = ACTIVITY_LIST.get(15);
                            ACTIVITY_LIST.remove(15);
                            break;
                        case 17:
                            randomActivity = ACTIVITY_LIST.get(16);
                            ACTIVITY_LIST.remove(16);
                            break;
                        case 18:
                            randomActivity = ACTIVITY_LIST.get(17);
                            ACTIVITY_LIST.remove(17);
                            break;
                        case 19:
                            randomActivity = ACTIVITY_LIST.get(18);
                            ACTIVITY_LIST.remove(18);
                            break;
                        case 20:
                            randomActivity = ACTIVITY_LIST.get(19);
                            ACTIVITY_LIST.remove(19);
                            break;
                        case 21:
                            randomActivity = ACTIVITY_LIST.get(20);
                            ACTIVITY_LIST.remove(20);
                            break;
                        case 22:
                            randomActivity = ACTIVITY_LIST.get(21);
                            ACTIVITY_LIST.remove(21);
                            break;
                        case 23:
                            randomActivity = ACTIVITY_LIST.get(22);
                            ACTIVITY_LIST.remove(22);
                            break;
                        case 24:
                            randomActivity = ACTIVITY_LIST.get(23);
                            ACTIVITY_LIST.remove(23);
                            break;
                        case 25:
                            randomActivity = ACTIVITY_LIST.get(24);
                            ACTIVITY_LIST.remove(24);
                            break;
                        case 26:
                            randomActivity = ACTIVITY_LIST.get(25);
                            ACTIVITY_LIST.remove(25);
                            break;
                        case 27:
                            randomActivity = ACTIVITY_LIST.get(26);
                            ACTIVITY_LIST.remove(26);
                            break;
                        case 28:
                            randomActivity = ACTIVITY_LIST.get(27);
                            ACTIVITY_LIST.remove(27);
                            break;
                        case 29:
                            randomActivity = ACTIVITY_LIST.get(28);
                            ACTIVITY_LIST.remove(28);
                            break;
                        case 30:
                            randomActivity = ACTIVITY_LIST.get(29);
                            ACTIVITY_LIST.remove(29);
                            break;
                        case 31:
                            randomActivity = ACTIVITY_LIST.get(30);
                            ACTIVITY_LIST.remove(30);
                            break;
                        case 32:
                            randomActivity = ACTIVITY_LIST.get(31);
                            ACTIVITY_LIST.remove(31);
                            break;
                        case 33:
                            randomActivity = ACTIVITY_LIST.get(32);
                            ACTIVITY_LIST.remove(32);
                            break;
                        case 34:
                            randomActivity = ACTIVITY_LIST.get(33);
                            ACTIVITY_LIST.remove(33);
                            break;
                        case 35:
                            randomActivity = ACTIVITY_LIST.get(34);
                            ACTIVITY_LIST.remove(34);
                            break;
                        case 36:
                            randomActivity = ACTIVITY_LIST.get(35);
                            ACTIVITY_LIST.remove(35);
                            break;
                        case 37:
                            randomActivity = ACTIVITY_LIST.get(36);
                            ACTIVITY_LIST.remove(36);
                            break;
                        case 38:
                            randomActivity = ACTIVITY_LIST.get(37);
                            ACTIVITY_LIST.remove(37);
                            break;
                        case 39:
                            randomActivity = ACTIVITY_LIST.get(38);
                            ACTIVITY_LIST.remove(38);
                            break;
                        case 40:
                            randomActivity = ACTIVITY_LIST.get(39);
                            ACTIVITY_LIST.remove(39);
                            break;
                        case 41:
                            randomActivity = ACTIVITY_LIST.get(40);
                            ACTIVITY_LIST.remove(40);
                            break;
                        case 42:
                            randomActivity = ACTIVITY_LIST.get(41);
                            ACTIVITY_LIST.remove(41);
                            break;
                        case 43:
                            randomActivity = ACTIVITY_LIST.get(42);
                            ACTIVITY_LIST.remove(42);
                            break;
                        case 44:
                            randomActivity = ACTIVITY_LIST.get(43);
                            ACTIVITY_LIST.remove(43);
                            break;
                        case 45:
                            randomActivity = ACTIVITY_LIST.get(44);
                            ACTIVITY_LIST.remove(44);
                            break;
                        case 46:
                            randomActivity = ACTIVITY_LIST.get(45);
                            ACTIVITY_LIST.remove(45);
                            break;
                        case 47:
                            randomActivity = ACTIVITY_LIST.get(46);
                            ACTIVITY_LIST.remove(46);
                            break;
                        case 48:
                            randomActivity = ACTIVITY_LIST.get(47);
                            ACTIVITY_LIST.remove(47);
                            break;
                        case 49:
                            randomActivity = ACTIVITY_LIST.get(48);
                            ACTIVITY_LIST.remove(48);
                            break;
                        case 50:
                            randomActivity = ACTIVITY_LIST.get(49);
                            ACTIVITY_LIST.remove(49);
                            break;
                        case 51:
                            randomActivity = ACTIVITY_LIST.get(50);
                            ACTIVITY_LIST.remove(50);
                            break;
                        case 52:
                            randomActivity = ACTIVITY_LIST.get(51);
                            ACTIVITY_LIST.remove(51);
                            break;
                        case 53:
                            randomActivity = ACTIVITY_LIST.get(52);
                            ACTIVITY_LIST.remove(52);
                            break;
                        case 54:
                            randomActivity = ACTIVITY_LIST.get(53);
                            ACTIVITY_LIST.remove(53);
                            break;
                        case 55:
                            randomActivity = ACTIVITY_LIST.get(54);
                            ACTIVITY_LIST.remove(54);
                            break;
                        case 56:
                            randomActivity = ACTIVITY_LIST.get(55);
                            ACTIVITY_LIST.remove(55);
                            break;
                        case 57:
                            randomActivity = ACTIVITY_LIST.get(56);
                            ACTIVITY_LIST.remove(56);
                            break;
                        case 58:
                            randomActivity = ACTIVITY_LIST.get(57);
                            ACTIVITY_LIST.remove(57);
                            break;
                        case 59:
                            randomActivity = ACTIVITY_LIST.get(58);
                            ACTIVITY_LIST.remove(58);
                            break;
                        case 60:
                            randomActivity = ACTIVITY_LIST.get(59);
                            ACTIVITY_LIST.remove(59);
                            break;
                        default:
                            randomActivity =ACTIVITY_LIST.get(61);
                            ACTIVITY_LIST.remove(61);

                    }
                    // The shortened list travels on as the same extra, so the next screen draws
                    // only from entries not yet chosen; this activity is not finished here and
                    // stays on the back stack.
                    intent = new Intent(getBaseContext(), randomActivity);
                    intent.putExtra("ACTIVITY_LIST",ACTIVITY_LIST);
                   startActivity(intent);
                }


            }
        });
        // Reloads the round through openActivity_main2, which resets both counters by creating a
        // fresh instance.
        button24 = findViewById(R.id.button24);           // refresh
        button24.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openActivity_main2();
            }
        });


        // Each block attaches a touch listener to one draggable view; setOnDragListener replaces
        // any earlier listener, so each target keeps one ChoiceDragListener, the one from the
        // burts4 block. The burts2 block sets only a touch listener, and after the last block the
        // option and choice fields hold burts4 and the four atbilde views.
        option = findViewById(R.id.burts1);
        choice1 = findViewById(R.id.atbilde1);
        choice2 = findViewById(R.id.atbilde2);
        choice3 = findViewById(R.id.atbilde3);
        choice4 = findViewById(R.id.atbilde4);

        option.setOnTouchListener(new ChoiceTouchListener());
        choice1.setOnDragListener(new ChoiceDragListener());
        choice2.setOnDragListener(new ChoiceDragListener());
        choice3.setOnDragListener(new ChoiceDragListener());
        choice4.setOnDragListener(new ChoiceDragListener());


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
     * On ACTION_DOWN it starts a drag with the touched view as both shadow source and local state,
     * and the drop handler reads that local state to learn which piece was dragged; any other
     * action returns false so the event is not consumed.
     */
    private final class ChoiceTouchListener implements View.OnTouchListener {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {

                // The clip carries no data because matching relies on view tags from the local
                // state, not on clip contents.
                ClipData data = ClipData.newPlainText("", "");
                View.DragShadowBuilder shadowBuilder = new View.DragShadowBuilder(v);
                v.startDrag(data, shadowBuilder, v, 0);
                return true;

            } else {
                return false;
            }
        }
    }

    /**
     * Every target view shares this logic; onDrag returns true for every event, and returning true
     * for ACTION_DRAG_STARTED is what lets a view go on to receive the later ACTION_DROP for that
     * drag.
     */
    private class ChoiceDragListener implements View.OnDragListener {

        @Override
        public boolean onDrag(View v, DragEvent event) {
            // These views are looked up again on each drag event; smaids is flashed after a
            // correct drop and button21 after a wrong one.
            smaids = findViewById(R.id.smaids);
            button21 = findViewById(R.id.button21);
            button24 = findViewById(R.id.button24);
            switch (event.getAction()) {

                case DragEvent.ACTION_DRAG_ENTERED: {

                }
                break;

                case DragEvent.ACTION_DRAG_EXITED:
                    break;

                case DragEvent.ACTION_DROP:

                    View view = (View) event.getLocalState();
                    // The piece is hidden before the match test, so a correct drop leaves it
                    // hidden while its drawable moves to the target, and a wrong drop shows it
                    // again in its original place.
                    view.setVisibility(View.INVISIBLE);
                    ImageView container = (ImageView) v;
                    ImageView draggedImage = (ImageView) view;

                    String containerTag = (String) container.getTag();
                    String imageTag = (String) draggedImage.getTag();


                    // The tags are cast to String, so a non-String tag on either view would throw
                    // ClassCastException; a target without a tag never matches, even when the
                    // piece also has none.
                    if (containerTag != null && containerTag.equals(imageTag)) {
                        smaids.setVisibility(View.VISIBLE);
                        // A one-shot 500 ms timer hides smaids again; interval and duration are
                        // equal, so onTick does nothing useful and only onFinish matters.
                        new CountDownTimer(500, 500) {
                            public void onTick(long millisUntilFinished) {
                                // Do nothing here, since we don't want to do anything on each tick
                            }

                            public void onFinish() {
                                smaids.setVisibility(View.INVISIBLE);
                            }
                        }.start();
                        // Copying the drawable makes the target show the piece in place of its
                        // previous image.
                        container.setImageDrawable(draggedImage.getDrawable());

                        correctMatches++;
                        // Puzzle is complete once all four letters are matched
                        if (correctMatches == 4) {


                            // The sound and the save happen before the reveal. The switch shows
                            // one view per final punkti: 4 shows piecasz, 3 shows cetrasz, 2 shows
                            // trisz, 1 shows divasz, and 0 or less shows nevienaz. For example,
                            // one wrong drop leaves punkti 3, so cetrasz is revealed.
                            playSound();
                            savePoints();
                            switch (punkti) {
                                case 4:

                                    piecasz.setVisibility(View.VISIBLE);

                                    break;
                                case 3:

                                    cetrasz.setVisibility(View.VISIBLE);

                                    break;

                                case 2:
                                    trisz.setVisibility(View.VISIBLE);


                                    break;
                                case 1:
                                    divasz.setVisibility(View.VISIBLE);
                                    break;
                                default:
                                    nevienaz.setVisibility(View.VISIBLE);
                                    break;
                            }


                        }

                    } else {

                        // Showing the piece again returns it to its starting spot for another try,
                        // and button21 flashes for 500 ms with the same one-shot timer pattern as
                        // smaids.
                        view.setVisibility(View.VISIBLE);
                        button21.setVisibility(View.VISIBLE);
                        new CountDownTimer(500, 500) {
                            public void onTick(long millisUntilFinished) {
                            }

                            public void onFinish() {
                                button21.setVisibility(View.INVISIBLE);
                            }
                        }.start();
                        // After the decrement each case hides two adjacent views. Trace: the first
                        // miss gives 3 and hides trisz and cetrasz, the second gives 2 and hides
                        // divasz and trisz, the third gives 1 and hides vienaz and divasz, and 0
                        // or below hides nevienaz and vienaz; hiding a view twice has no further
                        // effect.
                        punkti -= 1;

                        switch (punkti) {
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
                            default:
                                nevienaz.setVisibility(View.INVISIBLE);
                                vienaz.setVisibility(View.INVISIBLE);

                                break;
                        }
                    }
                    break;

                // ACTION_DRAG_STARTED reaches every listening view at the start of each drag, so
                // leftover smaids or button21 feedback from the previous drop is cleared; it then
                // falls into the default break.
                case DragEvent.ACTION_DRAG_STARTED:
                    smaids.setVisibility(View.INVISIBLE);
                    button21.setVisibility(View.INVISIBLE);

                default:
                    break;
            }
            return true;
        }
    }
    /**
     * Reapplies the immersive flags each time the window regains focus, for example after
     * returning from another app, because the system may show the bars while focus is elsewhere.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            decorView.setSystemUiVisibility(hideSystemBars());
        }
    }


        /**
         * Stores punkti under the key "vardu_spele54" in the private MyPrefs file, overwriting any
         * earlier value for that key; apply() commits in memory at once and writes to disk in the
         * background. It is called only when the round is completed.
         */
        private void savePoints() {
            SharedPreferences sharedPreferences = getSharedPreferences("MyPrefs", MODE_PRIVATE);
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putInt("vardu_spele54", punkti);
            editor.apply();
        }

    /**
     * Each call plays the sound from its start: a playing player is paused and rewound, a stopped
     * one is released and rebuilt from R.raw.auto, and a null field (set by releaseMediaPlayer
     * after onStop) gets a new player.
     */
    private void playSound() {
        if (mediaPlayer != null) {
            // If sound is already playing, pause it and start over from the beginning
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.pause();
                mediaPlayer.seekTo(0);
            } else { // Otherwise, release MediaPlayer and create a new one
                mediaPlayer.release();
                mediaPlayer = MediaPlayer.create(this, R.raw.auto);
            }
        } else { // If MediaPlayer is null, create a new one
            mediaPlayer = MediaPlayer.create(this, R.raw.auto);
        }
        mediaPlayer.start(); // Start playing sound
    }

    /**
     * Pausing and rewinding stops sound when the screen is left, and onStop then frees the player.
     */
    @Override
    protected void onPause() {
        super.onPause();
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
            mediaPlayer.seekTo(0);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        releaseMediaPlayer();
    }

    /**
     * Setting the field to null after release lets playSound and onPause tell that the player is
     * gone instead of calling into a released object.
     */
    private void releaseMediaPlayer() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }
    /**
     * The flags hide the status and navigation bars and lay content out behind them;
     * IMMERSIVE_STICKY lets a swipe show the bars briefly, after which they hide again on their
     * own.
     */
    private int hideSystemBars() {
        return  View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_FULLSCREEN;
    }



}
