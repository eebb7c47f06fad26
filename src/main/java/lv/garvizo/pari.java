/*
 * Runs a comparison drill in which five rows each show two number images from 1 to 20. The player
 * drags one of three option images onto a row's answer slot, and the drop counts only if the
 * option's tag equals the slot's tag. generateEquation draws a row's numbers, sets its slot's
 * comparison tag and records its result in usedResults and slotResults, which keep the five
 * results distinct. ChoiceTouchListener starts a drag carrying the touched view, and
 * ChoiceDragListener checks tags on drop: a match locks the slot and counts toward five, a
 * mismatch redraws only that row, and five matches rebuild the board after 500 ms. onCreate draws
 * all rows before attaching listeners, so each slot is tagged before any drop can arrive.
 */
package lv.garvizo;

import android.content.ClipData;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.DragEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

public class pari extends AppCompatActivity {
    private ImageView sakums;
    private ImageView option1ImageView, option2ImageView, option3ImageView;
    /**
     * Each pair shows the two numbers of one row. Row n uses the fields with suffix n and row 1
     * the ones without a suffix, paired by the switch in generateEquation.
     */
    private ImageView saskaitamais, saskaititajs;
    private ImageView saskaitamais2, saskaititajs2;
    private ImageView saskaitamais3, saskaititajs3;
    private ImageView saskaitamais4, saskaititajs4;
    private ImageView saskaitamais5, saskaititajs5;
    /**
     * Answer slots that receive drops; each carries its row's comparison tag and, after a correct
     * drop, shows the dropped option's image.
     */
    private ImageView atbilde1, atbilde2, atbilde3, atbilde4, atbilde5;
    /**
     * Marker images made visible when the matching slot gets a correct drop and hidden again on
     * reset.
     */
    private ImageView pareizi1, pareizi2, pareizi3, pareizi4, pareizi5;
    /**
     * Number v from 1 to 20 is shown with entry v-1, so operands drawn from 1 to 20 always index
     * inside these 20 entries.
     */
    private int[] cipariImages = {
            R.drawable.cipars1, R.drawable.cipars2, R.drawable.cipars3, R.drawable.cipars4,
            R.drawable.cipars5, R.drawable.cipars6, R.drawable.cipars7, R.drawable.cipars8,
            R.drawable.cipars9, R.drawable.cipars10, R.drawable.cipars11, R.drawable.cipars12,
            R.drawable.cipars13, R.drawable.cipars14, R.drawable.cipars15, R.drawable.cipars16,
            R.drawable.cipars17, R.drawable.cipars18, R.drawable.cipars19, R.drawable.cipars20
    };
    private boolean isAnswered = false;
    /**
     * Counts correct drops since the last reset; a slot loses its drag listener after its correct
     * drop, so each slot adds at most one and 5 means every row is solved.
     */
    private int correctMatches = 0;
    private List<Integer> usedImages = new ArrayList<>();
    /**
     * Results of the rows now on screen; generateEquation redraws until its result is absent from
     * here, so no two rows share a result.
     */
    private List<Integer> usedResults = new ArrayList<>();
    /**
     * Maps each slot to its row's current result so a wrong drop can take that result back out of
     * usedResults; since the value is an Integer, that remove call resolves to List.remove(Object)
     * and deletes the value, not an index.
     */
    private Map<View, Integer> slotResults = new HashMap<>();
    /**
     * Starts d9 and finishes this activity, so it is removed from the back stack instead of
     * staying underneath.
     */
    public void openActivity_main() {
        Intent intent = new Intent(this, d9.class);
        startActivity(intent);
        finish();
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pari);

        // In sticky immersive mode the bars can reappear after a swipe; once the reported
        // visibility has no hiding flags left, the listener hides them again.
        View decorView = getWindow().getDecorView();
        decorView.setOnSystemUiVisibilityChangeListener(new View.OnSystemUiVisibilityChangeListener() {
            @Override
            public void onSystemUiVisibilityChange(int visibility) {
                if (visibility == View.SYSTEM_UI_FLAG_VISIBLE) {
                    decorView.setSystemUiVisibility(hideSystemBars());
                }
            }
        });

        // Tapping sakums leaves this screen through openActivity_main.
        sakums = (ImageView) findViewById(R.id.sakums);
        sakums.setOnClickListener(view -> openActivity_main());

