/*
 * Runs one round of a drag-and-drop matching game: seven letter images (burts1 to burts7) are
 * dragged onto seven answer images (atbilde1 to atbilde7), and a drop counts as correct when the
 * two views carry equal string tags. ChoiceTouchListener starts a drag on finger-down, and
 * ChoiceDragListener judges each drop. A correct drop updates correctMatches, and a wrong drop
 * lowers punkti, which starts at 7 and drives which score images are shown or hidden. After the
 * seventh correct drop, the score is written to SharedPreferences, a sound plays and the matching
 * score image appears. The "next" button takes a random activity class out of the "ACTIVITY_LIST"
 * extra and passes the shortened list on, so the list shrinks as the player moves through the
 * games. The MediaPlayer is created in onCreate, paused in onPause, released in onStop and rebuilt
 * on demand in playSound; the system bars are hidden again whenever the window regains focus or
 * the bars become visible.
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

public class vardu_spele18 extends AppCompatActivity {
    /**
     * Navigation buttons plus the score images (vienaz, divasz, trisz, cetrasz, piecasz,
     * nevienaz); onDrag switches the score images on and off as punkti changes and when the round
     * ends.
     */
    ImageView skana, trisz, cetrasz, piecasz, sakums, button24, nakam, vienaz, divasz, nevienaz;
    /**
     * Feedback images that flash for 500 ms after a drop: smaids after a correct drop, button21
     * after a wrong one. onDrag looks both up again on every event before using them.
     */
    ImageView smaids, button21;
    /**
     * Reused while wiring listeners in onCreate; it points at each letter view in turn and ends up
     * holding burts7, and nothing reads it after that.
     */
    private ImageView option;
    TextView AlertTextView;
    /**
     * Can be null after onStop released it; playSound creates a new player in that case.
     */
    private MediaPlayer mediaPlayer;
    /**
     * The seven answer views that act as drop targets. onCreate reassigns them to the same views
     * several times, so after setup each field simply holds its atbilde view.
     */
    private ImageView choice1;
    private ImageView choice2;
    private ImageView choice3;
    private ImageView choice4;
    private ImageView choice5;
    private ImageView choice6;
    private ImageView choice7;
    /**
     * Counts correct drops in this activity instance. It is never reset here; only reaching
     * exactly 7 ends the round, and restarting the round creates a new activity with a fresh
     * count.
     */
    private int correctMatches = 0;
    private Button button23, button26;
    /**
     * Score for the round: it starts at 7 and drops by one per wrong drop, with no lower bound.
     * For example, eight wrong drops leave it at -1, which falls into the default branches in
     * onDrag.
     */
    private int punkti = 7;
    private View decorView; // Deklarē decorView

    // Veido Intent, lai atvērtu FullscreenActivity
    public void openActivity_main() {
        // Calling finish() after startActivity takes this round off the back stack, so Back from
        // the main screen does not return here.
        Intent intent = new Intent(this, FullscreenActivity.class);
        startActivity(intent);
        finish();
    }

    // Veido Intent, lai atvērtu vardu_spele19
    public void openActivity_main1() {
        // Same pattern as openActivity_main, but it opens vardu_spele19 directly and carries over
        // none of the current extras.
        Intent intent = new Intent(this, vardu_spele19.class);
        startActivity(intent);
        finish();
    }

    // Pārstartē šo aktivitāti (vardu_spele18)
    public void openActivity_main2() {
        // Restarts the round by launching a new instance of this same activity class and then
        // finishing the current one.
        Intent intent = new Intent(this, vardu_spele18.class);
        // Copies all current extras, including ACTIVITY_LIST, so the restarted round keeps the
        // same list of remaining games for the "next" button.
        intent.putExtras(getIntent());
        startActivity(intent);
        // Passing 0 for both animations removes the transition, so the restart looks like an
        // instant reset of the board.
        overridePendingTransition(0, 0);
        finish();
    }

    /**
     * Turns off the lint check that warns when findViewById uses an ID that may not exist in the
     * inflated layout.
     */
    @SuppressLint("MissingInflatedId")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.vardu_spele18);
        AdManager.configureAds(this); // Konfigurē reklāmas

        // Iegūstam decorView un pievienojam izmaiņu klausītāju, lai paslēptu sistēmas joslas, kad tās kļūst redzamas
        decorView = getWindow().getDecorView();
        // Once the bars have been revealed, for example by a swipe, the callback receives the flag
        // value SYSTEM_UI_FLAG_VISIBLE and applies the hide flags again. The flags are rebuilt by
        // hideSystemBars each time.
        decorView.setOnSystemUiVisibilityChangeListener(
                new View.OnSystemUiVisibilityChangeListener() {
                    @Override
                    public void onSystemUiVisibilityChange(int visibility) {
                        if (visibility == View.SYSTEM_UI_FLAG_VISIBLE) {
                            decorView.setSystemUiVisibility(hideSystemBars());
                        }
                    }
                });

        // Pievienojam klikšķa klausītāju attēlam, kas aizved atpakaļ uz galveno aktivitāti
        sakums = (ImageView) findViewById(R.id.sakums);
        // The home image leaves the round without saving anything; savePoints runs only when all
        // seven matches are done.
        sakums.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                openActivity_main();
            }
        });

        // Inicializē mediaPlayer skaņai
        mediaPlayer = MediaPlayer.create(this, R.raw.tigeris);

        // Inicializē attēlus uzvaru paziņojumiem
        vienaz = findViewById(R.id.vienaz);
        // These score images are only shown or hidden by onDrag; their starting visibility comes
        // from the layout.
        divasz = findViewById(R.id.divasz);
        trisz = findViewById(R.id.trisz);
        cetrasz = findViewById(R.id.cetrasz);
        piecasz = findViewById(R.id.piecasz);
        nevienaz = findViewById(R.id.nevienaz);

        // Pievienojam klausītāju skaņas pogai
        skana = findViewById(R.id.button_sound);
        // Manual replay of the round's sound; it uses the same playSound logic as the end-of-round
        // sound.
        skana.setOnClickListener(view -> playSound());

        // Pievienojam klausītāju pogai, kas atver nejauši izvēlētu aktivitāti
        nakam = (ImageView) findViewById(R.id.nakam);
        // Picks the next game at random from the remaining activity classes and removes it, so a
        // chosen game is not offered again further down this chain.
        nakam.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                ArrayList<Class<?>> spele = new ArrayList<Class<?>>();
                Bundle extras = getIntent().getExtras();
                // The list travels as a Serializable extra under "ACTIVITY_LIST" and is cast back
                // to a list of activity classes; the items removed below change only this copy.
                spele = ((ArrayList<Class<?>>) extras.get("ACTIVITY_LIST"));
                // With no games left, the player goes back to the main screen instead of another
                // game.
                if (spele.size() == 0) {
                    openActivity_main();
                } else {
                    Class<?> ExpectedActivity = null;
                    Random rand = new Random();
                    // nextInt(size) gives 0 to size-1, and the +1 shifts this to 1 to size to fit
                    // the 1-based case labels. For example, size 5 can give 3, and case 3 then
                    // takes index 2.
                    int randomNum = rand.nextInt(spele.size()) + 1; // Lai pareizi ņemtu vērā spēles izmēru
                    // Cases 1 to 60 each take the element at index randomNum-1 and remove it from
                    // the list. For example, with 5 classes and randomNum 3, index 2 is launched
                    // and the list passed on has 4 entries.
                    switch (randomNum + 0) {
                        case 1:
                            ExpectedActivity = spele.get(0);
                            spele.remove(0);
                            break;
                        case 2:
                            ExpectedActivity = spele.get(1);
                            spele.remove(1);
                            break;
                        case 3:
                            ExpectedActivity = spele.get(2);
                            spele.remove(2);
                            break;
                        case 4:
                            ExpectedActivity = spele.get(3);
                            spele.remove(3);
                            break;
                        case 5:
                            ExpectedActivity = spele.get(4);
                            spele.remove(4);
                            break;
                        case 6:
                            ExpectedActivity = spele.get(5);
                            spele.remove(5);
                            break;
                        case 7:
                            ExpectedActivity = spele.get(6);
                            spele.remove(6);
                            break;
                        case 8:
                            ExpectedActivity = spele.get(7);
                            spele.remove(7);
                            break;
                        case 9:
                            ExpectedActivity = spele.get(8);
                            spele.remove(8);
                            break;
                        case 10:
                            ExpectedActivity = spele.get(9);
                            spele.remove(9);
                            break;
                        case 11:
                            ExpectedActivity = spele.get(10);
                            spele.remove(10);
                            break;
                        case 12:
                            ExpectedActivity = spele.get(11);
                            spele.remove(11);
                            break;
                        case 13:
                            ExpectedActivity = spele.get(12);
                            spele.remove(12);
                            break;
                        case 14:
                            ExpectedActivity = spele.get(13);
                            spele.remove(13);
                            break;
                        case 15:
                            ExpectedActivity = spele.get(14);
                            spele.remove(14);
                            break;
                        case 16:
                            ExpectedActivity = spele.get(15);
                            spele.remove(15);
                            break;
                        case 17:
                            ExpectedActivity = spele.get(16);
                            spele.remove(16);
                            break;
                        case 18:
                            ExpectedActivity = spele.get(17);
                            spele.remove(17);
                            break;
                        case 19:
                            ExpectedActivity = spele.get(18);
                            spele.remove(18);
                            break;
                        case 20:
                            ExpectedActivity = spele.get(19);
                            spele.remove(19);
                            break;
                        case 21:
                            ExpectedActivity = spele.get(20);
                            spele.remove(20);
                            break;
                        case 22:
                            ExpectedActivity = spele.get(21);
                            spele.remove(21);
                            break;
                        case 23:
                            ExpectedActivity = spele.get(22);
                            spele.remove(22);
                            break;
                        case 24:
                            ExpectedActivity = spele.get(23);
                            spele.remove(23);
                            break;
                        case 25:
                            ExpectedActivity = spele.get(24);
                            spele.remove(24);
                            break;
                        case 26:
                            ExpectedActivity = spele.get(25);
                            spele.remove(25);
                            break;
                        case 27:
                            ExpectedActivity = spele.get(26);
                            spele.remove(26);
                            break;
                        case 28:
                            ExpectedActivity = spele.get(27);
                            spele.remove(27);
                            break;
                        case 29:
                            ExpectedActivity = spele.get(28);
                            spele.remove(28);
                            break;
                        case 30:
                            ExpectedActivity = spele.get(29);
                            spele.remove(29);
                            break;
                        case 31:
                            ExpectedActivity = spele.get(30);
                            spele.remove(30);
                            break;
                        case 32:
                            ExpectedActivity = spele.get(31);
                            spele.remove(31);
                            break;
                        case 33:
                            ExpectedActivity = spele.get(32);
                            spele.remove(32);
                            break;
                        case 34:
                            ExpectedActivity = spele.get(33);
                            spele.remove(33);
                            break;
                        case 35:
                            ExpectedActivity = spele.get(34);
                            spele.remove(34);
                            break;
                        case 36:
                            ExpectedActivity = spele.get(35);
                            spele.remove(35);
                            break;
                        case 37:
                            ExpectedActivity = spele.get(36);
                            spele.remove(36);
                            break;
                        case 38:
                            ExpectedActivity = spele.get(37);
                            spele.remove(37);
                            break;
                        case 39:
                            ExpectedActivity = spele.get(38);
                            spele.remove(38);
                            break;
                        case 40:
                            ExpectedActivity = spele.get(39);
                            spele.remove(39);
                            break;
                        case 41:
                            ExpectedActivity = spele.get(40);
                            spele.remove(40);
                            break;
                        case 42:
                            ExpectedActivity = spele.get(41);
                            spele.remove(41);
                            break;
                        case 43:
                            ExpectedActivity = spele.get(42);
                            spele.remove(42);
                            break;
                        case 44:
                            ExpectedActivity = spele.get(43);
                            spele.remove(43);
                            break;
                        case 45:
                            ExpectedActivity = spele.get(44);
                            spele.remove(44);
                            break;
                        case 46:
                            ExpectedActivity = spele.get(45);
                            spele.remove(45);
                            break;
                        case 47:
                            ExpectedActivity = spele.get(46);
                            spele.remove(46);
                            break;
                        case 48:
                            ExpectedActivity = spele.get(47);
                            spele.remove(47);
                            break;
                        case 49:
                            ExpectedActivity = spele.get(48);
                            spele.remove(48);
                            break;
                        case 50:
                            ExpectedActivity = spele.get(49);
                            spele.remove(49);
                            break;
                        case 51:
                            ExpectedActivity = spele.get(50);
                            spele.remove(50);
                            break;
                        case 52:
                            ExpectedActivity = spele.get(51);
                            spele.remove(51);
                            break;
                        case 53:
                            ExpectedActivity = spele.get(52);
                            spele.remove(52);
                            break;
                        case 54:
                            ExpectedActivity = spele.get(53);
                            spele.remove(53);
                            break;
                        case 55:
                            ExpectedActivity = spele.get(54);
                            spele.remove(54);
                            break;
                        case 56:
                            ExpectedActivity = spele.get(55);
                            spele.remove(55);
                            break;
                        case 57:
                            ExpectedActivity = spele.get(56);
                            spele.remove(56);
                            break;
                        case 58:
                            ExpectedActivity = spele.get(57);
                            spele.remove(57);
                            break;
                        case 59:
                            ExpectedActivity = spele.get(58);
                            spele.remove(58);
                            break;
                        case 60:
                            ExpectedActivity = spele.get(59);
                            spele.remove(59);
                            break;
                        default:
                            ExpectedActivity = spele.get(61);
                            spele.remove(61);
                    }
                    // Launches the chosen game and hands it the shortened list. This activity is
                    // not finished, so it stays on the back stack behind the new one.
                    Intent loader = new Intent(getBaseContext(), ExpectedActivity);
                    loader.putExtra("ACTIVITY_LIST", spele);
                    startActivity(loader);
                }
            }
        });
        // The restart button reloads the round through openActivity_main2, which resets punkti and
        // correctMatches by creating a new instance.
        button24 = (ImageView) findViewById(R.id.button24);
        button24.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                openActivity_main2();
            }
        });

        /** Inicializē burtu un attēlu ID un pievieno tiem klausītājus */

        option = (ImageView) findViewById(R.id.burts1);
        // Each answer view holds only one drag listener, so these repeated setOnDragListener calls
        // replace one another and the last instance assigned stays active. Each letter gets its
        // own touch listener that starts a drag.
        choice1 = (ImageView) findViewById(R.id.atbilde1);
        choice2 = (ImageView) findViewById(R.id.atbilde2);
        choice3 = (ImageView) findViewById(R.id.atbilde3);
        choice4 = (ImageView) findViewById(R.id.atbilde4);
        choice5 = (ImageView) findViewById(R.id.atbilde5);
        choice6 = (ImageView) findViewById(R.id.atbilde6);
        choice7 = (ImageView) findViewById(R.id.atbilde7);
        // Makes burts1 draggable; the drag listeners on the answer views decide what a drop of it
        // means.
        option.setOnTouchListener(new ChoiceTouchListener());
        choice1.setOnDragListener(new ChoiceDragListener());
        choice2.setOnDragListener(new ChoiceDragListener());
        choice3.setOnDragListener(new ChoiceDragListener());
        choice4.setOnDragListener(new ChoiceDragListener());
        choice5.setOnDragListener(new ChoiceDragListener());
        choice6.setOnDragListener(new ChoiceDragListener());
        choice7.setOnDragListener(new ChoiceDragListener());

        // For burts2 only the touch listener is attached; the answer views already have drag
        // listeners from the block above, so drops of this letter are still judged.
        option = (ImageView) findViewById(R.id.burts2);
        choice1 = (ImageView) findViewById(R.id.atbilde1);
        choice2 = (ImageView) findViewById(R.id.atbilde2);
        choice3 = (ImageView) findViewById(R.id.atbilde3);
        choice4 = (ImageView) findViewById(R.id.atbilde4);
        choice5 = (ImageView) findViewById(R.id.atbilde5);
        choice6 = (ImageView) findViewById(R.id.atbilde6);
        choice7 = (ImageView) findViewById(R.id.atbilde7);
        option.setOnTouchListener(new ChoiceTouchListener());

        // From burts3 to burts7 each block repeats the same setup: one more letter gets a touch
        // listener, and all seven answer views get fresh drag listeners.
        option = (ImageView) findViewById(R.id.burts3);
        choice1 = (ImageView) findViewById(R.id.atbilde1);
        choice2 = (ImageView) findViewById(R.id.atbilde2);
        choice3 = (ImageView) findViewById(R.id.atbilde3);
        choice4 = (ImageView) findViewById(R.id.atbilde4);
        choice5 = (ImageView) findViewById(R.id.atbilde5);
        choice6 = (ImageView) findViewById(R.id.atbilde6);
        choice7 = (ImageView) findViewById(R.id.atbilde7);
        option.setOnTouchListener(new ChoiceTouchListener());
        choice1.setOnDragListener(new ChoiceDragListener());
        choice2.setOnDragListener(new ChoiceDragListener());
        choice3.setOnDragListener(new ChoiceDragListener());
        choice4.setOnDragListener(new ChoiceDragListener());
        choice5.setOnDragListener(new ChoiceDragListener());
        choice6.setOnDragListener(new ChoiceDragListener());
        choice7.setOnDragListener(new ChoiceDragListener());

        option = (ImageView) findViewById(R.id.burts4);
        choice1 = (ImageView) findViewById(R.id.atbilde1);
        choice2 = (ImageView) findViewById(R.id.atbilde2);
        choice3 = (ImageView) findViewById(R.id.atbilde3);
        choice4 = (ImageView) findViewById(R.id.atbilde4);
        choice5 = (ImageView) findViewById(R.id.atbilde5);
        choice6 = (ImageView) findViewById(R.id.atbilde6);
        choice7 = (ImageView) findViewById(R.id.atbilde7);
        option.setOnTouchListener(new ChoiceTouchListener());
        choice1.setOnDragListener(new ChoiceDragListener());
        choice2.setOnDragListener(new ChoiceDragListener());
        choice3.setOnDragListener(new ChoiceDragListener());
        choice4.setOnDragListener(new ChoiceDragListener());
        choice5.setOnDragListener(new ChoiceDragListener());
        choice6.setOnDragListener(new ChoiceDragListener());
        choice7.setOnDragListener(new ChoiceDragListener());

        option = (ImageView) findViewById(R.id.burts5);
        choice1 = (ImageView) findViewById(R.id.atbilde1);
        choice2 = (ImageView) findViewById(R.id.atbilde2);
        choice3 = (ImageView) findViewById(R.id.atbilde3);
        choice4 = (ImageView) findViewById(R.id.atbilde4);
        choice5 = (ImageView) findViewById(R.id.atbilde5);
        choice6 = (ImageView) findViewById(R.id.atbilde6);
        choice7 = (ImageView) findViewById(R.id.atbilde7);
        option.setOnTouchListener(new ChoiceTouchListener());
        choice1.setOnDragListener(new ChoiceDragListener());
        choice2.setOnDragListener(new ChoiceDragListener());
        choice3.setOnDragListener(new ChoiceDragListener());
        choice4.setOnDragListener(new ChoiceDragListener());
        choice5.setOnDragListener(new ChoiceDragListener());
        choice6.setOnDragListener(new ChoiceDragListener());
        choice7.setOnDragListener(new ChoiceDragListener());

        option = (ImageView) findViewById(R.id.burts6);
        choice1 = (ImageView) findViewById(R.id.atbilde1);
        choice2 = (ImageView) findViewById(R.id.atbilde2);
        choice3 = (ImageView) findViewById(R.id.atbilde3);
        choice4 = (ImageView) findViewById(R.id.atbilde4);
        choice5 = (ImageView) findViewById(R.id.atbilde5);
        choice6 = (ImageView) findViewById(R.id.atbilde6);
        choice7 = (ImageView) findViewById(R.id.atbilde7);
        option.setOnTouchListener(new ChoiceTouchListener());
        choice1.setOnDragListener(new ChoiceDragListener());
        choice2.setOnDragListener(new ChoiceDragListener());
        choice3.setOnDragListener(new ChoiceDragListener());
        choice4.setOnDragListener(new ChoiceDragListener());
        choice5.setOnDragListener(new ChoiceDragListener());
        choice6.setOnDragListener(new ChoiceDragListener());
        choice7.setOnDragListener(new ChoiceDragListener());

        option = (ImageView) findViewById(R.id.burts7);
        choice1 = (ImageView) findViewById(R.id.atbilde1);
        choice2 = (ImageView) findViewById(R.id.atbilde2);
        choice3 = (ImageView) findViewById(R.id.atbilde3);
        choice4 = (ImageView) findViewById(R.id.atbilde4);
        choice5 = (ImageView) findViewById(R.id.atbilde5);
        choice6 = (ImageView) findViewById(R.id.atbilde6);
        choice7 = (ImageView) findViewById(R.id.atbilde7);
        option.setOnTouchListener(new ChoiceTouchListener());
        choice1.setOnDragListener(new ChoiceDragListener());
        choice2.setOnDragListener(new ChoiceDragListener());
        choice3.setOnDragListener(new ChoiceDragListener());
        choice4.setOnDragListener(new ChoiceDragListener());
        choice5.setOnDragListener(new ChoiceDragListener());
        choice6.setOnDragListener(new ChoiceDragListener());
        choice7.setOnDragListener(new ChoiceDragListener());


    }

    /**
     * Regaining focus, for example after returning from another screen or a dialog, can bring the
     * bars back, so the immersive flags are applied again here.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            decorView.setSystemUiVisibility(hideSystemBars());
        }
    }

    // Funkcija, lai saglabātu punktus
    private void savePoints() {
        // The score is stored in the private "MyPrefs" file under the key "vardu_spele18"; each
        // finished round overwrites the previous value for this key.
        SharedPreferences sharedPreferences = getSharedPreferences("MyPrefs", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt("vardu_spele18", punkti);
        // apply() writes to disk in the background, so the completion code that follows does not
        // wait for storage.
        editor.apply();
    }

    /** Klase ChoiceDragListener, kas apskata velkšanas darbības uz atbildes attēla */
    private class ChoiceDragListener implements View.OnDragListener {
        @Override
        public boolean onDrag(View defView, DragEvent dragEvent) {
            // The feedback views are looked up on every event because smaids and button21 are
            // first assigned here and not in onCreate.
            smaids = (ImageView) findViewById(R.id.smaids);
            button21 = (ImageView) findViewById(R.id.button21);
            button24 = (ImageView) findViewById(R.id.button24);

            // Enter, exit and end events need no handling and fall through to the default break;
            // only drop and start events change the screen.
            switch (dragEvent.getAction()) {
                case DragEvent.ACTION_DRAG_ENTERED:
                case DragEvent.ACTION_DRAG_EXITED:
                case DragEvent.ACTION_DRAG_ENDED:
                default:
                    break;
                case DragEvent.ACTION_DROP:
                    // The local state is the letter view passed as the third argument to startDrag
                    // in ChoiceTouchListener. It is hidden at once and shown again only if the
                    // drop is wrong.
                    View view = (View) dragEvent.getLocalState();
                    view.setVisibility(View.INVISIBLE);
                    ImageView dropTarget = (ImageView) defView;
                    ImageView dropped = (ImageView) view;
                    // The answer view's tag is the expected value and the letter view's tag is
                    // what was offered. A drop matches only when both are equal non-null strings,
                    // such as the same tag set on a letter and on its answer slot.
                    String correct = (String) dropTarget.getTag();
                    String target = (String) dropped.getTag();
                    if (correct != null && correct.equals(target)) {
                        smaids.setVisibility(smaids.VISIBLE);
                        // A 500 ms timer with a 500 ms interval acts as a one-shot delay: onTick
                        // does nothing, and onFinish hides the smiley again.
                        new CountDownTimer(500, 500) {
                            public void onTick(long millisUntilFinished) {
                            }

                            public void onFinish() {
                                smaids.setVisibility(smaids.INVISIBLE);
                            }
                        }.start();
                        // The answer slot takes the letter's drawable while the letter itself
                        // stays invisible, so the letter appears to move into the slot.
                        dropTarget.setImageDrawable(dropped.getDrawable());
                        correctMatches++;
                        // The round ends on the seventh correct drop: the sound plays, punkti is
                        // saved, and exactly one score image is set by the switch below.
                        if (correctMatches == 7) {
                            playSound();
                            savePoints();

                            // Maps the final score to a score image: 7 shows piecasz, 4 to 6 show
                            // cetrasz, 3, 2 and 1 show trisz, divasz and vienaz, and 0 or below
                            // shows nevienaz. For example, two wrong drops leave 5, which shows
                            // cetrasz and hides piecasz.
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
                                    piecasz.setVisibility((View.INVISIBLE));
                                    break;
                                case 5:
                                    cetrasz.setVisibility(View.VISIBLE);
                                    piecasz.setVisibility((View.INVISIBLE));
                                    break;
                                case 6:
                                    cetrasz.setVisibility(View.VISIBLE);
                                    piecasz.setVisibility((View.INVISIBLE));
                                    break;
                                case 7:
                                    piecasz.setVisibility(View.VISIBLE);
                                    nevienaz.setVisibility((View.INVISIBLE));
                                    break;
                                default:
                                    nevienaz.setVisibility(View.VISIBLE);
                                    break;
                            }
                        }
                    } else {
                        // The letter reappears at its starting place so it can be dragged again,
                        // and button21 flashes for the same 500 ms as the smiley does on a correct
                        // drop.
                        view.setVisibility(View.VISIBLE);
                        button21.setVisibility(button21.VISIBLE);
                        new CountDownTimer(500, 500) {
                            public void onTick(long millisUntilFinished) {
                            }
                            public void onFinish() {
                                button21.setVisibility(button21.INVISIBLE);
                            }
                        }.start();
                        // Each wrong drop costs one point, then the switch hides the images tied
                        // to the new score. For example, 7 becomes 6, which hides cetrasz and
                        // piecasz; scores of 0 and below reach the default branch and hide
                        // nevienaz and vienaz.
                        punkti -= 1;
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
                                piecasz.setVisibility((View.INVISIBLE));
                                break;
                            case 5:
                                piecasz.setVisibility((View.INVISIBLE));
                                cetrasz.setVisibility(View.INVISIBLE);
                                break;
                            case 6:
                                cetrasz.setVisibility(View.INVISIBLE);
                                piecasz.setVisibility((View.INVISIBLE));
                                break;
                            case 7:
                                piecasz.setVisibility((View.INVISIBLE));
                                cetrasz.setVisibility(View.INVISIBLE);
                                break;
                            default:
                                nevienaz.setVisibility((View.INVISIBLE));
                                vienaz.setVisibility(View.INVISIBLE);
                                break;
                        } }
                    // Ends the drop case so execution does not fall into ACTION_DRAG_STARTED,
                    // which would immediately hide the feedback images just shown.
                    break;
                // Clears any feedback still on screen from the previous drop as soon as a new drag
                // begins.
                case DragEvent.ACTION_DRAG_STARTED:
                    smaids.setVisibility(smaids.INVISIBLE);
                    button21.setVisibility(button21.INVISIBLE);
                    break;
            }
            // Returning true for every event, including ACTION_DRAG_STARTED, keeps each answer
            // view registered to receive the rest of the drag, including the drop.
            return true;
        }
    }

    /** Klase ChoiceTouchListener, kas apskata pieskāriena notikumus un uzsāk velkšanas notikumu */
    private final class ChoiceTouchListener implements View.OnTouchListener {
        @Override
        public boolean onTouch(View view, MotionEvent motionEvent) {
            // Only ACTION_DOWN starts a drag; moves and lifts return false, so the touch listener
            // does not consume them.
            if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                // The clip data is empty because the match is decided from view tags through the
                // local state, not from the clip.
                ClipData data = ClipData.newPlainText("", "");
                View.DragShadowBuilder shadowBuilder = new View.DragShadowBuilder(view);
                // The DragShadowBuilder built from the view draws a copy of the letter under the
                // finger; flags 0 means no special drag options.
                view.startDrag(data, shadowBuilder, view, 0);
                return true;
            } else {
                return false;
            }
        }
    }

    // Funkcija, lai atskaņotu skanu
    private void playSound() {
        // Works in three cases: if the sound is already playing, it rewinds it so it starts over;
        // if a player exists but is stopped, it is released and rebuilt; if onStop left it null, a
        // new one is created. Any of these ends with start().
        if (mediaPlayer != null) {
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.pause();
                mediaPlayer.seekTo(0);
            } else {
                // Release and re-create, instead of just calling start(), so a player that has
                // already finished or been paused still plays from the beginning.
                mediaPlayer.release();
                mediaPlayer = MediaPlayer.create(this, R.raw.tigeris);
            }
        } else {
            mediaPlayer = MediaPlayer.create(this, R.raw.tigeris);
        }
        mediaPlayer.start();
    }

    // Aptur muzikas atskaņošanu, kad aktivitāte tiek apturēta
    @Override
    protected void onPause() {
        // Pausing and rewinding means the next playSound, or a return to this screen, starts the
        // sound from the beginning and not from where it stopped.
        super.onPause();
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
            mediaPlayer.seekTo(0);
        }
    }

    // Atbrīvo mediaPlayer, kad aktivitāte tiek apturēta
    @Override
    protected void onStop() {
        // The player is released whenever the activity is no longer visible; playSound rebuilds it
        // if it is needed again after the user returns.
        super.onStop();
        releaseMediaPlayer();
    }

    // Atbrīvo mediaPlayer resursus
    private void releaseMediaPlayer() {
        // The field is set to null after release so that playSound and onPause skip the released
        // player and do not call methods on it.
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    // Apslēpj sistēmas joslas
    private int hideSystemBars() {
        // Sticky immersive mode lets a swipe reveal the bars briefly and then hides them again.
        // The LAYOUT flags keep the content laid out as if the bars were absent, so the board does
        // not jump when they appear.
        return View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                | View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
    }
}
