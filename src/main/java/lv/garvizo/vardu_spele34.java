/*
 * Runs one drag-and-drop matching screen. Six draggable images (burts1 to burts6) are dropped onto
 * six targets (atbilde1 to atbilde6), and a drop counts as correct only when both views carry
 * equal String tags. The drag listener shares two fields: correctMatches counts correct drops, and
 * punkti loses one point per wrong drop. At the sixth correct drop the screen plays the sound,
 * stores punkti in SharedPreferences and shows an image chosen by the remaining points. Buttons go
 * home, restart this screen with the same extras, or open a random next screen from the
 * ACTIVITY_LIST carried between intents.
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

public class vardu_spele34 extends AppCompatActivity {
    private MediaPlayer mediaPlayer;
    ImageView smaids;
    ImageView button21;
    private Button button23;
    ImageView button24;
    private Button button26;
    ImageView sakums;
    ImageView skana;
    ImageView nakam;
    ImageView vienaz;
    ImageView divasz;
    ImageView trisz;
    ImageView cetrasz;
    ImageView piecasz;
    ImageView nevienaz;
    TextView AlertTextView;

    private ImageView option;
    private ImageView choice1;
    private ImageView choice2;
    private ImageView choice3;
    private ImageView choice4;
    private ImageView choice5;
    private ImageView choice6;

    private View decorView;

    /**
     * Counts correct drops and never decreases. Only a fresh instance resets it, which is what
     * openActivity_main2 creates.
     */
    private int correctMatches = 0;
    /**
     * Goes down by one on each wrong drop with no lower bound, so it can reach zero or go
     * negative. Both switch statements send those values to their default branch.
     */
    private int punkti = 6; // sākumpunktu skaits

    /**
     * Calls finish after starting FullscreenActivity, so Back does not return to this screen.
     */
    public void openActivity_main(){
        Intent intent = new Intent(this, FullscreenActivity.class);
        startActivity(intent);
        finish();
    }
    public void openActivity_main1(){
        Intent intent = new Intent(this, vardu_spele35.class);
        startActivity(intent);
        finish();
    }

    /**
     * Copies all extras from the current intent, so the restarted screen still receives
     * ACTIVITY_LIST. Passing 0, 0 removes the transition animation, and finishing this instance
     * means the new one starts again from correctMatches 0 and punkti 6.
     */
    public void openActivity_main2(){
        Intent intent = new Intent(this, vardu_spele34.class);
        intent.putExtras(getIntent());
        startActivity(intent);
        overridePendingTransition(0, 0);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.vardu_spele34);

        AdManager.configureAds(this);
        //Paslēpt sistēmas joslas
        decorView = getWindow().getDecorView();
        // A visibility value equal to SYSTEM_UI_FLAG_VISIBLE (no flags) means the bars were shown,
        // so they are hidden again right away.
        decorView.setOnSystemUiVisibilityChangeListener(new View.OnSystemUiVisibilityChangeListener() {
            @Override
            public void onSystemUiVisibilityChange(int visibility) {
                if (visibility == View.SYSTEM_UI_FLAG_VISIBLE) {
                    decorView.setSystemUiVisibility(hideSystemBars());
                }
            }
        });

        //Atgriezties sākuma ekrānā
        sakums = (ImageView) findViewById(R.id.sakums);
        sakums.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openActivity_main();
            }
        });
        // MediaPlayer.create returns null if the resource cannot be prepared. playSound checks for
        // null and creates a player in that case.
        mediaPlayer = MediaPlayer.create(this, R.raw.bikses);

        vienaz = (ImageView) findViewById(R.id.vienaz);
        divasz = (ImageView) findViewById(R.id.divasz);
        trisz = (ImageView) findViewById(R.id.trisz);
        cetrasz = (ImageView) findViewById(R.id.cetrasz);
        piecasz = (ImageView) findViewById(R.id.piecasz);
        nevienaz = (ImageView) findViewById(R.id.nevienaz);

        skana = (ImageView) findViewById(R.id.button_sound);
        // Plays the same clip that the sixth correct match plays.
        skana.setOnClickListener(view -> playSound());

        /* Secīgs spēļu izsaukšanas mehānisms */
        nakam = (ImageView) findViewById(R.id.nakam);
        // Does not call finish, so this screen stays on the back stack under the chosen next
        // screen.
        nakam.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                /* Iesākumā saraksts pastāv tukšs */
                ArrayList<Class> activity = new ArrayList<>();

                /* Bundle intent nesējā ielādē informāciju, kas atnākusi no iepriekšējā Activity. */
                Bundle bundle = getIntent().getExtras();
                // Needs the launching intent to carry a list under ACTIVITY_LIST.
                // openActivity_main2 forwards the extras so that a restart keeps it.
                activity = (ArrayList<Class>) bundle.get("ACTIVITY_LIST");

                // An empty list means no screens remain, so control goes to the home screen
                // instead of another game.
                if (activity.size() == 0) {
                    /* Ja saraksts ir tukšs, dotā aktivitāte ir pēdējā secībā.
                       Šadā gadījumā atgriežam lietotāju sākuma ekrānā FullscreenActivity */
                    openActivity_main();
                } else {
                    /* Secīgas izvēles veikšana balstīta uz nejaušības principu.
                       Pēc 60. vietas vienmēr tiek ņemts elements ar indeksu 61. */
                    int choice = new Random().nextInt(activity.size()) + 1;
                    // For a list of 4, nextInt(4) gives 0 to 3, so choice is 1 to 4 and index is 0
                    // to 3. Any entry can be drawn with equal chance.
                    int index = choice <= 60 ? choice - 1 : 61;
                    Class nextActivity = activity.get(index);
                    // index is an int, so ArrayList.remove(int) removes by position, not by value.
                    // The drawn screen therefore cannot be drawn again further along the chain.
                    activity.remove(index);
                    Intent nextIntent = new Intent(getBaseContext(), nextActivity);

                    /* Izvēlētā aktivitāte tiek izņemta no saraksta, un atlikušais saraksts
                       tiek nodots nākamajai aktivitātei. */
                    nextIntent.putExtra("ACTIVITY_LIST", activity);
                    // Each later screen gets a list that is one entry shorter, and the chain ends
                    // when the empty-list branch is reached.
                    startActivity(nextIntent);
                }
            }});

        //Sākt spēli no jauna
        button24 = (ImageView) findViewById(R.id.button24);
        // Restarts the same game through openActivity_main2, which keeps the list of remaining
        // screens.
        button24.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openActivity_main2();
            }
        });

        //Burtu nolikšana pie uzrakstiem 1
        option = (ImageView)findViewById(R.id.burts1);
        // The choice fields are looked up again in every block and always end up holding the same
        // six target views. setOnDragListener replaces any earlier listener, so each target keeps
        // only the last instance set. No state is lost by this, because the listener keeps all of
        // its state in the activity's fields.
        choice1 = (ImageView)findViewById(R.id.atbilde1);
        choice2 = (ImageView)findViewById(R.id.atbilde2);
        choice3 = (ImageView)findViewById(R.id.atbilde3);
        choice4 = (ImageView)findViewById(R.id.atbilde4);
        choice5 = (ImageView)findViewById(R.id.atbilde5);
        choice6 = (ImageView)findViewById(R.id.atbilde6);

        // Every option only needs a touch listener to start a drag. Whether a drop matches is
        // decided by the listener on the target.
        option.setOnTouchListener(new ChoiceTouchListener());

        choice1.setOnDragListener(new ChoiceDragListener());
        choice2.setOnDragListener(new ChoiceDragListener());
        choice3.setOnDragListener(new ChoiceDragListener());
        choice4.setOnDragListener(new ChoiceDragListener());
        choice5.setOnDragListener(new ChoiceDragListener());
        choice6.setOnDragListener(new ChoiceDragListener());

        // option is reused for each draggable image. After the last block it points at burts6.
        option = (ImageView)findViewById(R.id.burts2);
        choice1 = (ImageView)findViewById(R.id.atbilde1);
        choice2 = (ImageView)findViewById(R.id.atbilde2);
        choice3 = (ImageView)findViewById(R.id.atbilde3);
        choice4 = (ImageView)findViewById(R.id.atbilde4);
        choice5 = (ImageView)findViewById(R.id.atbilde5);
        choice6 = (ImageView)findViewById(R.id.atbilde6);

        option.setOnTouchListener(new ChoiceTouchListener());

        option = (ImageView)findViewById(R.id.burts3);
        choice1 = (ImageView)findViewById(R.id.atbilde1);
        choice2 = (ImageView)findViewById(R.id.atbilde2);
        choice3 = (ImageView)findViewById(R.id.atbilde3);
        choice4 = (ImageView)findViewById(R.id.atbilde4);
        choice5 = (ImageView)findViewById(R.id.atbilde5);
        choice6 = (ImageView)findViewById(R.id.atbilde6);

        option.setOnTouchListener(new ChoiceTouchListener());

        choice1.setOnDragListener(new ChoiceDragListener());
        choice2.setOnDragListener(new ChoiceDragListener());
        choice3.setOnDragListener(new ChoiceDragListener());
        choice4.setOnDragListener(new ChoiceDragListener());
        choice5.setOnDragListener(new ChoiceDragListener());
        choice6.setOnDragListener(new ChoiceDragListener());

        option = (ImageView)findViewById(R.id.burts4);
        choice1 = (ImageView)findViewById(R.id.atbilde1);
        choice2 = (ImageView)findViewById(R.id.atbilde2);
        choice3 = (ImageView)findViewById(R.id.atbilde3);
        choice4 = (ImageView)findViewById(R.id.atbilde4);
        choice5 = (ImageView)findViewById(R.id.atbilde5);
        choice6 = (ImageView)findViewById(R.id.atbilde6);

        option.setOnTouchListener(new ChoiceTouchListener());

        choice1.setOnDragListener(new ChoiceDragListener());
        choice2.setOnDragListener(new ChoiceDragListener());
        choice3.setOnDragListener(new ChoiceDragListener());
        choice4.setOnDragListener(new ChoiceDragListener());
        choice5.setOnDragListener(new ChoiceDragListener());
        choice6.setOnDragListener(new ChoiceDragListener());

        option = (ImageView)findViewById(R.id.burts5);
        choice1 = (ImageView)findViewById(R.id.atbilde1);
        choice2 = (ImageView)findViewById(R.id.atbilde2);
        choice3 = (ImageView)findViewById(R.id.atbilde3);
        choice4 = (ImageView)findViewById(R.id.atbilde4);
        choice5 = (ImageView)findViewById(R.id.atbilde5);
        choice6 = (ImageView)findViewById(R.id.atbilde6);

        option.setOnTouchListener(new ChoiceTouchListener());

        choice1.setOnDragListener(new ChoiceDragListener());
        choice2.setOnDragListener(new ChoiceDragListener());
        choice3.setOnDragListener(new ChoiceDragListener());
        choice4.setOnDragListener(new ChoiceDragListener());
        choice5.setOnDragListener(new ChoiceDragListener());
        choice6.setOnDragListener(new ChoiceDragListener());

        option = (ImageView)findViewById(R.id.burts6);
        choice1 = (ImageView)findViewById(R.id.atbilde1);
        choice2 = (ImageView)findViewById(R.id.atbilde2);
        choice3 = (ImageView)findViewById(R.id.atbilde3);
        choice4 = (ImageView)findViewById(R.id.atbilde4);
        choice5 = (ImageView)findViewById(R.id.atbilde5);
        choice6 = (ImageView)findViewById(R.id.atbilde6);

        option.setOnTouchListener(new ChoiceTouchListener());

        choice1.setOnDragListener(new ChoiceDragListener());
        choice2.setOnDragListener(new ChoiceDragListener());
        choice3.setOnDragListener(new ChoiceDragListener());
        choice4.setOnDragListener(new ChoiceDragListener());
        choice5.setOnDragListener(new ChoiceDragListener());
        choice6.setOnDragListener(new ChoiceDragListener());
    }

    /**
     * Starts a drag as soon as a finger touches an option. The clip data is empty, because the
     * drop handler identifies the dragged view only through the local state.
     */
    private final class ChoiceTouchListener implements View.OnTouchListener {
        @Override
        public boolean onTouch(View view, MotionEvent motionEvent) {
            if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                ClipData data = ClipData.newPlainText("", "");
                View.DragShadowBuilder shadowBuilder = new View.DragShadowBuilder(view);
                // Passing the view itself as local state is what lets ACTION_DROP read back the
                // dragged view and its tag and drawable. Flag 0 keeps the drag inside this app.
                view.startDrag(data, shadowBuilder, view, 0);
                return true;
            } else {
                // Returning false for all non-down events means only ACTION_DOWN is consumed.
                return false;
            }
        }
    }

    /**
     * Every target with this listener receives ACTION_DRAG_STARTED for each drag, so the start
     * branch runs once per target. Only the target under the finger receives ACTION_DROP.
     */
    private class ChoiceDragListener implements View.OnDragListener {

        @Override
        public boolean onDrag(View v, DragEvent event) {
            // Locate back-end imageviews
            smaids = (ImageView) findViewById(R.id.smaids);
            button21 = (ImageView) findViewById(R.id.button21);
            button24 = (ImageView) findViewById(R.id.button24);


            int action= event.getAction();
            switch (action) {
                case DragEvent.ACTION_DRAG_STARTED:
                    // Clears any feedback image still visible from the previous drop when a new
                    // drag begins.
                    smaids.setVisibility(View.INVISIBLE);
                    button21.setVisibility(View.INVISIBLE);
                    break;
                case DragEvent.ACTION_DRAG_ENTERED:
                    // nothing to do
                    break;
                case DragEvent.ACTION_DRAG_EXITED:
                    // nothing to do
                    break;
                case DragEvent.ACTION_DROP:
                    // Gets the dragged option view
                    View view = (View) event.getLocalState();

                    // Hides the dragged option
                    view.setVisibility(View.INVISIBLE);
                    ImageView dropTarget = (ImageView) v;
                    ImageView dropped = (ImageView) view;

                    // If an element has been dropped on the correct ImageView,
                    // the tag of the dropped view will match the tag of the target ImageView
                    final String dropTargetTag = (String) dropTarget.getTag();
                    final String droppedTag = (String) dropped.getTag();

                    if(dropTargetTag != null && dropTargetTag.equals(droppedTag)) {
                        // Correct match
                        smaids.setVisibility(View.VISIBLE);
                        // A single 500 ms countdown with a 500 ms interval works as a one-shot
                        // delay. onFinish hides the smile feedback after half a second.
                        CountDownTimer timer = new CountDownTimer(500, 500) {
                            public void onTick(long millisUntilFinished) {}
                            public void onFinish() {
                                smaids.setVisibility(View.INVISIBLE);
                            }
                        };
                        timer.start();
                        // The target takes the dropped image, so the placed option appears at its
                        // target.
                        dropTarget.setImageDrawable(dropped.getDrawable());
                        // Increments number of correct matches
                        correctMatches++;

                        // Checks whether all ImageViews have matched option
                        if(correctMatches == 6){
                            playSound();
                            // Saves punkti before the result image is chosen, so the stored value
                            // equals the one that decides what is shown.
                            savePoints();
                            // The remaining points pick the result image. A round with no mistakes
                            // (6) shows piecasz and hides nevienaz, while 0 or a negative value
                            // falls to default and shows nevienaz.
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
                        // Incorrect match
                        // Makes option view reappear on incorrect choice
                        view.setVisibility(View.VISIBLE);
                        // Show alert message
                        button21.setVisibility(View.VISIBLE);
                            // Uses the same half-second one-shot delay as the correct branch, this
                            // time to hide the button21 alert.
                            CountDownTimer timer = new CountDownTimer(500, 500) {
                                public void onTick(long millisUntilFinished) {}
                                public void onFinish() {
                                    button21.setVisibility(View.INVISIBLE);
                                }
                            };
                            timer.start();
                        // Decrease the points
                        punkti--;
                        // Hides images for the new point value. For example, the first mistake
                        // takes punkti from 6 to 5 and hides piecasz and cetrasz. Going from 1 to
                        // 0 or below reaches default.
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
            }
            // Returning true for every event, including ACTION_DRAG_STARTED, is what makes the
            // system keep sending this drag's later events, including the drop, to this view.
            return true;
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Hides the bars again whenever the window regains focus, for example after a dialog or
        // app switch.
        if (hasFocus) {
            decorView.setSystemUiVisibility(hideSystemBars());
        }
    }

    private int hideSystemBars() {
        // IMMERSIVE_STICKY lets a swipe reveal the bars only for a short time. The LAYOUT flags
        // keep the content laid out full screen, so it does not jump when the bars appear.
        return View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_FULLSCREEN;
    }

    /**
     * Mode 0 is a private file. The key is this screen's name, so each finished round overwrites
     * the previous score for this screen. apply writes in the background without blocking the drag
     * callback.
     */
    private void savePoints() {
        SharedPreferences sharedPreferences = getSharedPreferences("MyPrefs", 0);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        // Izmantojiet atslēgu, ar kuru glabāsiet punktus
        editor.putInt("vardu_spele34", punkti);
        editor.apply();
    }

    private void playSound() {
        if (mediaPlayer != null) {
            // If the clip is already playing, it is paused and rewound, and start at the end then
            // plays it again from the beginning.
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.pause();
                mediaPlayer.seekTo(0); // Atiestatiet atskaņotāja pozīciju uz audio sākumu
            } else {
                // Ja atskaņotājs nedarbojas, atbrīvojiet to un izveidojiet jauno atskaņotāja instanci
                mediaPlayer.release();
                mediaPlayer = MediaPlayer.create(this, R.raw.bikses);
            }
        } else {
            // Ja atskaņotājs nav inicializēts, izveidojiet jauno atskaņotāja instanci
            mediaPlayer = MediaPlayer.create(this, R.raw.bikses);
        }
        // All three branches reach this start. After onStop has released the player, this call
        // runs on the instance the null branch just created.
        mediaPlayer.start();
    }
    @Override
    protected void onPause() {
        super.onPause();
        // Only pauses and rewinds the player. It is kept, so resuming without a stop still has a
        // usable instance.
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
            mediaPlayer.seekTo(0);
        }

    }

    @Override
    protected void onStop() {
        super.onStop();
        // Releases the player and sets the field to null, which is what sends a later playSound
        // call into its create branch.
        releaseMediaPlayer();
    }

    private void releaseMediaPlayer() {
        // The null check makes repeated calls harmless, since a player is never released twice.
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }
}
