// Stand-in for the Google Mobile Ads app-open ad: no network; showing it reports shown, then dismissed at once.
package com.google.android.gms.internal.ads;

import com.valrodor.smartadmob.AppOpenAdCallback;

import android.app.Activity;

public final class t6 {
    public final String adUnitId;
    public final Content b = new Content();

    public t6(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /** Holds the full-screen callback. */
    public static final class Content {
        public AppOpenAdCallback q;
    }

    public void b(Activity activity) {
        b.q.onAdShowed();
        b.q.onAdClosed(null);
    }
}
