// Stand-in for the Facebook Audience Network InterstitialAd: no network, loads at once; show() opens a
// full-screen dialog whose tap is a click and whose closing is the dismissal.
package com.facebook.ads;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

public class InterstitialAd implements Ad {
    private final Context context;
    private InterstitialAdListener listener;
    private boolean loaded;
    private Dialog dialog;

    public InterstitialAd(Context context, String placementId) { this.context = context; }

    public LoadAdConfig buildLoadAdConfig() { return new LoadAdConfig(); }

    public void loadAd(LoadAdConfig config) {
        listener = (InterstitialAdListener) config.listener;
        loaded = true;
        if (listener != null) listener.onAdLoaded(this);
    }

    public boolean isAdLoaded() { return loaded; }

    /**
     * Shows even when no ad has loaded and returns nothing, unlike the SDK's show(), which returns
     * a boolean.
     */
    public void show() {
        if (listener != null) listener.onInterstitialDisplayed(this);
        TextView view = new TextView(context);
        view.setText("Ad");
        view.setOnClickListener(v -> { if (listener != null) listener.onAdClicked(this); });
        dialog = new Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dialog.setContentView(view);
        dialog.setOnDismissListener(d -> { if (listener != null) listener.onInterstitialDismissed(this); });
        dialog.show();
    }

    public void destroy() {
        listener = null;
        loaded = false;
        if (dialog != null) dialog.dismiss();
    }
}
