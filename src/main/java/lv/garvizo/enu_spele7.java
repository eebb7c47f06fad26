/*
 * Runs a drag-and-drop matching screen. Five source images each start a drag when touched, and
 * five target images receive the drop. A drop counts as correct when the target's tag equals the
 * dragged image's tag: the target then takes the dragged drawable and the source stays hidden. On
 * a miss the source reappears and button21 is shown for half a second. The window is kept in
 * immersive full screen, and both navigation images leave for citasspeles and finish this
 * activity.
 */
package lv.garvizo;

import android.content.ClipData;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.DragEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

public class enu_spele7 extends AppCompatActivity {
    ImageView nakam;
    ImageView sakums;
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
     * Feedback image for a wrong drop; the drag listeners fill this field by id on every event and
     * share it.
     */
    ImageView button21;

    private View decorView;

    /**
     * Calling finish after startActivity takes this game off the back stack, so Back from
     * citasspeles does not come back here.
     */
    public void openActivity_main(){
        Intent intent = new Intent(this, citasspeles.class);
        startActivity(intent);
        finish();
    }
    /**
     * Same destination and finish as openActivity_main; the nakam image uses this one.
     */
    public void openActivity_main1(){
        Intent intent = new Intent(this, citasspeles.class);
        startActivity(intent);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.enu_spele7);
        AdManager.configureAds(this);

        // The listener re-hides the bars whenever the reported flags equal SYSTEM_UI_FLAG_VISIBLE,
        // meaning no hiding flag is active, so a swipe only shows them briefly.
        decorView = getWindow().getDecorView();
        decorView.setOnSystemUiVisibilityChangeListener(new View.OnSystemUiVisibilityChangeListener() {
            @Override
            public void onSystemUiVisibilityChange(int visibility) {
                if (visibility == View.SYSTEM_UI_FLAG_VISIBLE) {
                    decorView.setSystemUiVisibility(hideSystemBars());
                }
            }
        });

