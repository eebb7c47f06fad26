/*
 * Runs an addition matching game: five equations each show two operand digit images, and the
 * player drags one of five answer images onto the matching answer slot. onCreate binds the views,
 * tags each option with the name of the slot it answers, moves the options through a fixed layout
 * mapping and fills all five equations through generateEquation, which also puts each correct sum
 * image on the option with the same index. ChoiceDragListener compares the dropped option's tag
 * with the slot's tag: a match copies the image and disables that slot, and a miss regenerates
 * that equation and rearranges the options. Both paths share the counters and used-value lists;
 * four misses call resetGame, and five matches start a new round after a 500 ms timer.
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

/**
 * All game state lives in instance fields, so each new instance of the activity starts with empty
 * lists and zero counters.
 */
public class matem_2 extends AppCompatActivity {
    /**
     * Button that leaves the game through openActivity_main.
     */
    ImageView sakums;

    // Draggable option ImageView elements
    private ImageView option1ImageView, option2ImageView, option3ImageView, option4ImageView, option5ImageView;

    // Addend ImageViews of each equation
    private ImageView saskaitamais, saskaititajs;
    /**
     * Each numbered pair holds the two operands of the equation with that number;
     * generateEquation(n) writes only pair n.
     */
    private ImageView saskaitamais2, saskaititajs2;
    private ImageView saskaitamais3, saskaititajs3;
    private ImageView saskaitamais4, saskaititajs4;
    private ImageView saskaitamais5, saskaititajs5;

    // ImageView elements representing answers
    private ImageView atbilde1, atbilde2, atbilde3, atbilde4, atbilde5;

    // Drop targets and the option being set up
    private ImageView choice1, choice2,choice3,choice4,choice5, option;

    /**
     * Starts salidzizvelne and finishes this activity, so Back from the next screen does not
     * return to a half-played round.
     */
    public void openActivity_main() {
        Intent intent = new Intent(this, salidzizvelne.class);
        startActivity(intent);
        finish();
    }

    /**
     * Index k holds the image for value k+1, so operand n uses index n-1 and a sum s uses index
     * s-1; the twenty entries cover every sum of two operands from 1 to 10.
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

    private boolean isAnswered = false;


    /**
     * Misses since the last reset; the drop handler calls resetGame once this reaches 4, and
     * resetGame and round completion both set it back to 0.
     */
    private int incorrectAttempts = 0;
    /**
     * Matched slots in the current round; at 5 the round restarts, and a matched slot loses its
     * drag listener, so it cannot be counted twice in a round.
     */
    private int correctMatches = 0;
    /**
     * Indexes handed out by getRandomUnusedImage; it is cleared only in resetGame and on round
     * completion.
     */
    private List<Integer> usedImages = new ArrayList<>();

