/*
 * Runs one drag-and-drop matching screen, then moves on to the next screen in a randomized
 * sequence. onCreate makes each of the eleven izvele images draggable and the seven atbilde images
 * drop targets. On a drop, the tags of the dragged image and the target are compared. On a match
 * the dragged image is copied into the target and the smaids image flashes for half a second;
 * otherwise button21 flashes. The nakam button takes one activity class at random out of the
 * ACTIVITY_LIST extra and starts it with the shortened list, so each screen in the sequence uses
 * up one entry, and an empty list leads to d9 instead. The decor view stays in immersive
 * fullscreen because hideSystemBars is re-applied whenever the bars reappear or the window regains
 * focus.
 */
package lv.garvizo;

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

public class skaitlumaja8 extends AppCompatActivity {
    ImageView sakums;
    /**
     * Made visible for 500 ms after a matching drop; it is looked up again on every drag event by
     * ChoiceDragListener.
     */
    ImageView smaids;

    private Button button23, button26;
    /**
     * Reassigned eleven times in onCreate, so once onCreate returns it holds izvele11; the drop
     * handler declares its own local of the same name instead of reading this field.
     */
    private ImageView option;
    private ImageView choice1, choice2, choice3, choice4;
    private ImageView choice5, choice6, choice7, choice10, choice9, choice8;
    TextView AlertTextView;
    ImageView nakam;
    /**
     * button21 flashes for 500 ms after a drop whose tags do not match; both fields are assigned
     * in ChoiceDragListener.onDrag, not in onCreate.
     */
    ImageView button21; ImageView button24;
    /**
     * Assigned in onCreate and read by onWindowFocusChanged and the visibility listener, so both
     * rely on onCreate having run first.
     */
    private View decorView;
    /**
     * Opens d9 and finishes this activity so it does not stay on the back stack; the sakums button
     * uses it, and so does nakam once the list is empty.
     */
    public void openActivity_main() {
        Intent intent = new Intent(this, d9.class);
        startActivity(intent);
        finish();
    }
    /**
     * Starts a fresh instance of this same screen and finishes the current one, so the layout is
     * inflated again with every target showing its original image.
     */
    public void openActivity_main1() {
        Intent intent = new Intent(this, skaitlumaja8.class);
        startActivity(intent);
        finish();
    }
    /**
     * Replaces this screen with skaitlumaja3 and finishes the current one.
     */
    public void openActivity_main2() {
        Intent intent = new Intent(this, skaitlumaja3.class);
        startActivity(intent);
        finish();
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.skaitlumaja8);

        AdManager.configureAds(this);

