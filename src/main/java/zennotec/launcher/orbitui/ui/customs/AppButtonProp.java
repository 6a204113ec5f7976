/*
 * Wraps one button View in a final field set at construction.
 */
package zennotec.launcher.orbitui.ui.customs;

import android.view.View;

public final class AppButtonProp {
    public final View button;

    public AppButtonProp(View button) {
        this.button = button;
    }
}
