/*
 * Runs a further level of the same fish-and-shadow matching game in immersive full-screen mode.
 * onCreate attaches a ChoiceTouchListener to each of the six fish, which starts a drag with the
 * fish itself as local state, and a ChoiceDragListener to each of the six shadows. On a drop the
 * shadow compares its String tag with the dragged fish's tag. Equal tags move the fish's picture
 * into the shadow; anything else restores the fish and shows button21 for 500 ms. Fish and shadows
 * keep the sizes given by the layout, and the sakums and nakam images finish this level and open
 * citasspeles or enu_spele5.
 */
package lv.garvizo;

import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.DragEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

public class enu_spele4 extends AppCompatActivity {

    private ImageView option;
    private ImageView choice1;
    private ImageView choice2;
    private ImageView choice3;
    private ImageView choice4;
    private ImageView choice5;
    private ImageView choice6;
    private ImageView choice7;
    private ImageView choice8;
    private ImageView choice9;
    private ImageView choice10;
    /**
     * Shared by all drag listener instances; fetched again on every drag event and hidden again by
     * the half-second timer.
     */
    ImageView button21;
    ImageView sakums;
    ImageView nakam;
    /**
     * Kept so the flags from hideSystemBars can be reapplied from the visibility listener and from
     * onWindowFocusChanged.
     */
    private View decorView;



    /**
     * finish() drops this level from the back stack, so Back from citasspeles does not come back
     * here.
     */
    public void openActivity_main(){
        Intent intent = new Intent(this, citasspeles.class);
        startActivity(intent);
        finish();
    }

    /**
     * Opens enu_spele5 and finishes this activity the same way.
     */
    public void openActivity_main1(){
        Intent intent = new Intent(this, enu_spele5.class);
        startActivity(intent);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.enu_spele4);
        AdManager.configureAds(this);
        decorView = getWindow().getDecorView();
        // Called when system UI visibility changes; 0 means the bars have become visible, and
        // resetting the flags hides them again.
        decorView.setOnSystemUiVisibilityChangeListener(new View.OnSystemUiVisibilityChangeListener() {
            @Override
            public void onSystemUiVisibilityChange(int i) {
                if (i == 0) {
                    decorView.setSystemUiVisibility(hideSystemBars());
                }
            }
        });

