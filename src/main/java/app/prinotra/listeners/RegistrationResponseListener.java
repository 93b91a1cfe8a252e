package app.prinotra.listeners;

import android.app.ProgressDialog;
import android.view.View;
import android.widget.Toast;

import com.pelretec.prinotra.RegistrationActivity;

public final class RegistrationResponseListener implements c1.k_2, c1.j_2 {
    public final RegistrationActivity activity;
    public final ProgressDialog progressDialog;

    public RegistrationResponseListener(RegistrationActivity activity, ProgressDialog progressDialog) {
        this.activity = activity;
        this.progressDialog = progressDialog;
    }

    @Override
    public void i(Object value) {
        String str = (String) value;
        RegistrationActivity self = this.activity;
        progressDialog.dismiss();
        self.progressBar.setVisibility(View.GONE);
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
    public void o(c1.l_2 error) {
        RegistrationActivity self = this.activity;
        progressDialog.dismiss();
        self.progressBar.setVisibility(View.GONE);
        Toast.makeText(self, error.getMessage(), Toast.LENGTH_SHORT).show();
    }
}
