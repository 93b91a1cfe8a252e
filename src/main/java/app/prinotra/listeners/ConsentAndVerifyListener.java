package app.prinotra.listeners;

import android.content.Intent;
import android.widget.Toast;

import com.android.volley.Response;
import com.pelretec.prinotra.AdsConsentHelper;
import com.pelretec.prinotra.RegistrationActivity;
import com.pelretec.prinotra.VerifyActivity;

public final class ConsentAndVerifyListener implements Response.Listener {
    public final int kind;
    public final Object a;
    public final Object b;

    public ConsentAndVerifyListener(int kind, Object a, Object b) {
        this.kind = kind;
        this.a = a;
        this.b = b;
    }

    /** Kind 4: the consent information is up to date; no form is needed, so ads may start. */
    public void onConsentInfoUpdateSuccess() {
        new AuthResultHandler((AdsConsentHelper) a, (O2.Q_2) b).handleError(null);
    }

    /** The answer of verify_code.php; a is the VerifyActivity, b the e-mail. */
    @Override
    public void onResponse(Object response) {
        String answer = (String) response;
        VerifyActivity activity = (VerifyActivity) a;
        switch (answer.toLowerCase()) {
            case "verified": {
                Intent intent = new Intent(activity, RegistrationActivity.class);
                intent.putExtra("email", (String) b);
                activity.startActivity(intent);
                activity.finish();
                break;
            }
            default:
                Toast.makeText(activity, answer, Toast.LENGTH_SHORT).show();
                break;
        }
    }
}
