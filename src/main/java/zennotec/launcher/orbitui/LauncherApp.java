/*
 * Records the Application instance in a static field during onCreate. Before that runs, the field
 * is null.
 */
package zennotec.launcher.orbitui;

import android.app.Application;
import android.content.Context;

// Keeps the application context for the static helpers that save settings without one.
public class LauncherApp extends Application {
    public static Context context;

    @Override
    public void onCreate() {
        super.onCreate();
        context = this;
    }
}
