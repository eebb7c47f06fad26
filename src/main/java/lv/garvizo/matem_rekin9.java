/*
 * Builds a drag-and-drop matching screen. Touching a source image starts a system drag that
 * carries that source view with it, and each of four target images compares its own tag with the
 * tag of the dropped view. A match copies the source drawable into the target and shows a smiley
 * view for half a second. A mismatch shows a different view for half a second instead. Every drag
 * start hides both feedback views, so only the latest drop's result is shown. The activity also
 * keeps the window in sticky immersive mode and offers navigation to two other screens, each of
 * which finishes this one.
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

public class matem_rekin9 extends AppCompatActivity {
    /**
     * Views used across callbacks. The drag listener reassigns smaids, button21 and button24 from
     * the layout on every drag event, and onCreate rebinds option and choice1 to choice4 for each
     * source image.
     */
    TextView AlertTextView; ImageView button21; ImageView button24; ImageView smaids; ImageView nakam; ImageView sakums; private ImageView option, choice1, choice2, choice3, choice4, choice5, choice6, choice7, choice8, choice9, choice10; View decorView; private Button button23, button26;

    /**
     * Opens the d9 screen and finishes this activity, so Back does not return here.
     */
    public void openActivity_main() {
        Intent intent = new Intent(this, d9.class);
        startActivity(intent);
        finish();
    }

    /**
     * Moves on to matem_rekin10 and finishes this activity, which removes it from the back stack.
     */
    public void openActivity_main1() {
        Intent intent = new Intent(this, matem_rekin10.class);
        startActivity(intent);
        finish();
    }

    /**
     * Starts a fresh instance of this same activity and finishes the current one, so the layout is
     * inflated again with every target showing its original image.
     */
    public void openActivity_main2(){
        Intent intent = new Intent(this, matem_rekin9.class);
        startActivity(intent);
        finish();}

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.matem_rekin9);
        AdManager.configureAds(this);
        decorView = getWindow().getDecorView();
        // Whenever the system reports its bars visible again (flag value exactly zero), the hiding
        // flags are reapplied so the screen stays full screen.
        decorView.setOnSystemUiVisibilityChangeListener(visibility -> {
            if (visibility == View.SYSTEM_UI_FLAG_VISIBLE) {
                decorView.setSystemUiVisibility(hideSystemBars());
            }
        });

        sakums = findViewById(R.id.sakums);
        sakums.setOnClickListener(view -> openActivity_main());

        nakam = findViewById(R.id.nakam);
        nakam.setOnClickListener(view -> openActivity_main1());

        // Each block wires one source image to the touch listener and gives the four target images
        // a new drag listener. Later blocks replace the target listeners set by earlier ones,
        // which leaves behaviour unchanged because the listener keeps no state of its own.
        option = findViewById(R.id.izvele1);
        choice1 = findViewById(R.id.cipars1);
        choice2 = findViewById(R.id.cipars2);
        choice3 = findViewById(R.id.cipars3);
        choice4 = findViewById(R.id.cipars4);
        option.setOnTouchListener(new ChoiceTouchListener());
        choice1.setOnDragListener(new ChoiceDragListener());
        choice2.setOnDragListener(new ChoiceDragListener());
        choice3.setOnDragListener(new ChoiceDragListener());
        choice4.setOnDragListener(new ChoiceDragListener());

        option= findViewById(R.id.izvele2);
        choice1 = findViewById(R.id.cipars1);
        choice2 = findViewById(R.id.cipars2);
        choice3 = findViewById(R.id.cipars3);
        choice4 = findViewById(R.id.cipars4);
        option.setOnTouchListener(new ChoiceTouchListener());
        choice1.setOnDragListener(new ChoiceDragListener());
        choice2.setOnDragListener(new ChoiceDragListener());
        choice3.setOnDragListener(new ChoiceDragListener());
        choice4.setOnDragListener(new ChoiceDragListener());

        option = findViewById(R.id.izvele3);
        choice1 = findViewById(R.id.cipars1);
        choice2 = findViewById(R.id.cipars2);
        choice3 = findViewById(R.id.cipars3);
        choice4 = findViewById(R.id.cipars4);
        option.setOnTouchListener(new ChoiceTouchListener());
        choice1.setOnDragListener(new ChoiceDragListener());
        choice2.setOnDragListener(new ChoiceDragListener());
        choice3.setOnDragListener(new ChoiceDragListener());
        choice4.setOnDragListener(new ChoiceDragListener());

        option = findViewById(R.id.izvele4);
        choice1 = findViewById(R.id.cipars1);
        choice2 = findViewById(R.id.cipars2);
        choice3 = findViewById(R.id.cipars3);
        choice4 = findViewById(R.id.cipars4);
        option.setOnTouchListener(new ChoiceTouchListener());
        choice1.setOnDragListener(new ChoiceDragListener());
        choice2.setOnDragListener(new ChoiceDragListener());
        choice3.setOnDragListener(new ChoiceDragListener());
        choice4.setOnDragListener(new ChoiceDragListener());

        option = findViewById(R.id.izvele5);
        choice1 = findViewById(R.id.cipars1);
        choice2 = findViewById(R.id.cipars2);
        choice3 = findViewById(R.id.cipars3);
        choice4 = findViewById(R.id.cipars4);
        option.setOnTouchListener(new ChoiceTouchListener());
        choice1.setOnDragListener(new ChoiceDragListener());
        choice2.setOnDragListener(new ChoiceDragListener());
        choice3.setOnDragListener(new ChoiceDragListener());
        choice4.setOnDragListener(new ChoiceDragListener());

        option = findViewById(R.id.izvele7);
        choice1 = findViewById(R.id.cipars1);
        choice2 = findViewById(R.id.cipars2);
        choice3 = findViewById(R.id.cipars3);
        choice4 = findViewById(R.id.cipars4);
        option.setOnTouchListener(new ChoiceTouchListener());
        choice1.setOnDragListener(new ChoiceDragListener());
        choice2.setOnDragListener(new ChoiceDragListener());
        choice3.setOnDragListener(new ChoiceDragListener());
        choice4.setOnDragListener(new ChoiceDragListener());

        option = findViewById(R.id.izvele8);
        choice1 = findViewById(R.id.cipars1);
        choice2 = findViewById(R.id.cipars2);
        choice3 = findViewById(R.id.cipars3);
        choice4 = findViewById(R.id.cipars4);
        option.setOnTouchListener(new ChoiceTouchListener());
        choice1.setOnDragListener(new ChoiceDragListener());
        choice2.setOnDragListener(new ChoiceDragListener());
        choice3.setOnDragListener(new ChoiceDragListener());
        choice4.setOnDragListener(new ChoiceDragListener());

        option = findViewById(R.id.izvele9);
        choice1 = findViewById(R.id.cipars1);
        choice2 = findViewById(R.id.cipars2);
        choice3 = findViewById(R.id.cipars3);
        choice4 = findViewById(R.id.cipars4);
        option.setOnTouchListener(new ChoiceTouchListener());
        choice1.setOnDragListener(new ChoiceDragListener());
        choice2.setOnDragListener(new ChoiceDragListener());
        choice3.setOnDragListener(new ChoiceDragListener());
        choice4.setOnDragListener(new ChoiceDragListener());

        option = findViewById(R.id.izvele10);
        choice1 = findViewById(R.id.cipars1);
        choice2 = findViewById(R.id.cipars2);
        choice3 = findViewById(R.id.cipars3);
        choice4 = findViewById(R.id.cipars4);
        option.setOnTouchListener(new ChoiceTouchListener());
        choice1.setOnDragListener(new ChoiceDragListener());
        choice2.setOnDragListener(new ChoiceDragListener());
        choice3.setOnDragListener(new ChoiceDragListener());
        choice4.setOnDragListener(new ChoiceDragListener());

        option = findViewById(R.id.izvele11);
        choice1 = findViewById(R.id.cipars1);
        choice2 = findViewById(R.id.cipars2);
        choice3 = findViewById(R.id.cipars3);
        choice4 = findViewById(R.id.cipars4);
        option.setOnTouchListener(new ChoiceTouchListener());
        choice1.setOnDragListener(new ChoiceDragListener());
        choice2.setOnDragListener(new ChoiceDragListener());
        choice3.setOnDragListener(new ChoiceDragListener());
        choice4.setOnDragListener(new ChoiceDragListener());

    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // The hiding flags are reapplied on every focus gain, for example on returning from
        // another app, which restores full screen.
        if (hasFocus) {
            decorView.setSystemUiVisibility(hideSystemBars());
        }
    }

    /**
     * Combines the flags for sticky immersive full screen: the status and navigation bars are
     * hidden, content is laid out behind them with stable insets, and a swipe brings the bars back
     * only temporarily.
     */
    private int hideSystemBars() {
        return View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_FULLSCREEN;
    }


    /**
     * Turns a press on a source image into a drag. The view itself is passed as the local state,
     * so the drop target can read its tag and drawable.
     */
    private final class ChoiceTouchListener implements View.OnTouchListener {
        @Override
        public boolean onTouch(View view, MotionEvent motionEvent) {
            // Only the initial press starts a drag. Returning false for later events leaves them
            // to the view's default handling.
            if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                // The clip data is empty because matching uses the local state, not the clip
                // contents.
                ClipData data = ClipData.newPlainText("", "");
                View.DragShadowBuilder shadowBuilder = new View.DragShadowBuilder(
                        view);
                // Flags 0 keeps the drag local to this app's window.
                view.startDrag(data, shadowBuilder, view, 0);
                return true;
            } else {
                return false;
            }
        }
    }

    /**
     * Handles drag events on a target image and decides whether a drop is correct by comparing
     * tags, both cast to String.
     */
    private class ChoiceDragListener implements View.OnDragListener {
        @Override
        public boolean onDrag(View v, DragEvent event) {
            // These lookups run on every event, including each location update during a drag, and
            // write into the activity fields.
            smaids = findViewById(R.id.smaids);
            button21 = findViewById(R.id.button21);
            button24 = findViewById(R.id.button24);
            switch (event.getAction()) {
                case DragEvent.ACTION_DROP:
                    // The local state is the view that ChoiceTouchListener passed to startDrag, so
                    // it is the source image. Casting both sides to ImageView requires that
                    // sources and targets are ImageViews.
                    View draggedimg = (View) event.getLocalState();
                    ImageView imgDrop = (ImageView) v;
                    ImageView draggedDropImg = (ImageView) draggedimg;

                    String tag1 = (String) imgDrop.getTag();
                    String tag2 = (String) draggedDropImg.getTag();

                    // A null target tag never matches, even when the source tag is also null. For
                    // example, a target tag of "3" and a source tag of "3" match, while "3" and
                    // "5" do not.
                    if (tag1 != null && tag1.equals(tag2)) {
                        smaids.setVisibility(View.VISIBLE);
                        // A single 500 ms interval with a 500 ms tick means onFinish fires once
                        // after half a second and hides the smiley again.
                        CountDownTimer smileTimer = new CountDownTimer(500, 500) {
                            @Override
                            public void onTick(long millisUntilFinished) {}

                            @Override
                            public void onFinish() {
                                smaids.setVisibility(View.INVISIBLE);
                            }
                        };
                        smileTimer.start();
                        // The target takes the source's drawable, while the source image itself
                        // stays in place.
                        imgDrop.setImageDrawable(draggedDropImg.getDrawable()); // Show the dropped image in the target

                    } else {
                        // Makes sure the source is shown after a rejected drop.
                        draggedimg.setVisibility(View.VISIBLE); // Show the draggable image if the tags don't match
                        button21.setVisibility(View.VISIBLE);

                        // Uses the same half-second pattern as the success timer, here to hide the
                        // error view.
                        CountDownTimer errorTimer = new CountDownTimer(500, 500) {
                            @Override
                            public void onTick(long millisUntilFinished) {}

                            @Override
                            public void onFinish() {
                                button21.setVisibility(View.INVISIBLE);

                            }
                        };
                        errorTimer.start();

                    }
                    break;

                // Clearing both feedback views at the start of each drag means a new attempt never
                // shows the previous result.
                case DragEvent.ACTION_DRAG_STARTED:
                    smaids.setVisibility(View.INVISIBLE);
                    button21.setVisibility(View.INVISIBLE);
                    break;
            }
            // Returning true for every event, including ACTION_DRAG_STARTED, keeps this view
            // subscribed for the rest of the drag so that it receives ACTION_DROP.
            return true;
        }
    }

}
