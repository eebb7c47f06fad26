/*
 * One matching round of a drag-and-drop game: six letter images are dragged onto six answer
 * images, and a drop counts as correct when the two views carry equal tags. Each correct drop
 * shows a brief feedback image and copies the letter's picture onto the target. Each wrong drop
 * takes one point from a starting six, shows another feedback image and hides score views. After
 * six correct drops a sound clip plays, the points are written to shared preferences and a score
 * view is shown. Other buttons go to the home screen, restart this round, or open a random next
 * activity from a list passed along in the intent.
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

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * Holds all round state in instance fields, so a new instance of this activity starts a fresh
 * round with full points and no matches.
 */
public class vardu_spele35 extends AppCompatActivity {

    ImageView sakums;
    ImageView skana;
    ImageView nakam;
    ImageView button24;
    /**
     * Assigned nowhere in this class.
     */
    TextView AlertTextView;
    /**
     * Feedback view shown for half a second after a wrong drop; looked up again on every drag
     * event.
     */
    ImageView button21;
    /**
     * Feedback view shown for half a second after a correct drop; looked up again on every drag
     * event.
     */
    ImageView smaids;
    /**
     * The six views from here to nevienaz are score views; the drop handler shows or hides them as
     * punkti changes and when the round ends.
     */
    ImageView vienaz;
    ImageView divasz;
    ImageView trisz;
    ImageView cetrasz;
    ImageView piecasz;
    ImageView nevienaz;
    private Button button26;
    /**
     * Count of correct drops; the end-of-round work runs when it reaches exactly 6, the number of
     * answer targets.
     */
    private int correctMatches = 0;
    /**
     * Points left in this round: starts at 6, drops by one per wrong drop, and nothing stops it
     * going below zero.
     */
    private int punkti = 6;
    private Button button23;
    /**
     * Reassigned to each of the six letter views in turn while onCreate wires the touch listeners;
     * only the last one stays here.
     */
    private ImageView option;
    private ImageView choice1;
    private ImageView choice2;
    private ImageView choice3;
    private ImageView choice4;
    private ImageView choice5;
    private ImageView choice6;
    /**
     * Holds the sound clip; it is null after onStop releases it until playSound creates a new one.
     */
    private MediaPlayer mediaPlayer;
    /**
     * Kept so the system-bar listener and onWindowFocusChanged can reapply the immersive flags.
     */
    private View decorView;

    /**
     * Goes to the home screen and finishes this activity, so Back does not return to the round.
     */
    public void openActivity_main(){
        Intent intent=new Intent(this, FullscreenActivity.class);
        startActivity(intent);
        finish();
    }

    /**
     * Starts the vardu_spele36 activity directly and finishes this one; no listener in this class
     * calls it.
     */
    public void openActivity_main1(){
        Intent intent=new Intent(this, vardu_spele36.class);
        startActivity(intent);
        finish();
    }
    /**
     * Restarts this round by launching the same intent, which keeps its extras such as the
     * activity list, with no transition animation, then finishing the current instance.
     */
    public void openActivity_main2(){
        startActivity(getIntent());
        overridePendingTransition(0, 0);
        finish();
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.vardu_spele35);
        // Ad setup is delegated to AdManager with this activity as the host.
        AdManager.configureAds(this);

        decorView = getWindow().getDecorView();
        // SYSTEM_UI_FLAG_VISIBLE is zero, so this fires when the bars have been fully revealed and
        // hides them again at once.
        decorView.setOnSystemUiVisibilityChangeListener(new View.OnSystemUiVisibilityChangeListener() {
            @Override
            public void onSystemUiVisibilityChange(int visibility) {
                if (visibility == View.SYSTEM_UI_FLAG_VISIBLE) {
                    decorView.setSystemUiVisibility(hideSystemBars());
                }
            }
        });

