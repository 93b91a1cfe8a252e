// Stand-in for AppCompat's Toolbar expanded-menu presenter (plain): the expanded item r.
package k;

public final class R0_2 {
    public j.n_2 r;
}
