/*
 * Runs one round of a drag-and-drop matching game. Seven source images are dragged onto seven
 * target images, and a drop counts as correct when both views carry the same tag. A correct drop
 * copies the dragged picture onto the target and counts toward seven matches. A wrong drop returns
 * the image, flashes a feedback view and costs one of the seven starting points. After the seventh
 * match the sound plays, the remaining points are saved to shared preferences and a score image is
 * shown. Buttons open the start screen, restart this screen, or launch a random screen drawn from
 * the "ACTIVITY_LIST" extra, which is passed on without the drawn entry.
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

public class vardu_spele59 extends AppCompatActivity {

    /**
     * Window decor view, kept so that the focus callback and the visibility listener can both
     * reapply the full-screen flags.
     */
    private View decorView;
    private ImageView choice1, choice2, choice3, choice4, choice5, choice6, choice7;
    private ImageView option;
    ImageView smaids, button21, button24;
    /**
     * Player for the sound resource. releaseMediaPlayer sets it to null in onStop, and playSound
     * creates a new one whenever it needs to.
     */
    private MediaPlayer mediaPlayer;
    /**
     * Counts correct drops across all targets; the completion logic runs only when it reaches
     * exactly 7.
     */
    private int correctMatches = 0;
    TextView AlertTextView;
    private Button button23, button26;

    ImageView sakums, skana, nakam, nevienaz, vienaz, divasz, trisz, cetrasz, piecasz;
    /**
     * Points left in this round. It starts at 7, loses one per wrong drop with no lower bound, and
     * is both the value saved on completion and the value that picks the score image.
     */
    private int punkti = 7;

    public void openActivity_main(){ // atver iepriekšējo aktivitāti

        // Calling finish after startActivity removes this screen from the back stack, so pressing
        // back does not return to the round.
        Intent intent = new Intent(this, FullscreenActivity.class);
        startActivity(intent);
        finish();
    }

    public void openActivity_main1(){ // atver nākamo aktivitāti

        Intent intent = new Intent(this, vardu_spele60.class);
        startActivity(intent);
        finish();
    }

    public void openActivity_main2(){ // restarte aktivitāti

        // This starts a fresh vardu_spele59 from the launching intent, so it carries the original
        // extras such as "ACTIVITY_LIST".
        Intent intent = getIntent();
        // Relaunches the same intent; because the old instance is finished, the new one starts
        // with punkti at 7 and correctMatches at 0.
        startActivity(intent);

        // Passing 0 for both animations makes the restart appear instant instead of sliding in a
        // new screen.
        overridePendingTransition(0, 0);

        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.vardu_spele59);

        AdManager.configureAds(this);

        // Slēpt statusa un navigācijas joslu
        decorView = getWindow().getDecorView();
        decorView.setOnSystemUiVisibilityChangeListener(new View.OnSystemUiVisibilityChangeListener() {
            @Override
            public void onSystemUiVisibilityChange(int visibility) {
                // SYSTEM_UI_FLAG_VISIBLE is 0, so this runs whenever none of the hide flags remain
                // set, for example after the user swipes the bars in, and it hides them again.
                if (visibility == View.SYSTEM_UI_FLAG_VISIBLE) {
                    decorView.setSystemUiVisibility(hideSystemBars());
                }
            }
        });

        sakums = (ImageView) findViewById(R.id.sakums);
        sakums.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                openActivity_main(); // atslēdz uz sakuma activitati
            }
        });

        // Prepared once here; playSound may release and replace it later, and onStop releases it.
        mediaPlayer = MediaPlayer.create(this, R.raw.haizivs);


        // NAKAM POGA ATSLĒDZ UZ NĀKAMO AKTIVITATI KAS IR IZVĒLĒTA NEJAUSĪGI


        vienaz = (ImageView) findViewById(R.id.vienaz);
        divasz = (ImageView) findViewById(R.id.divasz);
        trisz = (ImageView) findViewById(R.id.trisz);
        cetrasz = (ImageView) findViewById(R.id.cetrasz);
        piecasz = (ImageView) findViewById(R.id.piecasz);
        nevienaz = (ImageView) findViewById(R.id.nevienaz);
        skana = findViewById(R.id.button_sound);
        // This button plays the same sound resource that also plays when the round is completed.
        skana.setOnClickListener(view -> playSound());
        nakam = (ImageView) findViewById(R.id.nakam);

        nakam.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {


                ArrayList<Class> activityList = new ArrayList<>();

                Intent intent = getIntent();
                // The list comes from the launching intent's extras and is cast unchecked to
                // ArrayList<Class>; each screen in the chain removes its pick before passing the
                // list on, so it shrinks by one per hop.
                activityList = (ArrayList<Class>) intent.getExtras().get("ACTIVITY_LIST");

                // An empty list means every screen in the chain has been used, so the chain ends
                // at the start screen.
                if (activityList.size() == 0) {
                    openActivity_main(); //atver iepriekšējo aktivitāti
                } else {
                    Random rand = new Random();
                    // nextInt(size) yields 0 to size-1, so adding 1 gives a 1-based case number;
                    // with 3 entries the result is 1 to 3, and case 2 takes and removes the
                    // element at index 1.
                    int activityIndex = rand.nextInt(activityList.size()) + 1;

                    Class activityToLaunch = null;
                    // For cases 1 to 60, case k reads element k-1 and then removes it, so the
                    // launched class is no longer in the list that goes to the next screen.
                    switch (activityIndex) {
                        case 1:
                            activityToLaunch = activityList.get(0);
                            activityList.remove(0); // noņemt izmantoto elementu no saraksta
                            break;
                        case 2:
                            activityToLaunch = activityList.get(1);
                            activityList.remove(1);
                            break;
                        case 3:
                            activityToLaunch = activityList.get(2);
                            activityList.remove(2);
                            break;
                        case 4:
                            activityToLaunch = activityList.get(3);
                            activityList.remove(3);
                            break;
                        case 5:
                            activityToLaunch = activityList.get(4);
                            activityList.remove(4);
                            break;
                        case 6:
                            activityToLaunch = activityList.get(5);
                            activityList.remove(5);
                            break;
                        case 7:
                            activityToLaunch = activityList.get(6);
                            activityList.remove(6);
                            break;
                        case 8:
                            activityToLaunch = activityList.get(7);
                            activityList.remove(7);
                            break;
                        case 9:
                            activityToLaunch = activityList.get(8);
                            activityList.remove(8);
                            break;
                        case 10:
                            activityToLaunch = activityList.get(9);
                            activityList.remove(9);
                            break;
                        case 11:
                            activityToLaunch = activityList.get(10);
                            activityList.remove(10);
                            break;
                        case 12:
                            activityToLaunch = activityList.get(11);
                            activityList.remove(11);
                            break;
                        case 13:
                            activityToLaunch = activityList.get(12);
                            activityList.remove(12);
                            break;
                        case 14:
                            activityToLaunch = activityList.get(13);
                            activityList.remove(13);
                            break;
                        case 15:
                            activityToLaunch = activityList.get(14);
                            activityList.remove(14);
                            break;
                        case 16:
                            activityToLaunch = activityList.get(15);
                            activityList.remove(15);
                            break;
                        case 17:
                            activityToLaunch = activityList.get(16);
                            activityList.remove(16);
                            break;
                        case 18:
                            activityToLaunch = activityList.get(17);
                            activityList.remove(17);
                            break;
                        case 19:
                            activityToLaunch = activityList.get(18);
                            activityList.remove(18);
                            break;
                        case 20:
                            activityToLaunch = activityList.get(19);
                            activityList.remove(19);
                            break;
                        case 21:
                            activityToLaunch = activityList.get(20);
                            activityList.remove(20);
                            break;
                        case 22:
                            activityToLaunch = activityList.get(21);
                            activityList.remove(21);
                            break;
                        case 23:
                            activityToLaunch = activityList.get(22);
                            activityList.remove(22);
                            break;
                        case 24:
                            activityToLaunch = activityList.get(23);
                            activityList.remove(23);
                            break;
                        case 25:
                            activityToLaunch = activityList.get(24);
                            activityList.remove(24);
                            break;
                        case 26:
                            activityToLaunch = activityList.get(25);
                            activityList.remove(25);
                            break;
                        case 27:
                            activityToLaunch = activityList.get(26);
                            activityList.remove(26);
                            break;
                        case 28:
                            activityToLaunch = activityList.get(27);
                            activityList.remove(27);
                            break;
                        case 29:
                            activityToLaunch = activityList.get(28);
                            activityList.remove(28);
                            break;
                        case 30:
                            activityToLaunch = activityList.get(29);
                            activityList.remove(29);
                            break;
                        case 31:
                            activityToLaunch = activityList.get(30);
                            activityList.remove(30);
                            break;
                        case 32:
                            activityToLaunch = activityList.get(31);
                            activityList.remove(31);
                            break;
                        case 33:
                            activityToLaunch = activityList.get(32);
                            activityList.remove(32);
                            break;
                        case 34:
                            activityToLaunch = activityList.get(33);
                            activityList.remove(33);
                            break;
                        case 35:
                            activityToLaunch = activityList.get(34);
                            activityList.remove(34);
                            break;
                        case 36:
                            activityToLaunch = activityList.get(35);
                            activityList.remove(35);
                            break;
                        case 37:
                            activityToLaunch = activityList.get(36);
                            activityList.remove(36);
                            break;
                        case 38:
                            activityToLaunch = activityList.get(37);
                            activityList.remove(37);
                            break;
                        case 39:
                            activityToLaunch = activityList.get(38);
                            activityList.remove(38);
                            break;
                        case 40:
                            activityToLaunch = activityList.get(39);
                            activityList.remove(39);
                            break;
                        case 41:
                            activityToLaunch = activityList.get(40);
                            activityList.remove(40);
                            break;
                        case 42:
                            activityToLaunch = activityList.get(41);
                            activityList.remove(41);
                            break;
                        case 43:
                            activityToLaunch = activityList.get(42);
                            activityList.remove(42);
                            break;
                        case 44:
                            activityToLaunch = activityList.get(43);
                            activityList.remove(43);
                            break;
                        case 45:
                            activityToLaunch = activityList.get(44);
                            activityList.remove(44);
                            break;
                        case 46:
                            activityToLaunch = activityList.get(45);
                            activityList.remove(45);
                            break;
                        case 47:
                            activityToLaunch = activityList.get(46);
                            activityList.remove(46);
                            break;
                        case 48:
                            activityToLaunch = activityList.get(47);
                            activityList.remove(47);
                            break;
                        case 49:
                            activityToLaunch = activityList.get(48);
                            activityList.remove(48);
                            break;
                        case 50:
                            activityToLaunch = activityList.get(49);
                            activityList.remove(49);
                            break;
                        case 51:
                            activityToLaunch = activityList.get(50);
                            activityList.remove(50);
                            break;
                        case 52:
                            activityToLaunch = activityList.get(51);
                            activityList.remove(51);
                            break;
                        case 53:
                            activityToLaunch = activityList.get(52);
                            activityList.remove(52);
                            break;
                        case 54:
                            activityToLaunch = activityList.get(53);
                            activityList.remove(53);
                            break;
                        case 55:
                            activityToLaunch = activityList.get(54);
                            activityList.remove(54);
                            break;
                        case 56:
                            activityToLaunch = activityList.get(55);
                            activityList.remove(55);
                            break;
                        case 57:
                            activityToLaunch = activityList.get(56);
                            activityList.remove(56);
                            break;
                        case 58:
                            activityToLaunch = activityList.get(57);
                            activityList.remove(57);
                            break;
                        case 59:
                            activityToLaunch = activityList.get(58);
                            activityList.remove(58);
                            break;
                        case 60:
                            activityToLaunch = activityList.get(59);
                            activityList.remove(59);
                            break;
                        default:
                            activityToLaunch = activityList.get(61);
                            activityList.remove(61);
                    }

                    // The shortened list is sent under the same extra key. Unlike the other
                    // navigation methods, this path does not finish the current screen.
                    Intent intent1 = new Intent(getBaseContext(), activityToLaunch);
                    intent1.putExtra("ACTIVITY_LIST", activityList);
                    startActivity(intent1);
                }
            }
        });

        // POGA RESTARTĒT AKTIVITĀTI

        button24 = (ImageView) findViewById(R.id.button24);

        // Restarts the round by relaunching this screen through openActivity_main2.
        button24.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openActivity_main2();
            }
        });

        // SPĒLES KODS

        option = (ImageView)findViewById(R.id.burts1);
        choice1 = (ImageView) findViewById(R.id.atbilde1);
        choice2 = (ImageView) findViewById(R.id.atbilde2);
        choice3 = (ImageView) findViewById(R.id.atbilde3);
        choice4 = (ImageView) findViewById(R.id.atbilde4);
        choice5 = (ImageView) findViewById(R.id.atbilde5);
        choice6 = (ImageView) findViewById(R.id.atbilde6);
        choice7 = (ImageView) findViewById(R.id.atbilde7);

        // Only a touch on a source image starts a drag; the drag listeners on the seven targets
        // decide whether a drop matched. Each registration creates a new stateless listener, and
        // registering again on the same target replaces the earlier one.
        option.setOnTouchListener(new ChoiceTouchListener());
        choice1.setOnDragListener(new ChoiceDragListener());
        choice2.setOnDragListener(new ChoiceDragListener());
        choice3.setOnDragListener(new ChoiceDragListener());
        choice4.setOnDragListener(new ChoiceDragListener());
        choice5.setOnDragListener(new ChoiceDragListener());
        choice6.setOnDragListener(new ChoiceDragListener());
        choice7.setOnDragListener(new ChoiceDragListener());

        // The same seven targets are looked up again for each source image, so the choice fields
        // keep pointing at the same views, while option ends up holding the last source.
        option = (ImageView)findViewById(R.id.burts2);
        choice1 = (ImageView) findViewById(R.id.atbilde1);
        choice2 = (ImageView) findViewById(R.id.atbilde2);
        choice3 = (ImageView) findViewById(R.id.atbilde3);
        choice4 = (ImageView) findViewById(R.id.atbilde4);
        choice5 = (ImageView) findViewById(R.id.atbilde5);
        choice6 = (ImageView) findViewById(R.id.atbilde6);
        choice7 = (ImageView) findViewById(R.id.atbilde7);

        // For this source only the touch listener is set; the targets already have drag listeners
        // from the previous block.
        option.setOnTouchListener(new ChoiceTouchListener());

        option = (ImageView)findViewById(R.id.burts3);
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

        option = (ImageView)findViewById(R.id.burts4);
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

        option = (ImageView)findViewById(R.id.burts5);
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

        option = (ImageView)findViewById(R.id.burts6);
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

        option = (ImageView)findViewById(R.id.burts7);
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

    // Funkcija, kas aicina slēpt statusa un navigācijas joslu
    private int hideSystemBars() {
        // The flags are combined with bitwise OR. The layout flags keep the content laid out as if
        // the bars were hidden, and the sticky immersive flag lets a swipe show the bars briefly
        // without clearing the hide flags.
        return View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Runs only when the window gains focus, such as after a dialog closes or the user returns
        // to the app, because the bars can reappear while focus is lost.
        if (hasFocus) {
            // Slēpt statusa un navigācijas joslu, kad logs atgriežas fokusā
            decorView.setSystemUiVisibility(hideSystemBars());
        }
    }


    /**
     * Stores the points under this screen's key in "MyPrefs", and each completion overwrites the
     * earlier value. apply writes in the background, so the call does not wait for the disk.
     */
    private void savePoints() {
        SharedPreferences.Editor editor = getSharedPreferences("MyPrefs", MODE_PRIVATE).edit();
        editor.putInt("vardu_spele59", punkti);
        editor.apply();
    }

    /**
     * One instance per target, but none of them holds state: each reads and changes the activity's
     * fields, so matches and points add up across all targets.
     */
    private class ChoiceDragListener implements View.OnDragListener {
        @Override
        public boolean onDrag(View v, DragEvent event) {
            // The feedback views are looked up again on every drag event; this also reassigns
            // button24 to the same restart view.
            smaids = (ImageView) findViewById(R.id.smaids);
            button21 = (ImageView) findViewById(R.id.button21);
            button24 = (ImageView) findViewById(R.id.button24);
            switch (event.getAction()) {
                case DragEvent.ACTION_DROP:
                    // The local state is the source view that ChoiceTouchListener passed to
                    // startDrag. It is hidden at once and shown again only if the tags do not
                    // match.
                    View view = (View) event.getLocalState();
                    view.setVisibility(View.INVISIBLE);
                    ImageView choice = (ImageView) v;
                    ImageView draggedChoice = (ImageView) view;
                    // Check if the dragged image matches the target image
                    String choiceTag = (String) choice.getTag();
                    String draggedChoiceTag = (String) draggedChoice.getTag();
                    // A target with no tag never matches. If the dragged image has no tag, equals
                    // returns false and the drop counts as wrong.
                    if (choiceTag != null && choiceTag.equals(draggedChoiceTag)) {
                        smaids.setVisibility(smaids.VISIBLE);
                        // Only onFinish matters here: with a 500 ms total and a 500 ms interval,
                        // the smiley is hidden again after half a second.
                        new CountDownTimer(500, 500) {
                            @Override
                            public void onTick(long millisUntilFinished) {
                            }

                            @Override
                            public void onFinish() {
                                smaids.setVisibility(smaids.INVISIBLE);
                            }
                        }.start();

                        // The target shows the dragged picture while the source stays invisible,
                        // so a matched image cannot be dragged a second time.
                        choice.setImageDrawable(draggedChoice.getDrawable());
                        correctMatches++;
                        // Tested with ==, so the sound, the save and the score image run once, on
                        // the seventh correct drop.
                        if (correctMatches == 7) {
                            playSound(); // play the success sound
                            savePoints(); // saglabā kopējo punktu skaitu

                            // Picks the score image from the points left. Two wrong drops leave 5,
                            // which shows cetrasz and hides piecasz; no wrong drops leave 7, which
                            // shows piecasz; 0 or less falls to default and shows nevienaz.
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
                                    cetrasz.setVisibility(View.VISIBLE);
                                    piecasz.setVisibility(View.INVISIBLE);
                                    break;
                                case 6:
                                    cetrasz.setVisibility(View.VISIBLE);
                                    piecasz.setVisibility(View.INVISIBLE);
                                    break;
                                case 7:
                                    piecasz.setVisibility(View.VISIBLE);
                                    nevienaz.setVisibility(View.INVISIBLE);
                                    break;
                                default:
                                    nevienaz.setVisibility(View.VISIBLE);
                                    break;
                            }
                        }

                    } else {
                        // After a wrong drop the source image is shown again so the player can
                        // retry it.
                        view.setVisibility(View.VISIBLE);

                        button21.setVisibility(button21.VISIBLE);
                        new CountDownTimer(500, 500) {
                            @Override
                            public void onTick(long millisUntilFinished) {
                            }

                            @Override
                            public void onFinish() {
                                button21.setVisibility(button21.INVISIBLE);
                            }
                        }.start();

                        // The decrement comes before the switch, so the cases see the new value.
                        // The first wrong drop takes 7 to 6 and hides cetrasz and piecasz; values
                        // of 0 or below fall to default.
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
                                cetrasz.setVisibility(View.INVISIBLE);
                                piecasz.setVisibility(View.INVISIBLE);
                                break;
                            case 7:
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
                // DRAG_STARTED reaches every view with a drag listener, so each new drag clears
                // both feedback images left by the previous drop.
                case DragEvent.ACTION_DRAG_STARTED:
                    smaids.setVisibility(View.INVISIBLE);
                    button21.setVisibility(View.INVISIBLE);
                    break;
            }
            // Returning true, especially for ACTION_DRAG_STARTED, is what makes Android deliver
            // the later drop to this target; returning false there would stop it from receiving
            // the drop.
            return true;
        }
    }


    /**
     * Has three paths before the final start. If the sound is playing, it pauses and rewinds so
     * start plays it again from the beginning. If the player exists but is idle, it is released
     * and recreated. If onStop has set it to null, a new one is created.
     */
    private void playSound() {
        if (mediaPlayer != null) {
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.pause();
                mediaPlayer.seekTo(0);
            } else {
                mediaPlayer.release();
                mediaPlayer = MediaPlayer.create(this, R.raw.haizivs);
            }
        } else {
            mediaPlayer = MediaPlayer.create(this, R.raw.haizivs);
        }
        mediaPlayer.start();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pause the sound if it is currently playing
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            // Pausing and rewinding means the next play starts from the beginning; unlike onStop,
            // the player is kept for when the screen resumes.
            mediaPlayer.pause();
            mediaPlayer.seekTo(0);
        }
    }


    @Override
    protected void onStop() {
        super.onStop();
        // release the MediaPlayer when the activity is stopped
        releaseMediaPlayer();
    }

    /**
     * Setting the field to null after release lets the null checks in playSound and onPause detect
     * that the player has been released.
     */
    private void releaseMediaPlayer() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    /**
     * Starts a drag as soon as the finger goes down on a source image; other touch actions return
     * false and are not consumed.
     */
    private final class ChoiceTouchListener implements View.OnTouchListener {
        @Override
        public boolean onTouch(View view, MotionEvent motionEvent) {
            if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                // The clip data is empty because the drop handler compares view tags and uses the
                // local state, never the clip contents.
                ClipData data = ClipData.newPlainText("", "");
                View.DragShadowBuilder shadowBuilder = new View.DragShadowBuilder(view);
                // Passing the view as the local state is what lets the drop handler find the
                // source image to hide or show again.
                view.startDrag(data, shadowBuilder, view, 0);
                return true;
            } else {
                return false;
            }
        }
    }
}
