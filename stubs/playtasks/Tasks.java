// Stand-in for the Play tasks helper: a task failed at once.
package playtasks;

public final class Tasks {
    public static Task q(Exception error) {
        Task task = new Task();
        task.d(error);
        return task;
    }
}
