/*
 * Checks the start screen FullscreenActivity. The package's launcher intent resolves to it, and
 * each menu view starts its own screen. The share view opens the system chooser around a plain
 * text message.
 */
package lv.garvizo;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FullscreenActivityTest {

    private static Activity start() {
        Context context = RuntimeEnvironment.getApplication();
        // The launcher intent from the manifest starts the activity as the home screen would.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        return Robolectric.buildActivity(FullscreenActivity.class, launch).setup().get();
    }

    private static Intent clickAndGetStarted(int id) {
        Activity activity = start();
        activity.findViewById(id).performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void launcherIntentOpensTheStartScreen() {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        assertEquals(FullscreenActivity.class.getName(), launch.getComponent().getClassName());
        // The root view of any shown view stands for the window content, which must be visible
        // after setup.
        View root = start().findViewById(R.id.valoda_image).getRootView();
        assertEquals(View.VISIBLE, root.getVisibility());
    }

    @Test
    public void eachWiredViewStartsItsScreen() {
        // ids and screens are parallel arrays, so they need the same length and order: ids[i] must
        // start screens[i], e.g. d2 at index 4 starts d10.
        int[] ids = {R.id.valoda_image, R.id.matematika_image, R.id.citasspēles_image,
                R.id.d1, R.id.d2, R.id.d3, R.id.share1};
        Class<?>[] screens = {latviesuval.class, d9.class, citasspeles.class,
                d9.class, d10.class, citasspeles.class, statistika.class};
        for (int i = 0; i < ids.length; i++) {
            // clickAndGetStarted builds a fresh activity for every click, so one click's
            // navigation cannot hide the next.
            assertEquals(screens[i].getName(), clickAndGetStarted(ids[i]).getComponent().getClassName());
        }
    }

    @Test
    public void shareOpensTheSystemShareSheet() {
        // The chooser wraps the real ACTION_SEND intent in EXTRA_INTENT, and its text must equal
        // the app_name string.
        Intent chooser = clickAndGetStarted(R.id.share);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.app_name),
                send.getStringExtra(Intent.EXTRA_TEXT));
    }
}
