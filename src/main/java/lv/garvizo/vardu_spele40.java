/*
 * Runs one drag-and-drop matching round: six source images (burts1 to burts6) are dragged onto six
 * target images (atbilde1 to atbilde6), and a drop counts as a match only when the target's tag
 * string equals the dragged view's tag. Matches copy the dragged picture into the target and count
 * towards six. Misses lower the score field punkti, which starts at 6, and hide score images to
 * match the new value. After the sixth match the clip plays, the score is saved and a score image
 * is shown. The next button takes a random activity class from the list passed in the
 * "ACTIVITY_LIST" extra and forwards the shortened list. The listener callbacks keep the status
 * and navigation bars hidden.
 */
package lv.garvizo;

import android.annotation.SuppressLint;
import android.app.Activity;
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

public class vardu_spele40 extends AppCompatActivity {

    TextView AlertTextView;
    /**
     * These views are looked up in onCreate. The drag listener looks up smaids, button21 and
     * button24 again on every drag event, so they point at the same layout views in both places.
     */
    ImageView sakums, smaids, button21, button24,skana,cetrasz,piecasz,nakam,nevienaz,divasz,trisz,vienaz;
    /**
     * After onCreate, option refers to burts6 and the choice fields refer to atbilde1 to atbilde6.
     * The listeners do not use these fields; they get their views from the callback arguments.
     */
    private ImageView option, choice1, choice2, choice3, choice4, choice5, choice6;
    private Button button23, button26;
    private MediaPlayer mediaPlayer;
    /**
     * Counts accepted drops. The round finishes when it reaches exactly 6. Only a fresh instance
     * of this activity, as started by openActivity_main2, sets it back to zero.
     */
    private int correctMatches = 0;
    /**
     * Score for this screen. It starts at 6, loses one for each rejected drop and has no lower
     * bound, so it can go to zero or below. Its value when the sixth match lands is the one
     * written by savePoints.
     */
    private int punkti = 6;
    private View decorView;

    /**
     * Opens FullscreenActivity and finishes this screen, so pressing back from there does not come
     * back to this round.
     */
    public void openActivity_main() {
        Intent intent = new Intent(this, FullscreenActivity.class);
        startActivity(intent);
        finish();
    }
    /**
     * Starts vardu_spele41 and finishes this screen.
     */
    public void openActivity_main1() {
        Intent intent = new Intent(this, vardu_spele41.class);
        startActivity(intent);
        finish();
    }
    /**
     * Restarts the round by launching the same intent that started this activity, so the
     * "ACTIVITY_LIST" extra is carried over unchanged. Passing zero to overridePendingTransition
     * suppresses the animation. finish removes the old instance, so the new one starts again with
     * correctMatches at 0 and punkti at 6.
     */
    public void openActivity_main2() {
        Intent intent = getIntent();
        startActivity(intent);
        overridePendingTransition(0, 0);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.vardu_spele40);

        // Ad setup is handed to AdManager with this activity before any view is wired.
        AdManager.configureAds(this);

