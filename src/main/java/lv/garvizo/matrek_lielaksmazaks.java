/*
 * Runs a timed quiz in which two random numbers from 0 to 5 are shown and the player taps "<", ">"
 * or "=" to compare them. onCreate binds the views, opens the preferences file and sizes widgets
 * to the screen. start then shows the quiz, asks the first question and launches a 30-second
 * countdown. Each tap in optionSelect updates the shared counts points and totalQuestions and asks
 * the next question. When the timer ends, onFinish stores the last and best scores and picks a
 * star image from this score's ratio to the best; playAgain reuses that timer, so it depends on
 * start having run first.
 */
package lv.garvizo;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import java.util.ArrayList;
import java.util.Random;

public class matrek_lielaksmazaks extends AppCompatActivity {
    TextView TimeTextView;
    TextView ScoreTextView;
    TextView ScoreTextView1;
    TextView FinalScoreTextView;
    TextView FinalScoreTextView1;
    TextView bestScoreTextView; // New TextView for best score
    int bestScore; // Declare bestScore variable
    TextView QuestionTextView;
    TextView AlertTextView;
    Button startBtn;


    ImageView nevienaz;
    ImageView vienaz;
    ImageView divasz;
    ImageView trisz;
    ImageView cetraz;
    ImageView piecasz;
    ImageView sakums;

    ImageView zvaigzne;
    /**
     * quizUi is the panel with the question and answer buttons, while lastUi is the results panel,
     * and the two are swapped at each round's start and end.
     */
    ConstraintLayout constraintLayout;
    ConstraintLayout lastLayout;
    Button button0;
    Button button1;
    Button button2;
    Button button3;
    private Button button25;
    Button buttonPlayAgain;

    CountDownTimer countDownTimer;
    ArrayList<Integer> answers = new ArrayList<>();
    int leftNumber;
    int rightNumber;
    /**
     * Holds 0 when "<" is right, 1 for ">" and 2 for "="; optionSelect compares the tapped
     * button's tag against it.
     */
    int indexOfCorrectAnswer;

    Random random = new Random();
    /**
     * Counts correct taps in the current round; the wrong count is derived as totalQuestions minus
     * points rather than stored.
     */
    int points = 0;
    int totalQuestions = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.matrek_lielaksmazaks);


        // saveLastScore opens the same file name again, so best_score and last_score share one
        // store; this must be assigned before start, because showBestScore and onFinish read
        // through it.
        sharedPreferences = getSharedPreferences("MyPrefs_matrek_lielaksmazaks", MODE_PRIVATE);

        // Call configureAds from AdManager to set up ads
        AdManager.configureAds(this);
        sakums = findViewById(R.id.sakums);
        // Opens the topic menu without finishing this activity, so back returns here.
        sakums.setOnClickListener(new View.OnClickListener() {
            @Override

            public void onClick(View v) {

                openActivity_main();

            }
        });
        decorView = getWindow().getDecorView();
        // Iestatiet klausītāju, lai noklausītos sistēmas UI izmaiņas
        decorView.setOnSystemUiVisibilityChangeListener(new View.OnSystemUiVisibilityChangeListener() {
            @Override
            public void onSystemUiVisibilityChange(int visibility) {
                // Ja sistēmas UI joslas kļūst redzamas, paslēpiet tās vēlreiz
                if (visibility == View.SYSTEM_UI_FLAG_VISIBLE) {
                    // SYSTEM_UI_FLAG_VISIBLE is 0, so this runs only once every hiding flag has
                    // been cleared, for example after the user swipes the bars into view.
                    decorView.setSystemUiVisibility(hideSystemBars());
                }
            }
        });

