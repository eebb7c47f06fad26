/*
 * Runs one drag-and-drop matching exercise: six draggable images (burts1 to burts6) are dropped
 * onto six target images (atbilde1 to atbilde6), and a drop counts as correct when the two views
 * carry equal string tags. A score in punkti starts at 6 and loses one point per wrong drop. After
 * six correct drops it is saved to SharedPreferences and shown through a set of score images. The
 * nakam button draws a random class from the ACTIVITY_LIST extra, removes it and passes the
 * shortened list on, so a run visits each listed screen once. One MediaPlayer is shared by the
 * sound button, the completion step and the lifecycle callbacks, and the system bars are kept
 * hidden in sticky immersive mode.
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

/**
 * The touch listener on the draggable images and the drag listener on the targets share this
 * activity's fields, so the score, the match count and the feedback views live here rather than in
 * the listeners.
 */
public class vardu_spele25 extends AppCompatActivity {
    /**
     * Points at the last draggable image looked up in onCreate; it is reassigned once per burts
     * id, so after onCreate it refers to burts6 only.
     */
    private ImageView option;
    /**
     * The six choice fields are rebound to the same atbilde views in every block of onCreate; the
     * drop listener works on the view it is handed, not on these fields.
     */
    private ImageView choice1;
    private ImageView choice2;
    private ImageView choice3;
    private ImageView choice4;
    private ImageView choice5;
    private ImageView choice6;
    private Button button23;
    private Button button26;
    /**
     * Counts correct drops across all six targets and is only ever incremented; reaching 6
     * triggers playback, saving and the final score display. A restart through button24 creates a
     * new instance, which begins again at 0.
     */
    private int correctMatches = 0;
    /**
     * Can be null after onStop has released it; playSound recreates it on demand, so callers must
     * not assume it is non-null.
     */
    private MediaPlayer mediaPlayer;
    /**
     * Starts at 6 and goes down by one per wrong drop with no lower bound, so after seven wrong
     * drops it is -1 and both score switches fall to their default branch.
     */
    private int punkti = 6;
    /**
     * Cached in onCreate because both the visibility listener and onWindowFocusChanged re-apply
     * the hide flags through it.
     */
    private View decorView;
    /**
     * Score images named by level, looked up in onCreate and shown or hidden by the drop listener
     * according to the current value of punkti.
     */
    ImageView vienaz;
    ImageView divasz;
    ImageView trisz;
    ImageView cetrasz;
    ImageView piecasz;
    ImageView nevienaz;
    ImageView nakam;
    /**
     * Feedback image shown for 500 ms after a correct drop; it is looked up again on every drag
     * event.
     */
    ImageView smaids;
    ImageView skana;
    ImageView sakums;
    /**
     * Feedback image shown for 500 ms after a wrong drop and hidden again when the next drag
     * starts.
     */
    ImageView button21;
    ImageView button24;
    TextView AlertTextView;




