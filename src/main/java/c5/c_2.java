package c5;

public final class c_2 extends T4.a_2{

    public static final c_2 a = new c_2();

    @Override
    public final void e(T4.b_2 cs){
        // Completes at once on subscription, handing over a shared disposable.
        cs.c(Y4.b_2.INSTANCE);
        cs.b();
    }
}
