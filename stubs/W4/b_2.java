// Stand-in for the reactive library's composite exception: the first throwable is the cause, the second suppressed.
package W4;

public final class b_2 extends RuntimeException {
    public b_2(Throwable first, Throwable second) {
        super("2 exceptions occurred", first);
        addSuppressed(second);
    }
}
