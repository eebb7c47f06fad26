/*
 * Checks the shapes screen formas. One image steps through four shape drawables with nakam and
 * atpakal and stops at both ends, and each forward step starts an animation. The sakums button
 * starts FullscreenActivity and finishes the screen.
 */
package lv.garvizo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.ImageView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
public class FormasTest {

    @Before
    public void sounds() {
        // Robolectric's media player shadow needs media info for a data source before it can play;
        // every source here gets a 1000 ms duration and no preparation delay.
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(1000, 0));
    }

    private static int shown(ImageView bilde) {
        return shadowOf(bilde.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void theCardsStepBackAndForthWithinTheFourShapes() {
        formas a = Robolectric.buildActivity(formas.class).setup().get();
        ImageView bilde = a.findViewById(R.id.bilde);
        assertEquals(R.drawable.taisnsturis, shown(bilde));
        // atpakal on the first shape, taisnsturis, leaves it shown.
        a.findViewById(R.id.atpakal).performClick();
        assertEquals(R.drawable.taisnsturis, shown(bilde));

        int[] next = {R.drawable.trijsuris, R.drawable.aplis_, R.drawable.sesturis};
        for (int shape : next) {
            // Clearing the animation first makes the non-null check prove that this click started
            // a new one.
            bilde.clearAnimation();
            a.findViewById(R.id.nakam).performClick();
            assertEquals(shape, shown(bilde));
            assertNotNull(bilde.getAnimation());
        }
        // Past the fourth shape, sesturis, nakam changes nothing, and atpakal then steps back to
        // aplis_.
        a.findViewById(R.id.nakam).performClick();
        assertEquals(R.drawable.sesturis, shown(bilde));
        a.findViewById(R.id.atpakal).performClick();
        assertEquals(R.drawable.aplis_, shown(bilde));
    }

    @Test
    public void homeButtonGoesToTheStartScreen() {
        formas a = Robolectric.buildActivity(formas.class).setup().get();
        a.findViewById(R.id.sakums).performClick();
        assertEquals(FullscreenActivity.class.getName(),
                shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        // sakums must both start the start screen and finish this one.
        assertTrue(a.isFinishing());
    }
}
