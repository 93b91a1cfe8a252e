/*
 * Handles both the success and the failure answer of a registration request for one
 * RegistrationActivity. Either way it first dismisses the progress dialog and hides the progress
 * bar, so the screen never stays busy. A "registered successfully" answer in any letter case
 * confirms and moves to the login screen. Any other answer text, or the error message on failure,
 * is shown as a toast.
 */
package app.prinotra.listeners;

import android.app.ProgressDialog;
import android.view.View;
import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.pelretec.prinotra.RegistrationActivity;

public final class RegistrationResponseListener implements Response.Listener, Response.ErrorListener {
    public final RegistrationActivity activity;
    public final ProgressDialog progressDialog;

    public RegistrationResponseListener(RegistrationActivity activity, ProgressDialog progressDialog) {
        this.activity = activity;
        this.progressDialog = progressDialog;
    }

    @Override
    public void onResponse(Object value) {
        String str = (String) value;
        RegistrationActivity self = this.activity;
        progressDialog.dismiss();
        self.progressBar.setVisibility(View.GONE);
        // Lower-casing lets the server send the success text in any letter case.
        switch (str.toLowerCase()) {
            case "registered successfully":
                Toast.makeText(self, "Registered successfully", Toast.LENGTH_SHORT).show();
                RegistrationActivity.openLoginScreen(self);
                break;
            default:
                Toast.makeText(self, str, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        RegistrationActivity self = this.activity;
        progressDialog.dismiss();
        self.progressBar.setVisibility(View.GONE);
        Toast.makeText(self, error.getMessage(), Toast.LENGTH_SHORT).show();
    }
}
