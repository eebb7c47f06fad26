/*
 * Runs one drag-and-drop matching round: six source images (burts1 to burts6) are dragged onto six
 * targets (atbilde1 to atbilde6), and a drop counts as a match when the two views' tags are equal
 * strings. Each mismatch lowers punkti and hides indicator views. The sixth match plays the sound,
 * stores punkti in SharedPreferences and shows an indicator chosen by punkti. The nakam button
 * moves on by drawing a random class from the ACTIVITY_LIST extra and passing the shortened list
 * on. Immersive mode is reapplied on focus and whenever the system bars reappear, and the
 * MediaPlayer is created, paused, released and recreated across the lifecycle.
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

public class vardu_spele23 extends AppCompatActivity {

    /**
     * Holds whichever source view was looked up last in onCreate, so afterwards it refers to
     * burts6; the listeners take their view from the callback arguments, not from this field.
     */
    private ImageView option;
    /**
     * The six target fields are looked up again for every source block. Each setOnDragListener
     * call replaces the previous listener, so every target ends up with exactly one
     * ChoiceDragListener.
     */
    private ImageView choice1;
    private ImageView choice2;
    private ImageView choice3;
    private ImageView choice4;
    private ImageView choice5;
    private ImageView choice6;
    /**
     * Counts successful drops and is never decremented; reaching exactly 6 completes the round.
     * Only a fresh instance, such as the restart from button24, resets it to zero.
     */
    private int correctMatches = 0;
    /**
     * Starts at 6 and drops by one for each wrong drop, with no lower bound. Its value at
     * completion is what gets saved, so two wrong drops followed by six matches stores 4.
     */
    private int punkti = 6;
    /**
     * Reassigned on every drag event; the CountDownTimer callbacks read these fields to hide the
     * images again.
     */
    ImageView smaids;
    ImageView button21;
    TextView AlertTextView;
    ImageView button24;
    ImageView sakums, skana, nakam;
    /**
     * Becomes null after onStop; playSound creates a new player when it finds null.
     */
    private MediaPlayer mediaPlayer;
    /**
     * Cached in onCreate so the visibility listener and onWindowFocusChanged can reapply the
     * immersive flags; both rely on onCreate having run first.
     */
    private View decorView;
    private Button button23;
    private Button button26;
    /**
     * Indicator views whose visibility is switched according to punkti after a wrong drop and at
     * completion.
     */
    ImageView vienaz, divasz, trisz, cetrasz, piecasz, nevienaz;


    /**
     * Finishes this activity after starting FullscreenActivity, so Back does not return to the
     * round.
     */
    public void openActivity_main(){

        Intent intent = new Intent(this, FullscreenActivity.class);
        startActivity(intent);

        finish();
    }

    /**
     * Starts vardu_spele24 directly and passes no extras, unlike the nakam path, which forwards
     * ACTIVITY_LIST.
     */
    public  void openActivity_main1(){

        Intent intent = new Intent(this, vardu_spele24.class);
        startActivity(intent);

        finish();
    }
    /**
     * Restarts the round as a new instance, so correctMatches returns to 0 and punkti to 6.
     * Copying the current extras keeps ACTIVITY_LIST available to nakam, and
     * overridePendingTransition(0,0) suppresses the transition animation so the restart looks
     * instant.
     */
    public  void openActivity_main2(){

        Intent intent = new Intent(this, vardu_spele23.class);
        intent.putExtras(getIntent());
        startActivity(intent);
        overridePendingTransition(0,0);

        finish();
    }
    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.vardu_spele23);
        AdManager.configureAds(this);
        decorView = getWindow().getDecorView();
        // IMMERSIVE_STICKY still lets bars be revealed. When the reported flags equal
        // SYSTEM_UI_FLAG_VISIBLE exactly, the bars are showing, so the hiding flags are set again;
        // any other flag combination is ignored.
        decorView.setOnSystemUiVisibilityChangeListener(new View.OnSystemUiVisibilityChangeListener() {
            @Override
            public void onSystemUiVisibilityChange(int visibility) {
                if (visibility == View.SYSTEM_UI_FLAG_VISIBLE)
                    decorView.setSystemUiVisibility(hideSystemBars());
            }
        });

        sakums = (ImageView)findViewById(R.id.sakums);
        sakums.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openActivity_main();
            }
        });

        // playSound releases any player that is not playing and creates a fresh one, so this
        // instance mainly ensures mediaPlayer is non-null before the first press.
        mediaPlayer = MediaPlayer.create(this, R.raw.kapurs);

        vienaz = findViewById(R.id.vienaz);
        divasz = findViewById(R.id.divasz);
        trisz = findViewById(R.id.trisz);
        cetrasz = findViewById(R.id.cetrasz);
        piecasz = findViewById(R.id.piecasz);
        nevienaz = findViewById(R.id.nevienaz);

        skana = (ImageView) findViewById(R.id.button_sound);
        skana.setOnClickListener(view -> playSound());

        nakam = (ImageView)findViewById(R.id.nakam);
        nakam.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The intent that started this activity must carry an ACTIVITY_LIST extra holding
                // a list of activity classes. Without it getExtras() or the lookup yields null and
                // the size check cannot run. The cast is unchecked, so the element types are
                // assumed.
                ArrayList<Class<? extends AppCompatActivity>> klases = new ArrayList<>();
                klases = (ArrayList<Class<? extends AppCompatActivity>>) getIntent().getExtras().get("ACTIVITY_LIST");

                int aktivitates;
                // An exhausted list ends the sequence by returning to FullscreenActivity, which
                // also finishes this activity.
                if (klases.size() == 0) {
                    openActivity_main();
                }
                else {
                    // Pick a random remaining activity and pass on the rest of the list
                    int max = klases.size();
                    Random r = new Random();
                    // aktivitates is uniform in 1..size, and cases 1 through 60 each take and
                    // remove index aktivitates minus one. For example, with 3 classes left,
                    // nextInt(3) returning 1 gives aktivitates 2, so klases.get(1) is started and
                    // the other two travel on in the extra.
                    aktivitates = r.nextInt(max) + 1;
                    Class<? extends AppCompatActivity> aktivitate;
                    switch (aktivitates) {
                        case 1:
                            aktivitate = klases.get(0);
                            klases.remove(0);
                            break;
                        case 2:
                            aktivitate = klases.get(1);
                            klases.remove(1);
                            break;
                        case 3:
                            aktivitate = klases.get(2);
                            klases.remove(2);
                            break;
                        case 4:
                            aktivitate = klases.get(3);
                            klases.remove(3);
                            break;
                        case 5:
                            aktivitate = klases.get(4);
                            klases.remove(4);
                            break;
                        case 6:
                            aktivitate = klases.get(5);
                            klases.remove(5);
                            break;
                        case 7:
                            aktivitate = klases.get(6);
                            klases.remove(6);
                            break;
                        case 8:
                            aktivitate = klases.get(7);
                            klases.remove(7);
                            break;
                        case 9:
                            aktivitate = klases.get(8);
                            klases.remove(8);
                            break;
                        case 10:
                            aktivitate = klases.get(9);
                            klases.remove(9);
                            break;
                        case 11:
                            aktivitate = klases.get(10);
                            klases.remove(10);
                            break;
                        case 12:
                            aktivitate = klases.get(11);
                            klases.remove(11);
                            break;
                        case 13:
                            aktivitate = klases.get(12);
                            klases.remove(12);
                            break;
                        case 14:
                            aktivitate = klases.get(13);
                            klases.remove(13);
                            break;
                        case 15:
                            aktivitate = klases.get(14);
                            klases.remove(14);
                            break;
                        case 16:
                            aktivitate = klases.get(15);
                            klases.remove(15);
                            break;
                        case 17:
                            aktivitate = klases.get(16);
                            klases.remove(16);
                            break;
                        case 18:
                            aktivitate = klases.get(17);
                            klases.remove(17);
                            break;
                        case 19:
                            aktivitate = klases.get(18);
                            klases.remove(18);
                            break;
                        case 20:
                            aktivitate = klases.get(19);
                            klases.remove(19);
                            break;
                        case 21:
                            aktivitate = klases.get(20);
                            klases.remove(20);
                            break;
                        case 22:
                            aktivitate = klases.get(21);
                            klases.remove(21);
                            break;
                        case 23:
                            aktivitate = klases.get(22);
                            klases.remove(22);
                            break;
                        case 24:
                            aktivitate = klases.get(23);
                            klases.remove(23);
                            break;
                        case 25:
                            aktivitate = klases.get(24);
                            klases.remove(24);
                            break;
                        case 26:
                            aktivitate = klases.get(25);
                            klases.remove(25);
                            break;
                        case 27:
                            aktivitate = klases.get(26);
                            klases.remove(26);
                            break;
                        case 28:
                            aktivitate = klases.get(27);
                            klases.remove(27);
                            break;
                        case 29:
                            aktivitate = klases.get(28);
                            klases.remove(28);
                            break;
                        case 30:
                            aktivitate = klases.get(29);
                            klases.remove(29);
                            break;
                        case 31:
                            aktivitate = klases.get(30);
                            klases.remove(30);
                            break;
                        case 32:
                            aktivitate = klases.get(31);
                            klases.remove(31);
                            break;
                        case 33:
                            aktivitate = klases.get(32);
                            klases.remove(32);
                            break;
                        case 34:
                            aktivitate = klases.get(33);
                            klases.remove(33);
                            break;
                        case 35:
                            aktivitate = klases.get(34);
                            klases.remove(34);
                            break;
                        case 36:
                            aktivitate = klases.get(35);
                            klases.remove(35);
                            break;
                        case 37:
                            aktivitate = klases.get(36);
                            klases.remove(36);
                            break;
                        case 38:
                            aktivitate = klases.get(37);
                            klases.remove(37);
                            break;
                        case 39:
                            aktivitate = klases.get(38);
                            klases.remove(38);
                            break;
                        case 40:
                            aktivitate = klases.get(39);
                            klases.remove(39);
                            break;
                        case 41:
                            aktivitate = klases.get(40);
                            klases.remove(40);
                            break;
                        case 42:
                            aktivitate = klases.get(41);
                            klases.remove(41);
                            break;
                        case 43:
                            aktivitate = klases.get(42);
                            klases.remove(42);
                            break;
                        case 44:
                            aktivitate = klases.get(43);
                            klases.remove(43);
                            break;
                        case 45:
                            aktivitate = klases.get(44);
                            klases.remove(44);
                            break;
                        case 46:
                            aktivitate = klases.get(45);
                            klases.remove(45);
                            break;
                        case 47:
                            aktivitate = klases.get(46);
                            klases.remove(46);
                            break;
                        case 48:
                            aktivitate = klases.get(47);
                            klases.remove(47);
                            break;
                        case 49:
                            aktivitate = klases.get(48);
                            klases.remove(48);
                            break;
                        case 50:
                            aktivitate = klases.get(49);
                            klases.remove(49);
                            break;
                        case 51:
                            aktivitate = klases.get(50);
                            klases.remove(50);
                            break;
                        case 52:
                            aktivitate = klases.get(51);
                            klases.remove(51);
                            break;
                        case 53:
                            aktivitate = klases.get(52);
                            klases.remove(52);
                            break;
                        case 54:
                            aktivitate = klases.get(53);
                            klases.remove(53);
                            break;
                        case 55:
                            aktivitate = klases.get(54);
                            klases.remove(54);
                            break;
                        case 56:
                            aktivitate = klases.get(55);
                            klases.remove(55);
                            break;
                        case 57:
                            aktivitate = klases.get(56);
                            klases.remove(56);
                            break;
                        case 58:
                            aktivitate = klases.get(57);
                            klases.remove(57);
                            break;
                        case 59:
                            aktivitate = klases.get(58);
                            klases.remove(58);
                            break;
                        case 60:
                            aktivitate = klases.get(59);
                            klases.remove(59);
                            break;
                        default:
                            aktivitate = klases.get(61);
                            klases.remove(61);
                    }
                    // The shortened list goes with the next activity so no class repeats in this
                    // sequence. This activity is not finished here, so it stays on the back stack.
                    Intent intent = new Intent(getBaseContext(), aktivitate);
                    intent.putExtra("ACTIVITY_LIST",klases);
                    startActivity(intent);
                }
            }
        });

        // Restarts the current round through openActivity_main2, keeping the same extras.
        button24 = (ImageView)findViewById(R.id.button24);
        button24.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openActivity_main2();
            }
        });

        // Each source view gets its own ChoiceTouchListener, which starts a drag; the targets get
        // drag listeners that judge the drop.
        option = (ImageView) findViewById(R.id.burts1);
        choice1 = (ImageView) findViewById(R.id.atbilde1);
        choice2 = (ImageView) findViewById(R.id.atbilde2);
        choice3 = (ImageView) findViewById(R.id.atbilde3);
        choice4 = (ImageView) findViewById(R.id.atbilde4);
        choice5 = (ImageView) findViewById(R.id.atbilde5);
        choice6 = (ImageView) findViewById(R.id.atbilde6);
        option.setOnTouchListener(new ChoiceTouchListener());
        choice1.setOnDragListener(new ChoiceDragListener());
        choice2.setOnDragListener(new ChoiceDragListener());
        choice3.setOnDragListener(new ChoiceDragListener());
        choice4.setOnDragListener(new ChoiceDragListener());
        choice5.setOnDragListener(new ChoiceDragListener());
        choice6.setOnDragListener(new ChoiceDragListener());


        // Only the touch listener is added for burts2; the targets keep the drag listeners set in
        // the block above.
        option = (ImageView) findViewById(R.id.burts2);
        choice1 = (ImageView) findViewById(R.id.atbilde1);
        choice2 = (ImageView) findViewById(R.id.atbilde2);
        choice3 = (ImageView) findViewById(R.id.atbilde3);
        choice4 = (ImageView) findViewById(R.id.atbilde4);
        choice5 = (ImageView) findViewById(R.id.atbilde5);
        choice6 = (ImageView) findViewById(R.id.atbilde6);
        option.setOnTouchListener(new ChoiceTouchListener());


        option = (ImageView) findViewById(R.id.burts3);
        choice1 = (ImageView) findViewById(R.id.atbilde1);
        choice2 = (ImageView) findViewById(R.id.atbilde2);
        choice3 = (ImageView) findViewById(R.id.atbilde3);
        choice4 = (ImageView) findViewById(R.id.atbilde4);
        choice5 = (ImageView) findViewById(R.id.atbilde5);
        choice6 = (ImageView) findViewById(R.id.atbilde6);
        option.setOnTouchListener(new ChoiceTouchListener());
        choice1.setOnDragListener(new ChoiceDragListener());
        choice2.setOnDragListener(new ChoiceDragListener());
        choice3.setOnDragListener(new ChoiceDragListener());
        choice4.setOnDragListener(new ChoiceDragListener());
        choice5.setOnDragListener(new ChoiceDragListener());
        choice6.setOnDragListener(new ChoiceDragListener());

        option = (ImageView) findViewById(R.id.burts4);
        choice1 = (ImageView) findViewById(R.id.atbilde1);
        choice2 = (ImageView) findViewById(R.id.atbilde2);
        choice3 = (ImageView) findViewById(R.id.atbilde3);
        choice4 = (ImageView) findViewById(R.id.atbilde4);
        choice5 = (ImageView) findViewById(R.id.atbilde5);
        choice6 = (ImageView) findViewById(R.id.atbilde6);
        option.setOnTouchListener(new ChoiceTouchListener());
        choice1.setOnDragListener(new ChoiceDragListener());
        choice2.setOnDragListener(new ChoiceDragListener());
        choice3.setOnDragListener(new ChoiceDragListener());
        choice4.setOnDragListener(new ChoiceDragListener());
        choice5.setOnDragListener(new ChoiceDragListener());
        choice6.setOnDragListener(new ChoiceDragListener());

        option = (ImageView) findViewById(R.id.burts5);
        choice1 = (ImageView) findViewById(R.id.atbilde1);
        choice2 = (ImageView) findViewById(R.id.atbilde2);
        choice3 = (ImageView) findViewById(R.id.atbilde3);
        choice4 = (ImageView) findViewById(R.id.atbilde4);
        choice5 = (ImageView) findViewById(R.id.atbilde5);
        choice6 = (ImageView) findViewById(R.id.atbilde6);
        option.setOnTouchListener(new ChoiceTouchListener());
        choice1.setOnDragListener(new ChoiceDragListener());
        choice2.setOnDragListener(new ChoiceDragListener());
        choice3.setOnDragListener(new ChoiceDragListener());
        choice4.setOnDragListener(new ChoiceDragListener());
        choice5.setOnDragListener(new ChoiceDragListener());
        choice6.setOnDragListener(new ChoiceDragListener());

        option = (ImageView) findViewById(R.id.burts6);
        choice1 = (ImageView) findViewById(R.id.atbilde1);
        choice2 = (ImageView) findViewById(R.id.atbilde2);
        choice3 = (ImageView) findViewById(R.id.atbilde3);
        choice4 = (ImageView) findViewById(R.id.atbilde4);
        choice5 = (ImageView) findViewById(R.id.atbilde5);
        choice6 = (ImageView) findViewById(R.id.atbilde6);
        option.setOnTouchListener(new ChoiceTouchListener());
        choice1.setOnDragListener(new ChoiceDragListener());
        choice2.setOnDragListener(new ChoiceDragListener());
        choice3.setOnDragListener(new ChoiceDragListener());
        choice4.setOnDragListener(new ChoiceDragListener());
        choice5.setOnDragListener(new ChoiceDragListener());
        choice6.setOnDragListener(new ChoiceDragListener());


    }

    /**
     * Regaining focus, for example after a dialog or the shade closes, is another point where the
     * bars may be visible, so the flags are reapplied.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if ((hasFocus))
            decorView.setSystemUiVisibility(hideSystemBars());
    }

    /**
     * Combines flags so the layout extends under both the status and navigation bars and both are
     * hidden. The sticky immersive flag makes a swipe show them only temporarily.
     */
    private int hideSystemBars() {

        return View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_FULLSCREEN;
    }

    /**
     * Writes punkti into the private "MyPrefs" file under the key "vardu_spele23", overwriting any
     * earlier score for this round. apply() commits asynchronously, so the write may finish after
     * this method returns.
     */
    private void savePoints() {
        SharedPreferences sharedPreferences = getSharedPreferences("MyPrefs", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt("vardu_spele23", punkti);
        editor.apply();
    }

    /**
     * Always ends by starting playback from the beginning. A playing player is paused and rewound
     * to 0, so a second press restarts the clip. A stopped one is released and rebuilt from
     * R.raw.kapurs, and a null one, as after onStop, is simply created.
     */
    private void playSound() {
        if (mediaPlayer != null) {
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.pause();
                mediaPlayer.seekTo(0);
            } else {
                mediaPlayer.release();
                mediaPlayer = MediaPlayer.create(this, R.raw.kapurs);
            }
        } else {
            mediaPlayer = MediaPlayer.create(this, R.raw.kapurs);
        }
        mediaPlayer.start();
    }

    /**
     * Stops audio when the activity leaves the foreground and rewinds it, so the next playSound
     * starts from the beginning.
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
     * Releasing here and nulling the field frees the player while the activity is not visible;
     * playSound recreates it on demand.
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
     * On ACTION_DOWN, starts a drag with an empty ClipData, a shadow drawn from the touched view
     * and that view as local state, which the drop handler reads back to find the source. Other
     * actions return false and are not consumed.
     */
    private final class ChoiceTouchListener implements View.OnTouchListener {
        @Override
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
     * One instance is attached to each target, and all instances share the activity's counters and
     * indicator fields, so each drop on any target updates the same totals.
     */
    private class ChoiceDragListener implements View.OnDragListener {

        @SuppressLint("ServiceCast")
        @Override
        public boolean onDrag(View v, DragEvent event) {
            // These views are looked up on every event; button24 is reassigned to the same view
            // found in onCreate.
            smaids = (ImageView) findViewById(R.id.smaids);
            button21 = (ImageView) findViewById(R.id.button21);
            button24 = (ImageView) findViewById(R.id.button24);

            // ACTION_DRAG_STARTED reaches every target that has this listener, so the hiding below
            // runs once per target at the start of each drag; the repeat has no extra effect.
            switch (event.getAction()) {
                case DragEvent.ACTION_DRAG_STARTED:
                    // Clears any feedback image left from the previous drop before the new drag
                    // proceeds.
                    smaids.setVisibility(smaids.INVISIBLE);
                    button21.setVisibility(button21.INVISIBLE);
                    break;
                case DragEvent.ACTION_DROP:

                    // The local state is the source view passed to startDrag. It is hidden at once
                    // and shown again only on a mismatch, so a matched source stays hidden.
                    View view = (View) event.getLocalState();
                    view.setVisibility(View.INVISIBLE);

                    ImageView target = (ImageView) v;
                    ImageView source = (ImageView) view;

                    // Tags are cast to String. A match needs a non-null target tag equal to the
                    // source tag, so a target without a tag never matches and takes the mismatch
                    // path.
                    String targetTag = (String) target.getTag();
                    String sourceTag = (String) source.getTag();

                    if (targetTag != null && targetTag.equals(sourceTag)) {
                        smaids.setVisibility(smaids.VISIBLE);
                        // CountDownTimer(500, 500) calls onFinish after about 500 ms, so smaids
                        // shows briefly and then hides itself.
                        CountDownTimer countDownTimer = new CountDownTimer(500, 500) {
                            @Override
                            public void onTick(long millisUntilFinished) {
                            }

                            @Override
                            public void onFinish() {
                                smaids.setVisibility(smaids.INVISIBLE);
                            }
                        };
                        countDownTimer.start();

                        // Copies the source picture into the target so the matched pair stays
                        // visible in the target's place.
                        target.setImageDrawable(source.getDrawable());
                        correctMatches++;
                        // Completion fires only when the sixth match is counted, so it happens at
                        // most once per instance.
                        if (correctMatches == 6) {
                            playSound();
                            savePoints();
                            // Chooses the indicator from the final punkti. For example, 6 (no
                            // mistakes) and 5 both show piecasz and hide nevienaz, 4 shows cetrasz
                            // and hides piecasz, and 0 or any negative value reaches default and
                            // shows nevienaz.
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
                            }
                        }
                    } else {
                        // A wrong drop restores the source so it can be dragged again and shows
                        // button21 for about 500 ms.
                        view.setVisibility(view.VISIBLE);
                        button21.setVisibility(button21.VISIBLE);
                        CountDownTimer countDownTimer = new CountDownTimer(500, 500) {
                            @Override
                            public void onTick(long millisUntilFinished) {
                            }

                            @Override
                            public void onFinish() {
                                button21.setVisibility(button21.INVISIBLE);
                            }
                        };
                        countDownTimer.start();

                        // The decrement happens first, so the switch sees the new value. Tracing
                        // from 6: the first mistake gives 5 and hides piecasz and cetrasz, a third
                        // gives 3 and hides trisz and cetrasz, and reaching 0 or below takes
                        // default, hiding nevienaz and vienaz.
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
                        }
                    }
                    break;
                // Entering, leaving and ending a drag over a target cause no visual change here.
                case DragEvent.ACTION_DRAG_ENTERED:

                    break;
                case DragEvent.ACTION_DRAG_EXITED:

                    break;
                case DragEvent.ACTION_DRAG_ENDED:

                    break;
                default:
                    break;
            }
            // Returning true for every event, including ACTION_DRAG_STARTED, keeps this target
            // registered for the rest of the drag, which it needs in order to receive ACTION_DROP.
            return true;
        }
    }
}