    /**
     * Sum indexes already on the board, so no two equations in a round share an answer image; each
     * generateEquation call adds one, including the regenerations after a miss.
     */
    private List<Integer> usedResults = new ArrayList<>();
    /**
     * Setup order matters: the views must be bound and tagged before shuffleOptions and
     * generateEquation, because both read the option and operand fields and the drop handler
     * relies on the tags.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.matem_2);
        View decorView = getWindow().getDecorView();

        // Immersive sticky mode lets a swipe show the bars again, so this listener reapplies the
        // hiding flags as soon as the system reports them visible.
        decorView.setOnSystemUiVisibilityChangeListener(
                new View.OnSystemUiVisibilityChangeListener() {
                    @Override
                    public void onSystemUiVisibilityChange(int visibility) {

                        // Hide the system bars again once they become visible
                        if (visibility == View.SYSTEM_UI_FLAG_VISIBLE) {
                            decorView.setSystemUiVisibility(hideSystemBars());
                        }

                    }
                });

                sakums = findViewById(R.id.sakums);

                // Only this click leaves the activity; sakums is looked up again below, which
                // returns the same view.
                sakums.setOnClickListener(v -> {
                        openActivity_main();
                });
                // Initialize ImageView elements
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
                // The tag on option n names slot atbilde n; a drop counts as correct only when
                // this tag equals the target slot's tag.
                option1ImageView.setTag("atbilde1");
                option2ImageView.setTag("atbilde2");
                option3ImageView.setTag("atbilde3");
                option4ImageView.setTag("atbilde4");
                option5ImageView.setTag("atbilde5");

                //vertibas sajauc
                shuffleOptions();

                // usedResults is empty here, so the five calls give five different sums, and call
                // n places its answer image on option n.
                generateEquation(1);
                generateEquation(2);
                generateEquation(3);
                generateEquation(4);
                generateEquation(5);

                //1
                    option=findViewById(R.id.option1ImageView);
                    // choice1 to choice5 are the same views as atbilde1 to atbilde5; each block
                    // repeats the lookups and gets the same objects.
                    choice1=findViewById(R.id.atbilde1);
                    choice2=findViewById(R.id.atbilde2);
                    choice3=findViewById(R.id.atbilde3);
                    choice4=findViewById(R.id.atbilde4);
                    choice5=findViewById(R.id.atbilde5);

                    // The touch listener comes from the pari class; the drop handler needs the
                    // dragged view as the drag's local state.
                    option.setOnTouchListener(new pari.ChoiceTouchListener());

                    // Each block replaces the drag listeners set by the block before it, so every
                    // slot ends with one ChoiceDragListener; any of them handles drops from every
                    // option because matching goes by tags.
                    choice1.setOnDragListener(new ChoiceDragListener());
                    choice2.setOnDragListener(new ChoiceDragListener());
                    choice3.setOnDragListener(new ChoiceDragListener());
                    choice4.setOnDragListener(new ChoiceDragListener());
                    choice5.setOnDragListener(new ChoiceDragListener());


                    //2
                    option=findViewById(R.id.option2ImageView);
                    choice1=findViewById(R.id.atbilde1);
                    choice2=findViewById(R.id.atbilde2);
                    choice3=findViewById(R.id.atbilde3);
                    choice4=findViewById(R.id.atbilde4);
                    choice5=findViewById(R.id.atbilde5);


                    option.setOnTouchListener(new pari.ChoiceTouchListener());

                    choice1.setOnDragListener(new ChoiceDragListener());
                    choice2.setOnDragListener(new ChoiceDragListener());
                    choice3.setOnDragListener(new ChoiceDragListener());
                    choice4.setOnDragListener(new ChoiceDragListener());
                    choice5.setOnDragListener(new ChoiceDragListener());


                    //3
                    option=findViewById(R.id.option3ImageView);
                    choice1=findViewById(R.id.atbilde1);
                    choice2=findViewById(R.id.atbilde2);
                    choice3=findViewById(R.id.atbilde3);
                    choice4=findViewById(R.id.atbilde4);
                    choice5=findViewById(R.id.atbilde5);


                    option.setOnTouchListener(new pari.ChoiceTouchListener());

                    choice1.setOnDragListener(new ChoiceDragListener());
                    choice2.setOnDragListener(new ChoiceDragListener());
                    choice3.setOnDragListener(new ChoiceDragListener());
                    choice4.setOnDragListener(new ChoiceDragListener());
                    choice5.setOnDragListener(new ChoiceDragListener());



                    //4
                    option=findViewById(R.id.option4ImageView);
                    choice1=findViewById(R.id.atbilde1);
                    choice2=findViewById(R.id.atbilde2);
                    choice3=findViewById(R.id.atbilde3);
                    choice4=findViewById(R.id.atbilde4);
                    choice5=findViewById(R.id.atbilde5);


                    option.setOnTouchListener(new pari.ChoiceTouchListener());

                    choice1.setOnDragListener(new ChoiceDragListener());
                    choice2.setOnDragListener(new ChoiceDragListener());
                    choice3.setOnDragListener(new ChoiceDragListener());
                    choice4.setOnDragListener(new ChoiceDragListener());
                    choice5.setOnDragListener(new ChoiceDragListener());


                    //5
                    option=findViewById(R.id.option5ImageView);
                    choice1=findViewById(R.id.atbilde1);
                    choice2=findViewById(R.id.atbilde2);
                    choice3=findViewById(R.id.atbilde3);
                    choice4=findViewById(R.id.atbilde4);
                    choice5=findViewById(R.id.atbilde5);


                    // The last block leaves the option field pointing at option5ImageView.
                    option.setOnTouchListener(new pari.ChoiceTouchListener());

                    choice1.setOnDragListener(new ChoiceDragListener());
                    choice2.setOnDragListener(new ChoiceDragListener());
                    choice3.setOnDragListener(new ChoiceDragListener());
                    choice4.setOnDragListener(new ChoiceDragListener());
                    choice5.setOnDragListener(new ChoiceDragListener());


    }

    //full screen
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Regaining focus, for example after a dialog closes or the app returns from the
        // background, can bring the bars back, so the same flags are applied again.
        if (hasFocus) {


            getWindow().getDecorView().setSystemUiVisibility(hideSystemBars());

        }
    }

    /**
     * Moves the five options on screen while each keeps its own image and tag, so the matching
     * still goes by tag after the move.
     */
    private void shuffleOptions() {
        // Iegūst visas optiona ImageView atsauces
        List<ImageView> optionImageViews = new ArrayList<>();
        optionImageViews.add(option1ImageView);
        optionImageViews.add(option2ImageView);
        optionImageViews.add(option3ImageView);
        optionImageViews.add(option4ImageView);
        optionImageViews.add(option5ImageView);

        // Sajauc sarakstu
        Collections.shuffle(optionImageViews);

        // Saglabā to pašu attēlu, bet maina tā vietu konstrainera izkārtojumā
        ConstraintLayout.LayoutParams layoutParams1 = (ConstraintLayout.LayoutParams) option1ImageView.getLayoutParams();
        // These casts require every option to be a direct child of a ConstraintLayout; any other
        // parent makes getLayoutParams return a different type and the cast throws.
        ConstraintLayout.LayoutParams layoutParams2 = (ConstraintLayout.LayoutParams) option2ImageView.getLayoutParams();
        ConstraintLayout.LayoutParams layoutParams3 = (ConstraintLayout.LayoutParams) option3ImageView.getLayoutParams();
        ConstraintLayout.LayoutParams layoutParams4 = (ConstraintLayout.LayoutParams) option4ImageView.getLayoutParams();
        ConstraintLayout.LayoutParams layoutParams5 = (ConstraintLayout.LayoutParams) option5ImageView.getLayoutParams();

        // Piešķir tiem jaunu vietu konstrainera izkārtojumā
        option1ImageView.setLayoutParams(layoutParams3); // Pārvieto option1ImageView uz option3ImageView vietu
        // The mapping is fixed: 1 to 3, 2 to 4, 3 to 1, 4 to 5, 5 to 2. Each call reads the
        // current params, so a second call applies the mapping to the new positions; option1 then
        // takes option3's current params, which are option1's original ones.
        option2ImageView.setLayoutParams(layoutParams4); // Pārvieto option2ImageView uz option4ImageView vietu
        option3ImageView.setLayoutParams(layoutParams1); // Pārvieto option3ImageView uz option1ImageView vietu
        option4ImageView.setLayoutParams(layoutParams5); // Pārvieto option4ImageView uz option5ImageView vietu
        option5ImageView.setLayoutParams(layoutParams2); // Pārvieto option5ImageView uz option2ImageView vietu
    }
    /**
     * Draws two operands from 1 to 10 with a sum not yet on the board, pulses and sets the operand
     * images of row n, and puts the sum image on option n; an index outside 1 to 5 returns before
     * any view changes.
     */
    private void generateEquation(int opassaskaitamaisIndex) {
        // A new Random is created on each call, and the retry loop uses it until it finds an
        // unused sum.
        Random random = new Random();
        int operand1 = 0, operand2 = 0, result = 0;

        do {
            operand1 = random.nextInt(10) + 1; // Generē gadījuma skaitli no 1 līdz 10
            operand2 = random.nextInt(10) + 1; // Generē otru gadījuma skaitli no 1 līdz 10
            // The modulo and the branch below give the sum minus one. For 3 + 4 = 7, 7 % 20 = 7
            // and the result is 6, the index of the seventh image. For 10 + 10 = 20, 20 % 20 = 0,
            // which the branch maps to index 19.
            result = (operand1 + operand2) % cipariImages.length;
            // Only a sum of exactly 20 reaches 0 here, because sums run from 2 to 20.
            if (result == 0) {
                result = cipariImages.length - 1;
            } else {
                result -= 1;
            }
        } while (usedResults.contains(result)); // Ja jau ir bijis šāds rezultāts, ģenerē jaunu ekvivalenci

        // Recording the result before the views are set lets later calls in the same round skip
        // this sum.
        usedResults.add(result); // Pievieno izmantoto rezultātu sarakstam

        // Iegūstiet attēlus
        int answerResId;
        ImageView opassaskaitamais, opassaskaititajs;

        // Iegūstiet atbilstošo ImageView un pielietojiet tam Animation
        switch (opassaskaitamaisIndex) {
            // Each case picks the row's two operand views, reserves one image index and pulses
            // both views; only the chosen views differ between cases.
            case 1:
                opassaskaitamais = saskaitamais;
                opassaskaititajs = saskaititajs;
                // Palaist animāciju
                getRandomUnusedImage();
                // repeat(1) plays the pulse a second time, so each operand view pulses for about 2
                // seconds in total.
                YoYo.with(Techniques.Pulse)
                        .duration(1000) // Animācijas ilgums milisekundēs
                        .repeat(1) // Animācijas atkārtojumu skaits (ja nepieciešams)
                        .playOn(opassaskaitamais);

                // Atkārtoti palaist animāciju uz opassaskaitajs ImageView
                YoYo.with(Techniques.Pulse)
                        .duration(1000) // Animācijas ilgums milisekundēs
                        .repeat(1) // Animācijas atkārtojumu skaits (ja nepieciešams)
                        .playOn(opassaskaititajs);
                break;
            case 2:
                opassaskaitamais = saskaitamais2;
                opassaskaititajs = saskaititajs2;
                getRandomUnusedImage();
                YoYo.with(Techniques.Pulse)
                        .duration(1000) // Animācijas ilgums milisekundēs
                        .repeat(1) // Animācijas atkārtojumu skaits (ja nepieciešams)
                        .playOn(opassaskaitamais);

                // Atkārtoti palaist animāciju uz opassaskaitajs ImageView
                YoYo.with(Techniques.Pulse)
                        .duration(1000) // Animācijas ilgums milisekundēs
                        .repeat(1) // Animācijas atkārtojumu skaits (ja nepieciešams)
                        .playOn(opassaskaititajs);

                break;
            case 3:
                opassaskaitamais = saskaitamais3;
                opassaskaititajs = saskaititajs3;
                getRandomUnusedImage();
                YoYo.with(Techniques.Pulse)
                        .duration(1000) // Animācijas ilgums milisekundēs
                        .repeat(1) // Animācijas atkārtojumu skaits (ja nepieciešams)
                        .playOn(opassaskaitamais);

                // Atkārtoti palaist animāciju uz opassaskaitajs ImageView
                YoYo.with(Techniques.Pulse)
                        .duration(1000) // Animācijas ilgums milisekundēs
                        .repeat(1) // Animācijas atkārtojumu skaits (ja nepieciešams)
                        .playOn(opassaskaititajs);

                break;
            case 4:
                opassaskaitamais = saskaitamais4;
                opassaskaititajs = saskaititajs4;
                getRandomUnusedImage();
                YoYo.with(Techniques.Pulse)
                        .duration(1000) // Animācijas ilgums milisekundēs
                        .repeat(1) // Animācijas atkārtojumu skaits (ja nepieciešams)
                        .playOn(opassaskaitamais);

                // Atkārtoti palaist animāciju uz opassaskaitajs ImageView
                YoYo.with(Techniques.Pulse)
                        .duration(1000) // Animācijas ilgums milisekundēs
                        .repeat(1) // Animācijas atkārtojumu skaits (ja nepieciešams)
                        .playOn(opassaskaititajs);

                break;
            case 5:
                opassaskaitamais = saskaitamais5;
                opassaskaititajs = saskaititajs5;
                getRandomUnusedImage();
                YoYo.with(Techniques.Pulse)
                        .duration(1000) // Animācijas ilgums milisekundēs
                        .repeat(1) // Animācijas atkārtojumu skaits (ja nepieciešams)
                        .playOn(opassaskaitamais);

                // Atkārtoti palaist animāciju uz opassaskaitajs ImageView
                YoYo.with(Techniques.Pulse)
                        .duration(1000) // Animācijas ilgums milisekundēs
                        .repeat(1) // Animācijas atkārtojumu skaits (ja nepieciešams)
                        .playOn(opassaskaititajs);

                break;
            default:
                return;
        }

        // Pievienojiet resursa ID mainīgajam atbilstošajam pamatojuma skaitlim
        if (operand1 < cipariImages.length && operand2 < cipariImages.length) {
            // Operands are at most 10, so the indexes used here run from 0 to 9; for an operand of
            // 4 the view gets cipariImages[3].
            opassaskaitamais.setImageResource(cipariImages[operand1 - 1]);
            opassaskaititajs.setImageResource(cipariImages[operand2 - 1]);
        }

        // Iegūstiet attēlu resursa ID pareizajai atbildei
        switch (opassaskaitamaisIndex) {
            case 1:
                // The answer image does not depend on the row; for operands 6 and 5, result is 10
                // and the answer is cipariImages[10].
                answerResId = cipariImages[result];
                break;
            case 2:
                answerResId = cipariImages[result];
                break;
            case 3:
                answerResId = cipariImages[result];
                break;
            case 4:
                answerResId = cipariImages[result];
                break;
            case 5:
                answerResId = cipariImages[result];
                break;
            default:
                // This default is reached only for an index outside 1 to 5, and the first switch
                // has already returned for those.
                return;
        }


        // Iderīgiet ImageView elementu pareizajai atbildei
        ImageView answerImageView = null;
        switch (opassaskaitamaisIndex) {
            case 1:
                // Option n carries tag "atbilde" + n, so the image put here is the one that must
                // land on slot atbilde n.
                answerImageView = option1ImageView;
                break;
            case 2:
                answerImageView = option2ImageView;
                break;
            case 3:
                answerImageView = option3ImageView;
                break;
            case 4:
                answerImageView = option4ImageView;
                break;
            case 5:
                answerImageView = option5ImageView;
                break;
        }


        // Iestatiet attēlu ImageView elementā
        answerImageView.setImageResource(answerResId);
    }



