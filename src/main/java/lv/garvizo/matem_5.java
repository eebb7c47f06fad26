/*
 * Runs a drag-and-drop subtraction drill. Five equations are built from digit images, each
 * equation's difference is shown on one of five draggable option images, and the player drops
 * options onto five answer slots. Option n is tagged with the name of slot n and carries equation
 * n's result, so a drop is correct exactly when the dragged option's tag equals the slot's tag.
 * The shared counters correctMatches and incorrectAttempts decide when play restarts: five correct
 * drops start a new round half a second later, and four wrong drops call resetGame at once.
 * usedResults is shared across generateEquation calls, so no difference repeats while it is held
 * there, and the window is kept in immersive full-screen mode.
 */
package lv.garvizo;

import android.content.ClipData;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.DragEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Random;

public class matem_5 extends AppCompatActivity {
    ImageView sakums;
    /**
     * First operand view of equation 1; saskaititajs holds its second operand, and the pairs
     * numbered 2 to 5 serve equations 2 to 5, each filled by generateEquation.
     */
    private ImageView saskaitamais;
    private ImageView saskaititajs;
    private ImageView saskaitamais2;
    private ImageView saskaititajs2;
    private ImageView saskaitamais3;
    private ImageView saskaititajs3;
    private ImageView saskaitamais4;
    private ImageView saskaititajs4;
    private ImageView saskaitamais5;
    private ImageView saskaititajs5;
    /**
     * Draggable answer images; option n shows equation n's difference and is tagged with the name
     * of answer slot n.
     */
    private ImageView option1ImageView;
    private ImageView option2ImageView;
    private ImageView option3ImageView;
    private ImageView option4ImageView;
    private ImageView option5ImageView;
    /**
     * Drop slots; they show the atbild_ramis_2 frame image until a correct drop copies the
     * option's drawable into them.
     */
    private ImageView atbilde1;
    private ImageView atbilde2;
    private ImageView atbilde3;
    private ImageView atbilde4;
    private ImageView atbilde5;
    /**
     * option is a scratch reference during onCreate; choice1 to choice5 end up pointing at the
     * same views as atbilde1 to atbilde5, so listeners set through either name land on the same
     * slots.
     */
    private ImageView option, choice1, choice2, choice3, choice4, choice5;
    private boolean isAnswered = false;
    /**
     * Wrong drops since the last reset; the drop handler calls resetGame when this reaches 4.
     */
    private int incorrectAttempts = 0;

    /**
     * Correct drops in the current round; at 5 the round is cleared and regenerated.
     */
    private int correctMatches = 0;

    /**
     * Indices into cipariImages already returned by getRandomUnusedImage; cleared together with
     * usedResults.
     */
    private List<Integer> usedImages = new ArrayList<>();
    /**
     * Every difference produced by generateEquation since the last clear, including those of
     * equations replaced after a wrong drop; a new equation must pick a difference not in this
     * list.
     */
    private List<Integer> usedResults = new ArrayList<>();

    /**
     * Looked up by value minus one: a value v is drawn with cipariImages[v - 1]. generateEquation
     * only produces values from 1 to 10, so it uses the first ten entries.
     */
    private int[] cipariImages = {
            R.drawable.cipars1,
            R.drawable.cipars2,
            R.drawable.cipars3,
            R.drawable.cipars4,
            R.drawable.cipars5,
            R.drawable.cipars6,
            R.drawable.cipars7,
            R.drawable.cipars8,
            R.drawable.cipars9,
            R.drawable.cipars10,
            R.drawable.cipars11,
            R.drawable.cipars12,
            R.drawable.cipars13,
            R.drawable.cipars14,
            R.drawable.cipars15,
            R.drawable.cipars16,
            R.drawable.cipars17,
            R.drawable.cipars18,
            R.drawable.cipars19,
            R.drawable.cipars20,
    };

    /**
     * Starts salidzizvelne and finishes this activity, so going back does not return to this
     * exercise.
     */
    public void openActivity_main() {
        Intent intent = new Intent(this, salidzizvelne.class);
        startActivity(intent);
        finish();
    }

