/*
 * Acts as a menu screen that routes taps to other activities. Five images each open a screen and
 * finish this one, so Back does not return here. Three cards, handled in onClick, open d9, d10 or
 * citasspeles and leave this menu on the back stack. The window is made full screen before the
 * layout is inflated and kept in immersive mode on focus changes and on system bar changes.
 */
package lv.garvizo;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

public class latviesuval extends AppCompatActivity implements View.OnClickListener{
    private ImageView attels1;
    private ImageView attels2;
    private ImageView attels3;
    private ImageView attels4;
    private ImageView attels5;
    private ImageView attels6;
    private ImageView attels7;

    private TextView ShareTextView;
    private ImageView ShareImageView;
    private CardView D1;
    private CardView D2;
    private CardView D3;
    private CardView D5;
    private CardView D6;
    private CardView D4;
    private TextView citasspēlesTextView;
    private ImageView citasspēlesImageView;
    private ImageView valodaImageView;
    private TextView matematikaTextView;
    private ImageView matematikaImageView;
    private TextView matrekinTextView;

    private View decorView;
    /**
     * Each openActivity_main* method starts one activity and then finishes this one. attels1
     * through attels5 are wired to openActivity_main through openActivity_main4.
     */
    public void openActivity_main(){
        Intent intent = new Intent(this, d10.class);
        startActivity(intent);
        finish();
    }

    public void openActivity_main1(){
        Intent intent = new Intent(this, lidzsk.class);
        startActivity(intent);
        finish();
    }

    public void openActivity_main2(){
        Intent intent = new Intent(this, atminasspele1.class);
        startActivity(intent);
        finish();
    }

    public void openActivity_main3(){
        Intent intent = new Intent(this, d6.class);
        startActivity(intent);
        finish();
    }

    public void openActivity_main4(){
        Intent intent = new Intent(this, FullscreenActivity.class);
        startActivity(intent);
        finish();
    }

    public void openActivity_main5(){
        Intent intent = new Intent(this, matem_rekin.class);
        startActivity(intent);
        finish();
    }

    public void openActivity_main6(){
        Intent intent = new Intent(this, FullscreenActivity.class);
        startActivity(intent);
        finish();
    }

    ImageView share;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set before setContentView so the layout is inflated into a window that is already full
        // screen.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.latviesuval);
        AdManager.configureAds(this);

        attels1 = findViewById(R.id.attels1);
        attels1.setOnClickListener(v -> openActivity_main());
        attels2 = findViewById(R.id.attels2);
        attels2.setOnClickListener(v -> openActivity_main1());
        attels3 = findViewById(R.id.attels3);
        attels3.setOnClickListener(v -> openActivity_main2());
        attels4 = findViewById(R.id.attels4);
        attels4.setOnClickListener(v -> openActivity_main3());
        attels5 = findViewById(R.id.attels5);
        attels5.setOnClickListener(v -> {
            openActivity_main4();
        });

        decorView = getWindow().getDecorView();
        decorView.setOnSystemUiVisibilityChangeListener(new View.OnSystemUiVisibilityChangeListener() {
            @Override
            public void onSystemUiVisibilityChange(int visibility) {
                if (visibility == View.SYSTEM_UI_FLAG_VISIBLE) {
                    decorView.setSystemUiVisibility(hideSystemBars());
                }
            }
        });

        // These three cards share this activity as their click listener, which dispatches by view
        // id in onClick.
        D1 = (CardView) this.findViewById(R.id.d1);
        D2 = (CardView) this.findViewById(R.id.d2);
        D3 = (CardView) this.findViewById(R.id.d3);


        D1.setOnClickListener(this);
        D2.setOnClickListener(this);
        D3.setOnClickListener(this);


    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Focus can return after the system has shown the bars, so the hide flags are applied
        // again.
        if(hasFocus) {
            decorView.setSystemUiVisibility(hideSystemBars());
        }
    }

    /**
     * These starts do not call finish, so returning from d9, d10 or citasspeles lands back on this
     * menu. Any id not listed falls through the switch and does nothing.
     */
    @Override
    public void onClick(View v) {
        switch(v.getId()){

            case R.id.d1:
                startActivity(new Intent(this, d9.class));
                break;
            case R.id.d2:
                startActivity(new Intent(this, d10.class));
                break;
            case R.id.d3:
                startActivity(new Intent(this, citasspeles.class));
                break;

        }
    }
    /**
     * Same flag set as on the game screens: sticky immersive mode with a stable layout that
     * ignores the bars.
     */
    private int hideSystemBars() {
        return View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
    }

}
