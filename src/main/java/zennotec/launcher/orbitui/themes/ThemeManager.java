/*
 * Provides one shared ThemeManager bound to the application context and reports whether the custom
 * theme preference is on.
 */
package zennotec.launcher.orbitui.themes;

import android.content.Context;
import android.preference.PreferenceManager;

public class ThemeManager {
    private static ThemeManager instance;
    private final Context context;

    private ThemeManager(Context context) {
        this.context = context;
    }

    public static synchronized ThemeManager getInstance(Context context) {
        // One instance for the application; a new application (as in each test) gets its own.
        if (instance == null || instance.context != context.getApplicationContext()) {
            // Stores the application context rather than the caller's, so the singleton does not
            // hold on to an Activity passed in.
            instance = new ThemeManager(context.getApplicationContext());
        }
        return instance;
    }

    public boolean isCustomThemeActive() {
        // An absent CUSTOM_THEME key in the default shared preferences counts as false.
        return PreferenceManager.getDefaultSharedPreferences(context).getBoolean("CUSTOM_THEME", false);
    }
}
