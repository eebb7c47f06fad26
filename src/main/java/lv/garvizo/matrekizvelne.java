/*
 * Shows a menu of four tappable images, each of which starts another activity and then finishes
 * this one, so the menu is not kept on the back stack. The window keeps the status and navigation
 * bars hidden by re-applying immersive flags whenever it gains focus and whenever the bars
 * reappear.
 */
package lv.garvizo;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

public class matrekizvelne extends AppCompatActivity {
    ImageView sakums;
    ImageView sask;
    ImageView atnems;
    ImageView lielmaz;
private View decorView;
    /**
     * Each of these openers starts its target and then calls finish, so pressing back in the
     * target does not return to this menu.
     */
    public void openActivity_main() {
        Intent intent = new Intent(this, matrek.class);
        startActivity(intent);
        finish();
    }
    public void openActivity_main1() {
        Intent intent = new Intent(this, matrek_atnemsana.class);
        startActivity(intent);
        finish();
    }
    public void openActivity_main2() {
        Intent intent = new Intent(this, matrek_lielaksmazaks.class);
        startActivity(intent);
        finish();
    }
    public void openActivity_main3() {
        Intent intent = new Intent(this, d9.class);
        startActivity(intent);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.matrekizvelne);


        // The images map to targets as follows: sakums opens d9, sask opens matrek, atnems opens
        // matrek_atnemsana and lielmaz opens matrek_lielaksmazaks.
        sakums = findViewById(R.id.sakums);
        sakums.setOnClickListener(new View.OnClickListener() {
            @Override

            public void onClick(View v) {

                openActivity_main3();

            }
        });
        sask = findViewById(R.id.sask);
        sask.setOnClickListener(new View.OnClickListener() {
            @Override

            public void onClick(View v) {

                openActivity_main();

            }
        });
        atnems = findViewById(R.id.atnems);
        atnems.setOnClickListener(new View.OnClickListener() {
            @Override

            public void onClick(View v) {

                openActivity_main1();

            }
        });
        lielmaz = findViewById(R.id.lielmaz);
        lielmaz.setOnClickListener(new View.OnClickListener() {
            @Override

            public void onClick(View v) {

                openActivity_main2();

            }
        });
        decorView = getWindow().getDecorView();
        // Iestatiet klausītāju, lai noklausītos sistēmas UI izmaiņas
        decorView.setOnSystemUiVisibilityChangeListener(new View.OnSystemUiVisibilityChangeListener() {
            @Override
            public void onSystemUiVisibilityChange(int visibility) {
                // Ja sistēmas UI joslas kļūst redzamas, paslēpiet tās vēlreiz
                if (visibility == View.SYSTEM_UI_FLAG_VISIBLE) {
                    // A visibility value of 0 means every hiding flag has been cleared, so the
                    // bars are hidden again at once.
                    decorView.setSystemUiVisibility(hideSystemBars());
                }
            }
        });




    }
    /**
     * This also runs when the window first gains focus, which is when the bars are first hidden.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            decorView.setSystemUiVisibility(hideSystemBars());
        }
    }
    /**
     * This is the same flag set the quiz screen uses; the LAYOUT_ flags keep content laid out
     * behind the bars, so it does not shift when they appear.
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
