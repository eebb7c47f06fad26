/*
 * Runs one round of a drag-and-drop matching game in which five draggable images are dropped onto
 * five answer slots, and a drop counts as a match when the two images carry equal tags. A score
 * starts at 5 and loses one per wrong drop, hiding star images as it falls. After the fifth
 * correct match the score is stored in shared preferences and the star image for that score is
 * shown. The drag listeners keep no state of their own and work entirely through the activity's
 * fields. A "next" button picks a random activity class from a list carried in the launch intent,
 * removes it and passes the shorter list on, returning to the main screen once the list is empty.
 */
package lv.garvizo;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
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

public class vardu_spele53 extends AppCompatActivity {
    /**
     * option and choice1 to choice5 are reused as scratch references while wiring listeners in
     * onCreate, so after onCreate option points at the burts5 view and the choices at the five
     * atbilde slots.
     */
    private ImageView option,choice1,choice2,choice3,choice4,choice5;
    /**
     * Star images for each score level plus two feedback images: smaids is flashed on a correct
     * drop and button21 on a wrong one; the drag listener looks smaids and button21 up again on
     * every event.
     */
    ImageView vienaz,divasz,trisz,cetrasz,piecasz,nevienaz,smaids,button21;
    private Button button23, button26;
    TextView AlertTextView;

    ImageView nakam,sakums,button24;
    /**
     * Score for this round, starting at 5 and lowered by one per mismatched drop with no lower
     * bound, so repeated errors can take it to zero or below; the star switches treat every value
     * under 1 as their default case.
     */
    private int punkti=5;
    /**
     * Counts correct drops; reaching exactly 5 ends the round, saving the score and revealing the
     * final star image.
     */
    private int correctMatches = 0;
    /**
     * Kept as a field so the visibility listener and onWindowFocusChanged can both reapply the
     * immersive flags to the same window view.
     */
    private View decorView;

    /**
     * Returns to FullscreenActivity and finishes this one, so going back from the main screen does
     * not land on this round again.
     */
    public void openActivity_main() {
        Intent intent=new Intent(this, FullscreenActivity.class);
        startActivity(intent);
        finish();
    }

