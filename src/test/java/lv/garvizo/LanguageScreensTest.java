/*
 * Runs the language screen activities through Robolectric by class name: four named screens plus
 * vardu_spele1 to vardu_spele61, 65 in all. For each one it finds the manifest entry and starts
 * the activity with an empty ACTIVITY_LIST extra. It then derives the view binding class from the
 * layout name and binds the content root with it.
 */
package lv.garvizo;

import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class LanguageScreensTest {

    @Before
    public void sounds() {
        // Every media source gets a 1000 ms duration so that Robolectric's media player shadow can
        // play whatever the screens load.
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(1000, 0));
    }

    /** Each screen is declared, starts, and its layout binds as its binding class says. */
    @Test
    public void everyScreenStartsWithItsLayout() throws Exception {
        List<String> screens = new ArrayList<>(List.of("d10", "vardu_spele_maz_1", "latviesuval", "lidzsk"));
        for (int i = 1; i <= 61; i++) screens.add("vardu_spele" + i);
        Context context = RuntimeEnvironment.getApplication();
        for (String screen : screens) {
            Class<? extends Activity> type = Class.forName("lv.garvizo." + screen).asSubclass(Activity.class);
            // getActivityInfo throws NameNotFoundException for an activity missing from the
            // manifest, and that fails the test through throws Exception.
            assertNotNull(screen, context.getPackageManager().getActivityInfo(new ComponentName(context, type), 0));
            // Each screen starts with an empty ACTIVITY_LIST extra of classes.
            Intent intent = new Intent(context, type).putExtra("ACTIVITY_LIST", new ArrayList<Class>());
            Activity activity = Robolectric.buildActivity(type, intent).setup().get();
            // The first child of the content frame is the root of the layout the activity set.
            View root = ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
            // d10 uses the layout activity_d10, and every other screen has the same name as its
            // layout. Each underscore-separated part is capitalised and joined, so vardu_spele12
            // gives VarduSpele12Binding and activity_d10 gives ActivityD10Binding.
            String layout = screen.equals("d10") ? "activity_d10" : screen;
            StringBuilder binding = new StringBuilder("lv.garvizo.databinding.");
            for (String part : layout.split("_")) {
                binding.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
            }
            try {
                // bind throws when a view it names is missing or of another type
                Class.forName(binding + "Binding").getMethod("bind", View.class).invoke(null, root);
            } catch (ClassNotFoundException noBinding) {
                // vardu_spele16, 17, 60 and 61 have no binding class
                assertNotNull(screen, root.findViewById(R.id.atbilde1));
            }
        }
    }
}
