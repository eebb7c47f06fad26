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

public class vardu_spele6 extends AppCompatActivity {

    ImageView  nakam, sakums, cetrasz,  vienaz, divasz, trisz, nevienaz, skana, piecasz, smaids;
    ImageView button21, button24;
    TextView AlertTextView;
    private MediaPlayer mediaPlayer;
    /**
     * This counts drops whose tags match. Reaching 5 ends the round: one match for each of the
     * five dragged letters, burts1 to burts5.
     */
    private int correctMatches = 0;
    /**
     * The player starts with 5 points and loses one for each drop that does not match. There is no
     * lower bound, so the value can go to zero or below.
     */
    private int punkti = 5;

    private View decorView;
    public void openActivity_main() {
        Intent intent = new Intent(this, FullscreenActivity.class);
        startActivity(intent);
        // Calling finish() removes this screen from the back stack, so Back does not return to it.
        finish(); // Finish the current activity
    }
    public void openActivity_main1() {
        Intent intent = new Intent(this, vardu_spele7.class);
        startActivity(intent);
        finish(); // Finish the current activity
    }

    public void openActivity_main2() {
        // The restart uses this same class, which resets the matches, points and images to their
        // layout state.
        Intent intent = new Intent(this, vardu_spele6.class);
        // getIntent() still carries ACTIVITY_LIST, so the relaunched screen keeps its place in the
        // chain.
        intent.putExtras(getIntent());
        startActivity(intent);
        // Passing (0, 0) turns off the transition animation, so the restart looks like an in-place
        // reset.
        overridePendingTransition(0, 0);
        finish(); // Finish the current activity
    }


