/*
 * Runs one drag-and-drop matching exercise screen. Pieces izvele1 to izvele5 and izvele7 to
 * izvele11 are dragged onto the four targets cipars1 to cipars4. Touching a piece starts a drag
 * whose local state is the piece itself. The target's drag listener then checks whether both views
 * carry equal String tags. A correct drop copies the piece's drawable into the target and shows
 * smaids for 500 ms; a wrong one shows button21 for 500 ms. Around this, the activity keeps the
 * system bars hidden and can be left for d9 or matem_rekin7.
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
 * Full-screen activity. Its drag handler refreshes the shared fields smaids and button21 from the
 * layout on each event before changing their visibility.
 */
public class matem_rekin6 extends AppCompatActivity {
    private View decorView;
    ImageView sakums;
    ImageView nakam;
    ImageView button21;
    private ImageView choice1,choice2,choice3,choice4,choice5, choice6, choice7, choice8, choice9, choice10;
    TextView AlertTextView;

    /**
     * Opens d9 and finishes this activity, so Back from d9 does not come back here; the sakums
     * image triggers it.
     */
    public void openActivity_main() {
        Intent intent = new Intent(this, d9.class);
        startActivity(intent);
        finish();
    }
    /**
     * Opens matem_rekin7 and finishes this activity; the nakam image triggers it.
     */
    public void openActivity_main1() {
        Intent intent = new Intent(this, matem_rekin7.class);
        startActivity(intent);
        finish();
    }

    /**
     * Starts a new instance of this activity and closes the current one, which brings every target
     * back to its layout image.
     */
    public void openActivity_main2() {
        Intent intent = new Intent(this, matem_rekin6.class);
        startActivity(intent);
        finish();
    }

