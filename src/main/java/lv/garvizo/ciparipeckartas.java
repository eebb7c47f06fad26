/*
 * Runs a counting card screen for the numbers one to twenty. currentIndex selects the same
 * position in parask and bildes, and updateUI turns that position into two drawables, a caption
 * string and a sound, then plays entrance animations on both images. The back and next buttons
 * check the bounds first. They then play an exit animation chosen from the outgoing card's name,
 * move the index at once, and call updateUI when the bilde animation ends, while attels1 slides
 * out at the same time. Tapping bilde replays the current sound through the single shared
 * MediaPlayer, and the system bars are kept hidden by reapplying the immersive flags.
 */
package lv.garvizo;

import android.animation.Animator;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Shows twenty numbered cards one at a time. Each card pairs a drawable and sound from parask with
 * a second drawable from bildes at the same index. Back and next step through them with an exit
 * animation before the new card is shown.
 */
public class ciparipeckartas extends AppCompatActivity {
    private TextView teksts;
    private ImageView bilde;
    private ImageView attels1;
    private ImageView atpakal;
    private ImageView nakam;
    private ImageView sakums;

    /**
     * Held so that both the visibility listener and onWindowFocusChanged can reapply the hide
     * flags on the same root view.
     */
    private View decorView;

    /**
     * Parallel to bildes: index i of each array belongs to the same card, so both must keep the
     * same length and order. The names also serve as drawable resource names and as the switch
     * keys in the animation and sound lookups.
     */
    private String[] parask = {"cipars1", "cipars2", "cipars3", "cipars4", "cipars5", "cipars6", "cipars7", "cipars8", "cipars9", "cipars10", "cipars11", "cipars12", "cipars13", "cipars14", "cipars15", "cipars16", "cipars17", "cipars18", "cipars19", "cipars20"};

    private String[] bildes = {"bilde1", "bilde2", "bilde3", "bilde4", "bilde5", "bilde6", "bilde7", "bilde8", "bilde9", "bilde10", "bilde11", "bilde12", "bilde13", "bilde14", "bilde15", "bilde16", "bilde17", "bilde18", "bilde19", "bilde20"};
    /**
     * Filled from parask in onCreate before the first updateUI. Its size, 20, sets the upper bound
     * that the next button checks.
     */
    private List<String> allNumbers = new ArrayList<>();
    /**
     * Shared by every click handler and by updateUI. The bound checks keep it within 0 to 19, so
     * index 19 is the last card.
     */
    private int currentIndex = 0;
    /**
     * Only one player is held at a time, because playSound releases the previous one before
     * creating another.
     */
    private MediaPlayer mediaPlayer;

    /**
     * Starts d9 and finishes this activity, so pressing back in d9 does not return to this card
     * screen.
     */
    public void openActivity_main() {
        Intent openActivity1 = new Intent(this, d9.class);
        startActivity(openActivity1);
        finish();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ciparipeckartas);

        bilde = findViewById(R.id.bilde);
        atpakal = findViewById(R.id.atpakal);
        nakam = findViewById(R.id.nakam);
        sakums = findViewById(R.id.sakums);
        teksts = findViewById(R.id.teksts);
        attels1 = findViewById(R.id.attels1);

        // The listener re-hides the bars whenever they become fully visible again.
        // SYSTEM_UI_FLAG_VISIBLE is 0, so the check matches only when no hide flag is left set.
        decorView = getWindow().getDecorView();
        decorView.setOnSystemUiVisibilityChangeListener(new View.OnSystemUiVisibilityChangeListener() {
            @Override
            public void onSystemUiVisibilityChange(int visibility) {
                if (visibility == View.SYSTEM_UI_FLAG_VISIBLE) {
                    decorView.setSystemUiVisibility(hideSystemBars());
                }
            }
        });

        // Must run before updateUI below, because updateUI reads allNumbers.get(currentIndex) and
        // would throw on an empty list. The first card, index 0, is then shown and its sound
        // played as the screen opens.
        Collections.addAll(allNumbers, parask);

        // Initial UI
        updateUI();

