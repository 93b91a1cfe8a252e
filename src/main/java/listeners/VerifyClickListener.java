package listeners;

import android.view.View;
import android.widget.Toast;

import app.prinotra.listeners.DeleteEntryRequest;
import app.prinotra.listeners.VerificationListener;
import app.prinotra.listeners.VerifyCodeRequest;

import com.google.android.gms.internal.measurement.x1_2;
import com.pelretec.prinotra.VerifyActivity;

public final class VerifyClickListener implements View.OnClickListener {
    public final VerifyActivity activity;
    public final int kind;

    public VerifyClickListener(VerifyActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                // codeInput holds the e-mail, verifyInput the code sent to it.
                String email = activity.codeInput.getText().toString().trim();
                String code = activity.verifyInput.getText().toString().trim();
                VerificationListener listener = new VerificationListener(activity, kind);
                if (email.isEmpty()) {
                    Toast.makeText(activity, "Enter Email", Toast.LENGTH_SHORT).show();
                } else if (code.isEmpty()) {
                    x1_2.y(activity).a(new DeleteEntryRequest(listener, listener, email));
                } else {
                    x1_2.y(activity).a(new VerifyCodeRequest(new C4.h(kind, activity, email), listener, email, code));
                }
                break;
            }
            default:
                activity.finish();
                break;
        }
    }
}
