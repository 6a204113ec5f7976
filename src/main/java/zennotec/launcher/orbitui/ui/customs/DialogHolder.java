/*
 * Pairs a Dialog with the ResultHolder of owner and selection that belongs to it, in one immutable
 * value.
 */
package zennotec.launcher.orbitui.ui.customs;

import android.app.Dialog;

public final class DialogHolder {
    public final Dialog dialog;
    public final ResultHolder result;

    public DialogHolder(Dialog dialog, ResultHolder result) {
        this.dialog = dialog;
        this.result = result;
    }
}
