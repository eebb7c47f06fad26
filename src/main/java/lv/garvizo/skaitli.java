/*
 * Steps through twenty number pictures and reports whether each number is even or odd, both in
 * text and with a sound. allNumbers holds the ten even names followed by the ten odd names.
 * currentIndex moves through that list with back and next buttons and stops at either end.
 * updateUI loads the matching drawable, sets the parity text, plays the parity sound and attaches
 * a per-name animation. playSound keeps one MediaPlayer, which is released before each new sound
 * and again in onDestroy.
 */
package lv.garvizo;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class skaitli extends AppCompatActivity {
    private ImageView bilde,atpakal, nakam;
    private TextView teksts;
    private MediaPlayer mediaPlayer;
    /**
     * Names must match drawable resources and start with the six characters "cipars", because the
     * number is parsed from substring(6).
     */
    private String[] parask = {"cipars2", "cipars4", "cipars6", "cipars8", "cipars10", "cipars12", "cipars14", "cipars16", "cipars18", "cipars20"};
    private String[] neparask = {"cipars1", "cipars3", "cipars5", "cipars7", "cipars9", "cipars11", "cipars13", "cipars15", "cipars17", "cipars19"};
    /**
     * Indices 0 to 9 hold 2, 4, …, 20, and indices 10 to 19 hold 1, 3, …, 19.
     */
    private List<String> allNumbers = new ArrayList<>();
    private int currentIndex = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.skaitli);

        bilde = findViewById(R.id.bilde);
        atpakal = findViewById(R.id.atpakal);
        nakam = findViewById(R.id.nakam);
        teksts = findViewById(R.id.teksts);

        // Pievienojam visus skaitļus sarakstā
        Collections.addAll(allNumbers, parask);
        Collections.addAll(allNumbers, neparask);

        // Shows cipars2 at start, which also plays its sound.
        updateUI();

        bilde.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The sound is chosen by parity: "cipars14".substring(6) gives 14, and 14 % 2 == 0
                // selects divi, while "cipars7" gives 7 and selects viens.
                int number = Integer.parseInt(allNumbers.get(currentIndex).substring(6));
                playSound(number % 2 == 0 ? R.raw.divi : R.raw.viens);
            }
        });

        atpakal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Ignored at index 0.
                if (currentIndex > 0) {
                    currentIndex--;
                    updateUI();
                }
            }
        });

        nakam.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Ignored at the last index, 19.
                if (currentIndex < allNumbers.size() - 1) {
                    currentIndex++;
                    updateUI();
                }
            }
        });
    }

    private void updateUI() {
        String currentNumber = allNumbers.get(currentIndex);
        // getIdentifier looks the drawable up by name at runtime and returns 0 if no drawable has
        // that name.
        int resId = getResources().getIdentifier(currentNumber, "drawable", getPackageName());
        bilde.setImageResource(resId);
        int number = Integer.parseInt(currentNumber.substring(6));
        teksts.setText(number % 2 == 0 ? "Pāra skaitlis" : "Nepāra skaitlis");
        // Every change of entry, including the first, plays the parity sound.
        playSound(number % 2 == 0 ? R.raw.divi : R.raw.viens);

        // Pieliekam animāciju
        if (currentNumber.equals("cipars1")) {
            bilde.setAnimation(AnimationUtils.loadAnimation(this, R.anim.fade_in));
        } else if (currentNumber.equals("cipars2")) {
            bilde.setAnimation(AnimationUtils.loadAnimation(this, R.anim.slide_left));
        } else if (currentNumber.equals("cipars3")) {
            bilde.setAnimation(AnimationUtils.loadAnimation(this, R.anim.slide_right));
        } else if (currentNumber.equals("cipars4")) {
            bilde.setAnimation(AnimationUtils.loadAnimation(this, R.anim.slide_up));
        } else if (currentNumber.equals("cipars5")) {
            bilde.setAnimation(AnimationUtils.loadAnimation(this, R.anim.slide_down));
        } else if (currentNumber.equals("cipars6")) {
            bilde.setAnimation(AnimationUtils.loadAnimation(this, R.anim.scale_in));
        } else if (currentNumber.equals("cipars7")) {
            bilde.setAnimation(AnimationUtils.loadAnimation(this, R.anim.scale_out));
        } else if (currentNumber.equals("cipars8")) {
            bilde.setAnimation(AnimationUtils.loadAnimation(this, R.anim.rotate_clockwise));
        } else if (currentNumber.equals("cipars9")) {
            bilde.setAnimation(AnimationUtils.loadAnimation(this, R.anim.rotate_anticlockwise));
        } else if (currentNumber.equals("cipars10")) {
            bilde.setAnimation(AnimationUtils.loadAnimation(this, R.anim.shake));
        } else if (currentNumber.equals("cipars11")) {
            bilde.setAnimation(AnimationUtils.loadAnimation(this, R.anim.bounce));
        } else if (currentNumber.equals("cipars12")) {
            bilde.setAnimation(AnimationUtils.loadAnimation(this, R.anim.blink));
        } else if (currentNumber.equals("cipars13")) {
            bilde.setAnimation(AnimationUtils.loadAnimation(this, R.anim.flip_horizontally));
        } else if (currentNumber.equals("cipars14")) {
            bilde.setAnimation(AnimationUtils.loadAnimation(this, R.anim.flip_vertically));
        } else if (currentNumber.equals("cipars15")) {
            bilde.setAnimation(AnimationUtils.loadAnimation(this, R.anim.zoom_in));
        } else if (currentNumber.equals("cipars16")) {
            bilde.setAnimation(AnimationUtils.loadAnimation(this, R.anim.zoom_out));
        } else if (currentNumber.equals("cipars17")) {
            bilde.setAnimation(AnimationUtils.loadAnimation(this, R.anim.pulse));
        } else if (currentNumber.equals("cipars18")) {
            bilde.setAnimation(AnimationUtils.loadAnimation(this, R.anim.bounce_scale));
        } else if (currentNumber.equals("cipars19")) {
            bilde.setAnimation(AnimationUtils.loadAnimation(this, R.anim.rotate_fade));
        } else if (currentNumber.equals("cipars20")) {
            bilde.setAnimation(AnimationUtils.loadAnimation(this, R.anim.spiral));
        }
    }

    private void playSound(int soundResourceId) {
        // Releasing the old player first stops its sound, so quick taps keep only one player
        // alive.
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
        mediaPlayer = MediaPlayer.create(this, soundResourceId);
        mediaPlayer.start();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clearing the field after release means a later null check sees no player.
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }
}
