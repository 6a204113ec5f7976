/*
 * Static helpers that set the home dim overlay's alpha, resolve two colors and store home slot
 * choices in the default shared preferences.
 */
package zennotec.launcher.orbitui.ui;

import android.content.Context;
import android.preference.PreferenceManager;
import android.view.View;

import zennotec.launcher.orbitui.R;

public class UiUtils {
    // The home screen's dim overlay, handed over by HomeFragment when its view is made.
    public static View dimOverlay;

    public static void setBackgroundDim(float dim) {
        // Calls made before HomeFragment hands over the overlay do nothing. dim is an alpha, so 0
        // hides the overlay and 1 shows it fully.
        if (dimOverlay != null) {
            dimOverlay.setAlpha(dim);
        }
    }

    public static int getActiveColor(Context context) {
        return context.getColor(R.color.active);
    }

    public static int getInactiveColor(Context context) {
        return context.getColor(R.color.inactive);
    }

    // Saves, or clears, the app chosen for home slot index as "package/activity/user".
    public static void applyAppSelection(Context context, String packageName, String activityName, String user, boolean selected, int index) {
        // For index 2, packageName a.b, activityName a.b.Main and user 0, the key is HOME_APP_2
        // and the value is a.b/a.b.Main/0. apply writes the change in the background.
        String key = "HOME_APP_" + index;
        if (selected) {
            PreferenceManager.getDefaultSharedPreferences(context).edit().putString(key, packageName + "/" + activityName + "/" + user).apply();
        } else {
            PreferenceManager.getDefaultSharedPreferences(context).edit().remove(key).apply();
        }
    }
}