        sakums = (ImageView)findViewById(R.id.sakums);
        sakums.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openActivity_main();
            }
        });
        nakam = (ImageView)findViewById(R.id.nakam);
        nakam.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openActivity_main1();
            }
        });

        // Each of the five blocks below wires one source image. Its touch listener stays on that
        // view after option is pointed at the next one, so all five sources remain draggable. The
        // targets are found again in every block and get a new listener each time. A view holds
        // only its latest drag listener, so the listeners from the last block handle the drops.
        option = (ImageView)findViewById(R.id.zivs1);
        choice1 = (ImageView)findViewById(R.id.zivs1_ena);
        choice2 = (ImageView)findViewById(R.id.zivs2_ena);
        choice3 = (ImageView)findViewById(R.id.zivs3_ena);
        choice4 = (ImageView)findViewById(R.id.zivs4_ena);
        choice5 = (ImageView)findViewById(R.id.zivs5_ena);

        option.setOnTouchListener(new ChoiceTouchListener());
        choice1.setOnDragListener(new ChoiceDragListener());
        choice2.setOnDragListener(new ChoiceDragListener());
        choice3.setOnDragListener(new ChoiceDragListener());
        choice4.setOnDragListener(new ChoiceDragListener());
        choice5.setOnDragListener(new ChoiceDragListener());



        option = (ImageView)findViewById(R.id.zivs2);
        choice1 = (ImageView)findViewById(R.id.zivs1_ena);
        choice2 = (ImageView)findViewById(R.id.zivs2_ena);
        choice3 = (ImageView)findViewById(R.id.zivs3_ena);
        choice4 = (ImageView)findViewById(R.id.zivs4_ena);
        choice5 = (ImageView)findViewById(R.id.zivs5_ena);

        option.setOnTouchListener(new ChoiceTouchListener());
        choice1.setOnDragListener(new ChoiceDragListener());
        choice2.setOnDragListener(new ChoiceDragListener());
        choice3.setOnDragListener(new ChoiceDragListener());
        choice4.setOnDragListener(new ChoiceDragListener());
        choice5.setOnDragListener(new ChoiceDragListener());


        option = (ImageView)findViewById(R.id.zivs3);
        choice1 = (ImageView)findViewById(R.id.zivs1_ena);
        choice2 = (ImageView)findViewById(R.id.zivs2_ena);
        choice3 = (ImageView)findViewById(R.id.zivs3_ena);
        choice4 = (ImageView)findViewById(R.id.zivs4_ena);
        choice5 = (ImageView)findViewById(R.id.zivs5_ena);

        option.setOnTouchListener(new ChoiceTouchListener());
        choice1.setOnDragListener(new ChoiceDragListener());
        choice2.setOnDragListener(new ChoiceDragListener());
        choice3.setOnDragListener(new ChoiceDragListener());
        choice4.setOnDragListener(new ChoiceDragListener());
        choice5.setOnDragListener(new ChoiceDragListener());


        option = (ImageView)findViewById(R.id.zivs4);
        choice1 = (ImageView)findViewById(R.id.zivs1_ena);
        choice2 = (ImageView)findViewById(R.id.zivs2_ena);
        choice3 = (ImageView)findViewById(R.id.zivs3_ena);
        choice4 = (ImageView)findViewById(R.id.zivs4_ena);
        choice5 = (ImageView)findViewById(R.id.zivs5_ena);

        option.setOnTouchListener(new ChoiceTouchListener());
        choice1.setOnDragListener(new ChoiceDragListener());
        choice2.setOnDragListener(new ChoiceDragListener());
        choice3.setOnDragListener(new ChoiceDragListener());
        choice4.setOnDragListener(new ChoiceDragListener());
        choice5.setOnDragListener(new ChoiceDragListener());


        option = (ImageView)findViewById(R.id.zivs5);
        choice1 = (ImageView)findViewById(R.id.zivs1_ena);
        choice2 = (ImageView)findViewById(R.id.zivs2_ena);
        choice3 = (ImageView)findViewById(R.id.zivs3_ena);
        choice4 = (ImageView)findViewById(R.id.zivs4_ena);
        choice5 = (ImageView)findViewById(R.id.zivs5_ena);

        option.setOnTouchListener(new ChoiceTouchListener());
        choice1.setOnDragListener(new ChoiceDragListener());
        choice2.setOnDragListener(new ChoiceDragListener());
        choice3.setOnDragListener(new ChoiceDragListener());
        choice4.setOnDragListener(new ChoiceDragListener());
        choice5.setOnDragListener(new ChoiceDragListener());
    }

    /**
     * Focus can come back after the system has shown the bars, so the hide flags are applied again
     * here.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            decorView.setSystemUiVisibility(hideSystemBars());
        }
    }

    /**
     * IMMERSIVE_STICKY lets a swipe reveal the bars for a moment without clearing these flags. The
     * LAYOUT_* flags lay content out as if the bars were absent, so the layout does not shift when
     * they appear.
     */
    private int hideSystemBars() {
        return View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
    }

    /**
     * Only ACTION_DOWN starts a drag. The touched view itself is passed as local state so the drop
     * target can read its tag and drawable. The clip data is empty because matching uses tags, not
     * clip content.
     */
    private final class ChoiceTouchListener implements View.OnTouchListener {
        public boolean onTouch(View view, MotionEvent motionEvent) {
            if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                ClipData data = ClipData.newPlainText("", "");

                View.DragShadowBuilder shadowBuilder = new View.DragShadowBuilder(view);

                view.startDrag(data, shadowBuilder, view, 0);

                return true;
            } else {
                return false;
            }
        }
    }



    /**
     * One listener class serves all five targets. Every event returns true, and returning true for
     * ACTION_DRAG_STARTED is what keeps a target receiving the later ACTION_DROP.
     */
    private class ChoiceDragListener implements View.OnDragListener {

        @Override
        public boolean onDrag(View v, DragEvent event) {
            button21 = (ImageView)findViewById(R.id.button21);
            switch (event.getAction()) {
                // Every view with a drag listener gets DRAG_STARTED, so starting any new drag
                // hides the feedback image at once, even if its 500 ms display is still running.
                case DragEvent.ACTION_DRAG_STARTED:
                    button21.setVisibility(View.INVISIBLE);
                    break;
                case DragEvent.ACTION_DRAG_EXITED:

                    break;
                case DragEvent.ACTION_DRAG_ENDED:

                    break;
                case DragEvent.ACTION_DROP:

                    // The local state is the source view set by ChoiceTouchListener. It is hidden
                    // first and shown again only on a miss. Both casts below require the source
                    // and the target to be ImageViews.
                    View view = (View) event.getLocalState();
                    view.setVisibility(View.INVISIBLE);
                    ImageView newView = (ImageView) v;
                    ImageView oldView = (ImageView) view;

                    String newView_string = (String)newView.getTag();
                    String oldView_string = (String)oldView.getTag();

                    // A null target tag always counts as a miss, and a null source tag against a
                    // tagged target also fails because equals(null) is false. Example: target "x"
                    // and source "x" match, but target "x" and source "y" do not.
                    if((newView_string != null) && newView_string.equals(oldView_string)){

                        // The target shows the source's drawable while the source stays invisible,
                        // so the piece appears to have moved into place.
                        newView.setImageDrawable(oldView.getDrawable());

                    }
                    else{
                        view.setVisibility(View.VISIBLE);
                        button21.setVisibility(View.VISIBLE);

                        // Total time and tick interval are both 500 ms, so onTick has nothing to
                        // do and onFinish hides the feedback image half a second after the miss.
                        CountDownTimer timer = new CountDownTimer(500, 500) {
                            public void onTick(long millisUntilFinished) {
                            }
                            public void onFinish() {

                                button21.setVisibility(View.INVISIBLE);

                            }
                        }.start();
                    }
                    break;
            }
            return true;
        }
    }

}
