/*
 * Runs one matching round of a drag-and-drop game screen. Four draggable images (burts1 to burts4)
 * are dropped onto four target images (atbilde1 to atbilde4), and a drop counts as correct when
 * both views carry equal String tags. The shared score punkti starts at 4 and falls by one on each
 * wrong drop, and each fall hides one indicator image. After four correct drops the score is saved
 * to SharedPreferences and one indicator chosen by the score is shown. The nakam button continues
 * a chain of screens by taking one random class from the "ACTIVITY_LIST" extra and passing the
 * shortened list on, while the activity also manages one MediaPlayer and keeps the window in
 * sticky immersive mode.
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

public class vardu_spele20 extends AppCompatActivity {
    /**
     * Becomes null after onStop. playSound recreates it from R.raw.musa when needed, so other code
     * must not assume it survives a stop.
     */
    private MediaPlayer mediaPlayer;
    ImageView sakums;
    ImageView nakam;
    ImageView button24;
    ImageView skana;
    ImageView smaids;
    ImageView button21;
    /**
     * Score indicator images. A wrong drop hides the one matching the new score, and a finished
     * round makes visible the one matching the final score.
     */
    ImageView vienaz;
    ImageView divasz;
    ImageView trisz;
    ImageView cetrasz;
    ImageView piecasz;
    ImageView nevienaz;
    TextView AlertTextView;
    private View decorView;
    /**
     * option is reassigned for each draggable in onCreate, so after onCreate it refers to burts4.
     * choice1 to choice4 are looked up again each time but always resolve to the same four
     * targets.
     */
    private ImageView option, choice1, choice2, choice3, choice4;
    private Button button23, button26;
    /**
     * Counts correct drops and is never decreased. The round-end logic runs when it becomes
     * exactly 4.
     */
    private int correctMatches = 0;
    /**
     * Score for this round. It starts at 4 and is decremented once per wrong drop with no lower
     * bound, so it can go to 0 and below. savePoints stores its current value under the key
     * "vardu_spele20".
     */
    private int punkti=4;

    /**
     * Goes back to FullscreenActivity and finishes this screen so it does not stay on the back
     * stack. It is used by the sakums button and by nakam when the list of remaining screens is
     * empty.
     */
    public void openActivity_main() {
        Intent intent = new Intent(this, FullscreenActivity.class);
        startActivity(intent);
        finish();
    }
    /**
     * Opens vardu_spele21 and finishes this screen, in the same way as openActivity_main.
     */
    public void openActivity_main1() {
        Intent intent1 = new Intent(this, vardu_spele21.class);
        startActivity(intent1);
        finish();
    }
    /**
     * Restarts this same screen to reset the round. Copying the current extras keeps ACTIVITY_LIST
     * available to the nakam button of the new instance. The zero transition suppresses the switch
     * animation, and finish discards the old instance together with its counters.
     */
    public void openActivity_main2() {
        Intent intent2 = new Intent(this, vardu_spele20.class);
        intent2.putExtras(getIntent());
        startActivity(intent2);
        overridePendingTransition(0, 0);
        finish();
    }


    /**
     * Views are looked up only after setContentView, since findViewById searches the inflated
     * layout. The touch listeners only start drags, and all scoring happens in the drag listeners
     * on the targets.
     */
    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.vardu_spele20);
        AdManager.configureAds(this);

        // Set up UI visibility change listener
        decorView = getWindow().getDecorView();
        // A swipe can bring the bars back. When the reported flags show them fully visible again,
        // the immersive flags are reapplied so the game returns to fullscreen.
        decorView.setOnSystemUiVisibilityChangeListener(new View.OnSystemUiVisibilityChangeListener() {
            @Override
            public void onSystemUiVisibilityChange(int visibility) {
                if (visibility == View.SYSTEM_UI_FLAG_VISIBLE) {
                    decorView.setSystemUiVisibility(hideSystemBars());
                }
            }
        });

        sakums = findViewById(R.id.sakums);
        sakums.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openActivity_main();
            }
        });

        // Created up front so the first tap on the sound button finds a player. playSound also
        // creates one if this field is null.
        mediaPlayer = MediaPlayer.create(this, R.raw.musa);

        vienaz = findViewById(R.id.vienaz);
        divasz = findViewById(R.id.divasz);
        trisz = findViewById(R.id.trisz);
        cetrasz = findViewById(R.id.cetrasz);
        piecasz = findViewById(R.id.piecasz);
        nevienaz = findViewById(R.id.nevienaz);

        skana = findViewById(R.id.button_sound);
        skana.setOnClickListener(v -> {
            playSound();
        });

        // Advances to a random screen from the remaining chain. The list of screens is the only
        // state carried between these screens.
        nakam = findViewById(R.id.nakam);
        nakam.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The empty list created here is replaced at once by the one read from the extras,
                // which arrives as a Serializable value and is cast back to a list of activity
                // classes.
                ArrayList<Class<?>> activityList = new ArrayList<>();
                Bundle bundle = getIntent().getExtras();
                activityList = (ArrayList<Class<?>>) bundle.get("ACTIVITY_LIST");
                // An empty list means every screen in the chain has been used, so the game returns
                // to the main screen.
                if (activityList.size() == 0)
                    openActivity_main();
                else {
                    // randomIndex lies in 1..size, and case k takes and removes element k-1.
                    // Example: for a list of 3 entries nextInt yields 0..2, so randomIndex is
                    // 1..3, and a roll of 1 gives randomIndex 2, which picks and removes index 1.
                    // The numbered cases cover lists of up to 60 entries.
                    int randomIndex = new Random().nextInt(activityList.size()) + 1;
                    Class<?> nextActivity;
                    switch(randomIndex) {
                        case 1:
                            nextActivity = activityList.get(0);
                            activityList.remove(0);
                            break;
                        case 2:
                            nextActivity = activityList.get(1);
                            activityList.remove(1);
                            break;
                        case 3:
                            nextActivity = activityList.get(2);
                            activityList.remove(2);
                            break;
                        case 4:
                            nextActivity = activityList.get(3);
                            activityList.remove(3);
                            break;
                        case 5:
                            nextActivity = activityList.get(4);
                            activityList.remove(4);
                            break;
                        case 6:
                            nextActivity = activityList.get(5);
                            activityList.remove(5);
                            break;
                        case 7:
                            nextActivity = activityList.get(6);
                            activityList.remove(6);
                            break;
                        case 8:
                            nextActivity = activityList.get(7);
                            activityList.remove(7);
                            break;
                        case 9:
                            nextActivity = activityList.get(8);
                            activityList.remove(8);
                            break;
                        case 10:
                            nextActivity = activityList.get(9);
                            activityList.remove(9);
                            break;
                        case 11:
                            nextActivity = activityList.get(10);
                            activityList.remove(10);
                            break;
                        case 12:
                            nextActivity = activityList.get(11);
                            activityList.remove(11);
                            break;
                        case 13:
                            nextActivity = activityList.get(12);
                            activityList.remove(12);
                            break;
                        case 14:
                            nextActivity = activityList.get(13);
                            activityList.remove(13);
                            break;
                        case 15:
                            nextActivity = activityList.get(14);
                            activityList.remove(14);
                            break;
                        case 16:
                            nextActivity = activityList.get(15);
                            activityList.remove(15);
                            break;
                        case 17:
                            nextActivity = activityList.get(16);
                            activityList.remove(16);
                            break;
                        case 18:
                            nextActivity = activityList.get(17);
                            activityList.remove(17);
                            break;
                        case 19:
                            nextActivity = activityList.get(18);
                            activityList.remove(18);
                            break;
                        case 20:
                            nextActivity = activityList.get(19);
                            activityList.remove(19);
                            break;
                        case 21:
                            nextActivity = activityList.get(20);
                            activityList.remove(20);
                            break;
                        case 22:
                            nextActivity = activityList.get(21);
                            activityList.remove(21);
                            break;
                        case 23:
                            nextActivity = activityList.get(22);
                            activityList.remove(22);
                            break;
                        case 24:
                            nextActivity = activityList.get(23);
                            activityList.remove(23);
                            break;
                        case 25:
                            nextActivity = activityList.get(24);
                            activityList.remove(24);
                            break;
                        case 26:
                            nextActivity = activityList.get(25);
                            activityList.remove(25);
                            break;
                        case 27:
                            nextActivity = activityList.get(26);
                            activityList.remove(26);
                            break;
                        case 28:
                            nextActivity = activityList.get(27);
                            activityList.remove(27);
                            break;
                        case 29:
                            nextActivity = activityList.get(28);
                            activityList.remove(28);
                            break;
                        case 30:
                            nextActivity = activityList.get(29);
                            activityList.remove(29);
                            break;
                        case 31:
                            nextActivity = activityList.get(30);
                            activityList.remove(30);
                            break;
                        case 32:
                            nextActivity = activityList.get(31);
                            activityList.remove(31);
                            break;
                        case 33:
                            nextActivity = activityList.get(32);
                            activityList.remove(32);
                            break;
                        case 34:
                            nextActivity = activityList.get(33);
                            activityList.remove(33);
                            break;
                        case 35:
                            nextActivity = activityList.get(34);
                            activityList.remove(34);
                            break;
                        case 36:
                            nextActivity = activityList.get(35);
                            activityList.remove(35);
                            break;
                        case 37:
                            nextActivity = activityList.get(36);
                            activityList.remove(36);
                            break;
                        case 38:
                            nextActivity = activityList.get(37);
                            activityList.remove(37);
                            break;
                        case 39:
                            nextActivity = activityList.get(38);
                            activityList.remove(38);
                            break;
                        case 40:
                            nextActivity = activityList.get(39);
                            activityList.remove(39);
                            break;
                        case 41:
                            nextActivity = activityList.get(40);
                            activityList.remove(40);
                            break;
                        case 42:
                            nextActivity = activityList.get(41);
                            activityList.remove(41);
                            break;
                        case 43:
                            nextActivity = activityList.get(42);
                            activityList.remove(42);
                            break;
                        case 44:
                            nextActivity = activityList.get(43);
                            activityList.remove(43);
                            break;
                        case 45:
                            nextActivity = activityList.get(44);
                            activityList.remove(44);
                            break;
                        case 46:
                            nextActivity = activityList.get(45);
                            activityList.remove(45);
                            break;
                        case 47:
                            nextActivity = activityList.get(46);
                            activityList.remove(46);
                            break;
                        case 48:
                            nextActivity = activityList.get(47);
                            activityList.remove(47);
                            break;
                        case 49:
                            nextActivity = activityList.get(48);
                            activityList.remove(48);
                            break;
                        case 50:
                            nextActivity = activityList.get(49);
                            activityList.remove(49);
                            break;
                        case 51:
                            nextActivity = activityList.get(50);
                            activityList.remove(50);
                            break;
                        case 52:
                            nextActivity = activityList.get(51);
                            activityList.remove(51);
                            break;
                        case 53:
                            nextActivity = activityList.get(52);
                            activityList.remove(52);
                            break;
                        case 54:
                            nextActivity = activityList.get(53);
                            activityList.remove(53);
                            break;
                        case 55:
                            nextActivity = activityList.get(54);
                            activityList.remove(54);
                            break;
                        case 56:
                            nextActivity = activityList.get(55);
                            activityList.remove(55);
                            break;
                        case 57:
                            nextActivity = activityList.get(56);
                            activityList.remove(56);
                            break;
                        case 58:
                            nextActivity = activityList.get(57);
                            activityList.remove(57);
                            break;
                        case 59:
                            nextActivity = activityList.get(58);
                            activityList.remove(58);
                            break;
                        case 60:
                            nextActivity = activityList.get(59);
                            activityList.remove(59);
                            break;
                        default:
                            nextActivity = activityList.get(61);
                            activityList.remove(61);
                            break;
                    }

                    // The shortened list travels with the intent so the next screen cannot pick
                    // the same class again. Unlike the other navigation paths, this one does not
                    // call finish.
                    Intent intent = new Intent(getBaseContext(), nextActivity);
                    intent.putExtra("ACTIVITY_LIST", activityList);
                    startActivity(intent);
                }
            }
        });
        // Restarts the round through openActivity_main2, which resets punkti and correctMatches by
        // creating a fresh instance.
        button24 = findViewById(R.id.button24);
        button24.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openActivity_main2();
            }
        });

        // The dragged view is passed as the drag's local state, which is how the drop handler
        // learns which image was dropped.
        option = findViewById(R.id.burts1);
        choice1 = findViewById(R.id.atbilde1);
        choice2 = findViewById(R.id.atbilde2);
        choice3 = findViewById(R.id.atbilde3);
        choice4 = findViewById(R.id.atbilde4);
        option.setOnTouchListener(new ChoiceTouchListener());
        choice1.setOnDragListener(new ChoiceDragListener());
        choice2.setOnDragListener(new ChoiceDragListener());
        choice3.setOnDragListener(new ChoiceDragListener());
        choice4.setOnDragListener(new ChoiceDragListener());

        // The targets already have drag listeners at this point. The later blocks replace them
        // with new instances, which changes nothing because ChoiceDragListener keeps no state of
        // its own. The counters live in the activity.
        option = findViewById(R.id.burts2);
        choice1 = findViewById(R.id.atbilde1);
        choice2 = findViewById(R.id.atbilde2);
        choice3 = findViewById(R.id.atbilde3);
        choice4 = findViewById(R.id.atbilde4);
        option.setOnTouchListener(new ChoiceTouchListener());

        option = findViewById(R.id.burts3);
        choice1 = findViewById(R.id.atbilde1);
        choice2 = findViewById(R.id.atbilde2);
        choice3 = findViewById(R.id.atbilde3);
        choice4 = findViewById(R.id.atbilde4);
        option.setOnTouchListener(new ChoiceTouchListener());
        choice1.setOnDragListener(new ChoiceDragListener());
        choice2.setOnDragListener(new ChoiceDragListener());
        choice3.setOnDragListener(new ChoiceDragListener());
        choice4.setOnDragListener(new ChoiceDragListener());

        option = findViewById(R.id.burts4);
        choice1 = findViewById(R.id.atbilde1);
        choice2 = findViewById(R.id.atbilde2);
        choice3 = findViewById(R.id.atbilde3);
        choice4 = findViewById(R.id.atbilde4);
        option.setOnTouchListener(new ChoiceTouchListener());
        choice1.setOnDragListener(new ChoiceDragListener());
        choice2.setOnDragListener(new ChoiceDragListener());
        choice3.setOnDragListener(new ChoiceDragListener());
        choice4.setOnDragListener(new ChoiceDragListener());
    }

    /**
     * Reapplies the immersive flags each time the window regains focus, for example when the user
     * returns from another app.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if(hasFocus) {
            decorView.setSystemUiVisibility(hideSystemBars());
        }
    }

    /**
     * On ACTION_DOWN, starts a drag with an empty clip, a shadow drawn from the touched view, and
     * that view as local state. It returns true to consume the press; every other action returns
     * false.
     */
    private final class ChoiceTouchListener implements View.OnTouchListener{
        @Override
        public boolean onTouch(View view, MotionEvent motionEvent){
            if (motionEvent.getAction() == MotionEvent.ACTION_DOWN){
                ClipData data = ClipData.newPlainText("", "");
                View.DragShadowBuilder shadowBuilder = new View.DragShadowBuilder(view);
                view.startDrag(data, shadowBuilder, view, 0);
                return true;
            } else{
                return false;
            }
        }
    }
    /**
     * Writes punkti into the private "MyPrefs" store under this screen's key, overwriting any
     * earlier value. apply updates the in-memory copy at once and writes to disk in the
     * background.
     */
    private void savePoints() {
        SharedPreferences sharedPreferences = getSharedPreferences("MyPrefs", MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt("vardu_spele20", punkti);
        editor.apply();
    }
    /**
     * Shared by all four targets. The game state it changes is in the outer activity, so the
     * listener instances are interchangeable.
     */
    private class ChoiceDragListener implements View.OnDragListener {
        @Override
        public boolean onDrag(View view, DragEvent dragEvent) {
            View view2;

            // The feedback views are looked up again on every drag event. button24 is reassigned
            // to the same view its field already holds.
            smaids = findViewById(R.id.smaids);
            button21 = findViewById(R.id.button21);
            button24 = findViewById(R.id.button24);

            switch (dragEvent.getAction()) {
                // ACTION_DRAG_STARTED is delivered to every target listening for drags, so this
                // can run once per target for a single drag. Setting the same visibility
                // repeatedly has no further effect.
                case DragEvent.ACTION_DRAG_STARTED:
                    // Hide the feedback images when a new drag begins
                    smaids.setVisibility(View.INVISIBLE);
                    button21.setVisibility(View.INVISIBLE);
                    break;
                case DragEvent.ACTION_DROP:
                    // Get the target view and the view being dragged
                    view2 = (View) dragEvent.getLocalState();
                    // The dragged image is hidden before the match is checked. Only the
                    // wrong-match branch shows it again, so a correctly placed image disappears
                    // from its starting spot.
                    view2.setVisibility(View.INVISIBLE);
                    // The casts expect the targets and draggables to be ImageViews with String
                    // tags. Because of the null check below, a target without a tag never counts
                    // as a match.
                    ImageView target = (ImageView) view;
                    ImageView dragged = (ImageView) view2;
                    String targetTag = (String) target.getTag();
                    String draggedTag = (String) dragged.getTag();

                    // Check if the tags are equal
                    if (targetTag != null && targetTag.equals(draggedTag)) {
                        // Correct match
                        smaids.setVisibility(View.VISIBLE);
                        // A one-shot 500 ms timer. With the interval equal to the duration, onTick
                        // has nothing to do and onFinish hides smaids again.
                        new CountDownTimer(500, 500) {
                                @Override
                                public void onTick(long l) {
                                }

                                @Override
                                public void onFinish() {
                                    smaids.setVisibility(View.INVISIBLE);
                                }
                            }.start();

                        // The target takes the dragged image's drawable, so the matched picture
                        // appears in the slot while its original view stays hidden.
                        target.setImageDrawable(dragged.getDrawable());
                        correctMatches++;

                        // Check if all matches are correct
                        if (correctMatches == 4) {
                            // Playing the sound and saving happen before the indicator is chosen,
                            // so the stored value is the final punkti of the round.
                            playSound();
                            savePoints();
                            // The final score chooses one image: 4 shows piecasz, 3 cetrasz, 2
                            // trisz, 1 divasz, and 0 or less falls to the default and shows
                            // nevienaz. Example: two wrong drops before finishing leave punkti at
                            // 2, so trisz is shown.
                            switch (punkti) {
                                case 4:
                                    piecasz.setVisibility(View.VISIBLE);
                                    break;
                                case 3:
                                    cetrasz.setVisibility(View.VISIBLE);
                                    break;
                                case 2:
                                    trisz.setVisibility(View.VISIBLE);
                                    break;
                                case 1:
                                    divasz.setVisibility(View.VISIBLE);
                                    break;
                                default:
                                    nevienaz.setVisibility(View.VISIBLE);
                                    break;
                            }
                        }
                    } else {
                        // Incorrect match
                        view2.setVisibility(View.VISIBLE);
                        button21.setVisibility(View.VISIBLE);
                        // Same 500 ms one-shot pattern as for a correct match, here flashing
                        // button21 as the wrong-answer signal.
                        new CountDownTimer(500, 500) {
                                @Override
                                public void onTick(long l) {
                                }

                                @Override
                                public void onFinish() {
                                    button21.setVisibility(View.INVISIBLE);
                                }

                        }.start();
                        // Each wrong drop costs one point and hides the indicator for the new
                        // score. Starting from 4, the first mistake leaves 3 and hides cetrasz,
                        // and the next leaves 2 and hides trisz. At 0 or below, the default hides
                        // both nevienaz and vienaz.
                        punkti--;
                        switch (punkti) {
                            case 4:
                                piecasz.setVisibility(View.INVISIBLE);
                                break;
                            case 3:
                                cetrasz.setVisibility(View.INVISIBLE);
                                break;
                            case 2:
                                trisz.setVisibility(View.INVISIBLE);
                                break;
                            case 1:
                                divasz.setVisibility(View.INVISIBLE);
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
            // Returning true for every event, including ACTION_DRAG_STARTED, is what makes a
            // target go on receiving the later events of that drag, ACTION_DROP among them.
            return true;
        }
    }

    /**
     * Each call plays the clip from its beginning. A playing clip is paused and rewound. Otherwise
     * the existing player is released and a new one is built, which covers a clip that has
     * finished as well as one never started. If onStop has nulled the field, a fresh player is
     * created. Both onCreate's sound button and the end of a round use this path.
     */
    private void playSound() {
        // Skaņas atskaņošana
        if (mediaPlayer != null) {
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.pause();
                mediaPlayer.seekTo(0); // Atgriezt sākuma pozīciju
            } else {
                // Ja mediaPlayer ir beidzis, atbrīvot resursu un izveidot no jauna
                mediaPlayer.release();
                mediaPlayer = MediaPlayer.create(this, R.raw.musa);
            }
        } else {
            // Ja mediaPlayer nav inicializēts, izveidot to
            mediaPlayer = MediaPlayer.create(this, R.raw.musa);
        }
        mediaPlayer.start();
    }

    /**
     * Stops the sound when the activity leaves the foreground but keeps the player. Rewinding
     * means a later start plays from the beginning.
     */
    @Override
    protected void onPause() {
        super.onPause();
        // Apturēt mūziku, ja tā tiek atskaņota
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
            mediaPlayer.seekTo(0); // Atgriezt sākuma pozīciju
        }
    }

    /**
     * Frees the player once the screen is no longer visible. The field becomes null, and playSound
     * rebuilds the player if the user returns and asks for sound.
     */
    @Override
    protected void onStop() {
        super.onStop();
        releaseMediaPlayer();
    }

    /**
     * Setting the field to null after release stops later code from calling into a released
     * player. The null checks in playSound and onPause depend on this.
     */
    private void releaseMediaPlayer() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }


    // A method to hide the status bar and the navigation/system bar
    private int hideSystemBars() {
        // The LAYOUT flags let content be laid out behind the bars so it does not shift when they
        // appear or hide. IMMERSIVE_STICKY makes bars revealed by a swipe hide again on their own.
        return View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
    }
}
