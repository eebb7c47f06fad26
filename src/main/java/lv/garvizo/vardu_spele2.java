/*
 * Runs one round of a drag-and-drop matching exercise, then hands off to another exercise.
 * onCreate wires five draggable images, each through ChoiceTouchListener, which starts a drag that
 * carries the view itself. It also wires five drop targets, each with its own ChoiceDragListener.
 * A drop whose target tag equals the dragged view's tag counts as correct, and any other drop
 * costs one point from punkti, which starts at 5. After five correct drops the score is stored in
 * SharedPreferences and a matching score view is shown, while a single MediaPlayer is shared by
 * playSound and the lifecycle callbacks.
 */
package lv.garvizo;

import android.app.ActivityOptions;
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

public class vardu_spele2 extends AppCompatActivity {

    TextView AlertTextView;
    private View decorView;
    private ImageView option;
    private ImageView choice1;
    private ImageView choice2;
    private ImageView choice3;
    private ImageView choice4;
    private ImageView choice5;
    /**
     * Counts correct drops across all targets; completion fires only when it equals exactly 5, and
     * it is never reset within one instance, so starting over relies on openActivity_main2
     * creating a fresh activity.
     */
    private int correctMatches=0;
    private Button button23;
    private Button button26;
    ImageView smaids;
    ImageView vienaz;
    ImageView divasz;
    ImageView trisz;
    ImageView cetrasz;
    ImageView piecasz;
    ImageView nevienaz;
    /**
     * Score for the round: starts at 5 and loses one per wrong drop with no lower bound, so
     * repeated mistakes take it to 0 or below, which the score switches route to their default
     * branches.
     */
    private int punkti=5;
    /**
     * Shared by playSound, onPause and onStop; it is null after onStop releases it, and playSound
     * creates a new one in that case.
     */
    private MediaPlayer mediaPlayer;
    ImageView sakums;
    ImageView skana;
    ImageView button24;
    ImageView nakam;
    ImageView button21;

    /**
     * Finishing after starting FullscreenActivity removes this screen from the back stack, so Back
     * does not return to a half-played round.
     */
    public void openActivity_main() {
        Intent intent = new Intent(vardu_spele2.this, FullscreenActivity.class);
        startActivity(intent);
        finish();
    }
    /**
     * Passing 0 for both animation resources to makeCustomAnimation means the switch to
     * vardu_spele3 happens with no visible transition.
     */
    public void openActivity_main1() {
        Intent intent = new Intent(vardu_spele2.this, vardu_spele3.class);
        // Set the animation
        Bundle animationBundle = ActivityOptions.makeCustomAnimation(this, 0, 0).toBundle();
        startActivity(intent, animationBundle);
        finish();
    }

    /**
     * Restarts this screen: a new instance of the same class gets a copy of the current intent's
     * extras, so ACTIVITY_LIST survives, while the fields (correctMatches, punkti, hidden pieces)
     * start from scratch.
     */
    public void openActivity_main2() {

        Intent intent = new Intent(this, vardu_spele2.class);
        intent.putExtras(getIntent());
        startActivity(intent);
        // Suppresses the open/close animation so the restart looks like an in-place reset rather
        // than a new screen sliding in.
        overridePendingTransition(0,0);
        finish();

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.vardu_spele2);

        AdManager.configureAds(this);
        decorView = getWindow().getDecorView();
        // Whenever the system reports the bars visible again, for example after the user swipes
        // them in, the hidden flags are reapplied immediately.
        decorView.setOnSystemUiVisibilityChangeListener(
                new View.OnSystemUiVisibilityChangeListener() {
                    @Override
                    public void onSystemUiVisibilityChange(int visibility) {
                        if (visibility == View.SYSTEM_UI_FLAG_VISIBLE)
                            decorView.setSystemUiVisibility(hideSystemBars());
                    }
                });

