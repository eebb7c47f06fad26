/*
 * Runs one drag-and-drop matching round. Six draggable images (burts1 to burts6) are dropped onto
 * six target images (atbilde1 to atbilde6), and a drop counts as a match when both views carry
 * equal string tags. Two fields carry the progress across drops. correctMatches goes up by one on
 * each match. punkti goes down by one on each miss, and each miss also hides score images. When
 * correctMatches reaches six, a sound plays, punkti is saved to shared preferences and one score
 * image picked by punkti is shown. Buttons leave for the home screen, restart the round, or move
 * on to a random screen taken from the ACTIVITY_LIST extra. The window is kept in immersive full
 * screen throughout.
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

/**
 * All round state lives in fields of this activity instance, so starting a fresh instance through
 * openActivity_main2 sets correctMatches back to 0 and punkti back to 6.
 */
public class vardu_spele28 extends AppCompatActivity {

    TextView AlertTextView;
    /**
     * vienaz, divasz, trisz, cetrasz, piecasz and nevienaz are score images that onDrag shows or
     * hides according to punkti. smaids, button21 and button24 are looked up again by findViewById
     * on every drag event.
     */
    ImageView sakums, nakam,skana, smaids, button21, button24, vienaz,divasz,trisz,cetrasz,piecasz, nevienaz;

    private Button button23, button26;
    /**
     * onCreate reassigns these fields for each of the six options, so afterwards option refers to
     * burts6. The listeners attached to the views are what link options to targets, not these
     * fields.
     */
    private ImageView option, choice1, choice2,choice3,choice4,choice5,choice6;
    /**
     * Counts matching drops only. The end-of-round work runs on the drop that makes it exactly 6,
     * and it never decreases within one instance.
     */
    private  int correctMatches = 0;
    /**
     * Starts at 6 and loses one per non-matching drop, with no lower bound. For example, seven
     * misses leave it at -1, which falls into the default branches of both switches in onDrag. Its
     * value at the sixth match is what savePoints stores.
     */
    private int punkti = 6;
    /**
     * Set in onCreate before any listener can fire. The visibility listener and
     * onWindowFocusChanged both reapply the hide flags through it.
     */
    private View decorView;
    /**
     * Calling finish right after startActivity removes this round from the back stack, so pressing
     * back on FullscreenActivity does not return here.
     */
    public void openActivity_main() {
        Intent intent = new Intent(this, FullscreenActivity.class);
        startActivity(intent);
        finish();
    }
    public void openActivity_main1() {
        Intent intent = new Intent(this, vardu_spele29.class);
        startActivity(intent);
        finish();
    }
    /**
     * The same activity is started again from its current intent, with both animations turned off
     * before finish. The current intent carries ACTIVITY_LIST, which nakam expects in the extras.
     */
    public void openActivity_main2(){
        startActivity(getIntent());
        overridePendingTransition(0, 0);
        finish();
    }

