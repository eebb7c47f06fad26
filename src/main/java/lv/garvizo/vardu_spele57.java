/*
 * A drag-and-drop matching round: five draggable images (burts1 to burts5) are dropped onto five
 * targets (atbilde1 to atbilde5), and a drop counts as correct when the two views carry equal
 * tags. ChoiceTouchListener starts each drag with the dragged view as local state, and
 * ChoiceDragListener reads it back on drop to update the shared counters correctMatches and
 * punkti. On the fifth correct drop the sound plays, punkti is saved to SharedPreferences and one
 * result view is shown. Side buttons go home, reload this round or jump to a random game from the
 * "ACTIVITY_LIST" extra, while the system bars are kept hidden throughout.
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

public class vardu_spele57 extends AppCompatActivity {

    private ImageView option;
    private ImageView choice1;
    private ImageView choice2;
    private ImageView choice3;
    private ImageView choice4;
    private ImageView choice5;
    /**
     * Counts correct drops only; the round ends when it reaches exactly 5, one per answer target.
     */
    private int correctMatches = 0;
    /**
     * Starts at 5 and loses one per wrong drop with no lower bound, so it can reach 0 or go
     * negative; its value when the round ends is what savePoints stores and what picks the result
     * view.
     */
    private int punkti = 5;
    /**
     * Shared by playSound, onPause and onStop; it is null after onStop releases it, and playSound
     * recreates it in that case.
     */
    private MediaPlayer mediaPlayer;
    /**
     * vienaz through nevienaz are the result views that the two score switches in
     * ChoiceDragListener show or hide, keyed on punkti.
     */
    ImageView sakums, vienaz, divasz, trisz, cetrasz, piecasz, nevienaz, button24, skana, smaids, button21, nakam;
    TextView AlertTextView;
    private Button button23, button26;
    private View decorView;

    /**
     * Finishing after startActivity removes this round from the back stack, so Back from the main
     * screen does not return here.
     */
    public void openActivity_main() {
        Intent intent = new Intent(this, FullscreenActivity.class);
        startActivity(intent);
        finish();
    }

    /**
     * Starts vardu_spele58 and finishes, without copying this intent's extras, so "ACTIVITY_LIST"
     * is not passed on by this path.
     */
    public void openActivity_main1(){ Intent intent = new Intent(this, vardu_spele58.class);
        startActivity(intent);
        finish(); }

    /**
     * This starts the activity once, through an explicit intent for this class that carries over
     * the extras of getIntent(), including "ACTIVITY_LIST", which the next-game button needs.
     * Passing 0, 0 removes the transition animation, so the reload looks instant.
     */
    public void openActivity_main2(){ Intent intent = new Intent(this, vardu_spele57.class);
        intent.putExtras(getIntent());
        startActivity(intent);
        overridePendingTransition(0, 0); finish();}

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.vardu_spele57);
        AdManager.configureAds(this);

        // Kept in a field because both the visibility listener and onWindowFocusChanged reapply
        // the immersive flags to it.
        decorView = getWindow().getDecorView();
        decorView.setOnSystemUiVisibilityChangeListener(new View.OnSystemUiVisibilityChangeListener() {
            @Override
            public void onSystemUiVisibilityChange(int visibility) {
                // SYSTEM_UI_FLAG_VISIBLE is 0, so this matches whenever the bars have been brought
                // back; reapplying the flags hides them again.
                if (visibility == View.SYSTEM_UI_FLAG_VISIBLE) {
                    decorView.setSystemUiVisibility(hideSystemBars());
                }
            }
        });

        sakums = (ImageView) findViewById(R.id.sakums);
        sakums.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) { openActivity_main(); }
        });

        // Created here so the field is not null before the first tap; playSound still releases and
        // recreates it whenever it is not playing.
        mediaPlayer = MediaPlayer.create(this, R.raw.maize);

        vienaz = findViewById(R.id.vienaz);
        divasz = findViewById(R.id.divasz);
        trisz = findViewById(R.id.trisz);
        cetrasz = findViewById(R.id.cetrasz);
        piecasz = findViewById(R.id.piecasz);
        nevienaz = findViewById(R.id.nevienaz);

        skana = findViewById(R.id.button_sound);
        skana.setOnClickListener(view -> playSound());

        nakam = findViewById(R.id.nakam);
        nakam.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View toMyActivity) {
                // pick a random remaining activity and pass the rest of the list along
                ArrayList<Class> activities = new ArrayList<>();
                // The extra arrives as a serialized ArrayList of Class, replacing the empty list
                // made just above; this copy is shrunk by one and passed on, so each game in the
                // chain is picked at most once.
                activities = (ArrayList<Class>) getIntent().getExtras().get("ACTIVITY_LIST");

                // An empty list means every game in the chain has been visited, so control returns
                // to the main screen instead of picking.
                if (activities.size() == 0) {
                    openActivity_main();
                } else {
                    Class act;
                    Random rand = new Random();
                    // nextInt gives 0 to size-1 and the +1 makes it 1-based; each case k below
                    // takes and removes index k-1. For example, with 3 entries, nextInt returning
                    // 2 gives n = 3, case 3 takes index 2, and the list sent on has 2 entries.
                    int n = rand.nextInt(activities.size());
                    n += 1;
                    switch (n) {
                        case 1:
                            act = activities.get(0);
                            activities.remove(0);
                            break;
                        case 2:
                            act = activities.get(1);
                            activities.remove(1);
                            break;
                        case 3:
                            act = activities.get(2);
                            activities.remove(2);
                            break;
                        case 4:
                            act = activities.get(3);
                            activities.remove(3);
                            break;
                        case 5:
                            act = activities.get(4);
                            activities.remove(4);
                            break;
                        case 6:
                            act = activities.get(5);
                            activities.remove(5);
                            break;
                        case 7:
                            act = activities.get(6);
                            activities.remove(6);
                            break;
                        case 8:
                            act = activities.get(7);
                            activities.remove(7);
                            break;
                        case 9:
                            act = activities.get(8);
                            activities.remove(8);
                            break;
                        case 10:
                            act = activities.get(9);
                            activities.remove(9);
                            break;
                        case 11:
                            act = activities.get(10);
                            activities.remove(10);
                            break;
                        case 12:
                            act = activities.get(11);
                            activities.remove(11);
                            break;
                        case 13:
                            act = activities.get(12);
                            activities.remove(12);
                            break;
                        case 14:
                            act = activities.get(13);
                            activities.remove(13);
                            break;
                        case 15:
                            act = activities.get(14);
                            activities.remove(14);
                            break;
                        case 16:
                            act = activities.get(15);
                            activities.remove(15);
                            break;
                        case 17:
                            act = activities.get(16);
                            activities.remove(16);
                            break;
                        case 18:
                            act = activities.get(17);
                            activities.remove(17);
                            break;
                        case 19:
                            act = activities.get(18);
                            activities.remove(18);
                            break;
                        case 20:
                            act = activities.get(19);
                            activities.remove(19);
                            break;
                        case 21:
                            act = activities.get(20);
                            activities.remove(20);
                            break;
                        case 22:
                            act = activities.get(21);
                            activities.remove(21);
                            break;
                        case 23:
                            act = activities.get(22);
                            activities.remove(22);
                            break;
                        case 24:
                            act = activities.get(23);
                            activities.remove(23);
                            break;
                        case 25:
                            act = activities.get(24);
                            activities.remove(24);
                            break;
                        case 26:
                            act = activities.get(25);
                            activities.remove(25);
                            break;
                        case 27:
                            act = activities.get(26);
                            activities.remove(26);
                            break;
                        case 28:
                            act = activities.get(27);
                            activities.remove(27);
                            break;
                        case 29:
                            act = activities.get(28);
                            activities.remove(28);
                            break;
                        case 30:
                            act = activities.get(29);
                            activities.remove(29);
                            break;
                        case 31:
                            act = activities.get(30);
                            activities.remove(30);
                            break;
                        case 32:
                            act = activities.get(31);
                            activities.remove(31);
                            break;
                        case 33:
                            act = activities.get(32);
                            activities.remove(32);
                            break;
                        case 34:
                            act = activities.get(33);
                            activities.remove(33);
                            break;
                        case 35:
                            act = activities.get(34);
                            activities.remove(34);
                            break;
                        case 36:
                            act = activities.get(35);
                            activities.remove(35);
                            break;
                        case 37:
                            act = activities.get(36);
                            activities.remove(36);
                            break;
                        case 38:
                            act = activities.get(37);
                            activities.remove(37);
                            break;
                        case 39:
                            act = activities.get(38);
                            activities.remove(38);
                            break;
                        case 40:
                            act = activities.get(39);
                            activities.remove(39);
                            break;
                        case 41:
                            act = activities.get(40);
                            activities.remove(40);
                            break;
                        case 42:
                            act = activities.get(41);
                            activities.remove(41);
                            break;
                        case 43:
                            act = activities.get(42);
                            activities.remove(42);
                            break;
                        case 44:
                            act = activities.get(43);
                            activities.remove(43);
                            break;
                        case 45:
                            act = activities.get(44);
                            activities.remove(44);
                            break;
                        case 46:
                            act = activities.get(45);
                            activities.remove(45);
                            break;
                        case 47:
                            act = activities.get(46);
                            activities.remove(46);
                            break;
                        case 48:
                            act = activities.get(47);
                            activities.remove(47);
                            break;
                        case 49:
                            act = activities.get(48);
                            activities.remove(48);
                            break;
                        case 50:
                            act = activities.get(49);
                            activities.remove(49);
                            break;
                        case 51:
                            act = activities.get(50);
                            activities.remove(50);
                            break;
                        case 52:
                            act = activities.get(51);
                            activities.remove(51);
                            break;
                        case 53:
                            act = activities.get(52);
                            activities.remove(52);
                            break;
                        case 54:
                            act = activities.get(53);
                            activities.remove(53);
                            break;
                        case 55:
                            act = activities.get(54);
                            activities.remove(54);
                            break;
                        case 56:
                            act = activities.get(55);
                            activities.remove(55);
                            break;
                        case 57:
                            act = activities.get(56);
                            activities.remove(56);
                            break;
                        case 58:
                            act = activities.get(57);
                            activities.remove(57);
                            break;
                        case 59:
                            act = activities.get(58);
                            activities.remove(58);
                            break;
                        case 60:
                            act = activities.get(59);
                            activities.remove(59);
                            break;
                        default:
                            act = activities.get(61);
                            activities.remove(61);
                            break;
                    }
                    // The reduced list rides along as the same extra key, and finish() is not
                    // called here, so this round stays beneath the new activity.
                    Intent intent = new Intent(getBaseContext(), act);
                    intent.putExtra("ACTIVITY_LIST", activities);
                    startActivity(intent);
                }
            }

        });

        // Reloading through openActivity_main2 builds a fresh instance, so correctMatches returns
        // to 0 and punkti to 5.
        button24 = findViewById(R.id.button24);
        button24.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) { openActivity_main2(); }
        });

        //button
        option = (ImageView) findViewById(R.id.burts1);
        choice1 = (ImageView) findViewById(R.id.atbilde1);
        choice2 = (ImageView) findViewById(R.id.atbilde2);
        choice3 = (ImageView) findViewById(R.id.atbilde3);
        choice4 = (ImageView) findViewById(R.id.atbilde4);
        choice5 = (ImageView) findViewById(R.id.atbilde5);

        // Each block points option at one draggable image and re-finds the same five targets;
        // setOnDragListener replaces any earlier listener, so each target ends up with the one set
        // by the last block, and option finally refers to burts5.
        option.setOnTouchListener(new ChoiceTouchListener());
        choice1.setOnDragListener(new ChoiceDragListener());
        choice2.setOnDragListener(new ChoiceDragListener());
        choice3.setOnDragListener(new ChoiceDragListener());
        choice4.setOnDragListener(new ChoiceDragListener());
        choice5.setOnDragListener(new ChoiceDragListener());

        //button 2
        option = (ImageView) findViewById(R.id.burts2);
        choice1 = (ImageView) findViewById(R.id.atbilde1);
        choice2 = (ImageView) findViewById(R.id.atbilde2);
        choice3 = (ImageView) findViewById(R.id.atbilde3);
        choice4 = (ImageView) findViewById(R.id.atbilde4);
        choice5 = (ImageView) findViewById(R.id.atbilde5);

        // For burts2 only the touch listener is attached; the targets keep the drag listeners from
        // the first block.
        option.setOnTouchListener(new ChoiceTouchListener());

        //button 3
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

        //button 4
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

        //button 5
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

    // pilnekrana rezims, kad logs iegust fokusu
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        // Regaining focus, for example after another activity or a dialog, reapplies the immersive
        // flags.
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            decorView.setSystemUiVisibility(hideSystemBars());
        }
    }

    /**
     * Writes punkti into the private "MyPrefs" file under the key "vardu_spele57", overwriting any
     * earlier result; apply() commits in the background. A round with two wrong drops stores 3.
     */
    private void savePoints() {
        SharedPreferences sharedPreferences = getSharedPreferences("MyPrefs", MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt("vardu_spele57", punkti);
        editor.apply();
    }

    //metode skanai
    private void playSound(){
        // Three cases all end at start(): a playing player is paused and rewound so the sound
        // restarts from the beginning, an idle one is released and recreated, and a null one is
        // created.
        if (mediaPlayer != null) {
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.pause();
                mediaPlayer.seekTo(0);
            } else {
                mediaPlayer.release();
                mediaPlayer = MediaPlayer.create(this, R.raw.maize);
            }
        } else {
            mediaPlayer = MediaPlayer.create(this, R.raw.maize);
        }
        mediaPlayer.start();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pausing and rewinding stops the sound while the screen is hidden, and keeps the player
        // for a later tap.
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
            mediaPlayer.seekTo(0);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Releasing here frees the player's native resources; the field is then nulled so
        // playSound and onPause see null instead of a released player.
        releaseMediaPlayer();
    }

    private void releaseMediaPlayer() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    /**
     * The LAYOUT flags keep content laid out as though the bars were already hidden, so nothing
     * jumps when they toggle; IMMERSIVE_STICKY lets a swipe show the bars briefly before they hide
     * again.
     */
    private int hideSystemBars(){
        return  View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION |
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                View.SYSTEM_UI_FLAG_FULLSCREEN |
                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION |
                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
    }

    private final class ChoiceTouchListener implements View.OnTouchListener {
        @Override
        public boolean onTouch(View view, MotionEvent motionEvent) {
            // Only ACTION_DOWN starts a drag, and returning true consumes it; the empty ClipData
            // is never read, because the drop handler gets the dragged view from the local state
            // instead.
            if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                ClipData dragData = ClipData.newPlainText("", "");
                View.DragShadowBuilder myShadowBuilder = new View.DragShadowBuilder(view);
                // The view itself is passed as local state, which is what getLocalState returns on
                // drop; with flags 0 (no DRAG_FLAG_GLOBAL) the drag stays within this app.
                view.startDrag(dragData, myShadowBuilder, view, 0);
                return true;
            } else { return false; }
        }
    }

    private class ChoiceDragListener implements View.OnDragListener {

        @Override
        public boolean onDrag(View view, DragEvent dragEvent) {
            // These views are looked up again on every drag event; button24 is reassigned to the
            // same view it already held.
            smaids = findViewById(R.id.smaids);
            button21 = findViewById(R.id.button21);
            button24 = findViewById(R.id.button24);
            // Handles each of the expected events
            switch (dragEvent.getAction()) {

                //signal for the start of a drag and drop operation
                case DragEvent.ACTION_DRAG_STARTED:
                    // Every target with this listener gets ACTION_DRAG_STARTED, so each new drag
                    // hides the smiley and the wrong-answer mark, even if their 500 ms timers have
                    // not yet finished.
                    smaids.setVisibility(View.INVISIBLE);
                    button21.setVisibility(View.INVISIBLE);
                    break;

                //the drag point has entered the bounding box of the View
                case DragEvent.ACTION_DRAG_ENTERED:
                    break;

                //the user has moved the drag shadow outside the bounding box of the View
                case DragEvent.ACTION_DRAG_EXITED:
                    break;

                case DragEvent.ACTION_DROP:
                    //Get the item dropped
                    View dropped = (View) dragEvent.getLocalState();
                    //Make it invisible
                    dropped.setVisibility(View.INVISIBLE);

                    // Casting it to the container type
                    ImageView dropTarget = (ImageView) view;
                    //Our dragged item
                    ImageView dropped_image = (ImageView) dropped;

                    // A drop is correct only when both tags are equal strings; a target with no
                    // tag always counts as wrong, and a dragged view with no tag never matches a
                    // tagged target.
                    String dropTargetId = (String) dropTarget.getTag();
                    String imageId = (String) dropped_image.getTag();

                    if (dropTargetId != null && dropTargetId.equals(imageId)) {
                        smaids.setVisibility(View.VISIBLE);
                        // With a 500 ms total and a 500 ms interval, onFinish runs once after half
                        // a second and onTick does no work.
                        CountDownTimer countDownTimer = new CountDownTimer(500, 500) {
                            public void onTick(long millisUntilFinished) {
                            }

                            public void onFinish() {
                                // Hide the smiley again
                                smaids.setVisibility(View.INVISIBLE);
                            }
                        };
                        countDownTimer.start();
                        // Replacing the content of the drop box
                        dropTarget.setImageDrawable(dropped_image.getDrawable());

                        // The dragged image stays hidden after a correct match, so the count grows
                        // once per matched image.
                        correctMatches++;
                        // On the fifth correct drop the sound plays, the score is saved, and the
                        // view matching punkti is shown; for example, punkti 4 shows cetrasz and
                        // hides piecasz, and 0 or below falls to the default and shows nevienaz.
                        if (correctMatches == 5) {
                            playSound();
                            savePoints();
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
                        // A wrong drop makes the dragged image visible again at its place, so it
                        // can be tried once more, and shows the wrong-answer mark for 500 ms.
                        dropped.setVisibility(View.VISIBLE);
                        button21.setVisibility(View.VISIBLE);
                        CountDownTimer countDownTimer = new CountDownTimer(500, 500) {
                            public void onTick(long millisUntilFinished) {
                            }

                            public void onFinish() {
                                // Hide the wrong-answer mark again
                                button21.setVisibility(View.INVISIBLE);
                            }
                        };
                        countDownTimer.start();

                        // The score drops by one and the views for the new value are hidden; for
                        // example, a first mistake takes 5 to 4 and hides cetrasz and piecasz, and
                        // a second takes 4 to 3 and hides trisz and cetrasz.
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
                            // Reached once punkti is 0 or below.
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
            // Returning true for every event, including ACTION_DRAG_STARTED, keeps each target
            // receiving events for the whole drag, and on ACTION_DROP it reports the drop as
            // handled.
            return true;
        }
    }
}
