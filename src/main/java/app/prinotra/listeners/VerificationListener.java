/*
 * Success and failure callback for the code-sending request of one VerifyActivity. Both paths only
 * show a short toast, either the server's answer text or the error's message, and otherwise leave
 * the screen unchanged.
 */
package app.prinotra.listeners;

import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.pelretec.prinotra.VerifyActivity;

public final class VerificationListener implements Response.Listener, Response.ErrorListener {
    public final VerifyActivity activity;
    public final int kind;

    public VerificationListener(VerifyActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onResponse(Object value) {
        // The answer of pass_code.php ("Code sent" or the server's reason).
        Toast.makeText(activity, (String) value, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        Toast.makeText(activity, error.getMessage(), Toast.LENGTH_SHORT).show();
    }
}
