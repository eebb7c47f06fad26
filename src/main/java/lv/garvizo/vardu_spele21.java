/*
 * A drag-and-drop matching screen. Six draggable images (burts1 to burts6) are dropped onto six
 * targets (atbilde1 to atbilde6), and a drop counts as correct when the two views carry equal
 * tags. The drag listener updates two shared counters: correctMatches and punkti. punkti starts at
 * 6, loses one point per wrong drop, and is saved to SharedPreferences when the sixth correct
 * match lands; its value then decides which result indicator is shown. The nakam button moves to a
 * random unvisited screen taken from the ACTIVITY_LIST extra, and the other buttons go home or
 * restart this screen. The MediaPlayer is created in onCreate, restarted by playSound, paused in
 * onPause and released in onStop.
 */
package lv.garvizo;

import android.content.ClipData;
import android.content.Context;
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

public class vardu_spele21 extends AppCompatActivity
{
    TextView AlertTextView;
    /**
     * Cached in onCreate so that both the system UI visibility listener and onWindowFocusChanged
     * can reapply the immersive flags to the same window.
     */
    private View decorView;
    /**
     * option and the six choice fields are reassigned block by block in onCreate. After onCreate,
     * option refers to burts6. The listeners get their view as a callback argument, not from these
     * fields.
     */
    private ImageView option, choice1, choice2, choice3, choice4, choice5, choice6;
    /**
     * vienaz through nevienaz are looked up in onCreate, before any drop can happen, and are shown
     * or hidden by the drag listener according to punkti. smaids, button21 and button24 are looked
     * up again on every drag event.
     */
    ImageView sakums, skana, smaids, button21, button24, vienaz, divasz, trisz, cetrasz, piecasz, nevienaz, nakam;
    /**
     * Counts correct drops on this instance. A restart through openActivity_main2 creates a new
     * instance, so the count begins again at 0.
     */
    private int correctMatches = 0;
    /**
     * Score for this round. It starts at 6, drops by one on each wrong drop and has no lower bound
     * in this code. For example, seven wrong drops leave it at -1.
     */
    private int punkti = 6;
    /**
     * Null after onStop or releaseMediaPlayer; playSound creates a new player when it finds null.
     */
    private MediaPlayer mediaPlayer;
    private Button button23, button26;
    /**
     * Opens FullscreenActivity and finishes this screen, so going back from there does not return
     * here.
     */
    public void openActivity_main()
    {
        Intent intent = new Intent(this, FullscreenActivity.class);
        startActivity(intent);
        finish();
    }
    /**
     * Builds a fresh intent with no extras, so the started screen does not receive ACTIVITY_LIST
     * from this one.
     */
    public void openActivity_main1()
    {
        Intent intent = new Intent(this, vardu_spele22.class);
        startActivity(intent);
        finish();
    }
    public void openActivity_main2()
    {
        // This relaunches the original intent, which still carries the ACTIVITY_LIST extra.
        // overridePendingTransition(0, 0) after the start suppresses the transition animation so
        // the restart looks like a reset in place.
        Intent intent = getIntent();
        startActivity(intent);
        overridePendingTransition(0, 0);
        // Finishing the old instance means the relaunched screen starts from its field defaults:
        // correctMatches 0 and punkti 6.
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.vardu_spele21);

        // Called with this activity before any view is looked up.
        AdManager.configureAds(this);

        decorView = getWindow().getDecorView();
        decorView.setOnSystemUiVisibilityChangeListener(new View.OnSystemUiVisibilityChangeListener()
        {
            @Override
            public void onSystemUiVisibilityChange(int visibility)
            {
                // SYSTEM_UI_FLAG_VISIBLE is the value with no hiding flags set, so this branch
                // runs when the bars have come back, and it hides them again right away.
                if (visibility == View.SYSTEM_UI_FLAG_VISIBLE)
                {
                    decorView.setSystemUiVisibility(hideSystemBars());
                }
            }
        });

        sakums = (ImageView) findViewById(R.id.sakums);
        sakums.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // Leaves for the start screen; no score is saved on this path.
                openActivity_main();
            }
        });

