// Stand-in for the consent client's executor: runs the work at once on the calling thread.
package J4;

import java.util.concurrent.Executor;

public final class q0_2 implements Executor {
    @Override
    public void execute(Runnable work) {
        work.run();
    }
}
