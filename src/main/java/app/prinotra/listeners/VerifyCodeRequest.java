/*
 * Posts an email and a verification code to the code-check endpoint. Both values are fixed at
 * construction, and getParams returns them under the keys email and code. Success goes to
 * ConsentAndVerifyListener and errors go to VerificationListener.
 */
package app.prinotra.listeners;

import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

public final class VerifyCodeRequest extends StringRequest {
    public final String email;
    public final String code;

    public VerifyCodeRequest(ConsentAndVerifyListener listener,
                             VerificationListener errorListener,
                             String email,
                             String code) {
        super(1,
                "https://api.example/test/verify_code.php",
                listener,
                errorListener);
        this.email = email;
        this.code = code;
    }

    @Override
    public final Map<String, String> getParams() {
        Map<String, String> params = new HashMap<>();
        params.put("email", email);
        params.put("code", code);
        return params;
    }
}