    /**
     * Opens vardu_spele54 directly and finishes this activity, without passing the ACTIVITY_LIST
     * extra that the next button relies on.
     */
    public void openActivity_main1(){
        Intent intent = new Intent(this, vardu_spele54.class);
        startActivity(intent);
        finish();
    }
    /**
     * Restarts the round by relaunching with this activity's own intent, so ACTIVITY_LIST and any
     * other extras carry over unchanged, while the new instance starts again with punkti at 5 and
     * correctMatches at 0. Passing 0, 0 to overridePendingTransition suppresses the animation, so
     * the restart looks like an in-place reset.
     */
    public void openActivity_main2(){
        startActivity(getIntent());
        overridePendingTransition(0, 0);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be inflated before any findViewById call below, otherwise every lookup
        // returns null.
        setContentView(R.layout.vardu_spele53);

        AdManager.configureAds(this);

        decorView = getWindow().getDecorView();
        // In immersive sticky mode a swipe can bring the bars back; when the reported visibility
        // is SYSTEM_UI_FLAG_VISIBLE, meaning no hide flags remain, the listener reapplies the full
        // set from hideSystemBars.
        decorView.setOnSystemUiVisibilityChangeListener(new View.OnSystemUiVisibilityChangeListener() {
            @Override
            public void onSystemUiVisibilityChange(int visibility) {
                if (visibility == View.SYSTEM_UI_FLAG_VISIBLE) {
                    // System bars have appeared, hide them again
                    decorView.setSystemUiVisibility(hideSystemBars());
                }
            }
        });

        sakums=findViewById(R.id.sakums);
        sakums.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openActivity_main();
            }
        });


        // The six star images are only looked up here; the drag listener switches their visibility
        // as the score changes and when the round ends.
        vienaz = findViewById(R.id.vienaz);
        divasz = findViewById(R.id.divasz);
        trisz = findViewById(R.id.trisz);
        cetrasz = findViewById(R.id.cetrasz);
        piecasz = findViewById(R.id.piecasz);
        nevienaz = findViewById(R.id.nevienaz);


        nakam = findViewById(R.id.nakam);
        // The next button chains to a randomly chosen activity from the list passed along in the
        // launch intent, so every activity in the chain is opened at most once per pass through
        // the list. This activity is not finished here, so it stays on the back stack beneath the
        // one it opens.
        nakam.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ArrayList<Class<? extends Activity>> mActivityList = null;
                mActivityList = new ArrayList<>();
                // Retrieve the list from intent
                mActivityList = (ArrayList<Class<? extends Activity>>)  getIntent().getExtras().get("ACTIVITY_LIST");

                // An empty list means every activity has already been visited, so control returns
                // to the main screen instead.
                if (mActivityList.size() != 0){
                    // grab a random number based on our current activityList size
                    Random rand = new Random();
                    // nextInt(size) yields 0 to size minus 1, so adding 1 gives a case number from
                    // 1 to size. For example, with a list of 3 the number is 1, 2 or 3, and case 2
                    // takes and removes the element at index 1.
                    int someRandomNumber = rand.nextInt(mActivityList.size()) + 1;

                    Class<? extends Activity> activityToOpen;

                    // Cases 1 to 60 each take the element at index k minus 1 and remove it from
                    // the list in the same step, so the chosen class cannot be picked again
                    // further along the chain.
                    switch(someRandomNumber){
                        case 1:
                            activityToOpen = mActivityList.get(0);
                            mActivityList.remove(0);
                            break;
                        case 2:
                            activityToOpen = mActivityList.get(1);
                            mActivityList.remove(1);
                            break;
                        case 3:
                            activityToOpen = mActivityList.get(2);
                            mActivityList.remove(2);
                            break;
                        case 4:
                            activityToOpen = mActivityList.get(3);
                            mActivityList.remove(3);
                            break;
                        case 5:
                            activityToOpen = mActivityList.get(4);
                            mActivityList.remove(4);
                            break;
                        case 6:
                            activityToOpen = mActivityList.get(5);
                            mActivityList.remove(5);
                            break;
                        case 7:
                            activityToOpen = mActivityList.get(6);
                            mActivityList.remove(6);
                            break;
                        case 8:
                            activityToOpen = mActivityList.get(7);
                            mActivityList.remove(7);
                            break;
                        case 9:
                            activityToOpen = mActivityList.get(8);
                            mActivityList.remove(8);
                            break;
                        case 10:
                            activityToOpen = mActivityList.get(9);
                            mActivityList.remove(9);
                            break;
                        case 11:
                            activityToOpen = mActivityList.get(10);
                            mActivityList.remove(10);
                            break;
                        case 12:
                            activityToOpen = mActivityList.get(11);
                            mActivityList.remove(11);
                            break;
                        case 13:
                            activityToOpen = mActivityList.get(12);
                            mActivityList.remove(12);
                            break;
                        case 14:
                            activityToOpen = mActivityList.get(13);
                            mActivityList.remove(13);
                            break;
                        case 15:
                            activityToOpen = mActivityList.get(14);
                            mActivityList.remove(14);
                            break;
                        case 16:
                            activityToOpen = mActivityList.get(15);
                            mActivityList.remove(15);
                            break;
                        case 17:
                            activityToOpen = mActivityList.get(16);
                            mActivityList.remove(16);
                            break;
                        case 18:
                            activityToOpen = mActivityList.get(17);
                            mActivityList.remove(17);
                            break;
                        case 19:
                            activityToOpen = mActivityList.get(18);
                            mActivityList.remove(18);
                            break;
                        case 20:
                            activityToOpen = mActivityList.get(19);
                            mActivityList.remove(19);
                            break;
                        case 21:
                            activityToOpen = mActivityList.get(20);
                            mActivityList.remove(20);
                            break;
                        case 22:
                            activityToOpen = mActivityList.get(21);
                            mActivityList.remove(21);
                            break;
                        case 23:
                            activityToOpen = mActivityList.get(22);
                            mActivityList.remove(22);
                            break;
                        case 24:
                            activityToOpen = mActivityList.get(23);
                            mActivityList.remove(23);
                            break;
                        case 25:
                            activityToOpen = mActivityList.get(24);
                            mActivityList.remove(24);
                            break;
                        case 26:
                            activityToOpen = mActivityList.get(25);
                            mActivityList.remove(25);
                            break;
                        case 27:
                            activityToOpen = mActivityList.get(26);
                            mActivityList.remove(26);
                            break;
                        case 28:
                            activityToOpen = mActivityList.get(27);
                            mActivityList.remove(27);
                            break;
                        case 29:
                            activityToOpen = mActivityList.get(28);
                            mActivityList.remove(28);
                            break;
                        case 30:
                            activityToOpen = mActivityList.get(29);
                            mActivityList.remove(29);
                            break;
                        case 31:
                            activityToOpen = mActivityList.get(30);
                            mActivityList.remove(30);
                            break;
                        case 32:
                            activityToOpen = mActivityList.get(31);
                            mActivityList.remove(31);
                            break;
                        case 33:
                            activityToOpen = mActivityList.get(32);
                            mActivityList.remove(32);
                            break;
                        case 34:
                            activityToOpen = mActivityList.get(33);
                            mActivityList.remove(33);
                            break;
                        case 35:
                            activityToOpen = mActivityList.get(34);
                            mActivityList.remove(34);
                            break;
                        case 36:
                            activityToOpen = mActivityList.get(35);
                            mActivityList.remove(35);
                            break;
                        case 37:
                            activityToOpen = mActivityList.get(36);
                            mActivityList.remove(36);
                            break;
                        case 38:
                            activityToOpen = mActivityList.get(37);
                            mActivityList.remove(37);
                            break;
                        case 39:
                            activityToOpen = mActivityList.get(38);
                            mActivityList.remove(38);
                            break;
                        case 40:
                            activityToOpen = mActivityList.get(39);
                            mActivityList.remove(39);
                            break;
                        case 41:
                            activityToOpen = mActivityList.get(40);
                            mActivityList.remove(40);
                            break;
                        case 42:
                            activityToOpen = mActivityList.get(41);
                            mActivityList.remove(41);
                            break;
                        case 43:
                            activityToOpen = mActivityList.get(42);
                            mActivityList.remove(42);
                            break;
                        case 44:
                            activityToOpen = mActivityList.get(43);
                            mActivityList.remove(43);
                            break;
                        case 45:
                            activityToOpen = mActivityList.get(44);
                            mActivityList.remove(44);
                            break;
                        case 46:
                            activityToOpen = mActivityList.get(45);
                            mActivityList.remove(45);
                            break;
                        case 47:
                            activityToOpen = mActivityList.get(46);
                            mActivityList.remove(46);
                            break;
                        case 48:
                            activityToOpen = mActivityList.get(47);
                            mActivityList.remove(47);
                            break;
                        case 49:
                            activityToOpen = mActivityList.get(48);
                            mActivityList.remove(48);
                            break;
                        case 50:
                            activityToOpen = mActivityList.get(49);
                            mActivityList.remove(49);
                            break;
                        case 51:
                            activityToOpen = mActivityList.get(50);
                            mActivityList.remove(50);
                            break;
                        case 52:
                            activityToOpen = mActivityList.get(51);
                            mActivityList.remove(51);
                            break;
                        case 53:
                            activityToOpen = mActivityList.get(52);
                            mActivityList.remove(52);
                            break;
                        case 54:
                            activityToOpen = mActivityList.get(53);
                            mActivityList.remove(53);
                            break;
                        case 55:
                            activityToOpen = mActivityList.get(54);
                            mActivityList.remove(54);
                            break;
                        case 56:
                            activityToOpen = mActivityList.get(55);
                            mActivityList.remove(55);
                            break;
                        case 57:
                            activityToOpen = mActivityList.get(56);
                            mActivityList.remove(56);
                            break;
                        case 58:
                            activityToOpen = mActivityList.get(57);
                            mActivityList.remove(57);
                            break;
                        case 59:
                            activityToOpen = mActivityList.get(58);
                            mActivityList.remove(58);
                            break;
                        case 60:
                            activityToOpen = mActivityList.get(59);
                            mActivityList.remove(59);
                            break;

                        default:
                            activityToOpen = mActivityList.get(61);
                            mActivityList.remove(61);
                            break;
                    }

                    // The shortened list is attached to the new intent, so the next activity
                    // continues drawing from only the classes that are still unvisited.
                    Intent intent = new Intent(getBaseContext(), activityToOpen);
                    intent.putExtra("ACTIVITY_LIST", mActivityList);
                    startActivity(intent);
                }else{
                    openActivity_main();
                }
            }});

        // button24 restarts this same round through openActivity_main2.
        button24=findViewById(R.id.button24);
        button24.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openActivity_main2();
            }
        });

        // Each burts view gets a touch listener that starts a drag, and each atbilde slot gets a
        // drag listener. The slots are looked up again in every block and their drag listeners are
        // replaced by fresh instances, so whichever listener is set last is the one that handles
        // the drops.
        option =  findViewById(R.id.burts1);
        choice1 = findViewById(R.id.atbilde1);
        choice2 = findViewById(R.id.atbilde2);
        choice3 = findViewById(R.id.atbilde3);
        choice4 = findViewById(R.id.atbilde4);
        choice5 = findViewById(R.id.atbilde5);

        // The touch listener has no fields, so a separate instance per image behaves the same as a
        // single shared one.
        option.setOnTouchListener(new ChoiceTouchListener());

        choice1.setOnDragListener(new ChoiceDragListener());
        choice2.setOnDragListener(new ChoiceDragListener());
        choice3.setOnDragListener(new ChoiceDragListener());
        choice4.setOnDragListener(new ChoiceDragListener());
        choice5.setOnDragListener(new ChoiceDragListener());

        option =  findViewById(R.id.burts2);
        choice1 = findViewById(R.id.atbilde1);
        choice2 = findViewById(R.id.atbilde2);
        choice3 = findViewById(R.id.atbilde3);
        choice4 = findViewById(R.id.atbilde4);
        choice5 = findViewById(R.id.atbilde5);

        option.setOnTouchListener(new ChoiceTouchListener());


        option =  findViewById(R.id.burts3);
        choice1 = findViewById(R.id.atbilde1);
        choice2 = findViewById(R.id.atbilde2);
        choice3 = findViewById(R.id.atbilde3);
        choice4 = findViewById(R.id.atbilde4);
        choice5 = findViewById(R.id.atbilde5);

        option.setOnTouchListener(new ChoiceTouchListener());

        choice1.setOnDragListener(new ChoiceDragListener());
        choice2.setOnDragListener(new ChoiceDragListener());
        choice3.setOnDragListener(new ChoiceDragListener());
        choice4.setOnDragListener(new ChoiceDragListener());
        choice5.setOnDragListener(new ChoiceDragListener());

        option =  findViewById(R.id.burts4);
        choice1 = findViewById(R.id.atbilde1);
        choice2 = findViewById(R.id.atbilde2);
        choice3 = findViewById(R.id.atbilde3);
        choice4 = findViewById(R.id.atbilde4);
        choice5 = findViewById(R.id.atbilde5);

        option.setOnTouchListener(new ChoiceTouchListener());

        choice1.setOnDragListener(new ChoiceDragListener());
        choice2.setOnDragListener(new ChoiceDragListener());
        choice3.setOnDragListener(new ChoiceDragListener());
        choice4.setOnDragListener(new ChoiceDragListener());
        choice5.setOnDragListener(new ChoiceDragListener());

        option =  findViewById(R.id.burts5);
        choice1 = findViewById(R.id.atbilde1);
        choice2 = findViewById(R.id.atbilde2);
        choice3 = findViewById(R.id.atbilde3);
        choice4 = findViewById(R.id.atbilde4);
        choice5 = findViewById(R.id.atbilde5);

        option.setOnTouchListener(new ChoiceTouchListener());

        choice1.setOnDragListener(new ChoiceDragListener());
        choice2.setOnDragListener(new ChoiceDragListener());
        choice3.setOnDragListener(new ChoiceDragListener());
        choice4.setOnDragListener(new ChoiceDragListener());
        choice5.setOnDragListener(new ChoiceDragListener());

    }

    /**
     * Focus returns after dialogs, notifications or coming back to the activity, and that is when
     * the system may have shown the bars again, so the immersive flags are reapplied each time the
     * window gains focus.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            decorView.setSystemUiVisibility(hideSystemBars());
        }
    }

    /**
     * Starts a system drag as soon as a finger goes down on a draggable image, passing the touched
     * view itself as the drag's local state.
     */
    private final class ChoiceTouchListener implements View.OnTouchListener {
        @Override
        public boolean onTouch(View view, MotionEvent motionEvent) {
            if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                // The clip data is empty because the drop handler does not read it; the view
                // passed as local state is what identifies the dragged image, and a
                // DragShadowBuilder built from that view gives a shadow that looks like the image.
                ClipData data = ClipData.newPlainText("", "");
                View.DragShadowBuilder shadowBuilder = new View.DragShadowBuilder(view);
                view.startDrag(data, shadowBuilder, view, 0);
                // Returning true consumes the press; any other motion action returns false and is
                // left to the view's default handling.
                return true;
            } else {
                return false;
            }
        }
    }
    /**
     * Handles drag events on the answer slots, comparing the tag of the dragged image with the tag
     * of the slot it lands on and updating the score and images through the activity's fields.
     */
    private class ChoiceDragListener implements View.OnDragListener {
        @Override
        public boolean onDrag(View view, DragEvent event) {


            // These lookups run on every drag event delivered to every slot, so smaids, button21
            // and button24 always refer to the current layout's views before they are used below.
            smaids = findViewById(R.id.smaids);
            button21 = findViewById(R.id.button21);
            button24 = findViewById(R.id.button24);

            switch (event.getAction()) {
                case DragEvent.ACTION_DROP:
                    // The local state is the view handed to startDrag in ChoiceTouchListener.
                    // Hiding it at once makes the image appear to leave its place; the mismatch
                    // branch shows it again.
                    View draggedView = (View) event.getLocalState();
                    draggedView.setVisibility(View.INVISIBLE);

                    ImageView dropTarget = (ImageView) view;
                    ImageView draggedImageView = (ImageView) draggedView;

                    // Tags come from the layout. A slot with no tag never matches, and two null
                    // tags are not treated as a match, because targetTag must be non-null before
                    // equals is called.
                    String targetTag = (String) dropTarget.getTag();
                    String draggedTag = (String) draggedImageView.getTag();

                    if (targetTag != null && targetTag.equals(draggedTag)) {
                        smaids.setVisibility(View.VISIBLE);
                        // A timer of 500 ms with a 500 ms interval does nothing in onTick and just
                        // hides the smiley after half a second in onFinish, giving a short flash
                        // of feedback.
                        CountDownTimer timer = new CountDownTimer(500, 500) {
                            @Override
                            public void onTick(long millisUntilFinished) {
                                // Not used
                            }

                            @Override
                            public void onFinish() {
                                smaids.setVisibility(View.INVISIBLE);
                            }
                        };
                        timer.start();

                        // The slot takes on the dropped image's drawable, while the original stays
                        // invisible, so the matched image appears to have moved into the slot.
                        dropTarget.setImageDrawable(draggedImageView.getDrawable());
                        // Only exactly 5 triggers the end of the round, once one correct drop has
                        // been counted for each of the five images.
                        correctMatches++;
                        if (correctMatches == 5) {
                            savePoints();
                            // The star image shown depends on the final score. At 5, piecasz is
                            // shown and nevienaz is hidden. At 4 cetrasz is shown, at 3 trisz,
                            // at 2 divasz, at 1 vienaz. At 0 or below, nevienaz is shown.
                            switch (punkti) {
                                case 5:
                                    piecasz.setVisibility(View.VISIBLE);
                                    nevienaz.setVisibility(View.INVISIBLE);
                                    break;
                                case 4:
                                    cetrasz.setVisibility(View.VISIBLE);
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


                    } else {
                        // On a mismatch the dragged image reappears at its starting place, and
                        // button21 is flashed for 500 ms the same way the smiley is flashed on a
                        // match.
                        draggedView.setVisibility(View.VISIBLE);
                        button21.setVisibility(View.VISIBLE);
                        CountDownTimer timer = new CountDownTimer(500, 500) {
                            @Override
                            public void onTick(long millisUntilFinished) {
                                // Not used
                            }

                            @Override
                            public void onFinish() {
                                button21.setVisibility(View.INVISIBLE);
                            }
                        };
                        timer.start();

                        // Each wrong drop costs one point whatever slot it lands on. Starting from
                        // 5, the first error gives 4, and case 4 below hides both cetrasz and
                        // piecasz.
                        punkti--;

                        // Each case hides the star image for the new score and the one just above
                        // it, so after two errors punkti is 3 and trisz and cetrasz are hidden.
                        // Every score of 0 or below falls into default, which hides nevienaz and
                        // vienaz.
                        switch (punkti) {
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
                            default:
                                nevienaz.setVisibility(View.INVISIBLE);
                                vienaz.setVisibility(View.INVISIBLE);
                                break;
                        }
                    }

                    break;
                // ACTION_DRAG_STARTED reaches every slot that has a drag listener, so starting a
                // new drag clears any feedback image that is still showing, even before its timer
                // ends.
                case DragEvent.ACTION_DRAG_STARTED:
                    smaids.setVisibility(View.INVISIBLE);
                    button21.setVisibility(View.INVISIBLE);
                    break;
            }
            // Returning true for every event, ACTION_DRAG_STARTED included, is what makes the slot
            // keep receiving the rest of the drag, including the drop.
            return true;
        }
    }

    /**
     * Stores the current score under the key vardu_spele53 in the private MyPrefs file, replacing
     * any earlier value. It is called only when the round is completed, so a round that is left
     * unfinished saves nothing.
     */
    private void savePoints() {
        SharedPreferences prefs = getSharedPreferences("MyPrefs", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt("vardu_spele53", punkti);
        // apply writes to disk in the background and returns immediately, so the call does not
        // hold up the drop handler.
        editor.apply();
    }
    /**
     * Combines the flags for immersive sticky full-screen mode: content is laid out behind the
     * status and navigation bars, both bars are hidden, and a swipe shows them only for a moment.
     */
    private int hideSystemBars() {
            return View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                    | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_FULLSCREEN;
    }

}
