/*
 * Runs a 60-second yes/no quiz that shows a random animal picture and asks whether it is a
 * domestic or a wild animal, counting right and wrong answers. The start button calls startGame,
 * which shows the play views and calls generateQuestion to pick a question, play its spoken prompt
 * and tag the picture with its category. Each yes or no tap goes through checkAnswer, which
 * compares the tag with the question, counts the answer, flashes feedback and loads the next
 * question. When the countdown ends, savePoints writes the round's net score, the running total
 * and the best score to the "MyPrefs" preferences, and the result screen reads them back to show
 * the score and a star rating. The answer counters, the two running flags and the shrinking
 * usedIndexes array are state shared across these calls.
 */
package lv.garvizo;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;

public class majdzivn extends AppCompatActivity {

    private TextView textView;
    private TextView textView1;
    private Button yesButton;
    private Button noButton;
    private ImageView imageView;
    private Button startButton;
    private ImageView smaids;
    private ImageView beigam;
    private ImageView sakums;
    private TextView iegutiepunkti;
    private TextView labākaispunktuskaits;
    private ImageView button21;
    private ImageView zvaigzne;
    private TextView nepareiziatbild;
    private TextView pareiziatbild;
    private TextView nepareizi;
    private TextView pareizi;



    private int punkti = 0;

    /**
     * Best net round score, loaded from preferences in onCreate and raised only in savePoints;
     * because it starts at 0 when nothing is stored, a zero or negative round never becomes the
     * best.
     */
    private int labakaisPunktuSkaits = 0;
    private List<String> usedImages = new ArrayList<>();

    private CountDownTimer countDownTimer;
    /**
     * Guards the start button so a click begins a round only while no countdown is active;
     * onFinish clears it.
     */
    private boolean isTimerRunning = false;

    /**
     * True from the first question of a round until the timer finishes; startGame checks it so the
     * counters reset only when a round begins, not on each answer.
     */
    private boolean isGameRunning = false;

    /**
     * Per-round answer counts; savePoints subtracts the wrong count from the correct count to get
     * the round's net score.
     */
    private int pareiziJautajumi = 0;
    private int nepareiziJautajumi = 0;

    private View decorView;



    /**
     * Opens the citasspeles activity and finishes this one, which removes this screen from the
     * back stack.
     */
    public void openActivity_main() {
        Intent i = new Intent(this, citasspeles.class);
        startActivity(i);
        finish();
    }

    private Random random = new Random();
    /**
     * Picture resource names for each category; the array that holds a name decides the tag the
     * picture gets in generateQuestion.
     */
    private String[] majdzivnieki = {"cuka_1", "aita", "govs_1", "kakis", "kaza", "suns", "vista", "zirg"};
    private String[] mezadzivn = {"briedis", "lacis", "lapsa", "lauva_1", "lusis", "tigeris", "vilks", "zilonis"};
    /**
     * Remaining shuffled question indices 0 to 15. generateQuestion takes the first one and drops
     * it, and reshuffles when none are left, so each batch of 16 questions has 8 domestic and 8
     * wild prompts.
     */
    private int[] usedIndexes;