        sakums=findViewById(R.id.sakums);
        sakums.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openActivity_main();
            }
        });
        // Loaded here so the first tap on the sound button can play the clip; onStop may release
        // it later.
        mediaPlayer = MediaPlayer.create(this, R.raw.kleita);
        vienaz=findViewById(R.id.vienaz);
        divasz=findViewById(R.id.divasz);
        trisz=findViewById(R.id.trisz);
        cetrasz=findViewById(R.id.cetrasz);
        piecasz=findViewById(R.id.piecasz);
        nevienaz=findViewById(R.id.nevienaz);
        skana = findViewById(R.id.button_sound);
        // Each tap restarts the clip from its start; see playSound.
        skana.setOnClickListener(v -> playSound());
        nakam=findViewById(R.id.nakam);
        // Picks one activity at random from the list passed in the intent, removes it, and passes
        // the shorter list on, so each activity in the list is visited once.
        nakam.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                List<Class<?>> list = new ArrayList<Class<?>>();
                Class<?> nextActivity;
                Bundle extras = getIntent().getExtras();
                // The extra is read without a null check and cast to a list of activity classes;
                // the same key is used when handing the list on below.
                list = (ArrayList<Class<?>>)extras.get("ACTIVITY_LIST"); // ko gribu nosūtīt uz nakamo aktivitāti
                // When the list has been used up, the player goes back to the home screen.
                if (list.size() == 0) {
                    openActivity_main();
                } else {
                    Random rand = new Random();
                    // rnd runs from 1 to list.size(); case k takes index k-1 and removes it.
                    // Example: a list of 3 entries and nextInt returning 2 gives rnd 3, which
                    // takes list.get(2) and leaves 2 entries to pass on.
                    int rnd = rand.nextInt(list.size()) + 1;
                    switch (rnd) {
                        case 1: nextActivity =list.get(0);
                            list.remove(0);
                            break;
                        case 2: nextActivity =list.get(1);
                            list.remove(1);
                            break;
                        case 3: nextActivity =list.get(2);
                            list.remove(2);
                            break;
                        case 4:  nextActivity =list.get(3);
                            list.remove(3);
                            break;
                        case 5:  nextActivity =list.get(4);
                            list.remove(4);
                            break;
                        case 6:  nextActivity =list.get(5);
                            list.remove(5);
                            break;
                        case 7:  nextActivity =list.get(6);
                            list.remove(6);
                            break;
                        case 8:  nextActivity =list.get(7);
                            list.remove(7);
                            break;
                        case 9:  nextActivity =list.get(8);
                            list.remove(8);
                            break;
                        case 10:  nextActivity =list.get(9);
                            list.remove(9);
                            break;
                        case 11:  nextActivity =list.get(10);
                            list.remove(10);
                            break;
                        case 12:  nextActivity =list.get(11);
                            list.remove(11);
                            break;
                        case 13:  nextActivity =list.get(12);
                            list.remove(12);
                            break;
                        case 14:  nextActivity =list.get(13);
                            list.remove(13);
                            break;
                        case 15:  nextActivity =list.get(14);
                            list.remove(14);
                            break;
                        case 16:  nextActivity =list.get(15);
                            list.remove(15);
                            break;
                        case 17:  nextActivity =list.get(16);
                            list.remove(16);
                            break;
                        case 18:  nextActivity =list.get(17);
                            list.remove(17);
                            break;
                        case 19:  nextActivity =list.get(18);
                            list.remove(18);
                            break;
                        case 20:  nextActivity =list.get(19);
                            list.remove(19);
                            break;
                        case 21:  nextActivity =list.get(20);
                            list.remove(20);
                            break;
                        case 22:  nextActivity =list.get(21);
                            list.remove(21);
                            break;
                        case 23:  nextActivity =list.get(22);
                            list.remove(22);
                            break;
                        case 24:  nextActivity =list.get(23);
                            list.remove(23);
                            break;
                        case 25:  nextActivity =list.get(24);
                            list.remove(24);
                            break;
                        case 26:  nextActivity =list.get(25);
                            list.remove(25);
                            break;
                        case 27:  nextActivity =list.get(26);
                            list.remove(26);
                            break;
                        case 28:  nextActivity =list.get(27);
                            list.remove(27);
                            break;
                        case 29:  nextActivity =list.get(28);
                            list.remove(28);
                            break;
                        case 30:  nextActivity =list.get(29);
                            list.remove(29);
                            break;
                        case 31:  nextActivity =list.get(30);
                            list.remove(30);
                            break;
                        case 32:  nextActivity =list.get(31);
                            list.remove(31);
                            break;
                        case 33:  nextActivity =list.get(32);
                            list.remove(32);
                            break;
                        case 34:  nextActivity =list.get(33);
                            list.remove(33);
                            break;
                        case 35:  nextActivity =list.get(34);
                            list.remove(34);
                            break;
                        case 36:  nextActivity =list.get(35);
                            list.remove(35);
                            break;
                        case 37:  nextActivity =list.get(36);
                            list.remove(36);
                            break;
                        case 38:  nextActivity =list.get(37);
                            list.remove(37);
                            break;
                        case 39:  nextActivity =list.get(38);
                            list.remove(38);
                            break;
                        case 40:  nextActivity =list.get(39);
                            list.remove(39);
                            break;
                        case 41:  nextActivity =list.get(40);
                            list.remove(40);
                            break;
                        case 42:  nextActivity =list.get(41);
                            list.remove(41);
                            break;
                        case 43:  nextActivity =list.get(42);
                            list.remove(42);
                            break;
                        case 44:  nextActivity =list.get(43);
                            list.remove(43);
                            break;
                        case 45:  nextActivity =list.get(44);
                            list.remove(44);
                            break;
                        case 46:  nextActivity =list.get(45);
                            list.remove(45);
                            break;
                        case 47:  nextActivity =list.get(46);
                            list.remove(46);
                            break;
                        case 48:  nextActivity =list.get(47);
                            list.remove(47);
                            break;
                        case 49:  nextActivity =list.get(48);
                            list.remove(48);
                            break;
                        case 50:  nextActivity =list.get(49);
                            list.remove(49);
                            break;
                        case 51:  nextActivity =list.get(50);
                            list.remove(50);
                            break;
                        case 52:  nextActivity =list.get(51);
                            list.remove(51);
                            break;
                        case 53:  nextActivity =list.get(52);
                            list.remove(52);
                            break;
                        case 54:  nextActivity =list.get(53);
                            list.remove(53);
                            break;
                        case 55:  nextActivity =list.get(54);
                            list.remove(54);
                            break;
                        case 56:  nextActivity =list.get(55);
                            list.remove(55);
                            break;
                        case 57:  nextActivity =list.get(56);
                            list.remove(56);
                            break;
                        case 58:  nextActivity =list.get(57);
                            list.remove(57);
                            break;
                        case 59:  nextActivity =list.get(58);
                            list.remove(58);
                            break;
                        case 60:  nextActivity =list.get(59);
                            list.remove(59);
                            break;
                        default:  nextActivity =list.get(61);
                            list.remove(61);
                            break;
                        }
                // getBaseContext() is used because this is inside an anonymous listener where this
                // is not the activity.
                Intent intent = new Intent(getBaseContext(), nextActivity);
                // The list is mutable and now has one entry fewer, so the next activity repeats
                // the same pick-and-remove step over the rest.
                intent.putExtra("ACTIVITY_LIST", (Serializable) list);
                // This activity is not finished here, so it stays on the back stack beneath the
                // next one.
                startActivity(intent);
            }
            }
        });
        // Restarts the round through openActivity_main2, which resets points and matches by
        // creating a new instance.
        button24=findViewById(R.id.button24);
        button24.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openActivity_main2();
            }
    });
    // Each block from here down looks up one letter view, burts1 to burts6, and makes it
    // draggable; the answer views atbilde1 to atbilde6 are the drop targets.
    option =  findViewById(R.id.burts1); //the letter (option)
    choice1 =  findViewById(R.id.atbilde1);
    choice2 =  findViewById(R.id.atbilde2);
    choice3 =  findViewById(R.id.atbilde3);
    choice4 =  findViewById(R.id.atbilde4);
    choice5 =  findViewById(R.id.atbilde5);
    choice6 =  findViewById(R.id.atbilde6);

    //set listeners
    option.setOnTouchListener(new ChoiceTouchListener());
    // setOnDragListener replaces any earlier listener on the view, so the repeated calls in later
    // blocks leave each target with a single ChoiceDragListener.
    choice1.setOnDragListener(new ChoiceDragListener());
    choice2.setOnDragListener(new ChoiceDragListener());
    choice3.setOnDragListener(new ChoiceDragListener());
    choice4.setOnDragListener(new ChoiceDragListener());
    choice5.setOnDragListener(new ChoiceDragListener());
    choice6.setOnDragListener(new ChoiceDragListener());
    // From here only option changes between blocks; the choice lookups return the same six answer
    // views as before.
    option =  findViewById(R.id.burts2); //the letter (option)
    choice1 =  findViewById(R.id.atbilde1);
    choice2 =  findViewById(R.id.atbilde2);
    choice3 =  findViewById(R.id.atbilde3);
    choice4 =  findViewById(R.id.atbilde4);
    choice5 =  findViewById(R.id.atbilde5);
    choice6 =  findViewById(R.id.atbilde6);

    //set listeners
    option.setOnTouchListener(new ChoiceTouchListener());
    option =  findViewById(R.id.burts3); //the letter (option)
    choice1 =  findViewById(R.id.atbilde1);
    choice2 =  findViewById(R.id.atbilde2);
    choice3 =  findViewById(R.id.atbilde3);
    choice4 =  findViewById(R.id.atbilde4);
    choice5 =  findViewById(R.id.atbilde5);
    choice6 =  findViewById(R.id.atbilde6);

    //set listeners
    option.setOnTouchListener(new ChoiceTouchListener());
    choice1.setOnDragListener(new ChoiceDragListener());
    choice2.setOnDragListener(new ChoiceDragListener());
    choice3.setOnDragListener(new ChoiceDragListener());
    choice4.setOnDragListener(new ChoiceDragListener());
    choice5.setOnDragListener(new ChoiceDragListener());
    choice6.setOnDragListener(new ChoiceDragListener());
    option =  findViewById(R.id.burts4); //the letter (option)
    choice1 =  findViewById(R.id.atbilde1);
    choice2 =  findViewById(R.id.atbilde2);
    choice3 =  findViewById(R.id.atbilde3);
    choice4 =  findViewById(R.id.atbilde4);
    choice5 =  findViewById(R.id.atbilde5);
    choice6 =  findViewById(R.id.atbilde6);

    //set listeners
    option.setOnTouchListener(new ChoiceTouchListener());
    choice1.setOnDragListener(new ChoiceDragListener());
    choice2.setOnDragListener(new ChoiceDragListener());
    choice3.setOnDragListener(new ChoiceDragListener());
    choice4.setOnDragListener(new ChoiceDragListener());
    choice5.setOnDragListener(new ChoiceDragListener());
    choice6.setOnDragListener(new ChoiceDragListener());
    option =  findViewById(R.id.burts5); //the letter (option)
    choice1 =  findViewById(R.id.atbilde1);
    choice2 =  findViewById(R.id.atbilde2);
    choice3 =  findViewById(R.id.atbilde3);
    choice4 =  findViewById(R.id.atbilde4);
    choice5 =  findViewById(R.id.atbilde5);
    choice6 =  findViewById(R.id.atbilde6);

    //set listeners
    option.setOnTouchListener(new ChoiceTouchListener());
    choice1.setOnDragListener(new ChoiceDragListener());
    choice2.setOnDragListener(new ChoiceDragListener());
    choice3.setOnDragListener(new ChoiceDragListener());
    choice4.setOnDragListener(new ChoiceDragListener());
    choice5.setOnDragListener(new ChoiceDragListener());
    choice6.setOnDragListener(new ChoiceDragListener());
    option =  findViewById(R.id.burts6); //the letter (option)
    choice1 =  findViewById(R.id.atbilde1);
    choice2 =  findViewById(R.id.atbilde2);
    choice3 =  findViewById(R.id.atbilde3);
    choice4 =  findViewById(R.id.atbilde4);
    choice5 =  findViewById(R.id.atbilde5);
    choice6 =  findViewById(R.id.atbilde6);

    //set listeners
    option.setOnTouchListener(new ChoiceTouchListener());
    choice1.setOnDragListener(new ChoiceDragListener());
    choice2.setOnDragListener(new ChoiceDragListener());
    choice3.setOnDragListener(new ChoiceDragListener());
    choice4.setOnDragListener(new ChoiceDragListener());
    choice5.setOnDragListener(new ChoiceDragListener());
    choice6.setOnDragListener(new ChoiceDragListener());
}
    /**
     * Reapplies the immersive flags whenever the window gains focus, for example after a dialog or
     * after returning from another app.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            decorView.setSystemUiVisibility(hideSystemBars());
        }
    }
    /**
     * IMMERSIVE_STICKY lets a swipe show the bars for a moment without clearing the other flags;
     * the LAYOUT flags keep the content laid out as though the bars were hidden, so it does not
     * jump.
     */
    private int hideSystemBars() {
        return View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                | View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
    }

    /**
     * Stores the points left under the key vardu_spele35 in the private MyPrefs file; apply()
     * writes in the background, and a later call overwrites the earlier value.
     */
    private void savePoints() {
        SharedPreferences preferences = getSharedPreferences("MyPrefs", MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putInt("vardu_spele35", punkti);
        editor.apply();
    }
    /**
     * Restarts the clip from its beginning in each case: a playing clip is paused and rewound, an
     * idle one is released and recreated, and a released one (null after onStop) is created again.
     */
    private void playSound() {
        if (mediaPlayer != null) {
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.pause();
                mediaPlayer.seekTo(0);
            } else {
                mediaPlayer.release();
                mediaPlayer = MediaPlayer.create(this, R.raw.kleita);
            }
        } else {
            mediaPlayer = MediaPlayer.create(this, R.raw.kleita);
        }
        mediaPlayer.start();
    }

    /**
     * Pauses and rewinds a playing clip but keeps the player, so playSound can reuse it if the
     * activity resumes without being stopped.
     */
    @Override
    protected void onPause() {
        super.onPause();
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
            mediaPlayer.seekTo(0);
        }
    }


    /**
     * Releases the player whenever the activity is no longer visible; playSound recreates it on
     * the next tap.
     */
    @Override
    protected void onStop() {
        super.onStop();
        releaseMediaPlayer();
    }

    /**
     * Setting the field to null after release is what sends playSound down its create branch
     * instead of calling methods on a released player.
     */
    private void releaseMediaPlayer() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }
    /**
     * Starts a drag the moment a letter is touched down and reports the event handled; other touch
     * actions return false.
     */
    private final class ChoiceTouchListener implements View.OnTouchListener {

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                // The clip data is empty because the drop handler identifies the dragged letter
                // through the local state, not the clipboard content.
                ClipData data = ClipData.newPlainText("", "");
                View.DragShadowBuilder shadowBuilder = new View.DragShadowBuilder(v);
                // Passing the view itself as local state lets onDrag get it back with
                // getLocalState() and compare its tag with the target's tag.
                v.startDrag(data, shadowBuilder, v, 0);
                return true;
            } else {
                return false;
            }
        }
    }
    /**
     * Handles drag events on each answer view: it checks a drop, shows feedback, updates points
     * and matches, and ends the round after six correct drops.
     */
    private class ChoiceDragListener implements View.OnDragListener {

        @Override
        public boolean onDrag(View v, DragEvent event) {
            // These lookups run on every drag event and point the shared fields at the feedback
            // and restart views.
            smaids = findViewById(R.id.smaids);
            button21 = findViewById(R.id.button21);
            button24 = findViewById(R.id.button24);
            switch (event.getAction()) {
                case DragEvent.ACTION_DRAG_ENTERED:
                    break;
                case DragEvent.ACTION_DRAG_EXITED:
                    break;
                // The dragged letter is hidden first; it stays hidden on a correct drop and is
                // shown again on a wrong one.
                case DragEvent.ACTION_DROP:
                    View view = (View) event.getLocalState();
                    view.setVisibility(View.INVISIBLE);
                    ImageView dropTarget = (ImageView) v;
                    ImageView draggedView = (ImageView) view;

                    // A match needs a non-null tag on the target equal to the letter's tag; a
                    // target with no tag always counts as a miss.
                    String dropTargetTag = (String) dropTarget.getTag();
                    String draggedViewTag = (String) draggedView.getTag();

                    if (dropTargetTag != null && dropTargetTag.equals(draggedViewTag)) {
                        smaids.setVisibility(View.VISIBLE);

                        // With the interval equal to the total time, onTick does nothing useful
                        // and onFinish hides the feedback image after about 500 ms.
                        new CountDownTimer(500, 500) {
                            @Override
                            public void onTick(long millisUntilFinished) {
                            }

                            @Override
                            public void onFinish() {
                                smaids.setVisibility(View.INVISIBLE);
                            }
                        }.start();

                        // The target takes the letter's picture, so the hidden letter appears
                        // placed on its answer.
                        dropTarget.setImageDrawable(draggedView.getDrawable());
                        correctMatches++;
                        // Exactly six correct drops end the round: the clip plays, the points are
                        // saved, and a score view is chosen from the points left.
                        if (correctMatches == 6) {
                            playSound();
                            savePoints();
                            // Example: one wrong drop leaves punkti at 5, so piecasz is shown and
                            // nevienaz hidden; zero or negative points go to default and show
                            // nevienaz.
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
                        // The letter reappears at its starting place so it can be dragged again.
                        view.setVisibility(View.VISIBLE);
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
                        // Points are taken off before the switch, so the switch sees the new
                        // value. Example: the first miss takes 6 to 5 and hides piecasz and
                        // cetrasz.
                        punkti--;
                        // Case 6 cannot be reached here because punkti starts at 6 and is only
                        // decremented; any value of zero or less goes to default.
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
                // A new drag clears any feedback image still showing from the last drop, then
                // falls through to the default break.
                case DragEvent.ACTION_DRAG_STARTED:
                    smaids.setVisibility(View.INVISIBLE);
                    button21.setVisibility(View.INVISIBLE);
                default:
                    break;
                }
            // Returning true, including for ACTION_DRAG_STARTED, is what keeps this view receiving
            // the rest of the events for that drag, among them the drop.
            return true;
            }
        }
    }
