/*
 * Runs a drag-and-drop matching screen where five option images can be dragged onto one target
 * image, atbilde1. A drop compares the String tags of the dragged image and the target. On a
 * match, the dragged picture is copied into the target and smaids flashes for half a second. On a
 * mismatch, the option reappears and button21 flashes instead. The screen stays fullscreen by
 * reapplying hideSystemBars when the bars reappear or the window regains focus, and three image
 * buttons either open d9 or restart this screen.
 */
package lv.garvizo;

import android.content.ClipData;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.DragEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

public class skaiti_attelus1 extends AppCompatActivity {
    /**
     * After onCreate, option holds the last option looked up and choice1 holds the atbilde1
     * target; each wiring block reuses both.
     */
    private ImageView  choice1, option;
    ImageView sakums, nakam,smaids, button21;
   TextView AlertTextView;
    private View decorView;
    private Button button23, button26;
    ImageView button24;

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
   * Starts d9 and finishes this activity, so it is not left on the back stack.
   */
  public void  openActivity_main(){
        Intent intent = new Intent(this, d9.class);
        startActivity(intent);
        finish();
    }

    public void  openActivity_main1(){
        Intent intent = new Intent(this, d9.class);
        startActivity(intent);
        finish();
    }

    /**
     * Replaces this screen with a fresh instance, which undoes hidden options and any drawable
     * already copied into the target.
     */
    public void  openActivity_main2(){
        Intent intent = new Intent(this, skaiti_attelus1.class);
        startActivity(intent);
        finish();
    }

        @Override
    protected void onCreate(Bundle savedInstanceState) {
            AlertTextView=(TextView) findViewById(R.id.AlertTextView);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.skaiti_attelus1);

            //------AdMod
            AdManager.configureAds(this);
            //------

        decorView = getWindow().getDecorView();
        // The callback receives 0 (SYSTEM_UI_FLAG_VISIBLE) when the bars have come back, and hides
        // them again.
        decorView.setOnSystemUiVisibilityChangeListener(new View.OnSystemUiVisibilityChangeListener() {
            @Override
            public void onSystemUiVisibilityChange(int visibility) {
                if(visibility == View.SYSTEM_UI_FLAG_VISIBLE)
                    decorView.setSystemUiVisibility(hideSystemBars());
            }
        });


        // garaja poga
        sakums = (ImageView) findViewById(R.id.sakums);
        sakums.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openActivity_main();
            }
        });

        // pareja poga
        nakam = (ImageView) findViewById(R.id.nakam);
        nakam.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openActivity_main1();
            }
        });

        // blocinas poga
       button24 = (ImageView) findViewById(R.id.button24);
        button24.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openActivity_main2();
            }
        });



     // uzliek attelus uz vietas

        //1.cipars
        option = (ImageView) findViewById(R.id.izvele1);
        // Each block gives one option a drag-starting touch listener and sets a drag listener on
        // the same target. setOnDragListener replaces the earlier listener, so the target ends
        // with a single ChoiceDragListener.
        choice1 = (ImageView) findViewById(R.id.atbilde1);
        option.setOnTouchListener(new ChoiceTouchListener());
        choice1.setOnDragListener(new ChoiceDragListener());



        //2.cipars
        option = (ImageView) findViewById(R.id.izvele2);
        choice1 = (ImageView) findViewById(R.id.atbilde1);
        option.setOnTouchListener(new ChoiceTouchListener());
        choice1.setOnDragListener(new ChoiceDragListener());

        //3.cipars
        option = (ImageView) findViewById(R.id.izvele3);
        choice1 = (ImageView) findViewById(R.id.atbilde1);
        option.setOnTouchListener(new ChoiceTouchListener());
        choice1.setOnDragListener(new ChoiceDragListener());

        //4.cipars
        option = (ImageView) findViewById(R.id.izvele4);
        choice1 = (ImageView) findViewById(R.id.atbilde1);
        option.setOnTouchListener(new ChoiceTouchListener());
        choice1.setOnDragListener(new ChoiceDragListener());

        //5.cipars
        option = (ImageView) findViewById(R.id.izvele5);
        choice1 = (ImageView) findViewById(R.id.atbilde1);
        option.setOnTouchListener(new ChoiceTouchListener());
        choice1.setOnDragListener(new ChoiceDragListener());


    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            decorView.setSystemUiVisibility(hideSystemBars());
        }
    }

    /**
     * The layout flags let content sit under the bars while the hide flags remove them.
     * IMMERSIVE_STICKY makes bars revealed by a swipe appear only temporarily.
     */
    private int hideSystemBars(){
        return View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
    }

    /**
     * Consumes only ACTION_DOWN, which starts the drag. The clip is empty because the drop reads
     * the dragged view from the local state, the third startDrag argument.
     */
    private final class ChoiceTouchListener implements View.OnTouchListener {
        @Override
        public boolean onTouch(View view, MotionEvent motionEvent) {
            AlertTextView=(TextView) findViewById(R.id.AlertTextView);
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
     * Returns true for every event, including ACTION_DRAG_STARTED, which keeps the target
     * receiving the later ACTION_DROP. Events such as entered or exited do nothing.
     */
    private class ChoiceDragListener implements View.OnDragListener {



        @Override
        public boolean onDrag(View v, DragEvent event) {

            smaids = (ImageView) findViewById(R.id.smaids);
            button21 =(ImageView)findViewById(R.id.button21);
            button24 =(ImageView) findViewById(R.id.button24);


            switch (event.getAction()) {
                //signal for the start of a drag
                case DragEvent.ACTION_DRAG_STARTED:

                    // Clears any feedback left from an earlier drop when a new drag begins.
                    smaids.setVisibility(View.INVISIBLE);
                    button21.setVisibility(View.INVISIBLE);
                    break;
                //drag shadow has been released,the drag point is within the bounding box of the view
                case DragEvent.ACTION_DROP:
                    // The option is hidden while the drop is judged. The casts below require both
                    // views to be ImageViews and both tags to be Strings or null.
                    View view = (View) event.getLocalState();
                    view.setVisibility(View.INVISIBLE);
                    ImageView target = (ImageView) v;
                    ImageView itemId = (ImageView) view;
                    // Compare tags to determine if the dropped image matches the target position
                    String targetTag = (String) target.getTag();
                    String droppedTag = (String) itemId.getTag();
                    // A null target tag always counts as a mismatch. For example, tags "3" and "3"
                    // match, while "3" and "4" do not.
                    if (targetTag != null && targetTag.equals(droppedTag)) {


                    smaids.setVisibility(View.VISIBLE);
                      // A 500 ms timer with a 500 ms interval works as a single delay, since
                      // onTick is empty and onFinish hides smaids.
                      new CountDownTimer(500, 500) {
                          public void onFinish() {
                              smaids.setVisibility(View.INVISIBLE);
                          }
                          public void onTick(long millisUntilFinished) {
                          }
                      }.start();

                        target.setImageDrawable(itemId.getDrawable());



                    } else {
                        // The option becomes visible again so it can be retried, and button21
                        // shows for the same half second.
                        view.setVisibility(View.VISIBLE);
                        button21.setVisibility(View.VISIBLE);
                        new CountDownTimer(500, 500) {
                            public void onFinish() {
                               button21.setVisibility(View.INVISIBLE);
                            }
                            public void onTick(long millisUntilFinished) {
                            }
                        }.start();
                     }
                    break;

                default: break;
            }
            return true;
        }
    }


}
