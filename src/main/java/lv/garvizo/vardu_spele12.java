/*
 * Runs a drag-and-drop matching round: the player drags four images (burts1 to burts4) onto four
 * targets (atbilde1 to atbilde4), and a drop counts as correct only when both views carry equal
 * String tags. Correct drops copy the dragged drawable into the target and raise correctMatches.
 * Wrong drops put the dragged image back, flash button21, lower punkti and hide indicator images.
 * On the fourth correct drop the sound plays, punkti is saved to SharedPreferences and one result
 * image picked by punkti is shown. The nakam button passes an "ACTIVITY_LIST" extra on to a
 * randomly chosen activity, shortened by that entry, and immersive mode is reapplied whenever the
 * system bars reappear.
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
 * Holds all round state in fields, so a restart through openActivity_main2 gets fresh counters
 * because it is a new instance.
 */
public class vardu_spele12 extends AppCompatActivity {

    TextView AlertTextView;
    ImageView sakums,vienaz,divasz,trisz,cetrasz,piecasz,nevienaz,smaids,button24,nakam, button21;
    ImageView skana;
    private Button button23;
    private Button button26;
    private MediaPlayer mediaPlayer;
    private View decorView;
    /**
     * Only ever incremented, once per correct drop; the end-of-round block runs when it equals
     * exactly 4.
     */
    private int correctMatches = 0; // Counter for correct matches
    /**
     * Starts at 4 and drops by one per wrong drop with no lower bound, so several misses can take
     * it to 0 or below, which both switches send to their default branch.
     */
    private int punkti = 4; // Counter for points

    /**
     * Goes to FullscreenActivity and finishes this one, so Back does not return to a half-played
     * round.
     */
    public void openActivity_main() {
        Intent intent = new Intent(this, FullscreenActivity.class);
        startActivity(intent);
        finish();  // Finish the current activity
    }

    /**
     * Opens vardu_spele13 and finishes this activity in the same way as openActivity_main.
     */
    public void openActivity_main1() {
        Intent intent = new Intent(this, vardu_spele13.class);
        startActivity(intent);
        finish();  // Finish the current activity
    }


    /**
     * Relaunches this activity with the intent that started it, so extras such as ACTIVITY_LIST
     * survive while punkti, correctMatches and every view start over.
     */
    public void openActivity_main2() {
        Intent intent = getIntent();
        startActivity(intent);
        // Zero animation resources make the restart appear in place instead of as a screen
        // transition.
        overridePendingTransition(0, 0);
        finish();  // Finish the current activity
    }



    /**
     * These fields are reassigned for each draggable image in onCreate; afterwards option refers
     * to burts4 and the choice fields to the four targets.
     */
    private ImageView option;
    private ImageView choice1;
    private ImageView choice2;
    private ImageView choice3;
    private ImageView choice4;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById call below, or those lookups return null.
        setContentView(R.layout.vardu_spele12);
        AdManager.configureAds(this);
        // The decor view is kept in a field because both this listener and onWindowFocusChanged
        // reapply the immersive flags to it.
        decorView = getWindow().getDecorView();
        decorView.setOnSystemUiVisibilityChangeListener(new View.OnSystemUiVisibilityChangeListener() {
            @Override
            public void onSystemUiVisibilityChange(int visibility) {
                // A visibility value of SYSTEM_UI_FLAG_VISIBLE (zero) means the bars were brought
                // back, so they are hidden again at once.
                if (visibility == View.SYSTEM_UI_FLAG_VISIBLE) {
                    decorView.setSystemUiVisibility(hideSystemBars());
                }
            }
        });


