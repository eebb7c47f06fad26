/*
 * Runs a five-row arithmetic matching drill. Each row shows two digit images and a randomly chosen
 * plus or minus sign, five option images show the answers, and the player drags each answer onto
 * an answer slot. onCreate binds the views, tags option N with "atbildeN", builds the five
 * equations through generateEquation and attaches drag listeners to the slots. ChoiceDragListener
 * judges each drop by comparing tags and counts correct and wrong drops in shared fields. It calls
 * resetGame on four wrong drops, or rebuilds every row after a short timer once five are correct,
 * while usedResults keeps the answers on screen distinct.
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
import androidx.constraintlayout.widget.ConstraintLayout;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Random;

public class matem_3 extends AppCompatActivity  {

        ImageView sakums;
        private ImageView option1ImageView, option2ImageView, option3ImageView, option4ImageView, option5ImageView;


        private ImageView plus, minus, atbilde1;
        private ImageView plus1, minus1, atbilde2;
        private ImageView plus2, minus2, atbilde3;
        private ImageView plus3, minus3, atbilde4;
        private ImageView plus5, minus5, atbilde5;

        private ImageView saskaitamais, saskaititajs;
        private ImageView saskaitamais2, saskaititajs2;
        private ImageView saskaitamais3, saskaititajs3;
        private ImageView saskaitamais4, saskaititajs4;
        private ImageView saskaitamais5, saskaititajs5;

        private ImageView choice1, choice2, choice3, choice4, choice5;
        private boolean isAnswered = false;
    /**
     * Counts correct drops since the last reset; when it reaches 5 the drop handler zeroes it and
     * rebuilds the board.
     */
    private int correctMatches = 0;
    /**
     * Counts wrong drops; the drop handler calls resetGame once it reaches 4, and resetGame sets
     * it back to 0.
     */
    private int incorrectAttempts = 0;

        /**
         * Starts salidzizvelne and finishes this activity, so this screen is not left under the
         * new one.
         */
        public void openActivity_main() {
            Intent intent = new Intent(this, salidzizvelne.class);
            startActivity(intent);
            finish();
        }

    /**
     * Digit drawables in order, so index n - 1 holds the image for n; generateEquation uses
     * operands of 1 to 10 and results of 1 to 20, which all fall inside these 20 entries.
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
            R.drawable.cipars20
    };

/**
 * Indexes into cipariImages already handed out by getRandomUnusedImage; cleared together with
 * usedResults.
 */
private List<Integer> usedImages = new ArrayList<>();
/**
 * Results of the equations on screen, plus any result replaced after a wrong drop;
 * generateEquation rejects a result already listed, and only the five-correct path and resetGame
 * clear the list.
 */
