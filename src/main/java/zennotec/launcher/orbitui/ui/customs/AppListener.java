/*
 * Receives package install and removal broadcasts and reloads the home apps after each one. On
 * removal it first sends a local "load_home_apps_again" broadcast. Both branches then reset
 * HomeAppsManager and schedule a RefreshRunnable 500 ms later. Any refresh still waiting is
 * cancelled first, so a burst of events leads to one refresh.
 */
package zennotec.launcher.orbitui.ui.customs;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import zennotec.launcher.orbitui.ui.HomeAppsManager;

import broadcast.LocalBroadcaster;

public class AppListener extends BroadcastReceiver {
    /**
     * Static and bound to the main looper, so every receiver instance posts to the UI thread and
     * can cancel what another instance posted.
     */
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * The one refresh still waiting to run, or null once it is cancelled. It is shared across
     * receiver instances.
     */
    public static RefreshRunnable pendingRefresh = null;

    @Override
    public final void onReceive(Context context, Intent intent) {
        if (intent.getAction() != null) {
            if (intent.getAction().equals("android.intent.action.PACKAGE_REMOVED")) {
                Log.e(" BroadcastReceiver ", "onReceive called  PACKAGE_REMOVED ");
                LocalBroadcaster.getInstance(context).sendBroadcast(new Intent("load_home_apps_again"));

                // Cancelling the earlier refresh means only the last event in a burst triggers a
                // reload. For example, events 200 ms apart give one refresh 500 ms after the
                // second event.
                if (pendingRefresh != null) {
                    mainHandler.removeCallbacks(pendingRefresh);
                    pendingRefresh = null;
                }

                HomeAppsManager.reset();

                pendingRefresh = new RefreshRunnable(context, 0);
                mainHandler.postDelayed(pendingRefresh, 500);

            } else if (intent.getAction().equals("android.intent.action.PACKAGE_ADDED")) {
                Log.e(" BroadcastReceiver ", "onReceive called PACKAGE_ADDED");

                if (pendingRefresh != null) {
                    mainHandler.removeCallbacks(pendingRefresh);
                    pendingRefresh = null;
                }

                HomeAppsManager.reset();

                pendingRefresh = new RefreshRunnable(context, 0);
                mainHandler.postDelayed(pendingRefresh, 500);
            }
        }
    }
}
