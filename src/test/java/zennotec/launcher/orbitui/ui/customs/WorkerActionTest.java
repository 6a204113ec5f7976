/*
 * Builds ConstraintTrackingWorker with a delegate class name in its input and, optionally, a
 * stored WorkSpecRecord with a requires-charging flag, then runs startWork() and reads the result.
 * The checks cover a forwarded delegate result, failure for every way the delegate cannot be run,
 * and retry when constraints are unmet or already flagged as unmet.
 */
package zennotec.launcher.orbitui.ui.customs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.BatteryManager;

import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.WorkerFactory;
import androidx.work.WorkerParameters;
import androidx.work.impl.workers.ConstraintTrackingWorker;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.SettableFuture;

import worker.FailureResult;
import worker.RetryResult;

import workerimpl.WorkRuntime;

import workermodel.WorkSpecRecord;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

// Action 10: the constraint-tracking worker runs its delegate only while its constraints hold.
@RunWith(RobolectricTestRunner.class)
public class WorkerActionTest {
    /**
     * Input key under which the delegate worker's class name is passed.
     */
    private static final String CLASS_NAME = "androidx.work.impl.workers.ConstraintTrackingWorker.ARGUMENT_CLASS_NAME";
    private final Context context = RuntimeEnvironment.getApplication();

    public static class Delegate extends ListenableWorker {
        public Delegate(Context context, WorkerParameters params) {
            super(context, params);
        }

        @Override
        public ListenableFuture startWork() {
            // Completes at once, so its result can be read without waiting.
            SettableFuture<Object> result = SettableFuture.create();
            result.set("done");
            return result;
        }
    }

    public static class Thrower extends ListenableWorker {
        public Thrower(Context context, WorkerParameters params) {
            super(context, params);
        }

        @Override
        public ListenableFuture startWork() {
            throw new IllegalStateException("broken");
        }
    }

    private ConstraintTrackingWorker worker(String delegate, Boolean requiresCharging) {
        Map<String, String> input = new HashMap<>();
        input.put(CLASS_NAME, delegate);
        UUID id = UUID.randomUUID();
        // null leaves no WorkSpecRecord in the database; the tests expect failure in that case
        // even with a valid delegate.
        if (requiresCharging != null) {
            WorkRuntime.getInstance(context).database.workSpecDao().insert(new WorkSpecRecord(id.toString(), requiresCharging));
        }
        // Runnable::run for both executors runs tasks on the calling thread.
        return new ConstraintTrackingWorker(context, new WorkerParameters(id, new Data(input), Runnable::run, Runnable::run, new WorkerFactory()));
    }

    private Object result(ConstraintTrackingWorker worker) throws Exception {
        return worker.startWork().get();
    }

    @Test
    public void delegateResultIsForwarded() throws Exception {
        assertEquals("done", result(worker(Delegate.class.getName(), false)));
    }

    @Test
    public void failsOrRetriesWhenTheDelegateCannotRun() throws Exception {
        // A null or unknown class name, a missing spec and a throwing delegate all end in
        // FailureResult.
        assertTrue(result(worker(null, false)) instanceof FailureResult);
        assertTrue(result(worker("no.such.Worker", false)) instanceof FailureResult);
        assertTrue(result(worker(Delegate.class.getName(), null)) instanceof FailureResult);
        assertTrue(result(worker(Thrower.class.getName(), false)) instanceof FailureResult);

        // Not charging while the spec requires charging gives RetryResult and sets
        // areConstraintsUnmet.
        shadowOf(context.getSystemService(BatteryManager.class)).setIsCharging(false);
        ConstraintTrackingWorker unmet = worker(Delegate.class.getName(), true);
        assertTrue(result(unmet) instanceof RetryResult);
        assertTrue(unmet.areConstraintsUnmet);

        ConstraintTrackingWorker thrower = worker(Thrower.class.getName(), false);
        // With the flag already set, the worker retries; this wins over the failure a Thrower
        // otherwise gives.
        thrower.areConstraintsUnmet = true;
        assertTrue(result(thrower) instanceof RetryResult);
    }
}
