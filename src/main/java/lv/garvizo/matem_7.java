/*
 * Runs a comparison drill of five rows: each row shows two number images with values from 1 to 5
 * and an answer slot whose tag records whether the first value is smaller, larger or equal
 * ("mazaks", "lielaks", "vienads"). The three option images get touch listeners from pari, and the
 * five slots get ChoiceDragListener instances. A drop whose dragged view's tag equals the slot's
 * tag fills the slot, shows its check image and is counted; a mismatch regenerates that row. After
 * five matches the whole board is rebuilt after a short delay. generateEquation and the listener
 * share usedResults and correctMatches, and the system bars are kept hidden while the screen is
 * shown.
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

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class matem_7 extends AppCompatActivity {

    private ImageView option1ImageView, option2ImageView, option3ImageView;
    /**
     * Digit drawables indexed by value minus one; generateEquation only draws values 1 to 5, so
     * only the first five entries are ever shown.
     */
    private int[] cipariImages = {R.drawable.cipars1, R.drawable.cipars2, R.drawable.cipars3, R.drawable.cipars4, R.drawable.cipars5, R.drawable.cipars6, R.drawable.cipars7, R.drawable.cipars8, R.drawable.cipars9, R.drawable.cipars10, R.drawable.cipars11, R.drawable.cipars12, R.drawable.cipars13, R.drawable.cipars14, R.drawable.cipars15, R.drawable.cipars16, R.drawable.cipars17, R.drawable.cipars18, R.drawable.cipars19, R.drawable.cipars20};
    /**
     * Row N's two number views are saskaitamaisN and saskaititajsN, with no suffix for row 1;
     * generateEquation picks the pair by row number.
     */
    private ImageView saskaitamais, saskaititajs, sakums, saskaitamais2, saskaititajs2, saskaitamais3, saskaititajs3, saskaitamais4, saskaititajs4, saskaitamais5, saskaititajs5;
    /**
     * After onCreate these refer to the same views as atbilde1..atbilde5; the round reset uses
     * them to reattach drag listeners.
     */
    private ImageView choice1, choice2, choice3, choice4, choice5;
    /**
     * Check views, one per row, made visible when that row's slot gets a match and hidden again
     * when the board is rebuilt.
     */
    private ImageView pareizi1, pareizi2, pareizi3, pareizi4, pareizi5;
    /**
     * Answer slots, each a drop target whose tag generateEquation sets to the row's expected
     * answer.
     */
    private ImageView atbilde1, atbilde2, atbilde3, atbilde4, atbilde5;
    private ImageView option;
    private boolean isAnswered = false;
    /**
     * Matched drops in the current round; a slot loses its drag listener once matched, so each
     * slot counts at most once and reaching 5 triggers the rebuild.
     */
    private int correctMatches = 0;
    private List<Integer> usedImages = new ArrayList<>();
    /**
     * Results already given to rows in this round; generateEquation rejects repeats, and the drag
     * listener clears it before regenerating.
     */
    private List<Integer> usedResults = new ArrayList<>();

    /**
     * Finishing after starting lielaks_mazaks removes this activity, so Back does not return to
     * the drill.
     */
    public void openActivity_main(){
        Intent intent = new Intent(this, lielaks_mazaks.class);
        startActivity(intent);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.matem_7);
        View decorView = getWindow().getDecorView();
        // When the visibility change reports the bars as visible, the hide flags are applied
        // again.
        decorView.setOnSystemUiVisibilityChangeListener(new View.OnSystemUiVisibilityChangeListener() {
            @Override
            public void onSystemUiVisibilityChange(int visibility) {
                if (visibility == View.SYSTEM_UI_FLAG_VISIBLE) {
                    decorView.setSystemUiVisibility(hideSystemBars());
                }
            }
        });

        sakums = findViewById(R.id.sakums);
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


        // Rows are generated before listeners are attached; each call sets the slot tag the drop
        // handler compares against, and since results cannot repeat, the five rows get five
        // different results.
        generateEquation(1);
        generateEquation(2);
        generateEquation(3);
        generateEquation(4);
        generateEquation(5);

        // option is one reused variable; the same setup is repeated below for each of the three
        // option views.
        option = findViewById(R.id.option1ImageView);
        choice1 = findViewById(R.id.atbilde1);
        choice2 = findViewById(R.id.atbilde2);
        choice3 = findViewById(R.id.atbilde3);
        choice4 = findViewById(R.id.atbilde4);
        choice5 = findViewById(R.id.atbilde5);

        // The drop handler casts getLocalState() to ImageView and reads its String tag, so a drag
        // started from here must pass the dragged view as local state, and that view must carry a
        // tag equal to a slot tag to match.
        option.setOnTouchListener(new pari.ChoiceTouchListener());


        // Each slot gets its own listener instance; the listener reads activity fields, so it is
        // an inner, non-static class.
        choice1.setOnDragListener(new matem_7.ChoiceDragListener());
        choice2.setOnDragListener(new matem_7.ChoiceDragListener());
        choice3.setOnDragListener(new matem_7.ChoiceDragListener());
        choice4.setOnDragListener(new matem_7.ChoiceDragListener());
        choice5.setOnDragListener(new matem_7.ChoiceDragListener());

        // setOnDragListener replaces any earlier listener, so registering on the same atbilde
        // views again leaves each slot with one listener.
        option = findViewById(R.id.option2ImageView);

        choice1 = findViewById(R.id.atbilde1);
        choice2 = findViewById(R.id.atbilde2);
        choice3 = findViewById(R.id.atbilde3);
        choice4 = findViewById(R.id.atbilde4);
        choice5 = findViewById(R.id.atbilde5);

        option.setOnTouchListener(new pari.ChoiceTouchListener());


        choice1.setOnDragListener(new matem_7.ChoiceDragListener());
        choice2.setOnDragListener(new matem_7.ChoiceDragListener());
        choice3.setOnDragListener(new matem_7.ChoiceDragListener());
        choice4.setOnDragListener(new matem_7.ChoiceDragListener());
        choice5.setOnDragListener(new matem_7.ChoiceDragListener());


        option = findViewById(R.id.option3ImageView);

        choice1 = findViewById(R.id.atbilde1);
        choice2 = findViewById(R.id.atbilde2);
        choice3 = findViewById(R.id.atbilde3);
        choice4 = findViewById(R.id.atbilde4);
        choice5 = findViewById(R.id.atbilde5);

        option.setOnTouchListener(new pari.ChoiceTouchListener());


        choice1.setOnDragListener(new matem_7.ChoiceDragListener());
        choice2.setOnDragListener(new matem_7.ChoiceDragListener());
        choice3.setOnDragListener(new matem_7.ChoiceDragListener());
        choice4.setOnDragListener(new matem_7.ChoiceDragListener());
        choice5.setOnDragListener(new matem_7.ChoiceDragListener());
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Regaining window focus reapplies the same flags as the visibility listener.
        if (hasFocus) {
            View decorView = getWindow().getDecorView();
            decorView.setSystemUiVisibility(hideSystemBars());
        }
    }

    /**
     * Fills one row: picks two values and a result, paints the row's number views, pulses them for
     * 1000 ms with one repeat, and tags the row's slot. equationNumber must be 1 to 5; any other
     * value leaves the view variables null, and setImageResource then throws a
     * NullPointerException.
     */
    private void generateEquation(int equationNumber) {
        Random random = new Random();


        int imageIndex1 = 0, imageIndex2 = 0, result = 0;
        ImageView saskaitamaisImageView = null;
        ImageView saskaititajsImageView = null;

        if (usedResults.size() >= 1200) {
            Log.d("FadeMove", "Visi iespējamie rezultāti ir izmantoti!");
            return;
        }

                // Every mode yields a result from 1 to 5, and the loop retries until the result is
                // not in usedResults; e.g. mode 0 with 2 and 4 gives 4, and if 4 is taken another
                // mode and pair are drawn. Only five distinct results exist, so a caller must
                // clear usedResults before asking for a sixth row.
                do {
                    int mode = random.nextInt(3);

                    switch (mode) {
                        case 0: // Lielākais saskaitītājs
                            imageIndex1 = random.nextInt(5) + 1;
                            imageIndex2 = random.nextInt(5) + 1;
                            result = Math.max(imageIndex1, imageIndex2);
                            break;
                        case 1: // Mazākais saskaitītājs
                            imageIndex1 = random.nextInt(5) + 1;
                            imageIndex2 = random.nextInt(5) + 1;
                            result = Math.min(imageIndex1, imageIndex2);
                            break;
                        case 2: // Vienādi saskaitītāji
                            imageIndex1 = random.nextInt(5) + 1;
                            imageIndex2 = imageIndex1;
                            result = imageIndex1;
                            break;
                    }
                } while (usedResults.contains(result));


        // Recorded so that later calls in the same round avoid this result.
        usedResults.add(result);


        switch (equationNumber) {
            case 1:
            saskaitamaisImageView = saskaitamais;
            saskaititajsImageView = saskaititajs;

                YoYo.with(Techniques.Pulse)
                        .duration(1000)
                        .repeat(1)
                        .playOn(saskaitamais);
            YoYo.with(Techniques.Pulse)
                        .duration(1000)
                        .repeat(1)
                        .playOn(saskaititajs);

                break;

            case 2:
                saskaitamaisImageView = saskaitamais2;
                saskaititajsImageView = saskaititajs2;

                YoYo.with(Techniques.Pulse)
                        .duration(1000)
                        .repeat(1)
                        .playOn(saskaitamais2);

                YoYo.with(Techniques.Pulse)
                        .duration(1000)
                        .repeat(1)
                        .playOn(saskaititajs2);
                break;

            case 3:
                saskaitamaisImageView = saskaitamais3;
                saskaititajsImageView = saskaititajs3;

                YoYo.with(Techniques.Pulse)
                        .duration(1000)
                        .repeat(1)
                        .playOn(saskaitamais3);

                YoYo.with(Techniques.Pulse)
                        .duration(1000)
                        .repeat(1)
                        .playOn(saskaititajs3);
                break;

            case 4:
                saskaitamaisImageView = saskaitamais4;
                saskaititajsImageView = saskaititajs4;

                YoYo.with(Techniques.Pulse)
                        .duration(1000)
                        .repeat(1)
                        .playOn(saskaitamais4);

                YoYo.with(Techniques.Pulse)
                        .duration(1000)
                        .repeat(1)
                        .playOn(saskaititajs4);
                break;

            case 5:
                saskaitamaisImageView = saskaitamais5;
                saskaititajsImageView = saskaititajs5;

                YoYo.with(Techniques.Pulse)
                        .duration(1000)
                        .repeat(1)
                        .playOn(saskaitamais5);

                YoYo.with(Techniques.Pulse)
                        .duration(1000)
                        .repeat(1)
                        .playOn(saskaititajs5);
                break;
        }


        // Values are 1-based, hence the minus one; a value of 1 maps to cipariImages[0].
        saskaitamaisImageView.setImageResource(cipariImages[imageIndex1 - 1]);
        saskaititajsImageView.setImageResource(cipariImages[imageIndex2 - 1]);

        ImageView atbildeImageView = null;
        switch (equationNumber) {
            case 1:
                atbildeImageView = atbilde1;
                break;
            case 2:
                atbildeImageView = atbilde2;
                break;
            case 3:
                atbildeImageView = atbilde3;
                break;
            case 4:
                atbildeImageView = atbilde4;
                break;
            case 5:
                atbildeImageView = atbilde5;
                break;
        }

       // The tag comes from comparing the two values, not from result: 3 and 5 give "mazaks", 5
       // and 3 give "lielaks", 4 and 4 give "vienads". Mode 2 always yields "vienads", and modes 0
       // and 1 yield it only when both picks happen to be equal.
       String tagResult;
        if (imageIndex1 < imageIndex2) {
            tagResult = "mazaks";
            Log.d("FadeMove", "Operand1 ir mazāks par operand2, tāpēc tag ir 'mazaks'");
        } else if (imageIndex1 > imageIndex2) {
            tagResult = "lielaks";
            Log.d("FadeMove", "Operand1 ir lielāks par operand2, tāpēc tag ir 'lielaks'");
        } else {
            tagResult = "vienads";
            Log.d("FadeMove", "Operandi ir vienādi, tāpēc tag ir 'vienads'");
        }

        // A dragged option's tag must equal this string for a drop on this slot to count.
        atbildeImageView.setTag(tagResult);
    }


    /**
     * Handles drops on an answer slot: a tag match fills and disables the slot and counts toward
     * the round, and a mismatch gives that row new numbers. Returning true for every action,
     * including ACTION_DRAG_STARTED, keeps the view registered to receive the drop.
     */
    class ChoiceDragListener implements View.OnDragListener {

        @Override
        public boolean onDrag(View v, DragEvent event) {
            switch (event.getAction()) {
                case DragEvent.ACTION_DROP:
                    // The local state is the view passed to startDrag; the casts below require it
                    // to be an ImageView with a String tag, otherwise they throw
                    // ClassCastException.
                    View view = (View) event.getLocalState();


                    ImageView dropTarget = (ImageView) v;
                    ImageView draggedItem = (ImageView) view;


                    String dropTargetTag = (String) dropTarget.getTag();
                    String draggedItemTag = (String) draggedItem.getTag();


                    // A null slot tag never matches, so a slot without a generated tag rejects
                    // every drop.
                    if (dropTargetTag != null && dropTargetTag.equals(draggedItemTag)) {

                        // The slot takes the dragged option's image as the shown answer.
                        dropTarget.setImageDrawable(draggedItem.getDrawable());

                        // Removing the slot's listeners stops further drops on it, so a matched
                        // row cannot be counted twice or regenerated later in the round.
                        if (dropTarget.equals(atbilde1)) {
                            atbilde1.setOnTouchListener(null);
                            atbilde1.setOnDragListener(null);
                            pareizi1.setVisibility(pareizi1.VISIBLE);
                        } else if (dropTarget.equals(atbilde2)) {
                            atbilde2.setOnTouchListener(null);
                            atbilde2.setOnDragListener(null);
                            pareizi2.setVisibility(pareizi2.VISIBLE);
                        } else if (dropTarget.equals(atbilde3)) {
                            atbilde3.setOnTouchListener(null);
                            atbilde3.setOnDragListener(null);
                            pareizi3.setVisibility(pareizi3.VISIBLE);
                        } else if (dropTarget.equals(atbilde4)) {
                            atbilde4.setOnTouchListener(null);
                            atbilde4.setOnDragListener(null);
                            pareizi4.setVisibility(pareizi4.VISIBLE);
                        } else if (dropTarget.equals(atbilde5)) {
                            atbilde5.setOnTouchListener(null);
                            atbilde5.setOnDragListener(null);
                            pareizi5.setVisibility(pareizi5.VISIBLE);
                        }


                        // Tags set by generateEquation are never "atbilde1" to "atbilde5", so for
                        // them the default branch plays a 700 ms RubberBand on the slot.
                        YoYo.AnimationComposer animation = null;
                        if (dropTargetTag != null) {
                            switch (dropTargetTag) {
                                case "atbilde1":
                                case "atbilde2":
                                case "atbilde3":
                                case "atbilde4":
                                case "atbilde5":
                                    break;
                                default:
                                    animation = YoYo.with(Techniques.RubberBand);
                                    break;
                            }
                            if (animation != null) {
                                animation.duration(700)
                                        .playOn(dropTarget);
                            }
                        }
                    } else {


                        Log.d("FadeMove", "Tag neatbilst, tāpēc ģenerēts jauns vienādojums");
                        // Only the row that was dropped on changes. Because usedResults is cleared
                        // first, the new result is checked against nothing and may equal another
                        // row's. correctMatches is left unchanged.
                        if (dropTarget.equals(atbilde1)) {
                            usedImages.clear();
                            usedResults.clear();
                            generateEquation(1);
                        } else if (dropTarget.equals(atbilde2)) {
                            usedImages.clear();
                            usedResults.clear();
                            generateEquation(2);
                        } else if (dropTarget.equals(atbilde3)) {
                            usedImages.clear();
                            usedResults.clear();
                            generateEquation(3);
                        } else if (dropTarget.equals(atbilde4)) {
                            usedImages.clear();
                            usedResults.clear();
                            generateEquation(4);
                        } else if (dropTarget.equals(atbilde5)) {
                            usedImages.clear();
                            usedResults.clear();
                            generateEquation(5);
                        }
                    }
                        // The same match test is run again, after the slot has been disabled, to
                        // count the match and check for the end of the round.
                        if (dropTargetTag != null && dropTargetTag.equals(draggedItemTag)) {
                        new CountDownTimer(500, 500) {
                            public void onTick(long millisUntilFinished) {
                            }

                            public void onFinish() {
                            }
                        }.start();

                        dropTarget.setImageDrawable(draggedItem.getDrawable());
                        correctMatches = correctMatches + 1;

                        // Reaching five means every slot has been filled, since each slot counts
                        // at most once; after slots 1 to 4 match, the fifth match raises the count
                        // from 4 to 5.
                        if (correctMatches == 5) {
                            // Clearing first lets the five new rows draw results 1 to 5 again. The
                            // counter is reset now, not in the timer, so it already starts at 0
                            // for the next round.
                            usedImages.clear();
                            usedResults.clear();


                            correctMatches = 0;
                            // The rebuild runs in onFinish, 500 ms later, so the last match and
                            // its check stay on screen briefly.
                            new CountDownTimer(500, 500) {
                                @Override
                                public void onTick(long millisUntilFinished) {
                                }

                                @Override
                                public void onFinish() {
                                    generateEquation(1);
                                    generateEquation(2);
                                    generateEquation(3);
                                    generateEquation(4);
                                    generateEquation(5);

                                    // Slots are emptied and then given the atbild_ramis_2 image,
                                    // so the matched option images disappear from them.
                                    atbilde1.setImageDrawable(null);
                                    atbilde2.setImageDrawable(null);
                                    atbilde3.setImageDrawable(null);
                                    atbilde4.setImageDrawable(null);
                                    atbilde5.setImageDrawable(null);

                                    pareizi1.setVisibility(pareizi1.INVISIBLE);
                                    pareizi2.setVisibility(pareizi2.INVISIBLE);
                                    pareizi3.setVisibility(pareizi3.INVISIBLE);
                                    pareizi4.setVisibility(pareizi4.INVISIBLE);
                                    pareizi5.setVisibility(pareizi5.INVISIBLE);


                                    atbilde1.setImageResource(R.drawable.atbild_ramis_2);
                                    atbilde2.setImageResource(R.drawable.atbild_ramis_2);
                                    atbilde3.setImageResource(R.drawable.atbild_ramis_2);
                                    atbilde4.setImageResource(R.drawable.atbild_ramis_2);
                                    atbilde5.setImageResource(R.drawable.atbild_ramis_2);




                                    // Matched slots lost their drag listeners, so all five are
                                    // reattached for the new round; choice1 to choice5 are the
                                    // atbilde views.
                                    choice1.setOnDragListener(new matem_7.ChoiceDragListener());
                                    choice2.setOnDragListener(new matem_7.ChoiceDragListener());
                                    choice3.setOnDragListener(new matem_7.ChoiceDragListener());
                                    choice4.setOnDragListener(new matem_7.ChoiceDragListener());
                                    choice5.setOnDragListener(new matem_7.ChoiceDragListener());

                                }
                            }.start();


                        }
                    } else {
                        // Runs when the tags differ, after that row was regenerated above; the
                        // dragged option view is set visible again.
                        view.setVisibility(View.VISIBLE);
                        new CountDownTimer(500, 500) {
                            public void onTick(long millisUntilFinished) {
                            }

                            public void onFinish() {
                            }
                        }.start();
                    }

                    break;
            }

            return true;
        }
    }



    /**
     * Starts a drag as soon as a finger touches the view and passes the view itself as local
     * state, which ChoiceDragListener reads back with getLocalState. Other touch actions return
     * false and are not consumed.
     */
    static final class ChoiceTouchListener implements View.OnTouchListener {
        public boolean onTouch(View view, MotionEvent motionEvent) {
            if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                // The clip data is empty; matching relies on the views' tags, not on the dragged
                // data.
                ClipData data = ClipData.newPlainText("", "");
                View.DragShadowBuilder shadowBuilder = new View.DragShadowBuilder(view);
                view.startDrag(data, shadowBuilder, view, 0);

                return true;
            } else {
                return false;
            }
        }
    }



    /**
     * Sticky immersive mode: the layout flags keep content laid out full-screen, the hide flags
     * remove the status and navigation bars, and IMMERSIVE_STICKY lets bars revealed by a swipe
     * hide again on their own.
     */
    private int hideSystemBars() {
        return View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
    }
}
