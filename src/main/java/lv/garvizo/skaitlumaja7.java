/*
 * Runs one drag-and-drop matching screen and moves the player on through a list of screen classes
 * handed from screen to screen. onCreate attaches a touch listener to eleven source images,
 * izvele1 to izvele11, and drag listeners to five target images, atbilde1 to atbilde5. On a drop,
 * the tags of the source and target are compared, and one indicator image flashes for a match and
 * another for a miss. The list of remaining screens arrives in the launching Intent under
 * ACTIVITY_LIST. The next button draws one of them at random, removes it and passes the shortened
 * list on, returning to d9 when the list is empty. The window hides the system bars again whenever
 * it gains focus or the bars reappear.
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

import java.util.ArrayList;
import java.util.Random;

public class skaitlumaja7 extends AppCompatActivity {
    ImageView sakums;
    ImageView nakam;
    /**
     * Shown on a matched drop and hidden again half a second later by ChoiceDragListener, which
     * looks it and button21 up anew on every drag event.
     */
    ImageView smaids;
    ImageView button21;
    ImageView button24;
    private View decorView;
    /**
     * option and choice1 to choice5 are reassigned by each wiring block in onCreate, so afterwards
     * they hold the last source image and the five targets.
     */
    private ImageView option, choice1, choice2, choice3, choice4, choice5, choice6, choice7, choice8, choice9, choice10;
    TextView AlertTextView;
    private Button button23;
    private Button button26;

    /**
     * Opens d9 and finishes this screen so it is not left on the back stack. It is used by the
     * start button and when the screen list is exhausted.
     */
    public void openActivity_main() {
        Intent main = new Intent(this, d9.class);
        startActivity(main);
        finish();
    }

    /**
     * Opens skaitlumaja8 and finishes this screen.
     */
    public void openActivity_main1() {
        Intent main1 = new Intent(this, skaitlumaja8.class);
        startActivity(main1);
        finish();
    }

    /**
     * Opens skaitlumaja3 and finishes this screen.
     */
    public void openActivity_main2() {
        Intent main2 = new Intent(this, skaitlumaja3.class);
        startActivity(main2);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the findViewById calls below, or those lookups return
        // null.
        setContentView(R.layout.skaitlumaja7);
        AdManager.configureAds(this);

        nakam = findViewById(R.id.nakam);
        nakam.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only slot 0 of this array receives the chosen class.
                Class<?> activities[] = new Class[9];
                ArrayList<Class<?>> ActivityList = new ArrayList<>();
                Intent intent = getIntent();
                Bundle extras = intent.getExtras();
                // Requires the Intent that started this screen to carry an ArrayList of activity
                // classes under ACTIVITY_LIST.
                ActivityList = (ArrayList<Class<?>>) extras.get("ACTIVITY_LIST");

                // An empty list means every screen in the chain has been drawn, so control returns
                // to d9.
                if (ActivityList.size() == 0) {
                    openActivity_main();
                } else {
                    // Pick a random remaining activity and remove it from the list
                    Random rand = new Random();
                    // nextInt(size) yields 0 to size-1, so number ranges from 1 to size. Cases 1
                    // to 8 take index number-1, and the default takes index 8. For a list of 4, a
                    // draw of 2 gives number 3, which takes and removes the element at index 2 and
                    // leaves 3 entries.
                    int number = rand.nextInt(ActivityList.size()) + 1;
                    switch (number) {
                        case (1): {
                            activities[0] = ActivityList.get(0);
                            ActivityList.remove(0);
                            break;
                        }
                        case (2): {
                            activities[0] = ActivityList.get(1);
                            ActivityList.remove(1);
                            break;
                        }
                        case (3): {
                            activities[0] = ActivityList.get(2);
                            ActivityList.remove(2);
                            break;
                        }
                        case (4): {
                            activities[0] = ActivityList.get(3);
                            ActivityList.remove(3);
                            break;
                        }
                        case (5): {
                            activities[0] = ActivityList.get(4);
                            ActivityList.remove(4);
                            break;
                        }
                        case (6): {
                            activities[0] = ActivityList.get(5);
                            ActivityList.remove(5);
                            break;
                        }
                        case (7): {
                            activities[0] = ActivityList.get(6);
                            ActivityList.remove(6);
                            break;
                        }
                        case (8): {
                            activities[0] = ActivityList.get(7);
                            ActivityList.remove(7);
                            break;
                        }
                        // Reached for number 9 and above; with nine entries, index 8 is the last
                        // element.
                        default: {
                            activities[0] = ActivityList.get(8);
                            ActivityList.remove(8);
                            break;
                        }
                    }
                    // Inside the anonymous listener, this refers to the listener, so the
                    // activity's base context supplies the Context for the Intent.
                    Intent myIntent = new Intent(getBaseContext(), activities[0]);
                    // The shortened list travels on, so each later screen draws only from the
                    // classes not yet picked along this chain.
                    myIntent.putExtra("ACTIVITY_LIST", ActivityList);
                    // Unlike openActivity_main, this path does not call finish, so this screen
                    // stays on the back stack.
                    startActivity(myIntent);
                }
            }
        });
        decorView = getWindow().getDecorView();
        // Hides the bars again whenever the system reports them visible. SYSTEM_UI_FLAG_VISIBLE is
        // 0, so this matches only when no hiding flag remains set.
        decorView.setOnSystemUiVisibilityChangeListener(new View.OnSystemUiVisibilityChangeListener() {
            @Override
            public void onSystemUiVisibilityChange(int visibility) {
                if (visibility == View.SYSTEM_UI_FLAG_VISIBLE) {
                    decorView.setSystemUiVisibility(hideSystemBars());
                }
            }
        });

        sakums = findViewById(R.id.sakums);
        sakums.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The start button leaves for d9 through the same path used when the list is
                // empty.
                openActivity_main();
            }
        });


        // Each block below gives one source image a new touch listener and gives the same five
        // targets fresh drag listeners. Every block replaces the targets' listeners, so only the
        // last set stays attached; the listeners hold no state, so the behaviour is the same.
        option = (ImageView) findViewById(R.id.izvele1);
        choice1 = (ImageView) findViewById(R.id.atbilde1);
        choice2 = (ImageView) findViewById(R.id.atbilde2);
        choice3 = (ImageView) findViewById(R.id.atbilde3);
        choice4 = (ImageView) findViewById(R.id.atbilde4);
        choice5 = (ImageView) findViewById(R.id.atbilde5);

        // A touch on this source starts a drag that carries the source view itself as local state.
        option.setOnTouchListener(new ChoiceTouchListener());

        // Every target with a listener receives each drag's DRAG_STARTED event, not only the
        // target that is finally dropped on.
        choice1.setOnDragListener(new ChoiceDragListener());
        choice2.setOnDragListener(new ChoiceDragListener());
        choice3.setOnDragListener(new ChoiceDragListener());
        choice4.setOnDragListener(new ChoiceDragListener());
        choice5.setOnDragListener(new ChoiceDragListener());

        option = (ImageView) findViewById(R.id.izvele2);
        choice1 = (ImageView) findViewById(R.id.atbilde1);
        choice2 = (ImageView) findViewById(R.id.atbilde2);
        choice3 = (ImageView) findViewById(R.id.atbilde3);
        choice4 = (ImageView) findViewById(R.id.atbilde4);
        choice5 = (ImageView) findViewById(R.id.atbilde5);

        option.setOnTouchListener(new ChoiceTouchListener());

        choice1.setOnDragListener(new ChoiceDragListener());
        choice2.setOnDragListener(new ChoiceDragListener());
        choice3.setOnDragListener(new ChoiceDragListener());
        choice4.setOnDragListener(new ChoiceDragListener());
        choice5.setOnDragListener(new ChoiceDragListener());

        option = (ImageView) findViewById(R.id.izvele3);
        choice1 = (ImageView) findViewById(R.id.atbilde1);
        choice2 = (ImageView) findViewById(R.id.atbilde2);
        choice3 = (ImageView) findViewById(R.id.atbilde3);
        choice4 = (ImageView) findViewById(R.id.atbilde4);
        choice5 = (ImageView) findViewById(R.id.atbilde5);

        option.setOnTouchListener(new ChoiceTouchListener());

        choice1.setOnDragListener(new ChoiceDragListener());
        choice2.setOnDragListener(new ChoiceDragListener());
        choice3.setOnDragListener(new ChoiceDragListener());
        choice4.setOnDragListener(new ChoiceDragListener());
        choice5.setOnDragListener(new ChoiceDragListener());

        option = (ImageView) findViewById(R.id.izvele4);
        choice1 = (ImageView) findViewById(R.id.atbilde1);
        choice2 = (ImageView) findViewById(R.id.atbilde2);
        choice3 = (ImageView) findViewById(R.id.atbilde3);
        choice4 = (ImageView) findViewById(R.id.atbilde4);
        choice5 = (ImageView) findViewById(R.id.atbilde5);

        option.setOnTouchListener(new ChoiceTouchListener());

        choice1.setOnDragListener(new ChoiceDragListener());
        choice2.setOnDragListener(new ChoiceDragListener());
        choice3.setOnDragListener(new ChoiceDragListener());
        choice4.setOnDragListener(new ChoiceDragListener());
        choice5.setOnDragListener(new ChoiceDragListener());

        option = (ImageView) findViewById(R.id.izvele5);
        choice1 = (ImageView) findViewById(R.id.atbilde1);
        choice2 = (ImageView) findViewById(R.id.atbilde2);
        choice3 = (ImageView) findViewById(R.id.atbilde3);
        choice4 = (ImageView) findViewById(R.id.atbilde4);
        choice5 = (ImageView) findViewById(R.id.atbilde5);


        option.setOnTouchListener(new ChoiceTouchListener());

        choice1.setOnDragListener(new ChoiceDragListener());
        choice2.setOnDragListener(new ChoiceDragListener());
        choice3.setOnDragListener(new ChoiceDragListener());
        choice4.setOnDragListener(new ChoiceDragListener());
        choice5.setOnDragListener(new ChoiceDragListener());

        option = (ImageView) findViewById(R.id.izvele6);
        choice1 = (ImageView) findViewById(R.id.atbilde1);
        choice2 = (ImageView) findViewById(R.id.atbilde2);
        choice3 = (ImageView) findViewById(R.id.atbilde3);
        choice4 = (ImageView) findViewById(R.id.atbilde4);
        choice5 = (ImageView) findViewById(R.id.atbilde5);


        option.setOnTouchListener(new ChoiceTouchListener());

        choice1.setOnDragListener(new ChoiceDragListener());
        choice2.setOnDragListener(new ChoiceDragListener());
        choice3.setOnDragListener(new ChoiceDragListener());
        choice4.setOnDragListener(new ChoiceDragListener());
        choice5.setOnDragListener(new ChoiceDragListener());

        option = (ImageView) findViewById(R.id.izvele7);
        choice1 = (ImageView) findViewById(R.id.atbilde1);
        choice2 = (ImageView) findViewById(R.id.atbilde2);
        choice3 = (ImageView) findViewById(R.id.atbilde3);
        choice4 = (ImageView) findViewById(R.id.atbilde4);
        choice5 = (ImageView) findViewById(R.id.atbilde5);

        option.setOnTouchListener(new ChoiceTouchListener());

        choice1.setOnDragListener(new ChoiceDragListener());
        choice2.setOnDragListener(new ChoiceDragListener());
        choice3.setOnDragListener(new ChoiceDragListener());
        choice4.setOnDragListener(new ChoiceDragListener());
        choice5.setOnDragListener(new ChoiceDragListener());

        option = (ImageView) findViewById(R.id.izvele8);
        choice1 = (ImageView) findViewById(R.id.atbilde1);
        choice2 = (ImageView) findViewById(R.id.atbilde2);
        choice3 = (ImageView) findViewById(R.id.atbilde3);
        choice4 = (ImageView) findViewById(R.id.atbilde4);
        choice5 = (ImageView) findViewById(R.id.atbilde5);


        option.setOnTouchListener(new ChoiceTouchListener());

        choice1.setOnDragListener(new ChoiceDragListener());
        choice2.setOnDragListener(new ChoiceDragListener());
        choice3.setOnDragListener(new ChoiceDragListener());
        choice4.setOnDragListener(new ChoiceDragListener());
        choice5.setOnDragListener(new ChoiceDragListener());

        option = (ImageView) findViewById(R.id.izvele9);
        choice1 = (ImageView) findViewById(R.id.atbilde1);
        choice2 = (ImageView) findViewById(R.id.atbilde2);
        choice3 = (ImageView) findViewById(R.id.atbilde3);
        choice4 = (ImageView) findViewById(R.id.atbilde4);
        choice5 = (ImageView) findViewById(R.id.atbilde5);

        option.setOnTouchListener(new ChoiceTouchListener());

        choice1.setOnDragListener(new ChoiceDragListener());
        choice2.setOnDragListener(new ChoiceDragListener());
        choice3.setOnDragListener(new ChoiceDragListener());
        choice4.setOnDragListener(new ChoiceDragListener());
        choice5.setOnDragListener(new ChoiceDragListener());

        option = (ImageView) findViewById(R.id.izvele10);
        choice1 = (ImageView) findViewById(R.id.atbilde1);
        choice2 = (ImageView) findViewById(R.id.atbilde2);
        choice3 = (ImageView) findViewById(R.id.atbilde3);
        choice4 = (ImageView) findViewById(R.id.atbilde4);
        choice5 = (ImageView) findViewById(R.id.atbilde5);


        option.setOnTouchListener(new ChoiceTouchListener());

        choice1.setOnDragListener(new ChoiceDragListener());
        choice2.setOnDragListener(new ChoiceDragListener());
        choice3.setOnDragListener(new ChoiceDragListener());
        choice4.setOnDragListener(new ChoiceDragListener());
        choice5.setOnDragListener(new ChoiceDragListener());

        // izvele11 is the last source wired, so option ends up pointing at it and the targets keep
        // the listeners from this block.
        option = (ImageView) findViewById(R.id.izvele11);
        choice1 = (ImageView) findViewById(R.id.atbilde1);
        choice2 = (ImageView) findViewById(R.id.atbilde2);
        choice3 = (ImageView) findViewById(R.id.atbilde3);
        choice4 = (ImageView) findViewById(R.id.atbilde4);
        choice5 = (ImageView) findViewById(R.id.atbilde5);

        option.setOnTouchListener(new ChoiceTouchListener());

        choice1.setOnDragListener(new ChoiceDragListener());
        choice2.setOnDragListener(new ChoiceDragListener());
        choice3.setOnDragListener(new ChoiceDragListener());
        choice4.setOnDragListener(new ChoiceDragListener());
        choice5.setOnDragListener(new ChoiceDragListener());

    }

    /**
     * Focus can come back after dialogs or app switches, and the bars are hidden again each time.
     * decorView is set in onCreate, which runs before the window first gains focus.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            decorView.setSystemUiVisibility(hideSystemBars());
        }
    }

    /**
     * Combines layout flags that let content draw behind the bars with flags that hide the status
     * and navigation bars. IMMERSIVE_STICKY lets a swipe show the bars briefly without clearing
     * these flags.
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
     * Starts a drag as soon as a finger touches a source image. The ClipData is empty because
     * matching uses the dragged view's tag, reached through the local state, not clip content.
     * Returning true for ACTION_DOWN consumes the touch, and every other action returns false.
     */
    private final class ChoiceTouchListener implements View.OnTouchListener {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                ClipData data = ClipData.newPlainText("", "");
                View.DragShadowBuilder shadowBuilder = new View.DragShadowBuilder(
                        v);
                // The third argument, the touched source view, is what event.getLocalState returns
                // in ChoiceDragListener on drop.
                v.startDrag(data, shadowBuilder, v, 0);
                return true;
            } else {
                return false;
            }
        }
    }

    /**
     * Handles drag events on a target image and gives feedback through two indicator views.
     * Returning true for every event, including ACTION_DRAG_STARTED, keeps the target receiving
     * events up to the drop; returning false on DRAG_STARTED would stop further events for that
     * drag.
     */
    private class ChoiceDragListener implements View.OnDragListener {
        @Override
        public boolean onDrag(View v, DragEvent event) {
            // These lookups search the activity's whole layout, not the target view, and are
            // repeated on every event.
            smaids = findViewById(R.id.smaids);
            button21 =  findViewById(R.id.button21);
            button24 =  findViewById(R.id.button24);
            switch (event.getAction()) {

                case DragEvent.ACTION_DRAG_STARTED:
                    // Since every registered target receives DRAG_STARTED, both indicators are
                    // cleared at the start of each drag.
                    smaids.setVisibility(View.INVISIBLE);
                    button21.setVisibility(View.INVISIBLE);
                    break;

                case DragEvent.ACTION_DROP:
                    View view = (View) event.getLocalState();
                    ImageView dropTarget = (ImageView) v;
                    ImageView dropped = (ImageView) view;
                    // Both tags are read as strings. A source tagged "3" dropped on a target
                    // tagged "3" matches, while "3" on "4" falls through to the miss branch.
                    String target = (String) dropTarget.getTag();
                    String choice = (String) dropped.getTag();
                    // Testing target for null first means a target without a tag always counts as
                    // a miss. A source without a tag also misses, because equals(null) is false.
                    if (target != null && target.equals(choice)) {

                        smaids.setVisibility(View.VISIBLE);

                        // With a duration and interval of 500 ms, onFinish runs after half a
                        // second and hides smaids again; onTick has nothing to do.
                        new CountDownTimer(500, 500) {

                            public void onTick(long millisUntilFinished) {
                            }

                            public void onFinish() {
                                smaids.setVisibility(View.INVISIBLE);
                            }

                        }.start();

                        // The target takes the source's drawable, so the matched picture appears
                        // in the slot while the source view itself is left unchanged.
                        dropTarget.setImageDrawable(dropped.getDrawable());
                    } else {
                         // On a miss the dragged view is set visible, and button21 then flashes
                         // for half a second the same way smaids does on a match.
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
                // Other events, such as ENTERED, EXITED and ENDED, change nothing but still return
                // true.
                default:
                    break;
            }
            return true;
        }
    }

}
