/*
 * Runs a drag-and-drop matching screen: eleven draggable images (izvele1 to izvele11) can be
 * dropped onto three targets (atbilde1 to atbilde3). A drop whose target tag equals the dragged
 * view's tag copies the dragged image into the target and flashes smaids for half a second; any
 * other drop flashes button21 instead. The system bars are kept hidden by reapplying immersive
 * flags whenever the window gains focus or the bars reappear. The nakam image picks a random
 * activity class from the ACTIVITY_LIST extra, removes it from the list and hands the shortened
 * list to that activity, going to d9 once the list is empty.
 */
package lv.garvizo;

import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.Intent;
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
 * View fields are shared between onCreate and the inner listener classes; decorView must be set in
 * onCreate before either focus or visibility callbacks use it.
 */
public class skaitlumaja1 extends AppCompatActivity {

    /**
     * Button that navigates to a random activity from the received list
     */
    ImageView nakam;


    /**
     * Reached from sakums and from an empty ACTIVITY_LIST; finishing removes this screen from the
     * back stack, so Back from d9 does not return here.
     */
    public void openActivity_main()
    {
        Intent intent = new Intent(this, d9.class);
        startActivity(intent);
        finish();
    }

    /**
     * Starts skaitlumaja2 and finishes this activity, the same pattern as openActivity_main.
     */
    public void openActivity_main1()
    {
        Intent intent = new Intent(this, skaitlumaja2.class);
        startActivity(intent);
        finish();
    }

    /**
     * Starts a fresh instance of this same screen and finishes the current one, so only one copy
     * stays on the back stack.
     */
    public void openActivity_main2()
    {
        Intent intent = new Intent(this, skaitlumaja1.class);
        startActivity(intent);
        finish();
    }


    /**
     * option and choice1 to choice3 are reassigned for every group in onCreate, so afterwards they
     * refer to izvele11 and atbilde1 to atbilde3.
     */
    private ImageView option, choice1, choice2,
            choice3, choice4, choice5, choice6,
            choice7, choice8, choice9, choice10;

    TextView AlertTextView;



    /**
     * smaids and button21 are the match and mismatch feedback images; ChoiceDragListener looks
     * them up again on every drag event.
     */
    ImageView smaids, button21, button24, sakums;


    private Button button23, button26;


