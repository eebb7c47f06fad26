/*
 * Runs a matching game of five addition sums: each sum shows two number images from 1 to 5, and
 * its result image sits on one of five draggable options that the player drops onto five answer
 * frames. onCreate binds the views, tags option N with "atbildeN", rearranges the options and
 * fills all five sums through generateEquation. It then attaches a touch listener to each option
 * and a ChoiceDragListener to each answer frame. The drop listener compares the dragged option's
 * tag with the frame's tag: a wrong drop rebuilds that frame's sum, four wrong drops call
 * resetGame, and five correct drops refill every sum after half a second. The fields usedResults,
 * usedImages, incorrectAttempts and correctMatches are shared by these paths and are cleared
 * together before a full refill, so the new sums can again be distinct.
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
import androidx.constraintlayout.widget.ConstraintLayout;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Random;

/**
 * Activity that holds the whole game state; the inner listener classes and lambdas read and write
 * its fields directly.
 */
public class matem_1 extends AppCompatActivity {

    // Sakuma lapa
    ImageView sakums;
    // Tekstu un lielu attēlu mainīgie
    private ImageView option1ImageView, option2ImageView, option3ImageView, option4ImageView, option5ImageView;
    /**
     * Left and right addend views of sums 1 to 5; generateEquation(N) writes the Nth pair.
     */
    private ImageView saskaitamais, saskaititajs, saskaitamais2, saskaititajs2, saskaitamais3, saskaititajs3, saskaitamais4, saskaititajs4, saskaitamais5, saskaititajs5;
    /**
     * Drop frames for the five sums; each shows the placeholder frame image until a correct
     * option's image is copied into it.
     */
    private ImageView atbilde1, atbilde2, atbilde3, atbilde4, atbilde5;
    /**
     * Number drawables in order, so index i shows the number i + 1; generateEquation uses a local
     * array with the same entries.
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
     * Scratch reference reused in onCreate to attach a touch listener to each option in turn.
     */
    private ImageView option;
    /**
     * After onCreate these refer to the same views as atbilde1 to atbilde5; resetGame and the
     * refill timer re-attach drag listeners through them.
     */
    private ImageView choice1, choice2, choice3, choice4, choice5;
    /**
     * Wrong drops since the last reset; the fourth one triggers resetGame.
     */
    private int incorrectAttempts = 0;
    /**
     * Correct drops in the current round; reaching 5 refills the board.
     */
    private int correctMatches = 0;
    /**
     * Grows by one index on every generateEquation call with N from 1 to 5 and is emptied only by
     * resetGame or after a full round.
     */
    private List<Integer> usedImages = new ArrayList<>(); // Saraksts ar jau izmantotajiem attēlu indeksiem
    /**
     * Sums already on the board; a new sum is redrawn until it differs from all of these.
     */
    private List<Integer> usedResults = new ArrayList<>(); // Saraksts ar jau izmantotajiem rezultātiem

    // Pāreja uz salidzizvelne aktivitāti
    public void openActivity_main() {
        // Opens salidzizvelne; finish() then removes this activity, so Back does not return to
        // this game.
        Intent intent = new Intent(this, salidzizvelne.class);
        startActivity(intent);
        finish();
    }

