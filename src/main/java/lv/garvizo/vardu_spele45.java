/*
 * Runs one round of a drag-and-drop matching game as a full-screen activity. Five draggable images
 * start a drag when touched, and five target images check each drop by comparing their view tags.
 * Each wrong drop takes one point from punkti, which starts at 5, and flashes a marker. Each right
 * drop copies the picture onto the target and counts a match. At the fifth match the code plays a
 * sound, stores punkti in shared preferences and shows the matching score image. A "next" control
 * picks a random activity from an ACTIVITY_LIST extra and passes on the rest of that list.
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
 * Both inner listeners read and change the fields of this activity, so the game state lives here.
 */
public class vardu_spele45 extends AppCompatActivity
{

    /**
     * Kept so the system-bar listener, set in onCreate, and onWindowFocusChanged can both apply
     * the hide flags to the same window view.
     */
    private View decorView;
    /**
     * Reassigned block by block in onCreate. After setup, option holds the last draggable view
     * (burts5), and choice1 to choice5 hold the five targets.
     */
    private ImageView option, choice1, choice2, choice3, choice4, choice5 ;
    /**
     * Rises by one for each correct drop. Only the value 5 triggers the end of the round.
     */
    private int correctMatches = 0;
    ImageView button21, button24;
    /**
     * Set to null by releaseMediaPlayer in onStop. playSound creates a new player when it finds
     * null.
     */
    private MediaPlayer mediaPlayer;
    private Button button26, button23;
    ImageView vienaz, divasz,trisz, cetrasz, piecasz, nevienaz, smaids;
    /**
     * Starts at 5 and falls by one for each wrong drop, with no lower bound. For example, three
     * wrong drops leave 2, and six leave -1, which the score switches treat as their default case.
     */
    private int punkti = 5;

    TextView AlertTextView;

    /**
     * Goes back to FullscreenActivity and finishes this one, so the game is not kept on the back
     * stack.
     */
    public void openActivity_main()
    {
        startActivity(new Intent(this, FullscreenActivity.class));
        finish();
    }
   /**
    * Opens vardu_spele46 and finishes this activity.
    */
   public void openActivity_main1() {
   startActivity(new Intent(this, vardu_spele46.class));
    finish();}
    /**
     * Restarts this same activity to begin the round again from fresh fields.
     */
    public void openActivity_main2() {
        Intent intent = new Intent(this, vardu_spele45.class);
        // Copies every extra of the current intent, including ACTIVITY_LIST, so the restarted
        // round still knows which activities are left.
        intent.putExtras(getIntent());
        startActivity(intent);
        // Zero animations make the restart look like a reset in place rather than a screen change.
        overridePendingTransition(0, 0);
        finish(); }
    ImageView sakums, skana, nakam;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // The layout must be inflated before any findViewById call below, or those calls find
        // nothing.
        setContentView(R.layout.vardu_spele45);
        AdManager.configureAds(this);


        // Paslēpj statusa un navigācijas joslas
        decorView = getWindow().getDecorView();
        // When the user swipes the bars into view, the flags are set again, so the bars are hidden
        // once more.
        decorView.setOnSystemUiVisibilityChangeListener(new View.OnSystemUiVisibilityChangeListener() {
            @Override
            public void onSystemUiVisibilityChange(int visibility) {
                // SYSTEM_UI_FLAG_VISIBLE is zero, so this matches only when no hide flag is still
                // set.
                if (visibility == View.SYSTEM_UI_FLAG_VISIBLE) {
                    decorView.setSystemUiVisibility(hideSystemBars());
                }
            }
        });




