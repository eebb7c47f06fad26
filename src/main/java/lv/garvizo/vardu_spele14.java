/*
 * Runs a drag-and-drop matching round in which the user drags four image views (burts1 to burts4)
 * onto four target views (atbilde1 to atbilde4), and a drop counts as correct when the target's
 * tag string equals the dragged view's tag. The score punkti starts at 4 and drops by one on each
 * wrong drop. On the fourth correct drop the sound plays, the score is written to
 * SharedPreferences and a score card view matching the score is shown. The activity fields
 * correctMatches, punkti and mediaPlayer are shared by the inner listener classes, the sound
 * button and the lifecycle callbacks. The nakam button moves through an ACTIVITY_LIST extra by
 * starting a random entry and passing on the rest, while other buttons go to FullscreenActivity or
 * restart this screen, and the system bars are kept hidden throughout.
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

public class vardu_spele14 extends AppCompatActivity {
    ImageView smaids;
    ImageView skana;
    TextView AlertTextView;
    /**
     * button21 is shown for half a second after a wrong drop, and smaids is shown for half a
     * second after a correct one; both are looked up again on every drag event.
     */
    ImageView button21;
    ImageView button24;
    ImageView sakums;
    /**
     * Score card views picked by punkti: piecasz for 4, cetrasz for 3, trisz for 2, divasz for 1,
     * and nevienaz for any other value, including negatives.
     */
    ImageView nevienaz;
    ImageView vienaz;
    ImageView divasz;
    ImageView trisz;
    ImageView cetrasz;
    ImageView piecasz;
    ImageView nakam;
    private View decorView;
    /**
     * Set to null in onStop, so every use must allow for null; playSound creates a new player when
     * needed.
     */
    private MediaPlayer mediaPlayer;
    /**
     * Overwritten once for each of the four draggable views in onCreate; afterwards option holds
     * burts4, and the choice fields hold the same four targets as before.
     */
    private ImageView choice1, choice2, choice3, choice4;
    private ImageView option;

    private Button button23;
    private Button button26;

    /**
     * Counts correct drops for this activity instance only; the round ends at exactly 4, and a
     * restart through openActivity_main2 creates a new instance that starts again at 0.
     */
    private int correctMatches = 0;
    /**
     * Has no lower bound: five wrong drops leave it at -1, so the default branches in
     * ChoiceDragListener handle zero and any negative value.
     */
    private int punkti = 4;
    /**
     * finish() takes this screen off the back stack, so Back from the opened screen does not
     * return here.
     */
    public void openActivity_main (){
        startActivity(new Intent(vardu_spele14.this, FullscreenActivity.class));
        finish();
    }
    public void openActivity_main1 (){
        startActivity(new Intent(vardu_spele14.this, vardu_spele15.class));
        finish();
    }
    public void openActivity_main2 (){
        // getIntent() is started so the incoming extras, including "ACTIVITY_LIST", carry over to
        // the restarted screen.
        startActivity(getIntent());
        // Turning off the transition animation makes the restart look like an in-place reset of
        // the round.
        overridePendingTransition(0, 0);
        finish();

    }
    @Override
    protected void onCreate (Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.vardu_spele14);

        //reklāmas
        AdManager.configureAds(vardu_spele14.this);

        //visa skata apslēpšana:
        decorView = getWindow().getDecorView();

        // Works with onWindowFocusChanged to keep the bars hidden: when the system shows them
        // again, the hide flags are applied once more.
        decorView.setOnSystemUiVisibilityChangeListener(new View.OnSystemUiVisibilityChangeListener() {
            @Override
            public void onSystemUiVisibilityChange(int visibility) {
                // SYSTEM_UI_FLAG_VISIBLE is 0, so this check passes only when none of the hide
                // flags are still set.
                if (visibility == View.SYSTEM_UI_FLAG_VISIBLE) {
                    decorView.setSystemUiVisibility(hideSystemBars());
                }
            }
        });

        //sakuma poga
        sakums = (ImageView) findViewById(R.id.sakums);
        sakums.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openActivity_main();
            }
        });
        //audio
        mediaPlayer = MediaPlayer.create(vardu_spele14.this, R.raw.kaza);

        //Punktu spriedzes kartiņas
        vienaz = findViewById(R.id.vienaz);
        divasz = findViewById(R.id.divasz);
        trisz = findViewById(R.id.trisz);
        cetrasz = findViewById(R.id.cetrasz);
        piecasz = findViewById(R.id.piecasz);
        nevienaz = findViewById(R.id.nevienaz);

        skana = (ImageView) findViewById(R.id.button_sound);
        // Tapping during playback restarts the sound from the beginning instead of stopping it, as
        // traced in playSound.
        skana.setOnClickListener(v-> {
            playSound();
        });

        nakam = (ImageView) findViewById(R.id.nakam);
        nakam.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ArrayList<Class> activityList = new ArrayList<Class>();
                Intent intent;
                Class nextActivity;
                Random rand = new Random();
                //Náakamais no aktivitāšu saraksta
                activityList = (ArrayList<Class>)getIntent().getExtras().get("ACTIVITY_LIST");
                // An empty list means every screen in the chain has been shown, so control goes
                // back to FullscreenActivity.
                if (activityList.size()==0) {
                    openActivity_main();
                }
                else { switch (rand.nextInt(activityList.size())+1) {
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
                    // The shortened list is passed on, so each screen in the chain is started at
                    // most once until the list is empty. This path does not call finish(), so this
                    // screen stays on the back stack.
                    intent = new Intent(getBaseContext(), nextActivity);
                    // putExtra stores the ArrayList as a Serializable; the receiving screen reads
                    // it back with the same key.
                    intent.putExtra("ACTIVITY_LIST", activityList);
                    startActivity(intent);}
            }});
        //reload poga
        button24 = (ImageView) findViewById(R.id.button24);
        // Restarts the round through openActivity_main2, which resets correctMatches and punkti
        // because a new instance is created.
        button24.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openActivity_main2();
            }
        });
        //drag an drop

        option =  findViewById(R.id.burts1);
        choice1 = findViewById(R.id.atbilde1);
        choice2 = findViewById(R.id.atbilde2);
        choice3 = findViewById(R.id.atbilde3);
        choice4 = findViewById(R.id.atbilde4);
        option.setOnTouchListener(new ChoiceTouchListener());
        // Each setOnDragListener call replaces the one before, so after the blocks below each
        // target keeps the last instance. ChoiceDragListener has no state of its own, so it does
        // not matter which instance a target holds.
        choice1.setOnDragListener(new ChoiceDragListener());
        choice2.setOnDragListener(new ChoiceDragListener());
        choice3.setOnDragListener(new ChoiceDragListener());
        choice4.setOnDragListener(new ChoiceDragListener());

        // Only the touch listener is set here; the four targets already have drag listeners from
        // the block above.
        option =  findViewById(R.id.burts2);
        choice1 = findViewById(R.id.atbilde1);
        choice2 = findViewById(R.id.atbilde2);
        choice3 = findViewById(R.id.atbilde3);
        choice4 = findViewById(R.id.atbilde4);
        option.setOnTouchListener(new ChoiceTouchListener());

        option =  findViewById(R.id.burts3);
        choice1 = findViewById(R.id.atbilde1);
        choice2 = findViewById(R.id.atbilde2);
        choice3 = findViewById(R.id.atbilde3);
        choice4 = findViewById(R.id.atbilde4);
        option.setOnTouchListener(new ChoiceTouchListener());
        choice1.setOnDragListener(new ChoiceDragListener());
        choice2.setOnDragListener(new ChoiceDragListener());
        choice3.setOnDragListener(new ChoiceDragListener());
        choice4.setOnDragListener(new ChoiceDragListener());

        option =  findViewById(R.id.burts4);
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
     * Applies the hide flags again whenever the window regains focus, for example after returning
     * from another screen.
     */
    @Override


    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            decorView.setSystemUiVisibility(hideSystemBars());
        }
    }
    /**
     * The key is fixed to this screen's name, so each finished round overwrites the earlier value;
     * apply() commits in memory at once and writes to disk in the background.
     */
    private void savePoints() {
        // Save the points in SharedPreferences
        SharedPreferences sharedPreferences = getSharedPreferences("MyPrefs", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt("vardu_spele14", punkti);
        editor.apply();
    }

    /**
     * If the sound is playing, it is paused and rewound, then started again from 0. If not, the
     * old player is released and a new one created, so replay always begins from the start. If the
     * field is null after onStop, a player is created. All three paths end at start().
     */
    private void playSound() {
        if (mediaPlayer != null) {
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.pause();
                mediaPlayer.seekTo(0);
            } else {
                mediaPlayer.release();
                mediaPlayer = MediaPlayer.create(vardu_spele14.this, R.raw.kaza);
            }
        } else {
            mediaPlayer = MediaPlayer.create(vardu_spele14.this, R.raw.kaza);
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
     * IMMERSIVE_STICKY lets a swipe show the bars briefly and then hide them again. The three
     * LAYOUT flags lay the content out as if the bars were always hidden, so the layout does not
     * jump when they appear.
     */
    private int hideSystemBars() {
        return View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
    }
    /**
     * Starts a drag on ACTION_DOWN with the touched view as the drag's local state. The ClipData
     * is empty because the drop handler reads only the local state and the view tags.
     */
    private final class ChoiceTouchListener implements View.OnTouchListener {
        public boolean onTouch(View view, MotionEvent motionEvent) {
            if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                ClipData data = ClipData.newPlainText("", "");
                View.DragShadowBuilder shadowBuilder = new View.DragShadowBuilder(view);
                view.startDrag(data, shadowBuilder, view, 0);
                return true;
            } else {
                // Other touch actions are not consumed, so they go on to the view's normal
                // handling.
                return false;
            }
        }
    }

    /**
     * Handles drag events on the four target views; its outcome depends on the activity fields
     * correctMatches and punkti, which it updates.
     */
    private class ChoiceDragListener implements View.OnDragListener {

        @Override
        public boolean onDrag(View v, DragEvent event) {
            smaids = (ImageView) findViewById(R.id.smaids);
            button21 = (ImageView) findViewById(R.id.button21);
            button24 = (ImageView) findViewById(R.id.button24);

            switch (event.getAction()) {
                case DragEvent.ACTION_DRAG_ENTERED:
                    break;
                case DragEvent.ACTION_DRAG_EXITED:
                    break;
                // ACTION_DRAG_STARTED goes to every view with a drag listener, so at the start of
                // each drag any feedback left from the previous drop is hidden.
                case DragEvent.ACTION_DRAG_STARTED:
                    smaids.setVisibility(View.INVISIBLE);
                    button21.setVisibility(View.INVISIBLE);
                    break;
                case DragEvent.ACTION_DROP:
                    // The local state is the dragged view passed to startDrag in
                    // ChoiceTouchListener.
                    View view = (View) event.getLocalState();
                    // The dragged view is hidden at once; the wrong-drop branch shows it again, so
                    // it stays hidden only after a correct match.
                    view.setVisibility(View.INVISIBLE);
                    ImageView dropTarget = (ImageView) v;
                    ImageView dropped = (ImageView) view;

                    // Both tags come from the views themselves; a target with no tag never
                    // matches, so a drop on it counts as wrong.
                    String targetTag = (String) dropTarget.getTag();
                    String correctTag = (String) dropped.getTag();

                    if (targetTag != null && targetTag.equals(correctTag)) {
                        // Matching view, lock it in place
                        smaids.setVisibility(View.VISIBLE);
                        // With an interval equal to the total time, onTick does nothing useful,
                        // and only onFinish matters, hiding smaids after half a second.
                        new CountDownTimer(500, 500) {
                            @Override
                            public void onTick(long l) {
                            }

                            @Override
                            public void onFinish() {
                                smaids.setVisibility(View.INVISIBLE);
                            }
                        }.start();
                        // The target takes the dragged view's image, so the matched pair appears
                        // filled in while the dragged view stays hidden.
                        dropTarget.setImageDrawable(dropped.getDrawable());
                        correctMatches++;

                        // The dragged view is hidden after a match and can no longer be touched,
                        // so each correct drop comes from a different view. Example: with one
                        // earlier wrong drop, punkti is 3, savePoints stores 3 and cetrasz is
                        // shown.
                        if (correctMatches == 4) {
                            playSound();
                            savePoints();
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
                        //If the drop doesn't match, the choice is shown again
                        //and takes a point from the user
                        view.setVisibility(View.VISIBLE);
                        button21.setVisibility(View.VISIBLE);
                        new CountDownTimer(500, 500) {
                            @Override
                            public void onTick(long l) {

                            }

                            @Override
                            public void onFinish() {
                                button21.setVisibility(View.INVISIBLE);
                            }
                        }.start();

                        // Decremented on every wrong drop before the switch, so the cases below
                        // see the new value. Example: a first wrong drop takes punkti from 4 to 3
                        // and hides cetrasz and trisz.
                        punkti--;
                        switch (punkti) {
                            case 4:
                                piecasz.setVisibility(View.INVISIBLE);
                                cetrasz.setVisibility(View.INVISIBLE);
                                break;
                            case 3:
                                cetrasz.setVisibility(View.INVISIBLE);
                                trisz.setVisibility(View.INVISIBLE);
                                break;
                            case 2:
                                trisz.setVisibility(View.INVISIBLE);
                                divasz.setVisibility(View.INVISIBLE);
                                break;
                            case 1:
                                divasz.setVisibility(View.INVISIBLE);
                                vienaz.setVisibility(View.INVISIBLE);
                                break;
                            // Reached at 0 and for every negative value, so further wrong drops
                            // keep hiding the same two views.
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
            // Returning true, including for ACTION_DRAG_STARTED, is what lets the target keep
            // receiving the later events of the drag, among them ACTION_DROP.
            return true;
        }
    }
}
