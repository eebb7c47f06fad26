/*
 * Runs one matching exercise screen: the user drags picture options onto two answer targets, and a
 * drop whose view tags match copies the dragged picture onto the target and briefly shows one
 * feedback image, while a mismatch briefly shows another. A "next" control continues a chain of
 * screens by taking one random class out of the ACTIVITY_LIST extra received from the launching
 * intent and passing the shortened list on, returning to FullscreenActivity once that list is
 * empty. The window is kept in sticky immersive mode by reapplying one flag set on focus gain and
 * whenever the system bars reappear. Touch listeners on the options start drags that carry the
 * touched view as local state, and drag listeners on the targets read that view back on drop.
 */
package lv.garvizo;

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

public class skaitlumaja5 extends AppCompatActivity {
    ImageView button21;
    ImageView nakam;
    ImageView button24;
    /**
     * Scratch reference reused while touch listeners are attached in onCreate; after onCreate it
     * points at izvele11.
     */
    private ImageView option;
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
    ImageView smaids;
    private Button button23;
    ImageView sakums;
    private Button button26;
    /**
     * Cached so the visibility listener and onWindowFocusChanged both reapply the immersive flags
     * to the same view.
     */
    private View decorView;
    TextView AlertTextView;


    /**
     * Goes back to FullscreenActivity and finishes this screen so it leaves the back stack; the
     * start button uses it, and so does the next button once no classes remain in the list.
     */
    public void openActivity_main(){
        Intent intent = new Intent(this, FullscreenActivity.class);
        startActivity(intent);
        finish();
    }

    /**
     * Starts skaitlumaja3 and finishes this screen.
     */
    public void openActivity_main2(){
        Intent intent = new Intent(this, skaitlumaja3.class);
        startActivity(intent);

        finish();
    }

    /**
     * Starts skaitlumaja6 and finishes this screen.
     */
    public void openActivity_main1(){
        Intent intent = new Intent(this, skaitlumaja6.class);
        startActivity(intent);

        finish();
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.skaitlumaja5);
        AdManager.configureAds(this);

        nakam = findViewById(R.id.nakam);
        nakam.setOnClickListener(
                new View.OnClickListener() {
                    // Holds the class drawn on the latest click; it belongs to the anonymous
                    // listener, not to the activity.
                    Class myClass;
                    @Override
                    public void onClick(View view) {
                        ArrayList<Class> activityList = new ArrayList<>();
                        Intent myIntent = getIntent();
                        Bundle bundle = myIntent.getExtras();
                        // The list comes from the intent that started this screen, and this screen
                        // passes on that list minus the class it picks, so its size is the number
                        // of screens still to visit.
                        activityList  = (ArrayList<Class>) bundle.get("ACTIVITY_LIST");

                        // Nothing left to visit, so the chain ends on the main screen.
                        if(activityList.size()==0) {
                            openActivity_main();
                        } else {
                            // pick a random remaining activity and remove it from the list
                            int num = new Random().nextInt(activityList.size()) + 1;

                            // A num of k from 1 to 8 takes index k-1, and any larger num falls to
                            // default and takes index 8. With 3 classes left, nextInt(3)+1 gives
                            // 1, 2 or 3, so index 0, 1 or 2 is read and then removed before the
                            // list is forwarded.
                            switch (num) {
                                case 1:
                                    myClass = (Class) activityList.get(0);
                                    activityList.remove(0);
                                    break;
                                case 2:
                                    myClass = (Class) activityList.get(1);
                                    activityList.remove(1);
                                    break;
                                case 3:
                                    myClass = (Class) activityList.get(2);
                                    activityList.remove(2);
                                    break;
                                case 4:
                                    myClass = (Class) activityList.get(3);
                                    activityList.remove(3);
                                    break;
                                case 5:
                                    myClass = (Class) activityList.get(4);
                                    activityList.remove(4);
                                    break;
                                case 6:
                                    myClass = (Class) activityList.get(5);
                                    activityList.remove(5);
                                    break;
                                case 7:
                                    myClass = (Class) activityList.get(6);
                                    activityList.remove(6);
                                    break;
                                case 8:
                                    myClass = (Class) activityList.get(7);
                                    activityList.remove(7);
                                    break;

                                default:
                                    myClass = (Class) activityList.get(8);
                                    activityList.remove(8);
                            }
                            // The new intent carries the already shortened list; unlike
                            // openActivity_main, this path does not finish the current screen.
                            Intent intent = new Intent(getBaseContext(), myClass);
                            intent.putExtra("ACTIVITY_LIST", activityList);
                            startActivity(intent);

                        }
                    }
                }

        );



