// Stand-in for a Google Mobile Ads SDK dialog action (plain: does nothing).
package g2;

public final class g_2 {
    public void b() {
    }
}