private List<Integer> usedResults = new ArrayList<>();


        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.matem_3);

            View decorView = getWindow().getDecorView();
            // Re-applies the immersive flags whenever the system bars come back, for example after
            // a swipe from the screen edge; SYSTEM_UI_FLAG_VISIBLE is 0, so this fires only when
            // no hide flags are left.
            decorView.setOnSystemUiVisibilityChangeListener(new View.OnSystemUiVisibilityChangeListener() {
                @Override
                public void onSystemUiVisibilityChange(int visibility) {
                    if (visibility == View.SYSTEM_UI_FLAG_VISIBLE) {
                        decorView.setSystemUiVisibility(hideSystemBars());
                    }
                }
            });
            sakums = findViewById(R.id.sakums);


            // Tapping sakums leaves the drill through openActivity_main.
            sakums.setOnClickListener(v -> openActivity_main());

            // Option views carry the answer images that the player drags.
            option1ImageView = findViewById(R.id.option1ImageView);
            option2ImageView = findViewById(R.id.option2ImageView);
            option3ImageView = findViewById(R.id.option3ImageView);
            option4ImageView = findViewById(R.id.option4ImageView);
            option5ImageView = findViewById(R.id.option5ImageView);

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

            plus = findViewById(R.id.plus);
            plus1 = findViewById(R.id.plus1);
            plus2 = findViewById(R.id.plus2);
            plus3 = findViewById(R.id.plus3);
            plus5 = findViewById(R.id.plus2);

            // Answer slots that receive drops; their drag listeners are attached further down
            // through the choice fields, which look up the same ids.
            atbilde1 = findViewById(R.id.atbilde1);
            atbilde2 = findViewById(R.id.atbilde2);
            atbilde3 = findViewById(R.id.atbilde3);
            atbilde4 = findViewById(R.id.atbilde4);
            atbilde5 = findViewById(R.id.atbilde5);

            // Set tags for option ImageViews
            option1ImageView.setTag("atbilde1");
            // The tag is the only link between an option and its slot: a drop counts as correct
            // when the slot's tag equals the dragged option's tag, so option N belongs to the slot
            // tagged atbildeN.
            option2ImageView.setTag("atbilde2");
            option3ImageView.setTag("atbilde3");
            option4ImageView.setTag("atbilde4");
            option5ImageView.setTag("atbilde5");

            // Rearranges the option views on screen before the rows are built; images and tags
            // stay with each view, so generateEquation still writes equation N's answer into
            // option N.
            shuffleOptions();

                // Called in order 1 to 5 while usedResults is still empty, so the five answers
                // come out distinct.
                generateEquation(1);

                    generateEquation(2);

                        generateEquation(3);

                            generateEquation(4);

                                generateEquation(5);





            // Get references to the ImageViews
            option = findViewById(R.id.option1ImageView);

            // choice1..choice5 find the same views as atbilde1..atbilde5. Each of the five blocks
            // below repeats these lookups and replaces the slots' drag listeners with new
            // instances, so only the last set stays attached. Each block also gives one option
            // view a touch listener built from pari's nested ChoiceTouchListener rather than this
            // class's own.
            choice1 = findViewById(R.id.atbilde1);
            choice2 = findViewById(R.id.atbilde2);
            choice3 = findViewById(R.id.atbilde3);
            choice4 = findViewById(R.id.atbilde4);
            choice5 = findViewById(R.id.atbilde5);

            // Set OnTouchListener and OnDragListener
            option.setOnTouchListener(new pari.ChoiceTouchListener());
            // ChoiceDragListener has no fields, so a fresh instance behaves exactly like the one
            // it replaces.
            choice1.setOnDragListener(new ChoiceDragListener());
            choice2.setOnDragListener(new ChoiceDragListener());
            choice3.setOnDragListener(new ChoiceDragListener());
            choice4.setOnDragListener(new ChoiceDragListener());
            choice5.setOnDragListener(new ChoiceDragListener());

            // Get references to the ImageViews
            option = findViewById(R.id.option2ImageView);

            choice1 = findViewById(R.id.atbilde1);
            choice2 = findViewById(R.id.atbilde2);
            choice3 = findViewById(R.id.atbilde3);
            choice4 = findViewById(R.id.atbilde4);
            choice5 = findViewById(R.id.atbilde5);

            // Set OnTouchListener and OnDragListener
            option.setOnTouchListener(new pari.ChoiceTouchListener());
            choice1.setOnDragListener(new ChoiceDragListener());
            choice2.setOnDragListener(new ChoiceDragListener());
            choice3.setOnDragListener(new ChoiceDragListener());
            choice4.setOnDragListener(new ChoiceDragListener());
            choice5.setOnDragListener(new ChoiceDragListener());

            // Get references to the ImageViews
            option = findViewById(R.id.option3ImageView);

            choice1 = findViewById(R.id.atbilde1);
            choice2 = findViewById(R.id.atbilde2);
            choice3 = findViewById(R.id.atbilde3);
            choice4 = findViewById(R.id.atbilde4);
            choice5 = findViewById(R.id.atbilde5);

            // Set OnTouchListener and OnDragListener
            option.setOnTouchListener(new pari.ChoiceTouchListener());
            choice1.setOnDragListener(new ChoiceDragListener());
            choice2.setOnDragListener(new ChoiceDragListener());
            choice3.setOnDragListener(new ChoiceDragListener());
            choice4.setOnDragListener(new ChoiceDragListener());
            choice5.setOnDragListener(new ChoiceDragListener());

            // Get references to the ImageViews
            option = findViewById(R.id.option4ImageView);

            choice1 = findViewById(R.id.atbilde1);
            choice2 = findViewById(R.id.atbilde2);
            choice3 = findViewById(R.id.atbilde3);
            choice4 = findViewById(R.id.atbilde4);
            choice5 = findViewById(R.id.atbilde5);

            // Set OnTouchListener and OnDragListener
            option.setOnTouchListener(new pari.ChoiceTouchListener());
            choice1.setOnDragListener(new ChoiceDragListener());
            choice2.setOnDragListener(new ChoiceDragListener());
            choice3.setOnDragListener(new ChoiceDragListener());
            choice4.setOnDragListener(new ChoiceDragListener());
            choice5.setOnDragListener(new ChoiceDragListener());

            // Get references to the ImageViews
            option = findViewById(R.id.option5ImageView);

            choice1 = findViewById(R.id.atbilde1);
            choice2 = findViewById(R.id.atbilde2);
            choice3 = findViewById(R.id.atbilde3);
            choice4 = findViewById(R.id.atbilde4);
            choice5 = findViewById(R.id.atbilde5);

            // Set OnTouchListener and OnDragListener
            option.setOnTouchListener(new pari.ChoiceTouchListener());
            // After this last block the option field refers to option5ImageView.
            choice1.setOnDragListener(new ChoiceDragListener());
            choice2.setOnDragListener(new ChoiceDragListener());
            choice3.setOnDragListener(new ChoiceDragListener());
            choice4.setOnDragListener(new ChoiceDragListener());
            choice5.setOnDragListener(new ChoiceDragListener());


        }


    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Restores immersive mode whenever the window regains focus, for instance after a dialog
        // closes or the app returns to the front.
        if (hasFocus) {
            getWindow().getDecorView().setSystemUiVisibility(hideSystemBars());
        }
}

    /**
     * Flags for sticky immersive full screen: content is laid out behind the status and navigation
     * bars, both bars are hidden, and a swipe from the edge shows them only for a moment.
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
     * Moves the five option views by handing each one another view's LayoutParams, so inside the
     * ConstraintLayout each view takes over another's constraints and position. The exchange is
     * fixed: options 1 and 3 swap, while 2 takes 4's place, 4 takes 5's and 5 takes 2's. A second
     * call reads the current params, so 1 and 3 swap back and the 2-4-5 rotation advances again;
     * three calls return 2, 4 and 5 to where they started.
     */
    private void shuffleOptions() {
        List<ImageView> imageViews = new ArrayList<>();
        imageViews.add(option1ImageView);
        imageViews.add(option2ImageView);
        imageViews.add(option3ImageView);
        imageViews.add(option4ImageView);
        imageViews.add(option5ImageView);

        // Shuffle the options
        Collections.shuffle(imageViews);

        // Get LayoutParams from each ImageView
        ConstraintLayout.LayoutParams layoutParams1 = (ConstraintLayout.LayoutParams) option1ImageView.getLayoutParams();
        // All five params are read before any is set, so each assignment below uses a view's
        // params from before this call, not ones already moved; each cast needs the options to sit
        // directly in a ConstraintLayout or it throws ClassCastException.
        ConstraintLayout.LayoutParams layoutParams2 = (ConstraintLayout.LayoutParams) option2ImageView.getLayoutParams();
        ConstraintLayout.LayoutParams layoutParams3 = (ConstraintLayout.LayoutParams) option3ImageView.getLayoutParams();
        ConstraintLayout.LayoutParams layoutParams4 = (ConstraintLayout.LayoutParams) option4ImageView.getLayoutParams();
        ConstraintLayout.LayoutParams layoutParams5 = (ConstraintLayout.LayoutParams) option5ImageView.getLayoutParams();

        // Swap ImageView positions by exchanging their LayoutParams
        option1ImageView.setLayoutParams(layoutParams3);
        option2ImageView.setLayoutParams(layoutParams4);
        option3ImageView.setLayoutParams(layoutParams1);
        option4ImageView.setLayoutParams(layoutParams5);
        option5ImageView.setLayoutParams(layoutParams2);
    }


    /**
     * Builds row equationNumber (1 to 5). It picks a sign, draws operands until the result is in
     * range and not in usedResults, then records the result. It shows the sign and operand digits
     * with a pulse animation and writes the answer image into option view N. Numbers outside 1 to
     * 5 return before anything changes, and each call makes its own Random.
     */
    private void generateEquation(int equationNumber) {
        Random random = new Random();

        // Randomly select operation (plus or minus)
        boolean isPlus = random.nextBoolean();

        // plusImageView shows the row's sign; atbildeImageView becomes the option view that
        // carries the answer.
        ImageView plusImageView = null, atbildeImageView = null;

        switch (equationNumber) {
            case 1:
                plusImageView = findViewById(R.id.plus);
                break;
            case 2:
                plusImageView = findViewById(R.id.plus1);
                break;
            case 3:
                plusImageView = findViewById(R.id.plus2);
                break;
            case 4:
                plusImageView = findViewById(R.id.plus3);
                break;
            case 5:
                plusImageView = findViewById(R.id.plus5);
                break;
            default:
                return;
        }

        // Show the plus or minus sign
        plusImageView.setImageResource(isPlus ? R.drawable.plus : R.drawable.minus);

        // Randomly select numbers for the equation
        int result;
        int operand1, operand2;

        if (!isPlus) {
            do {
                // Generate operands for subtraction to ensure the result is within the desired range
                operand1 = random.nextInt(10) + 1;
                // operand2 is drawn from 1 to operand1, so the difference is 0 to 9 and never
                // negative; the loop then rejects 0 and any used value. Example: operand1 = 7 and
                // operand2 = 3 give result 4, shown with cipariImages[3].
                operand2 = random.nextInt(operand1) + 1;
                result = operand1 - operand2;

                // Ensure the result of subtraction is within the desired range and not used
            } while (result > 20 || result < 1 || usedResults.contains(result));
        } else {
            do {
                // Generate operands for addition
                operand1 = random.nextInt(10) + 1;
                // Sums run from 2 to 20, so only the usedResults check can force another draw; for
                // example 6 + 9 = 15 is drawn again if 15 is already on screen.
                operand2 = random.nextInt(10) + 1;
                result = operand1 + operand2;
                // Ensure the result of addition is within the desired range and not used
            } while (result > 20 || result < 1 || usedResults.contains(result));

        }

        // Save the result to the list of used results
        usedResults.add(result);

        // Get references to the ImageViews for numbers
        ImageView operand1ImageView = null, operand2ImageView = null;

        // Update the ImageViews for numbers
        switch (equationNumber) {
            // Each case picks the row's two operand views by id on every call, not from the
            // fields, and pulses both for 1000 ms.
            case 1:
                operand1ImageView = findViewById(R.id.saskaitamais);
                operand2ImageView = findViewById(R.id.saskaititajs);

                // Apply animation to saskaitamais and saskaititajs
                YoYo.with(Techniques.Pulse)
                        .duration(1000)
                        .repeat(1)
                        .playOn(operand1ImageView);

                YoYo.with(Techniques.Pulse)
                        .duration(1000)
                        .repeat(1)
                        .playOn(operand2ImageView);

                break;
            case 2:
                operand1ImageView = findViewById(R.id.saskaitamais2);
                operand2ImageView = findViewById(R.id.saskaititajs2);


                // Apply animation to saskaitamais and saskaititajs
                YoYo.with(Techniques.Pulse)
                        .duration(1000)
                        .repeat(1)
                        .playOn(operand1ImageView);

                YoYo.with(Techniques.Pulse)
                        .duration(1000)
                        .repeat(1)
                        .playOn(operand2ImageView);

                break;
            case 3:
                operand1ImageView = findViewById(R.id.saskaitamais3);
                operand2ImageView = findViewById(R.id.saskaititajs3);

                // Apply animation to saskaitamais and saskaititajs
                YoYo.with(Techniques.Pulse)
                        .duration(1000)
                        .repeat(1)
                        .playOn(operand1ImageView);

                YoYo.with(Techniques.Pulse)
                        .duration(1000)
                        .repeat(1)
                        .playOn(operand2ImageView);
                break;
            case 4:
                operand1ImageView = findViewById(R.id.saskaitamais4);
                operand2ImageView = findViewById(R.id.saskaititajs4);

                // Apply animation to saskaitamais and saskaititajs
                YoYo.with(Techniques.Pulse)
                        .duration(1000)
                        .repeat(1)
                        .playOn(operand1ImageView);

                YoYo.with(Techniques.Pulse)
                        .duration(1000)
                        .repeat(1)
                        .playOn(operand2ImageView);
                break;
            case 5:
                operand1ImageView = findViewById(R.id.saskaitamais5);
                operand2ImageView = findViewById(R.id.saskaititajs5);

                // Apply animation to saskaitamais and saskaititajs
                YoYo.with(Techniques.Pulse)
                        .duration(1000)
                        .repeat(1)
                        .playOn(operand1ImageView);

                YoYo.with(Techniques.Pulse)
                        .duration(1000)
                        .repeat(1)
                        .playOn(operand2ImageView);
                break;
        }

// Set images for operands
        operand1ImageView.setImageResource(cipariImages[operand1 - 1]);
        // Operands are 1 to 10, so only indexes 0 to 9 are used here; for example operand 10 shows
        // cipariImages[9].
        operand2ImageView.setImageResource(cipariImages[operand2 - 1]);

        // Pick the option ImageView that shows the result
        switch (equationNumber) {
            // Option view N always receives equation N's answer, cipariImages[result - 1]; with
            // its fixed tag atbildeN, this ties the right answer to the slot tagged atbildeN.
            case 1:
                atbildeImageView = findViewById(R.id.option1ImageView);
                break;
            case 2:
                atbildeImageView = findViewById(R.id.option2ImageView);
                break;
            case 3:
                atbildeImageView = findViewById(R.id.option3ImageView);
                break;
            case 4:
                atbildeImageView = findViewById(R.id.option4ImageView);
                break;
            case 5:
                atbildeImageView = findViewById(R.id.option5ImageView);
                break;
        }

        // Set the image for the atbildeImageView based on the result
        atbildeImageView.setImageResource(cipariImages[result - 1]);
    }

        /**
         * Draws random indexes into cipariImages until one is not in usedImages, records it and
         * returns it, so successive calls give distinct indexes until usedImages is cleared.
         */
        private int getRandomUnusedImage() {
            Random random = new Random();
            int imageIndex;

            do {
                imageIndex = random.nextInt(cipariImages.length);
            } while (usedImages.contains(imageIndex));

            usedImages.add(imageIndex);
            return imageIndex;
        }

        /**
         * Set to each option view in turn in onCreate while its touch listener is attached.
         */
        private ImageView option;

        /**
         * Starts a drag on touch-down with empty ClipData, a shadow drawn from the view, and the
         * view itself as local state; ChoiceDragListener reads that state back with getLocalState
         * to find the dragged option and its tag. Other touch actions return false and are left to
         * the view.
         */
        private final class ChoiceTouchListener implements View.OnTouchListener {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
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
     * Judges a drop on an answer slot by tag. A wrong drop counts an attempt, rebuilds that slot's
     * equation, calls resetGame on the fourth miss, rearranges the options and sets the dragged
     * view visible. A right drop copies the option image into the slot, detaches the slot's
     * listeners, animates it and counts the match. The fifth match clears the shared state and
     * rebuilds the board 500 ms later.
     */
    private class ChoiceDragListener implements View.OnDragListener {
        @Override
        public boolean onDrag(View view, DragEvent dragEvent) {
            // Only ACTION_DROP is handled. Returning true for every event, including
            // ACTION_DRAG_STARTED, is what keeps the slot receiving the later drop.
            switch (dragEvent.getAction()) {
                case DragEvent.ACTION_DROP:
                    // The local state is the view passed to startDrag, that is, the dragged option
                    // view.
                    View dragView = (View) dragEvent.getLocalState();
                    ImageView dropTarget = (ImageView) view;
                    ImageView dragImageView = (ImageView) dragView;

                    // A drop is correct only when the slot tag and the option tag are equal
                    // strings.
                    String tagDropTarget = (String) dropTarget.getTag();
                    String tagDragImageView = (String) dragImageView.getTag();

                    switch (tagDropTarget) {
                        case "atbilde1":
                        case "atbilde2":
                        case "atbilde3":
                        case "atbilde4":
                        case "atbilde5":


                            // On a mismatch the equation tied to the slot, not to the dragged
                            // option, is regenerated: for tag "atbilde3" the last character gives
                            // "3", so equation 3 gets new operands and a new answer image.
                            if (!tagDropTarget.equals(tagDragImageView)) {
                                incorrectAttempts++;

                                int equationNumberNegative = Integer.parseInt(tagDropTarget.substring(tagDropTarget.length() - 1));
                                generateEquation(equationNumberNegative); // Generate a new equation for the incorrectly answered equation number

                                // The fourth wrong drop since the last reset rebuilds everything
                                // right after this slot's equation was regenerated; resetGame
                                // clears usedResults before regenerating all five rows.
                                if (incorrectAttempts >= 4) {
                                    resetGame(); // Call the resetGame method to handle the reset process
                                }
                            }


                            break;
                        default:

                            Log.e("MyApp", "Nedefinēta tagDropTarget vērtība");
                            break;
                    }


                    if (tagDropTarget != null && tagDropTarget.equals(tagDragImageView)) {


                        CountDownTimer countDownTimer = new CountDownTimer(500, 500) {

                            @Override
                            public void onTick(long millisUntilFinished) {
                                // Do nothing
                            }

                            @Override
                            public void onFinish() {


                            }
                        };

                        countDownTimer.start();


                        // Ielādējiet dragview attēlu uz dropTarget
                        dropTarget.setImageDrawable(dragImageView.getDrawable());

                    }

                    // The bookkeeping for a correct drop follows.
                    if (tagDropTarget != null && tagDropTarget.equals(tagDragImageView)) {

                        dropTarget.setImageDrawable(dragImageView.getDrawable());
                        // Removing the slot's listeners stops further drops on a solved slot, so
                        // each slot adds at most one to correctMatches until resetGame or the
                        // five-match path attaches a new listener.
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
                            YoYo.AnimationComposer animationComposer;

                            // Slot tags atbilde1..5 get a RubberBand animation and any other tag
                            // gets RotateIn; either one plays for 700 ms on the slot.
                            switch (tagDropTarget) {
                                case "atbilde1":
                                case "atbilde2":
                                case "atbilde3":
                                case "atbilde4":
                                case "atbilde5":
                                    // Animācija attēliem ar tagu "atbilde"
                                    animationComposer = YoYo.with(Techniques.RubberBand);
                                    break;


                                default:
                                    // Animācija pārējiem
                                    animationComposer = YoYo.with(Techniques.RotateIn);
                                    break;
                            }

                            if (animationComposer != null) {
                                animationComposer.duration(700).playOn(dropTarget);
                            }
                        }


                        // With each solved slot refusing further drops, five correct drops mean
                        // all five slots are filled. Counters and both lists are reset at once,
                        // and the rebuild runs in onFinish 500 ms later.
                        correctMatches++;
                        if (correctMatches == 5) {
                            usedImages.clear(); // Reset used images
                            usedResults.clear(); // Reset used results
                            correctMatches = 0;
                            incorrectAttempts = 0;

                            CountDownTimer countDownTimer = new CountDownTimer(500, 500) {

                                @Override
                                public void onTick(long millisUntilFinished) {
                                    // Do nothing
                                }

                                @Override
                                public void onFinish() {
                                    // usedResults was cleared before the timer started, so the
                                    // five new answers are again distinct.
                                    generateEquation(1);
                                    generateEquation(2);
                                    generateEquation(3);
                                    generateEquation(4);
                                    generateEquation(5);
                                    atbilde1.setImageDrawable(null);
                                    atbilde2.setImageDrawable(null);
                                    atbilde3.setImageDrawable(null);
                                    atbilde4.setImageDrawable(null);
                                    atbilde5.setImageDrawable(null);

                                    // Set the image resource if needed
                                    atbilde1.setImageResource(R.drawable.atbild_ramis_2);
                                    // Every slot gets the atbild_ramis_2 image back, replacing the
                                    // copied answer images.
                                    atbilde2.setImageResource(R.drawable.atbild_ramis_2);
                                    atbilde3.setImageResource(R.drawable.atbild_ramis_2);
                                    atbilde4.setImageResource(R.drawable.atbild_ramis_2);
                                    atbilde5.setImageResource(R.drawable.atbild_ramis_2);

                                    // Reinitialize the drag listeners for the "atbilde" image views
                                    choice1.setOnDragListener(new ChoiceDragListener());
                                    // New drag listeners replace the ones removed from solved
                                    // slots; choice1..5 are the same views as atbilde1..5.
                                    choice2.setOnDragListener(new ChoiceDragListener());
                                    choice3.setOnDragListener(new ChoiceDragListener());
                                    choice4.setOnDragListener(new ChoiceDragListener());
                                    choice5.setOnDragListener(new ChoiceDragListener());
                                }
                            };

                            countDownTimer.start();


                        }
                    }






                    // A wrong drop also rearranges the option views again through shuffleOptions,
                    // then sets the dragged option to VISIBLE.
                    if (!tagDropTarget.equals(tagDragImageView)) {
                        shuffleOptions();
                        // Reset the visibility of the dragged view
                        dragView.setVisibility(View.VISIBLE);
                        if (tagDropTarget != null) {
                            CountDownTimer countDownTimer = new CountDownTimer(500, 500) {

                                @Override
                                public void onTick(long millisUntilFinished) {
                                    // Do nothing
                                }

                                @Override
                                public void onFinish() {

                                }
                            };

                            countDownTimer.start();
                        }
                    }
                    break;
            }
            return true;
        }
    }
    /**
     * Rebuilds the board at once after too many wrong drops. It clears both lists and
     * correctMatches, restores the slot images and attaches new drag listeners to every slot
     * through the choice fields, which are the same views as atbilde1..5. It then regenerates all
     * five equations and zeroes incorrectAttempts.
     */
    private void resetGame() {
        usedImages.clear();
        usedResults.clear();
        correctMatches = 0; // Reset correctMatches counter

        ImageView[] imageViews = {atbilde1, atbilde2, atbilde3, atbilde4, atbilde5};
        for (ImageView imageView : Arrays.asList(imageViews)) {
            imageView.setImageDrawable(null); // Clear the current image
            imageView.setImageResource(R.drawable.atbild_ramis_2); // Set the initial image or empty state
        }

        View[] views = {choice1, choice2, choice3, choice4, choice5};
        for (View view : Arrays.asList(views)) {
            view.setOnDragListener(new ChoiceDragListener());
        }

        // usedResults was cleared above, so the five rows draw distinct answers from scratch.
        for (int i = 1; i <= 5; i++) {
            generateEquation(i);
        }

        // Reset the count of incorrectly answered attempts
        incorrectAttempts = 0;
    }




}