    // Funkcija, kas inicializē aktivitātes skatu
    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.matem_1);



        // Sistēmas joslu paslēpšana
        View decorView = getWindow().getDecorView();
        // Whenever the system bars come back (flags equal SYSTEM_UI_FLAG_VISIBLE), the immersive
        // flags are applied again, so bars shown by a swipe are hidden once more.
        decorView.setOnSystemUiVisibilityChangeListener(visibility -> {
            if (visibility == View.SYSTEM_UI_FLAG_VISIBLE) {
                decorView.setSystemUiVisibility(hideSystemBars());
            }
        });

        sakums = (ImageView) findViewById(R.id.sakums);
        // The start button leaves the game for salidzizvelne.
        sakums.setOnClickListener(view -> openActivity_main());

        // Tekstu un lielu attēlu inicializācija
        option1ImageView = (ImageView) findViewById(R.id.option1ImageView);
        option2ImageView = (ImageView) findViewById(R.id.option2ImageView);
        option3ImageView = (ImageView) findViewById(R.id.option3ImageView);
        option4ImageView = (ImageView) findViewById(R.id.option4ImageView);
        option5ImageView = (ImageView) findViewById(R.id.option5ImageView);

        saskaitamais = (ImageView) findViewById(R.id.saskaitamais);
        saskaititajs = (ImageView) findViewById(R.id.saskaititajs);
        saskaitamais2 = (ImageView) findViewById(R.id.saskaitamais2);
        saskaititajs2 = (ImageView) findViewById(R.id.saskaititajs2);
        saskaitamais3 = (ImageView) findViewById(R.id.saskaitamais3);
        saskaititajs3 = (ImageView) findViewById(R.id.saskaititajs3);
        saskaitamais4 = (ImageView) findViewById(R.id.saskaitamais4);
        saskaititajs4 = (ImageView) findViewById(R.id.saskaititajs4);
        saskaitamais5 = (ImageView) findViewById(R.id.saskaitamais5);
        saskaititajs5 = (ImageView) findViewById(R.id.saskaititajs5);

        sakums = (ImageView) findViewById(R.id.sakums);

        // Inicializē atbildes attēlus
        atbilde1 = (ImageView) findViewById(R.id.atbilde1);
        atbilde2 = (ImageView) findViewById(R.id.atbilde2);
        atbilde3 = (ImageView) findViewById(R.id.atbilde3);
        atbilde4 = (ImageView) findViewById(R.id.atbilde4);
        atbilde5 = (ImageView) findViewById(R.id.atbilde5);


        // Iestatīt tagu atbilstošajiem opcijām (attēli)
        option1ImageView.setTag("atbilde1");
        // Option N carries the tag "atbildeN", the string the drop listener expects on the frame
        // for sum N; generateEquation(N) puts the result of pair N on option N, so a correct match
        // rests on this pairing.
        option2ImageView.setTag("atbilde2");
        option3ImageView.setTag("atbilde3");
        option4ImageView.setTag("atbilde4");
        option5ImageView.setTag("atbilde5");

        // Moves the options before any sum is drawn; with the fixed mapping in shuffleOptions, no
        // option keeps the layout place it started with.
        shuffleOptions();

        // Ģenerē vienādojumu un animē katram skaitļu pāra viedajam un saskaitījējam
        generateEquation(1);
        // The five calls share usedResults, so the five sums come out distinct, each between 2 and
        // 10.
        generateEquation(2);
        generateEquation(3);
        generateEquation(4);
        generateEquation(5);
        // Opciju attēliem un atbildes attēliem iestata drag and drop funkcionalitāti
        option = (ImageView) findViewById(R.id.option1ImageView);

        choice1 = (ImageView) findViewById(R.id.atbilde1);
        choice2 = (ImageView) findViewById(R.id.atbilde2);
        choice3 = (ImageView) findViewById(R.id.atbilde3);
        choice4 = (ImageView) findViewById(R.id.atbilde4);
        choice5 = (ImageView) findViewById(R.id.atbilde5);

        // Each option gets the touch listener from class pari; the drop handler below expects the
        // dragged view itself as the drag's local state.
        option.setOnTouchListener(new pari.ChoiceTouchListener());

        // Setting a drag listener replaces the previous one, so each frame ends up with the
        // listener set in the last of these five blocks.
        choice1.setOnDragListener(new ChoiceDragListener());
        choice2.setOnDragListener(new ChoiceDragListener());
        choice3.setOnDragListener(new ChoiceDragListener());
        choice4.setOnDragListener(new ChoiceDragListener());
        choice5.setOnDragListener(new ChoiceDragListener());

        // Same steps for option 2; the choice lookups return the same five frames every time.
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

    // Funkcija, kas tiek izsaukta, kad mainās loga fokuss
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Regaining focus, for example when returning from another app, can bring the bars back,
        // so the immersive flags are set again.
        if (hasFocus) {
            getWindow().getDecorView().setSystemUiVisibility(hideSystemBars());
        }
    }


    // Funkcija, kas sajauc opcijas (attēlus)
    private void shuffleOptions() {
        List<ImageView> options = new ArrayList<>();
        options.add(option1ImageView);
        options.add(option2ImageView);
        options.add(option3ImageView);
        options.add(option4ImageView);
        options.add(option5ImageView);
        Collections.shuffle(options);

        // Savāc atbilstošos layouts parametrus
        ConstraintLayout.LayoutParams layoutParamsOption1 = (ConstraintLayout.LayoutParams) option1ImageView.getLayoutParams();
        // All five params objects are read before any is set, because each setLayoutParams below
        // hands a view another view's params object; a read made after a swap would see an object
        // that has already moved.
        ConstraintLayout.LayoutParams layoutParamsOption2 = (ConstraintLayout.LayoutParams) option2ImageView.getLayoutParams();
        ConstraintLayout.LayoutParams layoutParamsOption3 = (ConstraintLayout.LayoutParams) option3ImageView.getLayoutParams();
        ConstraintLayout.LayoutParams layoutParamsOption4 = (ConstraintLayout.LayoutParams) option4ImageView.getLayoutParams();
        ConstraintLayout.LayoutParams layoutParamsOption5 = (ConstraintLayout.LayoutParams) option5ImageView.getLayoutParams();

        // Apmaina attēlu layout parametrus fiksētā secībā
        option1ImageView.setLayoutParams(layoutParamsOption3);
        // Fixed mapping: options 1 and 3 trade places while 2, 4 and 5 rotate (2 takes 4's place,
        // 4 takes 5's, 5 takes 2's). A second call puts 1 and 3 back but leaves 2, 4 and 5 moved,
        // and only after six calls is every option back in its starting place.
        option2ImageView.setLayoutParams(layoutParamsOption4);
        option3ImageView.setLayoutParams(layoutParamsOption1);
        option4ImageView.setLayoutParams(layoutParamsOption5);
        option5ImageView.setLayoutParams(layoutParamsOption2);
    }

    // Funkcija, kas ģenerē nejaušus skaitļu pārus un to summu (rezultātu)
    private void generateEquation(int equationNumber) {
        // A new Random on each call; the loop redraws both numbers until their sum is not in
        // usedResults.
        Random random = new Random();
        int skaitamaisIndex = 0;
        int skaitamaisNumber = 0;
        int skaititajsIndex = 0;
        int skaititajsNumber = 0;
        int resultTextIndex = -1;

        // Ģenerē nejaušus skaitļus un aprēķina rezultātu unikālu
        do {
            // nextInt(5) gives 0 to 4, which is the index into the number drawables, and the
            // number shown is one more, so each addend is 1 to 5.
            skaitamaisIndex = random.nextInt(5);
            skaitamaisNumber = skaitamaisIndex + 1;
            skaititajsIndex = random.nextInt(5);
            skaititajsNumber = skaititajsIndex + 1;

            // Holds the sum itself, 2 to 10; for example, indices 2 and 4 give 3 + 5 = 8, and the
            // option later shows cipariImages[7], the drawable for 8.
            resultTextIndex = skaitamaisNumber + skaititajsNumber;
        } while (usedResults.contains(resultTextIndex)); // Pārbaudām, vai šis rezultāts jau bija izmantots

        // Ieraksta šo rezultātu izmantoto rezultātu sarakstā
        usedResults.add(resultTextIndex);

        // Definēt cipariImages masīvu
        int[] cipariImages = {
                R.drawable.cipars1, R.drawable.cipars2, R.drawable.cipars3, R.drawable.cipars4,
                R.drawable.cipars5, R.drawable.cipars6, R.drawable.cipars7, R.drawable.cipars8,
                R.drawable.cipars9, R.drawable.cipars10, R.drawable.cipars11, R.drawable.cipars12,
                R.drawable.cipars13, R.drawable.cipars14, R.drawable.cipars15, R.drawable.cipars16,
                R.drawable.cipars17, R.drawable.cipars18, R.drawable.cipars19, R.drawable.cipars20
        };

        // Animē un iestata skaitļus attiecīgajā vienādojumā
        ImageView skaitamaisImageView, skaititajsImageView;

        // Picks the addend views of sum N and pulses both; the sum was already added to
        // usedResults before this switch, even when N is out of range.
        switch (equationNumber) {
            case 1:
                skaitamaisImageView = saskaitamais;
                skaititajsImageView = saskaititajs;
                // Adds one more index to usedImages.
                getRandomUnusedImage();
                // repeat(1) plays the one-second pulse once more after its first run.
                YoYo.with(Techniques.Pulse).duration(1000).repeat(1).playOn(skaitamaisImageView);
                YoYo.with(Techniques.Pulse).duration(1000).repeat(1).playOn(skaititajsImageView);
                break;
            case 2:
                skaitamaisImageView = saskaitamais2;
                skaititajsImageView = saskaititajs2;
                getRandomUnusedImage();
                YoYo.with(Techniques.Pulse).duration(1000).repeat(1).playOn(skaitamaisImageView);
                YoYo.with(Techniques.Pulse).duration(1000).repeat(1).playOn(skaititajsImageView);
                break;
            case 3:
                skaitamaisImageView = saskaitamais3;
                skaititajsImageView = saskaititajs3;
                getRandomUnusedImage();
                YoYo.with(Techniques.Pulse).duration(1000).repeat(1).playOn(skaitamaisImageView);
                YoYo.with(Techniques.Pulse).duration(1000).repeat(1).playOn(skaititajsImageView);
                break;
            case 4:
                skaitamaisImageView = saskaitamais4;
                skaititajsImageView = saskaititajs4;
                getRandomUnusedImage();
                YoYo.with(Techniques.Pulse).duration(1000).repeat(1).playOn(skaitamaisImageView);
                YoYo.with(Techniques.Pulse).duration(1000).repeat(1).playOn(skaititajsImageView);
                break;
            case 5:
                skaitamaisImageView = saskaitamais5;
                skaititajsImageView = saskaititajs5;
                getRandomUnusedImage();
                YoYo.with(Techniques.Pulse).duration(1000).repeat(1).playOn(skaitamaisImageView);
                YoYo.with(Techniques.Pulse).duration(1000).repeat(1).playOn(skaititajsImageView);
                break;
            default:
                // For N outside 1 to 5, every view is left unchanged.
                return;
        }

        // Pārliecinieties, ka skaitļi nepārsniedz 5
        if (skaitamaisNumber <= 5 && skaititajsNumber <= 5) {
            // Both numbers are 1 to 5, so this guard holds, and indices 0 to 4 pick the drawables
            // for those numbers.
            skaitamaisImageView.setImageResource(cipariImages[skaitamaisIndex]);
            skaititajsImageView.setImageResource(cipariImages[skaititajsIndex]);
        }

        // Parādīt rezultātu (summu) atbildes sadaļā
        ImageView resultImageView;
        // Sum N goes onto option N, whose tag atbildeN matches frame N; the drawable index is the
        // sum minus one, because number k is at index k - 1.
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
                resultImageView = null;
                break;
        }

        // Parādīt summu kā attēlu
        resultImageView.setImageResource(cipariImages[resultTextIndex - 1]);
    }

    /**
     * Draws indices into the 20 number drawables until one is not yet in usedImages, then records
     * it and returns it; each call leaves usedImages one entry longer.
     */
    private int getRandomUnusedImage() {
        Random random = new Random();
        int randomIndex;

        do {
            randomIndex = random.nextInt(cipariImages.length);
        } while (usedImages.contains(randomIndex)); // Pārbaudām, vai šis attēls jau ir tikts izmantots

        usedImages.add(randomIndex); // Attēlam pievieno sarakstam

        return randomIndex;
    }

    /**
     * Starts the board over after four wrong drops. The shared lists are cleared first, so the
     * five new sums are drawn from all possible values; the frames are then emptied and their drag
     * listeners re-attached.
     */
    private void resetGame() {
        // Notīra izmantoto attēlu un rezultātu sarakstus
        usedImages.clear();
        usedResults.clear();

        // Atiestata visas nepieciešamās parametrus
        correctMatches = 0;

        // Atstāj atbilžu ImageView iestatījumus
        ImageView atbilde1 = this.atbilde1;
        ImageView atbilde2 = this.atbilde2;
        ImageView atbilde3 = this.atbilde3;
        ImageView atbilde4 = this.atbilde4;
        ImageView atbilde5 = this.atbilde5;

        // Clearing the drawable and then setting the frame image returns each frame to its empty
        // look, including frames that had taken a correct option's image.
        for (ImageView imageView : Arrays.asList(atbilde1, atbilde2, atbilde3, atbilde4, atbilde5)) {
            imageView.setImageDrawable(null); // Noņem attēlu
            imageView.setImageResource(R.drawable.atbild_ramis_2); // Uzliek jaunu attēlu
        }

        // Reģenerē drag un drop notikumu klausītājus
        for (View view : Arrays.asList(choice1, choice2, choice3, choice4, choice5)) {
            // Frames matched earlier lost their drag listener, so each needs a new one to accept
            // drops again.
            view.setOnDragListener(new ChoiceDragListener());
        }

        // Reģenerē vienādojumus un animē tos
        for (int i = 1; i <= 5; i++) {
            // Writes new addends and a new sum for all five sums.
            generateEquation(i);
        }

        // Atiestata nepareizo mēģinājumu skaitu
        incorrectAttempts = 0;
    }

    // Metode, kas noņem sistēmas joslas, lai ekrāns kļūtu “viss ekrāns”
    private int hideSystemBars() {
        // The layout flags keep content laid out as if the bars were hidden, the hide flags remove
        // the navigation and status bars, and IMMERSIVE_STICKY lets a swipe show them only
        // briefly.
        return View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
    }

    // Drag and drop klausītājs priekš atbilžu attēliem
    @SuppressLint("ClickableViewAccessibility")


    class ChoiceDragListener implements View.OnDragListener {
        /**
         * Returns true for every drag event on a frame, which Android needs on ACTION_DRAG_STARTED
         * for the frame to receive the later drop; only ACTION_DROP does any work.
         */
        @Override
        public boolean onDrag(View v, DragEvent event) {
            switch (event.getAction()) {
                case DragEvent.ACTION_DRAG_STARTED:
                case DragEvent.ACTION_DRAG_ENTERED:
                case DragEvent.ACTION_DRAG_EXITED:
                case DragEvent.ACTION_DRAG_ENDED:
                default:
                    break;
                case DragEvent.ACTION_DROP:
                    // Iegūst vilkšanas objektu (ImageView)
                    View view = (View) event.getLocalState();
                    // The local state is the view passed to startDrag, which is the option being
                    // dragged.
                    ImageView draggedView = (ImageView) view;

                    // Iegūst atbildes objektu, kurā tiek mesta vilkšana
                    ImageView newInView = (ImageView) v;

                    // The frame's tag is cast to String and is expected to look like "atbilde3";
                    // the option's tag was set in onCreate.
                    String tagDropTarget = (String) newInView.getTag();
                    String tagDragObject = (String) draggedView.getTag();

                    // This first pass acts only on a wrong drop onto a known frame.
                    switch (tagDropTarget) {
                        case "atbilde1":
                        case "atbilde2":
                        case "atbilde3":
                        case "atbilde4":
                        case "atbilde5":
                            // Pārbauda, vai atbildes tags atbilst vilkšanas objektam
                            if (!tagDropTarget.equals(tagDragObject)) {
                                // The miss is counted first, so the reset check below sees it.
                                incorrectAttempts++; // Palielina nepareizo mēģinājumu skaitu

                                // Generē jaunu vienādojumu tikai tai attēlam, kurā tika nepareiza atbilde
                                int equationNumber = Integer.parseInt(tagDropTarget.substring(tagDropTarget.length() - 1));
                                // The digit after the tag prefix names the sum: "atbilde3" gives
                                // 3, so sum 3 gets new addends and option 3 gets a new sum that is
                                // not yet in use.
                                generateEquation(equationNumber);

                                // Ja ir bijuši 4 nepareizi mēģinājumi, sāk spēli no sākuma
                                if (incorrectAttempts >= 4) {
                                    // On the fourth miss the whole board is rebuilt and both
                                    // counters return to zero; the else branch below still
                                    // shuffles afterwards.
                                    resetGame();
                                }
                            }
                            break;
                        default:
                            // A frame tag outside atbilde1 to atbilde5 is only logged; such a drop
                            // can still count as a match below if both tags are equal.
                            Log.e("MyApp", "Nedefinēta tagDropTarget vērtība");
                            break;
                    }

                    // This second pass checks for equal tags, which mean the right option reached
                    // the right frame.
                    if (tagDropTarget != null && tagDropTarget.equals(tagDragObject)) {
                        // Ja atbildes attēls atbilst vilkšanas objektam, savieno tos
                        int delay = 500; // Laiks milisekundēs
                        // Half-second timer whose callbacks do nothing; the steps below run at
                        // once, not after it.
                        new CountDownTimer(delay, delay) {
                            @SuppressLint("DrawAllocation")
                            @Override
                            public void onTick(long millisUntilFinished) {
                                // Nekas nenotiek šajā paredzētajā metodē, bet tā ir nepieciešama
                            }

                            @Override
                            public void onFinish() {
                            }
                        }.start();

                        // The frame takes the option's image, so the placed result stays visible
                        // inside the frame.
                        newInView.setImageDrawable(draggedView.getDrawable());
                        if (tagDropTarget != null && tagDropTarget.equals(tagDragObject)) {
                            newInView.setImageDrawable(draggedView.getDrawable());

                            // Atslēdz touch un drag&drop klausītājus pēc pareizas atbildes
                            if (tagDropTarget != null) {
                                // Removing the frame's drag listener stops later drops on it from
                                // being handled, so each frame adds to correctMatches at most once
                                // per round.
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
                            }

                            // Uzstāda animāciju atbilstošāku tagam
                            if (tagDropTarget != null) {
                                YoYo.AnimationComposer animationComposer;
                                switch (tagDropTarget) {
                                    case "atbilde1":
                                    case "atbilde2":
                                    case "atbilde3":
                                    case "atbilde4":
                                    case "atbilde5":
                                        // Every known frame tag gets the rubber-band effect; the
                                        // rotate-in branch is reached only for a tag outside these
                                        // five.
                                        animationComposer = YoYo.with(Techniques.RubberBand);
                                        break;
                                    default:
                                        animationComposer = YoYo.with(Techniques.RotateIn);
                                        break;

                                }
                                if (animationComposer != null) {
                                    // Plays for 700 ms on the frame.
                                    animationComposer.duration(700).playOn(newInView);
                                }
                            }
                        }

                        // Palielina salīdzinājumu skaitu
                        correctMatches++;

                        // Ja visi 5 salīdzinājumi pareizi, sāk spēli no sākuma
                        if (correctMatches == 5) {
                            // Notīra izmantoto attēlu un rezultātu sarakstus
                            usedImages.clear();
                            // Shared state is cleared immediately rather than in the timer, so a
                            // drop made within the next half second starts a fresh count.
                            usedResults.clear();

                            // Atiestata visas nepieciešamās parametrus
                            correctMatches = 0;
                            incorrectAttempts = 0;

                            // Pēc aiztures reģenerē vienādojumus un atiestata atbildes
                            int delayMilliseconds = 500; // Aiztures laiks
                            // After 500 ms, all five sums are redrawn from an empty usedResults,
                            // the frames are emptied and every frame gets a drag listener again,
                            // undoing the removals made at each match.
                            new CountDownTimer(delayMilliseconds, delayMilliseconds) {
                                @Override
                                public void onTick(long millisUntilFinished) {
                                    // Nekas nenotiek šajā paredzētajā metodē, bet tā ir nepieciešama
                                }

                                @Override
                                public void onFinish() {
                                    // Reģenerē visus vienādojumus
                                    generateEquation(1);
                                    generateEquation(2);
                                    generateEquation(3);
                                    generateEquation(4);
                                    generateEquation(5);

                                    // Atiestata atbilžu ImageView iestatījumus
                                    atbilde1.setImageDrawable(null);
                                    atbilde2.setImageDrawable(null);
                                    atbilde3.setImageDrawable(null);
                                    atbilde4.setImageDrawable(null);
                                    atbilde5.setImageDrawable(null);

                                    // Uzliek atbilžu ImageView sākotnējo attēlu
                                    atbilde1.setImageResource(R.drawable.atbild_ramis_2);
                                    atbilde2.setImageResource(R.drawable.atbild_ramis_2);
                                    atbilde3.setImageResource(R.drawable.atbild_ramis_2);
                                    atbilde4.setImageResource(R.drawable.atbild_ramis_2);
                                    atbilde5.setImageResource(R.drawable.atbild_ramis_2);

                                    // Reģenerē drag un drop notikumu klausītājus
                                    choice1.setOnDragListener(new ChoiceDragListener());
                                    choice2.setOnDragListener(new ChoiceDragListener());
                                    choice3.setOnDragListener(new ChoiceDragListener());
                                    choice4.setOnDragListener(new ChoiceDragListener());
                                    choice5.setOnDragListener(new ChoiceDragListener());
                                }
                            }.start();
                        }
                    } else {
                        // Ja attēli nesakrīt, padara to redzamu un sajauc pieejamos attēlus
                        view.setVisibility(View.VISIBLE);
                        // A wrong drop makes the dragged option visible again and moves the
                        // options with the fixed mapping in shuffleOptions; on a fourth miss this
                        // runs after resetGame.
                        shuffleOptions();
                        new CountDownTimer(500, 500) {
                            @Override
                            public void onTick(long millisUntilFinished) {
                                // Nekas nenotiek šajā paredzētajā metodē, bet tā ir nepieciešama
                            }

                            @Override
                            public void onFinish() {
                            }
                        }.start();
                    }
                    break;
            }
            // Returning true marks every event as handled, including the start event that lets the
            // frame accept drops.
            return true; // Atgriež true, lai atzīmētu notikumu kā apstrādātu
        }
    }

    // Touch klausītājs priekš opcijām
    private final class ChoiceTouchListener implements View.OnTouchListener {
        /**
         * Starts a drag on touch down and passes the touched view as local state for
         * ChoiceDragListener to read.
         */
        @SuppressLint("ClickableViewAccessibility")
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                // Sāk vilkšanas procedūru, pievienojot nepieciešamos datus
                ClipData data = ClipData.newPlainText("", "");
                // The drag shadow is drawn from the touched view itself.
                View.DragShadowBuilder shadowBuilder = new View.DragShadowBuilder(v);
                // The ClipData is empty; matching relies only on the local-state view and its tag.
                v.startDrag(data, shadowBuilder, v, 0);
                return true;
            } else {
                // Other touch actions are not consumed.
                return false;
            }
        }
    }
}
