/*
 * Runs one drag-and-drop matching round. Each of the four burts views can be dragged onto the four
 * atbilde targets, and a drop counts as correct when the target's tag equals the dragged view's
 * tag. Every wrong drop lowers punkti from 4 and hides score images. When the fourth correct drop
 * arrives, punkti is saved to SharedPreferences and one result image is shown. The nakam button
 * picks a random entry from the ACTIVITY_LIST extra, removes it and passes the rest on. The sound
 * button replays a raw clip through a MediaPlayer that is released in onStop, and the system bars
 * are kept hidden by reapplying immersive flags.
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
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.Random;

public class vardu_spele19 extends AppCompatActivity {
    /**
     * Counts drops whose tags matched; the drag listener ends the round when this reaches exactly
     * 4.
     */
    private int correctMatches = 0;
    /**
     * Starts at 4 and drops by one on each mismatched drop, with no lower bound. It decides which
     * score images a miss hides and which one the end of the round shows, and it is the value
     * saved.
     */
    private int punkti = 4;
    TextView AlertTextView;
    /**
     * The vienaz to piecasz views plus nevienaz form the score display; misses hide them in pairs
     * as punkti falls, and one of them is shown when the round ends.
     */
    ImageView sakums, nakam, skana, option, choice1, choice2, choice3, choice4, smaids, button24, button21, trisz, divasz, vienaz, cetrasz, piecasz, nevienaz;

    /**
     * Becomes null after onStop; playSound creates a new player in that case.
     */
    private MediaPlayer mediaPlayer;

    /**
     * Kept so the visibility listener and onWindowFocusChanged can reapply the hide flags.
     */
    private View decorView;


    /**
     * Opens FullscreenActivity and finishes this one so it is removed from the back stack.
     */
    public void openActivity_main() {
        Intent intent = new Intent(this, FullscreenActivity.class);
        startActivity(intent);
        finish();
    }

    /**
     * Opens vardu_spele20 and finishes this activity.
     */
    public void openActivity_main1() {
        Intent intent = new Intent(this, vardu_spele20.class);
        startActivity(intent);
        finish();
    }

    /**
     * Restarts this activity with the same extras, so ACTIVITY_LIST carries over while
     * correctMatches, punkti and every view visibility start again from their initial values; the
     * zero transition makes the restart appear without animation.
     */
    public void openActivity_main2() {
        Intent intent = new Intent(this, vardu_spele19.class);
        intent.putExtras(getIntent());
        startActivity(intent);
        overridePendingTransition(0, 0);
        finish();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.vardu_spele19);

        // Configure ads
        AdManager.configureAds(this);

// Hide the system navigation bar
        decorView = getWindow().getDecorView();
        // Whenever the system reports the bars visible again, for example after a swipe from the
        // screen edge, the flags are reapplied so the bars hide again.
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
                openActivity_main();
            }
        });


        // Created before the sound button is wired, so the first tap finds a player that is not
        // playing and takes the release-and-recreate branch in playSound.
        mediaPlayer = MediaPlayer.create(this,R.raw.lapsa);

        vienaz = findViewById(R.id.vienaz);
        divasz = findViewById(R.id.divasz);
        trisz = findViewById(R.id.trisz);
        cetrasz = findViewById(R.id.cetrasz);
        piecasz = findViewById(R.id.piecasz);
        nevienaz = findViewById(R.id.nevienaz);


        // Initialize the skana ImageView
        skana = findViewById(R.id.button_sound);

