// Stand-in for androidx.work (WorkerParameters): what a worker is started with.
package androidx.work;

import java.util.UUID;
import java.util.concurrent.Executor;

/**
 * Bundles a worker's id, input, executors and factory.
 */
public final class WorkerParameters {
    public final UUID id;
    public final Data input;
    public final Executor backgroundExecutor, taskExecutor;
    public final WorkerFactory workerFactory;

    public WorkerParameters(UUID id, Data input, Executor backgroundExecutor, Executor taskExecutor, WorkerFactory workerFactory) {
        this.id = id;
        this.input = input;
        this.backgroundExecutor = backgroundExecutor;
        this.taskExecutor = taskExecutor;
        this.workerFactory = workerFactory;
    }
}
