/*
 * Runs one round of a drag-and-drop matching game in which four draggable images (burts1 to
 * burts4) are dropped onto four targets (atbilde1 to atbilde4), and a drop counts as a match when
 * the two tags are equal strings. ChoiceTouchListener starts a drag on touch, and
 * ChoiceDragListener judges each drop against the shared fields punkti and correctMatches,
 * updating the row of score images. After the fourth match the score is saved and the matching
 * result image is shown. The nakam button moves on to a random unvisited screen taken from the
 * ACTIVITY_LIST extra, and sakums returns to FullscreenActivity.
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
 * Drag handling and navigation both rely on views bound in onCreate, so onCreate must run before
 * any listener fires.
 */
public class vardu_spele55 extends AppCompatActivity {
    private Button button23;
    private Button button26;
    ImageView button21;
    ImageView smaids;
    ImageView button24;
    ImageView nakam;
    private ImageView option;
    private ImageView choice1;
    private ImageView choice2;
    private ImageView choice3;
    private ImageView choice4;
    ImageView sakums;
    TextView AlertTextView;
    ImageView nevienaz;
    ImageView vienaz;
    ImageView divasz;
    ImageView piecasz;
    ImageView cetrasz;
    ImageView trisz;

    private View decorView;

    /**
     * Score for the round: starts at 4 and loses one per wrong drop; it has no lower bound, so it
     * can go below zero.
     */
    private int punkti = 4;
    /**
     * Counts correct drops; the round ends when it reaches exactly 4, one per target.
     */
    private int correctMatches = 0;

    /**
     * Leaves the game for FullscreenActivity; finish() removes this screen from the back stack, so
     * Back does not return here.
     */
    public void openActivity_main() {
        Intent intent = new Intent(this, FullscreenActivity.class);
        startActivity(intent);
        finish();
    }
    /**
     * Opens vardu_spele56 and finishes this screen, in the same pattern as openActivity_main.
     */
    public void openActivity_main1() {
        Intent intent = new Intent(this, vardu_spele56.class);
        startActivity(intent);
        finish();
    }

    /**
     * Restarts this same screen with transitions suppressed by overridePendingTransition(0, 0), so
     * it reads as an in-place reset. startActivity runs before finish(). The new intent copies
     * the extras of getIntent(), so it carries ACTIVITY_LIST forward.
     */
    public void openActivity_main2() {
        Intent intent = new Intent(this, vardu_spele55.class);
        intent.putExtras(getIntent());
        startActivity(intent);
        overridePendingTransition(0, 0);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.vardu_spele55);
        AdManager.configureAds(this); // Konfigurē reklāmas

        // Paslēpt sistēmas joslas
        decorView = getWindow().getDecorView();
        // In immersive mode a user swipe can bring the bars back; when the flags report them
        // visible again, this listener hides them at once.
        decorView.setOnSystemUiVisibilityChangeListener(visibility -> {
            if (visibility == View.SYSTEM_UI_FLAG_VISIBLE) {
                decorView.setSystemUiVisibility(hideSystemBars());
            }
        });

