/*
 * Runs a comparison drill: five rows each show two number pictures from 1 to 20, and the child
 * drags one of three option pictures onto the row's answer slot. generateEquation fills a row and
 * stores the expected answer as that slot's tag ("mazaks", "lielaks" or "vienads"), and
 * ChoiceDragListener compares that tag with the tag of the dropped view. A correct drop locks the
 * slot and shows its check mark, while a wrong one redraws only that row. Both share usedResults,
 * and the listener keeps correctMatches; after the fifth correct drop every row is rebuilt after a
 * short delay.
 */
package lv.garvizo;

import android.annotation.SuppressLint;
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

public class matem_9 extends AppCompatActivity {

    /**
     * option and choice1 to choice5 are reassigned during onCreate; choice1 to choice5 end up
     * pointing at the same views as atbilde1 to atbilde5, and the round reset uses them to
     * reattach drop handling.
     */
    private ImageView sakums, option, option1ImageView, option2ImageView, option3ImageView, choice1, choice2, choice3, choice4, choice5;
    /**
     * Left and right number pictures of rows 1 to 5; generateEquation picks the pair by its index
     * argument.
     */
    private ImageView saskaitamais, saskaititajs, saskaitamais2, saskaititajs2, saskaitamais3, saskaititajs3, saskaitamais4, saskaititajs4, saskaitamais5, saskaititajs5;
    /**
     * Check marks, one per row, shown on a correct drop and hidden again when a new round starts.
     */
    private ImageView pareizi1, pareizi2, pareizi3, pareizi4, pareizi5;
    /**
     * Drop targets for rows 1 to 5; each carries its row's expected answer as its tag, set by
     * generateEquation.
     */
    private ImageView atbilde1, atbilde2, atbilde3, atbilde4, atbilde5;
    /**
     * Pictures for the numbers 1 to 20 in order, so number n sits at index n - 1; these 20 entries
     * bound the operands that generateEquation may draw.
     */
    private int[] cipariImages = {R.drawable.cipars1, R.drawable.cipars2, R.drawable.cipars3, R.drawable.cipars4, R.drawable.cipars5, R.drawable.cipars6, R.drawable.cipars7, R.drawable.cipars8, R.drawable.cipars9, R.drawable.cipars10, R.drawable.cipars11, R.drawable.cipars12, R.drawable.cipars13, R.drawable.cipars14, R.drawable.cipars15, R.drawable.cipars16, R.drawable.cipars17, R.drawable.cipars18, R.drawable.cipars19, R.drawable.cipars20};

    private boolean isAnswered = false;

    /**
     * Rows solved in the current round; reaching 5 triggers the reset in ChoiceDragListener, and a
     * wrong drop that redraws a row does not lower it.
     */
    private int correctMatches = 0;
    /**
     * Opens the lielaks_mazaks screen and finishes this activity, so Back does not return to this
     * drill.
     */
    public void openActivity_main() {
        Intent intent = new Intent(this, lielaks_mazaks.class);
        startActivity(intent);
        finish();
    }

    private List<Integer> usedImages = new ArrayList<>();
    /**
     * Results already chosen in this round; generateEquation retries until it draws a result
     * missing from this list, so the rows get distinct results, and the list is cleared on every
     * wrong drop and at the end of a round.
     */
    private List<Integer> usedResults = new ArrayList<>();


    @SuppressLint("SourceLockedOrientationActivity")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        setContentView(R.layout.matem_9);
        final View decorView = getWindow().getDecorView();
        // Whenever the system bars reappear, the immersive flags are applied again so the drill
        // stays full screen.
        decorView.setOnSystemUiVisibilityChangeListener (new View.OnSystemUiVisibilityChangeListener() {
            @Override
            public void onSystemUiVisibilityChange(int visibility) {
                if (visibility == View.SYSTEM_UI_FLAG_VISIBLE)
                    decorView.setSystemUiVisibility(hideSystemBars());
            }
        });

        // The sakums button leaves the drill through openActivity_main.
        sakums = findViewById(R.id.sakums);
        sakums.setOnClickListener(view -> {
            openActivity_main();
        });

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

        // Fills all five rows before any drag can start, which also gives every slot its tag;
        // usedResults then holds five distinct results.
        generateEquation(1);
        generateEquation(2);
        generateEquation(3);
        generateEquation(4);
        generateEquation(5);

