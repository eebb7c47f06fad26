/*
 * Runs one drag-and-drop matching exercise: five draggable images are dropped onto five answer
 * slots, and a drop counts as correct when the slot's tag equals the dragged image's tag. Correct
 * drops increase correctMatches. Wrong drops subtract one from punkti and hide indicator views. On
 * the fifth correct drop the activity plays its sound, stores punkti in shared preferences and
 * shows the indicator for the final score. The nakam button pulls a random activity class out of
 * the ACTIVITY_LIST extra and launches it with the shortened list. Media playback and immersive
 * full-screen mode are managed through the lifecycle callbacks.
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

public class vardu_spele42 extends AppCompatActivity {

    /**
     * Counts drops whose slot tag matched the dragged image's tag. It only ever goes up by one, so
     * the equality check against 5 in the drop handler fires once per activity instance; a restart
     * through openActivity_main2 creates a new instance that starts again at zero.
     */
    private int correctMatches = 0;
    private View decorView;
    TextView AlertTextView;

    /**
     * Remaining tries, starting at 5. Each wrong drop subtracts one with no lower bound, so the
     * value can reach zero or go negative. The value at the moment of the fifth correct drop is
     * what savePoints stores and what picks the final indicator.
     */
    private int punkti = 5;

    private Button button23, button26;
    private ImageView option, choice1, choice2, choice3, choice4, choice5;

    ImageView skana, sakums, vienaz, nevienaz, divasz, trisz, cetrasz, piecasz, smaids, button21, button24,nakam;
    /**
     * Can be null between onStop and the next playSound call; playSound recreates it in that case.
     */
    private MediaPlayer mediaPlayer;

    /**
     * Starts FullscreenActivity and finishes this one, so Back does not return here. Used by the
     * sakums button and by nakam when ACTIVITY_LIST is empty.
     */
    public void openActivity_main() {
        Intent intent = new Intent(this, FullscreenActivity.class);
        startActivity(intent);
        finish();
    }


    /**
     * Same pattern as openActivity_main but targets vardu_spele43.
     */
    public void openActivity_main1() {
        Intent intent = new Intent(this, vardu_spele43.class);
        startActivity(intent);
        finish();
    }
    /**
     * Relaunches this same class and copies every extra of the current intent, so ACTIVITY_LIST
     * survives the restart. overridePendingTransition(0, 0) suppresses the animation, so the
     * restart looks like an in-place reset. finish() discards the old instance with its counters,
     * so the new one begins with correctMatches 0 and punkti 5.
     */
    public void openActivity_main2 (){
        Intent intent = new Intent(this, vardu_spele42.class);
        intent.putExtras(getIntent());
        startActivity(intent);
        overridePendingTransition(0, 0);
        finish();
    }



    @Override
    protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.vardu_spele42);

            AdManager.configureAds( this);

            // Kept in a field because both the visibility listener below and onWindowFocusChanged
            // reapply the hide flags to it.
            decorView = getWindow().getDecorView();
            // A visibility value of 0 means no hide flags are active, for example after the user
            // swiped the bars back in, so the flags are applied again straight away.
            decorView.setOnSystemUiVisibilityChangeListener(visibility -> {
                if (visibility==0) decorView.setSystemUiVisibility(hideSystemBars());
            });

            sakums = findViewById(R.id.sakums);
            sakums.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    openActivity_main();
                }
            });

            // Prepared up front so the first tap on the sound button can start at once; playSound
            // and the lifecycle methods later replace or release this instance.
            mediaPlayer = MediaPlayer.create(vardu_spele42.this, R.raw.kruze);

            // Indicator views toggled by the drop handler according to punkti; they are looked up
            // once here and used from the drag listener.
            vienaz = findViewById(R.id.vienaz);
            divasz = findViewById(R.id.divasz);
            trisz = findViewById(R.id.trisz);
            cetrasz = findViewById(R.id.cetrasz);
            piecasz = findViewById(R.id.piecasz);
            nevienaz = findViewById(R.id.nevienaz);

            skana = findViewById(R.id.button_sound);
            skana.setOnClickListener(view -> playSound());


            nakam = findViewById(R.id.nakam);
            // Moves on to a randomly chosen activity from the remaining list carried in the intent
            // extras.
            nakam.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    final ArrayList<Class> list = new ArrayList<Class>();
                    // ACTIVITY_LIST holds the activity classes still to be shown. The chosen class
                    // is removed before the list is passed on, so along a chain of launches each
                    // class is drawn at most once.
                    ArrayList<Class> myList = (ArrayList<Class>) getIntent().getExtras().get("ACTIVITY_LIST");
                    Class newClass = null;
                    // An empty list means nothing is left to show, so control returns to
                    // FullscreenActivity instead.
                    if (myList.size() == 0)
                        openActivity_main();
                    else {

                        Random rand = new Random();
                        // (size - 1) + 1 is just size, so nextInt yields 0 to size-1 and randomNum
                        // is 1 to size. For example, a list of 3 gives randomNum 1, 2 or 3.
                        int randomNum = rand.nextInt((myList.size() - 1) + 1) + 1;
                        // Each case n takes and removes index n-1, for n up to 60. Example: with
                        // list [A, B, C] and randomNum 2, newClass is B and the list becomes [A,
                        // C].
                        switch (randomNum) {
                            case 1:
                                newClass = myList.get(0);
                                myList.remove(0);
                                break;
                            case 2:
                                newClass = myList.get(1);
                                myList.remove(1);
                                break;
                            case 3:
                                newClass = myList.get(2);
                                myList.remove(2);
                                break;
                            case 4:
                                newClass = myList.get(3);
                                myList.remove(3);
                                break;
                            case 5:
                                newClass = myList.get(4);
                                myList.remove(4);
                                break;
                            case 6:
                                newClass = myList.get(5);
                                myList.remove(5);
                                break;
                            case 7:
                                newClass = myList.get(6);
                                myList.remove(6);
                                break;
                            case 8:
                                newClass = myList.get(7);
                                myList.remove(7);
                                break;
                            case 9:
                                newClass = myList.get(8);
                                myList.remove(8);
                                break;
                            case 10:
                                newClass = myList.get(9);
                                myList.remove(9);
                                break;
                            case 11:
                                newClass = myList.get(10);
                                myList.remove(10);
                                break;
                            case 12:
                                newClass = myList.get(11);
                                myList.remove(11);
                                break;
                            case 13:
                                newClass = myList.get(12);
                                myList.remove(12);
                                break;
                            case 14:
                                newClass = myList.get(13);
                                myList.remove(13);
                                break;
                            case 15:
                                newClass = myList.get(14);
                                myList.remove(14);
                                break;
                            case 16:
                                newClass = myList.get(15);
                                myList.remove(15);
                                break;
                            case 17:
                                newClass = myList.get(16);
                                myList.remove(16);
                                break;
                            case 18:
                                newClass = myList.get(17);
                                myList.remove(17);
                                break;
                            case 19:
                                newClass = myList.get(18);
                                myList.remove(18);
                                break;
                            case 20:
                                newClass = myList.get(19);
                                myList.remove(19);
                                break;
                            case 21:
                                newClass = myList.get(20);
                                myList.remove(20);
                                break;
                            case 22:
                                newClass = myList.get(21);
                                myList.remove(21);
                                break;
                            case 23:
                                newClass = myList.get(22);
                                myList.remove(22);
                                break;
                            case 24:
                                newClass = myList.get(23);
                                myList.remove(23);
                                break;
                            case 25:
                                newClass = myList.get(24);
                                myList.remove(24);
                                break;
                            case 26:
                                newClass = myList.get(25);
                                myList.remove(25);
                                break;
                            case 27:
                                newClass = myList.get(26);
                                myList.remove(26);
                                break;
                            case 28:
                                newClass = myList.get(27);
                                myList.remove(27);
                                break;
                            case 29:
                                newClass = myList.get(28);
                                myList.remove(28);
                                break;
                            case 30:
                                newClass = myList.get(29);
                                myList.remove(29);
                                break;
                            case 31:
                                newClass = myList.get(30);
                                myList.remove(30);
                                break;
                            case 32:
                                newClass = myList.get(31);
                                myList.remove(31);
                                break;
                            case 33:
                                newClass = myList.get(32);
                                myList.remove(32);
                                break;
                            case 34:
                                newClass = myList.get(33);
                                myList.remove(33);
                                break;
                            case 35:
                                newClass = myList.get(34);
                                myList.remove(34);
                                break;
                            case 36:
                                newClass = myList.get(35);
                                myList.remove(35);
                                break;
                            case 37:
                                newClass = myList.get(36);
                                myList.remove(36);
                                break;
                            case 38:
                                newClass = myList.get(37);
                                myList.remove(37);
                                break;
                            case 39:
                                newClass = myList.get(38);
                                myList.remove(38);
                                break;
                            case 40:
                                newClass = myList.get(39);
                                myList.remove(39);
                                break;
                            case 41:
                                newClass = myList.get(40);
                                myList.remove(40);
                                break;
                            case 42:
                                newClass = myList.get(41);
                                myList.remove(41);
                                break;
                            case 43:
                                newClass = myList.get(42);
                                myList.remove(42);
                                break;
                            case 44:
                                newClass = myList.get(43);
                                myList.remove(43);
                                break;
                            case 45:
                                newClass = myList.get(44);
                                myList.remove(44);
                                break;
                            case 46:
                                newClass = myList.get(45);
                                myList.remove(45);
                                break;
                            case 47:
                                newClass = myList.get(46);
                                myList.remove(46);
                                break;
                            case 48:
                                newClass = myList.get(47);
                                myList.remove(47);
                                break;
                            case 49:
                                newClass = myList.get(48);
                                myList.remove(48);
                                break;
                            case 50:
                                newClass = myList.get(49);
                                myList.remove(49);
                                break;
                            case 51:
                                newClass = myList.get(50);
                                myList.remove(50);
                                break;
                            case 52:
                                newClass = myList.get(51);
                                myList.remove(51);
                                break;
                            case 53:
                                newClass = myList.get(52);
                                myList.remove(52);
                                break;
                            case 54:
                                newClass = myList.get(53);
                                myList.remove(53);
                                break;
                            case 55:
                                newClass = myList.get(54);
                                myList.remove(54);
                                break;
                            case 56:
                                newClass = myList.get(55);
                                myList.remove(55);
                                break;
                            case 57:
                                newClass = myList.get(56);
                                myList.remove(56);
                                break;
                            case 58:
                                newClass = myList.get(57);
                                myList.remove(57);
                                break;
                            case 59:
                                newClass = myList.get(58);
                                myList.remove(58);
                                break;
                            case 60:
                                newClass = myList.get(59);
                                myList.remove(59);
                                break;
                            // Reached only when randomNum is above 60, that is, when the list
                            // holds more than 60 classes; this branch reads and removes index 61.
                            default:
                                newClass = myList.get(61);
                                myList.remove(61);
                        }


                    // The shortened list is attached under the same key, so the next activity
                    // continues drawing from what remains. Unlike the other navigation methods,
                    // finish() is not called here, so this screen stays below the next one.
                    Intent i = new Intent(getBaseContext(), newClass);
                    i.putExtra("ACTIVITY_LIST", myList);
                    startActivity(i);
                }

            }});

            // Restarts the exercise from scratch through openActivity_main2.
            button24 = findViewById(R.id.button24);
            button24.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    openActivity_main2();
                }
            });


            // Each block wires one draggable image (burts1 to burts5) with a touch listener. It
            // then looks up the same five answer slots again and gives each a new
            // ChoiceDragListener. setOnDragListener replaces the previous listener, so every slot
            // ends with the one from the last block; since the listener keeps no state of its own,
            // this still leaves one working listener per slot.
            option = findViewById(R.id.burts1);
            choice1 = findViewById(R.id.atbilde1);
            choice2 = findViewById(R.id.atbilde2);
            choice3 = findViewById(R.id.atbilde3);
            choice4 = findViewById(R.id.atbilde4);
            choice5 = findViewById(R.id.atbilde5);
            option.setOnTouchListener(new vardu_spele42.ChoiceTouchListener());
            choice1.setOnDragListener(new vardu_spele42.ChoiceDragListener());
            choice2.setOnDragListener(new vardu_spele42.ChoiceDragListener());
            choice3.setOnDragListener(new vardu_spele42.ChoiceDragListener());
            choice4.setOnDragListener(new vardu_spele42.ChoiceDragListener());
            choice5.setOnDragListener(new vardu_spele42.ChoiceDragListener());

            // This block sets only the touch listener for burts2; the slots already have drag
            // listeners from the block above.
            option = findViewById(R.id.burts2);
            choice1 = findViewById(R.id.atbilde1);
            choice2 = findViewById(R.id.atbilde2);
            choice3 = findViewById(R.id.atbilde3);
            choice4 = findViewById(R.id.atbilde4);
            choice5 = findViewById(R.id.atbilde5);
            option.setOnTouchListener(new vardu_spele42.ChoiceTouchListener());

            option = findViewById(R.id.burts3);
            choice1 = findViewById(R.id.atbilde1);
            choice2 = findViewById(R.id.atbilde2);
            choice3 = findViewById(R.id.atbilde3);
            choice4 = findViewById(R.id.atbilde4);
            choice5 = findViewById(R.id.atbilde5);
            option.setOnTouchListener(new vardu_spele42.ChoiceTouchListener());
            choice1.setOnDragListener(new vardu_spele42.ChoiceDragListener());
            choice2.setOnDragListener(new vardu_spele42.ChoiceDragListener());
            choice3.setOnDragListener(new vardu_spele42.ChoiceDragListener());
            choice4.setOnDragListener(new vardu_spele42.ChoiceDragListener());
            choice5.setOnDragListener(new vardu_spele42.ChoiceDragListener());

            option = findViewById(R.id.burts4);
            choice1 = findViewById(R.id.atbilde1);
            choice2 = findViewById(R.id.atbilde2);
            choice3 = findViewById(R.id.atbilde3);
            choice4 = findViewById(R.id.atbilde4);
            choice5 = findViewById(R.id.atbilde5);
            option.setOnTouchListener(new vardu_spele42.ChoiceTouchListener());
            choice1.setOnDragListener(new vardu_spele42.ChoiceDragListener());
            choice2.setOnDragListener(new vardu_spele42.ChoiceDragListener());
            choice3.setOnDragListener(new vardu_spele42.ChoiceDragListener());
            choice4.setOnDragListener(new vardu_spele42.ChoiceDragListener());
            choice5.setOnDragListener(new vardu_spele42.ChoiceDragListener());

            option = findViewById(R.id.burts5);
            choice1 = findViewById(R.id.atbilde1);
            choice2 = findViewById(R.id.atbilde2);
            choice3 = findViewById(R.id.atbilde3);
            choice4 = findViewById(R.id.atbilde4);
            choice5 = findViewById(R.id.atbilde5);
            option.setOnTouchListener(new vardu_spele42.ChoiceTouchListener());
            choice1.setOnDragListener(new vardu_spele42.ChoiceDragListener());
            choice2.setOnDragListener(new vardu_spele42.ChoiceDragListener());
            choice3.setOnDragListener(new vardu_spele42.ChoiceDragListener());
            choice4.setOnDragListener(new vardu_spele42.ChoiceDragListener());
            choice5.setOnDragListener(new vardu_spele42.ChoiceDragListener());
    }
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Focus comes back after dialogs or on returning from another app, when the system may
        // have shown the bars, so the immersive flags are reapplied.
        if (hasFocus) decorView.setSystemUiVisibility(hideSystemBars());
    }

    /**
     * Writes punkti under the key "vardu_spele42" in the private "MyPrefs" file. apply() commits
     * to memory at once and writes to disk in the background, so the call does not block the drop
     * handler.
     */
    private void savePoints(){

        SharedPreferences.Editor editor = getSharedPreferences("MyPrefs", MODE_PRIVATE).edit();
        editor.putInt("vardu_spele42", punkti);
        editor.apply();

    }

    /**
     * Always ends by starting playback from the beginning, whatever state the player was in.
     */
    private void playSound() {
        // Pauze
        if (mediaPlayer != null) {
            // If the sound is already playing, it is paused and rewound, so the start() below
            // replays it from zero instead of letting it continue.
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.pause();
                mediaPlayer.seekTo(0);
            } else {
                // A player that is not playing, whether paused, completed or never started, is
                // released and rebuilt from the resource, so start() runs on a fresh player.
                mediaPlayer.release();
                mediaPlayer = MediaPlayer.create(vardu_spele42.this, R.raw.kruze);
            }
        } else {
            // Ja nav, tad to izveido
            mediaPlayer = MediaPlayer.create(vardu_spele42.this, R.raw.kruze);
        }
        // Reached on every path, including right after recreation when onStop had set the field to
        // null.
        mediaPlayer.start();
    }



    @Override
    protected void onPause() {
        super.onPause();

        // Pausing keeps the player and its prepared resource for a quick resume; rewinding makes
        // the next playSound start from the beginning.
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
            mediaPlayer.seekTo(0);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Releasing in onStop frees the native player while the screen is not visible; playSound
        // recreates it on demand.
        releaseMediaPlayer();
    }

    private void releaseMediaPlayer() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            // Nulling after release keeps the null checks in onPause and playSound valid, so
            // neither touches a released player.
            mediaPlayer = null;
        }
    }


    /**
     * IMMERSIVE_STICKY makes bars revealed by a swipe hide themselves again. The LAYOUT_ flags lay
     * content out as if the bars were absent, so it does not shift when they appear or disappear.
     */
    private int hideSystemBars(){
        int flags = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_FULLSCREEN;
        return flags;
    }
    /**
     * Starts a drag from the touched image; the drag listeners on the answer slots read the
     * dragged view back from the drag's local state.
     */
    private final class ChoiceTouchListener implements View.OnTouchListener {
        @Override
        public boolean onTouch(View view, MotionEvent motionEvent) {
            if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                // The clip is left empty because the drop handler reads only the local state, and
                // passing the view itself as local state is what lets ACTION_DROP find the dragged
                // ImageView.
                ClipData data = ClipData.newPlainText("", "");
                View.DragShadowBuilder shadowBuilder = new View.DragShadowBuilder(view);
                view.startDrag(data, shadowBuilder, view, 0);
                // Consuming ACTION_DOWN starts the drag at once; every other touch action returns
                // false and is left unhandled.
                return true;
            } else {
                return false;
            }

        }
    }
    /**
     * Judges a drop by comparing tags, then updates the counters and the feedback views shown by
     * the activity.
     */
    private class ChoiceDragListener implements View.OnDragListener {
        @Override
        public boolean onDrag(View view, DragEvent event) {


             // These lookups run on every drag event and reassign the outer fields to the same
             // views each time; button24 is overwritten with the view it already held.
             smaids = findViewById(R.id.smaids);
             button21 = findViewById(R.id.button21);
             button24 = findViewById(R.id.button24);




            int action = event.getAction();
            switch (action) {
                // Entering or leaving a slot gives no visual highlight.
                case DragEvent.ACTION_DRAG_ENTERED:
                    break;
                case DragEvent.ACTION_DRAG_EXITED:
                    break;

                case DragEvent.ACTION_DROP:
                    // get an instance of the data object for the image which was dropped
                    View dragData = (View) event.getLocalState();
                    // Hidden immediately so the image seems to have left its spot. It stays hidden
                    // after a match and is made visible again on a mismatch.
                    dragData.setVisibility(View.INVISIBLE);
                    ImageView imageView = (ImageView) view;
                    ImageView droppedImage = (ImageView) dragData;

                    // Both tags are read as strings. A slot with a null tag never matches, and a
                    // match needs both tags to hold the same text.
                    String str1 = (String)imageView.getTag();
                    String str2 = (String)droppedImage.getTag();

                    //SI, IR PAREIZI
                    if ((str1!=null)&&(str1.equals(str2))) {
                        // The smile is shown for about half a second as feedback for a correct
                        // drop.
                        smaids .setVisibility(View.VISIBLE);
                        // With interval and duration both 500 ms, the timer effectively fires only
                        // onFinish, about 500 ms later, which hides the view again; onTick does
                        // nothing.
                        new CountDownTimer(500, 500) {
                            @Override
                            public void onTick(long millisUntilFinished) {
                            }

                            @Override
                            public void onFinish() {
                                smaids.setVisibility(View.INVISIBLE);
                            }
                        }.start();

                        // save the currently dropped image on the target imageview
                        imageView.setImageDrawable(droppedImage.getDrawable());

                        // The dragged image stays invisible and its picture now shows in the slot,
                        // so each correct drop adds exactly one to the count.
                        correctMatches++;

                        // Five correct drops, one per draggable image, complete the exercise.
                        if (correctMatches == 5) {

                            // The sound is restarted and the score is stored before the result
                            // indicator is chosen.
                            playSound();
                            savePoints();

                            // Shows the indicator for the final punkti. Example: finishing with 3
                            // shows trisz, finishing with 4 shows cetrasz and hides piecasz, and 0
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
                    }
                    //NEIR PAREIZI
                    else{

                        //ievelk atpakal bultu
                        dragData.setVisibility(View.VISIBLE);

                        // parraksta krustu
                        button21.setVisibility(View.VISIBLE);
                        // Same half-second timer pattern as for the smile, here hiding the cross.
                        new CountDownTimer(500, 500) {
                            @Override
                            public void onTick(long millisUntilFinished) {
                            }

                            @Override
                            public void onFinish() {
                                button21.setVisibility(View.INVISIBLE);
                            }
                        }.start();

                        // atnem hearts
                        punkti--;

                        // Hides the indicator for the new value and its neighbour. Example: the
                        // first mistake takes punkti from 5 to 4 and hides cetrasz and piecasz; a
                        // second takes it to 3 and hides trisz and cetrasz. At 0 or below, default
                        // hides nevienaz and vienaz.
                        switch(punkti){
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
                // Every listening view receives this event when any drag begins, so leftover smile
                // or cross feedback from the previous drop is cleared. With no break, execution
                // falls into default, which only breaks.
                case DragEvent.ACTION_DRAG_STARTED:
                    smaids .setVisibility(View.INVISIBLE);
                    button21.setVisibility(View.INVISIBLE);
                default:
                    break;
            }
            // Returning true for every event, including ACTION_DRAG_STARTED, keeps the slot
            // registered for the rest of the drag; that is what lets it receive ACTION_DROP.
            return true;
        }
    }


}
