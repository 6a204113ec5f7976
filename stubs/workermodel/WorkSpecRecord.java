// Stand-in for androidx.work (WorkSpec): a stored work request and its constraint.
package workermodel;

public final class WorkSpecRecord {
    public final String id;
    public final boolean requiresCharging;

    public WorkSpecRecord(String id, boolean requiresCharging) {
        this.id = id;
        this.requiresCharging = requiresCharging;
    }
}
