// Stand-in for WorkManager's SettableFuture: hands on to Guava's AbstractFuture.
package futures;

import com.google.common.util.concurrent.AbstractFuture;

public final class ResultFuture<V> extends AbstractFuture<V> implements ObservableFuture<V> {
    @Override
    public boolean set(V value) {
        return super.set(value);
    }
}
