/*
 * Runs a flashcard screen that steps through the letter names in parask one at a time. For each
 * one it shows the letter drawable in bilde, shows a picture from bildes in attels1 and plays a
 * sound. The back and next arrows play exit animations on the views on screen and move
 * currentIndex. An animation end callback then calls updateUI, which loads, voices and animates
 * the new entry; playAttels1Exit decides which callback does this so updateUI runs once per tap.
 * Tapping bilde replays the current sound, the home button opens d9, and the system bars are kept
 * hidden through a visibility listener and focus changes.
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

public class burtipeckartas extends AppCompatActivity {
    /**
     * The 33 drawable names shown in bilde, in this order. updateUI looks each one up by name with
     * getIdentifier, so every name must match a drawable resource; a missing one resolves to id 0.
     */
    private String[] parask = {"burts_a", "burts_a_", "burts_b", "burts_c", "burts_c_", "burts_d", "burts_e", "burts_e_", "burts_f", "burts_g", "burts_g_","burts_h", "burts_i", "burts_i_", "burts_j", "burts_k","burts_k_", "burts_l", "burts_l_", "burts_m", "burts_n", "burts_n_", "burts_o", "burts_p", "burts_r", "burts_s", "burts_s_", "burts_t", "burts_u","burts_u_","burts_v", "burts_z", "burts_z_"};
    private ImageView bilde, atpakal, nakam, sakums, attels1;
    /**
     * The 20 picture names for attels1, picked by currentIndex modulo this length. For example,
     * index 25 gives 25 % 20 = 5, which is bilde6.
     */
    private String[] bildes = {"bilde1", "bilde2", "bilde3", "bilde4", "bilde5","bilde6", "bilde7", "bilde8", "bilde9", "bilde10","bilde11", "bilde12", "bilde13", "bilde14", "bilde15","bilde16", "bilde17", "bilde18", "bilde19", "bilde20"};

    /**
     * The list that navigation works on, filled from parask. With 33 entries, currentIndex runs
     * from 0 to 32.
     */
    private List<String> allNumbers = new ArrayList<>();
    /**
     * Changed only by the arrow listeners, one step per tap, and kept inside the list by their
     * bounds checks. updateUI and the bilde tap only read it.
     */
    private int currentIndex = 0;
    private TextView teksts;
    /**
     * Holds the last player created. It is not released when playback ends, only when the next
     * sound starts or the activity is destroyed.
     */
    private MediaPlayer mediaPlayer;
    /**
     * Kept as a field because both the visibility listener and onWindowFocusChanged set the hide
     * flags on it again.
     */
    private View decorView;

    /**
     * Returns to d9 and finishes this screen, so Back from the menu does not come
     * back here.
     */
    public void openActivity_main() {
        Intent intent = new Intent(this, d9.class);
        startActivity(intent);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.burtipeckartas);

        // All views must be found before the first updateUI call below, which writes to bilde and
        // attels1.
        bilde = findViewById(R.id.bilde);
        atpakal = findViewById(R.id.atpakal);
        nakam = findViewById(R.id.nakam);
        sakums = findViewById(R.id.sakums);
        teksts = findViewById(R.id.teksts);
        attels1 = findViewById(R.id.attels1); // Atrast attels1

        decorView = getWindow().getDecorView();
        // In sticky immersive mode an edge swipe can bring the bars back. Once the reported flags
        // fall to SYSTEM_UI_FLAG_VISIBLE (0), the hide flags are set again.
        decorView.setOnSystemUiVisibilityChangeListener(new View.OnSystemUiVisibilityChangeListener() {
            @Override
            public void onSystemUiVisibilityChange(int visibility) {
                if (visibility == View.SYSTEM_UI_FLAG_VISIBLE) {
                    decorView.setSystemUiVisibility(hideSystemBars());
                }
            }
        });

        // Copies the letters in array order, so the first entry shown is burts_a at index 0.
        Collections.addAll(allNumbers, parask);

        // Shows and voices the first entry as soon as the screen is created, before any listener
        // is attached.
        updateUI();

        sakums = findViewById(R.id.sakums);
        sakums.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openActivity_main();
            }
        });

        // Tapping the letter replays its sound without moving the index or animating.
        bilde.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // During an arrow's exit animation, currentIndex already points at the next entry,
                // so the sound played here belongs to the entry that is about to appear.
                String currentNumber = allNumbers.get(currentIndex);
                int soundResourceId = getSoundResourceForNumber(currentNumber);
                playSound(soundResourceId);
            }
        });

        // Back arrow. It does nothing at index 0, so the index never goes below zero.
        atpakal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (currentIndex > 0) {
                    // Both names are read before the index changes, so the exit animations belong
                    // to the entry still on screen.
                    String currentNumber = allNumbers.get(currentIndex);
                    String currentImage = bildes[currentIndex % bildes.length];
                    // The exit animation is chosen from the entry being left.
                    YoYo.AnimationComposer animationComposer = null;
                    // A name with no matching case leaves animationComposer null. Then bilde gets
                    // no exit animation, and the end of attels1's exit loads the next entry
                    // instead.
                    switch (currentNumber) {
                        case "cipars1":
                            animationComposer = YoYo.with(Techniques.FadeOut);
                            break;
                        case "cipars2":
                            animationComposer = YoYo.with(Techniques.FadeOutDown);
                            break;
                        case "cipars3":
                            animationComposer = YoYo.with(Techniques.FadeOutLeft);
                            break;
                        case "cipars4":
                            animationComposer = YoYo.with(Techniques.FadeOutRight);
                            break;
                        case "cipars5":
                            animationComposer = YoYo.with(Techniques.FadeOutUp);
                            break;
                        case "cipars6":
                            animationComposer = YoYo.with(Techniques.SlideOutLeft);
                            break;
                        case "cipars7":
                            animationComposer = YoYo.with(Techniques.SlideOutRight);
                            break;
                        case "cipars8":
                            animationComposer = YoYo.with(Techniques.SlideOutUp);
                            break;
                        case "cipars9":
                            animationComposer = YoYo.with(Techniques.SlideOutDown);
                            break;
                        case "cipars10":
                        case "cipars11":
                        case "cipars12":
                        case "cipars13":
                        case "cipars14":
                            animationComposer = YoYo.with(Techniques.ZoomOut);
                            break;
                        case "cipars15":
                        case "cipars16":
                        case "cipars17":
                        case "cipars18":
                        case "cipars19":
                            animationComposer = YoYo.with(Techniques.RotateOut);
                            break;
                        case "cipars20":
                            animationComposer = YoYo.with(Techniques.RollOut);
                            break;
                    }

                    // The index moves on the tap, so a second tap within the 700 ms sees the new
                    // entry and the check above holds. updateUI loads the new entry in the end
                    // callback of the exit animation on bilde, or else of the one on attels1.
                    currentIndex--;
                    // Records whether bilde's callback will call updateUI. The variable is needed
                    // because animationComposer is reused for attels1 just below, which loses its
                    // old value.
                    boolean bildeExits = animationComposer != null;
                    if (bildeExits) {
                        animationComposer.duration(700)
                                .onEnd(new YoYo.AnimatorCallback() {
                                    @Override
                                    public void call(Animator animator) {
                                        updateUI();
                                    }
                                })
                                .playOn(bilde);
                    }

                    // Papildus animācija attēlam
                    switch (currentImage) {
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
                            animationComposer = YoYo.with(Techniques.SlideOutDown);
                            break;
                    }
                    // Here animationComposer always holds a fresh SlideOutDown for attels1,
                    // because currentIndex % 20 is 0 to 19 and each of bilde1 to bilde20 has a
                    // case. Passing bildeExits lets the helper attach updateUI only when bilde's
                    // exit did not.
                    playAttels1Exit(animationComposer, bildeExits);
                }
            }
        });

        // Next arrow. It stops at the last entry, index 32 with 33 letters, so the get calls never
        // go past the end of the list.
        nakam.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (currentIndex < allNumbers.size() - 1) {
                    String currentNumber = allNumbers.get(currentIndex);
                    String currentImage = bildes[currentIndex % bildes.length];
                    YoYo.AnimationComposer animationComposer = null;
                    // Uses the same mapping as the back arrow, except that cipars7 slides left
                    // instead of right and cipars9 slides up instead of down.
                    switch (currentNumber) {
                        case "cipars1":
                            animationComposer = YoYo.with(Techniques.FadeOut);
                            break;
                        case "cipars2":
                            animationComposer = YoYo.with(Techniques.FadeOutDown);
                            break;
                        case "cipars3":
                            animationComposer = YoYo.with(Techniques.FadeOutLeft);
                            break;
                        case "cipars4":
                            animationComposer = YoYo.with(Techniques.FadeOutRight);
                            break;
                        case "cipars5":
                            animationComposer = YoYo.with(Techniques.FadeOutUp);
                            break;
                        case "cipars6":
                        case "cipars7":
                            animationComposer = YoYo.with(Techniques.SlideOutLeft);
                            break;
                        case "cipars8":
                        case "cipars9":
                            animationComposer = YoYo.with(Techniques.SlideOutUp);
                            break;
                        case "cipars10":
                        case "cipars11":
                        case "cipars12":
                        case "cipars13":
                        case "cipars14":
                            animationComposer = YoYo.with(Techniques.ZoomOut);
                            break;
                        case "cipars15":
                        case "cipars16":
                        case "cipars17":
                        case "cipars18":
                        case "cipars19":
                            animationComposer = YoYo.with(Techniques.RotateOut);
                            break;
                        case "cipars20":
                            animationComposer = YoYo.with(Techniques.RollOut);
                            break;

                    }

                    // The index increments on the tap, so a second tap inside those 700 ms sees
                    // the new entry; updateUI runs when the exit animation ends.
                    currentIndex++;
                    // Plays the same role as in the back arrow. animationComposer is overwritten
                    // by the picture switch below, so this flag keeps the fact that bilde's
                    // callback will load the entry.
                    boolean bildeExits = animationComposer != null;
                    if (bildeExits) {
                        animationComposer.duration(700)
                                .onEnd(new YoYo.AnimatorCallback() {
                                    @Override
                                    public void call(Animator animator) {
                                        updateUI();
                                    }
                                })
                                .playOn(bilde);
                    }

                    // Papildus animācija attēlam

                    switch (currentImage) {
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
                            animationComposer = YoYo.with(Techniques.SlideOutDown);
                            break;
                    }
                    // Uses the same hand-off as the back arrow, so each tap loads the new entry
                    // exactly once.
                    playAttels1Exit(animationComposer, bildeExits);
                }
            }
        });
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Sets the hide flags again each time the window gains focus, including when the screen
        // first appears and when it comes back from another window.
        if (hasFocus) {
            decorView.setSystemUiVisibility(hideSystemBars());
        }
    }

    /**
     * Plays the exit animation on attels1, if there is one. When bilde had no exit animation,
     * updateUI loads the new entry at the end of this one, or at once if there is none.
     */
    private void playAttels1Exit(YoYo.AnimationComposer animationComposer, boolean bildeExits) {
        // If attels1 has an exit animation, it always runs for 700 ms, the same length as bilde's
        // exit, so both views finish leaving together.
        if (animationComposer != null) {
            animationComposer.duration(700);
            // When bilde's exit already carries the updateUI callback, none is added here, so the
            // new entry is not loaded twice.
            if (!bildeExits) {
                animationComposer.onEnd(new YoYo.AnimatorCallback() {
                    @Override
                    public void call(Animator animator) {
                        updateUI();
                    }
                });
            }
            animationComposer.playOn(attels1);
        } else if (!bildeExits) {
            updateUI();
        }
    }

    /**
     * Loads whatever entry currentIndex points to: the letter drawable into bilde, its sound, and
     * the picture into attels1, then plays entry animations on both views. It only reads the
     * index, so callers must move it first.
     */
    private void updateUI() {
        // currentIndex picks the letter; there are 33 letters and 20 pictures, so the pictures
        // repeat from bilde1 after the 20th letter.
        String currentNumber = allNumbers.get(currentIndex);
        String currentImage = bildes[currentIndex % bildes.length];
        // getIdentifier resolves resource names at run time and returns 0 when no drawable has
        // that name.
        int resourceId = getResources().getIdentifier(currentNumber, "drawable", getPackageName());
        int imageResourceId = getResources().getIdentifier(currentImage, "drawable", getPackageName());
        bilde.setImageResource(resourceId);
        // playSound releases the player still in use, so moving on cuts off the previous entry's
        // sound.
        playSound(getSoundResourceForNumber(currentNumber));
        attels1.setImageResource(imageResourceId);

        YoYo.AnimationComposer animationComposer = null;
        // The entry animation for bilde is chosen by name. A name with no case leaves it null, and
        // bilde is shown with no animation.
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
            case "cipars14":
                animationComposer = YoYo.with(Techniques.RollIn);
                break;
            case "cipars8":
            case "cipars10":
                animationComposer = YoYo.with(Techniques.Swing);
                break;
            case "cipars9":
            case "cipars12":
            case "cipars16":
                animationComposer = YoYo.with(Techniques.Bounce);
                break;
            case "cipars11":
                animationComposer = YoYo.with(Techniques.Wobble);
                break;
            case "cipars13":
            case "cipars15":
            case "cipars18":
                animationComposer = YoYo.with(Techniques.BounceInUp);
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
            animationComposer.duration(700).playOn(bilde);
        }

        // Every picture name has a case, so attels1 always gets BounceInUp for 700 ms after the
        // new picture is set.
        switch (currentImage) {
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
            animationComposer.duration(700).playOn(attels1);
        }
    }

    /**
     * Maps an entry name to a raw sound resource. cipars8 shares the default branch, so any name
     * without its own case plays astoni.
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
            case "cipars8":
            default:
                return R.raw.astoni;
        }
    }

    /**
     * Releasing the previous player first means only one sound plays at a time, and its native
     * resources are freed. MediaPlayer.create returns a player that is already prepared, so start
     * can follow at once.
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
        // Frees the player together with the activity. Setting the field to null prevents the same
        // player from being released a second time.
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    /**
     * LAYOUT_STABLE and the two LAYOUT_ flags lay content out as if the bars were hidden, so the
     * layout does not shift when they appear. IMMERSIVE_STICKY lets an edge swipe show the bars
     * only for a short time.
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
