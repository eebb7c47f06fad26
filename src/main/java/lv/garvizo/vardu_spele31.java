/*
 * Runs one drag-and-drop matching round: six draggable images (burts1 to burts6) are dropped onto
 * six target images (atbilde1 to atbilde6), and a drop counts as correct when both views carry
 * equal string tags. Points start at 6 and lose one per wrong drop. After the sixth correct drop
 * the sound plays, the points are saved to shared preferences and a score image is shown. The next
 * button picks a random activity class from the ACTIVITY_LIST extra, removes it and forwards the
 * shorter list; an empty list leads back to FullscreenActivity. System bars are kept hidden, and
 * one MediaPlayer is shared by the sound button, the round end and the lifecycle methods.
 */
package lv.garvizo;

import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.DragEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.Random;

public class vardu_spele31 extends AppCompatActivity {
    /**
     * Next button; its click handler launches a randomly chosen activity from the incoming list.
     */
    ImageView nakam;
    /**
     * Feedback image shown for 500 ms after a correct drop; it is bound inside onDrag, not in
     * onCreate.
     */
    ImageView smaids;
    /**
     * Restart button; onCreate binds its click handler and onDrag looks it up again on every drag
     * event.
     */
    ImageView button24;
    /**
     * trisz, vienaz, cetrasz, divasz, piecasz and nevienaz are score images whose visibility the
     * drop handler switches according to punkti; onCreate binds them before any drag can start.
     */
    ImageView trisz;
    ImageView vienaz;
    ImageView cetrasz;
    ImageView skana;
    ImageView divasz;
    ImageView piecasz;
    ImageView nevienaz;
    ImageView sakums;
    /**
     * Image flashed for 500 ms after a wrong drop; like smaids, it is bound inside onDrag.
     */
    ImageView button21;
    TextView AlertTextView;
    /**
     * Window decor view that receives the flags from hideSystemBars.
     */
    private View decorView;
    /**
     * Reassigned in turn to burts1 through burts6 in onCreate, so afterwards it holds burts6; the
     * drop handler does not read it and uses the drag's local state instead.
     */
    private ImageView option;
    /**
     * choice1 to choice6 are the drop targets; each one gets a ChoiceDragListener.
     */
    private ImageView choice1;
    private Button button26;
    private ImageView choice2;
    private Button button23;
    private ImageView choice3;
    private ImageView choice4;
    private ImageView choice5;
    private ImageView choice6;
    /**
     * Number of correct drops in this instance; reaching exactly 6 ends the round. Only a new
     * instance, such as the one openActivity_main2 starts, begins again from 0.
     */
    private int correctMatches = 0;
    /**
     * Score for the round: it starts at 6 and each wrong drop subtracts one with no lower bound,
     * so values of 0 or below are possible and land in the default branches of both switches in
     * onDrag.
     */
    private int punkti = 6;
    /**
     * Null after onStop has released it; playSound creates a new player whenever it finds null.
     */
    private MediaPlayer mediaPlayer;
    /**
     * Goes to FullscreenActivity and finishes this screen so Back does not return here; both the
     * home button and the empty-list case use it.
     */
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    public void openActivity_main()
    {
        Intent sakums = new Intent(vardu_spele31.this, FullscreenActivity.class);
        startActivity(sakums);
        finish();
    }
    /**
     * Starts vardu_spele32 and finishes this screen, the same way openActivity_main does.
     */
    public void openActivity_main1()
    {
        Intent atpakal = new Intent(vardu_spele31.this, vardu_spele32.class);
        startActivity(atpakal);
        finish();
    }
    /**
     * Binds every view and listener. The score images and the media player must be assigned here,
     * because the drop handler and playSound use them as soon as the user interacts.
     */
    @SuppressLint("UseSwitchCompatOrMaterialCode")
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.vardu_spele31);
        AdManager.configureAds(vardu_spele31.this);
        decorView = getWindow().getDecorView();
        // Re-hides the bars whenever the system reports them fully visible, for example after a
        // swipe. A visibility of SYSTEM_UI_FLAG_VISIBLE means no hiding flags remain set.
        decorView.setOnSystemUiVisibilityChangeListener(new View.OnSystemUiVisibilityChangeListener() {
            @Override
            public void onSystemUiVisibilityChange(int visibility) {
                if (visibility == View.SYSTEM_UI_FLAG_VISIBLE) decorView.setSystemUiVisibility(hideSystemBars());
            }
        });
        //poga uz sakuma
        sakums = findViewById(R.id.sakums);
        // Home button: leaves the round without saving points.
        sakums.setOnClickListener(new View.OnClickListener() {
            @RequiresApi(api = Build.VERSION_CODES.KITKAT)
            @Override
            public void onClick(View v) {
                openActivity_main();
            }
        });
        //Skana
        mediaPlayer = MediaPlayer.create(this, R.raw.gurkis);
        //Nepareizas atbildes mainigie
        vienaz = findViewById(R.id.vienaz);
        divasz = findViewById(R.id.divasz);
        trisz = findViewById(R.id.trisz);
        cetrasz = findViewById(R.id.cetrasz);
        piecasz = findViewById(R.id.piecasz);
        nevienaz = findViewById(R.id.nevienaz);
        //Skanas poga
        skana = findViewById(R.id.button_sound);
        // The sound button restarts the clip from the beginning through playSound, even when it is
        // already playing.
        skana.setOnClickListener(view -> playSound());
        //poga uz randomizeri
        nakam = findViewById(R.id.nakam);
        // Chooses the next screen at random from the classes that have not been used yet.
        nakam.setOnClickListener(new View.OnClickListener() {
            @RequiresApi(api = Build.VERSION_CODES.KITKAT)
            @Override
            public void onClick(View v) {
                Class<?> secondActivityClass = null;
                ArrayList<Class<?>> activityIds = new ArrayList<Class<?>>();
                // Reads the remaining classes passed in by the previous screen; the code expects
                // the extra to be present and to hold an ArrayList of activity classes.
                activityIds = (ArrayList<Class<?>>) getIntent().getExtras().get("ACTIVITY_LIST");
                // No classes left, so the sequence ends on the main screen.
                if (activityIds.size() == 0) {
                    openActivity_main();
                } else {
                    Random rand = new Random();
                    // After the +1, number lies in 1..size. Example: size 4 and nextInt returns 3,
                    // so number is 4; case 4 takes index 3 and removes it, leaving 3 entries to
                    // forward.
                    int number = rand.nextInt(activityIds.size());
                    number = number + 1;
                    // Each case n takes index n-1 and removes it. Cases 1 to 60 cover lists of up
                    // to 60 entries.
                    switch(number){
                        case 1:
                            secondActivityClass = activityIds.get(0);
                            activityIds.remove(0);
                            break;
                        case 2:
                            secondActivityClass = activityIds.get(1);
                            activityIds.remove(1);
                            break;
                        case 3:
                            secondActivityClass = activityIds.get(2);
                            activityIds.remove(2);
                            break;
                        case 4:
                            secondActivityClass = activityIds.get(3);
                            activityIds.remove(3);
                            break;
                        case 5:
                            secondActivityClass = activityIds.get(4);
                            activityIds.remove(4);
                            break;
                        case 6:
                            secondActivityClass = activityIds.get(5);
                            activityIds.remove(5);
                            break;
                        case 7:
                            secondActivityClass = activityIds.get(6);
                            activityIds.remove(6);
                            break;
                        case 8:
                            secondActivityClass = activityIds.get(7);
                            activityIds.remove(7);
                            break;
                        case 9:
                            secondActivityClass = activityIds.get(8);
                            activityIds.remove(8);
                            break;
                        case 10:
                            secondActivityClass = activityIds.get(9);
                            activityIds.remove(9);
                            break;
                        case 11:
                            secondActivityClass = activityIds.get(10);
                            activityIds.remove(10);
                            break;
                        case 12:
                            secondActivityClass = activityIds.get(11);
                            activityIds.remove(11);
                            break;
                        case 13:
                            secondActivityClass = activityIds.get(12);
                            activityIds.remove(12);
                            break;
                        case 14:
                            secondActivityClass = activityIds.get(13);
                            activityIds.remove(13);
                            break;
                        case 15:
                            secondActivityClass = activityIds.get(14);
                            activityIds.remove(14);
                            break;
                        case 16:
                            secondActivityClass = activityIds.get(15);
                            activityIds.remove(15);
                            break;
                        case 17:
                            secondActivityClass = activityIds.get(16);
                            activityIds.remove(16);
                            break;
                        case 18:
                            secondActivityClass = activityIds.get(17);
                            activityIds.remove(17);
                            break;
                        case 19:
                            secondActivityClass = activityIds.get(18);
                            activityIds.remove(18);
                            break;
                        case 20:
                            secondActivityClass = activityIds.get(19);
                            activityIds.remove(19);
                            break;
                        case 21:
                            secondActivityClass = activityIds.get(20);
                            activityIds.remove(20);
                            break;
                        case 22:
                            secondActivityClass = activityIds.get(21);
                            activityIds.remove(21);
                            break;
                        case 23:
                            secondActivityClass = activityIds.get(22);
                            activityIds.remove(22);
                            break;
                        case 24:
                            secondActivityClass = activityIds.get(23);
                            activityIds.remove(23);
                            break;
                        case 25:
                            secondActivityClass = activityIds.get(24);
                            activityIds.remove(24);
                            break;
                        case 26:
                            secondActivityClass = activityIds.get(25);
                            activityIds.remove(25);
                            break;
                        case 27:
                            secondActivityClass = activityIds.get(26);
                            activityIds.remove(26);
                            break;
                        case 28:
                            secondActivityClass = activityIds.get(27);
                            activityIds.remove(27);
                            break;
                        case 29:
                            secondActivityClass = activityIds.get(28);
                            activityIds.remove(28);
                            break;
                        case 30:
                            secondActivityClass = activityIds.get(29);
                            activityIds.remove(29);
                            break;
                        case 31:
                            secondActivityClass = activityIds.get(30);
                            activityIds.remove(30);
                            break;
                        case 32:
                            secondActivityClass = activityIds.get(31);
                            activityIds.remove(31);
                            break;
                        case 33:
                            secondActivityClass = activityIds.get(32);
                            activityIds.remove(32);
                            break;
                        case 34:
                            secondActivityClass = activityIds.get(33);
                            activityIds.remove(33);
                            break;
                        case 35:
                            secondActivityClass = activityIds.get(34);
                            activityIds.remove(34);
                            break;
                        case 36:
                            secondActivityClass = activityIds.get(35);
                            activityIds.remove(35);
                            break;
                        case 37:
                            secondActivityClass = activityIds.get(36);
                            activityIds.remove(36);
                            break;
                        case 38:
                            secondActivityClass = activityIds.get(37);
                            activityIds.remove(37);
                            break;
                        case 39:
                            secondActivityClass = activityIds.get(38);
                            activityIds.remove(38);
                            break;
                        case 40:
                            secondActivityClass = activityIds.get(39);
                            activityIds.remove(39);
                            break;
                        case 41:
                            secondActivityClass = activityIds.get(40);
                            activityIds.remove(40);
                            break;
                        case 42:
                            secondActivityClass = activityIds.get(41);
                            activityIds.remove(41);
                            break;
                        case 43:
                            secondActivityClass = activityIds.get(42);
                            activityIds.remove(42);
                            break;
                        case 44:
                            secondActivityClass = activityIds.get(43);
                            activityIds.remove(43);
                            break;
                        case 45:
                            secondActivityClass = activityIds.get(44);
                            activityIds.remove(44);
                            break;
                        case 46:
                            secondActivityClass = activityIds.get(45);
                            activityIds.remove(45);
                            break;
                        case 47:
                            secondActivityClass = activityIds.get(46);
                            activityIds.remove(46);
                            break;
                        case 48:
                            secondActivityClass = activityIds.get(47);
                            activityIds.remove(47);
                            break;
                        case 49:
                            secondActivityClass = activityIds.get(48);
                            activityIds.remove(48);
                            break;
                        case 50:
                            secondActivityClass = activityIds.get(49);
                            activityIds.remove(49);
                            break;
                        case 51:
                            secondActivityClass = activityIds.get(50);
                            activityIds.remove(50);
                            break;
                        case 52:
                            secondActivityClass = activityIds.get(51);
                            activityIds.remove(51);
                            break;
                        case 53:
                            secondActivityClass = activityIds.get(52);
                            activityIds.remove(52);
                            break;
                        case 54:
                            secondActivityClass = activityIds.get(53);
                            activityIds.remove(53);
                            break;
                        case 55:
                            secondActivityClass = activityIds.get(54);
                            activityIds.remove(54);
                            break;
                        case 56:
                            secondActivityClass = activityIds.get(55);
                            activityIds.remove(55);
                            break;
                        case 57:
                            secondActivityClass = activityIds.get(56);
                            activityIds.remove(56);
                            break;
                        case 58:
                            secondActivityClass = activityIds.get(57);
                            activityIds.remove(57);
                            break;
                        case 59:
                            secondActivityClass = activityIds.get(58);
                            activityIds.remove(58);
                            break;
                        case 60:
                            secondActivityClass = activityIds.get(59);
                            activityIds.remove(59);
                            break;
                        default:
                            secondActivityClass = activityIds.get(61);
                            activityIds.remove(61);
                            break;
                    }
                    // The picked class was removed before forwarding, so later picks from the
                    // forwarded list cannot choose it again. This screen is not finished here and
                    // stays on the back stack.
                    Intent i2 = new Intent(getBaseContext(), secondActivityClass);
                    i2.putExtra("ACTIVITY_LIST",activityIds);
                    startActivity(i2);
                }
            }
        });
        //ATPAKAL POGA
        button24 = findViewById(R.id.button24);
        // Restart button: openActivity_main2 recreates this screen with a fresh round.
        button24.setOnClickListener(new View.OnClickListener() {
            @RequiresApi(api = Build.VERSION_CODES.KITKAT)
            @Override
            public void onClick(View v) {
                openActivity_main2();
            }
        });
        // Set the OnTouchListener for the option1 ImageView
        option = (ImageView) findViewById(R.id.burts1);
        // Find the choice ImageViews
        choice1 = (ImageView) findViewById(R.id.atbilde1);
        choice2 = (ImageView) findViewById(R.id.atbilde2);
        choice3 = (ImageView) findViewById(R.id.atbilde3);
        choice4 = (ImageView) findViewById(R.id.atbilde4);
        choice5 = (ImageView) findViewById(R.id.atbilde5);
        choice6 = (ImageView) findViewById(R.id.atbilde6);
        // Pressing burts1 starts a drag that carries the view itself.
        option.setOnTouchListener(new ChoiceTouchListener());
        // Set the OnDragListener for the choice ImageViews
        choice1.setOnDragListener(new ChoiceDragListener());
        // Each target gets its own listener instance. The listeners keep no fields of their own,
        // so every instance reads and updates the activity's shared counters.
        choice2.setOnDragListener(new ChoiceDragListener());
        choice3.setOnDragListener(new ChoiceDragListener());
        choice4.setOnDragListener(new ChoiceDragListener());
        choice5.setOnDragListener(new ChoiceDragListener());
        choice6.setOnDragListener(new ChoiceDragListener());
