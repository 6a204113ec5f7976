// Stand-in for androidx.fragment (AndroidX FragmentManager): looks fragments up in the platform's one.
package androidx.fragment.app;

/**
 * Only tag lookup, unlike AndroidX's full manager.
 */
public class FragmentManager {
    private final android.app.FragmentManager manager;

    public FragmentManager(android.app.FragmentManager manager) {
        this.manager = manager;
    }

    public Fragment findFragmentByTag(String tag) {
        android.app.Fragment fragment = manager.findFragmentByTag(tag);
        return fragment instanceof Fragment ? (Fragment) fragment : null;
    }
}