        // Each of the three blocks gives one option picture the touch listener from pari that
        // starts a drag; the drop listeners on the answer slots are replaced by fresh instances in
        // every block, so those set in the last block are the ones that remain.
        option = (ImageView)findViewById(R.id.option1ImageView);
        choice1 = (ImageView)findViewById(R.id.atbilde1);
        choice2 = (ImageView)findViewById(R.id.atbilde2);
        choice3 = (ImageView)findViewById(R.id.atbilde3);
        choice4 = (ImageView)findViewById(R.id.atbilde4);
        choice5 = (ImageView)findViewById(R.id.atbilde5);
        option.setOnTouchListener(new pari.ChoiceTouchListener());
        choice1.setOnDragListener(new ChoiceDragListener());
        choice2.setOnDragListener(new ChoiceDragListener());
        choice3.setOnDragListener(new ChoiceDragListener());
        choice4.setOnDragListener(new ChoiceDragListener());
        choice5.setOnDragListener(new ChoiceDragListener());

        option = (ImageView)findViewById(R.id.option2ImageView);
        choice1 = (ImageView)findViewById(R.id.atbilde1);
        choice2 = (ImageView)findViewById(R.id.atbilde2);
        choice3 = (ImageView)findViewById(R.id.atbilde3);
        choice4 = (ImageView)findViewById(R.id.atbilde4);
        choice5 = (ImageView)findViewById(R.id.atbilde5);
        option.setOnTouchListener(new pari.ChoiceTouchListener());
        choice1.setOnDragListener(new ChoiceDragListener());
        choice2.setOnDragListener(new ChoiceDragListener());
        choice3.setOnDragListener(new ChoiceDragListener());
        choice4.setOnDragListener(new ChoiceDragListener());
        choice5.setOnDragListener(new ChoiceDragListener());