        sakums = (ImageView) findViewById(R.id.sakums);
        sakums.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openActivity_main();
            }
        });

        // Prepared up front so the first playSound call finds a player; playSound and onStop may
        // later replace or null it.
        mediaPlayer = MediaPlayer.create(this, R.raw.suns);

        // These six images are the result indicators: the end-of-round switch shows one of them,
        // and wrong drops hide some of them.
        vienaz = (ImageView) findViewById(R.id.vienaz);
        divasz = (ImageView) findViewById(R.id.divasz);
        trisz = (ImageView) findViewById(R.id.trisz);
        cetrasz = (ImageView) findViewById(R.id.cetrasz);
        piecasz = (ImageView) findViewById(R.id.piecasz);
        nevienaz = (ImageView) findViewById(R.id.nevienaz);

        skana = (ImageView) findViewById(R.id.button_sound);
        // Each tap restarts the same sound through playSound.
        skana.setOnClickListener(view -> {
            playSound();
        });

        nakam = (ImageView) findViewById(R.id.nakam);
        nakam.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Gūst kopējo pieejamo aktivitāšu sarakstu
                ArrayList<Class> mClass = new ArrayList<>();
                // The list comes from the extras of the intent that started this activity; if that
                // intent had no extras, bundle is null and the next line fails. The cast is
                // unchecked, so the extra must really be an ArrayList of Class objects.
                Bundle bundle = getIntent().getExtras();
                mClass = (ArrayList<Class>) bundle.get("ACTIVITY_LIST");

                // Ja aktivitāšu saraksts ir tukšs, pāreja atpakaļ uz sākuma aktivitāti
                if (mClass.size() == 0) {
                    openActivity_main();
                } else {
                    // Ģenerē nejaušu skaitli, lai izvēlētos aktivitāti
                    int rand2 = new Random().nextInt(mClass.size()) + 1;
                    Class NewClass;

                    // Izvēlas aktivitāti pēc skaitļa un to noņem no saraksta
                    switch (rand2) {
                        // Case n takes and removes index n-1, so the chosen activity cannot be
                        // drawn again further down the chain.
                        case 1:
                            NewClass = mClass.get(0);
                            mClass.remove(0);
                            break;
                        case 2:
                            NewClass = mClass.get(1);
                            mClass.remove(1);
                            break;
                        case 3:
                            NewClass = mClass.get(2);
                            mClass.remove(2);
                            break;
                        case 4:
                            NewClass = mClass.get(3);
                            mClass.remove(3);
                            break;
                        case 5:
                            NewClass = mClass.get(4);
                            mClass.remove(4);
                            break;
                        case 6:
                            NewClass = mClass.get(5);
                            mClass.remove(5);
                            break;
                        case 7:
                            NewClass = mClass.get(6);
                            mClass.remove(6);
                            break;
                        case 8:
                            NewClass = mClass.get(7);
                            mClass.remove(7);
                            break;
                        case 9:
                            NewClass = mClass.get(8);
                            mClass.remove(8);
                            break;
                        case 10:
                            NewClass = mClass.get(9);
                            mClass.remove(9);
                            break;
                        case 11:
                            NewClass = mClass.get(10);
                            mClass.remove(10);
                            break;
                        case 12:
                            NewClass = mClass.get(11);
                            mClass.remove(11);
                            break;
                        case 13:
                            NewClass = mClass.get(12);
                            mClass.remove(12);
                            break;
                        case 14:
                            NewClass = mClass.get(13);
                            mClass.remove(13);
                            break;
                        case 15:
                            NewClass = mClass.get(14);
                            mClass.remove(14);
                            break;
                        case 16:
                            NewClass = mClass.get(15);
                            mClass.remove(15);
                            break;
                        case 17:
                            NewClass = mClass.get(16);
                            mClass.remove(16);
                            break;
                        case 18:
                            NewClass = mClass.get(17);
                            mClass.remove(17);
                            break;
                        case 19:
                            NewClass = mClass.get(18);
                            mClass.remove(18);
                            break;
                        case 20:
                            NewClass = mClass.get(19);
                            mClass.remove(19);
                            break;
                        case 21:
                            NewClass = mClass.get(20);
                            mClass.remove(20);
                            break;
                        case 22:
                            NewClass = mClass.get(21);
                            mClass.remove(21);
                            break;
                        case 23:
                            NewClass = mClass.get(22);
                            mClass.remove(22);
                            break;
                        case 24:
                            NewClass = mClass.get(23);
                            mClass.remove(23);
                            break;
                        case 25:
                            NewClass = mClass.get(24);
                            mClass.remove(24);
                            break;
                        case 26:
                            NewClass = mClass.get(25);
                            mClass.remove(25);
                            break;
                        case 27:
                            NewClass = mClass.get(26);
                            mClass.remove(26);
                            break;
                        case 28:
                            NewClass = mClass.get(27);
                            mClass.remove(27);
                            break;
                        case 29:
                            NewClass = mClass.get(28);
                            mClass.remove(28);
                            break;
                        case 30:
                            NewClass = mClass.get(29);
                            mClass.remove(29);
                            break;
                        case 31:
                            NewClass = mClass.get(30);
                            mClass.remove(30);
                            break;
                        case 32:
                            NewClass = mClass.get(31);
                            mClass.remove(31);
                            break;
                        case 33:
                            NewClass = mClass.get(32);
                            mClass.remove(32);
                            break;
                        case 34:
                            NewClass = mClass.get(33);
                            mClass.remove(33);
                            break;
                        case 35:
                            NewClass = mClass.get(34);
                            mClass.remove(34);
                            break;
                        case 36:
                            NewClass = mClass.get(35);
                            mClass.remove(35);
                            break;
                        case 37:
                            NewClass = mClass.get(36);
                            mClass.remove(36);
                            break;
                        case 38:
                            NewClass = mClass.get(37);
                            mClass.remove(37);
                            break;
                        case 39:
                            NewClass = mClass.get(38);
                            mClass.remove(38);
                            break;
                        case 40:
                            NewClass = mClass.get(39);
                            mClass.remove(39);
                            break;
                        case 41:
                            NewClass = mClass.get(40);
                            mClass.remove(40);
                            break;
                        case 42:
                            NewClass = mClass.get(41);
                            mClass.remove(41);
                            break;
                        case 43:
                            NewClass = mClass.get(42);
                            mClass.remove(42);
                            break;
                        case 44:
                            NewClass = mClass.get(43);
                            mClass.remove(43);
                            break;
                        case 45:
                            NewClass = mClass.get(44);
                            mClass.remove(44);
                            break;
                        case 46:
                            NewClass = mClass.get(45);
                            mClass.remove(45);
                            break;
                        case 47:
                            NewClass = mClass.get(46);
                            mClass.remove(46);
                            break;
                        case 48:
                            NewClass = mClass.get(47);
                            mClass.remove(47);
                            break;
                        case 49:
                            NewClass = mClass.get(48);
                            mClass.remove(48);
                            break;
                        case 50:
                            NewClass = mClass.get(49);
                            mClass.remove(49);
                            break;
                        case 51:
                            NewClass = mClass.get(50);
                            mClass.remove(50);
                            break;
                        case 52:
                            NewClass = mClass.get(51);
                            mClass.remove(51);
                            break;
                        case 53:
                            NewClass = mClass.get(52);
                            mClass.remove(52);
                            break;
                        case 54:
                            NewClass = mClass.get(53);
                            mClass.remove(53);
                            break;
                        case 55:
                            NewClass = mClass.get(54);
                            mClass.remove(54);
                            break;
                        case 56:
                            NewClass = mClass.get(55);
                            mClass.remove(55);
                            break;
                        case 57:
                            NewClass = mClass.get(56);
                            mClass.remove(56);
                            break;
                        case 58:
                            NewClass = mClass.get(57);
                            mClass.remove(57);
                            break;
                        case 59:
                            NewClass = mClass.get(58);
                            mClass.remove(58);
                            break;
                        case 60:
                            NewClass = mClass.get(59);
                            mClass.remove(59);
                            break;
                        default:
                            NewClass = mClass.get(61);
                            mClass.remove(61);
                            break;
                    }

                    // Pāreja uz izvēlēto aktivitāti
                    Intent intent = new Intent(getBaseContext(), NewClass);
                    intent.putExtra("ACTIVITY_LIST", mClass);
                    startActivity(intent);
                }
            }
        });

        // button24 restarts the current round through openActivity_main2.
        button24 = (ImageView) findViewById(R.id.button24);
        button24.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openActivity_main2();
            }
        });



        // Draggable images get a touch listener that starts a drag, and targets get a drag
        // listener that judges drops; each setOnDragListener call replaces the previous listener
        // on that target.
        option = (ImageView) findViewById(R.id.burts1);
        choice1  = (ImageView) findViewById(R.id.atbilde1);
        choice2  = (ImageView) findViewById(R.id.atbilde2);
        choice3  = (ImageView) findViewById(R.id.atbilde3);
        choice4  = (ImageView) findViewById(R.id.atbilde4);
        option.setOnTouchListener(new ChoiceTouchListener());
        choice1.setOnDragListener(new ChoiceDragListener());
        choice2.setOnDragListener(new ChoiceDragListener());
        choice3.setOnDragListener(new ChoiceDragListener());
        choice4.setOnDragListener(new ChoiceDragListener());

        // burts2 only gets a touch listener here; the targets keep the listeners already attached.
        option = (ImageView) findViewById(R.id.burts2);
        choice1  = (ImageView) findViewById(R.id.atbilde1);
        choice2  = (ImageView) findViewById(R.id.atbilde2);
        choice3  = (ImageView) findViewById(R.id.atbilde3);
        choice4  = (ImageView) findViewById(R.id.atbilde4);
        option.setOnTouchListener(new ChoiceTouchListener());

        option = (ImageView) findViewById(R.id.burts3);
        choice1  = (ImageView) findViewById(R.id.atbilde1);
        choice2  = (ImageView) findViewById(R.id.atbilde2);
        choice3  = (ImageView) findViewById(R.id.atbilde3);
        choice4  = (ImageView) findViewById(R.id.atbilde4);
        option.setOnTouchListener(new ChoiceTouchListener());
        choice1.setOnDragListener(new ChoiceDragListener());
        choice2.setOnDragListener(new ChoiceDragListener());
        choice3.setOnDragListener(new ChoiceDragListener());
        choice4.setOnDragListener(new ChoiceDragListener());


        option = (ImageView) findViewById(R.id.burts4);
        choice1  = (ImageView) findViewById(R.id.atbilde1);
        choice2  = (ImageView) findViewById(R.id.atbilde2);
        choice3  = (ImageView) findViewById(R.id.atbilde3);
        choice4  = (ImageView) findViewById(R.id.atbilde4);
        option.setOnTouchListener(new ChoiceTouchListener());
        choice1.setOnDragListener(new ChoiceDragListener());
        choice2.setOnDragListener(new ChoiceDragListener());
        choice3.setOnDragListener(new ChoiceDragListener());
        choice4.setOnDragListener(new ChoiceDragListener());


    }

    /**
     * Starts a system drag as soon as a finger touches a draggable image.
     */
    private final class ChoiceTouchListener implements View.OnTouchListener {
        @Override
        public boolean onTouch(View view, MotionEvent motionEvent) {
            if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                // The clip data is empty because matching uses the view tags, not clip contents.
                ClipData data = ClipData.newPlainText("", "");
                View.DragShadowBuilder shadowBuilder = new View.DragShadowBuilder(view);
                // Passing the touched view as local state lets the drop handler fetch it with
                // getLocalState and compare its tag.
                view.startDrag(data, shadowBuilder, view, 0);
                return true;
            } else {
                // Returning false for every other action leaves moves and lifts to the framework,
                // since the drag is already running.
                return false;
            }
        }
    }

    /**
     * Decides for each target whether a dropped image belongs there and updates the score,
     * feedback images and result images.
     */
    private class ChoiceDragListener implements View.OnDragListener {
        @Override
        public boolean onDrag(View v, DragEvent event) {

            // The feedback views are looked up again on every drag event, which keeps smaids,
            // button21 and button24 pointing at views of the current layout.
            smaids = (ImageView) findViewById(R.id.smaids);
            button21 = (ImageView) findViewById(R.id.button21);
            button24 = (ImageView) findViewById(R.id.button24);

            switch (event.getAction()) {
                case DragEvent.ACTION_DROP:
                    // This is the view passed to startDrag. It is hidden right away and made
                    // visible again only if the match fails, so a correctly placed image stays
                    // hidden.
                    View view = (View) event.getLocalState();
                    view.setVisibility(View.INVISIBLE);

                    ImageView Imv_target = (ImageView) v;
                    ImageView Imv_dropped = (ImageView) view;
                    // Both views must carry String tags or null, otherwise these casts throw
                    // ClassCastException.
                    String String_target = (String) Imv_target.getTag();
                    String String_dropped = (String) Imv_dropped.getTag();

                    // A target with no tag never matches, and String.equals returns false when the
                    // dropped tag is null.
                    if (String_target != null && String_target.equals(String_dropped)) {
                        smaids.setVisibility(View.VISIBLE);
                        // The total time equals the tick interval, so onTick does nothing and
                        // onFinish hides the smiley after about half a second.
                        CountDownTimer timer = new CountDownTimer(500, 500) {
                            @Override
                            public void onTick(long millisUntilFinished) {
                            }

                            @Override
                            public void onFinish() {
                                smaids.setVisibility(View.INVISIBLE);
                            }
                        }.start();
                        // The target takes over the dropped image's drawable so the placed picture
                        // appears in the target slot.
                        Imv_target.setImageDrawable(Imv_dropped.getDrawable());
                        correctMatches++;
                        // Checked only on correct drops, so the round ends on the fourth correct
                        // match, whatever punkti is.
                        if (correctMatches == 4) {
                            playSound();
                            // The value saved is punkti at the moment of completion.
                            savePoints();

                            // Parādīt atbilstošu attēlu atkarībā no punktu skaita
                            switch (punkti) {
                                case 1:
                                    divasz.setVisibility(View.VISIBLE);
                                    break;
                                case 2:
                                    trisz.setVisibility(View.VISIBLE);
                                    break;
                                case 3:
                                    cetrasz.setVisibility(View.VISIBLE);
                                    break;
                                case 4:
                                    piecasz.setVisibility(View.VISIBLE);
                                    break;
                                default:
                                    nevienaz.setVisibility(View.VISIBLE);
                                    break;
                            }

                        }
                    } else {
                        // A wrong drop returns the dragged image to its place so it can be tried
                        // again, and button21 flashes for half a second.
                        view.setVisibility(View.VISIBLE);
                        button21.setVisibility(button21.VISIBLE);
                        CountDownTimer timer = new CountDownTimer(500, 500) {
                            @Override
                            public void onTick(long millisUntilFinished) {
                            }

                            @Override
                            public void onFinish() {
                                button21.setVisibility(button21.INVISIBLE);
                            }
                        }.start();

                        // Decremented before the switch, so the cases act on the new score; one
                        // miss from 4 gives 3 and hides trisz and cetrasz.
                        punkti--;

                        // Pazemināt punktu skaitu un noņemt redzamību no attēliem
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
                            // Reached when punkti falls to 0 or below, for example on the fourth
                            // miss, and hides nevienaz and vienaz.
                            default:
                                nevienaz.setVisibility(View.INVISIBLE);
                                vienaz.setVisibility(View.INVISIBLE);
                                break;
                        }
                    }

                    break;

                // Every target with a listener gets this event at the start of each drag, which
                // clears feedback left over from the previous drop.
                case DragEvent.ACTION_DRAG_STARTED:
                    // Paslēpt attēlus, kad sāk vilkt
                    smaids.setVisibility(View.INVISIBLE);
                    button21.setVisibility(button21.INVISIBLE);
                    break;
            }
            // Returning true for every action, including ACTION_DRAG_STARTED, is what keeps this
            // view receiving later events such as ACTION_DROP.
            return true;
        }
    }

    /**
     * Showing a dialog or switching apps can bring the bars back, so the immersive flags are
     * reapplied whenever the window regains focus.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            decorView.setSystemUiVisibility(hideSystemBars());
        }
    }

    /**
     * Writes the round result under the key "vardu_spele12" in the private "MyPrefs" file,
     * replacing any earlier value for that key; apply saves in the background without blocking the
     * UI thread.
     */
    private void savePoints() {
        SharedPreferences sharedPreferences = getSharedPreferences("MyPrefs", MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt("vardu_spele12", punkti);  // Save the points
        editor.apply();
    }


    /**
     * Always ends by playing R.raw.suns from the start. A player that is still playing is paused
     * and rewound, an idle one is released and recreated, and a null one (after onStop) is
     * created.
     */
    private void playSound() {
        if (mediaPlayer != null) {
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.pause();
                mediaPlayer.seekTo(0);
            } else {
                mediaPlayer.release();
                mediaPlayer = MediaPlayer.create(this, R.raw.suns);
            }
        } else {
            mediaPlayer = MediaPlayer.create(this, R.raw.suns);
        }
        // Reached on every path with a non-null player, unless MediaPlayer.create returned null,
        // in which case this call throws.
        mediaPlayer.start();
    }


    /**
     * Stops the sound when the activity loses the foreground but keeps the player for reuse,
     * rewound to the start.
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
     * The player is released in onStop, and playSound creates a new one on the next request.
     */
    @Override
    protected void onStop() {
        super.onStop();
        releaseMediaPlayer();
    }

    /**
     * Setting the field to null after release marks the player as unusable, so playSound and
     * onPause skip it instead of calling a released instance.
     */
    private void releaseMediaPlayer() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    /**
     * Combines the flags that hide the status and navigation bars and lay the content out beneath
     * them; the sticky immersive flag lets a swipe show the bars only briefly before they hide
     * again.
     */
    private int hideSystemBars() {
        return View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_FULLSCREEN;

    }
}
