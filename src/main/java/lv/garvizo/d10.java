/*
 * Runs one drag-and-drop matching round: five source images (burts1 to burts5) can be dragged onto
 * five target images (atbilde1 to atbilde5), and a drop counts as correct when both views carry
 * the same String tag. The drag listener and the win logic share three pieces of state:
 * correctMatches counts good drops, punkti starts at 5 and loses one per wrong drop, and the
 * images vienaz through piecasz and nevienaz show punkti. After the fifth correct drop the score
 * is written to shared preferences under the key d10 and the lapsa sound plays. Buttons lead home,
 * restart this activity, or open a random vardu_spele activity, and the window is kept in
 * immersive full-screen mode throughout.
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
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.Random;

/**
 * Each instance holds the state of exactly one round, so a fresh instance, such as the one
 * openActivity_main2 starts, begins again with no matches and 5 points.
 */
public class d10 extends AppCompatActivity {

    /**
     * mediaPlayer holds the lapsa clip. releaseMediaPlayer sets it to null and playSound creates a
     * new one when needed, so any code that touches it has to allow for null.
     */
    private MediaPlayer mediaPlayer, mediaPlayer1, mediaPlayer2, mediaPlayer3, mediaPlayer4, mediaPlayer5;
    private View decorView;
    /**
     * option is reassigned to each burts view in turn during onCreate, so after setup it refers to
     * burts5; choice1 to choice5 are the drop targets.
     */
    private ImageView option, choice1, choice2, choice3, choice4, choice5;

    /**
     * Reaching exactly 5 ends the round; nothing resets it within an instance.
     */
    private int correctMatches = 0;
    private int errors = 0;
    /**
     * Starts at 5 and drops by one per wrong drop with no lower bound, so after five or more
     * mistakes it is 0 or negative and both score switches take their default branches. This is
     * the value savePoints stores.
     */
    private int punkti = 5;
    /**
     * Score images; which ones are visible is driven by punkti in the two switches of the drag
     * listener.
     */
    ImageView vienaz;
    ImageView divasz;
    ImageView nevienaz;
    ImageView trisz;
    ImageView cetrasz;
    ImageView piecasz;
    /**
     * Wired in onCreate: skana replays the sound, sakums goes home, and nakam opens a random
     * vardu_spele activity.
     */
    ImageView skana;
    ImageView sakums;
    ImageView nakam;

    /**
     * button21 is shown for 500 ms after a wrong drop, smaids for 500 ms after a correct one, and
     * button24 restarts this activity; the drag listener looks these up again on every event.
     */
    ImageView button21;
    ImageView button24;
    ImageView smaids;
    /**
     * Finishes this activity after starting FullscreenActivity, so the back button does not return
     * to the round.
     */
    public void openActivity_main() {
        Intent intent = new Intent(this, FullscreenActivity.class);
        startActivity(intent);
        finish();
    }
    /**
     * Opens vardu_spele1 with 0 passed for both animation resources, so no custom transition is
     * played, and finishes this activity.
     */
    public void openActivity_main1() {
        Intent intent = new Intent(this, vardu_spele1.class);

        // Add animations by specifying the custom animations to be used
        Bundle animBundle = ActivityOptions.makeCustomAnimation(this, 0, 0).toBundle();

        startActivity(intent, animBundle);
        finish();
    }