// Set up the click listener for the skana ImageView
        skana.setOnClickListener(v -> playSound());



        nakam = findViewById(R.id.nakam);

        nakam.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ArrayList<Class> activities = new ArrayList<>();
                // The empty list is replaced at once by the list passed in the extras.
                activities = (ArrayList<Class>) getIntent().getExtras().get("ACTIVITY_LIST");
                int size = activities.size();
                // An empty list means every listed activity has been visited, so the player
                // returns to FullscreenActivity.
                if (size == 0) {
                    openActivity_main();
                }
                else {
                    // randomNumber lies in 1..size, and case n takes and removes index n-1. For
                    // example, with size 3 and nextInt returning 1, randomNumber is 2,
                    // activities.get(1) is opened and the list shrinks to 2 entries.
                    int randomNumber = new Random().nextInt(size) + 1;
                    Class nextActivity;
                    switch (randomNumber) {
                        case 1: nextActivity = activities.get(0); activities.remove(0); break;
                        case 2: nextActivity = activities.get(1); activities.remove(1); break;
                        case 3: nextActivity = activities.get(2); activities.remove(2); break;
                        case 4: nextActivity = activities.get(3); activities.remove(3); break;
                        case 5: nextActivity = activities.get(4); activities.remove(4); break;
                        case 6: nextActivity = activities.get(5); activities.remove(5); break;
                        case 7: nextActivity = activities.get(6); activities.remove(6); break;
                        case 8: nextActivity = activities.get(7); activities.remove(7); break;
                        case 9: nextActivity = activities.get(8); activities.remove(8); break;
                        case 10: nextActivity = activities.get(9); activities.remove(9); break;
                        case 11: nextActivity = activities.get(10); activities.remove(10); break;
                        case 12: nextActivity = activities.get(11); activities.remove(11); break;
                        case 13: nextActivity = activities.get(12); activities.remove(12); break;
                        case 14: nextActivity = activities.get(13); activities.remove(13); break;
                        case 15: nextActivity = activities.get(14); activities.remove(14); break;
                        case 16: nextActivity = activities.get(15); activities.remove(15); break;
                        case 17: nextActivity = activities.get(16); activities.remove(16); break;
                        case 18: nextActivity = activities.get(17); activities.remove(17); break;
                        case 19: nextActivity = activities.get(18); activities.remove(18); break;
                        case 20: nextActivity = activities.get(19); activities.remove(19); break;
                        case 21: nextActivity = activities.get(20); activities.remove(20); break;
                        case 22: nextActivity = activities.get(21); activities.remove(21); break;
                        case 23: nextActivity = activities.get(22); activities.remove(22); break;
                        case 24: nextActivity = activities.get(23); activities.remove(23); break;
                        case 25: nextActivity = activities.get(24); activities.remove(24); break;
                        case 26: nextActivity = activities.get(25); activities.remove(25); break;
                        case 27: nextActivity = activities.get(26); activities.remove(26); break;
                        case 28: nextActivity = activities.get(27); activities.remove(27); break;
                        case 29: nextActivity = activities.get(28); activities.remove(28); break;
                        case 30: nextActivity = activities.get(29); activities.remove(29); break;
                        case 31: nextActivity = activities.get(30); activities.remove(30); break;
                        case 32: nextActivity = activities.get(31); activities.remove(31); break;
                        case 33: nextActivity = activities.get(32); activities.remove(32); break;
                        case 34: nextActivity = activities.get(33); activities.remove(33); break;
                        case 35: nextActivity = activities.get(34); activities.remove(34); break;
                        case 36: nextActivity = activities.get(35); activities.remove(35); break;
                        case 37: nextActivity = activities.get(36); activities.remove(36); break;
                        case 38: nextActivity = activities.get(37); activities.remove(37); break;
                        case 39: nextActivity = activities.get(38); activities.remove(38); break;
                        case 40: nextActivity = activities.get(39); activities.remove(39); break;
                        case 41: nextActivity = activities.get(40); activities.remove(40); break;
                        case 42: nextActivity = activities.get(41); activities.remove(41); break;
                        case 43: nextActivity = activities.get(42); activities.remove(42); break;
                        case 44: nextActivity = activities.get(43); activities.remove(43); break;
                        case 45: nextActivity = activities.get(44); activities.remove(44); break;
                        case 46: nextActivity = activities.get(45); activities.remove(45); break;
                        case 47: nextActivity = activities.get(46); activities.remove(46); break;
                        case 48: nextActivity = activities.get(47); activities.remove(47); break;
                        case 49: nextActivity = activities.get(48); activities.remove(48); break;
                        case 50: nextActivity = activities.get(49); activities.remove(49); break;
                        case 51: nextActivity = activities.get(50); activities.remove(50); break;
                        case 52: nextActivity = activities.get(51); activities.remove(51); break;
                        case 53: nextActivity = activities.get(52); activities.remove(52); break;
                        case 54: nextActivity = activities.get(53); activities.remove(53); break;
                        case 55: nextActivity = activities.get(54); activities.remove(54); break;
                        case 56: nextActivity = activities.get(55); activities.remove(55); break;
                        case 57: nextActivity = activities.get(56); activities.remove(56); break;
                        case 58: nextActivity = activities.get(57); activities.remove(57); break;
                        case 59: nextActivity = activities.get(58); activities.remove(58); break;
                        case 60: nextActivity = activities.get(59); activities.remove(59); break;
                        default: nextActivity = activities.get(61); activities.remove(61); break;

                    }
                    // The shortened list goes to the next activity, so later draws from it cannot
                    // pick the entry just taken; unlike openActivity_main, this activity is not
                    // finished here.
                    Intent intent = new Intent(getBaseContext(), nextActivity);
                    intent.putExtra("ACTIVITY_LIST", activities);
                    startActivity(intent);

                }
            }
        });

        button24 = findViewById(R.id.button24);

        // Restarts the current round through openActivity_main2.
        button24.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                openActivity_main2();
            }
        });

        // Each burts view becomes a drag source and the four atbilde views are drop targets.
        // Repeated findViewById calls return the same target views, so each later
        // setOnDragListener call replaces the previous listener rather than adding one.
        option = findViewById(R.id.burts1);
        choice1 = findViewById(R.id.atbilde1);
        choice2 = findViewById(R.id.atbilde2);
        choice3 = findViewById(R.id.atbilde3);
        choice4 = findViewById(R.id.atbilde4);

        option.setOnTouchListener(new ChoiceTouchListener());

        choice1.setOnDragListener(new ChoiceDragListener());
        choice2.setOnDragListener(new ChoiceDragListener());
        choice3.setOnDragListener(new ChoiceDragListener());
        choice4.setOnDragListener(new ChoiceDragListener());

        option = findViewById(R.id.burts2);
        choice1 = findViewById(R.id.atbilde1);
        choice2 = findViewById(R.id.atbilde2);
        choice3 = findViewById(R.id.atbilde3);
        choice4 = findViewById(R.id.atbilde4);

        option.setOnTouchListener(new ChoiceTouchListener());

        option = findViewById(R.id.burts3);
        choice1 = findViewById(R.id.atbilde1);
        choice2 = findViewById(R.id.atbilde2);
        choice3 = findViewById(R.id.atbilde3);
        choice4 = findViewById(R.id.atbilde4);

        option.setOnTouchListener(new ChoiceTouchListener());

        choice1.setOnDragListener(new ChoiceDragListener());
        choice2.setOnDragListener(new ChoiceDragListener());
        choice3.setOnDragListener(new ChoiceDragListener());
        choice4.setOnDragListener(new ChoiceDragListener());

        option = findViewById(R.id.burts4);
        choice1 = findViewById(R.id.atbilde1);
        choice2 = findViewById(R.id.atbilde2);
        choice3 = findViewById(R.id.atbilde3);
        choice4 = findViewById(R.id.atbilde4);

        option.setOnTouchListener(new ChoiceTouchListener());

        choice1.setOnDragListener(new ChoiceDragListener());
        choice2.setOnDragListener(new ChoiceDragListener());
        choice3.setOnDragListener(new ChoiceDragListener());
        choice4.setOnDragListener(new ChoiceDragListener());

    }

    /**
     * Reapplies the hide flags whenever the window regains focus, for example after returning from
     * another app.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            decorView.setSystemUiVisibility(hideSystemBars());
        }
    }

    /**
     * Starts a drag on touch-down and passes the touched view itself as local state, so the drop
     * handler can read its tag and drawable. The ClipData is empty because only the local state is
     * used. Any other touch action returns false and is left to the view.
     */
    private final class ChoiceTouchListener implements View.OnTouchListener {
        public boolean onTouch(View view, MotionEvent motionEvent) {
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
     * Writes punkti to the private "MyPrefs" file under this activity's key; apply commits the
     * change asynchronously. It is called only when the fourth correct match arrives, so a score
     * is stored only for finished rounds.
     */
    private void savePoints() {
        SharedPreferences sharedPreferences = getSharedPreferences("MyPrefs", MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt("vardu_spele19", punkti);
        editor.apply();
    }

    /**
     * If the player is playing, it is paused and rewound. If it exists but is not playing, it is
     * released and rebuilt. If it is null after onStop, it is created. Each path then ends at
     * start(), so every tap plays the clip from the beginning.
     */
    private void playSound() {
        if (mediaPlayer != null) {
            if (mediaPlayer.isPlaying()) {
                // Pause the sound and reset it to the beginning
                mediaPlayer.pause();
                mediaPlayer.seekTo(0);
            } else {
                // Release the current MediaPlayer and create a new one
                mediaPlayer.release();
                mediaPlayer = MediaPlayer.create(this, R.raw.lapsa);
            }
        } else {
            // Create a new MediaPlayer
            mediaPlayer = MediaPlayer.create(this, R.raw.lapsa);
        }

        // Start playing the sound from the beginning
        mediaPlayer.start();
    }

    /**
     * Stops and rewinds the clip but keeps the player so it can restart; onStop is where the
     * player is actually released.
     */
    @Override
    protected void onPause() {
        super.onPause();
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
            mediaPlayer.seekTo(0); // Reset the playback position to the beginning
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        releaseMediaPlayer();
    }

    /**
     * Setting the field to null after release makes playSound build a new player and onPause skip
     * the released one.
     */
    private void releaseMediaPlayer() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    /**
     * One instance is attached to each target. Because every event returns true, each target keeps
     * receiving events through the drag, including the drop.
     */
    private class ChoiceDragListener implements View.OnDragListener {
        @Override
        public boolean onDrag(View view, DragEvent dragEvent) {
            // The views are looked up again on every event and written into the activity's fields.
            smaids = findViewById(R.id.smaids);
            button21 = findViewById(R.id.button21);
            button24 = findViewById(R.id.button24);

            switch (dragEvent.getAction()) {
                // DRAG_STARTED goes to every target's listener, so both feedback images are hidden
                // whenever a new drag begins.
                case DragEvent.ACTION_DRAG_STARTED:
                    smaids.setVisibility(View.INVISIBLE);
                    button21.setVisibility(View.INVISIBLE);
                    break;
                case DragEvent.ACTION_DRAG_ENTERED:
                    break;
                case DragEvent.ACTION_DRAG_EXITED:
                    break;
                case DragEvent.ACTION_DROP:
                    // The local state is the burts view passed to startDrag; hiding it makes it
                    // look as if it has left its place.
                    View dropped = (View) dragEvent.getLocalState();
                    dropped.setVisibility(View.INVISIBLE);
                    ImageView target = (ImageView) view;
                    ImageView drop = (ImageView) dropped;
                    String targetTag = (String) target.getTag();
                    String droppedTag = (String) drop.getTag();

                    // A match needs equal, non-null tags. A target without a tag never matches,
                    // even when the dragged view has no tag either.
                    if (targetTag != null && targetTag.equals(droppedTag)) {
                        smaids.setVisibility(View.VISIBLE);
                        // A one-shot 500 ms timer: onTick does nothing, and onFinish hides smaids
                        // half a second after it appeared.
                        new CountDownTimer(500, 500) {
                            public void onTick(long millisUntilFinished) {
                                // Do nothing
                            }

                            public void onFinish() {
                                // Set the smaids view to invisible
                                smaids.setVisibility(View.INVISIBLE);
                            }
                        }.start();

                        // The target takes the dragged view's image to show the completed match.
                        target.setImageDrawable(drop.getDrawable());
                        correctMatches++;

                        // Using == makes this run once, on the fourth correct drop. With no misses
                        // punkti is 4 and piecasz is shown; after two misses it is 2 and trisz is
                        // shown; after four or more misses it is 0 or below and nevienaz is shown.
                        if (correctMatches == 4) {
                            savePoints();
                            switch (punkti) {
                                case 4: piecasz.setVisibility(View.VISIBLE); break;
                                case 3: cetrasz.setVisibility(View.VISIBLE); break;
                                case 2: trisz.setVisibility(View.VISIBLE); break;
                                case 1: divasz.setVisibility(View.VISIBLE); break;
                                default: nevienaz.setVisibility(View.VISIBLE); break;
                            }
                        }
                    } else {
                        // On a wrong drop the dragged view reappears in place, and button21 is
                        // shown for 500 ms.
                        dropped.setVisibility(View.VISIBLE);
                        button21.setVisibility(View.VISIBLE);
                        new CountDownTimer(500, 500) {
                            public void onTick(long millisUntilFinished) {
                                // Do nothing
                            }

                            public void onFinish() {
                                // Set the button21 view to invisible
                                button21.setVisibility(View.INVISIBLE);
                            }
                        }.start();
                        // The decrement happens before the switch, so the cases match the new
                        // value. A first miss leaves 3 and hides trisz and cetrasz; a second
                        // leaves 2 and hides divasz and trisz. Once the value falls below 1, the
                        // default case hides nevienaz and vienaz.
                        punkti--;
                        switch (punkti) {
                            case 4: cetrasz.setVisibility(View.INVISIBLE); piecasz.setVisibility(View.INVISIBLE); break;
                            case 3: trisz.setVisibility(View.INVISIBLE); cetrasz.setVisibility(View.INVISIBLE); break;
                            case 2: divasz.setVisibility(View.INVISIBLE); trisz.setVisibility(View.INVISIBLE); break;
                            case 1: vienaz.setVisibility(View.INVISIBLE); divasz.setVisibility(View.INVISIBLE); break;
                            default: nevienaz.setVisibility(View.INVISIBLE); vienaz.setVisibility(View.INVISIBLE); break;
                        }

                    }
                    break;
            }
            // Returning true for every action, including DRAG_STARTED, tells the system that this
            // view accepts the drag.
            return true;
        }
    }

    /**
     * The flags hide both the navigation and status bars. The LAYOUT flags lay content out as if
     * the bars were absent, so it does not shift when they appear. IMMERSIVE_STICKY lets a swipe
     * show the bars briefly before they hide again.
     */
    private int hideSystemBars() {
        return View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
    }

}