startBtn = findViewById(R.id.btnStart);
        TimeTextView = findViewById(R.id.TimeTextView);
        ScoreTextView = findViewById(R.id.ScoreTextView);
        ScoreTextView1 = findViewById(R.id.ScoreTextView1);
        bestScoreTextView = findViewById(R.id.bestscore); // Initialize the best score TextView
        FinalScoreTextView = findViewById(R.id.FinalscoreTextView);
        FinalScoreTextView1 = findViewById(R.id.FinalscoreTextView1);
        QuestionTextView = findViewById(R.id.QuestionTextView);
        button0 = findViewById(R.id.button0);
        button1 = findViewById(R.id.button1);
        button2 = findViewById(R.id.button2);

        constraintLayout = findViewById(R.id.quizUi);
        lastLayout = findViewById(R.id.lastUi);

        // Both panels start hidden; start reveals the quiz and the timer's onFinish swaps it for
        // the results.
        lastLayout.setVisibility(View.INVISIBLE);
        constraintLayout.setVisibility(View.INVISIBLE);

        // Sizes are fractions of the screen, so on a 1080 by 2340 pixel display each answer button
        // becomes 334 by 421 pixels.
        adjustElements(new int[]{R.id.button0, R.id.button1, R.id.button2, R.id.button3}, 0.31f, 0.18f);

        adjustElements(new int[]{R.id.ScoreTextView, R.id.ScoreTextView1}, 0.40f, 0.068f);

        adjustElements(new int[]{R.id.TimeTextView}, 0.13f, 0.068f);

        adjustElements(new int[]{R.id.btnStart}, 0.38f, 0.19f);

        adjustElements(new int[]{R.id.velreiz}, 0.47f, 0.19f);

    }

    /**
     * Re-applies the immersive flags each time the window gains focus, including its first
     * display, so the bars stay hidden.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            decorView.setSystemUiVisibility(hideSystemBars());
        }
    }

    /**
     * Gives each listed view a fixed pixel width and height derived from the screen size,
     * replacing the layout's own sizes; ids that resolve to neither a Button nor a TextView are
     * skipped.
     */
    private void adjustElements(int[] elementIds, float widthFactor, float heightFactor) {
        Button[] buttons = new Button[elementIds.length];
        TextView[] textViews = new TextView[elementIds.length];
        for (int i = 0; i < elementIds.length; i++) {
            View view = findViewById(elementIds[i]);
            // Button extends TextView, so the Button test must come first or every button would
            // fall into the TextView branch; both arrays then receive the same size.
            if (view instanceof Button) {
                buttons[i] = (Button) view;
            } else if (view instanceof TextView) {
                textViews[i] = (TextView) view;
            }
        }

        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);

        int deviceHeight = displayMetrics.heightPixels;

        // The cast truncates toward zero, so 1080 times 0.31, which is 334.8, becomes 334.
        int elementWidth = (int) (displayMetrics.widthPixels * widthFactor);
        int elementHeight = (int) (deviceHeight * heightFactor);

        for (int i = 0; i < buttons.length; i++) {
            if (buttons[i] != null) {
                // The view must already have layout params from its parent; setLayoutParams is
                // called again so that the new size triggers a relayout.
                ViewGroup.LayoutParams layoutParams = buttons[i].getLayoutParams();
                layoutParams.width = elementWidth;
                layoutParams.height = elementHeight;
                buttons[i].setLayoutParams(layoutParams);
            }
        }
        for (int i = 0; i < textViews.length; i++) {
            if (textViews[i] != null) {
                ViewGroup.LayoutParams layoutParams = textViews[i].getLayoutParams();
                layoutParams.width = elementWidth;
                layoutParams.height = elementHeight;
                textViews[i].setLayoutParams(layoutParams);
            }
        }
    }
