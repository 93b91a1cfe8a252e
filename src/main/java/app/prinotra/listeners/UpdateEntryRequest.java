/*
 * Volley string request that posts an entry's id, name, email and password to the update endpoint.
 * Success goes to a ResultListener and failure to a ResponseListener. The four values are fixed at
 * construction, and getParams builds a new map from them each time Volley asks for the form body.
 */
package app.prinotra.listeners;

import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

public final class UpdateEntryRequest extends StringRequest {
    public final String id;
    public final String name;
    public final String email;
    public final String password;

    public UpdateEntryRequest(ResultListener listener,
                              ResponseListener errorListener,
                              String id,
                              String name,
                              String email,
                              String password) {
        // Method 1 is Volley's Request.Method.POST, so the getParams map is sent as the body.
        super(1,
                "https://api.example/app/pbupdate.php",
                listener,
                errorListener);
        this.id       = id;
        this.name     = name;
        this.email    = email;
        this.password = password;
    }

    @Override
    public final Map<String, String> getParams() {
        Map<String, String> params = new HashMap<>();
        params.put("id",       id);
        params.put("name",     name);
        params.put("email",    email);
        params.put("password", password);
        return params;
    }
}
