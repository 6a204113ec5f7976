// Stand-in for androidx.fragment (AndroidX Fragment): hosted by the platform's FragmentManager.
package androidx.fragment.app;

public class Fragment extends android.app.Fragment {
    public FragmentManager getParentFragmentManager() {
        // Never throws when detached, unlike AndroidX.
        return new FragmentManager(getFragmentManager());
    }
}
