/*
 * Runs one of a set of numbered actions when executed. Only action 10 does anything, and every
 * other value returns without effect.
 */
package parcel;

import zennotec.launcher.orbitui.ui.customs.DispatchRunnable;

// A task posted for later; action 10 restores the home layout.
public final class DelayedAction implements Runnable {
    public final int action;

    public DelayedAction(int action) {
        this.action = action;
    }

    @Override
    public final void run() {
        switch (this.action) {
            case 10:
                // Runs the dispatch synchronously on the current thread and passes this task
                // along.
                new DispatchRunnable(28, this).run();
                return;
            default:
                return;
        }
    }
}