// Set the OnTouchListener for the option2 ImageView
        option = (ImageView) findViewById(R.id.burts2);
        // Find the choice ImageViews
        choice1 = (ImageView) findViewById(R.id.atbilde1);
        choice2 = (ImageView) findViewById(R.id.atbilde2);
        choice3 = (ImageView) findViewById(R.id.atbilde3);
        choice4 = (ImageView) findViewById(R.id.atbilde4);
        choice5 = (ImageView) findViewById(R.id.atbilde5);
        choice6 = (ImageView) findViewById(R.id.atbilde6);
        // burts2 also becomes draggable; the targets keep the listeners set in the previous block.
        option.setOnTouchListener(new ChoiceTouchListener());
// Set the OnTouchListener for the option3 ImageView
        option = (ImageView) findViewById(R.id.burts3);
        // Find the choice ImageViews
        choice1 = (ImageView) findViewById(R.id.atbilde1);
        choice2 = (ImageView) findViewById(R.id.atbilde2);
        choice3 = (ImageView) findViewById(R.id.atbilde3);
        choice4 = (ImageView) findViewById(R.id.atbilde4);
        choice5 = (ImageView) findViewById(R.id.atbilde5);
        choice6 = (ImageView) findViewById(R.id.atbilde6);
        option.setOnTouchListener(new ChoiceTouchListener());
        // Set the OnDragListener for the choice ImageViews
        choice1.setOnDragListener(new ChoiceDragListener());
        // setOnDragListener replaces the listener set in the earlier block. Because the listeners
        // hold no state, the replacement does not change behaviour.
        choice2.setOnDragListener(new ChoiceDragListener());
        choice3.setOnDragListener(new ChoiceDragListener());
        choice4.setOnDragListener(new ChoiceDragListener());
        choice5.setOnDragListener(new ChoiceDragListener());
        choice6.setOnDragListener(new ChoiceDragListener());
