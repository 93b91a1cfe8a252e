/*
 * A T4.a_2 whose subscription method e picks one of four behaviours by the kind a. Kinds 1 and 2
 * give the subscriber a c_2 disposable first, run b synchronously, and send completion or the
 * error only if that disposable has not been disposed. Kind 0 chains the sources through a
 * ConcatObserver. Any other kind subscribes a kind-13 AdLinkHandlerAndForwarder to the
 * CallbackSource in b, which passes its signals on.
 */
package c5;

import C4.k_2;

import T2.w_2;

import V4.c_2;

import app.prinotra.listeners.AdLinkHandlerAndForwarder;

/**
 * Completes depending on its kind: subscribes to the given sources in order,
 * runs an action or a callable, or subscribes through another source.
 */
public final class CompletingSource extends T4.a_2{

    public final int a;
    public final Object b;


    public CompletingSource(int kind, Object source) {
        this.a = kind;
        this.b = source;
    }

    @Override
    public final void e(T4.b_2 s) {

        // Kind 0 expects an array of sources, 1 an X4.a_2 to run, and 2 a k_2 whose result is
        // ignored. Any other kind expects b to be a CallbackSource.
        switch (a){
            case 0:{
                ConcatObserver parent = new ConcatObserver(s, (T4.a_2[]) b);
                // Downstream gets the shared container before the first subscription, so disposing
                // it stops the whole sequence.
                s.c(parent.t);

                // Starts the first source. Each completion then calls a() again to move to the
                // next.
                parent.a();
                break;
            }
            case 1:{
                w_2 sch = Z4.a_2.b;
                c_2 bd = new c_2(sch);
                // The disposable is handed over before the work runs, so disposing it meanwhile
                // suppresses the terminal signal.
                s.c(bd);

                try {
                    ((X4.a_2)b).run();
                } catch (Throwable e) {
                    G2.a_2.r(e);
                    // An error that arrives after disposal is dropped here without being passed
                    // on.
                    if (!bd.a()) {
                        s.onError(e);
                    }
                    return;
                }
                if (!bd.a()) {
                    s.b();
                }
                break;
            }
            // Same sequence as kind 1, with call() in place of run(); any exception from call() is
            // caught the same way.
            case 2:{
                w_2 sch = Z4.a_2.b;
                c_2 bd = new c_2(sch);
                s.c(bd);

                try {
                    ((k_2)b).call();
                } catch (Throwable e) {
                    G2.a_2.r(e);
                    if (!bd.a()) {
                        s.onError(e);
                    }
                    return;
                }
                if (!bd.a()) {
                    s.b();
                }
                break;
            }
            default:{
                // The forwarder gets this as r and s as its observer, so the CallbackSource's
                // signals reach the subscriber unchanged.
                AdLinkHandlerAndForwarder o = new AdLinkHandlerAndForwarder(13, this, s);
                ((CallbackSource)b).d(o);
                break;
            }
        }

    }
}
