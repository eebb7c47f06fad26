/*
 * Runs one matching round of a word game: six draggable option images (burts1 to burts6) are
 * dropped onto six target images (atbilde1 to atbilde6), and a drop counts as correct when the
 * target's tag equals the dragged view's tag. ChoiceTouchListener starts a drag that carries the
 * touched view as local state. ChoiceDragListener, attached to each target, judges the drop,
 * updates the shared counters correctMatches and punkti, and toggles the feedback and score
 * images. After six correct drops the score is stored in SharedPreferences and a sound plays,
 * while the nakam button draws a random activity from the ACTIVITY_LIST extra and passes the rest
 * of the list on.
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

public class vardu_spele29 extends AppCompatActivity
{
    TextView AlertTextView;
    /**
     * The score images piecasz, cetrasz, trisz, divasz, vienaz and nevienaz are shown or hidden by
     * the drag listener as punkti changes; the others are navigation, sound and feedback views.
     */
    ImageView button21,skana,button24,piecasz,nevienaz,divasz,trisz,vienaz,nakam,sakums,smaids,cetrasz;
    private Button button23,button26;
    /**
     * option and choice1 to choice6 are reassigned while onCreate wires the listeners, and they
     * end up pointing at burts6 and the six targets; the listeners work on the views handed to
     * them, not on these fields.
     */
    private ImageView option,choice6,choice5,choice4,choice3,choice2,choice1;
    /**
     * Counts correct drops in this instance, and the drop handler treats reaching 6 as the end of
     * the round; only a fresh instance (see openActivity_main2) starts it again from 0.
     */
    private int correctMatches = 0;
    /**
     * Player for R.raw.zemene; onStop releases it and sets it to null, and playSound builds a new
     * one when needed.
     */
    private MediaPlayer mediaPlayer;
    /**
     * Kept so that the visibility listener and onWindowFocusChanged can reapply the immersive
     * flags to the same window view.
     */
    private View decorView;
    /**
     * Score for the round: starts at 6, loses one per wrong drop and has no lower bound, so it can
     * go below zero; its value at the sixth correct drop is what savePoints stores.
     */
    private int punkti=6;
    /**
     * Goes to FullscreenActivity and finishes this one, so pressing back does not return here.
     */
    public void openActivity_main()
    {
        Intent intent = new Intent(this, FullscreenActivity.class);
        startActivity(intent);
        finish();
    }
    /**
     * Opens vardu_spele30 and finishes this activity.
     */
    public void openActivity_main1()
    {
        Intent intent = new Intent(this, vardu_spele30.class);
        startActivity(intent);
        finish();
    }
    /**
     * Restarts this same screen as a new instance, which resets correctMatches, punkti and every
     * view's visibility; finishing the old instance keeps it off the back stack.
     */
    public void openActivity_main2()
    {
        // One launch follows: an explicit intent for this class that carries over the current
        // intent's extras, so it keeps its ACTIVITY_LIST extra.
        Intent intent = new Intent(this, vardu_spele29.class);
        intent.putExtras(getIntent());
        startActivity(intent);
        // Turning off both animations makes the restart look like a reset in place rather than a
        // move to another screen.
        overridePendingTransition(0, 0);
        finish();
    }
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.vardu_spele29);
        AdManager.configureAds(this);
        decorView = getWindow().getDecorView();
        // When the system shows the bars again (a visibility value equal to View.VISIBLE), the
        // flags are set again so the screen goes back to fullscreen.
        decorView.setOnSystemUiVisibilityChangeListener(new View.OnSystemUiVisibilityChangeListener()
        {
            @Override
            public void onSystemUiVisibilityChange(int visibility)
            {
                if (visibility == View.VISIBLE)
                {
                    decorView.setSystemUiVisibility(hideSystemBars());
                }
            }
        });
        // The sakums button leaves the round for the main screen.
        sakums = (ImageView) findViewById(R.id.sakums);
        sakums.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                openActivity_main();
            }
        });
        // Created up front so the first play has a player ready; playSound still replaces this
        // instance whenever it is not playing.
        mediaPlayer = MediaPlayer.create(this, R.raw.zemene);
        vienaz = (ImageView) findViewById(R.id.vienaz);
        divasz = (ImageView) findViewById(R.id.divasz);
        trisz = (ImageView) findViewById(R.id.trisz);
        cetrasz = (ImageView) findViewById(R.id.cetrasz);
        piecasz = (ImageView) findViewById(R.id.piecasz);
        nevienaz = (ImageView) findViewById(R.id.nevienaz);
        // The sound button replays the clip from the start on every tap.
        skana = findViewById(R.id.button_sound);skana.setOnClickListener(v -> playSound());
        nakam = findViewById(R.id.nakam);
        nakam.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // Each tap launches one activity: an entry is drawn at random from the list this
                // activity received, removed, and the rest of the list is forwarded to the drawn
                // activity.
                Class<?> alwaysLaunch = null;
                ArrayList<Class<?>> listaacivities = new ArrayList<Class<?>>();
                ArrayList<Class<?>> activityListCopy = new ArrayList<Class<?>>();
                Intent intent = getIntent();
                Bundle extras = intent.getExtras();
                // The extra is read back as the list the previous screen put in, and its element
                // type is only asserted by the unchecked cast.
                listaacivities = (ArrayList<Class<?>>) extras.get("ACTIVITY_LIST");
                // An empty list means every entry has been drawn, so the chain ends at the main
                // screen.
                if (listaacivities.size() == 0)
                {
                    openActivity_main();
                }
                else
                {
                    // No new list is made here: both variables refer to the same object from the
                    // extras, so each remove below also shortens the list that get reads from;
                    // every case calls get before remove, so the drawn class is read first.
                    activityListCopy = (ArrayList<Class<?>>) listaacivities;
                    Random random = new Random();
                    // nextInt(size) returns 0 to size-1 and the +1 moves it to 1 to size, so case
                    // n takes index n-1; with 5 entries, a draw of 2 becomes 3, and case 3
                    // launches and removes the entry at index 2, leaving 4 entries to forward.
                    int randomNumber = random.nextInt(listaacivities.size()) + 1; switch (randomNumber)
                    {
                        case 1:
                            alwaysLaunch = listaacivities.get(0);
                            activityListCopy.remove(0); break;
                        case 2:
                            alwaysLaunch = listaacivities.get(1);
                            activityListCopy.remove(1); break;
                        case 3:
                            alwaysLaunch = listaacivities.get(2);
                            activityListCopy.remove(2); break;
                        case 4:
                            alwaysLaunch = listaacivities.get(3);
                            activityListCopy.remove(3); break;
                        case 5:
                            alwaysLaunch = listaacivities.get(4);
                            activityListCopy.remove(4); break;
                        case 6:
                            alwaysLaunch = listaacivities.get(5);
                            activityListCopy.remove(5); break;
                        case 7:
                            alwaysLaunch = listaacivities.get(6);
                            activityListCopy.remove(6); break;
                        case 8:
                            alwaysLaunch = listaacivities.get(7);
                            activityListCopy.remove(7); break;
                        case 9:
                            alwaysLaunch = listaacivities.get(8);
                            activityListCopy.remove(8); break;
                        case 10:
                            alwaysLaunch = listaacivities.get(9);
                            activityListCopy.remove(9); break;
                        case 11:
                            alwaysLaunch = listaacivities.get(10);
                            activityListCopy.remove(10); break;
                        case 12:
                            alwaysLaunch = listaacivities.get(11);
                            activityListCopy.remove(11); break;
                        case 13:
                            alwaysLaunch = listaacivities.get(12);
                            activityListCopy.remove(12); break;
                        case 14:
                            alwaysLaunch = listaacivities.get(13);
                            activityListCopy.remove(13); break;
                        case 15:
                            alwaysLaunch = listaacivities.get(14);
                            activityListCopy.remove(14); break;
                        case 16:
                            alwaysLaunch = listaacivities.get(15);
                            activityListCopy.remove(15); break;
                        case 17:
                            alwaysLaunch = listaacivities.get(16);
                            activityListCopy.remove(16); break;
                        case 18:
                            alwaysLaunch = listaacivities.get(17);
                            activityListCopy.remove(17); break;
                        case 19:
                            alwaysLaunch = listaacivities.get(18);
                            activityListCopy.remove(18); break;
                        case 20:
                            alwaysLaunch = listaacivities.get(19);
                            activityListCopy.remove(19); break;
                        case 21:
                            alwaysLaunch = listaacivities.get(20);
                            activityListCopy.remove(20); break;
                        case 22:
                            alwaysLaunch = listaacivities.get(21);
                            activityListCopy.remove(21); break;
                        case 23:
                            alwaysLaunch = listaacivities.get(22);
                            activityListCopy.remove(22); break;
                        case 24:
                            alwaysLaunch = listaacivities.get(23);
                            activityListCopy.remove(23); break;
                        case 25:
                            alwaysLaunch = listaacivities.get(24);
                            activityListCopy.remove(24); break;
                        case 26:
                            alwaysLaunch = listaacivities.get(25);
                            activityListCopy.remove(25); break;
                        case 27:
                            alwaysLaunch = listaacivities.get(26);
                            activityListCopy.remove(26); break;
                        case 28:
                            alwaysLaunch = listaacivities.get(27);
                            activityListCopy.remove(27); break;
                        case 29:
                            alwaysLaunch = listaacivities.get(28);
                            activityListCopy.remove(28); break;
                        case 30:
                            alwaysLaunch = listaacivities.get(29);
                            activityListCopy.remove(29); break;
                        case 31:
                            alwaysLaunch = listaacivities.get(30);
                            activityListCopy.remove(30); break;
                        case 32:
                            alwaysLaunch = listaacivities.get(31);
                            activityListCopy.remove(31); break;
                        case 33:
                            alwaysLaunch = listaacivities.get(32);
                            activityListCopy.remove(32); break;
                        case 34:
                            alwaysLaunch = listaacivities.get(33);
                            activityListCopy.remove(33); break;
                        case 35:
                            alwaysLaunch = listaacivities.get(34);
                            activityListCopy.remove(34); break;
                        case 36:
                            alwaysLaunch = listaacivities.get(35);
                            activityListCopy.remove(35); break;
                        case 37:
                            alwaysLaunch = listaacivities.get(36);
                            activityListCopy.remove(36); break;
                        case 38:
                            alwaysLaunch = listaacivities.get(37);
                            activityListCopy.remove(37); break;
                        case 39:
                            alwaysLaunch = listaacivities.get(38);
                            activityListCopy.remove(38); break;
                        case 40:
                            alwaysLaunch = listaacivities.get(39);
                            activityListCopy.remove(39); break;
                        case 41:
                            alwaysLaunch = listaacivities.get(40);
                            activityListCopy.remove(40); break;
                        case 42:
                            alwaysLaunch = listaacivities.get(41);
                            activityListCopy.remove(41); break;
                        case 43:
                            alwaysLaunch = listaacivities.get(42);
                            activityListCopy.remove(42); break;
                        case 44:
                            alwaysLaunch = listaacivities.get(43);
                            activityListCopy.remove(43); break;
                        case 45:
                            alwaysLaunch = listaacivities.get(44);
                            activityListCopy.remove(44); break;
                        case 46:
                            alwaysLaunch = listaacivities.get(45);
                            activityListCopy.remove(45); break;
                        case 47:
                            alwaysLaunch = listaacivities.get(46);
                            activityListCopy.remove(46); break;
                        case 48:
                            alwaysLaunch = listaacivities.get(47);
                            activityListCopy.remove(47); break;
                        case 49:
                            alwaysLaunch = listaacivities.get(48);
                            activityListCopy.remove(48); break;
                        case 50:
                            alwaysLaunch = listaacivities.get(49);
                            activityListCopy.remove(49); break;
                        case 51:
                            alwaysLaunch = listaacivities.get(50);
                            activityListCopy.remove(50); break;
                        case 52:
                            alwaysLaunch = listaacivities.get(51);
                            activityListCopy.remove(51); break;
                        case 53:
                            alwaysLaunch = listaacivities.get(52);
                            activityListCopy.remove(52); break;
                        case 54:
                            alwaysLaunch = listaacivities.get(53);
                            activityListCopy.remove(53); break;
                        case 55:
                            alwaysLaunch = listaacivities.get(54);
                            activityListCopy.remove(54); break;
                        case 56:
                            alwaysLaunch = listaacivities.get(55);
                            activityListCopy.remove(55); break;
                        case 57:
                            alwaysLaunch = listaacivities.get(56);
                            activityListCopy.remove(56); break;
                        case 58:
                            alwaysLaunch = listaacivities.get(57);
                            activityListCopy.remove(57); break;
                        case 59:
                            alwaysLaunch = listaacivities.get(58);
                            activityListCopy.remove(58); break;
                        case 60:
                            alwaysLaunch = listaacivities.get(59);
                            activityListCopy.remove(59); break;
                        default:
                            alwaysLaunch = listaacivities.get(61);
                            activityListCopy.remove(61); break;
                    }
                    // The drawn activity receives the shortened list under the same key, so it can
                    // make the same draw from the entries that remain.
                    Intent alwaysIntent = new Intent(getBaseContext(), alwaysLaunch);
                    alwaysIntent.putExtra("ACTIVITY_LIST",activityListCopy);
                    // finish() is not called here, so this screen stays on the back stack beneath
                    // the launched one.
                    vardu_spele29.this.startActivity(alwaysIntent);
                }
            }
        });
        // button24 restarts the round through openActivity_main2.
        button24 = (ImageView) findViewById(R.id.button24);
        button24.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                openActivity_main2();
            }
        });
        // Each option gets a touch listener that starts its drag, and the six targets are looked
        // up again and given drag listeners; findViewById returns the same target views each time
        // and setOnDragListener replaces any earlier listener, so each target ends with exactly
        // one ChoiceDragListener.
        option = (ImageView) this.findViewById(R.id.burts1);
        choice1 = (ImageView) this.findViewById(R.id.atbilde1);
        choice2 = (ImageView) this.findViewById(R.id.atbilde2);
        choice3 = (ImageView) this.findViewById(R.id.atbilde3);
        choice4 = (ImageView) this.findViewById(R.id.atbilde4);
        choice5 = (ImageView) this.findViewById(R.id.atbilde5);
        choice6 = (ImageView) this.findViewById(R.id.atbilde6);
        option.setOnTouchListener(new ChoiceTouchListener());
        choice1.setOnDragListener(new ChoiceDragListener());
        choice2.setOnDragListener(new ChoiceDragListener());
        choice3.setOnDragListener(new ChoiceDragListener());
        choice4.setOnDragListener(new ChoiceDragListener());
        choice5.setOnDragListener(new ChoiceDragListener());
        choice6.setOnDragListener(new ChoiceDragListener());
        // For burts2 only the touch listener is set; the targets already carry drag listeners from
        // the block above.
        option = (ImageView) this.findViewById(R.id.burts2);
        choice1 = (ImageView) this.findViewById(R.id.atbilde1);
        choice2 = (ImageView) this.findViewById(R.id.atbilde2);
        choice3 = (ImageView) this.findViewById(R.id.atbilde3);
        choice4 = (ImageView) this.findViewById(R.id.atbilde4);
        choice5 = (ImageView) this.findViewById(R.id.atbilde5);
        choice6 = (ImageView) this.findViewById(R.id.atbilde6);
        option.setOnTouchListener(new ChoiceTouchListener());
        option = (ImageView) this.findViewById(R.id.burts3);
        choice1 = (ImageView) this.findViewById(R.id.atbilde1);
        choice2 = (ImageView) this.findViewById(R.id.atbilde2);
        choice3 = (ImageView) this.findViewById(R.id.atbilde3);
        choice4 = (ImageView) this.findViewById(R.id.atbilde4);
        choice5 = (ImageView) this.findViewById(R.id.atbilde5);
        choice6 = (ImageView) this.findViewById(R.id.atbilde6);
        option.setOnTouchListener(new ChoiceTouchListener());
        choice1.setOnDragListener(new ChoiceDragListener());
        choice2.setOnDragListener(new ChoiceDragListener());
        choice3.setOnDragListener(new ChoiceDragListener());
        choice4.setOnDragListener(new ChoiceDragListener());
        choice5.setOnDragListener(new ChoiceDragListener());
        choice6.setOnDragListener(new ChoiceDragListener());
        option = (ImageView) this.findViewById(R.id.burts4);
        choice1 = (ImageView) this.findViewById(R.id.atbilde1);
        choice2 = (ImageView) this.findViewById(R.id.atbilde2);
        choice3 = (ImageView) this.findViewById(R.id.atbilde3);
        choice4 = (ImageView) this.findViewById(R.id.atbilde4);
        choice5 = (ImageView) this.findViewById(R.id.atbilde5);
        choice6 = (ImageView) this.findViewById(R.id.atbilde6);
        option.setOnTouchListener(new ChoiceTouchListener());
        choice1.setOnDragListener(new ChoiceDragListener());
        choice2.setOnDragListener(new ChoiceDragListener());
        choice3.setOnDragListener(new ChoiceDragListener());
        choice4.setOnDragListener(new ChoiceDragListener());
        choice5.setOnDragListener(new ChoiceDragListener());
        choice6.setOnDragListener(new ChoiceDragListener());
        option = (ImageView) this.findViewById(R.id.burts5);
        choice1 = (ImageView) this.findViewById(R.id.atbilde1);
        choice2 = (ImageView) this.findViewById(R.id.atbilde2);
        choice3 = (ImageView) this.findViewById(R.id.atbilde3);
        choice4 = (ImageView) this.findViewById(R.id.atbilde4);
        choice5 = (ImageView) this.findViewById(R.id.atbilde5);
        choice6 = (ImageView) this.findViewById(R.id.atbilde6);
        option.setOnTouchListener(new ChoiceTouchListener());
        choice1.setOnDragListener(new ChoiceDragListener());
        choice2.setOnDragListener(new ChoiceDragListener());
        choice3.setOnDragListener(new ChoiceDragListener());
        choice4.setOnDragListener(new ChoiceDragListener());
        choice5.setOnDragListener(new ChoiceDragListener());
        choice6.setOnDragListener(new ChoiceDragListener());
        option = (ImageView) this.findViewById(R.id.burts6);
        choice1 = (ImageView) this.findViewById(R.id.atbilde1);
        choice2 = (ImageView) this.findViewById(R.id.atbilde2);
        choice3 = (ImageView) this.findViewById(R.id.atbilde3);
        choice4 = (ImageView) this.findViewById(R.id.atbilde4);
        choice5 = (ImageView) this.findViewById(R.id.atbilde5);
        choice6 = (ImageView) this.findViewById(R.id.atbilde6);
        option.setOnTouchListener(new ChoiceTouchListener());
        choice1.setOnDragListener(new ChoiceDragListener());
        choice2.setOnDragListener(new ChoiceDragListener());
        choice3.setOnDragListener(new ChoiceDragListener());
        choice4.setOnDragListener(new ChoiceDragListener());
        choice5.setOnDragListener(new ChoiceDragListener());
        choice6.setOnDragListener(new ChoiceDragListener());
    }
    /**
     * The immersive flags are set again each time the window gains focus, so the bars are hidden
     * after coming back from another screen or dialog.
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
    /**
     * Stores punkti under the key "vardu_spele29" in the private "MyPrefs" file, where a later
     * finished round overwrites the earlier value; apply writes in the background without blocking
     * the UI thread.
     */
    private void savePoints() {
        SharedPreferences sharedPreferences = getSharedPreferences("MyPrefs", MODE_PRIVATE);
        SharedPreferences.Editor editor=sharedPreferences.edit();
        editor.putInt("vardu_spele29",punkti);
        editor.apply();
    }
    /**
     * Every call plays the clip from the start: a playing clip is paused and rewound, an idle one
     * is released and created again, and a null one (after onStop) is created new; all three paths
     * then reach start.
     */
    private void playSound()
    {
        if (mediaPlayer != null)
        {
            if (mediaPlayer.isPlaying())
            {
                mediaPlayer.pause();
                mediaPlayer.seekTo(0);
            } else {
                // A new player from MediaPlayer.create comes back already prepared, so start works
                // whatever state the finished player was left in.
                mediaPlayer.release();
                mediaPlayer = MediaPlayer.create(this, R.raw.zemene);
            }
        } else {
            mediaPlayer = MediaPlayer.create(this, R.raw.zemene);
        }
        mediaPlayer.start();
    }
    /**
     * Stops any sound while the activity is partly hidden but keeps the player, rewound, so
     * playSound can restart it.
     */
    @Override
    protected void onPause()
    {
        super.onPause();
        if (mediaPlayer != null && mediaPlayer.isPlaying())
        {
            mediaPlayer.pause();
            mediaPlayer.seekTo(0);
        }
    }
    /**
     * Releasing in onStop frees the player's resources while the screen is not visible; the null
     * it leaves tells playSound to build a new one.
     */
    @Override
    protected void onStop()
    {
        super.onStop();
        releaseMediaPlayer();
    }
    private void releaseMediaPlayer()
    {
        if (mediaPlayer != null)
        {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }
    /**
     * Hides the status and navigation bars, lays content out as if they were absent so it does not
     * shift when they show, and uses sticky immersive mode so a swipe brings them back only for a
     * moment.
     */
    private int hideSystemBars()
    {
        return (View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN);
    }
    /**
     * On finger down it starts a drag that uses the view's own image as the shadow and passes the
     * touched view as local state, which ChoiceDragListener reads on drop to learn which option
     * was dragged; other touch actions return false and are not consumed.
     */
    private final class ChoiceTouchListener implements View.OnTouchListener {

        @Override
        public boolean onTouch(View view, MotionEvent motionEvent) {
            if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                // The clip data is left empty because the drop handler uses only the local state
                // and the tags.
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
     * Each target has its own instance, but all instances update the same activity fields, so the
     * counters and score images reflect drops on any target.
     */
    private class ChoiceDragListener implements View.OnDragListener
    {
        @Override
        public boolean onDrag(View v, DragEvent event)
        {
            // Handle drag events
            smaids=(ImageView)findViewById(R.id.smaids);
            // The feedback views are looked up on every event because onCreate never looks up
            // smaids or button21; button24 is set again to the same view onCreate found.
            button21=(ImageView)findViewById(R.id.button21);
            button24=(ImageView)findViewById(R.id.button24);
            // Only ACTION_DROP and ACTION_DRAG_STARTED change anything; every other action goes
            // straight to the final return true.
            switch (event.getAction())
            {
                case DragEvent.ACTION_DROP:
                    // Get the dropped option and the target choice
                    View optionView = (View) event.getLocalState();
                    // The dragged option is hidden as soon as it lands, and a wrong drop shows it
                    // again below, so only correctly placed options stay hidden.
                    optionView.setVisibility(View.INVISIBLE);
                    ImageView targetChoiceView = (ImageView) v;
                    ImageView sourceOptionView = (ImageView) optionView;
                    // Get the tags of the choice and the option
                    String optionContentDescription = (String) targetChoiceView.getTag();
                    String choiceContentDescription = (String) sourceOptionView.getTag();
                    // The target's tag must be non-null and equal to the option's tag: target "a"
                    // with option "a" matches, while a target with no tag never matches and counts
                    // as a miss.
                    if (optionContentDescription != null && optionContentDescription.equals(choiceContentDescription))
                    {
                        smaids.setVisibility(smaids.VISIBLE);
                        // smaids shows for 500 ms; the tick interval equals the total time, so
                        // onTick has nothing to do and onFinish hides the image again.
                        CountDownTimer timer=new CountDownTimer(500, 500)
                        {
                            public void onTick(long millisUntilFinished)
                            {
                            }
                            public void onFinish()
                            {
                                smaids.setVisibility(smaids.INVISIBLE);
                            }
                        }.start();
                        // The target takes the option's image, so the placed answer appears in the
                        // slot while the option itself stays hidden.
                        targetChoiceView.setImageDrawable(sourceOptionView.getDrawable());
                        correctMatches++;
                        // The round ends on the sixth correct drop, one for each target, and the
                        // steps below run when the counter reaches 6.
                        if (correctMatches == 6) {
                                playSound();
                            // Saving comes before the score display, and punkti at this point
                            // already reflects every wrong drop made in the round.
                            savePoints();
                            // Maps the final score to images: 6 and 5 both show piecasz and hide
                            // nevienaz, 4 shows cetrasz and hides piecasz, 3, 2 and 1 show trisz,
                            // divasz or vienaz, and 0 or less shows nevienaz; for example two
                            // misses leave 4, so cetrasz appears.
                            switch (punkti) {
                                case 6:
                                    piecasz.setVisibility(piecasz.VISIBLE);
                                    nevienaz.setVisibility(nevienaz.INVISIBLE);
                                    break;
                                case 5:
                                    piecasz.setVisibility(piecasz.VISIBLE);
                                    nevienaz.setVisibility(nevienaz.INVISIBLE);
                                    break;
                                case 4:
                                    cetrasz.setVisibility(cetrasz.VISIBLE);
                                    piecasz.setVisibility(piecasz.INVISIBLE);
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
                                default:
                                    nevienaz.setVisibility(nevienaz.VISIBLE);
                                    break;
                            }
                        }
                    }
                    else
                    {
                        // On a wrong drop the option shows again so it can be dragged again, and
                        // button21 shows for 500 ms as the miss signal.
                        optionView.setVisibility(View.VISIBLE);
                        button21.setVisibility(button21.VISIBLE);
                        CountDownTimer timer=new CountDownTimer(500, 500)
                        {
                            public void onTick(long millisUntilFinished)
                            {
                            }
                            public void onFinish()
                            {
                                button21.setVisibility(button21.INVISIBLE);
                            }
                        }.start();
                        // The decrement comes before the switch, so the case matches the new
                        // score; the first miss turns 6 into 5 and hides piecasz and cetrasz.
                        punkti--;
                        // Each case hides images that belonged to higher scores; any value below 1
                        // goes to default, which hides vienaz and nevienaz, so a seventh miss at
                        // -1 lands there as well.
                        switch (punkti)
                        {
                            case 6:
                                piecasz.setVisibility(piecasz.INVISIBLE);
                                cetrasz.setVisibility(cetrasz.INVISIBLE);
                                break;
                            case 5:
                                piecasz.setVisibility(piecasz.INVISIBLE);
                                cetrasz.setVisibility(cetrasz.INVISIBLE);
                                break;
                            case 4:
                                piecasz.setVisibility(piecasz.INVISIBLE);
                                cetrasz.setVisibility(cetrasz.INVISIBLE);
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
                                divasz.setVisibility(divasz.INVISIBLE);
                                vienaz.setVisibility(vienaz.INVISIBLE);
                                break;
                            default:
                                vienaz.setVisibility(vienaz.INVISIBLE);
                                nevienaz.setVisibility(nevienaz.INVISIBLE);
                                break;
                        }
                    }
                    break;
                // Each new drag clears any leftover feedback image; returning true for this action
                // is what lets the target receive the later drop event.
                case DragEvent.ACTION_DRAG_STARTED:
                    smaids.setVisibility(smaids.INVISIBLE);
                    button21.setVisibility(button21.INVISIBLE);
                    break;
            }
            // Returning true for every action keeps this target receiving the whole drag and
            // reports each drop as handled.
            return true;
        }
    }
}
