package C4;

import android.app.ActivityThread;
import android.util.Log;
import android.widget.Toast;

import androidx.activity.result.ActivityResultCallback;

public final class m_2 implements ActivityResultCallback {
    public final int kind;
    public final A2.k_2 consent;

    public m_2(int kind) {
        this.kind = kind;
        this.consent = null;
    }

    public m_2(A2.k_2 consent) {
        this.kind = 0;
        this.consent = consent;
    }

    /** Kind 5: the answer (Boolean) to the notification permission request. */
    @Override
    public void onActivityResult(Object result) {
        switch (kind) {
            case 5:
                // Made without a context (a field initializer), so the Toast uses the application's.
                Toast.makeText(ActivityThread.currentApplication(),
                        Boolean.TRUE.equals(result) ? "Notification permission granted"
                                : "Notification permission denied",
                        Toast.LENGTH_SHORT).show();
                break;
        }
    }

    /** The consent request failed: log the form error. */
    public void a(G3.a_2 error) {
        Log.e("Consent", error.b + ": " + error.a);
    }
}
