package app.prinotra.listeners;

import O2.Q_2;

import android.util.Log;

public final class AuthResultHandler {
    public final A2.k_2 callback;
    public final Q_2 connectivity;

    public AuthResultHandler(A2.k_2 callback, Q_2 connectivity) {
        this.callback = callback;
        this.connectivity = connectivity;
    }

    public final void handleError(G3.a_2 error) {
        A2.k_2 cb = this.callback;
        if (error != null) {
            String tag = "";
            Log.w(tag, error.b + ": " + error.a);
        }
        if (this.connectivity.a()) {
            cb.n();
        }
    }
}
