/*
 * Handles the login screen's two buttons: kind 0 validates the inputs and starts the login, and
 * any other kind opens VerifyActivity.
 */
package app.prinotra.listeners;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.pelretec.prinotra.LoginActivity;
import com.pelretec.prinotra.VerifyActivity;

public final class LoginClickListener implements View.OnClickListener {
    public final int kind;
    public final LoginActivity activity;
    public LoginClickListener(LoginActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        LoginActivity login = this.activity;
        switch (kind) {
            case 0:
                // The trimmed values are written back to the activity because AccountRequest reads
                // email, password and country from it when building the request body.
                login.email = login.emailField.getText().toString().trim();
                login.password = login.passwordField.getText().toString().trim();
                // country is set by SpinnerSelectionListener and is null when nothing is selected.
                // The placeholder entry "Select a country" also counts as no choice.
                if (!login.email.isEmpty() && !login.password.isEmpty()
                        && login.country != null && !login.country.equals("Select a country")) {
                    login.performLogin();
                } else {
                    Toast.makeText(login, "Please fill all fields", Toast.LENGTH_SHORT).show();
                }
                break;
            default:
                login.startActivity(new Intent(login, VerifyActivity.class));
        }
    }
}
