/*
 * Runs one drag-and-drop matching round: the player drags six letter images (burts1–burts6) onto
 * six answer slots (atbilde1–atbilde6). A drop counts as correct when the slot's tag equals the
 * dragged image's tag. Two counters carry the state: correctMatches counts correct drops, and
 * punkti starts at 6 and drops by one after each wrong drop. After the sixth correct drop, punkti
 * is written to shared preferences and a score image is shown. Navigation buttons go home, restart
 * this round with the same intent, or open a random activity taken from the ACTIVITY_LIST extra.
 */
package lv.garvizo;

import android.content.ClipData;
import android.content.Intent;
import android.content.SharedPreferences;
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

/**
 * Activity for one round; all game state lives in its fields and resets whenever the activity is
 * created again, including a restart.
 */
public class vardu_spele30 extends AppCompatActivity {

    /**
     * Navigation images: sakums goes to FullscreenActivity and nakam opens the next activity from
     * the ACTIVITY_LIST extra.
     */
    ImageView sakums, nakam;
    /**
     * Score images that the drag listener shows or hides according to punkti.
     */
    ImageView vienaz, divasz, trisz, cetrasz, piecasz, nevienaz;
    /**
     * smaids flashes for half a second on a correct drop, button21 flashes on a wrong one, and
     * button24 restarts the round.
     */
    ImageView smaids, button24, button21;

    private Button button26;
    private Button button23;

    /**
     * Goes up once per correct drop and is never reset here; the round ends when it reaches
     * exactly 6, one for each answer slot.
     */
    private int correctMatches = 0;
    TextView AlertTextView;
    /**
     * Starts at the maximum of 6 and goes down by one on each wrong drop with no lower bound, so
     * it can become zero or negative.
     */
    private int punkti = 6;

    /**
     * Returns to FullscreenActivity and finishes this one, so Back does not come back to the
     * round.
     */
    public void openActivity_main() {
        Intent intent = new Intent(this, FullscreenActivity.class);
        startActivity(intent);
        finish();
    }

    public void openActivity_main1() {
        Intent intent = new Intent(this, vardu_spele31.class);
        startActivity(intent);
        finish();
    }

    /**
     * Restarts the round by relaunching this activity with its own intent, so the ACTIVITY_LIST
     * extra comes along unchanged. overridePendingTransition(0, 0) turns off the transition
     * animation, and finish() removes the old instance so fields such as punkti start fresh.
     */
    public void openActivity_main2() {
        startActivity(getIntent());
        overridePendingTransition(0, 0);
        finish();
    }

