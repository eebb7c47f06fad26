/*
 * Runs a timed even/odd quiz: for 60 seconds it shows a random number picture, asks whether it is
 * even or odd, and counts right and wrong yes/no answers. The start button calls startGame and
 * starts the timer. Each answer goes through checkAnswer, which tallies it, flashes a feedback
 * image and calls startGame again, which draws the next question through generateQuestion. When
 * the timer finishes, savePoints writes the round score (right minus wrong), the running total and
 * the best score to the "MyPrefs" preferences. The end screen then reads those values back and
 * picks a star image from the ratio of round score to best score.
 */
package lv.garvizo;

import android.content.Intent;
import android.content.SharedPreferences;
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

public class paranepara extends AppCompatActivity {
    private ImageView smaids;
    private ImageView button21;
    private Button yesButton;
    private Button noButton;
    private Button startButton;
    private ImageView sakums;
    private TextView textView;
    private TextView textView1;
    private ImageView imageView;
    private ImageView zvaigzne;
    private TextView iegutiepunkti;
    private TextView labākaispunktuskaits;
    private TextView pareizi;
    private TextView nepareizi;
    private TextView pareiziatbild;
    private TextView nepareiziatbild;
    private ImageView beigam;
    private int punkti=0;
    /**
     * Best round score, loaded from "maksimaliepunktipara" in onCreate; savePoints compares
     * against this copy before overwriting the stored value.
     */
    private int labakaisPunktuSkaits = 0;
    private CountDownTimer countDownTimer;
    /**
     * Emptied at the start of every generateQuestion call, so it holds at most the one image
     * chosen last.
     */
    private List<String> usedImages = new ArrayList<>();
    /**
     * True from the first start press until onFinish; it also decides whether leaving through
     * sakums saves the current round.
     */
    private boolean isTimerRunning = false;
    /**
     * Set by startGame and cleared only in onFinish, so the right and wrong counters are zeroed
     * once per round and not on each answer.
     */
    private boolean isGameRunning = false;
    private int pareiziJautajumi = 0;
    private int nepareiziJautajumi = 0;
    private int[] usedIndexes;
    private Random random = new Random();
    private View decorView;

