/*
 * Menu screen with two levels of buttons. Each of the three top buttons (saskaitisana, atnemsana,
 * saskunatne) hides the top row and shows its own pair of sub-buttons plus atpakal. atpakal brings
 * back the top row and hides every sub-button. Seven image buttons leave the screen, each through
 * an openActivity_main* method that starts its target and then finishes this activity. The system
 * bars are hidden again with the hideSystemBars flags whenever the window gains focus or the bars
 * become visible.
 */
package lv.garvizo;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

public class salidzizvelne extends AppCompatActivity {

    /**
     * Looked up in onCreate and shared by the click listeners, which toggle their visibility to
     * switch between the menu levels.
     */
    ImageView saskaitisana;
    ImageView atnemsana;
    ImageView saskunatne;
    ImageView apjoma10;
    ImageView apjoma20;
    ImageView atpakal;
    ImageView atnem10;
    ImageView atnemss;
    ImageView atnemsask10;
    ImageView atnemsask20;
    ImageView sakums;

    /**
     * All seven openActivity_main* methods follow the same pattern: start the target, then finish
     * this screen, so pressing back from the target does not return here.
     */
    public void openActivity_main(){
        Intent intent = new Intent (this,d9.class);

        startActivity(intent);
        this.finish();
    }

    public void openActivity_main1(){
        Intent intent = new Intent (this,matem_1.class);

        startActivity(intent);
        this.finish();
    }

    public void openActivity_main2(){
        Intent intent = new Intent (this,matem_2.class);

        startActivity(intent);
        this.finish();
    }

    public void openActivity_main3(){
        Intent intent = new Intent (this,matem_3.class);

        startActivity(intent);
        this.finish();
    }

    public void openActivity_main4(){
        Intent intent = new Intent (this,matem_4.class);

        startActivity(intent);
        this.finish();
    }

    public void openActivity_main5(){
        Intent intent = new Intent (this,matem_5.class);

        startActivity(intent);
        this.finish();
    }

