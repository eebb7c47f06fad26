/*
 * Runs one drag-and-drop matching screen: each of the eleven option images can be dragged onto one
 * of four answer images, and each drop is judged by comparing the two views' tags. On a match, a
 * smiley shows for half a second and the answer image takes the dragged drawable; on a mismatch, a
 * different indicator shows for half a second. The next button picks a random activity from a
 * class list carried in the launching Intent's extras and passes the shortened list on, so the
 * screens are played in random order until the list runs out. The screen is kept in immersive
 * full-screen mode by reapplying the same flag set whenever the bars reappear or focus returns.
 */
package lv.garvizo;

import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.Intent;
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
 * The screen and its drag listeners share state through instance fields: the smiley and mismatch
 * views are looked up again on every drag event, and they are shown and hidden only from there.
 */
public class skaitlumaja extends AppCompatActivity{
    ImageView nakam;
    ImageView sakums;

    /**
     * The window's decor view, set in onCreate; onWindowFocusChanged and the visibility listener
     * both read it, so it must be assigned before the window first gains focus.
     */
    private View decorView;

    ImageView smaids;
    ImageView button21;
    ImageView button24;

    private Button button26;
    private Button button23;

    TextView AlertTextView;
    /**
     * Leaves for d9 and finishes this screen, so back does not return here; both the start button
     * and an empty activity list lead here.
     */
    public void openActivity_main(){
        Intent intent = new Intent(this, d9.class);
        startActivity(intent);
        finish(); // Finishing the current Activity
    }
    public void openActivity_main1(){
        Intent intent = new Intent(this, skaitlumaja1.class);
        startActivity(intent);
        finish(); // Finishing the current Activity
    }
    /**
     * Restarts this same screen as a fresh instance and finishes the current one, which resets
     * every answer image and indicator to its layout state.
     */
    public void openActivity_main2(){
        Intent intent = new Intent(this, lv.garvizo.skaitlumaja.class);
        startActivity(intent);
        finish(); // Finishing the current Activity
    }

    @SuppressLint("WrongViewCast")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.skaitlumaja);

        // Ad setup runs right after the layout is inflated, before any listeners are attached.
        AdManager.configureAds(this);

        nakam = (ImageView) findViewById(R.id.nakam);
        // Advances to a randomly chosen remaining screen; the whole sequence lives only in the
        // Intent extras, not in fields.
        nakam.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("NewApi")
            @Override
            public void onClick(View view) {
                ArrayList<Class> activityList = new ArrayList<>();
                Intent intent = getIntent();
                Bundle args = intent.getExtras();
                // The list arrives under the "ACTIVITY_LIST" key from whoever started this screen;
                // the code assumes that extra is present.
                activityList = (ArrayList<Class>) args.get("ACTIVITY_LIST");
                // An empty list means every screen in the sequence has been played, so control
                // returns to d9 instead.
                if (activityList.size()==0)  openActivity_main();
                else{
                    Class nextActivity;
                    Random rand = new Random();
                    int n1 = rand.nextInt(activityList.size());
                    // Shifted to 1-based so the case labels below start at 1; for a list of 3,
                    // nextInt(3) gives 0 to 2, n1 becomes 1 to 3, and case 2 takes and removes
                    // index 1.
                    n1++;
                    switch (n1){
                        case 1:
                            nextActivity = activityList.get(0);
                            activityList.remove(0);
                            break;
                        case 2:
                            nextActivity = activityList.get(1);
                            activityList.remove(1);
                            break;
                        case 3:
                            nextActivity = activityList.get(2);
                            activityList.remove(2);
                            break;
                        case 4:
                            nextActivity = activityList.get(3);
                            activityList.remove(3);
                            break;
                        case 5:
                            nextActivity = activityList.get(4);
                            activityList.remove(4);
                            break;
                        case 6:
                            nextActivity = activityList.get(5);
                            activityList.remove(5);
                            break;
                        case 7:
                            nextActivity = activityList.get(6);
                            activityList.remove(6);
                            break;
                        case 8:
                            nextActivity = activityList.get(7);
                            activityList.remove(7);
                            break;
                        // Reached when n1 is 9 or more, which always takes index 8; for lists of
                        // at most nine entries that matches n1 - 1.
                        default:
                            nextActivity = activityList.get(8);
                            activityList.remove(8);
                    }
                    // The chosen class is gone from the list, so the next screen receives one
                    // entry fewer; a list of 3 is passed on with 2. This path does not finish the
                    // current activity.
                    Intent i = new Intent(getBaseContext(), nextActivity);
                    i.putExtra( "ACTIVITY_LIST", activityList );
                    startActivity(i);
                }
            }
        });

        decorView = getWindow().getDecorView();
        decorView.setOnSystemUiVisibilityChangeListener(new View.OnSystemUiVisibilityChangeListener() {
            @Override
            public void onSystemUiVisibilityChange(int visibility) {
                // SYSTEM_UI_FLAG_VISIBLE is zero, so this fires only once no hiding flags remain,
                // and it puts the full flag set straight back.
                if(visibility == View.SYSTEM_UI_FLAG_VISIBLE) decorView.setSystemUiVisibility(hideSystemBars());
            }
        });

        sakums = (ImageView) findViewById(R.id.sakums);
        sakums.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openActivity_main();
            }
        });

