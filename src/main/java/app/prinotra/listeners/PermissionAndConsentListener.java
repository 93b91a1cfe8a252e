/*
 * Callback for two results. As an activity-result callback of kind 5 it reports the notification
 * permission answer in a toast. Its consent failure method logs the error's b and a fields under
 * the tag Consent. The AdsConsentHelper constructor sets kind 0, and activity results for that
 * kind are ignored.
 */
package app.prinotra.listeners;

import android.app.ActivityThread;
import android.util.Log;
import android.widget.Toast;

import androidx.activity.result.ActivityResultCallback;

import com.pelretec.prinotra.AdsConsentHelper;

public final class PermissionAndConsentListener implements ActivityResultCallback {
    public final int kind;
    public final AdsConsentHelper consent;

    public PermissionAndConsentListener(int kind) {
        this.kind = kind;
        this.consent = null;
    }

    public PermissionAndConsentListener(AdsConsentHelper consent) {
        this.kind = 0;
        this.consent = consent;
    }

    /** Kind 5: the answer (Boolean) to the notification permission request. */
    @Override
    public void onActivityResult(Object result) {
        switch (kind) {
            case 5:
                // Made without a context (a field initializer), so the Toast uses the application's.
                Toast.makeText(ActivityThread.currentApplication(),
                        Boolean.TRUE.equals(result) ? "Notification permission granted"
                                : "Notification permission denied",
                        Toast.LENGTH_SHORT).show();
                break;
        }
    }

    /** The consent request failed: log the form error. */
    public void onConsentInfoUpdateFailure(G3.a_2 error) {
        Log.e("Consent", error.b + ": " + error.a);
    }
}
