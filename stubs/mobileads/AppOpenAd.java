// Stand-in for the Google Mobile Ads app-open ad: no network; showing it reports shown, then dismissed at once.
package mobileads;

import android.app.Activity;

import com.valrodor.smartadmob.AppOpenAdCallback;

public final class AppOpenAd {
    public final String adUnitId;
    public final Content b = new Content();

    public AppOpenAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /** Holds the full-screen callback. */
    public static final class Content {
        public AppOpenAdCallback q;
    }

    /**
     * The activity is ignored and nothing is drawn.
     */
    public void b(Activity activity) {
        b.q.onAdShowed();
        b.q.onAdClosed(null);
    }
}
