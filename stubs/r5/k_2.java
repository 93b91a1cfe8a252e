// Stand-in for the Play tasks helper: a task failed at once.
package r5;

public final class k_2 {
    public static Y2.m_2 q(Exception error) {
        Y2.m_2 task = new Y2.m_2();
        task.d(error);
        return task;
    }
}
