// Stand-in for androidx.work (WorkerFactory): builds a worker from its class name.
package androidx.work;

import android.content.Context;

import worker.WorkLogger;

public class WorkerFactory {
    public ListenableWorker createWorkerWithDefaultFallback(Context context, String className, WorkerParameters params) {
        // Goes straight to reflection; androidx first asks the subclass's createWorker.
        try {
            return Class.forName(className).asSubclass(ListenableWorker.class)
                    .getDeclaredConstructor(Context.class, WorkerParameters.class).newInstance(context, params);
        } catch (ReflectiveOperationException | ClassCastException e) {
            WorkLogger.get().error("WM-WorkerFactory", "Could not create Worker " + className);
            return null;
        }
    }
}