    /**
     * Stores punkti under the key "vardu_spele28" in the private "MyPrefs" file, replacing any
     * earlier value. apply writes in the background without blocking the drop handler. It is
     * called only on the drop that brings correctMatches to 6.
     */
    private void savePoints() {
        // Saglabāt punktu skaitu
        SharedPreferences sharedPref = getSharedPreferences("MyPrefs", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.putInt("vardu_spele28",punkti);
        editor.apply();
    }
    /**
     * Can be null after onStop or releaseMediaPlayer. playSound checks for that and creates a new
     * player when needed.
     */
    private MediaPlayer mediaPlayer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // setContentView has to come before every findViewById below, or the lookups return null.
        super.onCreate(savedInstanceState);

        setContentView(R.layout.vardu_spele28);
        AdManager.configureAds(this);
        // decorView is captured before the listener is registered, because the listener refers to
        // it when it fires.
        decorView = getWindow().getDecorView();
        decorView.setOnSystemUiVisibilityChangeListener(new View.OnSystemUiVisibilityChangeListener() {
            @Override
            public void onSystemUiVisibilityChange(int visibility) {
                // Only the fully visible state, flag value zero, triggers this. The hide flags are
                // set again, so bars shown by the system disappear once more.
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


        // Inicializē MediaPlayer objektu ar resursa ID
        mediaPlayer = MediaPlayer.create(this, R.raw.banans);

        // Inicializē visus ImageView bildus
        vienaz = findViewById(R.id.vienaz);
        divasz = findViewById(R.id.divasz);
        trisz = findViewById(R.id.trisz);
        cetrasz = findViewById(R.id.cetrasz);
        piecasz = findViewById(R.id.piecasz);
        nevienaz = findViewById(R.id.nevienaz);

        skana =  findViewById(R.id.button_sound);
        // Tapping while the sound is playing rewinds it and starts it again from the beginning
        // (see playSound).
        skana.setOnClickListener(v -> playSound());

        nakam = findViewById(R.id.nakam);
        // The extras of this screen's intent must hold ACTIVITY_LIST, a list of activity classes.
        // Each move picks one entry at random, removes it, and passes the shortened list on to the
        // chosen screen.
        nakam.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Definē jaunu ArrayList ar intent objektiem
                ArrayList<Class> arList = new ArrayList();
                // Iegūst intent objektu no iepriekšējās Activity
                Bundle extras = getIntent().getExtras();
                // Iegūst ArrayList ar intent objektiem no intent objekta
                arList = (ArrayList<Class>) extras.get("ACTIVITY_LIST");
                // Ja ArrayList ir tukšs, pāriet uz galveno Activity
                if (arList.size() == 0) {
                    // An empty list means no screens remain, so the player is sent to the home
                    // screen instead.
                    openActivity_main();
                } else {
                    // Ja ArrayList nav tukšs, izvēlaties nejaušu Activity no saraksta un dzēst to no ArrayList
                    Random rNumber = new Random();
                    // nextInt(size) gives 0 to size-1, so iR runs from 1 to size. Case k reads and
                    // removes index k-1. For example, with three entries, nextInt(3) returning 1
                    // gives iR 2, which takes index 1.
                    int iR = rNumber.nextInt(arList.size()) + 1;

                    Class randomActivity;
                    // Each case reads an entry with get and then removes it by the same index, so
                    // the chosen screen is left out of the list handed on.
                    switch (iR) {
                        case 1:
                            randomActivity = arList.get(0);
                            arList.remove(0);
                            break;
                        case 2:
                            randomActivity = arList.get(1);
                            arList.remove(1);
                            break;
                        case 3:
                            randomActivity = arList.get(2);
                            arList.remove(2);
                            break;
                        case 4:
                            randomActivity = arList.get(3);
                            arList.remove(3);
                            break;
                        case 5:
                            randomActivity = arList.get(4);
                            arList.remove(4);
                            break;
                        case 6:
                            randomActivity = arList.get(5);
                            arList.remove(5);
                            break;
                        case 7:
                            randomActivity = arList.get(6);
                            arList.remove(6);
                            break;
                        case 8:
                            randomActivity = arList.get(7);
                            arList.remove(7);
                            break;
                        case 9:
                            randomActivity = arList.get(8);
                            arList.remove(8);
                            break;
                        case 10:
                            randomActivity = arList.get(9);
                            arList.remove(9);
                            break;
                        case 11:
                            randomActivity = arList.get(10);
                            arList.remove(10);
                            break;
                        case 12:
                            randomActivity = arList.get(11);
                            arList.remove(11);
                            break;
                        case 13:
                            randomActivity = arList.get(12);
                            arList.remove(12);
                            break;
                        case 14:
                            randomActivity = arList.get(13);
                            arList.remove(13);
                            break;
                        case 15:
                            randomActivity = arList.get(14);
                            arList.remove(14);
                            break;
                        case 16:
                            randomActivity = arList.get(15);
                            arList.remove(15);
                            break;
                        case 17:
                            randomActivity = arList.get(16);
                            arList.remove(16);
                            break;
                        case 18:
                            randomActivity = arList.get(17);
                            arList.remove(17);
                            break;
                        case 19:
                            randomActivity = arList.get(18);
                            arList.remove(18);
                            break;
                        case 20:
                            randomActivity = arList.get(19);
                            arList.remove(19);
                            break;
                        case 21:
                            randomActivity = arList.get(20);
                            arList.remove(20);
                            break;
                        case 22:
                            randomActivity = arList.get(21);
                            arList.remove(21);
                            break;
                        case 23:
                            randomActivity = arList.get(22);
                            arList.remove(22);
                            break;
                        case 24:
                            randomActivity = arList.get(23);
                            arList.remove(23);
                            break;
                        case 25:
                            randomActivity = arList.get(24);
                            arList.remove(24);
                            break;
                        case 26:
                            randomActivity = arList.get(25);
                            arList.remove(25);
                            break;
                        case 27:
                            randomActivity = arList.get(26);
                            arList.remove(26);
                            break;
                        case 28:
                            randomActivity = arList.get(27);
                            arList.remove(27);
                            break;
                        case 29:
                            randomActivity = arList.get(28);
                            arList.remove(28);
                            break;
                        case 30:
                            randomActivity = arList.get(29);
                            arList.remove(29);
                            break;
                        case 31:
                            randomActivity = arList.get(30);
                            arList.remove(30);
                            break;
                        case 32:
                            randomActivity = arList.get(31);
                            arList.remove(31);
                            break;
                        case 33:
                            randomActivity = arList.get(32);
                            arList.remove(32);
                            break;
                        case 34:
                            randomActivity = arList.get(33);
                            arList.remove(33);
                            break;
                        case 35:
                            randomActivity = arList.get(34);
                            arList.remove(34);
                            break;
                        case 36:
                            randomActivity = arList.get(35);
                            arList.remove(35);
                            break;
                        case 37:
                            randomActivity = arList.get(36);
                            arList.remove(36);
                            break;
                        case 38:
                            randomActivity = arList.get(37);
                            arList.remove(37);
                            break;
                        case 39:
                            randomActivity = arList.get(38);
                            arList.remove(38);
                            break;
                        case 40:
                            randomActivity = arList.get(39);
                            arList.remove(39);
                            break;
                        case 41:
                            randomActivity = arList.get(40);
                            arList.remove(40);
                            break;
                        case 42:
                            randomActivity = arList.get(41);
                            arList.remove(41);
                            break;
                        case 43:
                            randomActivity = arList.get(42);
                            arList.remove(42);
                            break;
                        case 44:
                            randomActivity = arList.get(43);
                            arList.remove(43);
                            break;
                        case 45:
                            randomActivity = arList.get(44);
                            arList.remove(44);
                            break;
                        case 46:
                            randomActivity = arList.get(45);
                            arList.remove(45);
                            break;
                        case 47:
                            randomActivity = arList.get(46);
                            arList.remove(46);
                            break;
                        case 48:
                            randomActivity = arList.get(47);
                            arList.remove(47);
                            break;
                        case 49:
                            randomActivity = arList.get(48);
                            arList.remove(48);
                            break;
                        case 50:
                            randomActivity = arList.get(49);
                            arList.remove(49);
                            break;
                        case 51:
                            randomActivity = arList.get(50);
                            arList.remove(50);
                            break;
                        case 52:
                            randomActivity = arList.get(51);
                            arList.remove(51);
                            break;
                        case 53:
                            randomActivity = arList.get(52);
                            arList.remove(52);
                            break;
                        case 54:
                            randomActivity = arList.get(53);
                            arList.remove(53);
                            break;
                        case 55:
                            randomActivity = arList.get(54);
                            arList.remove(54);
                            break;
                        case 56:
                            randomActivity = arList.get(55);
                            arList.remove(55);
                            break;
                            case 57:
                            randomActivity = arList.get(56);
                            arList.remove(56);
                            break;
                        case 58:
                            randomActivity = arList.get(57);
                            arList.remove(57);
                            break;
                        case 59:
                            randomActivity = arList.get(58);
                            arList.remove(58);
                            break;
                        case 60:
                            randomActivity = arList.get(59);
                            arList.remove(59);
                            break;
                        default:
                            randomActivity = arList.get(61);
                            arList.remove(61);
                            break;
                    }

                    // Pāriet uz izvēlēto nejauši izvēlēto Activity
                    Intent intent = new Intent(getBaseContext(), randomActivity);
                    // The shortened ArrayList travels as a serializable extra, so the next screen
                    // reads it under the same key. Unlike openActivity_main, this path does not
                    // call finish, so this round stays beneath the new screen.
                    intent.putExtra("ACTIVITY_LIST", arList);
                    startActivity(intent);
                }
            }
        });



        // Restartē šo aktivitāti
        button24 = (ImageView) findViewById(R.id.button24);
        // Restarting builds a new instance through openActivity_main2, so the round state and all
        // view visibility return to the layout defaults.
        button24.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openActivity_main2();
            }
        });
        option = findViewById(R.id.burts1);
        choice1 = findViewById(R.id.atbilde1);
        choice2 = findViewById(R.id.atbilde2);
        choice3 = findViewById(R.id.atbilde3);
        choice4 = findViewById(R.id.atbilde4);
        choice5 = findViewById(R.id.atbilde5);
        choice6 = findViewById(R.id.atbilde6);
        // The touch listener starts the drag. The drag listeners on the six targets decide whether
        // a drop matches.
        option.setOnTouchListener(new ChoiceTouchListener());
        choice1.setOnDragListener(new vardu_spele28.ChoiceDragListener());
        choice2.setOnDragListener(new vardu_spele28.ChoiceDragListener());
        choice3.setOnDragListener(new vardu_spele28.ChoiceDragListener());
        choice4.setOnDragListener(new vardu_spele28.ChoiceDragListener());
        choice5.setOnDragListener(new vardu_spele28.ChoiceDragListener());
        choice6.setOnDragListener(new vardu_spele28.ChoiceDragListener());

        // Drag events go to every view that has a drag listener, whichever option started the
        // drag. The targets registered above therefore already accept burts2, and only its touch
        // listener is added here.
        option = findViewById(R.id.burts2);
        choice1 = findViewById(R.id.atbilde1);
        choice2 = findViewById(R.id.atbilde2);
        choice3 = findViewById(R.id.atbilde3);
        choice4 = findViewById(R.id.atbilde4);
        choice5 = findViewById(R.id.atbilde5);
        choice6 = findViewById(R.id.atbilde6);
        option.setOnTouchListener(new ChoiceTouchListener());

        option = findViewById(R.id.burts3);
        choice1 = findViewById(R.id.atbilde1);
        choice2 = findViewById(R.id.atbilde2);
        choice3 = findViewById(R.id.atbilde3);
        choice4 = findViewById(R.id.atbilde4);
        choice5 = findViewById(R.id.atbilde5);
        choice6 = findViewById(R.id.atbilde6);
        option.setOnTouchListener(new ChoiceTouchListener());
        // These lines replace the targets' listeners with new ChoiceDragListener instances. The
        // class holds no fields of its own, so the behaviour stays the same.
        choice1.setOnDragListener(new ChoiceDragListener());
        choice2.setOnDragListener(new ChoiceDragListener());
        choice3.setOnDragListener(new ChoiceDragListener());
        choice4.setOnDragListener(new ChoiceDragListener());
        choice5.setOnDragListener(new ChoiceDragListener());
        choice6.setOnDragListener(new ChoiceDragListener());

        option = findViewById(R.id.burts4);
        choice1 = findViewById(R.id.atbilde1);
        choice2 = findViewById(R.id.atbilde2);
        choice3 = findViewById(R.id.atbilde3);
        choice4 = findViewById(R.id.atbilde4);
        choice5 = findViewById(R.id.atbilde5);
        choice6 = findViewById(R.id.atbilde6);
        option.setOnTouchListener(new ChoiceTouchListener());
        choice1.setOnDragListener(new ChoiceDragListener());
        choice2.setOnDragListener(new ChoiceDragListener());
        choice3.setOnDragListener(new ChoiceDragListener());
        choice4.setOnDragListener(new ChoiceDragListener());
        choice5.setOnDragListener(new ChoiceDragListener());
        choice6.setOnDragListener(new ChoiceDragListener());

        option = findViewById(R.id.burts5);
        choice1 = findViewById(R.id.atbilde1);
        choice2 = findViewById(R.id.atbilde2);
        choice3 = findViewById(R.id.atbilde3);
        choice4 = findViewById(R.id.atbilde4);
        choice5 = findViewById(R.id.atbilde5);
        choice6 = findViewById(R.id.atbilde6);
        option.setOnTouchListener(new ChoiceTouchListener());
        choice1.setOnDragListener(new ChoiceDragListener());
        choice2.setOnDragListener(new ChoiceDragListener());
        choice3.setOnDragListener(new ChoiceDragListener());
        choice4.setOnDragListener(new ChoiceDragListener());
        choice5.setOnDragListener(new ChoiceDragListener());
        choice6.setOnDragListener(new ChoiceDragListener());

        // After this last block, option and choice1 to choice6 keep pointing at burts6 and the
        // targets. Nothing in the shown code reads them again.
        option = findViewById(R.id.burts6);
        choice1 = findViewById(R.id.atbilde1);
        choice2 = findViewById(R.id.atbilde2);
        choice3 = findViewById(R.id.atbilde3);
        choice4 = findViewById(R.id.atbilde4);
        choice5 = findViewById(R.id.atbilde5);
        choice6 = findViewById(R.id.atbilde6);
        option.setOnTouchListener(new ChoiceTouchListener());
        choice1.setOnDragListener(new ChoiceDragListener());
        choice2.setOnDragListener(new ChoiceDragListener());
        choice3.setOnDragListener(new ChoiceDragListener());
        choice4.setOnDragListener(new ChoiceDragListener());
        choice5.setOnDragListener(new ChoiceDragListener());
        choice6.setOnDragListener(new ChoiceDragListener());
                }
    /**
     * Starts a platform drag as soon as a finger touches an option. The touched view serves as
     * both the drag shadow and the local state, which is how onDrag later finds the dragged view
     * and its tag.
     */
    private final class ChoiceTouchListener implements View.OnTouchListener {
        @Override
        public boolean onTouch(View view, MotionEvent motionEvent) {
            if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                // The clip carries an empty label and empty text. Matching is decided from view
                // tags, and onDrag never reads the clip.
                ClipData data = ClipData.newPlainText("", "");
                View.DragShadowBuilder shadowBuilder = new View.DragShadowBuilder(view);
                // Passing the view as local state, with flags 0, keeps the drag inside this app.
                // event.getLocalState() in onDrag returns this same view.
                view.startDrag(data, shadowBuilder, view, 0);
                return true;
            } else {
                // Returning false for every other action leaves moves and lifts to the view's
                // default handling. The drag already started on ACTION_DOWN.
                return false;
            }
        }
    }
    /**
     * The hide flags are reapplied each time the window regains focus, because bars shown while
     * focus was elsewhere would otherwise stay visible.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if(hasFocus) {
            decorView.setSystemUiVisibility(hideSystemBars());
        }
    }
    /**
     * The three layout flags keep the content laid out as if the bars were absent, so it does not
     * shift when they appear. IMMERSIVE_STICKY lets an edge swipe reveal the bars only for a
     * moment.
     */
    private int hideSystemBars(){
        return   View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION//hide navigation bar
                | View.SYSTEM_UI_FLAG_FULLSCREEN//hide status bar
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
    }
    /**
     * One instance is attached to each target. Returning true from onDrag for ACTION_DRAG_STARTED
     * is what makes the platform deliver the later ACTION_DROP to that target. All game state is
     * read and written through the outer activity's fields.
     */
    private class ChoiceDragListener implements View.OnDragListener {
        @Override
        public boolean onDrag(View v, DragEvent event) {
            // The feedback views are looked up on each event rather than kept from onCreate. Every
            // listener instance therefore works on the same smaids and button21 views.
            smaids = findViewById(R.id.smaids);
            button21 =findViewById(R.id.button21);
            button24 = findViewById(R.id.button24);
            switch (event.getAction()) {
                // Drag start is delivered to all six targets, so each one hides smaids and
                // button21. This clears the feedback left by the previous drop before the new one
                // lands.
                case DragEvent.ACTION_DRAG_STARTED:
                    smaids.setVisibility(View.INVISIBLE);
                    button21.setVisibility(View.INVISIBLE);
                    break;
                case DragEvent.ACTION_DROP:
                    // The dragged view is hidden until the match is checked
                    View draggedView = (View) event.getLocalState();
                    // On a match the dragged option stays hidden, because its image is copied into
                    // the target. On a miss it is made visible again in the else branch.
                    draggedView.setVisibility(View.INVISIBLE);
                    // Get a reference to the choice ImageView the letter was dropped on
                    ImageView targetChoice = (ImageView) v;
                    // The cast relies on drags starting only from the option views, which are
                    // ImageViews.
                    ImageView selectedChoice = (ImageView) draggedView;

                    // Compare the drop target's tag with the dragged view's tag
                    String choiceId = (String) targetChoice.getTag();
                    // Both tags must be Strings for these casts to succeed. A target without a tag
                    // gives null, and the null check below then treats the drop as a miss.
                    String selectedChoiceId = (String) selectedChoice.getTag();

                    if (choiceId != null && choiceId.equals(selectedChoiceId)) {
                        // The selected choice matches the tag of the current choice
                        smaids.setVisibility(View.VISIBLE);

                        // Add a delay before hiding the smaids ImageView
                        new CountDownTimer(500, 500) {
                            @Override
                            public void onTick(long millisUntilFinished) {
                            }

                            @Override
                            public void onFinish() {
                                // Runs half a second after a match to hide smaids again. A new
                                // drag start hides it sooner if the player moves on quickly.
                                smaids.setVisibility(View.INVISIBLE);
                            }
                        }.start();
                        // Copying the drawable makes the target show the matched option in place,
                        // while the option itself stays hidden.
                        targetChoice.setImageDrawable(selectedChoice.getDrawable());
                        correctMatches++;
                        if (correctMatches == 6) {
                            playSound();
                            savePoints();
                            // Picks the score image from the errors made. No misses leaves punkti
                            // at 6, which shows piecasz and hides nevienaz. Two misses leave 4,
                            // which shows cetrasz and hides piecasz. Zero or less shows nevienaz.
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
                                case 6:
                                    piecasz.setVisibility(View.VISIBLE);
                                    nevienaz.setVisibility(View.INVISIBLE);
                                    break;
                                default:
                                    nevienaz.setVisibility(View.VISIBLE);
                                    break;
                            }

                        }


                    } else {
                        // The selected choice does not match the tag of the current choice
                        selectedChoice = (ImageView) draggedView;
                        // The option comes back where it started, so it can be dragged again.
                        selectedChoice.setVisibility(View.VISIBLE);
                        button21.setVisibility(View.VISIBLE);
                        // Add a delay before hiding the button21 ImageView
                        new CountDownTimer(500, 500) {
                            @Override
                            public void onTick(long millisUntilFinished) {
                            }

                            @Override
                            public void onFinish() {
                                // Hides the button21 feedback half a second after a miss, in the
                                // same way as the smaids timer on a match.
                                button21.setVisibility(View.INVISIBLE);
                            }
                        }.start();
                        // The decrement happens before the switch, so the switch sees the new
                        // value. Each miss hides the two images for that step: the first miss (6
                        // to 5) hides piecasz and cetrasz, and the sixth miss (1 to 0) goes to
                        // default and hides nevienaz and vienaz.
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
                            case 6:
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
                default:
                    break;
            }
            // Every event type returns true, including drag start, so each target keeps receiving
            // the rest of the drag.
            return true;
        }

    }

    /**
     * Whatever the player's state, the sound starts from the beginning. A playing player is paused
     * and rewound. An idle one is released and rebuilt from R.raw.banans. A null one, as after
     * onStop, is created fresh. start runs last in all three paths.
     */
    private void playSound() {
        if (mediaPlayer != null) {
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.pause();
                mediaPlayer.seekTo(0); // atver MP3 faila sakumu
            } else {
                mediaPlayer.release();
                mediaPlayer = MediaPlayer.create(this, R.raw.banans);
            }

        } else {
            // Ja MediaPlayer objekts nav inicializēts, inicializē to
            mediaPlayer = MediaPlayer.create(this, R.raw.banans);
        }
        // Sāk atskaņot mūziku
        mediaPlayer.start();
    }
    @Override
    protected void onPause() {
        // Pauzē mūzikas spēlēšanu, kad aktivitāte tiek pauzēta
        super.onPause();
        // Only a playing player is touched. It is rewound after pausing, so the sound does not
        // resume midway.
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
            mediaPlayer.seekTo(0); // atver MP3 faila sakumu
        }
    }

    @Override
    protected void onStop() {
        // Atbrīvo MediaPlayer objektu, kad aktivitāte tiek apturēta
        super.onStop();
        // Releasing here frees the player whenever the screen is no longer visible. The next
        // playSound then sees null and creates a new one.
        releaseMediaPlayer();
    }

    private void releaseMediaPlayer() {
        // Atbrīvo MediaPlayer objektu un uzstāda to uz null
        if (mediaPlayer != null) {
            mediaPlayer.release();
            // Setting the field to null keeps playSound and onPause from calling methods on a
            // released player.
            mediaPlayer = null;
        }
    }
}
