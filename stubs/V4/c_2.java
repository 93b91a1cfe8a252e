// Stand-in for the reactive library's disposables: int form a replaceable holder of a disposable,
// w_2 form a disposable that runs its Runnable once when disposed.
package V4;

import java.util.concurrent.atomic.AtomicReference;

public final class c_2 extends AtomicReference<Object> implements b_2 {
    public c_2(int kind) {
    }

    public c_2(T2.w_2 run) {
        super(run);
    }

    public boolean a() {
        return get() == Y4.a_2.DISPOSED;
    }

    @Override
    public void e() {
        Object o = getAndSet(Y4.a_2.DISPOSED);
        if (o instanceof b_2) {
            ((b_2) o).e();
        } else if (o instanceof Runnable) {
            ((Runnable) o).run();
        }
    }
}
