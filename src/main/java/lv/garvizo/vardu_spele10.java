/*
 * A drag-and-drop matching game screen: five draggable images (burts1 to burts5) are dropped onto
 * five target images (atbilde1 to atbilde5), and a drop counts as correct when the two views carry
 * equal tags. The score, punkti, starts at 5 and loses one point for each wrong drop. After five
 * correct drops the screen plays its sound clip, saves the score to shared preferences and shows
 * the matching score image. Navigation onward reads an ACTIVITY_LIST extra of activity classes,
 * picks one at random, removes it and passes the shorter list on. The window is kept in immersive
 * fullscreen, and the single MediaPlayer is paused in onPause, released in onStop and recreated on
 * demand.
 */
package lv.garvizo;

import android.annotation.SuppressLint;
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
 * All game progress (correctMatches, punkti) lives in instance fields, so a new instance of this
 * activity, such as the one openActivity_main2 starts, begins again from zero matches and 5
 * points.
 */
public class vardu_spele10 extends AppCompatActivity {

    /**
     * Cached in onCreate so the visibility listener and onWindowFocusChanged can reapply the
     * fullscreen flags to the same window.
     */
    private View decorView;

    /**
     * Looked up again on every drag event; shown for 500 ms after a correct drop and hidden again
     * when any drag starts.
     */
    ImageView smaids;

    ImageView sakums;
    /**
     * Feedback image for a wrong drop, shown for 500 ms by the same timer pattern used for smaids.
     */
    ImageView button21;
    private Button button23;
    ImageView nakam;
    ImageView button24;
    private Button button26;
    /**
     * Null after onStop releases it; playSound creates a new player in that case, so callers must
     * go through playSound rather than use this field directly.
     */
    private MediaPlayer mediaPlayer;

    TextView AlertTextView;
    /**
     * Score images: which of vienaz to piecasz or nevienaz is visible is driven by punkti, both
     * after each wrong drop and once all five matches are made.
     */
    ImageView vienaz;
    ImageView divasz;
    ImageView trisz;
    ImageView cetrasz;
    ImageView piecasz;
    ImageView nevienaz;
    ImageView skana;
    /**
     * Counts correct drops; the end-of-round logic runs only at the moment this equals 5.
     */
    private int correctMatches = 0;
    /**
     * Score for this round, starting at 5 and lowered by one on each wrong drop with no lower
     * bound, so it can reach zero or go negative.
     */
    private int punkti = 5;


    /**
     * Goes to the start screen and finishes this one, so back does not return here.
     */
    public void openActivity_main() {
        Intent intent = new Intent(this, FullscreenActivity.class);
        startActivity(intent);
        finish();
    }

    public void openActivity_main1() {
        Intent intent = new Intent(this, vardu_spele11.class);
        startActivity(intent);
        finish();
    }