    /** Variables holding ImageView instances of options. */
    private ImageView option,choice1,choice2,choice3,choice4, choice5;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.vardu_spele6);
        // Ads are configured before any of the views below are wired up.
        AdManager.configureAds(this);
        // Add a listener to detect when the system bars are shown/hidden
        decorView = getWindow().getDecorView();
        decorView.setOnSystemUiVisibilityChangeListener(new View.OnSystemUiVisibilityChangeListener() {
            @Override
            public void onSystemUiVisibilityChange(int visibility) {
                // If the system bars are shown again, hide them
                if (visibility == View.SYSTEM_UI_FLAG_VISIBLE) {
                    decorView.setSystemUiVisibility(hideSystemBars());
                }
            }
        });
        sakums = (ImageView) findViewById(R.id.sakums);
        sakums.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openActivity_main();
            }
        });
        // The player is created once when the activity is built and is ready for the first press
        // of the sound button.
        mediaPlayer = MediaPlayer.create(this, R.raw.zakis);
        vienaz = findViewById(R.id.vienaz);
        divasz = findViewById(R.id.divasz);
        trisz = findViewById(R.id.trisz);
        cetrasz = findViewById(R.id.cetrasz);
        piecasz = findViewById(R.id.piecasz);
        nevienaz = findViewById(R.id.nevienaz);
        skana = findViewById(R.id.button_sound);
        // The sound button restarts playback from the beginning, whether the sound is playing or
        // not.
        skana.setOnClickListener(v -> playSound());
        // Add a click listener to the ImageView
        nakam = (ImageView) findViewById(R.id.nakam);
        nakam.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                ArrayList<Class> activityList = new ArrayList<>();
                // The list comes from the "ACTIVITY_LIST" extra of the intent that started this
                // activity. Each activity in the chain receives it and shrinks it further.
                activityList = (ArrayList<Class>) getIntent().getExtras().get("ACTIVITY_LIST");
                // This stays null only on the empty-list path, which never builds an intent.
                Class<?> activityClass = null;
                // An empty list means every activity has already been drawn, so the player returns
                // to the main screen instead of getting another random one.
                if (activityList.size() == 0) {
                    openActivity_main();
                } else {
                    Random rand = new Random();


                    // Pick a random activity class from the ArrayList
                    int randomIndex = rand.nextInt(activityList.size()) + 1;
                    switch (randomIndex) {
                        // Each case removes the entry it picked, so a class is drawn at most once
                        // while the list is passed from activity to activity.
                        case 1: activityClass = activityList.get(0);
                            activityList.remove(0); break;
                        case 2: activityClass = activityList.get(1);
                            activityList.remove(1); break;
                        case 3: activityClass = activityList.get(2);
                            activityList.remove(2); break;
                        case 4: activityClass = activityList.get(3);
                            activityList.remove(3); break;
                        case 5: activityClass = activityList.get(4);
                            activityList.remove(4); break;
                        case 6: activityClass = activityList.get(5);
                            activityList.remove(5); break;
                        case 7: activityClass = activityList.get(6);
                            activityList.remove(6); break;
                        case 8: activityClass = activityList.get(7);
                            activityList.remove(7); break;
                        case 9: activityClass = activityList.get(8);
                            activityList.remove(8); break;
                        case 10: activityClass = activityList.get(9);
                            activityList.remove(9); break;
                        case 11: activityClass = activityList.get(10);
                            activityList.remove(10); break;
                        case 12: activityClass = activityList.get(11);
                            activityList.remove(11); break;
                        case 13: activityClass = activityList.get(12);
                            activityList.remove(12); break;
                        case 14: activityClass = activityList.get(13);
                            activityList.remove(13); break;
                        case 15: activityClass = activityList.get(14);
                            activityList.remove(14); break;
                        case 16: activityClass = activityList.get(15);
                            activityList.remove(15); break;
                        case 17: activityClass = activityList.get(16);
                            activityList.remove(16); break;
                        case 18: activityClass = activityList.get(17);
                            activityList.remove(17); break;
                        case 19: activityClass = activityList.get(18);
                            activityList.remove(18); break;
                        case 20: activityClass = activityList.get(19);
                            activityList.remove(19); break;
                        case 21: activityClass = activityList.get(20);
                            activityList.remove(20); break;
                        case 22: activityClass = activityList.get(21);
                            activityList.remove(21); break;
                        case 23: activityClass = activityList.get(22);
                            activityList.remove(22); break;
                        case 24: activityClass = activityList.get(23);
                            activityList.remove(23); break;
                        case 25: activityClass = activityList.get(24);
                            activityList.remove(24); break;
                        case 26: activityClass = activityList.get(25);
                            activityList.remove(25); break;
                        case 27: activityClass = activityList.get(26);
                            activityList.remove(26); break;
                        case 28: activityClass = activityList.get(27);
                            activityList.remove(27); break;
                        case 29: activityClass = activityList.get(28);
                            activityList.remove(28); break;
                        case 30: activityClass = activityList.get(29);
                            activityList.remove(29); break;
                        case 31: activityClass = activityList.get(30);
                            activityList.remove(30); break;
                        case 32: activityClass = activityList.get(31);
                            activityList.remove(31); break;
                        case 33: activityClass = activityList.get(32);
                            activityList.remove(32); break;
                        case 34: activityClass = activityList.get(33);
                            activityList.remove(33); break;
                        case 35: activityClass = activityList.get(34);
                            activityList.remove(34); break;
                        case 36: activityClass = activityList.get(35);
                            activityList.remove(35); break;
                        case 37: activityClass = activityList.get(36);
                            activityList.remove(36); break;
                        case 38: activityClass = activityList.get(37);
                            activityList.remove(37); break;
                        case 39: activityClass = activityList.get(38);
                            activityList.remove(38); break;
                        case 40: activityClass = activityList.get(39);
                            activityList.remove(39); break;
                        case 41: activityClass = activityList.get(40);
                            activityList.remove(40); break;
                        case 42: activityClass = activityList.get(41);
                            activityList.remove(41); break;
                        case 43: activityClass = activityList.get(42);
                            activityList.remove(42); break;
                        case 44: activityClass = activityList.get(43);
                            activityList.remove(43); break;
                        case 45: activityClass = activityList.get(44);
                            activityList.remove(44); break;
                        case 46: activityClass = activityList.get(45);
                            activityList.remove(45); break;
                        case 47: activityClass = activityList.get(46);
                            activityList.remove(46); break;
                        case 48: activityClass = activityList.get(47);
                            activityList.remove(47); break;
                        case 49: activityClass = activityList.get(48);
                            activityList.remove(48); break;
                        case 50: activityClass = activityList.get(49);
                            activityList.remove(49); break;
                        case 51: activityClass = activityList.get(50);
                            activityList.remove(50); break;
                        case 52: activityClass = activityList.get(51);
                            activityList.remove(51); break;
                        case 53: activityClass = activityList.get(52);
                            activityList.remove(52); break;
                        case 54: activityClass = activityList.get(53);
                            activityList.remove(53); break;
                        case 55: activityClass = activityList.get(54);
                            activityList.remove(54); break;
                        case 56: activityClass = activityList.get(55);
                            activityList.remove(55); break;
                        case 57: activityClass = activityList.get(56);
                            activityList.remove(56); break;
                        case 58: activityClass = activityList.get(57);
                            activityList.remove(57); break;
                        case 59: activityClass = activityList.get(58);
                            activityList.remove(58); break;
                        case 60: activityClass = activityList.get(59);
                            activityList.remove(59); break;


                        default: activityClass = activityList.get(61);
                            activityList.remove(61); break;
                    }

                    // Create an Intent to start the randomly selected activity
                    Intent intent = new Intent(getBaseContext(), activityClass);
                    // The list is forwarded after the removal, so the next activity draws only
                    // from the entries that are still left.
                    intent.putExtra("ACTIVITY_LIST", activityList);


                    // Start the activity
                    startActivity(intent);

                }
            }
        });

        // button24 resets the round by relaunching this activity.
        button24 = findViewById(R.id.button24);
        button24.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            openActivity_main2();
                                        }
                                    }
        );




        /** Getting reference to all the option images from XML layout.*/
        option      = (ImageView) findViewById(R.id.burts1);
        // These lookups repeat the earlier ones and return the same views. Setting a drag listener
        // again replaces the previous one, so each target keeps exactly one listener.
        choice1  = (ImageView) findViewById(R.id.atbilde1);
        choice2  = (ImageView) findViewById(R.id.atbilde2);
        choice3  = (ImageView) findViewById(R.id.atbilde3);
        choice4  = (ImageView) findViewById(R.id.atbilde4);
        choice5  = (ImageView) findViewById(R.id.atbilde5);

        /** Now setting a touch listener for each of the options. For details about the class
         * ChoiceTouchListener go through the comments given below.*/
        option.setOnTouchListener(new ChoiceTouchListener());

        /** Setting a drag listener for every ImageView in which the options are to be dragged.
         * For details about the class ChoiceDragListener go through the comments given below.*/
        choice1.setOnDragListener(new ChoiceDragListener());
        choice2.setOnDragListener(new ChoiceDragListener());
        choice3.setOnDragListener(new ChoiceDragListener());
        choice4.setOnDragListener(new ChoiceDragListener());
        choice5.setOnDragListener(new ChoiceDragListener());

        /** Getting reference to all the option images from XML layout.*/
        option      = (ImageView) findViewById(R.id.burts2);
        choice1  = (ImageView) findViewById(R.id.atbilde1);
        choice2  = (ImageView) findViewById(R.id.atbilde2);
        choice3  = (ImageView) findViewById(R.id.atbilde3);
        choice4  = (ImageView) findViewById(R.id.atbilde4);
        choice5  = (ImageView) findViewById(R.id.atbilde5);

        /** Now setting a touch listener for each of the options. For details about the class
         * ChoiceTouchListener go through the comments given below.*/
        option.setOnTouchListener(new ChoiceTouchListener());

        /** Getting reference to all the option images from XML layout.*/
        option      = (ImageView) findViewById(R.id.burts3);
        choice1  = (ImageView) findViewById(R.id.atbilde1);
        choice2  = (ImageView) findViewById(R.id.atbilde2);
        choice3  = (ImageView) findViewById(R.id.atbilde3);
        choice4  = (ImageView) findViewById(R.id.atbilde4);
        choice5  = (ImageView) findViewById(R.id.atbilde5);

        /** Now setting a touch listener for each of the options. For details about the class
         * ChoiceTouchListener go through the comments given below.*/
        option.setOnTouchListener(new ChoiceTouchListener());

        /** Setting a drag listener for every ImageView in which the options are to be dragged.
         * For details about the class ChoiceDragListener go through the comments given below.*/
        choice1.setOnDragListener(new ChoiceDragListener());
        choice2.setOnDragListener(new ChoiceDragListener());
        choice3.setOnDragListener(new ChoiceDragListener());
        choice4.setOnDragListener(new ChoiceDragListener());
        choice5.setOnDragListener(new ChoiceDragListener());

        /** Getting reference to all the option images from XML layout.*/
        option      = (ImageView) findViewById(R.id.burts4);
        choice1  = (ImageView) findViewById(R.id.atbilde1);
        choice2  = (ImageView) findViewById(R.id.atbilde2);
        choice3  = (ImageView) findViewById(R.id.atbilde3);
        choice4  = (ImageView) findViewById(R.id.atbilde4);
        choice5  = (ImageView) findViewById(R.id.atbilde5);

        /** Now setting a touch listener for each of the options. For details about the class
         * ChoiceTouchListener go through the comments given below.*/
        option.setOnTouchListener(new ChoiceTouchListener());

        /** Setting a drag listener for every ImageView in which the options are to be dragged.
         * For details about the class ChoiceDragListener go through the comments given below.*/
        choice1.setOnDragListener(new ChoiceDragListener());
        choice2.setOnDragListener(new ChoiceDragListener());
        choice3.setOnDragListener(new ChoiceDragListener());
        choice4.setOnDragListener(new ChoiceDragListener());
        choice5.setOnDragListener(new ChoiceDragListener());

        /** Getting reference to all the option images from XML layout.*/
        option      = (ImageView) findViewById(R.id.burts5);
        choice1  = (ImageView) findViewById(R.id.atbilde1);
        choice2  = (ImageView) findViewById(R.id.atbilde2);
        choice3  = (ImageView) findViewById(R.id.atbilde3);
        choice4  = (ImageView) findViewById(R.id.atbilde4);
        choice5  = (ImageView) findViewById(R.id.atbilde5);

        /** Now setting a touch listener for each of the options. For details about the class
         * ChoiceTouchListener go through the comments given below.*/
        option.setOnTouchListener(new ChoiceTouchListener());

        /** Setting a drag listener for every ImageView in which the options are to be dragged.
         * For details about the class ChoiceDragListener go through the comments given below.*/
        choice1.setOnDragListener(new ChoiceDragListener());
        choice2.setOnDragListener(new ChoiceDragListener());
        choice3.setOnDragListener(new ChoiceDragListener());
        choice4.setOnDragListener(new ChoiceDragListener());
        choice5.setOnDragListener(new ChoiceDragListener());

    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Immersive flags are reapplied whenever focus returns, for example after a dialog closes
        // or the app is resumed.
        if (hasFocus) {
            decorView.setSystemUiVisibility(hideSystemBars());
        }
    }



    /**
     * This method saves the current points of the player in the SharedPreferences.
     * The points are saved under the key "vardu_spele6" and can be retrieved later.
     */
    private void savePoints() {
        // Get the SharedPreferences object
        SharedPreferences sharedPreferences = getSharedPreferences("MyPrefs", MODE_PRIVATE);

        // Edit points
        SharedPreferences.Editor editor = sharedPreferences.edit();
        // The key matches this activity's name, so each game keeps its own score within the shared
        // "MyPrefs" file.
        editor.putInt("vardu_spele6", punkti);

        // Apply changes
        editor.apply();
    }

    /**
     * This method is responsible for playing the sound associated with the game.
     * It creates a new MediaPlayer instance, if necessary, and starts playback of the sound resource.
     */
    private void playSound() {
        // Create the MediaPlayer instance
        if (mediaPlayer != null) {
            // While playing, the sound is paused and rewound so that start() below plays it again
            // from the beginning.
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.pause();
                mediaPlayer.seekTo(0);
            } else {
                // When the sound is not playing, the player is released and a fresh one is created
                // before start().
                mediaPlayer.release();
                mediaPlayer = MediaPlayer.create(this, R.raw.zakis);
            }
        } else {
            // onStop sets the field to null, so this branch rebuilds the player after the activity
            // returns from the background.
            mediaPlayer = MediaPlayer.create(this, R.raw.zakis);
        }
        // start() is reached on every path, with the player either rewound or newly created.
        mediaPlayer.start();
    }

    /**
     * This callback method is called when the activity is paused.
     * It stops the sound and rewinds it to the start.
     */
    @Override
    protected void onPause() {
        super.onPause();
        // The isPlaying check runs only if the player exists, since onStop may already have set it
        // to null.
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
            mediaPlayer.seekTo(0);
        }
    }

    /**
     * This callback method is called when the activity is stopped.
     * It releases the resources used by the MediaPlayer.
     */
    @Override
    protected void onStop() {
        super.onStop();
        // The player is released in onStop. playSound recreates it on demand, so returning to the
        // activity still plays sound.
        releaseMediaPlayer();
    }

    /**
     * This method releases the resources used by the MediaPlayer.
     */
    private void releaseMediaPlayer() {
        // Setting the field to null after release keeps later calls from touching a released
        // player.
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    /**
     * This method returns the flags that hide the system bars (status and navigation bars)
     * in sticky immersive mode.
     */
    private int hideSystemBars() {
        // The LAYOUT_* flags keep the content laid out as if the bars were hidden, so the views do
        // not jump when the bars reappear. IMMERSIVE_STICKY lets a swipe show the bars only for a
        // short time.
        return View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_FULLSCREEN;
    }

    /**
     * This class implements TouchListener and is used to capture touch events
     * for dragging the images.
     */
    private final class ChoiceTouchListener implements View.OnTouchListener {
        @Override
        public boolean onTouch(View view, MotionEvent motionEvent) {

            // Check if the action is DOWN (i.e. touch has started)
            if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                // Create a new empty ClipData
                ClipData clipData = ClipData.newPlainText("", "");

                // Create a new DragShadowBuilder that draws the view itself as its shadow
                View.DragShadowBuilder dragShadowBuilder = new View.DragShadowBuilder(view);

                // Start the drag and drop operation with the clip data and shadow image
                view.startDrag(clipData, dragShadowBuilder, view, 0);

                // Return true to indicate that the touch event was handled
                return true;
            } else {
                // If the action is not DOWN, return false to allow other touch event listeners
                // to handle the event
                return false;
            }
        }
    }
    /**
     * This class is used to capture the drag events on the options and further
     * process these events by adding the image of the ImageView from which the
     * drag originated into the ImageView which has been kept for the answer (ImageView with a
     * question mark).
     */
    private class ChoiceDragListener implements View.OnDragListener {

        @Override
        public boolean onDrag(View v, DragEvent event) {
            // get reference of images used to show if correct match
            smaids = (ImageView)findViewById(R.id.smaids);
            button21 = (ImageView)findViewById(R.id.button21);
            button24 = (ImageView)findViewById(R.id.button24);

            // handle the dragged view being dropped over a drop view
            int dragEvent = event.getAction();
            switch (dragEvent) {
                // ACTION_DRAG_STARTED reaches every registered drop target, so both indicators are
                // reset whenever a new drag begins.
                case DragEvent.ACTION_DRAG_STARTED:
                    // hide both match indicators when a new drag begins
                    smaids.setVisibility(View.INVISIBLE);
                    button21.setVisibility(View.INVISIBLE);
                    break;
                case DragEvent.ACTION_DROP:
                    // hide the dragged view while the drop is handled
                    View view = (View) event.getLocalState();
                    // The dragged letter is hidden first. It stays hidden after a correct drop,
                    // and it is shown again at its source on a mismatch.
                    view.setVisibility(View.INVISIBLE);
                    /*get a reference of the imageview on which we have dropped the other (dragged) imageview */
                    ImageView target = (ImageView) v;

                    /* Fetching the dragged imageview */
                    ImageView dropped = (ImageView) view;

                    // Both tags are cast to String, so a non-String tag in the layout would throw
                    // here.
                    String dtv = (String) target.getTag();
                    String dv = (String) dropped.getTag();

                    /* We will match the tags of both the target and the dropped image views*/
                    if (dtv != null && dtv.equals(dv)) {
                        // show the smaids imageview - correct match
                        smaids.setVisibility(View.VISIBLE);
                        // The interval equals the whole duration, so only onFinish matters. The
                        // tick is a no-op, and the indicator is hidden 500 ms later.
                        new CountDownTimer(500, 500) {
                            public void onTick(long millisUntilFinished) {
                                // we don't need this method, so we do nothing here
                            }

                            public void onFinish() {
                                smaids.setVisibility(View.INVISIBLE);
                            }
                        }.start();
                        /*Setting the image of the target imageview with the dropped image*/
                        target.setImageDrawable(dropped.getDrawable());
                        correctMatches++;
                        // This check is made only right after an increment, so the finish steps
                        // run once, on the fifth match.
                        if (correctMatches == 5) {
                            // Game finished: play the sound, save and show the score

                            playSound();
                            // The score is saved before the star images change, and it is saved
                            // whatever the final value of punkti is.
                            savePoints();
                            // Only the image for the final score is shown. For 4 and 5, the
                            // neighbouring image is hidden as well. A score of 0 or below falls to
                            // default and shows nevienaz.
                            switch (punkti) {
                                case 1: vienaz.setVisibility(View.VISIBLE);
                                    break;
                                case 2: divasz.setVisibility(View.VISIBLE);
                                    break;
                                case 3: trisz.setVisibility(View.VISIBLE);
                                    break;
                                case 4: cetrasz.setVisibility(View.VISIBLE);piecasz.setVisibility(View.INVISIBLE);
                                    break;
                                case 5: piecasz.setVisibility(View.VISIBLE);nevienaz.setVisibility(View.INVISIBLE);
                                    break;
                                default: nevienaz.setVisibility(View.VISIBLE);
                                    break;

                            }
                        }
                    } else {
                        // Making it visible again lets the player retry the same letter.
                        dropped.setVisibility(View.VISIBLE);
                        button21.setVisibility(View.VISIBLE);

                        // This does the same for the mismatch indicator: it is shown now and
                        // hidden after 500 ms.
                        new CountDownTimer(500, 500) {
                            public void onTick(long millisUntilFinished) {
                                // we don't need this method, so we do nothing here
                            }

                            public void onFinish() {
                                button21.setVisibility(View.INVISIBLE);
                            }
                        }.start();

                        // After losing a point, the images for the old and new levels are hidden.
                        // For example, going from 5 to 4 hides cetrasz and piecasz. Any value of 0
                        // or below hides nevienaz and vienaz.
                        punkti = punkti - 1;
                        switch (punkti) {
                            case 1: vienaz.setVisibility(View.INVISIBLE);;divasz.setVisibility(View.INVISIBLE);
                                break;
                            case 2: divasz.setVisibility(View.INVISIBLE);trisz.setVisibility(View.INVISIBLE);
                                break;
                            case 3: trisz.setVisibility(View.INVISIBLE);cetrasz.setVisibility(View.INVISIBLE);
                                break;
                            case 4: cetrasz.setVisibility(View.INVISIBLE);piecasz.setVisibility(View.INVISIBLE);
                                break;
                            case 5: piecasz.setVisibility(View.INVISIBLE);cetrasz.setVisibility(View.INVISIBLE);
                                break;
                            default: nevienaz.setVisibility(View.INVISIBLE);vienaz.setVisibility(View.INVISIBLE);
                                break;
                        }
                    }
                    break;
            }
            // Returning true for every event, including DRAG_STARTED, keeps this target receiving
            // the later events of the drag, including DROP.
            return true;
        }

    }

}
