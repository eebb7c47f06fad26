/*
 * Runs one drag-and-drop matching round in which seven touchable images (burts1 to burts7) are
 * dragged onto seven target images (atbilde1 to atbilde7). A drop counts as correct when the
 * target's tag equals the dragged view's tag. A correct drop copies the image into the target and
 * raises correctMatches. A wrong drop returns the dragged view and lowers punkti, and the
 * indicator images vienaz to nevienaz are shown or hidden to match. At the seventh correct drop
 * the sound plays, punkti is written to SharedPreferences and one indicator is shown by its value,
 * while the nakam button moves on to a random unplayed activity taken from the "ACTIVITY_LIST"
 * extra.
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

public class vardu_spele58 extends AppCompatActivity {

    TextView AlertTextView;
    /**
     * vienaz, divasz, trisz, cetrasz, piecasz and nevienaz are the indicators switched by the
     * punkti value; smaids and button21 flash for 500 ms after a correct or wrong drop; sakums,
     * nakam, skana and button24 are navigation and sound buttons wired in onCreate.
     */
    ImageView smaids,vienaz,divasz,trisz,cetrasz,piecasz,nevienaz,sakums,button24,button21,nakam,skana;

    /**
     * option is reassigned once per draggable in onCreate and ends up holding burts7; the choice
     * fields end up holding the atbilde targets.
     */
    private ImageView option, choice1, choice2, choice3, choice4, choice5,choice6,choice7;
    private Button button23, button26;
    /**
     * Counts correct drops in this activity instance; it only goes back to zero when the activity
     * is recreated, for example through openActivity_main2.
     */
    private int correctMatches = 0;
    /**
     * Created in onCreate, released and set to null in onStop, and recreated on demand by
     * playSound, so any code using it must allow for null.
     */
    private MediaPlayer mediaPlayer;

    /**
     * Drops by one on every wrong drop and has no lower bound, so after eight mistakes it is -1;
     * the value at the moment of the seventh correct match is what savePoints stores.
     */
    private int punkti = 7; // Maksimālais punktu skaits

    /**
     * Returns to FullscreenActivity and finishes this screen, so Back does not come back to the
     * round.
     */
    public void openActivity_main() {
        Intent intent = new Intent(this, FullscreenActivity.class);
        startActivity(intent); finish();
    }
    public void openActivity_main1() {
        Intent intent = new Intent(this, vardu_spele59.class);
        startActivity(intent); finish();
    }

    /**
     * Restarts this round by starting this activity's own launch intent, which keeps the
     * ACTIVITY_LIST extra, with the transition animation turned off, then finishing the current
     * instance. The new instance starts with correctMatches at 0 and punkti at 7.
     */
    public void openActivity_main2() {
        Intent intent = new Intent(this, vardu_spele58.class);
        startActivity(getIntent());
        overridePendingTransition(0, 0);
        finish();
    }
    /**
     * Kept so the focus and visibility callbacks can reapply the immersive flags to the same
     * window.
     */
    private View decorView;
    /**
     * Wires every view and listener. The draggables get touch listeners and the targets get drag
     * listeners, and all round state lives in the fields that those listeners change.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.vardu_spele58);
        AdManager.configureAds(this);
        decorView = getWindow().getDecorView();
        // When the system bars come back, for example after a swipe from the screen edge, the
        // visibility reported is SYSTEM_UI_FLAG_VISIBLE (0), and the bars are hidden again at
        // once.
        decorView.setOnSystemUiVisibilityChangeListener(new View.OnSystemUiVisibilityChangeListener() {
            @Override
            public void onSystemUiVisibilityChange(int visibility) {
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
        // Prepared up front so the first press of skana can start playback without creating a
        // player.
        mediaPlayer = MediaPlayer.create(this, R.raw.delfins);

        // These indicators must be looked up here because the drop handler changes their
        // visibility without looking them up again.
        vienaz=findViewById(R.id.vienaz);
        divasz=findViewById(R.id.divasz);
        trisz=findViewById(R.id.trisz);
        cetrasz=findViewById(R.id.cetrasz);
        piecasz=findViewById(R.id.piecasz);
        nevienaz=findViewById(R.id.nevienaz);


        skana = findViewById(R.id.button_sound); // Skaņas poga
        skana.setOnClickListener(v -> playSound());

        // Picks the next activity at random from the list carried in the intent, removes it from
        // that list and passes the shorter list on, so each activity in the chain is used at most
        // once. When the list is empty the player goes back to the main screen. Unlike the other
        // navigation paths this one does not call finish(), so this round stays on the back stack.
        nakam = findViewById(R.id.nakam);
        nakam.setOnClickListener(new View.OnClickListener() {   @Override  public void onClick(View v)
        {
            ArrayList<Class<?>> activityList =  new ArrayList<>();
            // The extra has to be an ArrayList of activity classes put there by whichever activity
            // started this one; the empty list created on the line above is replaced right away.
            activityList = (ArrayList<Class<?>>) getIntent().getExtras().get("ACTIVITY_LIST");
            if (activityList.size() == 0) {
                openActivity_main();
            } else {
                int no = activityList.size();
                Random rand = new Random();
                // nextInt(no) returns 0 to no-1, so chooseName runs from 1 to no. With 3 classes
                // left it is 1, 2 or 3.
                int chooseName = rand.nextInt(no) + 1;
                Class<?> classToStart;
                // Each case from 1 to 60 reads and removes index chooseName-1. For example,
                // chooseName 3 starts the class at index 2 and leaves the other two in the list.
                switch (chooseName) { case 1:
                    classToStart = activityList.get(0);
                    activityList.remove(0);
                    break;
                    case 2:
                        classToStart = activityList.get(1);
                        activityList.remove(1);
                        break;
                    case 3:
                        classToStart = activityList.get(2);
                        activityList.remove(2);
                        break;
                    case 4:
                        classToStart = activityList.get(3);
                        activityList.remove(3);
                        break;
                    case 5:
                        classToStart = activityList.get(4);
                        activityList.remove(4);
                        break;
                    case 6:
                        classToStart = activityList.get(5);
                        activityList.remove(5);
                        break;
                    case 7:
                        classToStart = activityList.get(6);
                        activityList.remove(6);
                        break;
                    case 8:
                        classToStart = activityList.get(7);
                        activityList.remove(7);
                        break;
                    case 9:
                        classToStart = activityList.get(8);
                        activityList.remove(8);
                        break;
                    case 10:
                        classToStart = activityList.get(9);
                        activityList.remove(9);
                        break;
                    case 11:
                        classToStart = activityList.get(10);
                        activityList.remove(10);
                        break;
                    case 12:
                        classToStart = activityList.get(11);
                        activityList.remove(11);
                        break;
                    case 13:
                        classToStart = activityList.get(12);
                        activityList.remove(12);
                        break;
                    case 14:
                        classToStart = activityList.get(13);
                        activityList.remove(13);
                        break;
                    case 15:
                        classToStart = activityList.get(14);
                        activityList.remove(14);
                        break;
                    case 16:
                        classToStart = activityList.get(15);
                        activityList.remove(15);
                        break;
                    case 17:
                        classToStart = activityList.get(16);
                        activityList.remove(16);
                        break;
                    case 18:
                        classToStart = activityList.get(17);
                        activityList.remove(17);
                        break;
                    case 19:
                        classToStart = activityList.get(18);
                        activityList.remove(18);
                        break;
                    case 20:
                        classToStart = activityList.get(19);
                        activityList.remove(19);
                        break;
                    case 21:
                        classToStart = activityList.get(20);
                        activityList.remove(20);
                        break;
                    case 22:
                        classToStart = activityList.get(21);
                        activityList.remove(21);
                        break;
                    case 23:
                        classToStart = activityList.get(22);
                        activityList.remove(22);
                        break;
                    case 24:
                        classToStart = activityList.get(23);
                        activityList.remove(23);
                        break;
                    case 25:
                        classToStart = activityList.get(24);
                        activityList.remove(24);
                        break;
                    case 26:
                        classToStart = activityList.get(25);
                        activityList.remove(25);
                        break;
                    case 27:
                        classToStart = activityList.get(26);
                        activityList.remove(26);
                        break;
                    case 28:
                        classToStart = activityList.get(27);
                        activityList.remove(27);
                        break;
                    case 29:
                        classToStart = activityList.get(28);
                        activityList.remove(28);
                        break;
                    case 30:
                        classToStart = activityList.get(29);
                        activityList.remove(29);
                        break;
                    case 31:
                        classToStart = activityList.get(30);
                        activityList.remove(30);
                        break;
                    case 32:
                        classToStart = activityList.get(31);
                        activityList.remove(31);
                        break;
                    case 33:
                        classToStart = activityList.get(32);
                        activityList.remove(32);
                        break;
                    case 34:
                        classToStart = activityList.get(33);
                        activityList.remove(33);
                        break;
                    case 35:
                        classToStart = activityList.get(34);
                        activityList.remove(34);
                        break;
                    case 36:
                        classToStart = activityList.get(35);
                        activityList.remove(35);
                        break;
                    case 37:
                        classToStart = activityList.get(36);
                        activityList.remove(36);
                        break;
                    case 38:
                        classToStart = activityList.get(37);
                        activityList.remove(37);
                        break;
                    case 39:
                        classToStart = activityList.get(38);
                        activityList.remove(38);
                        break;
                    case 40:
                        classToStart = activityList.get(39);
                        activityList.remove(39);
                        break;
                    case 41:
                        classToStart = activityList.get(40);
                        activityList.remove(40);
                        break;
                    case 42:
                        classToStart = activityList.get(41);
                        activityList.remove(41);
                        break;
                    case 43:
                        classToStart = activityList.get(42);
                        activityList.remove(42);
                        break;
                    case 44:
                        classToStart = activityList.get(43);
                        activityList.remove(43);
                        break;
                    case 45:
                        classToStart = activityList.get(44);
                        activityList.remove(44);
                        break;
                    case 46:
                        classToStart = activityList.get(45);
                        activityList.remove(45);
                        break;
                    case 47:
                        classToStart = activityList.get(46);
                        activityList.remove(46);
                        break;
                    case 48:
                        classToStart = activityList.get(47);
                        activityList.remove(47);
                        break;
                    case 49:
                        classToStart = activityList.get(48);
                        activityList.remove(48);
                        break;
                    case 50:
                        classToStart = activityList.get(49);
                        activityList.remove(49);
                        break;
                    case 51:
                        classToStart = activityList.get(50);
                        activityList.remove(50);
                        break;
                    case 52:
                        classToStart = activityList.get(51);
                        activityList.remove(51);
                        break;
                    case 53:
                        classToStart = activityList.get(52);
                        activityList.remove(52);
                        break;
                    case 54:
                        classToStart = activityList.get(53);
                        activityList.remove(53);
                        break;
                    case 55:
                        classToStart = activityList.get(54);
                        activityList.remove(54);
                        break;
                    case 56:
                        classToStart = activityList.get(55);
                        activityList.remove(55);
                        break;
                    case 57:
                        classToStart = activityList.get(56);
                        activityList.remove(56);
                        break;
                    case 58:
                        classToStart = activityList.get(57);
                        activityList.remove(57);
                        break;
                    case 59:
                        classToStart = activityList.get(58);
                        activityList.remove(58);
                        break;
                    case 60:
                        classToStart = activityList.get(59);
                        activityList.remove(59);
                        break;
                    default:
                        classToStart = activityList.get(61);
                        activityList.remove(61);
                        break;}
                // The list has already lost the chosen class here, so the next activity receives
                // only the remaining ones.
                Intent i = new Intent(getBaseContext(), classToStart);i.putExtra("ACTIVITY_LIST", activityList);startActivity(i);
            } }  });
        // Retry button, which starts the round fresh through openActivity_main2.
        button24 = findViewById(R.id.button24);
        button24.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openActivity_main2();
            }
        });
        // The same block repeats for burts1 to burts7. Each draggable gets its own
        // ChoiceTouchListener, and the atbilde lookups are repeated each time.
        option = (ImageView) findViewById(R.id.burts1);

        choice1 = (ImageView) findViewById(R.id.atbilde1);
        choice2 = (ImageView) findViewById(R.id.atbilde2);
        choice3 = (ImageView) findViewById(R.id.atbilde3);
        choice4 = (ImageView) findViewById(R.id.atbilde4);
        choice5 = (ImageView) findViewById(R.id.atbilde5);
        choice6 = (ImageView) findViewById(R.id.atbilde6);
        choice7 = (ImageView) findViewById(R.id.atbilde7);
        option.setOnTouchListener(new ChoiceTouchListener());
        // Each later setOnDragListener call on a target replaces the listener set before it, so
        // every target ends with exactly one ChoiceDragListener. The listener keeps no fields of
        // its own, so it makes no difference which instance is attached.
        choice1.setOnDragListener(new ChoiceDragListener());
        choice2.setOnDragListener(new ChoiceDragListener());
        choice3.setOnDragListener(new ChoiceDragListener());
        choice4.setOnDragListener(new ChoiceDragListener());
        choice5.setOnDragListener(new ChoiceDragListener());
        choice6.setOnDragListener(new ChoiceDragListener());
        choice7.setOnDragListener(new ChoiceDragListener());


        // This block only adds the touch listener for burts2; the targets already have drag
        // listeners from the block above.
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
     * Reapplies the immersive flags whenever the window gets focus back, for example after a
     * dialog or after returning from another app, because focus changes can bring the system bars
     * back.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            decorView.setSystemUiVisibility(hideSystemBars());
        }
    }
    /**
     * IMMERSIVE_STICKY lets a swipe show the bars only briefly without sending the app a
     * visibility change. The LAYOUT_* flags lay the content out as if the bars were already
     * hidden, so the views do not jump when the bars appear or disappear.
     */
    private int hideSystemBars() {
        return  View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN;
    }
    /**
     * Overwrites the single int stored under the key "vardu_spele58" in the "MyPrefs" file, so
     * only the result of the latest finished round is kept.
     */
    private void savePoints() {
        // Saglabā punktus SharedPreferences
        SharedPreferences prefs = getSharedPreferences("MyPrefs", MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt("vardu_spele58", punkti);
        editor.apply(); // asinhrona saglabāšana
    }

    /**
     * Always ends with playback running from the start. A player that is playing is paused and
     * rewound before start(). A player that is not playing is released and replaced with a new
     * one. A null player, as after onStop, is simply created.
     */
    private void playSound() {
        if (mediaPlayer != null) {
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.pause(); // apturi skaņu
                mediaPlayer.seekTo(0); // atiestata sākuma pozīciju
            } else {
                mediaPlayer.release(); // atbrīvo esošo MediaPlayer
                mediaPlayer = MediaPlayer.create(this, R.raw.delfins);
            }
        } else {
            mediaPlayer = MediaPlayer.create(this, R.raw.delfins); // inicializē MediaPlayer
        }
        // Reached on every branch, so pressing skana during playback restarts the sound rather
        // than stopping it.
        mediaPlayer.start(); // sāk atskaņot
    }

    /**
     * Only pauses and rewinds here. The player is kept until onStop, so a short pause such as a
     * dialog does not need a new player.
     */
    @Override
    protected void onPause() {
        super.onPause();
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.pause(); // apturi atskaņošanu, ja aplikācija tiek aizvērta
            mediaPlayer.seekTo(0); // atiestata sākuma pozīciju
        }
    }

    /**
     * Releases the player once the activity is no longer visible. After a restart mediaPlayer
     * stays null until playSound creates it again.
     */
    @Override
    protected void onStop() {
        super.onStop();
        releaseMediaPlayer(); // atbrīvo resursus
    }

    /**
     * Setting the field to null after release keeps playSound and onPause from calling methods on
     * a released player.
     */
    private void releaseMediaPlayer() {
        if (mediaPlayer != null) {
            mediaPlayer.release(); // atbrīvo MediaPlayer resursus
            mediaPlayer = null;
        }
    }

    /**
     * Starts a drag as soon as a draggable is touched, with no need for a long press.
     */
    private final class ChoiceTouchListener implements View.OnTouchListener {
        @Override
        public boolean onTouch(View view, MotionEvent motionEvent) {
            if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                // The clip data is empty because matching relies on view tags, not on the dragged
                // data.
                ClipData data = ClipData.newPlainText("", "");
                View.DragShadowBuilder shadowBuilder = new View.DragShadowBuilder(view);
                // The touched view itself is passed as the local state, which the drop handler
                // reads back with getLocalState() to find what was dragged. Flags 0 keep the drag
                // inside this app.
                view.startDrag(data, shadowBuilder, view, 0);
                return true;
            } else {
                // Returning false for every other action lets events other than the initial press
                // pass to other handlers.
                return false;
            }
        }
    }

    /**
     * Handles drag events for each target view. Correct drops move the image and count toward the
     * round's end, while wrong drops lower punkti and update the indicators.
     */
    private class ChoiceDragListener implements View.OnDragListener {

        @Override
        public boolean onDrag(View v, DragEvent event) {
            // These views are looked up again on every drag event, because the CountDownTimer
            // callbacks below read the smaids and button21 fields.
            smaids = findViewById(R.id.smaids);
            button21 = findViewById(R.id.button21);
            button24 = findViewById(R.id.button24);
            int action = event.getAction();
            switch (action) {
                // DRAG_STARTED goes to every target that has a listener, so this runs once per
                // target for each drag. It clears any smaids or button21 feedback still showing
                // from the previous drop.
                case DragEvent.ACTION_DRAG_STARTED:
                    smaids.setVisibility(smaids.INVISIBLE);
                    button21.setVisibility(button21.INVISIBLE);
                    break;

                case DragEvent.ACTION_DRAG_ENTERED:
                    break;

                case DragEvent.ACTION_DRAG_EXITED:
                    break;

                // Only delivered when the finger is released over a target. A drag released
                // anywhere else never reaches this code, so the dragged view, which is hidden only
                // here, stays where it was.
                case DragEvent.ACTION_DROP:
                    // This is the same view passed as local state in ChoiceTouchListener, which
                    // means it is one of the burts images.
                    View view = (View) event.getLocalState();
                    view.setVisibility(View.INVISIBLE); // Make the dragged view invisible

                    ImageView dropTarget = (ImageView) v;
                    ImageView droppedImage = (ImageView) view;

                    // Both tags must be Strings, or the casts throw ClassCastException. A target
                    // with no tag never matches, so every drop on it counts as wrong.
                    String dropTargetTag = (String) dropTarget.getTag();
                    String droppedImageTag = (String) droppedImage.getTag();

                    // equals is called on the target's tag, so a draggable without a tag cannot
                    // match a tagged target either.
                    if (dropTargetTag != null && dropTargetTag.equals(droppedImageTag)) {
                        smaids.setVisibility(smaids.VISIBLE);
                        // A timer with the same duration and interval fires onFinish after about
                        // 500 ms, which hides smaids again and makes a short flash.
                        new CountDownTimer( 500, 500) {
                            public void onTick(long millisUntilFinished) { }
                            public void onFinish() { smaids.setVisibility(smaids.INVISIBLE); }
                        }.start();
                        // Correct match
                        dropTarget.setImageDrawable(droppedImage.getDrawable());
                        // A correctly dropped view stays invisible and can no longer be touched,
                        // so each draggable adds to this count at most once.
                        correctMatches++;
                        // Seven matches means all seven draggables have been placed. Only then are
                        // the sound and the saved value triggered, once per round.
                        if (correctMatches == 7) {
                            // All matches are correct
                            playSound();
                            savePoints();
                            // Shows the indicator for the final punkti value. With no mistakes it
                            // is 7, which shows piecasz and hides nevienaz. After two mistakes it
                            // is 5, which shows cetrasz. After six mistakes it is 1, which shows
                            // vienaz.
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

                                // The starting value of 7 can only still hold here if every drop
                                // in the round matched.
                                case 7:
                                    piecasz.setVisibility(View.VISIBLE);
                                    nevienaz.setVisibility(View.INVISIBLE);
                                    break;

                                // Covers punkti of 0 or below, meaning seven or more wrong drops,
                                // and also any value above 7.
                                default:
                                    nevienaz.setVisibility(View.VISIBLE);

                                    break;
                            }
                        }
                    } else {
                        // Wrong match
                        view.setVisibility(View.VISIBLE); // Make the dragged view visible again
                        button21.setVisibility(button21.VISIBLE);
                        new CountDownTimer( 500, 500) {
                            public void onTick(long millisUntilFinished) { }
                            public void onFinish() { button21.setVisibility(button21.INVISIBLE); }
                        }.start();
                        // The decrement comes before the switch, so the cases see the new value.
                        // The first mistake takes 7 to 6 and lands in case 6, which hides cetrasz
                        // and piecasz.
                        punkti--; // Atņem punktus
                        // Hides the indicators for the count just lost, so the images shown always
                        // follow the current punkti.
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

                            // Reached once punkti falls to 0 or below, which takes at least seven
                            // mistakes. Every further wrong drop lands here again.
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
            // Returning true for every event, including DRAG_STARTED, tells the system this target
            // wants the rest of the drag's events; without it, ACTION_DROP would never be
            // delivered.
            return true;
        }

    }

}