    private MediaPlayer mediaPlayer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.majdzivn);
        decorView = getWindow().getDecorView();
        // Under the immersive flags, a visibility value equal to SYSTEM_UI_FLAG_VISIBLE, which is
        // zero, means the bars have come back, so they are hidden again.
        decorView.setOnSystemUiVisibilityChangeListener(new View.OnSystemUiVisibilityChangeListener() {
            @Override
            public void onSystemUiVisibilityChange(int visibility) {
                if (visibility == View.SYSTEM_UI_FLAG_VISIBLE) {
                    decorView.setSystemUiVisibility(hideSystemBars());
                }
            }
        });

        mediaPlayer = new MediaPlayer();
        // Shuffled permutation of 0 to 15, with one slot for each name in the two arrays.
        usedIndexes = generateRandomArray(majdzivnieki.length + mezadzivn.length);

        // Each group is sized as fractions of the screen's pixel width and height, as computed in
        // adjustElements.
        int[] yesButtonAndNoButton = {R.id.yesButton, R.id.noButton, R.id.button_sound};
        adjustElements(yesButtonAndNoButton, 0.25f, 0.11f);
        int[] QuestionTextView = {R.id.QuestionTextView};
        adjustElements(QuestionTextView, 0.6f, 0.095f);
        int[] pareizinepareizi = {R.id.pareizi, R.id.nepareizi};
        adjustElements(pareizinepareizi, 0.385f, 0.068f);
        int[] skaitLaiks = {R.id.textView1};
        adjustElements(skaitLaiks, 0.13f, 0.068f);
        int[] smaidsBeigam = {R.id.beigam};
        adjustElements(smaidsBeigam, 0.5f, 0.5f);
        int[] JautajumaAtbilde = {R.id.imageView};
        adjustElements(JautajumaAtbilde, 0.7f, 0.4f);
        int[] smaidsUnSedz = {R.id.textView};
        adjustElements(smaidsUnSedz, 0.9f, 0.12f);


        imageView = findViewById(R.id.imageView);

        smaids = findViewById(R.id.smaids);
        beigam = findViewById(R.id.beigam);

        nepareizi = findViewById(R.id.nepareizi);
        pareizi = findViewById(R.id.pareizi);
        zvaigzne = findViewById(R.id.zvaigzne);
        button21 = findViewById(R.id.button21);

        textView = findViewById(R.id.textView);
        textView1 = findViewById(R.id.textView1);
        iegutiepunkti = findViewById(R.id.iegutiepunkti);
        labākaispunktuskaits = findViewById(R.id.labākaispunktuskaits);

        SharedPreferences sharedPreferences = getSharedPreferences("MyPrefs", Context.MODE_PRIVATE);
        // This local shadows the punkti field and holds the lifetime total, which is shown before
        // any round is played.
        int punkti = sharedPreferences.getInt("iegutiepunkti", 0);
        iegutiepunkti.setText("Iegūtie punkti: " + punkti);

        labakaisPunktuSkaits = sharedPreferences.getInt("maksimaliepunktimajdz", 0);

        sakums = findViewById(R.id.sakums);
        sakums.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openActivity_main();
                // finish() does not stop this method, so a running round's counts are still
                // added to the totals when leaving early.
                if (isGameRunning) {
                    savePoints();
                }
            }
        });


        yesButton = findViewById(R.id.yesButton);
        noButton = findViewById(R.id.noButton);
        startButton = findViewById(R.id.startButton);

        // Paslēpt pogas
        yesButton.setVisibility(View.INVISIBLE);
        noButton.setVisibility(View.INVISIBLE);

        // Pogai piešķir klikšķa klausītāju
        startButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // A click starts a round only while no countdown is active; startGame hides this
                // button and onFinish shows it again.
                if (!isTimerRunning) {
                    startGame(); // Izsaucam metodi, kas sāk spēli
                    isTimerRunning = true; // Atzīmējam, ka taimeris ir startēts
                }

                countDownTimer.start();

            }
        });

        yesButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Hides any feedback image still showing from the previous answer before
                // checkAnswer shows the one for this answer.
                if (smaids.getVisibility() == View.VISIBLE || button21.getVisibility() == View.VISIBLE) {
                    smaids.setVisibility(View.INVISIBLE);
                    button21.setVisibility(View.INVISIBLE);
                }

                checkAnswer(imageView, true);
                generateQuestion();
            }
        });



        noButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears feedback the same way as the yes handler; passing false means the player
                // denies the question.
                if (smaids.getVisibility() == View.VISIBLE || button21.getVisibility() == View.VISIBLE) {
                    smaids.setVisibility(View.INVISIBLE);
                    button21.setVisibility(View.INVISIBLE);
                }

                checkAnswer(imageView, false);
                generateQuestion();
            }
        });



        // Counts down 60 000 ms with a tick every 1000 ms. onTick shows whole seconds left by
        // integer division, so 42 700 ms shows as 42s.
        countDownTimer = new CountDownTimer(60000, 1000) { // 60 sekundes
            public void onTick(long millisUntilFinished) {
                textView1.setText(String.valueOf(millisUntilFinished / 1000) + "s");
            }

            public void onFinish() {

                // Saving comes first so the reads below get this round's score and any new best.
                // apply updates the in-memory preferences at once, even though the write to disk
                // happens later.
                savePoints();

                textView1.setText("Laiks beidzies!");
                isTimerRunning = false; // Atzīmējam, ka taimeris ir apstājies
                isGameRunning = false; // Atzīmējam, ka spēle ir apstājusies
                startButton.setVisibility(View.VISIBLE); // Parādām sākuma pogu, lai spēlētājs varētu sākt jaunu spēli

                // Iegūst punktu skaitu no SharedPreferences
                int majdz = sharedPreferences.getInt("majdz", 0);
                TextView userScoreTextView = findViewById(R.id.iegutiepunkti);
                userScoreTextView.setText("Punkti: " + majdz);

                int maksimaliepunktimajdz = sharedPreferences.getInt("maksimaliepunktimajdz", 0);

                TextView maxScoreTextView = findViewById(R.id.labākaispunktuskaits);
                maxScoreTextView.setText("LABĀKIE PUNKTI: " + maksimaliepunktimajdz);

                userScoreTextView.setVisibility(View.VISIBLE);
                maxScoreTextView.setVisibility(View.VISIBLE);
                yesButton.setVisibility(View.INVISIBLE);
                noButton.setVisibility(View.INVISIBLE);
                imageView.setVisibility(View.INVISIBLE);
                textView.setVisibility(View.INVISIBLE);
                textView1.setVisibility(View.INVISIBLE);
                beigam.setVisibility(View.VISIBLE);
                pareizi.setVisibility(View.INVISIBLE);
                nepareizi.setVisibility(View.INVISIBLE);


                // The star rating compares this round with the stored best; for example, 7 against
                // a best of 10 gives 70 percent.
                updateStarImage(majdz, maksimaliepunktimajdz);

            }
        };


    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Reapplies the hidden system bars whenever the window regains focus, for example after a
        // dialog or after returning from another app.
        if (hasFocus) {
            decorView.setSystemUiVisibility(hideSystemBars());
        }
    }

    /**
     * Flag set for full-screen immersive mode; the sticky flag lets a swipe show the bars for a
     * while before they hide again.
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
     * Resizes each listed view to widthPercentage and heightPercentage of the display's pixel
     * size, truncated to int; on a 1080 by 2340 screen, 0.25 and 0.11 give 270 by 257 pixels.
     * Button is tested first because it is a subclass of TextView. Any id whose view is neither
     * type, such as an ImageView, keeps its layout size.
     */
    private void adjustElements(int[] elementIds, float widthPercentage, float heightPercentage) {
        Button buttons[] = new Button[elementIds.length];
        TextView textViews[] = new TextView[elementIds.length];
        for (int i = 0; i < elementIds.length; i++) {
            View view = findViewById(elementIds[i]);
            if (view instanceof Button) {
                buttons[i] = (Button) view;
            } else if (view instanceof TextView){
                textViews[i] = (TextView) view;
            }
        }

        android.util.DisplayMetrics metrics = new android.util.DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        int height = metrics.heightPixels;
        int width = metrics.widthPixels;
        final int btnWidth = (int) (width * widthPercentage);
        final int btnHeight = (int) (height * heightPercentage);
        for (Button btn : buttons) {
            if (btn != null) {
                ViewGroup.LayoutParams params = btn.getLayoutParams();
                params.width = btnWidth;
                params.height = btnHeight;
                btn.setLayoutParams(params);
            }
        }
        for (TextView textViewss : textViews){
            if (textViewss != null){
                ViewGroup.LayoutParams params = textViewss.getLayoutParams();
                params.width = btnWidth;
                params.height = btnHeight;
                textViewss.setLayoutParams(params);
            }
        }
    }





    /**
     * Maps the score as a percentage of highestScore onto eleven star images, in bands about 9.09
     * points wide (100 divided by 11). A negative score is clamped to 0, and a best of zero or
     * less gives 0; both show the no-star image. For example, 70 percent falls in the 63.63 to
     * 72.72 band and shows trisarpus.
     */
    private void updateStarImage(int score, int highestScore) {
        // Aprēķina punktu skaita procentuālo daļu no augstākā rezultāta
        double scorePercentage = highestScore > 0 ? Math.max(0, (double) score / highestScore * 100) : 0;

        // Iegūst atsauci uz ImageView zvaigžņu novērtējumam
        ImageView starImageView = findViewById(R.id.zvaigzne);
        starImageView.setVisibility(View.VISIBLE);

        // Atkarībā no procentuālās daļas, izvēlas atbilstošo zīmējumu resursu un iestata to ImageView attēlā
        if (scorePercentage >= 0 && scorePercentage < 9.09) {
            starImageView.setImageResource(R.drawable.nevienaz);
        } else if (scorePercentage >= 9.09 && scorePercentage < 18.18) {
            starImageView.setImageResource(R.drawable.pusz);
        } else if (scorePercentage >= 18.18 && scorePercentage < 27.27) {
            starImageView.setImageResource(R.drawable.vienaz);
        } else if (scorePercentage >= 27.27 && scorePercentage < 36.36) {
            starImageView.setImageResource(R.drawable.viensarpus);
        } else if (scorePercentage >= 36.36 && scorePercentage < 45.45) {
            starImageView.setImageResource(R.drawable.divasz);
        } else if (scorePercentage >= 45.45 && scorePercentage < 54.54) {
            starImageView.setImageResource(R.drawable.divarpus);
        } else if (scorePercentage >= 54.54 && scorePercentage < 63.63) {
            starImageView.setImageResource(R.drawable.trisz);
        } else if (scorePercentage >= 63.63 && scorePercentage < 72.72) {
            starImageView.setImageResource(R.drawable.trisarpus);
        } else if (scorePercentage >= 72.72 && scorePercentage < 81.81) {
            starImageView.setImageResource(R.drawable.cetrasz);
        } else if (scorePercentage >= 81.81 && scorePercentage < 90.9) {
            starImageView.setImageResource(R.drawable.cetrpus);
        } else if (scorePercentage >= 90.9 && scorePercentage <= 100) {
            starImageView.setImageResource(R.drawable.piecasz);
        }
    }

    /**
     * Adds one answer to the correct or the wrong count for the current round.
     */
    private void saveAnswers(boolean isCorrect) {
        if (isCorrect) {
            pareiziJautajumi++;
        } else {
            nepareiziJautajumi++;
        }
    }

    /**
     * Shows the play views, hides the result views and then loads a question. It also runs after
     * every answer through checkAnswer, so the counters reset only while isGameRunning is false,
     * which is the first call of a round.
     */
    private void startGame() {
        startButton.setVisibility(View.INVISIBLE);
        yesButton.setVisibility(View.VISIBLE);
        noButton.setVisibility(View.VISIBLE);
        imageView.setVisibility(View.VISIBLE);
        textView.setVisibility(View.VISIBLE);
        textView1.setVisibility(View.VISIBLE);
        iegutiepunkti.setVisibility(View.INVISIBLE);
        labākaispunktuskaits.setVisibility(View.INVISIBLE);
        zvaigzne.setVisibility(View.INVISIBLE);
        pareizi.setVisibility(View.VISIBLE);
        nepareizi.setVisibility(View.VISIBLE);
        beigam.setVisibility(View.INVISIBLE);

        if (!isGameRunning) {
            pareiziJautajumi = 0;
            nepareiziJautajumi = 0;
        }


        
        // The score label refreshed here is hidden during play; it holds the last saved round
        // score.
        updateScoreTextViews(); // Atjaunina punktu skaitu Text View ekrānā

        generateQuestion();
        isGameRunning = true;
    }

    /**
     * Returns a new array with the elements of first followed by those of second; System.arraycopy
     * leaves both inputs unchanged.
     */
    private String[] concatenate(String[] first, String[] second) {
        int firstLength = first.length;
        int secondLength = second.length;
        String[] result = new String[firstLength + secondLength];

        System.arraycopy(first, 0, result, 0, firstLength);
        System.arraycopy(second, 0, result, firstLength, secondLength);

        return result;
    }

    /**
     * Judges the tapped answer against the picture's tag and the question shown. It then counts
     * the answer, refreshes the labels, flashes feedback and calls startGame for the next
     * question.
     */
    private void checkAnswer(ImageView imageView, boolean userAnswer) {
        boolean isCorrect = checkIfCorrectAnswer(imageView.getTag().toString(), textView.getText().toString(), userAnswer);
        saveAnswers(isCorrect); // Saglabājam atbildi
        updateScoreTextViews(); // Atjaunojam punktu skaitu ekrānā
        displayResult(isCorrect);

        startGame();
    }

    /**
     * The question decides which tag makes its statement true, and the player is right when the
     * yes or no tap matches that truth. For example, a domestic question over "vilks", which is
     * tagged mezadzivn, is false, so tapping no counts as correct. If the question text matches
     * neither string, the statement counts as false.
     */
    private boolean checkIfCorrectAnswer(String tag, String question, boolean userAnswer) {
        boolean isCorrect = false;

        if (question.equals("Vai šis ir mājdzīvnieks?")) {
            isCorrect = tag.equals("majdzivnieki");
        } else if (question.equals("Vai šis ir savvaļas dzīvnieks?")) {
            isCorrect = tag.equals("mezadzivn");
        }

        return isCorrect == userAnswer;
    }



    /**
     * The net round score is correct minus wrong and may be negative; for example, 12 correct and
     * 5 wrong give 7. It is stored as the last round's score and added to the lifetime total. It
     * is written as the new best only when it beats labakaisPunktuSkaits.
     */
    private void savePoints() {
        SharedPreferences sharedPreferences = getSharedPreferences("MyPrefs", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();

        int earnedPoints = pareiziJautajumi - nepareiziJautajumi;

        editor.putInt("majdz", earnedPoints); // Saglabājam iegūtos punktus

        int totalPoints = sharedPreferences.getInt("iegutiepunkti", 0);
        totalPoints += earnedPoints;
        editor.putInt("iegutiepunkti", totalPoints); // Atjauno kopējo punktu skaitu

        if (earnedPoints > labakaisPunktuSkaits) {
            labakaisPunktuSkaits = earnedPoints;
            editor.putInt("maksimaliepunktimajdz", labakaisPunktuSkaits);
        }

        editor.apply();
    }


    /**
     * Refreshes the per-round counters and the label showing the last saved round score.
     * savePoints writes that score only at the end of a round or when leaving, so the label does
     * not change during play.
     */
    private void updateScoreTextViews() {
        SharedPreferences sharedPreferences = getSharedPreferences("MyPrefs", Context.MODE_PRIVATE);
        TextView correctAnswersTextView = findViewById(R.id.pareizi);
        TextView incorrectAnswersTextView = findViewById(R.id.nepareizi);



        correctAnswersTextView.setText("PAREIZI: " + pareiziJautajumi);
        incorrectAnswersTextView.setText("NEPAREIZI: " + nepareiziJautajumi);

        int userScore = sharedPreferences.getInt("majdz", 0); // Iegūt spēlētāja rezultātu no SharedPreferences

        TextView userScoreTextView = findViewById(R.id.iegutiepunkti);
        userScoreTextView.setText("Iegūtie punkti: " + userScore);

    }

    /**
     * Shows the smile image for a correct answer or button21 for a wrong one, then hides it after
     * 500 ms through a Handler on the current thread's looper.
     */
    private void displayResult(boolean isCorrect) {
        if (isCorrect) {
            smaids.setVisibility(View.VISIBLE);
            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    smaids.setVisibility(View.INVISIBLE);
                }
            }, 500);

        } else {
            button21.setVisibility(View.VISIBLE);
            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    button21.setVisibility(View.INVISIBLE);
                }
            }, 500);

        }
    }

    /**
     * Fisher-Yates shuffle: fills slots 0 to size-1 in order, then swaps each slot, from the end
     * down, with a random slot at or before it, so every permutation is equally likely. With size
     * 16, the result holds each index from 0 to 15 once.
     */
    private int[] generateRandomArray(int size) {
        int[] array = new int[size];
        for (int i = 0; i < size; i++) {
            array[i] = i;
        }

        for (int i = size - 1; i > 0; i--) {
            int randomIndex = random.nextInt(i + 1);
            int temp = array[i];
            array[i] = array[randomIndex];
            array[randomIndex] = temp;
        }

        return array;
    }

    /**
     * Takes the next shuffled index to choose the question type. Indices below majdzivnieki.length
     * (0 to 7) ask the domestic question and play its prompt, and higher indices ask the wild
     * question. The picture is drawn at random from all sixteen names, independent of the
     * question, so the right answer can be yes or no.
     */
    private void generateQuestion() {
        usedImages.clear();
        if (usedIndexes.length == 0) {
            usedIndexes = generateRandomArray(majdzivnieki.length + mezadzivn.length);
        }

        int index = usedIndexes[0];
        // Drops the used index by copying the rest of the array; after 16 questions the array is
        // empty and is reshuffled above.
        usedIndexes = Arrays.copyOfRange(usedIndexes, 1, usedIndexes.length);

        String[] dzivnieki;
        String jautajums;
        int skanaId;

        if (index < majdzivnieki.length) {
            dzivnieki = concatenate(Arrays.copyOf(majdzivnieki, majdzivnieki.length), mezadzivn);
            jautajums = "Vai šis ir mājdzīvnieks?";
            skanaId = R.raw.majdzivn;
        } else {
            dzivnieki = concatenate(Arrays.copyOf(mezadzivn, mezadzivn.length), majdzivnieki);
            jautajums = "Vai šis ir savvaļas dzīvnieks?";
            skanaId = R.raw.savvalasdz;
        }

        textView.setText(jautajums);

        // Releases the previous prompt player before creating a new one, so old players do not
        // keep holding audio resources.
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }

        // MediaPlayer.create returns a player that is already prepared, so start can be called
        // right away.
        mediaPlayer = MediaPlayer.create(this, skanaId);
        mediaPlayer.start();
        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                mediaPlayer.release();
            }
        });

        String nosaukums;
        do {
            int randomIndex = random.nextInt(dzivnieki.length);
            nosaukums = dzivnieki[randomIndex];
        } while (usedImages.contains(nosaukums));

        usedImages.add(nosaukums);

        // Resolves the drawable by name at run time, so every name in both arrays must match a
        // drawable resource name.
        int resID = getResources().getIdentifier(nosaukums, "drawable", getPackageName());
        imageView.setImageResource(resID);

        // Pievieno bildes kategoriju kā tagu
        if (Arrays.asList(majdzivnieki).contains(nosaukums)) {
            imageView.setTag("majdzivnieki");
        } else if (Arrays.asList(mezadzivn).contains(nosaukums)) {
            imageView.setTag("mezadzivn");
        }



    }

    /**
     * Looks up a raw resource by name and plays it on a local player, separate from the
     * mediaPlayer field that this local shadows.
     */
    private void playSound(String soundFileName) {
        int resID = getResources().getIdentifier(soundFileName, "raw", getPackageName());
        MediaPlayer mediaPlayer = MediaPlayer.create(this, resID);
        mediaPlayer.start();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling the timer keeps onFinish from running and touching views after the activity
        // is gone; the prompt player is released as well.
        countDownTimer.cancel();
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
    }
}
