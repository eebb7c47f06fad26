/*
 * Runs one round of a drag-and-drop matching game: five draggable images are dropped onto five
 * target images, and a drop counts as correct when the tags of the two views are equal strings.
 * The score state lives in correctMatches and punkti, which the shared ChoiceDragListener updates
 * on each drop; when the fifth correct drop lands, punkti is saved to SharedPreferences and shown
 * as one of the score images. Buttons go to the start screen, restart this screen, or move on to
 * an activity picked at random from a list carried in the intent extras. The screen keeps the
 * system bars hidden and plays one sound resource through a MediaPlayer that onStop releases and
 * playSound recreates when needed.
 */
package lv.garvizo;

import android.annotation.SuppressLint;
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

public class vardu_spele41 extends AppCompatActivity {

    /**
     * Counts correct drops. The round ends only on the drop that makes it exactly 5, and it is
     * never reset inside this instance; restarting through button24 builds a new instance that
     * starts again from 0.
     */
    private int correctMatches = 0;
    /**
     * Score for the round. It starts at 5 and loses one on each wrong drop with no lower bound, so
     * it can reach 0 and go negative; the score images and the saved value both follow it.
     */
    private int punkti = 5;

    TextView AlertTextView;

    /**
     * sakums returns to the start screen and nakam moves on to the next activity in the list; both
     * are wired in onCreate.
     */
    ImageView sakums;
    ImageView nakam;
    /**
     * Score images. At round end the switch on punkti shows piecasz for 5, cetrasz for 4, trisz
     * for 3, divasz for 2, vienaz for 1 and nevienaz for 0 or below; wrong drops hide them again.
     */
    ImageView nevienaz;
    ImageView vienaz;
    ImageView divasz;
    ImageView trisz;
    ImageView cetrasz;
    ImageView piecasz;

    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.vardu_spele41);

        AdManager.configureAds(this);

        // Kept in a field because both the visibility listener and onWindowFocusChanged reapply
        // the fullscreen flags through it.
        decorView = getWindow().getDecorView();
        decorView.setOnSystemUiVisibilityChangeListener(new View.OnSystemUiVisibilityChangeListener() {
            @Override
            public void onSystemUiVisibilityChange(int visibility) {
                // When the system reports the bars as shown again, for example after a swipe from
                // the screen edge, the flags are reapplied at once so the game stays fullscreen.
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

        // Created up front so that playSound finds a player. playSound still releases and
        // recreates it when it is not playing, and onStop may have set it to null by then.
        mediaPlayer = MediaPlayer.create(this, R.raw.bumba);

        vienaz = (ImageView) findViewById(R.id.vienaz);
        divasz = (ImageView) findViewById(R.id.divasz);
        trisz = (ImageView) findViewById(R.id.trisz);
        cetrasz = (ImageView) findViewById(R.id.cetrasz);
        piecasz = (ImageView) findViewById(R.id.piecasz);
        nevienaz = (ImageView) findViewById(R.id.nevienaz);

        // Plays the same sound that plays at round end, through the same playSound restart logic.
        skana = findViewById(R.id.button_sound);
        // Set a click listener for the button inside your activity class
        skana.setOnClickListener(v -> {
            playSound(); // Call the method to play the sound
        });

        nakam = (ImageView) findViewById(R.id.nakam);
        nakam.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ArrayList<Class> activities = new ArrayList<>();
                // The list arrives as a Serializable extra. Each activity in the chain removes the
                // one it opens and passes the shorter list on, so every activity in the list is
                // visited once before the chain ends.
                activities = (ArrayList<Class>) getIntent().getExtras().get("ACTIVITY_LIST");
                // Once the list has run out, the next press goes back to the start screen instead
                // of opening a game.
                if (activities.size() == 0) {
                    openActivity_main();
                } else {
                    Random rd = new Random();
                    // nextInt(size) gives 0 to size-1, so newActivityPosit runs from 1 to size and
                    // every branch below reads index newActivityPosit - 1. Example: with 3 entries
                    // a draw of 1 gives position 2, so entry 1 is opened and removed, and 2
                    // entries are passed on.
                    int newActivityPosit = rd.nextInt(activities.size()) + 1;
                    Class newActivity;
                    switch (newActivityPosit) {
                        case 1:
                            newActivity = activities.get(0);
                            activities.remove(0);
                            break;
                        case 2:
                            newActivity = activities.get(1);
                            activities.remove(1);
                            break;
                        case 3:
                            newActivity = activities.get(2);
                            activities.remove(2);
                            break;
                        case 4:
                            newActivity = activities.get(3);
                            activities.remove(3);
                            break;
                        case 5:
                            newActivity = activities.get(4);
                            activities.remove(4);
                            break;
                        case 6:
                            newActivity = activities.get(5);
                            activities.remove(5);
                            break;
                        case 7:
                            newActivity = activities.get(6);
                            activities.remove(6);
                            break;
                        case 8:
                            newActivity = activities.get(7);
                            activities.remove(7);
                            break;
                        case 9:
                            newActivity = activities.get(8);
                            activities.remove(8);
                            break;
                        case 10:
                            newActivity = activities.get(9);
                            activities.remove(9);
                            break;
                        case 11:
                            newActivity = activities.get(10);
                            activities.remove(10);
                            break;
                        case 12:
                            newActivity = activities.get(11);
                            activities.remove(11);
                            break;
                        case 13:
                            newActivity = activities.get(12);
                            activities.remove(12);
                            break;
                        case 14:
                            newActivity = activities.get(13);
                            activities.remove(13);
                            break;
                        case 15:
                            newActivity = activities.get(14);
                            activities.remove(14);
                            break;
                        case 16:
                            newActivity = activities.get(15);
                            activities.remove(15);
                            break;
                        case 17:
                            newActivity = activities.get(16);
                            activities.remove(16);
                            break;
                        case 18:
                            newActivity = activities.get(17);
                            activities.remove(17);
                            break;
                        case 19:
                            newActivity = activities.get(18);
                            activities.remove(18);
                            break;
                        case 20:
                            newActivity = activities.get(19);
                            activities.remove(19);
                            break;
                        case 21:
                            newActivity = activities.get(20);
                            activities.remove(20);
                            break;
                        case 22:
                            newActivity = activities.get(21);
                            activities.remove(21);
                            break;
                        case 23:
                            newActivity = activities.get(22);
                            activities.remove(22);
                            break;
                        case 24:
                            newActivity = activities.get(23);
                            activities.remove(23);
                            break;
                        case 25:
                            newActivity = activities.get(24);
                            activities.remove(24);
                            break;
                        case 26:
                            newActivity = activities.get(25);
                            activities.remove(25);
                            break;
                        case 27:
                            newActivity = activities.get(26);
                            activities.remove(26);
                            break;
                        case 28:
                            newActivity = activities.get(27);
                            activities.remove(27);
                            break;
                        case 29:
                            newActivity = activities.get(28);
                            activities.remove(28);
                            break;
                        case 30:
                            newActivity = activities.get(29);
                            activities.remove(29);
                            break;
                        case 31:
                            newActivity = activities.get(30);
                            activities.remove(30);
                            break;
                        case 32:
                            newActivity = activities.get(31);
                            activities.remove(31);
                            break;
                        case 33:
                            newActivity = activities.get(32);
                            activities.remove(32);
                            break;
                        case 34:
                            newActivity = activities.get(33);
                            activities.remove(33);
                            break;
                        case 35:
                            newActivity = activities.get(34);
                            activities.remove(34);
                            break;
                        case 36:
                            newActivity = activities.get(35);
                            activities.remove(35);
                            break;
                        case 37:
                            newActivity = activities.get(36);
                            activities.remove(36);
                            break;
                        case 38:
                            newActivity = activities.get(37);
                            activities.remove(37);
                            break;
                        case 39:
                            newActivity = activities.get(38);
                            activities.remove(38);
                            break;
                        case 40:
                            newActivity = activities.get(39);
                            activities.remove(39);
                            break;
                        case 41:
                            newActivity = activities.get(40);
                            activities.remove(40);
                            break;
                        case 42:
                            newActivity = activities.get(41);
                            activities.remove(41);
                            break;
                        case 43:
                            newActivity = activities.get(42);
                            activities.remove(42);
                            break;
                        case 44:
                            newActivity = activities.get(43);
                            activities.remove(43);
                            break;
                        case 45:
                            newActivity = activities.get(44);
                            activities.remove(44);
                            break;
                        case 46:
                            newActivity = activities.get(45);
                            activities.remove(45);
                            break;
                        case 47:
                            newActivity = activities.get(46);
                            activities.remove(46);
                            break;
                        case 48:
                            newActivity = activities.get(47);
                            activities.remove(47);
                            break;
                        case 49:
                            newActivity = activities.get(48);
                            activities.remove(48);
                            break;
                        case 50:
                            newActivity = activities.get(49);
                            activities.remove(49);
                            break;
                        case 51:
                            newActivity = activities.get(50);
                            activities.remove(50);
                            break;
                        case 52:
                            newActivity = activities.get(51);
                            activities.remove(51);
                            break;
                        case 53:
                            newActivity = activities.get(52);
                            activities.remove(52);
                            break;
                        case 54:
                            newActivity = activities.get(53);
                            activities.remove(53);
                            break;
                        case 55:
                            newActivity = activities.get(54);
                            activities.remove(54);
                            break;
                        case 56:
                            newActivity = activities.get(55);
                            activities.remove(55);
                            break;
                        case 57:
                            newActivity = activities.get(56);
                            activities.remove(56);
                            break;
                        case 58:
                            newActivity = activities.get(57);
                            activities.remove(57);
                            break;
                        case 59:
                            newActivity = activities.get(58);
                            activities.remove(58);
                            break;
                        case 60:
                            newActivity = activities.get(59);
                            activities.remove(59);
                            break;
                        // Only draws above 60 reach here, which needs at least 61 entries. As in
                        // the cases above, index newActivityPosit - 1 is read and removed.
                        default:
                            newActivity = activities.get(newActivityPosit - 1);
                            activities.remove(newActivityPosit - 1);
                            break;
                    }
                    // The intent gets the base context, and the chosen class comes from the list
                    // rather than a fixed target.
                    Intent intent = new Intent(vardu_spele41.this.getBaseContext(), newActivity);
                    // Sends the list after the chosen entry has been removed, so the next activity
                    // draws only from those not yet opened.
                    intent.putExtra("ACTIVITY_LIST", activities);
                    startActivity(intent);
                }
            }
        });

        // Restarts this same round through openActivity_main2, which resets the score and the
        // matches.
        button24 = (ImageView) findViewById(R.id.button24);
        button24.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openActivity_main2();
            }
        });

        // Each block reassigns the shared fields. When all blocks have run, option refers to
        // burts5 and choice1 to choice5 refer to the five targets. Each setOnDragListener call
        // replaces the target's earlier listener, but the instances hold no state of their own and
        // all act on the activity's fields, so which instance ends up attached makes no
        // difference.
        option = (ImageView) findViewById(R.id.burts1);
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

        // This block only makes burts2 draggable. The targets keep the listeners from the earlier
        // block, and later blocks replace them anyway.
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
     * Reapplies the immersive flags each time the window gets focus back, for example on returning
     * from another activity, so the bars stay hidden even without a visibility change event.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            decorView.setSystemUiVisibility(hideSystemBars());
        }
    }

    @SuppressLint("ClickableViewAccessibility")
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

    private ImageView option;
    private ImageView choice1;
    private ImageView choice2;
    private ImageView choice3;
    private ImageView choice4;
    private ImageView choice5;

    private Button button23;
    private Button button26;
    ImageView smaids;
    ImageView button21;
    ImageView button24;
    ImageView skana;

    /**
     * Handles drops on the five targets. It checks the match by tag, shows a short feedback image,
     * changes correctMatches or punkti, and at the fifth match saves the score and shows the score
     * image.
     */
    private class ChoiceDragListener implements View.OnDragListener {

        @SuppressLint({"UseCompatLoadingForDrawables", "UseCompatLoadingForDrawables", "UseCompatLoadingForDrawables", "UseCompatLoadingForDrawables", "UseCompatLoadingForDrawables"})
        @Override
        public boolean onDrag(View v, DragEvent event) {
            // These views are looked up again on every drag event, so the feedback images are
            // available even though onCreate never assigns smaids or button21.
            smaids = findViewById(R.id.smaids);
            button21 = findViewById(R.id.button21);
            button24 = findViewById(R.id.button24);

            int action = event.getAction();
            switch (action) {
                // Entering and leaving a target changes nothing; these cases only stop those
                // events from reaching other branches.
                case DragEvent.ACTION_DRAG_ENTERED:
                    break;
                case DragEvent.ACTION_DRAG_EXITED:
                    break;
                case DragEvent.ACTION_DROP:
                    // This is the same view object that ChoiceTouchListener passed to startDrag.
                    View view = (View) event.getLocalState();
                    // The item is hidden first. A wrong drop makes it visible again below; a
                    // correct drop leaves it hidden, so an invisible view gets no touches and that
                    // item cannot be dragged a second time.
                    view.setVisibility(View.INVISIBLE);
                    ImageView dragTarget = (ImageView) v;
                    ImageView draggedItem = (ImageView) view;
                    String dragTargetTag = (String) dragTarget.getTag();
                    String draggedItemTag = (String) draggedItem.getTag();
                    // A target without a tag never matches. A null tag on the dragged item makes
                    // equals return false, so the drop counts as wrong.
                    if (dragTargetTag != null && dragTargetTag.equals(draggedItemTag)) {
                        smaids.setVisibility(smaids.VISIBLE);
                        // Shows the success image for about 500 ms. onTick is empty and only
                        // onFinish matters, where the image is hidden again.
                        final CountDownTimer timer = new CountDownTimer(500, 500) {
                            public void onTick(long millisUntilFinished) {}
                            public void onFinish() {
                                smaids.setVisibility(smaids.INVISIBLE);
                            }
                        };
                        timer.start();
                        // The target takes the dragged item's picture, so the matched pair shows
                        // in place of the hidden item.
                        dragTarget.setImageDrawable(draggedItem.getDrawable());
                        correctMatches++;
                        // On the fifth correct drop the sound plays, punkti is saved before the
                        // display switch, and one score image is shown. Example: two wrong drops
                        // earlier leave punkti at 3, so 3 is stored and trisz appears.
                        if (correctMatches == 5) {
                            playSound();
                            savePoints();
                            // Only cases 5 and 4 also hide another image: case 5 hides nevienaz
                            // and case 4 hides piecasz. The other cases only make their own image
                            // visible.
                            switch (punkti) {
                                case 5:
                                    piecasz.setVisibility(View.VISIBLE);
                                    nevienaz.setVisibility(View.INVISIBLE);
                                    break;
                                case 4:
                                    cetrasz.setVisibility(View.VISIBLE);
                                    piecasz.setVisibility(View.INVISIBLE);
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
                        // A wrong drop brings the item back so it can be tried again, and shows
                        // the failure image for about 500 ms.
                        view.setVisibility(View.VISIBLE);
                        button21.setVisibility(button21.VISIBLE);
                        final CountDownTimer timer = new CountDownTimer(500, 500) {
                            public void onTick(long millisUntilFinished) {}
                            public void onFinish() {
                                button21.setVisibility(button21.INVISIBLE);
                            }
                        };
                        timer.start();
                        // The decrement comes before the switch, so the switch sees the new score.
                        // Example: the first wrong drop takes punkti from 5 to 4, and case 4 hides
                        // cetrasz and piecasz.
                        punkti--;
                        switch (punkti) {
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
                            // Reached for 0 and every negative score, so each further wrong drop
                            // below 1 hides nevienaz and vienaz again.
                            default:
                                nevienaz.setVisibility(View.INVISIBLE);
                                vienaz.setVisibility(View.INVISIBLE);
                        }
                    }
                    break;
                // Every view with a drag listener receives DRAG_STARTED, so the success and
                // failure images from the last drop are cleared as soon as a new drag begins.
                case DragEvent.ACTION_DRAG_STARTED:
                    smaids.setVisibility(smaids.INVISIBLE);
                    button21.setVisibility(button21.INVISIBLE);
                    break;
            }
            // Returning true, above all for DRAG_STARTED, tells the framework this target wants
            // the rest of the drag, so it goes on to receive ACTION_DROP.
            return true;
        }
    }

    private View decorView;

    /**
     * Builds the flag set for sticky immersive mode: it hides the status and navigation bars and
     * lays content out behind them. A swipe shows the bars only for a short time.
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
     * Opens FullscreenActivity and finishes this one, so going back does not return to this round.
     */
    public void openActivity_main() {
        Intent intent = new Intent (this, FullscreenActivity.class);
        startActivity(intent);
        finish();
    }

    /**
     * Stores the round's score as an int under the key vardu_spele41 in the private MyPrefs file.
     * apply writes it in the background, and a later call for this round overwrites the earlier
     * value.
     */
    private void savePoints() {
        String sharedPrefFile = "MyPrefs";
        SharedPreferences sharedPreferences = getSharedPreferences(sharedPrefFile, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt("vardu_spele41", punkti);
        editor.apply();
    }

    /**
     * Opens vardu_spele42 and finishes this activity, without passing an activity list.
     */
    public void openActivity_main1() {
        Intent intent = new Intent(this, vardu_spele42.class);
        startActivity(intent);
        finish();
    }

    private MediaPlayer mediaPlayer;

    /**
     * Always ends with the sound playing from its start. If it is playing, it is paused and
     * rewound, then started again. If it is not playing, the player is released and rebuilt. If
     * onStop has set it to null, a new one is created.
     */
    private void playSound() {
        if (mediaPlayer != null) {
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.pause();
                mediaPlayer.seekTo(0);
            } else {
                mediaPlayer.release();
                mediaPlayer = MediaPlayer.create(this, R.raw.bumba);
            }
        } else {
            mediaPlayer = MediaPlayer.create(this, R.raw.bumba);
        }
        mediaPlayer.start();
    }

    /**
     * Pausing also rewinds, so the sound does not carry on in the background, and a later start
     * begins from the start of the clip.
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
     * Releasing on stop frees the player. The field becomes null, and playSound creates a new
     * player the next time it is called.
     */
    @Override
    protected void onStop() {
        super.onStop();
        releaseMediaPlayer();
    }

    private void releaseMediaPlayer() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }


    /**
     * Starts this activity again with its own intent, including the same ACTIVITY_LIST extra, with
     * the transition animation turned off. It then finishes the current instance, so the round
     * restarts with new state.
     */
    public void openActivity_main2() {
        startActivity(getIntent());
        overridePendingTransition(0, 0);
        finish();
    }

}
