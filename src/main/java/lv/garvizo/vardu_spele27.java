/*
 * Runs one round of a picture-matching game in which six draggable option images are dropped onto
 * six target images, and a drop counts as correct only when both views carry equal String tags. A
 * correct drop copies the option's picture onto the target and briefly shows a success image. A
 * wrong drop returns the option, briefly shows a failure image and costs one of six points. After
 * six correct drops the remaining points go to shared preferences and one score image is shown.
 * Buttons return to the start screen, restart this screen, draw a random next screen from the
 * ACTIVITY_LIST extra, or play a sound clip.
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

public class vardu_spele27 extends AppCompatActivity {
    /**
     * Score images: wrong drops hide some of them as points fall, and the result switch in the
     * drag listener shows the one that matches the points left once all six matches are made.
     */
    ImageView vienaz;
    ImageView divasz;
    ImageView trisz;
    ImageView cetrasz;

    /**
     * Success image, shown for 500 ms after a correct drop and hidden again whenever any new drag
     * starts; the drag listener looks it up on every event.
     */
    ImageView smaids;
    ImageView piecasz;
    ImageView nevienaz;

    TextView AlertTextView;

    ImageView sakums;
    ImageView skana;

    /**
     * Failure image, shown for 500 ms after a wrong drop and hidden when a new drag starts; like
     * smaids it is looked up again on every drag event.
     */
    ImageView button21;
    private Button button23;

    ImageView nakam;
    ImageView button24;
    private Button button26;

    private View decorView;
    /**
     * After onCreate finishes, option refers to the view burts6, and the six choice fields refer
     * to the same six target views that every setup block looks up.
     */
    private ImageView option;
    private ImageView choice1;
    private ImageView choice2;
    private ImageView choice3;
    private ImageView choice4;
    private ImageView choice5;
    private ImageView choice6;
    /**
     * Number of correct drops so far; it only ever grows, so a miss never undoes an earlier match,
     * and the result is shown when it reaches exactly 6.
     */
    private int correctMatches = 0;
    /**
     * Starts at 6 and drops by one per wrong drop with no lower bound, so it can reach zero or go
     * negative; nothing here raises it again, and only a new instance (see openActivity_main2)
     * starts over at 6.
     */
    private int points = 6;
    /**
     * Player for the raw clip: created in onCreate, rebuilt in playSound, and released and set to
     * null in onStop, so it can be null when the sound button is pressed.
     */
    private MediaPlayer mediaPlayer;

    /**
     * Writes the current points to the private MyPrefs file under the key vardu_spele27 with
     * apply, which saves in the background, and replaces any earlier score for this screen; it is
     * called when the sixth correct match lands.
     */
    private void savePoints() {
        SharedPreferences sharedPreferences = getSharedPreferences("MyPrefs", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt("vardu_spele27", points);
        editor.apply();
    }

    /**
     * Restarts this screen by launching the very intent that started it, so the ACTIVITY_LIST
     * extra goes along unchanged, skips the transition animation, and finishes this instance; the
     * new instance begins with 6 points and no matches.
     */
    public void openActivity_main2(){
        startActivity(getIntent());
        overridePendingTransition( 0, 0);
        finish();
    }

    /**
     * Goes to FullscreenActivity with an intent that has no extras and finishes this screen. It is
     * used by the start button, and by the next button when the activity list is empty.
     */
    public void openActivity_main(){
        Intent intent = new Intent(this, FullscreenActivity.class);
        startActivity(intent);
        finish();
    }
    /**
     * Launches vardu_spele28 with an intent that carries no extras, then finishes this screen.
     */
    public void openActivity_main1(){
        Intent intent = new Intent(this, vardu_spele28.class);
        startActivity(intent);
        finish();
    }






    /**
     * Inflates the layout and sets up ads. It keeps the system bars hidden and wires the start,
     * sound, next and retry buttons. It then gives each of the six options a touch listener and
     * each of the six targets a drag listener.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.vardu_spele27);
        AdManager.configureAds(this);

        // Whenever the system reports the bars as shown again, the listener reapplies
        // hideSystemBars, so swiping the bars into view does not leave the screen out of
        // fullscreen.
        decorView = getWindow().getDecorView();
        decorView.setOnSystemUiVisibilityChangeListener(new View.OnSystemUiVisibilityChangeListener() {
            @Override
            public void onSystemUiVisibilityChange(int visibility) {
                if (visibility == View.SYSTEM_UI_FLAG_VISIBLE) {
                    decorView.setSystemUiVisibility(hideSystemBars());
                }
            }
        });

        sakums = findViewById(R.id.sakums);
        sakums.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openActivity_main();
            }
        });

        // Prepared here so that the first press of the sound button finds a ready player.
        mediaPlayer = MediaPlayer.create(this, R.raw.lapsa);

        //Find ImageViews for showing/hiding
        vienaz = findViewById(R.id.vienaz);
        divasz = findViewById(R.id.divasz);
        trisz = findViewById(R.id.trisz);
        cetrasz = findViewById(R.id.cetrasz);
        piecasz = findViewById(R.id.piecasz);
        nevienaz = findViewById(R.id.nevienaz);

        skana = findViewById(R.id.button_sound);
        skana.setOnClickListener(view -> playSound());

        nakam = findViewById(R.id.nakam);
        // Draws the next screen at random from the ACTIVITY_LIST extra and passes on the list
        // without the class it drew, so each class is drawn at most once along the chain. An empty
        // list sends the player to FullscreenActivity instead. This screen is not finished here,
        // so it stays on the back stack.
        nakam.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ArrayList<Class<?>> mActivityList1 = new ArrayList<>();
                // The starting intent must carry ACTIVITY_LIST as an ArrayList of classes, and the
                // empty list made on the line before is replaced at once; if the intent has no
                // extras, getExtras returns null here.
                mActivityList1 = (ArrayList<Class<?>>) getIntent().getExtras().get("ACTIVITY_LIST");
                if (mActivityList1.size() == 0){
                    openActivity_main();
                }
                else {
                    //random
                    int random = new Random().nextInt(mActivityList1.size()) + 1;
                    Class<?> m1Activity;
                    // random lies in 1..size, and case n takes and removes index n-1, so every
                    // remaining entry is equally likely. Example: with 3 classes, nextInt(3) gives
                    // 0, 1 or 2; a 1 becomes 2, case 2 takes index 1, and the other two classes
                    // are passed on. Cases 1 to 60 cover lists of up to 60 entries.
                    switch (random) {
                        case 1:
                            m1Activity = mActivityList1.get(0);
                            mActivityList1.remove(0);
                            break;
                        case 2:
                            m1Activity = mActivityList1.get(1);
                            mActivityList1.remove(1);
                            break;
                        case 3:
                            m1Activity = mActivityList1.get(2);
                            mActivityList1.remove(2);
                            break;
                        case 4:
                            m1Activity = mActivityList1.get(3);
                            mActivityList1.remove(3);
                            break;
                        case 5:
                            m1Activity = mActivityList1.get(4);
                            mActivityList1.remove(4);
                            break;
                        case 6:
                            m1Activity = mActivityList1.get(5);
                            mActivityList1.remove(5);
                            break;
                        case 7:
                            m1Activity = mActivityList1.get(6);
                            mActivityList1.remove(6);
                            break;
                        case 8:
                            m1Activity = mActivityList1.get(7);
                            mActivityList1.remove(7);
                            break;
                        case 9:
                            m1Activity = mActivityList1.get(8);
                            mActivityList1.remove(8);
                            break;
                        case 10:
                            m1Activity = mActivityList1.get(9);
                            mActivityList1.remove(9);
                            break;
                        case 11:
                            m1Activity = mActivityList1.get(10);
                            mActivityList1.remove(10);
                            break;
                        case 12:
                            m1Activity = mActivityList1.get(11);
                            mActivityList1.remove(11);
                            break;
                        case 13:
                            m1Activity = mActivityList1.get(12);
                            mActivityList1.remove(12);
                            break;
                        case 14:
                            m1Activity = mActivityList1.get(13);
                            mActivityList1.remove(13);
                            break;
                        case 15:
                            m1Activity = mActivityList1.get(14);
                            mActivityList1.remove(14);
                            break;
                        case 16:
                            m1Activity = mActivityList1.get(15);
                            mActivityList1.remove(15);
                            break;
                        case 17:
                            m1Activity = mActivityList1.get(16);
                            mActivityList1.remove(16);
                            break;
                        case 18:
                            m1Activity = mActivityList1.get(17);
                            mActivityList1.remove(17);
                            break;
                        case 19:
                            m1Activity = mActivityList1.get(18);
                            mActivityList1.remove(18);
                            break;
                        case 20:
                            m1Activity = mActivityList1.get(19);
                            mActivityList1.remove(19);
                            break;
                        case 21:
                            m1Activity = mActivityList1.get(20);
                            mActivityList1.remove(20);
                            break;
                        case 22:
                            m1Activity = mActivityList1.get(21);
                            mActivityList1.remove(21);
                            break;
                        case 23:
                            m1Activity = mActivityList1.get(22);
                            mActivityList1.remove(22);
                            break;
                        case 24:
                            m1Activity = mActivityList1.get(23);
                            mActivityList1.remove(23);
                            break;
                        case 25:
                            m1Activity = mActivityList1.get(24);
                            mActivityList1.remove(24);
                            break;
                        case 26:
                            m1Activity = mActivityList1.get(25);
                            mActivityList1.remove(25);
                            break;
                        case 27:
                            m1Activity = mActivityList1.get(26);
                            mActivityList1.remove(26);
                            break;
                        case 28:
                            m1Activity = mActivityList1.get(27);
                            mActivityList1.remove(27);
                            break;
                        case 29:
                            m1Activity = mActivityList1.get(28);
                            mActivityList1.remove(28);
                            break;
                        case 30:
                            m1Activity = mActivityList1.get(29);
                            mActivityList1.remove(29);
                            break;
                        case 31:
                            m1Activity = mActivityList1.get(30);
                            mActivityList1.remove(30);
                            break;
                        case 32:
                            m1Activity = mActivityList1.get(31);
                            mActivityList1.remove(31);
                            break;
                        case 33:
                            m1Activity = mActivityList1.get(32);
                            mActivityList1.remove(32);
                            break;
                        case 34:
                            m1Activity = mActivityList1.get(33);
                            mActivityList1.remove(33);
                            break;
                        case 35:
                            m1Activity = mActivityList1.get(34);
                            mActivityList1.remove(34);
                            break;
                        case 36:
                            m1Activity = mActivityList1.get(35);
                            mActivityList1.remove(35);
                            break;
                        case 37:
                            m1Activity = mActivityList1.get(36);
                            mActivityList1.remove(36);
                            break;
                        case 38:
                            m1Activity = mActivityList1.get(37);
                            mActivityList1.remove(37);
                            break;
                        case 39:
                            m1Activity = mActivityList1.get(38);
                            mActivityList1.remove(38);
                            break;
                        case 40:
                            m1Activity = mActivityList1.get(39);
                            mActivityList1.remove(39);
                            break;
                        case 41:
                            m1Activity = mActivityList1.get(40);
                            mActivityList1.remove(40);
                            break;
                        case 42:
                            m1Activity = mActivityList1.get(41);
                            mActivityList1.remove(41);
                            break;
                        case 43:
                            m1Activity = mActivityList1.get(42);
                            mActivityList1.remove(42);
                            break;
                        case 44:
                            m1Activity = mActivityList1.get(43);
                            mActivityList1.remove(43);
                            break;
                        case 45:
                            m1Activity = mActivityList1.get(44);
                            mActivityList1.remove(44);
                            break;
                        case 46:
                            m1Activity = mActivityList1.get(45);
                            mActivityList1.remove(45);
                            break;
                        case 47:
                            m1Activity = mActivityList1.get(46);
                            mActivityList1.remove(46);
                            break;
                        case 48:
                            m1Activity = mActivityList1.get(47);
                            mActivityList1.remove(47);
                            break;
                        case 49:
                            m1Activity = mActivityList1.get(48);
                            mActivityList1.remove(48);
                            break;
                        case 50:
                            m1Activity = mActivityList1.get(49);
                            mActivityList1.remove(49);
                            break;
                        case 51:
                            m1Activity = mActivityList1.get(50);
                            mActivityList1.remove(50);
                            break;
                        case 52:
                            m1Activity = mActivityList1.get(51);
                            mActivityList1.remove(51);
                            break;
                        case 53:
                            m1Activity = mActivityList1.get(52);
                            mActivityList1.remove(52);
                            break;
                        case 54:
                            m1Activity = mActivityList1.get(53);
                            mActivityList1.remove(53);
                            break;
                        case 55:
                            m1Activity = mActivityList1.get(54);
                            mActivityList1.remove(54);
                            break;
                        case 56:
                            m1Activity = mActivityList1.get(55);
                            mActivityList1.remove(55);
                            break;
                        case 57:
                            m1Activity = mActivityList1.get(56);
                            mActivityList1.remove(56);
                            break;
                        case 58:
                            m1Activity = mActivityList1.get(57);
                            mActivityList1.remove(57);
                            break;
                        case 59:
                            m1Activity = mActivityList1.get(58);
                            mActivityList1.remove(58);
                            break;
                        case 60:
                            m1Activity = mActivityList1.get(59);
                            mActivityList1.remove(59);
                            break;
                        default:
                            m1Activity = mActivityList1.get(61);
                            mActivityList1.remove(61);
                            break;
                    }
                    // The list, now one entry shorter, is attached under the same key it was read
                    // from.
                    Intent mIntent = new Intent(getBaseContext(), m1Activity);
                    mIntent.putExtra("ACTIVITY_LIST", mActivityList1);
                    startActivity(mIntent);
                }
            }
        });
        // Retry button; it restarts this screen through openActivity_main2. The drag listener also
        // reassigns this field on each drag event.
        button24 = findViewById(R.id.button24);
        button24.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openActivity_main2();
            }
        });




        //Get references to the option/choice ImageViews
        option = findViewById(R.id.burts1);
        // Pairs option burts1 with the six targets. Each later block looks up the same six target
        // ids again. Where a block sets drag listeners, it replaces the listener already on each
        // target with a new one.
        choice1 = findViewById(R.id.atbilde1);
        choice2 = findViewById(R.id.atbilde2);
        choice3 = findViewById(R.id.atbilde3);
        choice4 = findViewById(R.id.atbilde4);
        choice5 = findViewById(R.id.atbilde5);
        choice6 = findViewById(R.id.atbilde6);


        //Set touch listener on option
        option.setOnTouchListener(new ChoiceTouchListener());

        //Set the drag listeners on the ImageViews
        choice1.setOnDragListener(new ChoiceDragListener());
        // ChoiceDragListener has no fields of its own, so replacing one instance with another on a
        // target changes nothing about how drops are handled.
        choice2.setOnDragListener(new ChoiceDragListener());
        choice3.setOnDragListener(new ChoiceDragListener());
        choice4.setOnDragListener(new ChoiceDragListener());
        choice5.setOnDragListener(new ChoiceDragListener());
        choice6.setOnDragListener(new ChoiceDragListener());



        //Get references to the option/choice ImageViews
        option = findViewById(R.id.burts2);
        // This block only adds the touch listener for burts2; the targets keep the drag listeners
        // set by the block before it.
        choice1 = findViewById(R.id.atbilde1);
        choice2 = findViewById(R.id.atbilde2);
        choice3 = findViewById(R.id.atbilde3);
        choice4 = findViewById(R.id.atbilde4);
        choice5 = findViewById(R.id.atbilde5);
        choice6 = findViewById(R.id.atbilde6);


        //Set touch listener on option
        option.setOnTouchListener(new ChoiceTouchListener());


        //Get references to the option/choice ImageViews
        option = findViewById(R.id.burts3);
        choice1 = findViewById(R.id.atbilde1);
        choice2 = findViewById(R.id.atbilde2);
        choice3 = findViewById(R.id.atbilde3);
        choice4 = findViewById(R.id.atbilde4);
        choice5 = findViewById(R.id.atbilde5);
        choice6 = findViewById(R.id.atbilde6);


        //Set touch listener on option
        option.setOnTouchListener(new ChoiceTouchListener());

        //Set the drag listeners on the ImageViews
        choice1.setOnDragListener(new ChoiceDragListener());
        choice2.setOnDragListener(new ChoiceDragListener());
        choice3.setOnDragListener(new ChoiceDragListener());
        choice4.setOnDragListener(new ChoiceDragListener());
        choice5.setOnDragListener(new ChoiceDragListener());
        choice6.setOnDragListener(new ChoiceDragListener());






        //Get references to the option/choice ImageViews
        option = findViewById(R.id.burts4);
        choice1 = findViewById(R.id.atbilde1);
        choice2 = findViewById(R.id.atbilde2);
        choice3 = findViewById(R.id.atbilde3);
        choice4 = findViewById(R.id.atbilde4);
        choice5 = findViewById(R.id.atbilde5);
        choice6 = findViewById(R.id.atbilde6);


        //Set touch listener on option
        option.setOnTouchListener(new ChoiceTouchListener());

        //Set the drag listeners on the ImageViews
        choice1.setOnDragListener(new ChoiceDragListener());
        choice2.setOnDragListener(new ChoiceDragListener());
        choice3.setOnDragListener(new ChoiceDragListener());
        choice4.setOnDragListener(new ChoiceDragListener());
        choice5.setOnDragListener(new ChoiceDragListener());
        choice6.setOnDragListener(new ChoiceDragListener());


        //Get references to the option/choice ImageViews
        option = findViewById(R.id.burts5);
        choice1 = findViewById(R.id.atbilde1);
        choice2 = findViewById(R.id.atbilde2);
        choice3 = findViewById(R.id.atbilde3);
        choice4 = findViewById(R.id.atbilde4);
        choice5 = findViewById(R.id.atbilde5);
        choice6 = findViewById(R.id.atbilde6);


        //Set touch listener on option
        option.setOnTouchListener(new ChoiceTouchListener());

        //Set the drag listeners on the ImageViews
        choice1.setOnDragListener(new ChoiceDragListener());
        choice2.setOnDragListener(new ChoiceDragListener());
        choice3.setOnDragListener(new ChoiceDragListener());
        choice4.setOnDragListener(new ChoiceDragListener());
        choice5.setOnDragListener(new ChoiceDragListener());
        choice6.setOnDragListener(new ChoiceDragListener());


        //Get references to the option/choice ImageViews
        option = findViewById(R.id.burts6);
        // Last block, so option is left pointing at burts6.
        choice1 = findViewById(R.id.atbilde1);
        choice2 = findViewById(R.id.atbilde2);
        choice3 = findViewById(R.id.atbilde3);
        choice4 = findViewById(R.id.atbilde4);
        choice5 = findViewById(R.id.atbilde5);
        choice6 = findViewById(R.id.atbilde6);


        //Set touch listener on option
        option.setOnTouchListener(new ChoiceTouchListener());

        //Set the drag listeners on the ImageViews
        choice1.setOnDragListener(new ChoiceDragListener());
        choice2.setOnDragListener(new ChoiceDragListener());
        choice3.setOnDragListener(new ChoiceDragListener());
        choice4.setOnDragListener(new ChoiceDragListener());
        choice5.setOnDragListener(new ChoiceDragListener());
        choice6.setOnDragListener(new ChoiceDragListener());


    }
    /**
     * Together with the visibility listener from onCreate, this puts the hidden-bar flags back
     * each time the window gains focus.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            decorView.setSystemUiVisibility(hideSystemBars());
        }
    }
    /**
     * Starts a drag as soon as a finger touches an option. The touched view itself is passed as
     * the local state, and the drop handler uses it to find the dragged view and its tag. The clip
     * data is empty because nothing reads it.
     */
    private final class ChoiceTouchListener implements View.OnTouchListener {
        @Override
        public boolean onTouch(View view, MotionEvent motionEvent) {
            // Only ACTION_DOWN starts a drag, and it returns true to consume the touch; every
            // other action returns false and is left to the view's default handling.
            if (motionEvent.getAction() == MotionEvent.ACTION_DOWN){
                ClipData data = ClipData.newPlainText("", "");
                View.DragShadowBuilder shadowBuilder = new View.DragShadowBuilder(view);
                view.startDrag(data, shadowBuilder, view, 0);
                return true;
            }
            return false;
        }
    }



    /**
     * Handles drag events for each target. On a drop it compares the String tags of the target and
     * the dragged option, then updates points, the match count and the feedback images. When a
     * drag starts it hides both feedback images.
     */
    private class ChoiceDragListener implements View.OnDragListener {

        @Override
        public boolean onDrag(View v, DragEvent event) {
            //handle drag events
            smaids = findViewById(R.id.smaids);
            // The feedback and retry views are looked up on every event, so these fields are set
            // before the first drop needs them.
            button21 = findViewById(R.id.button21);
            button24 = findViewById(R.id.button24);
            switch (event.getAction()) {
                case DragEvent.ACTION_DROP:

                    //handle the dragged view being dropped over a drop view
                    View view = (View) event.getLocalState();
                    //view dragged item is being dropped on
                    view.setVisibility(View.INVISIBLE);
                    // Both casts expect targets and options to be ImageViews. The dragged option
                    // has just been hidden, and it is made visible again only on a mismatch, so a
                    // matched option stays hidden.
                    ImageView dropTarget = (ImageView) v;
                    //view being dragged and dropped
                    ImageView dragView = (ImageView) view;
                    // Tags are cast to String, so a tag of any other type would fail the cast.
                    String dropTargetDescription = (String) dropTarget.getTag();
                    String dragViewDescription = (String) dragView.getTag();

                    // A target with no tag never matches. Equal non-null tags make a correct
                    // match, and every other drop on a target counts as a miss.
                    if (dropTargetDescription != null && dropTargetDescription.equals(dragViewDescription)) {
                    smaids.setVisibility(View.VISIBLE);

                        // Hides the success image after 500 ms. The tick interval equals the total
                        // time, so onTick has no work to do.
                        CountDownTimer countDownTimer_smaids = new CountDownTimer(500, 500) {
                            public void onTick(long millisUntilFinished) {
                            }
                            public void onFinish() {
                                smaids.setVisibility(View.INVISIBLE);
                            }

                        };
                        countDownTimer_smaids.start();

                        // The target takes the option's picture, which shows the pair as solved.
                        dropTarget.setImageDrawable(dragView.getDrawable());


                        correctMatches++;

                        // The check uses == so that savePoints and the result display run once, on
                        // the sixth correct drop.
                        if (correctMatches == 6) {
                            savePoints();
                            // All matches are correct, show the result
                            switch (points) {
                                // Shows the score image for the points left. Example: two misses
                                // leave 4 points, so cetrasz is shown and piecasz is hidden. 6 and
                                // 5 both show piecasz, and zero or below falls to the default and
                                // shows nevienaz.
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

                        // The option reappears in its place so it can be dragged again, the
                        // failure image flashes for 500 ms, and one point is lost.
                        view.setVisibility(View.VISIBLE);
                        button21.setVisibility(View.VISIBLE);
                        CountDownTimer countDownTimer_button21 = new CountDownTimer(500, 500) {
                            public void onTick(long millisUntilFinished) {
                            }
                            public void onFinish() {
                                button21.setVisibility(View.INVISIBLE);
                            }

                        };
                        countDownTimer_button21.start();
                        points--;
                        // Hides score images as points fall, going by the value after the
                        // decrement. Example: the first miss takes 6 to 5 and hides piecasz and
                        // cetrasz; the fourth takes 3 to 2 and hides divasz and trisz. From 0
                        // downward the default hides nevienaz and vienaz.
                        switch (points) {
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
                // Every target with this listener gets this event when any drag begins, so both
                // feedback images are cleared before each new drop.
                case DragEvent.ACTION_DRAG_STARTED:
                    smaids.setVisibility(View.INVISIBLE);
                    button21.setVisibility(View.INVISIBLE);
                    break;

                default:
                    break;
            }
            // Returning true for every event, ACTION_DRAG_STARTED included, keeps this target
            // signed up for the rest of the drag, so it goes on to receive ACTION_DROP.
            return true;
        }
    }

    /**
     * Plays the clip from the beginning on every press. A playing clip is paused and rewound, a
     * stopped or finished one is released and rebuilt, and when onStop has released the player a
     * new one is created. start then runs on whichever player results.
     */
    private void playSound() {
        // Play the sound when the button is clicked
        if (mediaPlayer != null) {
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.pause();
                mediaPlayer.seekTo(0);  // Reset the playback position to the beginning
            } else {
                mediaPlayer.release();
                mediaPlayer = MediaPlayer.create(this, R.raw.lapsa);
            }
        } else {
            // If the MediaPlayer object is null, create a new one
            mediaPlayer = MediaPlayer.create(this, R.raw.lapsa);
        }

        mediaPlayer.start();
    }
    /**
     * Pauses and rewinds the clip when the screen leaves the foreground, and keeps the player so
     * it can be reused until onStop.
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
     * Frees the player once the screen is no longer visible; if the sound button is pressed
     * afterwards, playSound creates a new one.
     */
    @Override
    protected void onStop() {
        super.onStop();
        releaseMediaPlayer();
    }

    /**
     * Setting the field to null lets playSound and onPause see that the player is gone, and it
     * makes a second call do nothing.
     */
    private void releaseMediaPlayer() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }
    /**
     * Combines the flags for sticky immersive mode. The status and navigation bars are hidden,
     * content is laid out as if the bars were absent so it does not shift when they appear, and an
     * edge swipe shows them only for a short time.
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