    /**
     * Picks random indexes into cipariImages until it finds one not in usedImages, then records
     * and returns it.
     */
    private int getRandomUnusedImage() {
        Random random = new Random();
        int index;
        do {
            // Values run from 0 to 19; each pick is retried while the index is already in the
            // list.
            index = random.nextInt(cipariImages.length);
        } while (usedImages.contains(index));
        // Recording the index keeps it out of every later pick until usedImages is cleared.
        usedImages.add(index);
        return index;
    }







    /**
     * Starts a fresh round after too many misses: it clears the used lists and counters, puts the
     * placeholder image back on all slots, re-enables the slots and builds five new equations.
     */
    private void resetGame() {
        usedImages.clear();
        usedResults.clear();
        correctMatches = 0; // Atjauno correctMatches uz 0
        // A match copies the dropped image onto its slot, so each slot gets its placeholder image
        // back here.
        List<ImageView> answerImageViews = Arrays.asList(atbilde1, atbilde2, atbilde3, atbilde4, atbilde5);
        for (ImageView answerImageView : answerImageViews) {
            answerImageView.setImageDrawable(null); // Notīra ImageView attēlu

            // Atiestata atbildes ImageView uz oriģinālo bildes avotu
            answerImageView.setImageResource(R.drawable.atbild_ramis_2);
        }

        // The choice views are the atbilde slots; a match removes a slot's drag listener, so new
        // listeners are attached here to make every slot accept drops again.
        List<View> views = Arrays.asList(choice1,choice2,choice3,choice4,choice5);
        for (View view : views) {
            view.setOnDragListener(new ChoiceDragListener());
        }

        // Atkārtoti ģenerē spēli
        for (int i = 1; i <= 5; i++) {
            // Both used lists were cleared above, so these five calls again draw five different
            // sums.
            generateEquation(i);
        }

        // The counter is reset last; the drop handler checks the 4-miss limit right after the
        // generateEquation call for the missed slot.
        incorrectAttempts = 0; // Atjauno kļūdaino mēģinājumu skaitu uz 0
    }




