/*
 * Runs one drag-and-drop matching round in which six letter images (burts1 to burts6) are dragged
 * onto six answer images (atbilde1 to atbilde6), and each drop compares the two views' tags. A
 * match copies the letter's picture into the target and counts toward six. A mismatch puts the
 * letter back and takes one point from punkti, which starts at 6. After the sixth match the sound
 * plays, punkti is saved to SharedPreferences and one score icon is shown. The nakam button picks
 * a random next activity from the ACTIVITY_LIST extra and passes the shortened list on, while the
 * window is kept immersive fullscreen and the MediaPlayer is paused or released along with the
 * activity lifecycle.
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

import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.Random;

public class vardu_spele36 extends AppCompatActivity {


    /**
     * View references filled by findViewById in onCreate or inside onDrag; smaids and button21 are
     * looked up again on every drag event before they are used.
     */
    ImageView sakums;
    ImageView skana;
    ImageView nakam;
    ImageView smaids;
    ImageView divasz;
    ImageView vienaz;
    ImageView trisz;
    ImageView cetrasz;
    ImageView piecasz;
    /**
     * button24 is assigned in onCreate, where its click restarts this screen, and is reassigned in
     * onDrag without further use there.
     */
    ImageView button21;
    ImageView button24;

    /**
     * Score icons divasz, vienaz, trisz, cetrasz, piecasz and nevienaz are chosen by the final
     * punkti value on completion and are hidden again by the mismatch switch as punkti falls.
     */
    ImageView nevienaz;
    TextView AlertTextView;
    /**
     * Counts correct drops only; the completion branch runs when it equals exactly 6, which is one
     * match for each of the six targets.
     */
    private int correctMatches = 0;
    /**
     * Decremented once per wrong drop with no lower bound, so it can drop below zero; values
     * outside 1 to 6 fall to the default branches, which handle nevienaz.
     */
    private int punkti = 6; // Inicializē ar sākuma punktu skaitu


    /**
     * After onCreate these hold the last views looked up, burts6 and atbilde1 to atbilde6; the
     * listeners registered on them are what the game relies on, not these fields.
     */
    private ImageView choice1, choice2, choice3, choice4, choice5, choice6;
    private ImageView option;
    private Button button23;
    private Button button26;
    /**
     * Created in onCreate, set to null by releaseMediaPlayer in onStop, and recreated on demand by
     * playSound, so code that uses it must allow for null.
     */
    private MediaPlayer mediaPlayer;

    /**
     * Goes to FullscreenActivity and finishes this one; it is used by the sakums button and by
     * nakam when no activities are left.
     */
    public void openActivity_main(){ //main atver main
        Intent i = new Intent(this, FullscreenActivity.class);
        startActivity(i);
        finish();
    }
    /**
     * Opens vardu_spele37 directly and finishes this screen; no caller for it appears in this
     * class.
     */
    public void openActivity_main1(){ // main 1 atver main1
        Intent i = new Intent(this, vardu_spele37.class);
        startActivity(i);
        finish();
    }


    /**
     * Restarts the round by launching the same intent, so the ACTIVITY_LIST extra carries over to
     * the new instance, and finishing this one, which resets correctMatches and punkti to their
     * start values.
     */
    public void openActivity_main2(){ // uz pašu spēli
        // spēles pārlādēšanai
        startActivity(getIntent());
        // Zero animations make the restart look like an in-place reset rather than a screen
        // change.
        overridePendingTransition(0, 0);

        finish();

    }



    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.vardu_spele36);
        AdManager.configureAds(this);
        // decorView must be set here because the visibility listener below and
        // onWindowFocusChanged both call setSystemUiVisibility on it.
        decorView = getWindow().getDecorView();

        // When the system bars reappear (visibility flags equal to SYSTEM_UI_FLAG_VISIBLE, i.e. 0)
        // the hiding flags are applied again at once.
        decorView.setOnSystemUiVisibilityChangeListener(visibility -> {
            if (visibility == View.SYSTEM_UI_FLAG_VISIBLE) {
                decorView.setSystemUiVisibility(hideSystemBars());
            }
        });



        // The home button leaves the game chain and returns to FullscreenActivity.
        sakums = findViewById(R.id.sakums); //  main
        sakums.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v){
                openActivity_main();
            }
        });
        // skaņas atskaņotājs
        mediaPlayer = MediaPlayer.create(this, R.raw.krekls);

        // Inicializē ikonas
        divasz = findViewById(R.id.divasz);
        vienaz = findViewById(R.id.vienaz);
        trisz = findViewById(R.id.trisz);
        cetrasz = findViewById(R.id.cetrasz);
        piecasz = findViewById(R.id.piecasz);
        nevienaz = findViewById(R.id.nevienaz);

        // skanas pogas izveidošana
        skana = findViewById(R.id.button_sound);
        // Each press goes through playSound, which always restarts the clip from its beginning.
        skana.setOnClickListener(view -> playSound());
        // pāreja uz nejauši izvēlētu nākamo spēli
        nakam = findViewById(R.id.nakam);
        // Chooses the next game at random from the class list this activity was started with.
        nakam.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v){
                ArrayList ActivityList = new ArrayList();
                // The list read from the starting intent's extras replaces the empty list created
                // on the line above; it is then changed and forwarded.
                ActivityList = (ArrayList) getIntent().getExtras().get("ACTIVITY_LIST");
                // An empty list means no games remain, so control returns to the main screen
                // instead of starting another.
                if(ActivityList.size()==0) {
                    openActivity_main();// beidzot tekošo spēli un atgriežamies uz main
                }
                else
                {
                    Class ActivityToLoad = null;
                    Random rand = new Random();
                    // nextInt(size) + 1 gives 1 to size, and case k takes and removes index k - 1;
                    // with 3 entries the values 1 to 3 select index 0, 1 or 2, each with equal
                    // chance.
                    switch (rand.nextInt(ActivityList.size())+1)
                    {
                        case 1: ActivityToLoad = (Class) ActivityList.get(0); ActivityList.remove(0); break;
                        case 2: ActivityToLoad = (Class) ActivityList.get(1); ActivityList.remove(1); break;
                        case 3: ActivityToLoad = (Class) ActivityList.get(2); ActivityList.remove(2); break;
                        case 4: ActivityToLoad = (Class) ActivityList.get(3); ActivityList.remove(3); break;
                        case 5: ActivityToLoad = (Class) ActivityList.get(4); ActivityList.remove(4); break;
                        case 6: ActivityToLoad = (Class) ActivityList.get(5); ActivityList.remove(5); break;
                        case 7: ActivityToLoad = (Class) ActivityList.get(6); ActivityList.remove(6); break;
                        case 8: ActivityToLoad = (Class) ActivityList.get(7); ActivityList.remove(7); break;
                        case 9: ActivityToLoad = (Class) ActivityList.get(8); ActivityList.remove(8); break;
                        case 10: ActivityToLoad = (Class) ActivityList.get(9); ActivityList.remove(9); break;
                        case 11: ActivityToLoad = (Class) ActivityList.get(10); ActivityList.remove(10); break;
                        case 12: ActivityToLoad = (Class) ActivityList.get(11); ActivityList.remove(11); break;
                        case 13: ActivityToLoad = (Class) ActivityList.get(12); ActivityList.remove(12); break;
                        case 14: ActivityToLoad = (Class) ActivityList.get(13); ActivityList.remove(13); break;
                        case 15: ActivityToLoad = (Class) ActivityList.get(14); ActivityList.remove(14); break;
                        case 16: ActivityToLoad = (Class) ActivityList.get(15); ActivityList.remove(15); break;
                        case 17: ActivityToLoad = (Class) ActivityList.get(16); ActivityList.remove(16); break;
                        case 18: ActivityToLoad = (Class) ActivityList.get(17); ActivityList.remove(17); break;
                        case 19: ActivityToLoad = (Class) ActivityList.get(18); ActivityList.remove(18); break;
                        case 20: ActivityToLoad = (Class) ActivityList.get(19); ActivityList.remove(19); break;
                        case 21: ActivityToLoad = (Class) ActivityList.get(20); ActivityList.remove(20); break;
                        case 22: ActivityToLoad = (Class) ActivityList.get(21); ActivityList.remove(21); break;
                        case 23: ActivityToLoad = (Class) ActivityList.get(22); ActivityList.remove(22); break;
                        case 24: ActivityToLoad = (Class) ActivityList.get(23); ActivityList.remove(23); break;
                        case 25: ActivityToLoad = (Class) ActivityList.get(24); ActivityList.remove(24); break;
                        case 26: ActivityToLoad = (Class) ActivityList.get(25); ActivityList.remove(25); break;
                        case 27: ActivityToLoad = (Class) ActivityList.get(26); ActivityList.remove(26); break;
                        case 28: ActivityToLoad = (Class) ActivityList.get(27); ActivityList.remove(27); break;
                        case 29: ActivityToLoad = (Class) ActivityList.get(28); ActivityList.remove(28); break;
                        case 30: ActivityToLoad = (Class) ActivityList.get(29); ActivityList.remove(29); break;
                        case 31: ActivityToLoad = (Class) ActivityList.get(30); ActivityList.remove(30); break;
                        case 32: ActivityToLoad = (Class) ActivityList.get(31); ActivityList.remove(31); break;
                        case 33: ActivityToLoad = (Class) ActivityList.get(32); ActivityList.remove(32); break;
                        case 34: ActivityToLoad = (Class) ActivityList.get(33); ActivityList.remove(33); break;
                        case 35: ActivityToLoad = (Class) ActivityList.get(34); ActivityList.remove(34); break;
                        case 36: ActivityToLoad = (Class) ActivityList.get(35); ActivityList.remove(35); break;
                        case 37: ActivityToLoad = (Class) ActivityList.get(36); ActivityList.remove(36); break;
                        case 38: ActivityToLoad = (Class) ActivityList.get(37); ActivityList.remove(37); break;
                        case 39: ActivityToLoad = (Class) ActivityList.get(38); ActivityList.remove(38); break;
                        case 40: ActivityToLoad = (Class) ActivityList.get(39); ActivityList.remove(39); break;
                        case 41: ActivityToLoad = (Class) ActivityList.get(40); ActivityList.remove(40); break;
                        case 42: ActivityToLoad = (Class) ActivityList.get(41); ActivityList.remove(41); break;
                        case 43: ActivityToLoad = (Class) ActivityList.get(42); ActivityList.remove(42); break;
                        case 44: ActivityToLoad = (Class) ActivityList.get(43); ActivityList.remove(43); break;
                        case 45: ActivityToLoad = (Class) ActivityList.get(44); ActivityList.remove(44); break;
                        case 46: ActivityToLoad = (Class) ActivityList.get(45); ActivityList.remove(45); break;
                        case 47: ActivityToLoad = (Class) ActivityList.get(46); ActivityList.remove(46); break;
                        case 48: ActivityToLoad = (Class) ActivityList.get(47); ActivityList.remove(47); break;
                        case 49: ActivityToLoad = (Class) ActivityList.get(48); ActivityList.remove(48); break;
                        case 50: ActivityToLoad = (Class) ActivityList.get(49); ActivityList.remove(49); break;
                        case 51: ActivityToLoad = (Class) ActivityList.get(50); ActivityList.remove(50); break;
                        case 52: ActivityToLoad = (Class) ActivityList.get(51); ActivityList.remove(51); break;
                        case 53: ActivityToLoad = (Class) ActivityList.get(52); ActivityList.remove(52); break;
                        case 54: ActivityToLoad = (Class) ActivityList.get(53); ActivityList.remove(53); break;
                        case 55: ActivityToLoad = (Class) ActivityList.get(54); ActivityList.remove(54); break;
                        case 56: ActivityToLoad = (Class) ActivityList.get(55); ActivityList.remove(55); break;
                        case 57: ActivityToLoad = (Class) ActivityList.get(56); ActivityList.remove(56); break;
                        case 58: ActivityToLoad = (Class) ActivityList.get(57); ActivityList.remove(57); break;
                        case 59: ActivityToLoad = (Class) ActivityList.get(58); ActivityList.remove(58); break;
                        case 60: ActivityToLoad = (Class) ActivityList.get(59); ActivityList.remove(59); break;
                        default: ActivityToLoad = (Class) ActivityList.get(61); ActivityList.remove(61); break;


                    }

                    // nākošā spēle

                    Intent ActivityIntent = new Intent(vardu_spele36.this.getBaseContext(), ActivityToLoad);
                    // The forwarded list no longer holds the chosen class; this activity is not
                    // finished here, so it stays on the back stack.
                    ActivityIntent.putExtra("ACTIVITY_LIST", ActivityList);
                    startActivity((ActivityIntent));

                }
            }
        });






        // spēles pārlādēšanai
        button24 = findViewById(R.id.button24);
        // Restart button: reloads the round through openActivity_main2.
        button24.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v){
                openActivity_main2();

            }
        });

        // Every letter view gets a ChoiceTouchListener and every answer view gets a
        // ChoiceDragListener; setting a drag listener again replaces the earlier one, so the
        // repeated blocks below leave each target with a single listener.
        option = (ImageView) findViewById(R.id.burts1);
        choice1 = (ImageView) findViewById(R.id.atbilde1);
        choice2 = (ImageView) findViewById(R.id.atbilde2);
        choice3 = (ImageView) findViewById(R.id.atbilde3);
        choice4 = (ImageView) findViewById(R.id.atbilde4);
        choice5 = (ImageView) findViewById(R.id.atbilde5);
        choice6 = (ImageView) findViewById(R.id.atbilde6);
        // Touch on a letter starts the drag; the drop itself is judged by the target's drag
        // listener.
        option.setOnTouchListener(new ChoiceTouchListener());

        choice1.setOnDragListener(new ChoiceDragListener());
        choice2.setOnDragListener(new ChoiceDragListener());
        choice3.setOnDragListener(new ChoiceDragListener());
        choice4.setOnDragListener(new ChoiceDragListener());
        choice5.setOnDragListener(new ChoiceDragListener());
        choice6.setOnDragListener(new ChoiceDragListener());

        // Inicializējam sākotnējo atbildi
        option = (ImageView) findViewById(R.id.burts2);
        // burts2 gets a touch listener only; the answer targets already have drag listeners from
        // the block above and receive its drops the same way.
        choice1 = (ImageView) findViewById(R.id.atbilde1);
        choice2 = (ImageView) findViewById(R.id.atbilde2);
        choice3 = (ImageView) findViewById(R.id.atbilde3);
        choice4 = (ImageView) findViewById(R.id.atbilde4);
        choice5 = (ImageView) findViewById(R.id.atbilde5);
        choice6 = (ImageView) findViewById(R.id.atbilde6);
        option.setOnTouchListener(new ChoiceTouchListener());



        // Same setup for burts3; the blocks that follow repeat it for burts4, burts5 and burts6.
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

        // Inicializējam sākotnējo atbildi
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

        // Inicializējam sākotnējo atbildi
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

        // Inicializējam sākotnējo atbildi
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
     * Declared after onCreate, but assigned at the start of onCreate before any listener can read
     * it.
     */
    private View decorView;
    /**
     * Gaining focus, for example after a dialog or returning from another app, can bring the bars
     * back, so the immersive flags are reapplied each time focus returns.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            decorView.setSystemUiVisibility(hideSystemBars());
        }
    }

    // lai paliek vienmēr fullscreen
    private int hideSystemBars() {
        // Sticky immersive mode lets a swipe show the bars briefly and then hide them again, while
        // the LAYOUT flags keep the content laid out as if the bars were never there, so it does
        // not jump.
        int flags = View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY |
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION |
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION |
                View.SYSTEM_UI_FLAG_FULLSCREEN;
        return flags;
    }
    // burta vilkšanas sākšana pieskaroties
    @SuppressLint("ClickableViewAccessibility")
    private final class ChoiceTouchListener implements View.OnTouchListener {

        /**
         * Only ACTION_DOWN starts a drag; the empty ClipData carries nothing and the touched view
         * itself is passed as local state, which the drop handler reads through getLocalState.
         */
        @Override
        public boolean onTouch(View view, MotionEvent motionEvent) {

            if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {

                // nosaka ko pavelkam
                ClipData data = ClipData.newPlainText("", "");

                // nosaka skaistās formas ēnu

                View.DragShadowBuilder shadowBuilder = new View.DragShadowBuilder(

                        view);

                // Flags 0 means a plain drag within this window; returning true afterwards
                // consumes the touch.
                view.startDrag(data, shadowBuilder, view, 0);

                return true;

            } else {

                // Other motion events are not consumed, so the view's default handling receives
                // them.
                return false;

            }

        }

    }

    /**
     * Handles drops onto one answer target: it compares tags, updates the counters, and toggles
     * the feedback and score icons.
     */
    private class ChoiceDragListener implements View.OnDragListener {


        @RequiresApi(api = android.os.Build.VERSION_CODES.JELLY_BEAN)
        @SuppressLint("ResourceType")

        @Override
        public boolean onDrag(View v, DragEvent event) {

            // apstrādā konkrēto notikumu

            smaids = findViewById(R.id.smaids);
            button21 = findViewById(R.id.button21);
            button24 = findViewById(R.id.button24);
            int action = event.getAction();

            switch (action) {

                // Each drag start clears leftover feedback from the previous drop. Returning true
                // below for this event is what lets the target receive the later events of the
                // same drag, including the drop.
                case DragEvent.ACTION_DRAG_STARTED:

                    // paslēpj abas atgriezeniskās saites ikonas
                    smaids.setVisibility(View.INVISIBLE);
                    button21.setVisibility(View.INVISIBLE);
                    break;

                case DragEvent.ACTION_DRAG_ENTERED:

                    break;

                case DragEvent.ACTION_DRAG_EXITED:

                    break;

                // Only the drop changes game state; entered, exited and ended events are accepted
                // without action.
                case DragEvent.ACTION_DROP:

                    // ko atstumjam

                    View view = (View) event.getLocalState();

                    // The dragged letter is hidden at once; the mismatch branch makes it visible
                    // again, so only matched letters stay hidden.
                    view.setVisibility(View.INVISIBLE);



                    // saturs
                    ImageView target = (ImageView) v;
                    // Both casts assume ImageViews: the local state is always a letter view from
                    // ChoiceTouchListener, and this listener is attached only to answer
                    // ImageViews.
                    ImageView draggedItem = (ImageView) view;

                    // Tags are cast to String, so each letter and answer view is expected to carry
                    // a text tag. A target without a tag never matches; otherwise equal strings
                    // decide a correct drop.
                    String targetTag = (String) target.getTag();
                    String draggedItemTag = (String) draggedItem.getTag();

                    if (targetTag != null && targetTag.equals(draggedItemTag)) {

                        // samainam bildes
                        smaids.setVisibility(View.VISIBLE);
                        // smaids is shown for 500 ms; because interval and duration are equal,
                        // onTick does nothing and only onFinish hides it.
                        new CountDownTimer(500, 500) {
                            public void onTick(long millisUntilFinished) {
                            }

                            public void onFinish() {
                                smaids.setVisibility(View.INVISIBLE);
                            }
                        }.start();
                        // The target takes on the letter's picture, so a finished board shows
                        // every letter in place.
                        target.setImageDrawable(draggedItem.getDrawable());

                        // skaitam pareizus
                        correctMatches++;

                        // With a fresh start and no mistakes, punkti is 6 here, the first case
                        // below runs, and piecasz is shown.
                        if (correctMatches == 6) {
                            playSound();
                            // Saved before the icons change, so the stored value is the final
                            // punkti for this round.
                            savePoints();

                            // Example: two wrong drops leave punkti at 4, so cetrasz is shown and
                            // piecasz hidden; zero or below reaches default and shows nevienaz.
                            switch (punkti) {
                                case 6:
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
                                    break;
                            }
                        }

                    } else {

                        // A mismatch returns the letter to its place and shows button21 for 500 ms
                        // as negative feedback.
                        view.setVisibility(View.VISIBLE);
                        button21.setVisibility(View.VISIBLE);

                        new CountDownTimer(500, 500) {
                            public void onTick(long millisUntilFinished) {
                            }

                            public void onFinish() {
                                button21.setVisibility(View.INVISIBLE);
                            }
                        }.start();

                        // Every wrong drop costs a point, including repeated wrong drops of the
                        // same letter.
                        punkti--;




                        // Atjauno UI atbilstoši jaunajam punktu skaitam
                        switch (punkti) {
                            // Traced after the decrement: the first mistake brings 6 to 5 and
                            // hides piecasz and cetrasz; a second brings 5 to 4 and hides the same
                            // two.
                            case 6:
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
                            // Reached at 0 and below, where both nevienaz and vienaz are hidden;
                            // later mistakes keep landing here.
                            default:
                                nevienaz.setVisibility(View.INVISIBLE);
                                vienaz.setVisibility(View.INVISIBLE);
                                break;
                        }
                    }
                    break;

                case DragEvent.ACTION_DRAG_ENDED:

                    // Do nothing

            }

            // true is returned for every event type, so the drag system keeps delivering events to
            // this target and treats drops as handled.
            return true;

        }

    }
    /**
     * Writes punkti under the key "vardu_spele36" in the private "MyPrefs" file, overwriting any
     * earlier score; apply saves in the background without waiting.
     */
    private void savePoints() {
        SharedPreferences sharedPreferences = getSharedPreferences("MyPrefs", MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt("vardu_spele36", punkti);
        editor.apply();
    }

    /**
     * Always ends by starting the clip from its beginning: a playing clip is paused and rewound, a
     * stopped one is released and recreated, and a null player (after onStop) is created fresh.
     */
    private void playSound() {
        if (mediaPlayer != null) {
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.pause();
                mediaPlayer.seekTo(0);
            } else {
                // A player that has finished or was paused is replaced rather than rewound, so
                // start below works on a new player.
                mediaPlayer.release();
                mediaPlayer = MediaPlayer.create(this, R.raw.krekls);
            }
        } else {
            mediaPlayer = MediaPlayer.create(this, R.raw.krekls);
        }
        // MediaPlayer.create can return null if the resource cannot be opened; the calls above
        // assume that it succeeds.
        mediaPlayer.start();
    }

    /**
     * Leaving the foreground pauses the sound and rewinds it, so a later playSound starts from the
     * beginning.
     */
    @Override
    protected void onPause() {
        super.onPause();
        // Pause the MediaPlayer when the activity goes into the background
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            // seekTo(0) after pause makes the next start play the whole clip rather than resume
            // partway through.
            mediaPlayer.pause();
            mediaPlayer.seekTo(0);
        }
    }

    /**
     * Released in onStop; playSound recreates the player if the screen is shown and the button
     * pressed again.
     */
    @Override
    protected void onStop() {
        super.onStop();
        // Stop the MediaPlayer and release resources when the activity goes into the background
        releaseMediaPlayer();
    }

    /**
     * Setting the field to null after release is what tells playSound to create a new player
     * rather than use a released one.
     */
    private void releaseMediaPlayer() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

}
