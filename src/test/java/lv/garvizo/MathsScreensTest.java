/*
 * Builds each listed maths screen in turn under Robolectric and checks that its content frame
 * holds exactly one child, the sign that the screen set its layout. Failures are gathered instead
 * of stopping the test at the first one, so a single run names every screen that breaks.
 */
package lv.garvizo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.view.View;
import android.view.ViewGroup;

import org.robolectric.RuntimeEnvironment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.util.ArrayList;
import java.util.List;

/** Every screen of the maths menu opens on its own layout. */
@RunWith(RobolectricTestRunner.class)
public class MathsScreensTest {

    @Before
    public void sounds() {
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(1000, 0));
    }

    @Test
    public void everyMathsScreenStartsWithItsLayout() {
        Class<?>[] screens = {d9.class, salidzizvelne.class, matem_1.class, matem_2.class, matem_3.class,
                matem_4.class, matem_5.class, matem_6.class, matem_7.class, matem_8.class, matem_9.class,
                lielaks_mazaks.class, matrekizvelne.class, matrek.class, matrek_atnemsana.class,
                matrek_lielaksmazaks.class, paranepara.class, skaitlumaja.class, skaitlumaja1.class,
                skaitlumaja2.class, skaitlumaja3.class, skaitlumaja4.class, skaitlumaja5.class,
                skaitlumaja6.class, skaitlumaja7.class, skaitlumaja8.class, skaiti_attelus.class,
                skaiti_attelus1.class, matem_rekin.class, matem_rekin5.class, matem_rekin6.class,
                matem_rekin7.class, matem_rekin9.class, matem_rekin10.class, ciparipeckartas.class,
                pari.class, skaitli.class, burtipeckartas.class, matem_izveln_2.class};
        List<String> failed = new ArrayList<>();
        for (Class<?> screen : screens) {
            try {
                // Every screen gets an intent carrying an empty ACTIVITY_LIST, so screens that
                // read that extra, such as the skaitlumaja round, find a list rather than none.
                @SuppressWarnings("unchecked")
                Activity a = Robolectric.buildActivity((Class<Activity>) screen,
                        new Intent(RuntimeEnvironment.getApplication(), screen)
                                .putExtra("ACTIVITY_LIST", new ArrayList<Class<?>>())).setup().get();
                ViewGroup content = a.findViewById(android.R.id.content);
                assertEquals(screen.getSimpleName(), 1, content.getChildCount());
            } catch (Throwable t) {
                failed.add(screen.getSimpleName() + ": " + t);
            }
        }
        // The joined list is the failure message, one screen per line.
        assertEquals(String.join("\n", failed), 0, failed.size());
    }
}