    /**
     * Starts a new d10 and finishes the current one, which resets correctMatches, punkti and every
     * view to their initial state; the zero animations keep the restart from showing a custom
     * transition.
     */
    public void openActivity_main2() {
        Intent intent = new Intent(this, d10.class);

        // Add animations by specifying the custom animations to be used
        Bundle animBundle = ActivityOptions.makeCustomAnimation(this, 0, 0).toBundle();

        startActivity(intent, animBundle);
        finish();
    }
    /**
     * Binds views and listeners. The score images must be found here, before any drop can happen,
     * because the drag listener uses these fields directly.
     */
    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_d10);
        AdManager.configureAds(this);

        vienaz=findViewById(R.id.vienaz);
        divasz=findViewById(R.id.divasz);
        trisz=findViewById(R.id.trisz);
        cetrasz=findViewById(R.id.cetrasz);
        piecasz=findViewById(R.id.piecasz);
        nevienaz=findViewById(R.id.nevienaz);
        // Kept in a field so both the visibility listener and onWindowFocusChanged can reapply the
        // immersive flags.
        decorView = getWindow().getDecorView();

        // When the system bars become visible again (the flags equal SYSTEM_UI_FLAG_VISIBLE, which
        // is 0), they are hidden straight away; any other visibility value is left alone.
        decorView
                .setOnSystemUiVisibilityChangeListener(visibility -> {
                    if (visibility == View.SYSTEM_UI_FLAG_VISIBLE)
                        decorView.setSystemUiVisibility(hideSystemBars());
                });
        sakums=findViewById(R.id.sakums);
        sakums.setOnClickListener(v -> openActivity_main());
        // Created up front so the first tap on skana can play; playSound may later replace this
        // instance.
        mediaPlayer = MediaPlayer.create(this, R.raw.lapsa);

        skana=findViewById(R.id.button_sound);
        skana.setOnClickListener(v -> playSound());
        nakam=findViewById(R.id.nakam);
        // The list starts with all 61 vardu_spele classes. One is picked at random, removed from
        // the list, and the remaining 60 are passed to the chosen activity.
        nakam.setOnClickListener(v -> {
            ArrayList<Class<?>> activityList = new ArrayList<>();
            activityList.add(vardu_spele1.class);
            activityList.add(vardu_spele2.class);
            activityList.add(vardu_spele3.class);
            activityList.add(vardu_spele4.class);
            activityList.add(vardu_spele5.class);
            activityList.add(vardu_spele6.class);
            activityList.add(vardu_spele7.class);
            activityList.add(vardu_spele8.class);
            activityList.add(vardu_spele9.class);
            activityList.add(vardu_spele10.class);
            activityList.add(vardu_spele11.class);
            activityList.add(vardu_spele12.class);
            activityList.add(vardu_spele13.class);
            activityList.add(vardu_spele14.class);
            activityList.add(vardu_spele15.class);
            activityList.add(vardu_spele16.class);
            activityList.add(vardu_spele17.class);
            activityList.add(vardu_spele18.class);
            activityList.add(vardu_spele19.class);
            activityList.add(vardu_spele20.class);
            activityList.add(vardu_spele21.class);
            activityList.add(vardu_spele22.class);
            activityList.add(vardu_spele23.class);
            activityList.add(vardu_spele24.class);
            activityList.add(vardu_spele25.class);
            activityList.add(vardu_spele26.class);
            activityList.add(vardu_spele27.class);
            activityList.add(vardu_spele28.class);
            activityList.add(vardu_spele29.class);
            activityList.add(vardu_spele30.class);
            activityList.add(vardu_spele31.class);
            activityList.add(vardu_spele32.class);
            activityList.add(vardu_spele33.class);
            activityList.add(vardu_spele34.class);
            activityList.add(vardu_spele35.class);
            activityList.add(vardu_spele36.class);
            activityList.add(vardu_spele37.class);
            activityList.add(vardu_spele38.class);
            activityList.add(vardu_spele39.class);
            activityList.add(vardu_spele40.class);
            activityList.add(vardu_spele41.class);
            activityList.add(vardu_spele42.class);
            activityList.add(vardu_spele43.class);
            activityList.add(vardu_spele44.class);
            activityList.add(vardu_spele45.class);
            activityList.add(vardu_spele46.class);
            activityList.add(vardu_spele47.class);
            activityList.add(vardu_spele48.class);
            activityList.add(vardu_spele49.class);
            activityList.add(vardu_spele50.class);
            activityList.add(vardu_spele51.class);
            activityList.add(vardu_spele52.class);
            activityList.add(vardu_spele53.class);
            activityList.add(vardu_spele54.class);
            activityList.add(vardu_spele55.class);
            activityList.add(vardu_spele56.class);
            activityList.add(vardu_spele57.class);
            activityList.add(vardu_spele58.class);
            activityList.add(vardu_spele59.class);
            activityList.add(vardu_spele60.class);
            activityList.add(vardu_spele61.class);

            // nextInt(61) returns 0 to 60, so randomNumber is 1 to 61. For example, a draw of 0
            // gives 1 and vardu_spele1, while a draw of 60 gives 61, which has no case of its own
            // and takes the default.
            Random random = new Random();
            Class<?> randomActivity = vardu_spele61.class; // Initialize with a default value
            int randomNumber = random.nextInt(61) + 1;

// Using a switch statement to choose the activity based on the random number
            switch (randomNumber) {
                // Each case maps number n to vardu_spele n and removes that class from the list by
                // equality, so the list passed on never contains the activity being opened.
                case 1:
                    randomActivity = vardu_spele1.class;
                    activityList.remove(vardu_spele1.class);
                    break;
                case 2:
                    randomActivity = vardu_spele2.class;
                    activityList.remove(vardu_spele2.class);
                    break;
                case 3:
                    randomActivity = vardu_spele3.class;
                    activityList.remove(vardu_spele3.class);
                    break;
                case 4:
                    randomActivity = vardu_spele4.class;
                    activityList.remove(vardu_spele4.class);
                    break;
                case 5:
                    randomActivity = vardu_spele5.class;
                    activityList.remove(vardu_spele5.class);
                    break;
                case 6:
                    randomActivity = vardu_spele6.class;
                    activityList.remove(vardu_spele6.class);
                    break;
                case 7:
                    randomActivity = vardu_spele7.class;
                    activityList.remove(vardu_spele7.class);
                    break;
                case 8:
                    randomActivity = vardu_spele8.class;
                    activityList.remove(vardu_spele8.class);
                    break;
                case 9:
                    randomActivity = vardu_spele9.class;
                    activityList.remove(vardu_spele9.class);
                    break;
                case 10:
                    randomActivity = vardu_spele10.class;
                    activityList.remove(vardu_spele10.class);
                    break;
                case 11:
                    randomActivity = vardu_spele11.class;
                    activityList.remove(vardu_spele11.class);
                    break;
                case 12:
                    randomActivity = vardu_spele12.class;
                    activityList.remove(vardu_spele12.class);
                    break;
                case 13:
                    randomActivity = vardu_spele13.class;
                    activityList.remove(vardu_spele13.class);
                    break;
                case 14:
                    randomActivity = vardu_spele14.class;
                    activityList.remove(vardu_spele14.class);
                    break;
                case 15:
                    randomActivity = vardu_spele15.class;
                    activityList.remove(vardu_spele15.class);
                    break;
                case 16:
                    randomActivity = vardu_spele16.class;
                    activityList.remove(vardu_spele16.class);
                    break;
                case 17:
                    randomActivity = vardu_spele17.class;
                    activityList.remove(vardu_spele17.class);
                    break;
                case 18:
                    randomActivity = vardu_spele18.class;
                    activityList.remove(vardu_spele18.class);
                    break;
                case 19:
                    randomActivity = vardu_spele19.class;
                    activityList.remove(vardu_spele19.class);
                    break;
                case 20:
                    randomActivity = vardu_spele20.class;
                    activityList.remove(vardu_spele20.class);
                    break;
                case 21:
                    randomActivity = vardu_spele21.class;
                    activityList.remove(vardu_spele21.class);
                    break;
                case 22:
                    randomActivity = vardu_spele22.class;
                    activityList.remove(vardu_spele22.class);
                    break;
                case 23:
                    randomActivity = vardu_spele23.class;
                    activityList.remove(vardu_spele23.class);
                    break;
                case 24:
                    randomActivity = vardu_spele24.class;
                    activityList.remove(vardu_spele24.class);
                    break;
                case 25:
                    randomActivity = vardu_spele25.class;
                    activityList.remove(vardu_spele25.class);
                    break;
                case 26:
                    randomActivity = vardu_spele26.class;
                    activityList.remove(vardu_spele26.class);
                    break;
                case 27:
                    randomActivity = vardu_spele27.class;
                    activityList.remove(vardu_spele27.class);
                    break;
                case 28:
                    randomActivity = vardu_spele28.class;
                    activityList.remove(vardu_spele28.class);
                    break;
                case 29:
                    randomActivity =vardu_spele29.class;
                    activityList.remove(vardu_spele29.class);
                    break;
                case 30:
                    randomActivity =vardu_spele30.class;
                    activityList.remove(vardu_spele30.class);
                    break;


                case 31:
                    randomActivity = vardu_spele31.class;
                    activityList.remove(vardu_spele31.class);
                    break;
                case 32:
                    randomActivity = vardu_spele32.class;
                    activityList.remove(vardu_spele32.class);
                    break;
                case 33:
                    randomActivity = vardu_spele33.class;
                    activityList.remove(vardu_spele33.class);
                    break;
                case 34:
                    randomActivity = vardu_spele34.class;
                    activityList.remove(vardu_spele34.class);
                    break;
                case 35:
                    randomActivity = vardu_spele35.class;
                    activityList.remove(vardu_spele35.class);
                    break;
                case 36:
                    randomActivity = vardu_spele36.class;
                    activityList.remove(vardu_spele36.class);
                    break;
                case 37:
                    randomActivity = vardu_spele37.class;
                    activityList.remove(vardu_spele37.class);
                    break;
                case 38:
                    randomActivity = vardu_spele38.class;
                    activityList.remove(vardu_spele38.class);
                    break;
                case 39:
                    randomActivity = vardu_spele39.class;
                    activityList.remove(vardu_spele39.class);
                    break;
                case 40:
                    randomActivity = vardu_spele40.class;
                    activityList.remove(vardu_spele40.class);
                    break;
                case 41:
                    randomActivity = vardu_spele41.class;
                    activityList.remove(vardu_spele41.class);
                    break;
                case 42:
                    randomActivity = vardu_spele42.class;
                    activityList.remove(vardu_spele42.class);
                    break;
                case 43:
                    randomActivity = vardu_spele43.class;
                    activityList.remove(vardu_spele43.class);
                    break;
                case 44:
                    randomActivity = vardu_spele44.class;
                    activityList.remove(vardu_spele44.class);
                    break;
                case 45:
                    randomActivity =vardu_spele45.class;
                    activityList.remove(vardu_spele45.class);
                    break;
                case 46:
                    randomActivity =vardu_spele46.class;
                    activityList.remove(vardu_spele46.class);
                    break;

                case 47:
                    randomActivity = vardu_spele47.class;
                    activityList.remove(vardu_spele47.class);
                    break;
                case 48:
                    randomActivity = vardu_spele48.class;
                    activityList.remove(vardu_spele48.class);
                    break;
                case 49:
                    randomActivity = vardu_spele49.class;
                    activityList.remove(vardu_spele49.class);
                    break;
                case 50:
                    randomActivity = vardu_spele50.class;
                    activityList.remove(vardu_spele50.class);
                    break;
                case 51:
                    randomActivity = vardu_spele51.class;
                    activityList.remove(vardu_spele51.class);
                    break;
                case 52:
                    randomActivity = vardu_spele52.class;
                    activityList.remove(vardu_spele52.class);
                    break;

                case 53:
                    randomActivity = vardu_spele53.class;
                    activityList.remove(vardu_spele53.class);
                    break;
                case 54:
                    randomActivity = vardu_spele54.class;
                    activityList.remove(vardu_spele54.class);
                    break;
                case 55:
                    randomActivity = vardu_spele55.class;
                    activityList.remove(vardu_spele55.class);
                    break;
                case 56:
                    randomActivity = vardu_spele56.class;
                    activityList.remove(vardu_spele56.class);
                    break;
                case 57:
                    randomActivity = vardu_spele57.class;
                    activityList.remove(vardu_spele57.class);
                    break;
                case 58:
                    randomActivity = vardu_spele58.class;
                    activityList.remove(vardu_spele58.class);
                    break;
                case 59:
                    randomActivity =vardu_spele59.class;
                    activityList.remove(vardu_spele59.class);
                    break;
                case 60:
                    randomActivity =vardu_spele60.class;
                    activityList.remove(vardu_spele60.class);
                    break;

                // Only 61 reaches here, since randomNumber lies between 1 and 61 and 1 to 60 each
                // have their own case.
                default:
                    randomActivity = vardu_spele61.class; // Default case
                    activityList.remove(vardu_spele61.class);
                    break;
            }

// Start the randomly selected activity
            Intent intent = new Intent(getBaseContext(), randomActivity);
            // ArrayList is Serializable, so this uses the Serializable overload of putExtra and
            // the list travels under the key ACTIVITY_LIST.
            intent.putExtra("ACTIVITY_LIST", activityList); // Pass the list of remaining activities
            // Unlike the other navigation methods, this path does not call finish, so this
            // activity stays on the back stack beneath the chosen one.
            startActivity(intent);
        });
        // Restarts the round through openActivity_main2.
        button24=findViewById(R.id.button24);
        button24.setOnClickListener(v -> openActivity_main2());

        // Five calls pair each burts view with the same five targets. Every call gives each target
        // a fresh ChoiceDragListener, replacing the previous one, so each target keeps the
        // listener from the last call. The listener has no fields of its own, so its behaviour
        // does not depend on which instance is attached.
        option=findViewById(R.id.burts1);
        choice1=findViewById(R.id.atbilde1);
        choice2=findViewById(R.id.atbilde2);
        choice3=findViewById(R.id.atbilde3);
        choice4=findViewById(R.id.atbilde4);
        choice5 =findViewById(R.id.atbilde5);
        setChoiceListeners(option, choice1, choice2, choice3, choice4,choice5);
        option=findViewById(R.id.burts2);
        setChoiceListeners(option, choice1, choice2, choice3, choice4,choice5);
        option=findViewById(R.id.burts3);
        setChoiceListeners(option, choice1, choice2, choice3, choice4,choice5);
        option=findViewById(R.id.burts4);
        setChoiceListeners(option, choice1, choice2, choice3, choice4,choice5);
        option=findViewById(R.id.burts5);
        setChoiceListeners(option, choice1, choice2, choice3, choice4,choice5);
    }

    /**
     * Makes option draggable and turns every choice into a drop target; the varargs let one call
     * cover all five targets.
     */
    private void setChoiceListeners(ImageView option, ImageView... choices) {
        option.setOnTouchListener(new ChoiceTouchListener());
        for (ImageView choice : choices) {
            choice.setOnDragListener(new ChoiceDragListener());
        }
    }

    /**
     * Reapplies the immersive flags each time the window regains focus, for example when the user
     * returns from another app; losing focus needs no action.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            decorView.setSystemUiVisibility(hideSystemBars());
        }
    }
    /**
     * Stores the current punkti under the key d10 in the private MyPrefs file; apply writes in the
     * background, and each save overwrites the earlier value. It is called only from the win
     * branch, so the stored value is punkti at the moment of the fifth correct match.
     */
    private void savePoints() {
        SharedPreferences sharedPreferences = getSharedPreferences("MyPrefs", MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt("d10", punkti);
        editor.apply();
    }
    /**
     * Starts a drag on ACTION_DOWN and passes the touched view itself as local state, so the drop
     * handler can tell which source was dragged. The clip data is empty because matching uses view
     * tags, not clip contents. Returning true consumes the down event; every other action returns
     * false.
     */
    private final class ChoiceTouchListener implements View.OnTouchListener {
        @Override
        public boolean onTouch(View view, MotionEvent motionEvent) {
            if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                // Start dragging
                view.startDrag(ClipData.newPlainText("", ""), new View.DragShadowBuilder(view), view, 0);
                return true;
            } else {
                return false;
            }
        }
    }

    /**
     * If the clip is playing, it is paused and rewound so that start plays it again from the
     * beginning. If a player exists but is idle, for example after it finished, it is released and
     * a new one is created from lapsa. If the field is null, as after onStop, a new player is
     * created. Every path ends at the same start call.
     */
    private void playSound() {
        if (mediaPlayer != null) {
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.pause();
                mediaPlayer.seekTo(0); // Move to the beginning of the sound
            } else {
                mediaPlayer.release();
                mediaPlayer = MediaPlayer.create(this, R.raw.lapsa);
            }
        } else {
            mediaPlayer = MediaPlayer.create(this, R.raw.lapsa);
        }
        mediaPlayer.start(); // Start or resume the sound
    }

    /**
     * Releases the player only while it is playing; an idle player survives onPause and is
     * released in onStop instead.
     */
    @Override
    protected void onPause() {
        super.onPause();
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
            mediaPlayer.seekTo(0); // Move to the beginning of the sound
            releaseMediaPlayer(); // Release the MediaPlayer resource
        }
    }

    /**
     * Runs whether or not onPause already released the player; the null check in
     * releaseMediaPlayer makes the second call do nothing.
     */
    @Override
    protected void onStop() {
        super.onStop();
        releaseMediaPlayer(); // Release the MediaPlayer resource when the activity is stopped
    }

    /**
     * Nulling the field after release lets playSound and onPause see that no player exists, and
     * makes repeated calls harmless.
     */
    private void releaseMediaPlayer() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }
    /**
     * Handles only ACTION_DROP and ACTION_DRAG_STARTED. Events such as entered, location and
     * exited fall through the switch with no effect but still return true.
     */
    private class ChoiceDragListener implements View.OnDragListener {
        @Override
        public boolean onDrag(View view, DragEvent dragEvent) {
            // Looked up on every event so these fields are set before the switch below uses them,
            // whichever event comes first.
            smaids=findViewById(R.id.smaids);
            button21=findViewById(R.id.button21);
            button24=findViewById(R.id.button24);
            switch (dragEvent.getAction()) {
                case DragEvent.ACTION_DROP:
                    // Local state is the view that ChoiceTouchListener passed to startDrag. Both
                    // it and the target are cast to ImageView, so every draggable view and every
                    // target must be an ImageView.
                    View draggedView = (View) dragEvent.getLocalState();
                    // Hidden before the check; the mismatch branch shows it again, so only
                    // correctly placed sources stay hidden.
                    draggedView.setVisibility(View.INVISIBLE);
                    ImageView imageView = (ImageView) view;
                    ImageView draggedImageView = (ImageView) draggedView;
                    // Tags must be Strings or these casts throw. A target without a tag never
                    // matches, not even a source without a tag, because id is checked for null
                    // first.
                    String id = (String) imageView.getTag();
                    String id2 = (String) draggedImageView.getTag();

                    if (id != null && id.equals(id2)) {
                        // Correct match
                        smaids.setVisibility(View.VISIBLE);
                        // A one-shot 500 ms timer whose tick interval equals its length; only
                        // onFinish matters, and it hides smaids again.
                        new CountDownTimer(500, 500) {
                            @Override
                            public void onTick(long millisUntilFinished) {}
                            @Override
                            public void onFinish() {
                                smaids.setVisibility(View.INVISIBLE);
                            }
                        }.start();

                        // The target takes on the source's drawable, so the placed item shows up
                        // in its slot.
                        imageView.setImageDrawable(draggedImageView.getDrawable());
                        correctMatches++;

                        // Compared with == so the win code runs when the count reaches exactly 5.
                        if (correctMatches == 5) {
                            // Game won
                            playSound();
                            savePoints();
                            // Shows the image for the final score. For example, two wrong drops
                            // leave punkti at 3 and trisz becomes visible; 0 or below takes the
                            // default and shows nevienaz.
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
                        // Incorrect match
                        draggedView.setVisibility(View.VISIBLE);
                        // Shown for 500 ms by the same kind of one-shot timer as the correct
                        // branch; the next drag start also hides it.
                        button21.setVisibility(View.VISIBLE);
                        new CountDownTimer(500, 500) {
                            @Override
                            public void onTick(long millisUntilFinished) {}
                            @Override
                            public void onFinish() {
                                button21.setVisibility(View.INVISIBLE);
                            }
                        }.start();
                        // Lowered before the switch, so the switch sees the new score. The first
                        // mistake takes 5 to 4 and hides cetrasz and piecasz, and a fifth takes 1
                        // to 0, where the default hides nevienaz and vienaz. Further mistakes go
                        // negative and keep hitting the default.
                        punkti--;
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
                // Every listening target receives DRAG_STARTED when a drag begins, so any feedback
                // image left from the previous drop is cleared at once.
                case DragEvent.ACTION_DRAG_STARTED:
                    button21.setVisibility(View.INVISIBLE);
                    smaids.setVisibility(View.INVISIBLE);
                    break;
            }
            // Returning true, above all for ACTION_DRAG_STARTED, is what keeps this view receiving
            // the later events of the drag, including the drop.
            return true;
        }
    }


    /**
     * Combines the flags for sticky immersive mode: the status and navigation bars are hidden, and
     * the layout stays stable and extends beneath them. Both onWindowFocusChanged and the
     * visibility listener apply it.
     */
    private int hideSystemBars() {
        return View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN;
    }

}
