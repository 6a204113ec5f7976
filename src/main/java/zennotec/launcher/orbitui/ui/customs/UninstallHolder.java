/*
 * Immutable bundle of a list item's layout, a Context and a package name, so one object carries
 * all three to whatever handles that package.
 */
package zennotec.launcher.orbitui.ui.customs;

import android.content.Context;
import android.widget.LinearLayout;

public final class UninstallHolder {
    public final LinearLayout itemLayout;
    public final Context context;
    public final String packageName;

    public UninstallHolder(LinearLayout itemLayout, Context context, String packageName) {
        this.itemLayout = itemLayout;
        this.context = context;
        this.packageName = packageName;
    }
}
