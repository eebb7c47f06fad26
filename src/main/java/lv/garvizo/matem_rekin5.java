/*
 * Runs one drag-and-drop matching exercise screen. Pieces with ids izvele1 to izvele5 and izvele7
 * to izvele11 can be dragged, and the four views atbilde1 to atbilde4 accept drops. A touch on a
 * piece starts a drag that carries the piece itself as local state. The drop handler on a target
 * then compares the String tags of target and piece. On a match the target takes the piece's
 * drawable and smaids flashes for half a second; otherwise button21 flashes. The activity also
 * keeps the system bars hidden and has two image buttons that replace it with d9 or matem_rekin6.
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

/**
 * Full-screen activity. The drag handler looks up smaids and button21 again on every event, then
 * shows or hides them through these shared fields.
 */
public class matem_rekin5 extends AppCompatActivity {
    private View decorView;
    ImageView sakums;
    ImageView nakam;
    ImageView button21;
    private ImageView choice1,choice2,choice3,choice4,choice5, choice6, choice7, choice8, choice9, choice10;
    TextView AlertTextView;

    /**
     * Starts d9 and finishes this activity, so Back from d9 does not return to this exercise; the
     * sakums image is bound to it.
     */
    public void openActivity_main() {
        Intent intent = new Intent(this, d9.class);
        startActivity(intent);
        finish();
    }
    /**
     * Starts matem_rekin6 and finishes this activity; the nakam image is bound to it.
     */
    public void openActivity_main1() {
        Intent intent = new Intent(this, matem_rekin6.class);
        startActivity(intent);
        finish();
    }

    /**
     * Starts a fresh instance of this same activity and finishes the current one, so every target
     * shows its layout image again.
     */
    public void openActivity_main2() {
        Intent intent = new Intent(this, matem_rekin5.class);
        startActivity(intent);
        finish();
    }

