/*
 * Adds HomeFragment on first creation only. It registers a package add/remove receiver in onCreate
 * and unregisters it in onDestroy.
 */
package zennotec.launcher.orbitui.ui;

import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import fragments.HomeFragment;

import zennotec.launcher.orbitui.ui.customs.AppListener;

// The home screen: shows HomeFragment and listens for apps being installed or removed.
public class MainActivity extends FragmentActivity {
    private final AppListener appListener = new AppListener();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On recreation the fragment manager restores HomeFragment from the saved state, so adding
        // it again would stack a second copy.
        if (savedInstanceState == null) {
            getFragmentManager().beginTransaction().replace(android.R.id.content, new HomeFragment()).commitNow();
        }
        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_PACKAGE_ADDED);
        filter.addAction(Intent.ACTION_PACKAGE_REMOVED);
        // Package broadcasts carry a package: data URI, so without this scheme the filter would
        // match none of them.
        filter.addDataScheme("package");
        registerReceiver(appListener, filter);
    }

    @Override
    protected void onDestroy() {
        unregisterReceiver(appListener);
        super.onDestroy();
    }
}