        nakam = findViewById(R.id.nakam);
        nakam.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                ArrayList<Class<?>> activityList = new ArrayList<Class<?>>();
                // The previous screen passes the remaining sequence under the ACTIVITY_LIST key;
                // it is read anew on every click from the intent that started this activity.
                Intent intent = getIntent();
                Bundle extras = intent.getExtras();
                activityList = (ArrayList<Class<?>>) extras.get("ACTIVITY_LIST");
                int index = 0;
                // An empty list means the sequence is over, so control goes to d9 through
                // openActivity_main, which also finishes this screen.
                if(activityList.size() == 0) {
                    openActivity_main();
                }else {
                    // Random number generator
                    Random random = new Random();

                    // Generate a random index between 1 and the size of the list

                    index = random.nextInt(activityList.size()) + 1;


                    // nextInt(size) + 1 yields a value from 1 to size. The switch maps index k to
                    // list position k - 1 for k up to 8, and every larger index takes position 8.
                    // For example, with 5 entries an index of 3 removes and launches the entry at
                    // position 2.
                    Class<?> selectedActivity = null;
                    // Take out the activity at the chosen position
                    switch (index) {
                        case 1:
                            selectedActivity = activityList.get(0);
                            activityList.remove(0);
                            break;
                        case 2:
                            selectedActivity = activityList.get(1);
                            activityList.remove(1);
                            break;
                        case 3:
                            selectedActivity = activityList.get(2);
                            activityList.remove(2);
                            break;
                        case 4:
                            selectedActivity = activityList.get(3);
                            activityList.remove(3);
                            break;
                        case 5:
                            selectedActivity = activityList.get(4);
                            activityList.remove(4);
                            break;
                        case 6:
                            selectedActivity = activityList.get(5);
                            activityList.remove(5);
                            break;
                        case 7:
                            selectedActivity = activityList.get(6);
                            activityList.remove(6);
                            break;
                        case 8:
                            selectedActivity = activityList.get(7);
                            activityList.remove(7);
                            break;
                        // Reached for an index of 9 or more; with nine entries this is the last
                        // one, at position 8.
                        default:
                            selectedActivity = activityList.get(8);
                            activityList.remove(8);
                    }

                    // Launch the selected randomActivity
                    Intent intent1 = new Intent(getBaseContext(), selectedActivity);
                    // The list no longer holds the chosen class, so the next screen draws from the
                    // rest; this activity is not finished here, so it stays on the back stack
                    // under the new one.
                    intent1.putExtra("ACTIVITY_LIST", activityList);
                    startActivity(intent1);
                }
            }
        });
        // Kept in a field because both the lambda below and onWindowFocusChanged re-apply the
        // flags to it.
        decorView = getWindow().getDecorView();

        // Set a system UI visibility change listener
        decorView.setOnSystemUiVisibilityChangeListener(visibility -> {
            // SYSTEM_UI_FLAG_VISIBLE is zero, so this matches only when no hiding flag remains
            // set; the immersive flags are then applied again.
            if (visibility == View.SYSTEM_UI_FLAG_VISIBLE) {
                decorView.setSystemUiVisibility(hideSystemBars());
            }
        });
        // The sakums image always leads to d9, whatever is left in the activity list.
        sakums = (ImageView)findViewById(R.id.sakums);
        sakums.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {

                openActivity_main();
            }
        });

        // Each of the eleven blocks below makes one izvele image draggable and then looks up the
        // same seven atbilde targets again. A new ChoiceDragListener replaces the previous one on
        // each target, so the targets end up with the instances from the last block. Because
        // ChoiceDragListener has no fields, this behaves like a single registration.
        option = (ImageView)findViewById(R.id.izvele1);
        choice1 = (ImageView)findViewById(R.id.atbilde1);
        choice2 = (ImageView)findViewById(R.id.atbilde2);
        choice3 = (ImageView)findViewById(R.id.atbilde3);
        choice4 = (ImageView)findViewById(R.id.atbilde4);
        choice5 = (ImageView)findViewById(R.id.atbilde5);
        choice6 = (ImageView)findViewById(R.id.atbilde6);
        choice7 = (ImageView)findViewById(R.id.atbilde7);
        option.setOnTouchListener(new ChoiceTouchListener());
        choice1.setOnDragListener(new ChoiceDragListener());
        choice2.setOnDragListener(new ChoiceDragListener());
        choice3.setOnDragListener(new ChoiceDragListener());
        choice4.setOnDragListener(new ChoiceDragListener());
        choice5.setOnDragListener(new ChoiceDragListener());
        choice6.setOnDragListener(new ChoiceDragListener());
        choice7.setOnDragListener(new ChoiceDragListener());
        // option now moves to the next source; the touch listener already set on izvele1 stays
        // attached to that view.
        option = (ImageView)findViewById(R.id.izvele2);
        choice1 = (ImageView)findViewById(R.id.atbilde1);
        choice2 = (ImageView)findViewById(R.id.atbilde2);
        choice3 = (ImageView)findViewById(R.id.atbilde3);
        choice4 = (ImageView)findViewById(R.id.atbilde4);
        choice5 = (ImageView)findViewById(R.id.atbilde5);
        choice6 = (ImageView)findViewById(R.id.atbilde6);
        choice7 = (ImageView)findViewById(R.id.atbilde7);
        option.setOnTouchListener(new ChoiceTouchListener());
        choice1.setOnDragListener(new ChoiceDragListener());
        choice2.setOnDragListener(new ChoiceDragListener());
        choice3.setOnDragListener(new ChoiceDragListener());
        choice4.setOnDragListener(new ChoiceDragListener());
        choice5.setOnDragListener(new ChoiceDragListener());
        choice6.setOnDragListener(new ChoiceDragListener());
        choice7.setOnDragListener(new ChoiceDragListener());
        option = (ImageView)findViewById(R.id.izvele3);
        choice1 = (ImageView)findViewById(R.id.atbilde1);
        choice2 = (ImageView)findViewById(R.id.atbilde2);
        choice3 = (ImageView)findViewById(R.id.atbilde3);
        choice4 = (ImageView)findViewById(R.id.atbilde4);
        choice5 = (ImageView)findViewById(R.id.atbilde5);
        choice6 = (ImageView)findViewById(R.id.atbilde6);
        choice7 = (ImageView)findViewById(R.id.atbilde7);
        option.setOnTouchListener(new ChoiceTouchListener());
        choice1.setOnDragListener(new ChoiceDragListener());
        choice2.setOnDragListener(new ChoiceDragListener());
        choice3.setOnDragListener(new ChoiceDragListener());
        choice4.setOnDragListener(new ChoiceDragListener());
        choice5.setOnDragListener(new ChoiceDragListener());
        choice6.setOnDragListener(new ChoiceDragListener());
        choice7.setOnDragListener(new ChoiceDragListener());
        option = (ImageView)findViewById(R.id.izvele4);
        choice1 = (ImageView)findViewById(R.id.atbilde1);
        choice2 = (ImageView)findViewById(R.id.atbilde2);
        choice3 = (ImageView)findViewById(R.id.atbilde3);
        choice4 = (ImageView)findViewById(R.id.atbilde4);
        choice5 = (ImageView)findViewById(R.id.atbilde5);
        choice6 = (ImageView)findViewById(R.id.atbilde6);
        choice7 = (ImageView)findViewById(R.id.atbilde7);
        option.setOnTouchListener(new ChoiceTouchListener());
        choice1.setOnDragListener(new ChoiceDragListener());
        choice2.setOnDragListener(new ChoiceDragListener());
        choice3.setOnDragListener(new ChoiceDragListener());
        choice4.setOnDragListener(new ChoiceDragListener());
        choice5.setOnDragListener(new ChoiceDragListener());
        choice6.setOnDragListener(new ChoiceDragListener());
        choice7.setOnDragListener(new ChoiceDragListener());
        option = (ImageView)findViewById(R.id.izvele5);
        choice1 = (ImageView)findViewById(R.id.atbilde1);
        choice2 = (ImageView)findViewById(R.id.atbilde2);
        choice3 = (ImageView)findViewById(R.id.atbilde3);
        choice4 = (ImageView)findViewById(R.id.atbilde4);
        choice5 = (ImageView)findViewById(R.id.atbilde5);
        choice6 = (ImageView)findViewById(R.id.atbilde6);
        choice7 = (ImageView)findViewById(R.id.atbilde7);
        option.setOnTouchListener(new ChoiceTouchListener());
        choice1.setOnDragListener(new ChoiceDragListener());
        choice2.setOnDragListener(new ChoiceDragListener());
        choice3.setOnDragListener(new ChoiceDragListener());
        choice4.setOnDragListener(new ChoiceDragListener());
        choice5.setOnDragListener(new ChoiceDragListener());
        choice6.setOnDragListener(new ChoiceDragListener());
        choice7.setOnDragListener(new ChoiceDragListener());
        option = (ImageView)findViewById(R.id.izvele6);
        choice1 = (ImageView)findViewById(R.id.atbilde1);
        choice2 = (ImageView)findViewById(R.id.atbilde2);
        choice3 = (ImageView)findViewById(R.id.atbilde3);
        choice4 = (ImageView)findViewById(R.id.atbilde4);
        choice5 = (ImageView)findViewById(R.id.atbilde5);
        choice6 = (ImageView)findViewById(R.id.atbilde6);
        choice7 = (ImageView)findViewById(R.id.atbilde7);
        option.setOnTouchListener(new ChoiceTouchListener());
        choice1.setOnDragListener(new ChoiceDragListener());
        choice2.setOnDragListener(new ChoiceDragListener());
        choice3.setOnDragListener(new ChoiceDragListener());
        choice4.setOnDragListener(new ChoiceDragListener());
        choice5.setOnDragListener(new ChoiceDragListener());
        choice6.setOnDragListener(new ChoiceDragListener());
        choice7.setOnDragListener(new ChoiceDragListener());
        option = (ImageView)findViewById(R.id.izvele7);
        choice1 = (ImageView)findViewById(R.id.atbilde1);
        choice2 = (ImageView)findViewById(R.id.atbilde2);
        choice3 = (ImageView)findViewById(R.id.atbilde3);
        choice4 = (ImageView)findViewById(R.id.atbilde4);
        choice5 = (ImageView)findViewById(R.id.atbilde5);
        choice6 = (ImageView)findViewById(R.id.atbilde6);
        choice7 = (ImageView)findViewById(R.id.atbilde7);
        option.setOnTouchListener(new ChoiceTouchListener());
        choice1.setOnDragListener(new ChoiceDragListener());
        choice2.setOnDragListener(new ChoiceDragListener());
        choice3.setOnDragListener(new ChoiceDragListener());
        choice4.setOnDragListener(new ChoiceDragListener());
        choice5.setOnDragListener(new ChoiceDragListener());
        choice6.setOnDragListener(new ChoiceDragListener());
        choice7.setOnDragListener(new ChoiceDragListener());
        option = (ImageView)findViewById(R.id.izvele8);
        choice1 = (ImageView)findViewById(R.id.atbilde1);
        choice2 = (ImageView)findViewById(R.id.atbilde2);
        choice3 = (ImageView)findViewById(R.id.atbilde3);
        choice4 = (ImageView)findViewById(R.id.atbilde4);
        choice5 = (ImageView)findViewById(R.id.atbilde5);
        choice6 = (ImageView)findViewById(R.id.atbilde6);
        choice7 = (ImageView)findViewById(R.id.atbilde7);
        option.setOnTouchListener(new ChoiceTouchListener());
        choice1.setOnDragListener(new ChoiceDragListener());
        choice2.setOnDragListener(new ChoiceDragListener());
        choice3.setOnDragListener(new ChoiceDragListener());
        choice4.setOnDragListener(new ChoiceDragListener());
        choice5.setOnDragListener(new ChoiceDragListener());
        choice6.setOnDragListener(new ChoiceDragListener());
        choice7.setOnDragListener(new ChoiceDragListener());
        option = (ImageView)findViewById(R.id.izvele9);
        choice1 = (ImageView)findViewById(R.id.atbilde1);
        choice2 = (ImageView)findViewById(R.id.atbilde2);
        choice3 = (ImageView)findViewById(R.id.atbilde3);
        choice4 = (ImageView)findViewById(R.id.atbilde4);
        choice5 = (ImageView)findViewById(R.id.atbilde5);
        choice6 = (ImageView)findViewById(R.id.atbilde6);
        choice7 = (ImageView)findViewById(R.id.atbilde7);
        option.setOnTouchListener(new ChoiceTouchListener());
        choice1.setOnDragListener(new ChoiceDragListener());
        choice2.setOnDragListener(new ChoiceDragListener());
        choice3.setOnDragListener(new ChoiceDragListener());
        choice4.setOnDragListener(new ChoiceDragListener());
        choice5.setOnDragListener(new ChoiceDragListener());
        choice6.setOnDragListener(new ChoiceDragListener());
        choice7.setOnDragListener(new ChoiceDragListener());
        option = (ImageView)findViewById(R.id.izvele10);
        choice1 = (ImageView)findViewById(R.id.atbilde1);
        choice2 = (ImageView)findViewById(R.id.atbilde2);
        choice3 = (ImageView)findViewById(R.id.atbilde3);
        choice4 = (ImageView)findViewById(R.id.atbilde4);
        choice5 = (ImageView)findViewById(R.id.atbilde5);
        choice6 = (ImageView)findViewById(R.id.atbilde6);
        choice7 = (ImageView)findViewById(R.id.atbilde7);
        option.setOnTouchListener(new ChoiceTouchListener());
        choice1.setOnDragListener(new ChoiceDragListener());
        choice2.setOnDragListener(new ChoiceDragListener());
        choice3.setOnDragListener(new ChoiceDragListener());
        choice4.setOnDragListener(new ChoiceDragListener());
        choice5.setOnDragListener(new ChoiceDragListener());
        choice6.setOnDragListener(new ChoiceDragListener());
        choice7.setOnDragListener(new ChoiceDragListener());
        // After this last block, option refers to izvele11 and the targets hold the final set of
        // drag listeners.
        option = (ImageView)findViewById(R.id.izvele11);
        choice1 = (ImageView)findViewById(R.id.atbilde1);
        choice2 = (ImageView)findViewById(R.id.atbilde2);
        choice3 = (ImageView)findViewById(R.id.atbilde3);
        choice4 = (ImageView)findViewById(R.id.atbilde4);
        choice5 = (ImageView)findViewById(R.id.atbilde5);
        choice6 = (ImageView)findViewById(R.id.atbilde6);
        choice7 = (ImageView)findViewById(R.id.atbilde7);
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
     * Applies the immersive flags whenever the window gains focus, including the first time it is
     * shown, so the bars are hidden from the start and again after focus returns.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            // Restore the system UI visibility when the activity regains focus
            decorView.setSystemUiVisibility(hideSystemBars());
        }
    }
    /**
     * Builds the flag set passed to setSystemUiVisibility. The fullscreen and hide-navigation
     * flags hide both bars, and the LAYOUT flags lay the content out as if the bars were hidden so
     * it does not shift when they show. IMMERSIVE_STICKY lets a swipe reveal the bars only for a
     * moment.
     */
    private int hideSystemBars() {
        return View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_FULLSCREEN;
    }
    /**
     * Starts a drag as soon as a finger touches a source image, passing the dragged view itself as
     * local state so the drop handler can read its tag and drawable.
     */
    private final class ChoiceTouchListener implements View.OnTouchListener {
        @Override
        public boolean onTouch(View view, MotionEvent motionEvent) {
            // Only ACTION_DOWN starts a drag and returns true to consume the touch; every other
            // action returns false and falls back to the view's default handling.
            if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {

                /**
                 * Drag details: we only need default behavior
                 * - clip data could be set to pass data as part of drag
                 * - shadow can be tailored
                 */

                ClipData data = ClipData.newPlainText("", "");
                // The drag shadow is drawn from the touched view, so the user sees the image
                // itself following the finger.
                View.DragShadowBuilder shadowBuilder = new View.DragShadowBuilder(view);

                //start dragging the item touched
                view.startDrag(data, shadowBuilder, view, 0);
                return true;
            } else {
                return false;
            }
        }
    }

    /**
     * Handles drag events on each atbilde target; it has no fields of its own and works through
     * the activity's smaids, button21 and button24 fields.
     */
    private class ChoiceDragListener implements View.OnDragListener {

        @Override
        public boolean onDrag(View v, DragEvent event) {

            // Looked up on every event because onCreate never assigns these fields, and the drop
            // and start branches below need smaids and button21 to be non-null.
            smaids = (ImageView)findViewById(R.id.smaids);
            button21 = (ImageView)findViewById(R.id.button21);


            button24 = (ImageView)findViewById(R.id.button24);
            switch (event.getAction()) {

                // Entering or leaving a target changes nothing on screen; these cases only leave
                // the switch.
                case DragEvent.ACTION_DRAG_ENTERED:
                    break;
                case DragEvent.ACTION_DRAG_EXITED:

                    break;
                // getLocalState returns the view that ChoiceTouchListener passed to startDrag, so
                // it is the dragged izvele image, while v is the atbilde target receiving the
                // drop.
                case DragEvent.ACTION_DROP:
                    //handle the dragged view being dropped over a drop view
                    View view = (View) event.getLocalState();
                    //view dragged item is being dropped on
                    ImageView dropTarget = (ImageView) v;
                    ImageView option = (ImageView) view;
                    String optionTag = (String) dropTarget.getTag();
                    String choiceTag = (String) option.getTag();
                    // A null tag on the target always counts as a mismatch, and equals also fails
                    // when the dragged image has no tag. For example, a target tagged "3" accepts
                    // only a source whose tag is also "3".
                    if (optionTag != null && optionTag.equals(choiceTag)) {
                        // Matching tags: briefly show the smiley and copy the dragged image
                        smaids.setVisibility(smaids.VISIBLE);
                        // CountDownTimer(500, 500) calls onFinish after half a second and has
                        // nothing to do on ticks; onFinish hides the smiley again. A second match
                        // within that time starts another timer, and whichever finishes first
                        // hides it.
                        new CountDownTimer(500, 500) {
                            public void onTick(long millisUntilFinished)
                            {

                            }
                            public void onFinish()
                            {
                                smaids.setVisibility(smaids.INVISIBLE);
                            }
                        }.start();
                        // Copying the drawable shows the matched image in the target; the source
                        // keeps its own image and touch listener, so it can still be dragged.
                        dropTarget.setImageDrawable(option.getDrawable());
                    } else {
                        // No match: keep the dragged view visible and briefly show the error marker
                        view.setVisibility(view.VISIBLE);
                        // The error marker uses the same half-second timer pattern as the smiley,
                        // hidden again in onFinish.
                        button21.setVisibility(view.VISIBLE);
                        new CountDownTimer(500, 500) {
                            public void onTick(long millisUntilFinished)
                            {
                            }
                            public void onFinish()
                            {
                                button21.setVisibility(view.INVISIBLE);
                            }
                        }.start();
                    }
                    break;
                // At the start of every drag both markers are hidden, cutting short any flash
                // still running. There is no break here, so control falls into default, which just
                // leaves the switch.
                case DragEvent.ACTION_DRAG_STARTED:
                    smaids.setVisibility(smaids.INVISIBLE);
                    button21.setVisibility(button21.INVISIBLE);
                default:
                    break;
            }
            // Returning true for ACTION_DRAG_STARTED is what makes the system send the later
            // events, including ACTION_DROP, to this target.
            return true;
        }
    }
}
