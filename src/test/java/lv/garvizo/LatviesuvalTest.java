/*
 * Checks the language menu latviesuval. Each of its images and cards starts the expected screen. A
 * path from the start screen through the menu reaches the d10 word game, which has its burts1
 * view.
 */
package lv.garvizo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LatviesuvalTest {

    @Test
    public void entriesOpenTheirScreens() {
        // ids[i] must open screens[i]; the five attels images come first, so index 2, attels3,
        // opens atminasspele1.
        int[] ids = {R.id.attels1, R.id.attels2, R.id.attels3, R.id.attels4, R.id.attels5,
                R.id.d1, R.id.d2, R.id.d3};
        Class<?>[] screens = {d10.class, lidzsk.class, atminasspele1.class, d6.class, FullscreenActivity.class,
                d9.class, d10.class, citasspeles.class};
        for (int i = 0; i < ids.length; i++) {
            // A new menu for each click, since the first five clicks finish the menu they are made
            // on.
            Activity menu = Robolectric.buildActivity(latviesuval.class).setup().get();
            menu.findViewById(ids[i]).performClick();
            assertEquals(screens[i].getName(), shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
            // the attels images leave the menu, the cards keep it for Back
            assertEquals(i < 5, menu.isFinishing());
        }
    }

    @Test
    public void wordGameOpensFromTheStart() {
        Activity start = Robolectric.buildActivity(FullscreenActivity.class).setup().get();
        start.findViewById(R.id.valoda_image).performClick();
        Intent toMenu = shadowOf(start).getNextStartedActivity();
        assertEquals(latviesuval.class.getName(), toMenu.getComponent().getClassName());
        // Each screen is built from the intent the one before it started, so extras pass between
        // them as they would on a device.
        Activity menu = Robolectric.buildActivity(latviesuval.class, toMenu).setup().get();
        menu.findViewById(R.id.attels1).performClick();
        Intent toGame = shadowOf(menu).getNextStartedActivity();
        assertEquals(d10.class.getName(), toGame.getComponent().getClassName());
        Activity game = Robolectric.buildActivity(d10.class, toGame).setup().get();
        assertNotNull(game.findViewById(R.id.burts1));
    }
}
