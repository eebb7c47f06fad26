/*
 * Runs a drag-and-drop arithmetic round. Five equations are drawn with digit images, and each
 * equation's result image is placed on a draggable option view that the player drops onto one of
 * five answer slots. generateEquation fills one row and records its result in usedResults, so the
 * rows on screen get distinct results. ChoiceDragListener scores each drop and counts correct and
 * wrong drops in shared fields; it then locks a filled slot, redraws a row or restarts through
 * resetGame. Five correct drops start a fresh round after a short timer, four wrong drops reset
 * the board, and the window returns to immersive fullscreen whenever the system bars reappear or
 * focus returns.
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

public class matem_4 extends AppCompatActivity {
    ImageView sakums;
    /**
     * Row n pairs the operand views saskaitamais and saskaititajs (suffixed n for rows 2 to 5) and
     * a sign view with option{n}ImageView, which shows that row's result and is the piece the
     * player drags; atbilde1 to atbilde5 are the drop slots, and choice1 to choice5 end up
     * pointing at those same slot views.
     */
    private ImageView option,plus,plus1,plus2,plus3,minus1,plus5,minus5,minus2,minus3,choice1,choice2,choice3,choice4,choice5,atbilde1,atbilde2,atbilde3,atbilde4,atbilde5,saskaitamais,saskaititajs,saskaitamais2,saskaititajs2,saskaitamais3,saskaititajs3,saskaitamais4,saskaititajs4,saskaitamais5,saskaititajs5,minus,option1ImageView,option2ImageView,option3ImageView,option4ImageView,option5ImageView;

    /**
     * Digit images are indexed by value minus one, so value 7 uses index 6; generateEquation only
     * reaches the first ten entries, since its operands stay within 1 to 5 and its results within
     * 1 to 10.
     */
    private int[] cipariImages = { R.drawable.cipars1, R.drawable.cipars2, R.drawable.cipars3, R.drawable.cipars4, R.drawable.cipars5, R.drawable.cipars6, R.drawable.cipars7, R.drawable.cipars8, R.drawable.cipars9, R.drawable.cipars10, R.drawable.cipars11, R.drawable.cipars12, R.drawable.cipars13, R.drawable.cipars14, R.drawable.cipars15, R.drawable.cipars16, R.drawable.cipars17,R.drawable.cipars18,R.drawable.cipars19,R.drawable.cipars20
    };
    private boolean isAnswered = false;

    /**
     * When it reaches 5 in the drop handler it is cleared and a new round is scheduled.
     */
    private int correctMatches = 0; // Uzkrāt pareizo saskaņojumu skaitu

    /**
     * Counted since the last reset; the drop handler calls resetGame once it reaches 4, and
     * resetGame sets it back to zero.
     */
    private int incorrectAttempts = 0; // Uzkrāt nepareizo mēģinājumu skaitu


    /**
     * Holds indices into cipariImages, not resource ids, as recorded by getRandomUnusedImage;
     * cleared in resetGame and when a round of five correct drops ends.
     */
    private List<Integer> usedImages = new ArrayList<>();
    /**
     * Results currently claimed by rows: generateEquation rejects any result already listed, so
     * rows on screen show distinct answers, and it forces addition once 1 to 4 are all present.
     * Entries are only removed all at once, in resetGame or when a round ends.
     */
    private List<Integer> usedResults = new ArrayList<>();

    /**
     * Opens the salidzizvelne screen and finishes this one, so back navigation from there does not
     * come back to this round.
     */
    public void openActivity_main() {
        Intent intent = new Intent(this, salidzizvelne.class);
        startActivity(intent);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.matem_4);


        final View decorView = getWindow().getDecorView(); // Tiek iegūts loga dekorācijas skats
        // Paired with onWindowFocusChanged: this listener covers bars shown while the window keeps
        // focus, and the focus callback covers returning to the window.
        decorView.setOnSystemUiVisibilityChangeListener(new View.OnSystemUiVisibilityChangeListener() {
            @Override
            public void onSystemUiVisibilityChange(int visibility) {
                if (visibility == View.SYSTEM_UI_FLAG_VISIBLE) { // Sistēmas lietotāja saskarne kļūst redzama
                    decorView.setSystemUiVisibility(hideSystemBars()); // Atkārtota sistēmas lietotāja saskarnes paslēpšana
                }
            }
        });
        sakums = (ImageView) findViewById(R.id.sakums);
        // A click on sakums leaves the game through openActivity_main.
        sakums.setOnClickListener( view -> openActivity_main());

         // These fields must be set before the tagging, shuffling and equation drawing below, all
         // of which read them.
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

         atbilde1 = findViewById(R.id.atbilde1);
         atbilde2 = findViewById(R.id.atbilde2);
         atbilde3 = findViewById(R.id.atbilde3);
        atbilde4 = findViewById(R.id.atbilde4);
         atbilde5 = findViewById(R.id.atbilde5);

        // Each option's tag names the slot it belongs to: option n holds row n's result and
        // matches the slot tagged atbilde n. The drop handler compares these tags and also reads
        // the last character as the row number.
        option1ImageView.setTag("atbilde1");
        option2ImageView.setTag("atbilde2");
        option3ImageView.setTag("atbilde3");
        option4ImageView.setTag("atbilde4");
        option5ImageView.setTag("atbilde5");
        // Moves each option into another option's layout position before the first equations are
        // drawn.
        shuffleOptions();
        // Ģenerēt vienādojummas
        generateEquation(1);
        generateEquation(2);
        generateEquation(3);
        generateEquation(4);
        generateEquation(5);
        // choice1 to choice5 are found by the same ids as atbilde1 to atbilde5, so they are the
        // answer slot views. Each of these five blocks makes one option draggable through
        // pari.ChoiceTouchListener and sets fresh drop listeners on the slots, each
        // setOnDragListener replacing the one before.
        option =  findViewById(R.id.option1ImageView);
        choice1 = findViewById(R.id.atbilde1);
        choice2 = findViewById(R.id.atbilde2);
        choice3 = findViewById(R.id.atbilde3);
        choice4 = findViewById(R.id.atbilde4);
        choice5 = findViewById(R.id.atbilde5);
        option.setOnTouchListener(new pari.ChoiceTouchListener());
        choice1.setOnDragListener(new ChoiceDragListener());
        choice2.setOnDragListener(new ChoiceDragListener());
        choice3.setOnDragListener(new ChoiceDragListener());
        choice4.setOnDragListener(new ChoiceDragListener());
        choice5.setOnDragListener(new ChoiceDragListener());

        option =  findViewById(R.id.option2ImageView);
        choice1 = findViewById(R.id.atbilde1);
        choice2 = findViewById(R.id.atbilde2);
        choice3 = findViewById(R.id.atbilde3);
        choice4 = findViewById(R.id.atbilde4);
        choice5 = findViewById(R.id.atbilde5);
        option.setOnTouchListener(new pari.ChoiceTouchListener());
        choice1.setOnDragListener(new ChoiceDragListener());
        choice2.setOnDragListener(new ChoiceDragListener());
        choice3.setOnDragListener(new ChoiceDragListener());
        choice4.setOnDragListener(new ChoiceDragListener());
        choice5.setOnDragListener(new ChoiceDragListener());

        option =  findViewById(R.id.option3ImageView);
        choice1 = findViewById(R.id.atbilde1);
        choice2 = findViewById(R.id.atbilde2);
        choice3 = findViewById(R.id.atbilde3);
        choice4 = findViewById(R.id.atbilde4);
        choice5 = findViewById(R.id.atbilde5);
        option.setOnTouchListener(new pari.ChoiceTouchListener());
        choice1.setOnDragListener(new ChoiceDragListener());
        choice2.setOnDragListener(new ChoiceDragListener());
        choice3.setOnDragListener(new ChoiceDragListener());
        choice4.setOnDragListener(new ChoiceDragListener());
        choice5.setOnDragListener(new ChoiceDragListener());

        option =  findViewById(R.id.option4ImageView);
        choice1 = findViewById(R.id.atbilde1);
        choice2 = findViewById(R.id.atbilde2);
        choice3 = findViewById(R.id.atbilde3);
        choice4 = findViewById(R.id.atbilde4);
        choice5 = findViewById(R.id.atbilde5);
        option.setOnTouchListener(new pari.ChoiceTouchListener());
        choice1.setOnDragListener(new ChoiceDragListener());
        choice2.setOnDragListener(new ChoiceDragListener());
        choice3.setOnDragListener(new ChoiceDragListener());
        choice4.setOnDragListener(new ChoiceDragListener());
        choice5.setOnDragListener(new ChoiceDragListener());

        option =  findViewById(R.id.option5ImageView);
        choice1 = findViewById(R.id.atbilde1);
        choice2 = findViewById(R.id.atbilde2);
        choice3 = findViewById(R.id.atbilde3);
        choice4 = findViewById(R.id.atbilde4);
        choice5 = findViewById(R.id.atbilde5);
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

        // Reapplies the immersive flags each time the window regains focus, alongside the
        // visibility listener set in onCreate.
        if (hasFocus) {
            getWindow().getDecorView().setSystemUiVisibility(hideSystemBars());
        }
    }


        /**
         * The casts below assume all five options sit directly in a ConstraintLayout; a different
         * parent would throw ClassCastException here.
         */
        private void shuffleOptions() {
        // Izveidojiet attēlu skatu sarakstu
        List<ImageView> imageViewList = new ArrayList<>();
        imageViewList.add(option1ImageView);
        imageViewList.add(option2ImageView);
        imageViewList.add(option3ImageView);
        imageViewList.add(option4ImageView);
        imageViewList.add(option5ImageView);

        // Sajauciet sarakstu
        Collections.shuffle(imageViewList);

        // Apmainiet attēlu skatu pozīcijas, apmainot to izkārtojuma parametrus
        ConstraintLayout.LayoutParams params1 = (ConstraintLayout.LayoutParams) option1ImageView.getLayoutParams();
        ConstraintLayout.LayoutParams params2 = (ConstraintLayout.LayoutParams) option2ImageView.getLayoutParams();
        ConstraintLayout.LayoutParams params3 = (ConstraintLayout.LayoutParams) option3ImageView.getLayoutParams();
        ConstraintLayout.LayoutParams params4 = (ConstraintLayout.LayoutParams) option4ImageView.getLayoutParams();
        ConstraintLayout.LayoutParams params5 = (ConstraintLayout.LayoutParams) option5ImageView.getLayoutParams();

        // Params are traded in a fixed pattern: option1 and option3 swap places, and option2 takes
        // option4's, option4 takes option5's, option5 takes option2's. Calling again swaps option1
        // and option3 back while the other three rotate one more step.
        option1ImageView.setLayoutParams(params3);
        option2ImageView.setLayoutParams(params4);
        option3ImageView.setLayoutParams(params1);
        option4ImageView.setLayoutParams(params5);
        option5ImageView.setLayoutParams(params2);
    }

    /**
     * Draws a new equation for row index 1 to 5. It picks that row's sign, operand and result
     * views, chooses addition or subtraction, and retries random operands until the result is in
     * range and not in usedResults. It then records the result and shows the digits. Any other
     * index returns before anything changes.
     */
    private void generateEquation(int index) {
        int operand1, operand2, result;
        Random random1 = new Random();
        // Addition is forced once 1, 2, 3 and 4 are all taken, because subtraction here can only
        // produce those four results.
        boolean isAddition = random1.nextBoolean() || usedResults.containsAll(Arrays.asList(1, 2, 3, 4));
        ImageView sign;
        ImageView operand1ImageView = null;
        ImageView operand2ImageView = null;
        ImageView resultImageView = null;

        switch (index) {
            case 1:
                // Each case also sets that row's sign image to plus or minus to match isAddition.
                sign = findViewById(R.id.plus);
                sign.setImageResource(isAddition ? R.drawable.plus : R.drawable.minus);
                operand1ImageView = saskaitamais;
                operand2ImageView = saskaititajs;
                resultImageView = option1ImageView;
                break;
            case 2:
                sign = findViewById(R.id.plus1);
                sign.setImageResource(isAddition ? R.drawable.plus : R.drawable.minus);
                operand1ImageView = saskaitamais2;
                operand2ImageView = saskaititajs2;
                resultImageView = option2ImageView;
                break;
            case 3:
                sign = findViewById(R.id.plus2);
                sign.setImageResource(isAddition ? R.drawable.plus : R.drawable.minus);
                operand1ImageView = saskaitamais3;
                operand2ImageView = saskaititajs3;
                resultImageView = option3ImageView;
                break;
            case 4:
                sign = findViewById(R.id.plus3);
                sign.setImageResource(isAddition ? R.drawable.plus : R.drawable.minus);
                operand1ImageView = saskaitamais4;
                operand2ImageView = saskaititajs4;
                resultImageView = option4ImageView;
                break;
            case 5:
                sign = findViewById(R.id.plus5);
                sign.setImageResource(isAddition ? R.drawable.plus : R.drawable.minus);
                operand1ImageView = saskaitamais5;
                operand2ImageView = saskaititajs5;
                resultImageView = option5ImageView;
                break;
            default:
                return;
        }

        if (isAddition) {
            // Operands are 1 to 5, so the sum is 2 to 10 and only the usedResults check can send
            // the loop round again. Example: 3 and 4 give 7, which is kept unless 7 is already
            // used.
            operand1 = random1.nextInt(5) + 1;
            operand2 = random1.nextInt(5) + 1;
            result = operand1 + operand2;

            while (result > 10 || result < 1 || usedResults.contains(result)) {
                operand1 = random1.nextInt(5) + 1;
                operand2 = random1.nextInt(5) + 1;
                result = operand1 + operand2;
            }
        } else {
            // operand2 is drawn from 1 to operand1 so the difference is never negative. For
            // example, operand1 4 gives operand2 in 1 to 4 and results 3, 2, 1 or 0, and a 0 is
            // drawn again by the result < 1 check.
            operand1 = random1.nextInt(5) + 1;
            operand2 = random1.nextInt(operand1) + 1;
            result = operand1 - operand2;

            // Only 1..4 can come out here. Once all four are in usedResults, isAddition is forced
            // above, so this loop always has a free result.
            while (result > 10 || result < 1|| usedResults.contains(result)) {
                operand1 = random1.nextInt(5) + 1;
                operand2 = random1.nextInt(operand1) + 1;
                result = operand1 - operand2;
            }
        }

        // Recording the result here keeps later calls from reusing it while it is on screen.
        usedResults.add(result);

        // Each operand image plays a one-second pulse, repeated once; a row redrawn after a wrong
        // drop shows the same effect.
        YoYo.with(Techniques.Pulse)
                .duration(1000)
                .repeat(1)
                .playOn(operand1ImageView);
        YoYo.with(Techniques.Pulse)
                .duration(1000)
                .repeat(1)
                .playOn(operand2ImageView);

        // Images are looked up at value minus one, so a result of 7 uses cipariImages[6]. The
        // result image goes on the draggable option, not on the slot, so the player carries the
        // answer to its slot.
        operand1ImageView.setImageResource(cipariImages[operand1 - 1]);
        operand2ImageView.setImageResource(cipariImages[operand2 - 1]);

        resultImageView.setImageResource(cipariImages[result - 1]);
    }
    /**
     * Returns an index into cipariImages that is not yet in usedImages and records it. Once all 20
     * indices are recorded the do-while has nothing left to pick, so usedImages has to be cleared
     * before that point.
     */
    private int getRandomUnusedImage() {
        Random randomImageIndex = new Random();
        int imageId;
        do {
            imageId = randomImageIndex.nextInt(cipariImages.length);
        } while (usedImages.contains(imageId));

        usedImages.add(imageId);
        return imageId;
    }


    /**
     * Restores the board after four wrong drops. It clears shared state, puts the placeholder
     * image back on every slot, reattaches drop listeners and draws five new equations.
     */
    private void resetGame() {
        // atiestatīt nepieciešamos mainīgos
        usedImages.clear();
        // usedResults has to be empty before the equations below are drawn, or old results would
        // still block new ones.
        usedResults.clear();
        correctMatches = 0;

        // atkārtoti iestatīt attēlu avotus uz sākotnējo attēlu
        ImageView[] answerImages = {atbilde1, atbilde2, atbilde3, atbilde4, atbilde5};
        for (ImageView img : Arrays.asList(answerImages)) {
            img.setImageDrawable(null); // atbrīvo resursu, kas atrodas attēlu skatā
            img.setImageResource(R.drawable.atbild_ramis_2);
        }


        // atkārtoti piešķirt velkšanas klausītājus atbilžu laukiem
        View[] choices = {choice1, choice2, choice3, choice4, choice5};
        for (View choice : Arrays.asList(choices)) {
            // Slots filled by correct drops had their drag listener removed, so this makes them
            // accept drops again; choice1 to choice5 are the same views as atbilde1 to atbilde5.
            choice.setOnDragListener(new ChoiceDragListener());
        }


        // Atkārtoti ģenerēt vienādojumus un atkārtoti iestatīt izvēles pogas un operandus uz to sākotnējām vērtībām
        for (int i = 1; i <= 5; i++) {
            generateEquation(i);
        }

        // Atiestatiet nepareizo mēģinājumu skaitītāju
        incorrectAttempts = 0;

    }

    /**
     * Flags for sticky immersive mode. Status and navigation bars are hidden, and content is laid
     * out as if they were absent so it stays put when they briefly appear.
     */
    private int hideSystemBars() {
        return (View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                | View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
    }
    /**
     * Starts a system drag on the first touch of a view and passes the view itself as local state.
     * ChoiceDragListener casts getLocalState() back to an ImageView, so any drag it handles must
     * carry the dragged ImageView this way. All other touch actions return false.
     */
    private final class ChoiceTouchListener implements View.OnTouchListener {
        @Override
        public boolean onTouch(View view, MotionEvent motionEvent) {
            if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                ClipData data = ClipData.newPlainText("", "");
                View.DragShadowBuilder shadowBuilder = new View.DragShadowBuilder(view);
                // The drop handler never reads the clip data; it works only from the local state
                // and the tags.
                view.startDrag(data, shadowBuilder, view, 0);
                return true;
            } else {
                return false;
            }
        }
    }

    /**
     * Drop handling for the answer slots. It returns true for every event, including
     * ACTION_DRAG_STARTED, and under Android's drag contract that is what keeps the slot receiving
     * the later events of the drag, including the drop.
     */
    private class ChoiceDragListener implements View.OnDragListener {

        @Override
        public boolean onDrag(View v, DragEvent event) {
            switch (event.getAction()) {
                case DragEvent.ACTION_DRAG_STARTED:
                    // no action required
                    break;
                case DragEvent.ACTION_DRAG_ENTERED:
                    // no action required
                    break;
                case DragEvent.ACTION_DRAG_EXITED:
                    // no action required
                    break;
                case DragEvent.ACTION_DROP:
                    // The local state is the option view given to startDrag, and v is the slot
                    // receiving the drop; both are cast to ImageView.
                    View view = (View) event.getLocalState();
                    ImageView dragImageView = (ImageView) view;
                    ImageView dropImageView = (ImageView) v;

                    // A drop is correct only when the slot's tag equals the option's tag; for
                    // example, option3, tagged atbilde3, matches the slot tagged atbilde3.
                    String tagDropTarget = (String) dropImageView.getTag();
                    String tagDrag = (String) dragImageView.getTag();

                    // Palielina nepareizā mēģinājumu skaitītāju
                    switch (tagDropTarget) {
                        case "atbilde1":
                        case "atbilde2":
                        case "atbilde3":
                        case "atbilde4":
                        case "atbilde5":
                            // On a wrong drop onto a known slot, the row numbered by the last
                            // character of the slot's tag is redrawn; atbilde4 gives 4, so row 4
                            // and option4's result change.
                            if (!tagDropTarget.equals(tagDrag)) {
                                incorrectAttempts++;
                                // atiestatīt attēlus, lai parādītu citu vienādojumu
                                int index = Integer.parseInt(tagDropTarget.substring(tagDropTarget.length() - 1));
                                generateEquation(index);

                                // pārbaudiet, vai jāatiestata spēle
                                if (incorrectAttempts >= 4) {
                                    // The single-row redraw above runs first, then reaching 4
                                    // wrong drops redraws all five rows.
                                    resetGame();
                                }
                            }
                            break;
                        default:
                            // A drop on a view with any other tag is only logged and changes
                            // neither counter.
                            Log.e("MyApp", "Nedefinēta tagDropTarget vērtība");
                            break;
                    }


                    // This is a separate check from the counting above: an equal tag pair takes
                    // the success path, and anything else moves the options.
                    if (tagDropTarget != null && tagDropTarget.equals(tagDrag)) {
                        new CountDownTimer(500, 500) {
                            @Override
                            public void onTick(long millisUntilFinished) {
                            }

                            @Override
                            public void onFinish() {
                            }
                        }.start();

                        // The slot takes the option's drawable, so it now shows the answer digit.
                        dropImageView.setImageDrawable(dragImageView.getDrawable());
                        if (tagDropTarget != null && tagDropTarget.equals(tagDrag)) {
                            dropImageView.setImageDrawable(dragImageView.getDrawable());

                            // noņemt klausītājus aizpildītajam atbildes laukam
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
                                default:
                                    break;
                            }
                            // pievienojiet animāciju, lai pievērstu uzmanību pareizajai atbildei
                            YoYo.AnimationComposer animationComposer = null;
                            if (tagDropTarget != null) {
                                switch (tagDropTarget) {
                                    case "atbilde1":
                                    case "atbilde2":
                                    case "atbilde3":
                                    case "atbilde4":
                                    case "atbilde5":
                                        // Every one of the five slot tags takes RubberBand, played
                                        // for 700 ms on the filled slot.
                                        animationComposer = YoYo.with(Techniques.RubberBand);
                                        break;
                                    default:
                                        animationComposer = YoYo.with(Techniques.RotateIn);
                                }
                            }
                            if (animationComposer != null) {
                                animationComposer.duration(700).playOn(dropImageView);
                            }
                        }

                        // pēc piecām pareizām atbildēm sākt jaunu kārtu
                        correctMatches++;
                        // Counters and usedResults are cleared at once, before the timer starts,
                        // so the five new equations in onFinish are drawn against an empty
                        // usedResults.
                        if (correctMatches == 5) {
                            usedImages.clear();
                            usedResults.clear();
                            correctMatches = 0;
                            incorrectAttempts = 0;
                            // With equal total time and interval, onFinish runs about 500 ms later
                            // on the thread that started the timer, so the RubberBand on the last
                            // slot begins before the board changes.
                            new CountDownTimer(500, 500) {
                                @Override
                                public void onTick(long millisUntilFinished) {
                                }

                                @Override
                                public void onFinish() {
                                    // jāģenerē jauni vienādojumi un jāatiestata atbilžu lauki
                                    generateEquation(1);
                                    generateEquation(2);
                                    generateEquation(3);
                                    generateEquation(4);
                                    generateEquation(5);
                                    // Each slot is cleared first and then given the placeholder
                                    // image, the same way resetGame does it.
                                    atbilde1.setImageDrawable(null);
                                    atbilde2.setImageDrawable(null);
                                    atbilde3.setImageDrawable(null);
                                    atbilde4.setImageDrawable(null);
                                    atbilde5.setImageDrawable(null);
                                    // atjaunināt atbildes attēlus
                                    atbilde1.setImageResource(R.drawable.atbild_ramis_2);
                                    atbilde2.setImageResource(R.drawable.atbild_ramis_2);
                                    atbilde3.setImageResource(R.drawable.atbild_ramis_2);
                                    atbilde4.setImageResource(R.drawable.atbild_ramis_2);
                                    atbilde5.setImageResource(R.drawable.atbild_ramis_2);
                                    // Drop listeners return to all five slots, replacing those
                                    // removed as each slot was filled.
                                    choice1.setOnDragListener(new ChoiceDragListener());
                                    choice2.setOnDragListener(new ChoiceDragListener());
                                    choice3.setOnDragListener(new ChoiceDragListener());
                                    choice4.setOnDragListener(new ChoiceDragListener());
                                    choice5.setOnDragListener(new ChoiceDragListener());
                                }
                            }.start();
                        }
                    } else {
                        // A drop that did not match moves the options to new places and sets the
                        // dragged option visible.
                        shuffleOptions();
                        view.setVisibility(View.VISIBLE);
                        new CountDownTimer(500, 500) {
                            @Override
                            public void onTick(long millisUntilFinished) {
                            }

                            @Override
                            public void onFinish() {
                            }
                        }.start();
                    }
                    break;
                case DragEvent.ACTION_DRAG_ENDED:
                default:
                    break;
            }
            return true;
        }
    }
}