private View decorView;
    public void openActivity_main() {
        Intent intent = new Intent(this, matrekizvelne.class);
        startActivity(intent);
    }
    /**
     * Draws two numbers from 0 to 5 inclusive and records which sign is correct. For example, 3
     * and 5 give index 0, so "<" on button0 is right, while 4 and 4 give index 2.
     */
    public void NextQuestion() {
        leftNumber = random.nextInt(6);
        rightNumber = random.nextInt(6);

        QuestionTextView.setText(leftNumber + "    " + rightNumber);

        if (leftNumber < rightNumber) {
            indexOfCorrectAnswer = 0;
        } else if (leftNumber > rightNumber) {
            indexOfCorrectAnswer = 1;
        } else {
            indexOfCorrectAnswer = 2;
        }

        answers.clear();

        button0.setText("<");
        button1.setText(">");
        button2.setText("=");

        // The correct button is tagged with its own index, so its tag text equals
        // indexOfCorrectAnswer when it is tapped.
        switch (indexOfCorrectAnswer) {
            case 0:
                button0.setTag(0);
                break;
            case 1:
                button1.setTag(1);
                break;
            case 2:
                button2.setTag(2);
                break;
        }
    }

    /**
     * Every tap counts as a question. A tap scores when the tag's text equals the index's text, so
     * an Integer tag 1 matches index 1. The tapped view must carry a tag, because toString is
     * called on it. Seven taps with five right show a wrong count of 2.
     */
    public void optionSelect(View view) {
        totalQuestions++;

        //1. check id of selected button
        //2. is that correct or not
        if (Integer.toString(indexOfCorrectAnswer).equals(view.getTag().toString())) {
            points++;
        }

        ScoreTextView.setText("PAREIZI: " + points);
        ScoreTextView1.setText("NEPAREIZI: " + ((totalQuestions) - points));
        //Show the next question
        NextQuestion();
    }

    /**
     * Resets both counts and restarts the existing countDownTimer at its full 30 seconds. It reads
     * countDownTimer and zvaigzne, which are assigned only by start and by the timer's onFinish,
     * so it must follow a finished round.
     */
    public void playAgain(View view) {
        points = 0;
        totalQuestions = 0;
        ScoreTextView.setText("PAREIZI: " + points);
        ScoreTextView1.setText("NEPAREIZI: " + ((totalQuestions) - points));
        countDownTimer.start();
        lastLayout.setVisibility(View.INVISIBLE);
        constraintLayout.setVisibility(View.VISIBLE);
        zvaigzne.setVisibility(View.INVISIBLE);
    }
    private static final String BEST_SCORE_KEY = "best_score";

    // SharedPreferences instance
    private SharedPreferences sharedPreferences;

    /**
     * apply writes to disk in the background but updates the in-memory copy at once, so the
     * getBestScore call that follows in onFinish already sees the new value.
     */
    private void saveBestScore(int bestScore) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt(BEST_SCORE_KEY, bestScore);
        editor.apply();
    }

    private int getBestScore() {
        return sharedPreferences.getInt(BEST_SCORE_KEY, 0); // Default value is 0 if not found
    }

    private void showBestScore() {
        int bestScore = getBestScore();
        bestScoreTextView.setText("Labākais rezultāts: " + bestScore);
    }

    /**
     * Each call builds a fresh timer and stores it in countDownTimer; playAgain later restarts
     * that same object instead of creating another.
     */
    public void start(View view) {
        super.onStart();
        // Set button visibility to invisible
        startBtn.setVisibility(View.INVISIBLE);
        constraintLayout.setVisibility(View.VISIBLE);
        NextQuestion();
        showBestScore();

        //CountDownTimer method
        countDownTimer = new CountDownTimer(30000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division drops the fraction, so 29500 ms remaining shows as "29s".
                TimeTextView.setText(String.valueOf(millisUntilFinished / 1000) + "s");
            }

            @Override
            public void onFinish() {
                TimeTextView.setText("LAIKS BEIDZIES!");

                saveLastScore(points); // Saglabā pēdējo rezultātu
                FinalScoreTextView.setText("PAREIZI: " + points);
                FinalScoreTextView1.setText("NEPAREIZI: " + (totalQuestions - points));

                // Check if current score is the best score
                if (points > getBestScore()) {
                    saveBestScore(points);
                    showBestScore(); // Update the best score display
                }

                // The best score is read back after the possible save, so when this round set a
                // new record the best equals points and the ratio is exactly 100.
                int currentBestScore = getBestScore();
                // Scales this round against the stored best; for example, 12 correct against a
                // best of 20 gives 60.0, which falls in the 54.54 to 63.63 band.
                double percentage = ((double) points / currentBestScore) * 100;

                zvaigzne = findViewById(R.id.zvaigzne);

                // The ladder splits 0 to 100 into eleven bands about 9.09 wide, each with its own
                // drawable; a value matching no band leaves the image and its visibility
                // untouched.
                if (percentage >= 0 && percentage < 9.09) {
                    zvaigzne.setImageResource(R.drawable.nevienaz);
                    zvaigzne.setVisibility(View.VISIBLE);
                } else if (percentage >= 9.09 && percentage < 18.18) {
                    zvaigzne.setImageResource(R.drawable.pusz);
                    zvaigzne.setVisibility(View.VISIBLE);
                } else if (percentage >= 18.18 && percentage < 27.27) {
                    zvaigzne.setImageResource(R.drawable.vienaz);
                    zvaigzne.setVisibility(View.VISIBLE);
                } else if (percentage >= 27.27 && percentage < 36.36) {
                    zvaigzne.setImageResource(R.drawable.viensarpus);
                    zvaigzne.setVisibility(View.VISIBLE);
                } else if (percentage >= 36.36 && percentage < 45.45) {
                    zvaigzne.setImageResource(R.drawable.divasz);
                    zvaigzne.setVisibility(View.VISIBLE);
                } else if (percentage >= 45.45 && percentage < 54.54) {
                    zvaigzne.setImageResource(R.drawable.divarpus);
                    zvaigzne.setVisibility(View.VISIBLE);
                } else if (percentage >= 54.54 && percentage < 63.63) {
                    zvaigzne.setImageResource(R.drawable.trisz);
                    zvaigzne.setVisibility(View.VISIBLE);
                } else if (percentage >= 63.63 && percentage < 72.72) {
                    zvaigzne.setImageResource(R.drawable.trisarpus);
                    zvaigzne.setVisibility(View.VISIBLE);
                } else if (percentage >= 72.72 && percentage < 81.81) {
                    zvaigzne.setImageResource(R.drawable.cetrasz);
                    zvaigzne.setVisibility(View.VISIBLE);
                } else if (percentage >= 81.81 && percentage < 90.90) {
                    zvaigzne.setImageResource(R.drawable.cetrpus);
                    zvaigzne.setVisibility(View.VISIBLE);
                } else if (percentage >= 90.90 && percentage <= 100) {
                    zvaigzne.setImageResource(R.drawable.piecasz);
                    zvaigzne.setVisibility(View.VISIBLE);
                }

                // The panels are swapped last, so the results panel appears only after its texts
                // and image are filled.
                constraintLayout.setVisibility(View.INVISIBLE);
                lastLayout.setVisibility(View.VISIBLE);
            }
        }.start();
    }
    /**
     * Writes last_score through a new handle to the same file that onCreate opened; nothing in
     * this class reads it back.
     */
    private void saveLastScore(int lastScore) {
        SharedPreferences prefs = getSharedPreferences("MyPrefs_matrek_lielaksmazaks", MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt("last_score", lastScore);
        editor.apply();
    }
    /**
     * Combines flags that hide the status and navigation bars and lay content out behind them;
     * with IMMERSIVE_STICKY, a swipe shows the bars only briefly and does not clear these flags.
     */
    private int hideSystemBars() {
        return View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_FULLSCREEN;
    }



}
