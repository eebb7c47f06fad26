/*
 * A drag-and-drop matching screen. Five draggable images (imageView17, imageView24, zirgs, calis,
 * pele) each get a ChoiceTouchListener, which starts a drag carrying the touched view as local
 * state. Five target images each get a ChoiceDragListener. On a drop, the dragged image is hidden;
 * if the target's tag equals the dragged image's tag, the target takes over its picture. Otherwise
 * the image reappears and button21 shows for half a second. Two buttons leave for citasspeles or
 * d18 and finish this activity, and the window re-hides the system bars whenever they come back.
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

public class d6 extends AppCompatActivity {

    /**
     * Scratch references reused during onCreate: option and the choices are reassigned for each
     * draggable image, so after onCreate they hold only the last lookups.
     */
    private ImageView option, choice1, choice2, choice3, choice4, choice5;
    /**
     * Looked up again on every drag event inside ChoiceDragListener; it is shown briefly after a
     * mismatched drop.
     */
    ImageView button21;
    ImageView sakums, nakam;
    private View decorView;

    /**
     * Finishes after starting citasspeles, so Back from there does not return to this screen.
     */
    public void openActivity_main() {
        Intent intent = new Intent(this, citasspeles.class);
        startActivity(intent);
        finish();
    }

    /**
     * Same pattern as openActivity_main but opens d18; this activity is finished so it leaves the
     * back stack.
     */
    public void openActivity_main1() {
        Intent intent = new Intent(this,d18.class);
        startActivity(intent);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_d6);
        AdManager.configureAds(this);
        decorView = getWindow().getDecorView();
        // A visibility value of 0 means no system UI flags are set, i.e. the bars were shown
        // again, so the hide flags are reapplied at once.
        decorView.setOnSystemUiVisibilityChangeListener(new View.OnSystemUiVisibilityChangeListener() {
            @Override
            public void onSystemUiVisibilityChange(int i) {
                if (i == 0) {
                    decorView.setSystemUiVisibility(hideSystemBars());
                }
            }
        });
        sakums=(ImageView) findViewById(R.id.sakums);
        sakums.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openActivity_main();
            }
        });
        nakam=(ImageView) findViewById(R.id.nakam);
        nakam.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openActivity_main1();
            }
        });
        // First draggable image; the block repeats for each draggable, and a listener stays on its
        // view even after the option field is pointed at the next one.
        option = (ImageView) findViewById(R.id.imageView17);
        choice1 = (ImageView) findViewById(R.id.games_cow_shadow);
        choice2 = (ImageView) findViewById(R.id.games_pig_shadow);
        choice3 = (ImageView) findViewById(R.id.games_horse_shadow);
        choice4= findViewById(R.id.pele_ena);
        choice5=findViewById(R.id.calis_ena);
        //tell option ImageView it can be dragged
        option.setOnTouchListener(new d6.ChoiceTouchListener());
        //set drag listeners on choice ImageViews
        choice1.setOnDragListener(new d6.ChoiceDragListener());
        // Each call replaces the target's previous drag listener, so only the last registered
        // instance stays; the listener keeps no state, so every instance acts the same.
        choice2.setOnDragListener(new d6.ChoiceDragListener());
        choice3.setOnDragListener(new d6.ChoiceDragListener());
        choice4.setOnDragListener(new d6.ChoiceDragListener());
        choice5.setOnDragListener(new d6.ChoiceDragListener());
        // The second draggable image; the five targets are looked up and given fresh drag
        // listeners again.
        option=findViewById(R.id.imageView24);
        choice1 = (ImageView) findViewById(R.id.games_cow_shadow);
        choice2 = (ImageView) findViewById(R.id.games_pig_shadow);
        choice3 = (ImageView) findViewById(R.id.games_horse_shadow);
        choice4= findViewById(R.id.pele_ena);
        choice5=findViewById(R.id.calis_ena);
        //tell option ImageView it can be dragged
        option.setOnTouchListener(new d6.ChoiceTouchListener());
        //set drag listeners on choice ImageViews
        choice1.setOnDragListener(new d6.ChoiceDragListener());
        choice2.setOnDragListener(new d6.ChoiceDragListener());
        choice3.setOnDragListener(new d6.ChoiceDragListener());
        choice4.setOnDragListener(new d6.ChoiceDragListener());
        choice5.setOnDragListener(new d6.ChoiceDragListener());
        // The third draggable image, set up the same way.
        option=findViewById(R.id.zirgs);
        choice1 = (ImageView) findViewById(R.id.games_cow_shadow);
        choice2 = (ImageView) findViewById(R.id.games_pig_shadow);
        choice3 = (ImageView) findViewById(R.id.games_horse_shadow);
        choice4= findViewById(R.id.pele_ena);
        choice5=findViewById(R.id.calis_ena);
        //tell option ImageView it can be dragged
        option.setOnTouchListener(new d6.ChoiceTouchListener());
        //set drag listeners on choice ImageViews
        choice1.setOnDragListener(new d6.ChoiceDragListener());
        choice2.setOnDragListener(new d6.ChoiceDragListener());
        choice3.setOnDragListener(new d6.ChoiceDragListener());
        choice4.setOnDragListener(new d6.ChoiceDragListener());
        choice5.setOnDragListener(new d6.ChoiceDragListener());
        // The fourth draggable image.
        option=findViewById(R.id.calis);
        choice1 = (ImageView) findViewById(R.id.games_cow_shadow);
        choice2 = (ImageView) findViewById(R.id.games_pig_shadow);
        choice3 = (ImageView) findViewById(R.id.games_horse_shadow);
        choice4= findViewById(R.id.pele_ena);
        choice5=findViewById(R.id.calis_ena);
        //tell option ImageView it can be dragged
        option.setOnTouchListener(new d6.ChoiceTouchListener());
        //set drag listeners on choice ImageViews
        choice1.setOnDragListener(new d6.ChoiceDragListener());
        choice2.setOnDragListener(new d6.ChoiceDragListener());
        choice3.setOnDragListener(new d6.ChoiceDragListener());
        choice4.setOnDragListener(new d6.ChoiceDragListener());
        choice5.setOnDragListener(new d6.ChoiceDragListener());
        // The fifth and last draggable image; its references are the ones left in the fields.
        option=findViewById(R.id.pele);
        choice1 = (ImageView) findViewById(R.id.games_cow_shadow);
        choice2 = (ImageView) findViewById(R.id.games_pig_shadow);
        choice3 = (ImageView) findViewById(R.id.games_horse_shadow);
        choice4= findViewById(R.id.pele_ena);
        choice5=findViewById(R.id.calis_ena);
        //tell option ImageView it can be dragged
        option.setOnTouchListener(new d6.ChoiceTouchListener());
        //set drag listeners on choice ImageViews
        choice1.setOnDragListener(new d6.ChoiceDragListener());
        choice2.setOnDragListener(new d6.ChoiceDragListener());
        choice3.setOnDragListener(new d6.ChoiceDragListener());
        choice4.setOnDragListener(new d6.ChoiceDragListener());
        choice5.setOnDragListener(new d6.ChoiceDragListener());
    }
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            // Reapplied on every focus gain, because dialogs or app switches can bring the bars
            // back.
            decorView.setSystemUiVisibility(hideSystemBars());
        }
    }

    /**
     * Immersive sticky mode hides the status and navigation bars and lets a swipe show them only
     * briefly. The layout flags keep content sized as if the bars were absent, so it does not jump
     * when they appear.
     */
    private int hideSystemBars() {
        return View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                | View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
    }
    //touch listener that starts dragging the touched view
    private final class ChoiceTouchListener implements View.OnTouchListener {

        @Override
        public boolean onTouch(View view, MotionEvent motionEvent) {
            // Only the first touch starts a drag; returning false for later events leaves them
            // unhandled.
            if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                // The clip data is empty because matching uses the view tags, not the clip
                // contents.
                ClipData data = ClipData.newPlainText("", "");
                View.DragShadowBuilder shadowBuilder = new View.DragShadowBuilder(view);
                // Passing the view as local state is how ChoiceDragListener finds which image was
                // dropped. Flags 0 keep the drag within this app.
                view.startDrag(data, shadowBuilder, view, 0);
                return true;
            } else {
                return false;
            }
        }
    }

    private class ChoiceDragListener implements View.OnDragListener {
        @Override
        public boolean onDrag(View v, DragEvent event) {
            // Fetched on each event rather than cached; every target runs this for every drag
            // event it receives.
            button21=(ImageView) findViewById(R.id.button21);
            switch (event.getAction()) {

                //check for action drop event
                case DragEvent.ACTION_DROP:
                    //get dragged view
                    View vw = (View) event.getLocalState();
                    // Hidden before the match check, so a correct drop leaves the source hidden
                    // while the target shows its picture.
                    vw.setVisibility(View.INVISIBLE);
                    // Both casts assume image views: drag listeners are set only on ImageViews,
                    // and local state is always the touched ImageView.
                    ImageView dropTarget = (ImageView) v;
                    ImageView dropped = (ImageView) vw;

                    // Tags must be Strings or these casts throw; a missing tag gives null.
                    String dropTargetId = (String) dropTarget.getTag();
                    String droppedId = (String) dropped.getTag();

                    // A null target tag never matches, and a null dragged tag fails equals against
                    // any non-null target tag, so a missing tag on either side counts as a
                    // mismatch.
                    if (dropTargetId != null && dropTargetId.equals(droppedId)) {
                        // The target now shows the same Drawable object as the hidden source view.
                        dropTarget.setImageDrawable(dropped.getDrawable());
                    }
                    else {
                        // A wrong drop puts the image back where it started.
                        vw.setVisibility(View.VISIBLE);
                        button21.setVisibility(button21.VISIBLE);
                        // Interval and total are both 500 ms, so onTick does nothing and onFinish
                        // hides button21 half a second later.
                        new CountDownTimer(500, 500) {
                            public void onTick(long millisUntilFinished) {
                            }
                            public void onFinish() {
                                button21.setVisibility(button21.INVISIBLE);
                               }
                        }.start();
                    }
                    break;
                case DragEvent.ACTION_DRAG_STARTED:
                    // A new drag clears any warning still showing from the previous mismatch.
                    button21.setVisibility(button21.INVISIBLE);
                default:
                    break;
            }
            // Returning true for ACTION_DRAG_STARTED is what keeps this view receiving the rest of
            // the drag, including ACTION_DROP; false there would stop drops on it.
            return true;
        }
    }
}