    /**
     * Restarts this same screen, copying every extra from the current intent so ACTIVITY_LIST
     * survives and the next button still works; the zero transition values suppress the animation
     * so the reset looks instant.
     */
    public void openActivity_main2() {
        Intent intent = new Intent(this, vardu_spele10.class);
        intent.putExtras(getIntent());
        startActivity(intent);
        overridePendingTransition(0, 0);
        finish();
    }


    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.vardu_spele10);
        AdManager.configureAds(this);

        // The listener below puts the system bars away again whenever they reappear;
        // SYSTEM_UI_FLAG_VISIBLE is zero, so the check fires only when no hiding flags remain.
        decorView = getWindow().getDecorView();
        decorView.setOnSystemUiVisibilityChangeListener
                (new View.OnSystemUiVisibilityChangeListener() {
                    @Override
                    public void onSystemUiVisibilityChange(int visibility) {

                        if (visibility == View.SYSTEM_UI_FLAG_VISIBLE)
                            decorView.setSystemUiVisibility(hideSystemBars());
                    }
                });


        sakums = (ImageView) findViewById(R.id.sakums);
        sakums.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openActivity_main();
            }
        });

        // Created here but not started; the clip plays only through playSound, either from the
        // sound button or at the end of a round.
        mediaPlayer = MediaPlayer.create(this, R.raw.lusis);

        vienaz = (ImageView) findViewById(R.id.vienaz);
        divasz = (ImageView) findViewById(R.id.divasz);
        trisz = (ImageView) findViewById(R.id.trisz);
        cetrasz = (ImageView) findViewById(R.id.cetrasz);
        piecasz = (ImageView) findViewById(R.id.piecasz);
        nevienaz = (ImageView) findViewById(R.id.nevienaz);


        skana = (ImageView) findViewById(R.id.button_sound);
        skana.setOnClickListener(v -> {
            playSound();
        });


        nakam = (ImageView) findViewById(R.id.nakam);
        nakam.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Class goToClass;
                Intent i;
                ArrayList<Class> classList = new ArrayList<Class>();

                int r;

                // The extras must hold an ArrayList of Class under ACTIVITY_LIST; the unchecked
                // cast assumes the previous screen stored exactly that type.
                classList = (ArrayList<Class>) getIntent().getExtras().get("ACTIVITY_LIST");

                // An empty list means every screen in the sequence has been used, so control goes
                // back to the start screen.
                if (classList.size() == 0) {
                    openActivity_main();
                } else {

                    // r is 1 to size; case r takes index r minus 1, so for lists of up to 60
                    // entries every index is equally likely. For example, size 3 gives r in 1..3
                    // and r equal to 2 selects and removes classList.get(1).
                    r = new Random().nextInt(classList.size()) + 1;
                    switch (r) {

                        case 1:
                            goToClass = classList.get(0);
                            classList.remove(0);
                            break;
                        case 2:
                            goToClass = classList.get(1);
                            classList.remove(1);
                            break;
                        case 3:
                            goToClass = classList.get(2);
                            classList.remove(2);
                            break;
                        case 4:
                            goToClass = classList.get(3);
                            classList.remove(3);
                            break;
                        case 5:
                            goToClass = classList.get(4);
                            classList.remove(4);
                            break;
                        case 6:
                            goToClass = classList.get(5);
                            classList.remove(5);
                            break;
                        case 7:
                            goToClass = classList.get(6);
                            classList.remove(6);
                            break;
                        case 8:
                            goToClass = classList.get(7);
                            classList.remove(7);
                            break;
                        case 9:
                            goToClass = classList.get(8);
                            classList.remove(8);
                            break;
                        case 10:
                            goToClass = classList.get(9);
                            classList.remove(9);
                            break;
                        case 11:
                            goToClass = classList.get(10);
                            classList.remove(10);
                            break;
                        case 12:
                            goToClass = classList.get(11);
                            classList.remove(11);
                            break;
                        case 13:
                            goToClass = classList.get(12);
                            classList.remove(12);
                            break;
                        case 14:
                            goToClass = classList.get(13);
                            classList.remove(13);
                            break;
                        case 15:
                            goToClass = classList.get(14);
                            classList.remove(14);
                            break;
                        case 16:
                            goToClass = classList.get(15);
                            classList.remove(15);
                            break;
                        case 17:
                            goToClass = classList.get(16);
                            classList.remove(16);
                            break;
                        case 18:
                            goToClass = classList.get(17);
                            classList.remove(17);
                            break;
                        case 19:
                            goToClass = classList.get(18);
                            classList.remove(18);
                            break;
                        case 20:
                            goToClass = classList.get(19);
                            classList.remove(19);
                            break;
                        case 21:
                            goToClass = classList.get(20);
                            classList.remove(20);
                            break;
                        case 22:
                            goToClass = classList.get(21);
                            classList.remove(21);
                            break;
                        case 23:
                            goToClass = classList.get(22);
                            classList.remove(22);
                            break;
                        case 24:
                            goToClass = classList.get(23);
                            classList.remove(23);
                            break;
                        case 25:
                            goToClass = classList.get(24);
                            classList.remove(24);
                            break;
                        case 26:
                            goToClass = classList.get(25);
                            classList.remove(25);
                            break;
                        case 27:
                            goToClass = classList.get(26);
                            classList.remove(26);
                            break;
                        case 28:
                            goToClass = classList.get(27);
                            classList.remove(27);
                            break;
                        case 29:
                            goToClass = classList.get(28);
                            classList.remove(28);
                            break;
                        case 30:
                            goToClass = classList.get(29);
                            classList.remove(29);
                            break;
                        case 31:
                            goToClass = classList.get(30);
                            classList.remove(30);
                            break;
                        case 32:
                            goToClass = classList.get(31);
                            classList.remove(31);
                            break;
                        case 33:
                            goToClass = classList.get(32);
                            classList.remove(32);
                            break;
                        case 34:
                            goToClass = classList.get(33);
                            classList.remove(33);
                            break;
                        case 35:
                            goToClass = classList.get(34);
                            classList.remove(34);
                            break;
                        case 36:
                            goToClass = classList.get(35);
                            classList.remove(35);
                            break;
                        case 37:
                            goToClass = classList.get(36);
                            classList.remove(36);
                            break;
                        case 38:
                            goToClass = classList.get(37);
                            classList.remove(37);
                            break;
                        case 39:
                            goToClass = classList.get(38);
                            classList.remove(38);
                            break;
                        case 40:
                            goToClass = classList.get(39);
                            classList.remove(39);
                            break;
                        case 41:
                            goToClass = classList.get(40);
                            classList.remove(40);
                            break;
                        case 42:
                            goToClass = classList.get(41);
                            classList.remove(41);
                            break;
                        case 43:
                            goToClass = classList.get(42);
                            classList.remove(42);
                            break;
                        case 44:
                            goToClass = classList.get(43);
                            classList.remove(43);
                            break;
                        case 45:
                            goToClass = classList.get(44);
                            classList.remove(44);
                            break;
                        case 46:
                            goToClass = classList.get(45);
                            classList.remove(45);
                            break;
                        case 47:
                            goToClass = classList.get(46);
                            classList.remove(46);
                            break;
                        case 48:
                            goToClass = classList.get(47);
                            classList.remove(47);
                            break;
                        case 49:
                            goToClass = classList.get(48);
                            classList.remove(48);
                            break;
                        case 50:
                            goToClass = classList.get(49);
                            classList.remove(49);
                            break;
                        case 51:
                            goToClass = classList.get(50);
                            classList.remove(50);
                            break;
                        case 52:
                            goToClass = classList.get(51);
                            classList.remove(51);
                            break;
                        case 53:
                            goToClass = classList.get(52);
                            classList.remove(52);
                            break;
                        case 54:
                            goToClass = classList.get(53);
                            classList.remove(53);
                            break;
                        case 55:
                            goToClass = classList.get(54);
                            classList.remove(54);
                            break;
                        case 56:
                            goToClass = classList.get(55);
                            classList.remove(55);
                            break;
                        case 57:
                            goToClass = classList.get(56);
                            classList.remove(56);
                            break;
                        case 58:
                            goToClass = classList.get(57);
                            classList.remove(57);
                            break;
                        case 59:
                            goToClass = classList.get(58);
                            classList.remove(58);
                            break;
                        case 60:
                            goToClass = classList.get(59);
                            classList.remove(59);
                            break;
                        default:
                            goToClass = classList.get(61);
                            classList.remove(61);
                            break;
                    }

                    // The removed class is no longer in the list handed on, so each screen in the
                    // sequence is picked at most once. Unlike the other navigation paths, this
                    // branch does not call finish, so this screen stays on the back stack.
                    i = new Intent(getBaseContext(), goToClass);
                    i.putExtra("ACTIVITY_LIST", classList);

                    startActivity(i);
                }

            }
        });

        // Retry control: rebuilds the screen through openActivity_main2, which resets matches and
        // score.
        button24 = (ImageView) findViewById(R.id.button24);
        button24.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openActivity_main2();
            }
        });

        // option and choice1 to choice5 are reused as scratch references; each block attaches a
        // touch listener to one draggable burts image and drag listeners to the five atbilde
        // targets.
        option = (ImageView) findViewById(R.id.burts1);
        choice1 = (ImageView) findViewById(R.id.atbilde1);
        choice2 = (ImageView) findViewById(R.id.atbilde2);
        choice3 = (ImageView) findViewById(R.id.atbilde3);
        choice4 = (ImageView) findViewById(R.id.atbilde4);
        choice5 = (ImageView) findViewById(R.id.atbilde5);


        // The touch listener starts the drag; the drop is handled only by the target's drag
        // listener, which reads the dragged view from the drag's local state.
        option.setOnTouchListener(new ChoiceTouchListener());

        choice1.setOnDragListener(new ChoiceDragListener());
        choice2.setOnDragListener(new ChoiceDragListener());
        choice3.setOnDragListener(new ChoiceDragListener());
        choice4.setOnDragListener(new ChoiceDragListener());
        choice5.setOnDragListener(new ChoiceDragListener());

        // This block sets only the touch listener for burts2; the atbilde targets still receive
        // drops because they already have drag listeners.
        option = (ImageView) findViewById(R.id.burts2);
        choice1 = (ImageView) findViewById(R.id.atbilde1);
        choice2 = (ImageView) findViewById(R.id.atbilde2);
        choice3 = (ImageView) findViewById(R.id.atbilde3);
        choice4 = (ImageView) findViewById(R.id.atbilde4);
        choice5 = (ImageView) findViewById(R.id.atbilde5);


        option.setOnTouchListener(new ChoiceTouchListener());

        option = (ImageView) findViewById(R.id.burts3);
        choice1 = (ImageView) findViewById(R.id.atbilde1);
        choice2 = (ImageView) findViewById(R.id.atbilde2);
        choice3 = (ImageView) findViewById(R.id.atbilde3);
        choice4 = (ImageView) findViewById(R.id.atbilde4);
        choice5 = (ImageView) findViewById(R.id.atbilde5);


        option.setOnTouchListener(new ChoiceTouchListener());

        // Setting a drag listener again on the same view replaces the earlier one, so each target
        // ends up with the listener from the last block, and all of these listeners behave the
        // same.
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

    /**
     * After onCreate, option refers to burts5 and the choice fields to the five targets; the
     * listeners themselves use the views passed to them, not these fields.
     */
    private ImageView option;
    private ImageView choice1;
    private ImageView choice2;
    private ImageView choice3;
    private ImageView choice4;
    private ImageView choice5;

    /**
     * Regaining focus, for example after a dialog or returning from the recent-apps list, can
     * bring back the system bars, so the immersive flags are applied again.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            decorView.setSystemUiVisibility(hideSystemBars());
        }
    }

    /**
     * Combines layout flags that let content draw under the bars with flags that hide the status
     * and navigation bars; IMMERSIVE_STICKY lets a swipe show the bars briefly without clearing
     * the flags.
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
     * The player always ends up started from the beginning: if it is playing, it is paused and
     * rewound; if it is idle or finished, it is released and recreated; if it was released in
     * onStop, a new one is made.
     */
    private void playSound() {

        if (mediaPlayer != null) {
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.pause();
                mediaPlayer.seekTo(0);
            } else {
                mediaPlayer.release();
                mediaPlayer = MediaPlayer.create(this, R.raw.lusis);
            }
        } else {
            mediaPlayer = MediaPlayer.create(this, R.raw.lusis);
        }
        mediaPlayer.start();
    }

    /**
     * Stores the current score under the key vardu_spele10 in the private MyPrefs file; apply
     * writes in the background, and a later round overwrites the value.
     */
    private void savePoints() {
        SharedPreferences.Editor editor = getSharedPreferences("MyPrefs", MODE_PRIVATE).edit();
        editor.putInt("vardu_spele10", punkti);
        editor.apply();
    }

    @Override
    protected void onPause() {
        super.onPause();

        // Pausing and rewinding means the next playSound call restarts the clip rather than
        // resuming mid-way.
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
            mediaPlayer.seekTo(0); // Reset to beginning of the audio
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Releasing here frees the native player while the screen is hidden; the field is nulled
        // so playSound knows to create a new one.
        releaseMediaPlayer();
    }

    private void releaseMediaPlayer() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }


    /**
     * Starts a drag as soon as a finger goes down on a draggable image, without waiting for a long
     * press.
     */
    private final class ChoiceTouchListener implements View.OnTouchListener {

        public boolean onTouch(View view, MotionEvent motionEvent) {
            if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                // The clip data is empty because matching uses view tags, not clip contents.
                ClipData data = ClipData.newPlainText("", "");
                View.DragShadowBuilder shadowBuilder = new View.DragShadowBuilder(view);
                // The view itself is passed as local state, which is how ChoiceDragListener gets
                // the dragged ImageView on drop; returning true consumes the down event.
                view.startDrag(data, shadowBuilder, view, 0);
                return true;
            } else {
                // Other touch actions are not consumed, since the system drag takes over after
                // startDrag.
                return false;
            }
        }
    }

    /**
     * Every target view gets its own instance, but no instance holds state of its own; all of them
     * read and update the activity's shared fields.
     */
    private class ChoiceDragListener implements View.OnDragListener {

        @Override
        public boolean onDrag(View view, DragEvent event) {
            // These lookups happen on every drag event delivered to every target, so they always
            // point at the current layout's views.
            smaids = (ImageView) findViewById(R.id.smaids);
            button21 = (ImageView) findViewById(R.id.button21);
            button24 = (ImageView) findViewById(R.id.button24);
            switch (event.getAction()) {

                case DragEvent.ACTION_DROP:

                    // Local state is the view that ChoiceTouchListener passed to startDrag. Hiding
                    // it makes the piece look as if it left its slot; a wrong drop shows it again.
                    View dragged = (View) event.getLocalState();
                    dragged.setVisibility(View.INVISIBLE);
                    ImageView dropTarget = (ImageView) view;
                    ImageView draggedImage = (ImageView) dragged;


                    // A drop is correct only when the target has a non-null tag equal to the
                    // dragged view's tag; a target with no tag rejects every piece.
                    String targetTag = (String) dropTarget.getTag();
                    String draggedTag = (String) draggedImage.getTag();

                    if (targetTag != null && targetTag.equals(draggedTag)) {

                        smaids.setVisibility(smaids.VISIBLE);
                        // A one-shot 500 ms timer: the tick interval equals the total, so only
                        // onFinish matters, and it hides the feedback image again.
                        CountDownTimer myCountDownTimer = new CountDownTimer(500, 500) {

                            @Override
                            public void onTick(long millisUntilFinished) {
                            }

                            @Override
                            public void onFinish() {
                                smaids.setVisibility(smaids.INVISIBLE);
                            }
                        };
                        myCountDownTimer.start();

                        // The target takes the dragged image's drawable, so the piece appears in
                        // its slot while the source stays hidden.
                        dropTarget.setImageDrawable(draggedImage.getDrawable());

                        correctMatches++;

                        // Five targets are present, so reaching 5 ends the round: the clip plays,
                        // the score is saved, then the score image is picked from punkti.
                        if (correctMatches == 5) {
                            playSound();
                            savePoints();
                            // With no wrong drops punkti is 5, so piecasz is shown and nevienaz
                            // hidden; one mistake gives 4, showing cetrasz and hiding piecasz;
                            // five or more mistakes leave punkti at zero or below, and the default
                            // shows nevienaz.
                            switch (punkti) {
                                case 1:
                                    vienaz.setVisibility(vienaz.VISIBLE);
                                    break;
                                case 2:
                                    divasz.setVisibility(divasz.VISIBLE);
                                    break;
                                case 3:
                                    trisz.setVisibility(trisz.VISIBLE);
                                    break;
                                case 4:
                                    cetrasz.setVisibility(cetrasz.VISIBLE);
                                    piecasz.setVisibility(piecasz.INVISIBLE);
                                    break;
                                case 5:
                                    piecasz.setVisibility(piecasz.VISIBLE);
                                    nevienaz.setVisibility(nevienaz.INVISIBLE);
                                    break;
                                default:
                                    nevienaz.setVisibility(nevienaz.VISIBLE);
                                    break;
                            }
                        }
                    } else {

                        // A wrong drop returns the piece to view so it can be dragged again.
                        dragged.setVisibility(View.VISIBLE);
                        button21.setVisibility(button21.VISIBLE);
                        CountDownTimer myCountDownTimer = new CountDownTimer(500, 500) {

                            @Override
                            public void onTick(long millisUntilFinished) {
                            }

                            @Override
                            public void onFinish() {
                                button21.setVisibility(button21.INVISIBLE);
                            }
                        };
                        myCountDownTimer.start();
                        // Points are taken only on wrong drops, so the final score is 5 minus the
                        // number of mistakes.
                        punkti = punkti - 1; // atņemam
                        // Hides score images based on the new value: for example, the first
                        // mistake moves 5 to 4 and hides cetrasz and piecasz, and the second moves
                        // 4 to 3 and hides trisz and cetrasz; at zero or below, the default hides
                        // nevienaz and vienaz.
                        switch (punkti) {
                            case 1:
                                vienaz.setVisibility(vienaz.INVISIBLE);
                                divasz.setVisibility(divasz.INVISIBLE);
                                break;
                            case 2:
                                divasz.setVisibility(divasz.INVISIBLE);
                                trisz.setVisibility(trisz.INVISIBLE);
                                break;
                            case 3:
                                trisz.setVisibility(trisz.INVISIBLE);
                                cetrasz.setVisibility(cetrasz.INVISIBLE);
                                break;
                            case 4:
                                cetrasz.setVisibility(cetrasz.INVISIBLE);
                                piecasz.setVisibility(piecasz.INVISIBLE);
                                break;
                            case 5:
                                piecasz.setVisibility(piecasz.INVISIBLE);
                                cetrasz.setVisibility(cetrasz.INVISIBLE);
                                break;
                            default:
                                nevienaz.setVisibility(nevienaz.INVISIBLE);
                                vienaz.setVisibility(vienaz.INVISIBLE);
                                break;
                        }

                    }
                    break;
                // Every target receives this when any drag begins, so feedback left from the
                // previous drop is cleared before the next one.
                case DragEvent.ACTION_DRAG_STARTED:

                    smaids.setVisibility(smaids.INVISIBLE);
                    button21.setVisibility(button21.INVISIBLE);
                    break;
                case DragEvent.ACTION_DRAG_LOCATION:
                    break;
            }
            // Returning true, above all for ACTION_DRAG_STARTED, tells the system this view
            // accepts the drag, so it keeps getting drag events including ACTION_DROP.
            return true;
        }
    }


}