// Set the OnTouchListener for the option4 ImageView
        option = (ImageView) findViewById(R.id.burts4);
        // Find the choice ImageViews
        choice1 = (ImageView) findViewById(R.id.atbilde1);
        choice2 = (ImageView) findViewById(R.id.atbilde2);
        choice3 = (ImageView) findViewById(R.id.atbilde3);
        choice4 = (ImageView) findViewById(R.id.atbilde4);
        choice5 = (ImageView) findViewById(R.id.atbilde5);
        choice6 = (ImageView) findViewById(R.id.atbilde6);
        option.setOnTouchListener(new ChoiceTouchListener());
        // Set the OnDragListener for the choice ImageViews
        choice1.setOnDragListener(new ChoiceDragListener());
        choice2.setOnDragListener(new ChoiceDragListener());
        choice3.setOnDragListener(new ChoiceDragListener());
        choice4.setOnDragListener(new ChoiceDragListener());
        choice5.setOnDragListener(new ChoiceDragListener());
        choice6.setOnDragListener(new ChoiceDragListener());
// Set the OnTouchListener for the option5 ImageView
        option = (ImageView) findViewById(R.id.burts5);
        // Find the choice ImageViews
        choice1 = (ImageView) findViewById(R.id.atbilde1);
        choice2 = (ImageView) findViewById(R.id.atbilde2);
        choice3 = (ImageView) findViewById(R.id.atbilde3);
        choice4 = (ImageView) findViewById(R.id.atbilde4);
        choice5 = (ImageView) findViewById(R.id.atbilde5);
        choice6 = (ImageView) findViewById(R.id.atbilde6);
        option.setOnTouchListener(new ChoiceTouchListener());
        // Set the OnDragListener for the choice ImageViews
        choice1.setOnDragListener(new ChoiceDragListener());
        choice2.setOnDragListener(new ChoiceDragListener());
        choice3.setOnDragListener(new ChoiceDragListener());
        choice4.setOnDragListener(new ChoiceDragListener());
        choice5.setOnDragListener(new ChoiceDragListener());
        choice6.setOnDragListener(new ChoiceDragListener());
