/*
 * Caches the launcher activities in a static list. getApps fills it on the first call, and reset
 * empties it.
 */
package zennotec.launcher.orbitui.ui;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import java.util.List;

// The launchable apps shown on the home screen, loaded from the PackageManager on first use.
public class HomeAppsManager {
    public static List<ResolveInfo> apps = null;

    /**
     * Synchronized, so two threads calling first at the same time trigger one query, and both get
     * the same list object.
     */
    public static synchronized List<ResolveInfo> getApps(Context context) {
        if (apps == null) {
            Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
            apps = context.getPackageManager().queryIntentActivities(intent, 0);
        }
        return apps;
    }

    public static synchronized void reset() {
        apps = null;
    }
}
