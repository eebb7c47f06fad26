/*
 * Runs one round of a drag-and-drop matching game. Six draggable image views (burts1 to burts6)
 * are dropped onto six target image views (atbilde1 to atbilde6), and a drop counts as correct
 * only when the two views carry equal String tags. The fields correctMatches and punkti are shared
 * by every drag listener instance. Each wrong drop lowers punkti by one and hides score images,
 * and when the correct count reaches six, punkti is stored in SharedPreferences and one score
 * image is shown. Navigation views return to FullscreenActivity, restart this screen with its own
 * intent, or draw a random next activity from a list carried in the intent extras, while system UI
 * flags are reapplied to keep the window full screen.
 */
package lv.garvizo;

import android.content.ClipData;
import android.content.Intent;
import android.content.SharedPreferences;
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
 * All round state lives in instance fields, so a restart through openActivity_main2 creates a new
 * instance that begins again with zero matches and six points.
 */
public class vardu_spele22 extends AppCompatActivity {

    /**
     * These are reassigned once per question block in onCreate. The same ids are looked up in
     * every block, so choice1 to choice6 always end up as the same six target views. After
     * onCreate, option holds the burts6 view.
     */
    private ImageView choice1,choice2,choice3,choice4,choice5,choice6,option;

    /**
     * Counts drops whose target tag equals the dragged tag. Saving and showing the score happen
     * only when it equals exactly 6.
     */
    private int correctMatches = 0;
    /**
     * Score for the round. It starts at 6 and drops by one on every mismatched drop with no lower
     * bound, so seven misses give -1. This value, not correctMatches, is what savePoints stores.
     */
    private int punkti = 6;

    /**
     * Tapping this view leaves the game through openActivity_main.
     */
    ImageView sakums;
    /**
     * vienaz through nevienaz are score images whose visibility the drop handler switches
     * according to punkti.
     */
    ImageView vienaz;
    ImageView divasz;
    ImageView trisz;
    ImageView cetrasz;
    ImageView piecasz;
    ImageView nevienaz;
    /**
     * Tapping this view moves to a randomly chosen next activity through the listener set in
     * onCreate.
     */
    ImageView nakam;
    /**
     * Looked up again on every drag event. It is shown for 500 ms after a mismatched drop and
     * hidden whenever a drag starts.
     */
    ImageView button21;
    /**
     * Shown for 500 ms after a matching drop and hidden whenever a drag starts.
     */
    ImageView smaids;
    TextView AlertTextView;

    /**
     * Restarts this activity through openActivity_main2.
     */
    ImageView button24;
    private Button button26;
    private Button button23;
    /**
     * Opens FullscreenActivity and finishes this one, so back navigation does not come back to
     * this round.
     */
    public void openActivity_main(){
        Intent intent = new Intent(this, FullscreenActivity.class); //start the intent
        startActivity(intent);
        finish();
    }
    /**
     * Opens vardu_spele23 directly and finishes this activity. It puts no extras on the intent.
     */
    public void openActivity_main1(){
        Intent intent = new Intent(this, vardu_spele23.class); //start the intent
        startActivity(intent);
        finish();
    }
    /**
     * Restarts the round by launching a new instance with the same intent and finishing this one.
     * The ACTIVITY_LIST extra is therefore kept, while the counters start fresh.
     */
    public void openActivity_main2(){
        startActivity(getIntent());
        // Passing 0 for both animations suppresses the transition, so the restart looks like an
        // in-place reset.
        overridePendingTransition (0, 0);
        finish();
    }

