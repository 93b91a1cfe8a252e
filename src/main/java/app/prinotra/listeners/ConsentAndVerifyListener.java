/*
 * Success callback with two uses. As the consent-update success hook it hands off to an
 * AuthResultHandler. As a Volley listener it handles the code-verification answer for a
 * VerifyActivity: a "verified" answer in any letter case opens registration for the e-mail in
 * extra and closes the verify screen, and any other answer is shown as a toast.
 */
package app.prinotra.listeners;

import android.content.Intent;
import android.widget.Toast;

import com.android.volley.Response;
import com.pelretec.prinotra.AdsConsentHelper;
import com.pelretec.prinotra.RegistrationActivity;
import com.pelretec.prinotra.VerifyActivity;

public final class ConsentAndVerifyListener implements Response.Listener {
    public final int kind;
    public final Object target;
    public final Object extra;

    public ConsentAndVerifyListener(int kind, Object target, Object extra) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
    }

    /** Kind 4: the consent information is up to date; no form is needed, so ads may start. */
    public void onConsentInfoUpdateSuccess() {
        // Always passes null as the error, and needs target to be an AdsConsentHelper and extra an
        // O2.Q_2.
        new AuthResultHandler((AdsConsentHelper) target, (O2.Q_2) extra).handleError(null);
    }

    /** The answer of verify_code.php; target is the VerifyActivity, extra the e-mail. */
    @Override
    public void onResponse(Object response) {
        String answer = (String) response;
        VerifyActivity activity = (VerifyActivity) target;
        switch (answer.toLowerCase()) {
            case "verified": {
                Intent intent = new Intent(activity, RegistrationActivity.class);
                intent.putExtra("email", (String) extra);
                activity.startActivity(intent);
                // finish() removes the verify screen, so Back from registration does not return to
                // it.
                activity.finish();
                break;
            }
            default:
                Toast.makeText(activity, answer, Toast.LENGTH_SHORT).show();
                break;
        }
    }
}
