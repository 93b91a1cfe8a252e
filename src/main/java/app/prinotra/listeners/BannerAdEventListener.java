/*
 * Reacts to clicks on a banner ad shown in either MainActivity (kind 0) or UpdateActivity (any
 * other kind). Each click increments a counter kept on the activity, so every listener bound to
 * that activity shares it. From the second click on, the banner's AdView is destroyed and the
 * given layout is hidden. Load, impression and error events are ignored.
 */
package app.prinotra.listeners;

import android.view.View;
import android.widget.LinearLayout;

import com.pelretec.prinotra.MainActivity;
import com.pelretec.prinotra.UpdateActivity;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdView;

public final class BannerAdEventListener implements AdListener {
    public final int kind;
    public final base.BaseActivity owner;
    public final LinearLayout layout;
    public BannerAdEventListener(base.BaseActivity owner, LinearLayout layout, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.layout = layout;
    }

    private final void ignoreBannerEventA(Ad a) {}

    private final void ignoreBannerEventB(Ad a) {}

    private final void ignoreBannerEventC(Ad a, AdError b) {}

    private final void ignoreBannerEventD(Ad a, AdError b) {}

    private final void ignoreBannerEventE(Ad a) {}

    private final void ignoreBannerEventF(Ad a) {}

    @Override public final void onAdLoaded(Ad ad) {
    }
    @Override public final void onAdClicked(Ad ad) {
        switch (kind) {
            case 0:
            {
                MainActivity activity = (MainActivity) owner;
                int n = activity.statusCode + 1;
                activity.statusCode = n;

                // Example: starting from 0, the first click sets statusCode to 1 and leaves the
                // banner in place; the second sets it to 2, destroys adView and hides the
                // container. The counter never resets, so every later click takes this branch
                // again.
                if (n >= 2) {
                    AdView adView = activity.adView;
                    if (adView != null) {
                        adView.destroy();
                    }
                    this.layout.setVisibility(View.GONE);
                }
                break;
            }
            default: {
                // UpdateActivity keeps bannerClickCount separate from the clickCount used by the
                // interstitial listener, so banner clicks and interstitial clicks are counted
                // independently.
                UpdateActivity activity = (UpdateActivity) owner;
                int n = activity.bannerClickCount + 1;
                activity.bannerClickCount = n;

                if (n >= 2) {
                    AdView adView = activity.adViewUpdate;
                    if (adView != null) {
                        adView.destroy();
                    }
                    this.layout.setVisibility(View.GONE);
                }
            }
        }
    }
    @Override public final void onLoggingImpression(Ad ad) {
    }
    @Override public final void onError(Ad ad, AdError adError) {
    }
}
