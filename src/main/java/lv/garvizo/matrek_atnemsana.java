/*
 * Runs a 30-second subtraction quiz: tapping start builds the first question and starts a
 * countdown, each answer tap scores it and generates the next question, and when the timer ends
 * the score is saved and a rating image is chosen against the stored best score. Question state
 * (minuend, subtrahend, answers, indexOfCorrectAnswer) and counters (points, totalQuestions) are
 * fields shared between the question generator, the answer handler and the timer callbacks. start
 * must run before playAgain, because playAgain restarts the timer object that start creates, and
 * it hides the rating image that onFinish looks up.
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

public class matrek_atnemsana extends AppCompatActivity {
    ConstraintLayout lastLayout;
    Random random = new Random();
    /**
     * Operands of the current question; NextQuestion keeps subtrahend no larger than minuend, so
     * the result is never negative.
     */
    int minuend, subtrahend;
    ArrayList<Integer> answers = new ArrayList<>();
    /**
     * points counts correct taps and totalQuestions counts all taps, so wrong answers are always
     * shown as totalQuestions - points.
     */
    int indexOfCorrectAnswer, points = 0, totalQuestions = 0;
    ConstraintLayout constraintLayout;
    Button startBtn, buttonPlayAgain, button0, button1, button2, button3;
    TextView TimeTextView, QuestionTextView, FinalScoreTextView, FinalScoreTextView1, ScoreTextView, ScoreTextView1, AlertTextView, bestScoreTextView;
    ImageView sakums, nevienaz, piecasz, cetraz, trisz, divasz, vienaz, zvaigzne;
    private SharedPreferences sharedPreferences;
    /**
     * Key for the best score inside the activity's own preferences file, which also holds
     * "last_score".
     */
    private static final String BEST_SCORE_KEY = "best_score";
    int bestScore;

    //pilns ekrans

    private View decorView;
    /**
     * Flag set for sticky immersive full screen with status and navigation bars hidden; reused
     * wherever the bars need hiding again.
     */
    private int hideSystemBars() {
        return (View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
    }
    /**
     * Focus can return with the bars shown again, so the flags are reapplied each time the window
     * gains focus.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) decorView.setSystemUiVisibility(hideSystemBars());
    }
    private Button button25;
    CountDownTimer countDownTimer;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.matrek_atnemsana);
        // Same preferences file name that saveLastScore opens, so best and last score live side by
        // side.
        sharedPreferences = getSharedPreferences("MyPrefs_matrek_atnemsana", Context.MODE_PRIVATE);
        AdManager.configureAds(this);
        sakums = (ImageView) findViewById(R.id.sakums);
        sakums.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openActivity_main();
            }
        });
        //pilns ekrans
        decorView = getWindow().getDecorView();
        // Re-hides the bars whenever the system reports them fully visible, keeping the quiz in
        // full screen.
        decorView.setOnSystemUiVisibilityChangeListener(visibility -> {
            if (visibility == View.SYSTEM_UI_FLAG_VISIBLE) decorView.setSystemUiVisibility(hideSystemBars());
        });
        startBtn = (Button) findViewById(R.id.btnStart);
        TimeTextView = (TextView) findViewById(R.id.TimeTextView);
        ScoreTextView = (TextView) findViewById(R.id.ScoreTextView);
        ScoreTextView1 = (TextView) findViewById(R.id.ScoreTextView1);
        bestScoreTextView = (TextView) findViewById(R.id.bestscore);
        FinalScoreTextView = (TextView) findViewById(R.id.FinalscoreTextView);
        FinalScoreTextView1 = (TextView) findViewById(R.id.FinalscoreTextView1);
        QuestionTextView = (TextView) findViewById(R.id.QuestionTextView);
        button0 = (Button) findViewById(R.id.button0);
        button1 = (Button) findViewById(R.id.button1);
        button2 = (Button) findViewById(R.id.button2);
        button3 = (Button) findViewById(R.id.button3);
        constraintLayout = (ConstraintLayout) findViewById(R.id.quizUi);
        lastLayout = (ConstraintLayout) findViewById(R.id.lastUi);
        // Both the quiz panel and the results panel start hidden; only the start button is visible
        // until start is tapped.
        lastLayout.setVisibility(View.INVISIBLE);
        constraintLayout.setVisibility(View.INVISIBLE);


        // Sizes are fractions of the screen, e.g. on a 1080x2340 display the answer buttons become
        // 334 px wide (1080*0.31) and 421 px tall (2340*0.18).
        adjustElements(new int[]{R.id.button0, R.id.button1, R.id.button2, R.id.button3}, 0.31f, 0.18f);
        adjustElements(new int[]{R.id.ScoreTextView, R.id.ScoreTextView1}, 0.4f, 0.068f);
        adjustElements(new int[]{R.id.TimeTextView}, 0.13f, 0.068f);
        adjustElements(new int[]{R.id.btnStart}, 0.38f, 0.19f);
        adjustElements(new int[]{R.id.velreiz}, 0.47f, 0.19f);

    }

    /**
     * Sets each listed view's width and height to the given fractions of the display width and
     * height; ids that are neither Button nor TextView are left untouched.
     */
    private void adjustElements(int[] viewIds, float widthFactor, float heightFactor) {
        Button[] buttons = new Button[viewIds.length]; // Izveidojam tukšu bulo pogām
        TextView[] textViews = new TextView[viewIds.length]; // Izveidojam tukšu bulo TextView

        // Button extends TextView, so buttons are tested first; otherwise every button would land
        // in the TextView array.
        for (int i = 0; i < viewIds.length; i++) {
            View view = findViewById(viewIds[i]);
            if (view instanceof Button) {
                buttons[i] = (Button) view; // Pievienojam pogu bulei
            } else if (view instanceof TextView) {
                textViews[i] = (TextView) view; // Pievienojam TextView bulei
            }
        }

        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);

        int screenHeight = displayMetrics.heightPixels;
        // Casting truncates, e.g. 1080 * 0.38 = 410.4 becomes 410 px.
        int screenWidth = (int) (displayMetrics.widthPixels * widthFactor);
        int screenHeight2 = (int) (screenHeight * heightFactor);

        for (Button button : buttons) {
            if (button != null) {
                ViewGroup.LayoutParams layoutParams = button.getLayoutParams();
                layoutParams.width = screenWidth;
                layoutParams.height = screenHeight2;
                button.setLayoutParams(layoutParams);
            }
        }

        for (TextView textView : textViews) {
            if (textView != null) {
                ViewGroup.LayoutParams layoutParams = textView.getLayoutParams();
                layoutParams.width = screenWidth;
                layoutParams.height = screenHeight2;
                textView.setLayoutParams(layoutParams);
            }
        }
    }

    public void openActivity_main() {
        Intent intent = new Intent(this, matrekizvelne.class);
        startActivity(intent);
    }

    /**
     * Builds a question with both operands from 0 to 10 and places the correct difference at a
     * random one of the four answer buttons.
     */
    public void NextQuestion(){
        minuend = random.nextInt(11);
        // nextInt(minuend + 1) yields 0..minuend, e.g. minuend 7 gives a subtrahend of 0 to 7 and
        // an answer of 0 to 7.
        subtrahend = random.nextInt(minuend + 1);
        QuestionTextView.setText(minuend + "-" + subtrahend + "=");
        //Gen 4 random answers
        indexOfCorrectAnswer = random.nextInt(4);
        answers.clear();
        int correctAnswer = minuend - subtrahend;
        for (int i = 0; i < 4; i++) {
            if (indexOfCorrectAnswer == i) {
                answers.add(correctAnswer);
            } else {
                int wrongAnswer = generateWrongAnswer(correctAnswer);
                answers.add(wrongAnswer);
            }
        }

        button0.setText(Integer.toString(answers.get(0)));
        button1.setText(Integer.toString(answers.get(1)));
        button2.setText(Integer.toString(answers.get(2)));
        button3.setText(Integer.toString(answers.get(3)));
    }
    /**
     * Draws from 0 to 10 until the value differs from the correct answer, so each wrong option
     * avoids the right one though wrong options may match each other; the loop always ends because
     * eleven values exist and only one is excluded.
     */
    private int generateWrongAnswer(int correctAnswer) {
        int wrongAnswer;
        do {
            wrongAnswer = random.nextInt(11);
        } while (wrongAnswer == correctAnswer);
        return wrongAnswer;
    }
    /**
     * Every tap counts as an answered question, then a new question replaces the current one
     * whether the answer was right or not.
     */
    public void optionSelect(View view) {
        totalQuestions++;
        // The tapped view's tag must spell the answer index in decimal, e.g. index 2 matches only
        // a tag of "2".
        if (Integer.toString(indexOfCorrectAnswer).equals(view.getTag().toString())) {
            points++;
        }
        ScoreTextView.setText("PAREIZI: " + points);
        ScoreTextView1.setText("NEPAREIZI: " + (totalQuestions - points));
        NextQuestion();

    }

    /**
     * Resets counters and labels and restarts the existing timer, switching from the results panel
     * back to the quiz without generating a new question.
     */
    public void playAgain(View view) {
        points = 0;
        totalQuestions = 0;
        ScoreTextView.setText("PAREIZI: " + points);
        ScoreTextView1.setText("NEPAREIZI: " + (totalQuestions - points));
        countDownTimer.start();
        lastLayout.setVisibility(View.INVISIBLE); // Hide the last layout
        constraintLayout.setVisibility(View.VISIBLE); // Show the quiz layout
        zvaigzne.setVisibility(View.INVISIBLE);

    }
