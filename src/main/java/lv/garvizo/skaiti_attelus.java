/*
 * A drag-and-drop exercise: five pictures, izvele1 to izvele5, can be dragged onto the one target
 * atbilde1, and a drop counts as a match when the String tags of the two views are equal.
 * ChoiceTouchListener starts the drag on touch-down and passes the dragged view as local state.
 * ChoiceDragListener on the target reads that view back on drop and hides it. On a match it copies
 * the picture onto the target and shows smaids for half a second; otherwise it restores the
 * picture and shows button21 for half a second.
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

public class skaiti_attelus extends AppCompatActivity {

    ImageView sakums;
    ImageView nakam;
    ImageView button24;
    TextView AlertTextView;
    ImageView smaids;
    ImageView button21;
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
     * Set in onCreate and reused by onWindowFocusChanged, so both use the same decor view.
     */
    private View decorView;

    private Button button23;
    private Button button26;

    public void openActivity_main(){
        Intent intent = new Intent(this, d9.class);
        startActivity(intent);
        this.finish();
    }
    public void openActivity_main1(){
        Intent intent = new Intent(this, skaiti_attelus1.class);
        startActivity(intent);
        this.finish();
    }

    /**
     * Starts a new instance of this same activity and finishes the current one. The new instance
     * starts from the layout again, so hidden options and copied pictures are back in their
     * starting state.
     */
    public void openActivity_main2(){
        Intent intent = new Intent(this, skaiti_attelus.class);
        startActivity(intent);
        this.finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AlertTextView = (TextView)findViewById(R.id.AlertTextView);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.skaiti_attelus);
        AdManager.configureAds(this);
        decorView = getWindow().getDecorView();
        decorView.setOnSystemUiVisibilityChangeListener(new View.OnSystemUiVisibilityChangeListener() {
            @Override
            public void onSystemUiVisibilityChange(int visibility) {
                if (visibility == View.SYSTEM_UI_FLAG_VISIBLE) {
                    decorView.setSystemUiVisibility(hideSystemBars());
                }
            }
        });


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

        button24 = (ImageView)findViewById(R.id.button24);
        button24.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v) {
                openActivity_main2();
            }

        });


        // The same two fields are reused for all five options: option moves through izvele1 to
        // izvele5, while choice1 always points to atbilde1. atbilde1 is therefore the only drop
        // target, and each later setOnDragListener replaces the earlier one, leaving a single
        // listener.
        option = (ImageView)findViewById(R.id.izvele1);

        choice1 = (ImageView)findViewById(R.id.atbilde1);

        option.setOnTouchListener(new ChoiceTouchListener());

        choice1.setOnDragListener(new ChoiceDragListener());
        option = (ImageView)findViewById(R.id.izvele2);

        choice1 = (ImageView)findViewById(R.id.atbilde1);

        option.setOnTouchListener(new ChoiceTouchListener());

        choice1.setOnDragListener(new ChoiceDragListener());
        option = (ImageView)findViewById(R.id.izvele3);

        choice1 = (ImageView)findViewById(R.id.atbilde1);

        option.setOnTouchListener(new ChoiceTouchListener());

        choice1.setOnDragListener(new ChoiceDragListener());
        option = (ImageView)findViewById(R.id.izvele4);

        choice1 = (ImageView)findViewById(R.id.atbilde1);

        option.setOnTouchListener(new ChoiceTouchListener());

        choice1.setOnDragListener(new ChoiceDragListener());
        option = (ImageView)findViewById(R.id.izvele5);

        choice1 = (ImageView)findViewById(R.id.atbilde1);

        option.setOnTouchListener(new ChoiceTouchListener());

        choice1.setOnDragListener(new ChoiceDragListener());

    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // decorView is assigned in onCreate, which runs before the window can gain focus, so it is
        // set by the time this runs.
        if (hasFocus) {
            // Paslēpt sistēmas izvēlnes joslas, kad aktivitāte iegūst fokusu
            decorView.setSystemUiVisibility(hideSystemBars());
        }
    }

    private int hideSystemBars() {
        // Slēpj sistēmas UI elementus
        return View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_FULLSCREEN;
    }

    /**
     * The drag begins on touch-down, not after a move, so even a tap on an option starts a drag.
     */
    private final class ChoiceTouchListener implements View.OnTouchListener {
        @Override
        public boolean onTouch(View view, MotionEvent motionEvent) {

            AlertTextView = (TextView)findViewById(R.id.AlertTextView);


            if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                // The clip data is empty because matching does not use it; it relies on the third
                // startDrag argument, the dragged view itself, which onDrag reads back through
                // getLocalState.
                ClipData data = ClipData.newPlainText("","");
                View.DragShadowBuilder shadow = new View.DragShadowBuilder(view);
                view.startDrag(data,shadow,view,0);
                // Returning true consumes ACTION_DOWN; other actions return false and fall through
                // to default handling.
                return true;
            } else {
                return false;
            }

        }
    }

    private class ChoiceDragListener implements View.OnDragListener {



        /**
         * Returning true for every event, including ACTION_DRAG_STARTED, keeps the target
         * receiving the rest of the drag; returning false at the start would stop ACTION_DROP from
         * arriving here.
         */
        @Override
        public boolean onDrag(View view, DragEvent dragEvent) {

            smaids = (ImageView)findViewById(R.id.smaids);
            button21 = (ImageView)findViewById(R.id.button21);
            button24 = (ImageView)findViewById(R.id.button24);

            int action = dragEvent.getAction();

            // Each new drag clears the feedback of the previous drop, even if its half-second
            // timer has not fired yet.
            if (action == DragEvent.ACTION_DRAG_STARTED) {
                smaids.setVisibility(View.INVISIBLE);
                button21.setVisibility(View.INVISIBLE);
            } else if (action == DragEvent.ACTION_DROP) {
                ImageView dropTarget = (ImageView) view;
                View view1 = (View) dragEvent.getLocalState();
                ImageView dropped = (ImageView) view1;

                // The dragged option is hidden at once and shown again only on a mismatch, so a
                // matched option stays hidden.
                view1.setVisibility(View.INVISIBLE);

                // Both tags are cast to String, so a tag of any other type throws
                // ClassCastException. A null tag on either view counts as a mismatch: a null
                // target tag fails the null check, and equals(null) returns false.
                String dragData = (String) dropped.getTag();
                String viewData = (String) dropTarget.getTag();

                if (viewData != null && viewData.equals(dragData)) {
                    smaids.setVisibility(View.VISIBLE);
                    // Used as a one-shot delay: onTick does nothing, and onFinish runs about 500
                    // ms later to hide smaids again.
                    new CountDownTimer(500,500){

                        @Override
                        public void onTick(long l) {

                        }

                        @Override
                        public void onFinish() {
                            smaids.setVisibility(View.INVISIBLE);
                        }
                    }.start();
                    // The target takes the option's drawable, so after a match atbilde1 shows that
                    // picture.
                    dropTarget.setImageDrawable(dropped.getDrawable());

                } else {
                    // On a mismatch the option appears again, and button21 is shown for the same
                    // 500 ms delay.
                    view1.setVisibility(View.VISIBLE);
                    button21.setVisibility(View.VISIBLE);
                    new CountDownTimer(500,500){

                        @Override
                        public void onTick(long l) {

                        }

                        @Override
                        public void onFinish() {
                            button21.setVisibility(View.INVISIBLE);
                        }
                    }.start();
                }

            }

            return true;

        }


    }
}
