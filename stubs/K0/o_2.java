// Stand-in for the consent information request: no consent server, the status is always "not required",
// so it never fails and no form is shown.
package K0;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import app.prinotra.listeners.ConsentAndVerifyListener;
import app.prinotra.listeners.PermissionAndConsentListener;

import consent.ConsentClient;

public final class o_2 implements Runnable {
    final ConsentClient client;
    final ConsentAndVerifyListener onSuccess;

    public o_2(ConsentClient client, Activity activity, e4.d_2 params, ConsentAndVerifyListener onSuccess, PermissionAndConsentListener onFailure, int kind, boolean flag) {
        this.client = client;
        this.onSuccess = onSuccess;
    }

    @Override
    public void run() {
        new Handler(Looper.getMainLooper()).post(() -> {
            client.informationHolder.information.requestAnswered = true;
            onSuccess.onConsentInfoUpdateSuccess();
        });
    }
}