// Uzstāda skaņu
        mediaPlayer = MediaPlayer.create(this, R.raw.skudra);
        // These indicators must be bound here because the drag listener's switches use them
        // directly, and a drop can only come after onCreate.
        vienaz = (ImageView) findViewById(R.id.vienaz);
        divasz = (ImageView) findViewById(R.id.divasz);
        trisz = (ImageView) findViewById(R.id.trisz);
        cetrasz = (ImageView) findViewById(R.id.cetrasz);
        piecasz = (ImageView) findViewById(R.id.piecasz);
        nevienaz = (ImageView) findViewById(R.id.nevienaz);
        skana = (ImageView) findViewById(R.id.button_sound);
        // Each tap restarts the clip from the beginning instead of toggling it; see playSound.
        skana.setOnClickListener(view -> playSound());
        nakam = (ImageView) findViewById(R.id.nakam);
        nakam.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
// izsauc nejaušu aktivitāti no ACTIVITY_LIST
                ArrayList<Class> classList = new ArrayList<>();
                // The launching intent must carry ACTIVITY_LIST, because getExtras() is used
                // without a check. The list is changed below and then passed on, so it shrinks by
                // one entry at each step through the sequence.
                ArrayList<Class> activityList = (ArrayList<Class>) getIntent().getExtras().get("ACTIVITY_LIST");
                if(activityList.size()!=0)
                {
                    // positionIndex ranges from 1 to size, and case k takes index k-1, so each
                    // entry is equally likely. For example, with size 3, nextInt(3) gives 0 to 2,
                    // adding 1 gives 1 to 3, and a result of 2 selects and removes index 1. The
                    // explicit cases cover positions 1 to 60.
                    int positionIndex = new Random().nextInt(activityList.size()) + 1;
                    Class newActivityClass = null;
                    switch (positionIndex)
                    {
                        case 1:
                            newActivityClass = activityList.get(0);
                            activityList.remove(0);
                            break;
                        case 2:
                            newActivityClass = activityList.get(1);
                            activityList.remove(1);
                            break;
                        case 3:
                            newActivityClass = activityList.get(2);
                            activityList.remove(2);
                            break;
                        case 4:
                            newActivityClass = activityList.get(3);
                            activityList.remove(3);
                            break;
                        case 5:
                            newActivityClass = activityList.get(4);
                            activityList.remove(4);
                            break;
                        case 6:
                            newActivityClass = activityList.get(5); activityList.remove(5);
                            break;
                        case 7: newActivityClass = activityList.get(6);activityList.remove(6);
                            break;
                        case 8: newActivityClass = activityList.get(7);activityList.remove(7);
                            break;
                        case 9: newActivityClass = activityList.get(8);activityList.remove(8);
                            break;
                        case 10: newActivityClass = activityList.get(9);activityList.remove(9);
                            break;
                        case 11: newActivityClass = activityList.get(10);activityList.remove(10);
                            break;
                        case 12: newActivityClass = activityList.get(11);activityList.remove(11);
                            break;
                        case 13: newActivityClass = activityList.get(12);activityList.remove(12);
                            break;
                        case 14: newActivityClass = activityList.get(13);activityList.remove(13);
                            break;
                        case 15: newActivityClass = activityList.get(14);activityList.remove(14);
                            break;
                        case 16: newActivityClass = activityList.get(15);activityList.remove(15);
                            break;
                        case 17: newActivityClass = activityList.get(16);activityList.remove(16);
                            break;
                        case 18: newActivityClass = activityList.get(17);activityList.remove(17);
                            break;
                        case 19: newActivityClass = activityList.get(18);activityList.remove(18);
                            break;
                        case 20: newActivityClass = activityList.get(19);activityList.remove(19);
                            break;
                        case 21: newActivityClass = activityList.get(20);activityList.remove(20);
                            break;
                        case 22: newActivityClass = activityList.get(21);activityList.remove(21);
                            break;
                        case 23: newActivityClass = activityList.get(22);activityList.remove(22);
                            break;
                        case 24: newActivityClass = activityList.get(23);activityList.remove(23);
                            break;
                        case 25: newActivityClass = activityList.get(24);activityList.remove(24);
                            break;
                        case 26: newActivityClass = activityList.get(25);activityList.remove(25);
                            break;
                        case 27: newActivityClass = activityList.get(26);activityList.remove(26);
                            break;
                        case 28: newActivityClass = activityList.get(27);activityList.remove(27);
                            break;
                        case 29: newActivityClass = activityList.get(28);activityList.remove(28);
                            break;
                        case 30: newActivityClass = activityList.get(29);activityList.remove(29);
                            break;
                        case 31: newActivityClass = activityList.get(30);activityList.remove(30);
                            break;
                        case 32: newActivityClass = activityList.get(31);activityList.remove(31);
                            break;
                        case 33: newActivityClass = activityList.get(32);activityList.remove(32);
                            break;
                        case 34: newActivityClass = activityList.get(33);activityList.remove(33);
                            break;
                        case 35: newActivityClass = activityList.get(34);activityList.remove(34);
                            break;
                        case 36: newActivityClass = activityList.get(35);activityList.remove(35);
                            break;
                        case 37: newActivityClass = activityList.get(36);activityList.remove(36);
                            break;
                        case 38: newActivityClass = activityList.get(37);activityList.remove(37);
                            break;
                        case 39: newActivityClass = activityList.get(38);activityList.remove(38);
                            break;
                        case 40: newActivityClass = activityList.get(39);activityList.remove(39);
                            break;
                        case 41: newActivityClass = activityList.get(40);activityList.remove(40);
                            break;
                        case 42: newActivityClass = activityList.get(41);activityList.remove(41);
                            break;
                        case 43: newActivityClass = activityList.get(42);activityList.remove(42);
                            break;
                        case 44: newActivityClass = activityList.get(43);activityList.remove(43);
                            break;
                        case 45: newActivityClass = activityList.get(44);activityList.remove(44);
                            break;
                        case 46: newActivityClass = activityList.get(45);activityList.remove(45);
                            break;
                        case 47: newActivityClass = activityList.get(46);activityList.remove(46);
                            break;
                        case 48: newActivityClass = activityList.get(47);activityList.remove(47);
                            break;
                        case 49: newActivityClass = activityList.get(48);activityList.remove(48);
                            break;
                        case 50: newActivityClass = activityList.get(49);activityList.remove(49);
                            break;
                        case 51: newActivityClass = activityList.get(50);activityList.remove(50);
                            break;
                        case 52: newActivityClass = activityList.get(51);activityList.remove(51);
                            break;
                        case 53: newActivityClass = activityList.get(52);activityList.remove(52);
                            break;
                        case 54: newActivityClass = activityList.get(53);activityList.remove(53);
                            break;
                        case 55: newActivityClass = activityList.get(54);activityList.remove(54);
                            break;
                        case 56: newActivityClass = activityList.get(55);activityList.remove(55);
                            break;
                        case 57: newActivityClass = activityList.get(56);activityList.remove(56);
                            break;
                        case 58: newActivityClass = activityList.get(57);activityList.remove(57);
                            break;
                        case 59: newActivityClass = activityList.get(58);activityList.remove(58);
                            break;
                        case 60: newActivityClass = activityList.get(59);activityList.remove(59);
                            break;
                        default:
                            newActivityClass = activityList.get(61);activityList.remove(61);
                            break;
                    }
                    // The remaining list goes to the next screen, so an entry picked once is not
                    // offered again in the same run. Unlike the other navigation methods, this
                    // path does not call finish(), so this screen stays on the back stack.
                    Intent intent = new Intent(getBaseContext(), newActivityClass);
                    intent.putExtra("ACTIVITY_LIST",activityList);
                    startActivity(intent);
                }

                else
                {
                    // An empty list means every screen in the sequence has been visited, so
                    // control returns to the start screen.
                    openActivity_main();
                }

            }
        });

        button24 = (ImageView) findViewById(R.id.button24);
        button24.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // Restarts this screen with its original intent. The score resets and the visible
                // ACTIVITY_LIST is the one it was launched with.
                openActivity_main2();
            }
        });

        // Each block below binds one draggable image to a touch listener and the six targets to
        // drag listeners. Calling setOnDragListener again replaces the earlier listener on that
        // view. ChoiceDragListener keeps no state of its own, so which instance stays attached
        // does not change behavior.
        option = (ImageView) findViewById(R.id.burts1);
        choice1 = (ImageView) findViewById(R.id.atbilde1);
        choice2 = (ImageView) findViewById(R.id.atbilde2);
        choice3 = (ImageView) findViewById(R.id.atbilde3);
        choice4 = (ImageView) findViewById(R.id.atbilde4);
        choice5 = (ImageView) findViewById(R.id.atbilde5);
        choice6 = (ImageView) findViewById(R.id.atbilde6);
