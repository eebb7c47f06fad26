/*
 * Runs one drag-and-drop matching round: four draggable images (burts1 to burts4) are dropped onto
 * four targets (atbilde1 to atbilde4), and a drop counts as correct only when the two views carry
 * equal String tags. onCreate finds the views and attaches the listeners. ChoiceTouchListener
 * starts a drag and passes the touched view along as local state, and ChoiceDragListener judges
 * each drop against the shared counters correctMatches and punkti. A wrong drop lowers punkti from
 * its start of 4 and changes which score images are visible; the fourth correct drop saves punkti
 * to SharedPreferences and reveals one score image. Navigation either returns to
 * FullscreenActivity, restarts this screen with the same extras, or opens a random screen taken
 * from the "ACTIVITY_LIST" extra.
 */
package lv.garvizo;

import android.app.ActivityOptions;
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
 * The round's state lives in instance fields, so a new instance of this activity, such as the one
 * started by openActivity_main2, begins again with correctMatches 0 and punkti 4.
 */
public class vardu_spele3 extends AppCompatActivity {

    private View decorView; // Variable to hold a reference to the Current Window
    /**
     * onCreate reassigns option to burts1, burts2, burts3 and burts4 in turn, so afterwards it
     * refers to burts4. Each view still keeps the touch listener that was attached to it while it
     * was referenced.
     */
    private ImageView option;
    /**
     * choice1 to choice4 are looked up several times in onCreate, but each lookup uses the same
     * ids, so they always end up as the four atbilde target views.
     */
    private ImageView choice1;
    private ImageView choice2;
    private ImageView choice3;
    private ImageView choice4;
    private int correctMatches = 0; // Counter for correct matches

    /**
     * onCreate finds these views, except smaids and button21, which ChoiceDragListener.onDrag
     * assigns on every drag event. button24 is assigned in both places.
     */
    ImageView vienaz;
    ImageView divasz;
    ImageView smaids;
    ImageView button21;
    ImageView button24;
    ImageView trisz;
    ImageView cetrasz;
    ImageView piecasz;
    ImageView nevienaz;
    ImageView sakums;
    ImageView nakam;

    private Button button23;
    private Button button26;

    TextView AlertTextView;

    /**
     * Starts at 4 and drops by one on each wrong drop. Nothing stops it at zero, so it can become
     * negative. It is written under the key "vardu_spele3" only when the round is completed.
     */
    private int punkti = 4;

    /**
     * Calling finish() after starting FullscreenActivity takes this screen off the back stack, so
     * pressing Back from the menu does not return to a half-played round.
     */
    public void openActivity_main() {
        Intent intent = new Intent(this, FullscreenActivity.class);
        startActivity(intent);
        finish();
    }

    /**
     * Animation resource ids of 0 start vardu_spele4 without a transition. No extras are copied,
     * so the started screen receives no ACTIVITY_LIST from here.
     */
    public void openActivity_main1() {
        Intent intent = new Intent(this, vardu_spele4.class);
        Bundle bndlanimation = ActivityOptions.makeCustomAnimation(this, 0, 0).toBundle();
        startActivity(intent, bndlanimation);
        finish();
    }

    /**
     * Starts a fresh copy of this screen as a replay. Copying the current extras keeps
     * ACTIVITY_LIST intact, so the nakam button still works in the new copy.
     * overridePendingTransition(0, 0) is called after startActivity to suppress the switch
     * animation, and finish() removes the old round from the back stack.
     */
    public void openActivity_main2() {
        Intent intent = new Intent(this, vardu_spele3.class);
        intent.putExtras(getIntent());
        startActivity(intent);
        overridePendingTransition(0, 0);
        finish();
    }

