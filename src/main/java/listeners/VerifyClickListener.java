/*
 * Handles VerifyActivity's two buttons: kind 0 checks the inputs and queues one of two network
 * requests, and any other kind just closes the screen.
 */
package listeners;

import android.view.View;
import android.widget.Toast;

import app.prinotra.listeners.ConsentAndVerifyListener;
import app.prinotra.listeners.DeleteEntryRequest;
import app.prinotra.listeners.VerificationListener;
import app.prinotra.listeners.VerifyCodeRequest;

import com.pelretec.prinotra.VerifyActivity;

import network.RequestQueueSingleton;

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
                // The same VerificationListener is the error listener for both requests, and also
                // the success listener for the request queued when the code is empty.
                VerificationListener listener = new VerificationListener(activity, kind);
                // The email is checked first, so an empty email toasts even if a code is typed;
                // because of trim, input of only spaces counts as empty.
                if (email.isEmpty()) {
                    Toast.makeText(activity, "Enter Email", Toast.LENGTH_SHORT).show();
                } else if (code.isEmpty()) {
                    // With an email but no code, a DeleteEntryRequest for that email is queued
                    // instead of a verification.
                    RequestQueueSingleton.getInstance(activity).addToRequestQueue(new DeleteEntryRequest(listener, listener, email));
                } else {
                    // With both fields set, VerifyCodeRequest checks the code, and its success
                    // goes to ConsentAndVerifyListener with kind 0 and the email.
                    RequestQueueSingleton.getInstance(activity).addToRequestQueue(new VerifyCodeRequest(new ConsentAndVerifyListener(kind, activity, email), listener, email, code));
                }
                break;
            }
            default:
                activity.finish();
                break;
        }
    }
}