// Set the OnTouchListener for the option6 ImageView
        option = (ImageView) findViewById(R.id.burts6);
        // Find the choice ImageViews
        choice1 = (ImageView) findViewById(R.id.atbilde1);
        choice2 = (ImageView) findViewById(R.id.atbilde2);
        choice3 = (ImageView) findViewById(R.id.atbilde3);
        choice4 = (ImageView) findViewById(R.id.atbilde4);
        choice5 = (ImageView) findViewById(R.id.atbilde5);
        choice6 = (ImageView) findViewById(R.id.atbilde6);
        // After this block all six burts views have touch listeners, and each atbilde view keeps
        // the drag listener registered last.
        option.setOnTouchListener(new ChoiceTouchListener());
        // Set the OnDragListener for the choice ImageViews
        choice1.setOnDragListener(new ChoiceDragListener());
        choice2.setOnDragListener(new ChoiceDragListener());
        choice3.setOnDragListener(new ChoiceDragListener());
        choice4.setOnDragListener(new ChoiceDragListener());
        choice5.setOnDragListener(new ChoiceDragListener());
        choice6.setOnDragListener(new ChoiceDragListener());
    }
    /**
     * Hides the bars again whenever the window regains focus, for example after returning from
     * another app.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            decorView.setSystemUiVisibility(hideSystemBars());
        }
    }
    //ATPAKAL POGA
    public void openActivity_main2 () {
        // Recreating the same class with a copy of the current extras, ACTIVITY_LIST included,
        // yields a fresh instance with correctMatches 0 and punkti 6. overridePendingTransition(0,
        // 0) removes the transition animation so it looks like an in-place reset, and finish drops
        // the old instance.
        Intent atpakal = new Intent(vardu_spele31.this, vardu_spele31.class);
        atpakal.putExtras(getIntent());
        startActivity(atpakal);
        overridePendingTransition(0, 0);
        finish();
    }
    // Define a ChoiceTouchListener to handle touch events for the option ImageView
    private final class ChoiceTouchListener implements View.OnTouchListener {

        /**
         * Starts a drag on finger-down only. The ClipData is empty because the drop handler
         * identifies the dragged image through the local state instead.
         */
        @Override
        public boolean onTouch(View view, MotionEvent motionEvent) {

            if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                // Setup drag
                ClipData data = ClipData.newPlainText("", "");
                View.DragShadowBuilder shadowBuilder = new View.DragShadowBuilder(view);
                // Passing the view as local state lets onDrag fetch it with getLocalState and
                // compare its tag.
                view.startDrag(data, shadowBuilder, view, 0);
                // Returning true consumes the down event; every other action returns false and is
                // left to the view.
                return true;
            } else {
                return false;
            }
        }
    }
    /**
     * Stores the final punkti under the key "vardu_spele31" in the private "MyPrefs" file,
     * overwriting the value from any earlier round. apply writes it in the background.
     */
    private void savePoints() {
        SharedPreferences sharedPreferences = this.getSharedPreferences("MyPrefs", MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt("vardu_spele31", punkti);
        editor.apply();
    }
    // Define a ChoiceDragListener to handle drag events for the choice ImageViews
    private class ChoiceDragListener implements View.OnDragListener {
        /**
         * Handles drag events on a target. On a drop it compares tags, then either locks the image
         * in place and counts a match, or returns the image to its place and takes off a point. A
         * new drag clears the feedback images.
         */
        @SuppressLint("WrongViewCast")
        @Override
        public boolean onDrag(View v, DragEvent event) {
            // These lookups run on every event. smaids and button21 are bound only here, so the
            // first event of a drag (ACTION_DRAG_STARTED) assigns them before any drop needs them.
            smaids = findViewById(R.id.smaids);
            button21 = findViewById(R.id.button21);
            button24 = findViewById(R.id.button24);
            switch (event.getAction()) {
                case DragEvent.ACTION_DROP:
                    // Get the dragged view (the option ImageView)
                    View view = (View) event.getLocalState();
                    // The dragged image disappears at once; only the mismatch branch makes it
                    // visible again.
                    view.setVisibility(View.INVISIBLE);
                    ImageView targetImageView = (ImageView) v;
                    ImageView draggedImageView = (ImageView) view;
                    // Check if the option ImageView is dropped on the correct choice ImageView
                    String targetTag = (String) targetImageView.getTag();
                    String draggedTag = (String) draggedImageView.getTag();
                    // A target without a tag never matches. Only equal string tags on target and
                    // dragged image count as correct.
                    if (targetTag != null && targetTag.equals(draggedTag)) {
                        smaids.setVisibility(ImageView.VISIBLE);
                        // Used as a one-shot 500 ms delay: onTick does nothing, and onFinish hides
                        // the smile image again.
                        new CountDownTimer(500, 500) {
                            public void onTick(long millisUntilFinished) {
                            }

                            public void onFinish() {
                                smaids.setVisibility(ImageView.INVISIBLE);
                            }
                        }.start();
                        // Snap the option ImageView to the correct choice ImageView
                        targetImageView.setImageDrawable(draggedImageView.getDrawable());
                        // Increment the correctMatches counter
                        correctMatches++;
                        // The round ends exactly on the sixth correct drop. A correctly dropped
                        // image stays invisible and cannot be dragged again, so each option counts
                        // at most once.
                        if (correctMatches == 6) {
                            playSound();
                            savePoints();
                            // Shows the image for the final score. 6 or 5 swaps nevienaz for
                            // piecasz, 4 swaps piecasz for cetrasz, 3, 2 and 1 show trisz, divasz
                            // and vienaz, and 0 or less shows nevienaz. Example: two wrong drops
                            // leave 4, so cetrasz appears.
                            switch (punkti) {
                                case 6:
                                case 5:
                                    nevienaz.setVisibility(View.INVISIBLE);
                                    piecasz.setVisibility(View.VISIBLE);
                                    break;
                                case 4:
                                    piecasz.setVisibility(View.INVISIBLE);
                                    cetrasz.setVisibility(View.VISIBLE);
                                    break;
                                case 3:
                                    trisz.setVisibility(View.VISIBLE);
                                    break;
                                case 2:
                                    divasz.setVisibility(View.VISIBLE);
                                    break;
                                case 1:
                                    vienaz.setVisibility(View.VISIBLE);
                                    break;
                                default:
                                    nevienaz.setVisibility(View.VISIBLE);
                            }
                        }
                    } else {
                        // Return the option ImageView to its original position
                        view.setVisibility(View.VISIBLE);
                        // Flashes the wrong-answer image for 500 ms using the same one-shot timer
                        // pattern.
                        button21.setVisibility(ImageView.VISIBLE);
                        new CountDownTimer(500, 500) {
                            public void onTick(long millisUntilFinished) {
                            }

                            public void onFinish() {
                                button21.setVisibility(ImageView.INVISIBLE);
                            }
                        }.start();
                        // Decrement the points counter
                        --punkti;
                        // The switch sees the already decremented value. Example: the first wrong
                        // drop takes 6 to 5 and hides piecasz and cetrasz; the third takes 4 to 3
                        // and hides trisz and cetrasz. Values below 1 hide nevienaz and vienaz.
                        switch (punkti) {
                            case 6:
                            case 5:
                                piecasz.setVisibility(View.INVISIBLE);
                                cetrasz.setVisibility(View.INVISIBLE);
                                break;
                            case 4:
                                cetrasz.setVisibility(View.INVISIBLE);
                                piecasz.setVisibility(View.INVISIBLE);
                                break;
                            case 3:
                                trisz.setVisibility(View.INVISIBLE);
                                cetrasz.setVisibility(View.INVISIBLE);
                                break;
                            case 2:
                                divasz.setVisibility(View.INVISIBLE);
                                trisz.setVisibility(View.INVISIBLE);
                                break;
                            case 1:
                                vienaz.setVisibility(View.INVISIBLE);
                                divasz.setVisibility(View.INVISIBLE);
                                break;
                            default:
                                nevienaz.setVisibility(View.INVISIBLE);
                                vienaz.setVisibility(View.INVISIBLE);
                                break;
                        }
                    }
                    break;
                // Every registered target receives this event when a drag begins, so leftover
                // feedback images are cleared. The missing break lets control fall through to the
                // default break.
                case DragEvent.ACTION_DRAG_STARTED:
                    smaids.setVisibility(ImageView.INVISIBLE);
                    button21.setVisibility(ImageView.INVISIBLE);
                default:
                    break;
            }
            // Returning true for every event, ACTION_DRAG_STARTED included, keeps this target
            // receiving the rest of the drag, including the drop.
            return true;
        }
    }
    // Define a method to play/restart the sound
    private void playSound() {
        // Playback always restarts from the start. A playing clip is paused and rewound, a stopped
        // player is released and replaced with a new one, and a null player (after onStop) is
        // created fresh before start.
        if (mediaPlayer != null) {
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.pause();
                mediaPlayer.seekTo(0);
            } else {
                mediaPlayer.release();
                mediaPlayer = MediaPlayer.create(vardu_spele31.this, R.raw.gurkis);
            }
        } else {
            mediaPlayer = MediaPlayer.create(vardu_spele31.this, R.raw.gurkis);
        }
        mediaPlayer.start();
    }
    // Stop the sound when the activity is paused
    @Override
    protected void onPause() {
        super.onPause();
        // Pausing and rewinding means the next start begins at the start of the clip.
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
            mediaPlayer.seekTo(0);
        }
    }
    // Release the media player when the activity is stopped
    @Override
    protected void onStop() {
        super.onStop();
        // Frees the player while the screen is not visible; playSound creates a new one on the
        // next use.
        releaseMediaPlayer();
    }
    // Release the media player
    private void releaseMediaPlayer() {
        // Setting the field to null after release lets playSound and onPause tell that no usable
        // player exists.
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }
    /**
     * Hides the status and navigation bars. The layout flags lay content out as if the bars were
     * absent, so it does not shift when they appear, and IMMERSIVE_STICKY lets a swipe show the
     * bars only briefly.
     */
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    private int hideSystemBars(){
        return View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
    }
}
