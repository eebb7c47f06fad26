/*
 * Shows the last and best scores of four saved games, each read from its own SharedPreferences
 * file and keys, and turns each last-to-best ratio into one of eleven star images. onCreate
 * handles the four records in the same order of steps: read the two ints, fill two labels, compute
 * a percentage, then pick a drawable through a chained if/else. A button opens the statistika
 * activity and closes this one. Immersive full-screen mode comes from the flags built by
 * hideSystemBars, which are applied on focus gain and again whenever the system bars become
 * visible.
 */
package lv.garvizo;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

public class statistika1 extends AppCompatActivity {
    private int maxpunkti = 334;
    ImageView sakums, zvaigzne, zvaigzne1;

    /**
     * Calls finish() after starting statistika, so this activity leaves the back stack and Back
     * from there does not return here.
     */
    public void openActivity_main() {
        Intent intent = new Intent(this, statistika.class);
        startActivity(intent);
        finish();
    }

    /**
     * Set in onCreate before the listeners that use it, so onWindowFocusChanged relies on onCreate
     * having run first.
     */
    private View decorView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.statistika1);

        double percentage;


        // Both keys default to 0 when this file or key has never been written, so a fresh install
        // shows 0 for both values.
        SharedPreferences sharedPreferences = getSharedPreferences("MyPrefs_matrek", MODE_PRIVATE);
        int lastScore = sharedPreferences.getInt("last_score", 0);


        TextView lastScoreTextView = findViewById(R.id.burtujuceklismax);
        lastScoreTextView.setText("PĒDĒJĀ SPĒLĒ IEGŪTIE PUNKTI: " + lastScore);

        TextView burtujuceklispunkti = findViewById(R.id.burtujuceklispunkti);
        int bestScore = sharedPreferences.getInt("best_score", 0);
        burtujuceklispunkti.setText("LIELĀKAIS PUNKTU SKAITS:  " + bestScore);

        // The cast makes the division floating point; with ints, 50 / 200 would give 0. Example:
        // last 50, best 200 gives 25.0. When best is 0 the result is NaN (0/0) or Infinity. A last
        // score above best gives more than 100. None of these values matches any branch below, so
        // the image keeps what the layout sets.
        percentage = ((double) lastScore / bestScore) * 100;

        zvaigzne = findViewById(R.id.zvaigzne);

        // Eleven bands, each about 9.09 wide (100 / 11). Each lower bound is inclusive and each
        // upper bound exclusive, except the last band, which includes 100. Example: 25.0 falls in
        // 18.18 to 27.27 and shows vienaz. 95.0 falls in the last band and shows piecasz.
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

        // Same last_score and best_score keys as the first record, but in a separate file, so the
        // two records never overwrite each other.
        SharedPreferences sharedPreferences1 = getSharedPreferences("MyPrefs_matrek_atnemsana", MODE_PRIVATE);
        int lastScore1 = sharedPreferences1.getInt("last_score", 0);

        TextView lastScoreTextView1 = findViewById(R.id.lidzsk);
        lastScoreTextView1.setText("PĒDĒJĀ SPĒLĒ IEGŪTIE PUNKTI: " + lastScore1);

        TextView burtujuceklispunkti1 = findViewById(R.id.lidzsk1);
        int bestScore1 = sharedPreferences1.getInt("best_score", 0);
        burtujuceklispunkti1.setText("LIELĀKAIS PUNKTU SKAITS:  " + bestScore1);

        // Same ratio and edge cases as the first record. Example: last 30, best 40 gives 75.0,
        // which lands in 72.72 to 81.81 and shows cetrasz.
        double percentage1 = ((double) lastScore1 / bestScore1) * 100;

        zvaigzne1 = findViewById(R.id.zvaigzne1);

        // Same band table as above, copied per record. A change to the thresholds or images has to
        // be repeated in all four chains to keep the ratings consistent.
        if (percentage1 >= 0 && percentage1 < 9.09) {
            zvaigzne1.setImageResource(R.drawable.nevienaz);
        } else if (percentage1 >= 9.09 && percentage1 < 18.18) {
            zvaigzne1.setImageResource(R.drawable.pusz);
        } else if (percentage1 >= 18.18 && percentage1 < 27.27) {
            zvaigzne1.setImageResource(R.drawable.vienaz);
        } else if (percentage1 >= 27.27 && percentage1 < 36.36) {
            zvaigzne1.setImageResource(R.drawable.viensarpus);
        } else if (percentage1 >= 36.36 && percentage1 < 45.45) {
            zvaigzne1.setImageResource(R.drawable.divasz);
        } else if (percentage1 >= 45.45 && percentage1 < 54.54) {
            zvaigzne1.setImageResource(R.drawable.divarpus);
        } else if (percentage1 >= 54.54 && percentage1 < 63.63) {
            zvaigzne1.setImageResource(R.drawable.trisz);
        } else if (percentage1 >= 63.63 && percentage1 < 72.72) {
            zvaigzne1.setImageResource(R.drawable.trisarpus);
        } else if (percentage1 >= 72.72 && percentage1 < 81.81) {
            zvaigzne1.setImageResource(R.drawable.cetrasz);
        } else if (percentage1 >= 81.81 && percentage1 < 90.9) {
            zvaigzne1.setImageResource(R.drawable.cetrpus);
        } else if (percentage1 >= 90.9 && percentage1 <= 100) {
            zvaigzne1.setImageResource(R.drawable.piecasz);
        }

        // Third record, again with the shared key names in its own file.
        SharedPreferences sharedPreferences2 = getSharedPreferences("MyPrefs_matrek_lielaksmazaks", MODE_PRIVATE);
        int lastScore2 = sharedPreferences2.getInt("last_score", 0);

        TextView lastScoreTextView2 = findViewById(R.id.lidzskmax);
        lastScoreTextView2.setText("PĒDĒJĀ SPĒLĒ IEGŪTIE PUNKTI: " + lastScore2);

        TextView lidzskpunktbez = findViewById(R.id.lidzskpunktbez);
        int bestScore2 = sharedPreferences2.getInt("best_score", 0);
        lidzskpunktbez.setText("LIELĀKAIS PUNKTU SKAITS:  " + bestScore2);

        double percentage2 = ((double) lastScore2 / bestScore2) * 100;

        // Unlike zvaigzne and zvaigzne1, this view is held only in a local, because nothing
        // outside onCreate uses it.
        ImageView zvaigzne2 = findViewById(R.id.zvaigzne2);

        if (percentage2 >= 0 && percentage2 < 9.09) {
            zvaigzne2.setImageResource(R.drawable.nevienaz);
        } else if (percentage2 >= 9.09 && percentage2 < 18.18) {
            zvaigzne2.setImageResource(R.drawable.pusz);
        } else if (percentage2 >= 18.18 && percentage2 < 27.27) {
            zvaigzne2.setImageResource(R.drawable.vienaz);
        } else if (percentage2 >= 27.27 && percentage2 < 36.36) {
            zvaigzne2.setImageResource(R.drawable.viensarpus);
        } else if (percentage2 >= 36.36 && percentage2 < 45.45) {
            zvaigzne2.setImageResource(R.drawable.divasz);
        } else if (percentage2 >= 45.45 && percentage2 < 54.54) {
            zvaigzne2.setImageResource(R.drawable.divarpus);
        } else if (percentage2 >= 54.54 && percentage2 < 63.63) {
            zvaigzne2.setImageResource(R.drawable.trisz);
        } else if (percentage2 >= 63.63 && percentage2 < 72.72) {
            zvaigzne2.setImageResource(R.drawable.trisarpus);
        } else if (percentage2 >= 72.72 && percentage2 < 81.81) {
            zvaigzne2.setImageResource(R.drawable.cetrasz);
        } else if (percentage2 >= 81.81 && percentage2 < 90.9) {
            zvaigzne2.setImageResource(R.drawable.cetrpus);
        } else if (percentage2 >= 90.9 && percentage2 <= 100) {
            zvaigzne2.setImageResource(R.drawable.piecasz);
        }


        // The fourth record uses the general MyPrefs file with different key names. mazakliel
        // supplies the last score and maksimaliepunktipara supplies the best score.
        SharedPreferences sharedPreferences3 = getSharedPreferences("MyPrefs", MODE_PRIVATE);
        int lastScore3 = sharedPreferences3.getInt("mazakliel", 0);

        TextView lastScoreTextView3 = findViewById(R.id.iegp);
        lastScoreTextView3.setText("PĒDĒJĀ SPĒLĒ IEGŪTIE PUNKTI: " + lastScore3);

        TextView labrez = findViewById(R.id.labrez);
        int bestScore3 = sharedPreferences3.getInt("maksimaliepunktipara", 0);
        labrez.setText("LIELĀKAIS PUNKTU SKAITS:  " + bestScore3);

        // Same ratio rule and edge cases as the first three records.
        double percentage3 = ((double) lastScore3 / bestScore3) * 100;

        ImageView zvaigzne3 = findViewById(R.id.zvaigzne3);

        if (percentage3 >= 0 && percentage3 < 9.09) {
            zvaigzne3.setImageResource(R.drawable.nevienaz);
        } else if (percentage3 >= 9.09 && percentage3 < 18.18) {
            zvaigzne3.setImageResource(R.drawable.pusz);
        } else if (percentage3 >= 18.18 && percentage3 < 27.27) {
            zvaigzne3.setImageResource(R.drawable.vienaz);
        } else if (percentage3 >= 27.27 && percentage3 < 36.36) {
            zvaigzne3.setImageResource(R.drawable.viensarpus);
        } else if (percentage3 >= 36.36 && percentage3 < 45.45) {
            zvaigzne3.setImageResource(R.drawable.divasz);
        } else if (percentage3 >= 45.45 && percentage3 < 54.54) {
            zvaigzne3.setImageResource(R.drawable.divarpus);
        } else if (percentage3 >= 54.54 && percentage3 < 63.63) {
            zvaigzne3.setImageResource(R.drawable.trisz);
        } else if (percentage3 >= 63.63 && percentage3 < 72.72) {
            zvaigzne3.setImageResource(R.drawable.trisarpus);
        } else if (percentage3 >= 72.72 && percentage3 < 81.81) {
            zvaigzne3.setImageResource(R.drawable.cetrasz);
        } else if (percentage3 >= 81.81 && percentage3 < 90.9) {
            zvaigzne3.setImageResource(R.drawable.cetrpus);
        } else if (percentage3 >= 90.9 && percentage3 <= 100) {
            zvaigzne3.setImageResource(R.drawable.piecasz);
        }

        sakums = findViewById(R.id.sakums);
        // The only way forward shown here. It goes through openActivity_main, so this screen is
        // finished when the user leaves it.
        sakums.setOnClickListener(view -> openActivity_main());

        decorView = getWindow().getDecorView();
        // The callback gets SYSTEM_UI_FLAG_VISIBLE (0) when the bars have been brought back, for
        // example by a swipe. Reapplying the flags then hides them again instead of leaving them
        // on screen.
        decorView.setOnSystemUiVisibilityChangeListener(visibility -> {
            if (visibility == View.SYSTEM_UI_FLAG_VISIBLE) {
                decorView.setSystemUiVisibility(hideSystemBars());
            }
        });
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Acts only on gaining focus. Returning from another window or a dialog can clear the
        // flags, and they are restored here.
        if (hasFocus) {
            decorView.setSystemUiVisibility(hideSystemBars());
        }
    }

    /**
     * Combines the flags for immersive full-screen mode. The three LAYOUT flags lay content out as
     * if both bars were hidden, so it does not shift when they appear or disappear.
     * HIDE_NAVIGATION and FULLSCREEN hide the navigation and status bars. IMMERSIVE_STICKY shows
     * the bars briefly on a swipe and lets them hide on their own.
     */
    private int hideSystemBars() {
        return View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
    }
}
