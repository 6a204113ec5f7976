/*
 * Carries a string list, lockedApps, one package name and the LockedAppsActivity together in final
 * fields. The list is stored rather than copied.
 */
package zennotec.launcher.orbitui.ui;

import zennotec.launcher.orbitui.ui.customs.LockedAppsActivity;

import java.util.ArrayList;

public final class LockedAppsHolder {
    public final ArrayList<String> lockedApps;
    public final String packageName;
    public final LockedAppsActivity activity;

    public LockedAppsHolder(ArrayList<String> lockedApps, String packageName, LockedAppsActivity activity) {
        this.lockedApps = lockedApps;
        this.packageName = packageName;
        this.activity = activity;
    }
}
