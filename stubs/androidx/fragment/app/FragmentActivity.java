// Stand-in for androidx.fragment (AndroidX FragmentActivity): a plain platform Activity.
package androidx.fragment.app;

/**
 * Lacks getSupportFragmentManager, unlike AndroidX.
 */
public class FragmentActivity extends android.app.Activity {
}
