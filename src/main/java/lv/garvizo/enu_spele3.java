/*
 * Runs one level of a drag-and-drop matching game in immersive full-screen mode. Six fish images
 * can be dragged onto six shadow images, and a drop is correct only when the shadow's tag string
 * equals the fish's tag string. onCreate sizes all twelve views to one square edge. It gives each
 * fish a ChoiceTouchListener, which starts a drag carrying the fish view as local state, and gives
 * each shadow a ChoiceDragListener, which judges the drop. A correct drop copies the fish's
 * drawable into the shadow and leaves the fish hidden; a wrong one restores the fish and shows
 * button21 for half a second.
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
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.IdRes;
import androidx.appcompat.app.AppCompatActivity;

public class enu_spele3 extends AppCompatActivity {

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
    /**
     * Looked up again on each drag event by ChoiceDragListener, and read later by the timer's
     * onFinish to hide it.
     */
    ImageView button21;
    ImageView sakums;
    ImageView nakam;
    private ImageView zivs3;
    /**
     * Window's root view, kept so the visibility listener and onWindowFocusChanged can reapply the
     * flags from hideSystemBars.
     */
    private View decorView;



    /**
     * Starts citasspeles and finishes this activity, so Back from there does not return to this
     * level.
     */
    public void openActivity_main(){
        Intent intent = new Intent(this, citasspeles.class);
        startActivity(intent);
        finish();
    }

    /**
     * Same as openActivity_main but moves on to enu_spele4.
     */
    public void openActivity_main1(){
        Intent intent = new Intent(this, enu_spele4.class);
        startActivity(intent);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.enu_spele3);
        AdManager.configureAds(this);
        decorView = getWindow().getDecorView();
        // A visibility of 0 means no hide flags remain, which is the case when the system shows
        // the bars again; the flags are then put straight back so the game stays full screen.
        decorView.setOnSystemUiVisibilityChangeListener(new View.OnSystemUiVisibilityChangeListener() {
            @Override
            public void onSystemUiVisibilityChange(int i) {
                if (i == 0) {
                    decorView.setSystemUiVisibility(hideSystemBars());
                }
            }
        });

        // These image views act as buttons: sakums leads to citasspeles, nakam to enu_spele4.
        sakums = (ImageView) findViewById(R.id.sakums);
        sakums.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openActivity_main();
            }
        });

        nakam = (ImageView) findViewById(R.id.nakam);
        nakam.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openActivity_main1();
            }
        });


        //draggable fish
        final @IdRes int[] optionIds = {
                R.id.zivs1, R.id.zivs2, R.id.zivs3,R.id.zivs4, R.id.zivs5, R.id.zivs6
        };

        //fish shadows (drop targets)
        @IdRes int[] choiceIds = {
                R.id.zivs1_ena, R.id.zivs2_ena, R.id.zivs3_ena,R.id.zivs4_ena,R.id.zivs5_ena, R.id.zivs6_ena
        };

        //get list of ImageViews
        ImageView [] options = new ImageView[optionIds.length];
        ImageView [] choices = new ImageView[choiceIds.length];

        //obtain the objects from id's
        for (int i = 0; i < options.length; i++) {
            // Every id must exist in R.layout.enu_spele3: findViewById gives null otherwise, and
            // the sizing loops below would then throw on getLayoutParams.
            options[i] = (ImageView)findViewById(optionIds[i]);
        }
        for (int i = 0; i < choices.length; i++) {
            choices[i] = (ImageView)findViewById(choiceIds[i]);
        }

        //Square size of 13% of the screen height
        int phoneWidth = getResources().getDisplayMetrics().widthPixels;
        int phoneHeight = getResources().getDisplayMetrics().heightPixels;
        // The cast truncates: on a screen 1920 pixels high, 0.13*1920 = 249.6 gives 249 px, used
        // for both width and height.
        int width = (int)(0.13*phoneHeight);

        //Set Dimensions on Draggable Items
        for (ImageView a: options) {
            // Changing the existing params and setting them back makes the view request a new
            // layout with the square size.
            ViewGroup.LayoutParams params = a.getLayoutParams();
            params.width = width;
            params.height = width;
            a.setLayoutParams(params);
        }

        //Set the same Dimensions on Receptacles
        for (ImageView a: choices) {
            ViewGroup.LayoutParams params = a.getLayoutParams();
            params.width = width;
            params.height = width;
            a.setLayoutParams(params);
        }




        // Each block below picks one fish by id, gives it a new touch listener and registers drag
        // listeners on all six shadows again; a view holds one drag listener, so each registration
        // replaces the one before.
        option = (ImageView)findViewById(R.id.zivs1);

        choice1 = (ImageView)findViewById(R.id.zivs1_ena);
        choice2 = (ImageView)findViewById(R.id.zivs2_ena);
        choice3 = (ImageView)findViewById(R.id.zivs3_ena);
        choice4 = (ImageView)findViewById(R.id.zivs4_ena);
        choice5 = (ImageView)findViewById(R.id.zivs5_ena);
        choice6 = (ImageView)findViewById(R.id.zivs6_ena);



        // Touching the fish starts the drag; a fish without this listener cannot be moved.
        option.setOnTouchListener(new enu_spele3.ChoiceTouchListener());

        // A shadow needs a drag listener that returns true on ACTION_DRAG_STARTED to receive the
        // later drop event.
        choice1.setOnDragListener(new enu_spele3.ChoiceDragListener());
        choice2.setOnDragListener(new enu_spele3.ChoiceDragListener());
        choice3.setOnDragListener(new enu_spele3.ChoiceDragListener());
        choice4.setOnDragListener(new enu_spele3.ChoiceDragListener());
        choice5.setOnDragListener(new enu_spele3.ChoiceDragListener());
        choice6.setOnDragListener(new enu_spele3.ChoiceDragListener());

        option = (ImageView)findViewById(R.id.zivs2);
        choice1 = (ImageView)findViewById(R.id.zivs1_ena);
        choice2 = (ImageView)findViewById(R.id.zivs2_ena);
        choice3 = (ImageView)findViewById(R.id.zivs3_ena);
        choice4 = (ImageView)findViewById(R.id.zivs4_ena);
        choice5 = (ImageView)findViewById(R.id.zivs5_ena);
        choice6 = (ImageView)findViewById(R.id.zivs6_ena);

        option.setOnTouchListener(new enu_spele3.ChoiceTouchListener());
        choice1.setOnDragListener(new enu_spele3.ChoiceDragListener());
        choice2.setOnDragListener(new enu_spele3.ChoiceDragListener());
        choice3.setOnDragListener(new enu_spele3.ChoiceDragListener());
        choice4.setOnDragListener(new enu_spele3.ChoiceDragListener());
        choice5.setOnDragListener(new enu_spele3.ChoiceDragListener());
        choice6.setOnDragListener(new enu_spele3.ChoiceDragListener());

        option = (ImageView)findViewById(R.id.zivs3);
        choice1 = (ImageView)findViewById(R.id.zivs1_ena);
        choice2 = (ImageView)findViewById(R.id.zivs2_ena);
        choice3 = (ImageView)findViewById(R.id.zivs3_ena);
        choice4 = (ImageView)findViewById(R.id.zivs4_ena);
        choice5 = (ImageView)findViewById(R.id.zivs5_ena);
        choice6 = (ImageView)findViewById(R.id.zivs6_ena);

        option.setOnTouchListener(new enu_spele3.ChoiceTouchListener());
        choice1.setOnDragListener(new enu_spele3.ChoiceDragListener());
        choice2.setOnDragListener(new enu_spele3.ChoiceDragListener());
        choice3.setOnDragListener(new enu_spele3.ChoiceDragListener());
        choice4.setOnDragListener(new enu_spele3.ChoiceDragListener());
        choice5.setOnDragListener(new enu_spele3.ChoiceDragListener());
        choice6.setOnDragListener(new enu_spele3.ChoiceDragListener());


        option = (ImageView)findViewById(R.id.zivs4);
        choice1 = (ImageView)findViewById(R.id.zivs1_ena);
        choice2 = (ImageView)findViewById(R.id.zivs2_ena);
        choice3 = (ImageView)findViewById(R.id.zivs3_ena);
        choice4 = (ImageView)findViewById(R.id.zivs4_ena);
        choice5 = (ImageView)findViewById(R.id.zivs5_ena);
        choice6 = (ImageView)findViewById(R.id.zivs6_ena);

        option.setOnTouchListener(new enu_spele3.ChoiceTouchListener());
        choice1.setOnDragListener(new enu_spele3.ChoiceDragListener());
        choice2.setOnDragListener(new enu_spele3.ChoiceDragListener());
        choice3.setOnDragListener(new enu_spele3.ChoiceDragListener());
        choice4.setOnDragListener(new enu_spele3.ChoiceDragListener());
        choice5.setOnDragListener(new enu_spele3.ChoiceDragListener());
        choice6.setOnDragListener(new enu_spele3.ChoiceDragListener());

        option = (ImageView)findViewById(R.id.zivs5);
        choice1 = (ImageView)findViewById(R.id.zivs1_ena);
        choice2 = (ImageView)findViewById(R.id.zivs2_ena);
        choice3 = (ImageView)findViewById(R.id.zivs3_ena);
        choice4 = (ImageView)findViewById(R.id.zivs4_ena);
        choice5 = (ImageView)findViewById(R.id.zivs5_ena);
        choice6 = (ImageView)findViewById(R.id.zivs6_ena);

        option.setOnTouchListener(new enu_spele3.ChoiceTouchListener());
        choice1.setOnDragListener(new enu_spele3.ChoiceDragListener());
        choice2.setOnDragListener(new enu_spele3.ChoiceDragListener());
        choice3.setOnDragListener(new enu_spele3.ChoiceDragListener());
        choice4.setOnDragListener(new enu_spele3.ChoiceDragListener());
        choice5.setOnDragListener(new enu_spele3.ChoiceDragListener());
        choice6.setOnDragListener(new enu_spele3.ChoiceDragListener());

        // Last fish; after this block each shadow keeps the ChoiceDragListener created here.
        option = (ImageView)findViewById(R.id.zivs6);
        choice1 = (ImageView)findViewById(R.id.zivs1_ena);
        choice2 = (ImageView)findViewById(R.id.zivs2_ena);
        choice3 = (ImageView)findViewById(R.id.zivs3_ena);
        choice4 = (ImageView)findViewById(R.id.zivs4_ena);
        choice5 = (ImageView)findViewById(R.id.zivs5_ena);
        choice6 = (ImageView)findViewById(R.id.zivs6_ena);

        option.setOnTouchListener(new enu_spele3.ChoiceTouchListener());
        choice1.setOnDragListener(new enu_spele3.ChoiceDragListener());
        choice2.setOnDragListener(new enu_spele3.ChoiceDragListener());
        choice3.setOnDragListener(new enu_spele3.ChoiceDragListener());
        choice4.setOnDragListener(new enu_spele3.ChoiceDragListener());
        choice5.setOnDragListener(new enu_spele3.ChoiceDragListener());
        choice6.setOnDragListener(new enu_spele3.ChoiceDragListener());



    }


    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Regaining focus, for example after a system dialog closes, can leave the bars showing,
        // so the flags are reapplied whenever focus returns.
        if (hasFocus) {
            decorView.setSystemUiVisibility(hideSystemBars());
        }
    }

    /**
     * The LAYOUT_ flags let content lay out behind where the bars would be, so hiding or showing
     * them does not resize the layout; IMMERSIVE_STICKY lets a swipe show the bars only briefly
     * without clearing the hide flags.
     */
    private int hideSystemBars() {
        return View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION // hide nav bar
                | View.SYSTEM_UI_FLAG_FULLSCREEN // hide status bar
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
    }

    /**
     * Starts a drag as soon as a finger touches a fish.
     */
    private final class ChoiceTouchListener implements View.OnTouchListener {
        @SuppressLint("ClickableViewAccessibility")
        @Override
        public boolean onTouch(View view, MotionEvent motionEvent) {
            if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                // The clip data is empty; the drop handler reads the dragged view from the local
                // state, passed as the third argument of startDrag, instead.
                ClipData data = ClipData.newPlainText("", "");
                View.DragShadowBuilder shadowBuilder = new View.DragShadowBuilder(view);
                view.startDrag(data, shadowBuilder, view, 0);
                // Only ACTION_DOWN is consumed; every other action returns false and is left to
                // the view.
                return true;
            } else {
                return false;
            }
        }
    }

    /**
     * Judges drops onto a shadow; every shadow has its own instance, but all instances share
     * button21 through the activity field.
     */
    private class ChoiceDragListener implements View.OnDragListener {
        @Override
        public boolean onDrag(View view, DragEvent event) {
            button21 = (ImageView) findViewById(R.id.button21);
            switch (event.getAction()) {
                case DragEvent.ACTION_DRAG_STARTED:
                    // Every shadow receives DRAG_STARTED, so an error image still showing from a
                    // wrong drop is hidden as soon as a new drag begins.
                    button21.setVisibility(View.INVISIBLE);
                    break;
                case DragEvent.ACTION_DROP:
                    // The local state is the fish view that ChoiceTouchListener passed to
                    // startDrag. The fish is hidden only here, so a drop outside every shadow
                    // leaves it visible where it was.
                    View view2 = (View) event.getLocalState();
                    view2.setVisibility(View.INVISIBLE);


                    ImageView zivs= (ImageView) view;
                    ImageView zivs2 = (ImageView) view2;
                    // Both tags must be Strings, or the casts throw ClassCastException. A shadow
                    // with no tag never matches, and a fish with no tag fails equals against any
                    // non-null shadow tag.
                    String shadowTag = (String) zivs.getTag();
                    String fishTag =(String)zivs2.getTag();

                    if (shadowTag!=null&&shadowTag.equals(fishTag)) {

                        // The fish stays invisible and the shadow now shows its picture, so the
                        // fish appears to have moved into its slot. Example: shadow tag "a" with
                        // fish tag "a" matches; "a" with "b" takes the else branch.
                        zivs.setImageDrawable(zivs2.getDrawable());
                    }
                    else {

                        // wrong target: put the fish back and flash the error image
                        view2.setVisibility(View.VISIBLE);
                        button21.setVisibility(View.VISIBLE);
                        // Total time and tick interval are both 500 ms, so onTick does nothing and
                        // onFinish hides button21 about half a second after the wrong drop.
                        CountDownTimer countDownTimer = new CountDownTimer(500, 500) {
                            public void onTick(long millisUntilFinished) {

                            }

                            public void onFinish() {
                                button21.setVisibility(View.INVISIBLE);
                            }
                        }.start();

                    }
                    break;
                default:
                    break;
            }
            // Returning true for every event, DRAG_STARTED included, keeps this shadow in the drag
            // so it can receive ACTION_DROP; for a drop it reports the drop as handled even when
            // the tags did not match.
            return true;
        }

    }
}