    public void openActivity_main6(){
        Intent intent = new Intent (this,matem_6.class);

        startActivity(intent);
        this.finish();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before any findViewById below; without the layout, every lookup would return
        // null.
        setContentView(R.layout.salidzizvelne);

        // Slēpj sistēmas UI elementus
        View decorView = getWindow().getDecorView();
        // Fires when the bar state changes. SYSTEM_UI_FLAG_VISIBLE is 0, so the check matches only
        // when no hide flags remain, and the flags are then set again.
        decorView.setOnSystemUiVisibilityChangeListener(new View.OnSystemUiVisibilityChangeListener() {
            @Override
            public void onSystemUiVisibilityChange(int visibility) {
                // Kad sistēmas UI elementi kļūst redzami, paslēpt tos
                if (visibility == View.SYSTEM_UI_FLAG_VISIBLE) {
                    decorView.setSystemUiVisibility(hideSystemBars());
                }
            }
        });
        saskaitisana = (ImageView) findViewById(R.id.saskaitisana);
        atnemsana = (ImageView) findViewById(R.id.atnemsana);
        saskunatne = (ImageView) findViewById(R.id.saskunatne);
        apjoma10 = (ImageView) findViewById(R.id.apjoma10);
        apjoma20 = (ImageView) findViewById(R.id.apjoma20);
        atpakal = (ImageView) findViewById(R.id.atpakal);
        atnem10 = (ImageView) findViewById(R.id.atnem10);
        atnemss = (ImageView) findViewById(R.id.atnemss);
        atnemsask10 = (ImageView) findViewById(R.id.atnemsask10);
        atnemsask20 = (ImageView) findViewById(R.id.atnemsask20);
        // Only the top row is made visible here; the sub-buttons start with whatever visibility
        // the layout gives them.
        saskaitisana.setVisibility(View.VISIBLE);
        atnemsana.setVisibility(View.VISIBLE);
        saskunatne.setVisibility(View.VISIBLE);

        sakums = (ImageView) findViewById(R.id.sakums);
        sakums.setOnClickListener(view -> openActivity_main());

        apjoma10 = (ImageView) findViewById(R.id.apjoma10);
        apjoma10.setOnClickListener(view -> openActivity_main1());

        apjoma20 = (ImageView) findViewById(R.id.apjoma20);
        apjoma20.setOnClickListener(view -> openActivity_main2());

        atnemsask20 = (ImageView) findViewById(R.id.atnemsask20);
        atnemsask20.setOnClickListener(view -> openActivity_main3());

        atnemsask10 = (ImageView) findViewById(R.id.atnemsask10);
        atnemsask10.setOnClickListener(view -> openActivity_main4());

        atnem10 = (ImageView) findViewById(R.id.atnem10);
        atnem10.setOnClickListener(view -> openActivity_main5());

        atnemss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openActivity_main6();
                finish();
            }

        });

        // Opens the saskaitisana sub-row: hides the three top buttons and shows apjoma10, apjoma20
        // and atpakal.
        saskaitisana.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saskaitisana.setVisibility(View.INVISIBLE);
                atnemsana.setVisibility(View.INVISIBLE);
                saskunatne.setVisibility(View.INVISIBLE);
                apjoma10.setVisibility(View.VISIBLE);
                apjoma20.setVisibility(View.VISIBLE);
                atpakal.setVisibility(View.VISIBLE);
            }
        }

        );

        // Hides all six sub-buttons, not just the pair on screen, so it resets correctly whichever
        // sub-row was open. Any new sub-button must be added here as well, or it will stay visible
        // after going back.
        atpakal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saskaitisana.setVisibility(View.VISIBLE);
                atnemsana.setVisibility(View.VISIBLE);
                saskunatne.setVisibility(View.VISIBLE);
                apjoma10.setVisibility(View.INVISIBLE);
                apjoma20.setVisibility(View.INVISIBLE);
                atpakal.setVisibility(View.INVISIBLE);
                atnem10.setVisibility(View.INVISIBLE);
                atnemss.setVisibility(View.INVISIBLE);
                atnemsask10.setVisibility(View.INVISIBLE);
                atnemsask20.setVisibility(View.INVISIBLE);
            }
        }

        );

        // Same switch as saskaitisana, but reveals atnem10 and atnemss.
        atnemsana.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saskaitisana.setVisibility(View.INVISIBLE);
                saskunatne.setVisibility(View.INVISIBLE);
                atnemsana.setVisibility(View.INVISIBLE);
                atnem10.setVisibility(View.VISIBLE);
                atnemss.setVisibility(View.VISIBLE);
                atpakal.setVisibility(View.VISIBLE);
            }
        }

        );

        // Same switch again, revealing atnemsask10 and atnemsask20.
        saskunatne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saskaitisana.setVisibility(View.INVISIBLE);
                saskunatne.setVisibility(View.INVISIBLE);
                atnemsana.setVisibility(View.INVISIBLE);
                atnemsask10.setVisibility(View.VISIBLE);
                atnemsask20.setVisibility(View.VISIBLE);
                atpakal.setVisibility(View.VISIBLE);
            }
        }

        );

    }
    /**
     * Runs on every focus gain, so the bars are hidden again each time the window comes back;
     * losing focus does nothing.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            // Paslēpt sistēmas izvēlnes joslas, kad aktivitāte iegūst fokusu
            getWindow().getDecorView().setSystemUiVisibility(hideSystemBars());
        }
    }

    /**
     * IMMERSIVE_STICKY lets a swipe show the bars for a while without clearing these flags. The
     * three LAYOUT flags lay content out as if the bars were absent, so the content does not jump
     * when the bars appear or hide.
     */
    private int hideSystemBars() {
        // Slēpj sistēmas UI elementus
        return View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_FULLSCREEN;
    }
}
