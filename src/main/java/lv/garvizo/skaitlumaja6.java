/*
 * A drag-and-drop matching screen. Eleven source images (izvele1 to izvele11) can be dragged onto
 * nine target images (atbilde1 to atbilde9). A drop counts as a match when the source's tag string
 * equals the target's tag. On a match the target takes the source's drawable and the smaids image
 * shows for 500 ms; on a mismatch the button21 image flashes for the same time instead. The nakam
 * control picks a random activity class from the list that arrived in the launching intent under
 * "ACTIVITY_LIST", removes it and passes the shorter list on, so a chain of screens visits each
 * class once before ending at d9. Immersive fullscreen is reapplied whenever the system bars
 * become visible or the window regains focus.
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

/**
 * Activity that owns the layout, the navigation handlers and the two listener classes. The
 * listener classes are inner classes, so they read and write this activity's fields and call its
 * findViewById.
 */
public class skaitlumaja6 extends AppCompatActivity {
    ImageView sakums;
    ImageView button21;
    ImageView button24;
    /**
     * Control that advances to the next randomly chosen screen in the chain carried by the intent.
     */
    ImageView nakam;
    ImageView smaids;
    private Button button23;
    private Button button26;
    /**
     * Kept as a field so that both the visibility listener and onWindowFocusChanged can reapply
     * the hidden-bars flags to the same window view.
     */
    private View decorView;

    /**
     * Starts d9 and finishes this activity, so pressing Back from d9 does not return here. Both
     * the sakums control and the nakam handler call it, the latter when the activity list is
     * empty.
     */
    public void openActivity_main(){
        Intent intent = new Intent(this, d9.class);
        startActivity(intent);
        finish();
    }

    /**
     * Starts skaitlumaja7 and finishes this screen, in the same way as openActivity_main.
     */
    public void openActivity_main1(){
        Intent intent = new Intent(this, skaitlumaja7.class);
        startActivity(intent);
        finish();
    }
    /**
     * Starts skaitlumaja3 and finishes this screen, in the same way as openActivity_main.
     */
    public void openActivity_main2(){
        Intent intent = new Intent(this, skaitlumaja3.class);
        startActivity(intent);
        finish();
    }