    private Button button23;
    ImageView button24;
    private Button button26;
    /**
     * Used only while wiring listeners in onCreate, and left pointing at izvele11 afterwards.
     */
    private ImageView option;
    ImageView smaids;
    /**
     * Inflates the layout, sets up ads and bar hiding, then wires navigation and drag handling.
     * Every findViewById here depends on setContentView having run first, or the lookups find no
     * views.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.matem_rekin5);

        AdManager.configureAds(this);
        decorView = getWindow().getDecorView();
        decorView
                .setOnSystemUiVisibilityChangeListener(new View.OnSystemUiVisibilityChangeListener() {
                    @Override
                    public void onSystemUiVisibilityChange(int visibility) {
                        // Note that system bars will only be "visible" if none of the
                        // LOW_PROFILE, HIDE_NAVIGATION, or FULLSCREEN flags are set.
                        if (visibility == View.SYSTEM_UI_FLAG_VISIBLE) {
                            // SYSTEM_UI_FLAG_VISIBLE is 0, so this runs only once no hiding flag
                            // is left, for example after the bars are brought back; it hides them
                            // again straight away.
                            decorView.setSystemUiVisibility(hideSystemBars());
                        }

                    }
                });

        // Both image buttons end this screen when tapped, through the open methods above.
        sakums=(ImageView) findViewById(R.id.sakums);
        sakums.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                openActivity_main();
            }

        });

        nakam=(ImageView) findViewById(R.id.nakam);
        nakam.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                openActivity_main1();
            }
        });

        // Each block gives one piece a touch listener and gives the four targets a new drag
        // listener. setOnDragListener keeps only the last listener set, so the targets end with
        // those from the izvele11 block. The listeners hold no state, so the outcome is the same.
        option = (ImageView) findViewById(R.id.izvele1);
        choice1 = (ImageView) findViewById(R.id.atbilde1);
        choice2 = (ImageView) findViewById(R.id.atbilde2);
        choice3 = (ImageView) findViewById(R.id.atbilde3);
        choice4 = (ImageView) findViewById(R.id.atbilde4);

        // The listener works on whichever view it is called for, so each piece is later compared
        // by its own tag.
        option.setOnTouchListener(new ChoiceTouchListener());

        choice1.setOnDragListener(new ChoiceDragListener());
        choice2.setOnDragListener(new ChoiceDragListener());
        choice3.setOnDragListener(new ChoiceDragListener());
        choice4.setOnDragListener(new ChoiceDragListener());

        option = (ImageView) findViewById(R.id.izvele2);
        choice1 = (ImageView) findViewById(R.id.atbilde1);
        choice2 = (ImageView) findViewById(R.id.atbilde2);
        choice3 = (ImageView) findViewById(R.id.atbilde3);
        choice4 = (ImageView) findViewById(R.id.atbilde4);

        option.setOnTouchListener(new ChoiceTouchListener());

        choice1.setOnDragListener(new ChoiceDragListener());
        choice2.setOnDragListener(new ChoiceDragListener());
        choice3.setOnDragListener(new ChoiceDragListener());
        choice4.setOnDragListener(new ChoiceDragListener());

        option = (ImageView) findViewById(R.id.izvele3);
        choice1 = (ImageView) findViewById(R.id.atbilde1);
        choice2 = (ImageView) findViewById(R.id.atbilde2);
        choice3 = (ImageView) findViewById(R.id.atbilde3);
        choice4 = (ImageView) findViewById(R.id.atbilde4);

        option.setOnTouchListener(new ChoiceTouchListener());

        choice1.setOnDragListener(new ChoiceDragListener());
        choice2.setOnDragListener(new ChoiceDragListener());
        choice3.setOnDragListener(new ChoiceDragListener());
        choice4.setOnDragListener(new ChoiceDragListener());

        option = (ImageView) findViewById(R.id.izvele4);
        choice1 = (ImageView) findViewById(R.id.atbilde1);
        choice2 = (ImageView) findViewById(R.id.atbilde2);
        choice3 = (ImageView) findViewById(R.id.atbilde3);
        choice4 = (ImageView) findViewById(R.id.atbilde4);

        option.setOnTouchListener(new ChoiceTouchListener());

        choice1.setOnDragListener(new ChoiceDragListener());
        choice2.setOnDragListener(new ChoiceDragListener());
        choice3.setOnDragListener(new ChoiceDragListener());
        choice4.setOnDragListener(new ChoiceDragListener());

        option = (ImageView) findViewById(R.id.izvele5);
        choice1 = (ImageView) findViewById(R.id.atbilde1);
        choice2 = (ImageView) findViewById(R.id.atbilde2);
        choice3 = (ImageView) findViewById(R.id.atbilde3);
        choice4 = (ImageView) findViewById(R.id.atbilde4);

        option.setOnTouchListener(new ChoiceTouchListener());

        choice1.setOnDragListener(new ChoiceDragListener());
        choice2.setOnDragListener(new ChoiceDragListener());
        choice3.setOnDragListener(new ChoiceDragListener());
        choice4.setOnDragListener(new ChoiceDragListener());

        option = (ImageView) findViewById(R.id.izvele7);
        choice1 = (ImageView) findViewById(R.id.atbilde1);
        choice2 = (ImageView) findViewById(R.id.atbilde2);
        choice3 = (ImageView) findViewById(R.id.atbilde3);
        choice4 = (ImageView) findViewById(R.id.atbilde4);

        option.setOnTouchListener(new ChoiceTouchListener());

        choice1.setOnDragListener(new ChoiceDragListener());
        choice2.setOnDragListener(new ChoiceDragListener());
        choice3.setOnDragListener(new ChoiceDragListener());
        choice4.setOnDragListener(new ChoiceDragListener());

        option = (ImageView) findViewById(R.id.izvele8);
        choice1 = (ImageView) findViewById(R.id.atbilde1);
        choice2 = (ImageView) findViewById(R.id.atbilde2);
        choice3 = (ImageView) findViewById(R.id.atbilde3);
        choice4 = (ImageView) findViewById(R.id.atbilde4);

        option.setOnTouchListener(new ChoiceTouchListener());

        choice1.setOnDragListener(new ChoiceDragListener());
        choice2.setOnDragListener(new ChoiceDragListener());
        choice3.setOnDragListener(new ChoiceDragListener());
        choice4.setOnDragListener(new ChoiceDragListener());

        option = (ImageView) findViewById(R.id.izvele9);
        choice1 = (ImageView) findViewById(R.id.atbilde1);
        choice2 = (ImageView) findViewById(R.id.atbilde2);
        choice3 = (ImageView) findViewById(R.id.atbilde3);
        choice4 = (ImageView) findViewById(R.id.atbilde4);

        option.setOnTouchListener(new ChoiceTouchListener());

        choice1.setOnDragListener(new ChoiceDragListener());
        choice2.setOnDragListener(new ChoiceDragListener());
        choice3.setOnDragListener(new ChoiceDragListener());
        choice4.setOnDragListener(new ChoiceDragListener());

        option = (ImageView) findViewById(R.id.izvele10);
        choice1 = (ImageView) findViewById(R.id.atbilde1);
        choice2 = (ImageView) findViewById(R.id.atbilde2);
        choice3 = (ImageView) findViewById(R.id.atbilde3);
        choice4 = (ImageView) findViewById(R.id.atbilde4);

        option.setOnTouchListener(new ChoiceTouchListener());

        choice1.setOnDragListener(new ChoiceDragListener());
        choice2.setOnDragListener(new ChoiceDragListener());
        choice3.setOnDragListener(new ChoiceDragListener());
        choice4.setOnDragListener(new ChoiceDragListener());

        option = (ImageView) findViewById(R.id.izvele11);
        choice1 = (ImageView) findViewById(R.id.atbilde1);
        choice2 = (ImageView) findViewById(R.id.atbilde2);
        choice3 = (ImageView) findViewById(R.id.atbilde3);
        choice4 = (ImageView) findViewById(R.id.atbilde4);

        option.setOnTouchListener(new ChoiceTouchListener());

        choice1.setOnDragListener(new ChoiceDragListener());
        choice2.setOnDragListener(new ChoiceDragListener());
        choice3.setOnDragListener(new ChoiceDragListener());
        choice4.setOnDragListener(new ChoiceDragListener());

    }
    /**
     * Reapplies the hiding flags whenever the window regains focus, such as after a dialog or on
     * return from another app.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            decorView.setSystemUiVisibility(hideSystemBars());
        }
    }

    /**
     * Immersive sticky mode flags. Content is laid out behind the bars, and both bars are hidden.
     * A swipe shows the bars only briefly and does not clear these flags.
     */
    private int hideSystemBars() {
        return View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
    }

