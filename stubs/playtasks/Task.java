// Stand-in for a Play task: one answer (a result, or an Exception when it failed); success listeners get the
// result through their executor.
package playtasks;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.function.Consumer;

public final class Task {
    Object answer;
    boolean done;
    final List<Runnable> waiting = new ArrayList<>();

    /** On success, listener gets the result on executor. */
    public void addOnSuccessListener(Executor executor, Consumer<Object> listener) {
        Runnable deliver = () -> executor.execute(() -> {
            // A result that is itself an Exception counts as a failure here.
            if (!(answer instanceof Exception)) {
                listener.accept(answer);
            }
        });
        if (done) {
            deliver.run();
        } else {
            waiting.add(deliver);
        }
    }

    /** Completes the task. */
    public void complete(Object answer) {
        this.answer = answer;
        done = true;
        for (Runnable r : waiting) {
            r.run();
        }
        waiting.clear();
    }
}
