// Stand-in for the reactive library's resume-on-error observer: on the first error subscribes to the
// fallback source that parent.c gives.
package K2;

import c5.WrappingSource;

import V4.c_2;

public final class e implements T4.b_2 {
    public final int kind;
    public final WrappingSource p;
    public final T4.b_2 q;
    public final c_2 t;
    public boolean once;

    public e(WrappingSource parent, T4.b_2 downstream, c_2 holder, int kind, boolean flag) {
        this.kind = kind;
        this.p = parent;
        this.q = downstream;
        this.t = holder;
        this.once = flag;
    }

    @Override
    public void c(V4.b_2 d) {
        Y4.a_2.c(t, d);
    }

    @Override
    public void b() {
        q.b();
    }

    @Override
    public void onError(Throwable error) {
        if (once) {
            q.onError(error);
            return;
        }
        once = true;
        Object fallback;
        try {
            fallback = p.c.apply(error);
            Z4.a_2.a(fallback, "The mapper returned a null source");
        } catch (Throwable ex) {
            G2.a_2.r(ex);
            q.onError(new W4.b_2(error, ex));
            return;
        }
        ((T4.a_2) fallback).d(this);
    }
}
