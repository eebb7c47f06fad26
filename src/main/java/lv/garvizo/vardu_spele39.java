/*
 * Runs a drag-and-drop matching screen. Six draggable images (burts1 to burts6) can be dropped
 * onto six targets (atbilde1 to atbilde6), and a drop counts as correct only when both views carry
 * equal string tags. Each correct drop adds to correctMatches. Each wrong drop lowers punkti and
 * hides some of the indicator images. At six correct drops the sound plays, punkti is written to
 * shared preferences and one indicator is shown for the final score. The sakums, button24 and
 * nakam buttons go to the main screen, restart this screen, or move to a random unvisited screen
 * taken from the ACTIVITY_LIST extra. Immersive flags are reapplied whenever focus returns or the
 * system bars reappear.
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
 * The two inner listener classes read and change this activity's fields directly. So
 * correctMatches, punkti and the indicator views are shared by every target's drag listener, not
 * kept per target.
 */
public class vardu_spele39 extends AppCompatActivity {
    /**
     * onCreate reassigns these fields several times. Once it finishes, option holds burts6 and the
     * choice fields hold atbilde1 to atbilde6.
     */
    private ImageView choice1,choice2, choice3, choice4, choice5, choice6, option;
    TextView AlertTextView;
    private MediaPlayer mediaPlayer;
    /**
     * Counts correct drops across all targets. The puzzle is complete only when this reaches
     * exactly 6, and nothing in the shown code resets it other than building a new instance.
     */
    private int correctMatches = 0;
    /**
     * Starts at 6 and drops by one for each wrong drop. It is saved only when the puzzle
     * completes, so a screen left unfinished writes nothing.
     */
    private int punkti = 6;
    /**
     * button21 and button24 are also looked up again inside the drag listener, and both lookups
     * return the same views from this layout.
     */
    ImageView button21, smaids, button24, vienaz, divasz, trisz, cetrasz, piecasz, nevienaz, skana, nakam, sakums;
    private Button button23, button26;
    private View decorView;
    public vardu_spele39() {

    }
    /**
     * Starts FullscreenActivity and then finishes this screen, so pressing back from the main
     * screen does not return here.
     */
    public void openActivity_main() {
        Intent switchActivityIntent = new Intent(this, FullscreenActivity.class);
        startActivity(switchActivityIntent);
        // Finish the current activity
        finish();
    }
    /**
     * Starts vardu_spele40 and finishes this screen. Unlike the nakam handler, the new intent
     * carries no ACTIVITY_LIST extra.
     */
    public void openActivity_main1() {
        Intent switchActivityIntent = new Intent(this, vardu_spele40.class);
        startActivity(switchActivityIntent);
        // Finish the current activity
        finish();
    }
    /**
     * Restarts the screen with the same intent, so the ACTIVITY_LIST extra carries over unchanged.
     * The new instance begins with correctMatches 0 and punkti 6.
     */
    public void openActivity_main2() {
        startActivity(getIntent());
        // Passing zero for both animations makes the restart swap in without a visible transition.
        overridePendingTransition(0, 0);
        finish();
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.vardu_spele39);
        AdManager.configureAds(this);
        decorView = getWindow().getDecorView();
        // Whenever the system reports the bars as fully visible, for example after a swipe from
        // the edge, they are hidden again with the same flags used on focus.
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
            public void onClick(View view) {
                openActivity_main();
            }
        });
        // Building the player here means the first playSound call usually finds a ready instance
        // instead of creating one.
        mediaPlayer = MediaPlayer.create(this, R.raw.cepure);
        vienaz = (ImageView) findViewById(R.id.vienaz);
        divasz = (ImageView) findViewById(R.id.divasz);
        trisz = (ImageView) findViewById(R.id.trisz);
        cetrasz = (ImageView) findViewById(R.id.cetrasz);
        piecasz = (ImageView) findViewById(R.id.piecasz);
        nevienaz = (ImageView) findViewById(R.id.nevienaz);
        skana = (ImageView) findViewById(R.id.button_sound);
        // Each press either rewinds and replays a running sound or starts it from a fresh player;
        // see playSound.
        skana.setOnClickListener(view -> playSound());

        // Opens a random remaining activity from the passed list
        nakam = (ImageView) findViewById(R.id.nakam);
        // Picks one remaining screen at random, removes it from the list and starts it with the
        // shorter list. When the list is empty it returns to the main screen instead.
        nakam.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The freshly built empty list is replaced at once by the one stored in the
                // intent. This depends on the launching intent carrying an ACTIVITY_LIST extra.
                ArrayList<Class> activityList = new ArrayList<>();
                activityList = (ArrayList<Class>) getIntent().getExtras().get("ACTIVITY_LIST");
                // An empty list means every screen in the sequence has already been visited, so
                // play ends at the main screen.
                if (activityList.size() == 0) {
                    openActivity_main();
                } else {
                    Random rn = new Random();
                    // number falls between 1 and size inclusive, and each case k takes index k-1,
                    // so the switch amounts to a uniform pick of index number-1. For example, with
                    // 3 entries nextInt(3) yields 0, 1 or 2, number becomes 1, 2 or 3, and a
                    // number of 2 takes and removes index 1.
                    int number = rn.nextInt(activityList.size()) + 1;
                    Class currentActivity = null;
                    switch (number) {
                        case 1:
                            currentActivity = activityList.get(0);
                            // Removing the chosen class before passing the list on keeps later
                            // screens from offering it again.
                            activityList.remove(0);
                            break;

                        case 2:
                            currentActivity = activityList.get(1);
                            activityList.remove(1);
                            break;

                        case 3:
                            currentActivity = activityList.get(2);
                            activityList.remove(2);
                            break;

                        case 4:
                            currentActivity = activityList.get(3);
                            activityList.remove(3);
                            break;

                        case 5:
                            currentActivity = activityList.get(4);
                            activityList.remove(4);
                            break;

                        case 6:
                            currentActivity = activityList.get(5);
                            activityList.remove(5);
                            break;

                        case 7:
                            currentActivity = activityList.get(6);
                            activityList.remove(6);
                            break;

                        case 8:
                            currentActivity = activityList.get(7);
                            activityList.remove(7);
                            break;

                        case 9:
                            currentActivity = activityList.get(8);
                            activityList.remove(8);
                            break;

                        case 10:
                            currentActivity = activityList.get(9);
                            activityList.remove(9);
                            break;

                        case 11:
                            currentActivity = activityList.get(10);
                            activityList.remove(10);
                            break;

                        case 12:
                            currentActivity = activityList.get(11);
                            activityList.remove(11);
                            break;

                        case 13:
                            currentActivity = activityList.get(12);
                            activityList.remove(12);
                            break;

                        case 14:
                            currentActivity = activityList.get(13);
                            activityList.remove(13);
                            break;

                        case 15:
                            currentActivity = activityList.get(14);
                            activityList.remove(14);
                            break;

                        case 16:
                            currentActivity = activityList.get(15);
                            activityList.remove(15);
                            break;

                        case 17:
                            currentActivity = activityList.get(16);
                            activityList.remove(16);
                            break;

                        case 18:
                            currentActivity = activityList.get(17);
                            activityList.remove(17);
                            break;

                        case 19:
                            currentActivity = activityList.get(18);
                            activityList.remove(18);
                            break;

                        case 20:
                            currentActivity = activityList.get(19);
                            activityList.remove(19);
                            break;

                        case 21:
                            currentActivity = activityList.get(20);
                            activityList.remove(20);
                            break;

                        case 22:
                            currentActivity = activityList.get(21);
                            activityList.remove(21);
                            break;

                        case 23:
                            currentActivity = activityList.get(22);
                            activityList.remove(22);
                            break;

                        case 24:
                            currentActivity = activityList.get(23);
                            activityList.remove(23);
                            break;

                        case 25:
                            currentActivity = activityList.get(24);
                            activityList.remove(24);
                            break;

                        case 26:
                            currentActivity = activityList.get(25);
                            activityList.remove(25);
                            break;

                        case 27:
                            currentActivity = activityList.get(26);
                            activityList.remove(26);
                            break;

                        case 28:
                            currentActivity = activityList.get(27);
                            activityList.remove(27);
                            break;

                        case 29:
                            currentActivity = activityList.get(28);
                            activityList.remove(28);
                            break;

                        case 30:
                            currentActivity = activityList.get(29);
                            activityList.remove(29);
                            break;

                        case 31:
                            currentActivity = activityList.get(30);
                            activityList.remove(30);
                            break;

                        case 32:
                            currentActivity = activityList.get(31);
                            activityList.remove(31);
                            break;

                        case 33:
                            currentActivity = activityList.get(32);
                            activityList.remove(32);
                            break;

                        case 34:
                            currentActivity = activityList.get(33);
                            activityList.remove(33);
                            break;

                        case 35:
                            currentActivity = activityList.get(34);
                            activityList.remove(34);
                            break;

                        case 36:
                            currentActivity = activityList.get(35);
                            activityList.remove(35);
                            break;

                        case 37:
                            currentActivity = activityList.get(36);
                            activityList.remove(36);
                            break;

                        case 38:
                            currentActivity = activityList.get(37);
                            activityList.remove(37);
                            break;

                        case 39:
                            currentActivity = activityList.get(38);
                            activityList.remove(38);
                            break;

                        case 40:
                            currentActivity = activityList.get(39);
                            activityList.remove(39);
                            break;

                        case 41:
                            currentActivity = activityList.get(40);
                            activityList.remove(40);
                            break;

                        case 42:
                            currentActivity = activityList.get(41);
                            activityList.remove(41);
                            break;

                        case 43:
                            currentActivity = activityList.get(42);
                            activityList.remove(42);
                            break;

                        case 44:
                            currentActivity = activityList.get(43);
                            activityList.remove(43);
                            break;

                        case 45:
                            currentActivity = activityList.get(44);
                            activityList.remove(44);
                            break;

                        case 46:
                            currentActivity = activityList.get(45);
                            activityList.remove(45);
                            break;

                        case 47:
                            currentActivity = activityList.get(46);
                            activityList.remove(46);
                            break;

                        case 48:
                            currentActivity = activityList.get(47);
                            activityList.remove(47);
                            break;

                        case 49:
                            currentActivity = activityList.get(48);
                            activityList.remove(48);
                            break;

                        case 50:
                            currentActivity = activityList.get(49);
                            activityList.remove(49);
                            break;

                        case 51:
                            currentActivity = activityList.get(50);
                            activityList.remove(50);
                            break;

                        case 52:
                            currentActivity = activityList.get(51);
                            activityList.remove(51);
                            break;

                        case 53:
                            currentActivity = activityList.get(52);
                            activityList.remove(52);
                            break;

                        case 54:
                            currentActivity = activityList.get(53);
                            activityList.remove(53);
                            break;

                        case 55:
                            currentActivity = activityList.get(54);
                            activityList.remove(54);
                            break;

                        case 56:
                            currentActivity = activityList.get(55);
                            activityList.remove(55);
                            break;

                        case 57:
                            currentActivity = activityList.get(56);
                            activityList.remove(56);
                            break;

                        case 58:
                            currentActivity = activityList.get(57);
                            activityList.remove(57);
                            break;

                        case 59:
                            currentActivity = activityList.get(58);
                            activityList.remove(58);
                            break;

                        case 60:
                            currentActivity = activityList.get(59);
                            activityList.remove(59);
                            break;
                        // Reached only when number is above 60, which can happen only with a list
                        // of more than 60 entries.
                        default:
                            currentActivity = activityList.get(61);
                            activityList.remove(61);
                            break;
                    }
                    // This screen is not finished here, unlike in openActivity_main, so it stays
                    // on the back stack beneath the next one.
                    Intent intent = new Intent(getBaseContext(), currentActivity);
                    // The list passed on is the same one this method just shortened, so the chain
                    // of screens ends after each entry has been used once.
                    intent.putExtra("ACTIVITY_LIST", activityList);
                    startActivity(intent);
                }
            }
        });

        button24 = (ImageView)findViewById(R.id.button24);
        // Restarts this screen through openActivity_main2, which resets the score and match count.
        button24.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {openActivity_main2();
            }
        });

        // Every burts view gets a touch listener that starts a drag. The atbilde targets get new
        // drag listeners again in most of the blocks below, and each new one replaces the last.
        // Because a listener instance keeps no state of its own, the final set behaves the same as
        // a single registration.
        option = (ImageView) findViewById(R.id.burts1);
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

        // This block sets only the touch listener for burts2. The targets keep the drag listeners
        // attached in the block above.
        option = (ImageView) findViewById(R.id.burts2);choice1 = (ImageView) findViewById(R.id.atbilde1);
        choice2 = (ImageView) findViewById(R.id.atbilde2);
        choice3 = (ImageView) findViewById(R.id.atbilde3);
        choice4 = (ImageView) findViewById(R.id.atbilde4);
        choice5 = (ImageView) findViewById(R.id.atbilde5);
        choice6 = (ImageView) findViewById(R.id.atbilde6);

        option.setOnTouchListener(new ChoiceTouchListener());

        option = (ImageView) findViewById(R.id.burts3);choice1 = (ImageView) findViewById(R.id.atbilde1);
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

        option = (ImageView) findViewById(R.id.burts4);choice1 = (ImageView) findViewById(R.id.atbilde1);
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

        option = (ImageView) findViewById(R.id.burts5);choice1 = (ImageView) findViewById(R.id.atbilde1);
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

        option = (ImageView) findViewById(R.id.burts6);choice1 = (ImageView) findViewById(R.id.atbilde1);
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

    /**
     * Focus returns after dialogs, the notification shade or a return from another app, and any of
     * these can leave the bars showing. Reapplying the flags here restores full screen.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            decorView.setSystemUiVisibility(hideSystemBars());
        }
    }
    /**
     * Writes punkti into the private "MyPrefs" file under the key "vardu_spele39", replacing any
     * earlier value. apply() commits in the background, so the write is not guaranteed to be on
     * disk when this returns.
     */
    private void savePoints() {
        SharedPreferences.Editor editor = getSharedPreferences("MyPrefs", MODE_PRIVATE).edit();
        editor.putInt("vardu_spele39", punkti);
        editor.apply();
    }

    /**
     * A press while the sound is playing rewinds it to 0 and plays it again from the start.
     * Otherwise the old player is released and a new one is built, and a null field, as left by
     * onStop, is handled the same way.
     */
    private void playSound() {
        if (mediaPlayer != null) {
            // Check if the media player is currently playing
            if (mediaPlayer.isPlaying()) {
                // If it is, pause it and seek to the beginning
                mediaPlayer.pause();
                mediaPlayer.seekTo(0);
            } else {
                // If it's not playing, release the current mediaPlayer and create a new one
                mediaPlayer.release();
                mediaPlayer = MediaPlayer.create(this, R.raw.cepure);
            }
        } else {
            // If mediaPlayer is null, create a new one
            mediaPlayer = MediaPlayer.create(this, R.raw.cepure);
        }

        // Start playing
        mediaPlayer.start();
    }

    @Override
    protected void onPause() {
        // The player is kept after pausing so a later playSound can reuse it. onStop is what frees
        // it.
        super.onPause();
        // Pause and reset the MediaPlayer when the activity is paused
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
            mediaPlayer.seekTo(0);
        }
    }

    /**
     * Releasing here frees the native player while the screen is hidden. The field is then set to
     * null, so playSound builds a new one the next time it is called.
     */
    @Override
    protected void onStop() {
        super.onStop();
        releaseMediaPlayer();
    }

    /**
     * Setting the field to null after release lets every other method test for null instead of
     * touching a released player.
     */
    private void releaseMediaPlayer() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    /**
     * Starts a drag as soon as a finger touches a burts view. The touched view is passed as the
     * drag's local state, which is how the drop handler later finds and checks it.
     */
    private final class ChoiceTouchListener implements View.OnTouchListener {
        @Override
        public boolean onTouch(View view, MotionEvent motionEvent) {
            if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                // The clip data is empty because matching relies only on the local state view and
                // its tag, not on any transferred text.
                ClipData data = ClipData.newPlainText("", "");
                View.DragShadowBuilder shadowBuilder = new View.DragShadowBuilder(view);
                view.startDrag(data, shadowBuilder, view, 0);
                // Returning true consumes the down event. Every other touch action returns false
                // and is left to the view's default handling.
                return true;
            } else {
                return false;
            }
        }
    }

    /**
     * Handles drag events for one target. It returns true for every event, including
     * ACTION_DRAG_STARTED, which is what keeps a target receiving later events such as the drop.
     */
    private class ChoiceDragListener implements View.OnDragListener {
        @Override
        public boolean onDrag(View v, DragEvent event) {
            // These views are looked up again on each event. They resolve to the same views as the
            // fields set in onCreate.
            smaids = (ImageView)findViewById(R.id.smaids);
            button21 = (ImageView)findViewById(R.id.button21);
            button24 = (ImageView)findViewById(R.id.button24);
            switch (event.getAction()) {
                case DragEvent.ACTION_DROP:
                    // hides the dragged choice
                    View view = (View) event.getLocalState();
                    // The dragged image is hidden as soon as it lands. A mismatch makes it visible
                    // again, which puts it back in its starting place.
                    view.setVisibility(View.INVISIBLE);
                    ImageView dropTarget = (ImageView) v;
                    ImageView dragChoice = (ImageView) view;
                    // The tags act as the matching key. Both are cast to String, so a tag set to
                    // any other type would fail at this cast.
                    String dropTargetContentDescription = (String) dropTarget.getTag();
                    String dragChoiceContentDescription = (String) dragChoice.getTag();
                    // A target with no tag never matches. equals also returns false when the
                    // dragged view has no tag, so that case counts as a wrong drop too.
                    if (dropTargetContentDescription != null && dropTargetContentDescription.equals(dragChoiceContentDescription)) {
                        // Both branches of the ternary give VISIBLE, so smaids is shown whatever
                        // its current state.
                        smaids.setVisibility(smaids.getVisibility() == View.INVISIBLE ? View.VISIBLE : View.VISIBLE);
                        // Counts down once over 500 ms with an empty tick, so its only effect is
                        // to hide smaids again after half a second.
                        CountDownTimer timer = new CountDownTimer(500, 500) {
                            @Override
                            public void onTick(long millisUntilFinished) {
                            }
                            @Override
                            public void onFinish() {
                                smaids.setVisibility(smaids.getVisibility() == View.VISIBLE ? View.INVISIBLE : View.INVISIBLE);
                            }
                        };
                        // Nothing stops a target that already shows a match from accepting another
                        // drop with the same tag. Each such drop raises correctMatches again.
                        timer.start();
                        // Set the drop target image source to the dragged view's image source
                        dropTarget.setImageDrawable(dragChoice.getDrawable());
                        // Update the number of correct matches
                        correctMatches++;
                        // Check if the puzzle is complete
                        if (correctMatches == 6) {
                            // Completion runs in this order: play the sound, save punkti, then
                            // show the indicator that fits the score. For example, two wrong drops
                            // leave punkti at 4, which shows cetrasz and hides piecasz.
                            playSound();
                            savePoints();
                            switch (punkti) {
                                // Each case shows one indicator and, for scores 4 to 6, hides a
                                // neighbouring one that may still be showing.
                                case 1:
                                    vienaz.setVisibility(vienaz.getVisibility() == View.INVISIBLE ? View.VISIBLE : View.VISIBLE);
                                    break;
                                case 2:
                                    divasz.setVisibility(divasz.getVisibility() == View.INVISIBLE ? View.VISIBLE : View.VISIBLE);
                                    break;
                                case 3:
                                    trisz.setVisibility(trisz.getVisibility() == View.INVISIBLE ? View.VISIBLE : View.VISIBLE);
                                    break;
                                case 4:
                                    cetrasz.setVisibility(cetrasz.getVisibility() == View.INVISIBLE ? View.VISIBLE : View.VISIBLE);
                                    piecasz.setVisibility(piecasz.getVisibility() == View.VISIBLE ? View.INVISIBLE : View.INVISIBLE);
                                    break;
                                case 5:
                                    piecasz.setVisibility(piecasz.getVisibility() == View.INVISIBLE ? View.VISIBLE : View.VISIBLE);
                                    nevienaz.setVisibility(nevienaz.getVisibility() == View.VISIBLE ? View.INVISIBLE : View.INVISIBLE);
                                    break;
                                case 6:
                                    piecasz.setVisibility(piecasz.getVisibility() == View.INVISIBLE ? View.VISIBLE : View.VISIBLE);
                                    nevienaz.setVisibility(nevienaz.getVisibility() == View.VISIBLE ? View.INVISIBLE : View.INVISIBLE);
                                    break;
                                // Covers a punkti of 0 or less, which follows from six or more
                                // wrong drops. It shows only nevienaz.
                                default:
                                    nevienaz.setVisibility(nevienaz.getVisibility() == View.INVISIBLE ? View.VISIBLE : View.VISIBLE);
                                    break;
                            }
                        }
                    } else {
                            // A mismatch returns the dragged image to view and flashes button21
                            // for 500 ms, using the same one-shot timer pattern as the match
                            // branch.
                            view.setVisibility(View.VISIBLE);
                            button21.setVisibility(View.VISIBLE);
                            CountDownTimer timer = new CountDownTimer(500, 500) {
                                @Override
                                public void onTick(long millisUntilFinished) {
                                }
                                @Override
                                public void onFinish() {
                                    button21.setVisibility(View.INVISIBLE);
                                }
                            };
                            timer.start();
                            // punkti has no lower bound in this code. After six wrong drops it
                            // reaches 0, and further wrong drops make it negative, which sends
                            // each of them to the default case below.
                            punkti--;
                            // The value after the decrement selects which indicators to hide. The
                            // first wrong drop takes punkti from 6 to 5 and hides piecasz and
                            // cetrasz. The next takes it to 4 and hides cetrasz and piecasz. The
                            // next takes it to 3 and hides trisz and cetrasz. punkti never rises
                            // in the shown code, so case 6 is not reached from this branch.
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
                                // Both branches of the ternary give INVISIBLE, so piecasz is
                                // hidden whatever its current state.
                                piecasz.setVisibility(piecasz.getVisibility() == View.INVISIBLE ? View.INVISIBLE : View.INVISIBLE);
                                break;
                            case 5:
                                piecasz.setVisibility(View.INVISIBLE);
                                cetrasz.setVisibility(View.INVISIBLE);
                                break;
                            case 6:
                                piecasz.setVisibility(View.INVISIBLE);
                                cetrasz.setVisibility(View.INVISIBLE);
                                break;
                            // Covers a punkti of 0 or below and hides nevienaz and vienaz.
                            default:
                                nevienaz.setVisibility(View.INVISIBLE);
                                vienaz.setVisibility(View.INVISIBLE);
                                break;
                        }
                    }
                    break;

                // The system sends this event to every target with a drag listener when a drag
                // begins. Each of the six targets therefore clears both feedback images from the
                // last drop before the new one can land.
                case DragEvent.ACTION_DRAG_STARTED:
                    // Both branches of each ternary give INVISIBLE, so the two lines simply hide
                    // smaids and button21.
                    smaids.setVisibility(smaids.getVisibility() == View.VISIBLE ? View.INVISIBLE : View.INVISIBLE);
                    button21.setVisibility(button21.getVisibility() == View.VISIBLE ? View.INVISIBLE : View.INVISIBLE);
                    break;
                default:
                    break;
            }
            // Returning true for every action tells the framework that this target accepts drags,
            // so later events in the same drag, including the drop, are sent to it.
            return true;
        }

    }

    /**
     * Combines flags that hide the status and navigation bars and lay content out behind them. The
     * stable layout flag keeps the content size fixed as the bars come and go, and the sticky
     * immersive flag lets a swipe reveal the bars only for a moment.
     */
    private int hideSystemBars() {
        return (
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION |
                        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION |
                        View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
        );
    }
}
