// Stand-in for androidx.work (ListenableWorker): a unit of background work.
package androidx.work;

import android.content.Context;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.UUID;
import java.util.concurrent.Executor;

/**
 * Reads every getter from the stored parameters; unlike androidx.work, null constructor arguments
 * are not rejected.
 */
public abstract class ListenableWorker {
    private final Context appContext;
    private final WorkerParameters params;

    public ListenableWorker(Context appContext, WorkerParameters params) {
        this.appContext = appContext;
        this.params = params;
    }

    public final Context getApplicationContext() {
        return appContext;
    }

    public final UUID getId() {
        return params.id;
    }

    public final Data getInputData() {
        return params.input;
    }

    public Executor getBackgroundExecutor() {
        return params.backgroundExecutor;
    }

    public Executor getTaskExecutor() {
        return params.taskExecutor;
    }

    public WorkerFactory getWorkerFactory() {
        return params.workerFactory;
    }

    public abstract ListenableFuture startWork();
}
