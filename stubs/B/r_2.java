// Stand-in for an AndroidX component whose b() a click calls (plain: does nothing).
package B;

public final class r_2 {
    public void b() {
    }
}
