/*
 * Singleton source whose e, for each subscriber, calls that subscriber's c with Y4.b_2.INSTANCE
 * and then its b, keeping no state of its own.
 */
package c5;

public final class EmptyCompletable extends T4.a_2{

    public static final EmptyCompletable INSTANCE = new EmptyCompletable();

    @Override
    public final void e(T4.b_2 cs){
        // Completes at once on subscription, handing over a shared disposable.
        cs.c(Y4.b_2.INSTANCE);
        cs.b();
    }
}
