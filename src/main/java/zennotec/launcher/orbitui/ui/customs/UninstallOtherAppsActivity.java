/*
 * Has no screen of its own: it finishes right after starting the system delete activity, so only
 * the system prompt stays visible.
 */
package zennotec.launcher.orbitui.ui.customs;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

// Asks the system to uninstall the package named by the "package_name" extra.
public class UninstallOtherAppsActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing extra becomes the text "package:null".
        startActivity(new Intent(Intent.ACTION_DELETE, Uri.parse("package:" + getIntent().getStringExtra("package_name"))));
        finish();
    }
}
