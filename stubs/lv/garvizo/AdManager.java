// Stand-in for the app's ad service: no ad SDK is served here, so this shows no ads and leaves the
// screen as it is.
package lv.garvizo;

import android.app.Activity;

public final class AdManager {
    private AdManager() {
    }

    /** Called by the screens after setContentView; with no ad service there is nothing to set up. */
    public static void configureAds(Activity activity) {
    }
}
