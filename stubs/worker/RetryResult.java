// Stand-in for androidx.work (ListenableWorker.Result): the work is to be retried.
package worker;

public final class RetryResult {
}