        sakums = findViewById(R.id.sakums);
        sakums.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openActivity_main();
            }
        });
        // Created once here so the first tap can play at once; playSound and the lifecycle methods
        // may later release or replace this instance.
        mediaPlayer = MediaPlayer.create(this, R.raw.zirgs);
        vienaz = findViewById(R.id.vienaz);
        divasz = findViewById(R.id.divasz);
        trisz = findViewById(R.id.trisz);
        cetrasz = findViewById(R.id.cetrasz);
        piecasz = findViewById(R.id.piecasz);
        nevienaz = findViewById(R.id.nevienaz);
        skana= findViewById(R.id.button_sound);
        skana.setOnClickListener(v -> playSound());
        nakam = findViewById(R.id.nakam);
        nakam.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ArrayList<Class> activity_list = new ArrayList<>();
                // The list arrives in the launching intent's extras and is the remaining pool of
                // exercises for this sequence; it is modified locally and forwarded, not written
                // back to this screen's intent.
                activity_list = (ArrayList<Class>) getIntent().getExtras().get("ACTIVITY_LIST");
                // An empty pool means every exercise in the sequence has been visited, so control
                // falls to the else branch and returns to the main screen.
                if (activity_list.size() != 0) {
                Class next_activity;
                int sk_skaits = activity_list.size();

                Random rand = new Random();
                // Obtain a number between [1 - sk_skaits].
                int activity_number = rand.nextInt(sk_skaits) + 1;

                // Case n takes index n-1 and removes it from the list, so the chosen exercise
                // cannot be picked again further down the chain. Example: with three entries
                // activity_number is 1 to 3; a roll of 3 takes index 2 and forwards a list of two.
                switch (activity_number) { // iespejamas specnodalas, lai neatkartojas vienadi uzdevumi
                    case 1:
                        next_activity = activity_list.get(0);
                        activity_list.remove(0);
                        break;
                    case 2:
                        next_activity = activity_list.get(1);
                        activity_list.remove(1);
                        break;
                    case 3:
                        next_activity = activity_list.get(2);
                        activity_list.remove(2);
                        break;
                    case 4:
                        next_activity = activity_list.get(3);
                        activity_list.remove(3);
                        break;
                    case 5:
                        next_activity = activity_list.get(4);
                        activity_list.remove(4);
                        break;
                    case 6:
                        next_activity = activity_list.get(5);
                        activity_list.remove(5);
                        break;
                    case 7:
                        next_activity = activity_list.get(6);
                        activity_list.remove(6);
                        break;
                    case 8:
                        next_activity = activity_list.get(7);
                        activity_list.remove(7);
                        break;
                    case 9:
                        next_activity = activity_list.get(8);
                        activity_list.remove(8);
                        break;
                    case 10:
                        next_activity = activity_list.get(9);
                        activity_list.remove(9);
                        break;
                    case 11:
                        next_activity = activity_list.get(10);
                        activity_list.remove(10);
                        break;
                    case 12:
                        next_activity = activity_list.get(11);
                        activity_list.remove(11);
                        break;
                    case 13:
                        next_activity = activity_list.get(12);
                        activity_list.remove(12);
                        break;
                    case 14:
                        next_activity = activity_list.get(13);
                        activity_list.remove(13);
                        break;
                    case 15:
                        next_activity = activity_list.get(14);
                        activity_list.remove(14);
                        break;
                    case 16:
                        next_activity = activity_list.get(15);
                        activity_list.remove(15);
                        break;
                    case 17:
                        next_activity = activity_list.get(16);
                        activity_list.remove(16);
                        break;
                    case 18:
                        next_activity = activity_list.get(17);
                        activity_list.remove(17);
                        break;
                    case 19:
                        next_activity = activity_list.get(18);
                        activity_list.remove(18);
                        break;
                    case 20:
                        next_activity = activity_list.get(19);
                        activity_list.remove(19);
                        break;
                    case 21:
                        next_activity = activity_list.get(20);
                        activity_list.remove(20);
                        break;
                    case 22:
                        next_activity = activity_list.get(21);
                        activity_list.remove(21);
                        break;
                    case 23:
                        next_activity = activity_list.get(22);
                        activity_list.remove(22);
                        break;
                    case 24:
                        next_activity = activity_list.get(23);
                        activity_list.remove(23);
                        break;
                    case 25:
                        next_activity = activity_list.get(24);
                        activity_list.remove(24);
                        break;
                    case 26:
                        next_activity = activity_list.get(25);
                        activity_list.remove(25);
                        break;
                    case 27:
                        next_activity = activity_list.get(26);
                        activity_list.remove(26);
                        break;
                    case 28:
                        next_activity = activity_list.get(27);
                        activity_list.remove(27);
                        break;
                    case 29:
                        next_activity = activity_list.get(28);
                        activity_list.remove(28);
                        break;
                    case 30:
                        next_activity = activity_list.get(29);
                        activity_list.remove(29);
                        break;
                    case 31:
                        next_activity = activity_list.get(30);
                        activity_list.remove(30);
                        break;
                    case 32:
                        next_activity = activity_list.get(31);
                        activity_list.remove(31);
                        break;
                    case 33:
                        next_activity = activity_list.get(32);
                        activity_list.remove(32);
                        break;
                    case 34:
                        next_activity = activity_list.get(33);
                        activity_list.remove(33);
                        break;
                    case 35:
                        next_activity = activity_list.get(34);
                        activity_list.remove(34);
                        break;
                    case 36:
                        next_activity = activity_list.get(35);
                        activity_list.remove(35);
                        break;
                    case 37:
                        next_activity = activity_list.get(36);
                        activity_list.remove(36);
                        break;
                    case 38:
                        next_activity = activity_list.get(37);
                        activity_list.remove(37);
                        break;
                    case 39:
                        next_activity = activity_list.get(38);
                        activity_list.remove(38);
                        break;
                    case 40:
                        next_activity = activity_list.get(39);
                        activity_list.remove(39);
                        break;
                    case 41:
                        next_activity = activity_list.get(40);
                        activity_list.remove(40);
                        break;
                    case 42:
                        next_activity = activity_list.get(41);
                        activity_list.remove(41);
                        break;
                    case 43:
                        next_activity = activity_list.get(42);
                        activity_list.remove(42);
                        break;
                    case 44:
                        next_activity = activity_list.get(43);
                        activity_list.remove(43);
                        break;
                    case 45:
                        next_activity = activity_list.get(44);
                        activity_list.remove(44);
                        break;
                    case 46:
                        next_activity = activity_list.get(45);
                        activity_list.remove(45);
                        break;
                    case 47:
                        next_activity = activity_list.get(46);
                        activity_list.remove(46);
                        break;
                    case 48:
                        next_activity = activity_list.get(47);
                        activity_list.remove(47);
                        break;
                    case 49:
                        next_activity = activity_list.get(48);
                        activity_list.remove(48);
                        break;
                    case 50:
                        next_activity = activity_list.get(49);
                        activity_list.remove(49);
                        break;
                    case 51:
                        next_activity = activity_list.get(50);
                        activity_list.remove(50);
                        break;
                    case 52:
                        next_activity = activity_list.get(51);
                        activity_list.remove(51);
                        break;
                    case 53:
                        next_activity = activity_list.get(52);
                        activity_list.remove(52);
                        break;
                    case 54:
                        next_activity = activity_list.get(53);
                        activity_list.remove(53);
                        break;
                    case 55:
                        next_activity = activity_list.get(54);
                        activity_list.remove(54);
                        break;
                    case 56:
                        next_activity = activity_list.get(55);
                        activity_list.remove(55);
                        break;
                    case 57:
                        next_activity = activity_list.get(56);
                        activity_list.remove(56);
                        break;
                    case 58:
                        next_activity = activity_list.get(57);
                        activity_list.remove(57);
                        break;
                    case 59:
                        next_activity = activity_list.get(58);
                        activity_list.remove(58);
                        break;
                    case 60:
                        next_activity = activity_list.get(59);
                        activity_list.remove(59);
                        break;
                    default:
                        next_activity = activity_list.get(61);
                        activity_list.remove(61);
                        break;
                }
                // The shortened list travels as the extra of the new intent, so the next screen
                // draws from the same pool minus this pick; unlike the other navigation methods
                // this one does not call finish.
                Intent intent = new Intent(getBaseContext(), next_activity);
                intent.putExtra("ACTIVITY_LIST" , activity_list);
                startActivity(intent);}
                else openActivity_main();
            }
        });

        // The button24 view restarts the round through openActivity_main2.
        button24 = findViewById(R.id.button24);
        button24.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openActivity_main2();
            }
        });

        // Each burts view becomes a drag source and the five atbilde views become drop targets;
        // because the blocks below look the same targets up again and attach fresh listeners, the
        // last setOnDragListener call for each target is the one in effect.
        option = (ImageView)findViewById(R.id.burts1);
        choice1 = (ImageView)findViewById(R.id.atbilde1);
        choice2 = (ImageView)findViewById(R.id.atbilde2);
        choice3 = (ImageView)findViewById(R.id.atbilde3);
        choice4 = (ImageView)findViewById(R.id.atbilde4);
        choice5 = (ImageView)findViewById(R.id.atbilde5);
        option.setOnTouchListener(new vardu_spele2.ChoiceTouchListener());
        choice1.setOnDragListener(new vardu_spele2.ChoiceDragListener());
        choice2.setOnDragListener(new vardu_spele2.ChoiceDragListener());
        choice3.setOnDragListener(new vardu_spele2.ChoiceDragListener());
        choice4.setOnDragListener(new vardu_spele2.ChoiceDragListener());
        choice5.setOnDragListener(new vardu_spele2.ChoiceDragListener());

        option = (ImageView)findViewById(R.id.burts2);
        choice1 = (ImageView)findViewById(R.id.atbilde1);
        choice2 = (ImageView)findViewById(R.id.atbilde2);
        choice3 = (ImageView)findViewById(R.id.atbilde3);
        choice4 = (ImageView)findViewById(R.id.atbilde4);
        choice5 = (ImageView)findViewById(R.id.atbilde5);
        option.setOnTouchListener(new vardu_spele2.ChoiceTouchListener());

        option = (ImageView)findViewById(R.id.burts3);
        choice1 = (ImageView)findViewById(R.id.atbilde1);
        choice2 = (ImageView)findViewById(R.id.atbilde2);
        choice3 = (ImageView)findViewById(R.id.atbilde3);
        choice4 = (ImageView)findViewById(R.id.atbilde4);
        choice5 = (ImageView)findViewById(R.id.atbilde5);
        option.setOnTouchListener(new vardu_spele2.ChoiceTouchListener());
        choice1.setOnDragListener(new vardu_spele2.ChoiceDragListener());
        choice2.setOnDragListener(new vardu_spele2.ChoiceDragListener());
        choice3.setOnDragListener(new vardu_spele2.ChoiceDragListener());
        choice4.setOnDragListener(new vardu_spele2.ChoiceDragListener());
        choice5.setOnDragListener(new vardu_spele2.ChoiceDragListener());

        option = (ImageView)findViewById(R.id.burts4);
        choice1 = (ImageView)findViewById(R.id.atbilde1);
        choice2 = (ImageView)findViewById(R.id.atbilde2);
        choice3 = (ImageView)findViewById(R.id.atbilde3);
        choice4 = (ImageView)findViewById(R.id.atbilde4);
        choice5 = (ImageView)findViewById(R.id.atbilde5);
        option.setOnTouchListener(new vardu_spele2.ChoiceTouchListener());
        choice1.setOnDragListener(new vardu_spele2.ChoiceDragListener());
        choice2.setOnDragListener(new vardu_spele2.ChoiceDragListener());
        choice3.setOnDragListener(new vardu_spele2.ChoiceDragListener());
        choice4.setOnDragListener(new vardu_spele2.ChoiceDragListener());
        choice5.setOnDragListener(new vardu_spele2.ChoiceDragListener());

        option = (ImageView)findViewById(R.id.burts5);
        choice1 = (ImageView)findViewById(R.id.atbilde1);
        choice2 = (ImageView)findViewById(R.id.atbilde2);
        choice3 = (ImageView)findViewById(R.id.atbilde3);
        choice4 = (ImageView)findViewById(R.id.atbilde4);
        choice5 = (ImageView)findViewById(R.id.atbilde5);
        option.setOnTouchListener(new vardu_spele2.ChoiceTouchListener());
        choice1.setOnDragListener(new vardu_spele2.ChoiceDragListener());
        choice2.setOnDragListener(new vardu_spele2.ChoiceDragListener());
        choice3.setOnDragListener(new vardu_spele2.ChoiceDragListener());
        choice4.setOnDragListener(new vardu_spele2.ChoiceDragListener());
        choice5.setOnDragListener(new vardu_spele2.ChoiceDragListener());

    }

    /**
     * Reapplies the hidden flags each time the window regains focus, such as when returning to
     * this screen, since the system can show the bars again while focus is elsewhere.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus)
            decorView.setSystemUiVisibility(hideSystemBars());
    }


    /**
     * The LAYOUT_ flags keep content laid out as if the bars were absent, so the layout does not
     * jump when they appear; IMMERSIVE_STICKY lets a swipe reveal the bars briefly, after which
     * they hide again automatically.
     */
    private int hideSystemBars() {
        return View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                ;
    }

    /**
     * Stores the current punkti under key "vardu_spele2" in the private "MyPrefs" file,
     * overwriting any earlier value; apply writes in the background. It is called only on
     * completion, so the stored number is the score left after all mistakes.
     */
    private void savePoints() {
        SharedPreferences sharedPreferences = getSharedPreferences("MyPrefs", MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt("vardu_spele2", punkti);
        editor.apply();
    }



    private final class ChoiceTouchListener implements View.OnTouchListener {
        @Override
        public boolean onTouch(View view, MotionEvent motionEvent) {

            // The drag begins on finger down. The clip data is empty because the drop side reads
            // the dragged view from the local state (third argument of startDrag) instead.
            // Returning true consumes the down event, and every other action returns false.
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
     * Pausing and rewinding keeps the player alive but makes the next start play from the
     * beginning when the screen comes back.
     */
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
     * Releasing frees the player's native resources; setting the field to null is what tells
     * playSound to build a new player before starting.
     */
    private void releaseMediaPlayer() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }


    /**
     * Each call ends with a sound starting from the beginning. If the sound is playing it is
     * paused and rewound, then restarted. If it has stopped, the old player is released and a
     * fresh one is created. If there is no player, one is created. Called both from the sound
     * button and on completion.
     */
    private void playSound() {
        if (mediaPlayer != null) {
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.pause();
                mediaPlayer.seekTo(0);
            } else {
                mediaPlayer.release();
                mediaPlayer = MediaPlayer.create(this, R.raw.zirgs); ;
            }
        } else {
            mediaPlayer = MediaPlayer.create(this, R.raw.zirgs); ;
        }
        mediaPlayer.start();
    }


    /**
     * Each drop target gets its own instance, but all instances update the activity's shared
     * correctMatches and punkti, so the score is counted across every target.
     */
    private class ChoiceDragListener implements View.OnDragListener{
        public boolean onDrag(View v, DragEvent e) {
            // The feedback views are looked up again on every drag event and stored in the
            // activity's fields, which the timers below then read.
            smaids = (ImageView) findViewById(R.id.smaids);
            button21 = (ImageView) findViewById(R.id.button21);
            button24 = (ImageView) findViewById(R.id.button24);

            switch (e.getAction()) {
                // DRAG_STARTED is delivered to every target with a listener, so at the start of
                // each drag both feedback images are hidden, clearing any result still showing
                // from the previous drop.
                case DragEvent.ACTION_DRAG_STARTED:
                    smaids.setVisibility(View.INVISIBLE);
                    button21.setVisibility(View.INVISIBLE);
                    break;

                case DragEvent.ACTION_DRAG_ENTERED:
                    break;

                case DragEvent.ACTION_DRAG_EXITED:
                    break;

                case DragEvent.ACTION_DROP:
                    // The local state is the view passed to startDrag, that is, the dragged image.
                    // It is hidden first and shown again only on a mismatch, so a correctly placed
                    // piece disappears from its spot and cannot be dragged again.
                    View option = (View) e.getLocalState();
                    option.setVisibility(View.INVISIBLE);
                    ImageView dropTarget = (ImageView) v;
                    ImageView dragged = (ImageView) option;
                    String dropTargetTag = (String) dropTarget.getTag();
                    String draggedTag = (String) dragged.getTag();

                    // A target with no tag always counts as a mismatch; a dragged view with no tag
                    // also fails because equals on a null argument returns false.
                    if (dropTargetTag != null && dropTargetTag.equals(draggedTag)) {

                        smaids.setVisibility(View.VISIBLE);
                        // CountDownTimer(500, 500) serves as a one-shot half-second delay: onTick
                        // does nothing and onFinish hides the success image again.
                        new CountDownTimer(500, 500) {
                            @Override
                            public void onTick(long l) {

                            }

                            @Override
                            public void onFinish() {
                                smaids.setVisibility(View.INVISIBLE);

                            }
                        }.start();
                        // The target takes over the dragged image's drawable, so the matched piece
                        // now appears in the target slot.
                        dropTarget.setImageDrawable(dragged.getDrawable());
                     correctMatches+=1;

                        // Checked after every increment; with five correct drops the fifth one
                        // triggers the sound, saves the score and reveals the score view.
                        if (correctMatches == 5){
                            playSound();
                            savePoints();
                            // Shows the view that corresponds to the remaining points. Example:
                            // two wrong drops leave punkti at 3, so trisz is shown; a score of 0
                            // or below falls to default and shows nevienaz.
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
                                default:
                                    nevienaz.setVisibility(View.VISIBLE);
                                    break;
                            }
                        }
                    } else {
                        // On a mismatch the dragged piece reappears in its original place and the
                        // failure image is shown for half a second.
                        option.setVisibility(View.VISIBLE);
                        button21.setVisibility(View.VISIBLE);
                        new CountDownTimer(500, 500) {
                            @Override
                            public void onTick(long l) {

                            }

                            @Override
                            public void onFinish() {
                                button21.setVisibility(View.INVISIBLE);

                            }
                        }.start();
                        // Each wrong drop costs one point; nothing stops it below zero.
                        punkti = punkti -1;
                        // Hides score views according to the new value. Example: the first miss
                        // takes 5 to 4 and case 4 hides cetrasz and piecasz; a fifth miss reaches
                        // 0 and the default branch hides nevienaz and vienaz.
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
            // Returning true for every event, including DRAG_STARTED, is what keeps this view
            // registered for the rest of the drag, so it receives the later DROP.
            return true;
        }
    }


}
