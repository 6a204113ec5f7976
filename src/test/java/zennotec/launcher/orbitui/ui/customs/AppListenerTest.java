/*
 * Drives MainActivity's package-change handling through Robolectric. A launcher entry for PKG is
 * added to or removed from the shadow package manager, a matching package broadcast is sent, and
 * the main looper clock is moved forward so delayed work runs. A receiver registered in setup
 * counts "load_home_apps_again" broadcasts, and listed() reads HomeAppsManager's list to see
 * whether PKG is in it.
 */
package zennotec.launcher.orbitui.ui.customs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;

import java.time.Duration;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPackageManager;

import zennotec.launcher.orbitui.ui.HomeAppsManager;
import zennotec.launcher.orbitui.ui.MainActivity;

// The package listener that MainActivity registers refreshes the home apps once a burst settles.
@RunWith(RobolectricTestRunner.class)
public class AppListenerTest {
    private static final String PKG = "com.example.added";
    /**
     * Adding and removing the fake entry both key on this MAIN/LAUNCHER intent.
     */
    private final Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
    private Activity activity;
    private ShadowPackageManager packages;
    /**
     * JUnit makes a new instance per test, so the count starts at zero each time.
     */
    private int reloads;

    @Before
    public void start() {
        // HomeAppsManager holds static state, read directly as HomeAppsManager.apps below, so it
        // is reset before the activity is built.
        HomeAppsManager.reset();
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        packages = shadowOf(activity.getPackageManager());
        activity.registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                reloads++;
            }
        }, new IntentFilter("load_home_apps_again"), Context.RECEIVER_NOT_EXPORTED);
    }

    private void send(String action) {
        // The data URI names the package as real package broadcasts do, here
        // "package:com.example.added".
        activity.sendBroadcast(new Intent(action, Uri.parse("package:" + PKG)));
    }

    private void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    private boolean listed() {
        List<ResolveInfo> apps = HomeAppsManager.getApps(activity);
        for (ResolveInfo info : apps) {
            if (PKG.equals(info.activityInfo.packageName)) return true;
        }
        return false;
    }

    @Test
    public void addedThenRemovedPackageRefreshesTheHomeApps() {
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = PKG;
        info.activityInfo.name = PKG + ".Main";
        packages.addResolveInfoForIntent(launcher, info);
        send(Intent.ACTION_PACKAGE_ADDED);
        idle(500);
        assertTrue(listed());

        packages.removeResolveInfosForIntent(launcher, PKG);
        send(Intent.ACTION_PACKAGE_REMOVED);
        idle(500);
        // After both settled broadcasts, exactly one reload broadcast has reached the counter.
        assertEquals(1, reloads);
        assertTrue(!listed());
    }

    @Test
    public void burstOfBroadcastsGivesOneRefresh() {
        send(Intent.ACTION_PACKAGE_ADDED);
        idle(400);
        send(Intent.ACTION_PACKAGE_ADDED);
        idle(300);
        // The first refresh was dropped: 700 ms after the first broadcast nothing has loaded yet.
        assertNull(HomeAppsManager.apps);
        // Timeline: broadcasts at 0 and 400 ms, nothing loaded at 700 ms, loaded by 900 ms, so the
        // refresh lands between 300 and 500 ms after the last broadcast.
        idle(200);
        assertTrue(HomeAppsManager.apps != null);
    }
}
