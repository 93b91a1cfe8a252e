/*
 * Handles an error callback in two steps: it logs the error's b and a fields when an error is
 * given, then starts ads through the consent helper whenever connectivity.a() returns true, even
 * when the error is null.
 */
package app.prinotra.listeners;

import android.util.Log;

import O2.Q_2;

import com.pelretec.prinotra.AdsConsentHelper;

public final class AuthResultHandler {
    public final AdsConsentHelper callback;
    public final Q_2 connectivity;

    public AuthResultHandler(AdsConsentHelper callback, Q_2 connectivity) {
        this.callback = callback;
        this.connectivity = connectivity;
    }

    public final void handleError(G3.a_2 error) {
        AdsConsentHelper cb = this.callback;
        if (error != null) {
            String tag = "";
            Log.w(tag, error.b + ": " + error.a);
        }
        if (this.connectivity.a()) {
            cb.startAdsOnce();
        }
    }
}
