/*
 * Runs a drag-and-drop matching screen. Touching one of the images burts1 to burts4 starts a drag
 * that carries the touched view, and dropping it on atbilde1 compares the tags of the two views. A
 * match hides the dragged image, copies its picture into atbilde1 and shows smaids for half a
 * second. A mismatch puts the image back and shows button21 for half a second instead. sakums and
 * nakam open d9, button24 restarts this screen, and the system bars are hidden again whenever they
 * reappear or the window regains focus.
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

public class vardu_spele_maz_1 extends AppCompatActivity {
    /**
     * Window decor view, kept so that both the visibility listener and onWindowFocusChanged can
     * reapply the immersive flags.
     */
    private View decorView;

    /**
     * Scratch references reused in onCreate while the listeners are wired. After onCreate, option
     * points at burts4 and choice1 at atbilde1.
     */
    private ImageView option;
    private ImageView choice1;
    private ImageView choice2;
    private ImageView choice3;
    private ImageView choice4;


    ImageView sakums;// отпраляем с одного экрана на другой

    ImageView nakam;// отпраляем с одного экрана на другой

    ImageView button21;

    ImageView button24;
    TextView AlertTextView;

    ImageView smaids;

    private Button button26;

    private Button button23;

    // ОТПРАВКА ИНТЕРТОВ

    public void openActivity_main() {
        // Starts d9 without finishing this activity. openActivity_main1 does the same, so sakums
        // and nakam lead to the same screen.
        Intent intent = new Intent(this, d9.class);
        startActivity(intent);
    }

    public void openActivity_main1() {
        Intent intent = new Intent(this, d9.class);
        startActivity(intent);
    }

    public void openActivity_main2() {
        // Starts a new instance of this same activity, whose views start out as the layout defines
        // them. This instance is not finished.
        Intent intent = new Intent(this, vardu_spele_maz_1.class);
        startActivity(intent);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AlertTextView = (TextView) findViewById(R.id.AlertTextView);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.vardu_spele_maz_1);

        AdManager.configureAds(this);

        decorView = getWindow().getDecorView();
        decorView.setOnSystemUiVisibilityChangeListener(new View.OnSystemUiVisibilityChangeListener() {
            @Override
            public void onSystemUiVisibilityChange(int visibility) {
                // Note that system bars will only be "visible" if none of the
                // LOW_PROFILE, HIDE_NAVIGATION, or FULLSCREEN flags are set.
                if (visibility == View.SYSTEM_UI_FLAG_VISIBLE) {

                    // Reapplies the flags whenever something clears them, so the bars do not stay
                    // on screen.
                    decorView.setSystemUiVisibility(hideSystemBars());

                }
            }
        });


        sakums = (ImageView) findViewById(R.id.sakums);// отпраляем с одного экрана на другой
        sakums.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openActivity_main();
            }
        });
        nakam = (ImageView) findViewById(R.id.nakam);// отпраляем с одного экрана на другой
        nakam.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openActivity_main1();
            }
        });
        button24 = (ImageView) findViewById(R.id.button24);
        button24.setOnClickListener(new View.OnClickListener() {
               @Override
               public void onClick(View v) {
                   openActivity_main2();
               }

           });
        option = (ImageView) findViewById(R.id.burts1);
        choice1 = (ImageView) findViewById(R.id.atbilde1);
        // Each burts view gets its own touch listener that starts a drag. atbilde1 is the only
        // view given a drag listener, and each later setOnDragListener call on it replaces the
        // earlier one, so there is a single drop target.
        option.setOnTouchListener(new ChoiceTouchListener());
        choice1.setOnDragListener(new ChoiceDragListener());
        option = (ImageView) findViewById(R.id.burts2);
        choice1 = (ImageView) findViewById(R.id.atbilde1);
        option.setOnTouchListener(new ChoiceTouchListener());
        option = (ImageView) findViewById(R.id.burts3);
        choice1 = (ImageView) findViewById(R.id.atbilde1);
        option.setOnTouchListener(new ChoiceTouchListener());
        choice1.setOnDragListener(new ChoiceDragListener());
        option = (ImageView) findViewById(R.id.burts4);
        choice1 = (ImageView) findViewById(R.id.atbilde1);
        option.setOnTouchListener(new ChoiceTouchListener());
        choice1.setOnDragListener(new ChoiceDragListener());


    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            // Regaining focus reapplies the flags, since they may have been cleared while another
            // window had focus.
            decorView.setSystemUiVisibility(hideSystemBars());
        }
    }

    // This snippet hides the system bars.
    private int hideSystemBars() {
        // The LAYOUT_ flags lay the content out as if the bars were hidden, so it does not shift
        // when they toggle. HIDE_NAVIGATION and FULLSCREEN hide the bars. IMMERSIVE_STICKY lets a
        // swipe reveal them only briefly without clearing these flags.
        return View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
    }

    /**
     * Starts a drag on the first touch of a letter image. The view itself is passed as local
     * state, which is how the drop handler learns which image was dragged.
     */
    private final class ChoiceTouchListener implements View.OnTouchListener {
        @Override
        public boolean onTouch(View view, MotionEvent motionEvent) {
            AlertTextView = (TextView) findViewById(R.id.AlertTextView);
            if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                // The clip data is empty because the drop logic compares the tags of the
                // local-state view, not the clip content.
                ClipData data = ClipData.newPlainText("", "");
                View.DragShadowBuilder shadowBuilder = new View.DragShadowBuilder(view);
                view.startDrag(data, shadowBuilder, view, 0);
                return true;
            } else {
                // Other touch actions return false, so they are not consumed here.
                return false;
            }
        }
    }

    /**
     * Handles drag events on atbilde1. Returning true for every event, including
     * ACTION_DRAG_STARTED, keeps this view receiving the rest of the drag, including ACTION_DROP.
     */
    private class ChoiceDragListener implements View.OnDragListener {
        @Override
        public boolean onDrag(View v, DragEvent event) {
            // These views are looked up again on every drag event, overwriting the fields with the
            // same views.
            smaids = (ImageView) findViewById(R.id.smaids);
            button21 = (ImageView) findViewById(R.id.button21);
            button24 = (ImageView) findViewById(R.id.button24);
            switch (event.getAction()) {
                case DragEvent.ACTION_DRAG_STARTED:
                    // Both feedback images are hidden when a drag begins, so anything still
                    // showing from an earlier drop is cleared even if its timer has not fired.
                    smaids.setVisibility(View.INVISIBLE);
                    button21.setVisibility(View.INVISIBLE);

                    break;
                case DragEvent.ACTION_DROP:
                    View view = (View) event.getLocalState();
                    // The dragged letter is hidden first. It stays hidden on a match and is made
                    // visible again on a mismatch.
                    view.setVisibility(View.INVISIBLE);

                    ImageView target = (ImageView) v;
                    ImageView dropped = (ImageView) view;

                    String targetTxt = (String) target.getTag();    // Getting the tag of target where image is dropped
                    String droppedTxt = (String) dropped.getTag();  // getting the tag of image which is to be dropped

                    // A target with no tag never matches, even when the dropped image has no tag
                    // either. Both tags are cast to String, so they must be Strings or null. For
                    // example, a target tagged "A" matches a dropped image tagged "A", and one
                    // tagged "B" does not match.
                    if (targetTxt != null && targetTxt.equals(droppedTxt)) {
                        smaids.setVisibility(View.VISIBLE);
                        // With the total time equal to the interval, onTick does nothing, and
                        // onFinish runs about 500 ms later to hide smaids again.
                        new CountDownTimer(500, 500) {

                            public void onTick(long millisUntilFinished) {
                            }

                            public void onFinish() {
                                smaids.setVisibility(View.INVISIBLE);
                            }

                        }.start();
                        // atbilde1 now shows the dropped picture, while the dropped view itself
                        // stays hidden.
                        target.setImageDrawable(dropped.getDrawable());
                    } else {
                        // On a mismatch, the letter reappears where it was, and button21 is shown
                        // for 500 ms using the same timer pattern.
                        view.setVisibility(View.VISIBLE);
                        button21.setVisibility(View.VISIBLE);
                        new CountDownTimer(500, 500) {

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