        option1ImageView = findViewById(R.id.option1ImageView);
        option2ImageView = findViewById(R.id.option2ImageView);
        option3ImageView = findViewById(R.id.option3ImageView);
        saskaitamais = findViewById(R.id.saskaitamais);
        saskaititajs = findViewById(R.id.saskaititajs);
        saskaitamais2 = findViewById(R.id.saskaitamais2);
        saskaititajs2 = findViewById(R.id.saskaititajs2);
        saskaitamais3 = findViewById(R.id.saskaitamais3);
        saskaititajs3 = findViewById(R.id.saskaititajs3);
        saskaitamais4 = findViewById(R.id.saskaitamais4);
        saskaititajs4 = findViewById(R.id.saskaititajs4);
        saskaitamais5 = findViewById(R.id.saskaitamais5);
        saskaititajs5 = findViewById(R.id.saskaititajs5);
        pareizi1 = findViewById(R.id.pareizi1);
        pareizi2 = findViewById(R.id.pareizi2);
        pareizi3 = findViewById(R.id.pareizi3);
        pareizi4 = findViewById(R.id.pareizi4);
        pareizi5 = findViewById(R.id.pareizi5);
        atbilde1 = findViewById(R.id.atbilde1);
        atbilde2 = findViewById(R.id.atbilde2);
        atbilde3 = findViewById(R.id.atbilde3);
        atbilde4 = findViewById(R.id.atbilde4);
        atbilde5 = findViewById(R.id.atbilde5);


        // Called one row at a time so each draw sees the results already taken by the rows before
        // it.
        generateEquation(1);
        generateEquation(2);
        generateEquation(3);
        generateEquation(4);
        generateEquation(5);

        // Each of the three option images gets a touch listener that starts a drag; a view holds
        // one drag listener, so the later calls on the same slots replace the earlier ones.
        option = (ImageView) findViewById(R.id.option1ImageView);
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

        option = (ImageView) findViewById(R.id.option2ImageView);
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

        option = (ImageView) findViewById(R.id.option3ImageView);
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
        super.onWindowFocusChanged(hasFocus);

        // Reapplies the flags whenever the window regains focus, since the system may have shown
        // the bars while another window had focus.
        if (hasFocus) {
            getWindow().getDecorView().setSystemUiVisibility(hideSystemBars());
        }
    }
    /**
     * Hides status and navigation bars, lets the layout extend beneath them without relayout, and
     * uses sticky immersive mode so the bars show only briefly after a swipe.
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
     * Draws a new comparison for row position, which must be 1 to 5; any other value leaves the
     * views null and setImageResource throws. operation only picks how result is derived, while
     * the tag depends on how the operands compare: operation 1 with operands 12 and 5 gives result
     * 5 and tag "lielaks", since 12 > 5.
     */
    private void generateEquation(int position) {
        Random random = new Random();
        int operation = random.nextInt(3); // 0: maximum, 1: minimum, 2: equal operands

        int operand1, operand2, result;

        if (operation == 0) {
            operand1 = random.nextInt(20) + 1;
            operand2 = random.nextInt(20) + 1;
            result = Math.max(operand1, operand2);
            // Redraws both operands until the maximum is a result no other row holds; at most four
            // other results are stored out of twenty values, so a free one exists and the loop
            // ends.
            while (usedResults.contains(result)) {
                operand1 = random.nextInt(20) + 1;
                operand2 = random.nextInt(20) + 1;
                result = Math.max(operand1, operand2);
            }
        } else if (operation == 1) {
            operand1 = random.nextInt(20) + 1;
            operand2 = random.nextInt(20) + 1;
            result = Math.min(operand1, operand2);
            while (usedResults.contains(result)) {
                operand1 = random.nextInt(20) + 1;
                operand2 = random.nextInt(20) + 1;
                result = Math.min(operand1, operand2);
            }
        } else { // operation == 2
            // Draws the shared value directly, so this branch always yields equal operands and tag
            // "vienads".
            result = random.nextInt(20) + 1;
            while (usedResults.contains(result)) {
                result = random.nextInt(20) + 1;
            }
            operand1 = result;
            operand2 = result;
        }

        // Added without a check, relying on the loops above to have picked a value not yet
        // present.
        usedResults.add(result);

        ImageView saskaitamais = null, saskaititajs = null, result2 = null;
        switch (position) {
            case 1:
                saskaitamais = this.saskaitamais;
                saskaititajs = this.saskaititajs;
                result2 = this.atbilde1;
                break;
            case 2:
                saskaitamais = this.saskaitamais2;
                saskaititajs = this.saskaititajs2;
                result2 = this.atbilde2;
                break;
            case 3:
                saskaitamais = this.saskaitamais3;
                saskaititajs = this.saskaititajs3;
                result2 = this.atbilde3;
                break;
            case 4:
                saskaitamais = this.saskaitamais4;
                saskaititajs = this.saskaititajs4;
                result2 = this.atbilde4;
                break;
            case 5:
                saskaitamais = this.saskaitamais5;
                saskaititajs = this.saskaititajs5;
                result2 = this.atbilde5;
                break;
        }

        // Operand v maps to entry v-1; for example operand 7 shows cipariImages[6].
        saskaitamais.setImageResource(cipariImages[operand1 - 1]);
        saskaititajs.setImageResource(cipariImages[operand2 - 1]);
        // Operations 0 and 1 can still draw equal operands, such as 9 and 9, which also gives
        // "vienads".
        String tag;
        if (operand1 < operand2) {
            tag = "mazaks";
            Log.d("FadeMove", "Operand1 ir mazāks par operand2, tāpēc tag ir 'mazaks'");
        } else if (operand1 > operand2) {
            tag = "lielaks";
            Log.d("FadeMove", "Operand1 ir lielāks par operand2, tāpēc tag ir 'lielaks'");
        } else {
            tag = "vienads";
            Log.d("FadeMove", "Operandi ir vienādi, tāpēc tag ir 'vienads'");
        }
        result2.setTag(tag);
        // put replaces the slot's previous result, so slotResults holds the current result of each
        // slot.
        slotResults.put(result2, result);
    }
    private ImageView option, choice1, choice2, choice3, choice4, choice5;
    /**
     * Static because it needs only the touched view, which it makes the drag payload.
     */
    static final class ChoiceTouchListener implements View.OnTouchListener {
        @Override
        public boolean onTouch(View view, MotionEvent motionEvent) {
            if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                // The clip is empty; the drop side identifies the option through the local state
                // passed to startDrag instead.
                ClipData data = ClipData.newPlainText("", "");
                View.DragShadowBuilder shadowBuilder = new View.DragShadowBuilder(view);
                // The touched view is passed as local state, which onDrag reads back with
                // getLocalState to get its tag and drawable.
                view.startDrag(data, shadowBuilder, view, 0);
                return true;
            } else {
                // Other touch actions are not consumed.
                return false;
            }
        }
    }

