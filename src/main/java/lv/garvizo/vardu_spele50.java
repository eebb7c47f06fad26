/*
 * Runs one round of a drag-and-drop matching game and then sends the player on to another screen.
 * Five option images can be dragged, and each drop is judged by comparing the tags of the dragged
 * view and the target view. A matching drop copies the image onto the target and counts toward
 * five matches. A wrong drop returns the image and lowers the points, which start at 5. After the
 * fifth match the points are saved under this screen's key and a star view chosen by the remaining
 * points is shown, while a list of further screens carried in the intent extras is passed on and
 * shortened by one on each jump.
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
 * Full-screen activity that owns all game state; the inner listeners read and write its fields
 * directly instead of keeping their own.
 */
public class vardu_spele50 extends AppCompatActivity {

    ImageView sakums;
    ImageView skana;
    ImageView smaids;
    ImageView button21;
    /**
     * Reassigned once per option block in onCreate, so after setup it only holds the last option
     * view wired there.
     */
    private ImageView option;
    /**
     * Every block in onCreate looks up the same five target views, so these fields end up pointing
     * at the same objects whichever block ran last.
     */
    private ImageView choice1, choice2, choice3, choice4, choice5;
    ImageView button24;
    ImageView nakam;
    private Button button23, button26;
    /**
     * Kept so the visibility listener and onWindowFocusChanged can reapply the full-screen flags
     * to the same window view.
     */
    private View decorView;
    TextView AlertTextView;
    /**
     * Compared with exactly 5 in the drop handler; it is never reset here, because a restart goes
     * through a fresh activity instance.
     */
    private int correctMatches = 0; // To track the number of correct matches
    /**
     * Not clamped at zero, so several wrong drops can take it to 0 or below, where the star
     * switches fall to their default branches.
     */
    private int punkti = 5; // Starting points, reduced on each wrong match

    // Failu atvēršana
    public void openActivity_main() {
        // Leaves the game for FullscreenActivity and finishes this screen, so Back does not return
        // to it.
        Intent intent = new Intent(this, FullscreenActivity.class);
        startActivity(intent);
        finish(); // Close current activity
    }

    /**
     * Opens vardu_spele51 and finishes this screen.
     */
    public void openActivity_main1() {
        Intent intent = new Intent(this, vardu_spele51.class);
        startActivity(intent);
        finish(); // Close current activity
    }

    /**
     * Restarts this same game screen with fresh field values, so the match count and points start
     * over.
     */
    public void openActivity_main2() {
        Intent intent = new Intent(this, vardu_spele50.class);
        // Copies every extra, including ACTIVITY_LIST, so the restarted round still knows which
        // screens remain.
        intent.putExtras(getIntent());
        startActivity(intent);
        // Passing 0 for both animations makes the restart look instant instead of sliding to a new
        // screen.
        overridePendingTransition(0, 0);
        finish(); // Close current activity

    }

    /**
     * Star views for the end result: one for each points value from 1 to 5, plus nevienaz for the
     * default case.
     */
    ImageView vienaz, divasz, trisz, cetrasz, piecasz, nevienaz;


    // Mēdijs
    private MediaPlayer mediaPlayer;

