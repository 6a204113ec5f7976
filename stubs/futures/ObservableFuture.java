// Stand-in for Guava's ListenableFuture as WorkManager uses it.
package futures;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;

public interface ObservableFuture<V> {
    void addListener(Runnable listener, Executor executor);

    V get() throws InterruptedException, ExecutionException;
}
