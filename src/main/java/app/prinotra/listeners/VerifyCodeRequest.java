package app.prinotra.listeners;

import java.util.HashMap;
import java.util.Map;

public final class VerifyCodeRequest extends d1.d_2 {
    public final String email;
    public final String code;

    public VerifyCodeRequest(C4.h listener,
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
    public final Map<String, String> g() {
        Map<String, String> params = new HashMap<>();
        params.put("email", email);
        params.put("code", code);
        return params;
    }
}