// uzstāda pieskāriena klausītāju,lai sāktu vilkt attēlu
        option.setOnTouchListener(new ChoiceTouchListener());
// uzstāda vilkšanas klausītāju, lai klasē noteiktu darbības, kad vilkšana notiek virs attēliem
        choice1.setOnDragListener(new ChoiceDragListener());
        choice2.setOnDragListener(new ChoiceDragListener());
        choice3.setOnDragListener(new ChoiceDragListener());
        choice4.setOnDragListener(new ChoiceDragListener());
        choice5.setOnDragListener(new ChoiceDragListener());
        choice6.setOnDragListener(new ChoiceDragListener());

        // This block sets only the touch listener for burts2. The six targets already have drag
        // listeners from the previous block.
        option = (ImageView) findViewById(R.id.burts2);
        choice1 = (ImageView) findViewById(R.id.atbilde1);
        choice2 = (ImageView) findViewById(R.id.atbilde2);
        choice3 = (ImageView) findViewById(R.id.atbilde3);
        choice4 = (ImageView) findViewById(R.id.atbilde4);
        choice5 = (ImageView) findViewById(R.id.atbilde5);
        choice6 = (ImageView) findViewById(R.id.atbilde6);
// uzstāda pieskāriena klausītāju,lai sāktu vilkt attēlu
        option.setOnTouchListener(new ChoiceTouchListener());

        option = (ImageView) findViewById(R.id.burts3);
        choice1 = (ImageView) findViewById(R.id.atbilde1);
        choice2 = (ImageView) findViewById(R.id.atbilde2);
        choice3 = (ImageView) findViewById(R.id.atbilde3);
        choice4 = (ImageView) findViewById(R.id.atbilde4);
        choice5 = (ImageView) findViewById(R.id.atbilde5);
        choice6 = (ImageView) findViewById(R.id.atbilde6);