        decorView = getWindow().getDecorView();
        // SYSTEM_UI_FLAG_VISIBLE is zero, so this fires when the bars have come back fully.
        // Reapplying the immersive flags hides them again straight away.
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
            public void onClick(View view) {
                openActivity_main();
            }
        });


        // Prepares the clip early so the first tap on the sound button can start it. playSound
        // rebuilds the player whenever it is not playing or has been released.
        mediaPlayer = MediaPlayer.create(this, R.raw.meduza);
        vienaz = findViewById(R.id.vienaz);
        divasz = findViewById(R.id.divasz);
        trisz = findViewById(R.id.trisz);
        cetrasz = findViewById(R.id.cetrasz);
        piecasz = findViewById(R.id.piecasz);
        nevienaz = findViewById(R.id.nevienaz);
        skana = (ImageView) findViewById(R.id.button_sound);
        skana.setOnClickListener(view -> playSound());
        nakam = (ImageView) findViewById(R.id.nakam);
        nakam.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This empty list is replaced by the extra read two lines below.
                ArrayList<Class<? extends Activity>> myList = new ArrayList<Class<? extends Activity>>();

                Bundle extras = getIntent().getExtras();
                // The launching intent must carry extras holding "ACTIVITY_LIST". The list is the
                // serialized copy from that intent, so removing from it does not affect the list
                // held by the previous screen.
                myList = (ArrayList<Class<? extends Activity>>) extras.get("ACTIVITY_LIST");

                // When no screens remain, play returns to the main screen.
                if (myList.size() == 0) {
                    openActivity_main();
                } else {
                    Random ran = new Random();
                    final Class nextActivityClass;

                    // nextInt(size) + 1 gives 1 to size, and case k takes and removes index k - 1.
                    // For example, with 3 classes left, nextInt(3) returns 0 to 2, so case 1, 2 or
                    // 3 picks index 0, 1 or 2. Each class in the list is equally likely.
                    switch (ran.nextInt(myList.size()) + 1) {
                        case 1:
                            nextActivityClass = myList.get(0);
                            myList.remove(0);
                            break;
                        case 2:
                            nextActivityClass = myList.get(1);
                            myList.remove(1);
                            break;
                        case 3:
                            nextActivityClass = myList.get(2);
                            myList.remove(2);
                            break;
                        case 4:
                            nextActivityClass = myList.get(3);
                            myList.remove(3);
                            break;
                        case 5:
                            nextActivityClass = myList.get(4);
                            myList.remove(4);
                            break;
                        case 6:
                            nextActivityClass = myList.get(5);
                            myList.remove(5);
                            break;
                        case 7:
                            nextActivityClass = myList.get(6);
                            myList.remove(6);
                            break;
                        case 8:
                            nextActivityClass = myList.get(7);
                            myList.remove(7);
                            break;
                        case 9:
                            nextActivityClass = myList.get(8);
                            myList.remove(8);
                            break;
                        case 10:
                            nextActivityClass = myList.get(9);
                            myList.remove(9);
                            break;
                        case 11:
                            nextActivityClass = myList.get(10);
                            myList.remove(10);
                            break;
                        case 12:
                            nextActivityClass = myList.get(11);
                            myList.remove(11);
                            break;
                        case 13:
                            nextActivityClass = myList.get(12);
                            myList.remove(12);
                            break;
                        case 14:
                            nextActivityClass = myList.get(13);
                            myList.remove(13);
                            break;
                        case 15:
                            nextActivityClass = myList.get(14);
                            myList.remove(14);
                            break;
                        case 16:
                            nextActivityClass = myList.get(15);
                            myList.remove(15);
                            break;
                        case 17:
                            nextActivityClass = myList.get(16);
                            myList.remove(16);
                            break;
                        case 18:
                            nextActivityClass = myList.get(17);
                            myList.remove(17);
                            break;
                        case 19:
                            nextActivityClass = myList.get(18);
                            myList.remove(18);
                            break;
                        case 20:
                            nextActivityClass = myList.get(19);
                            myList.remove(19);
                            break;
                        case 21:
                            nextActivityClass = myList.get(20);
                            myList.remove(20);
                            break;
                        case 22:
                            nextActivityClass = myList.get(21);
                            myList.remove(21);
                            break;
                        case 23:
                            nextActivityClass = myList.get(22);
                            myList.remove(22);
                            break;
                        case 24:
                            nextActivityClass = myList.get(23);
                            myList.remove(23);
                            break;
                        case 25:
                            nextActivityClass = myList.get(24);
                            myList.remove(24);
                            break;
                        case 26:
                            nextActivityClass = myList.get(25);
                            myList.remove(25);
                            break;
                        case 27:
                            nextActivityClass = myList.get(26);
                            myList.remove(26);
                            break;
                        case 28:
                            nextActivityClass = myList.get(27);
                            myList.remove(27);
                            break;
                        case 29:
                            nextActivityClass = myList.get(28);
                            myList.remove(28);
                            break;
                        case 30:
                            nextActivityClass = myList.get(29);
                            myList.remove(29);
                            break;
                        case 31:
                            nextActivityClass = myList.get(30);
                            myList.remove(30);
                            break;
                        case 32:
                            nextActivityClass = myList.get(31);
                            myList.remove(31);
                            break;
                        case 33:
                            nextActivityClass = myList.get(32);
                            myList.remove(32);
                            break;
                        case 34:
                            nextActivityClass = myList.get(33);
                            myList.remove(33);
                            break;
                        case 35:
                            nextActivityClass = myList.get(34);
                            myList.remove(34);
                            break;
                        case 36:
                            nextActivityClass = myList.get(35);
                            myList.remove(35);
                            break;
                        case 37:
                            nextActivityClass = myList.get(36);
                            myList.remove(36);
                            break;
                        case 38:
                            nextActivityClass = myList.get(37);
                            myList.remove(37);
                            break;
                        case 39:
                            nextActivityClass = myList.get(38);
                            myList.remove(38);
                            break;
                        case 40:
                            nextActivityClass = myList.get(39);
                            myList.remove(39);
                            break;
                        case 41:
                            nextActivityClass = myList.get(40);
                            myList.remove(40);
                            break;
                        case 42:
                            nextActivityClass = myList.get(41);
                            myList.remove(41);
                            break;
                        case 43:
                            nextActivityClass = myList.get(42);
                            myList.remove(42);
                            break;
                        case 44:
                            nextActivityClass = myList.get(43);
                            myList.remove(43);
                            break;
                        case 45:
                            nextActivityClass = myList.get(44);
                            myList.remove(44);
                            break;
                        case 46:
                            nextActivityClass = myList.get(45);
                            myList.remove(45);
                            break;
                        case 47:
                            nextActivityClass = myList.get(46);
                            myList.remove(46);
                            break;
                        case 48:
                            nextActivityClass = myList.get(47);
                            myList.remove(47);
                            break;
                        case 49:
                            nextActivityClass = myList.get(48);
                            myList.remove(48);
                            break;
                        case 50:
                            nextActivityClass = myList.get(49);
                            myList.remove(49);
                            break;
                        case 51:
                            nextActivityClass = myList.get(50);
                            myList.remove(50);
                            break;
                        case 52:
                            nextActivityClass = myList.get(51);
                            myList.remove(51);
                            break;
                        case 53:
                            nextActivityClass = myList.get(52);
                            myList.remove(52);
                            break;
                        case 54:
                            nextActivityClass = myList.get(53);
                            myList.remove(53);
                            break;
                        case 55:
                            nextActivityClass = myList.get(54);
                            myList.remove(54);
                            break;
                        case 56:
                            nextActivityClass = myList.get(55);
                            myList.remove(55);
                            break;
                        case 57:
                            nextActivityClass = myList.get(56);
                            myList.remove(56);
                            break;
                        case 58:
                            nextActivityClass = myList.get(57);
                            myList.remove(57);
                            break;
                        case 59:
                            nextActivityClass = myList.get(58);
                            myList.remove(58);
                            break;
                        case 60:
                            nextActivityClass = myList.get(59);
                            myList.remove(59);
                            break;
                        default:
                            nextActivityClass = myList.get(61);
                            myList.remove(61);
                            break;
                    }
                    // The next screen gets the list without the chosen class, so going further
                    // down the chain cannot pick it again. This screen is not finished here and
                    // stays on the back stack.
                    Intent intent = new Intent(getBaseContext(), nextActivityClass);
                    intent.putExtra("ACTIVITY_LIST", myList);
                    startActivity(intent);
                }
            }
        });


        button24 = (ImageView) findViewById(R.id.button24);
        // Replays this round through openActivity_main2.
        button24.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openActivity_main2();
            }
        });

        option = (ImageView) findViewById(R.id.burts1);
        choice1 = (ImageView) findViewById(R.id.atbilde1);
        choice2 = (ImageView) findViewById(R.id.atbilde2);
        choice3 = (ImageView) findViewById(R.id.atbilde3);
        choice4 = (ImageView) findViewById(R.id.atbilde4);
        choice5 = (ImageView) findViewById(R.id.atbilde5);
        choice6 = (ImageView) findViewById(R.id.atbilde6);
        // Each source image starts a drag when touched. Each target gets a ChoiceDragListener so
        // it can accept or reject drops.
        option.setOnTouchListener(new vardu_spele40.ChoiceTouchListener());
        choice1.setOnDragListener(new vardu_spele40.ChoiceDragListener());
        choice2.setOnDragListener(new vardu_spele40.ChoiceDragListener());
        choice3.setOnDragListener(new vardu_spele40.ChoiceDragListener());
        choice4.setOnDragListener(new vardu_spele40.ChoiceDragListener());
        choice5.setOnDragListener(new vardu_spele40.ChoiceDragListener());
        choice6.setOnDragListener(new vardu_spele40.ChoiceDragListener());

        // Fetching the same target ids again returns the same views. Each later setOnDragListener
        // call replaces the target's previous listener with an equivalent new one, so each target
        // ends up with exactly one listener.
        option = (ImageView) findViewById(R.id.burts2);
        choice1 = (ImageView) findViewById(R.id.atbilde1);
        choice2 = (ImageView) findViewById(R.id.atbilde2);
        choice3 = (ImageView) findViewById(R.id.atbilde3);
        choice4 = (ImageView) findViewById(R.id.atbilde4);
        choice5 = (ImageView) findViewById(R.id.atbilde5);
        choice6 = (ImageView) findViewById(R.id.atbilde6);
        option.setOnTouchListener(new vardu_spele40.ChoiceTouchListener());

        option = (ImageView) findViewById(R.id.burts3);
        choice1 = (ImageView) findViewById(R.id.atbilde1);
        choice2 = (ImageView) findViewById(R.id.atbilde2);
        choice3 = (ImageView) findViewById(R.id.atbilde3);
        choice4 = (ImageView) findViewById(R.id.atbilde4);
        choice5 = (ImageView) findViewById(R.id.atbilde5);
        choice6 = (ImageView) findViewById(R.id.atbilde6);
        option.setOnTouchListener(new vardu_spele40.ChoiceTouchListener());
        choice1.setOnDragListener(new vardu_spele40.ChoiceDragListener());
        choice2.setOnDragListener(new vardu_spele40.ChoiceDragListener());
        choice3.setOnDragListener(new vardu_spele40.ChoiceDragListener());
        choice4.setOnDragListener(new vardu_spele40.ChoiceDragListener());
        choice5.setOnDragListener(new vardu_spele40.ChoiceDragListener());
        choice6.setOnDragListener(new vardu_spele40.ChoiceDragListener());

        option = (ImageView) findViewById(R.id.burts4);
        choice1 = (ImageView) findViewById(R.id.atbilde1);
        choice2 = (ImageView) findViewById(R.id.atbilde2);
        choice3 = (ImageView) findViewById(R.id.atbilde3);
        choice4 = (ImageView) findViewById(R.id.atbilde4);
        choice5 = (ImageView) findViewById(R.id.atbilde5);
        choice6 = (ImageView) findViewById(R.id.atbilde6);
        option.setOnTouchListener(new vardu_spele40.ChoiceTouchListener());
        choice1.setOnDragListener(new vardu_spele40.ChoiceDragListener());
        choice2.setOnDragListener(new vardu_spele40.ChoiceDragListener());
        choice3.setOnDragListener(new vardu_spele40.ChoiceDragListener());
        choice4.setOnDragListener(new vardu_spele40.ChoiceDragListener());
        choice5.setOnDragListener(new vardu_spele40.ChoiceDragListener());
        choice6.setOnDragListener(new vardu_spele40.ChoiceDragListener());

        option = (ImageView) findViewById(R.id.burts5);
        choice1 = (ImageView) findViewById(R.id.atbilde1);
        choice2 = (ImageView) findViewById(R.id.atbilde2);
        choice3 = (ImageView) findViewById(R.id.atbilde3);
        choice4 = (ImageView) findViewById(R.id.atbilde4);
        choice5 = (ImageView) findViewById(R.id.atbilde5);
        choice6 = (ImageView) findViewById(R.id.atbilde6);
        option.setOnTouchListener(new vardu_spele40.ChoiceTouchListener());
        choice1.setOnDragListener(new vardu_spele40.ChoiceDragListener());
        choice2.setOnDragListener(new vardu_spele40.ChoiceDragListener());
        choice3.setOnDragListener(new vardu_spele40.ChoiceDragListener());
        choice4.setOnDragListener(new vardu_spele40.ChoiceDragListener());
        choice5.setOnDragListener(new vardu_spele40.ChoiceDragListener());
        choice6.setOnDragListener(new vardu_spele40.ChoiceDragListener());

        option = (ImageView) findViewById(R.id.burts6);
        choice1 = (ImageView) findViewById(R.id.atbilde1);
        choice2 = (ImageView) findViewById(R.id.atbilde2);
        choice3 = (ImageView) findViewById(R.id.atbilde3);
        choice4 = (ImageView) findViewById(R.id.atbilde4);
        choice5 = (ImageView) findViewById(R.id.atbilde5);
        choice6 = (ImageView) findViewById(R.id.atbilde6);
        option.setOnTouchListener(new vardu_spele40.ChoiceTouchListener());
        choice1.setOnDragListener(new vardu_spele40.ChoiceDragListener());
        choice2.setOnDragListener(new vardu_spele40.ChoiceDragListener());
        choice3.setOnDragListener(new vardu_spele40.ChoiceDragListener());
        choice4.setOnDragListener(new vardu_spele40.ChoiceDragListener());
        choice5.setOnDragListener(new vardu_spele40.ChoiceDragListener());
        choice6.setOnDragListener(new vardu_spele40.ChoiceDragListener());
    }

    /**
     * Regaining focus, for example after returning from another app or a dialog, can bring the
     * bars back, so the flags are applied again here.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus)
            decorView.setSystemUiVisibility(hideSystemBars());
    }

    private void savePoints() {
        // The score goes into the private "MyPrefs" file under this screen's own key. A later
        // completion overwrites it. apply writes the change in the background without blocking the
        // drop handler.
        SharedPreferences sharedPreferences = getSharedPreferences("MyPrefs", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt("vardu_spele40", punkti);
        editor.apply();
    }

    /**
     * Tapping while the clip is playing pauses it, rewinds it and starts it again from the
     * beginning. When the player is idle or finished, it is released and recreated before
     * starting. When onStop has left it null, a new one is created.
     */
    private void playSound() {
        if (mediaPlayer != null) {
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.pause();
                mediaPlayer.seekTo(0);
            } else {
                mediaPlayer.release();
                mediaPlayer = MediaPlayer.create(this, R.raw.meduza);
            }
        } else {
            mediaPlayer = MediaPlayer.create(this, R.raw.meduza);
        }
        mediaPlayer.start();
    }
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

    private void releaseMediaPlayer() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }
    /**
     * Combines the layout flags, so content draws under the bars, with the hide flags.
     * IMMERSIVE_STICKY makes bars shown by a swipe hide again on their own.
     */
    private int hideSystemBars() {
        return View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY; // hide status and navigation bars
    }

    /**
     * Starts a system drag as soon as a source image is pressed.
     */
    private final class ChoiceTouchListener implements View.OnTouchListener {
        @SuppressLint("ClickableViewAccessibility")
        @Override
        public boolean onTouch(View view, MotionEvent motionEvent) {
            // Only the initial press starts a drag. Returning false for other actions leaves them
            // to the view's default handling.
            if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                // The clip data is empty. The drop handler gets everything it needs from the
                // dragged view itself.
                ClipData data = ClipData.newPlainText("", "");
                View.DragShadowBuilder shadowBuilder = new View.DragShadowBuilder(view);
                // The view is passed as the local state, so the drop handler can read its tag and
                // drawable and can hide it or show it again.
                view.startDrag(data, shadowBuilder, view, 0);
                return true;
            } else {
                return false;
            }
        }
    }

    /**
     * Receives drag events for one target image. It decides whether a drop matches, updates
     * correctMatches and punkti, and changes the feedback and score images.
     */
    private class ChoiceDragListener implements View.OnDragListener {

        @SuppressLint("ResourceAsColor")
        @Override
        public boolean onDrag(View v, DragEvent event) {
            smaids = findViewById(R.id.smaids);
            button21 = findViewById(R.id.button21);
            button24 = findViewById(R.id.button24);
            // Every target with this listener gets ACTION_DRAG_STARTED for each drag. Only the
            // target under the finger when it is released gets ACTION_DROP.
            switch (event.getAction()) {
                case DragEvent.ACTION_DRAG_STARTED:
                    // Clears any feedback still showing from the previous drop as soon as a new
                    // drag begins.
                    smaids.setVisibility(smaids.INVISIBLE);
                    button21.setVisibility(button21.INVISIBLE);
                    break;
                case DragEvent.ACTION_DROP:

                    View view = (View) event.getLocalState();

                    // The dragged image is hidden before the check. A match leaves it hidden so it
                    // cannot be used again; a miss shows it again below.
                    view.setVisibility( View.INVISIBLE);
                    ImageView droppingView = (ImageView) v;
                    ImageView draggingView = (ImageView) view;
                    String imageIdd = (String) v.getTag();
                    String imageId = (String) draggingView.getTag();
                    // A target with no tag never matches. Otherwise the two tag strings must be
                    // equal.
                    if (imageIdd != null && imageIdd.equals(imageId)) {

                        ImageView dropped = (ImageView) v;
                        // The target takes on the dragged picture, so the filled slot shows what
                        // was placed there.
                        dropped.setImageDrawable(draggingView.getDrawable());
                        smaids.setVisibility(smaids.VISIBLE);
                        // A single 500 ms countdown with one tick hides the smiley again, so the
                        // feedback is a short flash. onTick has nothing to do.
                        new CountDownTimer(500, 500) {
                            @Override
                            public void onTick(long l) {
                            }

                            @Override
                            public void onFinish() {
                                smaids.setVisibility(smaids.INVISIBLE);
                            }
                        }.start();
                        correctMatches++;

                        // The round ends on the sixth match. The clip plays and the score is saved
                        // before the result image is chosen.
                        if (correctMatches == 6) {
                            playSound();
                            savePoints();
                            // Picks the result image from the remaining score. For example, two
                            // misses leave punkti at 4, which shows cetrasz and hides piecasz.
                            // Scores 6 and 5 both show piecasz, and zero or below shows nevienaz.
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

                        // The rejected image is shown again where it was, so it can be dragged
                        // once more.
                        view.setVisibility(view.VISIBLE);
                        button21.setVisibility(button21.VISIBLE);
                        // Flashes button21 for 500 ms as miss feedback, the same way the smiley is
                        // flashed for a match.
                        new CountDownTimer(500, 500) {
                            @Override
                            public void onTick(long l) {
                            }

                            @Override
                            public void onFinish() {
                                button21.setVisibility(button21.INVISIBLE);
                            }
                        }.start();
                        // Each miss costs one point. The switch then hides score images for the
                        // new value. For example, the first miss takes 6 to 5 and hides piecasz
                        // and cetrasz; a miss that reaches 0 or below hides nevienaz and vienaz.
                        punkti--;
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

                // With no break after the drop handling, control continues into this case, which
                // only breaks, so the drop result is not changed.
                case DragEvent.ACTION_DRAG_EXITED:

                    break;
                case DragEvent.ACTION_DRAG_LOCATION:

                    break;
                case DragEvent.ACTION_DRAG_ENTERED:

                    break;
                case DragEvent.ACTION_DRAG_ENDED:
                    break;
                default:
                    break;
            }
            // Returning true on ACTION_DRAG_STARTED keeps this target receiving the later events
            // of the drag, including the drop. On ACTION_DROP it reports the drop as handled,
            // whether it matched or not.
            return true;
        }
    }


}
