/*
 * Runs one drag-and-drop matching round. Five draggable images (burts1 to burts5) are dropped onto
 * five target images (atbilde1 to atbilde5), and a drop counts as correct when both views carry
 * equal String tags. Each wrong drop lowers punkti by one and hides score indicator images. The
 * fifth correct drop plays the sound, stores punkti in SharedPreferences and shows the indicator
 * for the remaining punkti. Navigation buttons return to FullscreenActivity, restart this
 * activity, or launch a random class taken from the ACTIVITY_LIST extra. One MediaPlayer field is
 * shared by the sound button, the completion branch and the pause and stop callbacks.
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

public class vardu_spele43 extends AppCompatActivity {

    private View decorView;
    /**
     * Counts correct drops in this instance. It is only ever incremented, so only the drop that
     * makes it exactly 5 runs the completion branch in ChoiceDragListener.
     */
    private int correctMatches = 0;
    /**
     * Starts at 5 and drops by one on every wrong drop, with no lower bound. Values of 0 or below
     * fall into the default case of both switches in ChoiceDragListener, and that value is what
     * savePoints stores.
     */
    private int punkti = 5;
    ImageView nakam;
    ImageView sakums;
    ImageView button24;

    /**
     * Starts FullscreenActivity and finishes this instance, so Back does not return to this round.
     */
    public void openActivity_main() {
        Intent intent = new Intent(this, FullscreenActivity.class);
        startActivity(intent);
        finish();
    }

    /**
     * Same pattern as openActivity_main, but it starts vardu_spele44.
     */
    public void openActivity_main1() {
        Intent intent = new Intent(this, vardu_spele44.class);
        startActivity(intent);
        finish();
    }
    /**
     * Restarts the round by relaunching with the same Intent, so the ACTIVITY_LIST extra is kept.
     * The zero transition hides the swap. The new instance starts with fresh fields, so punkti is
     * back to 5 and correctMatches to 0.
     */
    public void openActivity_main2() {
        startActivity(getIntent());
        overridePendingTransition(0, 0);
        finish();
    }

    /**
     * Starts a system drag when a finger goes down on a draggable image. The touched view is
     * passed as the drag's local state, and that is how the drop handler reaches its tag, drawable
     * and visibility. The ClipData is empty because nothing reads it. Returning false for other
     * actions means only the down event is consumed.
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
     * onCreate reassigns option and choice1 to choice5 several times. The drag listeners never
     * read these fields; they work only with the View passed to onDrag and the drag's local state.
     */
    private ImageView option;
    private ImageView choice1;
    private ImageView choice2;
    private ImageView choice3;
    private ImageView choice4;
    private ImageView choice5;
    ImageView vienaz;
    ImageView divasz;
    ImageView trisz;
    ImageView cetrasz;
    ImageView piecasz;
    ImageView nevienaz;
    ImageView skana;
    private Button button23;
    private Button button26;
    ImageView smaids;
    ImageView button21;
    TextView AlertTextView;
    private MediaPlayer mediaPlayer;

    /**
     * Wires the whole screen: fullscreen handling, navigation buttons, the sound player, the score
     * indicator images, and the touch and drag listeners for the matching pieces.
     */
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.vardu_spele43);

        // Ad setup is delegated to AdManager with this activity as its argument.
        AdManager.configureAds(this);

        // The decor view is kept in a field so that both the visibility listener below and
        // onWindowFocusChanged can reapply the immersive flags.
        decorView = getWindow().getDecorView();
        decorView.setOnSystemUiVisibilityChangeListener(new View.OnSystemUiVisibilityChangeListener() {
            @Override
            public void onSystemUiVisibilityChange(int visibility) {
                // A value equal to SYSTEM_UI_FLAG_VISIBLE means the system bars have come back, so
                // the hiding flags are applied again at once.
                if (visibility == View.SYSTEM_UI_FLAG_VISIBLE) {
                    decorView.setSystemUiVisibility(hideSystemBars());
                }
            }
        });

        sakums = findViewById(R.id.sakums);
        sakums.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                openActivity_main();
            }
        });

        // The player is created up front, so the first playSound call finds a non-null player.
        // playSound may still release it and make a new one.
        mediaPlayer = MediaPlayer.create(this, R.raw.bloda);
        vienaz = findViewById(R.id.vienaz);
        divasz = findViewById(R.id.divasz);
        trisz = findViewById(R.id.trisz);
        cetrasz = findViewById(R.id.cetrasz);
        piecasz = findViewById(R.id.piecasz);
        // These indicator views are looked up once here and shown or hidden later by
        // ChoiceDragListener according to punkti.
        nevienaz = findViewById(R.id.nevienaz);

        skana = findViewById(R.id.button_sound);
        skana.setOnClickListener((View.OnClickListener) view -> {
            playSound();
        });

        nakam = findViewById(R.id.nakam);
        nakam.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // This empty list is replaced on the next line by the list from the launching
                // Intent.
                ArrayList<Class> activityList = new ArrayList<>();
                Bundle extras = getIntent().getExtras();
                // The extra holds the activity classes still left to visit. The list read here is
                // shrunk and passed on to the next activity, so each class is drawn at most once
                // along the chain.
                activityList = (ArrayList<Class>) extras.get("ACTIVITY_LIST");

                // When no classes remain, the chain ends by going back to FullscreenActivity.
                if (activityList.size() == 0) {
                    openActivity_main();
                } else {
                    // chance runs from 1 to size, and every case, including default for lists
                    // longer than 60, picks and removes index chance - 1. Example: size 3 gives
                    // nextInt values 0 to 2, so chance is 1 to 3; chance 2 takes index 1 and
                    // leaves a list of size 2.
                    int chance = new Random().nextInt(activityList.size()) + 1;
                    Class activity = null;

                    switch(chance) {
                        case 1:
                            activity = activityList.get(0);
                            activityList.remove(0);
                            break;
                        case 2:
                            activity = activityList.get(1);
                            activityList.remove(1);
                            break;
                        case 3:
                            activity = activityList.get(2);
                            activityList.remove(2);
                            break;
                        case 4:
                            activity = activityList.get(3);
                            activityList.remove(3);
                            break;
                        case 5:
                            activity = activityList.get(4);
                            activityList.remove(4);
                            break;
                        case 6:
                            activity = activityList.get(5);
                            activityList.remove(5);
                            break;
                        case 7:
                            activity = activityList.get(6);
                            activityList.remove(6);
                            break;
                        case 8:
                            activity = activityList.get(7);
                            activityList.remove(7);
                            break;
                        case 9:
                            activity = activityList.get(8);
                            activityList.remove(8);
                            break;
                        case 10:
                            activity = activityList.get(9);
                            activityList.remove(9);
                            break;
                        case 11:
                            activity = activityList.get(10);
                            activityList.remove(10);
                            break;
                        case 12:
                            activity = activityList.get(11);
                            activityList.remove(11);
                            break;
                        case 13:
                            activity = activityList.get(12);
                            activityList.remove(12);
                            break;
                        case 14:
                            activity = activityList.get(13);
                            activityList.remove(13);
                            break;
                        case 15:
                            activity = activityList.get(14);
                            activityList.remove(14);
                            break;
                        case 16:
                            activity = activityList.get(15);
                            activityList.remove(15);
                            break;
                        case 17:
                            activity = activityList.get(16);
                            activityList.remove(16);
                            break;
                        case 18:
                            activity = activityList.get(17);
                            activityList.remove(17);
                            break;
                        case 19:
                            activity = activityList.get(18);
                            activityList.remove(18);
                            break;
                        case 20:
                            activity = activityList.get(19);
                            activityList.remove(19);
                            break;
                        case 21:
                            activity = activityList.get(20);
                            activityList.remove(20);
                            break;
                        case 22:
                            activity = activityList.get(21);
                            activityList.remove(21);
                            break;
                        case 23:
                            activity = activityList.get(22);
                            activityList.remove(22);
                            break;
                        case 24:
                            activity = activityList.get(23);
                            activityList.remove(23);
                            break;
                        case 25:
                            activity = activityList.get(24);
                            activityList.remove(24);
                            break;
                        case 26:
                            activity = activityList.get(25);
                            activityList.remove(25);
                            break;
                        case 27:
                            activity = activityList.get(26);
                            activityList.remove(26);
                            break;
                        case 28:
                            activity = activityList.get(27);
                            activityList.remove(27);
                            break;
                        case 29:
                            activity = activityList.get(28);
                            activityList.remove(28);
                            break;
                        case 30:
                            activity = activityList.get(29);
                            activityList.remove(29);
                            break;
                        case 31:
                            activity = activityList.get(30);
                            activityList.remove(30);
                            break;
                        case 32:
                            activity = activityList.get(31);
                            activityList.remove(31);
                            break;
                        case 33:
                            activity = activityList.get(32);
                            activityList.remove(32);
                            break;
                        case 34:
                            activity = activityList.get(33);
                            activityList.remove(33);
                            break;
                        case 35:
                            activity = activityList.get(34);
                            activityList.remove(34);
                            break;
                        case 36:
                            activity = activityList.get(35);
                            activityList.remove(35);
                            break;
                        case 37:
                            activity = activityList.get(36);
                            activityList.remove(36);
                            break;
                        case 38:
                            activity = activityList.get(37);
                            activityList.remove(37);
                            break;
                        case 39:
                            activity = activityList.get(38);
                            activityList.remove(38);
                            break;
                        case 40:
                            activity = activityList.get(39);
                            activityList.remove(39);
                            break;
                        case 41:
                            activity = activityList.get(40);
                            activityList.remove(40);
                            break;
                        case 42:
                            activity = activityList.get(41);
                            activityList.remove(41);
                            break;
                        case 43:
                            activity = activityList.get(42);
                            activityList.remove(42);
                            break;
                        case 44:
                            activity = activityList.get(43);
                            activityList.remove(43);
                            break;
                        case 45:
                            activity = activityList.get(44);
                            activityList.remove(44);
                            break;
                        case 46:
                            activity = activityList.get(45);
                            activityList.remove(45);
                            break;
                        case 47:
                            activity = activityList.get(46);
                            activityList.remove(46);
                            break;
                        case 48:
                            activity = activityList.get(47);
                            activityList.remove(47);
                            break;
                        case 49:
                            activity = activityList.get(48);
                            activityList.remove(48);
                            break;
                        case 50:
                            activity = activityList.get(49);
                            activityList.remove(49);
                            break;
                        case 51:
                            activity = activityList.get(50);
                            activityList.remove(50);
                            break;
                        case 52:
                            activity = activityList.get(51);
                            activityList.remove(51);
                            break;
                        case 53:
                            activity = activityList.get(52);
                            activityList.remove(52);
                            break;
                        case 54:
                            activity = activityList.get(53);
                            activityList.remove(53);
                            break;
                        case 55:
                            activity = activityList.get(54);
                            activityList.remove(54);
                            break;
                        case 56:
                            activity = activityList.get(55);
                            activityList.remove(55);
                            break;
                        case 57:
                            activity = activityList.get(56);
                            activityList.remove(56);
                            break;
                        case 58:
                            activity = activityList.get(57);
                            activityList.remove(57);
                            break;
                        case 59:
                            activity = activityList.get(58);
                            activityList.remove(58);
                            break;
                        case 60:
                            activity = activityList.get(59);
                            activityList.remove(59);
                            break;
                        default:
                            activity = activityList.get(chance - 1);
                            activityList.remove(chance - 1);
                            break;
                    }

                    // Launches the chosen class with the shortened list. Unlike the other
                    // navigation buttons, this does not call finish, so this instance stays on the
                    // back stack.
                    Intent intent = new Intent(getBaseContext(), activity);
                    intent.putExtra("ACTIVITY_LIST", activityList);
                    startActivity(intent);
                }
            }
        });

        // Restarts this round through openActivity_main2.
        button24 = findViewById(R.id.button24);
        button24.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                openActivity_main2();
            }
        });

        // Each block below makes one burts image draggable and attaches drop handlers to the five
        // atbilde targets.
        option = findViewById(R.id.burts1);
        choice1 = findViewById(R.id.atbilde1);
        choice2 = findViewById(R.id.atbilde2);
        choice3 = findViewById(R.id.atbilde3);
        choice4 = findViewById(R.id.atbilde4);
        choice5 = findViewById(R.id.atbilde5);

        option.setOnTouchListener(new ChoiceTouchListener());
        // setOnDragListener replaces any earlier listener, so after onCreate each target holds the
        // instance set by the last block. All instances behave the same because they share the
        // activity's fields.
        choice1.setOnDragListener(new ChoiceDragListener());
        choice2.setOnDragListener(new ChoiceDragListener());
        choice3.setOnDragListener(new ChoiceDragListener());
        choice4.setOnDragListener(new ChoiceDragListener());
        choice5.setOnDragListener(new ChoiceDragListener());

        // This block only makes burts2 draggable; the targets keep the drag listeners set by the
        // other blocks.
        option = findViewById(R.id.burts2);
        choice1 = findViewById(R.id.atbilde1);
        choice2 = findViewById(R.id.atbilde2);
        choice3 = findViewById(R.id.atbilde3);
        choice4 = findViewById(R.id.atbilde4);
        choice5 = findViewById(R.id.atbilde5);

        option.setOnTouchListener(new ChoiceTouchListener());

        option = findViewById(R.id.burts3);
        choice1 = findViewById(R.id.atbilde1);
        choice2 = findViewById(R.id.atbilde2);
        choice3 = findViewById(R.id.atbilde3);
        choice4 = findViewById(R.id.atbilde4);
        choice5 = findViewById(R.id.atbilde5);

        option.setOnTouchListener(new ChoiceTouchListener());
        choice1.setOnDragListener(new ChoiceDragListener());
        choice2.setOnDragListener(new ChoiceDragListener());
        choice3.setOnDragListener(new ChoiceDragListener());
        choice4.setOnDragListener(new ChoiceDragListener());
        choice5.setOnDragListener(new ChoiceDragListener());

        option = findViewById(R.id.burts4);
        choice1 = findViewById(R.id.atbilde1);
        choice2 = findViewById(R.id.atbilde2);
        choice3 = findViewById(R.id.atbilde3);
        choice4 = findViewById(R.id.atbilde4);
        choice5 = findViewById(R.id.atbilde5);

        option.setOnTouchListener(new ChoiceTouchListener());
        choice1.setOnDragListener(new ChoiceDragListener());
        choice2.setOnDragListener(new ChoiceDragListener());
        choice3.setOnDragListener(new ChoiceDragListener());
        choice4.setOnDragListener(new ChoiceDragListener());
        choice5.setOnDragListener(new ChoiceDragListener());

        option = findViewById(R.id.burts5);
        choice1 = findViewById(R.id.atbilde1);
        choice2 = findViewById(R.id.atbilde2);
        choice3 = findViewById(R.id.atbilde3);
        choice4 = findViewById(R.id.atbilde4);
        choice5 = findViewById(R.id.atbilde5);

        option.setOnTouchListener(new ChoiceTouchListener());
        choice1.setOnDragListener(new ChoiceDragListener());
        choice2.setOnDragListener(new ChoiceDragListener());
        choice3.setOnDragListener(new ChoiceDragListener());
        choice4.setOnDragListener(new ChoiceDragListener());
        choice5.setOnDragListener(new ChoiceDragListener());
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            decorView.setSystemUiVisibility(hideSystemBars());
        }
    }

    /**
     * The layout flags keep the content laid out as if the bars were hidden. IMMERSIVE_STICKY lets
     * a swipe reveal the bars briefly before they hide again on their own.
     */
    private int hideSystemBars() {
        return View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
    }

    /**
     * Writes punkti to the private "MyPrefs" file under the key "vardu_spele43", overwriting any
     * earlier value for that key. apply() commits asynchronously. It is called only when the fifth
     * correct match is made.
     */
    private void savePoints() {
        SharedPreferences sharedPreferences = getSharedPreferences("MyPrefs", MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt("vardu_spele43", punkti);
        editor.apply();
    }

    /**
     * Handles drag events for one target image. It returns true for every event, so the target
     * keeps receiving the drag, including the final drop.
     */
    private class ChoiceDragListener implements View.OnDragListener {

        public boolean onDrag(View view, DragEvent event) {
            // The feedback views are looked up again on each event and stored in activity fields
            // shared by all target listeners.
            smaids = findViewById(R.id.smaids);
            button21 = findViewById(R.id.button21);
            button24 = findViewById(R.id.button24);

            int action = event.getAction();

            if (action == DragEvent.ACTION_DROP)
            {

                // The local state is the view passed to startDrag in ChoiceTouchListener. It is
                // hidden at once and only shown again in the wrong-drop branch.
                View draggedOption = (View) event.getLocalState();
                draggedOption.setVisibility(View.INVISIBLE);

                ImageView choiceView = (ImageView) view;
                ImageView optionView = (ImageView) draggedOption;
                // Both tags are cast to String. A drop matches only when the target has a non-null
                // tag equal to the option's tag, so a target with no tag rejects every option.
                String choiceViewTag = (String) choiceView.getTag();
                String optionViewTag = (String) optionView.getTag();
                if (choiceViewTag != null && choiceViewTag.equals(optionViewTag)) {

                    smaids.setVisibility(View.VISIBLE);
                    // Shows smaids for half a second. Because the tick interval equals the total
                    // time, only onFinish does work, hiding the image again.
                    final CountDownTimer newtimer2 = new CountDownTimer(500, 500) {
                        public void onTick(long millisUntilFinished) {

                        }
                        public void onFinish() {
                            smaids.setVisibility(View.INVISIBLE);
                        }
                    }.start();

                    // A correct piece stays hidden, and its picture moves onto the target.
                    choiceView.setImageDrawable(optionView.getDrawable());

                    correctMatches++;
                    // The check is for exactly 5 because correctMatches only grows by one per
                    // correct drop.
                    if (correctMatches == 5) {
                        playSound();
                        savePoints();
                        // Shows the indicator matching the remaining punkti. Example: two wrong
                        // drops leave punkti at 3, so trisz is shown. Cases 4 and 5 also hide a
                        // neighbouring indicator, and 0 or below shows nevienaz.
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
                    // A wrong piece reappears at its starting place, so it can be dragged again.
                    draggedOption.setVisibility(View.VISIBLE);

                    button21.setVisibility(View.VISIBLE);
                    final CountDownTimer newtimer3 = new CountDownTimer(500, 500) {
                        public void onTick(long millisUntilFinished) {

                        }
                        public void onFinish() {
                            button21.setVisibility(View.INVISIBLE);
                        }
                    }.start();

                    // Decrement first, then hide the indicators for the new value. Example: the
                    // first mistake takes punkti from 5 to 4, hiding cetrasz and piecasz; the next
                    // takes it to 3, hiding trisz and cetrasz.
                    punkti = punkti - 1;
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
                        // Reached when punkti is 0 or below; it hides nevienaz and vienaz.
                        default:
                            nevienaz.setVisibility(View.INVISIBLE);
                            vienaz.setVisibility(View.INVISIBLE);
                            break;
                    }
                }
            } else if (action == DragEvent.ACTION_DRAG_STARTED) {
                smaids.setVisibility(View.INVISIBLE);
                button21.setVisibility(View.INVISIBLE);
            }
            return true;
        }
    }

    /**
     * Always ends by starting playback from the beginning. A playing sound is paused and rewound.
     * A stopped one is released and rebuilt with MediaPlayer.create. A null player, as left by
     * releaseMediaPlayer after onStop, is simply created again.
     */
    private void playSound() {
        if (mediaPlayer != null) {
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.pause();
                mediaPlayer.seekTo(0);
            } else {
                mediaPlayer.release();
                mediaPlayer = MediaPlayer.create(this, R.raw.bloda);
            }
        } else {
            mediaPlayer = MediaPlayer.create(this, R.raw.bloda);
        }
        mediaPlayer.start();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Rewinds a sound cut off by pause, so a later start plays from the beginning.
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
            mediaPlayer.seekTo(0);
        }
    }

    @Override
    protected void onStop() {
        // The player is released when the activity is no longer visible; playSound recreates it on
        // demand.
        super.onStop();
        releaseMediaPlayer();
    }

    /**
     * The field is set to null after release, so playSound and onPause can tell there is no usable
     * player.
     */
    private void releaseMediaPlayer() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }
}
