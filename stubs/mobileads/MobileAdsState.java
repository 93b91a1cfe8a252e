// Stand-in for the Google Mobile Ads SDK's process-wide state: no network; initialising only counts the starts.
package mobileads;

import android.content.Context;

public final class MobileAdsState {
    public static final MobileAdsState INSTANCE = new MobileAdsState();
    public static int starts;
    public final g2.G_2 utils = new g2.G_2();

    /** The SDK's initialise call. */
    public static void initialize(Context context) {
        starts++;
    }
}
