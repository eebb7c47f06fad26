/*
 * Shows a menu of cards that open other screens, keeps the window in sticky immersive full screen
 * and sets up ads when created. Two cards lead back to FullscreenActivity, one of them finishing
 * this menu, and the rest are routed through the shared onClick.
 */
package lv.garvizo;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import java.util.ArrayList;
import java.util.Arrays;

public class matem_izveln_2 extends AppCompatActivity implements View.OnClickListener {

    /**
     * D14 to D17 are handled by onClick; D18 and D19 get their own listeners.
     */
    private CardView D14,D15,D16,D17,D18,D19;
    private View decorView;
    @SuppressLint("SourceLockedOrientationActivity")

    public void openActivity_main() {
        Intent intent = new Intent(this, FullscreenActivity.class);
        startActivity(intent);
    }

    public void openActivity_main1() {
        Intent intent = new Intent(this, FullscreenActivity.class);
        startActivity(intent);
        finish();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.matem_izveln_2);
        AdManager.configureAds(this);
        D19 = (CardView)findViewById(R.id.d19);
        D18 = (CardView)findViewById(R.id.d18);
        decorView = getWindow().getDecorView();
        // Reapplies the immersive flags whenever the system bars become visible again.
        decorView.setOnSystemUiVisibilityChangeListener(new View.OnSystemUiVisibilityChangeListener() {
            @Override
            public void onSystemUiVisibilityChange(int visibility) {
                if (visibility == View.SYSTEM_UI_FLAG_VISIBLE)
                    decorView.setSystemUiVisibility(hideSystemBars());
            }
        });
        D19.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                openActivity_main();
            }
        });

        D18.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                openActivity_main1();
            }
        });

        D14 = (CardView)findViewById(R.id.d14);
        D15 = (CardView)findViewById(R.id.d15);
        D16 = (CardView)findViewById(R.id.d16);
        // D17 is bound to the lielaks_mazaks card id, which onClick handles outside its switch.
        D17 = (CardView)findViewById(R.id.lielaks_mazaks);

        D14.setOnClickListener(this);
        D15.setOnClickListener(this);
        D16.setOnClickListener(this);
        D17.setOnClickListener(this);
    }
    @SuppressWarnings("deprecation")
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // decorView is assigned in onCreate, which runs before the window can gain focus.
        if (hasFocus){
            decorView.setSystemUiVisibility(hideSystemBars());
        }
    }

    @Override
    public void onClick(View v) {

        int i = v.getId();
        // Ids other than lielaks_mazaks go through the switch; lielaks_mazaks and d16 both open
        // d10, and an unlisted id does nothing.
        if (i != R.id.lielaks_mazaks) {
            switch (i) {
                case R.id.d14:
                    startActivity(new Intent(this,matem_1.class));
                    break;
                // The list is an ArrayList of Class objects, both Serializable, so it travels
                // through the Serializable overload of putExtra.
                case R.id.d15:
                    // skaitlumaja's nakam reads ACTIVITY_LIST, so the rest of the round goes along,
                    // as from d9.
                    startActivity(new Intent(this,skaitlumaja.class).putExtra("ACTIVITY_LIST",
                            new ArrayList<Class<?>>(Arrays.asList(skaitlumaja1.class, skaitlumaja2.class,
                                    skaitlumaja3.class, skaitlumaja4.class, skaitlumaja5.class,
                                    skaitlumaja6.class, skaitlumaja7.class, skaitlumaja8.class))));
                    break;
                case R.id.d16:
                    startActivity(new Intent(this,d10.class));
                    break;
            }
        } else {
            startActivity(new Intent(this,d10.class));
        }

    }

    /**
     * Same flag set as hideSystemBars in matem_9.
     */
    private int hideSystemBars(){
        return View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_FULLSCREEN;
    }
}
