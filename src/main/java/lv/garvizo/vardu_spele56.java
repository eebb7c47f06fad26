/*
 * Runs one drag-and-drop round in which four letter images are dragged onto four answer slots, and
 * a drop counts as correct when the tags of the letter and the slot are equal strings.
 * ChoiceTouchListener starts a drag that carries the touched view as local state, and
 * ChoiceDragListener on each slot reads that view back. On a match it moves the letter's image
 * into the slot; otherwise it returns the letter and costs a point. The score punkti starts at 4
 * and, after the fourth correct match, is stored in SharedPreferences and shown as a star image.
 * The nakam button draws the next activity at random from the ACTIVITY_LIST extra and passes the
 * rest on, while the window stays in immersive full screen and one MediaPlayer field plays the
 * sound until onStop releases it.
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

/**
 * Score and match count live in fields of the activity, so a new instance started by
 * openActivity_main2 begins with 4 points and no matches.
 */
public class vardu_spele56 extends AppCompatActivity {
    /**
     * smaids is flashed for half a second after a correct drop and button21 after a wrong one;
     * both are hidden again whenever a drag starts.
     */
    ImageView smaids;
    ImageView sakums;
    ImageView skana;
    ImageView nakam;
    ImageView nevienaz;
    /**
     * Star images for the score: on a wrong drop two of them are hidden according to the new
     * punkti, and at the end one is made visible for the final punkti, with nevienaz covering 0 or
     * less.
     */
    ImageView vienaz,divasz,trisz,cetrasz,piecasz;
    ImageView button21;
    ImageView button24;
    TextView AlertTextView;
    private MediaPlayer mediaPlayer;
    private Button button23;
    private Button button26;
    private View decorView;

    //score
    private int correctMatches = 0;
    /**
     * Points left for this round: starts at 4, drops by one for every wrong drop with no lower
     * limit, and is the value savePoints stores once all four letters match.
     */
    private int punkti = 4;


    /**
     * option and choice1 to choice4 are reassigned in each letter block of onCreate, so afterwards
     * they refer to burts4 and the four answer slots.
     */
    private ImageView option, choice1, choice2,choice3,choice4;

