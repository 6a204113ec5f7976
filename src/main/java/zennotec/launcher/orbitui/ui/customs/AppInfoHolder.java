/*
 * Pairs a package name with an Activity in final fields. Holding the Activity keeps it reachable
 * while this holder lives.
 */
package zennotec.launcher.orbitui.ui.customs;

import android.app.Activity;

public final class AppInfoHolder {
    public final String packageName;
    public final Activity activity;

    public AppInfoHolder(String packageName, Activity activity) {
        this.packageName = packageName;
        this.activity = activity;
    }
}
