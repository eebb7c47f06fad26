/*
 * Drives the majdzivn yes/no picture quiz under Robolectric. It seeds the shared points, starts a
 * round and answers four questions with one deliberate mistake, then checks the live counters. It
 * then advances the main looper past a minute so the round ends, and checks the saved points, the
 * best score, the star and the start button.
 */
package lv.garvizo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
public class MajdzivnTest {

    @Before
    public void sounds() {
        // Every MediaPlayer data source is given a 1000 ms duration and no preparation delay, so
        // the sounds the screen plays can be prepared by Robolectric's shadow player.
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(1000, 0));
    }

    @Test
    public void aMinuteOfAnswersIsCountedSavedAndStarred() {
        SharedPreferences prefs = RuntimeEnvironment.getApplication()
                .getSharedPreferences("MyPrefs", Context.MODE_PRIVATE);
        // Starting from 5 total points and a best of 1, the round's 3 right less 1 wrong gives 2,
        // so the total must become 7 and the best 2. commit writes synchronously before the screen
        // is built.
        prefs.edit().putInt("iegutiepunkti", 5).putInt("maksimaliepunktimajdz", 1).commit();
        majdzivn a = Robolectric.buildActivity(majdzivn.class).setup().get();
        ImageView picture = a.findViewById(R.id.imageView);
        TextView question = a.findViewById(R.id.textView);

        a.findViewById(R.id.startButton).performClick();
        // three right answers and one wrong one
        for (int i = 0; i < 4; i++) {
            assertNotNull(picture.getDrawable());
            boolean farm = picture.getTag().equals("majdzivnieki");
            // The right press is yes when the question's containing "mājdzīvnieks" agrees with the
            // picture's majdzivnieki tag, and no otherwise. The fourth answer is then flipped to
            // be wrong.
            boolean yes = question.getText().toString().contains("mājdzīvnieks") == farm;
            if (i == 3) yes = !yes;
            a.findViewById(yes ? R.id.yesButton : R.id.noButton).performClick();
        }
        assertEquals("PAREIZI: 3", ((TextView) a.findViewById(R.id.pareizi)).getText().toString());
        assertEquals("NEPAREIZI: 1", ((TextView) a.findViewById(R.id.nepareizi)).getText().toString());
        assertEquals(View.VISIBLE, a.findViewById(R.id.button21).getVisibility());

        // 61 seconds of looper time runs the round's timer out, which must save the points and
        // show the star and the start button again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        assertEquals(2, prefs.getInt("majdz", 0));
        assertEquals(7, prefs.getInt("iegutiepunkti", 0));
        assertEquals(2, prefs.getInt("maksimaliepunktimajdz", 0));
        ImageView star = a.findViewById(R.id.zvaigzne);
        assertEquals(View.VISIBLE, star.getVisibility());
        assertEquals(R.drawable.piecasz, shadowOf(star.getDrawable()).getCreatedFromResId());
        assertEquals(View.VISIBLE, a.findViewById(R.id.startButton).getVisibility());
    }
}
