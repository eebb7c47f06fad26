/*
 * Acts as the hub screen: onCreate binds five images and three cards to navigation and share
 * actions, and the activity itself is the cards' click listener. The open methods start a screen
 * and finish this one, while onClick only starts one, so pressing back from a card's screen
 * returns here. Full screen is kept by reapplying hideSystemBars whenever the bars reappear or
 * focus returns.
 */
package lv.garvizo;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

/**
 * The start screen and main menu. The three images open the language, maths and other-games
 * menus and share1 the statistics, each finishing this screen as the other menus do; share opens
 * the system share sheet. The d1..d3 cards navigate but keep this screen on the back stack.
 */
public class FullscreenActivity extends AppCompatActivity implements View.OnClickListener {
    private ImageView valodaImageView;
    private ImageView matematikaImageView;
    private ImageView citasspēlesImageView;
    private ImageView share;
    private ImageView share1;

    private View decorView;
    private CardView cardGame1, cardGame2, cardGame3;

    public void openActivity_main(){
        Intent intent = new Intent(this, latviesuval.class);
        startActivity(intent);
        finish();
    }

    /**
     * Starts d9, the same target as the d1 card, but this path finishes the menu.
     */
    public void openActivity_main1(){
        Intent intent = new Intent(this, d9.class);
        startActivity(intent);
        finish();
    }

    /**
     * Same target as the d3 card; only this path finishes the menu.
     */
    public void openActivity_main2(){
        Intent intent = new Intent(this, citasspeles.class);
        startActivity(intent);
        finish();
    }

    public void openActivity_main3(){
        Intent intent = new Intent(this, statistika.class);
        startActivity(intent);
        finish();
    }

    /**
     * Shares the app name as plain text. createChooser shows the chooser every time, and because
     * this screen is not finished, closing the sheet returns here.
     */
    public void shareApp(){
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, getString(R.string.app_name));
        startActivity(Intent.createChooser(intent, getString(R.string.app_name)));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_fullscreen);

        AdManager.configureAds(this);

        valodaImageView = findViewById(R.id.valoda_image);
        valodaImageView.setOnClickListener(view -> openActivity_main());

        matematikaImageView = findViewById(R.id.matematika_image);
        matematikaImageView.setOnClickListener(view -> openActivity_main1());

        citasspēlesImageView = findViewById(R.id.citasspēles_image);
        citasspēlesImageView.setOnClickListener(view -> openActivity_main2());

        share = findViewById(R.id.share);
        share.setOnClickListener(view -> shareApp());

        share1 = findViewById(R.id.share1);
        share1.setOnClickListener(view -> openActivity_main3());

        decorView = getWindow().getDecorView();
        // Bars reported visible again, for example after a swipe, are hidden at once.
        decorView.setOnSystemUiVisibilityChangeListener(visibility -> {
            if (visibility == View.SYSTEM_UI_FLAG_VISIBLE) {
                decorView.setSystemUiVisibility(hideSystemBars());
            }
        });

        // Only d1..d3 are wired, as in the other menus; d5 and d6 get no clicks.
        cardGame1 = findViewById(R.id.d1);
        cardGame2 = findViewById(R.id.d2);
        cardGame3 = findViewById(R.id.d3);

        // The activity itself handles all three cards and tells them apart by view id in onClick.
        cardGame1.setOnClickListener(this);
        cardGame2.setOnClickListener(this);
        cardGame3.setOnClickListener(this);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Reapplied on focus gain, such as after the share sheet closes.
        if (hasFocus) {
            decorView.setSystemUiVisibility(hideSystemBars());
        }
    }

    @Override
    public void onClick(View v) {
        // Any id not listed falls through the switch and does nothing.
        switch (v.getId()) {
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

    private int hideSystemBars() {
        // Same flag set as the other screens; IMMERSIVE_STICKY lets a swipe show the bars only for
        // a moment.
        return View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
    }
}