    /**
     * Inflates the layout, keeps the window full screen, wires the navigation and sound buttons,
     * and attaches the touch and drag listeners that drive the game.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.vardu_spele50);

        AdManager.configureAds(this);

        decorView = getWindow().getDecorView();

        // Runs when the system bars change visibility, for example after a swipe from the screen
        // edge.
        decorView.setOnSystemUiVisibilityChangeListener(new View.OnSystemUiVisibilityChangeListener() {
            @Override
            public void onSystemUiVisibilityChange(int visibility) {
                // Only a value equal to SYSTEM_UI_FLAG_VISIBLE, meaning no hide flags remain,
                // triggers re-hiding the bars.
                if (visibility == View.SYSTEM_UI_FLAG_VISIBLE) {
                    decorView.setSystemUiVisibility(hideSystemBars());
                }
            }
        });

        // Pogu izvēle uz activity lauka
        sakums = (ImageView) findViewById(R.id.sakums);
        sakums.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openActivity_main();
            }
        });

        // Mēdijs
        mediaPlayer = MediaPlayer.create(this, R.raw.zekes);

        // Zvaigznes
        vienaz = (ImageView) findViewById(R.id.vienaz);
        divasz = (ImageView) findViewById(R.id.divasz);
        trisz = (ImageView) findViewById(R.id.trisz);
        cetrasz = (ImageView) findViewById(R.id.cetrasz);
        piecasz = (ImageView) findViewById(R.id.piecasz);
        nevienaz = (ImageView) findViewById(R.id.nevienaz);

        // Pievieno skaņas pogu
        skana = (ImageView) findViewById(R.id.button_sound);
        // Toggles or restarts the same clip that the fifth correct match also plays.
        skana.setOnClickListener(view -> playSound());

        // Nākamā spēle
        nakam = (ImageView) findViewById(R.id.nakam);

        // Picks the next game at random from the ACTIVITY_LIST extra and removes it from the list,
        // so each screen in that list is visited at most once along the chain.
        nakam.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The empty list made here is replaced by the extra two lines below.
                ArrayList<Class<?>> activityList = new ArrayList<Class<?>>();
                Intent caller = getIntent();
                Bundle inputcache = caller.getExtras();
                Intent openActivity;
                // The launching intent must carry this extra as a serializable list of activity
                // classes. The cast is unchecked, so the element type is not verified here.
                activityList = (ArrayList<Class<?>>) inputcache.get("ACTIVITY_LIST");
                // Once every listed screen has been used, the chain ends back at the main screen.
                if (activityList.size() == 0) {
                    openActivity_main();
                } else {
                    // nextInt(size) gives 0 to size-1, so this value is 1 to size. For example,
                    // with size 3 and nextInt returning 1, activity is 2.
                    int activity = new Random().nextInt(activityList.size()) + 1;
                    Class<?> caseClass = null;
                    // Each numbered case n takes and removes index n-1. In the size-3 example,
                    // case 2 takes index 1 and leaves a list of size 2.
                    switch (activity) {
                        case 1:
                            caseClass = activityList.get(0);
                            activityList.remove(0);
                            break;
                        case 2:
                            caseClass = activityList.get(1);
                            activityList.remove(1);
                            break;
                        case 3:
                            caseClass = activityList.get(2);
                            activityList.remove(2);
                            break;
                        case 4:
                            caseClass = activityList.get(3);
                            activityList.remove(3);
                            break;
                        case 5:
                            caseClass = activityList.get(4);
                            activityList.remove(4);
                            break;
                        case 6:
                            caseClass = activityList.get(5);
                            activityList.remove(5);
                            break;
                        case 7:
                            caseClass = activityList.get(6);
                            activityList.remove(6);
                            break;
                        case 8:
                            caseClass = activityList.get(7);
                            activityList.remove(7);
                            break;
                        case 9:
                            caseClass = activityList.get(8);
                            activityList.remove(8);
                            break;
                        case 10:
                            caseClass = activityList.get(9);
                            activityList.remove(9);
                            break;
                        case 11:
                            caseClass = activityList.get(10);
                            activityList.remove(10);
                            break;
                        case 12:
                            caseClass = activityList.get(11);
                            activityList.remove(11);
                            break;
                        case 13:
                            caseClass = activityList.get(12);
                            activityList.remove(12);
                            break;
                        case 14:
                            caseClass = activityList.get(13);
                            activityList.remove(13);
                            break;
                        case 15:
                            caseClass = activityList.get(14);
                            activityList.remove(14);
                            break;
                        case 16:
                            caseClass = activityList.get(15);
                            activityList.remove(15);
                            break;
                        case 17:
                            caseClass = activityList.get(16);
                            activityList.remove(16);
                            break;
                        case 18:
                            caseClass = activityList.get(17);
                            activityList.remove(17);
                            break;
                        case 19:
                            caseClass = activityList.get(18);
                            activityList.remove(18);
                            break;
                        case 20:
                            caseClass = activityList.get(19);
                            activityList.remove(19);
                            break;
                        case 21:
                            caseClass = activityList.get(20);
                            activityList.remove(20);
                            break;
                        case 22:
                            caseClass = activityList.get(21);
                            activityList.remove(21);
                            break;
                        case 23:
                            caseClass = activityList.get(22);
                            activityList.remove(22);
                            break;
                        case 24:
                            caseClass = activityList.get(23);
                            activityList.remove(23);
                            break;
                        case 25:
                            caseClass = activityList.get(24);
                            activityList.remove(24);
                            break;
                        case 26:
                            caseClass = activityList.get(25);
                            activityList.remove(25);
                            break;
                        case 27:
                            caseClass = activityList.get(26);
                            activityList.remove(26);
                            break;
                        case 28:
                            caseClass = activityList.get(27);
                            activityList.remove(27);
                            break;
                        case 29:
                            caseClass = activityList.get(28);
                            activityList.remove(28);
                            break;
                        case 30:
                            caseClass = activityList.get(29);
                            activityList.remove(29);
                            break;
                        case 31:
                            caseClass = activityList.get(30);
                            activityList.remove(30);
                            break;
                        case 32:
                            caseClass = activityList.get(31);
                            activityList.remove(31);
                            break;
                        case 33:
                            caseClass = activityList.get(32);
                            activityList.remove(32);
                            break;
                        case 34:
                            caseClass = activityList.get(33);
                            activityList.remove(33);
                            break;
                        case 35:
                            caseClass = activityList.get(34);
                            activityList.remove(34);
                            break;
                        case 36:
                            caseClass = activityList.get(35);
                            activityList.remove(35);
                            break;
                        case 37:
                            caseClass = activityList.get(36);
                            activityList.remove(36);
                            break;
                        case 38:
                            caseClass = activityList.get(37);
                            activityList.remove(37);
                            break;
                        case 39:
                            caseClass = activityList.get(38);
                            activityList.remove(38);
                            break;
                        case 40:
                            caseClass = activityList.get(39);
                            activityList.remove(39);
                            break;
                        case 41:
                            caseClass = activityList.get(40);
                            activityList.remove(40);
                            break;
                        case 42:
                            caseClass = activityList.get(41);
                            activityList.remove(41);
                            break;
                        case 43:
                            caseClass = activityList.get(42);
                            activityList.remove(42);
                            break;
                        case 44:
                            caseClass = activityList.get(43);
                            activityList.remove(43);
                            break;
                        case 45:
                            caseClass = activityList.get(44);
                            activityList.remove(44);
                            break;
                        case 46:
                            caseClass = activityList.get(45);
                            activityList.remove(45);
                            break;
                        case 47:
                            caseClass = activityList.get(46);
                            activityList.remove(46);
                            break;
                        case 48:
                            caseClass = activityList.get(47);
                            activityList.remove(47);
                            break;
                        case 49:
                            caseClass = activityList.get(48);
                            activityList.remove(48);
                            break;
                        case 50:
                            caseClass = activityList.get(49);
                            activityList.remove(49);
                            break;
                        case 51:
                            caseClass = activityList.get(50);
                            activityList.remove(50);
                            break;
                        case 52:
                            caseClass = activityList.get(51);
                            activityList.remove(51);
                            break;
                        case 53:
                            caseClass = activityList.get(52);
                            activityList.remove(52);
                            break;
                        case 54:
                            caseClass = activityList.get(53);
                            activityList.remove(53);
                            break;
                        case 55:
                            caseClass = activityList.get(54);
                            activityList.remove(54);
                            break;
                        case 56:
                            caseClass = activityList.get(55);
                            activityList.remove(55);
                            break;
                        case 57:
                            caseClass = activityList.get(56);
                            activityList.remove(56);
                            break;
                        case 58:
                            caseClass = activityList.get(57);
                            activityList.remove(57);
                            break;
                        case 59:
                            caseClass = activityList.get(58);
                            activityList.remove(58);
                            break;
                        case 60:
                            caseClass = activityList.get(59);
                            activityList.remove(59);
                            break;
                        default:
                            caseClass = activityList.get(61);
                            activityList.remove(61);
                            break;
                    }
                    // caseClass is the class pulled from the list above. The intent is built from
                    // the base context rather than this activity.
                    openActivity = new Intent(getBaseContext(), caseClass);
                    // Sends the already shortened list, so the next screen cannot pick the one
                    // just chosen.
                    openActivity.putExtra("ACTIVITY_LIST", activityList);
                    // Unlike the other navigation helpers, this path does not call finish(), so
                    // this screen stays on the back stack under the next one.
                    startActivity(openActivity);
                }
            }
        });

        // Atgriseims atpakaļ sākumā
        button24 = (ImageView) findViewById(R.id.button24);
        // Restart button: reloads this round while keeping the remaining ACTIVITY_LIST.
        button24.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openActivity_main2();
            }
        });

        // Definē vizuālo elementu
        option = ((ImageView) findViewById(R.id.burts1));
        // Each option block gives its dragged image a touch listener that starts a drag. The
        // blocks with drag listeners also register listeners on the five shared targets.
        choice1 = ((ImageView) findViewById(R.id.atbilde1));
        choice2 = ((ImageView) findViewById(R.id.atbilde2));
        choice3 = ((ImageView) findViewById(R.id.atbilde3));
        choice4 = ((ImageView) findViewById(R.id.atbilde4));
        choice5 = ((ImageView) findViewById(R.id.atbilde5));
        // Touch Event listener
        option.setOnTouchListener(new ChoiceTouchListener());
        // Drag Event listener
        choice1.setOnDragListener(new ChoiceDragListener());
        // setOnDragListener replaces any earlier listener on a view. Because these listeners hold
        // no state of their own, it makes no difference which block's instance stays attached.
        choice2.setOnDragListener(new ChoiceDragListener());
        choice3.setOnDragListener(new ChoiceDragListener());
        choice4.setOnDragListener(new ChoiceDragListener());
        choice5.setOnDragListener(new ChoiceDragListener());

        // Definē vizuālo elementu
        option = ((ImageView) findViewById(R.id.burts2));
        choice1 = ((ImageView) findViewById(R.id.atbilde1));
        choice2 = ((ImageView) findViewById(R.id.atbilde2));
        choice3 = ((ImageView) findViewById(R.id.atbilde3));
        choice4 = ((ImageView) findViewById(R.id.atbilde4));
        choice5 = ((ImageView) findViewById(R.id.atbilde5));
        // Touch Event listener
        option.setOnTouchListener(new ChoiceTouchListener());


        // Definē vizuālo elementu
        option = ((ImageView) findViewById(R.id.burts3));
        choice1 = ((ImageView) findViewById(R.id.atbilde1));
        choice2 = ((ImageView) findViewById(R.id.atbilde2));
        choice3 = ((ImageView) findViewById(R.id.atbilde3));
        choice4 = ((ImageView) findViewById(R.id.atbilde4));
        choice5 = ((ImageView) findViewById(R.id.atbilde5));
        // Touch Event listener
        option.setOnTouchListener(new ChoiceTouchListener());
        // Drag Event listener
        choice1.setOnDragListener(new ChoiceDragListener());
        choice2.setOnDragListener(new ChoiceDragListener());
        choice3.setOnDragListener(new ChoiceDragListener());
        choice4.setOnDragListener(new ChoiceDragListener());
        choice5.setOnDragListener(new ChoiceDragListener());

        // Definē vizuālo elementu
        option = ((ImageView) findViewById(R.id.burts4));
        choice1 = ((ImageView) findViewById(R.id.atbilde1));
        choice2 = ((ImageView) findViewById(R.id.atbilde2));
        choice3 = ((ImageView) findViewById(R.id.atbilde3));
        choice4 = ((ImageView) findViewById(R.id.atbilde4));
        choice5 = ((ImageView) findViewById(R.id.atbilde5));
        // Touch Event listener
        option.setOnTouchListener(new ChoiceTouchListener());
        // Drag Event listener
        choice1.setOnDragListener(new ChoiceDragListener());
        choice2.setOnDragListener(new ChoiceDragListener());
        choice3.setOnDragListener(new ChoiceDragListener());
        choice4.setOnDragListener(new ChoiceDragListener());
        choice5.setOnDragListener(new ChoiceDragListener());

        // Definē vizuālo elementu
        option = ((ImageView) findViewById(R.id.burts5));
        choice1 = ((ImageView) findViewById(R.id.atbilde1));
        choice2 = ((ImageView) findViewById(R.id.atbilde2));
        choice3 = ((ImageView) findViewById(R.id.atbilde3));
        choice4 = ((ImageView) findViewById(R.id.atbilde4));
        choice5 = ((ImageView) findViewById(R.id.atbilde5));
        // Touch Event listener
        option.setOnTouchListener(new ChoiceTouchListener());
        // Drag Event listener
        choice1.setOnDragListener(new ChoiceDragListener());
        choice2.setOnDragListener(new ChoiceDragListener());
        choice3.setOnDragListener(new ChoiceDragListener());
        choice4.setOnDragListener(new ChoiceDragListener());
        choice5.setOnDragListener(new ChoiceDragListener());

    }    // Pilnekrāna režīma regulēšana

    /**
     * Regaining focus, for example after a dialog or on return from another app, puts the window
     * back into immersive full screen.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            decorView.setSystemUiVisibility(hideSystemBars());
        }
    }

    /**
     * Stores the final points in private preferences under this screen's own key. Each completed
     * round overwrites the value, and apply() writes it in the background.
     */
    private void savePoints() {
        SharedPreferences preferences = getSharedPreferences("MyPrefs", MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putInt("vardu_spele50", punkti); // Save the points with a specific key
        editor.apply();
    }

    /**
     * Starts a drag on the first touch of an option image, so the player need not long-press.
     */
    private final class ChoiceTouchListener implements View.OnTouchListener {

        // Drag event
        @Override
        public boolean onTouch(View view, MotionEvent motionEvent) {
            // Only ACTION_DOWN starts the drag, so MOVE and UP events that follow do not start it
            // again.
            if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {

                ClipData data = ClipData.newPlainText("", "");
                View.DragShadowBuilder shadowBuilder = new View.DragShadowBuilder(view);
                // The empty clip carries no data. The touched view itself is passed as local
                // state, and the drop handler reads it back to get the dragged image and its tag.
                view.startDrag(data, shadowBuilder, view, 0);
                return true;

            } else {
                // Returning false leaves other touch actions unconsumed.
                return false;
            }
        }
    }

    // Skaņas regulēšana
    private void playSound() {
        // A clip that is playing is rewound and restarted. An idle or finished clip is released
        // and rebuilt. A player set to null by onStop is created again. Every path ends in
        // start(), so a tap always plays the clip from the beginning.
        if (mediaPlayer != null) {
            if (mediaPlayer.isPlaying()) {
                // Pause skaņas atskaņošana
                mediaPlayer.pause();
                // Rewinding before the start() call below makes a tap during playback restart the
                // clip instead of resuming it.
                mediaPlayer.seekTo(0); // Reset
            } else {
                // atbrīvo MediaPlayer un atkārtoti inicializē to, lai sāktu no sākuma
                mediaPlayer.release();
                // Rebuilding from the resource gives a fresh player from the start, including
                // after the clip has run to its end.
                mediaPlayer = MediaPlayer.create(this, R.raw.zekes);
            }
        } else {
            // Ja MediaPlayer vēl nav inicializēts, to izdara tagad
            mediaPlayer = MediaPlayer.create(this, R.raw.zekes);
        }
        // Reached on every branch. The player here is never null unless create() itself returned
        // null.
        mediaPlayer.start();
    }

    // Apstādina skaņu izmaiņu laikā
    @Override
    protected void onPause() {
        // Pauses and rewinds so that a later tap plays from the start. The player is kept, and
        // release is left to onStop.
        super.onPause();
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
            mediaPlayer.seekTo(0);
        }
    }

