/*
 * Runs a 30-second addition quiz with four answer buttons and keeps scores in a private
 * preferences file. start reveals the quiz panel, shows the stored best score, asks the first
 * question and starts the timer. Each answer click updates the right and wrong tallies and draws
 * the next question. When time runs out, the timer stores the last score, raises the stored best
 * if it was beaten, rates the round against the best with one of eleven star images, and swaps the
 * quiz panel for the results panel. playAgain resets the tallies and restarts the same timer. It
 * therefore depends on start having created that timer and on a finished round having looked up
 * the star view.
 */
package lv.garvizo;

import android.content.Context;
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

public class matrek extends AppCompatActivity {
    /**
     * Preference key for the highest points reached in any round. Its value reads as 0 when
     * nothing has been saved yet.
     */
    private static final String BEST_SCORE_KEY = "best_score";
    TextView bestScoreTextView;
    TextView AlertTextView;
    TextView FinalScoreTextView;
    TextView FinalScoreTextView1;
    TextView QuestionTextView;
    TextView ScoreTextView;
    TextView ScoreTextView1;
    TextView TimeTextView;
    /**
     * Operands of the question on screen. Their sum is the single correct answer.
     */
    int firstOperand;
    int secondOperand;
    int bestScore;
    Button button0;
    Button button1;
    Button button2;
    private Button button25;
    Button button3;
    Button buttonPlayAgain;
    CountDownTimer countDownTimer;
    private View decorView;
    /**
     * Position, from 0 to 3, of the correct answer within answers and among button0 to button3.
     */
    int indexOfCorrectAnswer;
    ConstraintLayout lastLayout;
    ConstraintLayout constraintLayout;
    ImageView sakums;
    Random random = new Random();
    Button startBtn;
    ArrayList<Integer> answers = new ArrayList<>();
    /**
     * Correct answers this round. totalQuestions counts all answers, so the number of wrong
     * answers is the difference between the two.
     */
    int points = 0;
    int totalQuestions = 0;
    private SharedPreferences sharedPreferences;
    ImageView zvaigzne, nevienaz, piecasz, cetraz, trisz, divasz, vienaz;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.matrek);
        // Same preferences file that saveLastScore and getLastScore open by name.
        sharedPreferences = getSharedPreferences("MyPrefs_matrek", Context.MODE_PRIVATE);
        AdManager.configureAds(this);
        sakums = findViewById(R.id.sakums);
        sakums.setOnClickListener(view -> openActivity_main());
        decorView = getWindow().getDecorView();
        decorView.setOnSystemUiVisibilityChangeListener(visibility -> {
            if (visibility == View.SYSTEM_UI_FLAG_VISIBLE) {
                decorView.setSystemUiVisibility(hideSystemBars());
            }
        });
        startBtn = findViewById(R.id.btnStart);
        TimeTextView = findViewById(R.id.TimeTextView);
        ScoreTextView = findViewById(R.id.ScoreTextView);
        ScoreTextView1 = findViewById(R.id.ScoreTextView1);
        bestScoreTextView = findViewById(R.id.bestscore);
        FinalScoreTextView = findViewById(R.id.FinalscoreTextView);
        FinalScoreTextView1 = findViewById(R.id.FinalscoreTextView1);
        QuestionTextView = findViewById(R.id.QuestionTextView);
        button0 = findViewById(R.id.button0);
        button1 = findViewById(R.id.button1);
        button2 = findViewById(R.id.button2);
        button3 = findViewById(R.id.button3);
        constraintLayout = findViewById(R.id.quizUi);
        lastLayout = findViewById(R.id.lastUi);

        // Both panels start hidden, so only the start button is visible until start is clicked.
        lastLayout.setVisibility(View.INVISIBLE);
        constraintLayout.setVisibility(View.INVISIBLE);

        // Sizes are fractions of the screen. Answer buttons take 31% of the width and 18% of the
        // height.
        adjustElements(new int[]{
                R.id.button0,
                R.id.button1,
                R.id.button2,
                R.id.button3}, 0.31f, 0.18f);
        adjustElements(new int[]{
                R.id.ScoreTextView,
                R.id.ScoreTextView1}, 0.4f, 0.068f);

        adjustElements(new int[]{
                R.id.TimeTextView}, 0.13f, 0.068f);

        adjustElements(new int[]{
                R.id.btnStart}, 0.38f, 0.19f);
        adjustElements(new int[]{
                R.id.velreiz}, 0.47f, 0.19f);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            decorView.setSystemUiVisibility(hideSystemBars());
        }
    }

    private int hideSystemBars() {
        return View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_FULLSCREEN;
    }

    /**
     * Resizes each listed view to the given fractions of the screen size, truncating to whole
     * pixels. For example, on a 1080 by 2340 pixel screen, 0.31 and 0.18 give 334 by 421 pixels.
     * Ids that find no view, or find a view that is not a TextView, are skipped.
     */
    private void adjustElements(int[] ids, float widthRatio, float heightRatio) {
        Button[] buttons = new Button[ids.length];
        TextView[] textViews = new TextView[ids.length];

        for (int i = 0; i < ids.length; i++) {
            View view = findViewById(ids[i]);
            // Button is a subclass of TextView, and both branches apply the same size, so every
            // listed text or button view is resized.
            if (view instanceof Button) {
                buttons[i] = (Button) view;
            } else if (view instanceof TextView) {
                textViews[i] = (TextView) view;
            }
        }

        // Size the elements relative to the screen dimensions
        DisplayMetrics displayMetrics = new DisplayMetrics();
        // Width and height are computed once per call, so all listed views get the same pixel
        // size.
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int screenHeight = displayMetrics.heightPixels;
        int newWidth = (int) (displayMetrics.widthPixels * widthRatio);
        int newHeight = (int) (screenHeight * heightRatio);

        for (Button button : buttons) {
            if (button != null) {
                ViewGroup.LayoutParams layoutParams = button.getLayoutParams();
                layoutParams.width = newWidth;
                layoutParams.height = newHeight;
                button.setLayoutParams(layoutParams);
            }
        }

        for (TextView textView : textViews) {
            if (textView != null) {
                ViewGroup.LayoutParams layoutParams = textView.getLayoutParams();
                layoutParams.width = newWidth;
                layoutParams.height = newHeight;
                textView.setLayoutParams(layoutParams);
            }
        }
    }

    /**
     * Opens matrekizvelne without finishing, so this quiz stays on the back stack beneath it.
     */
    public void openActivity_main() {
        Intent intent = new Intent(this, matrekizvelne.class);
        startActivity(intent);
    }

    /**
     * Draws two operands from 0 to 5, so the sum is from 0 to 10, and places the sum at a random
     * position among four answers. Wrong answers are drawn from 0 to 5 and redrawn while equal to
     * the sum, and they may repeat each other. For example, 3+4 with index 2 gives answers such as
     * [1, 5, 7, 1], since 7 can never be drawn as a wrong answer.
     */
    public void NextQuestion() {
        firstOperand = random.nextInt(6);
        secondOperand = random.nextInt(6);

        QuestionTextView.setText(Integer.toString(firstOperand) + "+" + Integer.toString(secondOperand) + "=");

        indexOfCorrectAnswer = random.nextInt(4);
        answers.clear();
        int wrongAnswer;
        for (int i = 0; i < 4; i++) {
            if (indexOfCorrectAnswer == i) {
                answers.add(firstOperand + secondOperand);
            } else {
                wrongAnswer = random.nextInt(6);
                // The loop always ends because at least five other values remain in 0 to 5. Sums
                // above 5 never trigger a redraw.
                while (wrongAnswer == firstOperand + secondOperand) {
                    wrongAnswer = random.nextInt(6);
                }
                answers.add(wrongAnswer);
            }
        }

        // The button order must match the order of answers, since that is how indexOfCorrectAnswer
        // maps to a button.
        button0.setText(Integer.toString(answers.get(0)));
        button1.setText(Integer.toString(answers.get(1)));
        button2.setText(Integer.toString(answers.get(2)));
        button3.setText(Integer.toString(answers.get(3)));
    }

    /**
     * Counts every click as one question and scores a point when the clicked view's tag text
     * equals the correct index. Answer buttons therefore need tags "0" to "3" in the same order as
     * button0 to button3.
     */
    public void optionSelect(View view) {
        totalQuestions++;

        if (Integer.toString(indexOfCorrectAnswer).equals(view.getTag().toString())) {
            points++;
        }

        ScoreTextView.setText("PAREIZI: " + Integer.toString(points));
        ScoreTextView1.setText("NEPAREIZI: " + Integer.toString(totalQuestions - points));

        // A new question is drawn after each answer, right or wrong.
        NextQuestion();
    }

    /**
     * Clears the tallies and restarts the existing timer from its full 30 seconds. The question
     * shown is the one left over from the previous round.
     */
    public void playAgain(View view) {
        points = 0;
        totalQuestions = 0;
        ScoreTextView.setText("PAREIZI: " + Integer.toString(points));
        ScoreTextView1.setText("NEPAREIZI: " + Integer.toString(totalQuestions - points));
        countDownTimer.start();
        lastLayout.setVisibility(View.INVISIBLE);
        constraintLayout.setVisibility(View.VISIBLE);
        zvaigzne.setVisibility(View.INVISIBLE);
    }

    /**
     * Overwrites the stored best unconditionally. The timer calls it only when the current points
     * exceed the stored value.
     */
    private void saveBestScore(int score) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt(BEST_SCORE_KEY, score);
        editor.apply();
    }

    private int getBestScore() {
        return sharedPreferences.getInt(BEST_SCORE_KEY, 0);
    }

    private void showBestScore() {
        int bestScore = getBestScore();
        bestScoreTextView.setText("Labākais rezultāts: " + bestScore);
    }

    int lastScore;

    /**
     * Handles the start button's click. The timer is kept in countDownTimer so that playAgain can
     * restart it.
     */
    public void start(View view) {
        super.onStart();

        startBtn.setVisibility(View.INVISIBLE);
        constraintLayout.setVisibility(Button.VISIBLE);
        NextQuestion();

        showBestScore();

        // Runs 30,000 ms in total with a tick each second. onTick shows the whole seconds left, so
        // for example 29,987 ms displays "29s".
        countDownTimer = new CountDownTimer(30000, 1000) {
            @Override
            public void onTick(long l) {
                TimeTextView.setText(String.valueOf(l / 1000) + "s");
            }

            @Override
            public void onFinish() {
                TimeTextView.setText("LAIKS BEIDZIES!");

                // Speichere das Ergebnis als letztes Ergebnis
                saveLastScore(points);

                FinalScoreTextView.setText("PAREIZI: " + Integer.toString(points));
                FinalScoreTextView1.setText("NEPAREIZI: " + Integer.toString(totalQuestions - points));

                // Because the new best is saved first, maxScore below equals points whenever a new
                // best was set, which gives exactly 100 percent.
                if (points > getBestScore()) {
                    saveBestScore(points); // Save the updated best score only if a new best score is achieved
                    showBestScore();
                }

                // Rekorda procentuālais rādītājs
                int maxScore = getBestScore();
                // Current points as a percentage of the stored best. For example, 5 points against
                // a best of 8 gives 62.5, which falls in the band from 54.54 to 63.63. When both
                // are zero the result is NaN, which matches no band, so no image is set and the
                // star view is not made visible.
                double percentage = ((double) points / maxScore) * 100;

                zvaigzne = findViewById(R.id.zvaigzne);

                // Eleven bands, each about 9.09 percentage points wide, each pick their own
                // drawable for the star view.
                if (percentage >= 0.0 && percentage < 9.09) {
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
                } else if (percentage >= 81.81 && percentage < 90.9) {
                    zvaigzne.setImageResource(R.drawable.cetrpus);
                    zvaigzne.setVisibility(View.VISIBLE);
                } else if (percentage >= 90.9 && percentage <= 100.0) {
                    zvaigzne.setImageResource(R.drawable.piecasz);
                    zvaigzne.setVisibility(View.VISIBLE);
                }

                // Swaps the quiz panel for the results panel.
                constraintLayout.setVisibility(View.INVISIBLE);
                lastLayout.setVisibility(View.VISIBLE);
            }
        }.start();
    }

    /**
     * Reopens the same preferences file by name rather than using the field. getLastScore reads
     * the stored value back, with 0 as the default.
     */
    private void saveLastScore(int score) {
        SharedPreferences sharedPreferences = getSharedPreferences("MyPrefs_matrek", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt("last_score", score);
        editor.apply();
    }

    private int getLastScore() {
        SharedPreferences sharedPreferences = getSharedPreferences("MyPrefs_matrek", Context.MODE_PRIVATE);
        return sharedPreferences.getInt("last_score", 0);
    }
}
