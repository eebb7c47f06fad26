/*
 * Plays the six pair-matching screens in chain order under Robolectric. Each level first gets a
 * mismatched drag, which should only flash button21. Then come four matching drags, each of which
 * should show the joined view ending in _1 and hide both halves. Only after the fourth pair should
 * talak appear, and clicking it must start the next class in the chain.
 */
package lv.garvizo;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import java.time.Duration;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
public class PairGameTest {

    @Before
    public void sounds() {
        // Every data source gets the same media info (duration 1000 ms, no preparation delay), so
        // any media player a screen creates has something to play without real sound files.
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(1000, 0));
    }

    /** Picks up a picture (its touch listener remembers it) and drops it on another. */
    private static void drag(View picture, View target) {
        // The down event has to come before the drop, because Drops.drop only delivers the drop to
        // the target and the carried view is whatever the touch listener last recorded.
        picture.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        Drops.drop(picture, target);
    }

    private static View v(Activity a, String id) {
        // Ids are looked up by name at run time because all six layouts use the same names (bern1,
        // mam2, talak) while the loop switches activity classes.
        return a.findViewById(a.getResources().getIdentifier(id, "id", a.getPackageName()));
    }

    @Test
    public void eachLevelJoinsItsFourPairsThenGoesOn() {
        List<Class<? extends Activity>> chain = List.of(mekl_pari.class, mekl_pari1.class,
                mekl_pari2.class, mekl_pari3.class, mekl_pari4.class, mekl_pari5.class, citasspeles.class);
        // The loop stops one short of the end, so citasspeles is never built; it is only the class
        // expected from the sixth level's talak.
        for (int level = 0; level < chain.size() - 1; level++) {
            Activity a = Robolectric.buildActivity(chain.get(level)).setup().get();
            String at = chain.get(level).getSimpleName();
            View talak = v(a, "talak"), button21 = v(a, "button21");

            // a wrong pair flashes button21 and joins nothing
            drag(v(a, "bern1"), v(a, "mam2"));
            assertEquals(at, View.VISIBLE, button21.getVisibility());
            assertEquals(at, View.VISIBLE, v(a, "mam2").getVisibility());
            // Advancing the main looper by 500 ms lets the delayed hide of button21 run, so the
            // flash must end within that time.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            assertEquals(at, View.INVISIBLE, button21.getVisibility());

            for (int n = 1; n <= 4; n++) {
                assertEquals(at, View.INVISIBLE, talak.getVisibility());
                // pairs 1 and 3 are dropped on the mother, 2 and 4 on the young one
                String onto = n % 2 == 1 ? "mam" : "bern", from = n % 2 == 1 ? "bern" : "mam";
                drag(v(a, from + n), v(a, onto + n));
                assertEquals(at + n, View.VISIBLE, v(a, onto + n + "_1").getVisibility());
                // Both halves must be hidden whichever one was dragged.
                assertEquals(at + n, View.INVISIBLE, v(a, "mam" + n).getVisibility());
                assertEquals(at + n, View.INVISIBLE, v(a, "bern" + n).getVisibility());
            }
            assertEquals(at, View.VISIBLE, talak.getVisibility());
            talak.performClick();
            // getNextStartedActivity returns the intent that talak's click started, and its
            // component names the next screen.
            assertEquals(at, chain.get(level + 1).getName(),
                    shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        }
    }
}
