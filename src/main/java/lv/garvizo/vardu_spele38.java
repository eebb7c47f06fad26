/*
 * Runs one round of a drag-and-drop matching game. Six draggable images start a drag when touched,
 * and six target images accept drops; a drop is correct when the target's tag equals the dragged
 * image's tag. Correct drops copy the image onto the target and are counted up to six. At six, the
 * sound plays, the score is saved to shared preferences and a star view for the remaining points
 * is shown, while each wrong drop costs one point and hides star views. A next button takes a
 * random activity class from the list carried in the intent, removes it and passes the shorter
 * list on, and when the list is empty it returns to FullscreenActivity.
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

public class vardu_spele38 extends AppCompatActivity
{
    /**
     * Star and feedback views read by the scoring switches; smaids, button21 and button24 are
     * looked up again by the drag listener on every drag event.
     */
    ImageView piecasz,cetrasz,divasz,vienaz,trisz,nevienaz,nakam,button21,smaids,sakums,button24,skana;
    private ImageView option,choice1,choice2,choice3,choice4,choice5,choice6;
    private Button button23,button26;
    /**
     * Count of correct drops; the round is complete when it reaches exactly 6, one per target, and
     * it resets only when the activity is recreated.
     */
    private int correctMatches = 0;
    /**
     * Points left in this round. It starts at 6 and drops by one per wrong drop with no lower
     * bound, so after seven misses it is -1 and both scoring switches take their default case.
     */
    private int punkti = 6;
    /**
     * Player for the round's sound: created in onCreate, released and set to null in onStop, and
     * rebuilt by playSound when needed.
     */
    private MediaPlayer mediaPlayer;
    TextView AlertTextView;
    private View decorView;

    /**
     * Opens FullscreenActivity and finishes this one, so pressing back does not return to the
     * round.
     */
    public void openActivity_main() {
        Intent intent = new Intent(this, FullscreenActivity.class);
        startActivity(intent);
        finish();
    }
    /**
     * Opens vardu_spele39 and finishes this activity; unlike the next button, it puts no
     * ACTIVITY_LIST extra on the intent.
     */
    public void openActivity_main1() {
        Intent intent = new Intent(this, vardu_spele39.class);
        startActivity(intent);
        finish();
    }
    /**
     * Restarts the round by relaunching the intent that started this activity and finishing the
     * current instance. Points, match count and hidden pieces reset in the new instance, while the
     * ACTIVITY_LIST extra is carried over unchanged. The zero transition animations make the
     * restart look instant.
     */
    public void openActivity_main2() {
        startActivity(getIntent());
        overridePendingTransition(0, 0);
        finish();

    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.vardu_spele38);

        AdManager.configureAds(this); // Inicializē reklāmas


        decorView = getWindow().getDecorView();
        // The decor view is kept in a field because both this listener and onWindowFocusChanged
        // reapply the flags from hideSystemBars to it.
        decorView.setOnSystemUiVisibilityChangeListener(new View.OnSystemUiVisibilityChangeListener() {
            @Override
            public void onSystemUiVisibilityChange(int visibility) {
                // Visibility == 0 nozīmē, ka redzamas ir sistēmas joslas, mēģiniet tās noslēpt
                if (visibility == View.SYSTEM_UI_FLAG_VISIBLE) {
                    decorView.setSystemUiVisibility(hideSystemBars());
                }
            }
        });
        //-------------Clicky funchkions
        sakums = findViewById(R.id.sakums);
        // The home button leaves the round for FullscreenActivity.
        sakums.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {

                openActivity_main();


            }
        });

        // Prepares the sound up front so the first playSound call can restart it; playSound also
        // rebuilds the player if onStop has released it.
        mediaPlayer = MediaPlayer.create(this, R.raw.zabaki);


        //-------------Animation
        vienaz = findViewById(R.id.vienaz);
        divasz = findViewById(R.id.divasz);
        trisz = findViewById(R.id.trisz);
        cetrasz = findViewById(R.id.cetrasz);
        piecasz = findViewById(R.id.piecasz);
        nevienaz = findViewById(R.id.nevienaz);

        skana = findViewById(R.id.button_sound);
        // Each press restarts the sound from the beginning rather than toggling it off.
        skana.setOnClickListener(v -> playSound());






        //-----------------------------Nākamā spēle

        nakam = findViewById(R.id.nakam);

        // Next-round button: it draws one activity class at random from the remaining list,
        // removes that class and starts it with the shortened list under the same key. This
        // activity is not finished here, so it stays on the back stack under the next one.
        nakam.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // The empty list is replaced at once by the extra. Every round that uses this
                // button reads the list, removes one entry and forwards the rest.
                ArrayList <Class> mActivityList = new ArrayList<>();
                //get the links back from the intent
                mActivityList = (ArrayList <Class>) getIntent().getExtras().get("ACTIVITY_LIST");

                //randomly get a link, start the activity and remove the link from the list
                if (mActivityList.size() == 0) {
                    //go back to main activity when you run out of links
                    openActivity_main();

                } else {
                    Class reference;
                    //choose a random number
                    int mRandom = new Random().nextInt(mActivityList.size()) + 1;
                    // mRandom lies in 1..size, and case k takes and removes index k-1. For
                    // example, with three classes left, nextInt(3)+1 might give 2; index 1 is then
                    // started and the other two classes are forwarded. Explicit cases cover lists
                    // of up to 60 entries.
                    switch (mRandom) {
                        case 1: reference = mActivityList.get(0); mActivityList.remove(0); break;
                        case 2: reference = mActivityList.get(1); mActivityList.remove(1); break;
                        case 3: reference = mActivityList.get(2); mActivityList.remove(2); break;
                        case 4: reference = mActivityList.get(3); mActivityList.remove(3); break;
                        case 5: reference = mActivityList.get(4); mActivityList.remove(4); break;
                        case 6: reference = mActivityList.get(5); mActivityList.remove(5); break;
                        case 7: reference = mActivityList.get(6); mActivityList.remove(6); break;
                        case 8: reference = mActivityList.get(7); mActivityList.remove(7); break;
                        case 9: reference = mActivityList.get(8); mActivityList.remove(8); break;
                        case 10: reference = mActivityList.get(9); mActivityList.remove(9); break;
                        case 11: reference = mActivityList.get(10); mActivityList.remove(10); break;
                        case 12: reference = mActivityList.get(11); mActivityList.remove(11); break;
                        case 13: reference = mActivityList.get(12); mActivityList.remove(12); break;
                        case 14: reference = mActivityList.get(13); mActivityList.remove(13); break;
                        case 15: reference = mActivityList.get(14); mActivityList.remove(14); break;
                        case 16: reference = mActivityList.get(15); mActivityList.remove(15); break;
                        case 17: reference = mActivityList.get(16); mActivityList.remove(16); break;
                        case 18: reference = mActivityList.get(17); mActivityList.remove(17); break;
                        case 19: reference = mActivityList.get(18); mActivityList.remove(18); break;
                        case 20: reference = mActivityList.get(19); mActivityList.remove(19); break;
                        case 21: reference = mActivityList.get(20); mActivityList.remove(20); break;
                        case 22: reference = mActivityList.get(21); mActivityList.remove(21); break;
                        case 23: reference = mActivityList.get(22); mActivityList.remove(22); break;
                        case 24: reference = mActivityList.get(23); mActivityList.remove(23); break;
                        case 25: reference = mActivityList.get(24); mActivityList.remove(24); break;
                        case 26: reference = mActivityList.get(25); mActivityList.remove(25); break;
                        case 27: reference = mActivityList.get(26); mActivityList.remove(26); break;
                        case 28: reference = mActivityList.get(27); mActivityList.remove(27); break;
                        case 29: reference = mActivityList.get(28); mActivityList.remove(28); break;
                        case 30: reference = mActivityList.get(29); mActivityList.remove(29); break;
                        case 31: reference = mActivityList.get(30); mActivityList.remove(30); break;
                        case 32: reference = mActivityList.get(31); mActivityList.remove(31); break;
                        case 33: reference = mActivityList.get(32); mActivityList.remove(32); break;
                        case 34: reference = mActivityList.get(33); mActivityList.remove(33); break;
                        case 35: reference = mActivityList.get(34); mActivityList.remove(34); break;
                        case 36: reference = mActivityList.get(35); mActivityList.remove(35); break;
                        case 37: reference = mActivityList.get(36); mActivityList.remove(36); break;
                        case 38: reference = mActivityList.get(37); mActivityList.remove(37); break;
                        case 39: reference = mActivityList.get(38); mActivityList.remove(38); break;
                        case 40: reference = mActivityList.get(39); mActivityList.remove(39); break;
                        case 41: reference = mActivityList.get(40); mActivityList.remove(40); break;
                        case 42: reference = mActivityList.get(41); mActivityList.remove(41); break;
                        case 43: reference = mActivityList.get(42); mActivityList.remove(42); break;
                        case 44: reference = mActivityList.get(43); mActivityList.remove(43); break;
                        case 45: reference = mActivityList.get(44); mActivityList.remove(44); break;
                        case 46: reference = mActivityList.get(45); mActivityList.remove(45); break;
                        case 47: reference = mActivityList.get(46); mActivityList.remove(46); break;
                        case 48: reference = mActivityList.get(47); mActivityList.remove(47); break;
                        case 49: reference = mActivityList.get(48); mActivityList.remove(48); break;
                        case 50: reference = mActivityList.get(49); mActivityList.remove(49); break;
                        case 51: reference = mActivityList.get(50); mActivityList.remove(50); break;
                        case 52: reference = mActivityList.get(51); mActivityList.remove(51); break;
                        case 53: reference = mActivityList.get(52); mActivityList.remove(52); break;
                        case 54: reference = mActivityList.get(53); mActivityList.remove(53); break;
                        case 55: reference = mActivityList.get(54); mActivityList.remove(54); break;
                        case 56: reference = mActivityList.get(55); mActivityList.remove(55); break;
                        case 57: reference = mActivityList.get(56); mActivityList.remove(56); break;
                        case 58: reference = mActivityList.get(57); mActivityList.remove(57); break;
                        case 59: reference = mActivityList.get(58); mActivityList.remove(58); break;
                        case 60: reference = mActivityList.get(59); mActivityList.remove(59); break;
                        default: reference = mActivityList.get(61); mActivityList.remove(61);
                            break;
                    }
                    // The intent is built from the base context because, inside this anonymous
                    // listener, this refers to the listener and not the activity.
                    Intent i = new Intent(getBaseContext(), reference);
                    i.putExtra("ACTIVITY_LIST", mActivityList);
                    startActivity(i);
                }
            }
        });

        //------------------------Pogu izsaukšana
        button24 = findViewById(R.id.button24);
        // The restart button replays the same round from scratch through openActivity_main2.
        button24.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                openActivity_main2();
            }
        });

        //------------------------------------------ varžu spēle

        option 		= findViewById(R.id.burts1);
        // burts1 through burts6 are the draggable pieces and atbilde1 through atbilde6 the drop
        // targets. option is reassigned for each piece, while the choice fields always point at
        // the same six targets.
        choice1 		= findViewById(R.id.atbilde1);
        choice2 		= findViewById(R.id.atbilde2);
        choice3 		= findViewById(R.id.atbilde3);
        choice4	 	= findViewById(R.id.atbilde4);
        choice5 = findViewById(R.id.atbilde5);
        choice6 = findViewById(R.id.atbilde6);


        // Touching a piece starts a drag with the piece itself as local state, which the drop
        // handler reads back.
        option.setOnTouchListener(new ChoiceTouchListener());

        // Each target gets its own listener instance; the later blocks set new instances on the
        // same views, and setOnDragListener keeps only the last one on each view.
        choice1.setOnDragListener(new ChoiceDragListener());
        choice2.setOnDragListener(new ChoiceDragListener());
        choice3.setOnDragListener(new ChoiceDragListener());
        choice4.setOnDragListener(new ChoiceDragListener());
        choice5.setOnDragListener(new ChoiceDragListener());
        choice6.setOnDragListener(new ChoiceDragListener());


        // For burts2 only the touch listener is set, and the targets keep the drag listeners set
        // by the other blocks.
        option 		= findViewById(R.id.burts2);
        choice1 		= findViewById(R.id.atbilde1);
        choice2 		= findViewById(R.id.atbilde2);
        choice3 		= findViewById(R.id.atbilde3);
        choice4	 	= findViewById(R.id.atbilde4);
        choice5 = findViewById(R.id.atbilde5);
        choice6 = findViewById(R.id.atbilde6);

        option.setOnTouchListener(new ChoiceTouchListener());

        option 		= findViewById(R.id.burts3);
        choice1 		= findViewById(R.id.atbilde1);
        choice2 		= findViewById(R.id.atbilde2);
        choice3 		= findViewById(R.id.atbilde3);
        choice4	 	= findViewById(R.id.atbilde4);
        choice5 = findViewById(R.id.atbilde5);
        choice6 = findViewById(R.id.atbilde6);

        option.setOnTouchListener(new ChoiceTouchListener());

        choice1.setOnDragListener(new ChoiceDragListener());
        choice2.setOnDragListener(new ChoiceDragListener());
        choice3.setOnDragListener(new ChoiceDragListener());
        choice4.setOnDragListener(new ChoiceDragListener());
        choice5.setOnDragListener(new ChoiceDragListener());
        choice6.setOnDragListener(new ChoiceDragListener());

        option 		= findViewById(R.id.burts4);
        choice1 		= findViewById(R.id.atbilde1);
        choice2 		= findViewById(R.id.atbilde2);
        choice3 		= findViewById(R.id.atbilde3);
        choice4	 	= findViewById(R.id.atbilde4);
        choice5 = findViewById(R.id.atbilde5);
        choice6 = findViewById(R.id.atbilde6);

        option.setOnTouchListener(new ChoiceTouchListener());

        choice1.setOnDragListener(new ChoiceDragListener());
        choice2.setOnDragListener(new ChoiceDragListener());
        choice3.setOnDragListener(new ChoiceDragListener());
        choice4.setOnDragListener(new ChoiceDragListener());
        choice5.setOnDragListener(new ChoiceDragListener());
        choice6.setOnDragListener(new ChoiceDragListener());

        option 		= findViewById(R.id.burts5);
        choice1 		= findViewById(R.id.atbilde1);
        choice2 		= findViewById(R.id.atbilde2);
        choice3 		= findViewById(R.id.atbilde3);
        choice4	 	= findViewById(R.id.atbilde4);
        choice5 = findViewById(R.id.atbilde5);
        choice6 = findViewById(R.id.atbilde6);

        option.setOnTouchListener(new ChoiceTouchListener());

        choice1.setOnDragListener(new ChoiceDragListener());
        choice2.setOnDragListener(new ChoiceDragListener());
        choice3.setOnDragListener(new ChoiceDragListener());
        choice4.setOnDragListener(new ChoiceDragListener());
        choice5.setOnDragListener(new ChoiceDragListener());
        choice6.setOnDragListener(new ChoiceDragListener());

        option 		= findViewById(R.id.burts6);
        choice1 		= findViewById(R.id.atbilde1);
        choice2 		= findViewById(R.id.atbilde2);
        choice3 		= findViewById(R.id.atbilde3);
        choice4	 	= findViewById(R.id.atbilde4);
        choice5 = findViewById(R.id.atbilde5);
        choice6 = findViewById(R.id.atbilde6);


        option.setOnTouchListener(new ChoiceTouchListener());

        choice1.setOnDragListener(new ChoiceDragListener());
        choice2.setOnDragListener(new ChoiceDragListener());
        choice3.setOnDragListener(new ChoiceDragListener());
        choice4.setOnDragListener(new ChoiceDragListener());
        choice5.setOnDragListener(new ChoiceDragListener());
        choice6.setOnDragListener(new ChoiceDragListener());


    }
    /**
     * Reapplies the hidden-bar flags each time the window regains focus.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            decorView.setSystemUiVisibility(hideSystemBars());
        }
    }

    /**
     * Returns the flag set used by both the visibility listener and onWindowFocusChanged, so the
     * bars are hidden the same way on both paths.
     */
    private int hideSystemBars() {
        return
                // Lietotāja interfeiss izklāju konsekventi, lai nepiesaistītu statusa joslu
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        // Navigācijas joslas izkārtojuma paslēpšana
                        | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        // Statusa joslas izkārtojuma paslēpšana
                        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        // Paslēpsit navigācijas joslu
                        | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                        // Slēpsit statusa joslu
                        | View.SYSTEM_UI_FLAG_FULLSCREEN
                        // Lietotājs to var atklāt velkot no malas
                        | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
    }


    /**
     * Stores the remaining points under this activity's key in the private MyPrefs file, whatever
     * their value: 6 with no misses, -1 after seven. apply writes in the background, and a later
     * completed round overwrites the value.
     */
    private void savePoints() {
        // Iegūst vienīgo SharedPreferences instanci
        SharedPreferences prefs = getSharedPreferences(
                "MyPrefs", Context.MODE_PRIVATE);

        SharedPreferences.Editor editor = prefs.edit();

        editor.putInt("vardu_spele38", punkti); // Saglabā punktus

        editor.apply(); // Apply the changes
    }
    //---------------Skana apstrādāšana

    private void playSound() {
        // Every path ends by starting playback from the beginning. A playing sound is paused and
        // rewound, a player that is not playing is released and rebuilt, and a null player (after
        // onStop) is created fresh.
        if (mediaPlayer != null) {
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.pause();
                mediaPlayer.seekTo(0);
            } else {
                mediaPlayer.release();
                mediaPlayer = MediaPlayer.create(this, R.raw.zabaki);
            }
        } else {
            mediaPlayer = MediaPlayer.create(this, R.raw.zabaki);
        }
        mediaPlayer.start();
    }

    /**
     * Pausing the activity silences and rewinds the sound but keeps the player for reuse.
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
     * Releasing in onStop frees the player while the activity is hidden; it is rebuilt only by
     * playSound, so the field can still be null after the user returns.
     */
    @Override
    protected void onStop() {
        super.onStop();
        releaseMediaPlayer();
    }

    /**
     * Setting the field to null after release is what the null checks in playSound and onPause
     * rely on to see the player as gone.
     */
    private void releaseMediaPlayer() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }
    //---------------ievelko tekstu

    private final class ChoiceTouchListener implements View.OnTouchListener {
        /**
         * Only ACTION_DOWN starts a drag, and returning true there consumes the gesture; all other
         * actions return false.
         */
        @Override
        public boolean onTouch(View view, MotionEvent motionEvent) {
            if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                // The clip data is empty because the match is decided from view tags, not from
                // dragged content.
                ClipData data = ClipData.newPlainText("", "");
                View.DragShadowBuilder shadowBuilder = new View.DragShadowBuilder(view);
                // The touched view is passed as local state so the drop handler gets the exact
                // piece to hide or restore.
                view.startDrag(data, shadowBuilder, view, 0);
                return true;
            } else {
                return false;
            }
        }
    }

    private class ChoiceDragListener implements View.OnDragListener {
        @Override
        public boolean onDrag(View view, DragEvent dragEvent) {
            // These views are looked up on every event and stored in the activity fields that the
            // timers below read later.
            smaids = findViewById(R.id.smaids);
            button21 = findViewById(R.id.button21);
            button24 = findViewById(R.id.button24);
            switch (dragEvent.getAction()) {
                case DragEvent.ACTION_DROP:
                    // The local state is the piece passed in ChoiceTouchListener; it is hidden at
                    // once and shown again only if the match fails.
                    View view1 = (View) dragEvent.getLocalState();
                    view1.setVisibility(View.INVISIBLE);


                    // Both casts require image views, and both tags must be strings or null; a
                    // null target tag never matches.
                    ImageView dropTarget = (ImageView) view;
                    ImageView dropped = (ImageView) view1;

                    String dropTargetTag = (String) dropTarget.getTag();
                    String droppedTag = (String) dropped.getTag();

                    if (dropTargetTag != null && dropTargetTag.equals(droppedTag)) {


                        smaids.setVisibility(smaids.VISIBLE);
                        // Acts as a 500 ms one-shot delay before the smile is hidden again.
                        new CountDownTimer(500, 500) {


                            @Override
                            public void onTick(long millisUntilFinished) {
                                // Nav nepieciešams nekāds darbs šeit, jo mēs vienkārši vēlamies, lai attēls parādītos
                            }

                            @Override
                            public void onFinish() {
                                // Paslēpt ImageView
                                smaids.setVisibility(smaids.INVISIBLE);
                            }
                        }.start();


                        // The target takes on the piece's image while the piece stays hidden, so
                        // the pair looks placed.
                        dropTarget.setImageDrawable(dropped.getDrawable());
                        // Each correct drop on any target adds one, so the round ends on the sixth
                        // correct drop in total.
                        correctMatches++;
                        if (correctMatches == 6) {

                            // The sound plays and the points are saved before the result is shown,
                            // so the saved value is the final score. For example, two misses leave
                            // 4, which shows cetrasz and hides piecasz.
                            playSound();
                            savePoints();
                            // Points of 5 and 6 both show piecasz; 0 or below falls to the default
                            // and shows nevienaz.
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
                                case 6:
                                    piecasz.setVisibility(piecasz.VISIBLE);
                                    nevienaz.setVisibility(nevienaz.INVISIBLE);
                                    break;
                                default:
                                    nevienaz.setVisibility(nevienaz.VISIBLE);
                                    break;
                            }

                        }
                    } else {
                        // Wrong drop: the piece returns to its place and button21 flashes for 500
                        // ms as a miss signal.
                        view1.setVisibility(View.VISIBLE);
                        button21.setVisibility(button21.VISIBLE);
                        // Iestatīt taimeri, kas paslēpj ImageView pēc 500 milisekundēm
                        new CountDownTimer(500, 500) {
                            @Override
                            public void onTick(long millisUntilFinished) { /* ignorē */ }
                            @Override
                            public void onFinish() {
                                button21.setVisibility(View.INVISIBLE);
                            }
                        }.start();
                        // There is no floor here, so more than six misses drive the points below
                        // zero.
                        punkti--; // Samazina spēlētāja punktus


                        // The new total picks the star views to hide. The first miss (6 to 5)
                        // hides piecasz and cetrasz, 4 hides them again, and 3 hides trisz and
                        // cetrasz. At 0 or below, the default hides nevienaz and vienaz; case 6 is
                        // reached only if the points were 7 before the miss.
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
                            case 6:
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

                // Every target with a listener receives the drag start, and each one hides the
                // smile and the miss marker, so old feedback clears when a new drag begins.
                case DragEvent.ACTION_DRAG_STARTED:
                    smaids.setVisibility(smaids.INVISIBLE);
                    button21.setVisibility(button21.INVISIBLE);
                    break;
                default:
                    break;
            }
            // Returning true for every event, including the drag start, keeps this view receiving
            // the rest of the drag and reports each drop as accepted.
            return true;
        }
    }
}
