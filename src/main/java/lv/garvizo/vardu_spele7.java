/*
 * Runs one round of a drag-and-drop matching game: five draggable images are dropped onto five
 * target images, and a drop counts only when both views carry equal string tags. A touch on a
 * draggable starts a system drag whose local state is the dragged view. Each target's drag
 * listener compares the tags, copies the image on a match and takes away a point on a miss. After
 * the fifth correct match, the points left from a starting five are saved to shared preferences
 * and shown through the score images. Buttons lead to the start screen, restart this round, or
 * open a random next activity from the ACTIVITY_LIST extra handed along from screen to screen,
 * while one MediaPlayer plays a sound clip and is paused in onPause and released in onStop.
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

public class vardu_spele7 extends AppCompatActivity {
    ImageView skana;

    /**
     * Score indicator images; the drag listener switches their visibility as punkti drops on each
     * miss and again when the round is finished.
     */
    ImageView nakam, sakums, smaids, button24, button21, vienaz, divasz, trisz, cetrasz, piecasz, nevienaz;
        /**
         * Drop targets; onCreate assigns them several times, but every lookup returns the same
         * five views.
         */
        private ImageView choice1, choice2, choice3, choice4, choice5;
        /**
         * Used only during setup in onCreate; after it finishes, this holds the last draggable
         * that was wired (burts5).
         */
        private ImageView option;
        TextView AlertTextView;

        private Button button23, button26;
        /**
         * Counts correct drops and ends the round when it reaches 5. It is never reset here; a
         * restart through openActivity_main2 starts a new instance with a fresh count.
         */
        private int correctMatches = 0;
        /**
         * Starts at 5 and loses one per wrong drop with no lower bound, so six or more misses make
         * it zero or negative, which the default branches handle.
         */
        private int punkti = 5;

        /**
         * Cached so the immersive flags can be applied again from the visibility listener and from
         * onWindowFocusChanged.
         */
        private View decorView;

        /**
         * Becomes null after onStop; playSound creates a new player when this is null.
         */
        private MediaPlayer mediaPlayer;

    /**
     * Goes to the start screen and finishes this activity, so Back does not return to a
     * half-played round.
     */
    public void openActivity_main(){
            Intent intent = new Intent(this, FullscreenActivity.class);
            startActivity(intent);
            finish();
        }

    /**
     * Opens vardu_spele8 directly without passing the ACTIVITY_LIST extra, unlike the random pick
     * behind the nakam button.
     */
    public void openActivity_main1(){
            Intent intent = new Intent(this, vardu_spele8.class);
            startActivity(intent);
            finish();
    }

    /**
     * Restarts the round by relaunching the intent that started this activity, so the
     * ACTIVITY_LIST extra carries over unchanged. overridePendingTransition(0, 0) removes the
     * animation so the restart looks instant, and finish() drops the old instance along with its
     * correctMatches and punkti.
     */
    public void openActivity_main2(){
            Intent intent = getIntent();
            startActivity(intent);
            overridePendingTransition(0, 0);
            finish();
    }


        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);

            setContentView(R.layout.vardu_spele7);
            AdManager.configureAds(this);


            decorView = getWindow().getDecorView();
            // Hides the bars again as soon as the system reports them visible, for example after a
            // swipe shows them. The check only passes when the whole visibility value equals
            // SYSTEM_UI_FLAG_VISIBLE.
            decorView.setOnSystemUiVisibilityChangeListener(new View.OnSystemUiVisibilityChangeListener() {
                @Override
                public void onSystemUiVisibilityChange(int visibility) {

                    if (visibility == View.SYSTEM_UI_FLAG_VISIBLE)
                        decorView.setSystemUiVisibility(hideSystemBars());

                }
            });


            sakums = findViewById(R.id.sakums);
            sakums.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    openActivity_main();
                }
            });

            // The player is created up front; playSound releases and replaces it on the first tap,
            // because it is not playing at that point.
            mediaPlayer = MediaPlayer.create(this, R.raw.vista);

            vienaz = findViewById(R.id.vienaz);
            divasz = findViewById(R.id.divasz);
            trisz = findViewById(R.id.trisz);
            cetrasz = findViewById(R.id.cetrasz);
            piecasz = findViewById(R.id.piecasz);
            nevienaz = findViewById(R.id.nevienaz);

            skana = findViewById(R.id.button_sound);
            skana.setOnClickListener(view -> playSound());


            // Moves on to a random activity that has not been visited yet, taken from the list
            // carried in the intent extras.
            nakam = findViewById(R.id.nakam);
            nakam.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Sized 62 so that every index the switch writes, 1 through 61, fits.
                    Class<?>[] tabl = new Class[62];
                    ArrayList<Class<?>> klases = new ArrayList<>();
                    // The extra holds the classes still to visit. This list is changed below and
                    // then forwarded, so each chosen activity is removed and cannot be picked
                    // again later in the chain.
                    klases = (ArrayList<Class<?>>) getIntent().getExtras().get("ACTIVITY_LIST");

                    // An empty list means every activity has already been visited, so play returns
                    // to the start screen.
                    if (klases.size() == 0) {
                        openActivity_main();
                    } else {
                        int nakam = 1;
                        // nakam is 1-based and ranges over 1..size. For example, with 3 entries
                        // nextInt(3) gives 0..2, so nakam is 1..3, and nakam 2 selects
                        // klases.get(1).
                        nakam += new Random().nextInt(klases.size());

                        // Each case k stores list element k-1 in tabl[k] and removes it from the
                        // list, so the chosen class is gone before the list is passed on.
                        switch (nakam) {
                            case 1:
                                tabl[1] = klases.get(0);
                                klases.remove(0);
                                break;
                            case 2:
                                tabl[2] = klases.get(1);
                                klases.remove(1);
                                break;
                            case 3:
                                tabl[3] = klases.get(2);
                                klases.remove(2);
                                break;
                            case 4:
                                tabl[4] = klases.get(3);
                                klases.remove(3);

                                break;
                            case 5:
                                tabl[5] = klases.get(4);
                                klases.remove(4);
                                break;
                            case 6:
                                tabl[6] = klases.get(5);
                                klases.remove(5);
                                break;
                            case 7:
                                tabl[7] = klases.get(6);
                                klases.remove(6);
                                break;
                            case 8:
                                tabl[8] = klases.get(7);
                                klases.remove(7);
                                break;
                            case 9:
                                tabl[9] = klases.get(8);
                                klases.remove(8);
                                break;
                            case 10:
                                tabl[10] = klases.get(9);
                                klases.remove(9);
                                break;
                            case 11:
                                tabl[11] = klases.get(10);
                                klases.remove(10);
                                break;
                            case 12:
                                tabl[12] = klases.get(11);
                                klases.remove(11);
                                break;
                            case 13:
                                tabl[13] = klases.get(12);
                                klases.remove(12);
                                break;
                            case 14:
                                tabl[14] = klases.get(13);
                                klases.remove(13);
                                break;
                            case 15:
                                tabl[15] = klases.get(14);
                                klases.remove(14);
                                break;
                            case 16:
                                tabl[16] = klases.get(15);
                                klases.remove(15);
                                break;
                            case 17:
                                tabl[17] = klases.get(16);
                                klases.remove(16);
                                break;
                            case 18:
                                tabl[18] = klases.get(17);
                                klases.remove(17);
                                break;
                            case 19:
                                tabl[19] = klases.get(18);
                                klases.remove(18);
                                break;
                            case 20:
                                tabl[20] = klases.get(19);
                                klases.remove(19);
                                break;
                            case 21:
                                tabl[21] = klases.get(20);
                                klases.remove(20);
                                break;
                            case 22:
                                tabl[22] = klases.get(21);
                                klases.remove(21);
                                break;
                            case 23:
                                tabl[23] = klases.get(22);
                                klases.remove(22);
                                break;
                            case 24:
                                tabl[24] = klases.get(23);
                                klases.remove(23);
                                break;
                            case 25:
                                tabl[25] = klases.get(24);
                                klases.remove(24);
                                break;
                            case 26:
                                tabl[26] = klases.get(25);
                                klases.remove(25);
                                break;
                            case 27:
                                tabl[27] = klases.get(26);
                                klases.remove(26);
                                break;
                            case 28:
                                tabl[28] = klases.get(27);
                                klases.remove(27);
                                break;
                            case 29:
                                tabl[29] = klases.get(28);
                                klases.remove(28);
                                break;
                            case 30:
                                tabl[30] = klases.get(29);
                                klases.remove(29);
                                break;
                            case 31:
                                tabl[31] = klases.get(30);
                                klases.remove(30);
                                break;
                            case 32:
                                tabl[32] = klases.get(31);
                                klases.remove(31);
                                break;
                            case 33:
                                tabl[33] = klases.get(32);
                                klases.remove(32);
                                break;
                            case 34:
                                tabl[34] = klases.get(33);
                                klases.remove(33);
                                break;
                            case 35:
                                tabl[35] = klases.get(34);
                                klases.remove(34);
                                break;
                            case 36:
                                tabl[36] = klases.get(35);
                                klases.remove(35);
                                break;
                            case 37:
                                tabl[37] = klases.get(36);
                                klases.remove(36);
                                break;
                            case 38:
                                tabl[38] = klases.get(37);
                                klases.remove(37);
                                break;
                            case 39:
                                tabl[39] = klases.get(38);
                                klases.remove(38);
                                break;
                            case 40:
                                tabl[40] = klases.get(39);
                                klases.remove(39);
                                break;
                            case 41:
                                tabl[41] = klases.get(40);
                                klases.remove(40);
                                break;
                            case 42:
                                tabl[42] = klases.get(41);
                                klases.remove(41);
                                break;
                            case 43:
                                tabl[43] = klases.get(42);
                                klases.remove(42);
                                break;
                            case 44:
                                tabl[44] = klases.get(43);
                                klases.remove(43);
                                break;
                            case 45:
                                tabl[45] = klases.get(44);
                                klases.remove(44);
                                break;
                            case 46:
                                tabl[46] = klases.get(45);
                                klases.remove(45);
                                break;
                            case 47:
                                tabl[47] = klases.get(46);
                                klases.remove(46);
                                break;
                            case 48:
                                tabl[48] = klases.get(47);
                                klases.remove(47);
                                break;
                            case 49:
                                tabl[49] = klases.get(48);
                                klases.remove(48);
                                break;
                            case 50:
                                tabl[50] = klases.get(49);
                                klases.remove(49);
                                break;
                            case 51:
                                tabl[51] = klases.get(50);
                                klases.remove(50);
                                break;
                            case 52:
                                tabl[52] = klases.get(51);
                                klases.remove(51);
                                break;
                            case 53:
                                tabl[53] = klases.get(52);
                                klases.remove(52);
                                break;
                            case 54:
                                tabl[54] = klases.get(53);
                                klases.remove(53);
                                break;
                            case 55:
                                tabl[55] = klases.get(54);
                                klases.remove(54);
                                break;
                            case 56:
                                tabl[56] = klases.get(55);
                                klases.remove(55);
                                break;
                            case 57:
                                tabl[57] = klases.get(56);
                                klases.remove(56);
                                break;
                            case 58:
                                tabl[58] = klases.get(57);
                                klases.remove(57);
                                break;
                            case 59:
                                tabl[59] = klases.get(58);
                                klases.remove(58);
                                break;
                            case 60:
                                tabl[60] = klases.get(59);
                                klases.remove(59);
                                break;

                            default:
                                nakam = 61;
                                tabl[61] = klases.get(61);
                                klases.remove(61);

                                break;
                        }
                        // tabl[nakam] is the class the switch just stored. The shortened list goes
                        // with the intent, and this activity is not finished, so it stays on the
                        // back stack.
                        Intent intent = new Intent(getBaseContext(), tabl[nakam]);
                        intent.putExtra("ACTIVITY_LIST", klases);
                        startActivity(intent);
                    }
                }
            });

            // Restart button: replays this round from the beginning with the same activity list.
            button24 = findViewById(R.id.button24);
            button24.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    openActivity_main2();
                }
            });


            // Each draggable (burts1..burts5) gets a touch listener that starts the drag. Setting
            // a drag listener on the same target again replaces the earlier one, so each target
            // ends up with exactly one ChoiceDragListener.
            option = findViewById(R.id.burts1);
            choice1 = findViewById(R.id.atbilde1);
            choice2 = findViewById(R.id.atbilde2);
            choice3 = findViewById(R.id.atbilde3);
            choice4 = findViewById(R.id.atbilde4);
            choice5 = findViewById(R.id.atbilde5);


            option.setOnTouchListener(new ChoiceTouchListener());
            choice1.setOnDragListener(new ChoiceDragListener());
            choice2.setOnDragListener(new ChoiceDragListener());
            choice3.setOnDragListener(new ChoiceDragListener());
            choice4.setOnDragListener(new ChoiceDragListener());
            choice5.setOnDragListener(new ChoiceDragListener());

            // burts2 only needs its touch listener; the targets already have drag listeners from
            // the block above.
            option = findViewById(R.id.burts2);
            choice1 = findViewById(R.id.atbilde1);
            choice2 = findViewById(R.id.atbilde2);
            choice3 = findViewById(R.id.atbilde3);
            choice4 = findViewById(R.id.atbilde4);
            choice5 = findViewById(R.id.atbilde5);

            option.setOnTouchListener(new ChoiceTouchListener());

            // The targets are looked up and given listeners again here, which replaces the
            // listeners set for burts1 rather than adding more.
            option = findViewById(R.id.burts3);
            choice1 = findViewById(R.id.atbilde1);
            choice2 = findViewById(R.id.atbilde2);
            choice3 = findViewById(R.id.atbilde3);
            choice4 = findViewById(R.id.atbilde4);
            choice5 = findViewById(R.id.atbilde5);

            option.setOnTouchListener(new ChoiceTouchListener());
            choice1.setOnDragListener(new ChoiceDragListener());
            choice2.setOnDragListener(new ChoiceDragListener());
            choice3.setOnDragListener(new ChoiceDragListener());
            choice4.setOnDragListener(new ChoiceDragListener());

            choice5.setOnDragListener(new ChoiceDragListener());

            // Same wiring for the fourth draggable; the targets stay the same five views.
            option = findViewById(R.id.burts4);
            choice1 = findViewById(R.id.atbilde1);
            choice2 = findViewById(R.id.atbilde2);
            choice3 = findViewById(R.id.atbilde3);
            choice4 = findViewById(R.id.atbilde4);
            choice5 = findViewById(R.id.atbilde5);

            option.setOnTouchListener(new ChoiceTouchListener());

            choice1.setOnDragListener(new ChoiceDragListener());
            choice2.setOnDragListener(new ChoiceDragListener());
            choice3.setOnDragListener(new ChoiceDragListener());
            choice4.setOnDragListener(new ChoiceDragListener());
            choice5.setOnDragListener(new ChoiceDragListener());
            
            // Last draggable; after this, option refers to burts5.
            option = findViewById(R.id.burts5);
            choice1 = findViewById(R.id.atbilde1);
            choice2 = findViewById(R.id.atbilde2);
            choice3 = findViewById(R.id.atbilde3);
            choice4 = findViewById(R.id.atbilde4);
            choice5 = findViewById(R.id.atbilde5);
            
            option.setOnTouchListener(new ChoiceTouchListener());
            
            choice1.setOnDragListener(new ChoiceDragListener());
            choice2.setOnDragListener(new ChoiceDragListener());
            choice3.setOnDragListener(new ChoiceDragListener());
            choice4.setOnDragListener(new ChoiceDragListener());
            choice5.setOnDragListener(new ChoiceDragListener());
        }

        // This snippet hides the system bars.
        @Override
        public void onWindowFocusChanged(boolean hasFocus) {
            // Regaining focus, for example after a dialog or when coming back to the app, can
            // leave the bars showing, so the flags are applied again here.
            super.onWindowFocusChanged(hasFocus);

            if (hasFocus) {
                decorView.setSystemUiVisibility(hideSystemBars());
            }
        }



    /**
     * Stores punkti in the "MyPrefs" file under this activity's own key and overwrites the score
     * from any earlier play. apply() writes in the background, and this runs once per round at the
     * fifth correct match.
     */
    private void savePoints() {
        SharedPreferences sharedPreferences = getSharedPreferences("MyPrefs", MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt("vardu_spele7", punkti);
        editor.apply();
    }

    /**
     * A tap while the clip is playing rewinds it and plays it again from the start. A tap while
     * idle rebuilds the player, which also covers a clip that has finished or a player released in
     * onStop. Every path ends in start().
     */
    private void playSound() {
        if (mediaPlayer != null) {
            if (mediaPlayer.isPlaying()) {
                // Ja mūzika jau spēlē, pauzēt un atiestatīt laiku uz sākumu
                mediaPlayer.pause();
                // Rewinding here means the start() call at the end plays from the beginning
                // instead of resuming.
                mediaPlayer.seekTo(0);
            } else {
                // Ja mūzika nespēlē, atbrīvot mediaPlayer un sākt no tā sākuma
                mediaPlayer.release();
                mediaPlayer = MediaPlayer.create(this, R.raw.vista);
            }
        } else {
            // Ja mediaPlayer vēl nav inicializēts, sākt no tā sākuma
            mediaPlayer = MediaPlayer.create(this, R.raw.vista);
        }
        // Sākt atskaņošanu, kad mediaPlayer ir gatavs
        mediaPlayer.start();
    }



    @Override
    protected void onPause() {
        // Stops audible playback when the activity leaves the foreground and rewinds so the next
        // start begins at zero; the player is kept for reuse until onStop.
        super.onPause();
        if (mediaPlayer != null) {
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.pause();
                mediaPlayer.seekTo(0);

            }
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Frees the player once the activity is no longer visible; playSound makes a new one if
        // the user comes back and taps.
        releaseMediaPlayer();
    }

    /**
     * Setting the field to null after release lets playSound and onPause tell that no player
     * exists, and makes repeated calls harmless.
     */
    private void releaseMediaPlayer() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

        // Flags for sticky immersive fullscreen with the content laid out under the system bars.
        private int hideSystemBars() {
            // The LAYOUT flags keep the content laid out as if the bars were hidden, so views do
            // not jump when the bars briefly appear in sticky mode.
            return View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY |
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                    View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION |
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN|
                    // Hide the nav bar and status bar
                    View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN;
        }

        /**
         * Starts a drag as soon as a finger touches a draggable. The view itself is passed as
         * local state so the drop handler can read its tag and image. The ClipData is empty
         * because no clip data is read on drop. Other touch actions return false and are not
         * consumed.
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
         * One instance is attached to each target. Because onDrag returns true for every event,
         * the target keeps receiving the events of a drag, including the drop.
         */
        private class  ChoiceDragListener implements View.OnDragListener{

            @Override
            public boolean onDrag(View view, DragEvent dragEvent) {
                // The feedback views are looked up again on every drag event; the lookups return
                // the same views each time.
                smaids = findViewById(R.id.smaids);
                button21 = findViewById(R.id.button21);
                button24 = findViewById(R.id.button24);

                switch (dragEvent.getAction()) {

                    // Every target with a listener gets this event at the start of each drag, so
                    // the match and miss feedback images are hidden whenever a new drag begins.
                    case DragEvent.ACTION_DRAG_STARTED:
                        smaids.setVisibility(smaids.INVISIBLE);
                        button21.setVisibility(button21.INVISIBLE);
                        break;

                    case DragEvent.ACTION_DROP:

                        // This is the dragged view passed as local state in
                        // ChoiceTouchListener.startDrag.
                        View imageViewObj = (View) dragEvent.getLocalState();
                        ImageView target = (ImageView) view;
                        ImageView dropped = (ImageView) imageViewObj;

                        String targetTag = (String) target.getTag();
                        String droppedTag = (String) dropped.getTag();

                        // A target with no tag never matches. A dragged view with no tag fails the
                        // equals check against any non-null target tag.
                        if (targetTag != null && targetTag.equals(droppedTag)) {

                            // Hiding the matched draggable also stops it from receiving touches,
                            // so it cannot be dragged again and counted a second time.
                            imageViewObj.setVisibility(View.INVISIBLE);

                            smaids.setVisibility(smaids.VISIBLE);
                            // The tick interval equals the total time, so only onFinish matters:
                            // the match image is shown for about half a second and then hidden.
                            new CountDownTimer(500, 500) {
                                @Override
                                public void onTick(long millisUntilFinished) {
                                }
                                @Override
                                public void onFinish() {
                                    smaids.setVisibility(smaids.INVISIBLE);
                                }
                            }.start();

                            // Copies the dragged image into the target so the placed answer stays
                            // on screen.
                            target.setImageDrawable(dropped.getDrawable());
                            correctMatches++;
                            // The check is for equality with 5, the number of draggables, so this
                            // block runs once, on the fifth correct drop.
                            if (correctMatches == 5) {
                                playSound();
                                savePoints();

                                // Shows the final score. For example, two misses take punkti from
                                // 5 to 3, so 3 is saved and trisz is made visible; zero or a
                                // negative value falls to the default and shows nevienaz.
                                switch (punkti){
                                    case 5:
                                        piecasz.setVisibility(piecasz.VISIBLE);
                                        nevienaz.setVisibility(nevienaz.INVISIBLE);
                                        break;
                                    case 4:
                                        cetrasz.setVisibility(cetrasz.VISIBLE);
                                        piecasz.setVisibility(piecasz.INVISIBLE);
                                        break;
                                    case 3:
                                        trisz.setVisibility(trisz.VISIBLE);
                                        break;
                                    case 2:
                                        divasz.setVisibility(divasz.VISIBLE);
                                        break;
                                    case 1:
                                        vienaz.setVisibility(vienaz.VISIBLE);
                                        break;
                                    default:
                                        nevienaz.setVisibility(nevienaz.VISIBLE);
                                }
                            }

                        } else{
                            // A wrong drop leaves the dragged view visible and in play so it can
                            // be tried again.
                            imageViewObj.setVisibility(View.VISIBLE);

                            button21.setVisibility(button21.VISIBLE);
                            // Same half-second pattern as for a match, here for the miss image
                            // button21.
                            new CountDownTimer(500, 500) {
                                @Override
                                public void onTick(long millisUntilFinished) {
                                }
                                @Override
                                public void onFinish() {
                                    button21.setVisibility(button21.INVISIBLE);
                                }
                            }.start();

                            // Each wrong drop costs one point, with no lower limit.
                            punkti--;

                            // The case is picked by the new value. For example, a first miss takes
                            // punkti from 5 to 4 and hides cetrasz and piecasz; a second miss
                            // takes it to 3 and hides trisz and cetrasz.
                            switch (punkti){
                                case 5:
                                    piecasz.setVisibility(piecasz.INVISIBLE);
                                    cetrasz.setVisibility(cetrasz.INVISIBLE);
                                    break;
                                case 4:
                                    cetrasz.setVisibility(cetrasz.INVISIBLE);
                                    piecasz.setVisibility(piecasz.INVISIBLE);
                                    break;
                                case 3:
                                    trisz.setVisibility(trisz.INVISIBLE);
                                    cetrasz.setVisibility(cetrasz.INVISIBLE);
                                    break;
                                case 2:
                                    divasz.setVisibility(divasz.INVISIBLE);
                                    trisz.setVisibility(trisz.INVISIBLE);
                                    break;
                                case 1:
                                    vienaz.setVisibility(vienaz.INVISIBLE);
                                    divasz.setVisibility(divasz.INVISIBLE);
                                    break;
                                default:
                                    nevienaz.setVisibility(nevienaz.INVISIBLE);
                                    vienaz.setVisibility(vienaz.INVISIBLE);
                            }
                        }
                        break;

                    default:
                        break;
                }
                // Returning true for every event, including DRAG_STARTED, keeps this target in the
                // drag so ACTION_DROP is delivered to it.
                return true;
            }
        }
}