    /**
     * Kept as a field so the system UI listener and onWindowFocusChanged can both reapply the
     * immersive flags.
     */
    private View decorView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.vardu_spele30);
        // Called right after setContentView, so the ad setup can reach the views of this layout.
        AdManager.configureAds(this);
        decorView = getWindow().getDecorView();
        // With immersive sticky mode the bars can still become visible, for example after certain
        // system events. When the reported visibility equals SYSTEM_UI_FLAG_VISIBLE (0), the
        // full-screen flags are applied again straight away.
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

        // Score images are only looked up here; their starting visibility comes from the layout,
        // and the drag listener changes it later.
        vienaz = (ImageView) findViewById(R.id.vienaz);
        divasz = (ImageView) findViewById(R.id.divasz);
        trisz = (ImageView) findViewById(R.id.trisz);
        cetrasz = (ImageView) findViewById(R.id.cetrasz);
        piecasz = (ImageView) findViewById(R.id.piecasz);
        nevienaz = (ImageView) findViewById(R.id.nevienaz);

        nakam = (ImageView) findViewById(R.id.nakam);
        nakam.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Class<?> openThis;
                // Requires the launching intent to carry an ACTIVITY_LIST extra holding the
                // activity classes not yet played; each press removes one class and passes the
                // shorter list on.
                ArrayList<Class<?>> class_list = (ArrayList<Class<?>>) getIntent().getExtras().get("ACTIVITY_LIST");
                // An empty list means every activity in the sequence has been played, so the
                // player goes back to the main screen instead.
                if (class_list.size() == 0) {
                    openActivity_main();
                } else {
                    // nextInt(size) returns 0 to size-1, and the +1 moves that into 1 to size. For
                    // example, with 3 classes left, n is 1, 2 or 3.
                    int n = (new Random()).nextInt((class_list.size()) + 0) + 1;
                    // Each case k takes the class at index k-1 and removes it from the list. For
                    // example, n = 2 opens class_list.get(1), and the list passed on no longer
                    // holds that class, so it is not chosen again later in the sequence.
                    switch (n) {
                        case 1:
                            openThis = class_list.get(0);
                            class_list.remove(0);
                            break;
                        case 2:
                            openThis = class_list.get(1);
                            class_list.remove(1);
                            break;
                        case 3:
                            openThis = class_list.get(2);
                            class_list.remove(2);
                            break;
                        case 4:
                            openThis = class_list.get(3);
                            class_list.remove(3);
                            break;
                        case 5:
                            openThis = class_list.get(4);
                            class_list.remove(4);
                            break;
                        case 6:
                            openThis = class_list.get(5);
                            class_list.remove(5);
                            break;
                        case 7:
                            openThis = class_list.get(6);
                            class_list.remove(6);
                            break;
                        case 8:
                            openThis = class_list.get(7);
                            class_list.remove(7);
                            break;
                        case 9:
                            openThis = class_list.get(8);
                            class_list.remove(8);
                            break;
                        case 10:
                            openThis = class_list.get(9);
                            class_list.remove(9);
                            break;
                        case 11:
                            openThis = class_list.get(10);
                            class_list.remove(10);
                            break;
                        case 12:
                            openThis = class_list.get(11);
                            class_list.remove(11);
                            break;
                        case 13:
                            openThis = class_list.get(12);
                            class_list.remove(12);
                            break;
                        case 14:
                            openThis = class_list.get(13);
                            class_list.remove(13);
                            break;
                        case 15:
                            openThis = class_list.get(14);
                            class_list.remove(14);
                            break;
                        case 16:
                            openThis = class_list.get(15);
                            class_list.remove(15);
                            break;
                        case 17:
                            openThis = class_list.get(16);
                            class_list.remove(16);
                            break;
                        case 18:
                            openThis = class_list.get(17);
                            class_list.remove(17);
                            break;
                        case 19:
                            openThis = class_list.get(18);
                            class_list.remove(18);
                            break;
                        case 20:
                            openThis = class_list.get(19);
                            class_list.remove(19);
                            break;
                        case 21:
                            openThis = class_list.get(20);
                            class_list.remove(20);
                            break;
                        case 22:
                            openThis = class_list.get(21);
                            class_list.remove(21);
                            break;
                        case 23:
                            openThis = class_list.get(22);
                            class_list.remove(22);
                            break;
                        case 24:
                            openThis = class_list.get(23);
                            class_list.remove(23);
                            break;
                        case 25:
                            openThis = class_list.get(24);
                            class_list.remove(24);
                            break;
                        case 26:
                            openThis = class_list.get(25);
                            class_list.remove(25);
                            break;
                        case 27:
                            openThis = class_list.get(26);
                            class_list.remove(26);
                            break;
                        case 28:
                            openThis = class_list.get(27);
                            class_list.remove(27);
                            break;
                        case 29:
                            openThis = class_list.get(28);
                            class_list.remove(28);
                            break;
                        case 30:
                            openThis = class_list.get(29);
                            class_list.remove(29);
                            break;
                        case 31:
                            openThis = class_list.get(30);
                            class_list.remove(30);
                            break;
                        case 32:
                            openThis = class_list.get(31);
                            class_list.remove(31);
                            break;
                        case 33:
                            openThis = class_list.get(32);
                            class_list.remove(32);
                            break;
                        case 34:
                            openThis = class_list.get(33);
                            class_list.remove(33);
                            break;
                        case 35:
                            openThis = class_list.get(34);
                            class_list.remove(34);
                            break;
                        case 36:
                            openThis = class_list.get(35);
                            class_list.remove(35);
                            break;
                        case 37:
                            openThis = class_list.get(36);
                            class_list.remove(36);
                            break;
                        case 38:
                            openThis = class_list.get(37);
                            class_list.remove(37);
                            break;
                        case 39:
                            openThis = class_list.get(38);
                            class_list.remove(38);
                            break;
                        case 40:
                            openThis = class_list.get(39);
                            class_list.remove(39);
                            break;
                        case 41:
                            openThis = class_list.get(40);
                            class_list.remove(40);
                            break;
                        case 42:
                            openThis = class_list.get(41);
                            class_list.remove(41);
                            break;
                        case 43:
                            openThis = class_list.get(42);
                            class_list.remove(42);
                            break;
                        case 44:
                            openThis = class_list.get(43);
                            class_list.remove(43);
                            break;
                        case 45:
                            openThis = class_list.get(44);
                            class_list.remove(44);
                            break;
                        case 46:
                            openThis = class_list.get(45);
                            class_list.remove(45);
                            break;
                        case 47:
                            openThis = class_list.get(46);
                            class_list.remove(46);
                            break;
                        case 48:
                            openThis = class_list.get(47);
                            class_list.remove(47);
                            break;
                        case 49:
                            openThis = class_list.get(48);
                            class_list.remove(48);
                            break;
                        case 50:
                            openThis = class_list.get(49);
                            class_list.remove(49);
                            break;
                        case 51:
                            openThis = class_list.get(50);
                            class_list.remove(50);
                            break;
                        case 52:
                            openThis = class_list.get(51);
                            class_list.remove(51);
                            break;
                        case 53:
                            openThis = class_list.get(52);
                            class_list.remove(52);
                            break;
                        case 54:
                            openThis = class_list.get(53);
                            class_list.remove(53);
                            break;
                        case 55:
                            openThis = class_list.get(54);
                            class_list.remove(54);
                            break;
                        case 56:
                            openThis = class_list.get(55);
                            class_list.remove(55);
                            break;
                        case 57:
                            openThis = class_list.get(56);
                            class_list.remove(56);
                            break;
                        case 58:
                            openThis = class_list.get(57);
                            class_list.remove(57);
                            break;
                        case 59:
                            openThis = class_list.get(58);
                            class_list.remove(58);
                            break;
                        case 60:
                            openThis = class_list.get(59);
                            class_list.remove(59);
                            break;
                        default:
                            openThis = class_list.get(61);
                            class_list.remove(61);
                            break;
                    }

                    // The reduced list goes into the new intent so the next activity can repeat
                    // the same draw. This activity is not finished here, so it stays on the back
                    // stack.
                    Intent intent = new Intent(getBaseContext(), openThis);
                    intent.putExtra("ACTIVITY_LIST", class_list);
                    startActivity(intent);
                }
            }
        });

        //sākt šo vārdu spēli no jauna
        button24 = findViewById(R.id.button24);
        // Restarting reloads the layout, so all six letters and the score images return to their
        // starting state.
        button24.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                openActivity_main2();
            }
        });

        //Velk burtus uz laukuma
        option = findViewById(R.id.burts1);
        // Only the burts views get touch listeners, which start drags; only the atbilde slots get
        // drag listeners, which handle drops.
        choice1 = findViewById(R.id.atbilde1);
        choice2 = findViewById(R.id.atbilde2);
        choice3 = findViewById(R.id.atbilde3);
        choice4 = findViewById(R.id.atbilde4);
        choice5 = findViewById(R.id.atbilde5);
        choice6 = findViewById(R.id.atbilde6);

        // Each letter gets its own ChoiceTouchListener, and the touched view itself becomes the
        // dragged object.
        option.setOnTouchListener(new ChoiceTouchListener());

        // setOnDragListener keeps a single listener per view, so each later block that registers
        // again on the same six slots replaces the earlier listener. In the end each slot has
        // exactly one ChoiceDragListener.
        choice1.setOnDragListener(new ChoiceDragListener());
        choice2.setOnDragListener(new ChoiceDragListener());
        choice3.setOnDragListener(new ChoiceDragListener());
        choice4.setOnDragListener(new ChoiceDragListener());
        choice5.setOnDragListener(new ChoiceDragListener());
        choice6.setOnDragListener(new ChoiceDragListener());

        // option is reused for each letter in turn; after onCreate it refers to burts6, and the
        // listeners stay tied to their own views.
        option = findViewById(R.id.burts2);
        choice1 = findViewById(R.id.atbilde1);
        choice2 = findViewById(R.id.atbilde2);
        choice3 = findViewById(R.id.atbilde3);
        choice4 = findViewById(R.id.atbilde4);
        choice5 = findViewById(R.id.atbilde5);
        choice6 = findViewById(R.id.atbilde6);

        option.setOnTouchListener(new ChoiceTouchListener());

        // findViewById returns the same slot views each time, so the six choice fields end up
        // pointing at atbilde1–atbilde6 as before.
        option = findViewById(R.id.burts3);
        choice1 = findViewById(R.id.atbilde1);
        choice2 = findViewById(R.id.atbilde2);
        choice3 = findViewById(R.id.atbilde3);
        choice4 = findViewById(R.id.atbilde4);
        choice5 = findViewById(R.id.atbilde5);
        choice6 = findViewById(R.id.atbilde6);

        option.setOnTouchListener(new ChoiceTouchListener());

        choice1.setOnDragListener(new ChoiceDragListener());
        choice2.setOnDragListener(new ChoiceDragListener());
        choice3.setOnDragListener(new ChoiceDragListener());
        choice4.setOnDragListener(new ChoiceDragListener());
        choice5.setOnDragListener(new ChoiceDragListener());
        choice6.setOnDragListener(new ChoiceDragListener());

        option = findViewById(R.id.burts4);
        choice1 = findViewById(R.id.atbilde1);
        choice2 = findViewById(R.id.atbilde2);
        choice3 = findViewById(R.id.atbilde3);
        choice4 = findViewById(R.id.atbilde4);
        choice5 = findViewById(R.id.atbilde5);
        choice6 = findViewById(R.id.atbilde6);

        option.setOnTouchListener(new ChoiceTouchListener());

        choice1.setOnDragListener(new ChoiceDragListener());
        choice2.setOnDragListener(new ChoiceDragListener());
        choice3.setOnDragListener(new ChoiceDragListener());
        choice4.setOnDragListener(new ChoiceDragListener());
        choice5.setOnDragListener(new ChoiceDragListener());
        choice6.setOnDragListener(new ChoiceDragListener());

        option = findViewById(R.id.burts5);
        choice1 = findViewById(R.id.atbilde1);
        choice2 = findViewById(R.id.atbilde2);
        choice3 = findViewById(R.id.atbilde3);
        choice4 = findViewById(R.id.atbilde4);
        choice5 = findViewById(R.id.atbilde5);
        choice6 = findViewById(R.id.atbilde6);

        option.setOnTouchListener(new ChoiceTouchListener());

        choice1.setOnDragListener(new ChoiceDragListener());
        choice2.setOnDragListener(new ChoiceDragListener());
        choice3.setOnDragListener(new ChoiceDragListener());
        choice4.setOnDragListener(new ChoiceDragListener());
        choice5.setOnDragListener(new ChoiceDragListener());
        choice6.setOnDragListener(new ChoiceDragListener());

        option = findViewById(R.id.burts6);
        choice1 = findViewById(R.id.atbilde1);
        choice2 = findViewById(R.id.atbilde2);
        choice3 = findViewById(R.id.atbilde3);
        choice4 = findViewById(R.id.atbilde4);
        choice5 = findViewById(R.id.atbilde5);
        choice6 = findViewById(R.id.atbilde6);

        option.setOnTouchListener(new ChoiceTouchListener());

        choice1.setOnDragListener(new ChoiceDragListener());
        choice2.setOnDragListener(new ChoiceDragListener());
        choice3.setOnDragListener(new ChoiceDragListener());
        choice4.setOnDragListener(new ChoiceDragListener());
        choice5.setOnDragListener(new ChoiceDragListener());
        choice6.setOnDragListener(new ChoiceDragListener());
    }

    /**
     * Reapplies the immersive flags whenever the window regains focus, for example after a dialog
     * or the notification shade is closed, because those can bring the system bars back.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            decorView.setSystemUiVisibility(hideSystemBars());
        }
    }

    /**
     * Stores the final punkti under the key "vardu_spele30" in the private "MyPrefs" file. Called
     * only when the sixth correct drop happens, so a round that is left early saves nothing.
     */
    private void savePoints() {
        SharedPreferences sharedPreferences = getSharedPreferences("MyPrefs", MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();

        //seting the points
        editor.putInt("vardu_spele30" , punkti);
        // apply() writes to disk in the background and does not block the UI thread during the
        // drop event.
        editor.apply();
    }

    /**
     * Combines the flags for sticky immersive full screen: the layout runs under the status and
     * navigation bars, both bars are hidden, and a swipe shows them only for a short time.
     */
    private int hideSystemBars() {
        return View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY |
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION |
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION |
                View.SYSTEM_UI_FLAG_FULLSCREEN;
    }

    /**
     * Letter and slot fields; they are shared with onCreate and hold the last views that were
     * looked up.
     */
    private ImageView option;
    private ImageView choice1;
    private ImageView choice2;
    private ImageView choice3;
    private ImageView choice4;
    private ImageView choice5;
    private ImageView choice6;

    /**
     * Starts a drag as soon as a finger touches a letter, with no long press needed.
     */
    private final class ChoiceTouchListener implements View.OnTouchListener {

        public boolean onTouch(View view, MotionEvent motionEvent) {

            if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {

                // The clip carries empty text because the drop handler reads the dragged view from
                // the local state, not from the clip data.
                ClipData data = ClipData.newPlainText("", "");
                View.DragShadowBuilder shadowBuilder = new View.DragShadowBuilder(view);
                // Passing the view as local state lets ACTION_DROP get back the exact letter and
                // read its tag and drawable. Local state is only available within this same
                // activity.
                view.startDrag(data, shadowBuilder, view, 0);

                return true;
            } else {
                // Other touch actions return false, so later moves and lifts for that gesture are
                // not consumed here.
                return false;
            }
        }
    }

    /**
     * Handles drag events for one answer slot and holds all the scoring rules: comparing tags,
     * counting correct drops, taking points away and switching score images.
     */
    private class ChoiceDragListener implements View.OnDragListener {

        public boolean onDrag(View v, DragEvent event) {
            // The views are looked up again on every event, so the listener always uses the
            // current layout's smaids, button21 and button24.
            smaids = findViewById(R.id.smaids);
            button21 = findViewById(R.id.button21);
            button24 = findViewById(R.id.button24);

            switch (event.getAction()) {
                // ACTION_DRAG_STARTED reaches every slot listener, so all six hide any feedback
                // image still showing from the previous drop.
                case DragEvent.ACTION_DRAG_STARTED:
                    smaids.setVisibility(View.INVISIBLE);
                    button21.setVisibility(View.INVISIBLE);
                    break;

                case DragEvent.ACTION_DRAG_ENTERED:
                    break;

                case DragEvent.ACTION_DRAG_EXITED:

                    break;

                case DragEvent.ACTION_DROP:

                    // The local state is the letter view given to startDrag in
                    // ChoiceTouchListener.
                    View view = (View) event.getLocalState();
                    // The letter is hidden at once; it becomes visible again only in the
                    // wrong-match branch, so a correctly placed letter stays hidden.
                    view.setVisibility(View.INVISIBLE);

                    ImageView dropTarget = (ImageView) v;
                    ImageView dragSource = (ImageView) view;

                    // Tags come from the layout and are cast to String. A matching pair has equal
                    // tag text, for example a letter and a slot that both carry the same tag.
                    String dropTargetId = (String) dropTarget.getTag();
                    String dragSourceId = (String) dragSource.getTag();

                    // If the slot has no tag, the drop is always wrong. Calling equals on the slot
                    // tag means a letter without a tag simply fails the comparison.
                    if (dropTargetId != null && dropTargetId.equals(dragSourceId)) {
                        smaids.setVisibility(View.VISIBLE);
                        // Shows smaids for 500 ms; with the interval equal to the duration, onTick
                        // has nothing to do and only onFinish hides the image.
                        new CountDownTimer(500, 500) {

                            public void onTick(long millisUntilFinished) {
                            }

                            public void onFinish() {
                                smaids.setVisibility(View.INVISIBLE);
                            }
                        }.start();

                        // The slot shows the letter's picture in place of the hidden original, so
                        // the word fills in on screen.
                        dropTarget.setImageDrawable(dragSource.getDrawable());
                        // Each correct drop counts toward completion.
                        correctMatches++;

                        // Checked with == right after the increment, so the end-of-round block
                        // runs once, on the sixth correct drop.
                        if (correctMatches == 6) {
                            savePoints();
                            // Shows the score images that match the final points. For example,
                            // finishing with 3 points makes trisz visible.
                            switch (punkti) {
                                case 1:
                                vienaz.setVisibility(View.VISIBLE);
                                break;
                                case 2:
                                    divasz.setVisibility(View.VISIBLE);
                                    break;
                                case 3:
                                    trisz.setVisibility(View.VISIBLE);
                                    break;
                                case 4:
                                    cetrasz.setVisibility(View.VISIBLE);
                                    break;
                                case 5:
                                    piecasz.setVisibility(View.VISIBLE);
                                    nevienaz.setVisibility(View.INVISIBLE);
                                    break;
                                case 6:
                                    piecasz.setVisibility(View.VISIBLE);
                                    nevienaz.setVisibility(View.INVISIBLE);
                                    break;
                                default:
                                    nevienaz.setVisibility(View.VISIBLE);
                                    break;

                            }
                        }

                    } else {

                        // A wrong drop sends the letter back into view at its old place so the
                        // player can try again, and button21 flashes for 500 ms.
                        view.setVisibility(View.VISIBLE);
                        button21.setVisibility(View.VISIBLE);
                        new CountDownTimer(500, 500) {

                            public void onTick(long millisUntilFinished) {
                            }

                            public void onFinish() {
                                button21.setVisibility(View.INVISIBLE);
                            }
                        }.start();


                        // Each wrong drop costs one point. For example, starting from 6, two
                        // mistakes leave punkti at 4.
                        punkti = punkti - 1;
                        // The switch uses the new value to hide score images. For example, punkti
                        // 4 hides cetrasz and piecasz. Values 5 and 6 hide the same pair, and 0 or
                        // below falls through to the default.
                        switch (punkti) {
                            case 1:
                                vienaz.setVisibility(View.INVISIBLE);
                                divasz.setVisibility(View.INVISIBLE);
                                break;
                            case 2:
                                divasz.setVisibility(View.INVISIBLE);
                                trisz.setVisibility(View.INVISIBLE);
                                break;
                            case 3:
                                trisz.setVisibility(View.INVISIBLE);
                                cetrasz.setVisibility(View.INVISIBLE);
                                break;
                            case 4:
                                cetrasz.setVisibility(View.INVISIBLE);
                                piecasz.setVisibility(View.INVISIBLE);
                                break;
                            case 5:
                                piecasz.setVisibility(View.INVISIBLE);
                                cetrasz.setVisibility(View.INVISIBLE);
                                break;
                            case 6:
                                piecasz.setVisibility(View.INVISIBLE);
                                cetrasz.setVisibility(View.INVISIBLE);
                                break;
                            // Reached when punkti is 0 or negative, that is after six or more
                            // mistakes; it hides nevienaz and vienaz.
                            default:
                                nevienaz.setVisibility(View.INVISIBLE);
                                vienaz.setVisibility(View.INVISIBLE);
                                break;

                        }
                    }
                    break;

                case DragEvent.ACTION_DRAG_ENDED:

                default:
                    break;
            }

            // Returning true for every event, including ACTION_DRAG_STARTED, keeps this slot
            // listening for the rest of each drag, which it needs in order to receive ACTION_DROP.
            return true;
        }
    }
}