    //full screen
    private int hideSystemBars() {
        // Layout flags keep the content laid out behind the bars, hide flags remove the status and
        // navigation bars, and immersive sticky lets a swipe show them only for a short time.
        return View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
    }

    /**
     * Handles drops on the answer slots; one instance per slot, all sharing the activity's
     * counters and lists.
     */
    class ChoiceDragListener implements View.OnDragListener {

        @Override
        public boolean onDrag(View v, DragEvent event) {
            // Only ACTION_DROP does any work; every other event falls through to return true.
            switch (event.getAction()) {
                case DragEvent.ACTION_DROP:
                    // The local state is the dragged option view passed to startDrag; these casts
                    // assume both views are ImageViews.
                    View view = (View) event.getLocalState();

                    ImageView dropTarget = (ImageView) v;
                    ImageView dropped = (ImageView) view;

                    // Tags on the slots are read as Strings and compared with the option tags set
                    // in onCreate.
                    String tagDropTarget = (String) dropTarget.getTag();
                    String tagDropped = (String) dropped.getTag();

                    switch (tagDropTarget) {
                        case "atbilde1":
                        case "atbilde2":
                        case "atbilde3":
                        case "atbilde4":
                        case "atbilde5":
                            // On a miss the slot number is the last character of the target tag,
                            // and that equation is drawn again with a new sum. For "atbilde3" this
                            // parses "3" and calls generateEquation(3), which also replaces
                            // option3's image.
                            if (!tagDropTarget.equals(tagDropped)) {
                                incorrectAttempts++;
                                String lastCharacter = tagDropTarget.substring(tagDropTarget.length() - 1);
                                int answerNumber = Integer.parseInt(lastCharacter);
                                generateEquation(answerNumber);

                                // Pārbaudiet, vai sasniegts kļūdaino mēģinājumu limits
                                if (incorrectAttempts >= 4) {
                                    // The fourth miss restarts the whole board; fewer misses only
                                    // change the missed row.
                                    resetGame();
                                }
                            }
                            break;


                        default:
                            Log.e("MyApp", "Nedefinēta tagDropTarget vērtība");
                            break;
                    }
                    // A match copies the option's image onto the slot, disables that slot,
                    // animates it and counts it; a miss reaches the else branch after the switch
                    // above has already run.
                    if (tagDropTarget != null && tagDropTarget.equals(tagDropped))
                    {CountDownTimer countDownTimer = new CountDownTimer(500, 500) {
                        @Override
                        public void onTick(long millisUntilFinished) {
                        }

                        @Override
                        public void onFinish() {

                        }
                    }.start();
                        // The dropped option's image becomes the slot's image, so the slot shows
                        // the answer that was placed there.
                        dropTarget.setImageDrawable(dropped.getDrawable());
                        if (tagDropTarget != null && tagDropTarget.equals(tagDropped)) {
                            dropTarget.setImageDrawable(dropped.getDrawable());
                            switch (tagDropTarget) {
                                case "atbilde1":
                                    // Removing the drag listener stops further drops on a solved
                                    // slot, so correctMatches cannot count it twice; resetGame and
                                    // round completion attach new listeners.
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
                                switch (tagDropTarget) {
                                    case "atbilde1":
                                    case "atbilde2":
                                    case "atbilde3":
                                    case "atbilde4":
                                    case "atbilde5":

                                        // Every matched tag gets the RubberBand animation; the
                                        // RotateIn branch runs only for a tag outside atbilde1 to
                                        // atbilde5.
                                        animation = YoYo.with(Techniques.RubberBand);
                                        break;
                                    default:

                                        animation = YoYo.with(Techniques.RotateIn);
                                        break;
                                }
                                if (animation != null) {
                                    // The animation plays for 700 ms on the slot, not on the
                                    // dragged option.
                                    animation.duration(700).playOn(dropTarget);
                                }
                            }

                        }

                        // Counted only in the match branch; a miss never changes this counter.
                        correctMatches++;
                        // On the fifth match the lists and counters are cleared at once, and the
                        // board is rebuilt after 500 ms so the last matched image stays on screen
                        // briefly.
                        if (correctMatches == 5) {
                            usedImages.clear();
                            usedResults.clear();
                            correctMatches = 0; // Atjauno correctMatches uz 0
                            incorrectAttempts = 0;
                            // Only onFinish does work: it regenerates the equations, puts the
                            // placeholder image back on the slots and re-enables them.
                            CountDownTimer startNewRound = new CountDownTimer(500, 500) {
                                public void onTick(long millisUntilFinished) {
                                    // Nav nepieciešami atkārtoti izpildāmi darbības
                                }

                                public void onFinish() {
                                    // Atkārtoti ģenerē spēli
                                    generateEquation(1);
                                    // The used lists were cleared before the timer started, so
                                    // these calls draw five new different sums.
                                    generateEquation(2);
                                    generateEquation(3);
                                    generateEquation(4);
                                    generateEquation(5);

                                    // Nodēvē atbildes ImageView resursiem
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




                                    // Pievieno jaunus noklusējuma velkšanas un nomešanas klausītājus
                                    choice1.setOnDragListener(new ChoiceDragListener());
                                    // The slots lost their drag listeners when they were matched,
                                    // so new ones are needed for the next round.
                                    choice2.setOnDragListener(new ChoiceDragListener());
                                    choice3.setOnDragListener(new ChoiceDragListener());
                                    choice4.setOnDragListener(new ChoiceDragListener());
                                    choice5.setOnDragListener(new ChoiceDragListener());
                                }
                            }.start();
                        }

                    } else {
                        // A missed drop leaves the option visible and then moves all options
                        // through shuffleOptions, in addition to the equation regenerated above.
                        view.setVisibility(View.VISIBLE);
                        shuffleOptions();
                        CountDownTimer countDownTimer = new CountDownTimer(500, 500) {
                            @Override
                            public void onTick(long millisUntilFinished) {
                            }

                            @Override
                            public void onFinish() {

                            }
                        }.start();
                    }

                    break;

                default:
                    break;
            }
            // Returning true for every event, including ACTION_DRAG_STARTED, keeps this slot
            // receiving the rest of the drag, including the drop.
            return true;
        }

    }

    /**
     * Starts a drag from an option when it is touched, passing the view itself as local state so
     * the drop handler can read its tag and image.
     */
    private final class ChoiceTouchListener implements View.OnTouchListener {

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            // Only the first touch of a gesture starts a drag; later move and up events return
            // false.
            if (event.getAction() == MotionEvent.ACTION_DOWN)
            {


                // The clip data is empty because the drop handler reads the local state, not the
                // clip.
                ClipData data = ClipData.newPlainText("","");
                View.DragShadowBuilder shadowBuilder = new View.DragShadowBuilder(v);
                // The shadow is a picture of the touched view, and the flags are 0.
                v.startDrag(data, shadowBuilder, v, 0);
                return true;
            } else {
                // Returning false for other events does not consume them, so they are passed on to
                // other handlers.
                return false;
            }
        }
    }
}
