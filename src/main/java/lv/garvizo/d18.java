/*
 * Runs a drag-and-drop matching screen with ten draggable images (zivs1 to zivs10) and ten slot
 * images (zivs1_ena to zivs10_ena). Touching an image starts a drag that carries the image view
 * itself. When it is dropped on a slot, the slot's tag is compared with the image's tag. On a
 * match the slot takes the image's drawable and the image stays hidden. On a mismatch the image
 * reappears and button21 is shown for half a second. The screen also keeps the system bars hidden,
 * and two image buttons leave for other activities.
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

public class d18 extends AppCompatActivity

{
    /**
     * Starts citasspeles and then calls finish(), so this screen is removed from the back stack
     * and pressing back there does not return here.
     */
    public void openActivity_main() {
        Intent intent = new Intent(this, citasspeles.class);
        startActivity(intent);
        finish();
    }
    /**
     * Works like openActivity_main but starts enu_spele3. It also finishes this activity, so any
     * matches placed so far are lost.
     */
    public void openActivity_main1() {
        Intent intent = new Intent(this, enu_spele3.class);
        startActivity(intent);
        finish();
    }
    /**
     * sakums and nakam are the two navigation images wired in onCreate. button21 is the mismatch
     * indicator, which ChoiceDragListener looks up again on every drag event.
     */
    ImageView sakums;
    ImageView nakam;
    ImageView button21;
    /**
     * Cached in onCreate and reused by the visibility listener and onWindowFocusChanged. The
     * lifecycle runs onCreate before focus changes, so it is set by the time those read it.
     */
    private View decorView;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {

        // Must come before setContentView, and the layout must be inflated before any findViewById
        // below can return the views.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_d18);
        AdManager.configureAds(this);
        this.decorView = getWindow().getDecorView();
        // Re-hides the bars only when the reported visibility equals exactly
        // SYSTEM_UI_FLAG_VISIBLE, i.e. every hide flag has been cleared. If some bits are still
        // set, for example the fullscreen bit remains while only navigation was cleared, the value
        // is non-zero and nothing is reapplied here.
        decorView.setOnSystemUiVisibilityChangeListener(new View.OnSystemUiVisibilityChangeListener() {
            @Override
            public void onSystemUiVisibilityChange(int visibility) {
                if (visibility == View.SYSTEM_UI_FLAG_VISIBLE){
                    decorView.setSystemUiVisibility(hideSystemBars());
                }
            }
        });

        // Tapping this image leaves for citasspeles through openActivity_main.
        sakums = (ImageView) findViewById(R.id.sakums);
        sakums.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openActivity_main();
            }
        });

        // Tapping this image leaves for enu_spele3 through openActivity_main1.
        nakam = (ImageView) findViewById(R.id.nakam);
        nakam.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openActivity_main1();
            }
        });
        // Each option can be dragged; every shadow slot accepts drops.
        option = (ImageView) findViewById(R.id.zivs1);
        // findViewById returns the same view objects every time, so each of the ten blocks below
        // finds the same ten slots, and the choice fields end up pointing at zivs1_ena to
        // zivs10_ena.
        choice1 = (ImageView) findViewById(R.id.zivs1_ena);
        choice2 = (ImageView) findViewById(R.id.zivs2_ena);
        choice3 = (ImageView) findViewById(R.id.zivs3_ena);
        choice4 = (ImageView) findViewById(R.id.zivs4_ena);
        choice5 = (ImageView) findViewById(R.id.zivs5_ena);
        choice6 = (ImageView) findViewById(R.id.zivs6_ena);
        choice7 = (ImageView) findViewById(R.id.zivs7_ena);
        choice8 = (ImageView) findViewById(R.id.zivs8_ena);
        choice9 = (ImageView) findViewById(R.id.zivs9_ena);
        choice10 = (ImageView) findViewById(R.id.zivs10_ena);

        // The listener is attached to the zivs1 view object, not to the option field, so it stays
        // in place when option is reassigned to the next image below.
        option.setOnTouchListener(new d18.ChoiceTouchListener());

        // setOnDragListener replaces any earlier listener. Each slot therefore ends with the
        // instance set in the last block. The instances hold no state, so any one of them behaves
        // the same.
        choice1.setOnDragListener(new d18.ChoiceDragListener());

        choice2.setOnDragListener(new d18.ChoiceDragListener());

        choice3.setOnDragListener(new d18.ChoiceDragListener());

        choice4.setOnDragListener(new d18.ChoiceDragListener());

        choice5.setOnDragListener(new d18.ChoiceDragListener());

        choice6.setOnDragListener(new d18.ChoiceDragListener());

        choice7.setOnDragListener(new d18.ChoiceDragListener());

        choice8.setOnDragListener(new d18.ChoiceDragListener());

        choice9.setOnDragListener(new d18.ChoiceDragListener());

        choice10.setOnDragListener(new d18.ChoiceDragListener());

        // Second image, zivs2, wired in the same way as zivs1.
        option = (ImageView) findViewById(R.id.zivs2);
        choice1 = (ImageView) findViewById(R.id.zivs1_ena);
        choice2 = (ImageView) findViewById(R.id.zivs2_ena);
        choice3 = (ImageView) findViewById(R.id.zivs3_ena);
        choice4 = (ImageView) findViewById(R.id.zivs4_ena);
        choice5 = (ImageView) findViewById(R.id.zivs5_ena);
        choice6 = (ImageView) findViewById(R.id.zivs6_ena);
        choice7 = (ImageView) findViewById(R.id.zivs7_ena);
        choice8 = (ImageView) findViewById(R.id.zivs8_ena);
        choice9 = (ImageView) findViewById(R.id.zivs9_ena);
        choice10 = (ImageView) findViewById(R.id.zivs10_ena);

        option.setOnTouchListener(new d18.ChoiceTouchListener());

        choice1.setOnDragListener(new d18.ChoiceDragListener());

        choice2.setOnDragListener(new d18.ChoiceDragListener());

        choice3.setOnDragListener(new d18.ChoiceDragListener());

        choice4.setOnDragListener(new d18.ChoiceDragListener());

        choice5.setOnDragListener(new d18.ChoiceDragListener());

        choice6.setOnDragListener(new d18.ChoiceDragListener());

        choice7.setOnDragListener(new d18.ChoiceDragListener());

        choice8.setOnDragListener(new d18.ChoiceDragListener());

        choice9.setOnDragListener(new d18.ChoiceDragListener());

        choice10.setOnDragListener(new d18.ChoiceDragListener());

        // Third image. The slot listeners set in this block again replace the ones from the block
        // above.
        option = (ImageView) findViewById(R.id.zivs3);
        choice1 = (ImageView) findViewById(R.id.zivs1_ena);
        choice2 = (ImageView) findViewById(R.id.zivs2_ena);
        choice3 = (ImageView) findViewById(R.id.zivs3_ena);
        choice4 = (ImageView) findViewById(R.id.zivs4_ena);
        choice5 = (ImageView) findViewById(R.id.zivs5_ena);
        choice6 = (ImageView) findViewById(R.id.zivs6_ena);
        choice7 = (ImageView) findViewById(R.id.zivs7_ena);
        choice8 = (ImageView) findViewById(R.id.zivs8_ena);
        choice9 = (ImageView) findViewById(R.id.zivs9_ena);
        choice10 = (ImageView) findViewById(R.id.zivs10_ena);

        option.setOnTouchListener(new d18.ChoiceTouchListener());

        choice1.setOnDragListener(new d18.ChoiceDragListener());

        choice2.setOnDragListener(new d18.ChoiceDragListener());

        choice3.setOnDragListener(new d18.ChoiceDragListener());

        choice4.setOnDragListener(new d18.ChoiceDragListener());

        choice5.setOnDragListener(new d18.ChoiceDragListener());

        choice6.setOnDragListener(new d18.ChoiceDragListener());

        choice7.setOnDragListener(new d18.ChoiceDragListener());

        choice8.setOnDragListener(new d18.ChoiceDragListener());

        choice9.setOnDragListener(new d18.ChoiceDragListener());

        choice10.setOnDragListener(new d18.ChoiceDragListener());

        // Fourth image, wired in the same way.
        option = (ImageView) findViewById(R.id.zivs4);
        choice1 = (ImageView) findViewById(R.id.zivs1_ena);
        choice2 = (ImageView) findViewById(R.id.zivs2_ena);
        choice3 = (ImageView) findViewById(R.id.zivs3_ena);
        choice4 = (ImageView) findViewById(R.id.zivs4_ena);
        choice5 = (ImageView) findViewById(R.id.zivs5_ena);
        choice6 = (ImageView) findViewById(R.id.zivs6_ena);
        choice7 = (ImageView) findViewById(R.id.zivs7_ena);
        choice8 = (ImageView) findViewById(R.id.zivs8_ena);
        choice9 = (ImageView) findViewById(R.id.zivs9_ena);
        choice10 = (ImageView) findViewById(R.id.zivs10_ena);

        option.setOnTouchListener(new d18.ChoiceTouchListener());

        choice1.setOnDragListener(new d18.ChoiceDragListener());

        choice2.setOnDragListener(new d18.ChoiceDragListener());

        choice3.setOnDragListener(new d18.ChoiceDragListener());

        choice4.setOnDragListener(new d18.ChoiceDragListener());

        choice5.setOnDragListener(new d18.ChoiceDragListener());

        choice6.setOnDragListener(new d18.ChoiceDragListener());

        choice7.setOnDragListener(new d18.ChoiceDragListener());

        choice8.setOnDragListener(new d18.ChoiceDragListener());

        choice9.setOnDragListener(new d18.ChoiceDragListener());

        choice10.setOnDragListener(new d18.ChoiceDragListener());

        // Fifth image, wired in the same way.
        option = (ImageView) findViewById(R.id.zivs5);
        choice1 = (ImageView) findViewById(R.id.zivs1_ena);
        choice2 = (ImageView) findViewById(R.id.zivs2_ena);
        choice3 = (ImageView) findViewById(R.id.zivs3_ena);
        choice4 = (ImageView) findViewById(R.id.zivs4_ena);
        choice5 = (ImageView) findViewById(R.id.zivs5_ena);
        choice6 = (ImageView) findViewById(R.id.zivs6_ena);
        choice7 = (ImageView) findViewById(R.id.zivs7_ena);
        choice8 = (ImageView) findViewById(R.id.zivs8_ena);
        choice9 = (ImageView) findViewById(R.id.zivs9_ena);
        choice10 = (ImageView) findViewById(R.id.zivs10_ena);

        option.setOnTouchListener(new d18.ChoiceTouchListener());

        choice1.setOnDragListener(new d18.ChoiceDragListener());

        choice2.setOnDragListener(new d18.ChoiceDragListener());

        choice3.setOnDragListener(new d18.ChoiceDragListener());

        choice4.setOnDragListener(new d18.ChoiceDragListener());

        choice5.setOnDragListener(new d18.ChoiceDragListener());

        choice6.setOnDragListener(new d18.ChoiceDragListener());

        choice7.setOnDragListener(new d18.ChoiceDragListener());

        choice8.setOnDragListener(new d18.ChoiceDragListener());

        choice9.setOnDragListener(new d18.ChoiceDragListener());

        choice10.setOnDragListener(new d18.ChoiceDragListener());
        // Sixth image, wired in the same way.
        option = (ImageView) findViewById(R.id.zivs6);
        choice1 = (ImageView) findViewById(R.id.zivs1_ena);
        choice2 = (ImageView) findViewById(R.id.zivs2_ena);
        choice3 = (ImageView) findViewById(R.id.zivs3_ena);
        choice4 = (ImageView) findViewById(R.id.zivs4_ena);
        choice5 = (ImageView) findViewById(R.id.zivs5_ena);
        choice6 = (ImageView) findViewById(R.id.zivs6_ena);
        choice7 = (ImageView) findViewById(R.id.zivs7_ena);
        choice8 = (ImageView) findViewById(R.id.zivs8_ena);
        choice9 = (ImageView) findViewById(R.id.zivs9_ena);
        choice10 = (ImageView) findViewById(R.id.zivs10_ena);

        option.setOnTouchListener(new d18.ChoiceTouchListener());

        choice1.setOnDragListener(new d18.ChoiceDragListener());

        choice2.setOnDragListener(new d18.ChoiceDragListener());

        choice3.setOnDragListener(new d18.ChoiceDragListener());

        choice4.setOnDragListener(new d18.ChoiceDragListener());

        choice5.setOnDragListener(new d18.ChoiceDragListener());

        choice6.setOnDragListener(new d18.ChoiceDragListener());

        choice7.setOnDragListener(new d18.ChoiceDragListener());

        choice8.setOnDragListener(new d18.ChoiceDragListener());

        choice9.setOnDragListener(new d18.ChoiceDragListener());

        choice10.setOnDragListener(new d18.ChoiceDragListener());
        // Seventh image, wired in the same way.
        option = (ImageView) findViewById(R.id.zivs7);
        choice1 = (ImageView) findViewById(R.id.zivs1_ena);
        choice2 = (ImageView) findViewById(R.id.zivs2_ena);
        choice3 = (ImageView) findViewById(R.id.zivs3_ena);
        choice4 = (ImageView) findViewById(R.id.zivs4_ena);
        choice5 = (ImageView) findViewById(R.id.zivs5_ena);
        choice6 = (ImageView) findViewById(R.id.zivs6_ena);
        choice7 = (ImageView) findViewById(R.id.zivs7_ena);
        choice8 = (ImageView) findViewById(R.id.zivs8_ena);
        choice9 = (ImageView) findViewById(R.id.zivs9_ena);
        choice10 = (ImageView) findViewById(R.id.zivs10_ena);

        option.setOnTouchListener(new d18.ChoiceTouchListener());

        choice1.setOnDragListener(new d18.ChoiceDragListener());

        choice2.setOnDragListener(new d18.ChoiceDragListener());

        choice3.setOnDragListener(new d18.ChoiceDragListener());

        choice4.setOnDragListener(new d18.ChoiceDragListener());

        choice5.setOnDragListener(new d18.ChoiceDragListener());

        choice6.setOnDragListener(new d18.ChoiceDragListener());

        choice7.setOnDragListener(new d18.ChoiceDragListener());

        choice8.setOnDragListener(new d18.ChoiceDragListener());

        choice9.setOnDragListener(new d18.ChoiceDragListener());

        choice10.setOnDragListener(new d18.ChoiceDragListener());
        // Eighth image, wired in the same way.
        option = (ImageView) findViewById(R.id.zivs8);
        choice1 = (ImageView) findViewById(R.id.zivs1_ena);
        choice2 = (ImageView) findViewById(R.id.zivs2_ena);
        choice3 = (ImageView) findViewById(R.id.zivs3_ena);
        choice4 = (ImageView) findViewById(R.id.zivs4_ena);
        choice5 = (ImageView) findViewById(R.id.zivs5_ena);
        choice6 = (ImageView) findViewById(R.id.zivs6_ena);
        choice7 = (ImageView) findViewById(R.id.zivs7_ena);
        choice8 = (ImageView) findViewById(R.id.zivs8_ena);
        choice9 = (ImageView) findViewById(R.id.zivs9_ena);
        choice10 = (ImageView) findViewById(R.id.zivs10_ena);

        option.setOnTouchListener(new d18.ChoiceTouchListener());

        choice1.setOnDragListener(new d18.ChoiceDragListener());

        choice2.setOnDragListener(new d18.ChoiceDragListener());

        choice3.setOnDragListener(new d18.ChoiceDragListener());

        choice4.setOnDragListener(new d18.ChoiceDragListener());

        choice5.setOnDragListener(new d18.ChoiceDragListener());

        choice6.setOnDragListener(new d18.ChoiceDragListener());

        choice7.setOnDragListener(new d18.ChoiceDragListener());

        choice8.setOnDragListener(new d18.ChoiceDragListener());

        choice9.setOnDragListener(new d18.ChoiceDragListener());

        choice10.setOnDragListener(new d18.ChoiceDragListener());
        // Ninth image, wired in the same way.
        option = (ImageView) findViewById(R.id.zivs9);
        choice1 = (ImageView) findViewById(R.id.zivs1_ena);
        choice2 = (ImageView) findViewById(R.id.zivs2_ena);
        choice3 = (ImageView) findViewById(R.id.zivs3_ena);
        choice4 = (ImageView) findViewById(R.id.zivs4_ena);
        choice5 = (ImageView) findViewById(R.id.zivs5_ena);
        choice6 = (ImageView) findViewById(R.id.zivs6_ena);
        choice7 = (ImageView) findViewById(R.id.zivs7_ena);
        choice8 = (ImageView) findViewById(R.id.zivs8_ena);
        choice9 = (ImageView) findViewById(R.id.zivs9_ena);
        choice10 = (ImageView) findViewById(R.id.zivs10_ena);

        option.setOnTouchListener(new d18.ChoiceTouchListener());

        choice1.setOnDragListener(new d18.ChoiceDragListener());

        choice2.setOnDragListener(new d18.ChoiceDragListener());

        choice3.setOnDragListener(new d18.ChoiceDragListener());

        choice4.setOnDragListener(new d18.ChoiceDragListener());

        choice5.setOnDragListener(new d18.ChoiceDragListener());

        choice6.setOnDragListener(new d18.ChoiceDragListener());

        choice7.setOnDragListener(new d18.ChoiceDragListener());

        choice8.setOnDragListener(new d18.ChoiceDragListener());

        choice9.setOnDragListener(new d18.ChoiceDragListener());

        choice10.setOnDragListener(new d18.ChoiceDragListener());

        // Last image. After this block option refers to zivs10. The listeners work from their View
        // parameter and the drag's local state rather than from these fields.
        option = (ImageView) findViewById(R.id.zivs10);
        choice1 = (ImageView) findViewById(R.id.zivs1_ena);
        choice2 = (ImageView) findViewById(R.id.zivs2_ena);
        choice3 = (ImageView) findViewById(R.id.zivs3_ena);
        choice4 = (ImageView) findViewById(R.id.zivs4_ena);
        choice5 = (ImageView) findViewById(R.id.zivs5_ena);
        choice6 = (ImageView) findViewById(R.id.zivs6_ena);
        choice7 = (ImageView) findViewById(R.id.zivs7_ena);
        choice8 = (ImageView) findViewById(R.id.zivs8_ena);
        choice9 = (ImageView) findViewById(R.id.zivs9_ena);
        choice10 = (ImageView) findViewById(R.id.zivs10_ena);

        option.setOnTouchListener(new d18.ChoiceTouchListener());

        choice1.setOnDragListener(new d18.ChoiceDragListener());

        choice2.setOnDragListener(new d18.ChoiceDragListener());

        choice3.setOnDragListener(new d18.ChoiceDragListener());

        choice4.setOnDragListener(new d18.ChoiceDragListener());

        choice5.setOnDragListener(new d18.ChoiceDragListener());

        choice6.setOnDragListener(new d18.ChoiceDragListener());

        choice7.setOnDragListener(new d18.ChoiceDragListener());

        choice8.setOnDragListener(new d18.ChoiceDragListener());

        choice9.setOnDragListener(new d18.ChoiceDragListener());

        choice10.setOnDragListener(new d18.ChoiceDragListener());

    }

    /**
     * Runs whenever the window regains focus, for example after a dialog closes or the user
     * returns from another app, and reapplies the hidden-bar flags that may have been cleared
     * meanwhile.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);

        if (hasFocus) {
            this.decorView.setSystemUiVisibility(hideSystemBars());
        }
    }

    /**
     * Combines the flags with bitwise OR. The LAYOUT_ flags lay content out as if the bars were
     * absent, so the layout does not jump when they show or hide. HIDE_NAVIGATION and FULLSCREEN
     * hide the bars, and IMMERSIVE_STICKY lets a swipe from the edge reveal them only temporarily.
     */
    private int hideSystemBars() {
        return View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
    }
    /**
     * After onCreate this refers to the last image wired (zivs10). Each image's touch listener is
     * bound to the view itself, not to this field.
     */
    private ImageView option;
    /**
     * The ten slot fields. Each is assigned the same slot view in every block of onCreate.
     */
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
     * Starts a drag as soon as a finger goes down on an image, with no movement threshold. A plain
     * tap therefore also begins a drag that ends wherever the finger lifts.
     */
    private final class ChoiceTouchListener implements View.OnTouchListener {

        @Override
        public boolean onTouch(View view, MotionEvent motionEvent) {
            // Only ACTION_DOWN is handled. Later move and up events of the same gesture go to the
            // drag system, not to this listener.
            if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {

                // Empty label and text. The drop handler never reads the clip; it uses the local
                // state instead.
                ClipData data = ClipData.newPlainText("", "");
                View.DragShadowBuilder shadowBuilder = new View.DragShadowBuilder(view);
                // Passes the touched view as local state, so ACTION_DROP can hide it or restore
                // it. Flags 0 keep the drag within this app's window.
                view.startDrag(data, shadowBuilder, view, 0);
                return true;
            } else {
                // Returning false leaves non-down events unconsumed.
                return false;
            }

        }
    }
    /**
     * Every slot gets this listener and receives every drag. Returning true on ACTION_DRAG_STARTED
     * is what keeps a slot receiving the later events, including ACTION_DROP, for that drag.
     */
    private class ChoiceDragListener implements View.OnDragListener {

        @Override
        public boolean onDrag(View v, DragEvent event) {
            // Looked up on every event instead of once. The field is shared with the timer
            // callback below, which reads it when it fires.
            button21 = (ImageView) findViewById(R.id.button21);
            switch (event.getAction()) {

                // Delivered to all ten slots at the start of each drag. This hides an indicator
                // still showing from an earlier mismatch before its timer runs out.
                case DragEvent.ACTION_DRAG_STARTED:
                    button21.setVisibility(ImageView.INVISIBLE);
                    break;

                // Only the slot under the finger receives this. A drop outside every slot produces
                // no ACTION_DROP here, so the dragged image is never hidden and stays where it
                // was.
                case DragEvent.ACTION_DROP:

                    // The image view passed to startDrag. It is hidden first, so on a match it
                    // stays hidden and appears to have moved into the slot.
                    View view = (View) event.getLocalState();
                    view.setVisibility(View.INVISIBLE);
                    // Both casts hold for the views wired in onCreate: slots and draggable images
                    // are all ImageViews.
                    ImageView dropTarget = (ImageView)v;
                    ImageView dragView = (ImageView)view;

                    // get the images tags
                    final String dragTag = (String)dragView.getTag();
                    // Tags come from the layout. A null slot tag always counts as a mismatch, and
                    // a null image tag with a non-null slot tag fails equals, so it is a mismatch
                    // too.
                    final String dropTag = (String)dropTarget.getTag();

                    // verify the tags - if they match, show the drag image in the drop target
                    if(dropTag != null && dropTag.equals(dragTag))
                    {
                        // it's a match!
                        dropTarget.setImageDrawable(dragView.getDrawable());
                    }
                    else
                    {
                        // not a match: restore the dragged view and flash the error indicator
                        view.setVisibility(View.VISIBLE);
                        // Mismatch path: the image was made visible again in its original place
                        // just above, and the indicator is shown.
                        button21.setVisibility(ImageView.VISIBLE);
                        // Total duration and tick interval are both 500 ms, so onTick does nothing
                        // useful and onFinish hides the indicator about half a second after the
                        // wrong drop. Starting a new drag sooner hides it earlier through
                        // ACTION_DRAG_STARTED.
                        new CountDownTimer(500, 500) {

                            @Override
                            public void onTick(long millisUntilFinished) {

                            }

                            @Override
                            public void onFinish() {
                                // If another mismatch happened within the half second, the earlier
                                // timer still fires first and hides the indicator early, since
                                // each timer runs independently.
                                button21.setVisibility(ImageView.INVISIBLE);
                            }
                        }.start();
                    }
                    break;

                // Entered, exited, location and ended events change nothing, but still fall
                // through to the shared return true.
                default:
                    break;

            }
            // True for every action, which on ACTION_DROP also reports the drop as accepted,
            // whether or not the tags matched.
            return true;
        }
    }

}
