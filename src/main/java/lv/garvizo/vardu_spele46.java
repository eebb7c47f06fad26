/*
 * Runs one drag-and-drop matching round: five draggable images are dropped onto five target
 * images, and a drop counts as correct only when the source and target tags are equal. A correct
 * drop copies the dragged picture into the target. A wrong drop returns the picture and takes one
 * point off a score that starts at 5. The fifth correct drop plays the sound, stores the score in
 * shared preferences and shows the view matching that score. Buttons lead home, restart this
 * screen with the same extras, or go to a random activity taken from the ACTIVITY_LIST extra, and
 * the system bars are kept hidden throughout.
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
import java.util.List;
import java.util.Random;

/**
 * Activity holding the round state: correctMatches and punkti live only as long as this instance,
 * so starting a fresh instance resets both.
 */
public class vardu_spele46 extends AppCompatActivity {

    /**
     * The five drop targets; onCreate looks them up again in every block, but each lookup returns
     * the same five views.
     */
    private ImageView choice1,choice2,choice3,choice4,choice5;
    private Button button23 ;
    /**
     * Created in onCreate, paused and rewound in onPause, released and set to null in onStop, and
     * rebuilt by playSound when it is needed again.
     */
    private MediaPlayer mediaPlayer; // MediaPlayer instance to control audio
    /**
     * Score indicator views; during the round they are hidden in pairs as points are lost, and at
     * the end the one matching punkti is shown.
     */
    ImageView vienaz, divasz, trisz, cetrasz, piecasz, nevienaz;
    private View decorView;


    /**
     * Holds whichever draggable image onCreate bound last; it is only used while the listeners are
     * being set up.
     */
    private ImageView option;
    private Button button26;

    /**
     * smaids and button21 are also looked up on every drag event inside ChoiceDragListener before
     * they are shown or hidden.
     */
    ImageView sakums, skana, nakam, button21, button24, smaids;
    TextView AlertTextView;

    /**
     * Number of correct drops so far; the round ends when it reaches 5.
     */
    private int correctMatches = 0;
    /**
     * Starts at 5 and goes down by one on each wrong drop, with no lower limit; its value at
     * completion is the one saved.
     */
    private int punkti=5;

    /**
     * Goes to FullscreenActivity and finishes this screen, so Back does not return to a
     * half-played round.
     */
    public void openActivity_main() {
        Intent intent_main = new Intent(this, FullscreenActivity.class);
        startActivity(intent_main);
        finish();
    }
    /**
     * Starts vardu_spele47 and finishes this screen.
     */
    public void openActivity_main1() {
        Intent intent_main1 = new Intent(this, vardu_spele47.class);
        startActivity(intent_main1);
        finish();
    }
    /**
     * Restarts the round by launching a new instance of this same activity. The current intent's
     * extras are copied so that ACTIVITY_LIST survives the restart.
     */
    public void openActivity_main2() {
        Intent intent_main2 = new Intent(vardu_spele46.this, vardu_spele46.class);
        intent_main2.putExtras(getIntent());
        startActivity(intent_main2);
        // Zero enter and exit animations make the swap to the new instance look like an in-place
        // reset.
        overridePendingTransition(0, 0);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.vardu_spele46);
        // Ads are configured before any views are wired up.
        AdManager.configureAds(this);

        decorView = getWindow().getDecorView();


        // Whenever the system reports the bars visible (all flags cleared), the immersive flags
        // are applied again at once.
        decorView.setOnSystemUiVisibilityChangeListener(new View.OnSystemUiVisibilityChangeListener() {
            @Override
            public void onSystemUiVisibilityChange(int visibility) {
                if (visibility == View.SYSTEM_UI_FLAG_VISIBLE) {
                    // The system bars became visible; hide them again.
                    decorView.setSystemUiVisibility(hideSystemBars());
                }
            }
        });