    /**
     * Drawable names for the even numbers 2 to 20; membership in this array makes generateQuestion
     * tag the image "parask".
     */
    private String[] parask = {"cipars2", "cipars4", "cipars6", "cipars8", "cipars10",
            "cipars12", "cipars14", "cipars16", "cipars18", "cipars20"};
    /**
     * Drawable names for the odd numbers 1 to 19, tagged "neparask" when drawn.
     */
    private String[] neparask = {"cipars1", "cipars3", "cipars5", "cipars7", "cipars9",
            "cipars11", "cipars13", "cipars15", "cipars17", "cipars19"};
    /**
     * Cancels the timer before leaving, so onFinish never runs on a finished activity and skips
     * its own savePoints; starts d9 and finishes this activity.
     */
    public void openActivity_main(){
        countDownTimer.cancel();
        Intent intent = new Intent(paranepara.this, d9.class);
        startActivity(intent);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
        setContentView(R.layout.paranepara);
        decorView = getWindow().getDecorView();
        // Whenever the system bars reappear, they are hidden again with the same immersive flags
        // that onWindowFocusChanged applies.
        decorView.setOnSystemUiVisibilityChangeListener(new View.OnSystemUiVisibilityChangeListener() {
            @Override
            public void onSystemUiVisibilityChange(int visibility) {
                if (visibility == View.VISIBLE) {
                    decorView.setSystemUiVisibility(hideSystemBars());
                }
            }
        });
        // Shuffled order of all 20 picture indexes, built with generateRandomArray.
        usedIndexes = generateRandomArray(parask.length + neparask.length);
        // Sizes are fractions of the screen, e.g. on a 1080×2340 display these views become
        // 270×257 px (1080·0.25, 2340·0.11 truncated).
        adjustElements(new int[]{R.id.yesButton, R.id.noButton, R.id.button_sound},0.250f, 0.110f);
        adjustElements(new int[]{R.id.QuestionTextView},0.60f, 0.095f);
        adjustElements(new int[]{R.id.pareizi, R.id.nepareizi},0.385f, 0.068f);
        adjustElements(new int[]{R.id.textView1},0.13f, 0.068f);
        adjustElements(new int[]{R.id.beigam},0.50f, 0.50f);
        adjustElements(new int[]{R.id.textView},0.95f, 0.12f);

        imageView = findViewById(R.id.imageView);
        smaids = findViewById(R.id.smaids);
        beigam=findViewById(R.id.beigam);

        nepareizi=findViewById(R.id.nepareizi);
        pareizi=findViewById(R.id.pareizi);
        zvaigzne=findViewById(R.id.zvaigzne);
        button21 = findViewById(R.id.button21); // Atrod nepareizo atbilžu attēlu atsauci no XML slāņa
        textView=findViewById(R.id.textView);
        textView1=findViewById(R.id.textView1);
        iegutiepunkti=findViewById(R.id.iegutiepunkti);
        labākaispunktuskaits=findViewById(R.id.labākaispunktuskaits);
        // The stored running total is shown until updateScoreTextViews replaces this text with the
        // last round score.
        SharedPreferences sharedPreferences = getSharedPreferences("MyPrefs", MODE_PRIVATE);
        int savedPoints = sharedPreferences.getInt("iegutiepunkti", 0);
        iegutiepunkti.setText("Iegūtie punkti: " + savedPoints);
        labakaisPunktuSkaits = sharedPreferences.getInt("maksimaliepunktipara", 0);

        sakums=findViewById(R.id.sakums);
        sakums.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A running round's points are saved after the menu activity has been started,
                // while this activity is still finishing.
                openActivity_main();
                if (isTimerRunning) {
                    savePoints();
                }
            }
        });

        yesButton = findViewById(R.id.yesButton);
        noButton = findViewById(R.id.noButton);
        startButton = findViewById(R.id.startButton);

        yesButton.setVisibility(View.INVISIBLE);
        noButton.setVisibility(View.INVISIBLE);

        // startGame runs only when no round is in progress, and the start press also starts the
        // 60-second countdown.
        startButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!isTimerRunning) {
                    startGame();
                    isTimerRunning = true;
                }
                countDownTimer.start();
            }
        });

        yesButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hides any feedback image still showing from the previous answer before
                // displayResult shows the new one, so the two images are never visible together.
                if (smaids.getVisibility() == View.VISIBLE || button21.getVisibility() == View.VISIBLE) {
                    smaids.setVisibility(View.INVISIBLE);
                    button21.setVisibility(View.INVISIBLE);
                }
                // checkAnswer already calls startGame, which draws a question; the
                // generateQuestion call after it replaces that question, so the picture shown
                // comes from this second draw.
                checkAnswer(imageView, true);
                generateQuestion();
            }
        });

        noButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (smaids.getVisibility() == View.VISIBLE || button21.getVisibility() == View.VISIBLE) {
                    smaids.setVisibility(View.INVISIBLE);
                    button21.setVisibility(View.INVISIBLE);
                }
                checkAnswer(imageView, false);
                generateQuestion();
            }
        });

        // 60-second countdown with one tick per second; it is created here but only started by the
        // start button.
        countDownTimer = new CountDownTimer(60000, 1000) {
            public void onTick(long millisUntilFinished) {
                // Integer division truncates, e.g. 59500 ms left shows "59s".
                textView1.setText(String.valueOf(millisUntilFinished / 1000) + "s");
            }

            public void onFinish() {
                // Saving must happen before the reads below, which take "mazakliel" and
                // "maksimaliepunktipara" from the same preferences; apply updates the in-memory
                // values at once, so the new values are seen.
                savePoints();
                textView1.setText("Laiks beidzies!");
                isTimerRunning = false;
                isGameRunning = false;
                startButton.setVisibility(View.VISIBLE);

                // "mazakliel" is the round score just written by savePoints (right minus wrong),
                // which can be negative.
                int mazakliel  = sharedPreferences.getInt("mazakliel", 0);

                TextView iegutiepunkti = findViewById(R.id.iegutiepunkti);
                iegutiepunkti.setText("Punkti: " + mazakliel);
                int savedPoints = sharedPreferences.getInt("maksimaliepunktipara", 0);

                TextView labākaispunktuskaits = findViewById(R.id.labākaispunktuskaits);
                labākaispunktuskaits.setText("LABĀKIE PUNKTI: " + savedPoints);

                iegutiepunkti.setVisibility(View.VISIBLE);
                labākaispunktuskaits.setVisibility(View.VISIBLE);
                yesButton.setVisibility(View.INVISIBLE);
                noButton.setVisibility(View.INVISIBLE);
                imageView.setVisibility(View.INVISIBLE);
                textView.setVisibility(View.INVISIBLE);
                textView1.setVisibility(View.INVISIBLE);
                beigam.setVisibility(View.VISIBLE);
                pareizi.setVisibility(View.INVISIBLE);
                nepareizi.setVisibility(View.INVISIBLE);

                // Atjaunina zvaigžņu attēlu
                updateStarImage(mazakliel, savedPoints);
            }
        };
    }
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Re-applies immersive mode each time the window regains focus, since dialogs or app
        // switches can bring the bars back.
        if (hasFocus) {
            decorView.setSystemUiVisibility(hideSystemBars());
        }
    }



    /**
     * Resizes each listed view to widthMultiplier of the screen width and heightMultiplier of the
     * screen height.
     */
    private void adjustElements(int[] elementIds, float widthMultiplier, float heightMultiplier) {
        Button[] buttons = new Button[elementIds.length];
        TextView[] textViews = new TextView[elementIds.length];

        for (int i = 0; i < elementIds.length; i++) {
            View view = findViewById(elementIds[i]);
            // Button is tested first because it is itself a TextView. Ids whose view is neither,
            // such as an ImageView, or that are not found, are left unsized.
            if (view instanceof Button) {
                buttons[i] = (Button) view;
            } else if (view instanceof TextView) {
                textViews[i] = (TextView) view;
            }
        }

        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int screenHeight = displayMetrics.heightPixels;
        int screenWidth = displayMetrics.widthPixels;

        int desiredButtonWidth = (int) (screenWidth * widthMultiplier);
        int desiredButtonHeight = (int) (screenHeight * heightMultiplier);

        for (Button button : buttons) {
            if (button != null) {
                ViewGroup.LayoutParams layoutParams = button.getLayoutParams();
                layoutParams.width = desiredButtonWidth;
                layoutParams.height = desiredButtonHeight;
                button.setLayoutParams(layoutParams);
            }
        }

        for (TextView textView : textViews) {
            if (textView != null) {
                ViewGroup.LayoutParams layoutParams = textView.getLayoutParams();
                layoutParams.width = desiredButtonWidth;
                layoutParams.height = desiredButtonHeight;
                textView.setLayoutParams(layoutParams);
            }
        }
    }

    /**
     * Maps score as a percentage of bestScore onto eleven star images in steps of about 9.09
     * (100/11), from none to five stars. For example, score 6 with best 10 gives 60%, which falls
     * in 54.54–63.63 and shows trisz.
     */
    private void updateStarImage(int score, int bestScore) {
        // A best score of zero or less gives 0% and avoids dividing by zero. A negative round
        // score is raised to 0%. Because savePoints raises the best score first, score does not
        // exceed bestScore here.
        double percentage = bestScore > 0 ? Math.max(0, (double) score / bestScore * 100) : 0;
        ImageView zvaigzne = findViewById(R.id.zvaigzne);
        zvaigzne.setVisibility(View.VISIBLE);

        if (percentage >= 0 && percentage < 9.09) {
            zvaigzne.setImageResource(R.drawable.nevienaz);
        } else if (percentage >= 9.09 && percentage < 18.18) {
            zvaigzne.setImageResource(R.drawable.pusz);
        } else if (percentage >= 18.18 && percentage < 27.27) {
            zvaigzne.setImageResource(R.drawable.vienaz);
        } else if (percentage >= 27.27 && percentage < 36.36) {
            zvaigzne.setImageResource(R.drawable.viensarpus);
        } else if (percentage >= 36.36 && percentage < 45.45) {
            zvaigzne.setImageResource(R.drawable.divasz);
        } else if (percentage >= 45.45 && percentage < 54.54) {
            zvaigzne.setImageResource(R.drawable.divarpus);
        } else if (percentage >= 54.54 && percentage < 63.63) {
            zvaigzne.setImageResource(R.drawable.trisz);
        } else if (percentage >= 63.63 && percentage < 72.72) {
            zvaigzne.setImageResource(R.drawable.trisarpus);
        } else if (percentage >= 72.72 && percentage < 81.81) {
            zvaigzne.setImageResource(R.drawable.cetrasz);
        } else if (percentage >= 81.81 && percentage < 90.9) {
            zvaigzne.setImageResource(R.drawable.cetrpus);
        } else if (percentage >= 90.9 && percentage <= 100) {
            zvaigzne.setImageResource(R.drawable.piecasz);
        }
    }

    /**
     * Only changes the in-memory counters; nothing is stored until savePoints.
     */
    private void saveAnswers(boolean isCorrect) {
        if (isCorrect) {
            pareiziJautajumi++;
        } else {
            nepareiziJautajumi++;
        }
    }
    /**
     * Switches the screen to play mode and draws a question. It runs once at round start and again
     * after every answer, which is why the counter reset is guarded by isGameRunning.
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
        updateScoreTextViews();
        generateQuestion();
        isGameRunning = true;
    }
    /**
     * Builds a new array holding array1 followed by array2; the inputs are not changed.
     */
    private String[] concatenate(String[] array1, String[] array2) {
        int len1 = array1.length;
        int len2 = array2.length;
        String[] result = new String[len1 + len2];

        System.arraycopy(array1, 0, result, 0, len1);
        System.arraycopy(array2, 0, result, len1, len2);

        return result;
    }

    /**
     * Reads the tag that generateQuestion set on the image and the question text currently shown,
     * then records, displays and moves on.
     */
    private void checkAnswer(ImageView imageView, boolean userAnswer) {
        String tag = imageView.getTag().toString();
        boolean isCorrect = checkIfCorrectAnswer(tag, textView.getText().toString(), userAnswer);

        saveAnswers(isCorrect);
        updateScoreTextViews();

        displayResult(isCorrect);
        startGame();
    }
    /**
     * The question is matched by its exact text, so these strings must stay identical to those set
     * in generateQuestion.
     */
    private boolean checkIfCorrectAnswer(String tag, String question, boolean userAnswer) {
        if ("Vai šis ir pāra skaitlis?".equals(question)) {
            // Correct when the answer agrees with the tag, e.g. cipars4 (tag "parask") answered
            // yes gives true == true, which is correct; answered no is wrong.
            return tag.equals("parask") == userAnswer;
        } else if ("Vai šis ir nepāra skaitlis?".equals(question)) {
            return tag.equals("neparask") == userAnswer;
        }
        // For any other question text, answering no counts as correct.
        return !userAnswer;
    }

    /**
     * Stores three values: the round score, the running total increased by that score, and the
     * best score when this round beats it.
     */
    private void savePoints() {
        SharedPreferences sharedPreferences = getSharedPreferences("MyPrefs", MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();

        // Score is right minus wrong, e.g. 12 right and 5 wrong gives 7; more wrong than right
        // gives a negative score that lowers the running total.
        int score = pareiziJautajumi - nepareiziJautajumi;
        editor.putInt("mazakliel",score);
        int jauniepunkti = sharedPreferences.getInt("iegutiepunkti", 0);
        int atjauninatiepunkti = jauniepunkti + score;
        editor.putInt("iegutiepunkti", atjauninatiepunkti);

        // A strict comparison, so equalling the best score leaves it unchanged; the field is
        // updated too, keeping later comparisons in this activity consistent.
        if (score > labakaisPunktuSkaits) {
            labakaisPunktuSkaits = score;
            editor.putInt("maksimaliepunktipara", score);
        }
        // apply writes asynchronously, but later getInt calls on the same preferences already see
        // the new values.
        editor.apply();
    }

    private void updateScoreTextViews() {
        SharedPreferences sharedPreferences = getSharedPreferences("MyPrefs", MODE_PRIVATE);

        TextView pareiziTextView = findViewById(R.id.pareizi);
        TextView nepareiziTextView = findViewById(R.id.nepareizi);

        pareiziTextView.setText("PAREIZI: " + pareiziJautajumi);
        nepareiziTextView.setText("NEPAREIZI: " + nepareiziJautajumi);

        // This label shows the last saved round score ("mazakliel"), not the running total that
        // onCreate showed.
        int savedPoints = sharedPreferences.getInt("mazakliel", 0);
        TextView iegutiepunktiTextView = findViewById(R.id.iegutiepunkti);
        iegutiepunktiTextView.setText("Iegūtie punkti: " + savedPoints);
    }

    /**
     * Shows smaids for a correct answer or button21 for a wrong one, and hides it again after 500
     * ms.
     */
    private void displayResult(boolean isCorrect) {
        if (isCorrect) {
            smaids.setVisibility(View.VISIBLE);
            // A Handler created without arguments posts to the current thread's looper, here the
            // main thread, so the view can be changed in run.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    smaids.setVisibility(View.INVISIBLE);
                }
            }, 500);
        } else {
            button21.setVisibility(View.VISIBLE);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    button21.setVisibility(View.INVISIBLE);
                }
            }, 500);
        }
    }
    /**
     * Returns 0..len-1 in random order using a Fisher–Yates shuffle; e.g. len 3 can give {2, 0,
     * 1}, with each order equally likely.
     */
    private int[] generateRandomArray(int len) {
        int[] array = new int[len];
        for (int i = 0; i < len; i++) {
            array[i] = i;
        }

        // Swapping each position with a random one at or below it keeps every permutation equally
        // probable.
        for (int i = len - 1; i > 0; i--) {
            int j = random.nextInt(i + 1);
            int temp = array[i];
            array[i] = array[j];
            array[j] = temp;
        }
        return array;
    }

    private void generateQuestion() {
        // Because the list is emptied here, the draw loop below accepts its first pick.
        usedImages.clear();
        String questionText;
        String[] allNumbers;

        // A coin flip picks the question. Both branches build the same 20 names in a different
        // order, so every picture is equally likely whichever question is asked.
        if (random.nextInt(2) == 0) {
            allNumbers = concatenate(Arrays.copyOf(neparask, neparask.length), parask);
            questionText = "Vai šis ir nepāra skaitlis?";
        } else {
            allNumbers = concatenate(Arrays.copyOf(parask, parask.length), neparask);
            questionText = "Vai šis ir pāra skaitlis?";
        }
        textView.setText(questionText);
        String selectedImage;
        do {
            selectedImage = allNumbers[random.nextInt(allNumbers.length)];
        } while (usedImages.contains(selectedImage));

        usedImages.add(selectedImage);

        // Looks up the drawable by name at run time; a name with no matching resource gives id 0.
        int resId = getResources().getIdentifier(selectedImage, "drawable", getPackageName());
        imageView.setImageResource(resId);

        // The tag comes from the picture's array and not from the question, so
        // checkIfCorrectAnswer can compare the two.
        if (Arrays.asList(parask).contains(selectedImage)) {
            imageView.setTag("parask");
        } else if (Arrays.asList(neparask).contains(selectedImage)) {
            imageView.setTag("neparask");
        }
    }




    /**
     * Immersive sticky mode: bars hidden, swipes show them only briefly, and the layout stays
     * fullscreen and stable.
     */
    private int hideSystemBars() {
        return (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
    }

}