//pildīta 1  saraksta rinda
        option = findViewById(R.id.izvele1);
        choice1 = findViewById(R.id.atbilde1);
        choice2 = findViewById(R.id.atbilde2);
        choice3 = findViewById(R.id.atbilde3);
        choice4 = findViewById(R.id.atbilde4);

        // setOnDragListener replaces any earlier listener, so repeating these calls in every block
        // below still leaves each answer view with exactly one ChoiceDragListener. Only the touch
        // listener on the differing izvele view is new in each block, and option and choice1–4 end
        // up holding izvele11 and the same four answer views.
        option.setOnTouchListener(new skaitlumaja.ChoiceTouchListener());
        choice1.setOnDragListener(new skaitlumaja.ChoiceDragListener());
        choice2.setOnDragListener(new skaitlumaja.ChoiceDragListener());
        choice3.setOnDragListener(new skaitlumaja.ChoiceDragListener());
        choice4.setOnDragListener(new skaitlumaja.ChoiceDragListener());
//pildīta 2  saraksta rinda
        option = findViewById(R.id.izvele2);
        choice1 = findViewById(R.id.atbilde1);
        choice2 = findViewById(R.id.atbilde2);
        choice3 = findViewById(R.id.atbilde3);
        choice4 = findViewById(R.id.atbilde4);

        option.setOnTouchListener(new skaitlumaja.ChoiceTouchListener());
        choice1.setOnDragListener(new skaitlumaja.ChoiceDragListener());
        choice2.setOnDragListener(new skaitlumaja.ChoiceDragListener());
        choice3.setOnDragListener(new skaitlumaja.ChoiceDragListener());
        choice4.setOnDragListener(new skaitlumaja.ChoiceDragListener());
//pildīta 3  saraksta rinda
        option = findViewById(R.id.izvele3);
        choice1 = findViewById(R.id.atbilde1);
        choice2 = findViewById(R.id.atbilde2);
        choice3 = findViewById(R.id.atbilde3);
        choice4 = findViewById(R.id.atbilde4);

        option.setOnTouchListener(new skaitlumaja.ChoiceTouchListener());
        choice1.setOnDragListener(new skaitlumaja.ChoiceDragListener());
        choice2.setOnDragListener(new skaitlumaja.ChoiceDragListener());
        choice3.setOnDragListener(new skaitlumaja.ChoiceDragListener());
        choice4.setOnDragListener(new skaitlumaja.ChoiceDragListener());

//pildīta 4  saraksta rinda
        option = findViewById(R.id.izvele4);
        choice1 = findViewById(R.id.atbilde1);
        choice2 = findViewById(R.id.atbilde2);
        choice3 = findViewById(R.id.atbilde3);
        choice4 = findViewById(R.id.atbilde4);

        option.setOnTouchListener(new skaitlumaja.ChoiceTouchListener());
        choice1.setOnDragListener(new skaitlumaja.ChoiceDragListener());
        choice2.setOnDragListener(new skaitlumaja.ChoiceDragListener());
        choice3.setOnDragListener(new skaitlumaja.ChoiceDragListener());
        choice4.setOnDragListener(new skaitlumaja.ChoiceDragListener());
//pildīta 5  saraksta rinda
        option = findViewById(R.id.izvele5);
        choice1 = findViewById(R.id.atbilde1);
        choice2 = findViewById(R.id.atbilde2);
        choice3 = findViewById(R.id.atbilde3);
        choice4 = findViewById(R.id.atbilde4);

        option.setOnTouchListener(new skaitlumaja.ChoiceTouchListener());
        choice1.setOnDragListener(new skaitlumaja.ChoiceDragListener());
        choice2.setOnDragListener(new skaitlumaja.ChoiceDragListener());
        choice3.setOnDragListener(new skaitlumaja.ChoiceDragListener());
        choice4.setOnDragListener(new skaitlumaja.ChoiceDragListener());
