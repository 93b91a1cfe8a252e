// Stand-in for Volley's VolleyError: wraps the error that real Volley reports.
package c1;

public class l_2 extends Exception {
    public l_2(Throwable cause) {
        super(cause.getMessage() != null ? cause.getMessage() : cause.toString(), cause);
    }
}
