/*
 * Starts the ads SDK for one activity at most once per helper instance, however many times consent
 * is reported.
 */
package com.pelretec.prinotra;

import android.app.Activity;

import mobileads.MobileAdsState;

import java.util.concurrent.atomic.AtomicBoolean;

/** HomeActivity's consent helper: once consent allows ads, starts the Google ads SDK (once). */
public final class AdsConsentHelper {
    public final Activity activity;
    public final AtomicBoolean started = new AtomicBoolean();

    public AdsConsentHelper(HomeActivity r) {
        this.activity = r;
    }

    public void startAdsOnce() {
        // compareAndSet lets only the first caller through, even across threads; the flag is never
        // reset, so later calls return at once.
        if (started.compareAndSet(false, true)) {
            MobileAdsState.initialize(activity);
        }
    }
}
