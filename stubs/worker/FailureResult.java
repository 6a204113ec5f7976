// Stand-in for androidx.work (ListenableWorker.Result): the work failed.
package worker;

public final class FailureResult {
}
