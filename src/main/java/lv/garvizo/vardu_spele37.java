/*
 * Runs one drag-and-drop matching screen in which six draggable letter images (burts1 to burts6)
 * are dropped onto six target images (atbilde1 to atbilde6). A drop counts as correct only when
 * the target's tag and the dragged view's tag are equal strings. A correct drop copies the
 * letter's picture onto the target and adds to correctMatches. A wrong drop puts the letter back,
 * lowers punkti and hides score images. When the sixth correct drop lands, the screen plays a
 * sound, stores punkti in SharedPreferences and shows a score image. Buttons lead home, restart
 * this screen, or jump to a random screen taken from the ACTIVITY_LIST extra, which shrinks as it
 * is passed along.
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

public class vardu_spele37 extends AppCompatActivity {
    /**
     * option and choice1 to choice6 are reused as scratch references while onCreate wires each
     * letter. The choice fields end up pointing at the same six target views every time.
     */
    private ImageView option, choice1, choice2, choice3, choice4, choice5, choice6;
    private View decorView;
    /**
     * vienaz to nevienaz are score images whose visibility the drag listener switches. button24 is
     * first wired as the restart button in onCreate and is later looked up again on every drag
     * event.
     */
    ImageView  nakam, sakums, vienaz, divasz, trisz, cetrasz, piecasz, nevienaz, skana, button24;
    TextView AlertTextView;
    /**
     * smaids is shown for half a second after a correct drop, and button21 for half a second after
     * a wrong one. Both are hidden again when any new drag starts.
     */
    ImageView smaids, button21;
    private Button button23, button26;
    /**
     * Becomes null after onStop releases it. playSound creates a fresh player when it finds null,
     * so the sound button keeps working after the screen returns.
     */
    private MediaPlayer mediaPlayer;
    /**
     * Counts matching drops and is compared with exactly 6 to detect the end of the round. It
     * starts at 0 only when a new instance of this activity is created, which is what the restart
     * button does.
     */
    private int correctMatches = 0;
    /**
     * Starts at 6 and drops by one on each wrong drop with no lower bound. Its value at the moment
     * of the sixth correct drop is what gets saved and chooses the score image.
     */
    private int punkti = 6; // Punktu skaits, kas pieejams

    /**
     * Goes to the start screen and finishes this activity, so Back does not return to a
     * half-played round.
     */
    public void openActivity_main() {
        Intent intent = new Intent(this, FullscreenActivity.class);
        startActivity(intent);
        finish();
    }

    /**
     * Opens vardu_spele38 without copying this activity's extras, so the new screen gets no
     * ACTIVITY_LIST from here.
     */
    public void openActivity_main1() {
        Intent intent = new Intent(this, vardu_spele38.class);
        startActivity(intent);
        finish();
    }

    /**
     * Restarts the round by launching a fresh instance of this same class. All current extras are
     * copied so ACTIVITY_LIST survives, the transition animation is turned off so the swap is not
     * visible, and the old instance finishes. Every instance field, including correctMatches and
     * punkti, starts over in the new instance.
     */
    public void openActivity_main2() {
        Intent intent = new Intent(this, vardu_spele37.class);
        intent.putExtras(getIntent());
        startActivity(intent);
        overridePendingTransition(0, 0);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById call below. Otherwise every lookup would
        // return null and the listener setup would fail.
        setContentView(R.layout.vardu_spele37);
        AdManager.configureAds(this);

        decorView = getWindow().getDecorView();
        // Whenever the system bars come back (visibility equal to SYSTEM_UI_FLAG_VISIBLE), the
        // immersive flags are applied again at once. Together with onWindowFocusChanged, this
        // keeps the screen full-screen.
        decorView.setOnSystemUiVisibilityChangeListener(new View.OnSystemUiVisibilityChangeListener() {
            @Override
            public void onSystemUiVisibilityChange(int visibility) {
                if (visibility == View.SYSTEM_UI_FLAG_VISIBLE) {
                    decorView.setSystemUiVisibility(hideSystemBars());
                }
            }
        });

        sakums = findViewById(R.id.sakums);
        // The start button leaves the game through openActivity_main, which also finishes this
        // screen.
        sakums.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openActivity_main();
            }
        });

        // Inicializē MediaPlayer
        mediaPlayer = MediaPlayer.create(this, R.raw.svarki);

        // The score images are looked up once here and kept in fields, because the drag listener
        // and its end-of-round code change their visibility later.
        vienaz = findViewById(R.id.vienaz);
        divasz = findViewById(R.id.divasz);
        trisz = findViewById(R.id.trisz);
        cetrasz = findViewById(R.id.cetrasz);
        piecasz = findViewById(R.id.piecasz);
        nevienaz = findViewById(R.id.nevienaz);

        skana = findViewById(R.id.button_sound);
        // Each tap starts the clip again from its beginning through playSound, even if it is
        // already playing.
        skana.setOnClickListener(view -> {
            playSound();
        });

        nakam = findViewById(R.id.nakam);
        nakam.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The empty list is replaced at once by the ACTIVITY_LIST extra. The cast assumes
                // the extra holds an ArrayList of Class objects.
                ArrayList<Class> activityList = new ArrayList<Class>();
                activityList = (ArrayList<Class>) getIntent().getExtras().get("ACTIVITY_LIST");

                // When no screens are left, the player goes back to the start screen instead of
                // another exercise.
                if (activityList.size() == 0) {
                    openActivity_main();
                } else {
                    int total = activityList.size();
                    Random random = new Random();
                    // nextInt(total) gives 0 to total-1, so position runs from 1 to total. Each
                    // numbered case k takes and removes the element at index k-1, which together
                    // picks one remaining screen uniformly. For example, with total = 3, nextInt
                    // returning 2 gives position 3, and the last element (index 2) is chosen and
                    // removed. The numbered cases cover positions 1 through 60.
                    int position = random.nextInt(total) + 1;

                    Class activity;
                    switch (position) {
                        case 1:
                            activity = activityList.get(0);
                            activityList.remove(0);
                            break;
                        case 2:
                            activity = activityList.get(1);
                            activityList.remove(1);
                            break;
                        case 3:
                            activity = activityList.get(2);
                            activityList.remove(2);
                            break;
                        case 4:
                            activity = activityList.get(3);
                            activityList.remove(3);
                            break;
                        case 5:
                            activity = activityList.get(4);
                            activityList.remove(4);
                            break;
                        case 6:
                            activity = activityList.get(5);
                            activityList.remove(5);
                            break;
                        case 7:
                            activity = activityList.get(6);
                            activityList.remove(6);
                            break;
                        case 8:
                            activity = activityList.get(7);
                            activityList.remove(7);
                            break;
                        case 9:
                            activity = activityList.get(8);
                            activityList.remove(8);
                            break;
                        case 10:
                            activity = activityList.get(9);
                            activityList.remove(9);
                            break;
                        case 11:
                            activity = activityList.get(10);
                            activityList.remove(10);
                            break;
                        case 12:
                            activity = activityList.get(11);
                            activityList.remove(11);
                            break;
                        case 13:
                            activity = activityList.get(12);
                            activityList.remove(12);
                            break;
                        case 14:
                            activity = activityList.get(13);
                            activityList.remove(13);
                            break;
                        case 15:
                            activity = activityList.get(14);
                            activityList.remove(14);
                            break;
                        case 16:
                            activity = activityList.get(15);
                            activityList.remove(15);
                            break;
                        case 17:
                            activity = activityList.get(16);
                            activityList.remove(16);
                            break;
                        case 18:
                            activity = activityList.get(17);
                            activityList.remove(17);
                            break;
                        case 19:
                            activity = activityList.get(18);
                            activityList.remove(18);
                            break;
                        case 20:
                            activity = activityList.get(19);
                            activityList.remove(19);
                            break;
                        case 21:
                            activity = activityList.get(20);
                            activityList.remove(20);
                            break;
                        case 22:
                            activity = activityList.get(21);
                            activityList.remove(21);
                            break;
                        case 23:
                            activity = activityList.get(22);
                            activityList.remove(22);
                            break;
                        case 24:
                            activity = activityList.get(23);
                            activityList.remove(23);
                            break;
                        case 25:
                            activity = activityList.get(24);
                            activityList.remove(24);
                            break;
                        case 26:
                            activity = activityList.get(25);
                            activityList.remove(25);
                            break;
                        case 27:
                            activity = activityList.get(26);
                            activityList.remove(26);
                            break;
                        case 28:
                            activity = activityList.get(27);
                            activityList.remove(27);
                            break;
                        case 29:
                            activity = activityList.get(28);
                            activityList.remove(28);
                            break;
                        case 30:
                            activity = activityList.get(29);
                            activityList.remove(29);
                            break;
                        case 31:
                            activity = activityList.get(30);
                            activityList.remove(30);
                            break;
                        case 32:
                            activity = activityList.get(31);
                            activityList.remove(31);
                            break;
                        case 33:
                            activity = activityList.get(32);
                            activityList.remove(32);
                            break;
                        case 34:
                            activity = activityList.get(33);
                            activityList.remove(33);
                            break;
                        case 35:
                            activity = activityList.get(34);
                            activityList.remove(34);
                            break;
                        case 36:
                            activity = activityList.get(35);
                            activityList.remove(35);
                            break;
                        case 37:
                            activity = activityList.get(36);
                            activityList.remove(36);
                            break;
                        case 38:
                            activity = activityList.get(37);
                            activityList.remove(37);
                            break;
                        case 39:
                            activity = activityList.get(38);
                            activityList.remove(38);
                            break;
                        case 40:
                            activity = activityList.get(39);
                            activityList.remove(39);
                            break;
                        case 41:
                            activity = activityList.get(40);
                            activityList.remove(40);
                            break;
                        case 42:
                            activity = activityList.get(41);
                            activityList.remove(41);
                            break;
                        case 43:
                            activity = activityList.get(42);
                            activityList.remove(42);
                            break;
                        case 44:
                            activity = activityList.get(43);
                            activityList.remove(43);
                            break;
                        case 45:
                            activity = activityList.get(44);
                            activityList.remove(44);
                            break;
                        case 46:
                            activity = activityList.get(45);
                            activityList.remove(45);
                            break;
                        case 47:
                            activity = activityList.get(46);
                            activityList.remove(46);
                            break;
                        case 48:
                            activity = activityList.get(47);
                            activityList.remove(47);
                            break;
                        case 49:
                            activity = activityList.get(48);
                            activityList.remove(48);
                            break;
                        case 50:
                            activity = activityList.get(49);
                            activityList.remove(49);
                            break;
                        case 51:
                            activity = activityList.get(50);
                            activityList.remove(50);
                            break;
                        case 52:
                            activity = activityList.get(51);
                            activityList.remove(51);
                            break;
                        case 53:
                            activity = activityList.get(52);
                            activityList.remove(52);
                            break;
                        case 54:
                            activity = activityList.get(53);
                            activityList.remove(53);
                            break;
                        case 55:
                            activity = activityList.get(54);
                            activityList.remove(54);
                            break;
                        case 56:
                            activity = activityList.get(55);
                            activityList.remove(55);
                            break;
                        case 57:
                            activity = activityList.get(56);
                            activityList.remove(56);
                            break;
                        case 58:
                            activity = activityList.get(57);
                            activityList.remove(57);
                            break;
                        case 59:
                            activity = activityList.get(58);
                            activityList.remove(58);
                            break;
                        case 60:
                            activity = activityList.get(59);
                            activityList.remove(59);
                            break;
                        default:
                            activity = activityList.get(61);
                            activityList.remove(61);
                            break;
                    }

                    // The chosen screen receives the shortened list, so it draws only from the
                    // screens not yet visited. Unlike the other navigation paths, this one does
                    // not call finish on the current activity.
                    Context context = getBaseContext();
                    Intent intent = new Intent(context, activity);
                    intent.putExtra("ACTIVITY_LIST", activityList);
                    startActivity(intent);
                }
            }
        });

        button24 = findViewById(R.id.button24);
        // This button restarts the round through openActivity_main2.
        button24.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openActivity_main2();
            }
        });

        // Each letter gets its own touch listener that starts a drag. The six targets are looked
        // up again and given new drag listeners. setOnDragListener replaces any earlier listener,
        // so each target keeps only the one set last, and all of them behave the same.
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

        // For the second letter only the touch listener is attached. The targets already have drag
        // listeners from the block above, and a drop is handled by the target's listener no matter
        // which letter was dragged.
        option = (ImageView) findViewById(R.id.burts2);
        choice1 = (ImageView) findViewById(R.id.atbilde1);
        choice2 = (ImageView) findViewById(R.id.atbilde2);
        choice3 = (ImageView) findViewById(R.id.atbilde3);
        choice4 = (ImageView) findViewById(R.id.atbilde4);
        choice5 = (ImageView) findViewById(R.id.atbilde5);
        choice6 = (ImageView) findViewById(R.id.atbilde6);

        option.setOnTouchListener(new ChoiceTouchListener());

        // The third to sixth letters repeat the same pattern. The extra drag listener assignments
        // for the targets just overwrite identical listeners.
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

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            decorView.setSystemUiVisibility(hideSystemBars());
        }
    }

    /**
     * Writes punkti into the private "MyPrefs" file under a key equal to this screen's class name.
     * Any earlier score for this screen is overwritten. apply() saves in the background and does
     * not report failure.
     */
    private void savePoints() {
        SharedPreferences sharedPreferences = getSharedPreferences("MyPrefs", MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt("vardu_spele37", punkti);
        editor.apply();
    }

    /**
     * Combines layout flags, which keep content laid out as if the bars were gone, with hide
     * flags. IMMERSIVE_STICKY lets a swipe show the bars only for a short time before they hide
     * again on their own.
     */
    private int hideSystemBars() {
        int uiOptions = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
        return uiOptions;
    }

    /**
     * Starts a system drag as soon as a letter is pressed. The ClipData is empty because the
     * dragged view itself is passed as the local state (third argument of startDrag), and the drop
     * handler reads it back from there. Other touch actions return false and are not handled.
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
     * A separate instance is attached to each target. The indicator views are looked up again on
     * every event. onDrag returns true for every action, including ACTION_DRAG_STARTED, which is
     * what lets the target go on to receive ACTION_DROP.
     */
    private class ChoiceDragListener implements View.OnDragListener {
        @Override
        public boolean onDrag(View v, DragEvent event) {
            smaids = (ImageView) findViewById(R.id.smaids);
            button21 = (ImageView) findViewById(R.id.button21);
            button24 = (ImageView) findViewById(R.id.button24);

            switch (event.getAction()) {
                // Every target with a listener gets DRAG_STARTED for each drag, so a new drag
                // always clears any indicator still showing from the previous drop.
                case DragEvent.ACTION_DRAG_STARTED:
                    // Jaunas vilkšanas sākumā paslēpj abus indikatorus
                    smaids.setVisibility(smaids.INVISIBLE);
                    button21.setVisibility(button21.INVISIBLE);
                    break;

                case DragEvent.ACTION_DROP:
                    // The local state is the letter view passed to startDrag. It is hidden right
                    // away, as if it had been placed, and made visible again only when the match
                    // fails.
                    View view = (View) event.getLocalState();
                    view.setVisibility(View.INVISIBLE);

                    ImageView choiceOption = (ImageView) v;
                    ImageView dropOption = (ImageView) view;

                    // Both tags are read as Strings, from values set outside this class. A target
                    // with a null tag never matches, so any drop on it takes the wrong-answer
                    // path.
                    String bagTag = (String) choiceOption.getTag();
                    String burtsTag = (String) dropOption.getTag();

                    if (bagTag != null && bagTag.equals(burtsTag)) {
                        // A single half-second countdown with no work per tick. It serves only to
                        // hide the smiley 500 ms after it is shown below.
                        CountDownTimer smaids1 = new CountDownTimer(500, 500) {
                            @Override
                            public void onTick(long l) {
                            }

                            @Override
                            public void onFinish() {
                                smaids.setVisibility(smaids.INVISIBLE);
                            }
                        };
                        smaids.setVisibility(smaids.VISIBLE);
                        smaids1.start();
                        // The target takes on the letter's picture while the letter itself stays
                        // invisible, so the letter appears to sit in the slot.
                        choiceOption.setImageDrawable(dropOption.getDrawable());
                        correctMatches++;
                        // The round ends on the sixth correct drop, not on a count of targets
                        // filled. The sound plays and punkti is saved before the score image is
                        // chosen.
                        if (correctMatches == 6) {
                            playSound();
                            savePoints();
                            // Picks the score image from the remaining points. 6 and 5 both show
                            // piecasz and hide nevienaz, 4 shows cetrasz and hides piecasz, and 3
                            // to 1 show their own image. Zero or less reaches default and shows
                            // nevienaz. For example, two wrong drops leave punkti at 4, so cetrasz
                            // appears.
                            switch (punkti) {
                                case 6:
                                    piecasz.setVisibility(View.VISIBLE);
                                    nevienaz.setVisibility(View.INVISIBLE);
                                    break;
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
                        // The rejected letter reappears in its starting place so it can be dragged
                        // again.
                        view.setVisibility(View.VISIBLE);

                        // Shows the wrong-answer mark for 500 ms, in the same way as the smiley
                        // timer above.
                        CountDownTimer button211 = new CountDownTimer(500, 500) {
                            @Override
                            public void onTick(long l) {
                            }

                            @Override
                            public void onFinish() {
                                button21.setVisibility(button21.INVISIBLE);
                            }
                        };
                        button21.setVisibility(button21.VISIBLE);
                        button211.start();

                        // No floor is applied. After six wrong drops punkti is 0, and further
                        // mistakes make it negative, which the switches below and above treat
                        // through their default branches.
                        punkti--; // Samazina punktu skaitu

                        // After the decrement, hides the score images for the new value. For
                        // example, going from 6 to 5 hides piecasz and cetrasz, and going from 3
                        // to 2 hides divasz and trisz. Zero or below hides nevienaz and vienaz.
                        switch (punkti) {
                            case 6:
                                piecasz.setVisibility(View.INVISIBLE);
                                cetrasz.setVisibility(View.INVISIBLE);
                                break;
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

            // Returning true for every action, including the default branch, keeps the target
            // accepting the whole drag sequence.
            return true;
        }
    }

    /**
     * Starts the clip from the beginning whatever state the player is in. A playing clip is paused
     * and rewound. A player that is not playing is released and rebuilt from the resource. A null
     * player, as after onStop, is created fresh. start is then called on whichever player results.
     */
    private void playSound() {
        if (mediaPlayer != null) {
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.pause();
                mediaPlayer.seekTo(0);
            } else {
                mediaPlayer.release();
                mediaPlayer = MediaPlayer.create(this, R.raw.svarki);
            }
        } else {
            mediaPlayer = MediaPlayer.create(this, R.raw.svarki);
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
        // Once the screen is no longer visible, the player is released through releaseMediaPlayer.
        super.onStop();
        releaseMediaPlayer();
    }

    /**
     * Setting the field to null after release is what sends playSound and onPause down their
     * null-safe paths. Without it, a released player would be used again.
     */
    private void releaseMediaPlayer() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }
}