        option = (ImageView)findViewById(R.id.option3ImageView);
        choice1 = (ImageView)findViewById(R.id.atbilde1);
        choice2 = (ImageView)findViewById(R.id.atbilde2);
        choice3 = (ImageView)findViewById(R.id.atbilde3);
        choice4 = (ImageView)findViewById(R.id.atbilde4);
        choice5 = (ImageView)findViewById(R.id.atbilde5);
        option.setOnTouchListener(new pari.ChoiceTouchListener());
        choice1.setOnDragListener(new ChoiceDragListener());
        choice2.setOnDragListener(new ChoiceDragListener());
        choice3.setOnDragListener(new ChoiceDragListener());
        choice4.setOnDragListener(new ChoiceDragListener());
        choice5.setOnDragListener(new ChoiceDragListener());



    }

    @SuppressWarnings("deprecation")
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Reapplies the immersive flags each time the window regains focus.
        if (hasFocus){
            getWindow().getDecorView().setSystemUiVisibility(hideSystemBars());
        }
    }
    /**
     * Draws two numbers for row index, which must be 1 to 5, shows them with a pulse, and tags
     * that row's answer slot with how the first number compares to the second.
     */
    private void generateEquation(int index) {
        Random rand = new Random();

        // Pārbaudām, vai visi iespējamie rezultāti ir izmantoti
        if (usedResults.size() >= 20*20*3) {
            Log.d("FadeMove", "Visi iespējamie rezultāti ir izmantoti!");
            return;
        }

        int operand1 = 0;
        int operand2 = 0;
        int result = 0;
        boolean validEquation = false;

        // Retries until the drawn result is new for this round; for example operation 1 with 7 and
        // 12 gives min 7, and if 7 is already in usedResults the whole draw repeats, otherwise 7
        // is recorded.
        while (!validEquation) {
            int operation = rand.nextInt(3); // 0 - max, 1 - min, 2 - vienāds
            switch (operation) {
                case 0: // Max
                    operand1 = rand.nextInt(20) + 1;
                    operand2 = rand.nextInt(20) + 1;
                    result = Math.max(operand1, operand2);
                    break;
                case 1: // Min
                    operand1 = rand.nextInt(20) + 1;
                    operand2 = rand.nextInt(20) + 1;
                    result = Math.min(operand1, operand2);
                    break;
                // Case 2 always makes equal operands; cases 0 and 1 can also draw equal numbers,
                // which likewise tag the slot "vienads".
                case 2: // Vienāds ar
                    operand1 = rand.nextInt(20) + 1;
                    operand2 = operand1;
                    result = operand1;
                    break;
            }

            // Pārbaudām, vai rezultāts jau tika izmantots
            if (!usedResults.contains(result)) {
                validEquation = true;
                usedResults.add(result);

            }
        }

        ImageView operand1ImageView;
        ImageView operand2ImageView;
        // Picks the row's two number views and pulses both for 1000 ms, repeated once.
        switch (index) {
            case 1:
                operand1ImageView = saskaitamais;
                operand2ImageView = saskaititajs;
                YoYo.with(Techniques.Pulse).duration(1000).repeat(1).playOn(operand1ImageView);
                YoYo.with(Techniques.Pulse).duration(1000).repeat(1).playOn(operand2ImageView);
                break;
            case 2:
                operand1ImageView = saskaitamais2;
                operand2ImageView = saskaititajs2;
                YoYo.with(Techniques.Pulse).duration(1000).repeat(1).playOn(operand1ImageView);
                YoYo.with(Techniques.Pulse).duration(1000).repeat(1).playOn(operand2ImageView);
                break;
            case 3:
                operand1ImageView = saskaitamais3;
                operand2ImageView = saskaititajs3;
                YoYo.with(Techniques.Pulse).duration(1000).repeat(1).playOn(operand1ImageView);
                YoYo.with(Techniques.Pulse).duration(1000).repeat(1).playOn(operand2ImageView);
                break;
            case 4:
                operand1ImageView = saskaitamais4;
                operand2ImageView = saskaititajs4;
                YoYo.with(Techniques.Pulse).duration(1000).repeat(1).playOn(operand1ImageView);
                YoYo.with(Techniques.Pulse).duration(1000).repeat(1).playOn(operand2ImageView);
                break;
            case 5:
                operand1ImageView = saskaitamais5;
                operand2ImageView = saskaititajs5;
                YoYo.with(Techniques.Pulse).duration(1000).repeat(1).playOn(operand1ImageView);
                YoYo.with(Techniques.Pulse).duration(1000).repeat(1).playOn(operand2ImageView);
                break;
            default:
                operand1ImageView = null;
                operand2ImageView = null;
                break;
        }

        // Subtracting 1 maps operands 1 to 20 onto indexes 0 to 19; operand 12 shows
        // cipariImages[11].
        operand1ImageView.setImageResource(cipariImages[operand1 - 1]);
        operand2ImageView.setImageResource(cipariImages[operand2 - 1]);

        ImageView answerImageView;
        switch (index) {
            case 1:
                answerImageView = atbilde1;
                break;
            case 2:
                answerImageView = atbilde2;
                break;
            case 3:
                answerImageView = atbilde3;
                break;
            case 4:
                answerImageView = atbilde4;
                break;
            case 5:
                answerImageView = atbilde5;
                break;
            default:
                answerImageView = null;
                break;
        }

        // Iestatīt pareizo atbildi uz atbildes ImageView tagu
        String tag;
        // The tag comes from the operands, not from result: with 7 and 12 the slot expects
        // "mazaks" whichever operation was drawn, and with 12 and 7 it expects "lielaks".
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
        // ChoiceDragListener accepts a drop only when the dropped view's tag equals this string
        // exactly.
        answerImageView.setTag(tag);
    }




    /**
     * Combines the flags for sticky immersive full screen: status and navigation bars hidden,
     * content laid out behind them and kept stable when they briefly show.
     */
    private int hideSystemBars(){
        return View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_FULLSCREEN;
    }



    /**
     * Handles drops on the answer slots; it returns true for every event, which Android requires
     * at ACTION_DRAG_STARTED for the view to receive the later drop, and only ACTION_DROP does any
     * work.
     */
    class ChoiceDragListener implements View.OnDragListener {

        @Override
        public boolean onDrag(View v, DragEvent event) {
            int action = event.getAction();
            switch (action) {
                case DragEvent.ACTION_DROP:
                    // The local state is the view passed to startDrag, that is the dragged option
                    // picture.
                    View view = (View) event.getLocalState();
                    ImageView target = (ImageView) v;
                    ImageView newOp = (ImageView) view;

                    String targetTag = (String) target.getTag();
                    String newOpTag = (String) newOp.getTag();
                    // A drop counts as correct only when the slot's tag equals the option's tag; a
                    // slot with a null tag never matches.
                    if (targetTag != null && targetTag.equals(newOpTag)) {
                        target.setImageDrawable(newOp.getDrawable());
                        // The matched slot loses its drag listener, so no later drop on it can be
                        // counted a second time, and its check mark is shown.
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


                        // Tags set by generateEquation are none of the atbilde names, so a correct
                        // drop reaches the default branch and the slot plays a 700 ms RubberBand.
                        YoYo.AnimationComposer animationComposer = null;
                        if (targetTag != null) {
                            switch (targetTag) {
                                case "atbilde1":
                                case "atbilde2":
                                case "atbilde3":
                                case "atbilde4":
                                case "atbilde5":
                                    break;
                                default:
                                    // Citiem tagiem pareizo atbildi izceļ ar RubberBand animāciju
                                    animationComposer = YoYo.with(Techniques.RubberBand);
                                    break;
                            }
                        }

                        if (animationComposer != null) {
                            animationComposer.duration(700).playOn(target);
                        }
                    } else {
                        Log.d("FadeMove", "Tag neatbilst, tāpēc ģenerēts jauns vienādojums");
                        // On a wrong drop the round's used results are cleared and only the target
                        // row gets new numbers and a new tag; the other rows keep theirs and
                        // correctMatches stays as it was.
                        if (target.equals(atbilde1)) {
                            usedImages.clear();
                            usedResults.clear();
                            generateEquation(1);
                        } else if (target.equals(atbilde2)) {
                            usedImages.clear();
                            usedResults.clear();
                            generateEquation(2);
                        } else if (target.equals(atbilde3)) {
                            usedImages.clear();
                            usedResults.clear();
                            generateEquation(3);
                        } else if (target.equals(atbilde4)) {
                            usedImages.clear();
                            usedResults.clear();
                            generateEquation(4);
                        } else if (target.equals(atbilde5)) {
                            usedImages.clear();
                            usedResults.clear();
                            generateEquation(5);
                        }
                    }


                    // Same test as above; this branch is where a correct drop is counted.
                    if (targetTag != null && targetTag.equals(newOpTag)) {

                        CountDownTimer countDownTimer = new CountDownTimer(500, 500) {
                            @Override
                            public void onTick(long l) {

                            }

                            @Override
                            public void onFinish() {

                            }

                        }.start();

                        target.setImageDrawable(newOp.getDrawable());

                        correctMatches++;

                        // After the fifth correct slot the lists and counter reset at once, and
                        // the rows are rebuilt 500 ms later so the last match stays visible
                        // briefly.
                        if (correctMatches == 5) { // Ja visi 5 ir pareizi atbildēti
                            usedImages.clear();
                            usedResults.clear();
                            correctMatches = 0; // Atiestatām skaitītāju
                            CountDownTimer countDownTimer1 = new CountDownTimer(500, 500) {
                                @Override
                                public void onTick(long millisUntilFinished) {}

                                @Override
                                public void onFinish() {
                                    // Regenerating first sets new numbers and tags; the slot
                                    // pictures are then cleared and replaced by the empty answer
                                    // frame.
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

                                    // Atiestatām "pareizi" ImageView redzamību uz "invisible"
                                    pareizi1.setVisibility(View.INVISIBLE);
                                    pareizi2.setVisibility(View.INVISIBLE);
                                    pareizi3.setVisibility(View.INVISIBLE);
                                    pareizi4.setVisibility(View.INVISIBLE);
                                    pareizi5.setVisibility(View.INVISIBLE);

                                    atbilde1.setImageResource(R.drawable.atbild_ramis_2);
                                    atbilde2.setImageResource(R.drawable.atbild_ramis_2);
                                    atbilde3.setImageResource(R.drawable.atbild_ramis_2);
                                    atbilde4.setImageResource(R.drawable.atbild_ramis_2);
                                    atbilde5.setImageResource(R.drawable.atbild_ramis_2);

                                    // Atjaunināt OnDragListener visām ChoiceImageView
                                    ChoiceDragListener dragListener = new ChoiceDragListener();
                                    // choice1 to choice5 are the same views as atbilde1 to
                                    // atbilde5, so this restores the drop handling removed on each
                                    // correct match, with one listener instance serving all five.
                                    choice1.setOnDragListener(dragListener);
                                    choice2.setOnDragListener(dragListener);
                                    choice3.setOnDragListener(dragListener);
                                    choice4.setOnDragListener(dragListener);
                                    choice5.setOnDragListener(dragListener);
                                }
                            }.start();
                        }

                    }else {
                        // On a wrong drop the dragged option picture is made visible again.
                        view.setVisibility(View.VISIBLE);
                        CountDownTimer countDownTimer = new CountDownTimer(500, 500) {
                            @Override
                            public void onTick(long l) {

                            }

                            @Override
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
     * Starts a drag on ACTION_DOWN with the touched view as both shadow and local state, the
     * object ChoiceDragListener reads back; the clip data is empty text, and every other touch
     * action returns false.
     */
    static final class ChoiceTouchListener implements View.OnTouchListener {
        @Override
        public boolean onTouch(View view, MotionEvent motionEvent) {



            if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                ClipData data = ClipData.newPlainText("", "");
                View.DragShadowBuilder shadowBuilder = new View.DragShadowBuilder(view);
                view.startDrag(data, shadowBuilder, view, 0);

                return true;
            }else {
                return false;
            }
        }
    }
}
