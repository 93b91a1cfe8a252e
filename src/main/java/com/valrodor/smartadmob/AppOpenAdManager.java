/*
 * Keeps the app-open ad state: whether one is showing, when the shared ad was last loaded, and
 * holders for consent and context built from the application.
 */
package com.valrodor.smartadmob;

import android.content.Context;

import consent.ConsentClient;
import consent.ConsentInfoHolder;

import mobileads.AppOpenAd;

import playupdate.ContextHolder;

import java.util.Date;

/**
 * OpenAdManager's app-open ad manager: isShowingAd while an ad shows, loadTime in ms, consentHolder.r
 * the consent information, contextHolder.r the context to load with.
 */
public final class AppOpenAdManager {
    public boolean isShowingAd;
    public long loadTime;
    public final ConsentInfoHolder consentHolder;
    public final ContextHolder contextHolder;

    public AppOpenAdManager(OpenAdManager app) {
        this.consentHolder = ConsentClient.getInstance(app).informationHolder;
        this.contextHolder = new ContextHolder(app);
    }

    /** Loads an app-open ad for C3.b_2.b into C3.b_2.appOpenAd unless one under four hours old is loaded (the stand-in loads at once). */
    public void loadAd(Context context) {
        // 14,400,000 ms is four hours. An ad loaded at 0 is kept at 3 h (10,800,000 elapsed) and
        // replaced at exactly 4 h, because the test is >=.
        if (C3.b_2.appOpenAd == null || new Date().getTime() - loadTime >= 14400000L) {
            C3.b_2.appOpenAd = new AppOpenAd(C3.b_2.b);
            // loadTime moves only when an ad is created, so a kept ad goes on ageing from its
            // first load.
            loadTime = new Date().getTime();
        }
    }
}