    private Button button23;
    ImageView button24;
    private Button button26;
    /**
     * A holder used only during onCreate wiring, and left at izvele11 when onCreate returns.
     */
    private ImageView option;
    ImageView smaids;
    /**
     * Sets the layout before any findViewById, since lookups made earlier would find no views.
     * Then configures ads and bar hiding, and attaches navigation and drag listeners.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.matem_rekin6);

        AdManager.configureAds(this);
        decorView = getWindow().getDecorView();
        decorView
                .setOnSystemUiVisibilityChangeListener(new View.OnSystemUiVisibilityChangeListener() {
                    @Override
                    public void onSystemUiVisibilityChange(int visibility) {
                        // Note that system bars will only be "visible" if none of the
                        // LOW_PROFILE, HIDE_NAVIGATION, or FULLSCREEN flags are set.
                        if (visibility == View.SYSTEM_UI_FLAG_VISIBLE) {
                            // SYSTEM_UI_FLAG_VISIBLE equals 0, so the bars are hidden again only
                            // when every hiding flag has been dropped.
                            decorView.setSystemUiVisibility(hideSystemBars());
                        }

                    }
                });

        // Each image button closes this screen when tapped, through the open methods above.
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

        // Each of these blocks adds a touch listener to one piece and a fresh drag listener to
        // each of the four targets. A later setOnDragListener replaces the earlier one, leaving
        // the listeners from the izvele11 block. Every ChoiceDragListener behaves alike, so
        // nothing changes as a result.
        option = (ImageView) findViewById(R.id.izvele1);
        choice1 = (ImageView) findViewById(R.id.cipars1);
        choice2 = (ImageView) findViewById(R.id.cipars2);
        choice3 = (ImageView) findViewById(R.id.cipars3);
        choice4 = (ImageView) findViewById(R.id.cipars4);

        // The listener acts on the view passed in, so each piece is later matched by its own tag.
        option.setOnTouchListener(new ChoiceTouchListener());

        choice1.setOnDragListener(new ChoiceDragListener());
        choice2.setOnDragListener(new ChoiceDragListener());
        choice3.setOnDragListener(new ChoiceDragListener());
        choice4.setOnDragListener(new ChoiceDragListener());

        option = (ImageView) findViewById(R.id.izvele2);
        choice1 = (ImageView) findViewById(R.id.cipars1);
        choice2 = (ImageView) findViewById(R.id.cipars2);
        choice3 = (ImageView) findViewById(R.id.cipars3);
        choice4 = (ImageView) findViewById(R.id.cipars4);

        option.setOnTouchListener(new ChoiceTouchListener());

        choice1.setOnDragListener(new ChoiceDragListener());
        choice2.setOnDragListener(new ChoiceDragListener());
        choice3.setOnDragListener(new ChoiceDragListener());
        choice4.setOnDragListener(new ChoiceDragListener());

        option = (ImageView) findViewById(R.id.izvele3);
        choice1 = (ImageView) findViewById(R.id.cipars1);
        choice2 = (ImageView) findViewById(R.id.cipars2);
        choice3 = (ImageView) findViewById(R.id.cipars3);
        choice4 = (ImageView) findViewById(R.id.cipars4);

        option.setOnTouchListener(new ChoiceTouchListener());

        choice1.setOnDragListener(new ChoiceDragListener());
        choice2.setOnDragListener(new ChoiceDragListener());
        choice3.setOnDragListener(new ChoiceDragListener());
        choice4.setOnDragListener(new ChoiceDragListener());

        option = (ImageView) findViewById(R.id.izvele4);
        choice1 = (ImageView) findViewById(R.id.cipars1);
        choice2 = (ImageView) findViewById(R.id.cipars2);
        choice3 = (ImageView) findViewById(R.id.cipars3);
        choice4 = (ImageView) findViewById(R.id.cipars4);

        option.setOnTouchListener(new ChoiceTouchListener());

        choice1.setOnDragListener(new ChoiceDragListener());
        choice2.setOnDragListener(new ChoiceDragListener());
        choice3.setOnDragListener(new ChoiceDragListener());
        choice4.setOnDragListener(new ChoiceDragListener());

        option = (ImageView) findViewById(R.id.izvele5);
        choice1 = (ImageView) findViewById(R.id.cipars1);
        choice2 = (ImageView) findViewById(R.id.cipars2);
        choice3 = (ImageView) findViewById(R.id.cipars3);
        choice4 = (ImageView) findViewById(R.id.cipars4);

        option.setOnTouchListener(new ChoiceTouchListener());

        choice1.setOnDragListener(new ChoiceDragListener());
        choice2.setOnDragListener(new ChoiceDragListener());
        choice3.setOnDragListener(new ChoiceDragListener());
        choice4.setOnDragListener(new ChoiceDragListener());

        option = (ImageView) findViewById(R.id.izvele7);
        choice1 = (ImageView) findViewById(R.id.cipars1);
        choice2 = (ImageView) findViewById(R.id.cipars2);
        choice3 = (ImageView) findViewById(R.id.cipars3);
        choice4 = (ImageView) findViewById(R.id.cipars4);

        option.setOnTouchListener(new ChoiceTouchListener());

        choice1.setOnDragListener(new ChoiceDragListener());
        choice2.setOnDragListener(new ChoiceDragListener());
        choice3.setOnDragListener(new ChoiceDragListener());
        choice4.setOnDragListener(new ChoiceDragListener());

        option = (ImageView) findViewById(R.id.izvele8);
        choice1 = (ImageView) findViewById(R.id.cipars1);
        choice2 = (ImageView) findViewById(R.id.cipars2);
        choice3 = (ImageView) findViewById(R.id.cipars3);
        choice4 = (ImageView) findViewById(R.id.cipars4);

        option.setOnTouchListener(new ChoiceTouchListener());

        choice1.setOnDragListener(new ChoiceDragListener());
        choice2.setOnDragListener(new ChoiceDragListener());
        choice3.setOnDragListener(new ChoiceDragListener());
        choice4.setOnDragListener(new ChoiceDragListener());

        option = (ImageView) findViewById(R.id.izvele9);
        choice1 = (ImageView) findViewById(R.id.cipars1);
        choice2 = (ImageView) findViewById(R.id.cipars2);
        choice3 = (ImageView) findViewById(R.id.cipars3);
        choice4 = (ImageView) findViewById(R.id.cipars4);

        option.setOnTouchListener(new ChoiceTouchListener());

        choice1.setOnDragListener(new ChoiceDragListener());
        choice2.setOnDragListener(new ChoiceDragListener());
        choice3.setOnDragListener(new ChoiceDragListener());
        choice4.setOnDragListener(new ChoiceDragListener());

        option = (ImageView) findViewById(R.id.izvele10);
        choice1 = (ImageView) findViewById(R.id.cipars1);
        choice2 = (ImageView) findViewById(R.id.cipars2);
        choice3 = (ImageView) findViewById(R.id.cipars3);
        choice4 = (ImageView) findViewById(R.id.cipars4);

        option.setOnTouchListener(new ChoiceTouchListener());

        choice1.setOnDragListener(new ChoiceDragListener());
        choice2.setOnDragListener(new ChoiceDragListener());
        choice3.setOnDragListener(new ChoiceDragListener());
        choice4.setOnDragListener(new ChoiceDragListener());

        option = (ImageView) findViewById(R.id.izvele11);
        choice1 = (ImageView) findViewById(R.id.cipars1);
        choice2 = (ImageView) findViewById(R.id.cipars2);
        choice3 = (ImageView) findViewById(R.id.cipars3);
        choice4 = (ImageView) findViewById(R.id.cipars4);

        option.setOnTouchListener(new ChoiceTouchListener());

        choice1.setOnDragListener(new ChoiceDragListener());
        choice2.setOnDragListener(new ChoiceDragListener());
        choice3.setOnDragListener(new ChoiceDragListener());
        choice4.setOnDragListener(new ChoiceDragListener());

    }
    /**
     * On regaining focus, for example after a dialog closes or the app returns to the front, the
     * hiding flags are set again.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            decorView.setSystemUiVisibility(hideSystemBars());
        }
    }

    /**
     * Immersive sticky flags. The layout extends under the bars, and both bars are hidden. A swipe
     * reveals them only for a moment and leaves these flags in place.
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
     * Begins a drag as soon as a piece is pressed.
     */
    private final class ChoiceTouchListener implements View.OnTouchListener {
        @Override