    /**
     * setContentView must run before every findViewById call that follows. Without it those
     * lookups would return null and the listener setup would throw.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.vardu_spele3);

        AdManager.configureAds(this);

        // Initialize decorView and set up UI visibility change listener
        decorView = getWindow().getDecorView();
        // The check is an exact equality with SYSTEM_UI_FLAG_VISIBLE, which is 0, so it only
        // reacts when no hiding flag remains at all. Together with onWindowFocusChanged it keeps
        // the screen in immersive mode.
        decorView.setOnSystemUiVisibilityChangeListener(
                new View.OnSystemUiVisibilityChangeListener() {
                    @Override
                    public void onSystemUiVisibilityChange(int visibility) {
                        // If the system bars are visible, hide them again
                        if (visibility == View.SYSTEM_UI_FLAG_VISIBLE) {
                            decorView.setSystemUiVisibility(hideSystemBars());
                        }
                    }
                });

        // Initialize ImageViews
        vienaz = (ImageView) findViewById(R.id.vienaz);
        divasz = (ImageView) findViewById(R.id.divasz);
        trisz = (ImageView) findViewById(R.id.trisz);
        cetrasz = (ImageView) findViewById(R.id.cetrasz);
        piecasz = (ImageView) findViewById(R.id.piecasz);
        nevienaz = (ImageView) findViewById(R.id.nevienaz);
        // The generic findViewById infers ImageView from the field type, so these lines need no
        // cast.
        sakums = findViewById(R.id.sakums);
        nakam = findViewById(R.id.nakam);
        button24 = findViewById(R.id.button24);

        // Set up click listener for "sakums" ImageView
        sakums.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openActivity_main();
            }
        });

        // Set up click listener for "nakam" ImageView
        nakam.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Draws the next screen at random from the list passed in this screen's extras.
                // This requires that the screen was started with extras containing
                // "ACTIVITY_LIST"; if getExtras() returns null, the call chain throws.
                int randomNum;
                Class activityClass;
                ArrayList<Class<?>> activityList = new ArrayList();

                // The cast is unchecked: the extra must be an ArrayList whose entries are Class
                // objects of activities, or the later Intent construction fails.
                activityList = (ArrayList) getIntent().getExtras().get("ACTIVITY_LIST");
                // An empty list means every screen in the chain has already been visited, so the
                // user goes back to the main menu.
                if (activityList.size() == 0) {
                    openActivity_main(); // Return to main menu if no more activities
                } else {

                    Random rand = new Random();
                    // nextInt(size) returns 0 to size-1, so adding 1 gives 1 to size, and case n
                    // takes index n-1. For example, with size 3 the value falls in 1..3, and a
                    // result of 2 takes and removes index 1. Each entry is equally likely.
                    randomNum = rand.nextInt(activityList.size()) + 1;

                    // The chosen class is removed before the list is forwarded, so each screen
                    // appears at most once along a chain and the list shrinks by one on each hop
                    // until it is empty.
                    switch (randomNum) {
                        case 1:
                            activityClass = activityList.get(0);
                            activityList.remove(0);
                            break;
                        case 2:
                            activityClass = activityList.get(1);
                            activityList.remove(1);
                            break;
                        case 3:
                            activityClass = activityList.get(2);
                            activityList.remove(2);
                            break;
                        case 4:
                            activityClass = activityList.get(3);
                            activityList.remove(3);
                            break;
                        case 5:
                            activityClass = activityList.get(4);
                            activityList.remove(4);
                            break;
                        case 6:
                            activityClass = activityList.get(5);
                            activityList.remove(5);
                            break;
                        case 7:
                            activityClass = activityList.get(6);
                            activityList.remove(6);
                            break;
                        case 8:
                            activityClass = activityList.get(7);
                            activityList.remove(7);
                            break;
                        case 9:
                            activityClass = activityList.get(8);
                            activityList.remove(8);
                            break;
                        case 10:
                            activityClass = activityList.get(9);
                            activityList.remove(9);
                            break;
                        case 11:
                            activityClass = activityList.get(10);
                            activityList.remove(10);
                            break;
                        case 12:
                            activityClass = activityList.get(11);
                            activityList.remove(11);
                            break;
                        case 13:
                            activityClass = activityList.get(12);
                            activityList.remove(12);
                            break;
                        case 14:
                            activityClass = activityList.get(13);
                            activityList.remove(13);
                            break;
                        case 15:
                            activityClass = activityList.get(14);
                            activityList.remove(14);
                            break;
                        case 16:
                            activityClass = activityList.get(15);
                            activityList.remove(15);
                            break;
                        case 17:
                            activityClass = activityList.get(16);
                            activityList.remove(16);
                            break;
                        case 18:
                            activityClass = activityList.get(17);
                            activityList.remove(17);
                            break;
                        case 19:
                            activityClass = activityList.get(18);
                            activityList.remove(18);
                            break;
                        case 20:
                            activityClass = activityList.get(19);
                            activityList.remove(19);
                            break;
                        case 21:
                            activityClass = activityList.get(20);
                            activityList.remove(20);
                            break;
                        case 22:
                            activityClass = activityList.get(21);
                            activityList.remove(21);
                            break;
                        case 23:
                            activityClass = activityList.get(22);
                            activityList.remove(22);
                            break;
                        case 24:
                            activityClass = activityList.get(23);
                            activityList.remove(23);
                            break;
                        case 25:
                            activityClass = activityList.get(24);
                            activityList.remove(24);
                            break;
                        case 26:
                            activityClass = activityList.get(25);
                            activityList.remove(25);
                            break;
                        case 27:
                            activityClass = activityList.get(26);
                            activityList.remove(26);
                            break;
                        case 28:
                            activityClass = activityList.get(27);
                            activityList.remove(27);
                            break;
                        case 29:
                            activityClass = activityList.get(28);
                            activityList.remove(28);
                            break;
                        case 30:
                            activityClass = activityList.get(29);
                            activityList.remove(29);
                            break;
                        case 31:
                            activityClass = activityList.get(30);
                            activityList.remove(30);
                            break;
                        case 32:
                            activityClass = activityList.get(31);
                            activityList.remove(31);
                            break;
                        case 33:
                            activityClass = activityList.get(32);
                            activityList.remove(32);
                            break;
                        case 34:
                            activityClass = activityList.get(33);
                            activityList.remove(33);
                            break;
                        case 35:
                            activityClass = activityList.get(34);
                            activityList.remove(34);
                            break;
                        case 36:
                            activityClass = activityList.get(35);
                            activityList.remove(35);
                            break;
                        case 37:
                            activityClass = activityList.get(36);
                            activityList.remove(36);
                            break;
                        case 38:
                            activityClass = activityList.get(37);
                            activityList.remove(37);
                            break;
                        case 39:
                            activityClass = activityList.get(38);
                            activityList.remove(38);
                            break;
                        case 40:
                            activityClass = activityList.get(39);
                            activityList.remove(39);
                            break;
                        case 41:
                            activityClass = activityList.get(40);
                            activityList.remove(40);
                            break;
                        case 42:
                            activityClass = activityList.get(41);
                            activityList.remove(41);
                            break;
                        case 43:
                            activityClass = activityList.get(42);
                            activityList.remove(42);
                            break;
                        case 44:
                            activityClass = activityList.get(43);
                            activityList.remove(43);
                            break;
                        case 45:
                            activityClass = activityList.get(44);
                            activityList.remove(44);
                            break;
                        case 46:
                            activityClass = activityList.get(45);
                            activityList.remove(45);
                            break;
                        case 47:
                            activityClass = activityList.get(46);
                            activityList.remove(46);
                            break;
                        case 48:
                            activityClass = activityList.get(47);
                            activityList.remove(47);
                            break;
                        case 49:
                            activityClass = activityList.get(48);
                            activityList.remove(48);
                            break;
                        case 50:
                            activityClass = activityList.get(49);
                            activityList.remove(49);
                            break;
                        case 51:
                            activityClass = activityList.get(50);
                            activityList.remove(50);
                            break;
                        case 52:
                            activityClass = activityList.get(51);
                            activityList.remove(51);
                            break;
                        case 53:
                            activityClass = activityList.get(52);
                            activityList.remove(52);
                            break;
                        case 54:
                            activityClass = activityList.get(53);
                            activityList.remove(53);
                            break;
                        case 55:
                            activityClass = activityList.get(54);
                            activityList.remove(54);
                            break;
                        case 56:
                            activityClass = activityList.get(55);
                            activityList.remove(55);
                            break;
                        case 57:
                            activityClass = activityList.get(56);
                            activityList.remove(56);
                            break;
                        case 58:
                            activityClass = activityList.get(57);
                            activityList.remove(57);
                            break;
                        case 59:
                            activityClass = activityList.get(58);
                            activityList.remove(58);
                            break;
                        case 60:
                            activityClass = activityList.get(59);
                            activityList.remove(59);
                            break;
                        default:
                            activityClass = activityList.get(61);
                            activityList.remove(61);
                            break;
                    }

                    // The next screen receives the shortened list as a Serializable extra. Unlike
                    // the other navigation methods, this path does not call finish(), so this
                    // screen stays on the back stack under the new one.
                    Intent intent = new Intent(getBaseContext(), activityClass);
                    intent.putExtra("ACTIVITY_LIST", activityList);
                    startActivity(intent);
                }
            }
        });

        // Set up click listener for "button24" ImageView
        button24.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Replays the round through openActivity_main2, which keeps the remaining
                // ACTIVITY_LIST.
                openActivity_main2();
            }
        });

        // Set touch listener for option "burts1"
        option = (ImageView) findViewById(R.id.burts1);
        choice1 = (ImageView) findViewById(R.id.atbilde1);
        choice2 = (ImageView) findViewById(R.id.atbilde2);
        choice3 = (ImageView) findViewById(R.id.atbilde3);
        choice4 = (ImageView) findViewById(R.id.atbilde4);

        // ChoiceTouchListener holds no state, so giving each source its own instance only wires it
        // up and shares nothing.
        option.setOnTouchListener(new ChoiceTouchListener());

        // These targets must have a drag listener that returns true for ACTION_DRAG_STARTED, or
        // they never receive ACTION_DROP.
        choice1.setOnDragListener(new ChoiceDragListener());
        choice2.setOnDragListener(new ChoiceDragListener());
        choice3.setOnDragListener(new ChoiceDragListener());
        choice4.setOnDragListener(new ChoiceDragListener());

        // Set touch listener for option "burts2"
        option = (ImageView) findViewById(R.id.burts2);
        choice1 = (ImageView) findViewById(R.id.atbilde1);
        choice2 = (ImageView) findViewById(R.id.atbilde2);
        choice3 = (ImageView) findViewById(R.id.atbilde3);
        choice4 = (ImageView) findViewById(R.id.atbilde4);
        // burts2 only gets a touch listener here. The targets it can be dropped on already have
        // drag listeners from the lines above.
        option.setOnTouchListener(new ChoiceTouchListener());

        // Set touch listener for option "burts3"
        option = (ImageView) findViewById(R.id.burts3);
        choice1 = (ImageView) findViewById(R.id.atbilde1);
        choice2 = (ImageView) findViewById(R.id.atbilde2);
        choice3 = (ImageView) findViewById(R.id.atbilde3);
        choice4 = (ImageView) findViewById(R.id.atbilde4);
        option.setOnTouchListener(new ChoiceTouchListener());
        // setOnDragListener keeps only the last listener set, so these calls replace the ones
        // attached earlier to the same four targets. Every ChoiceDragListener writes only to the
        // outer activity's fields, so the behaviour stays the same.
        choice1.setOnDragListener(new ChoiceDragListener());
        choice2.setOnDragListener(new ChoiceDragListener());
        choice3.setOnDragListener(new ChoiceDragListener());
        choice4.setOnDragListener(new ChoiceDragListener());

        // Set touch listener for option "burts4"
        option = (ImageView) findViewById(R.id.burts4);
        choice1 = (ImageView) findViewById(R.id.atbilde1);
        choice2 = (ImageView) findViewById(R.id.atbilde2);
        choice3 = (ImageView) findViewById(R.id.atbilde3);
        choice4 = (ImageView) findViewById(R.id.atbilde4);
        option.setOnTouchListener(new ChoiceTouchListener());
        // These are the drag listeners that stay attached to atbilde1 to atbilde4 after onCreate.
        choice1.setOnDragListener(new ChoiceDragListener());
        choice2.setOnDragListener(new ChoiceDragListener());
        choice3.setOnDragListener(new ChoiceDragListener());
        choice4.setOnDragListener(new ChoiceDragListener());
    }

    /**
     * IMMERSIVE_STICKY lets a swipe show the bars briefly, after which they hide again by
     * themselves. The three LAYOUT flags lay content out as if the bars were absent, so the views
     * do not shift when the bars appear.
     */
    private int hideSystemBars() {
        // Return the combination of flags to hide system bars for immersive sticky mode
        return View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_FULLSCREEN;
    }

