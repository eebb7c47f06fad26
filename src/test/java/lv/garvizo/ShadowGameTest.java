/*
 * Runs the six shadow-matching screens in sequence. Each wrong picture dropped on a shadow must
 * leave the shadow's drawable unchanged, keep the picture visible and show button21. The shadow's
 * own picture must replace the shadow's drawable with the picture's drawable and hide the picture.
 * After all shadows, nakam must start the next class in the chain.
 */
package lv.garvizo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ShadowGameTest {

    private static ImageView v(Activity a, String id) {
        return a.findViewById(a.getResources().getIdentifier(id, "id", a.getPackageName()));
    }

    @Test
    public void eachShadowTakesOnlyItsOwnPictureThenTheGameGoesOn() {
        List<Class<? extends Activity>> chain = List.of(d6.class, d18.class, enu_spele3.class,
                enu_spele4.class, enu_spele5.class, enu_spele7.class, citasspeles.class);
        // These are the pairs per level; there is one entry fewer than chain, so citasspeles is
        // only a target.
        int[] sizes = {5, 10, 6, 6, 6, 5};
        for (int level = 0; level < sizes.length; level++) {
            Activity a = Robolectric.buildActivity(chain.get(level)).setup().get();
            String at = chain.get(level).getSimpleName();
            String[] pictures = new String[sizes[level]], shadows = new String[sizes[level]];
            // Names are built as zivsN and zivsN_ena; for example, d18 uses zivs1 to zivs10.
            for (int i = 0; i < sizes[level]; i++) {
                pictures[i] = "zivs" + (i + 1);
                shadows[i] = "zivs" + (i + 1) + "_ena";
            }
            // d6 uses individually named views instead, still paired by index, so pictures[s]
            // belongs to shadows[s].
            if (level == 0) {
                pictures = new String[] {"imageView17", "imageView24", "zirgs", "calis", "pele"};
                shadows = new String[] {"games_cow_shadow", "games_pig_shadow", "games_horse_shadow",
                        "calis_ena", "pele_ena"};
            }
            ImageView button21 = v(a, "button21");
            for (int s = 0; s < shadows.length; s++) {
                ImageView shadow = v(a, shadows[s]);
                Drawable before = shadow.getDrawable();
                for (int p = 0; p < pictures.length; p++) {
                    // The own picture is dropped only after all wrong ones, so every wrong drop is
                    // tested against the untouched shadow.
                    if (p == s) continue;
                    ImageView picture = v(a, pictures[p]);
                    Drops.drop(picture, shadow);
                    String what = at + " " + pictures[p] + " on " + shadows[s];
                    // assertSame checks identity: the shadow must still hold the very same
                    // Drawable object.
                    assertSame(what, before, shadow.getDrawable());
                    assertEquals(what, View.VISIBLE, picture.getVisibility());
                    // The looper is never advanced here, so button21 is checked right after the
                    // wrong drop.
                    assertEquals(what, View.VISIBLE, button21.getVisibility());
                }
                ImageView own = v(a, pictures[s]);
                Drops.drop(own, shadow);
                assertNotSame(at, before, shadow.getDrawable());
                // The shadow must take over the picture's own Drawable object, not just an equal
                // image.
                assertSame(at + " " + shadows[s], own.getDrawable(), shadow.getDrawable());
                assertEquals(at, View.INVISIBLE, own.getVisibility());
            }
            v(a, "nakam").performClick();
            assertEquals(at, chain.get(level + 1).getName(),
                    shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        }
    }
}