        public boolean onTouch(View view, MotionEvent motionEvent) {
            if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                // An empty clip; the drop handler finds the piece through the local state argument
                // below, not through this data.
                ClipData data = ClipData.newPlainText("", "");
                View.DragShadowBuilder shadowBuilder = new View.DragShadowBuilder(
                        view);

                // Passing the touched view as local state lets the drop handler read it back with
                // getLocalState(); flag 0 makes the drag local to this app.
                view.startDrag(data, shadowBuilder, view, 0);
                // True consumes the press. Any other action returns false, since the drag has
                // already been handed to the system.
                return true;
            } else {
                return false;
            }
        }
    }

    /**
     * Drag handler for the targets; v is the target receiving the event.
     */
    private class ChoiceDragListener implements View.OnDragListener {

        @Override
        public boolean onDrag(View v, DragEvent event) {
            // Looked up on every event, before the switch, so the fields are ready even on the
            // first event of a drag.
            smaids = (ImageView) findViewById(R.id.smaids);
            button21 = (ImageView) findViewById(R.id.button21);
            button24 = (ImageView) findViewById(R.id.button24);

            switch (event.getAction()) {
                case DragEvent.ACTION_DRAG_ENTERED:
                    break;

                case DragEvent.ACTION_DRAG_EXITED:
                    break;

                // The start of a drag reaches every target listener, so each one hides the
                // feedback left from the previous drop.
                case DragEvent.ACTION_DRAG_STARTED:

                    smaids.setVisibility(View.INVISIBLE);
                    button21.setVisibility(View.INVISIBLE);
                    break;

                case DragEvent.ACTION_DROP:
                    // The piece passed as local state at drag start. The casts assume both piece
                    // and target are ImageViews.
                    View view = (View) event.getLocalState();
                    ImageView dropTarget = (ImageView) v;
                    ImageView dropped = (ImageView) view;
                    // Tags are read as Strings, so a tag of any other type in the layout would
                    // throw a ClassCastException here.
                    final String AtbildeTag = (String) dropTarget.getTag();
                    String IzveleTag = (String) dropped.getTag();

                    // Example: target tag "7" with piece tag "7" is correct. Piece tag "2", or a
                    // null tag on either view, goes to the wrong-answer branch. The null test on
                    // AtbildeTag comes first, so equals is never called on null.
                    if (AtbildeTag==null || !AtbildeTag.equals(IzveleTag)) {
                        // The piece is left visible in its place, ready for another attempt.
                        view.setVisibility(View.VISIBLE);
                        button21.setVisibility(View.VISIBLE);
                        // One 500 ms period with nothing done per tick; onFinish hides button21
                        // half a second after the drop.
                        new CountDownTimer(500, 500) {

                            public void onFinish() {
                                button21.setVisibility(View.INVISIBLE);
                            }

                            @Override
                            public void onTick(long millisUntilFinished) {

                            }
                        }.start();
                    } else {
                        // Correct-drop feedback: smaids appears, and the timer below hides it
                        // after 500 ms.
                        smaids.setVisibility(View.VISIBLE);
                        new CountDownTimer(500, 500) {

                            public void onFinish() {
                                smaids.setVisibility(View.INVISIBLE);
                            }

                            @Override
                            public void onTick(long millisUntilFinished) {

                            }
                        }.start();
                        // The target takes the piece's drawable and so shows the answer; the piece
                        // itself is unchanged.
                        dropTarget.setImageDrawable(dropped.getDrawable());
                    }
                    break;

                case DragEvent.ACTION_DRAG_LOCATION:
                    break;

                case DragEvent.ACTION_DRAG_ENDED:
                    break;

            }
            // Returning true for all events, including ACTION_DRAG_STARTED, keeps this target
            // registered for the rest of the drag, so it receives ACTION_DROP.
            return true;
        }
    }
}
