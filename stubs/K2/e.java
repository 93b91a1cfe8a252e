// Stand-in for the reactive library's resume-on-error observer: on the first error subscribes to the
// fallback source that parent.c gives.
package K2;

import V4.c_2;

import c5.WrappingSource;

public final class e implements T4.b_2 {
    public final int kind;
    public final WrappingSource parent;
    public final T4.b_2 downstream;
    public final c_2 holder;
    public boolean once;

    public e(WrappingSource parent, T4.b_2 downstream, c_2 holder, int kind, boolean flag) {
        this.kind = kind;
        this.parent = parent;
        this.downstream = downstream;
        this.holder = holder;
        this.once = flag;
    }

    @Override
    public void c(V4.b_2 d) {
        Y4.a_2.c(holder, d);
    }

    @Override
    public void b() {
        downstream.b();
    }

    @Override
    public void onError(Throwable error) {
        if (once) {
            downstream.onError(error);
            return;
        }
        once = true;
        Object fallback;
        try {
            fallback = parent.c.apply(error);
            Z4.a_2.a(fallback, "The mapper returned a null source");
        } catch (Throwable ex) {
            G2.a_2.r(ex);
            downstream.onError(new W4.b_2(error, ex));
            return;
        }
        ((T4.a_2) fallback).d(this);
    }
}
