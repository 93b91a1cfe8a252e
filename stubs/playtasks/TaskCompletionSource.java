// Stand-in for the Play tasks completion source: the task it completes.
package playtasks;

public final class TaskCompletionSource {
    public final Task a = new Task();
}
