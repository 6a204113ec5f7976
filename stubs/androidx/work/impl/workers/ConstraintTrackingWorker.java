// Stand-in for androidx.work (ConstraintTrackingWorker): runs its delegate while constraints hold.
package androidx.work.impl.workers;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.SettableFuture;

import workerconstraints.ConstraintTracker;

import zennotec.launcher.orbitui.ui.customs.DispatchRunnable;

import java.util.List;

public class ConstraintTrackingWorker extends ListenableWorker implements ConstraintTracker.Callback {
    public static final String TAG = "WM-ConstraintTrkngWrkr";
    public final WorkerParameters workerParameters;
    public final Object lock = new Object();
    // Set once the constraints are found unmet.
    public volatile boolean areConstraintsUnmet;
    public final SettableFuture<Object> future = SettableFuture.create();
    public ListenableWorker delegate;

    public ConstraintTrackingWorker(Context context, WorkerParameters params) {
        super(context, params);
        this.workerParameters = params;
    }

    @Override
    public ListenableFuture startWork() {
        getBackgroundExecutor().execute(new DispatchRunnable(10, this));
        return future;
    }

    @Override
    public void onAllConstraintsNotMet(List<String> workSpecIds) {
        // Sets the flag without the debug log androidx writes here.
        synchronized (lock) {
            areConstraintsUnmet = true;
        }
    }
}
