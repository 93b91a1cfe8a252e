/*
 * Logs each native-ad event for HomeActivity under the activity's tag. Once the ad has loaded, it
 * renders activity.nativeAd into a view placed in the nativeAdContainer layout.
 */
package app.prinotra.listeners;

import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import com.pelretec.prinotra.HomeActivity;
import com.pelretec.prinotra.R;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeAdView;

public final class NativeAdEventListener implements NativeAdListener {
    public final HomeActivity activity;
    public NativeAdEventListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override public final void onAdClicked(Ad ad) {
        Log.d(activity.tag, "Native ad clicked!");
    }
    @Override public final void onAdLoaded(Ad ad) {
        // The activity's nativeAd is rendered rather than the ad argument, so that field must
        // already be set when loading completes.
        HomeActivity ref = this.activity;
        Log.d(ref.tag, "Native ad is loaded and ready to be displayed!");
        // Renders native ads onto the view
        View adView = NativeAdView.render(ref, ref.nativeAd);
        LinearLayout layout = (LinearLayout) ref.findViewById(R.id.nativeAdContainer);
        // The ad fills the container's width with a fixed height of 800 pixels. Each load adds
        // another view without removing earlier ones.
        layout.addView(adView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 800));
    }
    @Override public final void onError(Ad ad, AdError adError) {
        Log.e(this.activity.tag, "Native ad failed to load: " + adError.getErrorMessage());
    }
    @Override public final void onLoggingImpression(Ad ad) {
        Log.d(this.activity.tag, "Native ad impression logged!");
    }
    @Override public final void onMediaDownloaded(Ad ad) {
        Log.e(this.activity.tag, "Native ad finished downloading all assets.");
    }
}