//pildīta 6  saraksta rinda
        option = findViewById(R.id.izvele6);
        choice1 = findViewById(R.id.atbilde1);
        choice2 = findViewById(R.id.atbilde2);
        choice3 = findViewById(R.id.atbilde3);
        choice4 = findViewById(R.id.atbilde4);

        option.setOnTouchListener(new skaitlumaja.ChoiceTouchListener());
        choice1.setOnDragListener(new skaitlumaja.ChoiceDragListener());
        choice2.setOnDragListener(new skaitlumaja.ChoiceDragListener());
        choice3.setOnDragListener(new skaitlumaja.ChoiceDragListener());
        choice4.setOnDragListener(new skaitlumaja.ChoiceDragListener());
//pildīta 7  saraksta rinda
        option = findViewById(R.id.izvele7);
        choice1 = findViewById(R.id.atbilde1);
        choice2 = findViewById(R.id.atbilde2);
        choice3 = findViewById(R.id.atbilde3);
        choice4 = findViewById(R.id.atbilde4);

        option.setOnTouchListener(new skaitlumaja.ChoiceTouchListener());
        choice1.setOnDragListener(new skaitlumaja.ChoiceDragListener());
        choice2.setOnDragListener(new skaitlumaja.ChoiceDragListener());
        choice3.setOnDragListener(new skaitlumaja.ChoiceDragListener());
        choice4.setOnDragListener(new skaitlumaja.ChoiceDragListener());
//pildīta 8  saraksta rinda
        option = findViewById(R.id.izvele8);
        choice1 = findViewById(R.id.atbilde1);
        choice2 = findViewById(R.id.atbilde2);
        choice3 = findViewById(R.id.atbilde3);
        choice4 = findViewById(R.id.atbilde4);

        option.setOnTouchListener(new skaitlumaja.ChoiceTouchListener());
        choice1.setOnDragListener(new skaitlumaja.ChoiceDragListener());
        choice2.setOnDragListener(new skaitlumaja.ChoiceDragListener());
        choice3.setOnDragListener(new skaitlumaja.ChoiceDragListener());
        choice4.setOnDragListener(new skaitlumaja.ChoiceDragListener());
//pildīta 9  saraksta rinda
        option = findViewById(R.id.izvele9);
        choice1 = findViewById(R.id.atbilde1);
        choice2 = findViewById(R.id.atbilde2);
        choice3 = findViewById(R.id.atbilde3);
        choice4 = findViewById(R.id.atbilde4);

        option.setOnTouchListener(new skaitlumaja.ChoiceTouchListener());
        choice1.setOnDragListener(new skaitlumaja.ChoiceDragListener());
        choice2.setOnDragListener(new skaitlumaja.ChoiceDragListener());
        choice3.setOnDragListener(new skaitlumaja.ChoiceDragListener());
        choice4.setOnDragListener(new skaitlumaja.ChoiceDragListener());
//pildīta 10  saraksta rinda
        option = findViewById(R.id.izvele10);
        choice1 = findViewById(R.id.atbilde1);
        choice2 = findViewById(R.id.atbilde2);
        choice3 = findViewById(R.id.atbilde3);
        choice4 = findViewById(R.id.atbilde4);

        option.setOnTouchListener(new skaitlumaja.ChoiceTouchListener());
        choice1.setOnDragListener(new skaitlumaja.ChoiceDragListener());
        choice2.setOnDragListener(new skaitlumaja.ChoiceDragListener());
        choice3.setOnDragListener(new skaitlumaja.ChoiceDragListener());
        choice4.setOnDragListener(new skaitlumaja.ChoiceDragListener());

