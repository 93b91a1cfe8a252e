/*
 * Initializes the Audience Network ads SDK once per process, in Application.onCreate, which runs
 * before any activity creates ad views.
 */
package com.pelretec.prinotra;

import android.app.Application;

import com.facebook.ads.AudienceNetworkAds;

public class YourApplication extends Application {
    @Override
    public final void onCreate() {
        super.onCreate();

        AudienceNetworkAds.initialize(this);
    }
}
