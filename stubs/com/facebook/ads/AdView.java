// Stand-in for the Facebook Audience Network banner AdView: no network, loads at once; a tap is a click.
package com.facebook.ads;

import android.content.Context;
import android.view.View;

public class AdView extends View implements Ad {
    private AdListener listener;

    public AdView(Context context, String placementId, AdSize size) {
        super(context);
        setMinimumHeight(Math.round(50 * context.getResources().getDisplayMetrics().density));
        setOnClickListener(v -> { if (listener != null) listener.onAdClicked(this); });
    }

    public LoadAdConfig buildLoadAdConfig() { return new LoadAdConfig(); }

    public void loadAd(LoadAdConfig config) {
        listener = config.listener;
        loadAd();
    }

    public void loadAd() {
        if (listener != null) {
            listener.onAdLoaded(this);
            // The impression is reported together with the load, even if the view is never shown.
            listener.onLoggingImpression(this);
        }
    }

    public void destroy() { listener = null; }
}
