/*
 * Observer that sits between an upstream source and a downstream observer, and also serves as the
 * disposable handed downstream. Upstream calls c first, then d for items, then b or onError. r
 * holds the upstream disposable, and setting it to Y4.a_2.DISPOSED marks the stream finished, so
 * later signals are dropped or, for errors, passed to G2.a_2.o. The getClass() calls on t or p
 * throw only when that object is null, and such a throw is routed like any other callback failure.
 */
package c5;

import T4.h;

import e5.r_2;

/**
 * Behaviour depends on q. 0 wraps a CallbackSource and runs its handlers. 1 maps items with an X4.c_2. Any
 * other value uses an r_2 and lets through only the first item or terminal signal.
 */
public final class CallbackObserver implements T4.b_2 ,V4.b_2,h {

    public final int q;
    /**
     * Downstream. It is cast to h on kind 1 and the default path, and to T4.b_2 on kind 0.
     */
    public final Object s;
    /**
     * Parent: a CallbackSource for kind 0, an X4.c_2 mapper for kind 1, and otherwise an r_2 whose
     * r consumer sees items and whose s consumer sees errors.
     */
    public final Object t;

    /**
     * Null until c stores the upstream disposable. On the default path and kind 0, the value
     * Y4.a_2.DISPOSED means terminated.
     */
    public V4.b_2 r;

    public CallbackObserver(h downstream, Object parent, int kind) {

        this.q = kind;
        this.s = downstream;
        this.t = parent;
    }

    /**
     * Kind 0: t is the CallbackSource whose callbacks run, s the downstream.
     */
    public CallbackObserver(CallbackSource parent, T4.b_2 downstream) {
        this.q = 0;
        this.t = parent;
        this.s = downstream;
    }

    /**
     * If the error callback throws, both throwables are combined into W4.b_2 so neither is lost. r
     * is marked disposed before notifying, so later signals are dropped.
     */
    public void f(Throwable e){

        try {
            ((r_2)t).s.accept(e);
        } catch (Throwable ex) {
            // Every catch in this class passes the throwable to G2.a_2.r before deciding where it
            // goes.
            G2.a_2.r(ex);
            e = new W4.b_2(e, ex);
        }
        r = Y4.a_2.DISPOSED;
        ((h)this.s).onError(e);

        // a() runs only after downstream has its error, so a failure inside it goes to G2.a_2.o
        // rather than downstream.
        this.a();

    }

    /**
     * Runs after a terminal signal has been sent. Because downstream has already terminated, a
     * throw here is reported only to G2.a_2.o.
     */
    public void a(){
        try {
            ((r_2)t).getClass();
        } catch (Throwable e) {
            G2.a_2.r(e);
            G2.a_2.o(e);
        }
    }

    @Override
    public final void b() {


        switch (q){
            case 1:{
                ((h)s).b();
                break;
            }
            default:{
                V4.b_2 u = r;
                // Once r is DISPOSED, the signal is ignored.
                if(u != Y4.a_2.DISPOSED) { 
                    try {
                        ((r_2)t).getClass();
                    } catch (Throwable e) {
                        G2.a_2.r(e);
                        // A failure before completion becomes an error through f, so downstream
                        // gets onError and never b().
                        f(e);
                        return;
                    }
                    // r is marked before forwarding, so any b or onError that reaches this
                    // observer afterwards is ignored.
                    r = Y4.a_2.DISPOSED;
                    ((h)this.s).b();
        
                    this.a();
                }
                break;
            }
            case 0:{
                T4.b_2 s = (T4.b_2)this.s;
                CallbackSource p = (CallbackSource)t;

                // In kind 0, r becomes DISPOSED only when the step in c fails, so that is the only
                // case this check skips.
                if( r != Y4.a_2.DISPOSED){
                    try {
                        // The complete handler runs before downstream completion. If it throws,
                        // downstream gets onError instead of b().
                        p.c.run();
                    } catch (Throwable ex) {  
                        G2.a_2.r(ex);
                        s.onError(ex);
                        return;
                    }
                    s.b();

                    // Runs after downstream has completed, so a failure here is reported only to
                    // G2.a_2.o.
                    try {
                        p.getClass();

                    } catch (Throwable ex) {  
                        G2.a_2.r(ex);
    
                        G2.a_2.o(ex);
                    }
            
                }
                break;
            }
        }

    }

