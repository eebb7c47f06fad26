/*
 * Shows saved score statistics as text and star images. onCreate reads 62 integers from the
 * MyPrefs preferences, sums them, and maps the sum, as a percentage of maxpunkti, onto one of
 * eleven star images. It then shows the score stored under lidzsk next to the best score under
 * maksimaliepunkti, and rates that ratio with the same eleven bands. Two buttons lead away from
 * the screen, and the decor view stays in immersive fullscreen because hideSystemBars is
 * re-applied when the bars reappear or focus returns.
 */
package lv.garvizo;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

public class statistika extends AppCompatActivity {
    ImageView sakums;
    ImageView nakam;

    private View decorView;

    /**
     * Fixed denominator for the overall percentage; for example, a total of 167 gives 167 / 334 *
     * 100 = 50.0.
     */
    private int maxpunkti = 334;
    /**
     * Both navigation methods finish this screen, so the back button does not return to it.
     */
    public void openActivity_main() {
        Intent intent = new Intent(this, FullscreenActivity.class);
        startActivity(intent);
        finish();
    }
    public void openActivity_main1() {
        Intent intent = new Intent(this, statistika1.class);
        startActivity(intent);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.statistika);
        SharedPreferences sharedPref2 = getSharedPreferences("MyPrefs", MODE_PRIVATE);
        // Slot 0 holds the d10 value and slots 1 to 61 hold vardu_spele1 to vardu_spele61; a
        // missing key reads as 0, so an empty store gives a total of 0.
        int[] variablesid = new int[62];
        variablesid[0] = sharedPref2.getInt("d10", 0);
        for(int i = 1; i < 62; i++) {
            variablesid[i] = sharedPref2.getInt("vardu_spele" + i, 0);
        }
        int kopskaits = 0;
        for (int number: variablesid
        ) {
            kopskaits = kopskaits + number;
        }
        TextView TextView1 = findViewById(R.id.burtujuceklispunkti);
        TextView1.setText("IEGŪTIE PUNKTI: " + " " + kopskaits);
        // Converting to double before dividing keeps the fraction; with integer division, every
        // total below 334 would give 0.
        double rezultativisumaka = kopskaits;
        double procenti1 = rezultativisumaka / maxpunkti * 100;
        zvaigzne = (ImageView) findViewById(R.id.zvaigzne);
        // Eleven bands, each about 9.09 points wide, choose the image; the 50.0 example falls in
        // the 45.45 to 54.54 band. A percentage above 100, from a total over 334, matches no
        // branch and leaves the image set by the layout.
        if(procenti1 >= 0 && procenti1 < 9.09 )
        {
            zvaigzne.setImageResource(R.drawable.nevienaz);
        }else if(procenti1 >= 9.09 && procenti1 < 18.18 ){
            zvaigzne.setImageResource(R.drawable.pusz);
        }else if(procenti1 >= 18.18 && procenti1 < 27.27 ){
            zvaigzne.setImageResource(R.drawable.vienaz);
        }else if(procenti1 >= 27.27 && procenti1 < 36.36 ){
            zvaigzne.setImageResource(R.drawable.viensarpus);
        }else if(procenti1 >= 36.36 && procenti1 < 45.45 ){
            zvaigzne.setImageResource(R.drawable.divasz);
        }else if(procenti1 >= 45.45 && procenti1 < 54.54 ){
            zvaigzne.setImageResource(R.drawable.divarpus);
        }else if(procenti1 >= 54.54 && procenti1 < 63.63 ){
            zvaigzne.setImageResource(R.drawable.trisz);
        }else if(procenti1 >= 63.63 && procenti1 < 72.72 ){
            zvaigzne.setImageResource(R.drawable.trisarpus);
        }
        else if(procenti1 >= 72.72 && procenti1 < 81.81 ){
            zvaigzne.setImageResource(R.drawable.cetrasz);
        }
        else if(procenti1 >= 81.81 && procenti1 < 90.9 ){
            zvaigzne.setImageResource(R.drawable.cetrpus);
        }
        else if(procenti1 >= 90.9 && procenti1 <= 100){
        zvaigzne.setImageResource(R.drawable.piecasz);
        }

