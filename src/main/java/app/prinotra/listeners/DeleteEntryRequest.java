/*
 * Builds one of two POST requests that each send a single value. Kind 0 sends it as id to the
 * delete endpoint, and kind 1 sends it as email to the pass-code endpoint. The constructor chosen
 * fixes kind, URL and listeners, and getParams picks the parameter name from kind.
 */
package app.prinotra.listeners;

import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

public final class DeleteEntryRequest extends StringRequest {
    public final int kind;
    public final String value;
    public DeleteEntryRequest(DeleteResponseListener listener, ResultListener errorListener, String value) {
        super(1,"https://api.example/app/pbdel.php",
                listener,
                errorListener);
        this.kind = 0;
        this.value = value;
    }

    public DeleteEntryRequest(VerificationListener listener, VerificationListener errorListener, String value) {
        super(1,"https://api.example/test/pass_code.php",
                listener,
                errorListener);
        this.kind = 1;
        this.value = value;
    }

    @Override public final Map getParams() {
        switch (kind) {
            case 0:
            {
                Map map = new HashMap();
                map.put("id", this.value);
                return map;
            }
            // Only the second constructor sets kind to 1, so this branch serves the pass-code
            // request.
            default:
            {
                Map params = new HashMap();
                params.put("email", value);
                return params;
            }
            }
    }
}
