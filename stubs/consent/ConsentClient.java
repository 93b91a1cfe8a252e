// Stand-in for the consent (UMP) client: no consent server; one client per process.
package consent;

import android.content.Context;

public final class ConsentClient {
    static ConsentClient one;
    public final ConsentInfoHolder informationHolder = new ConsentInfoHolder(this);
    public final J4.q0_2 s = new J4.q0_2();

    public static synchronized ConsentClient getInstance(Context context) {
        if (one == null) {
            // The context is ignored.
            one = new ConsentClient();
        }
        return one;
    }
}
