/*
 * Runs one round of a drag-and-drop matching game in which the seven burts images are dragged onto
 * the seven atbilde targets. A drop counts as correct when the dragged view and the target carry
 * equal tags. ChoiceTouchListener starts a drag on touch, and ChoiceDragListener judges each drop;
 * both share the activity's correctMatches and punkti counters. After seven correct drops the
 * sound plays, punkti is saved to shared preferences and one result image is shown. The next
 * button draws a random activity class from the ACTIVITY_LIST extra, removes it and hands the rest
 * on, so a chain of rounds visits each listed activity once. The MediaPlayer is created in
 * onCreate, paused in onPause and released in onStop, and playSound rebuilds it when needed.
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

public class vardu_spele61 extends AppCompatActivity {

    /**
     * View fields are filled in onCreate. The result images below are fields rather than locals so
     * that ChoiceDragListener can toggle them after onCreate returns.
     */
    ImageView sakums;
    ImageView skana;
    ImageView nakam;
    ImageView button21;
    ImageView button24;
    TextView AlertTextView;
    ImageView vienaz, divasz, trisz, cetrasz, piecasz, smaids, nevienaz;
    /**
     * Kept so the visibility listener and onWindowFocusChanged can reapply the immersive flags to
     * the same window view.
     */
    private View decorView;
    /**
     * Counts matching drops in this instance and never decreases. Completion fires on the drop
     * that makes it exactly 7. A fresh instance from the restart button starts again at 0.
     */
    private int correctMatches = 0;

    /**
     * Starts at 7 and loses one for each wrong drop, with no lower bound. Its value at the seventh
     * correct drop is what gets saved and what picks the result image; for example, two wrong
     * drops leave 5.
     */
    private int punkti = 7;
    private MediaPlayer mediaPlayer;
    /**
     * Returns to FullscreenActivity and finishes this one, so Back does not lead into the
     * abandoned round.
     */
    public void openActivity_main() {
        Intent intent = new Intent(this, FullscreenActivity.class);
        startActivity(intent);
        finish();
    }
    /**
     * Starts a fresh instance of this activity from a plain intent and finishes this one. The new
     * instance gets no ACTIVITY_LIST extra, unlike the one started by openActivity_main2.
     */
    public void openActivity_main1() {
        Intent intent = new Intent(this, vardu_spele61.class);
        startActivity(intent);
        finish();
    }
    public void openActivity_main2() {
        // Zero transition ids suppress the animation, so the restart looks like an in-place reset
        // of the round.
        // Starting with the original intent keeps the ACTIVITY_LIST extra, which the next
        // button needs.
        startActivity(getIntent());
        overridePendingTransition(0, 0);
        // Finishing right after the start leaves only the new instance, whose fields begin again
        // at correctMatches 0 and punkti 7.
        finish();
    }

    private ImageView option, choice1, choice2, choice3, choice4, choice5, choice6, choice7;
    private Button button23, button26;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout must be set before any findViewById call below; lookups made before it would
        // return null.
        setContentView(R.layout.vardu_spele61);
        AdManager.configureAds(this);

        // Automātiski slēpj vizuālos elementus
        decorView = getWindow().getDecorView();
        // SYSTEM_UI_FLAG_VISIBLE is zero, so this fires whenever the bars come back and hides them
        // again at once.
        decorView.setOnSystemUiVisibilityChangeListener
                (new View.OnSystemUiVisibilityChangeListener() {
                    @Override
                    public void onSystemUiVisibilityChange(int visibility) {
                        if (visibility == View.SYSTEM_UI_FLAG_VISIBLE)
                            decorView.setSystemUiVisibility(hideSystemBars());
                    }
                });

        sakums = findViewById(R.id.sakums);
        // Home button; it leaves the round without saving punkti.
        sakums.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                openActivity_main();
            }
        });

        // Izveido MediaPlayer objektu un iestata to uz audiofailu
        mediaPlayer = MediaPlayer.create(this, R.raw.rieksti);


        // These result images are looked up once here and only shown or hidden later by the switch
        // statements in ChoiceDragListener.
        vienaz = findViewById(R.id.vienaz);
        divasz = findViewById(R.id.divasz);
        trisz = findViewById(R.id.trisz);
        cetrasz = findViewById(R.id.cetrasz);
        piecasz = findViewById(R.id.piecasz);
        nevienaz = findViewById(R.id.nevienaz);
        // Inicializē skaņas pogu un pievieno klikšķa klausītāju
        skana = findViewById(R.id.button_sound);
        // Each tap goes through playSound, which restarts the clip from the beginning whether or
        // not it is already playing.
        skana.setOnClickListener(view -> playSound());

        // Next button
        nakam = findViewById(R.id.nakam);
