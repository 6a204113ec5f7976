/*
 * Forces the cached home apps to be queried again.
 */
package zennotec.launcher.orbitui.ui.customs;

import android.content.Context;

import zennotec.launcher.orbitui.ui.HomeAppsManager;

public class AppsRefresher {
    // Drops the cached home apps and loads them again.
    public static void refresh(Context context) {
        // The reset must come first; otherwise getApps returns the cached list unchanged.
        HomeAppsManager.reset();
        HomeAppsManager.getApps(context);
    }
}
