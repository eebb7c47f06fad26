/*
 * Shows four shape cards one at a time, built from the names in parask. Each name selects a
 * drawable by identifier lookup, a sound clip and an entry animation. The back and next images
 * step through the list without wrapping, tapping the picture replays the clip, and the start
 * image returns to FullscreenActivity. Each card change plays its clip through a single
 * MediaPlayer, which is replaced on every call and released in onDestroy.
 */
package lv.garvizo;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class formas extends AppCompatActivity {
    private ImageView bilde;
    private ImageView atpakal;
    private ImageView nakam;
    private TextView teksts;

    private MediaPlayer mediaPlayer;

    private String[] parask = {"taisnsturis", "trijsuris", "aplis_", "sesturis"};

    /**
     * Ordered copy of parask. currentIndex stays within 0 to size-1 because both step handlers
     * check the bound before moving.
     */
    private List<String> allNumbers = new ArrayList<>();
    private int currentIndex = 0;

    public void openActivity_main() {
        Intent intent = new Intent(this, FullscreenActivity.class);
        startActivity(intent);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.formas);

        bilde = findViewById(R.id.bilde);
        atpakal = findViewById(R.id.atpakal);
        nakam = findViewById(R.id.nakam);
        teksts = findViewById(R.id.teksts);
        findViewById(R.id.sakums).setOnClickListener(v -> openActivity_main());

        Collections.addAll(allNumbers, parask);

        // Shows and voices the first card as soon as the screen opens.
        updateUI();

        bilde.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int soundResourceId = getSoundResourceForNumber(allNumbers.get(currentIndex));
                playSound(soundResourceId);
            }
        });

        atpakal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // At index 0 the tap is ignored, so the list never wraps to the last card.
                if (currentIndex > 0) {
                    currentIndex--;
                    updateUI();
                }
            }
        });

        nakam.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With four names the last valid index is 3, and a tap there does nothing.
                if (currentIndex < allNumbers.size() - 1) {
                    currentIndex++;
                    updateUI();
                }
            }
        });
    }

    private void updateUI() {
        String currentNumber = allNumbers.get(currentIndex);
        // The drawable's file name must equal the card name; for example "aplis_" resolves to
        // R.drawable.aplis_, and a name with no matching drawable yields 0.
        int resourceId = getResources().getIdentifier(currentNumber, "drawable", getPackageName());
        bilde.setImageResource(resourceId);

        int soundResourceId = getSoundResourceForNumber(currentNumber);
        playSound(soundResourceId);

        Animation animation = null;

        if (currentNumber.equals("taisnsturis")) {
            animation = AnimationUtils.loadAnimation(this, R.anim.fade_in);
        } else if (currentNumber.equals("trijsuris")) {
            animation = AnimationUtils.loadAnimation(this, R.anim.slide_left);
        } else if (currentNumber.equals("aplis_")) {
            animation = AnimationUtils.loadAnimation(this, R.anim.slide_right);
        } else if (currentNumber.equals("sesturis")) {
            animation = AnimationUtils.loadAnimation(this, R.anim.slide_up);
        }

        if (animation != null) {
            bilde.startAnimation(animation);
        }
    }

    /**
     * Any name without its own case, including "aplis_", falls through to the default clip.
     */
    private int getSoundResourceForNumber(String number) {
        switch (number) {

            case  "taisnsturis":
                return R.raw.tasisnt;
            case "trijsuris":
                return R.raw.trijsturis;
            case "sesturis":
                return R.raw.sesturis;
            default:
                return  R.raw.aplis;
        }
    }

    /**
     * The previous player is released before a new one is created, so a quick second tap cuts off
     * the earlier clip instead of overlapping it.
     */
    private void playSound(int resourceId) {
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
        mediaPlayer = MediaPlayer.create(this, resourceId);
        mediaPlayer.start();
    }

    /**
     * Releases the last player so its native resources do not outlive the activity.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }
}
