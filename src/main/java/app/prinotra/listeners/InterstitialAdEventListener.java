/*
 * Reacts to an interstitial ad shown in HomeActivity (kind 0) or UpdateActivity (any other kind).
 * Clicks are counted on the activity, and from the second click on the ad is destroyed. When the
 * ad is dismissed, the activity loads a fresh one so the next show has an ad ready. Other events
 * are ignored.
 */
package app.prinotra.listeners;

import com.pelretec.prinotra.HomeActivity;
import com.pelretec.prinotra.UpdateActivity;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

public final class InterstitialAdEventListener implements InterstitialAdListener {
    public final int kind;
    public final base.BaseActivity owner;
    public InterstitialAdEventListener(base.BaseActivity owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    private final void ignoreAdEventA(Ad a) {}

    private final void ignoreAdEventB(Ad a) {}

    private final void ignoreAdEventC(Ad a, AdError b) {}

    private final void ignoreAdEventD(Ad a, AdError b) {}

    private final void ignoreAdEventE(Ad a) {}

    private final void ignoreAdEventF(Ad a) {}

    private final void ignoreAdEventG(Ad a) {}

    private final void ignoreAdEventH(Ad a) {}

    @Override public final void onAdLoaded(Ad ad) {
    }
    @Override public final void onAdClicked(Ad ad) {
        switch (kind) {
            case 0:
            {
                HomeActivity activity = (HomeActivity) owner;
                int n = activity.counter + 1;
                activity.counter = n;
                // Example: starting from 0, the first click sets counter to 1 and keeps the ad;
                // the second sets it to 2 and destroys the ad. The field is not cleared, so later
                // clicks call destroy on the same object again.
                if (n >= 2) {
                    InterstitialAd interstitialAd = activity.interstitialAd;
                    if (interstitialAd != null) {
                        interstitialAd.destroy();
                    }
                }
            }
                break;
            default: {
                UpdateActivity activity = (UpdateActivity) owner;
                int n = activity.clickCount + 1;
                activity.clickCount = n;
                if (n >= 2) {
                    InterstitialAd interstitialAd = activity.interstitialAd;
                    if (interstitialAd != null) {
                        interstitialAd.destroy();
                    }
                }
            }
        }
    }
    @Override public final void onLoggingImpression(Ad ad) {
    }
    @Override public final void onInterstitialDisplayed(Ad ad) {
    }
    /**
     * Each dismissal triggers a new load, so showing again depends on this reload having finished.
     * That is why MenuActionClickListener checks isAdLoaded before calling show.
     */
    @Override public final void onInterstitialDismissed(Ad ad) {
        switch (kind) {
            case 0:
            {
                HomeActivity home = (HomeActivity) owner;
                home.loadInterstitialAd();
            }
                break;
            default: {
                UpdateActivity update = (UpdateActivity) owner;
                update.loadInterstitialAd();
            }
        }
    }
    @Override public final void onError(Ad ad, AdError adError) {
    }
}