// uzstāda pieskāriena klausītāju,lai sāktu vilkt attēlu
        option.setOnTouchListener(new ChoiceTouchListener());
// uzstāda vilkšanas klausītāju, lai klasē noteiktu darbības, kad vilkšana notiek virs attēliem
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
// uzstāda pieskāriena klausītāju,lai sāktu vilkt attēlu
        option.setOnTouchListener(new ChoiceTouchListener());
// uzstāda vilkšanas klausītāju, lai klasē noteiktu darbības, kad vilkšana notiek virs attēliem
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
// uzstāda pieskāriena klausītāju,lai sāktu vilkt attēlu
        option.setOnTouchListener(new ChoiceTouchListener());
// uzstāda vilkšanas klausītāju, lai klasē noteiktu darbības, kad vilkšana notiek virs attēliem
        choice1.setOnDragListener(new ChoiceDragListener());
        choice2.setOnDragListener(new ChoiceDragListener());
        choice3.setOnDragListener(new ChoiceDragListener());
        choice4.setOnDragListener(new ChoiceDragListener());
        choice5.setOnDragListener(new ChoiceDragListener());
        choice6.setOnDragListener(new ChoiceDragListener());

        // After this last block, option refers to burts6 and each target holds the listener
        // created here.
        option = (ImageView) findViewById(R.id.burts6);
        choice1 = (ImageView) findViewById(R.id.atbilde1);
        choice2 = (ImageView) findViewById(R.id.atbilde2);
        choice3 = (ImageView) findViewById(R.id.atbilde3);
        choice4 = (ImageView) findViewById(R.id.atbilde4);
        choice5 = (ImageView) findViewById(R.id.atbilde5);
        choice6 = (ImageView) findViewById(R.id.atbilde6);
// uzstāda pieskāriena klausītāju,lai sāktu vilkt attēlu
        option.setOnTouchListener(new ChoiceTouchListener());