// Inner class implementing the View.OnDragListener interface
    class ChoiceDragListener implements View.OnDragListener {
        /**
         * Inner rather than static because it reads the slot and marker fields and calls
         * generateEquation on the activity.
         */
        @Override
        public boolean onDrag(View view, DragEvent event) {
            // Only the drop is handled; every other drag event falls through to return true.
            if (event.getAction() == DragEvent.ACTION_DROP) {
                // The local state is the option view given to startDrag, so the casts to ImageView
                // hold for drags started by ChoiceTouchListener.
                View dragged = (View) event.getLocalState();

                // Get the ImageView at the position of the drop target
                ImageView target = (ImageView) view;
                ImageView source = (ImageView) dragged;

                // Get the tags of the target and source ImageViews
                String targetTag = (String) target.getTag();
                String sourceTag = (String) source.getTag();
                // A slot without a tag never matches, and equals returns false for a null source
                // tag, so only two equal non-null tags count.
                if (targetTag != null && targetTag.equals(sourceTag)) {

                    target.setImageDrawable(source.getDrawable());
                    // Removing the slot's listeners stops further drops from reaching it, so a
                    // solved row stays solved and cannot add to correctMatches again until the
                    // reset reattaches them.
                    if (target.equals(atbilde1)) {
                        atbilde1.setOnTouchListener(null);
                        atbilde1.setOnDragListener(null);
                        pareizi1.setVisibility(View.VISIBLE);
                    } else if (target.equals(atbilde2)) {
                        atbilde2.setOnTouchListener(null);
                        atbilde2.setOnDragListener(null);
                        pareizi2.setVisibility(View.VISIBLE);
                    } else if (target.equals(atbilde3)) {
                        atbilde3.setOnTouchListener(null);
                        atbilde3.setOnDragListener(null);
                        pareizi3.setVisibility(View.VISIBLE);
                    } else if (target.equals(atbilde4)) {
                        atbilde4.setOnTouchListener(null);
                        atbilde4.setOnDragListener(null);
                        pareizi4.setVisibility(View.VISIBLE);
                    } else if (target.equals(atbilde5)) {
                        atbilde5.setOnTouchListener(null);
                        atbilde5.setOnDragListener(null);
                        pareizi5.setVisibility(View.VISIBLE);
                    }
                } else {
                    // The dragged image is not copied into the slot; only the row's numbers, tag
                    // and result change, so the next drop here is checked against the new
                    // comparison.
                    Log.d("FadeMove", "Tag neatbilst, tāpēc ģenerēts jauns vienādojums");
                    // A wrong drop replaces only this slot's equation. Its old result leaves
                    // usedResults and the new one is added, so it still differs from the results
                    // of the other slots and the redraw always finds a free result.
                    usedResults.remove(slotResults.get(target));
                    if (target.equals(atbilde1)) {
                        generateEquation(1);
                    } else if (target.equals(atbilde2)) {
                        generateEquation(2);
                    } else if (target.equals(atbilde3)) {
                        generateEquation(3);
                    } else if (target.equals(atbilde4)) {
                        generateEquation(4);
                    } else if (target.equals(atbilde5)) {
                        generateEquation(5);
                    }
                }
                // The same test as above chooses between scoring and showing the dragged view
                // again.
                if (targetTag != null && targetTag.equals(sourceTag)) {
                    // Zīme un attēls sakrīt
                    CountDownTimer timer = new CountDownTimer(500, 500) {
                        public void onTick(long millisUntilFinished) {}

                        public void onFinish() {}
                    }.start();

                    target.setImageDrawable(source.getDrawable());

                    // Counts only on a match; with five slots each scoring at most once per round,
                    // reaching 5 means all rows are solved.
                    correctMatches++;

                    // Example: the fifth correct slot makes correctMatches 5, the counters are
                    // cleared at once, and the board is rebuilt 500 ms later so the last match
                    // stays visible briefly.
                    if (correctMatches == 5) {

                        // Clearing usedResults before the delayed redraw lets the new rows use any
                        // of the twenty values; slotResults needs no clearing since each put
                        // overwrites its slot.
                        usedImages.clear();
                        usedResults.clear();
                        correctMatches = 0; // atiestatiet skaitītāju

                        // Pēc 500 ms ģenerē jaunus vienādojumus
                        final CountDownTimer resetTimer = new CountDownTimer(500, 500) {
                            @Override
                            public void onTick(long millisUntilFinished) {}

                            @Override
                            public void onFinish() {
                                // New numbers and tags are drawn first, then slot images and
                                // markers are reset, so every slot is tagged again before its drag
                                // listener is reattached at the end.
                                generateEquation(1);
                                generateEquation(2);
                                generateEquation(3);
                                generateEquation(4);
                                generateEquation(5);

                                // Iestatīt attēlu vērtības uz nulli
                                atbilde1.setImageDrawable(null);
                                atbilde2.setImageDrawable(null);
                                atbilde3.setImageDrawable(null);
                                atbilde4.setImageDrawable(null);
                                atbilde5.setImageDrawable(null);

                                // Iestatīt pareizi1-5. redzamību uz View.INVISIBLE
                                pareizi1.setVisibility(View.INVISIBLE);
                                pareizi2.setVisibility(View.INVISIBLE);
                                pareizi3.setVisibility(View.INVISIBLE);
                                pareizi4.setVisibility(View.INVISIBLE);
                                pareizi5.setVisibility(View.INVISIBLE);

                                // Iestatīt atbilde1-5 attēlu uz atbild_ramis_2
                                atbilde1.setImageResource(R.drawable.atbild_ramis_2);
                                atbilde2.setImageResource(R.drawable.atbild_ramis_2);
                                atbilde3.setImageResource(R.drawable.atbild_ramis_2);
                                atbilde4.setImageResource(R.drawable.atbild_ramis_2);
                                atbilde5.setImageResource(R.drawable.atbild_ramis_2);

                                // choice1 to choice5 refer to atbilde1 to atbilde5, so this
                                // reopens the slots that lost their listener on a correct drop.
                                choice1.setOnDragListener(new ChoiceDragListener());
                                choice2.setOnDragListener(new ChoiceDragListener());
                                choice3.setOnDragListener(new ChoiceDragListener());
                                choice4.setOnDragListener(new ChoiceDragListener());
                                choice5.setOnDragListener(new ChoiceDragListener());
                            }
                        };
                        resetTimer.start();
                    }
                } else {
                    // Vilktais attēls atkal redzams
                    dragged.setVisibility(View.VISIBLE);

                    CountDownTimer timer = new CountDownTimer(500, 500) {
                        public void onTick(long millisUntilFinished) {
                        }

                        public void onFinish() {
                        }
                    }.start();
                }
            }
            // Returning true, including for ACTION_DRAG_STARTED, tells the framework this view
            // accepts the drag, which it needs in order to receive the later drop.
            return true;
        }
    }
}