    /**
     * Turns a touch-down on a piece into a drag of that piece.
     */
    private final class ChoiceTouchListener implements View.OnTouchListener {
        @Override

        public boolean onTouch(View view, MotionEvent motionEvent) {
            if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                // The clip carries no data; the drop handler identifies the piece through the
                // local state passed below instead.
                ClipData data = ClipData.newPlainText("", "");
                View.DragShadowBuilder shadowBuilder = new View.DragShadowBuilder(
                        view);

                // The third argument makes the touched view the object event.getLocalState()
                // returns at the drop; flags 0 keep the drag within this app.
                view.startDrag(data, shadowBuilder, view, 0);
                // True consumes the down event. False for every other action lets moves and lifts
                // pass on, since the drag is already under way.
                return true;
            } else {
                return false;
            }
        }
    }

    /**
     * Drop-side handler attached to each target; v is the target view the event is delivered to.
     */
    private class ChoiceDragListener implements View.OnDragListener {

        @Override
        public boolean onDrag(View v, DragEvent event) {
            // These lookups run on every event, before the switch, so the fields are set even for
            // the first event of a drag.
            smaids = (ImageView) findViewById(R.id.smaids);
            button21 = (ImageView) findViewById(R.id.button21);
            button24 = (ImageView) findViewById(R.id.button24);

            switch (event.getAction()) {
                case DragEvent.ACTION_DRAG_ENTERED:
                    break;

                case DragEvent.ACTION_DRAG_EXITED:
                    break;

                // Each registered target gets this event when a drag begins, so feedback left from
                // the previous drop is hidden before the new one.
                case DragEvent.ACTION_DRAG_STARTED:

                    smaids.setVisibility(View.INVISIBLE);
                    button21.setVisibility(View.INVISIBLE);
                    break;

                case DragEvent.ACTION_DROP:
                    // This is the piece handed over as local state in ChoiceTouchListener; both
                    // casts expect only ImageViews to take part.
                    View view = (View) event.getLocalState();
                    ImageView dropTarget = (ImageView) v;
                    ImageView dropped = (ImageView) view;
                    // Both tags are cast to String, so any other tag type set in the layout would
                    // throw here.
                    final String AtbildeTag = (String) dropTarget.getTag();
                    String IzveleTag = (String) dropped.getTag();

                    // Worked cases: target tag "3" with piece tag "3" is a match. Piece tag "5", a
                    // null piece tag or a null target tag all take the mismatch branch. Testing
                    // AtbildeTag for null first keeps equals from being called on null.
                    if (AtbildeTag==null || !AtbildeTag.equals(IzveleTag)) {
                        // The piece stays where it was and visible, so another target can be
                        // tried.
                        view.setVisibility(View.VISIBLE);
                        button21.setVisibility(View.VISIBLE);
                        // A single 500 ms period with an empty tick, so onFinish hides the
                        // mismatch image half a second after the drop.
                        new CountDownTimer(500, 500) {

                            public void onFinish() {
                                button21.setVisibility(View.INVISIBLE);
                            }

                            @Override
                            public void onTick(long millisUntilFinished) {

                            }
                        }.start();
                    } else {
                        // Match feedback: smaids is shown, then hidden 500 ms later by the timer
                        // below.
                        smaids.setVisibility(View.VISIBLE);
                        new CountDownTimer(500, 500) {

                            public void onFinish() {
                                smaids.setVisibility(View.INVISIBLE);
                            }

                            @Override
                            public void onTick(long millisUntilFinished) {

                            }
                        }.start();
                        // The target now shows the piece's drawable, marking it as answered; the
                        // piece keeps its own image.
                        dropTarget.setImageDrawable(dropped.getDrawable());
                    }
                    break;

                case DragEvent.ACTION_DRAG_LOCATION:
                    break;

                case DragEvent.ACTION_DRAG_ENDED:
                    break;

            }
            // Returning true for every event, ACTION_DRAG_STARTED included, tells the system this
            // target wants the rest of the drag's events, the drop among them.
            return true;
        }
    }
}
