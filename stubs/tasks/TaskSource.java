// Stand-in for Play services TaskCompletionSource: no member is used.
package tasks;

public class TaskSource {
}
