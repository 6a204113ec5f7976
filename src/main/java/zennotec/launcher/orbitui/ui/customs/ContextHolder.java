/*
 * Pairs a Context with an int index in one immutable value, so the two travel as a single object.
 */
package zennotec.launcher.orbitui.ui.customs;

import android.content.Context;

public final class ContextHolder {
    public final Context context;
    public final int index;

    public ContextHolder(Context context, int index) {
        this.context = context;
        this.index = index;
    }
}