        sakums= findViewById(R.id.sakums);
        sakums.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                openActivity_main();
            }
        });

        // Created at start so the first tap on the sound control or the end of the round can play
        // it.
        mediaPlayer = MediaPlayer.create(this, R.raw.panna);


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

                Class acClass;
                ArrayList<Class> activityList = new ArrayList<>();
                Bundle extras = getIntent().getExtras();
                // The list arrives as a Serializable extra and is cast back to a list of activity
                // classes. It is changed below and sent on, so each hop carries fewer entries.
                activityList = (ArrayList<Class>) extras.get("ACTIVITY_LIST");
                // An empty list means every activity has been used, so control returns to the main
                // screen.
                if (activityList.size() == 0) {
                    openActivity_main(); }
                    else {
                Random rand = new Random();
                // nextInt(n) gives 0 to n-1, so choice runs from 1 to n. For example, with 3
                // classes left, a draw of 1 gives choice 2.
                int choice = rand.nextInt(activityList.size()) + 1;
                // Every case takes and removes index choice - 1. With choice 2 and three entries,
                // index 1 is launched and two entries remain to pass on.
                switch (choice) {

                    case 1:
                        acClass = activityList.get(0);
                        activityList.remove(0);
                        break;
                    case 2:
                        acClass = activityList.get(1);
                        activityList.remove(1);
                        break;

                    case 3:
                        acClass = activityList.get(2);
                        activityList.remove(2);
                        break;
                    case 4:
                        acClass = activityList.get(3);
                        activityList.remove(3);
                        break;
                    case 5:
                        acClass = activityList.get(4);
                        activityList.remove(4);
                        break;
                    case 6:
                        acClass = activityList.get(5);
                        activityList.remove(5);
                        break;
                    case 7:
                        acClass = activityList.get(6);
                        activityList.remove(6);
                        break;
                    case 8:
                        acClass = activityList.get(7);
                        activityList.remove(7);
                        break;
                    case 9:
                        acClass = activityList.get(8);
                        activityList.remove(8);
                        break;
                    case 10:
                        acClass = activityList.get(9);
                        activityList.remove(9);
                        break;
                    case 11:
                        acClass = activityList.get(10);
                        activityList.remove(10);
                        break;
                    case 12:
                        acClass = activityList.get(11);
                        activityList.remove(11);
                        break;
                    case 13:
                        acClass = activityList.get(12);
                        activityList.remove(12);
                        break;
                    case 14:
                        acClass = activityList.get(13);
                        activityList.remove(13);
                        break;
                    case 15:
                        acClass = activityList.get(14);
                        activityList.remove(14);
                        break;
                    case 16:
                        acClass = activityList.get(15);
                        activityList.remove(15);
                        break;
                    case 17:
                        acClass = activityList.get(16);
                        activityList.remove(16);
                        break;
                    case 18:
                        acClass = activityList.get(17);
                        activityList.remove(17);
                        break;
                    case 19:
                        acClass = activityList.get(18);
                        activityList.remove(18);
                        break;
                    case 20:
                        acClass = activityList.get(19);
                        activityList.remove(19);
                        break;
                    case 21:
                        acClass = activityList.get(20);
                        activityList.remove(20);
                        break;
                    case 22:
                        acClass = activityList.get(21);
                        activityList.remove(21);
                        break;
                    case 23:
                        acClass = activityList.get(22);
                        activityList.remove(22);
                        break;
                    case 24:
                        acClass = activityList.get(23);
                        activityList.remove(23);
                        break;
                    case 25:
                        acClass = activityList.get(24);
                        activityList.remove(24);
                        break;
                    case 26:
                        acClass = activityList.get(25);
                        activityList.remove(25);
                        break;
                    case 27:
                        acClass = activityList.get(26);
                        activityList.remove(26);
                        break;
                    case 28:
                        acClass = activityList.get(27);
                        activityList.remove(27);
                        break;
                    case 29:
                        acClass = activityList.get(28);
                        activityList.remove(28);
                        break;
                    case 30:
                        acClass = activityList.get(29);
                        activityList.remove(29);
                        break;
                    case 31:
                        acClass = activityList.get(30);
                        activityList.remove(30);
                        break;
                    case 32:
                        acClass = activityList.get(31);
                        activityList.remove(31);
                        break;
                    case 33:
                        acClass = activityList.get(32);
                        activityList.remove(32);
                        break;
                    case 34:
                        acClass = activityList.get(33);
                        activityList.remove(33);
                        break;
                    case 35:
                        acClass = activityList.get(34);
                        activityList.remove(34);
                        break;
                    case 36:
                        acClass = activityList.get(35);
                        activityList.remove(35);
                        break;
                    case 37:
                        acClass = activityList.get(36);
                        activityList.remove(36);
                        break;
                    case 38:
                        acClass = activityList.get(37);
                        activityList.remove(37);
                        break;
                    case 39:
                        acClass = activityList.get(38);
                        activityList.remove(38);
                        break;
                    case 40:
                        acClass = activityList.get(39);
                        activityList.remove(39);
                        break;
                    case 41:
                        acClass = activityList.get(40);
                        activityList.remove(40);
                        break;
                    case 42:
                        acClass = activityList.get(41);
                        activityList.remove(41);
                        break;
                    case 43:
                        acClass = activityList.get(42);
                        activityList.remove(42);
                        break;
                    case 44:
                        acClass = activityList.get(43);
                        activityList.remove(43);
                        break;
                    case 45:
                        acClass = activityList.get(44);
                        activityList.remove(44);
                        break;
                    case 46:
                        acClass = activityList.get(45);
                        activityList.remove(45);
                        break;
                    case 47:
                        acClass = activityList.get(46);
                        activityList.remove(46);
                        break;
                    case 48:
                        acClass = activityList.get(47);
                        activityList.remove(47);
                        break;
                    case 49:
                        acClass = activityList.get(48);
                        activityList.remove(48);
                        break;
                    case 50:
                        acClass = activityList.get(49);
                        activityList.remove(49);
                        break;
                    case 51:
                        acClass = activityList.get(50);
                        activityList.remove(50);
                        break;
                    case 52:
                        acClass = activityList.get(51);
                        activityList.remove(51);
                        break;
                    case 53:
                        acClass = activityList.get(52);
                        activityList.remove(52);
                        break;
                    case 54:
                        acClass = activityList.get(53);
                        activityList.remove(53);
                        break;
                    case 55:
                        acClass = activityList.get(54);
                        activityList.remove(54);
                        break;
                    case 56:
                        acClass = activityList.get(55);
                        activityList.remove(55);
                        break;
                    case 57:
                        acClass = activityList.get(56);
                        activityList.remove(56);
                        break;
                    case 58:
                        acClass = activityList.get(57);
                        activityList.remove(57);
                        break;
                    case 59:
                        acClass = activityList.get(58);
                        activityList.remove(58);
                        break;
                    case 60:
                        acClass = activityList.get(59);
                        activityList.remove(59);
                        break;
                    // Reached only when more than 60 classes are left, and it applies the same
                    // choice - 1 rule as the cases above.
                    default:
                        acClass = activityList.get(choice - 1);
                        activityList.remove(choice - 1);
                        break; }
                // The shortened list goes to the next activity under the same key, so that
                // activity can repeat this draw without picking the same class again.
                Intent intent = new Intent(vardu_spele45.this.getBaseContext(), acClass);
                intent.putExtra("ACTIVITY_LIST", activityList);
                // finish() is not called here, so this activity stays below the new one on the
                // back stack.
                startActivity(intent);
            }
        }});

        button24 =  (ImageView) findViewById(R.id.button24);
        // Restarts the current round through openActivity_main2.
        button24.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                openActivity_main2();
            }
        });


        //PIRMĀ KOLONA
        option =  (ImageView) findViewById(R.id.burts1);
        // The targets are atbilde1 to atbilde5. Each block below looks up these same five views
        // again.
        choice1 = (ImageView) findViewById(R.id.atbilde1);
        choice2 = (ImageView) findViewById(R.id.atbilde2);
        choice3 = (ImageView) findViewById(R.id.atbilde3);
        choice4 = (ImageView) findViewById(R.id.atbilde4);
        choice5 = (ImageView) findViewById(R.id.atbilde5);

        // Touching this view starts a drag, with the view itself as local state, which the drop
        // handler reads back.
        option.setOnTouchListener(new ChoiceTouchListener());

        // setOnDragListener replaces any earlier listener, so each target ends up with one
        // ChoiceDragListener. That listener handles drops from all five draggable views.
        choice1.setOnDragListener(new ChoiceDragListener());
        choice2.setOnDragListener(new ChoiceDragListener());
        choice3.setOnDragListener(new ChoiceDragListener());
        choice4.setOnDragListener(new ChoiceDragListener());
        choice5.setOnDragListener(new ChoiceDragListener());


        //OTRĀ KOLONA
        option =  (ImageView) findViewById(R.id.burts2);
        choice1 = (ImageView) findViewById(R.id.atbilde1);
        choice2 = (ImageView) findViewById(R.id.atbilde2);
        choice3 = (ImageView) findViewById(R.id.atbilde3);
        choice4 = (ImageView) findViewById(R.id.atbilde4);
        choice5 = (ImageView) findViewById(R.id.atbilde5);

        // This block sets no drag listeners. The targets already have them from the first block,
        // and later blocks set them again.
        option.setOnTouchListener(new ChoiceTouchListener());


        // TREŠĀ KOLONA
        option =  (ImageView) findViewById(R.id.burts3);
        choice1 = (ImageView) findViewById(R.id.atbilde1);
        choice2 = (ImageView) findViewById(R.id.atbilde2);
        choice3 = (ImageView) findViewById(R.id.atbilde3);
        choice4 = (ImageView) findViewById(R.id.atbilde4);
        choice5 = (ImageView) findViewById(R.id.atbilde5);

        option.setOnTouchListener(new ChoiceTouchListener());

        // Same replacement as in the first block. Only the newest listener object on each target
        // receives drag events.
        choice1.setOnDragListener(new ChoiceDragListener());
        choice2.setOnDragListener(new ChoiceDragListener());
        choice3.setOnDragListener(new ChoiceDragListener());
        choice4.setOnDragListener(new ChoiceDragListener());
        choice5.setOnDragListener(new ChoiceDragListener());

        //ČETRTĀ KOLONA
        option =  (ImageView) findViewById(R.id.burts4);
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

        //PIEKTĀ KOLONA
        option =  (ImageView) findViewById(R.id.burts5);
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

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        // Runs again each time the window regains focus, for example after a dialog or a return
        // from another app, because the system can show the bars while focus is away.
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            decorView.setSystemUiVisibility(hideSystemBars());
        }
    }

    /**
     * Stores the score under this activity's own key in the private "MyPrefs" file, so each game
     * keeps its own result.
     */
    private void savePoints() {
        SharedPreferences sharedPreferences = getSharedPreferences("MyPrefs", MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();

        // punkti is read at the moment the fifth match is made, so it reflects every wrong drop up
        // to then.
        editor.putInt("vardu_spele45", punkti);
        // apply() writes to disk in the background and does not block the drag handler.
        editor.apply();
    }

    /**
     * Each call plays the clip from the start. A clip already playing is rewound, and a stopped or
     * finished clip is replaced by a new player.
     */
    private void playSound() {
        if (mediaPlayer != null) {
            // pause followed by seekTo(0) rewinds a clip that is still playing, and the start()
            // below then plays it again from the beginning.
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.pause();
                mediaPlayer.seekTo(0);
            } else {
                // Releasing the old player and creating a new one avoids restarting a player that
                // has completed or been stopped.
                mediaPlayer.release();
                mediaPlayer = MediaPlayer.create(this, R.raw.panna);
            }
        } else {
            // After onStop the field is null, so a new player is built before start().
            mediaPlayer = MediaPlayer.create(this, R.raw.panna);

        }
        // Runs on all three paths, so every call ends with sound playing.
        mediaPlayer.start();
    }

    @Override
    protected void onPause() { // Nodrošina, ka skaņa tiek apturēta, kad darbība tiek pārtraukta
        // Pauses and rewinds only a clip that is playing, so the next start begins from zero.
        super.onPause();
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
            mediaPlayer.seekTo(0);
        }
    }

    @Override
    protected void onStop() {
        // The player is released here rather than in onPause, so a short interruption keeps it
        // ready. After a full stop, playSound rebuilds it.
        super.onStop();
        releaseMediaPlayer();
    }

    /**
     * Setting the field to null after release stops later code from touching a released player,
     * and it tells playSound to create a new one.
     */
    private void releaseMediaPlayer() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }


    /**
     * Immersive sticky mode hides both the status bar and the navigation bar and keeps the layout
     * at full size while they are hidden.
     */
    private int hideSystemBars() {
        return View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                | View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
    }


    /**
     * Attached to the five draggable views in onCreate. It turns a touch into a system drag and
     * does not move the view itself.
     */
    private final class ChoiceTouchListener implements View.OnTouchListener {
        @Override
        public boolean onTouch(View view, MotionEvent event) {
            // Only the first finger-down starts a drag, and later move and up events are ignored.
            if (event.getAction() == MotionEvent.ACTION_DOWN) {

                // No data is carried in the clip. The drop handler uses the local state view and
                // its tag instead.
                ClipData data = ClipData.newPlainText("", "");
                View.DragShadowBuilder shadowBuilder = new View.DragShadowBuilder(view);
                // The third argument is the dragged view, which every target gets back from
                // event.getLocalState() when the drop happens.
                view.startDrag(data, shadowBuilder, view, 0);
                return true;
            } else {
                // Returning false for other actions leaves those events to the view's normal
                // handling.
                return false;
            }
       }}


    /**
     * One instance serves each target. For each drag, every target receives the start event, and
     * only the target under the finger receives the drop.
     */
    private  class ChoiceDragListener implements View.OnDragListener {
        @Override
        public boolean onDrag(View view, DragEvent event) {
        // These views are looked up again on each event, so they are never null here even if
        // onCreate did not assign them.
        smaids=findViewById(R.id.smaids);
            button21 =  (ImageView) findViewById(R.id.button21);
            button24 =  (ImageView) findViewById(R.id.button24);

            int action = event.getAction();
            switch (action) {
                // Every target receives this event, so the hide calls run five times. They hide
                // any marker still shown from the last drop.
                case (DragEvent.ACTION_DRAG_STARTED):
                    smaids.setVisibility(View.INVISIBLE);
                    button21.setVisibility(View.INVISIBLE);
                    break;

                case DragEvent.ACTION_DROP:
                    // Hidden first so it does not show over the target. The mismatch branch makes
                    // it visible again.
                    View draggedImageView = (View) event.getLocalState();
                    draggedImageView.setVisibility(View.INVISIBLE);

                    ImageView dropTarget = (ImageView) view;
                    ImageView draggedImage = (ImageView) draggedImageView;
                    // Both tags are cast to String. The dragged view and the target it belongs to
                    // must carry equal tag strings in the layout.
                    String optionImageTag = (String) dropTarget.getTag();
                    String choiceImageTag = (String) draggedImage.getTag();


                    // A null target tag never matches, so a target without a tag rejects every
                    // drop and costs a point.
                    if (optionImageTag != null && optionImageTag.equals(choiceImageTag)) {
                        smaids.setVisibility(View.VISIBLE); // padara redzamu .

                        // With interval and total both at 500, onTick does nothing, and onFinish
                        // hides the image after half a second.
                        CountDownTimer delayTimer = new CountDownTimer(500, 500) {
                            public void onTick(long millisUntilFinished) {
                            }
                            public void onFinish() {
                                smaids.setVisibility(View.INVISIBLE); // padara nereedzamu pēc 500ms
                            }
                        }.start();


                        // The target shows the dragged picture, while the dragged view stays
                        // invisible, so the same item cannot be dropped a second time.
                        dropTarget.setImageDrawable(draggedImage.getDrawable());
                        // Counts drops, not targets. This relies on each matched item being hidden
                        // after its single correct drop.
                        correctMatches++;

                        // The score is checked exactly once, at the fifth correct drop. Wrong
                        // drops after that still lower punkti, but the change is not saved.
                        if (correctMatches == 5) {
                            playSound();
                            savePoints ();
                            // Shows the image for the final score. For example, two wrong drops
                            // leave punkti at 3, so trisz is shown.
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
                                // Covers a score of 0 or below, which means five or more wrong
                                // drops.
                                default:
                                    nevienaz.setVisibility(View.VISIBLE);
                                    break;
                            }
                        }

                    } else {
                        // Returns the dragged item to its place so the user can try it on another
                        // target.
                        draggedImageView.setVisibility(View.VISIBLE);



                            button21.setVisibility(View.VISIBLE); // Zīmē punktu nodzēsanas krāvumu

                            CountDownTimer delayTimer = new CountDownTimer(500, 500) {
                                public void onTick(long millisUntilFinished) {
                                }
                                public void onFinish() {
                                    button21.setVisibility(View.INVISIBLE);
                                }
                            }.start();


                        // The decrement comes before the switch, so the switch sees the new value.
                        // For example, the first wrong drop turns 5 into 4 and hides cetrasz and
                        // piecasz.
                        punkti--;

                        // Paslēpj attēlus atkarībā no 'punkti' vērtības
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
                            // Any value of 0 or below lands here, and punkti can keep falling past
                            // 0 with more wrong drops.
                            default:
                                nevienaz.setVisibility(View.INVISIBLE);
                                vienaz.setVisibility(View.INVISIBLE);
                                break;
                        }}
                // Ends the DROP case. Every other action falls through to return true, which keeps
                // this target receiving the rest of the drag events.
                break;

            } return true; }
    }








}
