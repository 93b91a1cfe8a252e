/*
 * Carries the six form values for a new entry and posts them to the insert endpoint. The values
 * are captured at construction and copied into the body parameters by getParams.
 */
package app.prinotra.listeners;

import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

public final class InsertEntryRequest extends StringRequest {
    public final String name;
    public final String email;
    public final String password;
    public final String username;
    public final String userEmail;
    public final String userCountry;

    public InsertEntryRequest(ResponseListener listener,
                              InsertErrorListener    errorListener,
                              String    name,
                              String    email,
                              String    password,
                              String    username,
                              String    userEmail,
                              String    userCountry) {
        super(1,
                "https://api.example/app/pbinsert.php",
                listener,
                errorListener);
        this.name         = name;
        this.email        = email;
        this.password     = password;
        this.username     = username;
        this.userEmail    = userEmail;
        this.userCountry  = userCountry;
    }

    @Override
    public final Map<String, String> getParams() {
        // Keys match the field names except that userEmail is sent as useremail and userCountry as
        // usercountry. With ButtonClickListener's arguments, name holds the website text and
        // username holds the stored profile name.
        Map<String, String> params = new HashMap<>();
        params.put("name",         name);
        params.put("email",        email);
        params.put("password",     password);
        params.put("username",     username);
        params.put("useremail",    userEmail);
        params.put("usercountry",  userCountry);
        return params;
    }
}
