// Stand-in for the Facebook Audience Network SDK start-up: nothing to initialise without a network.
package com.facebook.ads;

import android.content.Context;

public final class AudienceNetworkAds {
    public static void initialize(Context context) {}
}
