package app.prinotra.listeners;

import android.widget.Toast;

import com.pelretec.prinotra.VerifyActivity;

public final class VerificationListener implements c1.k_2, c1.j_2 {
    public final VerifyActivity activity;
    public final int kind;

    public VerificationListener(VerifyActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void i(Object value) {
        // The answer of pass_code.php ("Code sent" or the server's reason).
        Toast.makeText(activity, (String) value, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void o(c1.l_2 error) {
        Toast.makeText(activity, error.getMessage(), Toast.LENGTH_SHORT).show();
    }
}
