// Stand-in for Volley's error listener as the app's obfuscated code names it.
package c1;

public interface j_2 {
    void o(l_2 error);
}
