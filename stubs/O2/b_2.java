// Stand-in for the consent (UMP) client: no consent server; one client per process.
package O2;

import android.content.Context;

public final class b_2 {
    static b_2 one;
    public final L_2 informationHolder = new L_2(this);
    public final J4.q0_2 s = new J4.q0_2();

    public static synchronized b_2 getInstance(Context context) {
        if (one == null) {
            one = new b_2();
        }
        return one;
    }
}
