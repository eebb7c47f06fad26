/*
 * Shows a menu screen whose image taps open other activities, closing this one each time. onCreate
 * loads the layout, keeps the system bars hidden and links four ImageViews to openActivity_main
 * methods: sakums to d9, saskaitisana to matem_7, atnemsana to matem_8 and saskunatne to matem_9.
 * Each openActivity_main method starts one target activity and then calls finish(), so the back
 * button does not return to this screen.
 */
package lv.garvizo;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

public class lielaks_mazaks extends AppCompatActivity {
    ImageView atnem10;
    ImageView apjoma10;
    ImageView saskaitisana;
    ImageView sakums;
    ImageView atnemss;
    ImageView atnemsana;
    ImageView atpakal;
    ImageView atnemsask20;
    ImageView saskunatne;
    ImageView apjoma20;
    ImageView atnemsask10;

    public void openActivity_main() {
        Intent intent = new Intent(this, d9.class);
        startActivity(intent);
        finish();
    }
    public void openActivity_main1() {
        Intent intent1 = new Intent(this, matem_7.class);
        startActivity(intent1);
        finish();
    }
    public void openActivity_main2() {
        Intent intent2 = new Intent(this, matem_8.class);
        startActivity(intent2);
        finish();
    }
    public void openActivity_main3() {
        Intent intent3 = new Intent(this, matem_9.class);
        startActivity(intent3);
        finish();
    }
    public void openActivity_main4() {
        Intent intent4 = new Intent(this, matem_4.class);
        startActivity(intent4);
        finish();
    }
    public void openActivity_main5() {
        Intent intent4 = new Intent(this, matem_5.class);
        startActivity(intent4);
        finish();
    }
    public void openActivity_main6() {
        Intent intent4 = new Intent(this, matem_6.class);
        startActivity(intent4);
        finish();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lielaks_mazaks);
        // decorView is captured by the listener, so whenever the bars become visible again the
        // immersive flags are set once more.
        View decorView = getWindow().getDecorView();
        decorView.setOnSystemUiVisibilityChangeListener(new View.OnSystemUiVisibilityChangeListener() {
            @Override
            public void onSystemUiVisibilityChange(int visibility) {
                if (visibility == View.SYSTEM_UI_FLAG_VISIBLE) {
                    decorView.setSystemUiVisibility(hideSystemBars());
                }
            }
        });
        saskaitisana = findViewById(R.id.saskaitisana);
        atnemsana = findViewById(R.id.atnemsana);
        saskunatne = findViewById(R.id.saskunatne);
        sakums = findViewById(R.id.sakums);
        sakums.setOnClickListener(view -> openActivity_main());
        saskaitisana = findViewById(R.id.saskaitisana);
        saskaitisana.setOnClickListener(view -> openActivity_main1());
        atnemsana = findViewById(R.id.atnemsana);
        atnemsana.setOnClickListener(view -> openActivity_main2());
        saskunatne = findViewById(R.id.saskunatne);
        saskunatne.setOnClickListener(view -> openActivity_main3());
    }
    /**
     * Reapplies the flags when the window gains focus, which includes the first time the screen is
     * shown.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            getWindow().getDecorView().setSystemUiVisibility(hideSystemBars());
        }
    }
    /**
     * Same flag set as in lidzsk: hides the status and navigation bars, lays content out behind
     * them, and in sticky immersive mode a swipe shows the bars only for a moment.
     */
    private int hideSystemBars() {
        return View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                | View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
    }
}