    @Override
    public final void c(V4.b_2 d) {

        switch (q){
            case 1:{
                // d is kept only when Y4.a_2.f accepts it. Downstream gets this object as its
                // disposable, not d.
                if(Y4.a_2.f(r, d)) {
                    r = d;
                    ((h)s).c(this);
                }
                break;
            }
            default:{
                h s = (h)this.s;
                if(Y4.a_2.f(this.r, d)) {
                    try {
                        ((r_2)t).getClass();
                    } catch (Throwable e) {
                        // After a failure the upstream disposable is disposed, and downstream
                        // still receives a disposable before onError.
                        G2.a_2.r(e);
                        d.e();
                        r = Y4.a_2.DISPOSED;
                        s.c(Y4.b_2.INSTANCE);
                        s.onError(e);
                        return;
                    }
                    // Downstream receives this observer, so its dispose call comes to e(), which
                    // disposes r.
                    r = d;
                    s.c(this);
                }
                break;
            }
            case 0:{
                T4.b_2 s = (T4.b_2)this.s;
                CallbackSource p = (CallbackSource)t;

                try {
                    p.getClass();
                } catch (Throwable ex) {  
                    // Kind 0 runs this step before the Y4.a_2.f check, so a failure rejects d even
                    // if one was already set.
                    G2.a_2.r(ex);

                    d.e();
                    this.r = Y4.a_2.DISPOSED;
                    s.c(Y4.b_2.INSTANCE);
                    s.onError(ex);
                    return;
                }

                if(Y4.a_2.f(this.r, d)) {
                    r = d;
                    s.c(this);
                }
                break;
            }
        }

    }


    @Override
    public void d(Object item) {

        switch (q){
            default:{
                V4.b_2 u = r;
                if(u != Y4.a_2.DISPOSED) {

                    // The item first goes to t's r consumer. If that throws, f sends the error to
                    // t's s consumer and to downstream, and the item is not forwarded.
                    try {
                        ((r_2)t).r.accept(item);
                    } catch (Throwable e) {
                        G2.a_2.r(e);
                        f(e);
                        return;
                    }

                    // r is marked disposed before forwarding, so only the first item reaches
                    // downstream. Later items and completion are dropped, and errors go to
                    // G2.a_2.o.
                    r = Y4.a_2.DISPOSED;
                    ((h)s).d(item);

                    this.a();
        
                }
                break;
            }
            case 1:{
                // Kind 1 never checks r, so it maps and forwards every item it receives.
                h s = (h)this.s;
                
                Object value;
                try {
                    value = ((X4.c_2)t).apply(item);
                    // A null mapped value becomes an error and is not forwarded.
                    Z4.a_2.a(value, "The mapper returned a null item");
                } catch (Throwable ex) {
                    G2.a_2.r(ex);
                    s.onError(ex);
                    return;
                }

                s.d(value);
                break;
            }
        }

    }

    @Override
    public final void e() {

        switch (q){
            default:{
                try {
                    ((r_2)t).getClass();
                } catch (Throwable e) {
                    G2.a_2.r(e);
                    G2.a_2.o(e);
                }
                // Upstream is disposed first, and then r is replaced by the sentinel so later
                // signals are dropped.
                r.e();
                r = Y4.a_2.DISPOSED;
                break;
            }
            case 1:{
                V4.b_2 u = r;
                // r is switched to DISPOSED before u.e() runs, so a re-entrant call finds it
                // already disposed.
                r = Y4.a_2.DISPOSED;
                u.e();
                break;
            }
            case 0:{
                try {
                    ((CallbackSource)t).getClass();
                } catch (Throwable ex) {  
                    G2.a_2.r(ex);
    
                    G2.a_2.o(ex);
                }
                // Unlike the other paths, kind 0 does not set r to DISPOSED here, so the checks in
                // b and onError still let signals through.
                r.e();
                break;
            }
        }
    }

    @Override
    public final void onError(Throwable error) {

        switch (q){
            default:{
                V4.b_2 u = r;
                if(u == Y4.a_2.DISPOSED) {
                    // Errors arriving after termination go to G2.a_2.o, not downstream.
                    G2.a_2.o(error);
                } else {
                    // f runs t's s consumer, marks r disposed and then notifies downstream.
                    f(error);    
                }
                break;
            }
            // Kind 1 passes errors straight downstream without any check.
            case 1:{
               ((h)s).onError(error);
                break;
            }
            case 0:{
                CallbackSource p = (CallbackSource)t;
                T4.b_2 s = (T4.b_2)this.s;

                if(r == Y4.a_2.DISPOSED) {
                    G2.a_2.o(error);
                } else {
                    try {
                        // If the error handler throws, the two errors are combined, and downstream
                        // still receives exactly one error.
                        p.b.accept(error);
                    } catch (Throwable ex) {
                        G2.a_2.r(ex);
                        error = new W4.b_2(error, ex);
                    }

                    // Downstream is told before the p.getClass() step, so a failure in that step
                    // goes to G2.a_2.o.
                    s.onError(error);

                    try {
                        p.getClass();
                    } catch (Throwable ex) {  
                        G2.a_2.r(ex);
    
                        G2.a_2.o(ex);
                    }
                }
                    
                break;
            }
        }

    }
}