    /**
     * Reassigned once for each source image in onCreate, so after setup it holds izvele11. The
     * listeners receive their view as a parameter, so they do not depend on this field.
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
    TextView AlertTextView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.skaitlumaja6);

        AdManager.configureAds(this);

        nakam = (ImageView) findViewById(R.id.nakam);
        nakam.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Random rand = new Random();
                ArrayList<Class> activities = new ArrayList<>();
                Intent in = getIntent();

                // The list comes from the screen that launched this one. This assignment replaces
                // the empty list created above, so only the passed list is used.
                activities = (ArrayList) in.getExtras().get("ACTIVITY_LIST");
                // An empty list means every screen in the chain has been shown, so the flow ends
                // at d9 instead of starting another screen.
                if(activities.size() == 0){
                    openActivity_main();
                }
                else {
                    Intent intent;
                    // nextInt(size) yields 0 to size-1, and adding 1 maps it to case k, which
                    // takes index k-1. For example, with 3 entries the roll is 0 to 2, giving
                    // cases 1 to 3 and indices 0 to 2. The default branch takes index 8; it covers
                    // a roll of 9 and also any larger roll.
                    switch (rand.nextInt(activities.size()) +1) {
                        case 1:
                            intent = new Intent(getBaseContext(), activities.get(0));
                            // Removing the chosen class ensures later screens in the chain cannot
                            // pick it again. Each case removes exactly the index it launched.
                            activities.remove(0);
                            break;
                        case 2:
                            intent = new Intent(getBaseContext(), activities.get(1));
                            activities.remove(1);
                            break;
                        case 3:
                            intent = new Intent(getBaseContext(), activities.get(2));
                            activities.remove(2);
                            break;
                        case 4:
                            intent = new Intent(getBaseContext(), activities.get(3));
                            activities.remove(3);
                            break;
                        case 5:
                            intent = new Intent(getBaseContext(), activities.get(4));
                            activities.remove(4);
                            break;
                        case 6:
                            intent = new Intent(getBaseContext(), activities.get(5));
                            activities.remove(5);
                            break;
                        case 7:
                            intent = new Intent(getBaseContext(), activities.get(6));
                            activities.remove(6);
                            break;
                        case 8:
                            intent = new Intent(getBaseContext(), activities.get(7));
                            activities.remove(7);
                            break;
                        default:
                            intent = new Intent(getBaseContext(), activities.get(8));
                            activities.remove(8);
                            break;
                    }
                    // The shortened list travels with the new screen, which repeats this same draw
                    // on the remaining classes.
                    intent.putExtra("ACTIVITY_LIST", activities);
                    // Unlike openActivity_main, this path does not call finish, so this screen
                    // stays on the back stack beneath the next one.
                    startActivity(intent);
                }
            }
        });

        decorView = getWindow().getDecorView();
        // The value SYSTEM_UI_FLAG_VISIBLE is 0, meaning no hiding flags remain set. Whenever the
        // bars come back fully, the flags are applied again at once.
        decorView.setOnSystemUiVisibilityChangeListener(new View.OnSystemUiVisibilityChangeListener() {
            @Override
            public void onSystemUiVisibilityChange(int visibility) {
                if (visibility == View.SYSTEM_UI_FLAG_VISIBLE)
                    decorView.setSystemUiVisibility(hideSystemBars());
            }
        });

        // Button that leaves the chain early and goes straight to d9.
        sakums = (ImageView) findViewById(R.id.sakums);
        sakums.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openActivity_main();
            }
        });

        // Each of the eleven blocks binds one source image and then attaches drag listeners to the
        // same nine targets. A view holds only one drag listener, so each block replaces the
        // previous block's listeners on the targets. The result is unchanged because every
        // ChoiceDragListener instance behaves the same and keeps no fields of its own.
        option = (ImageView)findViewById(R.id.izvele1);
        choice1 = (ImageView)findViewById(R.id.atbilde1);
        choice2 = (ImageView)findViewById(R.id.atbilde2);
        choice3 = (ImageView)findViewById(R.id.atbilde3);
        choice4 = (ImageView)findViewById(R.id.atbilde4);
        choice5 = (ImageView)findViewById(R.id.atbilde5);
        choice6 = (ImageView)findViewById(R.id.atbilde6);
        choice7 = (ImageView)findViewById(R.id.atbilde7);
        choice8 = (ImageView)findViewById(R.id.atbilde8);
        choice9 = (ImageView)findViewById(R.id.atbilde9);

        // Pressing the source image starts a drag; see ChoiceTouchListener.
        option.setOnTouchListener(new skaitlumaja6.ChoiceTouchListener());

        choice1.setOnDragListener(new skaitlumaja6.ChoiceDragListener());
        choice2.setOnDragListener(new skaitlumaja6.ChoiceDragListener());
        choice3.setOnDragListener(new skaitlumaja6.ChoiceDragListener());
        choice4.setOnDragListener(new skaitlumaja6.ChoiceDragListener());
        choice5.setOnDragListener(new skaitlumaja6.ChoiceDragListener());
        choice6.setOnDragListener(new skaitlumaja6.ChoiceDragListener());
        choice7.setOnDragListener(new skaitlumaja6.ChoiceDragListener());
        choice8.setOnDragListener(new skaitlumaja6.ChoiceDragListener());
        choice9.setOnDragListener(new skaitlumaja6.ChoiceDragListener());

        // Second source image. From here on, the target lookups and listener attachments repeat
        // the first block unchanged.
        option = (ImageView)findViewById(R.id.izvele2);
        choice1 = (ImageView)findViewById(R.id.atbilde1);
        choice2 = (ImageView)findViewById(R.id.atbilde2);
        choice3 = (ImageView)findViewById(R.id.atbilde3);
        choice4 = (ImageView)findViewById(R.id.atbilde4);
        choice5 = (ImageView)findViewById(R.id.atbilde5);
        choice6 = (ImageView)findViewById(R.id.atbilde6);
        choice7 = (ImageView)findViewById(R.id.atbilde7);
        choice8 = (ImageView)findViewById(R.id.atbilde8);
        choice9 = (ImageView)findViewById(R.id.atbilde9);

        option.setOnTouchListener(new skaitlumaja6.ChoiceTouchListener());

        choice1.setOnDragListener(new skaitlumaja6.ChoiceDragListener());
        choice2.setOnDragListener(new skaitlumaja6.ChoiceDragListener());
        choice3.setOnDragListener(new skaitlumaja6.ChoiceDragListener());
        choice4.setOnDragListener(new skaitlumaja6.ChoiceDragListener());
        choice5.setOnDragListener(new skaitlumaja6.ChoiceDragListener());
        choice6.setOnDragListener(new skaitlumaja6.ChoiceDragListener());
        choice7.setOnDragListener(new skaitlumaja6.ChoiceDragListener());
        choice8.setOnDragListener(new skaitlumaja6.ChoiceDragListener());
        choice9.setOnDragListener(new skaitlumaja6.ChoiceDragListener());

        option = (ImageView)findViewById(R.id.izvele3);
        choice1 = (ImageView)findViewById(R.id.atbilde1);
        choice2 = (ImageView)findViewById(R.id.atbilde2);
        choice3 = (ImageView)findViewById(R.id.atbilde3);
        choice4 = (ImageView)findViewById(R.id.atbilde4);
        choice5 = (ImageView)findViewById(R.id.atbilde5);
        choice6 = (ImageView)findViewById(R.id.atbilde6);
        choice7 = (ImageView)findViewById(R.id.atbilde7);
        choice8 = (ImageView)findViewById(R.id.atbilde8);
        choice9 = (ImageView)findViewById(R.id.atbilde9);

        option.setOnTouchListener(new skaitlumaja6.ChoiceTouchListener());

        choice1.setOnDragListener(new skaitlumaja6.ChoiceDragListener());
        choice2.setOnDragListener(new skaitlumaja6.ChoiceDragListener());
        choice3.setOnDragListener(new skaitlumaja6.ChoiceDragListener());
        choice4.setOnDragListener(new skaitlumaja6.ChoiceDragListener());
        choice5.setOnDragListener(new skaitlumaja6.ChoiceDragListener());
        choice6.setOnDragListener(new skaitlumaja6.ChoiceDragListener());
        choice7.setOnDragListener(new skaitlumaja6.ChoiceDragListener());
        choice8.setOnDragListener(new skaitlumaja6.ChoiceDragListener());
        choice9.setOnDragListener(new skaitlumaja6.ChoiceDragListener());

        option = (ImageView)findViewById(R.id.izvele4);
        choice1 = (ImageView)findViewById(R.id.atbilde1);
        choice2 = (ImageView)findViewById(R.id.atbilde2);
        choice3 = (ImageView)findViewById(R.id.atbilde3);
        choice4 = (ImageView)findViewById(R.id.atbilde4);
        choice5 = (ImageView)findViewById(R.id.atbilde5);
        choice6 = (ImageView)findViewById(R.id.atbilde6);
        choice7 = (ImageView)findViewById(R.id.atbilde7);
        choice8 = (ImageView)findViewById(R.id.atbilde8);
        choice9 = (ImageView)findViewById(R.id.atbilde9);

        option.setOnTouchListener(new skaitlumaja6.ChoiceTouchListener());

        choice1.setOnDragListener(new skaitlumaja6.ChoiceDragListener());
        choice2.setOnDragListener(new skaitlumaja6.ChoiceDragListener());
        choice3.setOnDragListener(new skaitlumaja6.ChoiceDragListener());
        choice4.setOnDragListener(new skaitlumaja6.ChoiceDragListener());
        choice5.setOnDragListener(new skaitlumaja6.ChoiceDragListener());
        choice6.setOnDragListener(new skaitlumaja6.ChoiceDragListener());
        choice7.setOnDragListener(new skaitlumaja6.ChoiceDragListener());
        choice8.setOnDragListener(new skaitlumaja6.ChoiceDragListener());
        choice9.setOnDragListener(new skaitlumaja6.ChoiceDragListener());

        option = (ImageView)findViewById(R.id.izvele5);
        choice1 = (ImageView)findViewById(R.id.atbilde1);
        choice2 = (ImageView)findViewById(R.id.atbilde2);
        choice3 = (ImageView)findViewById(R.id.atbilde3);
        choice4 = (ImageView)findViewById(R.id.atbilde4);
        choice5 = (ImageView)findViewById(R.id.atbilde5);
        choice6 = (ImageView)findViewById(R.id.atbilde6);
        choice7 = (ImageView)findViewById(R.id.atbilde7);
        choice8 = (ImageView)findViewById(R.id.atbilde8);
        choice9 = (ImageView)findViewById(R.id.atbilde9);

        option.setOnTouchListener(new skaitlumaja6.ChoiceTouchListener());

        choice1.setOnDragListener(new skaitlumaja6.ChoiceDragListener());
        choice2.setOnDragListener(new skaitlumaja6.ChoiceDragListener());
        choice3.setOnDragListener(new skaitlumaja6.ChoiceDragListener());
        choice4.setOnDragListener(new skaitlumaja6.ChoiceDragListener());
        choice5.setOnDragListener(new skaitlumaja6.ChoiceDragListener());
        choice6.setOnDragListener(new skaitlumaja6.ChoiceDragListener());
        choice7.setOnDragListener(new skaitlumaja6.ChoiceDragListener());
        choice8.setOnDragListener(new skaitlumaja6.ChoiceDragListener());
        choice9.setOnDragListener(new skaitlumaja6.ChoiceDragListener());

        option = (ImageView)findViewById(R.id.izvele6);
        choice1 = (ImageView)findViewById(R.id.atbilde1);
        choice2 = (ImageView)findViewById(R.id.atbilde2);
        choice3 = (ImageView)findViewById(R.id.atbilde3);
        choice4 = (ImageView)findViewById(R.id.atbilde4);
        choice5 = (ImageView)findViewById(R.id.atbilde5);
        choice6 = (ImageView)findViewById(R.id.atbilde6);
        choice7 = (ImageView)findViewById(R.id.atbilde7);
        choice8 = (ImageView)findViewById(R.id.atbilde8);
        choice9 = (ImageView)findViewById(R.id.atbilde9);

        option.setOnTouchListener(new skaitlumaja6.ChoiceTouchListener());

        choice1.setOnDragListener(new skaitlumaja6.ChoiceDragListener());
        choice2.setOnDragListener(new skaitlumaja6.ChoiceDragListener());
        choice3.setOnDragListener(new skaitlumaja6.ChoiceDragListener());
        choice4.setOnDragListener(new skaitlumaja6.ChoiceDragListener());
        choice5.setOnDragListener(new skaitlumaja6.ChoiceDragListener());
        choice6.setOnDragListener(new skaitlumaja6.ChoiceDragListener());
        choice7.setOnDragListener(new skaitlumaja6.ChoiceDragListener());
        choice8.setOnDragListener(new skaitlumaja6.ChoiceDragListener());
        choice9.setOnDragListener(new skaitlumaja6.ChoiceDragListener());

        option = (ImageView)findViewById(R.id.izvele7);
        choice1 = (ImageView)findViewById(R.id.atbilde1);
        choice2 = (ImageView)findViewById(R.id.atbilde2);
        choice3 = (ImageView)findViewById(R.id.atbilde3);
        choice4 = (ImageView)findViewById(R.id.atbilde4);
        choice5 = (ImageView)findViewById(R.id.atbilde5);
        choice6 = (ImageView)findViewById(R.id.atbilde6);
        choice7 = (ImageView)findViewById(R.id.atbilde7);
        choice8 = (ImageView)findViewById(R.id.atbilde8);
        choice9 = (ImageView)findViewById(R.id.atbilde9);

        option.setOnTouchListener(new skaitlumaja6.ChoiceTouchListener());

        choice1.setOnDragListener(new skaitlumaja6.ChoiceDragListener());
        choice2.setOnDragListener(new skaitlumaja6.ChoiceDragListener());
        choice3.setOnDragListener(new skaitlumaja6.ChoiceDragListener());
        choice4.setOnDragListener(new skaitlumaja6.ChoiceDragListener());
        choice5.setOnDragListener(new skaitlumaja6.ChoiceDragListener());
        choice6.setOnDragListener(new skaitlumaja6.ChoiceDragListener());
        choice7.setOnDragListener(new skaitlumaja6.ChoiceDragListener());
        choice8.setOnDragListener(new skaitlumaja6.ChoiceDragListener());
        choice9.setOnDragListener(new skaitlumaja6.ChoiceDragListener());

        option = (ImageView)findViewById(R.id.izvele8);
        choice1 = (ImageView)findViewById(R.id.atbilde1);
        choice2 = (ImageView)findViewById(R.id.atbilde2);
        choice3 = (ImageView)findViewById(R.id.atbilde3);
        choice4 = (ImageView)findViewById(R.id.atbilde4);
        choice5 = (ImageView)findViewById(R.id.atbilde5);
        choice6 = (ImageView)findViewById(R.id.atbilde6);
        choice7 = (ImageView)findViewById(R.id.atbilde7);
        choice8 = (ImageView)findViewById(R.id.atbilde8);
        choice9 = (ImageView)findViewById(R.id.atbilde9);

        option.setOnTouchListener(new skaitlumaja6.ChoiceTouchListener());

        choice1.setOnDragListener(new skaitlumaja6.ChoiceDragListener());
        choice2.setOnDragListener(new skaitlumaja6.ChoiceDragListener());
        choice3.setOnDragListener(new skaitlumaja6.ChoiceDragListener());
        choice4.setOnDragListener(new skaitlumaja6.ChoiceDragListener());
        choice5.setOnDragListener(new skaitlumaja6.ChoiceDragListener());
        choice6.setOnDragListener(new skaitlumaja6.ChoiceDragListener());
        choice7.setOnDragListener(new skaitlumaja6.ChoiceDragListener());
        choice8.setOnDragListener(new skaitlumaja6.ChoiceDragListener());
        choice9.setOnDragListener(new skaitlumaja6.ChoiceDragListener());

        option = (ImageView)findViewById(R.id.izvele9);
        choice1 = (ImageView)findViewById(R.id.atbilde1);
        choice2 = (ImageView)findViewById(R.id.atbilde2);
        choice3 = (ImageView)findViewById(R.id.atbilde3);
        choice4 = (ImageView)findViewById(R.id.atbilde4);
        choice5 = (ImageView)findViewById(R.id.atbilde5);
        choice6 = (ImageView)findViewById(R.id.atbilde6);
        choice7 = (ImageView)findViewById(R.id.atbilde7);
        choice8 = (ImageView)findViewById(R.id.atbilde8);
        choice9 = (ImageView)findViewById(R.id.atbilde9);

        option.setOnTouchListener(new skaitlumaja6.ChoiceTouchListener());

        choice1.setOnDragListener(new skaitlumaja6.ChoiceDragListener());
        choice2.setOnDragListener(new skaitlumaja6.ChoiceDragListener());
        choice3.setOnDragListener(new skaitlumaja6.ChoiceDragListener());
        choice4.setOnDragListener(new skaitlumaja6.ChoiceDragListener());
        choice5.setOnDragListener(new skaitlumaja6.ChoiceDragListener());
        choice6.setOnDragListener(new skaitlumaja6.ChoiceDragListener());
        choice7.setOnDragListener(new skaitlumaja6.ChoiceDragListener());
        choice8.setOnDragListener(new skaitlumaja6.ChoiceDragListener());
        choice9.setOnDragListener(new skaitlumaja6.ChoiceDragListener());

        option = (ImageView)findViewById(R.id.izvele10);
        choice1 = (ImageView)findViewById(R.id.atbilde1);
        choice2 = (ImageView)findViewById(R.id.atbilde2);
        choice3 = (ImageView)findViewById(R.id.atbilde3);
        choice4 = (ImageView)findViewById(R.id.atbilde4);
        choice5 = (ImageView)findViewById(R.id.atbilde5);
        choice6 = (ImageView)findViewById(R.id.atbilde6);
        choice7 = (ImageView)findViewById(R.id.atbilde7);
        choice8 = (ImageView)findViewById(R.id.atbilde8);
        choice9 = (ImageView)findViewById(R.id.atbilde9);

        option.setOnTouchListener(new skaitlumaja6.ChoiceTouchListener());

        choice1.setOnDragListener(new skaitlumaja6.ChoiceDragListener());
        choice2.setOnDragListener(new skaitlumaja6.ChoiceDragListener());
        choice3.setOnDragListener(new skaitlumaja6.ChoiceDragListener());
        choice4.setOnDragListener(new skaitlumaja6.ChoiceDragListener());
        choice5.setOnDragListener(new skaitlumaja6.ChoiceDragListener());
        choice6.setOnDragListener(new skaitlumaja6.ChoiceDragListener());
        choice7.setOnDragListener(new skaitlumaja6.ChoiceDragListener());
        choice8.setOnDragListener(new skaitlumaja6.ChoiceDragListener());
        choice9.setOnDragListener(new skaitlumaja6.ChoiceDragListener());

        // Last source image. After this block each target keeps the listener attached here, and
        // option holds izvele11.
        option = (ImageView)findViewById(R.id.izvele11);
        choice1 = (ImageView)findViewById(R.id.atbilde1);
        choice2 = (ImageView)findViewById(R.id.atbilde2);
        choice3 = (ImageView)findViewById(R.id.atbilde3);
        choice4 = (ImageView)findViewById(R.id.atbilde4);
        choice5 = (ImageView)findViewById(R.id.atbilde5);
        choice6 = (ImageView)findViewById(R.id.atbilde6);
        choice7 = (ImageView)findViewById(R.id.atbilde7);
        choice8 = (ImageView)findViewById(R.id.atbilde8);
        choice9 = (ImageView)findViewById(R.id.atbilde9);

        option.setOnTouchListener(new skaitlumaja6.ChoiceTouchListener());

        choice1.setOnDragListener(new skaitlumaja6.ChoiceDragListener());
        choice2.setOnDragListener(new skaitlumaja6.ChoiceDragListener());
        choice3.setOnDragListener(new skaitlumaja6.ChoiceDragListener());
        choice4.setOnDragListener(new skaitlumaja6.ChoiceDragListener());
        choice5.setOnDragListener(new skaitlumaja6.ChoiceDragListener());
        choice6.setOnDragListener(new skaitlumaja6.ChoiceDragListener());
        choice7.setOnDragListener(new skaitlumaja6.ChoiceDragListener());
        choice8.setOnDragListener(new skaitlumaja6.ChoiceDragListener());
        choice9.setOnDragListener(new skaitlumaja6.ChoiceDragListener());

    }

    /**
     * Reapplies the hidden-bars flags whenever the window regains focus. For example, returning
     * from another app or closing a dialog can bring the bars back.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            decorView.setSystemUiVisibility(hideSystemBars());
        }
    }

    /**
     * Builds the bitmask that hides both the status bar and the navigation bar. The LAYOUT flags
     * lay the content out as if the bars were already hidden, so the content does not resize when
     * the bars appear or disappear. The sticky immersive flag lets a swipe reveal the bars only
     * briefly.
     */
    private int hideSystemBars() {
        return View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_FULLSCREEN;
    }