        // These image views act as buttons: sakums goes to citasspeles, nakam to enu_spele5.
        sakums = (ImageView) findViewById(R.id.sakums);
        sakums.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openActivity_main();
            }
        });

        nakam = (ImageView) findViewById(R.id.nakam);
        nakam.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openActivity_main1();
            }
        });


        // Each of the six blocks wires one fish. The shadow lookups and drag listeners repeat in
        // every block, and since a view keeps only its latest drag listener, the shadows end with
        // the ones from the final block.
        option = (ImageView)findViewById(R.id.zivs1);
        choice1 = (ImageView)findViewById(R.id.zivs1_ena);
        choice2 = (ImageView)findViewById(R.id.zivs2_ena);
        choice3 = (ImageView)findViewById(R.id.zivs3_ena);
        choice4 = (ImageView)findViewById(R.id.zivs4_ena);
        choice5 = (ImageView)findViewById(R.id.zivs5_ena);
        choice6 = (ImageView)findViewById(R.id.zivs6_ena);



        // Without a touch listener a fish cannot start a drag.
        option.setOnTouchListener(new enu_spele4.ChoiceTouchListener());

        // A shadow without a drag listener gets no drop event, so a fish dropped on it simply
        // stays visible.
        choice1.setOnDragListener(new enu_spele4.ChoiceDragListener());
        choice2.setOnDragListener(new enu_spele4.ChoiceDragListener());
        choice3.setOnDragListener(new enu_spele4.ChoiceDragListener());
        choice4.setOnDragListener(new enu_spele4.ChoiceDragListener());
        choice5.setOnDragListener(new enu_spele4.ChoiceDragListener());
        choice6.setOnDragListener(new enu_spele4.ChoiceDragListener());

        option = (ImageView)findViewById(R.id.zivs2);
        choice1 = (ImageView)findViewById(R.id.zivs1_ena);
        choice2 = (ImageView)findViewById(R.id.zivs2_ena);
        choice3 = (ImageView)findViewById(R.id.zivs3_ena);
        choice4 = (ImageView)findViewById(R.id.zivs4_ena);
        choice5 = (ImageView)findViewById(R.id.zivs5_ena);
        choice6 = (ImageView)findViewById(R.id.zivs6_ena);

        option.setOnTouchListener(new enu_spele4.ChoiceTouchListener());
        choice1.setOnDragListener(new enu_spele4.ChoiceDragListener());
        choice2.setOnDragListener(new enu_spele4.ChoiceDragListener());
        choice3.setOnDragListener(new enu_spele4.ChoiceDragListener());
        choice4.setOnDragListener(new enu_spele4.ChoiceDragListener());
        choice5.setOnDragListener(new enu_spele4.ChoiceDragListener());
        choice6.setOnDragListener(new enu_spele4.ChoiceDragListener());

        option = (ImageView)findViewById(R.id.zivs3);
        choice1 = (ImageView)findViewById(R.id.zivs1_ena);
        choice2 = (ImageView)findViewById(R.id.zivs2_ena);
        choice3 = (ImageView)findViewById(R.id.zivs3_ena);
        choice4 = (ImageView)findViewById(R.id.zivs4_ena);
        choice5 = (ImageView)findViewById(R.id.zivs5_ena);
        choice6 = (ImageView)findViewById(R.id.zivs6_ena);

        option.setOnTouchListener(new enu_spele4.ChoiceTouchListener());
        choice1.setOnDragListener(new enu_spele4.ChoiceDragListener());
        choice2.setOnDragListener(new enu_spele4.ChoiceDragListener());
        choice3.setOnDragListener(new enu_spele4.ChoiceDragListener());
        choice4.setOnDragListener(new enu_spele4.ChoiceDragListener());
        choice5.setOnDragListener(new enu_spele4.ChoiceDragListener());
        choice6.setOnDragListener(new enu_spele4.ChoiceDragListener());


        option = (ImageView)findViewById(R.id.zivs4);
        choice1 = (ImageView)findViewById(R.id.zivs1_ena);
        choice2 = (ImageView)findViewById(R.id.zivs2_ena);
        choice3 = (ImageView)findViewById(R.id.zivs3_ena);
        choice4 = (ImageView)findViewById(R.id.zivs4_ena);
        choice5 = (ImageView)findViewById(R.id.zivs5_ena);
        choice6 = (ImageView)findViewById(R.id.zivs6_ena);

        option.setOnTouchListener(new enu_spele4.ChoiceTouchListener());
        choice1.setOnDragListener(new enu_spele4.ChoiceDragListener());
        choice2.setOnDragListener(new enu_spele4.ChoiceDragListener());
        choice3.setOnDragListener(new enu_spele4.ChoiceDragListener());
        choice4.setOnDragListener(new enu_spele4.ChoiceDragListener());
        choice5.setOnDragListener(new enu_spele4.ChoiceDragListener());
        choice6.setOnDragListener(new enu_spele4.ChoiceDragListener());

        option = (ImageView)findViewById(R.id.zivs5);
        choice1 = (ImageView)findViewById(R.id.zivs1_ena);
        choice2 = (ImageView)findViewById(R.id.zivs2_ena);
        choice3 = (ImageView)findViewById(R.id.zivs3_ena);
        choice4 = (ImageView)findViewById(R.id.zivs4_ena);
        choice5 = (ImageView)findViewById(R.id.zivs5_ena);
        choice6 = (ImageView)findViewById(R.id.zivs6_ena);

        option.setOnTouchListener(new enu_spele4.ChoiceTouchListener());
        choice1.setOnDragListener(new enu_spele4.ChoiceDragListener());
        choice2.setOnDragListener(new enu_spele4.ChoiceDragListener());
        choice3.setOnDragListener(new enu_spele4.ChoiceDragListener());
        choice4.setOnDragListener(new enu_spele4.ChoiceDragListener());
        choice5.setOnDragListener(new enu_spele4.ChoiceDragListener());
        choice6.setOnDragListener(new enu_spele4.ChoiceDragListener());

        // Sixth and last fish.
        option = (ImageView)findViewById(R.id.zivs6);
        choice1 = (ImageView)findViewById(R.id.zivs1_ena);
        choice2 = (ImageView)findViewById(R.id.zivs2_ena);
        choice3 = (ImageView)findViewById(R.id.zivs3_ena);
        choice4 = (ImageView)findViewById(R.id.zivs4_ena);
        choice5 = (ImageView)findViewById(R.id.zivs5_ena);
        choice6 = (ImageView)findViewById(R.id.zivs6_ena);

        option.setOnTouchListener(new enu_spele4.ChoiceTouchListener());
        choice1.setOnDragListener(new enu_spele4.ChoiceDragListener());
        choice2.setOnDragListener(new enu_spele4.ChoiceDragListener());
        choice3.setOnDragListener(new enu_spele4.ChoiceDragListener());
        choice4.setOnDragListener(new enu_spele4.ChoiceDragListener());
        choice5.setOnDragListener(new enu_spele4.ChoiceDragListener());
        choice6.setOnDragListener(new enu_spele4.ChoiceDragListener());



    }


    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Bars shown while the window lacked focus, for example under a dialog, are hidden again
        // once focus returns.
        if (hasFocus) {
            decorView.setSystemUiVisibility(hideSystemBars());
        }
    }

    /**
     * STABLE plus the two LAYOUT_ flags keep the layout the same size whether or not the bars
     * show; with IMMERSIVE_STICKY a swipe shows the bars only for a moment without clearing these
     * flags.
     */
    private int hideSystemBars() {
        return View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION // hide nav bar
                | View.SYSTEM_UI_FLAG_FULLSCREEN // hide status bar
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
    }

    /**
     * Turns a touch on a fish into a drag of that fish.
     */
    private final class ChoiceTouchListener implements View.OnTouchListener {
        @SuppressLint("ClickableViewAccessibility")
        @Override
        public boolean onTouch(View view, MotionEvent motionEvent) {
            if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                // No data travels in the clip; the dragged view goes as the local state argument
                // and is read back with getLocalState on drop.
                ClipData data = ClipData.newPlainText("", "");
                View.DragShadowBuilder shadowBuilder = new View.DragShadowBuilder(view);
                view.startDrag(data, shadowBuilder, view, 0);
                return true;
            } else {
                // Only ACTION_DOWN starts a drag and is consumed; all other actions return false.
                return false;
            }
        }
    }

    /**
     * Handles every drag event for one shadow; the result depends only on the tags, not on which
     * listener instance runs.
     */
    private class ChoiceDragListener implements View.OnDragListener {
        @Override
        public boolean onDrag(View view, DragEvent event) {
            button21 = (ImageView) findViewById(R.id.button21);
            switch (event.getAction()) {
                case DragEvent.ACTION_DRAG_STARTED:
                    // DRAG_STARTED reaches every shadow at the start of each drag, so the error
                    // image from an earlier miss disappears when the next drag begins.
                    button21.setVisibility(View.INVISIBLE);
                    break;
                case DragEvent.ACTION_DROP:
                    // getLocalState returns the fish given to startDrag. Hiding it before the
                    // check means a match leaves it hidden for good, while a miss makes it visible
                    // again below.
                    View view2 = (View) event.getLocalState();
                    view2.setVisibility(View.INVISIBLE);


                    ImageView zivs= (ImageView) view;
                    ImageView zivs2 = (ImageView) view2;
                    // Tags are read as Strings, and a tag of another type makes the cast throw.
                    // Shadow tag "3" with fish tag "3" matches; "3" against "5", or a shadow
                    // without a tag, takes the else branch.
                    String shadowTag = (String) zivs.getTag();
                    String fishTag =(String)zivs2.getTag();

                    if (shadowTag!=null&&shadowTag.equals(fishTag)) {

                        // The shadow now draws the fish's image, showing the fish placed in its
                        // slot.
                        zivs.setImageDrawable(zivs2.getDrawable());
                    }
                    else {

                        // wrong target: put the fish back and flash the error image
                        view2.setVisibility(View.VISIBLE);
                        button21.setVisibility(View.VISIBLE);
                        // With 500 ms for both the length and the tick interval, onFinish runs
                        // once after about half a second and hides button21.
                        CountDownTimer countDownTimer = new CountDownTimer(500, 500) {
                            public void onTick(long millisUntilFinished) {

                            }

                            public void onFinish() {
                                button21.setVisibility(View.INVISIBLE);
                            }
                        }.start();

                    }
                    break;
                default:
                    break;
            }
            // Answering true to DRAG_STARTED lets this shadow receive the later drop; the same
            // true tells the system the drop was handled, whichever branch ran.
            return true;
        }

    }
}
