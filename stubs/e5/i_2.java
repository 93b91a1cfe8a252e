// Stand-in for the reactive library's flat-map-to-completable observer: maps the item to a
// T4.a_2 source and completes the downstream through it.
package e5;

import V4.c_2;

public final class i_2 implements T4.h, T4.b_2, V4.b_2 {
    public final int kind;
    public final T4.b_2 q;
    public final X4.c_2 r;
    public final c_2 t = new c_2(1);

    public i_2(int kind, T4.b_2 downstream, X4.c_2 mapper) {
        this.kind = kind;
        this.q = downstream;
        this.r = mapper;
    }

    @Override
    public void c(V4.b_2 d) {
        Y4.a_2.c(t, d);
    }

    @Override
    public void d(Object item) {
        Object source;
        try {
            source = r.apply(item);
            Z4.a_2.a(source, "The mapper returned a null source");
        } catch (Throwable ex) {
            G2.a_2.r(ex);
            onError(ex);
            return;
        }
        ((T4.a_2) source).d(this);
    }

    @Override
    public void b() {
        q.b();
    }

    @Override
    public void onError(Throwable e) {
        q.onError(e);
    }

    @Override
    public void e() {
        t.e();
    }
}
