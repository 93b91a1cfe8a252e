// Stand-in for AndroidX ProcessLifecycleOwner: tells an observer (an Application) each time the app comes to the
// foreground, i.e. its started activities go from 0 to 1.
package androidx.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

public final class C_2 implements r_2 {
    public static final C_2 y = new C_2();
    public final C_2 v = this;

    /**
     * Unlike AndroidX, the observer must be an Application, and it only hears later starts: no
     * stop events, and no immediate start if already foregrounded.
     */
    public void a(d_2 observer) {
        ((Application) observer).registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            int started;

            @Override
            public void onActivityStarted(Activity activity) {
                if (started++ == 0) {
                    observer.c(y);
                }
            }

            @Override
            public void onActivityStopped(Activity activity) {
                started--;
            }

            @Override
            public void onActivityCreated(Activity activity, Bundle state) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle state) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
    }
}