    /**
     * Returns to FullscreenActivity and finishes this screen, so the back button does not come
     * back to a half-finished exercise.
     */
    public void openActivity_main() {
        Intent intent = new Intent(this, FullscreenActivity.class);
        startActivity(intent);
        finish();
    }
    /**
     * Starts vardu_spele26 directly without putting an ACTIVITY_LIST extra on the intent, then
     * finishes this screen.
     */
    public void openActivity_main1() {
        Intent intent = new Intent(this, vardu_spele26.class);
        startActivity(intent);
        finish();
    }
    /**
     * Restarts the exercise by launching the same intent again, so its extras, including
     * ACTIVITY_LIST, carry over unchanged. The zero transitions make the swap look instant, and
     * finish() drops the old instance, so punkti and correctMatches come back at 6 and 0.
     */
    public void openActivity_main2() {
        Intent intent = getIntent();
        startActivity(intent);
        overridePendingTransition(0, 0);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be inflated before any of the findViewById calls below, or they would
        // return null.
        setContentView(R.layout.vardu_spele25);

        // Configure ads
        AdManager.configureAds(this);
        // When the bars come back (flags exactly equal to SYSTEM_UI_FLAG_VISIBLE, for example
        // after a swipe), the listener immediately re-applies the hide flags.
        decorView = getWindow().getDecorView();
        decorView.setOnSystemUiVisibilityChangeListener(new View.OnSystemUiVisibilityChangeListener() {
            @Override
            public void onSystemUiVisibilityChange(int visibility) {
                if (visibility == View.SYSTEM_UI_FLAG_VISIBLE) {
                    decorView.setSystemUiVisibility(hideSystemBars());
                }
            }
        });

        // Pievieno onClickListener pogai sakums
        sakums = findViewById(R.id.sakums);
        sakums.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openActivity_main();
            }
        });
        // Created once up front so that the first playSound call finds a player that is not
        // playing; it then releases that player and creates a fresh one before starting.
        mediaPlayer = MediaPlayer.create(this, R.raw.zimuli);

        // Inicializē ieguvušos punktus
        vienaz = findViewById(R.id.vienaz);
        divasz = findViewById(R.id.divasz);
        trisz = findViewById(R.id.trisz);
        cetrasz = findViewById(R.id.cetrasz);
        piecasz = findViewById(R.id.piecasz);
        nevienaz = findViewById(R.id.nevienaz);

        skana = findViewById(R.id.button_sound);
        // The sound button plays the clip, or restarts it from the beginning if it is already
        // playing.
        skana.setOnClickListener(view -> playSound());


        // Pievieno onClickListener pogai nakam
        nakam = findViewById(R.id.nakam);
        nakam.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // The list read from the extras replaces this empty one; it holds the activity
                // classes not yet shown in this run.
                ArrayList<Class<?>> remainingActivities = new ArrayList<>();
                // Saņemam remainingActivities no intenta
                Intent intent = getIntent();
                // Read as an untyped Serializable extra and cast without a check, so the previous
                // screen must have put an ArrayList of Class objects under this key.
                remainingActivities = (ArrayList<Class<?>>) intent.getExtras().get("ACTIVITY_LIST");
                // An empty list means every screen in the run has been shown, so control goes back
                // to the start screen instead of picking another.
                if (remainingActivities.size() == 0) //Pārbaudam, vai visas darbības atbildētas, un aizvedam uz sakuma ekranu, ja tā ir
                {
                    openActivity_main();
                } else
                {
                    Random random = new Random();
                    Class<?> nextActivity = null;
                    // nextIndex is in 1..size, and each case k takes and removes element k-1, so
                    // the pick is uniform over the list. For example, with three classes,
                    // nextInt(3) gives 0..2, plus 1 gives 1..3, and a 2 takes and removes get(1),
                    // leaving two classes. The numbered cases cover lists of up to 60 entries.
                    int nextIndex = random.nextInt(remainingActivities.size()) + 1;
                    switch (nextIndex) {
                        case 1:
                            nextActivity = remainingActivities.get(0);
                            remainingActivities.remove(0);
                            break;
                        case 2:
                            nextActivity = remainingActivities.get(1);
                            remainingActivities.remove(1);
                            break;
                        case 3:
                            nextActivity = remainingActivities.get(2);
                            remainingActivities.remove(2);
                            break;
                        case 4:
                            nextActivity = remainingActivities.get(3);
                            remainingActivities.remove(3);
                            break;
                        case 5:
                            nextActivity = remainingActivities.get(4);
                            remainingActivities.remove(4);
                            break;
                        case 6:
                            nextActivity = remainingActivities.get(5);
                            remainingActivities.remove(5);
                            break;
                        case 7:
                            nextActivity = remainingActivities.get(6);
                            remainingActivities.remove(6);
                            break;
                        case 8:
                            nextActivity = remainingActivities.get(7);
                            remainingActivities.remove(7);
                            break;
                        case 9:
                            nextActivity = remainingActivities.get(8);
                            remainingActivities.remove(8);
                            break;
                        case 10:
                            nextActivity = remainingActivities.get(9);
                            remainingActivities.remove(9);
                            break;
                        case 11:
                            nextActivity = remainingActivities.get(10);
                            remainingActivities.remove(10);
                            break;
                        case 12:
                            nextActivity = remainingActivities.get(11);
                            remainingActivities.remove(11);
                            break;
                        case 13:
                            nextActivity = remainingActivities.get(12);
                            remainingActivities.remove(12);
                            break;
                        case 14:
                            nextActivity = remainingActivities.get(13);
                            remainingActivities.remove(13);
                            break;
                        case 15:
                            nextActivity = remainingActivities.get(14);
                            remainingActivities.remove(14);
                            break;
                        case 16:
                            nextActivity = remainingActivities.get(15);
                            remainingActivities.remove(15);
                            break;
                        case 17:
                            nextActivity = remainingActivities.get(16);
                            remainingActivities.remove(16);
                            break;
                        case 18:
                            nextActivity = remainingActivities.get(17);
                            remainingActivities.remove(17);
                            break;
                        case 19:
                            nextActivity = remainingActivities.get(18);
                            remainingActivities.remove(18);
                            break;
                        case 20:
                            nextActivity = remainingActivities.get(19);
                            remainingActivities.remove(19);
                            break;
                        case 21:
                            nextActivity = remainingActivities.get(20);
                            remainingActivities.remove(20);
                            break;
                        case 22:
                            nextActivity = remainingActivities.get(21);
                            remainingActivities.remove(21);
                            break;
                        case 23:
                            nextActivity = remainingActivities.get(22);
                            remainingActivities.remove(22);
                            break;
                        case 24:
                            nextActivity = remainingActivities.get(23);
                            remainingActivities.remove(23);
                            break;
                        case 25:
                            nextActivity = remainingActivities.get(24);
                            remainingActivities.remove(24);
                            break;
                        case 26:
                            nextActivity = remainingActivities.get(25);
                            remainingActivities.remove(25);
                            break;
                        case 27:
                            nextActivity = remainingActivities.get(26);
                            remainingActivities.remove(26);
                            break;
                        case 28:
                            nextActivity = remainingActivities.get(27);
                            remainingActivities.remove(27);
                            break;
                        case 29:
                            nextActivity = remainingActivities.get(28);
                            remainingActivities.remove(28);
                            break;
                        case 30:
                            nextActivity = remainingActivities.get(29);
                            remainingActivities.remove(29);
                            break;
                        case 31:
                            nextActivity = remainingActivities.get(30);
                            remainingActivities.remove(30);
                            break;
                        case 32:
                            nextActivity = remainingActivities.get(31);
                            remainingActivities.remove(31);
                            break;
                        case 33:
                            nextActivity = remainingActivities.get(32);
                            remainingActivities.remove(32);
                            break;
                        case 34:
                            nextActivity = remainingActivities.get(33);
                            remainingActivities.remove(33);
                            break;
                        case 35:
                            nextActivity = remainingActivities.get(34);
                            remainingActivities.remove(34);
                            break;
                        case 36:
                            nextActivity = remainingActivities.get(35);
                            remainingActivities.remove(35);
                            break;
                        case 37:
                            nextActivity = remainingActivities.get(36);
                            remainingActivities.remove(36);
                            break;
                        case 38:
                            nextActivity = remainingActivities.get(37);
                            remainingActivities.remove(37);
                            break;
                        case 39:
                            nextActivity = remainingActivities.get(38);
                            remainingActivities.remove(38);
                            break;
                        case 40:
                            nextActivity = remainingActivities.get(39);
                            remainingActivities.remove(39);
                            break;
                        case 41:
                            nextActivity = remainingActivities.get(40);
                            remainingActivities.remove(40);
                            break;
                        case 42:
                            nextActivity = remainingActivities.get(41);
                            remainingActivities.remove(41);
                            break;
                        case 43:
                            nextActivity = remainingActivities.get(42);
                            remainingActivities.remove(42);
                            break;
                        case 44:
                            nextActivity = remainingActivities.get(43);
                            remainingActivities.remove(43);
                            break;
                        case 45:
                            nextActivity = remainingActivities.get(44);
                            remainingActivities.remove(44);
                            break;
                        case 46:
                            nextActivity = remainingActivities.get(45);
                            remainingActivities.remove(45);
                            break;
                        case 47:
                            nextActivity = remainingActivities.get(46);
                            remainingActivities.remove(46);
                            break;
                        case 48:
                            nextActivity = remainingActivities.get(47);
                            remainingActivities.remove(47);
                            break;
                        case 49:
                            nextActivity = remainingActivities.get(48);
                            remainingActivities.remove(48);
                            break;
                        case 50:
                            nextActivity = remainingActivities.get(49);
                            remainingActivities.remove(49);
                            break;
                        case 51:
                            nextActivity = remainingActivities.get(50);
                            remainingActivities.remove(50);
                            break;
                        case 52:
                            nextActivity = remainingActivities.get(51);
                            remainingActivities.remove(51);
                            break;
                        case 53:
                            nextActivity = remainingActivities.get(52);
                            remainingActivities.remove(52);
                            break;
                        case 54:
                            nextActivity = remainingActivities.get(53);
                            remainingActivities.remove(53);
                            break;
                        case 55:
                            nextActivity = remainingActivities.get(54);
                            remainingActivities.remove(54);
                            break;
                        case 56:
                            nextActivity = remainingActivities.get(55);
                            remainingActivities.remove(55);
                            break;
                        case 57:
                            nextActivity = remainingActivities.get(56);
                            remainingActivities.remove(56);
                            break;
                        case 58:
                            nextActivity = remainingActivities.get(57);
                            remainingActivities.remove(57);
                            break;
                        case 59:
                            nextActivity = remainingActivities.get(58);
                            remainingActivities.remove(58);
                            break;
                        case 60:
                            nextActivity = remainingActivities.get(59);
                            remainingActivities.remove(59);
                            break;
                        default:
                            nextActivity = remainingActivities.get(61);
                            remainingActivities.remove(61);
                            break;
                    }
                    // Starts the chosen class with the shortened list, so the next screen cannot
                    // draw this same class again; unlike the other navigation paths, this one does
                    // not call finish().
                    Intent newintent = new Intent(getBaseContext(), nextActivity);
                    // ArrayList and Class are both Serializable, so the list travels through the
                    // intent's Serializable extra.
                    newintent.putExtra("ACTIVITY_LIST", remainingActivities);
                    startActivity(newintent);
                }
            }
        });


        // Pievieno onClickListener pogai button24
        button24 = findViewById(R.id.button24);
        // Restarts this exercise from scratch, with a full score and no matches, through
        // openActivity_main2.
        button24.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openActivity_main2();
            }
        });


        // Each block below binds one draggable image to a touch listener and re-attaches a fresh
        // drag listener to every target. A later setOnDragListener replaces the earlier one, but
        // ChoiceDragListener has no fields of its own, so which instance a target ends up with
        // makes no difference.
        option = (ImageView) findViewById(R.id.burts1);
        choice1 = (ImageView) findViewById(R.id.atbilde1);
        choice2 = (ImageView) findViewById(R.id.atbilde2);
        choice3 = (ImageView) findViewById(R.id.atbilde3);
        choice4 = (ImageView) findViewById(R.id.atbilde4);
        choice5 = (ImageView) findViewById(R.id.atbilde5);
        choice6 = (ImageView) findViewById(R.id.atbilde6);
        // Pressing this image starts a drag that carries the image itself as local state, which
        // the drop listener reads back.
        option.setOnTouchListener(new ChoiceTouchListener());
        choice1.setOnDragListener(new ChoiceDragListener());
        choice2.setOnDragListener(new ChoiceDragListener());
        choice3.setOnDragListener(new ChoiceDragListener());
        choice4.setOnDragListener(new ChoiceDragListener());
        choice5.setOnDragListener(new ChoiceDragListener());
        choice6.setOnDragListener(new ChoiceDragListener());
        // Initialize option, choice1-6
        option = (ImageView) findViewById(R.id.burts2);
        choice1 = (ImageView) findViewById(R.id.atbilde1);
        choice2 = (ImageView) findViewById(R.id.atbilde2);
        choice3 = (ImageView) findViewById(R.id.atbilde3);
        choice4 = (ImageView) findViewById(R.id.atbilde4);
        choice5 = (ImageView) findViewById(R.id.atbilde5);
        choice6 = (ImageView) findViewById(R.id.atbilde6);

        // Set the touch listener for the second option
        option.setOnTouchListener(new ChoiceTouchListener());

        // Initialize option, choice1-6
        option = (ImageView) findViewById(R.id.burts3);
        choice1 = (ImageView) findViewById(R.id.atbilde1);
        choice2 = (ImageView) findViewById(R.id.atbilde2);
        choice3 = (ImageView) findViewById(R.id.atbilde3);
        choice4 = (ImageView) findViewById(R.id.atbilde4);
        choice5 = (ImageView) findViewById(R.id.atbilde5);
        choice6 = (ImageView) findViewById(R.id.atbilde6);

        // Set the touch and drop listeners for the third option
        option.setOnTouchListener(new ChoiceTouchListener());
        // The drag listeners attached here replace those from the burts1 block; the same
        // replacement repeats in each following block.
        choice1.setOnDragListener(new ChoiceDragListener());
        choice2.setOnDragListener(new ChoiceDragListener());
        choice3.setOnDragListener(new ChoiceDragListener());
        choice4.setOnDragListener(new ChoiceDragListener());
        choice5.setOnDragListener(new ChoiceDragListener());
        choice6.setOnDragListener(new ChoiceDragListener());

        // Initialize option, choice1-6
        option = (ImageView) findViewById(R.id.burts4);
        choice1 = (ImageView) findViewById(R.id.atbilde1);
        choice2 = (ImageView) findViewById(R.id.atbilde2);
        choice3 = (ImageView) findViewById(R.id.atbilde3);
        choice4 = (ImageView) findViewById(R.id.atbilde4);
        choice5 = (ImageView) findViewById(R.id.atbilde5);
        choice6 = (ImageView) findViewById(R.id.atbilde6);

        // Set the touch and drop listeners for the fourth option
        option.setOnTouchListener(new ChoiceTouchListener());
        choice1.setOnDragListener(new ChoiceDragListener());
        choice2.setOnDragListener(new ChoiceDragListener());
        choice3.setOnDragListener(new ChoiceDragListener());
        choice4.setOnDragListener(new ChoiceDragListener());
        choice5.setOnDragListener(new ChoiceDragListener());
        choice6.setOnDragListener(new ChoiceDragListener());
        // Initialize option, choice1-6
        option = (ImageView) findViewById(R.id.burts5);
        choice1 = (ImageView) findViewById(R.id.atbilde1);
        choice2 = (ImageView) findViewById(R.id.atbilde2);
        choice3 = (ImageView) findViewById(R.id.atbilde3);
        choice4 = (ImageView) findViewById(R.id.atbilde4);
        choice5 = (ImageView) findViewById(R.id.atbilde5);
        choice6 = (ImageView) findViewById(R.id.atbilde6);

        // Set the touch and drop listeners for the fifth option
        option.setOnTouchListener(new ChoiceTouchListener());
        choice1.setOnDragListener(new ChoiceDragListener());
        choice2.setOnDragListener(new ChoiceDragListener());
        choice3.setOnDragListener(new ChoiceDragListener());
        choice4.setOnDragListener(new ChoiceDragListener());
        choice5.setOnDragListener(new ChoiceDragListener());
        choice6.setOnDragListener(new ChoiceDragListener());
        // Initialize option, choice1-6
        option = (ImageView) findViewById(R.id.burts6);
        choice1 = (ImageView) findViewById(R.id.atbilde1);
        choice2 = (ImageView) findViewById(R.id.atbilde2);
        choice3 = (ImageView) findViewById(R.id.atbilde3);
        choice4 = (ImageView) findViewById(R.id.atbilde4);
        choice5 = (ImageView) findViewById(R.id.atbilde5);
        choice6 = (ImageView) findViewById(R.id.atbilde6);

        // Set the touch and drop listeners for the sixth option
        option.setOnTouchListener(new ChoiceTouchListener());
        choice1.setOnDragListener(new ChoiceDragListener());
        choice2.setOnDragListener(new ChoiceDragListener());
        choice3.setOnDragListener(new ChoiceDragListener());
        choice4.setOnDragListener(new ChoiceDragListener());
        choice5.setOnDragListener(new ChoiceDragListener());
        choice6.setOnDragListener(new ChoiceDragListener());
    }

    /**
     * Re-hides the bars whenever the window regains focus, for example after a system dialog
     * closes or when the app returns to the foreground.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            decorView.setSystemUiVisibility(hideSystemBars());
        }
    }

    /**
     * With sticky immersive mode, a swipe shows the bars only briefly. The LAYOUT flags keep the
     * content laid out as if the bars were absent, so the layout does not jump when they appear.
     */
    private int hideSystemBars() {
        return View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_FULLSCREEN;
    }


    /**
     * Stores the current score under the key "vardu_spele25" in the private "MyPrefs" file,
     * overwriting any earlier value. apply() writes the change in the background rather than
     * blocking the drop handler.
     */
    private void savePoints() {
        SharedPreferences sharedPreferences;
        sharedPreferences = getSharedPreferences("MyPrefs", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt("vardu_spele25", punkti);
        editor.apply();
    }
    /**
     * When the clip is already playing, it is paused and rewound, and start() below plays it again
     * from 0 ms; a tap in mid-clip therefore restarts it. When it is not playing, the old player
     * is released and replaced, so finished or stopped players are not reused. A null player, as
     * left after onStop, is simply created anew.
     */
    private void playSound() {

        // Check if MediaPlayer is already playing and pause it
        if (mediaPlayer != null) {
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.pause();
                mediaPlayer.seekTo(0);
            } else {
                mediaPlayer.release();
                mediaPlayer = MediaPlayer.create(this, R.raw.zimuli); // Create new MediaPlayer
            }
        } else {
            mediaPlayer = MediaPlayer.create(this, R.raw.zimuli); // Create new MediaPlayer
        }
        // All three branches leave a player ready to start.
        mediaPlayer.start();
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
            mediaPlayer.seekTo(0);
        }
    }
    @Override
    protected void onStop() {
        super.onStop();
        releaseMediaPlayer();
    }
    /**
     * Nulling the field after release keeps later calls from using a released player, because
     * playSound and onPause both test for null first.
     */
    private void releaseMediaPlayer() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    /**
     * Turns a press on a draggable image into a drag without waiting for a long press; the view is
     * passed as local state because the drop handler identifies the dragged image that way, not
     * through the clip data.
     */
    private final class ChoiceTouchListener implements View.OnTouchListener {
        @Override
        public boolean onTouch(View view, MotionEvent motionEvent) {
            if (motionEvent.getAction() == MotionEvent.ACTION_DOWN)
            {
                // The clip data is empty because no drop handler reads it; only the local state
                // matters.
                ClipData data = ClipData.newPlainText("", "");
                View.DragShadowBuilder shadowBuilder = new View.DragShadowBuilder(view);
                view.startDrag(data, shadowBuilder, view, 0);
                // Returning true consumes the ACTION_DOWN event; all other touch actions return
                // false and are left to the view's default handling.
                return true;
            } else
            {
                return false;
            }
        }
    }
    /**
     * Handles drag events for each target image. The system sends DRAG_STARTED to every view that
     * has a drag listener, and each view that returns true keeps receiving that drag's events,
     * while only the target under the finger gets the DROP.
     */
    private class ChoiceDragListener implements View.OnDragListener {
        @Override
        public boolean onDrag(View view, DragEvent event) {
            // These views are looked up again on every event because the handler reaches the
            // feedback images and the score fields through the outer activity.
            smaids = findViewById(R.id.smaids);
            button21 = findViewById(R.id.button21);
            button24 = findViewById(R.id.button24);
            int action = event.getAction();
            switch (action) {
                case DragEvent.ACTION_DRAG_STARTED:
                    // Hide both feedback images when a new drag begins
                    smaids.setVisibility(View.INVISIBLE);
                    button21.setVisibility(View.INVISIBLE);
                    break;

                // From here on, the view argument is the target under the finger and the local
                // state is the image being dragged.
                case DragEvent.ACTION_DROP:
                    // This code block is for the case when the drop occurred and the drop target has accepted the drop
                    View draggedImage = (View) event.getLocalState();
                    // Hidden first, so that on a correct drop it stays gone and cannot be dragged
                    // again, since invisible views receive no touches; a wrong drop makes it
                    // visible again below.
                    draggedImage.setVisibility(View.INVISIBLE); // Change the visibility of the draggedImage to INVISIBLE

                    // Check if the draggedImage and the target are the correct answer
                    ImageView dropTarget = (ImageView) view;
                    ImageView draggedImageView = (ImageView) draggedImage;

                    // Tags come from the layout and are compared as strings; a target with no tag
                    // never matches. For example, target tag "x" with dragged tag "x" counts as
                    // correct, while a dragged image without a tag matched against "x" counts as
                    // wrong.
                    String dropTargetTag = (String) dropTarget.getTag();
                    String draggedImageTag = (String) draggedImageView.getTag();

                    if (dropTargetTag != null && dropTargetTag.equals(draggedImageTag)) {
                        smaids.setVisibility(View.VISIBLE);
                        // A 500 ms timer with a single tick serves as a delay: onTick does nothing
                        // and onFinish hides the image again.
                        new CountDownTimer(500, 500) {
                            @Override
                            public void onTick(long millisUntilFinished) { }

                            @Override
                            public void onFinish() {
                                smaids.setVisibility(View.INVISIBLE);
                            }
                        }.start();
                        // Correct answer
                        dropTarget.setImageDrawable(draggedImageView.getDrawable()); // Replace the target image with the draggedImage

                        // Increment the correctMatches count and check if it's equal to 6
                        correctMatches++;
                        // Six correct drops mean every draggable image has been placed, so the
                        // exercise ends here. The sound plays, the score is saved, and only then
                        // is the score image picked.
                        if (correctMatches == 6) {
                            playSound();

                            savePoints();
                            // Picks the score image from the final points, for example two wrong
                            // drops leave punkti at 4, which shows cetrasz and hides piecasz.
                            // Scores 5 and 6 both show piecasz, and 0 or below shows nevienaz.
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
                        // Incorrect answer
                        draggedImage.setVisibility(View.VISIBLE);
                        button21.setVisibility(View.VISIBLE);
                        new CountDownTimer(500, 500) {
                            @Override
                            public void onTick(long millisUntilFinished) { }

                            @Override
                            public void onFinish() {
                                button21.setVisibility(View.INVISIBLE);
                            }
                        }.start();
                        // The decrement happens before the switch, so each case uses the new
                        // score. For example, going from 3 to 2 hides divasz and trisz, and going
                        // from 6 to 5 hides piecasz and cetrasz. A score of 0 or below hides
                        // nevienaz and vienaz.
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
            }
            // Returning true for every event keeps each target subscribed to the whole drag and
            // marks every drop as handled; events other than DRAG_STARTED and DROP are accepted
            // and ignored.
            return true;
        }
    }

}
