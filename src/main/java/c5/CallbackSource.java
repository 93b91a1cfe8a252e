/*
 * Each subscription creates a new observer and subscribes it to the wrapped source a, so the
 * handlers b and c run once per subscriber, not once overall. Nothing runs until e is called.
 */
package c5;

/**
 * Source that wraps another source and allows the call of registered
 * callback methods.
 */
public final class CallbackSource extends T4.a_2{

    public final T4.a_2 a;
    public final X4.b_2 b;
    public final X4.a_2 c;

    public CallbackSource(T4.a_2 source, X4.b_2 errorHandler, X4.a_2 completeHandler){
        this.a = source;
        this.b = errorHandler;
        this.c = completeHandler;
    }


    @Override
    public final void e(T4.b_2 observer) {

        // Each subscription gets its own kind-0 CallbackObserver, which runs b on error and c on completion.
        CallbackObserver parent = new CallbackObserver(this, observer);

        a.d(parent);
    }

}
