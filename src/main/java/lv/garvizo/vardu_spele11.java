/*
 * Runs one drag-and-drop matching round. Five draggable images (burts1 to burts5) must each be
 * dropped on the target (atbilde1 to atbilde5) whose view tag equals their own. The score punkti
 * starts at 5 and drops by one on each wrong drop, and the images vienaz to nevienaz are shown or
 * hidden to follow it. After the fifth correct drop the sound plays, the score is saved to
 * SharedPreferences and the image for the final score is shown. Buttons go home, restart the
 * round, or start a random activity from the list passed in the intent, and the window is kept in
 * immersive full screen throughout.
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
 * Screen state lives in instance fields, so a restart through openActivity_main2 begins again from
 * the field initialisers.
 */
public class vardu_spele11 extends AppCompatActivity
{
    ImageView nakam;
    ImageView sakums;
    ImageView skana;
    TextView AlertTextView;
    /**
     * Shown for 500 ms after a correct drop and hidden whenever a new drag starts.
     */
    ImageView smaids;
    /**
     * Shown for 500 ms after a wrong drop and hidden whenever a new drag starts.
     */
    ImageView button21;
    private Button button23;
    ImageView button24;
    private Button button26;
    /**
     * Score images; after each wrong drop and at the end of the round, the one matching punkti is
     * kept visible and the rest are hidden.
     */
    ImageView vienaz, divasz, trisz, cetrasz, piecasz, nevienaz;
    /**
     * Counts correct drops; the round ends when it reaches 5, and it only increases, so it never
     * resets within one instance.
     */
    private int correctMatches = 0;
    /**
     * Starts at 5 and is decremented once per wrong drop, with no lower bound, so values below 0
     * are possible and fall through to the default branches of the drag switches.
     */
    private int punkti=5;
    /**
     * Kept so the visibility listener and onWindowFocusChanged can reapply the full-screen flags
     * to the same window.
     */
    private View decorView;
    /**
     * Finishing after startActivity removes this screen from the back stack, so Back from
     * FullscreenActivity does not return to a half-played round.
     */
    public void openActivity_main()
    {
        Intent intent = new Intent(this, FullscreenActivity.class);
        startActivity(intent);
        finish();
    }
    /**
     * Opens vardu_spele12 and finishes this screen.
     */
    public void openActivity_main1()
    {
        Intent intent = new Intent(this, vardu_spele12.class);
        startActivity(intent);
        finish();
    }
    /**
     * Restarts the round by relaunching the intent that started this screen, so its ACTIVITY_LIST
     * extra is kept. The zero transition hides the swap, and the new instance begins with
     * correctMatches 0 and punkti 5.
     */
    public void openActivity_main2()
    {
        Intent intent = getIntent();
        startActivity(intent);
        overridePendingTransition(0, 0);
        finish();
    }
    /**
     * option is reassigned for each draggable view in onCreate; the choice fields end up pointing
     * at atbilde1 to atbilde5.
     */
    private ImageView option, choice1, choice2, choice3, choice4, choice5;
    /**
     * Created in onCreate, released and nulled in onStop, and recreated on demand by playSound.
     */
    private MediaPlayer mediaPlayer;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.vardu_spele11);
        AdManager.configureAds(this);
        decorView = getWindow().getDecorView();
        // Under the immersive-sticky flags a swipe can bring the bars back; when the reported
        // visibility returns to SYSTEM_UI_FLAG_VISIBLE the full-screen flags are set again.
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
        // Created before any listener can call playSound, which depends on this field.
        mediaPlayer = MediaPlayer.create(this, R.raw.lauva);
        vienaz = (ImageView) findViewById(R.id.vienaz);
        divasz = (ImageView) findViewById(R.id.divasz);
        trisz = (ImageView) findViewById(R.id.trisz);
        cetrasz = (ImageView) findViewById(R.id.cetrasz);
        piecasz = (ImageView) findViewById(R.id.piecasz);
        nevienaz = (ImageView) findViewById(R.id.nevienaz);
        skana = (ImageView) findViewById(R.id.button_sound);
        // Each tap restarts the same sound from the beginning through playSound.
        skana.setOnClickListener(v -> {playSound();});
        nakam = (ImageView) findViewById(R.id.nakam);
        nakam.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                ArrayList<Class<?>> activityList = new ArrayList<>();
                // The starting intent must carry an ACTIVITY_LIST extra holding an ArrayList of
                // activity classes; it is read fresh on every tap, so repeated taps pick from the
                // same full list.
                activityList = (ArrayList<Class<?>>) getIntent().getExtras().get("ACTIVITY_LIST");
                // When no activities remain, the player is sent back to the main screen.
                if (activityList.size() == 0)
                {
                    openActivity_main();
                }
                else
                {
                    Random random = new Random();
                    Class<?> nextActivity = null;

                    // Pick a random remaining activity and take it out of the list
                    int n = random.nextInt(activityList.size()) + 1;
                    // n runs from 1 to the list size and case k takes index k - 1. For example,
                    // with three entries nextInt(3) gives 0 to 2, so n is 1 to 3, and n = 2 picks
                    // and removes index 1. Explicit cases cover lists of up to 60 entries.
                    switch (n)
                    {
                        case 1:
                            nextActivity = activityList.get(0);
                            activityList.remove(0);
                            break;
                        case 2:
                            nextActivity = activityList.get(1);
                            activityList.remove(1);
                            break;
                        case 3:
                            nextActivity = activityList.get(2);
                            activityList.remove(2);
                            break;
                        case 4:
                            nextActivity = activityList.get(3);
                            activityList.remove(3);
                            break;
                        case 5:
                            nextActivity = activityList.get(4);
                            activityList.remove(4);
                            break;
                        case 6:
                            nextActivity = activityList.get(5);
                            activityList.remove(5);
                            break;
                        case 7:
                            nextActivity = activityList.get(6);
                            activityList.remove(6);
                            break;
                        case 8:
                            nextActivity = activityList.get(7);
                            activityList.remove(7);
                            break;
                        case 9:
                            nextActivity = activityList.get(8);
                            activityList.remove(8);
                            break;
                        case 10:
                            nextActivity = activityList.get(9);
                            activityList.remove(9);
                            break;
                        case 11:
                            nextActivity = activityList.get(10);
                            activityList.remove(10);
                            break;
                        case 12:
                            nextActivity = activityList.get(11);
                            activityList.remove(11);
                            break;
                        case 13:
                            nextActivity = activityList.get(12);
                            activityList.remove(12);
                            break;
                        case 14:
                            nextActivity = activityList.get(13);
                            activityList.remove(13);
                            break;
                        case 15:
                            nextActivity = activityList.get(14);
                            activityList.remove(14);
                            break;
                        case 16:
                            nextActivity = activityList.get(15);
                            activityList.remove(15);
                            break;
                        case 17:
                            nextActivity = activityList.get(16);
                            activityList.remove(16);
                            break;
                        case 18:
                            nextActivity = activityList.get(17);
                            activityList.remove(17);
                            break;
                        case 19:
                            nextActivity = activityList.get(18);
                            activityList.remove(18);
                            break;
                        case 20:
                            nextActivity = activityList.get(19);
                            activityList.remove(19);
                            break;
                        case 21:
                            nextActivity = activityList.get(20);
                            activityList.remove(20);
                            break;
                        case 22:
                            nextActivity = activityList.get(21);
                            activityList.remove(21);
                            break;
                        case 23:
                            nextActivity = activityList.get(22);
                            activityList.remove(22);
                            break;
                        case 24:
                            nextActivity = activityList.get(23);
                            activityList.remove(23);
                            break;
                        case 25:
                            nextActivity = activityList.get(24);
                            activityList.remove(24);
                            break;
                        case 26:
                            nextActivity = activityList.get(25);
                            activityList.remove(25);
                            break;
                        case 27:
                            nextActivity = activityList.get(26);
                            activityList.remove(26);
                            break;
                        case 28:
                            nextActivity = activityList.get(27);
                            activityList.remove(27);
                            break;
                        case 29:
                            nextActivity = activityList.get(28);
                            activityList.remove(28);
                            break;
                        case 30:
                            nextActivity = activityList.get(29);
                            activityList.remove(29);
                            break;
                        case 31:
                            nextActivity = activityList.get(30);
                            activityList.remove(30);
                            break;
                        case 32:
                            nextActivity = activityList.get(31);
                            activityList.remove(31);
                            break;
                        case 33:
                            nextActivity = activityList.get(32);
                            activityList.remove(32);
                            break;
                        case 34:
                            nextActivity = activityList.get(33);
                            activityList.remove(33);
                            break;
                        case 35:
                            nextActivity = activityList.get(34);
                            activityList.remove(34);
                            break;
                        case 36:
                            nextActivity = activityList.get(35);
                            activityList.remove(35);
                            break;
                        case 37:
                            nextActivity = activityList.get(36);
                            activityList.remove(36);
                            break;
                        case 38:
                            nextActivity = activityList.get(37);
                            activityList.remove(37);
                            break;
                        case 39:
                            nextActivity = activityList.get(38);
                            activityList.remove(38);
                            break;
                        case 40:
                            nextActivity = activityList.get(39);
                            activityList.remove(39);
                            break;
                        case 41:
                            nextActivity = activityList.get(40);
                            activityList.remove(40);
                            break;
                        case 42:
                            nextActivity = activityList.get(41);
                            activityList.remove(41);
                            break;
                        case 43:
                            nextActivity = activityList.get(42);
                            activityList.remove(42);
                            break;
                        case 44:
                            nextActivity = activityList.get(43);
                            activityList.remove(43);
                            break;
                        case 45:
                            nextActivity = activityList.get(44);
                            activityList.remove(44);
                            break;
                        case 46:
                            nextActivity = activityList.get(45);
                            activityList.remove(45);
                            break;
                        case 47:
                            nextActivity = activityList.get(46);
                            activityList.remove(46);
                            break;
                        case 48:
                            nextActivity = activityList.get(47);
                            activityList.remove(47);
                            break;
                        case 49:
                            nextActivity = activityList.get(48);
                            activityList.remove(48);
                            break;
                        case 50:
                            nextActivity = activityList.get(49);
                            activityList.remove(49);
                            break;
                        case 51:
                            nextActivity = activityList.get(50);
                            activityList.remove(50);
                            break;
                        case 52:
                            nextActivity = activityList.get(51);
                            activityList.remove(51);
                            break;
                        case 53:
                            nextActivity = activityList.get(52);
                            activityList.remove(52);
                            break;
                        case 54:
                            nextActivity = activityList.get(53);
                            activityList.remove(53);
                            break;
                        case 55:
                            nextActivity = activityList.get(54);
                            activityList.remove(54);
                            break;
                        case 56:
                            nextActivity = activityList.get(55);
                            activityList.remove(55);
                            break;
                        case 57:
                            nextActivity = activityList.get(56);
                            activityList.remove(56);
                            break;
                        case 58:
                            nextActivity = activityList.get(57);
                            activityList.remove(57);
                            break;
                        case 59:
                            nextActivity = activityList.get(58);
                            activityList.remove(58);
                            break;
                        case 60:
                            nextActivity = activityList.get(59);
                            activityList.remove(59);
                            break;
                        default:
                            nextActivity = activityList.get(61);
                            activityList.remove(61);
                    }

                    // nextActivity was just removed from activityList. The chosen activity therefore
                    // receives a list without itself, and each entry is started at most once per
                    // run.
                    Intent intent = new Intent(getBaseContext(), nextActivity);
                    // The shortened list is passed on so the next screen draws only from the
                    // remaining entries.
                    intent.putExtra("ACTIVITY_LIST", activityList);
                    startActivity(intent);
                }
            }
        });
        button24 = (ImageView) findViewById(R.id.button24);
        // Restarts this round, keeping the same activity list.
        button24.setOnClickListener(v -> openActivity_main2());
        option = (ImageView) findViewById(R.id.burts1);
        choice1 = (ImageView) findViewById(R.id.atbilde1);
        choice2 = (ImageView) findViewById(R.id.atbilde2);
        choice3 = (ImageView) findViewById(R.id.atbilde3);
        choice4 = (ImageView) findViewById(R.id.atbilde4);
        choice5 = (ImageView) findViewById(R.id.atbilde5);
        // Every draggable image gets its own touch listener, and each target a drag listener that
        // judges drops by comparing view tags.
        option.setOnTouchListener(new ChoiceTouchListener());
        choice1.setOnDragListener(new ChoiceDragListener());
        choice2.setOnDragListener(new ChoiceDragListener());
        choice3.setOnDragListener(new ChoiceDragListener());
        choice4.setOnDragListener(new ChoiceDragListener());
        choice5.setOnDragListener(new ChoiceDragListener());

        // The choice lookups in each block return the same five target views, so the later blocks
        // only reassign the same fields.
        option = (ImageView) findViewById(R.id.burts2);
        choice1 = (ImageView) findViewById(R.id.atbilde1);
        choice2 = (ImageView) findViewById(R.id.atbilde2);
        choice3 = (ImageView) findViewById(R.id.atbilde3);
        choice4 = (ImageView) findViewById(R.id.atbilde4);
        choice5 = (ImageView) findViewById(R.id.atbilde5);
        // A view holds one drag listener, so the later blocks replace the targets' listeners with
        // new ones that behave the same, since ChoiceDragListener keeps no state of its own.
        option.setOnTouchListener(new ChoiceTouchListener());

        option = (ImageView) findViewById(R.id.burts3);
        choice1 = (ImageView) findViewById(R.id.atbilde1);
        choice2 = (ImageView) findViewById(R.id.atbilde2);
        choice3 = (ImageView) findViewById(R.id.atbilde3);
        choice4 = (ImageView) findViewById(R.id.atbilde4);
        choice5 = (ImageView) findViewById(R.id.atbilde5);
        option.setOnTouchListener(new ChoiceTouchListener());
        // These are the final listeners installed on atbilde1 to atbilde5 and the ones that handle
        // drops.
        choice1.setOnDragListener(new ChoiceDragListener());
        choice2.setOnDragListener(new ChoiceDragListener());
        choice3.setOnDragListener(new ChoiceDragListener());
        choice4.setOnDragListener(new ChoiceDragListener());
        choice5.setOnDragListener(new ChoiceDragListener());

        option = (ImageView) findViewById(R.id.burts4);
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

        option = (ImageView) findViewById(R.id.burts5);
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

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);

        // Regaining focus, for example after a dialog or returning from another app, can leave the
        // bars visible, so the flags are applied again.
        if (hasFocus) {
            decorView.setSystemUiVisibility(hideSystemBars());
        }
    }
    /**
     * Stores punkti in the MyPrefs file under the key vardu_spele11, overwriting any earlier score
     * for this round. apply() writes asynchronously, so the method returns before the write
     * reaches disk.
     */
    private void savePoints()
    {
        SharedPreferences sharedPreferences = getSharedPreferences("MyPrefs", MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt("vardu_spele11", punkti);
        editor.apply();
    }
    /**
     * Starts a drag as soon as a finger touches a draggable image and passes that view as the
     * local state, which is how ChoiceDragListener finds the dragged image on drop.
     */
    private final class ChoiceTouchListener implements View.OnTouchListener
    {
        @Override
        public boolean onTouch(View view, MotionEvent event)
        {
            if (event.getAction() == MotionEvent.ACTION_DOWN)
            {
                // The clip data is empty because the drop handler reads only the local state and
                // tags, never the clip.
                ClipData data = ClipData.newPlainText("", "");
                View.DragShadowBuilder shadowBuilder = new View.DragShadowBuilder(view);
                // Returning true consumes ACTION_DOWN; the drag itself then runs through the drag
                // listeners, so later touch events are not needed here.
                view.startDrag(data, shadowBuilder, view, 0);
                return true;
            }
            else
            {
                return false;
            }
        }

    }
    /**
     * Handles three cases so the sound always plays from the start. A player that is playing is
     * paused and rewound. A stopped or finished player is released and rebuilt. A null player,
     * left by onStop, is created again.
     */
    private void playSound() {
        if (mediaPlayer != null) {
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.pause();
                mediaPlayer.seekTo(0);
            } else {
                mediaPlayer.release();
                mediaPlayer = MediaPlayer.create(this, R.raw.lauva);
            }
        } else {
            mediaPlayer = MediaPlayer.create(this, R.raw.lauva);
        }
        mediaPlayer.start();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Only pauses and rewinds, keeping the player so playSound can reuse it after onResume.
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
            mediaPlayer.seekTo(0);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Releasing here frees the media resources while the screen is hidden; playSound builds a
        // new player if sound is needed again.
        releaseMediaPlayer();
    }

    private void releaseMediaPlayer() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            // Nulling the field after release tells playSound and onPause that no usable player
            // exists.
            mediaPlayer = null;
        }
    }
    /**
     * LAYOUT flags keep the content laid out as if the bars were hidden, so the layout does not
     * jump when they show. HIDE_NAVIGATION and FULLSCREEN hide both bars, and IMMERSIVE_STICKY
     * lets a swipe reveal them only briefly.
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
     * Every target listener receives each drag's events, and only the target under the finger gets
     * ACTION_DROP. The feedback views are looked up on each event because they are not bound in
     * onCreate.
     */
    private class ChoiceDragListener implements View.OnDragListener
    {
        @Override
        public boolean onDrag(View v, DragEvent event)
        {
            smaids = (ImageView) findViewById(R.id.smaids);
            button21 = (ImageView) findViewById(R.id.button21);
            button24 = (ImageView) findViewById(R.id.button24);
            switch (event.getAction())
            {
                // Fires once per target listener at the start of every drag, clearing any leftover
                // correct or wrong feedback from the previous drop.
                case DragEvent.ACTION_DRAG_STARTED:
                    smaids.setVisibility(smaids.INVISIBLE);
                    button21.setVisibility(button21.INVISIBLE);
                    break;
                case DragEvent.ACTION_DRAG_ENTERED:
                // Nothing happens on enter or end, but falling through to break still returns true
                // below.
                case DragEvent.ACTION_DRAG_ENDED:
                    break;
                case DragEvent.ACTION_DROP:
                    // The local state is the view passed to startDrag by ChoiceTouchListener. It
                    // is hidden at once, so on a correct drop it stays gone and its image appears
                    // in the target instead.
                    View view = (View) event.getLocalState();
                    view.setVisibility(View.INVISIBLE);
                    ImageView dropTarget = (ImageView) v;
                    ImageView draggedImage = (ImageView) view;
                    String target = (String) dropTarget.getTag();
                    String dragged = (String) draggedImage.getTag();
                    // A target without a tag never matches, and the comparison is case sensitive,
                    // so tags must be identical strings for a drop to count.
                    if (target != null && target.equals(dragged))
                    {
                        smaids.setVisibility(smaids.VISIBLE);
                        // A timer with a single 500 ms interval acts as a delay: onFinish runs
                        // once after half a second and hides smaids again.
                        new CountDownTimer(500, 500) {
                            @Override
                            public void onTick(long millisUntilFinished) {}

                            @Override
                            public void onFinish() {
                                smaids.setVisibility(smaids.INVISIBLE);
                            }
                        }.start();
                        // The target now shows the dragged image, so the matched pair appears
                        // filled in while the dragged view stays hidden.
                        dropTarget.setImageDrawable(draggedImage.getDrawable());
                        correctMatches++;
                        // Five correct drops complete the round. playSound and savePoints run once
                        // here, and punkti then holds the final score, for example 3 after two
                        // wrong drops.
                        if (correctMatches == 5)
                        {
                            playSound();
                            savePoints();
                            // Shows the image for the final score. For 5 it also hides nevienaz,
                            // and for 4 it also hides piecasz; other values only show their own
                            // image.
                            switch (punkti) {
                                case 5:
                                    piecasz.setVisibility(piecasz.VISIBLE);
                                    nevienaz.setVisibility(nevienaz.INVISIBLE);
                                    break;
                                case 4:
                                    cetrasz.setVisibility(cetrasz.VISIBLE);
                                    piecasz.setVisibility(cetrasz.INVISIBLE);
                                    break;
                                case 3:
                                    trisz.setVisibility(trisz.VISIBLE);
                                    break;
                                case 2:
                                    divasz.setVisibility(divasz.VISIBLE);
                                    break;
                                case 1:
                                    vienaz.setVisibility(vienaz.VISIBLE);
                                    break;
                                case 0:
                                default:
                                    nevienaz.setVisibility(nevienaz.VISIBLE);
                            }
                        }
                    }
                    else
                    {
                        // The dragged image is made visible again in its old place so the player
                        // can retry, and button21 flashes for 500 ms as feedback.
                        view.setVisibility(view.VISIBLE);
                        button21.setVisibility(button21.VISIBLE);
                        new CountDownTimer(500, 500) {
                            @Override
                            public void onTick(long millisUntilFinished) {}

                            @Override
                            public void onFinish() {
                                button21.setVisibility(button21.INVISIBLE);
                            }
                        }.start();

                        // Decrements first and then switches on the new value. For example, 5
                        // drops to 4, so case 4 hides cetrasz and piecasz. A drop from 1 to 0, or
                        // any lower value, reaches default, which hides nevienaz and vienaz.
                        punkti--;
                        switch (punkti) {
                            case 5:
                                piecasz.setVisibility(piecasz.INVISIBLE);
                                cetrasz.setVisibility(cetrasz.INVISIBLE);
                                break;
                            case 4:
                                cetrasz.setVisibility(cetrasz.INVISIBLE);
                                piecasz.setVisibility(piecasz.INVISIBLE);
                                break;
                            case 3:
                                trisz.setVisibility(trisz.INVISIBLE);
                                cetrasz.setVisibility(cetrasz.INVISIBLE);
                                break;
                            case 2:
                                divasz.setVisibility(divasz.INVISIBLE);
                                trisz.setVisibility(trisz.INVISIBLE);
                                break;
                            case 1:
                                vienaz.setVisibility(vienaz.INVISIBLE);
                                divasz.setVisibility(divasz.INVISIBLE);
                                break;
                            default:
                                nevienaz.setVisibility(nevienaz.INVISIBLE);
                                vienaz.setVisibility(vienaz.INVISIBLE);
                        }
                    }
                    break;
            }

            // Returning true for every event, including ACTION_DRAG_STARTED, keeps each target
            // registered for the rest of the drag, so it still receives ACTION_DROP.
            return true;
        }
    }
}
