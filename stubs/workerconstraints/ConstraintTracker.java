// Stand-in for androidx.work (WorkConstraintsTracker): tracks the charging constraint.
package workerconstraints;

import android.content.Context;
import android.os.BatteryManager;

import workermodel.WorkSpecRecord;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public final class ConstraintTracker {
    public interface Callback {
        void onAllConstraintsNotMet(List<String> workSpecIds);
    }

    private final Context context;
    private final Executor executor;
    private final Callback callback;
    private final List<WorkSpecRecord> specs = new ArrayList<>();

    public ConstraintTracker(Context context, Executor executor, Callback callback) {
        this.context = context;
        this.executor = executor;
        this.callback = callback;
    }

    // Tracks these specs from now on and reports those whose constraints are unmet.
    public void replace(List<WorkSpecRecord> newSpecs) {
        specs.clear();
        specs.addAll(newSpecs);
        List<String> unmet = new ArrayList<>();
        for (WorkSpecRecord spec : specs) {
            if (!areAllMet(spec.id)) unmet.add(spec.id);
        }
        if (!unmet.isEmpty()) {
            executor.execute(() -> callback.onAllConstraintsNotMet(unmet));
        }
    }

    /**
     * Only charging is checked, read once per call; androidx's tracker also covers network,
     * battery-not-low, storage and idle, and reports later changes.
     */
    public boolean areAllMet(String id) {
        for (WorkSpecRecord spec : specs) {
            if (spec.id.equals(id) && spec.requiresCharging) {
                return context.getSystemService(BatteryManager.class).isCharging();
            }
        }
        return true;
    }
}
