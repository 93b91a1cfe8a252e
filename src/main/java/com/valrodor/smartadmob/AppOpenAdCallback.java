/*
 * Reacts to the app-open ad's display events. On close or failure it resets the manager's showing
 * flag and the shared ad, notifies the listener, then asks the manager for the next ad.
 */
package com.valrodor.smartadmob;

import android.app.Activity;
import android.util.Log;

/** The app-open ad's full-screen callback: once the ad is closed or fails, the next one is loaded. */
public final class AppOpenAdCallback {
    public final AppOpenAdManager manager;
    public final ShowAdCompleteListener listener;
    public final Activity activity;

    public AppOpenAdCallback(AppOpenAdManager manager, ShowAdCompleteListener listener, Activity activity) {
        this.manager = manager;
        this.listener = listener;
        this.activity = activity;
    }

    /** The ad is on screen. */
    public void onAdShowed() {
        Log.d("AppOpenAdManager", "Ad showed fullscreen content.");
    }

    /** The ad was dismissed (error null) or failed to show. */
    public void onAdClosed(Object error) {
        if (error != null) {
            Log.d("AppOpenAdManager", "Ad failed to show: " + error);
        }
        manager.isShowingAd = false;
        // Clearing the shared ad first makes loadAd's null check pass, so the reload below always
        // happens, however recent loadTime is.
        C3.b_2.appOpenAd = null;
        listener.onShowAdComplete();
        manager.loadAd(activity);
    }
}