    /**
     * Kept so that the visibility listener and onWindowFocusChanged can reapply the full-screen
     * flags to the same window view.
     */
    private View decorView;
    /**
     * Loads the layout, calls AdManager.configureAds, installs the full-screen keeper and wires
     * the navigation clicks. It then attaches a touch listener to each draggable view and drag
     * listeners to the six targets. The layout must be set before any findViewById call here,
     * because lookups return null without it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.vardu_spele22);
        AdManager.configureAds(this);

        decorView = getWindow().getDecorView();
        // A visibility of 0 means the system bars have come back, for example after a swipe from
        // the screen edge, so the hiding flags are set again.
        decorView.setOnSystemUiVisibilityChangeListener
                (new View.OnSystemUiVisibilityChangeListener() {
                    @Override
                    public void onSystemUiVisibilityChange(int visibility) {
                        if(visibility ==0)
                            decorView.setSystemUiVisibility(hideSystemBars());
                    }
                });

        sakums = findViewById(R.id.sakums);
        sakums.setOnClickListener(v -> openActivity_main());

        vienaz = findViewById(R.id.vienaz);
        divasz = findViewById(R.id.divasz);
        trisz = findViewById(R.id.trisz);
        cetrasz = findViewById(R.id.cetrasz);
        piecasz = findViewById(R.id.piecasz);
        nevienaz = findViewById(R.id.nevienaz);//init the ImageView
        nakam = findViewById(R.id.nakam);//init the ImageView
        // Picks the next activity at random from the ACTIVITY_LIST extra and removes it from the
        // list. The shortened list is passed on, so the next screen receives one fewer entry.
        nakam.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {

                ArrayList<Class> Activities = new ArrayList<>();
                Intent receiveIntent = getIntent();
                Bundle bundle = receiveIntent.getExtras();
                // The list read here is changed in place and then put into the outgoing intent, so
                // the removal is carried to the next screen.
                Activities = (ArrayList<Class>)bundle.get("ACTIVITY_LIST");

                // An empty list means no activities remain, so the player goes back to
                // FullscreenActivity instead.
                if(Activities.size() == 0){
                    openActivity_main();
                }else{
                    Class chosen_activity;
                    Random randomGen = new Random();
                    // nextInt(size) yields 0 to size-1, so nextIndex runs from 1 to size. Example:
                    // with 4 entries and nextInt returning 2, nextIndex is 3, and case 3 takes and
                    // removes index 2.
                    int nextIndex = randomGen.nextInt(Activities.size())+1;

                    // Each case k takes and removes the entry at index k-1. For lists of up to 60
                    // entries, every entry is therefore equally likely to be picked.
                    switch(nextIndex){
                        case 1:
                            chosen_activity = Activities.get(0);
                            Activities.remove(0);
                            break;
                        case 2:
                            chosen_activity = Activities.get(1);
                            Activities.remove(1);
                            break;
                        case 3:
                            chosen_activity = Activities.get(2);
                            Activities.remove(2);
                            break;
                        case 4:
                            chosen_activity = Activities.get(3);
                            Activities.remove(3);
                            break;
                        case 5:
                            chosen_activity = Activities.get(4);
                            Activities.remove(4);
                            break;
                        case 6:
                            chosen_activity = Activities.get(5);
                            Activities.remove(5);
                            break;
                        case 7:
                            chosen_activity = Activities.get(6);
                            Activities.remove(6);
                            break;
                        case 8:
                            chosen_activity = Activities.get(7);
                            Activities.remove(7);
                            break;
                        case 9:
                            chosen_activity = Activities.get(8);
                            Activities.remove(8);
                            break;
                        case 10:
                            chosen_activity = Activities.get(9);
                            Activities.remove(9);
                            break;
                        case 11:
                            chosen_activity = Activities.get(10);
                            Activities.remove(10);
                            break;
                        case 12:
                            chosen_activity = Activities.get(11);
                            Activities.remove(11);
                            break;
                        case 13:
                            chosen_activity = Activities.get(12);
                            Activities.remove(12);
                            break;
                        case 14:
                            chosen_activity = Activities.get(13);
                            Activities.remove(13);
                            break;
                        case 15:
                            chosen_activity = Activities.get(14);
                            Activities.remove(14);
                            break;
                        case 16:
                            chosen_activity = Activities.get(15);
                            Activities.remove(15);
                            break;
                        case 17:
                            chosen_activity = Activities.get(16);
                            Activities.remove(16);
                            break;
                        case 18:
                            chosen_activity = Activities.get(17);
                            Activities.remove(17);
                            break;
                        case 19:
                            chosen_activity = Activities.get(18);
                            Activities.remove(18);
                            break;
                        case 20:
                            chosen_activity = Activities.get(19);
                            Activities.remove(19);
                            break;
                        case 21:
                            chosen_activity = Activities.get(20);
                            Activities.remove(20);
                            break;
                        case 22:
                            chosen_activity = Activities.get(21);
                            Activities.remove(21);
                            break;
                        case 23:
                            chosen_activity = Activities.get(22);
                            Activities.remove(22);
                            break;
                        case 24:
                            chosen_activity = Activities.get(23);
                            Activities.remove(23);
                            break;
                        case 25:
                            chosen_activity = Activities.get(24);
                            Activities.remove(24);
                            break;
                        case 26:
                            chosen_activity = Activities.get(25);
                            Activities.remove(25);
                            break;
                        case 27:
                            chosen_activity = Activities.get(26);
                            Activities.remove(26);
                            break;
                        case 28:
                            chosen_activity = Activities.get(27);
                            Activities.remove(27);
                            break;
                        case 29:
                            chosen_activity = Activities.get(28);
                            Activities.remove(28);
                            break;
                        case 30:
                            chosen_activity = Activities.get(29);
                            Activities.remove(29);
                            break;
                        case 31:
                            chosen_activity = Activities.get(30);
                            Activities.remove(30);
                            break;
                        case 32:
                            chosen_activity = Activities.get(31);
                            Activities.remove(31);
                            break;
                        case 33:
                            chosen_activity = Activities.get(32);
                            Activities.remove(32);
                            break;
                        case 34:
                            chosen_activity = Activities.get(33);
                            Activities.remove(33);
                            break;
                        case 35:
                            chosen_activity = Activities.get(34);
                            Activities.remove(34);
                            break;
                        case 36:
                            chosen_activity = Activities.get(35);
                            Activities.remove(35);
                            break;
                        case 37:
                            chosen_activity = Activities.get(36);
                            Activities.remove(36);
                            break;
                        case 38:
                            chosen_activity = Activities.get(37);
                            Activities.remove(37);
                            break;
                        case 39:
                            chosen_activity = Activities.get(38);
                            Activities.remove(38);
                            break;
                        case 40:
                            chosen_activity = Activities.get(39);
                            Activities.remove(39);
                            break;
                        case 41:
                            chosen_activity = Activities.get(40);
                            Activities.remove(40);
                            break;
                        case 42:
                            chosen_activity = Activities.get(41);
                            Activities.remove(41);
                            break;
                        case 43:
                            chosen_activity = Activities.get(42);
                            Activities.remove(42);
                            break;
                        case 44:
                            chosen_activity = Activities.get(43);
                            Activities.remove(43);
                            break;
                        case 45:
                            chosen_activity = Activities.get(44);
                            Activities.remove(44);
                            break;
                        case 46:
                            chosen_activity = Activities.get(45);
                            Activities.remove(45);
                            break;
                        case 47:
                            chosen_activity = Activities.get(46);
                            Activities.remove(46);
                            break;
                        case 48:
                            chosen_activity = Activities.get(47);
                            Activities.remove(47);
                            break;
                        case 49:
                            chosen_activity = Activities.get(48);
                            Activities.remove(48);
                            break;
                        case 50:
                            chosen_activity = Activities.get(49);
                            Activities.remove(49);
                            break;
                        case 51:
                            chosen_activity = Activities.get(50);
                            Activities.remove(50);
                            break;
                        case 52:
                            chosen_activity = Activities.get(51);
                            Activities.remove(51);
                            break;
                        case 53:
                            chosen_activity = Activities.get(52);
                            Activities.remove(52);
                            break;
                        case 54:
                            chosen_activity = Activities.get(53);
                            Activities.remove(53);
                            break;
                        case 55:
                            chosen_activity = Activities.get(54);
                            Activities.remove(54);
                            break;
                        case 56:
                            chosen_activity = Activities.get(55);
                            Activities.remove(55);
                            break;
                        case 57:
                            chosen_activity = Activities.get(56);
                            Activities.remove(56);
                            break;
                        case 58:
                            chosen_activity = Activities.get(57);
                            Activities.remove(57);
                            break;
                        case 59:
                            chosen_activity = Activities.get(58);
                            Activities.remove(58);
                            break;
                        case 60:
                            chosen_activity = Activities.get(59);
                            Activities.remove(59);
                            break;
                        default:
                            chosen_activity = Activities.get(61);
                            Activities.remove(61);
                            break;
                    }
                    // The intent carries the reduced list under the same key, so the chosen
                    // activity can read it the same way. This activity is not finished, so it
                    // stays on the back stack beneath the next one.
                    Intent sendIntent = new Intent(getBaseContext(), chosen_activity);
                    sendIntent.putExtra("ACTIVITY_LIST",Activities);
                    startActivity(sendIntent);
                }
            }
        });

        button24 = findViewById(R.id.button24); //init a ImageView
        // Restarts the round with the same intent.
        button24.setOnClickListener(v -> openActivity_main2());

        //choice 1 for first question
        option = findViewById(R.id.burts1);
        // First question block: burts1 becomes draggable, and the six targets get drag listeners.
        choice1 = findViewById(R.id.atbilde1);
        choice2 = findViewById(R.id.atbilde2);
        choice3 = findViewById(R.id.atbilde3);
        choice4 = findViewById(R.id.atbilde4);
        choice5 = findViewById(R.id.atbilde5);
        choice6 = findViewById(R.id.atbilde6);
        // A new touch listener is made for each draggable view. The listener holds no state, so
        // separate instances behave alike.
        option.setOnTouchListener(new ChoiceTouchListener());
        // setOnDragListener replaces any earlier listener on a view, so the listeners attached in
        // later blocks are the ones left active. All instances share the activity's correctMatches
        // and punkti, so which instance is active does not change scoring.
        choice1.setOnDragListener(new ChoiceDragListener());
        choice2.setOnDragListener(new ChoiceDragListener());
        choice3.setOnDragListener(new ChoiceDragListener());
        choice4.setOnDragListener(new ChoiceDragListener());
        choice5.setOnDragListener(new ChoiceDragListener());
        choice6.setOnDragListener(new ChoiceDragListener());

        //choice 2 for second question
        option = findViewById(R.id.burts2);
        // These are the same target views as above. This block only adds the touch listener for
        // burts2, and the targets keep their earlier listeners until the next block replaces them.
        choice1 = findViewById(R.id.atbilde1);
        choice2 = findViewById(R.id.atbilde2);
        choice3 = findViewById(R.id.atbilde3);
        choice4 = findViewById(R.id.atbilde4);
        choice5 = findViewById(R.id.atbilde5);
        choice6 = findViewById(R.id.atbilde6);
        option.setOnTouchListener(new ChoiceTouchListener());

        //choice 3 for third question
        option = findViewById(R.id.burts3);
        // Same pattern for burts3, with the six target listeners replaced by fresh instances.
        choice1 = findViewById(R.id.atbilde1);
        choice2 = findViewById(R.id.atbilde2);
        choice3 = findViewById(R.id.atbilde3);
        choice4 = findViewById(R.id.atbilde4);
        choice5 = findViewById(R.id.atbilde5);
        choice6 = findViewById(R.id.atbilde6);
        option.setOnTouchListener(new ChoiceTouchListener());
        choice1.setOnDragListener(new ChoiceDragListener());
        choice2.setOnDragListener(new ChoiceDragListener());
        choice3.setOnDragListener(new ChoiceDragListener());
        choice4.setOnDragListener(new ChoiceDragListener());
        choice5.setOnDragListener(new ChoiceDragListener());
        choice6.setOnDragListener(new ChoiceDragListener());

        //choice 4 for fourth question
        option = findViewById(R.id.burts4);
        // Same pattern for burts4.
        choice1 = findViewById(R.id.atbilde1);
        choice2 = findViewById(R.id.atbilde2);
        choice3 = findViewById(R.id.atbilde3);
        choice4 = findViewById(R.id.atbilde4);
        choice5 = findViewById(R.id.atbilde5);
        choice6 = findViewById(R.id.atbilde6);
        option.setOnTouchListener(new ChoiceTouchListener());
        choice1.setOnDragListener(new ChoiceDragListener());
        choice2.setOnDragListener(new ChoiceDragListener());
        choice3.setOnDragListener(new ChoiceDragListener());
        choice4.setOnDragListener(new ChoiceDragListener());
        choice5.setOnDragListener(new ChoiceDragListener());
        choice6.setOnDragListener(new ChoiceDragListener());

        //choice 5 for fifth question
        option = findViewById(R.id.burts5);
        // Same pattern for burts5.
        choice1 = findViewById(R.id.atbilde1);
        choice2 = findViewById(R.id.atbilde2);
        choice3 = findViewById(R.id.atbilde3);
        choice4 = findViewById(R.id.atbilde4);
        choice5 = findViewById(R.id.atbilde5);
        choice6 = findViewById(R.id.atbilde6);
        option.setOnTouchListener(new ChoiceTouchListener());
        choice1.setOnDragListener(new ChoiceDragListener());
        choice2.setOnDragListener(new ChoiceDragListener());
        choice3.setOnDragListener(new ChoiceDragListener());
        choice4.setOnDragListener(new ChoiceDragListener());
        choice5.setOnDragListener(new ChoiceDragListener());
        choice6.setOnDragListener(new ChoiceDragListener());

        //choice 6 for sixth question
        option = findViewById(R.id.burts6);
        // Same pattern for burts6. The target listeners attached in this block are the ones that
        // remain after onCreate.
        choice1 = findViewById(R.id.atbilde1);
        choice2 = findViewById(R.id.atbilde2);
        choice3 = findViewById(R.id.atbilde3);
        choice4 = findViewById(R.id.atbilde4);
        choice5 = findViewById(R.id.atbilde5);
        choice6 = findViewById(R.id.atbilde6);
        option.setOnTouchListener(new ChoiceTouchListener());
        choice1.setOnDragListener(new ChoiceDragListener());
        choice2.setOnDragListener(new ChoiceDragListener());
        choice3.setOnDragListener(new ChoiceDragListener());
        choice4.setOnDragListener(new ChoiceDragListener());
        choice5.setOnDragListener(new ChoiceDragListener());
        choice6.setOnDragListener(new ChoiceDragListener());
    }
    /**
     * Reapplies the full-screen flags each time the window regains focus, such as when the player
     * returns to this activity.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus){
        super.onWindowFocusChanged(hasFocus);
        if(hasFocus)
            decorView.setSystemUiVisibility(hideSystemBars());
    }
    /**
     * Combines the flags for sticky immersive mode. The status and navigation bars are hidden, and
     * the layout is placed as if they were absent, so content does not shift when they appear. A
     * swipe shows the bars only for a short time.
     */
    private int hideSystemBars(){
        return View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                |View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                |View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                |View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                |View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                |View.SYSTEM_UI_FLAG_FULLSCREEN;

    } //hide system bars

