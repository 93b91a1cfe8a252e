// Stand-in for the reactive library's functions helper: an empty Runnable and a null check.
package Z4;

public final class a_2 {
    public static final T2.w_2 b = () -> { };

    public static void a(Object value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
    }
}
