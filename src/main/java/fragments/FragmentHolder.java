/*
 * Wraps a single Fragment reference in a final field set once at construction.
 */
package fragments;

import androidx.fragment.app.Fragment;

public final class FragmentHolder {
    public final Fragment fragment;

    public FragmentHolder(Fragment fragment) {
        this.fragment = fragment;
    }
}