        decorView = getWindow().getDecorView();
        decorView.setOnSystemUiVisibilityChangeListener(new View.OnSystemUiVisibilityChangeListener() {
            @Override
            public void onSystemUiVisibilityChange(int visibility) {
                // SYSTEM_UI_FLAG_VISIBLE is the state with no hiding flags set, so only a full
                // return of the bars triggers the re-hide.
                if (visibility == View.SYSTEM_UI_FLAG_VISIBLE){
                    decorView.setSystemUiVisibility(hideSystemBars());
                }

            }
        });

        sakums = findViewById(R.id.sakums);
        sakums.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // open the new activity!
                openActivity_main();
            }
        });


        // Each of izvele1 to izvele11 gets its own touch listener so any option can be dragged.
        // setOnDragListener replaces a view's earlier listener, so atbilde1 and atbilde2 each end
        // up with only the listener set in the last block.
        option = (ImageView) findViewById(R.id.izvele1);
        choice1 = (ImageView) findViewById(R.id.atbilde1);
        choice2 = (ImageView) findViewById(R.id.atbilde2);
        choice3 = (ImageView) findViewById(R.id.atbilde3);
        choice4 = (ImageView) findViewById(R.id.atbilde4);
        option.setOnTouchListener(new skaitlumaja5.ChoiceTouchListener());
        choice1.setOnDragListener(new skaitlumaja5.ChoiceDragListener());
        choice2.setOnDragListener(new skaitlumaja5.ChoiceDragListener());
        option = (ImageView) findViewById(R.id.izvele2);
        choice1 = (ImageView) findViewById(R.id.atbilde1);
        choice2 = (ImageView) findViewById(R.id.atbilde2);
        option.setOnTouchListener(new skaitlumaja5.ChoiceTouchListener());
        choice1.setOnDragListener(new skaitlumaja5.ChoiceDragListener());
        choice2.setOnDragListener(new skaitlumaja5.ChoiceDragListener());
        option = (ImageView) findViewById(R.id.izvele3);
        choice1 = (ImageView) findViewById(R.id.atbilde1);
        choice2 = (ImageView) findViewById(R.id.atbilde2);
        option.setOnTouchListener(new skaitlumaja5.ChoiceTouchListener());
        choice1.setOnDragListener(new skaitlumaja5.ChoiceDragListener());
        choice2.setOnDragListener(new skaitlumaja5.ChoiceDragListener());
        option = (ImageView) findViewById(R.id.izvele4);
        choice1 = (ImageView) findViewById(R.id.atbilde1);
        choice2 = (ImageView) findViewById(R.id.atbilde2);
        option.setOnTouchListener(new skaitlumaja5.ChoiceTouchListener());
        choice1.setOnDragListener(new skaitlumaja5.ChoiceDragListener());
        choice2.setOnDragListener(new skaitlumaja5.ChoiceDragListener());
        option = (ImageView) findViewById(R.id.izvele5);
        choice1 = (ImageView) findViewById(R.id.atbilde1);
        choice2 = (ImageView) findViewById(R.id.atbilde2);
        option.setOnTouchListener(new skaitlumaja5.ChoiceTouchListener());
        choice1.setOnDragListener(new skaitlumaja5.ChoiceDragListener());
        choice2.setOnDragListener(new skaitlumaja5.ChoiceDragListener());
        option = (ImageView) findViewById(R.id.izvele6);
        choice1 = (ImageView) findViewById(R.id.atbilde1);
        choice2 = (ImageView) findViewById(R.id.atbilde2);
        option.setOnTouchListener(new skaitlumaja5.ChoiceTouchListener());
        choice1.setOnDragListener(new skaitlumaja5.ChoiceDragListener());
        choice2.setOnDragListener(new skaitlumaja5.ChoiceDragListener());
        option = (ImageView) findViewById(R.id.izvele7);
        choice1 = (ImageView) findViewById(R.id.atbilde1);
        choice2 = (ImageView) findViewById(R.id.atbilde2);
        option.setOnTouchListener(new skaitlumaja5.ChoiceTouchListener());
        choice1.setOnDragListener(new skaitlumaja5.ChoiceDragListener());
        choice2.setOnDragListener(new skaitlumaja5.ChoiceDragListener());
        option = (ImageView) findViewById(R.id.izvele8);
        choice1 = (ImageView) findViewById(R.id.atbilde1);
        choice2 = (ImageView) findViewById(R.id.atbilde2);
        option.setOnTouchListener(new skaitlumaja5.ChoiceTouchListener());
        choice1.setOnDragListener(new skaitlumaja5.ChoiceDragListener());
        choice2.setOnDragListener(new skaitlumaja5.ChoiceDragListener());
        option = (ImageView) findViewById(R.id.izvele9);
        choice1 = (ImageView) findViewById(R.id.atbilde1);
        choice2 = (ImageView) findViewById(R.id.atbilde2);
        option.setOnTouchListener(new skaitlumaja5.ChoiceTouchListener());
        choice1.setOnDragListener(new skaitlumaja5.ChoiceDragListener());
        choice2.setOnDragListener(new skaitlumaja5.ChoiceDragListener());
        option = (ImageView) findViewById(R.id.izvele10);
        choice1 = (ImageView) findViewById(R.id.atbilde1);
        choice2 = (ImageView) findViewById(R.id.atbilde2);
        option.setOnTouchListener(new skaitlumaja5.ChoiceTouchListener());
        choice1.setOnDragListener(new skaitlumaja5.ChoiceDragListener());
        choice2.setOnDragListener(new skaitlumaja5.ChoiceDragListener());
        option = (ImageView) findViewById(R.id.izvele11);
        choice1 = (ImageView) findViewById(R.id.atbilde1);
        choice2 = (ImageView) findViewById(R.id.atbilde2);
        option.setOnTouchListener(new skaitlumaja5.ChoiceTouchListener());
        choice1.setOnDragListener(new skaitlumaja5.ChoiceDragListener());
        choice2.setOnDragListener(new skaitlumaja5.ChoiceDragListener());
    }
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Regaining focus, for example after a dialog or returning to the app, can bring the bars
        // back, so the flags are applied again.
        if(hasFocus){
            decorView.setSystemUiVisibility(hideSystemBars());
        }
    }
    /**
     * Hides the status and navigation bars, keeps the layout stable and full screen so content
     * does not resize as bars come and go, and uses sticky immersive mode so a swipe shows the
     * bars only for a moment.
     */
    private int hideSystemBars(){
        return View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION |View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
    }

    private final class ChoiceTouchListener implements View.OnTouchListener {
        @Override
        public boolean onTouch(View view, MotionEvent motionEvent) {
            // Only the first touch starts a drag; returning true consumes it, and every other
            // action returns false so it passes on.
            if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                /*
                 * Drag details: we only need default behavior
                 * - clip data could be set to pass data as part of drag
                 * - shadow can be tailored
                 */
                ClipData data = ClipData.newPlainText("", "");
                View.DragShadowBuilder shadowBuilder = new View.DragShadowBuilder(view);
                //start dragging the item touched
                view.startDrag(data, shadowBuilder, view, 0);
                return true;
            } else {
                return false;
            }
        }
    }

