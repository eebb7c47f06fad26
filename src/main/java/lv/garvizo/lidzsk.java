/*
 * Runs a timed one-minute quiz in which each question shows one letter image from three name lists
 * and asks whether it belongs to a named group, answered with the yes or no button. startGame
 * shows the play views and calls generateQuestion, which sets the question text and tags the image
 * with its group. Each answer goes through checkAnswer, which scores it, flashes feedback and
 * draws the next question. When the CountDownTimer finishes, savePoints stores the round score, a
 * running total and a best score in the "MyPrefs" SharedPreferences. The end screen then shows the
 * round score with a star image scaled against the best. The round counters and the isGameRunning
 * flag are shared by all these steps, and the timer is built at the end of onCreate, before any
 * button can use it.
 */
package lv.garvizo;

import android.content.Context;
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

public class lidzsk extends AppCompatActivity {
    private ImageView imageView;
    private ImageView smaids;
    private ImageView beigam;
    private TextView nepareizi;
    private TextView pareizi;
    private ImageView sakums;
    private TextView textView;
    private TextView textView1;
    private ImageView zvaigzne;
    private ImageView button21;
    private TextView iegutiepunkti;
    private TextView labākaispunktuskaits;
    private TextView pareiziatbild;
    private TextView nepareiziatbild;
    private int punkti = 0;
    /**
     * Best round score, loaded from "maksimaliepunkti" in onCreate and raised by savePoints, which
     * compares against this in-memory copy rather than rereading the preference.
     */
    private int labakaisPunktuSkaits = 0;




    /**
     * Set by the start button when a round starts and cleared in onFinish; while it is true,
     * further start taps skip startGame.
     */
    private boolean isTimerRunning = false;
    /**
     * True from the first startGame of a round until onFinish; startGame resets the counters only
     * while it is false, and leaving through sakums saves points only while it is true.
     */
    private boolean isGameRunning = false;



    /**
     * Round counters for right and wrong answers; savePoints scores a round as their difference.
     */
    private int pareiziJautajumi = 0;
    private int nepareiziJautajumi = 0;
    private Random random = new Random();

    /**
     * Drawable names for the image groups; generateQuestion tags the image by the first array that
     * holds its name, checking patskanis, then līdzskanis, then divskanis.
     */
    private String[] patskanis = {
            "burts_a", "burts_a_", "burts_i", "burts_i_",
            "burts_e", "burts_e_", "burts_u", "burts_u_"
    };

    private String[] divskanis = {
            "ai", "au", "ei", "eu", "ie", "iu", "oi", "ou", "ui"
    };

    private String[] līdzskanis = {
            "burts_b", "burts_c", "burts_c_", "burts_d", "burts_f",
            "burts_g", "burts_g_", "burts_h", "burts_j", "burts_k",
            "burts_k_", "burts_l", "burts_l_", "burts_m", "burts_n",
            "burts_n_", "burts_p", "burts_r", "burts_s", "burts_s_",
            "burts_t", "burts_v", "burts_z", "burts_z_"
    };

    private Button yesButton;
    private Button noButton;
    private Button startButton;
    /**
     * Names already drawn; generateQuestion clears it on entry and then adds the chosen name.
     */
    private List<String> usedImages = new ArrayList<>();
    private CountDownTimer countDownTimer;

    /**
     * Cancels the countdown before leaving so that onTick and onFinish, which touch this
     * activity's views and call savePoints, no longer fire; finish() then removes this screen from
     * the back stack.
     */
    public void openActivity_main() {
        countDownTimer.cancel();
        Intent intent = new Intent(this, latviesuval.class);
        startActivity(intent);
        finish();
    }