        int maksimalakop = sharedPref2.getInt("lidzsk", 0);
        TextView TextView2 = findViewById(R.id.lidzsk);
        TextView2.setText("PĒDĒJĀ SPĒLĒ IEGŪTIE PUNKTI: " + maksimalakop);


        TextView TextView3 = findViewById(R.id.lidzsk1);
        int lidzsk1 = sharedPref2.getInt("maksimaliepunkti", 0);
        TextView3.setText("LIELĀKAIS PUNKTU SKAITS: " + " " + lidzsk1);
        double rezultativisumaka1 = maksimalakop;
        // For example, a last score of 30 against a best of 40 gives 75.0, which falls in the
        // 72.72 to 81.81 band. If maksimaliepunkti is 0, the division gives NaN or Infinity; no
        // branch matches either, so zvaigzne1 keeps its layout image.
        double procenti2 = rezultativisumaka1 / lidzsk1 * 100;
        ImageView zvaigzne1 = (ImageView) findViewById(R.id.zvaigzne1);
        if(procenti2 >= 0 && procenti2 < 9.09 )
        {
            zvaigzne1.setImageResource(R.drawable.nevienaz);
        }else if(procenti2 >= 9.09 && procenti2 < 18.18 ){
            zvaigzne1.setImageResource(R.drawable.pusz);
        }else if(procenti2 >= 18.18 && procenti2 < 27.27 ){
            zvaigzne1.setImageResource(R.drawable.vienaz);
        }else if(procenti2 >= 27.27 && procenti2 < 36.36 ){
            zvaigzne1.setImageResource(R.drawable.viensarpus);
        }else if(procenti2 >= 36.36 && procenti2 < 45.45 ){
            zvaigzne1.setImageResource(R.drawable.divasz);
        }else if(procenti2 >= 45.45 && procenti2 < 54.54 ){
            zvaigzne1.setImageResource(R.drawable.divarpus);
        }else if(procenti2 >= 54.54 && procenti2 < 63.63 ){
            zvaigzne1.setImageResource(R.drawable.trisz);
        }else if(procenti2 >= 63.63 && procenti2 < 72.72 ){
            zvaigzne1.setImageResource(R.drawable.trisarpus);
        }
        else if(procenti2 >= 72.72 && procenti2 < 81.81 ){
            zvaigzne1.setImageResource(R.drawable.cetrasz);
        }
        else if(procenti2 >= 81.81 && procenti2 < 90.9 ){
            zvaigzne1.setImageResource(R.drawable.cetrpus);
        }
        else if(procenti2 >= 90.9 && procenti2 <= 100){
            zvaigzne1.setImageResource(R.drawable.piecasz);
        }


        sakums = (ImageView)findViewById(R.id.sakums);
        sakums.setOnClickListener(view -> {

            openActivity_main();
        });

        nakam = (ImageView)findViewById(R.id.nakam);
        nakam.setOnClickListener(view -> {

            openActivity_main1();
        });
        // The lambda below and onWindowFocusChanged both use this field to re-apply the immersive
        // flags.
        decorView = getWindow().getDecorView();

        // Set a system UI visibility change listener
        decorView.setOnSystemUiVisibilityChangeListener(visibility -> {
            if (visibility == View.SYSTEM_UI_FLAG_VISIBLE) {
                decorView.setSystemUiVisibility(hideSystemBars());

            }
        });

    }
    /**
     * These are instance fields even though they are declared after onCreate; onCreate declares a
     * local zvaigzne1, so the field of that name is not assigned there.
     */
    ImageView zvaigzne;
    ImageView zvaigzne1;

    /**
     * Re-applies the immersive flags each time the window gains focus, including when it is first
     * shown.
     */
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
}