private class ChoiceDragListener implements View.OnDragListener {

    @Override
    public boolean onDrag(View v, DragEvent event) {
        // The feedback views are looked up again on every drag event rather than once when the
        // listener is created.
        smaids = (ImageView) findViewById(R.id.smaids);
        button21 = (ImageView) findViewById(R.id.button21);
        button24 = (ImageView) findViewById(R.id.button24);
        //handle drag events
        switch (event.getAction()) {
            // ACTION_DRAG_STARTED reaches every view with a drag listener, here both targets, so
            // each new drag clears the success and error images left from an earlier drop.
            case DragEvent.ACTION_DRAG_STARTED:
                // hide feedback images when a new drag begins
                smaids.setVisibility(View.INVISIBLE);
                button21.setVisibility(View.INVISIBLE);
                break;
            case DragEvent.ACTION_DROP:
                //get dragged view
                View vw = (View) event.getLocalState();
                ImageView droppingChoice = (ImageView) v;
                ImageView droppedChoice = (ImageView) vw;

                String choiceTag = (String)droppingChoice.getTag();
                String droppedTag = (String)droppedChoice.getTag();

                // A match needs a non-null String tag on the target equal to the dragged view's
                // tag. A target tagged "3" accepts an option tagged "3", while a target with no
                // tag never matches.
                if (choiceTag != null && choiceTag.equals(droppedTag)) {

                    ImageView resourcePicDropped = droppedChoice;
                    //show as part of the correct space
                    smaids.setVisibility(View.VISIBLE);

                    // With a total and an interval of 500 ms, onTick does nothing and onFinish
                    // hides the success image about half a second after the drop.
                    new CountDownTimer(500, 500) {

                        @Override
                        public void onTick(long millisUntilFinished) {
                        }

                        @Override
                        public void onFinish() {

                            smaids.setVisibility(View.INVISIBLE);

                        }
                    }.start();

                    //show correct static picture
                    droppingChoice.setImageDrawable(resourcePicDropped.getDrawable());

                } else {
                    //show alert
                    droppedChoice.setVisibility(View.VISIBLE);

                    button21.setVisibility(View.VISIBLE);
                    // Same 500 ms one-shot timer, here hiding the error image.
                    new CountDownTimer(500, 500) {

                        @Override
                        public void onTick(long millisUntilFinished) {
                        }

                        @Override
                        public void onFinish() {
                            button21.setVisibility(View.INVISIBLE);

                        }
                    }.start();
                }


                break;
            default:
                break;
        }

        // Returning true for every event tells the system, at ACTION_DRAG_STARTED, that this
        // target accepts the drag, and reports every drop as handled whether or not the tags
        // matched.
        return true;
    }
}}
