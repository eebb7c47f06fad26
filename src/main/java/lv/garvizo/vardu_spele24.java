/*
 * Runs one drag-and-drop matching exercise: six draggable images (burts1 to burts6) are dropped
 * onto six target images (atbilde1 to atbilde6), and a drop is correct when the target's tag
 * string equals the dragged view's tag. A score starts at 6, and each wrong drop lowers it and
 * hides rating images. The sixth correct drop plays a sound, saves the score to SharedPreferences
 * and shows a rating image picked by that score. Navigation buttons go back to FullscreenActivity,
 * restart this screen with the same extras, or start a random activity taken from the
 * ACTIVITY_LIST extra and pass on the shortened list. Fullscreen immersive flags are reapplied on
 * focus and whenever the system bars reappear, and a single MediaPlayer field is recreated on
 * demand and released in onStop.
 */
package lv.garvizo;

import android.content.ClipData;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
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
 * The activity holds all game state in its fields, so restarting the screen through
 * openActivity_main2 is what resets the score and the match count to their starting values.
 */
public class vardu_spele24 extends AppCompatActivity {

    TextView AlertTextView;
    /**
     * Feedback image shown for 500 ms after a correct drop; ChoiceDragListener looks it up again
     * on every drag event before using it.
     */
    ImageView smaids;
    /**
     * Feedback image shown for 500 ms after a wrong drop, hidden again when a new drag starts.
     */
    ImageView button21;
    private Button button23;
    ImageView button24;
    private Button button26;
    /**
     * Kept as a field because both the visibility listener and onWindowFocusChanged must reapply
     * the immersive flags to this same view.
     */
    private View decorView;
    /**
     * Can be null after releaseMediaPlayer runs in onStop; playSound checks for that and creates a
     * new player before starting.
     */
    private MediaPlayer mediaPlayer;

    /**
     * Counts correct drops; the completion branch runs only when it reaches exactly 6, one for
     * each draggable image.
     */
    private int correctMatches = 0;

    ImageView nakam;
    ImageView sakums;

    ImageView skana;


    /**
     * Finishing after the start removes this screen from the back stack, so Back from the main
     * screen does not return to a half-played exercise.
     */
    public void openActivity_main()
    {
        Intent intent = new Intent(this,FullscreenActivity.class);
        startActivity(intent);
        finish();
    }

    /**
     * Starts vardu_spele25 with a fresh Intent, so no extras from this screen, including
     * ACTIVITY_LIST, are carried over.
     */
    public void openActivity_main1()
    {
        Intent intent = new Intent(this,vardu_spele25.class);
        startActivity(intent);
        finish();
    }

    /**
     * Restarts this same screen; copying the current extras keeps ACTIVITY_LIST so the next button
     * still works in the new instance, and the zero transition animations make the restart look
     * like an in-place reset.
     */
    public void openActivity_main2()
    {
        Intent intent = new Intent(this,vardu_spele24.class);
        intent.putExtras(getIntent());
        startActivity(intent);
        overridePendingTransition(0, 0);
        finish();
    }

    /**
     * Score starting at 6; each wrong drop decrements it with no lower bound, so it can go to zero
     * or below, and savePoints stores whatever value it has at completion.
     */
    private int punkti = 6;
    /**
     * Rating images; the switches on punkti in ChoiceDragListener show or hide them to reflect the
     * current score.
     */
    ImageView vienaz;
    ImageView divasz;
    ImageView trisz;
    ImageView cetrasz;
    ImageView piecasz;
    ImageView nevienaz;

    /**
     * option is reassigned to each draggable image in turn during onCreate, and the choice fields
     * are reassigned to the same six target views each time.
     */
    private ImageView option, choice1, choice2, choice3, choice4, choice5, choice6;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Every view ID looked up below must exist in this layout, otherwise findViewById returns
        // null and the following listener setup throws.
        setContentView(R.layout.vardu_spele24);

        // Configure ads
        AdManager.configureAds(this);

        // Stored before the listener below is registered, since the listener body reads this field
        // when it fires.
        decorView = getWindow().getDecorView();

