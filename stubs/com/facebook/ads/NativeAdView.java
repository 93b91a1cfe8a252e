// Stand-in for the Facebook Audience Network NativeAdView template renderer: a plain View.
package com.facebook.ads;

import android.content.Context;
import android.view.View;

public final class NativeAdView {
    /**
     * An empty View; no ad is drawn.
     */
    public static View render(Context context, NativeAd ad) { return new View(context); }
}
