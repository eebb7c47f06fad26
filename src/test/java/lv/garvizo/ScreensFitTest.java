/*
 * These Robolectric tests look for screen views that fall outside the window and for controls that
 * cannot be touched. The first test builds every activity the package declares and checks its
 * visible views with ids against the window bounds. The second walks breadth-first from the launch
 * screen, up to three touches deep. It reaches each state again by rebuilding the activity and
 * replaying the recorded touches. Each state's controls must have a non-zero size and must
 * register a click. A shared seen set, keyed by activity class or by class plus control ids, stops
 * states from being visited twice.
 */
package lv.garvizo;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;

import androidx.core.content.FileProvider;

import java.lang.reflect.Field;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
public class ScreensFitTest {

    @Before
    public void sounds() {
        // Every MediaPlayer data source reports a 1000 ms duration and no preparation delay, so
        // screens that play sounds can prepare without real media.
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(1000, 0));
    }

    @Test
    public void everyDeclaredScreenShowsItsViewsInsideTheWindow() throws Exception {
        android.app.Application app = RuntimeEnvironment.getApplication();
        ActivityInfo[] screens = app.getPackageManager()
                .getPackageInfo(app.getPackageName(), PackageManager.GET_ACTIVITIES).activities;
        StringBuilder outside = new StringBuilder();
        for (ActivityInfo screen : screens) {
            Intent intent = new Intent().setClassName(app, screen.name);
            // PuzzleActivity gets the bilde1 drawable as an android.resource URI in its intent
            // data.
            if (screen.name.endsWith(".PuzzleActivity")) {
                intent.setData(Uri.parse("android.resource://lv.garvizo/" + R.drawable.bilde1));
            }
            @SuppressWarnings("unchecked")
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(screen.name);
            Activity activity = Robolectric.buildActivity(type, intent).setup().get();
            // Idling the main looper runs posted work, such as layout passes, before bounds are
            // read.
            shadowOf(Looper.getMainLooper()).idle();
            View window = activity.getWindow().getDecorView();
            collectOutside(window, window.getWidth(), window.getHeight(), outside);
            activity.finish();
        }
        // The failure message lists every offending view, one per line.
        assertTrue(outside.toString(), outside.length() == 0);
    }

    private static void collectOutside(View view, int width, int height, StringBuilder outside) {
        if (!view.isShown()) {
            return;
        }
        // A view without an id has no resource entry name to report, so it is not checked, though
        // its children still are.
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

    /** How many touches from the start screen the walk goes. */
    private static final int TOUCHES = 3;

    /** A screen and the touches made on it since it opened. */
    private static final class Walk {
        /**
         * Intent that rebuilds the screen at the start of this walk.
         */
        final Intent intent;
        /**
         * View ids touched in order on the freshly built screen to reach this state.
         */
        final List<Integer> touches;
        /**
         * Touches taken since the launch screen, counting those that opened a new activity.
         */
        final int depth;

        Walk(Intent intent, List<Integer> touches, int depth) {
            this.intent = intent;
            this.touches = touches;
            this.depth = depth;
        }
    }

    /**
     * The walk's touch on the camera button leaves FileProvider's static cache holding this test's
     * folders; each later test runs in folders of its own.
     */
    @After
    public void forgetFileProviderRoots() throws Exception {
        // sCache is private to FileProvider, so it is reached through reflection. Clearing it
        // makes later calls read their roots again.
        Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
    }

    @Test
    @Config(qualifiers = "w360dp-h740dp-xxhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void onAPhoneEveryControlWithinThreeTouchesOfTheStartShowsAndTakesATouch() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        Intent start = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Deque<Walk> walks = new ArrayDeque<>();
        walks.add(new Walk(start, new ArrayList<>(), 0));
        // Holds bare class names for screens reached by an intent and class-plus-ids strings for
        // states reached by touches.
        Set<String> seen = new HashSet<>();
        seen.add(start.getComponent().getClassName());
        StringBuilder faults = new StringBuilder();
        // The deque is polled from the front, so states are visited in order of depth.
        while (!walks.isEmpty()) {
            Walk walk = walks.poll();
            // Nothing is kept between iterations: each state is rebuilt from its intent and touch
            // list.
            Activity screen = open(walk);
            View window = screen.getWindow().getDecorView();
            collectOutside(window, window.getWidth(), window.getHeight(), faults);
            List<View> controls = new ArrayList<>();
            collectControls(window, controls);
            // Recording this state stops a later touch that returns here from queuing it again.
            seen.add(state(screen, controls));
            for (View control : controls) {
                if (control.getWidth() == 0 || control.getHeight() == 0) {
                    faults.append(screen.getClass().getSimpleName()).append(' ').append(name(control))
                            .append(" is 0 px\n");
                }
            }
            // A walk at depth 3 is still checked for faults, but none of its controls is touched.
            for (int i = 0; walk.depth < TOUCHES && i < controls.size(); i++) {
                int control = controls.get(i).getId();
                // Each control gets a fresh copy of the screen, so earlier touches in this loop do
                // not change its starting state.
                Activity touched = open(walk);
                if (!touch(touched, touched.findViewById(control))) {
                    faults.append(screen.getClass().getSimpleName()).append(' ').append(name(controls.get(i)))
                            .append(" takes no touch\n");
                }
                // If the touch started an activity, that activity is followed as a new walk with
                // no touches. Only explicit intents for this package are followed. Intents without
                // a component, such as a camera request, are not followed.
                Intent next = shadowOf(touched).getNextStartedActivity();
                // No activity started, so the touch may have changed the screen in place. A new
                // set of shown controls queues the walk extended by this touch.
                if (next == null) {
                    List<View> now = new ArrayList<>();
                    collectControls(touched.getWindow().getDecorView(), now);
                    List<Integer> touches = new ArrayList<>(walk.touches);
                    touches.add(control);
                    if (seen.add(state(touched, now))) {
                        walks.add(new Walk(walk.intent, touches, walk.depth + 1));
                    }
                } else if (next.getComponent() != null
                        && app.getPackageName().equals(next.getComponent().getPackageName())
                        && seen.add(next.getComponent().getClassName())) {
                    walks.add(new Walk(next, new ArrayList<>(), walk.depth + 1));
                }
                touched.finish();
            }
            screen.finish();
        }
        assertTrue(faults.toString(), faults.length() == 0);
    }

    private static Activity open(Walk walk) throws Exception {
        @SuppressWarnings("unchecked")
        Class<? extends Activity> type =
                (Class<? extends Activity>) Class.forName(walk.intent.getComponent().getClassName());
        // The intent is copied, so the activity cannot change the walk's own intent.
        Activity activity = Robolectric.buildActivity(type, new Intent(walk.intent)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        for (int control : walk.touches) {
            // Replayed touches are not checked here; they were checked when first made.
            touch(activity, activity.findViewById(control));
        }
        return activity;
    }

    /** Touches the middle of the view as a finger would, and tells whether the view took the click. */
    private static boolean touch(Activity activity, View view) {
        // An array lets the anonymous delegate set the flag.
        boolean[] clicked = {false};
        // performClick sends TYPE_VIEW_CLICKED through the accessibility delegate, so catching
        // that event shows the click reached the view's handler. This replaces any delegate the
        // view already had.
        view.setAccessibilityDelegate(new View.AccessibilityDelegate() {
            @Override
            public void sendAccessibilityEvent(View host, int eventType) {
                clicked[0] |= eventType == AccessibilityEvent.TYPE_VIEW_CLICKED;
            }
        });
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // The middle of the view, e.g. a 300x120 view at (100,200) is touched at (250,260).
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        View window = activity.getWindow().getDecorView();
        // Dispatching through the decor view lets hit-testing decide which view gets the touch. A
        // view lying on top of the target would take it instead.
        window.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        // The finger lifts 50 ms after the down, well short of the long-press timeout, so the
        // gesture counts as a tap.
        window.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        // On ACTION_UP the view posts its click. Idling runs it before the flag is read.
        shadowOf(Looper.getMainLooper()).idle();
        return clicked[0];
    }

    /**
     * Collects, in depth-first order, the shown views that have an id and a click listener. Views
     * inside a hidden parent are left out.
     */
    private static void collectControls(View view, List<View> controls) {
        if (!view.isShown()) {
            return;
        }
        if (view.getId() != View.NO_ID && view.hasOnClickListeners()) {
            controls.add(view);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectControls(group.getChildAt(i), controls);
            }
        }
    }

    private static String state(Activity screen, List<View> controls) {
        // A sorted set gives the same string for the same controls in any order, e.g. ids 7 and 3
        // give the class name followed by [3, 7].
        Set<Integer> ids = new TreeSet<>();
        for (View control : controls) {
            ids.add(control.getId());
        }
        return screen.getClass().getName() + ids;
    }

    private static String name(View view) {
        // Gives the id's entry name from the resources, for fault messages.
        return view.getResources().getResourceEntryName(view.getId());
    }
}