        sakums = findViewById(R.id.sakums);
        sakums.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                openActivity_main();
            }
        });

        // Replays the sound of the card now shown without moving the index or animating. A tap
        // during playback cuts the running clip off, because playSound releases it first.
        bilde.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                String currentNumber = allNumbers.get(currentIndex);
                int soundResourceId = getSoundResourceForNumber(currentNumber);
                playSound(soundResourceId);
            }
        });

        atpakal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Index 0 is the first card, so back does nothing there and the index never drops
                // below 0.
                if (currentIndex > 0) {
                    String currentNumber = allNumbers.get(currentIndex);
                    String currentBilde = bildes[currentIndex];

                    // Both start as null and are set only by a matching case, which is why each
                    // play below is guarded by a null check.
                    YoYo.AnimationComposer bildeAnimator = null;
                    YoYo.AnimationComposer attels1Animator = null;

                    // The exit effect is chosen from the card being left, not the one about to
                    // appear; for example, leaving cipars3 fades out to the left. Unlike the next
                    // button, cipars7 and cipars9 each get their own slide direction here (right
                    // and down).
                    switch (currentNumber) {
                        case "cipars1":
                            bildeAnimator = YoYo.with(Techniques.FadeOut);
                            break;
                        case "cipars2":
                            bildeAnimator = YoYo.with(Techniques.FadeOutDown);
                            break;
                        case "cipars3":
                            bildeAnimator = YoYo.with(Techniques.FadeOutLeft);
                            break;
                        case "cipars4":
                            bildeAnimator = YoYo.with(Techniques.FadeOutRight);
                            break;
                        case "cipars5":
                            bildeAnimator = YoYo.with(Techniques.FadeOutUp);
                            break;
                        case "cipars6":
                            bildeAnimator = YoYo.with(Techniques.SlideOutLeft);
                            break;
                        case "cipars7":
                            bildeAnimator = YoYo.with(Techniques.SlideOutRight);
                            break;
                        case "cipars8":
                            bildeAnimator = YoYo.with(Techniques.SlideOutUp);
                            break;
                        case "cipars9":
                            bildeAnimator = YoYo.with(Techniques.SlideOutDown);
                            break;
                        case "cipars10":
                        case "cipars11":
                        case "cipars12":
                        case "cipars13":
                        case "cipars14":
                            bildeAnimator = YoYo.with(Techniques.ZoomOut);
                            break;
                        case "cipars15":
                        case "cipars16":
                        case "cipars17":
                        case "cipars18":
                        case "cipars19":
                            bildeAnimator = YoYo.with(Techniques.RotateOut);
                            break;
                        case "cipars20":
                            bildeAnimator = YoYo.with(Techniques.RollOut);
                            break;
                    }

                    // Start the bilde animation and update the UI after the animation ends
                    // The index changes on the tap, so a second tap within the 700 ms already
                    // sees the new card and the check above holds; updateUI swaps the image once
                    // the exit animation has ended.
                    currentIndex--;
                    // bildeAnimator stays null only if the outgoing name matches no case. Every
                    // parask name has a case, so with the shown arrays the new card always appears
                    // from the animation's end callback.
                    if (bildeAnimator != null) {
                        bildeAnimator.duration(700)
                                .onEnd(new YoYo.AnimatorCallback() {
                                    @Override
                                    public void call(Animator animator) {
                                        updateUI();
                                    }
                                })
                                .playOn(bilde);
                    } else {
                        updateUI();
                    }

                    // Every bilde name maps to the same SlideOutDown exit. This starts right after
                    // the bilde animation, so both images leave together. attels1 receives its new
                    // drawable only when updateUI runs at the end of the bilde animation.
                    switch (currentBilde) {
                        case "bilde1":
                        case "bilde2":
                        case "bilde3":
                        case "bilde4":
                        case "bilde5":
                        case "bilde6":
                        case "bilde7":
                        case "bilde8":
                        case "bilde9":
                        case "bilde10":
                        case "bilde11":
                        case "bilde12":
                        case "bilde13":
                        case "bilde14":
                        case "bilde15":
                        case "bilde16":
                        case "bilde17":
                        case "bilde18":
                        case "bilde19":
                        case "bilde20":
                            attels1Animator = YoYo.with(Techniques.SlideOutDown);
                            break;
                    }

                    // Start the attels1 animation immediately
                    if (attels1Animator != null) {
                        attels1Animator.duration(700).playOn(attels1);
                    }
                }
            }
        });

        nakam.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // size() - 1 is 19, so next works from index 0 to 18 and the index never passes
                // the last card.
                if (currentIndex < allNumbers.size() - 1) {
                    // Worked case: at index 2 (cipars3), next fades bilde out to the left, slides
                    // attels1 down and sets the index to 3. After 700 ms, updateUI shows cipars4
                    // with bilde4, the string cipars4, the cetri sound and a RotateIn entrance.
                    String currentNumber = allNumbers.get(currentIndex);
                    String currentBilde = bildes[currentIndex];

                    YoYo.AnimationComposer bildeAnimator = null;
                    YoYo.AnimationComposer attels1Animator = null;

                    // Here cipars6 and cipars7 share SlideOutLeft, and cipars8 and cipars9 share
                    // SlideOutUp. For those cards, the exit therefore depends on which button was
                    // pressed.
                    switch (currentNumber) {
                        case "cipars1":
                            bildeAnimator = YoYo.with(Techniques.FadeOut);
                            break;
                        case "cipars2":
                            bildeAnimator = YoYo.with(Techniques.FadeOutDown);
                            break;
                        case "cipars3":
                            bildeAnimator = YoYo.with(Techniques.FadeOutLeft);
                            break;
                        case "cipars4":
                            bildeAnimator = YoYo.with(Techniques.FadeOutRight);
                            break;
                        case "cipars5":
                            bildeAnimator = YoYo.with(Techniques.FadeOutUp);
                            break;
                        case "cipars6":
                        case "cipars7":
                            bildeAnimator = YoYo.with(Techniques.SlideOutLeft);
                            break;
                        case "cipars8":
                        case "cipars9":
                            bildeAnimator = YoYo.with(Techniques.SlideOutUp);
                            break;
                        case "cipars10":
                        case "cipars11":
                        case "cipars12":
                        case "cipars13":
                        case "cipars14":
                            bildeAnimator = YoYo.with(Techniques.ZoomOut);
                            break;
                        case "cipars15":
                        case "cipars16":
                        case "cipars17":
                        case "cipars18":
                        case "cipars19":
                            bildeAnimator = YoYo.with(Techniques.RotateOut);
                            break;
                        case "cipars20":
                            bildeAnimator = YoYo.with(Techniques.RollOut);
                            break;
                    }

                    // Start the bilde animation and update the UI after the animation ends
                    // Same as the back button: the index moves on the tap, the image after the
                    // animation.
                    currentIndex++;
                    if (bildeAnimator != null) {
                        bildeAnimator.duration(700)
                                .onEnd(new YoYo.AnimatorCallback() {
                                    @Override
                                    public void call(Animator animator) {
                                        updateUI();
                                    }
                                })
                                .playOn(bilde);
                    } else {
                        updateUI();
                    }

                    // Same mapping as in the back handler: every bilde name slides out downward
                    // while bilde plays its own exit.
                    switch (currentBilde) {
                        case "bilde1":
                        case "bilde2":
                        case "bilde3":
                        case "bilde4":
                        case "bilde5":
                        case "bilde6":
                        case "bilde7":
                        case "bilde8":
                        case "bilde9":
                        case "bilde10":
                        case "bilde11":
                        case "bilde12":
                        case "bilde13":
                        case "bilde14":
                        case "bilde15":
                        case "bilde16":
                        case "bilde17":
                        case "bilde18":
                        case "bilde19":
                        case "bilde20":
                            attels1Animator = YoYo.with(Techniques.SlideOutDown);
                            break;
                    }

                    // Start the attels1 animation immediately
                    if (attels1Animator != null) {
                        attels1Animator.duration(700).playOn(attels1);
                    }
                }
            }
        });
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Reapplies the immersive flags whenever the window regains focus, so the bars are hidden
        // again, for example after returning from another screen.
        if (hasFocus) {
            decorView.setSystemUiVisibility(hideSystemBars());
        }
    }

    /**
     * Reads currentIndex and derives every resource from it by name through getIdentifier, which
     * returns 0 when no resource of that name and type exists. For index 4, it looks up the
     * drawables cipars5 and bilde5 and the string cipars5.
     */
    private void updateUI() {
        String currentNumber = allNumbers.get(currentIndex);
        String currentBilde = bildes[currentIndex];

        int bildeResourceId = getResources().getIdentifier(currentNumber, "drawable", getPackageName());
        int attels1ResourceId = getResources().getIdentifier(currentBilde, "drawable", getPackageName());

        bilde.setImageResource(bildeResourceId);

        // Update the text using a string resource
        int stringId = getResources().getIdentifier("cipars" + (currentIndex + 1), "string", getPackageName());
        // The string name is built from the index plus one, not from parask, so it matches the
        // drawable only while parask keeps its cipars1 to cipars20 order. getString throws
        // Resources.NotFoundException when the id is 0.
        String text = getString(stringId);
        teksts.setText(text);

        // Play the corresponding sound
        int soundResourceId = getSoundResourceForNumber(currentNumber);
        // Every card change plays its number's clip, including the first card shown from onCreate,
        // so the sound starts together with the entrance animation.
        playSound(soundResourceId);

        attels1.setImageResource(attels1ResourceId);

        YoYo.AnimationComposer animationComposer = null;

        // Chooses the entrance effect for the card now shown, and several numbers share one; for
        // example, cipars5, cipars6 and cipars7 all roll in. Every parask name has a case here.
        switch (currentNumber) {
            case "cipars1":
                animationComposer = YoYo.with(Techniques.Pulse);
                break;
            case "cipars2":
                animationComposer = YoYo.with(Techniques.RubberBand);
                break;
            case "cipars3":
            case "cipars4":
                animationComposer = YoYo.with(Techniques.RotateIn);
                break;
            case "cipars5":
            case "cipars6":
            case "cipars7":
                animationComposer = YoYo.with(Techniques.RollIn);
                break;
            case "cipars8":
                animationComposer = YoYo.with(Techniques.Swing);
                break;
            case "cipars9":
            case "cipars12":
            case "cipars16":
                animationComposer = YoYo.with(Techniques.Bounce);
                break;
            case "cipars10":
                animationComposer = YoYo.with(Techniques.Swing);
                break;
            case "cipars11":
                animationComposer = YoYo.with(Techniques.Wobble);
                break;
            case "cipars13":
            case "cipars15":
            case "cipars18":
                animationComposer = YoYo.with(Techniques.BounceInUp);
                break;
            case "cipars14":
                animationComposer = YoYo.with(Techniques.RollIn);
                break;
            case "cipars17":
                animationComposer = YoYo.with(Techniques.RubberBand);
                break;
            case "cipars19":
                animationComposer = YoYo.with(Techniques.RotateIn);
                break;
            case "cipars20":
                animationComposer = YoYo.with(Techniques.BounceInRight);
                break;
        }

        if (animationComposer != null) {
            animationComposer.duration(700)
                    .playOn(bilde);
        }

        // animationComposer is reused for attels1. Every bilde name reassigns it to BounceInUp, so
        // attels1 bounces up whatever effect bilde just got. A name with no case would leave the
        // bilde composer to be replayed on attels1.
        switch (currentBilde) {
            case "bilde1":
            case "bilde2":
            case "bilde3":
            case "bilde4":
            case "bilde5":
            case "bilde6":
            case "bilde7":
            case "bilde8":
            case "bilde9":
            case "bilde10":
            case "bilde11":
            case "bilde12":
            case "bilde13":
            case "bilde14":
            case "bilde15":
            case "bilde16":
            case "bilde17":
            case "bilde18":
            case "bilde19":
            case "bilde20":
                animationComposer = YoYo.with(Techniques.BounceInUp);
                break;


        }

        if (animationComposer != null) {
            animationComposer.duration(700)
                    .playOn(attels1);
        }
    }

    /**
     * Maps a parask name to its raw audio clip. A name without a case gets the astoni clip, the
     * same one that cipars8 uses.
     */
    private int getSoundResourceForNumber(String number) {
        switch (number) {
            case "cipars1":
                return R.raw.viens;
            case "cipars2":
                return R.raw.divi;
            case "cipars3":
                return R.raw.tris;
            case "cipars4":
                return R.raw.cetri;
            case "cipars5":
                return R.raw.pieci;
            case "cipars6":
                return R.raw.sesi;
            case "cipars7":
                return R.raw.septini;
            case "cipars8":
                return R.raw.astoni;
            case "cipars9":
                return R.raw.devini;
            case "cipars10":
                return R.raw.desmit;
            case "cipars11":
                return R.raw.vienpadsmit;
            case "cipars12":
                return R.raw.divpadsmit;
            case "cipars13":
                return R.raw.trispadsmit;
            case "cipars14":
                return R.raw.cetrpadsmit;
            case "cipars15":
                return R.raw.piecpadsmit;
            case "cipars16":
                return R.raw.sespadsmit;
            case "cipars17":
                return R.raw.septinpadsmit;
            case "cipars18":
                return R.raw.astonpadsmit;
            case "cipars19":
                return R.raw.devinpadsmit;
            case "cipars20":
                return R.raw.divdesmit;

            default:
                return R.raw.astoni; // Default sound resource
        }
    }

    /**
     * Releasing first keeps one player alive at a time, so a new clip stops the previous one
     * instead of overlapping it. MediaPlayer.create returns an already prepared player, which is
     * why start can follow directly.
     */
    private void playSound(int soundResourceId) {
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }

        mediaPlayer = MediaPlayer.create(this, soundResourceId);
        mediaPlayer.start();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Frees the player when the activity is destroyed and clears the field, so no later call
        // reaches a released instance.
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    /**
     * Combined immersive flags: the layout extends under the status and navigation bars, both bars
     * are hidden, and in sticky mode a swipe from the edge shows them only for a while.
     */
    private int hideSystemBars() {
        return View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
    }
}
