/*
 * Application class that shows an app-open ad. It registers for every activity's lifecycle
 * callbacks to remember the last started activity, passes itself to C_2.y.v.a, and builds an
 * AppOpenAdManager. When c is called with no ad showing, it shows the cached ad on that activity
 * if the ad exists and is fresh. Otherwise it loads a new ad, but only when
 * manager.consentHolder.information.a() holds.
 */
package com.valrodor.smartadmob;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import androidx.lifecycle.C_2;
import androidx.lifecycle.d_2;
import androidx.lifecycle.r_2;

import C3.b_2;

import mobileads.AppOpenAd;

import java.util.Date;

public class OpenAdManager extends Application implements Application.ActivityLifecycleCallbacks,d_2 {

    /**
     * Only updated while no ad is showing, so an activity started while an ad is up does not
     * replace it.
     */
    public Activity currentActivity;
    public AppOpenAdManager adManager;

    @Override
    public final void onCreate() {
        super.onCreate();

        registerActivityLifecycleCallbacks(this);
        C_2.y.v.a(this);

        // Built in Application.onCreate, which runs before any activity starts, so
        // onActivityStarted and c find it set.
        adManager = new AppOpenAdManager(this);
    }


    @Override
    public final void c(r_2 owner) {
        AppOpenAdManager manager = adManager;
        Activity activity = currentActivity;
        ShowAdCompleteListener listener = new ShowAdCompleteListener(29);

        if (!manager.isShowingAd) {
            // A loaded ad is shown only while it is less than four hours old
            if (b_2.appOpenAd != null && new Date().getTime() - manager.loadTime < 14400000L) {
                Log.d("AppOpenAdManager", "Will show ad.");
                AppOpenAd appOpenAd = b_2.appOpenAd;
                AppOpenAdCallback callback = new AppOpenAdCallback(manager, listener, activity);
                // The callback is installed and isShowingAd is set before the ad is shown, so
                // lifecycle events fired while it is up already see it as showing.
                appOpenAd.b.q = callback;
                manager.isShowingAd = true;
                appOpenAd.b(activity);
            } else if (manager.consentHolder.information.a()) {
                manager.loadAd(manager.contextHolder.context);
            }
        }
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {

    }

    @Override
    public final void onActivityStarted(Activity activity) {
        if (!adManager.isShowingAd){
            currentActivity = activity;
        }

    }


    @Override
    public final void onActivityResumed(Activity activity) {

    }

    @Override
    public final void onActivityPaused(Activity activity) {

    }

    @Override
    public final void onActivityStopped(Activity activity) {

    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }

    @Override
    public final void onActivityDestroyed(Activity activity) {

    }
}
