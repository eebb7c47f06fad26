package lv.garvizo;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
public class ScreensFitTest {

    @Test
    public void everyDeclaredScreenShowsItsViewsInsideTheWindow() throws Exception {
        // The screens play sounds, and Robolectric's media player needs a MediaInfo for each
        // source.
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        android.app.Application app = RuntimeEnvironment.getApplication();
        // Every activity in the manifest is checked, so a new screen is covered without changing
        // this test.
        ActivityInfo[] screens = app.getPackageManager()
                .getPackageInfo(app.getPackageName(), PackageManager.GET_ACTIVITIES).activities;
        StringBuilder outside = new StringBuilder();
        for (ActivityInfo screen : screens) {
            Intent intent = new Intent().setClassName(app, screen.name);
            // PuzzleActivity needs a picture URI as its data to build its pieces.
            if (screen.name.endsWith(".PuzzleActivity")) {
                intent.setData(Uri.parse("android.resource://lv.garvizo/" + R.drawable.bilde1));
            }
            @SuppressWarnings("unchecked")
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(screen.name);
            Activity activity = Robolectric.buildActivity(type, intent).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            View window = activity.getWindow().getDecorView();
            // The bounds are the decor view's size after layout.
            collectOutside(window, window.getWidth(), window.getHeight(), outside);
            activity.finish();
        }
        // The message lists every view that sticks out, one per line.
        assertTrue(outside.toString(), outside.length() == 0);
    }

    private static void collectOutside(View view, int width, int height, StringBuilder outside) {
        // isShown is false when the view or any ancestor is not visible, so that whole subtree is
        // skipped.
        if (!view.isShown()) {
            return;
        }
        // Only views with an id (needed for the entry name) and a non-zero size are checked, but
        // their children are still visited.
        if (view.getId() != View.NO_ID && view.getWidth() > 0 && view.getHeight() > 0) {
            int[] at = new int[2];
            view.getLocationInWindow(at);
            if (at[0] < 0 || at[1] < 0 || at[0] + view.getWidth() > width || at[1] + view.getHeight() > height) {
                outside.append(view.getContext().getClass().getSimpleName()).append(' ')
                        .append(view.getResources().getResourceEntryName(view.getId()))
                        .append('@').append(at[0]).append(',').append(at[1]).append('\n');
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectOutside(group.getChildAt(i), width, height, outside);
            }
        }
    }
}
