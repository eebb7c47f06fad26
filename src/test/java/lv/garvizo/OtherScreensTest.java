/*
 * Checks that each of the other game screens builds with a single layout child. It also checks
 * that the citasspeles menu, opened from the start screen's picture, starts the expected screen
 * from each of its nine views.
 */
package lv.garvizo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
public class OtherScreensTest {

    @Before
    public void sounds() {
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(1000, 0));
    }

    @Test
    public void everyScreenStartsWithItsLayout() {
        List<Class<? extends Activity>> screens = List.of(citasspeles.class, mekl_pari.class,
                mekl_pari1.class, mekl_pari2.class, mekl_pari3.class, mekl_pari4.class, mekl_pari5.class,
                majdzivn.class, d6.class, d18.class, enu_spele3.class, enu_spele4.class, enu_spele5.class,
                enu_spele7.class, formas.class, statistika.class, statistika1.class);
        for (Class<? extends Activity> screen : screens) {
            // Built with no intent, so these screens must start without any extras.
            Activity a = Robolectric.buildActivity(screen).setup().get();
            ViewGroup content = a.findViewById(android.R.id.content);
            assertEquals(screen.getSimpleName(), 1, content.getChildCount());
        }
    }

    @Test
    public void citasspelesOpensItsGamesFromTheStartScreen() {
        Activity start = Robolectric.buildActivity(FullscreenActivity.class).setup().get();
        start.findViewById(R.id.citasspēles_image).performClick();
        Intent toMenu = shadowOf(start).getNextStartedActivity();
        assertEquals(citasspeles.class.getName(), toMenu.getComponent().getClassName());

        Activity menu = Robolectric.buildActivity(citasspeles.class, toMenu).setup().get();
        // views and opens run in parallel: the view at index i must start the class at index i of
        // opens.
        int[] views = {R.id.attels1, R.id.attels2, R.id.attels3, R.id.attels4, R.id.attels5, R.id.attels6,
                R.id.d1, R.id.d2, R.id.d3};
        List<Class<?>> opens = List.of(mekl_pari.class, FirstGameActivity.class, atminasspele1.class,
                d6.class, FullscreenActivity.class, majdzivn.class, d9.class, d10.class, citasspeles.class);
        for (int i = 0; i < views.length; i++) {
            menu.findViewById(views[i]).performClick();
            // Pops the intent the click queued. A null means the view started nothing, and the
            // assertion message then names the class that was expected.
            Intent next = shadowOf(menu).getNextStartedActivity();
            assertNotNull(opens.get(i).getSimpleName(), next);
            assertEquals(opens.get(i).getName(), next.getComponent().getClassName());
        }
    }
}