// uzstāda vilkšanas klausītāju, lai klasē noteiktu darbības, kad vilkšana notiek virs attēliem
        choice1.setOnDragListener(new ChoiceDragListener());
        choice2.setOnDragListener(new ChoiceDragListener());
        choice3.setOnDragListener(new ChoiceDragListener());
        choice4.setOnDragListener(new ChoiceDragListener());
        choice5.setOnDragListener(new ChoiceDragListener());
        choice6.setOnDragListener(new ChoiceDragListener());


    }

    /**
     * Reapplies the hidden-bars flags each time the window regains focus, for example after
     * returning from another app.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus)
    {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus)
        {
            decorView.setSystemUiVisibility(hideSystemBars());
        }
    }
    // slēpj pogu joslu
    private int hideSystemBars()
    {
        // IMMERSIVE_STICKY lets a swipe show the bars briefly before they hide again without
        // clearing the flags. The three LAYOUT flags keep the content laid out as if the bars were
        // absent, so the views do not shift when the bars appear.
        return (
                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                        | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_FULLSCREEN
        );
    }

    // Saglabā punktu skaitu
    private void savePoints()
    {
        // Uses the private "MyPrefs" file with the key "vardu_spele21", so each finished round
        // overwrites this screen's earlier score. apply() writes in the background without
        // blocking the drop handler. The saved value is punkti at the sixth match; for example,
        // two wrong drops save 4.
        SharedPreferences sharedPreferences = getSharedPreferences("MyPrefs", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt("vardu_spele21", punkti); // Aktivitātes ID
        editor.apply();
    }
    // atskaņo skaņu no sākuma
    private void playSound()
    {
        // There are three cases. If the player is playing, it is paused and rewound, and then
        // started again from 0. If it exists but is not playing, it is released and replaced with
        // a new player. If it is null, as it is after onStop, a new one is created. Every case
        // ends in start() at the beginning of the clip.
        if (mediaPlayer != null)
        {
            if (mediaPlayer.isPlaying())
            {
                mediaPlayer.pause();
                mediaPlayer.seekTo(0);
            } else
            {
// ja mediaPlayer nespēlē, to izveido no jauna
                mediaPlayer.release();
                mediaPlayer = MediaPlayer.create(this, R.raw.skudra);
            }
        } else
        {
// ja mediaPlayer vienkarsi nebija
            mediaPlayer = MediaPlayer.create(this, R.raw.skudra);
        }
        mediaPlayer.start();
    }

    // palīdzem pauzējum mediaPiayer, ja darbība tika pauzēta
    @Override
    protected void onPause()
    {
        // Pausing and rewinding keeps the player but means the next start plays from the
        // beginning.
        super.onPause();
        if (mediaPlayer != null && mediaPlayer.isPlaying())
        {
            mediaPlayer.pause();
            mediaPlayer.seekTo(0);
        }
    }
    // palīgs atbrīvot resursu
    @Override
    protected void onStop()
    {
        // Releasing here frees the player while the screen is not visible; a later tap on the
        // sound button creates a new one in playSound.
        super.onStop();
        releaseMediaPlayer();
    }
    // atbrīvo pieejamos resursus, ko izmanto mediaPlayer
    private void releaseMediaPlayer()
    {
        // The null check makes repeated calls harmless. Setting the field to null is what tells
        // playSound and onPause that there is no player any more.
        if (mediaPlayer != null)
        {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }


// vilkmēšanas darbība - klausītāji
    private final class ChoiceTouchListener implements View.OnTouchListener
    {
        /**
         * Starts a drag only on ACTION_DOWN and returns false for every other action, so those
         * events are not consumed here.
         */
        @Override
        public boolean onTouch(View view, MotionEvent motionEvent)
        {
            if (motionEvent.getAction() == MotionEvent.ACTION_DOWN)
            {
                // The clip data is empty because the drop handler never reads it. It gets the
                // dragged view from the local state passed as the third startDrag argument, and
                // compares tags from there.
                ClipData data = ClipData.newPlainText("", "");
                View.DragShadowBuilder shadowBuilder = new View.DragShadowBuilder(view);
                view.startDrag(data, shadowBuilder, view, 0);
                return true;
            } else
            {
                return false;
            }
        }
    }
    /**
     * Handles drag events on the six target images and is the only code that changes
     * correctMatches and punkti.
     */
    private class ChoiceDragListener implements View.OnDragListener
    {
        @Override
        public boolean onDrag(View v, DragEvent event)
        {
// smaids - pareizai atbildei, button21 - nepareizai atbildei
            smaids = (ImageView) findViewById(R.id.smaids);
            // smaids marks a correct drop and button21 a wrong one. These lookups run on every
            // drag event, and this one also reassigns the button24 field.
            button21 = (ImageView) findViewById(R.id.button21);
            button24 = (ImageView) findViewById(R.id.button24);
            switch (event.getAction())
            {
                // Each target with this listener receives DRAG_STARTED, so both feedback images
                // are hidden whenever a new drag begins.
                case DragEvent.ACTION_DRAG_STARTED:
                    smaids.setVisibility(View.INVISIBLE);
                    button21.setVisibility(View.INVISIBLE);
                    break;
                case DragEvent.ACTION_DROP:
                    // The local state is the image view passed to startDrag by
                    // ChoiceTouchListener.
                    final View view = (View) event.getLocalState();
// ATBILDES PAREIZIBAS PĀRBAUDE
                    view.setVisibility(View.INVISIBLE);
                    // v is the target this listener is attached to, which is the view the image
                    // was dropped on.
                    ImageView dropTarget = (ImageView) v;
                    ImageView draggedImage = (ImageView) view;

                    // A drop matches only when the target's tag is non-null and equal to the
                    // dragged image's tag. Two untagged views never match.
                    String storedTag = (String) dropTarget.getTag();
                    String draggedTag = (String) draggedImage.getTag();
                    if (storedTag != null && storedTag.equals(draggedTag))
                    {
                        smaids.setVisibility(View.VISIBLE);
                        // The timer works as a half-second delay: one 500 ms tick interval over a
                        // 500 ms total. onTick does nothing, and onFinish hides the correct-answer
                        // image.
                        new CountDownTimer(500, 500)
                        {
                            @Override
                            public void onTick(long millisUntilFinished)
                            {
                            }

                            @Override
                            public void onFinish()
                            {
                                smaids.setVisibility(View.INVISIBLE);
                            }
                        }.start();
                        // The target takes on the dragged image's picture, while the dragged view
                        // stays invisible from the drop onward.
                        dropTarget.setImageDrawable(draggedImage.getDrawable());
                        correctMatches++;
                        // Equality with 6 means the round ends exactly once, on the sixth correct
                        // drop; it plays the sound, saves punkti, then shows the matching
                        // indicator.
                        if (correctMatches == 6)
                        {
                            playSound();
                            savePoints();
                            // Values 1 to 3 show vienaz, divasz or trisz. Value 4 shows cetrasz
                            // and hides piecasz. Values 5 and 6 both show piecasz and hide
                            // nevienaz. Anything else, meaning 0 or below, shows nevienaz. A round
                            // with no wrong drops keeps punkti at 6 and shows piecasz.
                            switch (punkti)
                            {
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
                    }

                    else
                    {
// lietotājs izvēlējās nepareizi
                        view.setVisibility(View.VISIBLE);

                        // On a wrong drop, the dragged image becomes visible again so it can be
                        // retried, and button21 shows for half a second through the same timer
                        // pattern.
                        button21.setVisibility(View.VISIBLE);
                        new CountDownTimer(500, 500) {
                            @Override
                            public void onTick(long millisUntilFinished) {

                            }

                            @Override
                            public void onFinish() {
                                button21.setVisibility(View.INVISIBLE);
                            }
                        }.start();
                        // Each wrong drop costs one point. For example, the first one takes punkti
                        // from 6 to 5, and case 5 then hides piecasz and cetrasz.
                        punkti--;
                        // The switch hides indicators according to the new value, and cases 5 and
                        // 6 act the same. punkti only goes down from 6, so default is reached only
                        // at 0 or below, where vienaz and nevienaz are hidden.
                        switch (punkti)
                        {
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
                default:
                    break;
            }
            // Returning true for every action, including DRAG_STARTED, keeps each target
            // registered for the rest of the drag. Without that, the target would not receive the
            // later DROP event.
            return true;
        }
    }

}