    /**
     * Starts a drag as soon as a finger touches a draggable view. The view itself is passed as the
     * drag's local state, which is how the drop handler finds out what was dragged. The clip data
     * is empty because nothing reads it.
     */
    private final class ChoiceTouchListener implements View.OnTouchListener {
        @Override
        public boolean onTouch(View view, MotionEvent motionEvent) {
            if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                ClipData data = ClipData.newPlainText("", "");
                View.DragShadowBuilder shadowBuilder = new View.DragShadowBuilder(view);
                view.startDrag(data, shadowBuilder, view, 0);

                // Returning true on ACTION_DOWN consumes the touch. Other actions return false and
                // are left to the view.
                return true;
            } else {
                return false;
            }
        }
    }


    /**
     * Handles drag events on a target view and does all the scoring. Every drop hides the dragged
     * view first. A tag match leaves it hidden and copies its image onto the target, while a
     * mismatch makes it visible again and costs one point.
     */
    private class ChoiceDragListener implements View.OnDragListener {

        @Override
        public boolean onDrag(View v, DragEvent event) {
            // Looked up on every event because smaids and button21 are not assigned anywhere else.
            // button24 is found again under the same id as in onCreate, so it points to the same
            // view.
            smaids = findViewById(R.id.smaids);
            button21 = findViewById(R.id.button21);
            button24 = findViewById(R.id.button24);


            switch (event.getAction()) {
                // Every target with this listener receives DRAG_STARTED, so both feedback images
                // are hidden when a new drag begins, even if a 500 ms timer from the previous drop
                // is still running.
                case DragEvent.ACTION_DRAG_STARTED:
                    smaids.setVisibility(smaids.INVISIBLE);
                    button21.setVisibility(button21.INVISIBLE);
                    break;

                case DragEvent.ACTION_DRAG_ENTERED:
                    break;

                case DragEvent.ACTION_DRAG_EXITED:
                    break;

                case DragEvent.ACTION_DROP:
                    // The local state is the view that ChoiceTouchListener passed to startDrag, so
                    // both casts to ImageView hold for the views wired in onCreate.
                    View view = (View) event.getLocalState();
                    // The view is hidden before the tag check, and the mismatch branch makes it
                    // visible again, so only correctly placed views disappear.
                    view.setVisibility(View.INVISIBLE);
                    ImageView dropTarget = (ImageView) v;
                    ImageView dragged = (ImageView) view;
                    String dropTargetTag = (String) dropTarget.getTag();
                    String draggedTag = (String) dragged.getTag();

                    // A null target tag never matches. A null dragged tag does not match either,
                    // because equals returns false for null.
                    if (dropTargetTag != null && dropTargetTag.equals(draggedTag)) {
                        smaids.setVisibility(smaids.VISIBLE);
                        // Shows the feedback image for 500 ms. With the interval equal to the
                        // duration, onTick has no work and onFinish hides the image.
                        new CountDownTimer(500, 500) {
                            public void onFinish() {
                                // When timer is finished
                                smaids.setVisibility(smaids.INVISIBLE);

                            }

                            public void onTick(long millisUntilFinished) {
                                // millisUntilFinished    The amount of time until finished.
                            }
                        }.start();

                        // The target takes the dragged view's image, so the pair looks joined
                        // while the dragged view stays hidden.
                        dropTarget.setImageDrawable(dragged.getDrawable());
                        correctMatches++; // Inkrementējam soli, ja mērķis sakrīt ar pareizo tagu

                        // Ja visi mērķi ir pareizi savienoti, saglabājam punktus
                        if (correctMatches == 6) {
                            // Saving happens before the score images change, and only on the drop
                            // that makes correctMatches exactly 6.
                            savePoints();

                            // Ja visi pāri ir pareizi, parādam atbilstošo punktu bildi
                            switch (punkti) {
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
                                    nevienaz.setVisibility(View.VISIBLE);
                                    break;
                            }
                        }



                        // Exits the event switch from the match branch. The break after the
                        // if/else is reached only after a mismatch.
                        break;
                    }else{
                        // The dragged view returns to its place so the player can try it on
                        // another target.
                        view.setVisibility(View.VISIBLE);
                        button21.setVisibility(button21.VISIBLE);
                        new CountDownTimer(500, 500) {
                            public void onFinish() {
                                // When timer is finished
                                button21.setVisibility(button21.INVISIBLE);

                            }

                            public void onTick(long millisUntilFinished) {
                                // millisUntilFinished    The amount of time until finished.
                            }
                        }.start();

                        // Example: the first miss takes punkti from 6 to 5, and the switch below
                        // then hides piecasz and cetrasz.
                        punkti--;

                        // Hides the image for the new score and the one for the level above it. No
                        // case here shows an image, so showing happens only in the completion
                        // switch above.
                        switch (punkti) {
                            case 6:
                                piecasz.setVisibility(View.INVISIBLE);
                                cetrasz.setVisibility(View.INVISIBLE);
                                break;
                            case 5:
                                piecasz.setVisibility(View.INVISIBLE);
                                cetrasz.setVisibility(View.INVISIBLE);
                                break;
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
                            // Zero and negative scores land here.
                            default:
                                nevienaz.setVisibility(View.INVISIBLE);
                                vienaz.setVisibility(View.INVISIBLE);
                                break;
                        }
                    }
                    break;

                case DragEvent.ACTION_DRAG_ENDED:
                    break;

                default:
                    break;
            }

            // Returning true for every event, including DRAG_STARTED, keeps this view receiving
            // the rest of the drag's events and marks drops as accepted.
            return true;
        }

        /**
         * Stores punkti under the key vardu_spele22 in the private MyPrefs file, overwriting any
         * earlier value for that key. apply writes to disk in the background, so the call returns
         * at once.
         */
        private void savePoints() {
            // Saglabājam punktus SharedPreferences
            SharedPreferences sharedPreferences = getSharedPreferences("MyPrefs", MODE_PRIVATE);
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putInt("vardu_spele22", punkti);
            editor.apply();
        }
    }
}
