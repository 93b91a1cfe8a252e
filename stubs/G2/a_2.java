// Stand-in for the reactive library's error helpers: r rethrows fatal errors, o reports undeliverable ones.
package G2;

public final class a_2 {
    @SuppressWarnings("removal")
    public static void r(Throwable e) {
        if (e instanceof VirtualMachineError) {
            throw (VirtualMachineError) e;
        }
        if (e instanceof ThreadDeath) {
            throw (ThreadDeath) e;
        }
        if (e instanceof LinkageError) {
            throw (LinkageError) e;
        }
    }

    public static void o(Throwable e) {
        Thread t = Thread.currentThread();
        t.getUncaughtExceptionHandler().uncaughtException(t, e);
    }
}
