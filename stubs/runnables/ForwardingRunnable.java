// Stand-in for androidx.work's internal runnable: hands a delegate's result on to its worker.
package runnables;

import androidx.work.impl.workers.ConstraintTrackingWorker;

import com.google.common.util.concurrent.ListenableFuture;

import worker.FailureResult;
import worker.RetryResult;

import java.util.concurrent.ExecutionException;

public final class ForwardingRunnable implements Runnable {
    public final ConstraintTrackingWorker worker;
    public final ListenableFuture future;
    public final int action;
    public final boolean flag;

    public ForwardingRunnable(ConstraintTrackingWorker worker, ListenableFuture future, int action, boolean flag) {
        this.worker = worker;
        this.future = future;
        this.action = action;
        this.flag = flag;
    }

    @Override
    public void run() {
        if (action != 17) return;
        synchronized (worker.lock) {
            if (worker.areConstraintsUnmet) {
                worker.future.set(new RetryResult());
                return;
            }
            try {
                // Blocks for the result; androidx instead chains with setFuture, so failure and
                // cancellation pass through.
                worker.future.set(future.get());
            } catch (InterruptedException | ExecutionException e) {
                worker.future.set(new FailureResult());
            }
        }
    }
}
