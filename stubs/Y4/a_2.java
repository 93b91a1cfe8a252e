// Stand-in for the reactive library's disposable helper: the DISPOSED marker, a set-once check (f)
// and replacing a holder's disposable (c).
package Y4;

import V4.c_2;

public enum a_2 implements V4.b_2 {
    DISPOSED;

    @Override
    public void e() {
    }

    public static boolean f(V4.b_2 current, V4.b_2 next) {
        if (current == null) {
            return true;
        }
        next.e();
        return false;
    }

    public static boolean c(c_2 holder, V4.b_2 d) {
        for (;;) {
            Object cur = holder.get();
            if (cur == DISPOSED) {
                if (d != null) {
                    d.e();
                }
                return false;
            }
            if (holder.compareAndSet(cur, d)) {
                return true;
            }
        }
    }
}