        // Home button; it leaves the round without saving points.
        sakums = (ImageView) findViewById(R.id.sakums);
        sakums.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openActivity_main();
            }
        });

        // Loaded up front so the first tap on the sound button can start playback without a
        // separate load.
        mediaPlayer = MediaPlayer.create(this, R.raw.katls);

        vienaz = (ImageView) findViewById(R.id.vienaz);
        divasz = (ImageView) findViewById(R.id.divasz);
        trisz = (ImageView) findViewById(R.id.trisz);
        cetrasz = (ImageView) findViewById(R.id.cetrasz);
        piecasz = (ImageView) findViewById(R.id.piecasz);
        nevienaz = (ImageView) findViewById(R.id.nevienaz);

        skana = (ImageView) findViewById(R.id.button_sound);


        // Each tap plays the sound from the start; see playSound for how a running or released
        // player is handled.
        skana.setOnClickListener(view -> {
            playSound();
        });
        nakam = (ImageView) findViewById(R.id.nakam);
        nakam.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The new ArrayList is replaced immediately by the extra. That means the intent
                // must carry extras with an ACTIVITY_LIST list of activity classes; the cast is
                // unchecked.
                List<Class> oGamesList = new ArrayList<Class>();
                oGamesList = (List<Class>) getIntent().getExtras().get("ACTIVITY_LIST");

                int oClassSize = oGamesList.size();
                Class oClass = null;
                // Picks a uniform index in [0, size) and maps index+1 to a case that gets and
                // removes that same index. For example, with size 3, nextInt may return 2, so case
                // 3 takes element 2 and the list shrinks to 2 entries. The listed cases cover
                // lists of up to 60 entries.
                if (oClassSize != 0) {
                    Random oRandomGame = new Random();
                    int nRandomGameIndex = oRandomGame.nextInt(oClassSize);
                    switch (nRandomGameIndex + 1) {
                        case 1:
                            oClass = oGamesList.get(0);
                            oGamesList.remove(0);
                            break;
                        case 2:
                            oClass = oGamesList.get(1);
                            oGamesList.remove(1);
                            break;
                        case 3:
                            oClass = oGamesList.get(2);
                            oGamesList.remove(2);
                            break;
                        case 4:
                            oClass = oGamesList.get(3);
                            oGamesList.remove(3);
                            break;
                        case 5:
                            oClass = oGamesList.get(4);
                            oGamesList.remove(4);
                            break;
                        case 6:
                            oClass = oGamesList.get(5);
                            oGamesList.remove(5);
                            break;
                       case 7:
                            oClass = oGamesList.get(6);
                            oGamesList.remove(6);
                            break;
                        case 8:
                            oClass = oGamesList.get(7);
                            oGamesList.remove(7);
                            break;
                        case 9:
                            oClass = oGamesList.get(8);
                            oGamesList.remove(8);
                            break;
                         case 10:
                            oClass = oGamesList.get(9);
                            oGamesList.remove(9);
                            break;
                          case 11:
                            oClass = oGamesList.get(10);
                            oGamesList.remove(10);
                            break;
                          case 12:
                            oClass = oGamesList.get(11);
                            oGamesList.remove(11);
                            break;
                           case 13:
                            oClass = oGamesList.get(12);
                            oGamesList.remove(12);
                            break;
                            case 14:
                            oClass = oGamesList.get(13);
                            oGamesList.remove(13);
                            break;
                            case 15:
                            oClass = oGamesList.get(14);
                            oGamesList.remove(14);
                            break;
                            case 16:
                            oClass = oGamesList.get(15);
                            oGamesList.remove(15);
                            break;
                            case 17:
                            oClass = oGamesList.get(16);
                            oGamesList.remove(16);
                            break;
                             case 18:
                            oClass = oGamesList.get(17);
                            oGamesList.remove(17);
                            break;
                            case 19:
                            oClass = oGamesList.get(18);
                            oGamesList.remove(18);
                            break;

                            case 20:
                                oClass = oGamesList.get(19);
                                oGamesList.remove(19);
                                break;
                            case 21:
                                oClass = oGamesList.get(20);
                                oGamesList.remove(20);
                                break;
                            case 22:
                                oClass = oGamesList.get(21);
                                oGamesList.remove(21);
                                break;
                            case 23:
                                oClass = oGamesList.get(22);
                                oGamesList.remove(22);
                                break;
                            case 24:
                                oClass = oGamesList.get(23);
                                oGamesList.remove(23);
                                break;
                            case 25:
                                oClass = oGamesList.get(24);
                                oGamesList.remove(24);
                                break;
                            case 26:
                                oClass = oGamesList.get(25);
                                oGamesList.remove(25);
                                break;
                            case 27:
                                oClass = oGamesList.get(26);
                                oGamesList.remove(26);
                                break;
                            case 28:
                                oClass = oGamesList.get(27);
                                oGamesList.remove(27);
                                break;
                            case 29:
                                oClass = oGamesList.get(28);
                                oGamesList.remove(28);
                                break;
                            case 30:
                                oClass = oGamesList.get(29);
                                oGamesList.remove(29);
                                break;
                            case 31:
                                oClass = oGamesList.get(30);
                                oGamesList.remove(30);
                                break;
                            case 32:
                                oClass = oGamesList.get(31);
                                oGamesList.remove(31);
                                break;
                            case 33:
                                oClass = oGamesList.get(32);
                                oGamesList.remove(32);
                                break;
                            case 34:
                                oClass = oGamesList.get(33);
                                oGamesList.remove(33);
                                break;
                            case 35:
                                oClass = oGamesList.get(34);
                                oGamesList.remove(34);
                                break;
                            case 36:
                                oClass = oGamesList.get(35);
                                oGamesList.remove(35);
                                break;
                            case 37:
                                oClass = oGamesList.get(36);
                                oGamesList.remove(36);
                                break;
                            case 38:
                                oClass = oGamesList.get(37);
                                oGamesList.remove(37);
                                break;
                            case 39:
                                oClass = oGamesList.get(38);
                                oGamesList.remove(38);
                                break;
                        case 40:
                            oClass = oGamesList.get(39);
                            oGamesList.remove(39);
                            break;
                        case 41:
                            oClass = oGamesList.get(40);
                            oGamesList.remove(40);
                            break;
                        case 42:
                            oClass = oGamesList.get(41);
                            oGamesList.remove(41);
                            break;
                        case 43:
                            oClass = oGamesList.get(42);
                            oGamesList.remove(42);
                            break;
                        case 44:
                            oClass = oGamesList.get(43);
                            oGamesList.remove(43);
                            break;
                        case 45:
                            oClass = oGamesList.get(44);
                            oGamesList.remove(44);
                            break;
                        case 46:
                            oClass = oGamesList.get(45);
                            oGamesList.remove(45);
                            break;
                        case 47:
                            oClass = oGamesList.get(46);
                            oGamesList.remove(46);
                            break;
                        case 48:
                            oClass = oGamesList.get(47);
                            oGamesList.remove(47);
                            break;
                        case 49:
                            oClass = oGamesList.get(48);
                            oGamesList.remove(48);
                            break;
                        case 50:
                            oClass = oGamesList.get(49);
                            oGamesList.remove(49);
                            break;
                        case 51:
                            oClass = oGamesList.get(50);
                            oGamesList.remove(50);
                            break;
                        case 52:
                            oClass = oGamesList.get(51);
                            oGamesList.remove(51);
                            break;
                        case 53:
                            oClass = oGamesList.get(52);
                            oGamesList.remove(52);
                            break;
                        case 54:
                            oClass = oGamesList.get(53);
                            oGamesList.remove(53);
                            break;
                        case 55:
                            oClass = oGamesList.get(54);
                            oGamesList.remove(54);
                            break;
                        case 56:
                            oClass = oGamesList.get(55);
                            oGamesList.remove(55);
                            break;
                        case 57:
                            oClass = oGamesList.get(56);
                            oGamesList.remove(56);
                            break;
                        case 58:
                            oClass = oGamesList.get(57);
                            oGamesList.remove(57);
                            break;
                        case 59:
                            oClass = oGamesList.get(58);
                            oGamesList.remove(58);
                            break;
                        case 60:
                            oClass = oGamesList.get(59);
                            oGamesList.remove(59);
                            break;
                         default:
                             oClass = oGamesList.get(61);
                            oGamesList.remove(61);
                            break;
                    }
                }

                // When the list is empty, oClass was never chosen, so the code goes home and
                // returns before the null class could reach the Intent.
                if (oClassSize == 0) {
                    openActivity_main();
                    return;
                }


                // This activity is not finished here, so it stays on the back stack beneath the
                // next game.
                Intent intentRandom = new Intent(getBaseContext(), oClass);
                // The shortened list is passed on, so each remaining game can be drawn at most
                // once along the chain. The cast is needed because putExtra takes a Serializable,
                // so the list in the extra must really be an ArrayList at runtime.
                intentRandom.putExtra("ACTIVITY_LIST", (ArrayList<Class>) oGamesList);
                startActivity(intentRandom);

            }
        });

        // Restart button; it reuses openActivity_main2 to start a fresh round with the same
        // extras.
        button24 = (ImageView) findViewById(R.id.button24);
        button24.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openActivity_main2();
            }
        });
        //OPTION ONE - FIRST IMAGE
        option = (ImageView) findViewById(R.id.burts1);
         // These lookups repeat in every block and return the same five targets each time.
         // setOnDragListener replaces the previous listener, and every ChoiceDragListener works
         // only through activity fields, so the listeners from the last block are the ones that
         // stay active.
         choice1 = (ImageView) findViewById(R.id.atbilde1);
        choice2 = (ImageView) findViewById(R.id.atbilde2);
        choice3 = (ImageView) findViewById(R.id.atbilde3);
        choice4 = (ImageView) findViewById(R.id.atbilde4);
        choice5 = (ImageView) findViewById(R.id.atbilde5);
        // Every draggable image gets its own touch listener, and the drop handler later identifies
        // it through the drag's local state.
        option.setOnTouchListener(new ChoiceTouchListener());
        choice1.setOnDragListener(new ChoiceDragListener());
        choice2.setOnDragListener(new ChoiceDragListener());
        choice3.setOnDragListener(new ChoiceDragListener());
        choice4.setOnDragListener(new ChoiceDragListener());
        choice5.setOnDragListener(new ChoiceDragListener());