    /**
     * The lint check is suppressed because ChoiceTouchListener starts drags on touch-down without
     * calling performClick.
     */
    @SuppressLint("ClickableViewAccessibility")

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.skaitlumaja1);

        /**
         * Random navigation to one of the remaining activities
         */

        nakam = (ImageView) findViewById(R.id.nakam);

        AdManager.configureAds(this);

        nakam.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {

                ArrayList<Class> classList = new ArrayList<Class>();

                // The launching activity must supply ACTIVITY_LIST as a list of Class objects; the
                // raw cast is unchecked, so a list of another element type only fails later, at
                // get or at Intent creation.
                ArrayList<Class> ReceivedValues = (ArrayList) getIntent().getExtras().get("ACTIVITY_LIST");

                    // An empty list ends the random sequence and goes to d9 through
                    // openActivity_main, which also finishes this screen.
                    if(ReceivedValues.size() == 0){
                        openActivity_main();
                    } else{
                        Class<?> myClass;

                        Random rand = new Random();
                        // n runs from 1 to size inclusive; for example, with four entries n is 1
                        // to 4 and the switch reads index n-1, so 0 to 3.
                        int n = rand.nextInt(ReceivedValues.size())+1;

                        // Each case takes index n-1 and then removes it; for n of 9 or more the
                        // default case picks index 8. Example: a list of size 4 with n = 3 takes
                        // get(2), removes index 2 and leaves three classes to pass on.
                        switch (n) {
                            case 1:
                                myClass = ReceivedValues.get(0);
                                // remove(int) removes by position, so the chosen class is not
                                // offered again further down the sequence.
                                ReceivedValues.remove(0);
                                break;
                            case 2:
                                myClass = ReceivedValues.get(1);
                                ReceivedValues.remove(1);
                                break;
                            case 3:
                                myClass = ReceivedValues.get(2);
                                ReceivedValues.remove(2);
                                break;
                            case 4:
                                myClass = ReceivedValues.get(3);
                                ReceivedValues.remove(3);
                                break;
                            case 5:
                                myClass = ReceivedValues.get(4);
                                ReceivedValues.remove(4);
                                break;
                            case 6:
                                myClass = ReceivedValues.get(5);
                                ReceivedValues.remove(5);
                                break;
                            case 7:
                                myClass = ReceivedValues.get(6);
                                ReceivedValues.remove(6);
                                break;
                            case 8:
                                myClass = ReceivedValues.get(7);
                                ReceivedValues.remove(7);
                                break;
                            default:
                                myClass = ReceivedValues.get(8);
                                ReceivedValues.remove(8);
                                break;
                        }

                        // Unlike openActivity_main, this screen is not finished here, so it stays
                        // on the back stack beneath the next activity.
                        Intent myIntent = new Intent(getBaseContext(), myClass);
                        // The shortened list travels on, so each screen in the chain consumes one
                        // class until the list is empty.
                        myIntent.putExtra("ACTIVITY_LIST",ReceivedValues);
                        startActivity(myIntent);

                    }

            }
        });

        /**
         * Immersive Mode
         */

        decorView = getWindow().getDecorView();
        // When a swipe or another window makes the bars visible again, this listener hides them
        // once more.
        decorView.setOnSystemUiVisibilityChangeListener(new View.OnSystemUiVisibilityChangeListener() {

            @Override
            public void onSystemUiVisibilityChange(int visibility) {

                // Note that system bars will only be "visible" if none of the
                // LOW_PROFILE, HIDE_NAVIGATION, or FULLSCREEN flags are set.
                if (visibility == View.SYSTEM_UI_FLAG_VISIBLE) {

                    // Reapplies the same flag set as onWindowFocusChanged, so both paths end in
                    // the same immersive state.
                    decorView.setSystemUiVisibility(hideSystemBars());

                }
            }

        });


        /**
         * set click and drag listeners for the options and holders
         */

        sakums = (ImageView) findViewById(R.id.sakums);
        // sakums always leaves for d9, regardless of the ACTIVITY_LIST state.
        sakums.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openActivity_main();
            }
        });

        // Each block wires one draggable image; the three targets are found again and given new
        // drag listeners each time, which replaces the previous listener, so every target ends
        // with one ChoiceDragListener.
        option = (ImageView) findViewById(R.id.izvele1);
        choice1 = (ImageView) findViewById(R.id.atbilde1);
        choice2 = (ImageView) findViewById(R.id.atbilde2);
        choice3 = (ImageView) findViewById(R.id.atbilde3);
        option.setOnTouchListener(new ChoiceTouchListener());
        choice1.setOnDragListener(new ChoiceDragListener());
        choice2.setOnDragListener(new ChoiceDragListener());
        choice3.setOnDragListener(new ChoiceDragListener());


        option = (ImageView) findViewById(R.id.izvele2);
        choice1 = (ImageView) findViewById(R.id.atbilde1);
        choice2 = (ImageView) findViewById(R.id.atbilde2);
        choice3 = (ImageView) findViewById(R.id.atbilde3);
        option.setOnTouchListener(new ChoiceTouchListener());
        choice1.setOnDragListener(new ChoiceDragListener());
        choice2.setOnDragListener(new ChoiceDragListener());
        choice3.setOnDragListener(new ChoiceDragListener());


        option = (ImageView) findViewById(R.id.izvele3);
        choice1 = (ImageView) findViewById(R.id.atbilde1);
        choice2 = (ImageView) findViewById(R.id.atbilde2);
        choice3 = (ImageView) findViewById(R.id.atbilde3);
        option.setOnTouchListener(new ChoiceTouchListener());
        choice1.setOnDragListener(new ChoiceDragListener());
        choice2.setOnDragListener(new ChoiceDragListener());
        choice3.setOnDragListener(new ChoiceDragListener());


        option = (ImageView) findViewById(R.id.izvele4);
        choice1 = (ImageView) findViewById(R.id.atbilde1);
        choice2 = (ImageView) findViewById(R.id.atbilde2);
        choice3 = (ImageView) findViewById(R.id.atbilde3);
        option.setOnTouchListener(new ChoiceTouchListener());
        choice1.setOnDragListener(new ChoiceDragListener());
        choice2.setOnDragListener(new ChoiceDragListener());
        choice3.setOnDragListener(new ChoiceDragListener());


        option = (ImageView) findViewById(R.id.izvele5);
        choice1 = (ImageView) findViewById(R.id.atbilde1);
        choice2 = (ImageView) findViewById(R.id.atbilde2);
        choice3 = (ImageView) findViewById(R.id.atbilde3);
        option.setOnTouchListener(new ChoiceTouchListener());
        choice1.setOnDragListener(new ChoiceDragListener());
        choice2.setOnDragListener(new ChoiceDragListener());
        choice3.setOnDragListener(new ChoiceDragListener());


        option = (ImageView) findViewById(R.id.izvele6);
        choice1 = (ImageView) findViewById(R.id.atbilde1);
        choice2 = (ImageView) findViewById(R.id.atbilde2);
        choice3 = (ImageView) findViewById(R.id.atbilde3);
        option.setOnTouchListener(new ChoiceTouchListener());
        choice1.setOnDragListener(new ChoiceDragListener());
        choice2.setOnDragListener(new ChoiceDragListener());
        choice3.setOnDragListener(new ChoiceDragListener());


        option = (ImageView) findViewById(R.id.izvele7);
        choice1 = (ImageView) findViewById(R.id.atbilde1);
        choice2 = (ImageView) findViewById(R.id.atbilde2);
        choice3 = (ImageView) findViewById(R.id.atbilde3);
        option.setOnTouchListener(new ChoiceTouchListener());
        choice1.setOnDragListener(new ChoiceDragListener());
        choice2.setOnDragListener(new ChoiceDragListener());
        choice3.setOnDragListener(new ChoiceDragListener());


        option = (ImageView) findViewById(R.id.izvele8);
        choice1 = (ImageView) findViewById(R.id.atbilde1);
        choice2 = (ImageView) findViewById(R.id.atbilde2);
        choice3 = (ImageView) findViewById(R.id.atbilde3);
        option.setOnTouchListener(new ChoiceTouchListener());
        choice1.setOnDragListener(new ChoiceDragListener());
        choice2.setOnDragListener(new ChoiceDragListener());
        choice3.setOnDragListener(new ChoiceDragListener());


        option = (ImageView) findViewById(R.id.izvele9);
        choice1 = (ImageView) findViewById(R.id.atbilde1);
        choice2 = (ImageView) findViewById(R.id.atbilde2);
        choice3 = (ImageView) findViewById(R.id.atbilde3);
        option.setOnTouchListener(new ChoiceTouchListener());
        choice1.setOnDragListener(new ChoiceDragListener());
        choice2.setOnDragListener(new ChoiceDragListener());
        choice3.setOnDragListener(new ChoiceDragListener());


        // The tenth draggable uses the same target wiring; matching depends only on tags, not on
        // which block registered it.
        option = (ImageView) findViewById(R.id.izvele10);
        choice1 = (ImageView) findViewById(R.id.atbilde1);
        choice2 = (ImageView) findViewById(R.id.atbilde2);
        choice3 = (ImageView) findViewById(R.id.atbilde3);
        option.setOnTouchListener(new ChoiceTouchListener());
        choice1.setOnDragListener(new ChoiceDragListener());
        choice2.setOnDragListener(new ChoiceDragListener());
        choice3.setOnDragListener(new ChoiceDragListener());


        // The final block leaves option pointing at izvele11; nothing after onCreate relies on
        // which option the field holds.
        option = (ImageView) findViewById(R.id.izvele11);
        choice1 = (ImageView) findViewById(R.id.atbilde1);
        choice2 = (ImageView) findViewById(R.id.atbilde2);
        choice3 = (ImageView) findViewById(R.id.atbilde3);
        option.setOnTouchListener(new ChoiceTouchListener());
        choice1.setOnDragListener(new ChoiceDragListener());
        choice2.setOnDragListener(new ChoiceDragListener());
        choice3.setOnDragListener(new ChoiceDragListener());

    }


    /**
     * Assigned in onCreate before any listener that uses it is registered; onWindowFocusChanged
     * dereferences it, so it must not be moved after those callbacks can fire.
     */
    private View decorView;

    /**
     * Override onWindowFocusChanged to hide the system UI when the window has focus
     * Overriding method to change the Activity bar UI
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Only gaining focus reapplies the flags; losing focus, such as when a dialog opens,
        // leaves the current bar state alone.
        if (hasFocus) {
            decorView.setSystemUiVisibility(hideSystemBars());
        }

    }

    /**
     * Hide the status bar and the bottom navigation bar
     * @return the system UI visibility flags for sticky immersive mode
     */
    private int hideSystemBars() {

        // Sticky immersive lets a swipe reveal the bars briefly and hides them again
        // automatically, while the layout flags keep content laid out full screen so it does not
        // shift when the bars appear.
        return View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                | View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;

    }

    /**
     * Starts a system drag as soon as a finger touches a draggable image, passing the view itself
     * as local state so the drop handler can read its tag and drawable. The ClipData is empty
     * because no data is carried through the clipboard.
     */
    private final class ChoiceTouchListener implements View.OnTouchListener {
        @Override
        public boolean onTouch(View view, MotionEvent motionEvent) {

            if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                ClipData data = ClipData.newPlainText("", "");
                View.DragShadowBuilder shadowBuilder = new View.DragShadowBuilder(
                        view);
                view.startDrag(data, shadowBuilder, view, 0);
                return true;
            } else {
                // Other touch actions are not consumed, so once the drag has started they fall
                // through to the view's default handling.
                return false;
            }
        }
    }

    /**
     * One instance is attached to each target; every target receives each drag's events, but only
     * the target under the finger receives ACTION_DROP.
     */
    private class ChoiceDragListener implements View.OnDragListener {

        @Override
        public boolean onDrag(View v, DragEvent event) {

            // The lookups repeat on every event; they return the same views each time, so the
            // results do not change between events.
            smaids = (ImageView) findViewById(R.id.smaids);
            button21 = (ImageView) findViewById(R.id.button21);
            button24 = (ImageView) findViewById(R.id.button24);

            switch (event.getAction()) {
                // Every target receives DRAG_STARTED, so with three targets both feedback images
                // are hidden three times, which is harmless and clears any feedback still showing
                // from the previous drop.
                case DragEvent.ACTION_DRAG_STARTED:
                    smaids.setVisibility(smaids.INVISIBLE); // Hides it
                    button21.setVisibility(button21.INVISIBLE); // Hides it
                    break;
                case DragEvent.ACTION_DRAG_ENTERED:
                    break;
                case DragEvent.ACTION_DRAG_EXITED:
                    break;
                case DragEvent.ACTION_DROP:
                    // Dropped, compare the tags of the target and the dragged view

                    View view = (View) event.getLocalState();
                    // Both casts assume ImageViews; the targets and draggables are all found as
                    // ImageView in onCreate, so they hold for the views wired there.
                    ImageView dropTarget = (ImageView) v;
                    ImageView dropped = (ImageView) view;
                    String dropdata = (String) dropTarget.getTag();
                    String viewdata = (String) dropped.getTag();

                    // A drop matches only when the target has a non-null tag equal to the dragged
                    // view's tag; a dragged view with a null tag never matches, and a tag that is
                    // not a String fails the casts just above.
                    if (dropdata != null && dropdata.equals(viewdata)) {


                        smaids.setVisibility(smaids.VISIBLE); // Makes it visible
                        // Below will be called upon the countdown timer
                        CountDownTimer waitTimer = new CountDownTimer(500, 500) {
                            public void onTick(long millisUntilFinished) {
                            }

                            public void onFinish() {
                                smaids.setVisibility(smaids.INVISIBLE); // Hides it

                            }
                        };
                        waitTimer.start();


                        // The target now shows the dragged image; the dragged view itself is
                        // neither moved nor hidden, so it can be dragged again.
                        dropTarget.setImageDrawable(dropped.getDrawable());


                    } else {

                        // The touch listener never hides the dragged view, so this keeps it shown
                        // rather than restoring it.
                        view.setVisibility(view.VISIBLE);
                        button21.setVisibility(button21.VISIBLE); // Makes it visible

                        // Below will be called upon the countdown timer
                        CountDownTimer waitTimer = new CountDownTimer(500, 500) {
                            public void onTick(long millisUntilFinished) {
                            }

                            public void onFinish() {
                                button21.setVisibility(button21.INVISIBLE); // Hides it
                            }
                        };
                        waitTimer.start();
                    }

                    break;
                case DragEvent.ACTION_DRAG_ENDED:
                    break;
                default:
                    break;
            }
            // Returning true for every event, including DRAG_STARTED, registers this target for
            // the rest of the drag; returning false at start would mean it never receives
            // ACTION_DROP.
            return true;
        }
    }

}