    // Izlaiž skaņu, kad aktivitātē stop
    @Override
    protected void onStop() {
        // Frees the player while the screen is not visible, and playSound recreates it on demand.
        super.onStop();
        releaseMediaPlayer();
    }

    // Atbrīvo reproducēšanas resursu
    private void releaseMediaPlayer() {
        // Setting the field to null lets playSound tell a released player from a live one and
        // avoids calling a released instance.
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }


    // Drop event listener
    private class ChoiceDragListener implements View.OnDragListener {

        /**
         * Handles every drag event for one target view. It judges drops by tag, updates the match
         * count and points, and shows the brief feedback views and the final stars.
         */
        @Override
        public boolean onDrag(View v, DragEvent event) {
            // Nodefinē vizuālo elementu
            smaids = (ImageView) findViewById(R.id.smaids);
            // Nodefinē vizuālo elementu
            button21 = (ImageView) findViewById(R.id.button21);
            // Nodefinē vizuālo elementu
            button24 = (ImageView) findViewById(R.id.button24);
            // Only DROP and DRAG_STARTED do any work; every other action falls to default.
            switch (event.getAction()) {
                // Piedevas vieta
                case DragEvent.ACTION_DROP:
                    // This is the option view passed as local state in startDrag by
                    // ChoiceTouchListener.
                    View view = (View) event.getLocalState();
                    // Hidden before judging so that a correct drop leaves it gone. A wrong drop
                    // shows it again in the else branch.
                    view.setVisibility(View.INVISIBLE);

                    // Nodefinē vizuālais elmenti atkarība no Priekš/Virs, kas bija mērķī, kas tika izstaipits
                    ImageView dropTarget = (ImageView) v;
                    ImageView dragged = (ImageView) view;

                    // Nosauc tagu cauri droppedImageView un izstiepto attēlu un salīdzina
                    String dropTag = (String) dropTarget.getTag();
                    String dragTag = (String) dragged.getTag();

                    // Tags are read as Strings, so both views need String tags or null. A target
                    // without a tag never counts as a match, even for an untagged option.
                    if (dropTag != null && dropTag.equals(dragTag)) {
                        smaids.setVisibility(View.VISIBLE);

                        // Gaidīt 0.5 sekundes, lai paslēptu pareizo sejas izteiksmi
                        // from 500ms to 500ms, meaning the timer is only set to 500ms and does not count down
                        new CountDownTimer(500, 500) {
                            @Override
                            public void onTick(long millisUntilFinished) {
                                // This method is called on each tick, but not needed in your case
                            }

                            @Override
                            public void onFinish() {
                                smaids.setVisibility(View.INVISIBLE);
                            }
                        }.start();

                        // The target takes the dragged image's drawable, and the option stays
                        // hidden, so it cannot be dropped again.
                        dropTarget.setImageDrawable(dragged.getDrawable());

                        // Each correct drop adds one, so five correct drops finish the round.
                        correctMatches++;

                        // Ja atrisinātas visas 5 atbilstības, atskaņo skaņu, saglabā punktus un parāda zvaigznes
                        if (correctMatches == 5) {
                            // Played only on the fifth match, through the same toggle the sound
                            // button uses.
                            playSound();  // Play the correct answer sound
                            savePoints();

                            // Picks the star view from the points left after wrong drops. For
                            // example, two wrong drops take 5 to 3, so trisz is shown and 3 is
                            // what savePoints stored.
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
                                // Four points also hides piecasz, and five points hides nevienaz,
                                // so only the matching star view is meant to stay visible.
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
                        // Atgriež vilkto attēlu un parāda kļūdas zīmi
                        view.setVisibility(View.VISIBLE);
                        // The option becomes draggable again, and the wrong-answer mark is shown
                        // for about half a second before the timer below hides it.
                        button21.setVisibility(View.VISIBLE);
                        //Wait for 0.5 seconds to hide the wrong
                        new CountDownTimer(500, 500) {
                            @Override
                            public void onTick(long millisUntilFinished) {
                                // This method is called on each tick, but not needed in your case
                            }

                            @Override
                            public void onFinish() {
                                button21.setVisibility(View.INVISIBLE);
                            }
                        }.start();

                        // Samazina punktus par kļūdu
                        punkti--;

                        // Atjauniniet zvaigžņkāršu skatījumu atkarībā no pēdējā pareizā skaitļa punkti
                        switch (punkti) {
                            // Runs on the value after the decrement. For example, a first wrong
                            // drop takes 5 to 4, so cetrasz and piecasz are hidden.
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
                            // Reached once points fall to 0 or below.
                            default:
                                nevienaz.setVisibility(View.INVISIBLE);
                                vienaz.setVisibility(View.INVISIBLE);
                                break;
                        }

                    }
                    break;

                // A new drag clears any smile or wrong-answer mark still showing. There is no
                // break, so control falls through to default, which only breaks.
                case DragEvent.ACTION_DRAG_STARTED:
                    smaids.setVisibility(View.INVISIBLE);
                    button21.setVisibility(View.INVISIBLE);

                default:
                    break;
            }
            // Returning true for every event, including DRAG_STARTED, is what keeps this view
            // receiving the later drag events, among them the drop.
            return true;

        }

    }
    // Slēpti sistēmas logi


    private int hideSystemBars() {
        // Flag set for immersive full screen: the layout extends under both bars, and both bars
        // are hidden. IMMERSIVE_STICKY lets a swipe show the bars for a short time without
        // clearing these flags.
        return View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
    }
}