// Next button: picks the next round at random from the class list that the previous activity
// passed in the ACTIVITY_LIST extra.
nakam.setOnClickListener(new View.OnClickListener()  {
    public void onClick(View view) {
        // Izveido tukšu sarakstu
        ArrayList<Class> activityList = new ArrayList<Class>();
        // Iegūst nosūtīto activity sarakstu un pievieno tos jaunajam sarakstam
        activityList = (ArrayList)getIntent().getExtras().get("ACTIVITY_LIST");
        // Ja saraksts ir tukšs, tad atgriežas sākumā
        if (activityList.size() == 0) {
            // An empty list means every activity in the chain has been visited, so play returns to
            // the start screen.
            openActivity_main();
        } else {
            // Izvēlas nejaušu activity un nosūta to uz Intent
            Random rand = new Random();
            // nextInt gives 0 to size-1, so activityIndex runs from 1 to size. Each case takes and
            // removes the element at activityIndex - 1, which is randomIndex. The default does the
            // same for indexes above 60, so any list size is covered. Example: with 3 entries,
            // nextInt returns 1, activityIndex is 2, and case 2 takes element 1 and leaves two
            // entries.
            int randomIndex = rand.nextInt(activityList.size());
            int activityIndex = randomIndex + 1;
            Class nextActivity = null;
            switch (activityIndex) {
                case 1:
                    nextActivity = activityList.get(0);
                    activityList.remove(0);
                    break;
                case 2:
                    nextActivity = activityList.get(1);
                    activityList.remove(1);
                    break;
                case 3:
                    nextActivity = activityList.get(2);
                    activityList.remove(2);
                    break;
                case 4:
                    nextActivity = activityList.get(3);
                    activityList.remove(3);
                    break;
                case 5:
                    nextActivity = activityList.get(4);
                    activityList.remove(4);
                    break;
                case 6:
                    nextActivity = activityList.get(5);
                    activityList.remove(5);
                    break;
                case 7:
                    nextActivity = activityList.get(6);
                    activityList.remove(6);
                    break;
                case 8:
                    nextActivity = activityList.get(7);
                    activityList.remove(7);
                    break;
                case 9:
                    nextActivity = activityList.get(8);
                    activityList.remove(8);
                    break;
                case 10:
                    nextActivity = activityList.get(9);
                    activityList.remove(9);
                    break;
                case 11:
                    nextActivity = activityList.get(10);
                    activityList.remove(10);
                    break;
                case 12:
                    nextActivity = activityList.get(11);
                    activityList.remove(11);
                    break;
                case 13:
                    nextActivity = activityList.get(12);
                    activityList.remove(12);
                    break;
                case 14:
                    nextActivity = activityList.get(13);
                    activityList.remove(13);
                    break;
                case 15:
                    nextActivity = activityList.get(14);
                    activityList.remove(14);
                    break;
                case 16:
                    nextActivity = activityList.get(15);
                    activityList.remove(15);
                    break;
                case 17:
                    nextActivity = activityList.get(16);
                    activityList.remove(16);
                    break;
                case 18:
                    nextActivity = activityList.get(17);
                    activityList.remove(17);
                    break;
                case 19:
                    nextActivity = activityList.get(18);
                    activityList.remove(18);
                    break;
                case 20:
                    nextActivity = activityList.get(19);
                    activityList.remove(19);
                    break;
                case 21:
                    nextActivity = activityList.get(20);
                    activityList.remove(20);
                    break;
                case 22:
                    nextActivity = activityList.get(21);
                    activityList.remove(21);
                    break;
                case 23:
                    nextActivity = activityList.get(22);
                    activityList.remove(22);
                    break;
                case 24:
                    nextActivity = activityList.get(23);
                    activityList.remove(23);
                    break;
                case 25:
                    nextActivity = activityList.get(24);
                    activityList.remove(24);
                    break;
                case 26:
                    nextActivity = activityList.get(25);
                    activityList.remove(25);
                    break;
                case 27:
                    nextActivity = activityList.get(26);
                    activityList.remove(26);
                    break;
                case 28:
                    nextActivity = activityList.get(27);
                    activityList.remove(27);
                    break;
                case 29:
                    nextActivity = activityList.get(28);
                    activityList.remove(28);
                    break;
                case 30:
                    nextActivity = activityList.get(29);
                    activityList.remove(29);
                    break;
                case 31:
                    nextActivity = activityList.get(30);
                    activityList.remove(30);
                    break;
                case 32:
                    nextActivity = activityList.get(31);
                    activityList.remove(31);
                    break;
                case 33:
                    nextActivity = activityList.get(32);
                    activityList.remove(32);
                    break;
                case 34:
                    nextActivity = activityList.get(33);
                    activityList.remove(33);
                    break;
                case 35:
                    nextActivity = activityList.get(34);
                    activityList.remove(34);
                    break;
                case 36:
                    nextActivity = activityList.get(35);
                    activityList.remove(35);
                    break;
                case 37:
                    nextActivity = activityList.get(36);
                    activityList.remove(36);
                    break;
                case 38:
                    nextActivity = activityList.get(37);
                    activityList.remove(37);
                    break;
                case 39:
                    nextActivity = activityList.get(38);
                    activityList.remove(38);
                    break;
                case 40:
                    nextActivity = activityList.get(39);
                    activityList.remove(39);
                    break;
                case 41:
                    nextActivity = activityList.get(40);
                    activityList.remove(40);
                    break;
                case 42:
                    nextActivity = activityList.get(41);
                    activityList.remove(41);
                    break;
                case 43:
                    nextActivity = activityList.get(42);
                    activityList.remove(42);
                    break;
                case 44:
                    nextActivity = activityList.get(43);
                    activityList.remove(43);
                    break;
                case 45:
                    nextActivity = activityList.get(44);
                    activityList.remove(44);
                    break;
                case 46:
                    nextActivity = activityList.get(45);
                    activityList.remove(45);
                    break;
                case 47:
                    nextActivity = activityList.get(46);
                    activityList.remove(46);
                    break;
                case 48:
                    nextActivity = activityList.get(47);
                    activityList.remove(47);
                    break;
                case 49:
                    nextActivity = activityList.get(48);
                    activityList.remove(48);
                    break;
                case 50:
                    nextActivity = activityList.get(49);
                    activityList.remove(49);
                    break;
                case 51:
                    nextActivity = activityList.get(50);
                    activityList.remove(50);
                    break;
                case 52:
                    nextActivity = activityList.get(51);
                    activityList.remove(51);
                    break;
                case 53:
                    nextActivity = activityList.get(52);
                    activityList.remove(52);
                    break;
                case 54:
                    nextActivity = activityList.get(53);
                    activityList.remove(53);
                    break;
                case 55:
                    nextActivity = activityList.get(54);
                    activityList.remove(54);
                    break;
                case 56:
                    nextActivity = activityList.get(55);
                    activityList.remove(55);
                    break;
                case 57:
                    nextActivity = activityList.get(56);
                    activityList.remove(56);
                    break;
                case 58:
                    nextActivity = activityList.get(57);
                    activityList.remove(57);
                    break;
                case 59:
                    nextActivity = activityList.get(58);
                    activityList.remove(58);
                    break;
                case 60:
                    nextActivity = activityList.get(59);
                    activityList.remove(59);
                    break;
                default:
                    nextActivity = activityList.get(activityIndex - 1);
                    activityList.remove(activityIndex - 1);
                    break;
            }
            // The shortened list becomes the next activity's ACTIVITY_LIST, so its own next button
            // draws only from what is left. This activity is not finished and stays on the back
            // stack.
            Intent intent = new Intent(getBaseContext(),
                    nextActivity);
            intent.putExtra("ACTIVITY_LIST", activityList);
            startActivity(intent);
        }
    }
});

        // Restart button
        button24 = findViewById(R.id.button24);
        // Restart button: openActivity_main2 relaunches with the same intent, so both counters
        // reset while the remaining class list is kept.
        button24.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                openActivity_main2();
            }
        });



        // Each burts option gets a touch listener that starts a drag, and each atbilde target gets
        // a drag listener that judges drops. Reassigning the choice fields returns the same views
        // each time. Setting a drag listener again replaces the earlier one, so each target ends
        // up with the listener from the last block.
        option = (ImageView) findViewById(R.id.burts1);
        choice1 = (ImageView) findViewById(R.id.atbilde1);
        choice2 = (ImageView) findViewById(R.id.atbilde2);
        choice3 = (ImageView) findViewById(R.id.atbilde3);
        choice4 = (ImageView) findViewById(R.id.atbilde4);
        choice5 = (ImageView) findViewById(R.id.atbilde5);
        choice6 = (ImageView) findViewById(R.id.atbilde6);
        choice7 = (ImageView) findViewById(R.id.atbilde7);
        option.setOnTouchListener(new ChoiceTouchListener());
        choice1.setOnDragListener(new ChoiceDragListener());
        choice2.setOnDragListener(new ChoiceDragListener());
        choice3.setOnDragListener(new ChoiceDragListener());
        choice4.setOnDragListener(new ChoiceDragListener());
        choice5.setOnDragListener(new ChoiceDragListener());
        choice6.setOnDragListener(new ChoiceDragListener());
        choice7.setOnDragListener(new ChoiceDragListener());
        // The burts2 block attaches only the touch listener. The targets keep the listeners from
        // the burts1 block until the burts3 block replaces them.
        option = (ImageView) findViewById(R.id.burts2);
        choice1 = (ImageView) findViewById(R.id.atbilde1);
        choice2 = (ImageView) findViewById(R.id.atbilde2);
        choice3 = (ImageView) findViewById(R.id.atbilde3);
        choice4 = (ImageView) findViewById(R.id.atbilde4);
        choice5 = (ImageView) findViewById(R.id.atbilde5);
        choice6 = (ImageView) findViewById(R.id.atbilde6);
        choice7 = (ImageView) findViewById(R.id.atbilde7);
        option.setOnTouchListener(new ChoiceTouchListener());
        option = (ImageView) findViewById(R.id.burts3);
        choice1 = (ImageView) findViewById(R.id.atbilde1);
        choice2 = (ImageView) findViewById(R.id.atbilde2);
        choice3 = (ImageView) findViewById(R.id.atbilde3);
        choice4 = (ImageView) findViewById(R.id.atbilde4);
        choice5 = (ImageView) findViewById(R.id.atbilde5);
        choice6 = (ImageView) findViewById(R.id.atbilde6);
        choice7 = (ImageView) findViewById(R.id.atbilde7);
        option.setOnTouchListener(new ChoiceTouchListener());
        choice1.setOnDragListener(new ChoiceDragListener());
        choice2.setOnDragListener(new ChoiceDragListener());
        choice3.setOnDragListener(new ChoiceDragListener());
        choice4.setOnDragListener(new ChoiceDragListener());
        choice5.setOnDragListener(new ChoiceDragListener());
        choice6.setOnDragListener(new ChoiceDragListener());
        choice7.setOnDragListener(new ChoiceDragListener());
        option = (ImageView) findViewById(R.id.burts4);
        choice1 = (ImageView) findViewById(R.id.atbilde1);
        choice2 = (ImageView) findViewById(R.id.atbilde2);
        choice3 = (ImageView) findViewById(R.id.atbilde3);
        choice4 = (ImageView) findViewById(R.id.atbilde4);
        choice5 = (ImageView) findViewById(R.id.atbilde5);
        choice6 = (ImageView) findViewById(R.id.atbilde6);
        choice7 = (ImageView) findViewById(R.id.atbilde7);
        option.setOnTouchListener(new ChoiceTouchListener());
        choice1.setOnDragListener(new ChoiceDragListener());
        choice2.setOnDragListener(new ChoiceDragListener());
        choice3.setOnDragListener(new ChoiceDragListener());
        choice4.setOnDragListener(new ChoiceDragListener());
        choice5.setOnDragListener(new ChoiceDragListener());
        choice6.setOnDragListener(new ChoiceDragListener());
        choice7.setOnDragListener(new ChoiceDragListener());
        option = (ImageView) findViewById(R.id.burts5);
        choice1 = (ImageView) findViewById(R.id.atbilde1);
        choice2 = (ImageView) findViewById(R.id.atbilde2);
        choice3 = (ImageView) findViewById(R.id.atbilde3);
        choice4 = (ImageView) findViewById(R.id.atbilde4);
        choice5 = (ImageView) findViewById(R.id.atbilde5);
        choice6 = (ImageView) findViewById(R.id.atbilde6);
        choice7 = (ImageView) findViewById(R.id.atbilde7);
        option.setOnTouchListener(new ChoiceTouchListener());
        choice1.setOnDragListener(new ChoiceDragListener());
        choice2.setOnDragListener(new ChoiceDragListener());
        choice3.setOnDragListener(new ChoiceDragListener());
        choice4.setOnDragListener(new ChoiceDragListener());
        choice5.setOnDragListener(new ChoiceDragListener());
        choice6.setOnDragListener(new ChoiceDragListener());
        choice7.setOnDragListener(new ChoiceDragListener());
        option = (ImageView) findViewById(R.id.burts6);
        choice1 = (ImageView) findViewById(R.id.atbilde1);
        choice2 = (ImageView) findViewById(R.id.atbilde2);
        choice3 = (ImageView) findViewById(R.id.atbilde3);
        choice4 = (ImageView) findViewById(R.id.atbilde4);
        choice5 = (ImageView) findViewById(R.id.atbilde5);
        choice6 = (ImageView) findViewById(R.id.atbilde6);
        choice7 = (ImageView) findViewById(R.id.atbilde7);
        option.setOnTouchListener(new ChoiceTouchListener());
        choice1.setOnDragListener(new ChoiceDragListener());
        choice2.setOnDragListener(new ChoiceDragListener());
        choice3.setOnDragListener(new ChoiceDragListener());
        choice4.setOnDragListener(new ChoiceDragListener());
        choice5.setOnDragListener(new ChoiceDragListener());
        choice6.setOnDragListener(new ChoiceDragListener());
        choice7.setOnDragListener(new ChoiceDragListener());
        // After this block, option holds burts7 and the choice fields hold the targets.
        // ChoiceDragListener works from its own parameters and never reads these fields.
        option = (ImageView) findViewById(R.id.burts7);
        choice1 = (ImageView) findViewById(R.id.atbilde1);
        choice2 = (ImageView) findViewById(R.id.atbilde2);
        choice3 = (ImageView) findViewById(R.id.atbilde3);
        choice4 = (ImageView) findViewById(R.id.atbilde4);
        choice5 = (ImageView) findViewById(R.id.atbilde5);
        choice6 = (ImageView) findViewById(R.id.atbilde6);
        choice7 = (ImageView) findViewById(R.id.atbilde7);
        option.setOnTouchListener(new ChoiceTouchListener());
        choice1.setOnDragListener(new ChoiceDragListener());
        choice2.setOnDragListener(new ChoiceDragListener());
        choice3.setOnDragListener(new ChoiceDragListener());
        choice4.setOnDragListener(new ChoiceDragListener());
        choice5.setOnDragListener(new ChoiceDragListener());
        choice6.setOnDragListener(new ChoiceDragListener());
        choice7.setOnDragListener(new ChoiceDragListener());
    }


    /**
     * Works together with the visibility listener: that listener reacts only to flag changes,
     * while this reapplies the flags each time the window regains focus.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);

        if (hasFocus) {
            decorView.setSystemUiVisibility(hideSystemBars());
        }
    }

    /**
     * Stores punkti in the private MyPrefs file under a key equal to this activity's name, so a
     * replayed round overwrites the earlier score. apply writes in the background without blocking
     * the drop handler. The only caller is the completion branch.
     */
    private void savePoints() {
        SharedPreferences sharedPreferences = getSharedPreferences("MyPrefs", MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt("vardu_spele61", punkti);
        editor.apply();
    }

    /**
     * All three paths end in start(). If the clip is playing, it is paused and rewound, so start
     * replays it from the beginning. If the clip is idle, the old player is released and replaced
     * by a freshly created one. If onStop has nulled the field, a new player is created first.
     */
    private void playSound() {
        if (mediaPlayer != null) {
            if (mediaPlayer.isPlaying()) {
                // Apstādina skaņas atskaņošanu un atjauno sākuma stāvokli
                mediaPlayer.pause();
                mediaPlayer.seekTo(0);
            } else {
                // Atjauno MediaPlayer objektu uz sākuma stāvokli un uzsāk skaņas atskaņošanu
                mediaPlayer.release();
                mediaPlayer = MediaPlayer.create(this, R.raw.rieksti);
            }
        } else {
            // Ja skaņas fails vēl nav sagatavots, to inicializē un uzsāk atskaņošanu
            mediaPlayer = MediaPlayer.create(this, R.raw.rieksti);
        }
        mediaPlayer.start();
    }

    /**
     * Pauses and rewinds, so the clip starts from the beginning next time. The player itself is
     * kept until onStop.
     */
    @Override
    protected void onPause() {
        super.onPause();
        // Apstādina skaņas atskaņošanu
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
            mediaPlayer.seekTo(0);
        }
    }

    /**
     * Releasing here means a player exists only while the activity is visible. playSound recreates
     * it on demand after a return.
     */
    @Override
    protected void onStop() {
        super.onStop();
        // Atbrīvo resursus
        releaseMediaPlayer();
    }

    /**
     * Nulling the field after release makes playSound create a new player and makes onPause skip,
     * so a released player is never touched again.
     */
    private void releaseMediaPlayer() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    // This snippet hides the system bars.
    private int hideSystemBars() {
        // With the sticky immersive flag, a swipe shows the bars briefly and they hide again on
        // their own. The layout flags keep content sized as if the bars were absent, so views do
        // not jump when the bars appear.
        return View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                | View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION; // hide nav bar
    }

    /**
     * Turns a touch on an option image into a drag. The drag carries the touched view itself,
     * which ChoiceDragListener reads back on drop.
     */
    private final class ChoiceTouchListener implements View.OnTouchListener {
        @Override
        public boolean onTouch(View view, MotionEvent motionEvent) {
            if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {

                // The clip data is empty. Targets identify the dragged option only through the
                // local state passed as the third argument of startDrag.
                ClipData data = ClipData.newPlainText("", "");
                View.DragShadowBuilder shadowBuilder = new View.DragShadowBuilder(view);
                view.startDrag(data, shadowBuilder, view, 0);
                // Consuming ACTION_DOWN starts the drag on first contact. Every other action
                // returns false and is left to the view.
                return true;
            } else {
                return false;
            }
        }
    }

    /**
     * One instance per target. Every instance shares the activity's counters, so drops on any of
     * the seven targets add to the same correctMatches and punkti.
     */
    private class ChoiceDragListener implements View.OnDragListener {

        @Override
        public boolean onDrag(View v, DragEvent event) {

            // Looked up again on every drag event. smaids is shown briefly after a match and
            // button21 after a miss.
            smaids = (ImageView) findViewById(R.id.smaids);
            button21 = findViewById(R.id.button21);
            button24 = findViewById(R.id.button24);
            switch (event.getAction()) {
                // DRAG_STARTED reaches every view with a drag listener, so all seven targets hide
                // both feedback images at the start of each drag. This clears any feedback still
                // showing from the previous drop.
                case DragEvent.ACTION_DRAG_STARTED:
                    // Paslēpj atbildes ikonas
                    smaids.setVisibility(View.INVISIBLE);
                    button21.setVisibility(View.INVISIBLE);
                    break;

                case DragEvent.ACTION_DROP:
                    // The local state is the option view handed over by ChoiceTouchListener. It is
                    // hidden at once: a match leaves it hidden, and a miss shows it again below. A
                    // hidden option gets no touches, so it cannot be dragged again.
                    View view = (View) event.getLocalState();
                    view.setVisibility(View.INVISIBLE);
                    ImageView choice = (ImageView) v;
                    ImageView option = (ImageView) view;
                    String choiceTag = (String) choice.getTag();
                    String optionTag = (String) option.getTag();
                    // compare the tags
                    if (choiceTag != null && choiceTag.equals(optionTag)) {
                        // Tags match, show the smaids ImageView and copy the drawable from the option to the choice
                        smaids.setVisibility(v.VISIBLE);
                        // Create a CountDownTimer to end the visibility of the smaids ImageView
                        new CountDownTimer(500, 500) {
                            // This method is executed on each tick of the timer

                            @Override
                            public void onTick(long millisUntilFinished) {
                                // Do nothing on each tick of the timer
                            }

                            // This method is executed when the timer finishes
                            @Override
                            public void onFinish() {
                                // Set the smaids ImageView to be invisible
                                smaids.setVisibility(v.INVISIBLE);
                            }
                        }.start();
                        // The target takes the option's drawable, so the filled slot shows the
                        // matched image in place of the hidden option.
                        choice.setImageDrawable(option.getDrawable());
                        // Increment the number of correct matches
                        correctMatches++;

                        // Completion fires once, on the seventh correct drop, and plays the sound
                        // and saves the score before choosing the result image.
                        if (correctMatches == 7) {
                            playSound();
                            savePoints();

                            // Chooses the result image from punkti. With no wrong drops punkti is
                            // still 7, which shows piecasz and hides nevienaz. Values 4 to 6 show
                            // cetrasz. Zero or below falls to the default and shows nevienaz.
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
                                    cetrasz.setVisibility(View.VISIBLE);
                                    piecasz.setVisibility(View.INVISIBLE);
                                    break;
                                case 6:
                                    cetrasz.setVisibility(View.VISIBLE);
                                    piecasz.setVisibility(View.INVISIBLE);
                                    break;
                                case 7:
                                    piecasz.setVisibility(View.VISIBLE);
                                    nevienaz.setVisibility(View.INVISIBLE);
                                    break;
                                default:
                                    nevienaz.setVisibility(View.VISIBLE);
                            }
                        }


                   } else {
                        // Tags don't match, show the option again
                        view.setVisibility(View.VISIBLE);
                        // button21 appears as miss feedback and is hidden again by the timer half
                        // a second later.
                        button21.setVisibility(button21.VISIBLE);
                        // A 500 ms timer with a 500 ms interval acts as a one-shot delay; its
                        // onTick does nothing and only onFinish matters.
                        new CountDownTimer(500, 500) {
                            // This method is executed on each tick of the timer

                            @Override
                            public void onTick(long millisUntilFinished) {
                                // Do nothing on each tick of the timer
                            }

                            // This method is executed when the timer finishes
                            @Override
                            public void onFinish() {
                                // Set the button21 ImageView to be invisible
                                button21.setVisibility(button21.INVISIBLE);
                            }
                        }.start();
                        // Each miss costs one. The switch then hides the two images linked to the
                        // new value; for example, the first miss takes 7 to 6 and hides cetrasz
                        // and piecasz. Values of 0 or below go to the default, which hides
                        // nevienaz and vienaz.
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
                            case 6:
                                cetrasz.setVisibility(View.INVISIBLE);
                                piecasz.setVisibility(View.INVISIBLE);
                                break;
                            case 7:
                                piecasz.setVisibility(View.INVISIBLE);
                                cetrasz.setVisibility(View.INVISIBLE);
                                break;
                            default:
                                nevienaz.setVisibility(View.INVISIBLE);
                                vienaz.setVisibility(View.INVISIBLE);
                        }

                    }
                    break;
                default:
                    break;
            }
            // Returning true for every event, including ACTION_DRAG_STARTED, keeps this target
            // registered for the rest of the drag, so it still receives ACTION_DROP.
            return true;
        }
    }
}