//pildīta 11  saraksta rinda
        option = findViewById(R.id.izvele11);
        choice1 = findViewById(R.id.atbilde1);
        choice2 = findViewById(R.id.atbilde2);
        choice3 = findViewById(R.id.atbilde3);
        choice4 = findViewById(R.id.atbilde4);

        option.setOnTouchListener(new skaitlumaja.ChoiceTouchListener());
        // After this last block, all eleven izvele views can start a drag and the four atbilde
        // views can receive one.
        choice1.setOnDragListener(new skaitlumaja.ChoiceDragListener());
        choice2.setOnDragListener(new skaitlumaja.ChoiceDragListener());
        choice3.setOnDragListener(new skaitlumaja.ChoiceDragListener());
        choice4.setOnDragListener(new skaitlumaja.ChoiceDragListener());


    }


    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Focus returns, for example after a dialog or app switch, with the bars possibly
        // restored, so hiding is reapplied only when focus is gained.
        if (hasFocus) decorView.setSystemUiVisibility(hideSystemBars());
    }

    private int hideSystemBars() {
        // IMMERSIVE_STICKY lets a swipe show the bars briefly without clearing the flags, and the
        // LAYOUT flags keep the content laid out as if the bars were absent, so it does not jump
        // when they appear.
        return View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_FULLSCREEN;
    }

    //-----------------------------------------------------------------------------
    private final class ChoiceTouchListener implements View.OnTouchListener {
        /**
         * Begins a drag as soon as a finger touches an option image, instead of waiting for a long
         * press.
         */
        public boolean onTouch(View view, MotionEvent motionEvent) {
            if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                // The clip carries nothing; the drop handler identifies the dragged image only
                // through the local state passed below.
                ClipData data = ClipData.newPlainText("", "");
                View.DragShadowBuilder shadowBuilder = new View.DragShadowBuilder(view);
                // Passing the view itself as local state is what lets ChoiceDragListener cast
                // getLocalState() back to an ImageView and read its tag and drawable.
                view.startDrag(data, shadowBuilder, view, 0);
                return true;
            } else {
                // Returning false for moves and ups leaves those events unconsumed; the drag
                // already started on ACTION_DOWN carries the gesture from there.
                return false;
            }
        }
    }

    private ImageView choice1;
    private ImageView choice2;
    private ImageView choice3;
    private ImageView choice4;
    private ImageView choice5;
    private ImageView choice6;
    private ImageView choice7;
    private ImageView choice8;
    private ImageView choice9;
    private ImageView choice10;


    /**
     * Holds izvele11 once onCreate finishes; it is used only while the listeners are being
     * attached.
     */
    private ImageView option;

    // onDrag
    private class ChoiceDragListener implements View.OnDragListener {
        @Override
        public boolean onDrag(View v, DragEvent event) {
            // Looked up again on every drag event rather than once in onCreate, so these fields
            // are filled only after the first drag begins.
            skaitlumaja.this.smaids = skaitlumaja.this
                    .findViewById(R.id.smaids);

            skaitlumaja.this.button21 = skaitlumaja.this
                    .findViewById(R.id.button21);
            skaitlumaja.this.button24 = skaitlumaja.this
                    .findViewById(R.id.button24);

            // Drag events other than DROP and DRAG_STARTED fall through the switch and are simply
            // accepted.
            int action = event.getAction();
            switch (action) {
                case DragEvent.ACTION_DROP:
                    // The local state set in ChoiceTouchListener.onTouch, which is always the
                    // option ImageView being dragged.
                    View vw = (View) event.getLocalState();
                    ImageView targetImage = (ImageView) v;

                    ImageView droppedImage = (ImageView) vw;

                    // A match needs equal String tags on the answer view and the dragged view; an
                    // answer view without a tag never matches, and the casts assume both tags are
                    // Strings.
                    String targetContentDescription = (String) targetImage
                            .getTag();
                    String droppedId = (String) droppedImage.getTag();

                    if (targetContentDescription != null && targetContentDescription.equals(droppedId)) {

                        skaitlumaja.this.smaids.setVisibility(View.VISIBLE);
                        // A single 500 ms interval with an empty onTick acts as a one-shot delay:
                        // onFinish hides the smiley again about half a second later.
                        CountDownTimer waitTimer = new CountDownTimer(500,
                                500) {

                            public void onTick(long millisUntilFinished) {
                            }

                            public void onFinish() {
                                skaitlumaja.this.smaids
                                        .setVisibility(View.INVISIBLE);
                            }
                        };
                        waitTimer.start();
                        // The answer view now shows the dragged image; its tag is unchanged, so
                        // the same option can still match it again later.
                        targetImage.setImageDrawable(
                                ((ImageView) vw).getDrawable());

                    } else {
                        // On a mismatch the dragged view is set to VISIBLE, and button21 then
                        // flashes for the same 500 ms as the smiley does on a match.
                        vw.setVisibility(View.VISIBLE);
                        skaitlumaja.this.button21.setVisibility(View.VISIBLE);


                        CountDownTimer waitTimer = new CountDownTimer(500,
                                500) {

                            public void onTick(long millisUntilFinished) {
                            }

                            public void onFinish() {
                                skaitlumaja.this.button21
                                        .setVisibility(View.INVISIBLE);
                            }
                        };

                        waitTimer.start();

                    }

                    break;
                // A new drag clears both indicators, so a smiley or mismatch mark from the
                // previous drop does not stay visible into the next attempt.
                case DragEvent.ACTION_DRAG_STARTED:
                    skaitlumaja.this.smaids.setVisibility(View.INVISIBLE);
                    skaitlumaja.this.button21.setVisibility(View.INVISIBLE);
            }

            // Returning true for every event, DRAG_STARTED included, is what makes the system keep
            // delivering this drag's later events, ACTION_DROP among them, to the view.
            return true;
        }
    }

    // -----------------------------------------------------------------------------
}
