/*
 * Sets the settings layout and, on first creation only, places SettingsFragment and
 * TextStyleFragment in their two containers in one transaction.
 */
package zennotec.launcher.orbitui.ui;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import appbar.PanelCallback;

import editor.TextStyleFragment;

import zennotec.launcher.orbitui.R;
import zennotec.launcher.orbitui.ui.customs.SettingsFragment;

// The settings screen: the settings options and the text style editor.
public class SettingsPage extends FragmentActivity implements PanelCallback {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before the transaction, because replace needs both container ids to exist in
        // the inflated layout.
        setContentView(R.layout.activity_settings);
        if (savedInstanceState == null) {
            getFragmentManager().beginTransaction()
                    .replace(R.id.settingsContainer, new SettingsFragment())
                    .replace(R.id.textStyleContainer, new TextStyleFragment())
                    .commitNow();
        }
    }
}
