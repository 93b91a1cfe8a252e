/*
 * One click handler for RegistrationActivity's controls. Kind 0 submits the form through Register,
 * kind 1 goes to LoginActivity, and any other kind goes to VerifyActivity.
 */
package listeners;

import android.content.Intent;
import android.view.View;

import com.pelretec.prinotra.LoginActivity;
import com.pelretec.prinotra.RegistrationActivity;
import com.pelretec.prinotra.VerifyActivity;

public final class RegistrationClickListener implements View.OnClickListener {
    public final RegistrationActivity activity;
    public final int kind;

    public RegistrationClickListener(RegistrationActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                activity.Register(view);
                break;
            case 1:
                activity.startActivity(new Intent(activity, LoginActivity.class));
                // Finishing the registration screen after each navigation keeps Back from
                // returning to it; kind 0 leaves it open so errors can be corrected.
                activity.finish();
                break;
            default:
                // Help link: verify another e-mail.
                activity.startActivity(new Intent(activity, VerifyActivity.class));
                activity.finish();
                break;
        }
    }
}