        // sakums gives a way out of the game at any time, with no score saved.
        sakums = (ImageView) findViewById(R.id.sakums);
        sakums.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openActivity_main();
            }
        });

        vienaz = (ImageView) findViewById(R.id.vienaz);
        divasz = (ImageView) findViewById(R.id.divasz);
        trisz = (ImageView) findViewById(R.id.trisz);
        cetrasz = (ImageView) findViewById(R.id.cetrasz);
        piecasz = (ImageView) findViewById(R.id.piecasz);
        nevienaz = (ImageView) findViewById(R.id.nevienaz);
        nakam = (ImageView) findViewById(R.id.nakam);
        // Each screen removes its own pick from the list before passing it on, so the visit order
        // is random and no screen repeats until the list is empty.
        nakam.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) { // klikšķinot tiek noticis nejauša tēmas atbilstošā intenta
                //uzsaukšana
                ArrayList<Class> mList = new ArrayList<>();
                Intent intent = getIntent();
                // Reads the list of screens not yet visited; the list arrives as a Serializable
                // extra, so this screen works on its own copy.
                mList = (ArrayList<Class>) intent.getExtras().get("ACTIVITY_LIST");
                // An empty list means every screen has been visited, so control returns to the
                // main screen.
                if (mList.size() == 0) {
                    openActivity_main();
                } else {
                    // n runs from 1 to size inclusive, and case n takes index n - 1; for example,
                    // with 3 screens left, nextInt(3) returning 1 gives n = 2, so index 1 is
                    // launched and the two other screens are passed on.
                    final int n = new Random().nextInt(mList.size())+1;
                    Class next_activity;
                    // Each case reads index n - 1 first and then removes it, so the launched
                    // screen is absent from the list handed forward.
                    switch (n) {
                        case 1:
                            next_activity = mList.get(0);
                            mList.remove(0);
                            break;
                        case 2:
                            next_activity = mList.get(1);
                            mList.remove(1);
                            break;
                        case 3:
                            next_activity = mList.get(2);
                            mList.remove(2);
                            break;
                        case 4:
                            next_activity = mList.get(3);
                            mList.remove(3);
                            break;
                        case 5:
                            next_activity = mList.get(4);
                            mList.remove(4);
                            break;
                        case 6:
                            next_activity = mList.get(5);
                            mList.remove(5);
                            break;
                        case 7:
                            next_activity = mList.get(6);
                            mList.remove(6);
                            break;
                        case 8:
                            next_activity = mList.get(7);
                            mList.remove(7);
                            break;
                        case 9:
                            next_activity = mList.get(8);
                            mList.remove(8);
                            break;
                        case 10:
                            next_activity = mList.get(9);
                            mList.remove(9);
                            break;
                        case 11:
                            next_activity = mList.get(10);
                            mList.remove(10);
                            break;
                        case 12:
                            next_activity = mList.get(11);
                            mList.remove(11);
                            break;
                        case 13:
                            next_activity = mList.get(12);
                            mList.remove(12);
                            break;
                        case 14:
                            next_activity = mList.get(13);
                            mList.remove(13);
                            break;
                        case 15:
                            next_activity = mList.get(14);
                            mList.remove(14);
                            break;
                        case 16:
                            next_activity = mList.get(15);
                            mList.remove(15);
                            break;
                        case 17:
                            next_activity = mList.get(16);
                            mList.remove(16);
                            break;
                        case 18:
                            next_activity = mList.get(17);
                            mList.remove(17);
                            break;
                        case 19:
                            next_activity = mList.get(18);
                            mList.remove(18);
                            break;
                        case 20:
                            next_activity = mList.get(19);
                            mList.remove(19);
                            break;
                        case 21:
                            next_activity = mList.get(20);
                            mList.remove(20);
                            break;
                        case 22:
                            next_activity = mList.get(21);
                            mList.remove(21);
                            break;
                        case 23:
                            next_activity = mList.get(22);
                            mList.remove(22);
                            break;
                        case 24:
                            next_activity = mList.get(23);
                            mList.remove(23);
                            break;
                        case 25:
                            next_activity = mList.get(24);
                            mList.remove(24);
                            break;
                        case 26:
                            next_activity = mList.get(25);
                            mList.remove(25);
                            break;
                        case 27:
                            next_activity = mList.get(26);
                            mList.remove(26);
                            break;
                        case 28:
                            next_activity = mList.get(27);
                            mList.remove(27);
                            break;
                        case 29:
                            next_activity = mList.get(28);
                            mList.remove(28);
                            break;
                        case 30:
                            next_activity = mList.get(29);
                            mList.remove(29);
                            break;
                        case 31:
                            next_activity = mList.get(30);
                            mList.remove(30);
                            break;
                        case 32:
                            next_activity = mList.get(31);
                            mList.remove(31);
                            break;
                        case 33:
                            next_activity = mList.get(32);
                            mList.remove(32);
                            break;
                        case 34:
                            next_activity = mList.get(33);
                            mList.remove(33);
                            break;
                        case 35:
                            next_activity = mList.get(34);
                            mList.remove(34);
                            break;
                        case 36:
                            next_activity = mList.get(35);
                            mList.remove(35);
                            break;
                        case 37:
                            next_activity = mList.get(36);
                            mList.remove(36);
                            break;
                        case 38:
                            next_activity = mList.get(37);
                            mList.remove(37);
                            break;
                        case 39:
                            next_activity = mList.get(38);
                            mList.remove(38);
                            break;
                        case 40:
                            next_activity = mList.get(39);
                            mList.remove(39);
                            break;
                        case 41:
                            next_activity = mList.get(40);
                            mList.remove(40);
                            break;
                        case 42:
                            next_activity = mList.get(41);
                            mList.remove(41);
                            break;
                        case 43:
                            next_activity = mList.get(42);
                            mList.remove(42);
                            break;
                        case 44:
                            next_activity = mList.get(43);
                            mList.remove(43);
                            break;
                        case 45:
                            next_activity = mList.get(44);
                            mList.remove(44);
                            break;
                        case 46:
                            next_activity = mList.get(45);
                            mList.remove(45);
                            break;
                        case 47:
                            next_activity = mList.get(46);
                            mList.remove(46);
                            break;
                        case 48:
                            next_activity = mList.get(47);
                            mList.remove(47);
                            break;
                        case 49:
                            next_activity = mList.get(48);
                            mList.remove(48);
                            break;
                        case 50:
                            next_activity = mList.get(49);
                            mList.remove(49);
                            break;
                        case 51:
                            next_activity = mList.get(50);
                            mList.remove(50);
                            break;
                        case 52:
                            next_activity = mList.get(51);
                            mList.remove(51);
                            break;
                        case 53:
                            next_activity = mList.get(52);
                            mList.remove(52);
                            break;
                        case 54:
                            next_activity = mList.get(53);
                            mList.remove(53);
                            break;
                        case 55:
                            next_activity = mList.get(54);
                            mList.remove(54);
                            break;
                        case 56:
                            next_activity = mList.get(55);
                            mList.remove(55);
                            break;
                        case 57:
                            next_activity = mList.get(56);
                            mList.remove(56);
                            break;
                        case 58:
                            next_activity = mList.get(57);
                            mList.remove(57);
                            break;
                        case 59:
                            next_activity = mList.get(58);
                            mList.remove(58);
                            break;
                        case 60:
                            next_activity = mList.get(59);
                            mList.remove(59);
                            break;
                        default:
                            next_activity = mList.get(61);
                            mList.remove(61);
                            break;
                    }
                    // startActivity is called without finish(), so this screen stays in the back
                    // stack below the next one.
                    Intent intent1 = new Intent(getBaseContext(), next_activity);
                    // Passing the shortened list along is what keeps the chain of screens going;
                    // the next screen repeats this same pick-and-remove step.
                    intent1.putExtra("ACTIVITY_LIST", mList);
                    startActivity(intent1);
                }



            }
        });
        // button24 restarts the round through openActivity_main2, which resets punkti,
        // correctMatches and every view to their starting state.
        button24 = (ImageView) findViewById(R.id.button24);
        button24.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openActivity_main2();
            }
        });


        // burtu vilkšanas un atbilžu nomešanas klausītāji

        option = (ImageView) findViewById(R.id.burts1);
        choice1 = (ImageView) findViewById(R.id.atbilde1);
        choice2 = (ImageView) findViewById(R.id.atbilde2);
        choice3 = (ImageView) findViewById(R.id.atbilde3);
        choice4 = (ImageView) findViewById(R.id.atbilde4);


        // Each burts view gets its own touch listener, and that listener passes the touched view
        // into the drag, so the drop handler knows which image was moved.
        option.setOnTouchListener(new ChoiceTouchListener());
        choice1.setOnDragListener(new ChoiceDragListener());
        choice2.setOnDragListener(new ChoiceDragListener());
        choice3.setOnDragListener(new ChoiceDragListener());
        choice4.setOnDragListener(new ChoiceDragListener());

        // setOnDragListener replaces any earlier listener on a view, so re-registering the atbilde
        // targets below still leaves each target with exactly one ChoiceDragListener.
        option = (ImageView) findViewById(R.id.burts2);
        choice1 = (ImageView) findViewById(R.id.atbilde1);
        choice2 = (ImageView) findViewById(R.id.atbilde2);
        choice3 = (ImageView) findViewById(R.id.atbilde3);
        choice4 = (ImageView) findViewById(R.id.atbilde4);


        option.setOnTouchListener(new ChoiceTouchListener());


        option = (ImageView) findViewById(R.id.burts3);
        choice1 = (ImageView) findViewById(R.id.atbilde1);
        choice2 = (ImageView) findViewById(R.id.atbilde2);
        choice3 = (ImageView) findViewById(R.id.atbilde3);
        choice4 = (ImageView) findViewById(R.id.atbilde4);


        option.setOnTouchListener(new ChoiceTouchListener());
        choice1.setOnDragListener(new ChoiceDragListener());
        choice2.setOnDragListener(new ChoiceDragListener());
        choice3.setOnDragListener(new ChoiceDragListener());
        choice4.setOnDragListener(new ChoiceDragListener());

        option = (ImageView) findViewById(R.id.burts4);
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
     * Regaining focus, for example after a dialog or returning from another app, resets the UI
     * flags, so the bars are hidden again here.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) { // Atgūstot fokusu - paslēpt sistēmas enkurus
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            decorView.setSystemUiVisibility(hideSystemBars());
        }
    }

    /**
     * Stores the final score under this screen's own key in the private "MyPrefs" file; apply()
     * writes in the background, so the call returns before the value reaches disk.
     */
    private void savePoints() {
        SharedPreferences sharedPreferences = getSharedPreferences("MyPrefs", MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt("vardu_spele55", punkti);
        editor.apply();
    }

    /**
     * IMMERSIVE_STICKY lets a swipe reveal the bars only briefly, and the LAYOUT flags keep the
     * content laid out full screen so it does not shift when the bars appear or hide.
     */
    private int hideSystemBars() { //sistēmas enkuru paslēpšana
        return View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_FULLSCREEN;
    }

    /**
     * Turns a press on a burts image into a system drag, with the image itself as the drag shadow.
     */
    private final class ChoiceTouchListener implements View.OnTouchListener { //Klase, kas nodarbojas ar burtu izkārtošanu
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            // Only ACTION_DOWN starts a drag; returning true claims the touch, while every other
            // action returns false and is left to the view.
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                ClipData data = ClipData.newPlainText("", "");
                View.DragShadowBuilder shadowBuilder = new View.DragShadowBuilder(v);
                // The ClipData is empty because nothing is read from it; the third argument, the
                // view itself, becomes the local state that ACTION_DROP reads back with
                // getLocalState().
                v.startDrag(data, shadowBuilder, v, 0);
                return true;
            } else {
                return false;
            }
        }
    }

    /**
     * One instance sits on each atbilde target; all instances share punkti and correctMatches
     * through the activity, so the score counts every target together.
     */
    private class ChoiceDragListener implements View.OnDragListener { //Klase, kas nodarbojas ar burtu vilkšanu
        // un pievienošanu pie atbilstošiem vārdiem
        @Override
        public boolean onDrag(View v, DragEvent event) {
            // The feedback views are looked up again on each drag event and stored in activity
            // fields, so they are set before the DROP and DRAG_STARTED cases use them.
            smaids = (ImageView) findViewById(R.id.smaids);
            button21 = (ImageView) findViewById(R.id.button21);
            button24 = (ImageView) findViewById(R.id.button24);

            switch (event.getAction()) {
                case DragEvent.ACTION_DRAG_ENTERED:
                    break;
                case DragEvent.ACTION_DRAG_EXITED:
                    break;
                case DragEvent.ACTION_DROP:
                    // The local state is the burts ImageView passed to startDrag in
                    // ChoiceTouchListener, so both casts below hold for drags started there.
                    View view = (View) event.getLocalState();
                    // The dragged image is hidden first; a correct drop leaves it hidden because
                    // its picture moves onto the target, and a wrong drop shows it again.
                    view.setVisibility(View.INVISIBLE);
                    ImageView dropTarget = (ImageView) v;
                    ImageView dropped = (ImageView) view;
                    // Both tags are read as Strings; a target with no tag never matches, and
                    // equals() handles a dropped image whose tag is null.
                    String targetValue = (String) dropTarget.getTag();
                    String droppedValue = (String) dropped.getTag();

                    if (targetValue != null && targetValue.equals(droppedValue)) {
                        smaids.setVisibility(View.VISIBLE);
                        // A 500 ms timer with a 500 ms interval acts as a one-shot delay: onTick
                        // does nothing, and onFinish hides the smiley after half a second.
                        new CountDownTimer(500, 500) {
                            public void onTick(long millisUntilFinished) {
                            }
                            public void onFinish() {
                                smaids.setVisibility(View.INVISIBLE);
                            }
                        }.start();
                        // The target takes the dropped picture, so it shows the letter in place of
                        // the empty slot.
                        dropTarget.setImageDrawable(dropped.getDrawable());

                        correctMatches ++;

                        // On the fourth correct drop the score is saved first, then one result
                        // image is chosen by punkti: 4 shows piecasz, 3 cetrasz, 2 trisz, 1
                        // divasz, and 0 or less nevienaz.
                        if (correctMatches == 4) {
                            savePoints();
                            switch (punkti) {
                                case 4:
                                    piecasz.setVisibility(View.VISIBLE);
                                    break;
                                case 3:
                                    cetrasz.setVisibility(View.VISIBLE);
                                    break;
                                case 2:
                                    trisz.setVisibility(View.VISIBLE);
                                    break;
                                case 1:
                                    divasz.setVisibility(View.VISIBLE);
                                    break;
                                default:
                                    nevienaz.setVisibility(View.VISIBLE);
                                    break;
                            }
                        }

                    } else {
                        // Showing the dragged image again returns it to where it started so it can
                        // be tried once more; button21 flashes for 500 ms in the same way as the
                        // smiley.
                        view.setVisibility(View.VISIBLE);
                        button21.setVisibility(View.VISIBLE);
                        new CountDownTimer(500, 500) {
                            public void onTick(long millisUntilFinished) {
                            }
                            public void onFinish() {
                                button21.setVisibility(View.INVISIBLE);
                            }
                        }.start();

                        // Each miss costs one point, and the switch below hides the score images
                        // for the new value; for example, a first miss takes punkti from 4 to 3
                        // and hides cetrasz and trisz.
                        punkti -= 1;
                        // Misses past the fourth take punkti to 0, -1 and below, and all of these
                        // fall into default, which hides vienaz and nevienaz again.
                        switch (punkti) {

                            case 4:
                                piecasz.setVisibility(View.INVISIBLE);
                                cetrasz.setVisibility(View.INVISIBLE);
                                break;
                            case 3:
                                cetrasz.setVisibility(View.INVISIBLE);
                                trisz.setVisibility(View.INVISIBLE);
                                break;
                            case 2:
                                trisz.setVisibility(View.INVISIBLE);
                                divasz.setVisibility(View.INVISIBLE);
                                break;
                            case 1:
                                divasz.setVisibility(View.INVISIBLE);
                                vienaz.setVisibility(View.INVISIBLE);
                                break;
                            default:
                                vienaz.setVisibility(View.INVISIBLE);
                                nevienaz.setVisibility(View.INVISIBLE);
                                break;
                        }
                    }
                    break;
                // Every target gets DRAG_STARTED when any drag begins, so this clears leftover
                // smiley or error feedback; the case then falls through to default's break.
                case DragEvent.ACTION_DRAG_STARTED:
                    smaids.setVisibility(View.INVISIBLE);
                    button21.setVisibility(View.INVISIBLE);
                default:
                    break;
            }
            // Returning true for every event, DRAG_STARTED included, registers the view for the
            // rest of the drag, and without it the target would receive no ACTION_DROP.
            return true;
        }
    }
}
