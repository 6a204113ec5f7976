/*
 * Wraps a single Fragment in an immutable holder so it can be passed around as one object.
 */
package zennotec.launcher.orbitui.ui.customs;

import androidx.fragment.app.Fragment;

public final class FragmentReference {
    public final Fragment fragment;

    public FragmentReference(Fragment fragment) {
        this.fragment = fragment;
    }
}
