// Stand-in for the consent request parameters (nothing is read from them).
package e4;

public final class d_2 {
    public d_2(int kind) {
    }
}