    /**
     * Starts a system drag as soon as a finger touches a source image. Android then delivers the
     * drag events to the target listeners.
     */
    private final class ChoiceTouchListener implements View.OnTouchListener {



        @Override
        public boolean onTouch(View view, MotionEvent motionEvent) {
            if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                // The clip data is empty because matching compares view tags, not clip contents.
                ClipData data = ClipData.newPlainText("", "");
                View.DragShadowBuilder shadowBuilder = new View.DragShadowBuilder(
                        view);
                // The touched view is passed as the local state. The drop handler reads it back
                // through getLocalState to find which source was dragged. The flags argument of 0
                // requests no special drag behaviour.
                view.startDrag(data, shadowBuilder, view, 0);
                return true;
            } else {
                // Events other than ACTION_DOWN are not consumed. Once the drag is running, the
                // drag framework handles the rest of the gesture.
                return false;
            }
        }

    }

    /**
     * Handles drag events on a target image. Every target with this listener receives
     * ACTION_DRAG_STARTED for each drag, but only the target under the finger receives
     * ACTION_DROP.
     */
    private class ChoiceDragListener implements View.OnDragListener {


        @Override
        public boolean onDrag(View v, DragEvent event) {
            // The feedback views are looked up again on every drag event and stored in activity
            // fields. All listener instances therefore share the same references.
            smaids = (ImageView)findViewById(R.id.smaids);
            button21 = (ImageView)findViewById(R.id.button21);
            button24 = (ImageView)findViewById(R.id.button24);
            switch (event.getAction())
            {
                case DragEvent.ACTION_DRAG_STARTED:
                    // When a new drag starts, both feedback images are hidden, so feedback left
                    // over from the previous drop does not show during the drag. Because every
                    // target receives this event, the hiding runs once per target, with the same
                    // effect each time.
                    smaids.setVisibility(View.INVISIBLE);button21.setVisibility(View.INVISIBLE);
                    break;
                case DragEvent.ACTION_DROP:
                    // This is the source view that ChoiceTouchListener passed to startDrag.
                    View view = (View) event.getLocalState();
                    ImageView dropTarget = (ImageView) v;
                    ImageView dropped = (ImageView) view;
                    // The tags are expected to be Strings set on the views. A target with no tag
                    // never matches, because the null check runs before equals.
                    String tag = (String) dropTarget.getTag();
                    String tag1 = (String) dropped.getTag();
                    // A match requires the target's tag to equal the source's tag exactly. For
                    // example, a source tagged "5" matches only targets tagged "5".
                    if(tag != null && tag.equals(tag1)) {
                        // The timer runs for 500 ms with a 500 ms tick interval. onTick does
                        // nothing, and onFinish hides smaids again, so the match feedback lasts
                        // half a second.
                        smaids.setVisibility(View.VISIBLE);CountDownTimer counter = new CountDownTimer(500, 500) {
                            @Override
                            public void onTick(long l) {

                            }
                            @Override
                            public void onFinish() {
                                smaids.setVisibility(View.INVISIBLE);
                            }
                        };
                        counter.start();
                        // The target now shows the dragged image, marking the pair as solved. The
                        // source view itself is not changed.
                        dropTarget.setImageDrawable(dropped.getDrawable());

                    }
                    else
                    {
                        // On a mismatch the source view is set visible and button21 is shown as
                        // error feedback.
                        view.setVisibility(View.VISIBLE);
                        button21.setVisibility(View.VISIBLE);CountDownTimer counter = new CountDownTimer(500, 500) {
                            @Override
                            public void onTick(long l) {

                            }
                            @Override
                            public void onFinish() {
                                button21.setVisibility(View.INVISIBLE);
                            }
                        };
                        // Hides button21 after 500 ms, mirroring the timer used for a match.
                        counter.start();
                    }
                    break;
                default:
                    break;
            }

            // Returning true for every event, including ACTION_DRAG_STARTED, makes the target keep
            // receiving the events of the current drag. Without it, the target would not receive
            // ACTION_DROP.
            return true;
        }
    }

}