/**
 * apply writes the value asynchronously, so the following getBestScore reads already see the new
 * value from the in-memory preferences.
 */
private void saveBestScore(int score) {
    SharedPreferences.Editor editor = sharedPreferences.edit();
    editor.putInt(BEST_SCORE_KEY, score);
    editor.apply();
}

/**
 * Returns 0 when no game has finished yet.
 */
private int getBestScore() {
    return sharedPreferences.getInt(BEST_SCORE_KEY, 0);
}

private void showBestScore() {
    int bestScore = getBestScore();
    bestScoreTextView.setText("Labākais rezultāts: " + bestScore);

}
    /**
     * Shows the quiz, builds the first question and best score, then creates the timer that
     * playAgain later restarts.
     */
    public void start(View view) {
        super.onStart();
        startBtn.setVisibility(View.INVISIBLE);
        constraintLayout.setVisibility(View.VISIBLE); // Show the quiz layout
        NextQuestion();
        showBestScore();

        // Counts down 30000 ms with a tick every 1000 ms.
        countDownTimer = new CountDownTimer(30000, 1000) { // Set the timer to 30 seconds and 1 sec
            @Override
            public void onTick(long leftTimeInMilliseconds) {
                // Integer division drops the fraction, e.g. 29400 ms left shows as 29s.
                TimeTextView.setText(String.valueOf(leftTimeInMilliseconds / 1000) + "s");
            }

            @Override
            public void onFinish() {
                TimeTextView.setText("LAIKS BEIDZIES!");
                // Last score is stored on every finish, unlike the best score, which is stored
                // only when beaten.
                saveLastScore(points);
                matrek_atnemsana activity = matrek_atnemsana.this;
                FinalScoreTextView.setText("PAREIZI: " + points);
               FinalScoreTextView1.setText("NEPAREIZI: " + (totalQuestions - points));
                // Atjaunojam labāko rezultātu
                if (points > getBestScore()) {
                    activity.saveBestScore(activity.points);
                    showBestScore();
                }
                // rezultāti
                int bestScore = getBestScore();
                // Score as a share of the best, e.g. 6 points against a best of 10 gives 60.0,
                // which falls in the 54.54 to 63.63 band; a new record makes the best equal to
                // points and so gives 100.
                double percentage = (points / (double) bestScore) * 100.0;
                activity.zvaigzne = (ImageView) activity.findViewById(R.id.zvaigzne);
                // Eleven bands of about 9.09 percentage points each pick the image; the final band
                // includes exactly 100.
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
                } else if (percentage >= 81.81 && percentage < 90.9) {
                    zvaigzne.setImageResource(R.drawable.cetrpus);
                    zvaigzne.setVisibility(View.VISIBLE);
                } else if (percentage >= 90.9 && percentage <= 100) {
                    zvaigzne.setImageResource(R.drawable.piecasz);
                    zvaigzne.setVisibility(View.VISIBLE);
                }





                // Swaps to the results panel; playAgain reverses this swap.
                constraintLayout.setVisibility(View.INVISIBLE); // Hide the quiz layout
                lastLayout.setVisibility(View.VISIBLE); // Show the last layout
            }
        }.start();

    }

    /**
     * Writes the finished round's score under "last_score" in the same preferences file as the
     * best score.
     */
    private void saveLastScore(int score) {
        SharedPreferences.Editor editor = getSharedPreferences("MyPrefs_matrek_atnemsana", Context.MODE_PRIVATE).edit();
        editor.putInt("last_score", score);
        editor.apply();
    }
}