    /**
     * Wires the screen in a fixed order: views are looked up, options are tagged and moved, five
     * equations fill the operand and option images, and then touch and drag listeners are
     * attached. generateEquation has to run after the option fields are assigned, because it
     * writes each result into option n.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.matem_5);

        View decorView = getWindow().getDecorView();

        // Whenever the system bars come back, so that the reported flags equal
        // SYSTEM_UI_FLAG_VISIBLE, the immersive flags are applied again. onWindowFocusChanged
        // covers regaining focus.
        decorView.setOnSystemUiVisibilityChangeListener(new View.OnSystemUiVisibilityChangeListener() {
            @Override
            public void onSystemUiVisibilityChange(int visibility) {
                if (visibility == View.SYSTEM_UI_FLAG_VISIBLE) {
                    decorView.setSystemUiVisibility(hideSystemBars());
                }
            }
        });

        sakums = findViewById(R.id.sakums);
        // Tapping the start image leaves the exercise through openActivity_main.
        sakums.setOnClickListener(view -> openActivity_main());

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

        sakums = (ImageView) findViewById(R.id.sakums);

        atbilde1 = findViewById(R.id.atbilde1);
        atbilde2 = findViewById(R.id.atbilde2);
        atbilde3 = findViewById(R.id.atbilde3);
        atbilde4 = findViewById(R.id.atbilde4);
        atbilde5 = findViewById(R.id.atbilde5);

        option1ImageView = findViewById(R.id.option1ImageView);
        option2ImageView = findViewById(R.id.option2ImageView);
        option3ImageView = findViewById(R.id.option3ImageView);
        option4ImageView = findViewById(R.id.option4ImageView);
        option5ImageView = findViewById(R.id.option5ImageView);

        View[] ansOption = {option1ImageView, option2ImageView, option3ImageView, option4ImageView, option5ImageView};

        // Each option is tagged with the answer slot it belongs to
        for (View view : ansOption) {
            // The tag is a slot name string rather than a view id, because the drop handler
            // compares it with the slot's own tag using equals. Any view not matching the first
            // four ids falls through to "atbilde5".
            view.setTag(view.getId() == R.id.option1ImageView ? "atbilde1" :
                    view.getId() == R.id.option2ImageView ? "atbilde2" :
                            view.getId() == R.id.option3ImageView ? "atbilde3" :
                                    view.getId() == R.id.option4ImageView ? "atbilde4" :
                                            "atbilde5");
        }

        // Runs before the first round, so every option already sits away from the position the
        // layout gave it. The fixed pattern in shuffleOptions leaves no option in place.
        shuffleOptions();

        // Each call adds its result to usedResults, so the five differences on screen are pairwise
        // different.
        generateEquation(1);
        generateEquation(2);
        generateEquation(3);
        generateEquation(4);
        generateEquation(5);

        // The same block repeats for each option. The option gets pari.ChoiceTouchListener, not
        // the private ChoiceTouchListener declared below, and all five slots get fresh
        // ChoiceDragListener instances that replace the ones attached in the block before.
        option = (ImageView) findViewById(R.id.option1ImageView);
        choice1 = (ImageView) findViewById(R.id.atbilde1);
        choice2 = (ImageView) findViewById(R.id.atbilde2);
        choice3 = (ImageView) findViewById(R.id.atbilde3);
        choice4 = (ImageView) findViewById(R.id.atbilde4);
        choice5 = (ImageView) findViewById(R.id.atbilde5);

        option.setOnTouchListener(new pari.ChoiceTouchListener());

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

        option.setOnTouchListener(new pari.ChoiceTouchListener());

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

        option.setOnTouchListener(new pari.ChoiceTouchListener());

        choice1.setOnDragListener(new ChoiceDragListener());
        choice2.setOnDragListener(new ChoiceDragListener());
        choice3.setOnDragListener(new ChoiceDragListener());
        choice4.setOnDragListener(new ChoiceDragListener());
        choice5.setOnDragListener(new ChoiceDragListener());

        option = (ImageView) findViewById(R.id.option4ImageView);
        choice1 = (ImageView) findViewById(R.id.atbilde1);
        choice2 = (ImageView) findViewById(R.id.atbilde2);
        choice3 = (ImageView) findViewById(R.id.atbilde3);
        choice4 = (ImageView) findViewById(R.id.atbilde4);
        choice5 = (ImageView) findViewById(R.id.atbilde5);

        option.setOnTouchListener(new pari.ChoiceTouchListener());

        choice1.setOnDragListener(new ChoiceDragListener());
        choice2.setOnDragListener(new ChoiceDragListener());
        choice3.setOnDragListener(new ChoiceDragListener());
        choice4.setOnDragListener(new ChoiceDragListener());
        choice5.setOnDragListener(new ChoiceDragListener());

        option = (ImageView) findViewById(R.id.option5ImageView);
        choice1 = (ImageView) findViewById(R.id.atbilde1);
        choice2 = (ImageView) findViewById(R.id.atbilde2);
        choice3 = (ImageView) findViewById(R.id.atbilde3);
        choice4 = (ImageView) findViewById(R.id.atbilde4);
        choice5 = (ImageView) findViewById(R.id.atbilde5);

        option.setOnTouchListener(new pari.ChoiceTouchListener());

        choice1.setOnDragListener(new ChoiceDragListener());
        choice2.setOnDragListener(new ChoiceDragListener());
        choice3.setOnDragListener(new ChoiceDragListener());
        choice4.setOnDragListener(new ChoiceDragListener());
        choice5.setOnDragListener(new ChoiceDragListener());
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Reapplies immersive mode each time the window gains focus.
        if (hasFocus) {
            getWindow().getDecorView().setSystemUiVisibility(hideSystemBars());
        }
    }

    /**
     * Combines the flags for sticky immersive full-screen: content is laid out under the status
     * and navigation bars, both bars are hidden, and a swipe only reveals them briefly. Used by
     * the visibility listener and by onWindowFocusChanged.
     */
    private int hideSystemBars() {
        return (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
    }

    /**
     * Moves the five options by exchanging their ConstraintLayout parameters in a fixed pattern: 1
     * takes 3's, 3 takes 1's, 2 takes 4's, 4 takes 5's and 5 takes 2's. This is a swap of 1 and 3
     * plus a three-cycle of 2, 4 and 5, so every option moves on each call and all return to their
     * starting places after six calls. The casts require each option to be a direct child of a
     * ConstraintLayout.
     */
    private void shuffleOptions() {
        List<ImageView> optionViews = new ArrayList<>();
        optionViews.add(option1ImageView);
        optionViews.add(option2ImageView);
        optionViews.add(option3ImageView);
        optionViews.add(option4ImageView);
        optionViews.add(option5ImageView);

        Collections.shuffle(optionViews);

        // All five params are read before any is set, so each assignment uses the position an
        // option held before this call.
        ConstraintLayout.LayoutParams option1Params = (ConstraintLayout.LayoutParams) option1ImageView.getLayoutParams();
        ConstraintLayout.LayoutParams option2Params = (ConstraintLayout.LayoutParams) option2ImageView.getLayoutParams();
        ConstraintLayout.LayoutParams option3Params = (ConstraintLayout.LayoutParams) option3ImageView.getLayoutParams();
        ConstraintLayout.LayoutParams option4Params = (ConstraintLayout.LayoutParams) option4ImageView.getLayoutParams();
        ConstraintLayout.LayoutParams option5Params = (ConstraintLayout.LayoutParams) option5ImageView.getLayoutParams();

        option1ImageView.setLayoutParams(option3Params);
        option2ImageView.setLayoutParams(option4Params);
        option3ImageView.setLayoutParams(option1Params);
        option4ImageView.setLayoutParams(option5Params);
        option5ImageView.setLayoutParams(option2Params);
    }

    /**
     * Builds subtraction equation n for n from 1 to 5; any other n returns before anything
     * changes. It picks a pair with an unused positive difference, draws both operands with a
     * pulse and writes the difference into option n. Called at start, after each wrong drop on
     * slot n, and for all five equations on a new round or a reset.
     */
    private void generateEquation(int equationNumber) {
        Random random = new Random();
        ImageView plus;

        // Each equation has its own operator view, and it is set to the minus image on every call.
        switch (equationNumber) {
            case 1:
                plus = findViewById(R.id.plus);
                break;
            case 2:
                plus = findViewById(R.id.plus1);
                break;
            case 3:
                plus = findViewById(R.id.plus2);
                break;
            case 4:
                plus = findViewById(R.id.plus3);
                break;
            case 5:
                plus = findViewById(R.id.plus5);
                break;
            default:
                return;
        }

        plus.setImageResource(R.drawable.minus);

        int num1, num2;
        // num1 is 1 to 10 and the shown subtrahend is num2 + 1, which runs from 1 to num1. A pair
        // is redrawn if the difference is below 1 or already in usedResults, so accepted
        // differences run from 1 to 9. Example: num1 = 7 and num2 = 2 show 7 and 3 and give 4.
        // num1 = 1 always gives 0 and is always rejected. The list is cleared after five correct
        // or four wrong drops, so it holds at most eight of the nine values when a pick begins.
        do {
            num1 = random.nextInt(10) + 1;
            num2 = random.nextInt(num1);
        } while (num1 - (num2 + 1) > 10 || num1 - (num2 + 1) < 1 || usedResults.contains(num1 - (num2 + 1)));

        // Recorded before any image is set, so no later equation can reuse this difference until
        // the list is cleared.
        usedResults.add(num1 - (num2 + 1));

        ImageView firstNumberImageView, secondNumberImageView;
        switch (equationNumber) {
            case 1:
                firstNumberImageView = saskaitamais;
                secondNumberImageView = saskaititajs;
                // Both operand views pulse for 1000 ms, repeated once, each time their equation is
                // generated, including after a wrong drop.
                YoYo.with(Techniques.Pulse)
                        .duration(1000)
                        .repeat(1)
                        .playOn(firstNumberImageView);
                YoYo.with(Techniques.Pulse)
                        .duration(1000)
                        .repeat(1)
                        .playOn(secondNumberImageView);
                break;
            case 2:
                firstNumberImageView = saskaitamais2;
                secondNumberImageView = saskaititajs2;
                YoYo.with(Techniques.Pulse)
                        .duration(1000)
                        .repeat(1)
                        .playOn(firstNumberImageView);
                YoYo.with(Techniques.Pulse)
                        .duration(1000)
                        .repeat(1)
                        .playOn(secondNumberImageView);
                break;
            case 3:
                firstNumberImageView = saskaitamais3;
                secondNumberImageView = saskaititajs3;
                YoYo.with(Techniques.Pulse)
                        .duration(1000)
                        .repeat(1)
                        .playOn(firstNumberImageView);
                YoYo.with(Techniques.Pulse)
                        .duration(1000)
                        .repeat(1)
                        .playOn(secondNumberImageView);
                break;
            case 4:
                firstNumberImageView = saskaitamais4;
                secondNumberImageView = saskaititajs4;
                YoYo.with(Techniques.Pulse)
                        .duration(1000)
                        .repeat(1)
                        .playOn(firstNumberImageView);
                YoYo.with(Techniques.Pulse)
                        .duration(1000)
                        .repeat(1)
                        .playOn(secondNumberImageView);
                break;
            case 5:
                firstNumberImageView = saskaitamais5;
                secondNumberImageView = saskaititajs5;
                YoYo.with(Techniques.Pulse)
                        .duration(1000)
                        .repeat(1)
                        .playOn(firstNumberImageView);
                YoYo.with(Techniques.Pulse)
                        .duration(1000)
                        .repeat(1)
                        .playOn(secondNumberImageView);
                break;
            default:
                return;
        }

        // Indices are value minus one, which is why the second operand, shown as num2 + 1, uses
        // num2 + 1 - 1. For num1 = 7 and num2 = 2 the indices are 6 and 2.
        firstNumberImageView.setImageResource(cipariImages[num1 - 1]);
        secondNumberImageView.setImageResource(cipariImages[num2 + 1 - 1]);

        ImageView resultImageView;
        switch (equationNumber) {
            case 1:
                resultImageView = option1ImageView;
                break;
            case 2:
                resultImageView = option2ImageView;
                break;
            case 3:
                resultImageView = option3ImageView;
                break;
            case 4:
                resultImageView = option4ImageView;
                break;
            case 5:
                resultImageView = option5ImageView;
                break;
            default:
                return;
        }

        // Option n gets the difference, index 3 in the example above. Its tag already names slot
        // n, so dropping it on slot n is the match.
        resultImageView.setImageResource(cipariImages[(num1 - (num2 + 1)) - 1]);
    }

    /**
     * Returns an index into cipariImages by drawing random indices until one is not yet in
     * usedImages, then records it. Repeated calls therefore return distinct indices until
     * usedImages is cleared by resetGame or at the end of a round.
     */
    private int getRandomUnusedImage() {
        Random random = new Random();
        int index;
        do {
            index = random.nextInt(cipariImages.length);
        } while (usedImages.contains(index));
        usedImages.add(index);
        return index;
    }

    /**
     * Handles drops on the answer slots. Only ACTION_DROP does any work, and every event returns
     * true, so after ACTION_DRAG_STARTED the slot keeps receiving that drag's events.
     */
    class ChoiceDragListener implements View.OnDragListener {

        @Override
        public boolean onDrag(View v, DragEvent e) {
            switch (e.getAction()) {
                case DragEvent.ACTION_DROP:

                    // The local state is the view passed as the third argument of startDrag,
                    // expected here to be one of the option images.
                    View view = (View) e.getLocalState();

                    ImageView dropTarget = (ImageView) v;
                    ImageView dropped = (ImageView) view;

                    String tagDropTarget = (String) dropTarget.getTag();
                    String tagDropped = (String) dropped.getTag();

                    // A mismatch costs an attempt and replaces slot n's equation, and with it the
                    // result on option n. The fourth mismatch since the last reset calls
                    // resetGame, which zeroes both counters. The code after this switch still runs
                    // for the same drop.
                    switch (tagDropTarget) {
                        case "atbilde1":
                            if (!tagDropTarget.equals(tagDropped)) {
                                incorrectAttempts++;
                                generateEquation(1);

                                if (incorrectAttempts >= 4) {
                                    resetGame();
                                }
                            }
                            break;

                        case "atbilde2":
                            if (!tagDropTarget.equals(tagDropped)) {
                                incorrectAttempts++;
                                generateEquation(2);

                                if (incorrectAttempts >= 4) {
                                    resetGame();
                                }
                            }
                            break;

                        case "atbilde3":
                            if (!tagDropTarget.equals(tagDropped)) {
                                incorrectAttempts++;
                                generateEquation(3);

                                if (incorrectAttempts >= 4) {
                                    resetGame();
                                }
                            }
                            break;

                        case "atbilde4":
                            if (!tagDropTarget.equals(tagDropped)) {
                                incorrectAttempts++;
                                generateEquation(4);

                                if (incorrectAttempts >= 4) {
                                    resetGame();
                                }
                            }
                            break;

                        case "atbilde5":
                            if (!tagDropTarget.equals(tagDropped)) {
                                incorrectAttempts++;
                                generateEquation(5);

                                if (incorrectAttempts >= 4) {
                                    resetGame();
                                }
                            }
                            break;

                        default:

                            // Tags outside atbilde1 to atbilde5 are only logged, and the
                            // comparison below then runs as usual.
                            Log.e("MyApp", "Nedefinēta tagDropTarget vērtība");
                            break;
                    }

                    if (tagDropTarget != null) {
                        // Equal tags mean option n landed on slot n.
                        if (tagDropTarget.equals(tagDropped)) {
                            new CountDownTimer(500, 500) {
                                public void onTick(long millisUntilFinished) {
                                }

                                public void onFinish() {
                                }
                            }.start();

                            // The slot takes the option's drawable, so it shows the difference
                            // that was dragged.
                            Drawable droppedDrawable = dropped.getDrawable();
                            dropTarget.setImageDrawable(droppedDrawable);

                            if (tagDropTarget != null && tagDropTarget.equals(tagDropped)) {
                                dropTarget.setImageDrawable(dropped.getDrawable());

                                // Clearing the slot's listeners stops further drops on a solved
                                // slot. Because choice1 to choice5 are the same views, the
                                // listeners come back when a new round starts or resetGame runs.
                                switch (tagDropTarget) {
                                    case "atbilde1":
                                        atbilde1.setOnTouchListener(null);
                                        atbilde1.setOnDragListener(null);
                                        break;
                                    case "atbilde2":
                                        atbilde2.setOnTouchListener(null);
                                        atbilde2.setOnDragListener(null);
                                        break;
                                    case "atbilde3":
                                        atbilde3.setOnTouchListener(null);
                                        atbilde3.setOnDragListener(null);
                                        break;
                                    case "atbilde4":
                                        atbilde4.setOnTouchListener(null);
                                        atbilde4.setOnDragListener(null);
                                        break;
                                    case "atbilde5":
                                        atbilde5.setOnTouchListener(null);
                                        atbilde5.setOnDragListener(null);
                                        break;
                                }

                                if (tagDropTarget != null) {
                                    YoYo.AnimationComposer animation;
                                    // Every valid slot tag selects RubberBand, which plays for 700
                                    // ms on the filled slot.
                                    switch (tagDropTarget) {
                                        case "atbilde1":
                                        case "atbilde2":
                                        case "atbilde3":
                                        case "atbilde4":
                                        case "atbilde5":
                                            animation = YoYo.with(Techniques.RubberBand);
                                            break;
                                        default:
                                            animation = YoYo.with(Techniques.RotateIn);
                                    }
                                    if (animation != null) {
                                        animation.duration(700).playOn(dropTarget);
                                    }
                                }
                            }

                            // Solved slots lose their drag listener, so each slot can add at most
                            // one count per round, and five counts mean all five slots are filled.
                            correctMatches++;

                            // Counters and lists are cleared at once, but the new equations and
                            // empty slots appear 500 ms later in the timer's onFinish. Because
                            // usedResults is cleared first, the five new equations may reuse any
                            // difference.
                            if (correctMatches == 5) {
                                usedImages.clear();
                                usedResults.clear();
                                correctMatches = 0;
                                incorrectAttempts = 0;

                                new CountDownTimer(500, 500) {
                                    public void onTick(long millisUntilFinished) {
                                    }

                                    public void onFinish() {
                                        generateEquation(1);
                                        generateEquation(2);
                                        generateEquation(3);
                                        generateEquation(4);
                                        generateEquation(5);
                                        // Each slot is blanked and then given the atbild_ramis_2
                                        // frame again before its drag listener is restored.
                                        atbilde1.setImageDrawable(null);
                                        atbilde2.setImageDrawable(null);
                                        atbilde3.setImageDrawable(null);
                                        atbilde4.setImageDrawable(null);
                                        atbilde5.setImageDrawable(null);

                                        atbilde1.setImageResource(R.drawable.atbild_ramis_2);
                                        atbilde2.setImageResource(R.drawable.atbild_ramis_2);
                                        atbilde3.setImageResource(R.drawable.atbild_ramis_2);
                                        atbilde4.setImageResource(R.drawable.atbild_ramis_2);
                                        atbilde5.setImageResource(R.drawable.atbild_ramis_2);

                                        // choice1 to choice5 are the slot views, so these calls
                                        // undo the setOnDragListener(null) done for each solved
                                        // slot.
                                        choice1.setOnDragListener(new ChoiceDragListener());
                                        choice2.setOnDragListener(new ChoiceDragListener());
                                        choice3.setOnDragListener(new ChoiceDragListener());
                                        choice4.setOnDragListener(new ChoiceDragListener());
                                        choice5.setOnDragListener(new ChoiceDragListener());
                                    }
                                }.start();
                            }
                        } else {
                            // On a mismatch the dragged option is made visible again, and the
                            // options move to new places by the fixed pattern in shuffleOptions.
                            view.setVisibility(View.VISIBLE);
                            shuffleOptions();
                            new CountDownTimer(500, 500) {
                                public void onTick(long millisUntilFinished) {
                                }

                                public void onFinish() {
                                }
                            }.start();
                        }
                    }
                    break;
            }
            return true;
        }
    }

    /**
     * Starts a drag on touch down, using the touched view both as the drag shadow and as the local
     * state that ChoiceDragListener reads back in ACTION_DROP. Other motion events return false
     * and are not consumed.
     */
    private final class ChoiceTouchListener implements View.OnTouchListener {
        @Override
        public boolean onTouch(View view, MotionEvent motionEvent) {
            if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                ClipData data = ClipData.newPlainText("", "");
                View.DragShadowBuilder bulder = new View.DragShadowBuilder(view);
                view.startDrag(data, bulder, view, 0);
                return true;
            } else {
                return false;
            }
        }
    }

    /**
     * Restarts the exercise after four wrong drops. It clears the lists and the match count,
     * resets every slot to the frame image, reattaches fresh drag listeners to slots that lost
     * them through earlier matches, then draws five new equations. usedResults is cleared before
     * generateEquation runs, so the new five only need to differ among themselves. It does not
     * move the options itself; the mismatch branch that follows in the drop handler does.
     */
    private void resetGame() {
        usedImages.clear();
        usedResults.clear();
        correctMatches = 0;

        List<ImageView> allAnswerImageViews = Arrays.asList(atbilde1, atbilde2, atbilde3, atbilde4, atbilde5);

        for (ImageView imageView : allAnswerImageViews) {
            imageView.setImageDrawable(null);
            imageView.setImageResource(R.drawable.atbild_ramis_2);
        }

        for (View choice : Arrays.asList(choice1, choice2, choice3, choice4, choice5)) {
            choice.setOnDragListener(new ChoiceDragListener());
        }

        for (int i = 1; i <= 5; i++) {
            generateEquation(i);
        }

        // Zeroed last, after the caller's check of 4 or more has already run, so the next wrong
        // drop starts counting from one.
        incorrectAttempts = 0;
    }
}
