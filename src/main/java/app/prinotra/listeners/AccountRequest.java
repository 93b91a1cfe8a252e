/*
 * Builds the POST request for either login or registration and supplies its form fields from the
 * owning activity. The constructor used fixes kind (0 for login, 1 for registration), along with
 * the endpoint and the listeners. getParams then casts activity back to the matching type and
 * reads its fields. Those fields are read when the request body is built, not at construction, so
 * the activity must have them set before the request is queued.
 */
package app.prinotra.listeners;

import com.android.volley.toolbox.StringRequest;
import com.pelretec.prinotra.LoginActivity;
import com.pelretec.prinotra.RegistrationActivity;

import java.util.HashMap;
import java.util.Map;

public final class AccountRequest extends StringRequest {
    public final int kind;
    public final base.BaseActivity activity;
    public AccountRequest(LoginActivity activity, LoginResponseListener listener, LoginResponseListener errorListener) {
        // Method 1 is Volley's POST. The login endpoint is fixed here, whereas the registration
        // constructor takes its URL from the caller.
        super(1, "https://api.example/app/pblogin.php", listener, errorListener);
        this.kind = 0;
        this.activity = activity;
    }

    public AccountRequest(RegistrationActivity activity,
                          String php, RegistrationResponseListener listener, RegistrationResponseListener errorListener) {
        super(1, php, listener, errorListener);
        this.kind = 1;
        this.activity = activity;
    }

    @Override
    public final Map getParams() {
        switch (kind) {
            case 0:
                HashMap acc = new HashMap<String, String>();
                LoginActivity loginActivity = (LoginActivity) activity;
                acc.put("email", loginActivity.email);
                acc.put("password", loginActivity.password);
                acc.put("country", loginActivity.country);
                return acc;
            // Every kind other than 0 takes this branch, so the cast only holds for requests made
            // by the registration constructor.
            default: {
                HashMap map = new HashMap<String, String>();
                RegistrationActivity registration = (RegistrationActivity) this.activity;
                map.put("name", registration.nameValue);
                map.put("email", registration.emailValue);
                map.put("country", registration.countryValue);
                map.put("password", registration.passwordValue);
                return map;
            }
        }
    }
}