        // Set a system UI visibility change listener.
        decorView.setOnSystemUiVisibilityChangeListener(new View.OnSystemUiVisibilityChangeListener() {
            @Override
            public void onSystemUiVisibilityChange(int visibility) {
                // Reapply immersive mode whenever it's interrupted.
                if (visibility == View.SYSTEM_UI_FLAG_VISIBLE) {
                    decorView.setSystemUiVisibility(hideSystemBars());
                }
            }
        });
        sakums = (ImageView) findViewById(R.id.sakums);
        sakums.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openActivity_main();
            }
        });


        // Created up front so the sound button works at once; playSound may later release this
        // instance and replace it.
        mediaPlayer = MediaPlayer.create(this, R.raw.bungas);
        vienaz = findViewById(R.id.vienaz);
        divasz = findViewById(R.id.divasz);
        trisz = findViewById(R.id.trisz);
        cetrasz = findViewById(R.id.cetrasz);
        piecasz = findViewById(R.id.piecasz);
        nevienaz = findViewById(R.id.nevienaz);


        skana = (ImageView) findViewById(R.id.button_sound);
        // Each press goes through playSound, which always starts playback from the beginning,
        // whether or not the sound was already playing.
        skana.setOnClickListener(view -> playSound());


        nakam = (ImageView) findViewById(R.id.nakam);
        nakam.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The empty list is immediately replaced by the ACTIVITY_LIST extra, so this
                // screen must be started with extras containing that key; the value is cast
                // unchecked to an ArrayList of classes.
                ArrayList<Class> activityList = new ArrayList<>();
                activityList = (ArrayList<Class>)getIntent().getExtras().get("ACTIVITY_LIST");

                // An empty list means every activity in the sequence has already been used, so
                // control returns to the main screen.
                if (activityList.size() == 0) {
                    openActivity_main();
                } else {
                    Random rand = new Random();
                    // num falls in 1..size, and case k picks and removes index k-1, so the list
                    // passed on is one shorter; for example with 3 entries num is 1 to 3, and num
                    // 2 starts the entry at index 1 and forwards the other two.
                    int num = rand.nextInt(activityList.size())+1;
                    Class switch_it;
                    switch(num) {
                        // Cases 1 to 60 each map num directly to index num-1, so with this switch
                        // a list of up to 60 entries is picked from uniformly.
                        case 1:
                            switch_it = (Class) activityList.get(0);
                            activityList.remove(0);
                            break;
                        case 2:
                            switch_it = (Class) activityList.get(1);
                            activityList.remove(1);
                            break;
                        case 3:
                            switch_it = (Class) activityList.get(2);
                            activityList.remove(2);
                            break;
                        case 4:
                            switch_it = (Class) activityList.get(3);
                            activityList.remove(3);
                            break;
                        case 5:
                            switch_it = (Class) activityList.get(4);
                            activityList.remove(4);
                            break;
                        case 6:
                            switch_it = (Class) activityList.get(5);
                            activityList.remove(5);
                            break;
                        case 7:
                            switch_it = (Class) activityList.get(6);
                            activityList.remove(6);
                            break;
                        case 8:
                            switch_it = (Class) activityList.get(7);
                            activityList.remove(7);
                            break;
                        case 9:
                            switch_it = (Class) activityList.get(8);
                            activityList.remove(8);
                            break;
                        case 10:
                            switch_it = (Class) activityList.get(9);
                            activityList.remove(9);
                            break;
                        case 11:
                            switch_it = (Class) activityList.get(10);
                            activityList.remove(10);
                            break;
                        case 12:
                            switch_it = (Class) activityList.get(11);
                            activityList.remove(11);
                            break;
                        case 13:
                            switch_it = (Class) activityList.get(12);
                            activityList.remove(12);
                            break;
                        case 14:
                            switch_it = (Class) activityList.get(13);
                            activityList.remove(13);
                            break;
                        case 15:
                            switch_it = (Class) activityList.get(14);
                            activityList.remove(14);
                            break;
                        case 16:
                            switch_it = (Class) activityList.get(15);
                            activityList.remove(15);
                            break;
                        case 17:
                            switch_it = (Class) activityList.get(16);
                            activityList.remove(16);
                            break;
                        case 18:
                            switch_it = (Class) activityList.get(17);
                            activityList.remove(17);
                            break;
                        case 19:
                            switch_it = (Class) activityList.get(18);
                            activityList.remove(18);
                            break;
                        case 20:
                            switch_it = (Class) activityList.get(19);
                            activityList.remove(19);
                            break;
                        case 21:
                            switch_it = (Class) activityList.get(20);
                            activityList.remove(20);
                            break;
                        case 22:
                            switch_it = (Class) activityList.get(21);
                            activityList.remove(21);
                            break;
                        case 23:
                            switch_it = (Class) activityList.get(22);
                            activityList.remove(22);
                            break;
                        case 24:
                            switch_it = (Class) activityList.get(23);
                            activityList.remove(23);
                            break;
                        case 25:
                            switch_it = (Class) activityList.get(24);
                            activityList.remove(24);
                            break;
                        case 26:
                            switch_it = (Class) activityList.get(25);
                            activityList.remove(25);
                            break;
                        case 27:
                            switch_it = (Class) activityList.get(26);
                            activityList.remove(26);
                            break;
                        case 28:
                            switch_it = (Class) activityList.get(27);
                            activityList.remove(27);
                            break;
                        case 29:
                            switch_it = (Class) activityList.get(28);
                            activityList.remove(28);
                            break;
                        case 30:
                            switch_it = (Class) activityList.get(29);
                            activityList.remove(29);
                            break;
                        case 31:
                            switch_it = (Class) activityList.get(30);
                            activityList.remove(30);
                            break;
                        case 32:
                            switch_it = (Class) activityList.get(31);
                            activityList.remove(31);
                            break;
                        case 33:
                            switch_it = (Class) activityList.get(32);
                            activityList.remove(32);
                            break;
                        case 34:
                            switch_it = (Class) activityList.get(33);
                            activityList.remove(33);
                            break;
                        case 35:
                            switch_it = (Class) activityList.get(34);
                            activityList.remove(34);
                            break;
                        case 36:
                            switch_it = (Class) activityList.get(35);
                            activityList.remove(35);
                            break;
                        case 37:
                            switch_it = (Class) activityList.get(36);
                            activityList.remove(36);
                            break;
                        case 38:
                            switch_it = (Class) activityList.get(37);
                            activityList.remove(37);
                            break;
                        case 39:
                            switch_it = (Class) activityList.get(38);
                            activityList.remove(38);
                            break;
                        case 40:
                            switch_it = (Class) activityList.get(39);
                            activityList.remove(39);
                            break;
                        case 41:
                            switch_it = (Class) activityList.get(40);
                            activityList.remove(40);
                            break;
                        case 42:
                            switch_it = (Class) activityList.get(41);
                            activityList.remove(41);
                            break;
                        case 43:
                            switch_it = (Class) activityList.get(42);
                            activityList.remove(42);
                            break;
                        case 44:
                            switch_it = (Class) activityList.get(43);
                            activityList.remove(43);
                            break;
                        case 45:
                            switch_it = (Class) activityList.get(44);
                            activityList.remove(44);
                            break;
                        case 46:
                            switch_it = (Class) activityList.get(45);
                            activityList.remove(45);
                            break;
                        case 47:
                            switch_it = (Class) activityList.get(46);
                            activityList.remove(46);
                            break;
                        case 48:
                            switch_it = (Class) activityList.get(47);
                            activityList.remove(47);
                            break;
                        case 49:
                            switch_it = (Class) activityList.get(48);
                            activityList.remove(48);
                            break;
                        case 50:
                            switch_it = (Class) activityList.get(49);
                            activityList.remove(49);
                            break;
                        case 51:
                            switch_it = (Class) activityList.get(50);
                            activityList.remove(50);
                            break;
                        case 52:
                            switch_it = (Class) activityList.get(51);
                            activityList.remove(51);
                            break;
                        case 53:
                            switch_it = (Class) activityList.get(52);
                            activityList.remove(52);
                            break;
                        case 54:
                            switch_it = (Class) activityList.get(53);
                            activityList.remove(53);
                            break;
                        case 55:
                            switch_it = (Class) activityList.get(54);
                            activityList.remove(54);
                            break;
                        case 56:
                            switch_it = (Class) activityList.get(55);
                            activityList.remove(55);
                            break;
                        case 57:
                            switch_it = (Class) activityList.get(56);
                            activityList.remove(56);
                            break;
                        case 58:
                            switch_it = (Class) activityList.get(57);
                            activityList.remove(57);
                            break;
                        case 59:
                            switch_it = (Class) activityList.get(58);
                            activityList.remove(58);
                            break;
                        case 60:
                            switch_it = (Class) activityList.get(59);
                            activityList.remove(59);
                            break;
                        default:
                            switch_it = (Class) activityList.get(61);
                            activityList.remove(61);
                            break;
                    }
                    // Palaiž nejauši izvēlēto uzdevumu ar atlikušo sarakstu
                    Intent intent = new Intent(getBaseContext(), switch_it);
                    intent.putExtra("ACTIVITY_LIST", activityList);
                    startActivity(intent);
                }
            }
        });


        // This lookup is repeated inside ChoiceDragListener.onDrag, which reassigns the field to
        // the same view on every drag event.
        button24 = (ImageView) findViewById(R.id.button24);


        button24.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openActivity_main2();
            }
        });


        // Each block below wires one draggable image: the draggable gets a touch listener that
        // starts the drag, and the six targets get drag listeners that judge the drop.
        option = (ImageView) findViewById(R.id.burts1);
        choice1 = (ImageView) findViewById(R.id.atbilde1);
        choice2 = (ImageView) findViewById(R.id.atbilde2);
        choice3 = (ImageView) findViewById(R.id.atbilde3);
        choice4 = (ImageView) findViewById(R.id.atbilde4);
        choice5 = (ImageView) findViewById(R.id.atbilde5);
        choice6 = (ImageView) findViewById(R.id.atbilde6);
        option.setOnTouchListener(new ChoiceTouchListener());
        // setOnDragListener replaces any earlier listener, so after all blocks each target ends up
        // with exactly one ChoiceDragListener, the one set last.
        choice1.setOnDragListener(new ChoiceDragListener());
        choice2.setOnDragListener(new ChoiceDragListener());
        choice3.setOnDragListener(new ChoiceDragListener());
        choice4.setOnDragListener(new ChoiceDragListener());
        choice5.setOnDragListener(new ChoiceDragListener());
        choice6.setOnDragListener(new ChoiceDragListener());

        // This block sets only the touch listener; the targets already have drag listeners from
        // the block above, so drops of burts2 are still judged.
        option = (ImageView) findViewById(R.id.burts2);
        choice1 = (ImageView) findViewById(R.id.atbilde1);
        choice2 = (ImageView) findViewById(R.id.atbilde2);
        choice3 = (ImageView) findViewById(R.id.atbilde3);
        choice4 = (ImageView) findViewById(R.id.atbilde4);
        choice5 = (ImageView) findViewById(R.id.atbilde5);
        choice6 = (ImageView) findViewById(R.id.atbilde6);
        option.setOnTouchListener(new ChoiceTouchListener());


        option = (ImageView) findViewById(R.id.burts3);
        choice1 = (ImageView) findViewById(R.id.atbilde1);
        choice2 = (ImageView) findViewById(R.id.atbilde2);
        choice3 = (ImageView) findViewById(R.id.atbilde3);
        choice4 = (ImageView) findViewById(R.id.atbilde4);
        choice5 = (ImageView) findViewById(R.id.atbilde5);
        choice6 = (ImageView) findViewById(R.id.atbilde6);
        option.setOnTouchListener(new ChoiceTouchListener());
        choice1.setOnDragListener(new ChoiceDragListener());
        choice2.setOnDragListener(new ChoiceDragListener());
        choice3.setOnDragListener(new ChoiceDragListener());
        choice4.setOnDragListener(new ChoiceDragListener());
        choice5.setOnDragListener(new ChoiceDragListener());
        choice6.setOnDragListener(new ChoiceDragListener());

        option = (ImageView) findViewById(R.id.burts4);
        choice1 = (ImageView) findViewById(R.id.atbilde1);
        choice2 = (ImageView) findViewById(R.id.atbilde2);
        choice3 = (ImageView) findViewById(R.id.atbilde3);
        choice4 = (ImageView) findViewById(R.id.atbilde4);
        choice5 = (ImageView) findViewById(R.id.atbilde5);
        choice6 = (ImageView) findViewById(R.id.atbilde6);
        option.setOnTouchListener(new ChoiceTouchListener());
        choice1.setOnDragListener(new ChoiceDragListener());
        choice2.setOnDragListener(new ChoiceDragListener());
        choice3.setOnDragListener(new ChoiceDragListener());
        choice4.setOnDragListener(new ChoiceDragListener());
        choice5.setOnDragListener(new ChoiceDragListener());
        choice6.setOnDragListener(new ChoiceDragListener());

        option = (ImageView) findViewById(R.id.burts5);
        choice1 = (ImageView) findViewById(R.id.atbilde1);
        choice2 = (ImageView) findViewById(R.id.atbilde2);
        choice3 = (ImageView) findViewById(R.id.atbilde3);
        choice4 = (ImageView) findViewById(R.id.atbilde4);
        choice5 = (ImageView) findViewById(R.id.atbilde5);
        choice6 = (ImageView) findViewById(R.id.atbilde6);
        option.setOnTouchListener(new ChoiceTouchListener());
        choice1.setOnDragListener(new ChoiceDragListener());
        choice2.setOnDragListener(new ChoiceDragListener());
        choice3.setOnDragListener(new ChoiceDragListener());
        choice4.setOnDragListener(new ChoiceDragListener());
        choice5.setOnDragListener(new ChoiceDragListener());
        choice6.setOnDragListener(new ChoiceDragListener());

        option = (ImageView) findViewById(R.id.burts6);
        choice1 = (ImageView) findViewById(R.id.atbilde1);
        choice2 = (ImageView) findViewById(R.id.atbilde2);
        choice3 = (ImageView) findViewById(R.id.atbilde3);
        choice4 = (ImageView) findViewById(R.id.atbilde4);
        choice5 = (ImageView) findViewById(R.id.atbilde5);
        choice6 = (ImageView) findViewById(R.id.atbilde6);
        option.setOnTouchListener(new ChoiceTouchListener());
        choice1.setOnDragListener(new ChoiceDragListener());
        choice2.setOnDragListener(new ChoiceDragListener());
        choice3.setOnDragListener(new ChoiceDragListener());
        choice4.setOnDragListener(new ChoiceDragListener());
        choice5.setOnDragListener(new ChoiceDragListener());
        choice6.setOnDragListener(new ChoiceDragListener());
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Immersive mode can be lost when the window loses focus, for example behind a dialog or
        // after returning from another app, so it is reapplied each time focus comes back.
        if (hasFocus) {
            decorView.setSystemUiVisibility(hideSystemBars());
        }
    }

    private int hideSystemBars() {
        // Sticky immersive hides the status and navigation bars and lets a swipe show them only
        // briefly; the layout flags lay the content out as if the bars were already hidden, so the
        // content does not shift when the bars appear or disappear.
        return View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_FULLSCREEN;
    }

    // Sāk vilkšanu, kad pieskaras attēlam
    private final class ChoiceTouchListener implements View.OnTouchListener {
        @Override
        public boolean onTouch(View view, MotionEvent motionEvent) {
            // Only ACTION_DOWN starts a drag, and the touched view itself is passed as local state
            // so the drop handler can read its tag and hide it; the ClipData is empty because the
            // drop handler reads nothing from it.
            if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                ClipData data = ClipData.newPlainText("", "");
                View.DragShadowBuilder shadowBuilder = new View.DragShadowBuilder(view);
                view.startDrag(data, shadowBuilder, view, 0);
                return true;
            } else {
                return false;
            }
        }
    }

    /**
     * One instance serves each target image; it judges a drop by comparing the target's tag with
     * the tag of the dragged view carried in the local state.
     */
    private class ChoiceDragListener implements View.OnDragListener {

        @Override
        public boolean onDrag(View v, DragEvent event) {
            // These lookups run on every drag event and write the shared activity fields, so later
            // code in the activity sees the same views.
            smaids = (ImageView) findViewById(R.id.smaids);
            button21 = (ImageView) findViewById(R.id.button21);
            button24 = (ImageView) findViewById(R.id.button24);

            switch (event.getAction()) {
                // Entering and leaving a target gives no visual feedback; these events are only
                // acknowledged.
                case DragEvent.ACTION_DRAG_ENTERED:
                case DragEvent.ACTION_DRAG_EXITED:
                    break;
                case DragEvent.ACTION_DROP:
                    // The local state is the view passed to startDrag; it is hidden immediately,
                    // then made visible again on a wrong drop and left hidden on a correct one.
                    View view = (View) event.getLocalState();
                    view.setVisibility(View.INVISIBLE);
                    ImageView dropTarget = (ImageView) v;
                    ImageView draggedImage = (ImageView) view;
                    // Tags are cast to String, so layout tags on these views must be strings; a
                    // target without a tag never counts as a match.
                    String dropTargetTag = (String) dropTarget.getTag();
                    String draggedImageTag = (String) draggedImage.getTag();

                    // equals is called on the target tag, so a dragged view with a null tag simply
                    // does not match instead of throwing.
                    if (dropTargetTag != null && dropTargetTag.equals(draggedImageTag)) {
                        smaids.setVisibility(smaids.VISIBLE);
                        // A single-shot 500 ms timer: the tick interval equals the total duration,
                        // so onTick does nothing and only onFinish matters, hiding the smiley
                        // again.
                        CountDownTimer countDownTimer = new CountDownTimer(500, 500) {
                            @Override
                            public void onTick(long millisUntilFinished) {
                            }

                            @Override
                            public void onFinish() {
                                smaids.setVisibility(smaids.INVISIBLE);
                            }
                        }.start();

                        // The target now shows the dragged image's drawable, so the matched image
                        // appears in the answer slot while the original stays hidden.
                        dropTarget.setImageDrawable(draggedImage.getDrawable());
                        correctMatches++;




                        // After the sixth correct drop all six draggables are hidden, so this
                        // completion branch can fire only once per screen instance.
                        if (correctMatches == 6) {
                            playSound();
                            // The score is saved before the rating images change; the stored value
                            // is punkti as it is now, which can be zero or negative after many
                            // mistakes.
                            savePoints();
                            // Shows the rating for the final score: for example two wrong drops
                            // leave punkti at 4, which shows cetrasz and hides piecasz; scores 5
                            // and 6 both show piecasz, and zero or below falls to the default and
                            // shows nevienaz.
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
                                    piecasz.setVisibility(View.INVISIBLE);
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
                        // A wrong drop puts the dragged image back in place so the player can try
                        // it again on another target.
                        view.setVisibility(View.VISIBLE);
                        button21.setVisibility(button21.VISIBLE);
                        CountDownTimer countDownTimer = new CountDownTimer(500, 500) {
                            @Override
                            public void onTick(long millisUntilFinished) {
                            }

                            @Override
                            public void onFinish() {
                                button21.setVisibility(button21.INVISIBLE);
                            }
                        }.start();


                        // The decrement happens before the switch, so the case matches the new
                        // score; for example the first mistake turns 6 into 5 and hides piecasz
                        // and cetrasz, and any score of 0 or below falls to the default branch.
                        punkti--;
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
                            default:
                                nevienaz.setVisibility(View.INVISIBLE);
                                vienaz.setVisibility(View.INVISIBLE);
                                break;
                        }
                    }
                    break;
                // A new drag clears both feedback images left over from the previous drop, then
                // falls through to the default break.
                case DragEvent.ACTION_DRAG_STARTED:
                    smaids.setVisibility(smaids.INVISIBLE);
                    button21.setVisibility(button21.INVISIBLE);
                default:
                    break;
            }
            // Returning true for every event, including ACTION_DRAG_STARTED, is what keeps this
            // target registered to receive the later drop events of the same drag.
            return true;
        }
    }



    /**
     * Writes the score to the private "MyPrefs" file under a key equal to this screen's name,
     * replacing any earlier value; apply saves asynchronously, so the call returns without waiting
     * for the disk write.
     */
    private void savePoints() {
        SharedPreferences preferences = getSharedPreferences("MyPrefs", MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putInt("vardu_spele24", punkti);
        editor.apply();
    }

    /**
     * If the sound is already playing it is paused and rewound, and otherwise the old player is
     * released and a fresh one created; either way the start below plays from the beginning.
     */
    private void playSound() {
        if (mediaPlayer != null) {
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.pause(); // Pauzē atskaņošanu
                mediaPlayer.seekTo(0); // Reset atskaņošanu uz sākumu
            } else {
                mediaPlayer.release();
                mediaPlayer = MediaPlayer.create(this, R.raw.bungas);
            }
        } else {
            // Reached after onStop has released and nulled the player, so the sound also works
            // when the user returns to this screen.
            mediaPlayer = MediaPlayer.create(this, R.raw.bungas);
        }

        mediaPlayer.start();

    }

    @Override
    protected void onPause() {
        super.onPause();
        // Only pausing and rewinding here keeps the player alive for a short interruption; the
        // full release is left to onStop.
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
            mediaPlayer.seekTo(0);
        }
    }

    @Override
    protected void onStop() {
        // Releasing in onStop frees the player whenever the screen is no longer visible, including
        // when another activity is started from the next button.
        super.onStop();

        // Release MediaPlayer resources
        releaseMediaPlayer();
    }

    /**
     * Setting the field to null after release is what lets playSound and onPause tell that there
     * is no usable player, instead of calling methods on a released one.
     */
    private void releaseMediaPlayer() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

}
