package e1;

import android.app.Activity;
import android.util.Log;

/** The app-open ad's full-screen callback: once the ad is closed or fails, the next one is loaded. */
public final class c_2 {
    public final d_2 manager;
    public final T2.A_2 listener;
    public final Activity activity;

    public c_2(d_2 manager, T2.A_2 listener, Activity activity) {
        this.manager = manager;
        this.listener = listener;
        this.activity = activity;
    }

    /** The ad is on screen. */
    public void b() {
        Log.d("AppOpenAdManager", "Ad showed fullscreen content.");
    }

    /** The ad was dismissed (error null) or failed to show. */
    public void a(Object error) {
        if (error != null) {
            Log.d("AppOpenAdManager", "Ad failed to show: " + error);
        }
        manager.c = false;
        C3.b_2.d = null;
        listener.a();
        manager.a(activity);
    }
}
