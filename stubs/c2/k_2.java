// Stand-in for the Google Mobile Ads SDK's process-wide state: no network; initialising only counts the starts.
package c2;

import android.content.Context;

public final class k_2 {
    public static final k_2 C = new k_2();
    public static int starts;
    public final g2.G_2 c = new g2.G_2();

    /** The SDK's initialise call. */
    public static void a(Context context) {
        starts++;
    }
}
