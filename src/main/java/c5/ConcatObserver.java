/*
 * Observer that runs an array of sources one after another. It is subscribed to each source in
 * turn, and each completion calls a() to move to the next. The AtomicInteger it extends counts
 * pending moves, t is the shared container whose disposal stops the chain, and s is the index of
 * the next source. An error ends the chain by going straight downstream.
 */
package c5;

import java.util.concurrent.atomic.AtomicInteger;

import V4.c_2;

/**
 * Consecutively subscribes to upstream sources until it runs out of them.
 */
public final class ConcatObserver extends AtomicInteger implements T4.b_2{

    public final T4.b_2 q;

    public final T4.a_2[] r;

    public final c_2 t;

    public int s;

    /**
     * Creates the subscriber for the given sources.
     *
     * @param downstream The downstream consumer
     * @param sources The sources subscribed to one after the other
     */
    public ConcatObserver(T4.b_2 downstream, T4.a_2[] sources) {
        this.q = downstream;
        this.r = sources;
        t = new c_2(1);
    }



    public final void a(){
        c_2 ad = t;

        // Once t is disposed, no further source is subscribed.
        if (ad.a()) {
            return;
        }

        // Only the call that moves the counter up from 0 runs the loop. A source completing during
        // d(this) just raises the count, so the loop subscribes the next source instead of
        // recursing.
        if (getAndIncrement() != 0) {
            return;
        }

        do {
            if (ad.a()) {
                return;
            }

            // s advances once per pass. When it equals the array length, downstream completes, so
            // an empty array completes on the first pass.
            int idx = s;
            s = idx + 1;
            T4.a_2[] sources = r;
            // Example with two sources: the passes subscribe index 0 and then index 1, and when
            // idx reaches 2 it equals the length, so downstream completes.
            if (idx == sources.length) {
                q.b();
                return;
            }

            sources[idx].d(this);

        } while (decrementAndGet() != 0);
    }


    @Override
    public final void c(V4.b_2 d) {
        Y4.a_2.c(t, d);
    }


    @Override
    public final void b() {
        a();
    }


    @Override
    public final void onError(Throwable e) {
        // No further source is subscribed after an error, since only b() calls a().
        q.onError(e);
    }
}