    // Method called when the window focus changes
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        // Focus comes back after dialogs, the notification shade or a switch between apps, and the
        // system may clear the hiding flags while focus is away. decorView is set in onCreate,
        // which runs before the window first gains focus.
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            // If the window has focus, re-hide the system bars (for immersive experience)
            decorView.setSystemUiVisibility(hideSystemBars());
        }
    }

    // Class to handle touch events for choice ImageViews
    private final class ChoiceTouchListener implements View.OnTouchListener {
        /**
         * The drag starts on ACTION_DOWN, without waiting for any movement. The touched view
         * becomes the drag's local state, and ChoiceDragListener reads it back with getLocalState
         * to find the dragged image and its tag. Matching does not use the ClipData at all. Any
         * other action returns false, leaving the event unhandled.
         */
        @Override
        public boolean onTouch(View view, MotionEvent motionEvent) {
            // Check if the touch action is the beginning of a drag
            if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                // Create an empty ClipData object
                ClipData data = ClipData.newPlainText("", ""); // Empty string as label
                // Create a DragShadowBuilder to visually represent the dragged view
                View.DragShadowBuilder shadowBuilder = new View.DragShadowBuilder(
                        view);

                // Start the drag operation with the specified data, shadow, and local state
                view.startDrag(data, // Data to be dragged
                        shadowBuilder, // Drag shadow
                        view, // Local state object (the view itself)
                        0 // Flags (unused)
                );

                // Return true to indicate that the touch event has been handled
                return true;
            } else {
                // If the touch action isn't the beginning of a drag, return false
                return false;
            }
        }
    }

    // Save points
    private void savePoints() {
        // Uses the private preferences file "MyPrefs". Each completed round overwrites the key
        // "vardu_spele3" with the current punkti, even if the new value is lower than the saved
        // one. apply() writes to disk in the background and does not report failures.
        SharedPreferences sharedPreferences = getSharedPreferences("MyPrefs", MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt("vardu_spele3", punkti);
        editor.apply();
    }

    // Class to handle drag events for choice ImageViews
    private class ChoiceDragListener implements View.OnDragListener {
        /**
         * Each of the four targets gets its own call for every drag event. The three view lookups
         * are repeated each time and write to the outer activity's fields. Returning true for
         * every action, ACTION_DRAG_STARTED included, is what keeps delivering later events such
         * as ACTION_DROP to this target.
         */
        @Override
        public boolean onDrag(View v, DragEvent event) {
            vardu_spele3.this.smaids = (ImageView) vardu_spele3.this.findViewById(R.id.smaids);
            vardu_spele3.this.button21 = (ImageView) vardu_spele3.this.findViewById(R.id.button21);
            vardu_spele3.this.button24 = (ImageView) vardu_spele3.this.findViewById(R.id.button24);
            // Get the current action being performed
            int action = event.getAction();

            switch (action) {

                // Only the target under the finger when the drag is released receives ACTION_DROP,
                // so exactly one listener judges each drop.
                case DragEvent.ACTION_DROP:

                    // Get the view that was dragged
                    View view = (View) event.getLocalState();

                    // Hide the dragged view
                    view.setVisibility(android.view.View.INVISIBLE);

                    // Get the ImageView where the item was dropped
                    ImageView dropTarget = (ImageView) v;
                    // Get the ImageView from which the item was dragged
                    ImageView draggedItem = (ImageView) view;

                    // Get the tags of the drop target and dragged item
                    String dropTargetTag = (String) dropTarget.getTag();
                    // Both tags are cast to String, so a tag of any other type would throw a
                    // ClassCastException. A null target tag never matches, and neither does a null
                    // dragged tag, because equals(null) returns false.
                    String draggedItemTag = (String) draggedItem.getTag();
                    // Check if the drop target's tag is not null and equals the dragged item's tag
                    if (dropTargetTag != null && dropTargetTag.equals(draggedItemTag)) {
                        // CountDownTimer(500, 500) with an empty onTick serves as a one-shot
                        // half-second delay on the main thread. smaids is shown now and hidden in
                        // onFinish.
                        vardu_spele3.this.smaids.setVisibility(View.VISIBLE);
                        new CountDownTimer(500, 500) {
                            public void onTick(long millisUntilFinished) {
                            }

                            public void onFinish() {
                                // Hide the smiley again after the timer ends
                                vardu_spele3.this.smaids.setVisibility(View.INVISIBLE);
                            }
                        }.start();
                        // The target takes over the dragged image while the source stays
                        // invisible, so each source can be placed correctly only once.
                        dropTarget.setImageDrawable(draggedItem.getDrawable());
                        // The counter only ever rises, so the check below for exactly 4 fires once
                        // per round, on the fourth correct drop.
                        correctMatches++;

                        // Check if all matches are correct
                        if (correctMatches == 4) {

                            // Save points
                            savePoints();

                                // Reveals one score image chosen by the final punkti, one step
                                // higher in the list than the value itself. For example, with no
                                // mistakes punkti is 4 and piecasz is shown; with one mistake, 3
                                // shows cetrasz; with three, 1 shows divasz. A value of 0 or below
                                // goes to the default branch and shows nevienaz.
                                switch (punkti) {
                                case 1:
                                    vardu_spele3.this.divasz.setVisibility(View.VISIBLE);
                                    break;
                                case 2:
                                    vardu_spele3.this.trisz.setVisibility(View.VISIBLE);
                                    break;
                                case 3:
                                    vardu_spele3.this.cetrasz.setVisibility(View.VISIBLE);
                                    break;
                                case 4:
                                    vardu_spele3.this.piecasz.setVisibility(View.VISIBLE);
                                    break;
                                default:
                                    vardu_spele3.this.nevienaz.setVisibility(View.VISIBLE);
                                    break;
                            }
                        }

                    } else {
                        // Wrong match: show the dragged view again and lose a point
                        view.setVisibility(View.VISIBLE);
                        // button21 flashes for half a second, using the same timer-as-delay
                        // pattern as smaids above.
                        vardu_spele3.this.button21.setVisibility(View.VISIBLE);
                        new CountDownTimer(500, 500) {

                            public void onTick(long millisUntilFinished) {
                            }

                            public void onFinish() {
                                vardu_spele3.this.button21.setVisibility(View.INVISIBLE);
                            }
                        }.start();
                        // Decremented after the flash starts. The switch below reads the already
                        // lowered value.
                        punkti--;

                        // Hides two score images for the new value. For example, a first mistake
                        // takes punkti from 4 to 3 and hides trisz and cetrasz; a second one (3 to
                        // 2) hides divasz and trisz; a third one (2 to 1) hides vienaz and divasz.
                        // A value of 0 or below goes to the default branch and hides nevienaz and
                        // vienaz.
                        switch (punkti) {
                            case 1:
                                vardu_spele3.this.vienaz.setVisibility(View.INVISIBLE);
                                vardu_spele3.this.divasz.setVisibility(View.INVISIBLE);
                                break;
                            case 2:
                                vardu_spele3.this.divasz.setVisibility(View.INVISIBLE);
                                vardu_spele3.this.trisz.setVisibility(View.INVISIBLE);
                                break;
                            case 3:
                                vardu_spele3.this.trisz.setVisibility(View.INVISIBLE);
                                vardu_spele3.this.cetrasz.setVisibility(View.INVISIBLE);
                                break;
                            case 4:
                                vardu_spele3.this.cetrasz.setVisibility(View.INVISIBLE);
                                vardu_spele3.this.piecasz.setVisibility(View.INVISIBLE);
                                break;
                            default:
                                vardu_spele3.this.nevienaz.setVisibility(View.INVISIBLE);
                                vardu_spele3.this.vienaz.setVisibility(View.INVISIBLE);
                                break;
                        }
                    }
                    // Ends the drop handling so that the ACTION_DRAG_STARTED code does not run for
                    // a drop.
                    break;

                // A drag start is sent to every view that has a drag listener, so each target runs
                // this. It clears smaids or button21 if either is still showing from the previous
                // drop before its timer has finished. Execution then falls through into default,
                // which only breaks.
                case DragEvent.ACTION_DRAG_STARTED:

                    // Hide smaids
                    vardu_spele3.this.smaids.setVisibility(View.INVISIBLE);
                    // Hide button21
                    vardu_spele3.this.button21.setVisibility(View.INVISIBLE);

                default:
                    break;
            }
            // Returning true for every action keeps this target registered for the rest of the
            // drag, as described for ACTION_DRAG_STARTED above.
            return true;
        }
    }
}
