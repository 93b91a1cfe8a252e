/*
 * Handles the outcome of the login request. The progress dialog is dismissed first on both paths.
 * The server's text reply then picks a toast or, on success, saves the session and moves to
 * HomeActivity.
 */
package app.prinotra.listeners;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.pelretec.prinotra.HomeActivity;
import com.pelretec.prinotra.LoginActivity;

public final class LoginResponseListener implements Response.Listener, Response.ErrorListener {
    public final LoginActivity activity;
    public final ProgressDialog progressDialog;

    public LoginResponseListener(LoginActivity activity, ProgressDialog progressDialog) {
        this.activity = activity;
        this.progressDialog = progressDialog;
    }

    @Override
    public void onResponse(Object value) {
        String str = (String) value;
        LoginActivity self = this.activity;
        progressDialog.dismiss();
        // Matching is on the whole reply after lowercasing, so "Logged In Successfully" matches.
        // Surrounding whitespace or extra text falls through to the unknown-error toast.
        switch (str.toLowerCase()) {
            case "logged in successfully":
                //set sharePref
                SharedPreferences.Editor editor = self.prefs.edit();
                // Saves the login email and country and sets loggedIn to true. finish() then takes
                // the login screen off the back stack, so back does not return to it.
                editor.putString("email", self.email);
                editor.putString("country", self.country);
                editor.putBoolean("loggedIn", true);
                editor.apply();
                Intent homeIntent = new Intent(self, HomeActivity.class);
                self.startActivity(homeIntent);
                self.finish();
                Toast.makeText(self, "Login successful", Toast.LENGTH_SHORT).show();

                break;
            case "all fields do not match":
                Toast.makeText(self, "All fields do not match", Toast.LENGTH_SHORT).show();
                break;
            case "user not found":
                Toast.makeText(self, "User not found", Toast.LENGTH_SHORT).show();
                break;
            case "incorrect password":
                Toast.makeText(self, "Incorrect password", Toast.LENGTH_SHORT).show();
                break;
            default:
                Toast.makeText(self, "Unknown error occurred", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        LoginActivity self = this.activity;
        progressDialog.dismiss();

        Toast.makeText(self, error.getMessage(), Toast.LENGTH_SHORT).show();
    }
}