    private View decorView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lidzsk);

        decorView = getWindow().getDecorView();
        // Whenever the system bars come back into view, the same immersive flags are applied
        // again; onWindowFocusChanged does the same when focus returns.
        decorView.setOnSystemUiVisibilityChangeListener(new View.OnSystemUiVisibilityChangeListener() {
            @Override
            public void onSystemUiVisibilityChange(int visibility) {
                if (visibility == View.SYSTEM_UI_FLAG_VISIBLE) {
                    decorView.setSystemUiVisibility(hideSystemBars());
                }
            }
        });

        // Iegūstiet visus elementus, kurus vēlaties mērogot
        adjustElements(new int[]{R.id.yesButton, R.id.noButton,R.id.button_sound}, 0.250f, 0.110f); // Atbilstošiem ID un vēlamajām izmērām
        adjustElements(new int[]{R.id.QuestionTextView}, 0.600f, 0.095f); // Atbilstošiem ID un vēlamajām izmērām
        adjustElements(new int[]{R.id.pareizi, R.id.nepareizi}, 0.385f, 0.068f); // Atbilstošiem ID un vēlamajām izmērām
        adjustElements(new int[]{R.id.textView1}, 0.130f, 0.068f); // Vēlamajām izmērām
        adjustElements(new int[]{R.id.beigam}, 0.500f, 0.500f); // Vēlamajām izmērām
        adjustElements(new int[]{R.id.textView}, 0.950f, 0.120f); // Atbilstošiem ID un vēlamajām izmērām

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

        // Atjauniniet punktu teksta attēlos esošo informāciju, izmantojot SharedPreferences datus
        SharedPreferences sharedPreferences = getSharedPreferences("MyPrefs", Context.MODE_PRIVATE);
        // Shows the cumulative total kept under "iegutiepunkti", while onFinish later shows the
        // single-round score kept under "lidzsk" in the same view.
        int lidzsk = sharedPreferences.getInt("iegutiepunkti", 0);
        iegutiepunkti.setText("Iegūtie punkti: " + lidzsk);
        labakaisPunktuSkaits = sharedPreferences.getInt("maksimaliepunkti", 0);
        sakums = findViewById(R.id.sakums);
        sakums.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // savePoints still runs in this click after openActivity_main; the isGameRunning
                // check skips saving between rounds, where onFinish has already saved and a second
                // save would add the same round to the running total again.
                openActivity_main();
                if (isGameRunning) {
                    savePoints();
                }
            }
        });
        yesButton = findViewById(R.id.yesButton);
        noButton = findViewById(R.id.noButton);

        startButton = findViewById(R.id.startButton);
        // The answer buttons stay hidden until startGame shows them.
        yesButton.setVisibility(View.INVISIBLE);
        noButton.setVisibility(View.INVISIBLE);


        startButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // startButton is hidden by startGame and shown again by onFinish, so its taps come
                // between rounds; onFinish clears isTimerRunning, so each new round goes through
                // startGame.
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
                // A feedback image from the previous answer may still be showing while its 500 ms
                // hide is pending; hiding both here means only the new answer's image shows.
                if (smaids.getVisibility() == View.VISIBLE || button21.getVisibility() == View.VISIBLE) {
                    smaids.setVisibility(View.INVISIBLE);
                    button21.setVisibility(View.INVISIBLE);
                }
                // checkAnswer reads the tag and question text still on screen, so it must run
                // before generateQuestion replaces them; checkAnswer also ends by drawing a
                // question through startGame, and this call draws another that replaces it.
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
                // Same flow as the yes button, with false so checkAnswer treats the answer as
                // "no".
                checkAnswer(imageView, false);
                generateQuestion();
            }
        });



        // Counts 60 seconds with a tick about every second; onTick shows whole seconds left, for
        // example 42500 ms remaining gives 42500 / 1000 = 42, shown as "42s".
        countDownTimer = new CountDownTimer(60000, 1000) {
            public void onTick(long millisUntilFinished) {
                textView1.setText(String.valueOf(millisUntilFinished / 1000) + "s");
            }

            public void onFinish() {
                // savePoints must run before the reads below: apply() updates the in-memory
                // preferences at once, so "lidzsk" and "maksimaliepunkti" already hold this
                // round's values.
                savePoints();

                textView1.setText("Laiks beidzies!");
                isTimerRunning = false; // Laika taimeris ir apstājies
                isGameRunning = false;
                startButton.setVisibility(View.VISIBLE);

                // Iegūst ieguto punktu daudzumu no SharedPreferences
                int lidzsk = sharedPreferences.getInt("lidzsk", 0);

                // Atrodi TextView, kuram jāatjaunina punktu skaits
                TextView iegutiepunkti = findViewById(R.id.iegutiepunkti);

                // Atjauno TextView teksta attēlu, norādot punktu skaitu
                iegutiepunkti.setText("Punkti: " + lidzsk);
                int maksimaliepunkti = sharedPreferences.getInt("maksimaliepunkti", 0);
                TextView labākaispunktuskaits = findViewById(R.id.labākaispunktuskaits);
                labākaispunktuskaits.setText("LABĀKIE PUNKTI: " + maksimaliepunkti);

// Padara TextView redzamu
                iegutiepunkti.setVisibility(View.VISIBLE);
                labākaispunktuskaits.setVisibility(View.VISIBLE);


                // Sakļauj elementus un parādi beigu attēlu
                yesButton.setVisibility(View.INVISIBLE);
                noButton.setVisibility(View.INVISIBLE);
                imageView.setVisibility(View.INVISIBLE);
                textView.setVisibility(View.INVISIBLE);
                textView1.setVisibility(View.INVISIBLE);
                beigam.setVisibility(View.VISIBLE);
                pareizi.setVisibility(View.INVISIBLE);
                nepareizi.setVisibility(View.INVISIBLE);
                // The round score is measured against the best read after saving, so a round that
                // sets a new best gives 100% and the top star image; with a best of 10, a round of
                // 4 gives 40%.
                updateStarImage(lidzsk,maksimaliepunkti);


            }
        };




    }
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            // Reapplies the immersive flags whenever the window regains focus.
            decorView.setSystemUiVisibility(hideSystemBars());
        }
    }




    /**
     * Flags that hide the status and navigation bars and lay content out behind them; with the
     * sticky immersive flag a swipe shows the bars only for a moment.
     */
    private int hideSystemBars() {
        return View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                | View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
    }
    /**
     * Sizes each listed view to a share of the screen in pixels, with separate width and height
     * fractions; on a 1080 x 2340 screen, 0.250 and 0.110 give 270 x 257, since the cast truncates
     * 257.4.
     */
    private void adjustElements(int[] elementIds, float widthPercentage, float heightPercentage) {
        Button[] buttons = new Button[elementIds.length];
        TextView[] textViews = new TextView[elementIds.length];

        // Iegūt visus elementus no ID sarakstiem
        for (int i = 0; i < elementIds.length; i++) {
            View element = findViewById(elementIds[i]);
            // Button is checked first because it extends TextView; views of any other type stay
            // null in both arrays and keep their layout size.
            if (element instanceof Button) {
                buttons[i] = (Button) element;
            } else if (element instanceof TextView) {
                textViews[i] = (TextView) element;
            }
        }

        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);

        int screenHeight = displayMetrics.heightPixels;
        int screenWidth = displayMetrics.widthPixels;

        int newWidth = (int) (screenWidth * widthPercentage);
        int newHeight = (int) (screenHeight * heightPercentage);

        for (int i = 0; i < buttons.length; i++) {
            Button button = buttons[i];
            if (button != null) {
                // Passing the changed params back through setLayoutParams makes the view lay
                // itself out again at the new size.
                ViewGroup.LayoutParams layoutParams = button.getLayoutParams();
                layoutParams.width = newWidth;
                layoutParams.height = newHeight;
                button.setLayoutParams(layoutParams);
            }
        }

        for (int i = 0; i < textViews.length; i++) {
            TextView textView = textViews[i];
            if (textView != null) {
                ViewGroup.LayoutParams layoutParams = textView.getLayoutParams();
                layoutParams.width = newWidth;
                layoutParams.height = newHeight;
                textView.setLayoutParams(layoutParams);
            }
        }
    }
    private void updateStarImage(int getPoints, int maxPoints) {
        // The score is a share of the best score, in eleven bands about 9.09% wide. For example, 5
        // out of 11 is 45.45%, which gives "divarpus". A best of 0 or less, or a negative score,
        // counts as 0%, which gives "nevienaz".
        double percentage = maxPoints > 0 ? Math.max(0, (double) getPoints / maxPoints * 100) : 0;

        // Looks up the same view as the zvaigzne field, which startGame hides again at the next
        // round.
        ImageView imageView = findViewById(R.id.zvaigzne);

        // Nomēro ImageView kā redzamu
        imageView.setVisibility(View.VISIBLE);

        // A percentage above 100 matches no band, and the image resource is left as it was.
        if (percentage >= 0 && percentage < 9.09) {
            imageView.setImageResource(R.drawable.nevienaz);
        } else if (percentage >= 9.09 && percentage < 18.18) {
            imageView.setImageResource(R.drawable.pusz);
        } else if (percentage >= 18.18 && percentage < 27.27) {
            imageView.setImageResource(R.drawable.vienaz);
        } else if (percentage >= 27.27 && percentage < 36.36) {
            imageView.setImageResource(R.drawable.viensarpus);
        } else if (percentage >= 36.36 && percentage < 45.45) {
            imageView.setImageResource(R.drawable.divasz);
        } else if (percentage >= 45.45 && percentage < 54.54) {
            imageView.setImageResource(R.drawable.divarpus);
        } else if (percentage >= 54.54 && percentage < 63.63) {
            imageView.setImageResource(R.drawable.trisz);
        } else if (percentage >= 63.63 && percentage < 72.72) {
            imageView.setImageResource(R.drawable.trisarpus);
        } else if (percentage >= 72.72 && percentage < 81.81) {
            imageView.setImageResource(R.drawable.cetrasz);
        } else if (percentage >= 81.81 && percentage < 90.9) {
            imageView.setImageResource(R.drawable.cetrpus);
        } else if (percentage >= 90.9 && percentage <= 100) {
            imageView.setImageResource(R.drawable.piecasz);
        }
    }


    /**
     * Called once per answer from checkAnswer.
     */
    private void saveAnswers(boolean isCorrect) {
        if (isCorrect) {
            pareiziJautajumi++;
        } else {
            nepareiziJautajumi++;
        }
    }




    /**
     * Shows the play views and hides the end screen; it runs at the start of a round and again
     * after every answer through checkAnswer.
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

        // Resets the counters only on the first call of a round, because later calls come from
        // checkAnswer while isGameRunning is true.
        if (!isGameRunning) {
            pareiziJautajumi = 0;
            nepareiziJautajumi = 0;
        }

        updateScoreTextViews();
        generateQuestion();

        // Set last, so the reset check above still sees the earlier state on the first call.
        isGameRunning = true;
    }
    /**
     * Returns a new array with array1's items followed by array2's; for example 8 + 24 names give
     * 32, and adding 9 more gives 41.
     */
    private String[] concatenate(String[] array1, String[] array2) {
        int length = array1.length + array2.length;
        String[] result = new String[length];
        System.arraycopy(array1, 0, result, 0, array1.length);
        System.arraycopy(array2, 0, result, array1.length, array2.length);
        return result;
    }



    private void checkAnswer(ImageView imageView, boolean isYesButton) {
        // The tag comes from generateQuestion and the question from textView, so both describe the
        // question currently on screen.
        boolean isCorrect = checkIfCorrectAnswer(imageView.getTag().toString(), textView.getText().toString(), isYesButton);

        saveAnswers(isCorrect);
        updateScoreTextViews();


        displayResult(isCorrect);

        // Refreshes the play views; since isGameRunning is true during a round, the counters are
        // kept.
        startGame();
    }
    /**
     * An answer is right when the button matches whether the tag is the asked group. For example,
     * "Vai šis ir patskanis?" with tag "līdzskanis" gives isCorrect false, so the no button
     * (false) is right and yes is wrong. Question text matching none of the three strings leaves
     * isCorrect false, so only "no" scores.
     */
    private boolean checkIfCorrectAnswer(String tag, String questionType, boolean isYesButton) {
        boolean isCorrect = false;
        if (questionType.equals("Vai šis ir patskanis?")) {
            isCorrect = tag.equals("patskanis");
        } else if (questionType.equals("Vai šis ir līdzskanis?")) {
            isCorrect = tag.equals("līdzskanis");
        } else if (questionType.equals("Vai šis ir divskanis?")) {
            isCorrect = tag.equals("divskanis");
        }
        return isCorrect == isYesButton;
    }
    /**
     * The round score is right minus wrong answers and can be negative. For example, 7 right and 3
     * wrong give 4; with a saved total of 10 the total becomes 14, and a best of 3 becomes 4. A
     * negative score lowers the total.
     */
    private void savePoints() {
        SharedPreferences sharedPreferences = getSharedPreferences("MyPrefs", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        int punkti = pareiziJautajumi - nepareiziJautajumi;
        editor.putInt("lidzsk", punkti);

        // Iegūstiet iepriekš saglabātos punktus no SharedPreferences
        int iepriekšSaglabātieLidzsk = sharedPreferences.getInt("iegutiepunkti", 0);

        // Pievienojiet iegūtos punktus iepriekšējam punktu skaitam
        int atjauninātieLidzsk = iepriekšSaglabātieLidzsk + punkti;
        editor.putInt("iegutiepunkti", atjauninātieLidzsk);

        // Pārbaudiet, vai punktu skaits ir labāks nekā iepriekšējais labākais rezultāts
        if (punkti > labakaisPunktuSkaits) {
            labakaisPunktuSkaits = punkti;
            editor.putInt("maksimaliepunkti", labakaisPunktuSkaits);
        }

        // apply() updates the in-memory values at once and writes to storage in the background.
        editor.apply();
    }
    /**
     * Shows the live round counters, and in iegutiepunkti the last saved round score from
     * "lidzsk", which savePoints changes only at the end of a round or on leaving.
     */
    private void updateScoreTextViews() {
        SharedPreferences sharedPreferences = getSharedPreferences("MyPrefs", Context.MODE_PRIVATE);

        TextView pareiziTextView = findViewById(R.id.pareizi);
        TextView nepareiziTextView = findViewById(R.id.nepareizi);
        pareiziTextView.setText("PAREIZI: " + pareiziJautajumi);
        nepareiziTextView.setText("NEPAREIZI: " + nepareiziJautajumi);

        // Izgūstiet iegūtās punktu skaitu no SharedPreferences
        int punkti = sharedPreferences.getInt("lidzsk", 0);

        TextView punktiTextView = findViewById(R.id.iegutiepunkti);
        punktiTextView.setText("Iegūtie punkti: " + punkti);
    }


    /**
     * Shows smaids for a right answer or button21 for a wrong one, then hides it 500 ms later
     * through a Handler on the main thread.
     */
    private void displayResult(boolean isCorrect) {
        if (isCorrect) {
            smaids.setVisibility(View.VISIBLE);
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
    private void generateQuestion() {
        usedImages.clear();

        int questionType = random.nextInt(3); // Ģenerē nejaušu skaitli no 0 līdz 2

        String[] selectedImages;
        String question;

        // All three branches build the same 41-name pool from the three arrays; only the question
        // text differs, so any image can appear with any question.
        if (questionType == 0) {
            selectedImages = concatenate(concatenate(Arrays.copyOf(patskanis, patskanis.length), līdzskanis), divskanis);
            question = "Vai šis ir līdzskanis?";
        } else if (questionType == 1) {
            selectedImages = concatenate(concatenate(Arrays.copyOf(patskanis, patskanis.length), līdzskanis), divskanis);
            question = "Vai šis ir patskanis?";
        } else {
            selectedImages = concatenate(concatenate(Arrays.copyOf(patskanis, patskanis.length), līdzskanis), divskanis);
            question = "Vai šis ir divskanis?";
        }

        textView.setText(question);

        String imageName;

        // Nejauši atlasa vēl neatlasītu attēlu
        do {
            int randomIndex = random.nextInt(selectedImages.length);
            imageName = selectedImages[randomIndex];
        } while (usedImages.contains(imageName));

        // Pievieno attēlu sarakstam, kuri tika izmantoti
        usedImages.add(imageName);

        // Looks the drawable up by name at run time, so each array entry must match a drawable
        // resource name.
        int imageId = getResources().getIdentifier(imageName, "drawable", getPackageName());
        imageView.setImageResource(imageId);

        // Nosaka atbildes tipu, pamatojoties uz drawable resursa nosaukumu
        if (Arrays.asList(patskanis).contains(imageName)) {
            imageView.setTag("patskanis");
        } else if (Arrays.asList(līdzskanis).contains(imageName)) {
            imageView.setTag("līdzskanis");
        } else if (Arrays.asList(divskanis).contains(imageName)) {
            imageView.setTag("divskanis");
        }
    }


}
