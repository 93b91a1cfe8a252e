// Stand-in for Volley's response listener as the app's obfuscated code names it.
package c1;

public interface k_2 {
    void i(Object response);
}
