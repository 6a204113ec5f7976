/*
 * Posted as a Runnable, it performs the refresh chosen by action: 0 calls AppsRefresher.refresh
 * with the stored context, and every other value does nothing.
 */
package zennotec.launcher.orbitui.ui.customs;

import android.content.Context;

public final class RefreshRunnable implements Runnable {
    public final Context context;
    public final int action;

    public RefreshRunnable(Context context, int action) {
        this.context = context;
        this.action = action;
    }

    @Override
    public final void run() {
        switch (this.action) {
            case 0:
                AppsRefresher.refresh(this.context);
                return;
            default:
                return;
        }
    }
}
