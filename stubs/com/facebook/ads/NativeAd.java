// Stand-in for the Facebook Audience Network NativeAd: no network, loads (media included) at once.
package com.facebook.ads;

import android.content.Context;

public class NativeAd extends NativeAdBase {
    /**
     * The context and placement id are ignored.
     */
    public NativeAd(Context context, String placementId) {}

    public LoadAdConfig buildLoadAdConfig() { return new LoadAdConfig(); }

    public void loadAd(LoadAdConfig config) {
        NativeAdListener l = (NativeAdListener) config.listener;
        if (l != null) {
            l.onMediaDownloaded(this);
            l.onAdLoaded(this);
        }
    }

    public void destroy() {}
}
