// Stand-in for androidx.appcompat (Toolbar): the platform's Toolbar.
package androidx.appcompat.widget;

import android.content.Context;

/**
 * Extends the platform Toolbar, unlike AndroidX.
 */
public class Toolbar extends android.widget.Toolbar {
    public Toolbar(Context context) {
        super(context);
    }
}
