/*
 * Shows a fullscreen menu screen whose images and cards each start another activity. The six
 * attels images open their targets and finish this screen. The three cards d1 to d3 go through the
 * shared onClick and start their targets on top of it, and d3 opens another instance of this same
 * screen. Ads are set up through AdManager right after the layout is inflated, and the system bars
 * are kept hidden with immersive flags that are reapplied on focus and whenever the bars reappear.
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

public class citasspeles extends AppCompatActivity implements View.OnClickListener {
    private TextView matematikaTextView;
    private TextView matrekinTextView;

    private TextView citasspēlesTextView;
    private ImageView matematikaImageView;
    private ImageView valodaImageView;
    private ImageView citasspēlesImageView;
    private ImageView ShareImageView;

    private TextView ShareTextView;

    private ImageView attels1;
    private ImageView attels2;
    private ImageView attels3;
    private ImageView attels4;
    private ImageView attels5;
    private ImageView attels6;
    private ImageView attels7;

    private View decorView;
    ImageView share;
    private CardView cardGame1, cardGame2, cardGame3, cardGame4, cardGame5, cardGame6;


    /**
     * Each openActivity_main method starts one target and then calls finish, so this menu leaves
     * the back stack. main4 and main6 both start FullscreenActivity.
     */
    public void openActivity_main(){
        Intent openActivity22 = new Intent(this, mekl_pari.class);
        startActivity(openActivity22);
        finish();
    }

    public void openActivity_main1(){
        Intent openActivity11 = new Intent(this, FirstGameActivity.class);
        startActivity(openActivity11);
        finish();
    }

    public void openActivity_main2(){
        Intent openActivity2 = new Intent(this, atminasspele1.class);
        startActivity(openActivity2);
        finish();
    }

    public void openActivity_main3(){
        Intent openActivity3 = new Intent(this, d6.class);
        startActivity(openActivity3);
        finish();
    }

    public void openActivity_main4(){
        Intent openActivity4 = new Intent(this, FullscreenActivity.class);
        startActivity(openActivity4);
        finish();
    }

    public void openActivity_main5(){
        Intent openActivity5 = new Intent(this, majdzivn.class);
        startActivity(openActivity5);
        finish();
    }

    public void openActivity_main6(){
        Intent openActivity6 = new Intent(this, FullscreenActivity.class);
        startActivity(openActivity6);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Hides the status bar through the window flag before the content view is set. The
        // immersive flags further down also hide the navigation bar.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.citasspeles);

        AdManager.configureAds(this);

        // Each image gets a lambda bound in order, so attels1 through attels6 open the targets of
        // openActivity_main through openActivity_main5.
        attels1 = (ImageView) findViewById(R.id.attels1);
        attels1.setOnClickListener(view -> openActivity_main());

        attels2 = (ImageView) findViewById(R.id.attels2);
        attels2.setOnClickListener(view -> openActivity_main1());

        attels3 = (ImageView) findViewById(R.id.attels3);
        attels3.setOnClickListener(view -> openActivity_main2());

        attels4 = (ImageView) findViewById(R.id.attels4);
        attels4.setOnClickListener(view -> openActivity_main3());

        attels5 = (ImageView) findViewById(R.id.attels5);
        attels5.setOnClickListener(view -> openActivity_main4());

        attels6 = (ImageView) findViewById(R.id.attels6);
        attels6.setOnClickListener(view -> openActivity_main5());


        decorView = getWindow().getDecorView();
        // Re-hides the bars whenever every hide flag has been cleared, since
        // SYSTEM_UI_FLAG_VISIBLE is 0.
        decorView.setOnSystemUiVisibilityChangeListener(new View.OnSystemUiVisibilityChangeListener() {
            @Override
            public void onSystemUiVisibilityChange(int visibility) {
                if (visibility == View.SYSTEM_UI_FLAG_VISIBLE) {

                    decorView.setSystemUiVisibility(hideSystemBars());
                }
            }
        });

        // The three cards share this activity as their click listener, and onClick tells them
        // apart by view id.
        cardGame1 = findViewById(R.id.d1);
        cardGame2 = findViewById(R.id.d2);
        cardGame3 = findViewById(R.id.d3);

        cardGame1.setOnClickListener(this);
        cardGame2.setOnClickListener(this);
        cardGame3.setOnClickListener(this);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);

        // Reapplies the hide flags each time the window regains focus, so the bars do not stay
        // visible after another screen or dialog.
        if (hasFocus) {
            decorView.setSystemUiVisibility(hideSystemBars());
        }
    }

    @Override
    public void onClick(View v) {

        // Unlike the image handlers, these starts do not call finish, so this menu stays below the
        // new screen. Each tap on d3 stacks a fresh copy of this menu. Any other id falls through
        // and does nothing.
        switch(v.getId()){
            case(R.id.d1):{
                Intent intent = new Intent(citasspeles.this, d9.class);
                startActivity(intent);
                break;}

            case(R.id.d2):{
                Intent intent = new Intent(citasspeles.this, d10.class);
                startActivity(intent);
                break;}

            case(R.id.d3):{
                Intent intent = new Intent(citasspeles.this, citasspeles.class);
                startActivity(intent);
                break;}
        }
    }


    /**
     * Same flag set as the card screen: the layout is fullscreen, the status and navigation bars
     * are hidden, and sticky immersive mode shows them only briefly after a swipe.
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
