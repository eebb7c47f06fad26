/*
 * Runs one drag-and-drop matching round: six draggable images (burts1 to burts6) are dropped onto
 * six target images (atbilde1 to atbilde6), and a drop counts as correct when the dragged view's
 * tag equals the target's tag. A correct drop copies the dragged picture into the target and
 * counts toward six matches. A wrong drop takes one point from a score that starts at 6 and
 * updates the indicator images. Reaching six matches plays a sound, stores the score in
 * SharedPreferences and shows a result indicator. A "next" button picks a random activity class
 * from an ACTIVITY_LIST extra and passes the shortened list on, while the window is kept in
 * immersive fullscreen and the MediaPlayer is paused and released with the lifecycle.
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

public class vardu_spele26 extends AppCompatActivity {
    /**
     * Kept as a field so both the visibility listener and onWindowFocusChanged can reapply the
     * hide flags to the same window view.
     */
    private View decorView; // Declare decorView as a member variable
    private MediaPlayer mediaPlayer; // Add a MediaPlayer instance
    TextView AlertTextView;
    /**
     * vienaz, divasz, trisz, cetrasz, piecasz and nevienaz are the score indicators toggled by the
     * switches in the drag listener; smaids and button21 are the feedback images shown for half a
     * second after a correct or a wrong drop.
     */
    ImageView smaids, button21,  button24, sakums,skana, nakam, vienaz, divasz, trisz, cetrasz,   piecasz, nevienaz;
    private ImageView option, choice1,choice2, choice3, choice4, choice5, choice6;
    private Button button23, button26;
    /**
     * Only a matching drop increments this, and the value 6 triggers the end-of-round handling; it
     * returns to 0 only when a new instance is created, for example through openActivity_main2.
     */
    private int correctMatches = 0; // Counter for the number of correct matches
    /**
     * Starts at 6 and loses one per wrong drop with no lower bound, so seven wrong drops give -1,
     * which lands in the default branches of both score switches; the value at the sixth match is
     * what savePoints stores.
     */
    private int punkti=6;

    /**
     * Finishing after the start removes this screen from the back stack, so Back from
     * FullscreenActivity does not come back to a half-played round.
     */
    public void openActivity_main(){
        Intent intent = new Intent(this, FullscreenActivity.class);
        startActivity(intent);
        finish();
    }

    /**
     * Opens vardu_spele27 and finishes this screen, the same pattern as openActivity_main.
     */
    public void openActivity_main1(){
        Intent intent = new Intent(this, vardu_spele27.class);
        startActivity(intent);
        finish();
    }

    /**
     * Restarts the round by launching a fresh instance of this same activity, which brings
     * correctMatches back to 0 and punkti back to 6.
     */
    public void openActivity_main2 (){
        Intent intent = new Intent(this, vardu_spele26.class);
        // Copying the incoming extras keeps ACTIVITY_LIST in the new instance, so the next button
        // still has the remaining activities to choose from.
        intent.putExtras(getIntent());
        startActivity(intent);
        // Zero enter and exit animations make the restart look like a reset in place rather than a
        // screen change.
        overridePendingTransition(0, 0);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById call below, or those lookups would find
        // nothing.
        setContentView(R.layout.vardu_spele26);
        AdManager.configureAds(this);

        // Initialize decorView as a member variable
        decorView = getWindow().getDecorView();

        // Add a listener to update the visibility
        decorView.setOnSystemUiVisibilityChangeListener(new View.OnSystemUiVisibilityChangeListener() {
            @Override
            public void onSystemUiVisibilityChange(int visibility) {
                // SYSTEM_UI_FLAG_VISIBLE is 0, so this fires whenever the bars come back (for
                // example after a swipe) and hides them again.
                if (visibility == View.SYSTEM_UI_FLAG_VISIBLE) {
                    decorView.setSystemUiVisibility(hideSystemBars());
                }
            }
        });

        sakums = findViewById(R.id.sakums);
        // The sakums image leaves the game for the main screen.
        sakums.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openActivity_main();
            }
        });

        // Created up front so the player exists before the first playSound, which replaces it
        // unless it is already playing.
        mediaPlayer = MediaPlayer.create(this, R.raw.karote); // Initialize MediaPlayer


        vienaz = findViewById(R.id.vienaz);
        divasz = findViewById(R.id.divasz);
        trisz = findViewById(R.id.trisz);
        cetrasz = findViewById(R.id.cetrasz);
        piecasz = findViewById(R.id.piecasz);
        nevienaz = findViewById(R.id.nevienaz);

        skana = findViewById(R.id.button_sound);
        // The sound button plays the karote clip from the start each time, through the same path
        // used at the end of the round.
        skana.setOnClickListener(view -> {
            playSound();
        });

        nakam = findViewById(R.id.nakam);
        nakam.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                // The list of activity classes travels between screens in the intent extras; each
                // press removes one entry and hands the rest on, so in a chain of these screens a
                // class is picked at most once.
                ArrayList cl_t = new ArrayList();
                Class cl;
                Intent ill = getIntent();
                Bundle extras = ill.getExtras();
                // The extra is read as a raw ArrayList whose entries are cast to Class below.
                cl_t = (ArrayList) extras.get("ACTIVITY_LIST");

                // An empty list means no activities remain, so control goes to the main screen
                // instead.
                if(cl_t.size() == 0)
                    openActivity_main();
                else {
                    // number is in 1..size and case n takes index n - 1; for example with 4
                    // entries nextInt may return 2, giving number 3, so index 2 is launched and
                    // removed, leaving 3 entries.
                    int number = new Random().nextInt(cl_t.size()) + 1;
                    switch (number) {
                        case 1:
                            cl = (Class) cl_t.get(0);
                            cl_t.remove(0);
                            break;
                        case 2:
                            cl = (Class) cl_t.get(1);
                            cl_t.remove(1);
                            break;
                        case 3:
                            cl = (Class) cl_t.get(2);
                            cl_t.remove(2);
                            break;
                        case 4:
                            cl = (Class) cl_t.get(3);
                            cl_t.remove(3);
                            break;
                        case 5:
                            cl = (Class) cl_t.get(4);
                            cl_t.remove(4);
                            break;
                        case 6:
                            cl = (Class) cl_t.get(5);
                            cl_t.remove(5);
                            break;
                        case 7:
                            cl = (Class) cl_t.get(6);
                            cl_t.remove(6);
                            break;
                        case 8:
                            cl = (Class) cl_t.get(7);
                            cl_t.remove(7);
                            break;
                        case 9:
                            cl = (Class) cl_t.get(8);
                            cl_t.remove(8);
                            break;
                        case 10:
                            cl = (Class) cl_t.get(9);
                            cl_t.remove(9);
                            break;
                        case 11:
                            cl = (Class) cl_t.get(10);
                            cl_t.remove(10);
                            break;
                        case 12:
                            cl = (Class) cl_t.get(11);
                            cl_t.remove(11);
                            break;
                        case 13:
                            cl = (Class) cl_t.get(12);
                            cl_t.remove(12);
                            break;
                        case 14:
                            cl = (Class) cl_t.get(13);
                            cl_t.remove(13);
                            break;
                        case 15:
                            cl = (Class) cl_t.get(14);
                            cl_t.remove(14);
                            break;
                        case 16:
                            cl = (Class) cl_t.get(15);
                            cl_t.remove(15);
                            break;
                        case 17:
                            cl = (Class) cl_t.get(16);
                            cl_t.remove(16);
                            break;
                        case 18:
                            cl = (Class) cl_t.get(17);
                            cl_t.remove(17);
                            break;
                        case 19:
                            cl = (Class) cl_t.get(18);
                            cl_t.remove(18);
                            break;
                        case 20:
                            cl = (Class) cl_t.get(19);
                            cl_t.remove(19);
                            break;
                        case 21:
                            cl = (Class) cl_t.get(20);
                            cl_t.remove(20);
                            break;
                        case 22:
                            cl = (Class) cl_t.get(21);
                            cl_t.remove(21);
                            break;
                        case 23:
                            cl = (Class) cl_t.get(22);
                            cl_t.remove(22);
                            break;
                        case 24:
                            cl = (Class) cl_t.get(23);
                            cl_t.remove(23);
                            break;
                        case 25:
                            cl = (Class) cl_t.get(24);
                            cl_t.remove(24);
                            break;
                        case 26:
                            cl = (Class) cl_t.get(25);
                            cl_t.remove(25);
                            break;
                        case 27:
                            cl = (Class) cl_t.get(26);
                            cl_t.remove(26);
                            break;
                        case 28:
                            cl = (Class) cl_t.get(27);
                            cl_t.remove(27);
                            break;
                        case 29:
                            cl = (Class) cl_t.get(28);
                            cl_t.remove(28);
                            break;
                        case 30:
                            cl = (Class) cl_t.get(29);
                            cl_t.remove(29);
                            break;
                        case 31:
                            cl = (Class) cl_t.get(30);
                            cl_t.remove(30);
                            break;
                        case 32:
                            cl = (Class) cl_t.get(31);
                            cl_t.remove(31);
                            break;
                        case 33:
                            cl = (Class) cl_t.get(32);
                            cl_t.remove(32);
                            break;
                        case 34:
                            cl = (Class) cl_t.get(33);
                            cl_t.remove(33);
                            break;
                        case 35:
                            cl = (Class) cl_t.get(34);
                            cl_t.remove(34);
                            break;
                        case 36:
                            cl = (Class) cl_t.get(35);
                            cl_t.remove(35);
                            break;
                        case 37:
                            cl = (Class) cl_t.get(36);
                            cl_t.remove(36);
                            break;
                        case 38:
                            cl = (Class) cl_t.get(37);
                            cl_t.remove(37);
                            break;
                        case 39:
                            cl = (Class) cl_t.get(38);
                            cl_t.remove(38);
                            break;
                        case 40:
                            cl = (Class) cl_t.get(39);
                            cl_t.remove(39);
                            break;
                        case 41:
                            cl = (Class) cl_t.get(40);
                            cl_t.remove(40);
                            break;
                        case 42:
                            cl = (Class) cl_t.get(41);
                            cl_t.remove(41);
                            break;
                        case 43:
                            cl = (Class) cl_t.get(42);
                            cl_t.remove(42);
                            break;
                        case 44:
                            cl = (Class) cl_t.get(43);
                            cl_t.remove(43);
                            break;
                        case 45:
                            cl = (Class) cl_t.get(44);
                            cl_t.remove(44);
                            break;
                        case 46:
                            cl = (Class) cl_t.get(45);
                            cl_t.remove(45);
                            break;
                        case 47:
                            cl = (Class) cl_t.get(46);
                            cl_t.remove(46);
                            break;
                        case 48:
                            cl = (Class) cl_t.get(47);
                            cl_t.remove(47);
                            break;
                        case 49:
                            cl = (Class) cl_t.get(48);
                            cl_t.remove(48);
                            break;
                        case 50:
                            cl = (Class) cl_t.get(49);
                            cl_t.remove(49);
                            break;
                        case 51:
                            cl = (Class) cl_t.get(50);
                            cl_t.remove(50);
                            break;
                        case 52:
                            cl = (Class) cl_t.get(51);
                            cl_t.remove(51);
                            break;
                        case 53:
                            cl = (Class) cl_t.get(52);
                            cl_t.remove(52);
                            break;
                        case 54:
                            cl = (Class) cl_t.get(53);
                            cl_t.remove(53);
                            break;
                        case 55:
                            cl = (Class) cl_t.get(54);
                            cl_t.remove(54);
                            break;
                        case 56:
                            cl = (Class) cl_t.get(55);
                            cl_t.remove(55);
                            break;
                        case 57:
                            cl = (Class) cl_t.get(56);
                            cl_t.remove(56);
                            break;
                        case 58:
                            cl = (Class) cl_t.get(57);
                            cl_t.remove(57);
                            break;
                        case 59:
                            cl = (Class) cl_t.get(58);
                            cl_t.remove(58);
                            break;
                        case 60:
                            cl = (Class) cl_t.get(59);
                            cl_t.remove(59);
                            break;
                        default:
                            cl = (Class) cl_t.get(61);
                            cl_t.remove(61);
                            break;
                    }
                    // The shortened list goes into the new intent, so the next screen chooses only
                    // among classes not yet picked.
                    Intent intent = new Intent(getBaseContext(), cl);
                    intent.putExtra("ACTIVITY_LIST", cl_t);
                    startActivity(intent);
                }
            }
        });

        button24 = findViewById(R.id.button24);
        // button24 restarts this round with the same extras through openActivity_main2.
        button24.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                openActivity_main2();
            }
        });

        // Each option gets a touch listener that starts the drag, and each atbilde target gets a
        // drag listener; the later blocks reassign the same fields to the same targets and replace
        // their listeners with new instances of the same class.
        option = (ImageView) findViewById(R.id.burts1);
        choice1 = (ImageView) findViewById(R.id.atbilde1);
        choice2 = (ImageView) findViewById(R.id.atbilde2);
        choice3 = (ImageView) findViewById(R.id.atbilde3);
        choice4 = (ImageView) findViewById(R.id.atbilde4);
        choice5 = (ImageView) findViewById(R.id.atbilde5);
        choice6 = (ImageView) findViewById(R.id.atbilde6);
        option.setOnTouchListener(new ChoiceTouchListener());
        choice1.setOnDragListener(new ChoiceDragListener());
        choice2.setOnDragListener(new ChoiceDragListener());
        choice3.setOnDragListener(new ChoiceDragListener());
        choice4.setOnDragListener(new ChoiceDragListener());
        choice5.setOnDragListener(new ChoiceDragListener());
        choice6.setOnDragListener(new ChoiceDragListener());

        // This block attaches only the touch listener for burts2; the targets already carry drag
        // listeners from the previous block and get new ones in the next.
        option = (ImageView) findViewById(R.id.burts2);
        choice1 = (ImageView) findViewById(R.id.atbilde1);
        choice2 = (ImageView) findViewById(R.id.atbilde2);
        choice3 = (ImageView) findViewById(R.id.atbilde3);
        choice4 = (ImageView) findViewById(R.id.atbilde4);
        choice5 = (ImageView) findViewById(R.id.atbilde5);
        choice6 = (ImageView) findViewById(R.id.atbilde6);
        option.setOnTouchListener(new ChoiceTouchListener());

        option = (ImageView) findViewById(R.id.burts3);
        choice1 = (ImageView) findViewById(R.id.atbilde1);
        choice2 = (ImageView) findViewById(R.id.atbilde2);
        choice3 = (ImageView) findViewById(R.id.atbilde3);
        choice4 = (ImageView) findViewById(R.id.atbilde4);
        choice5 = (ImageView) findViewById(R.id.atbilde5);
        choice6 = (ImageView) findViewById(R.id.atbilde6);
        option.setOnTouchListener(new ChoiceTouchListener());
        choice1.setOnDragListener(new ChoiceDragListener());
        choice2.setOnDragListener(new ChoiceDragListener());
        choice3.setOnDragListener(new ChoiceDragListener());
        choice4.setOnDragListener(new ChoiceDragListener());
        choice5.setOnDragListener(new ChoiceDragListener());
        choice6.setOnDragListener(new ChoiceDragListener());

        option = (ImageView) findViewById(R.id.burts4);
        choice1 = (ImageView) findViewById(R.id.atbilde1);
        choice2 = (ImageView) findViewById(R.id.atbilde2);
        choice3 = (ImageView) findViewById(R.id.atbilde3);
        choice4 = (ImageView) findViewById(R.id.atbilde4);
        choice5 = (ImageView) findViewById(R.id.atbilde5);
        choice6 = (ImageView) findViewById(R.id.atbilde6);
        option.setOnTouchListener(new ChoiceTouchListener());
        choice1.setOnDragListener(new ChoiceDragListener());
        choice2.setOnDragListener(new ChoiceDragListener());
        choice3.setOnDragListener(new ChoiceDragListener());
        choice4.setOnDragListener(new ChoiceDragListener());
        choice5.setOnDragListener(new ChoiceDragListener());
        choice6.setOnDragListener(new ChoiceDragListener());

        option = (ImageView) findViewById(R.id.burts5);
        choice1 = (ImageView) findViewById(R.id.atbilde1);
        choice2 = (ImageView) findViewById(R.id.atbilde2);
        choice3 = (ImageView) findViewById(R.id.atbilde3);
        choice4 = (ImageView) findViewById(R.id.atbilde4);
        choice5 = (ImageView) findViewById(R.id.atbilde5);
        choice6 = (ImageView) findViewById(R.id.atbilde6);
        option.setOnTouchListener(new ChoiceTouchListener());
        choice1.setOnDragListener(new ChoiceDragListener());
        choice2.setOnDragListener(new ChoiceDragListener());
        choice3.setOnDragListener(new ChoiceDragListener());
        choice4.setOnDragListener(new ChoiceDragListener());
        choice5.setOnDragListener(new ChoiceDragListener());
        choice6.setOnDragListener(new ChoiceDragListener());

        option = (ImageView) findViewById(R.id.burts6);
        choice1 = (ImageView) findViewById(R.id.atbilde1);
        choice2 = (ImageView) findViewById(R.id.atbilde2);
        choice3 = (ImageView) findViewById(R.id.atbilde3);
        choice4 = (ImageView) findViewById(R.id.atbilde4);
        choice5 = (ImageView) findViewById(R.id.atbilde5);
        choice6 = (ImageView) findViewById(R.id.atbilde6);
        option.setOnTouchListener(new ChoiceTouchListener());
        choice1.setOnDragListener(new ChoiceDragListener());
        choice2.setOnDragListener(new ChoiceDragListener());
        choice3.setOnDragListener(new ChoiceDragListener());
        choice4.setOnDragListener(new ChoiceDragListener());
        choice5.setOnDragListener(new ChoiceDragListener());
        choice6.setOnDragListener(new ChoiceDragListener());

    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        // Regaining focus, for example after a dialog or returning from another app, reapplies the
        // fullscreen flags.
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            decorView.setSystemUiVisibility(hideSystemBars());
        }
    }

    private int hideSystemBars() {
        // Sticky immersive mode lets the bars appear briefly on a swipe and hide again, while the
        // layout flags keep content laid out behind the status and navigation bars so views do not
        // jump when the bars toggle.
        return View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_FULLSCREEN;
    }

    private void savePoints() {
        // The score goes to the private "MyPrefs" file under this screen's key, so each game
        // screen keeps its own stored result.
        SharedPreferences.Editor editor = getSharedPreferences("MyPrefs", MODE_PRIVATE).edit();
        editor.putInt("vardu_spele26", punkti);
        // apply writes in the background without blocking the drop handler that calls it.
        editor.apply();
    }

    /**
     * Starts a drag when one of the option images is pressed.
     */
    private final class ChoiceTouchListener implements View.OnTouchListener {
        @Override
        public boolean onTouch(View view, MotionEvent motionEvent) {
            if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                // The clip data is empty because the drop handler identifies the dragged item
                // through the local state, not the clip.
                ClipData data = ClipData.newPlainText("", "");
                View.DragShadowBuilder shadowBuilder = new View.DragShadowBuilder(view);
                // Passing the view itself as local state lets ChoiceDragListener fetch it with
                // getLocalState and compare its tag with the target's.
                view.startDrag(data, shadowBuilder, view, 0);
                return true;
            } else {
                // Returning false for other actions leaves them unconsumed; only the initial press
                // starts a drag.
                return false;
            }
        }
    }

    /**
     * Receives drag events for every atbilde target and does the scoring.
     */
    private class ChoiceDragListener implements View.OnDragListener {
        @Override
        public boolean onDrag(View v, DragEvent event) {
            // The feedback views are looked up again on every event, so they are available even
            // for the earliest drag events.
            smaids = (ImageView) findViewById(R.id.smaids);
            button21 = (ImageView) findViewById(R.id.button21);
            button24 = (ImageView) findViewById(R.id.button24);
            switch (event.getAction()) {
                case DragEvent.ACTION_DRAG_ENTERED:
                    break;
                // Each registered target gets the start event, and both feedback images are hidden
                // at the start of every drag so leftover feedback from the previous drop
                // disappears.
                case DragEvent.ACTION_DRAG_STARTED:
                    smaids.setVisibility(View.INVISIBLE);
                    button21.setVisibility(View.INVISIBLE);
                    break;
                case DragEvent.ACTION_DROP:
                    View view = (View) event.getLocalState();
                    // The dragged view is hidden before judging; it stays hidden after a correct
                    // drop, so a matched item cannot be dragged again, and is shown again only in
                    // the wrong branch.
                    view.setVisibility(View.INVISIBLE);
                    ImageView dropTarget = (ImageView) v;
                    ImageView dragdropImageview = (ImageView) view;
                    String dropTargetTag = (String) dropTarget.getTag();
                    String dragdropTag = (String) dragdropImageview.getTag();
                    // A target with no tag never matches, and the comparison uses equals on the
                    // tag strings, so two different views with the same tag string count as a
                    // match.
                    if (dropTargetTag != null && dropTargetTag.equals(dragdropTag)) {
                        smaids.setVisibility(View.VISIBLE);
                        // A 500 ms timer with a 500 ms interval amounts to a single delayed
                        // callback: the smiley is hidden half a second after the correct drop.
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
                        dropTarget.setImageDrawable(dragdropImageview.getDrawable());  // Set the image of the drop zone to the image of the dragged view

                        // Because matched items stay hidden, each correct drop adds one, so six
                        // correct drops end the round.
                        correctMatches++;
                        if (correctMatches == 6) {
                            // At the sixth match the sound plays and the current score is saved
                            // before the indicator switch shows the result.
                            playSound();
                            savePoints();
                            // Maps the final score to an indicator: 1 to 3 show vienaz, divasz or
                            // trisz; 4 shows cetrasz and hides piecasz; 5 and 6 show piecasz and
                            // hide nevienaz; 0 or less shows nevienaz.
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
                        view.setVisibility(View.VISIBLE);// Show the dragged view again after a wrong drop
                        // button21 is the wrong-answer feedback, shown for half a second by the
                        // timer below in the same way as the smiley.
                        button21.setVisibility(View.VISIBLE);
                        CountDownTimer timer = new CountDownTimer(500, 500) {
                            @Override
                            public void onTick(long millisUntilFinished) {

                            }

                            @Override
                            public void onFinish() {
                                button21.setVisibility(View.INVISIBLE);
                            }
                        };
                        timer.start();
                        // The point is taken before the switch, so the switch sees the new score;
                        // from the starting 6 the first mistake gives 5.
                        punkti -=1;
                        // Hides indicators for the score just reached; tracing from 6: after one
                        // mistake (5) piecasz and cetrasz are hidden, at 3 trisz and cetrasz, at 1
                        // vienaz and divasz, and at 0 or below nevienaz and vienaz.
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
                // The drop branch has no break of its own, so control continues here and leaves
                // the switch.
                default:
                    break;
            }
            // Returning true for every event, including ACTION_DRAG_STARTED, keeps this target
            // registered for the rest of the drag so it receives the drop.
            return true;
        }
    }

    /**
     * Plays the karote clip from the beginning: a playing clip is paused and rewound, a stopped
     * one is released and recreated, and a null player (after onStop) is created anew before
     * start.
     */
    private void playSound() {
        if (mediaPlayer != null) {
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.pause();
                mediaPlayer.seekTo(0);
            } else {
                // Recreating rather than restarting a finished player gives a fresh player ready
                // to start.
                mediaPlayer.release();
                mediaPlayer = MediaPlayer.create(this, R.raw.karote);
            }
        } else {
            mediaPlayer = MediaPlayer.create(this, R.raw.karote);
        }
        mediaPlayer.start();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pausing and rewinding means the clip does not keep playing in the background and starts
        // from the beginning next time.
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
            mediaPlayer.seekTo(0);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // The player is released when the screen is no longer visible; playSound creates a new one
        // if needed later.
        releaseMediaPlayer();
    }

    private void releaseMediaPlayer() {
        // Setting the field to null after release is what lets playSound tell a released player
        // from a live one and avoid calling methods on the released object.
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }



}
