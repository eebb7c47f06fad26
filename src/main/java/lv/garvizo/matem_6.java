/*
 * Runs a subtraction matching round: five equations, each drawn as two digit images around a minus
 * sign, with their differences shown on five draggable option images that the player drops onto
 * five answer slots. onCreate wires the views, tags each option with the name of its slot, moves
 * the options to new positions and calls generateEquation for slots 1 to 5. ChoiceDragListener
 * then judges each drop by comparing the tag of the target view with the tag of the dragged view.
 * The fields usedResults, correctMatches and incorrectAttempts are shared between
 * generateEquation, resetGame and the drop handler: a wrong drop rerolls that slot's equation and
 * the fourth miss restarts everything, while five correct drops start a fresh round after half a
 * second.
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

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Random;

public class matem_6 extends AppCompatActivity {
    /**
     * Digit pictures indexed by value minus one: generateEquation shows value v with entry v-1, so
     * result 4 reads index 3. generateEquation only reaches indexes 0 to 9, since its operands are
     * at most 10.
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
    private boolean isAnswered = false;
    /**
     * Slots filled correctly in the current round; the drop handler starts a new round when this
     * reaches 5, and resetGame sets it back to 0.
     */
    private int correctMatches = 0;
    /**
     * Wrong drops since the last reset or finished round; the fourth one triggers resetGame.
     */
    private int incorrectAttempts = 0;
    /**
     * Opens the salidzizvelne activity and finishes this one, so Back does not return to the
     * unfinished round.
     */
    public void openActivity_main() {
        Intent intent = new Intent(this, salidzizvelne.class);
        startActivity(intent);
        finish();
    }
    /**
     * Indexes handed out by getRandomUnusedImage, so it never returns the same one twice until the
     * list is cleared.
     */
    private List<Integer> usedImages = new ArrayList<>();
    /**
     * Differences already shown on the options; generateEquation rejects any repeat, so no two
     * options show the same number while the list holds them.
     */
    private List<Integer> usedResults = new ArrayList<>();
    private ImageView option1ImageView;
    private ImageView option2ImageView;
    private ImageView option3ImageView;
    private ImageView option4ImageView;
    private ImageView option5ImageView;
    private ImageView atbilde1;
    private ImageView atbilde2;
    private ImageView atbilde3;
    private ImageView atbilde4;
    private ImageView atbilde5;
    private ImageView choice1;
    private ImageView choice2;
    private ImageView choice3;
    private ImageView choice4;
    private ImageView choice5;
    private ImageView saskaitamais;
    private ImageView saskaititajs;
    private ImageView option;
    private ImageView saskaitamais2;
    private ImageView saskaititajs2;
    private ImageView saskaitamais3;
    private ImageView saskaititajs3;
    private ImageView saskaitamais4;
    private ImageView saskaititajs4;
    private ImageView saskaitamais5;
    private ImageView saskaititajs5;
    ImageView sakums;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.matem_6);
        // Whenever the system bars reappear (visibility back to SYSTEM_UI_FLAG_VISIBLE) they are
        // hidden again, so the game stays full screen.
        View decorView = getWindow().getDecorView();
        decorView.setOnSystemUiVisibilityChangeListener(new View.OnSystemUiVisibilityChangeListener() {
            @Override
            public void onSystemUiVisibilityChange(int visibility) {
                if (visibility == View.SYSTEM_UI_FLAG_VISIBLE) {
                    decorView.setSystemUiVisibility(hideSystemBars());
                }
            }
        });
        sakums = findViewById(R.id.sakums);
        sakums.setOnClickListener(view -> {
            openActivity_main();
        });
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

        sakums = findViewById(R.id.sakums);

        atbilde1 = findViewById(R.id.atbilde1);
        atbilde2 = findViewById(R.id.atbilde2);
        atbilde3 = findViewById(R.id.atbilde3);
        atbilde4 = findViewById(R.id.atbilde4);
        atbilde5 = findViewById(R.id.atbilde5);

        // Each option is tagged with the name of the slot it belongs to; ChoiceDragListener counts
        // a drop as correct only when this string equals the tag of the view it lands on.
        option1ImageView.setTag("atbilde1");
        option2ImageView.setTag("atbilde2");
        option3ImageView.setTag("atbilde3");
        option4ImageView.setTag("atbilde4");
        option5ImageView.setTag("atbilde5");

        // Positions are swapped before any equation is drawn, so the options do not sit in their
        // layout order.
        shuffleOptions();

        // Slots are filled in order 1 to 5, each adding its result to usedResults, so later slots
        // cannot reuse an earlier difference.
        generateEquation(1);
        generateEquation(2);
        generateEquation(3);
        generateEquation(4);
        generateEquation(5);

        // Each of the five blocks below makes one option draggable and attaches fresh drag
        // listeners to all five slots; each block replaces the listeners set by the one before, so
        // only the last block's listeners stay. The choice fields end up pointing at the slot
        // views, which resetGame and the new-round timer rely on to reattach listeners.
        option = findViewById(R.id.option1ImageView);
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

        option = findViewById(R.id.option2ImageView);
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

        option = findViewById(R.id.option3ImageView);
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

        option = findViewById(R.id.option4ImageView);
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

        option = findViewById(R.id.option5ImageView);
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

    /**
     * Reapplies immersive mode whenever the window regains focus.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            getWindow().getDecorView().setSystemUiVisibility(hideSystemBars());
        }
    }
    /**
     * Flag set for sticky immersive full screen: the layout is drawn behind the status and
     * navigation bars and both are hidden; a swipe shows them briefly, and the listener in
     * onCreate hides them again.
     */
    private int hideSystemBars() {
        return View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
    }
    /**
     * Moves the five options between each other's layout positions in a fixed pattern: options 1
     * and 3 swap places, and options 2, 4 and 5 rotate (2 takes 4's spot, 4 takes 5's, 5 takes
     * 2's). Because it reads the current params on each call, repeated calls keep cycling, and the
     * starting layout comes back after six calls (the swap has period 2, the rotation period 3).
     * The wrong-drop path also calls this.
     */
    private void shuffleOptions() {
        List<ImageView> optionViews = new ArrayList<>();
        optionViews.add(option1ImageView);
        optionViews.add(option2ImageView);
        optionViews.add(option3ImageView);
        optionViews.add(option4ImageView);
        optionViews.add(option5ImageView);

        // Sajauc sarakstu
        Collections.shuffle(optionViews);

        // Apmainīt parametrus skatīju vietā
        ConstraintLayout.LayoutParams params1 = (ConstraintLayout.LayoutParams) option1ImageView.getLayoutParams();
        ConstraintLayout.LayoutParams params2 = (ConstraintLayout.LayoutParams) option2ImageView.getLayoutParams();
        ConstraintLayout.LayoutParams params3 = (ConstraintLayout.LayoutParams) option3ImageView.getLayoutParams();
        ConstraintLayout.LayoutParams params4 = (ConstraintLayout.LayoutParams) option4ImageView.getLayoutParams();
        ConstraintLayout.LayoutParams params5 = (ConstraintLayout.LayoutParams) option5ImageView.getLayoutParams();

        // All five params are read before any is set, so each view receives another view's params
        // object as it was at the start of this call, not one already moved.
        option1ImageView.setLayoutParams(params3);
        option2ImageView.setLayoutParams(params4);
        option3ImageView.setLayoutParams(params1);
        option4ImageView.setLayoutParams(params5);
        option5ImageView.setLayoutParams(params2);
    }

    /**
     * Draws equation N (1 to 5): sets its sign to minus, picks operands, writes their digits and
     * the difference onto option N, and records the difference in usedResults.
     */
    private void generateEquation(int equationNumber) {
        Random random = new Random();

        // Iestatīt atņemšanas zīmi atbilstošajā ImageView
        int numImageViewId;
        // Picks the sign view for this slot; any number outside 1 to 5 returns before anything
        // changes.
        switch (equationNumber) {
            case 1:
                numImageViewId = R.id.plus;
                break;
            case 2:
                numImageViewId = R.id.plus1;
                break;
            case 3:
                numImageViewId = R.id.plus2;
                break;
            case 4:
                numImageViewId = R.id.plus3;
                break;
            case 5:
                numImageViewId = R.id.plus5;
                break;
            default:
                // Nepareizs vienādojuma numurs
                return;
        }
        ImageView numImageView = findViewById(numImageViewId);
        // The sign is set to minus on every call, so each of the five equations is a subtraction.
        numImageView.setImageResource(R.drawable.minus);

        // Ģenerēt nejaušus skaitļus
        int num1 = random.nextInt(10) + 1; // Pirmais skaitlis no 1 līdz 10
        // num2 is drawn from 1 to num1, so the difference is 0 to num1-1 and never negative; for
        // example num1 = 7 with nextInt(7) = 2 gives num2 = 3 and result 4.
        int num2 = random.nextInt(num1) + 1; // Otrais skaitlis no 1 līdz num1

        // Veikt atņemšanu
        int result = num1 - num2;

        // Atkārto, līdz rezultāts ir no 1 līdz 20 un vēl nav izmantots
        while (result > 20 || result < 1 || usedResults.contains(result)) {
            // Ģenerēt nejaušus skaitļus
            num1 = random.nextInt(10) + 1; // Pirmais skaitlis no 1 līdz 10
            num2 = random.nextInt(num1) + 1; // Otrais skaitlis no 1 līdz num1

            // Veikt atņemšanu
            result = num1 - num2;
        }

        // The loop above rerolls until the difference is at least 1 (equal operands give 0) and
        // not already in usedResults; differences stop at 9, so only those two checks can fail.
        // With nine possible values, it ends only while usedResults holds fewer than nine: the
        // first five draws plus one per miss reach nine on the fourth miss, which then calls
        // resetGame and clears the list.
        usedResults.add(result);

        // Iegūt ImageView skatus, kuros rādīt skaitļus
        ImageView num1TextView;
        ImageView num2TextView;
        // Each case pulses both operand views for 1000 ms with one repeat, so the new equation
        // stands out; the default case is not reached, because the earlier switch already returned
        // for other numbers.
        switch (equationNumber) {
            case 1:
                num1TextView = saskaitamais;
                num2TextView = saskaititajs;

                // Animācijas tehnikas definicija
                Techniques techniquer = Techniques.Pulse;
                // Animācija ImageView skatam
                com.daimajia.androidanimations.library.YoYo.with(techniquer)
                        .duration(1000) // Ilgums milisekundēs
                        .repeat(1) // Atkārtot vienu reizi
                        .playOn(num1TextView);
                com.daimajia.androidanimations.library.YoYo.with(techniquer)
                        .duration(1000) // Ilgums milisekundēs
                        .repeat(1) // Atkārtot vienu reizi
                        .playOn(num2TextView);

                break;
            case 2:
                num1TextView = saskaitamais2;
                num2TextView = saskaititajs2;
                // Animācijas tehnikas definicija
                Techniques techniquer2 = Techniques.Pulse;
                // Animācija ImageView skatam
                com.daimajia.androidanimations.library.YoYo.with(techniquer2)
                        .duration(1000) // Ilgums milisekundēs
                        .repeat(1) // Atkārtot vienu reizi
                        .playOn(num1TextView);
                com.daimajia.androidanimations.library.YoYo.with(techniquer2)
                        .duration(1000) // Ilgums milisekundēs
                        .repeat(1) // Atkārtot vienu reizi
                        .playOn(num2TextView);
                break;
            case 3:
                num1TextView = saskaitamais3;
                num2TextView = saskaititajs3;
                // Animācijas tehnikas definicija
                Techniques techniquer3 = Techniques.Pulse;
                // Animācija ImageView skatam
                com.daimajia.androidanimations.library.YoYo.with(techniquer3)
                        .duration(1000) // Ilgums milisekundēs
                        .repeat(1) // Atkārtot vienu reizi
                        .playOn(num1TextView);
                com.daimajia.androidanimations.library.YoYo.with(techniquer3)
                        .duration(1000) // Ilgums milisekundēs
                        .repeat(1) // Atkārtot vienu reizi
                        .playOn(num2TextView);
                break;
            case 4:
                num1TextView = saskaitamais4;
                num2TextView = saskaititajs4;
                Techniques techniquer4 = Techniques.Pulse;
                // Animācija ImageView skatam
                com.daimajia.androidanimations.library.YoYo.with(techniquer4)
                        .duration(1000) // Ilgums milisekundēs
                        .repeat(1) // Atkārtot vienu reizi
                        .playOn(num1TextView);
                com.daimajia.androidanimations.library.YoYo.with(techniquer4)
                        .duration(1000) // Ilgums milisekundēs
                        .repeat(1) // Atkārtot vienu reizi
                        .playOn(num2TextView);
                break;
            case 5:
                num1TextView = saskaitamais5;
                num2TextView = saskaititajs5;
                Techniques techniquer5 = Techniques.Pulse;
                // Animācija ImageView skatam
                com.daimajia.androidanimations.library.YoYo.with(techniquer5)
                        .duration(1000) // Ilgums milisekundēs
                        .repeat(1) // Atkārtot vienu reizi
                        .playOn(num1TextView);
                com.daimajia.androidanimations.library.YoYo.with(techniquer5)
                        .duration(1000) // Ilgums milisekundēs
                        .repeat(1) // Atkārtot vienu reizi
                        .playOn(num2TextView);
                break;
            default:
                // Nepareizs vienādojuma numurs
                return;
        }

        // Iestatīt attēlus atbilstošajās ImageView
        num1TextView.setImageResource(cipariImages[num1 - 1]);
        // Operands are 1 to 10, so index num-1 stays within 0 to 9 of cipariImages.
        num2TextView.setImageResource(cipariImages[num2 - 1]);

        // Iegūt rezultāta skatu atkarībā no vienādojuma numura
        ImageView resultImageView;
        // The difference goes onto the option with the same number as the equation, which carries
        // tag atbilde N, so dropping it counts as correct only on a view whose tag is atbilde N.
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
                // Nepareizs vienādojuma numurs
                return;
        }

        // Iestatīt rezultātu kā attēlu atbilstošajā ImageView
        resultImageView.setImageResource(cipariImages[result - 1]);

    }
    /**
     * Returns a random index into cipariImages that is not yet in usedImages, and records it; the
     * retry loop ends only while fewer than all 20 indexes are used, and resetGame or a finished
     * round empties the list.
     */
    private int getRandomUnusedImage() {
        int numImages = cipariImages.length;

        Random random = new Random();
        int randomIndex = random.nextInt(numImages);

        // Izvēlas vēl neizmantotu attēla indeksu
        while (usedImages.contains(randomIndex)) {
            randomIndex = random.nextInt(numImages);
        }
        // Pievieno izmantoto attēla indeksu sarakstam
        usedImages.add(randomIndex);

        return randomIndex;
    }
    /**
     * Starts the round over after the fourth miss: clears the shared state, puts the empty frame
     * back in each slot, reattaches drag listeners that a correct drop may have removed, and
     * redraws all five equations. The choice fields must already point at the slots, which
     * onCreate ensures. Option positions stay where they are.
     */
    private void resetGame() {
        usedImages.clear();
        usedResults.clear();
        correctMatches = 0;

        List<ImageView> atbildes = Arrays.asList(atbilde1, atbilde2, atbilde3, atbilde4, atbilde5);

        // Notīra katru ImageView un iestata noklusējuma rāmi
        for (ImageView atbilde : atbildes) {
            atbilde.setImageDrawable(null);
            atbilde.setImageResource(R.drawable.atbild_ramis_2);
        }

        // Atkārtoti pievieno dragListeners katram ImageView
        List<View> choices = Arrays.asList(choice1, choice2, choice3, choice4, choice5);

        // New listener objects replace any existing one and undo the null set on slots that were
        // already matched.
        for (View choice : choices) {
            choice.setOnDragListener(new ChoiceDragListener());
        }

        // Ģenerē vienādojumus no jauna
        for (int i = 1; i <= 5; i++) {
            // Redrawing after the clear gives the five equations fresh distinct results.
            generateEquation(i);
        }

        // Cleared here so the next miss counts from 1 again.
        incorrectAttempts = 0; // Atiestati nepareizo mēģinājumu skaitu
    }


    /**
     * Handles drops on a slot: compares tags, then either rerolls and possibly restarts (miss) or
     * locks the slot with the answer image (hit). Only ACTION_DROP does anything; returning true
     * for every event, including ACTION_DRAG_STARTED, is what keeps the slot receiving the later
     * events of the drag, the drop among them.
     */
    class ChoiceDragListener implements View.OnDragListener {
        @Override
        public boolean onDrag(View v, DragEvent event) {
            switch (event.getAction()) {
                case DragEvent.ACTION_DROP:
                    // The local state is the dragged view itself, as passed to startDrag; both
                    // views are cast to ImageView.
                    View view = (View) event.getLocalState();
                    ImageView targetView = (ImageView) v;
                    ImageView draggedView = (ImageView) view;

                    // Salīdzina draggedView un targetView
                    String tagDropTarget = (String) targetView.getTag();
                    String tagDraggedView = (String) draggedView.getTag();

                    // Nepareizas atbildes gadījumā ģenerē jaunu vienādojumu
                    switch (tagDropTarget) {
                        // On a miss, the equation of the slot that was hit is redrawn, not the
                        // dragged option's, which also changes the option tagged for that slot.
                        // Example: a third miss leaves incorrectAttempts at 3; the next miss makes
                        // it 4 and calls resetGame.
                        case "atbilde1":
                            if (!tagDropTarget.equals(tagDraggedView)) {
                                incorrectAttempts++;
                                generateEquation(1);
                                if (incorrectAttempts >= 4) {
                                    resetGame();
                                }
                            }
                            break;
                        case "atbilde2":
                            if (!tagDropTarget.equals(tagDraggedView)) {
                                incorrectAttempts++;
                                generateEquation(2);
                                if (incorrectAttempts >= 4) {
                                    resetGame();
                                }
                            }
                            break;
                        case "atbilde3":
                            if (!tagDropTarget.equals(tagDraggedView)) {
                                incorrectAttempts++;
                                generateEquation(3);
                                if (incorrectAttempts >= 4) {
                                    resetGame();
                                }
                            }
                            break;
                        case "atbilde4":
                            if (!tagDropTarget.equals(tagDraggedView)) {
                                incorrectAttempts++;
                                generateEquation(4);
                                if (incorrectAttempts >= 4) {
                                    resetGame();
                                }
                            }
                            break;
                        case "atbilde5":
                            if (!tagDropTarget.equals(tagDraggedView)) {
                                incorrectAttempts++;
                                generateEquation(5);
                                if (incorrectAttempts >= 4) {
                                    resetGame();
                                }
                            }
                            break;
                        default:
                            // A target tag outside the five names is only logged; the comparison
                            // below still decides between hit and miss.
                            Log.e("MyApp", "Nedefinēta tagDropTarget vērtība");
                    }

                    // Hit: the target shows the dragged option's picture.
                    if (tagDropTarget != null && tagDropTarget.equals(tagDraggedView)) {
                        CountDownTimer countDownTimer = new CountDownTimer(500, 500) {
                            @Override
                            public void onTick(long millisUntilFinished) {
                            }

                            @Override
                            public void onFinish() {
                            }
                        };

                        // Startē taimeri
                        countDownTimer.start();

                        targetView.setImageDrawable(draggedView.getDrawable());


                        if (tagDropTarget != null && tagDropTarget.equals(tagDraggedView)) {
                            // IF draggedView's tag is the same as targetView's tag, set the image drawable
                            targetView.setImageDrawable(draggedView.getDrawable());

                            // Ja tagDropTarget ir vienāds ar kādu no atbilšu tagiem, iestatiet nulli
                            switch (tagDropTarget) {
                                // Removing the slot's listeners locks it, so a later drop on a
                                // filled slot is not taken and cannot count twice toward
                                // correctMatches.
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

                            // Ja tagDropTarget ir vienāds ar kādu no atbilšu tagiem, iestatiet animāciju
                            if (tagDropTarget != null) {
                                // RubberBand animācija atbilžu tagiem, citādi RotateIn
                                Techniques techniques;
                                // The five slot tags get a 700 ms RubberBand on the slot; any
                                // other matching tag gets RotateIn.
                                switch (tagDropTarget) {
                                    case "atbilde1":
                                    case "atbilde2":
                                    case "atbilde3":
                                    case "atbilde4":
                                    case "atbilde5":
                                        techniques = Techniques.RubberBand;
                                        break;
                                    default:
                                        techniques = Techniques.RotateIn;
                                    break;
                                }

                                if (techniques != null) {
                                    // Animācija bez atkārtojumiem
                                    com.daimajia.androidanimations.library.YoYo.with(techniques)
                                            .duration(700) // Ilgums milisekundēs
                                            .playOn(targetView);
                                }
                            }
                        }
                        // Paaugstina pareizo atbilžu skaitu

                        correctMatches++;

                        // Ja visas atbildes ir pareizas, uzstāda jaunu spēli
                        if (correctMatches == 5) {
                            // A full round: the state is cleared at once, but the slots stay
                            // filled and locked for half a second, until the timer redraws the
                            // equations, restores the empty frames and reattaches the listeners.
                            usedImages.clear();
                            usedResults.clear();
                            correctMatches = 0;
                            incorrectAttempts = 0;

                            // Uzstadiet taimeri, kas startē pēc pussekundes pēc pēdējās atbildes pievienošanas
                            CountDownTimer newGameTimer = new CountDownTimer(500, 500) {
                                @Override
                                public void onTick(long millisUntilFinished) {
                                }

                                @Override
                                public void onFinish() {
                                    // Šo metodi izsauc, kad taimeris ir beidzies (pēc pussekundes)
                                    generateEquation(1);
                                    generateEquation(2);
                                    generateEquation(3);
                                    generateEquation(4);
                                    generateEquation(5);

                                    // Uzstadiet jaunas atbildes uz nākamajiem vienādojumiem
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
                                    // Pievienojiet ChoiceDragListener tikai pēc pussekundes
                                    choice1.setOnDragListener(new ChoiceDragListener());
                                    choice2.setOnDragListener(new ChoiceDragListener());
                                    choice3.setOnDragListener(new ChoiceDragListener());
                                    choice4.setOnDragListener(new ChoiceDragListener());
                                    choice5.setOnDragListener(new ChoiceDragListener());
                                }
                            };

                            // Startē taimeri
                            newGameTimer.start();
                        }
                    } else {
                        // Ja tagDropTarget nav vienāds ar kādu no atbildes tagiem, padariet draggedView redzamu
                        view.setVisibility(View.VISIBLE);

                        // After a miss the dragged option is shown again, and all options move to
                        // the next arrangement in shuffleOptions' fixed cycle.
                        shuffleOptions();
                        CountDownTimer countDownTimer1 = new CountDownTimer(500, 500) {
                            @Override
                            public void onTick(long millisUntilFinished) {
                            }

                            @Override
                            public void onFinish() {
                            }
                        };


                        countDownTimer1.start();
                    }
            }
            return true;
        }
    }

    /**
     * Starts a drag as soon as a finger touches the view and passes the view as local state, so
     * ChoiceDragListener can read its tag; the clip data is empty because nothing reads it. Other
     * touch actions return false and are not consumed.
     */
    private final class ChoiceTouchListener implements View.OnTouchListener {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                ClipData data = ClipData.newPlainText("", "");
                View.DragShadowBuilder shadowBuilder = new View.DragShadowBuilder(v);
                v.startDrag(data, shadowBuilder, v, 0);
                return true;
            } else {
                return false;
            }
        }
    }

}
