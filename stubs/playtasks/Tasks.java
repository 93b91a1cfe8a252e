// Stand-in for the Play tasks helper: a task failed at once.
package playtasks;

public final class Tasks {
    public static Task forException(Exception error) {
        Task task = new Task();
        task.complete(error);
        return task;
    }
}