//OPTION TWO - SECOND IMAGE
        option = (ImageView) findViewById(R.id.burts2);
         // This block sets only the touch listener for the second image; the targets keep the drag
         // listeners attached by the first block.
         choice1 = (ImageView) findViewById(R.id.atbilde1);
        choice2 = (ImageView) findViewById(R.id.atbilde2);
        choice3 = (ImageView) findViewById(R.id.atbilde3);
        choice4 = (ImageView) findViewById(R.id.atbilde4);
        choice5 = (ImageView) findViewById(R.id.atbilde5);
        // burts2 can be dragged just like the others, and its drops are handled by the drag
        // listeners already on the targets.
        option.setOnTouchListener(new ChoiceTouchListener());

//OPTION THREE - THIRD IMAGE
        option = (ImageView) findViewById(R.id.burts3);
         // Same rebinding as the first block, this time for the third draggable image.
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





//OPTION FOUR - FOURTH IMAGE
        option = (ImageView) findViewById(R.id.burts4);
         // Fourth draggable image; the target listeners are replaced again with equivalent ones.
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







//OPTION FIVE - FIFTH IMAGE
        option = (ImageView) findViewById(R.id.burts5);
         // Fifth draggable image; the drag listeners set here are the ones that remain on the five
         // targets.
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
     * Reapplies the immersive flags whenever the window gets focus back, for example after a
     * dialog closes or the user returns from another app.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            decorView.setSystemUiVisibility(hideSystemBars());
        }
    }
    //=====================================
    private void savePoints() {
        // Private preferences file shared by the app. The key is this activity's name, so each
        // completed round overwrites the previous score, and apply() writes it asynchronously.
        SharedPreferences sharedPreferences = getSharedPreferences("MyPrefs", MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt("vardu_spele46", punkti); // Save the points under this activity's key
        editor.apply();
    }

    /**
     * After either branch the sound starts, so a tap always plays from the beginning. If the sound
     * is playing, the player is paused and rewound. If it is not playing, the old player is
     * released and a new one is created. If the player was set to null in onStop, it is recreated.
     */
    private void playSound() {
        if (mediaPlayer != null) {
            if (mediaPlayer.isPlaying()) {
                // If the sound is already playing, pause it and reset to the beginning.
                mediaPlayer.pause();
                mediaPlayer.seekTo(0);
            } else {
                // If the sound is not playing, start playing it from the beginning.
                mediaPlayer.release(); // Release the previous instance of MediaPlayer.
                mediaPlayer = MediaPlayer.create(this, R.raw.katls);
            }
        } else {
            // If mediaPlayer is null (e.g. released in onStop), create a new one.
            mediaPlayer = MediaPlayer.create(this, R.raw.katls);
        }
        mediaPlayer.start();
    }
    @Override
    protected void onPause() {
        super.onPause();
        // The player is only paused and rewound here, not released, so returning to the screen can
        // replay it without rebuilding it.
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
            mediaPlayer.seekTo(0);
        }
    }
    @Override
    protected void onStop() {
        super.onStop();
        // Frees the audio resources while the screen is not visible; playSound recreates the
        // player on demand.
        releaseMediaPlayer();
    }
    private void releaseMediaPlayer() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }
    /**
     * Sticky immersive mode hides the status and navigation bars. The layout flags let the content
     * use the full screen as if the bars were gone, so views do not shift when the bars briefly
     * appear after a swipe.
     */
    private int hideSystemBars() {
        return View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
    }

    //Touch listener that starts dragging the touched image
    private final class ChoiceTouchListener implements View.OnTouchListener {

        /**
         * On ACTION_DOWN a drag starts at once, with the touched view as local state; the drop
         * handler reads that state back to find the source. The ClipData is empty because no
         * payload is read. Returning true consumes the touch, and every other action returns
         * false.
         */
        @Override
        public boolean onTouch(View view, MotionEvent motionEvent) {
            if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                ClipData data = ClipData.newPlainText("", "");
                View.DragShadowBuilder shadowBuilder = new View.DragShadowBuilder(view);
                view.startDrag(data, shadowBuilder, view, 0);
                return true;
            }


            else {
                return false;
            }
        }
    }

    /**
     * Drag listener class.
     */
    private class ChoiceDragListener implements View.OnDragListener {
        /**
         * Each drop target runs this handler. It returns true for every event, which includes
         * ACTION_DRAG_STARTED, so the target keeps receiving the later events of that drag,
         * including the drop.
         */
        @Override
        public boolean onDrag(View v, DragEvent event) {
            // Looked up again on every event and stored in fields, so the timers created below can
            // reach the same views.
            smaids = (ImageView) findViewById(R.id.smaids);
            button21 = (ImageView) findViewById(R.id.button21);
            button24 = (ImageView) findViewById(R.id.button24);
            switch (event.getAction()) {
                case DragEvent.ACTION_DRAG_ENTERED:
                    break;
                case DragEvent.ACTION_DRAG_EXITED:
                    break;
                    // Sent to every listening target when any drag begins; it clears the feedback
                    // left visible by the previous drop.
                    case DragEvent.ACTION_DRAG_STARTED:
                        smaids.setVisibility(View.INVISIBLE);
                        button21.setVisibility(View.INVISIBLE);
                    break;
                case DragEvent.ACTION_DROP:
                    // Get the view which is currently being dragged
                    View view = (View) event.getLocalState();
                    view.setVisibility(View.INVISIBLE);
                    // Get the views
                    ImageView dropTarget = (ImageView) v;
                    ImageView dragSource = (ImageView) view;
                    // Tags come from the layout and are cast to String, so a non-string tag would
                    // fail here. A target without a tag never matches anything.
                    String dropTargetTag = (String) dropTarget.getTag(); // Get the tag of the drop target
                    String dragSourceTag = (String) dragSource.getTag(); // Get the tag of the drag source

                    // Check if tags match
                    if (dropTargetTag != null && dropTargetTag.equals(dragSourceTag)) {
                        // Show the smile briefly, then fill the drop target with the dragged image
                        smaids.setVisibility(View.VISIBLE);
                        // One-shot half-second timer: the tick does nothing, and onFinish hides
                        // the feedback view again.
                        new CountDownTimer(500, 500) {
                            public void onTick(long millisUntilFinished) {
                            }
                            public void onFinish() {
                                smaids.setVisibility(View.INVISIBLE);
                            }
                        }.start();
                        // The target takes the dragged picture while the source stays hidden, so
                        // the image looks as if it moved into the slot.
                        dropTarget.setImageDrawable(dragSource.getDrawable());
                        correctMatches++;
                        int imageLikmes = 5;
                        // Five correct drops end the round. For example, after two wrong drops
                        // punkti is 3, so the sound plays, 3 is saved and trisz is shown.
                        if (correctMatches == imageLikmes ) {
                            // All drop targets have been filled with the correct images, play the audio
                            playSound();
                            savePoints();
                            // Scores 1 to 5 show their own indicator. Score 4 also hides piecasz,
                            // and score 5 also hides nevienaz. Any other value, meaning 0 or less
                            // after five or more misses, shows nevienaz.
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
                        // Show the dragged view again at its original position
                        view.setVisibility(View.VISIBLE);
                        // Brief error feedback shown for half a second; the matching hide happens
                        // in onFinish below.
                        button21.setVisibility(View.VISIBLE);
                        new CountDownTimer(500, 500) {
                            public void onTick(long millisUntilFinished) {
                            }
                            public void onFinish() {
                                button21.setVisibility(View.INVISIBLE);
                            }
                        }.start();
                        // Each miss costs one point and hides a pair of indicators. For example,
                        // the first miss takes 5 to 4 and hides cetrasz and piecasz, and the next
                        // takes 4 to 3 and hides trisz and cetrasz. At 0 or below, the default
                        // branch hides vienaz and nevienaz.
                        punkti -= 1;
                        switch (punkti) {
                            case 1:
                                divasz.setVisibility(View.INVISIBLE);
                                vienaz.setVisibility(View.INVISIBLE);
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
                            default:
                                vienaz.setVisibility(View.INVISIBLE);
                                nevienaz.setVisibility(View.INVISIBLE);
                                break;
                        }
                    }
                    break;
                default:
                    break;
            }

            // Returning true for every action, including the ignored enter and exit events, tells
            // the framework this target accepts the drag.
            return true;
        }
    }


}
