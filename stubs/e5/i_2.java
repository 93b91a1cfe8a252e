// Stand-in for the reactive library's flat-map-to-completable observer: maps the item to a
// T4.a_2 source and completes the downstream through it.
package e5;

import V4.c_2;

public final class i_2 implements T4.h, T4.b_2, V4.b_2 {
    public final int kind;
    public final T4.b_2 downstream;
    public final X4.c_2 mapper;
    public final c_2 holder = new c_2(1);

    public i_2(int kind, T4.b_2 downstream, X4.c_2 mapper) {
        this.kind = kind;
        this.downstream = downstream;
        this.mapper = mapper;
    }

    @Override
    public void c(V4.b_2 d) {
        Y4.a_2.c(holder, d);
    }

    /**
     * Subscribes to the mapped source even after e(), unlike RxJava, which skips that once
     * disposed.
     */
    @Override
    public void d(Object item) {
        Object source;
        try {
            source = mapper.apply(item);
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
        downstream.b();
    }

    @Override
    public void onError(Throwable e) {
        downstream.onError(e);
    }

    @Override
    public void e() {
        holder.e();
    }
}