    /**
     * Goes to FullscreenActivity and finishes this one, so the back button does not return to the
     * round.
     */
    public void openActivity_main() {
        Intent intent = new Intent(this, FullscreenActivity.class);
        startActivity(intent);
        finish();
    }
    /**
     * Opens vardu_spele57 directly and finishes this activity, without the random choice that
     * nakam makes.
     */
    public void openActivity_main1() {
        Intent intent = new Intent(this, vardu_spele57.class);
        startActivity(intent);
        finish();
    }
    /**
     * Restarts the round by relaunching with the same intent, so the ACTIVITY_LIST extra comes
     * along; the zero transition makes the swap look instant, and finish drops the old instance
     * together with its score.
     */
    public void openActivity_main2() {
        startActivity(getIntent());
        overridePendingTransition(0, 0);
        finish();
    }
    @Override

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.vardu_spele56);

        //reklamu menedžeris, kurš pārvalda reklāmas.
        AdManager.configureAds(this);

     // The decor view is kept in a field because both this listener and onWindowFocusChanged
     // reapply the full-screen flags to it.
     decorView = getWindow().getDecorView();
        decorView.setOnSystemUiVisibilityChangeListener
                (new View.OnSystemUiVisibilityChangeListener() {
                    @Override
                    public void onSystemUiVisibilityChange(int visibility) {

                        // A visibility of 0 means the system bars came back, for example after a
                        // swipe, so the hiding flags are set again at once.
                        if(visibility==0)
                            decorView.setSystemUiVisibility(hideSystemBars());
                    }
                });

        sakums = findViewById (R.id.sakums);
        sakums.setOnClickListener(new View.OnClickListener() //metode, kura nolasa, kad pieskaras
        {
            @Override
            public void onClick(View view) {
                openActivity_main(); //aktivitāti, kura atver sākumizvēlni
            }
        });

        // Created up front so the first playSound call finds a player; playSound and
        // releaseMediaPlayer later replace or clear this field.
        mediaPlayer = MediaPlayer.create(this, R.raw.jaka);

        vienaz=findViewById (R.id.vienaz);
        divasz=findViewById (R.id.divasz);
        trisz=findViewById (R.id.trisz);
        cetrasz=findViewById (R.id.cetrasz);
        piecasz=findViewById (R.id.piecasz);
        nevienaz=findViewById (R.id.nevienaz);

        // Set up sound button
        skana = findViewById(R.id.button_sound);
        // Each tap replays the sound from the start, because playSound rewinds a player that is
        // already playing.
        skana.setOnClickListener(v -> playSound());

        nakam = findViewById(R.id.nakam);
        nakam.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The empty list created here is replaced by the one from the intent extras, which
                // holds the activities still to be drawn; this handler removes one entry and
                // passes the remainder on.
                ArrayList<Class<? extends AppCompatActivity>> list = new ArrayList<>();
                Intent previousIntent = getIntent();
                Bundle extra = previousIntent.getExtras();
                list = (ArrayList<Class<? extends AppCompatActivity>>) extra.get("ACTIVITY_LIST");

                Class<? extends AppCompatActivity> chosen = null;

                // With no activities left the game returns to the main menu instead of opening
                // another round.
                if (list.size() == 0)
                    openActivity_main();
                else {

                    Random random = new Random();


                    // nextInt(size) gives 0 to size-1, and the +1 maps that to cases 1 to size,
                    // where case k takes and removes index k-1; with three entries left, a draw of
                    // 1 becomes case 2 and picks list.get(1), leaving two entries to pass on.
                    switch (random.nextInt(list.size()) + 1) {
                        case 1:
                            chosen = list.get(0);
                            list.remove(0); break;
                        case 2:
                            chosen = list.get(1);
                            list.remove(1); break;
                        case 3:
                            chosen = list.get(2);
                            list.remove(2); break;
                        case 4:
                            chosen = list.get(3);
                            list.remove(3); break;
                        case 5:
                            chosen = list.get(4);
                            list.remove(4); break;
                        case 6:
                            chosen = list.get(5);
                            list.remove(5); break;
                        case 7:
                            chosen = list.get(6);
                            list.remove(6); break;
                        case 8:
                            chosen = list.get(7);
                            list.remove(7); break;
                        case 9:
                            chosen = list.get(8);
                            list.remove(8); break;
                        case 10:
                            chosen = list.get(9);
                            list.remove(9); break;
                        case 11:
                            chosen = list.get(10);
                            list.remove(10);break;
                        case 12:
                            chosen = list.get(11);
                            list.remove(11); break;
                        case 13:
                            chosen = list.get(12);
                            list.remove(12); break;
                        case 14:
                            chosen = list.get(13);
                            list.remove(13); break;
                        case 15:
                            chosen = list.get(14);
                            list.remove(14); break;
                        case 16:
                            chosen = list.get(15);
                            list.remove(15); break;
                        case 17:
                            chosen = list.get(16);
                            list.remove(16); break;
                        case 18:
                            chosen = list.get(17);
                            list.remove(17); break;
                        case 19:
                            chosen = list.get(18);
                            list.remove(18); break;
                        case 20:
                            chosen = list.get(19);
                            list.remove(19); break;
                        case 21:
                            chosen = list.get(20);
                            list.remove(20); break;
                        case 22:
                            chosen = list.get(21);
                            list.remove(21); break;
                        case 23:
                            chosen = list.get(22);
                            list.remove(22); break;
                        case 24:
                            chosen = list.get(23);
                            list.remove(23); break;
                        case 25:
                            chosen = list.get(24);
                            list.remove(24); break;
                        case 26:
                            chosen = list.get(25);
                            list.remove(25); break;
                        case 27:
                            chosen = list.get(26);
                            list.remove(26); break;
                        case 28:
                            chosen = list.get(27);
                            list.remove(27); break;
                        case 29:
                            chosen = list.get(28);
                            list.remove(28); break;
                        case 30:
                            chosen = list.get(29);
                            list.remove(29); break;
                        case 31:
                            chosen = list.get(30);
                            list.remove(30); break;
                        case 32:
                            chosen = list.get(31);
                            list.remove(31); break;
                        case 33:
                            chosen = list.get(32);
                            list.remove(32); break;
                        case 34:
                            chosen = list.get(33);
                            list.remove(33); break;
                        case 35:
                            chosen = list.get(34);
                            list.remove(34); break;
                        case 36:
                            chosen = list.get(35);
                            list.remove(35); break;
                        case 37:
                            chosen = list.get(36);
                            list.remove(36); break;
                        case 38:
                            chosen = list.get(37);
                            list.remove(37); break;
                        case 39:
                            chosen = list.get(38);
                            list.remove(38); break;
                        case 40:
                            chosen = list.get(39);
                            list.remove(39); break;
                        case 41:
                            chosen = list.get(40);
                            list.remove(40); break;
                        case 42:
                            chosen = list.get(41);
                            list.remove(41); break;
                        case 43:
                            chosen = list.get(42);
                            list.remove(42); break;
                        case 44:
                            chosen = list.get(43);
                            list.remove(43); break;
                        case 45:
                            chosen = list.get(44);
                            list.remove(44); break;
                        case 46:
                            chosen = list.get(45);
                            list.remove(45); break;
                        case 47:
                            chosen = list.get(46);
                            list.remove(46); break;
                        case  48:
                            chosen = list.get(47);
                            list.remove(47); break;
                        case  49:
                            chosen = list.get(48);
                            list.remove(48); break;
                        case  50:
                            chosen = list.get(49);
                            list.remove(49); break;
                        case 51:
                            chosen = list.get(50);
                            list.remove(50); break;
                        case  52:
                            chosen = list.get(51);
                            list.remove(51); break;
                        case 53:
                            chosen = list.get(52);
                            list.remove(52); break;
                        case  54:
                            chosen = list.get(53);
                            list.remove(53); break;
                        case  55:
                            chosen = list.get(54);
                            list.remove(54); break;
                        case  56:
                            chosen = list.get(55);
                            list.remove(55); break;
                        case  57:
                            chosen = list.get(56);
                            list.remove(56); break;
                        case  58:
                            chosen = list.get(57);
                            list.remove(57); break;
                        case  59:
                            chosen = list.get(58);
                            list.remove(58); break;
                        case  60:
                            chosen = list.get(59);
                            list.remove(59); break;
                        default:
                            chosen = list.get(61);
                            list.remove(61); break;
                    }


                    // getBaseContext is used because this refers to the anonymous listener here;
                    // unlike openActivity_main, this path does not finish the current activity.
                    Intent intent = new Intent(getBaseContext(), chosen);
                    //send_data
                    intent.putExtra("ACTIVITY_LIST",list);

                    startActivity(intent);
                }
            }
        });


        // button24 restarts the round; ChoiceDragListener looks it up again as an ImageView and
        // reuses this field.
        button24 = findViewById (R.id.button24);
        button24.setOnClickListener(new View.OnClickListener() //metode, kura nolasa, kad pieskaras
        {
            @Override
            public void onClick(View view) {
                openActivity_main2(); //aktivitāti, kura sāk šo spēli no jauna
            }
        });



        //viens
        //id, lai varētuvelkt
        option = (ImageView) findViewById(R.id.burts1);
        //id, kurp apstāties
        choice1 = (ImageView) findViewById(R.id.atbilde1);
        choice2 = (ImageView) findViewById(R.id.atbilde2);
        choice3 = (ImageView) findViewById(R.id.atbilde3);
        choice4 = (ImageView) findViewById(R.id.atbilde4);
        //touch listener
        option.setOnTouchListener(new ChoiceTouchListener());
        //drag listener
        choice1.setOnDragListener(new ChoiceDragListener());
        // All four slots get drag listeners so that each receives drop events; the tag on a slot
        // decides which letter it accepts.
        choice2.setOnDragListener(new ChoiceDragListener());
        choice3.setOnDragListener(new ChoiceDragListener());
        choice4.setOnDragListener(new ChoiceDragListener());

        //div
        //id, lai varētuvelkt
        option = (ImageView) findViewById(R.id.burts2);
        //id, kurp apstāties
        choice1 = (ImageView) findViewById(R.id.atbilde1);
        // The burts2 block makes only the letter draggable; the slots keep the listeners set in
        // the first block.
        choice2 = (ImageView) findViewById(R.id.atbilde2);
        choice3 = (ImageView) findViewById(R.id.atbilde3);
        choice4 = (ImageView) findViewById(R.id.atbilde4);
        //touch listener
        option.setOnTouchListener(new ChoiceTouchListener());

        //tris
        //id, lai varētuvelkt
        option = (ImageView) findViewById(R.id.burts3);
        //id, kurp apstāties
        choice1 = (ImageView) findViewById(R.id.atbilde1);
        choice2 = (ImageView) findViewById(R.id.atbilde2);
        choice3 = (ImageView) findViewById(R.id.atbilde3);
        choice4 = (ImageView) findViewById(R.id.atbilde4);
        //touch listener
        option.setOnTouchListener(new ChoiceTouchListener());
        //drag listener
        choice1.setOnDragListener(new ChoiceDragListener());
        // Replacing the slot listeners again does not change behaviour, because ChoiceDragListener
        // keeps no state of its own and works only on the activity's fields.
        choice2.setOnDragListener(new ChoiceDragListener());
        choice3.setOnDragListener(new ChoiceDragListener());
        choice4.setOnDragListener(new ChoiceDragListener());

        //cet
        //id, lai varētuvelkt
        option = (ImageView) findViewById(R.id.burts4);
        //id, kurp apstāties
        choice1 = (ImageView) findViewById(R.id.atbilde1);
        choice2 = (ImageView) findViewById(R.id.atbilde2);
        choice3 = (ImageView) findViewById(R.id.atbilde3);
        choice4 = (ImageView) findViewById(R.id.atbilde4);
        //touch listener
        option.setOnTouchListener(new ChoiceTouchListener());
        //drag listener
        choice1.setOnDragListener(new ChoiceDragListener());
        choice2.setOnDragListener(new ChoiceDragListener());
        choice3.setOnDragListener(new ChoiceDragListener());
        choice4.setOnDragListener(new ChoiceDragListener());


    } //onCreate metode, kura izsauc aktivitāti

    /*
    ChoiceTouchListener klase, kas sniedz informāciju
    par to, ka ar ekrānu tiek mijiedarbots;
     */
    private final class ChoiceTouchListener implements View.OnTouchListener {
        @Override
        public boolean onTouch(View view, MotionEvent motionEvent) {
            // Only the finger-down event starts a drag; other touch events are reported as not
            // handled.
            if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) { //kad pieskaras ekrānam
                //setup drag
                ClipData data = ClipData.newPlainText("", "");
                View.DragShadowBuilder shadowBuilder = new View.DragShadowBuilder(view);
                // The touched view itself is passed as local state, which is how
                // ChoiceDragListener learns which letter was dropped; the clip data is empty
                // because matching uses view tags, not clip contents.
                view.startDrag(data, shadowBuilder, view, 0);
                return true;
            } else {
                return false;
            }
        }
    }

    /*
    ChoiceDragListener klase, kas sniedz informāciju
    par to, kas notiek, kad pār ekrānu tiek vilkts pirksts;
     */
    private class ChoiceDragListener implements View.OnDragListener {
        @Override
        public boolean onDrag(View v, DragEvent event) {
            // These views are looked up on every drag event; smaids and button21 are the feedback
            // images shown after a drop.
            smaids = (ImageView) findViewById(R.id.smaids);
            button21 = (ImageView) findViewById(R.id.button21);
            button24 = (ImageView) findViewById(R.id.button24);

            switch (event.getAction()) { //nosakam darbību

                // Each slot listener receives this event when a drag begins, which clears any
                // feedback image still showing from the last drop.
                case DragEvent.ACTION_DRAG_STARTED:
                    smaids.setVisibility(View.INVISIBLE);
                    button21.setVisibility(View.INVISIBLE);
                    break;

                case DragEvent.ACTION_DRAG_ENTERED:
                    break;

                case DragEvent.ACTION_DRAG_EXITED:
                    break;

                case DragEvent.ACTION_DROP:
                    //ielādēt ievilkto vienumu
                    View view = (View) event.getLocalState();
                    //atrast uz kura pienāca
                    ImageView dropTarget = (ImageView) v;
                    //ielādēt visu ievilktos datus
                    ImageView dropped = (ImageView) view;
                    //noņemt burtus no vecās vietas
                    dropped.setVisibility(View.INVISIBLE);
                    //atrast pareizās atbildes
                    String targetValue = (String) dropTarget.getTag();
                    String droppedValue = (String) dropped.getTag();
                    // A null slot tag never matches, so such a slot counts every drop on it as
                    // wrong.
                    if (targetValue != null && targetValue.equals(droppedValue)) {

                        // The timer below has a single 500 ms interval, so onTick has nothing to
                        // do and onFinish hides smaids half a second after the match.
                        smaids.setVisibility(View.VISIBLE);
                        // Start the timer
                        new CountDownTimer(500, 500) {
                            public void onTick(long millisUntilFinished) {
                                // Do nothing
                            }

                            public void onFinish() {
                                smaids.setVisibility(View.INVISIBLE);
                            }
                        }.start();

                        // The slot now shows the letter's image while the dragged letter stays
                        // hidden, so the letter appears to have moved into the slot and can no
                        // longer be picked up.
                        dropTarget.setImageDrawable(dropped.getDrawable());
                        correctMatches++;


                        // The round ends on the fourth correct drop; with punkti 4, meaning no
                        // mistakes, piecasz is shown, with 2 trisz is shown, and with 0 or fewer
                        // nevienaz is shown.
                        if (correctMatches == 4) {
                            playSound();
                            savePoints();
                            switch (punkti) {
                                case 1:  divasz.setVisibility(View.VISIBLE);         break;
                                case 2:  trisz.setVisibility(View.VISIBLE);            break;
                                case 3:  cetrasz.setVisibility(View.VISIBLE);            break;
                                case 4:  piecasz.setVisibility(View.VISIBLE);            break;
                                default: nevienaz.setVisibility(View.VISIBLE);  break;

                            }
                        }

                    }

                    else {



                        // The letter was hidden before the tag check, so on a mismatch it is shown
                        // again in its starting place, ready for another try.
                        dropped.setVisibility(View.VISIBLE);

                        button21.setVisibility(View.VISIBLE);
                        // Start the timer
                        new CountDownTimer(500, 500) {
                            public void onTick(long millisUntilFinished) {
                                // Do nothing
                            }

                            public void onFinish() {
                                button21.setVisibility(View.INVISIBLE);
                            }
                        }.start();



                        // Every wrong drop costs a point, so repeated mistakes push punkti below
                        // 0; from 4, the first mistake leaves 3 and hides trisz and cetrasz, and
                        // from 0 downward the default hides vienaz and nevienaz.
                        punkti--;
                        switch (punkti) {
                            case 1:  vienaz.setVisibility(View.INVISIBLE);divasz.setVisibility(View.INVISIBLE);         break;
                            case 2:  divasz.setVisibility(View.INVISIBLE);trisz.setVisibility(View.INVISIBLE);            break;
                            case 3:  trisz.setVisibility(View.INVISIBLE);cetrasz.setVisibility(View.INVISIBLE);            break;
                            case 4:  cetrasz.setVisibility(View.INVISIBLE);piecasz.setVisibility(View.INVISIBLE);            break;
                            default: vienaz.setVisibility(View.INVISIBLE);nevienaz.setVisibility(View.INVISIBLE);  break;
                        }


                    }
                    break;

                case DragEvent.ACTION_DRAG_ENDED:
                    break;

                default:
                    break;
            }
            // Returning true for every event, including ACTION_DRAG_STARTED, keeps each slot
            // registered for the later drop event of the same drag.
            return true;
        }
    }/*klases beigas*/


    @Override
    public void onWindowFocusChanged(boolean hasFocus) {

        super.onWindowFocusChanged(hasFocus);

        // Dialogs or switching apps can bring the system bars back, so the flags are reapplied
        // each time the window regains focus.
        if(hasFocus) {
            decorView.setSystemUiVisibility(hideSystemBars());
        }
    }

    // karodziņi, kas paslēpj sistēmas joslas (pilnekrāna režīms)
    private int hideSystemBars(){
        // The LAYOUT flags keep the content laid out as if the bars were hidden, the
        // HIDE_NAVIGATION and FULLSCREEN flags hide the navigation and status bars, and
        // IMMERSIVE_STICKY lets a swipe show them only briefly.
        return View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
    }



    private void savePoints() {
        // MODE_PRIVATE keeps the preferences file to this app; the key is this round's name, so
        // each round keeps its own score and replaying it overwrites the last stored value.
        SharedPreferences settings = getSharedPreferences("MyPrefs", MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putInt("vardu_spele56", punkti);
        // apply writes the change in the background without blocking the UI thread.
        editor.apply();
    }

    private void playSound() {
        // Check if media player is not null
        if (mediaPlayer != null) {
            // If media player is playing, pause it and set position to beginning
            if (mediaPlayer.isPlaying()) {
                // Pausing and rewinding a playing sound lets the start call below replay it from
                // the beginning instead of continuing where it was.
                mediaPlayer.pause();
                mediaPlayer.seekTo(0);
            }
            // If media player is not playing, release and recreate it
            else {
                // A player that is not playing, including one that has finished its clip, is
                // replaced by a fresh one before starting.
                mediaPlayer.release();
                mediaPlayer = MediaPlayer.create(this, R.raw.jaka);
            }
        }
        // If media player is null, create it
        else {
            // The field is null after releaseMediaPlayer has run in onStop, so a tap after the
            // activity comes back creates a new player.
            mediaPlayer = MediaPlayer.create(this, R.raw.jaka);
        }
        // Start playing the sound
        mediaPlayer.start();
    }


    @Override
    protected void onPause() {
        super.onPause();
        // Pause the music if it is playing
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            // Rewinding here means the next playSound call starts the clip from the beginning.
            mediaPlayer.pause();
            mediaPlayer.seekTo(0);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // This code is called when the activity is no longer visible
        // Release the media player
        releaseMediaPlayer();
    }

    /**
     * Setting the field to null after release lets playSound and onPause tell that no usable
     * player exists.
     */
    private void releaseMediaPlayer() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }
}
