/*
 * An Android screen for a drag-and-drop matching exercise. Eleven option images can be dragged
 * onto eight answer slots. A drop counts as a match when the slot's tag equals the dragged
 * option's tag; the slot then takes the option's picture and smaids flashes for half a second,
 * while a mismatch flashes button21 instead. A "next" button takes one random activity class out
 * of the list passed in the intent extras under "ACTIVITY_LIST" and opens it with the rest of that
 * list, and it goes to d9 once the list is empty. The window is kept in immersive fullscreen by
 * re-applying hideSystemBars when focus returns and whenever the system bars become visible.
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

public class skaitlumaja2 extends AppCompatActivity {
    /**
     * smaids and button21 are looked up again in every ChoiceDragListener callback rather than
     * once in onCreate; smaids is shown after a matching drop and button21 after a non-matching
     * one.
     */
    ImageView button21, smaids, button24;
    private View decorView;
    private Button button23, button26;
    /**
     * Each block in onCreate reassigns option and choice1–choice8, so afterwards they point at
     * izvele11 and atbilde1–atbilde8; the listeners work on the views passed to their callbacks,
     * not on these fields.
     */
    private ImageView choice1, choice2, choice3, choice4, choice5, choice6, choice7, choice8, choice9, choice10, option;
    TextView AlertTextView;
    ImageView sakums, nakam;

    /**
     * finish() takes this screen off the back stack, so pressing back from d9 does not return
     * here.
     */
    public void openActivity_main(){
        Intent intent = new Intent(this, d9.class);
        startActivity(intent);
        finish();
    }

    /**
     * Replaces this screen with skaitlumaja3 in the same way, finishing this one.
     */
    public void openActivity_main1(){
        Intent intent = new Intent(this, skaitlumaja3.class);
        startActivity(intent);
        finish();
    }

    /**
     * Starts a fresh instance of this same screen and finishes the current one, which brings back
     * every slot image and hides the feedback views as the layout defines them.
     */
    public void openActivity_main2(){
        Intent intent2 = new Intent(this, skaitlumaja2.class);
        startActivity(intent2);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.skaitlumaja2);
        AdManager.configureAds(this);

        nakam = findViewById(R.id.nakam);
        // The chain of exercise screens moves forward here: the activity list travels with each
        // hop, and each hop removes one class from it until it runs out.
        nakam.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ArrayList<Class> AL = new ArrayList<>();
                Intent intent2 = getIntent();
                Bundle mBundle = intent2.getExtras();
                // Requires the launching intent to carry "ACTIVITY_LIST" as an ArrayList of Class
                // objects.
                ArrayList<Class> list = (ArrayList<Class>) mBundle.get("ACTIVITY_LIST");
                // An empty list ends the chain: the user is sent to d9 and this screen is
                // finished.
                if (list.size() == 0) {
                    openActivity_main();
                } else {
                    Random r = new Random();
                    // MyClass falls between 1 and list.size(); for example, with 3 entries
                    // nextInt(3) gives 0–2, so MyClass is 1–3, and a value of 2 takes the class at
                    // index 1.
                    int MyClass = r.nextInt(list.size()) + 1;
                    Class cls;
                    // Each case k gets and removes index k-1, and default stands for 9 and uses
                    // index 8, so for lists of up to nine classes every entry can be picked.
                    switch (MyClass) {
                        case 1:
                            cls = list.get(0);
                            list.remove(0);
                            break;
                        case 2:
                            cls = list.get(1);
                            list.remove(1);
                            break;
                        case 3:
                            cls = list.get(2);
                            list.remove(2);
                            break;
                        case 4:
                            cls = list.get(3);
                            list.remove(3);
                            break;
                        case 5:
                            cls = list.get(4);
                            list.remove(4);
                            break;
                        case 6:
                            cls = list.get(5);
                            list.remove(5);
                            break;
                        case 7:
                            cls = list.get(6);
                            list.remove(6);
                            break;
                        case 8:
                            cls = list.get(7);
                            list.remove(7);
                            break;
                        default:
                            cls = list.get(8);
                            list.remove(8);
                            break;
                    }
                    {
                        // Unlike openActivity_main, this path does not call finish(), so this
                        // screen stays on the back stack under the next one.
                        Intent intent = new Intent(getBaseContext(), cls);
                        // The list sent on is one entry shorter, so a nine-entry list allows nine
                        // more hops before a screen finds it empty and opens d9.
                        intent.putExtra("ACTIVITY_LIST", list);
                        startActivity(intent);
                    }
                }
            }
        });


        //**ar aicinajumu uz to, ka tika uzspiests uz reklamas, un atgriezoties, paliek pilnekrana rezimu

        decorView = getWindow().getDecorView();

        // SYSTEM_UI_FLAG_VISIBLE is zero, so this fires only when no hide flags remain set, for
        // example after the user brings the bars back, and it hides them again straight away.
        decorView.setOnSystemUiVisibilityChangeListener
                (new View.OnSystemUiVisibilityChangeListener() {
                    @Override
                    public void onSystemUiVisibilityChange(int visibility) {
                        if (visibility == View.SYSTEM_UI_FLAG_VISIBLE)
                            decorView.setSystemUiVisibility(hideSystemBars());
                    }
                });

        // The home image leaves the exercise through the same path as an empty activity list: it
        // opens d9 and finishes this screen.
        sakums = (ImageView)findViewById(R.id.sakums);
        sakums.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openActivity_main();
            }
        });


        //*un so velku darbibu

        option = (ImageView)findViewById(R.id.izvele1);
        choice1=(ImageView)findViewById(R.id.atbilde1);
        choice2=(ImageView)findViewById(R.id.atbilde2);
        choice3=(ImageView)findViewById(R.id.atbilde3);
        choice4=(ImageView)findViewById(R.id.atbilde4);
        choice5=(ImageView)findViewById(R.id.atbilde5);
        choice6=(ImageView)findViewById(R.id.atbilde6);
        choice7=(ImageView)findViewById(R.id.atbilde7);
        choice8=(ImageView)findViewById(R.id.atbilde8);
        // Only the option image gets a touch listener, which starts the drag; the answer slots get
        // drag listeners, which judge where it is dropped.
        option.setOnTouchListener(new skaitlumaja2.ChoiceTouchListener());
        // Each slot gets its own listener instance, and a later setOnDragListener call replaces
        // the earlier one; this does not matter, because the instances hold no state.
        choice1.setOnDragListener(new skaitlumaja2.ChoiceDragListener());
        choice2.setOnDragListener(new skaitlumaja2.ChoiceDragListener());
        choice3.setOnDragListener(new skaitlumaja2.ChoiceDragListener());
        choice4.setOnDragListener(new skaitlumaja2.ChoiceDragListener());
        choice5.setOnDragListener(new skaitlumaja2.ChoiceDragListener());
        choice6.setOnDragListener(new skaitlumaja2.ChoiceDragListener());
        choice7.setOnDragListener(new skaitlumaja2.ChoiceDragListener());
        choice8.setOnDragListener(new skaitlumaja2.ChoiceDragListener());

        //2
        option = (ImageView)findViewById(R.id.izvele2);
        // This block and those after it repeat the same lookups for the next option image; finding
        // atbilde1–atbilde8 again returns the same views, so only the new option's touch listener
        // adds anything.
        choice1=(ImageView)findViewById(R.id.atbilde1);
        choice2=(ImageView)findViewById(R.id.atbilde2);
        choice3=(ImageView)findViewById(R.id.atbilde3);
        choice4=(ImageView)findViewById(R.id.atbilde4);
        choice5=(ImageView)findViewById(R.id.atbilde5);
        choice6=(ImageView)findViewById(R.id.atbilde6);
        choice7=(ImageView)findViewById(R.id.atbilde7);
        choice8=(ImageView)findViewById(R.id.atbilde8);
        option.setOnTouchListener(new ChoiceTouchListener());
        choice1.setOnDragListener(new ChoiceDragListener());
        choice2.setOnDragListener(new ChoiceDragListener());
        choice3.setOnDragListener(new ChoiceDragListener());
        choice4.setOnDragListener(new ChoiceDragListener());
        choice5.setOnDragListener(new ChoiceDragListener());
        choice6.setOnDragListener(new ChoiceDragListener());
        choice7.setOnDragListener(new ChoiceDragListener());
        choice8.setOnDragListener(new ChoiceDragListener());

        //3
        option = (ImageView)findViewById(R.id.izvele3);
        choice1=(ImageView)findViewById(R.id.atbilde1);
        choice2=(ImageView)findViewById(R.id.atbilde2);
        choice3=(ImageView)findViewById(R.id.atbilde3);
        choice4=(ImageView)findViewById(R.id.atbilde4);
        choice5=(ImageView)findViewById(R.id.atbilde5);
        choice6=(ImageView)findViewById(R.id.atbilde6);
        choice7=(ImageView)findViewById(R.id.atbilde7);
        choice8=(ImageView)findViewById(R.id.atbilde8);
        option.setOnTouchListener(new ChoiceTouchListener());
        choice1.setOnDragListener(new ChoiceDragListener());
        choice2.setOnDragListener(new ChoiceDragListener());
        choice3.setOnDragListener(new ChoiceDragListener());
        choice4.setOnDragListener(new ChoiceDragListener());
        choice5.setOnDragListener(new ChoiceDragListener());
        choice6.setOnDragListener(new ChoiceDragListener());
        choice7.setOnDragListener(new ChoiceDragListener());
        choice8.setOnDragListener(new ChoiceDragListener());

        //4
        option = (ImageView)findViewById(R.id.izvele4);
        choice1=(ImageView)findViewById(R.id.atbilde1);
        choice2=(ImageView)findViewById(R.id.atbilde2);
        choice3=(ImageView)findViewById(R.id.atbilde3);
        choice4=(ImageView)findViewById(R.id.atbilde4);
        choice5=(ImageView)findViewById(R.id.atbilde5);
        choice6=(ImageView)findViewById(R.id.atbilde6);
        choice7=(ImageView)findViewById(R.id.atbilde7);
        choice8=(ImageView)findViewById(R.id.atbilde8);
        option.setOnTouchListener(new ChoiceTouchListener());
        choice1.setOnDragListener(new ChoiceDragListener());
        choice2.setOnDragListener(new ChoiceDragListener());
        choice3.setOnDragListener(new ChoiceDragListener());
        choice4.setOnDragListener(new ChoiceDragListener());
        choice5.setOnDragListener(new ChoiceDragListener());
        choice6.setOnDragListener(new ChoiceDragListener());
        choice7.setOnDragListener(new ChoiceDragListener());
        choice8.setOnDragListener(new ChoiceDragListener());

        //5
        option = (ImageView)findViewById(R.id.izvele5);
        choice1=(ImageView)findViewById(R.id.atbilde1);
        choice2=(ImageView)findViewById(R.id.atbilde2);
        choice3=(ImageView)findViewById(R.id.atbilde3);
        choice4=(ImageView)findViewById(R.id.atbilde4);
        choice5=(ImageView)findViewById(R.id.atbilde5);
        choice6=(ImageView)findViewById(R.id.atbilde6);
        choice7=(ImageView)findViewById(R.id.atbilde7);
        choice8=(ImageView)findViewById(R.id.atbilde8);
        option.setOnTouchListener(new ChoiceTouchListener());
        choice1.setOnDragListener(new ChoiceDragListener());
        choice2.setOnDragListener(new ChoiceDragListener());
        choice3.setOnDragListener(new ChoiceDragListener());
        choice4.setOnDragListener(new ChoiceDragListener());
        choice5.setOnDragListener(new ChoiceDragListener());
        choice6.setOnDragListener(new ChoiceDragListener());
        choice7.setOnDragListener(new ChoiceDragListener());
        choice8.setOnDragListener(new ChoiceDragListener());

        //6
        option = (ImageView)findViewById(R.id.izvele6);
        choice1=(ImageView)findViewById(R.id.atbilde1);
        choice2=(ImageView)findViewById(R.id.atbilde2);
        choice3=(ImageView)findViewById(R.id.atbilde3);
        choice4=(ImageView)findViewById(R.id.atbilde4);
        choice5=(ImageView)findViewById(R.id.atbilde5);
        choice6=(ImageView)findViewById(R.id.atbilde6);
        choice7=(ImageView)findViewById(R.id.atbilde7);
        choice8=(ImageView)findViewById(R.id.atbilde8);
        option.setOnTouchListener(new ChoiceTouchListener());
        choice1.setOnDragListener(new ChoiceDragListener());
        choice2.setOnDragListener(new ChoiceDragListener());
        choice3.setOnDragListener(new ChoiceDragListener());
        choice4.setOnDragListener(new ChoiceDragListener());
        choice5.setOnDragListener(new ChoiceDragListener());
        choice6.setOnDragListener(new ChoiceDragListener());
        choice7.setOnDragListener(new ChoiceDragListener());
        choice8.setOnDragListener(new ChoiceDragListener());

        //7
        option = (ImageView)findViewById(R.id.izvele7);
        choice1=(ImageView)findViewById(R.id.atbilde1);
        choice2=(ImageView)findViewById(R.id.atbilde2);
        choice3=(ImageView)findViewById(R.id.atbilde3);
        choice4=(ImageView)findViewById(R.id.atbilde4);
        choice5=(ImageView)findViewById(R.id.atbilde5);
        choice6=(ImageView)findViewById(R.id.atbilde6);
        choice7=(ImageView)findViewById(R.id.atbilde7);
        choice8=(ImageView)findViewById(R.id.atbilde8);
        option.setOnTouchListener(new ChoiceTouchListener());
        choice1.setOnDragListener(new ChoiceDragListener());
        choice2.setOnDragListener(new ChoiceDragListener());
        choice3.setOnDragListener(new ChoiceDragListener());
        choice4.setOnDragListener(new ChoiceDragListener());
        choice5.setOnDragListener(new ChoiceDragListener());
        choice6.setOnDragListener(new ChoiceDragListener());
        choice7.setOnDragListener(new ChoiceDragListener());
        choice8.setOnDragListener(new ChoiceDragListener());

        //8
        option = (ImageView)findViewById(R.id.izvele8);
        choice1=(ImageView)findViewById(R.id.atbilde1);
        choice2=(ImageView)findViewById(R.id.atbilde2);
        choice3=(ImageView)findViewById(R.id.atbilde3);
        choice4=(ImageView)findViewById(R.id.atbilde4);
        choice5=(ImageView)findViewById(R.id.atbilde5);
        choice6=(ImageView)findViewById(R.id.atbilde6);
        choice7=(ImageView)findViewById(R.id.atbilde7);
        choice8=(ImageView)findViewById(R.id.atbilde8);
        option.setOnTouchListener(new ChoiceTouchListener());
        choice1.setOnDragListener(new ChoiceDragListener());
        choice2.setOnDragListener(new ChoiceDragListener());
        choice3.setOnDragListener(new ChoiceDragListener());
        choice4.setOnDragListener(new ChoiceDragListener());
        choice5.setOnDragListener(new ChoiceDragListener());
        choice6.setOnDragListener(new ChoiceDragListener());
        choice7.setOnDragListener(new ChoiceDragListener());
        choice8.setOnDragListener(new ChoiceDragListener());

        //9
        option = (ImageView)findViewById(R.id.izvele9);
        choice1=(ImageView)findViewById(R.id.atbilde1);
        choice2=(ImageView)findViewById(R.id.atbilde2);
        choice3=(ImageView)findViewById(R.id.atbilde3);
        choice4=(ImageView)findViewById(R.id.atbilde4);
        choice5=(ImageView)findViewById(R.id.atbilde5);
        choice6=(ImageView)findViewById(R.id.atbilde6);
        choice7=(ImageView)findViewById(R.id.atbilde7);
        choice8=(ImageView)findViewById(R.id.atbilde8);
        option.setOnTouchListener(new ChoiceTouchListener());
        choice1.setOnDragListener(new ChoiceDragListener());
        choice2.setOnDragListener(new ChoiceDragListener());
        choice3.setOnDragListener(new ChoiceDragListener());
        choice4.setOnDragListener(new ChoiceDragListener());
        choice5.setOnDragListener(new ChoiceDragListener());
        choice6.setOnDragListener(new ChoiceDragListener());
        choice7.setOnDragListener(new ChoiceDragListener());
        choice8.setOnDragListener(new ChoiceDragListener());

        //10
        option = (ImageView)findViewById(R.id.izvele10);
        choice1=(ImageView)findViewById(R.id.atbilde1);
        choice2=(ImageView)findViewById(R.id.atbilde2);
        choice3=(ImageView)findViewById(R.id.atbilde3);
        choice4=(ImageView)findViewById(R.id.atbilde4);
        choice5=(ImageView)findViewById(R.id.atbilde5);
        choice6=(ImageView)findViewById(R.id.atbilde6);
        choice7=(ImageView)findViewById(R.id.atbilde7);
        choice8=(ImageView)findViewById(R.id.atbilde8);
        option.setOnTouchListener(new ChoiceTouchListener());
        choice1.setOnDragListener(new ChoiceDragListener());
        choice2.setOnDragListener(new ChoiceDragListener());
        choice3.setOnDragListener(new ChoiceDragListener());
        choice4.setOnDragListener(new ChoiceDragListener());
        choice5.setOnDragListener(new ChoiceDragListener());
        choice6.setOnDragListener(new ChoiceDragListener());
        choice7.setOnDragListener(new ChoiceDragListener());
        choice8.setOnDragListener(new ChoiceDragListener());

        //11
        option = (ImageView)findViewById(R.id.izvele11);
        // izvele11 is the last option wired up; the same eight slots accept all eleven options.
        choice1=(ImageView)findViewById(R.id.atbilde1);
        choice2=(ImageView)findViewById(R.id.atbilde2);
        choice3=(ImageView)findViewById(R.id.atbilde3);
        choice4=(ImageView)findViewById(R.id.atbilde4);
        choice5=(ImageView)findViewById(R.id.atbilde5);
        choice6=(ImageView)findViewById(R.id.atbilde6);
        choice7=(ImageView)findViewById(R.id.atbilde7);
        choice8=(ImageView)findViewById(R.id.atbilde8);
        option.setOnTouchListener(new ChoiceTouchListener());
        choice1.setOnDragListener(new ChoiceDragListener());
        choice2.setOnDragListener(new ChoiceDragListener());
        choice3.setOnDragListener(new ChoiceDragListener());
        choice4.setOnDragListener(new ChoiceDragListener());
        choice5.setOnDragListener(new ChoiceDragListener());
        choice6.setOnDragListener(new ChoiceDragListener());
        choice7.setOnDragListener(new ChoiceDragListener());
        choice8.setOnDragListener(new ChoiceDragListener());


    }



    /**
     * Regaining focus, for example after a dialog or a return from another app, can leave the bars
     * showing, so the flags are applied again each time focus comes back.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            decorView.setSystemUiVisibility(hideSystemBars());
        }
    }

    /**
     * IMMERSIVE_STICKY lets a swipe show the bars for a moment before they hide again without
     * firing the visibility listener for that brief showing; the LAYOUT_* flags keep the content
     * laid out edge to edge so it does not jump when the bars appear, and HIDE_NAVIGATION with
     * FULLSCREEN hides both bars.
     */
    private int hideSystemBars() {
        return View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_FULLSCREEN;
    }


    // starts dragging the touched option image
    private final class ChoiceTouchListener implements View.OnTouchListener {
        @Override
        public boolean onTouch(View view, MotionEvent motionEvent) {
            // Only the initial finger-down starts a drag; returning true consumes that event, and
            // returning false for every other action leaves those to the view's normal handling.
            if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                //setup drag
                ClipData data = ClipData.newPlainText("", "");
                View.DragShadowBuilder shadowBuilder = new View.DragShadowBuilder(
                        view);
                // The option view itself is passed as the local state, and ChoiceDragListener gets
                // it back with getLocalState on drop; only a shadow image moves, while the view
                // stays in place.
                view.startDrag(data, shadowBuilder, view, 0);
                return true;
            } else {
                return false;
            }
        }
    }

    // checks a dropped option against the answer slot by tag
    private class ChoiceDragListener implements View.OnDragListener {

        /**
         * Every registered slot receives the drag events for the whole drag, but only the slot
         * under the finger receives ACTION_DROP, and the method returns true for every event.
         */
        @Override
        public boolean onDrag(View v, DragEvent event) {

            smaids = (ImageView) findViewById(R.id.smaids);
            button21 = (ImageView) findViewById(R.id.button21);
            button24 = (ImageView) findViewById(R.id.button24);

            switch (event.getAction()) {
                // Each slot gets this event when a drag begins and hides both feedback images, so
                // a flash from an earlier drop does not linger; returning true here is what lets
                // the slot receive the later drop event.
                case DragEvent.ACTION_DRAG_STARTED:

                    smaids.setVisibility(View.INVISIBLE);
                    button21.setVisibility(View.INVISIBLE);
                    break;

                // Entering a slot falls through to the same break as leaving it, so hovering gives
                // no highlight.
                case DragEvent.ACTION_DRAG_ENTERED:

                case DragEvent.ACTION_DRAG_EXITED:
                    break;

                case DragEvent.ACTION_DROP:

                    // v is the slot this listener is attached to, and the local state is the
                    // option view set by ChoiceTouchListener, so both casts hold for the views
                    // wired up in onCreate.
                    ImageView target = (ImageView) v;
                    ImageView dropped = (ImageView) event.getLocalState();

                    // Tags must be Strings or null, since a tag of any other type makes these
                    // casts throw.
                    String targetTag = (String) target.getTag();
                    String droppedTag = (String) dropped.getTag();

                    // A slot with no tag never matches, and an option with no tag never matches a
                    // tagged slot; for example, tags "a" and "a" match while "a" and "b" do not.
                    if (targetTag != null && targetTag.equals(droppedTag)) {

                        CountDownTimer timer = null;
                        smaids.setVisibility(View.VISIBLE);
                        // With the interval equal to the total, onTick has nothing to do, and
                        // onFinish hides smaids again 500 ms after the drop; each drop starts its
                        // own timer.
                        timer = new CountDownTimer(500, 500) {
                            @Override
                            public void onTick(long millisUntilFinished) {

                            }

                            @Override
                            public void onFinish() {
                                smaids.setVisibility(View.INVISIBLE);
                            }
                        };
                        timer.start();

                        // The slot shows the option's drawable, while the option keeps its own
                        // image and stays where it is, so the same option can be dropped again.
                        target.setImageDrawable(dropped.getDrawable());
                    } else {

                    dropped.setVisibility(View.VISIBLE);
                    {

                        CountDownTimer timer = null;
                        // A mismatch flashes button21 for the same 500 ms in the same way, and the
                        // slot's image is left unchanged.
                        button21.setVisibility(View.VISIBLE);
                        timer = new CountDownTimer(500, 500) {
                            @Override
                            public void onTick(long millisUntilFinished) {

                            }

                            @Override
                            public void onFinish() {
                                button21.setVisibility(View.INVISIBLE);
                            }
                        };
                        timer.start();

                    }
                }
                    break;

                // The end of a drag and any other event need no handling here, and because the
                // method still returns true, even a mismatched drop counts as handled.
                case DragEvent.ACTION_DRAG_ENDED:
                default:
                    break;
            }
            return true;
        }



    }


}
