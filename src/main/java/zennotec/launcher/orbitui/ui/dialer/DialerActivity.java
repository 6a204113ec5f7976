/*
 * Starts ACTION_DIAL with no number, so the dialer opens empty, and finishes at once so this
 * activity leaves nothing behind.
 */
package zennotec.launcher.orbitui.ui.dialer;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

// Opens the phone's dialer.
public class DialerActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        startActivity(new Intent(Intent.ACTION_DIAL));
        finish();
    }
}
