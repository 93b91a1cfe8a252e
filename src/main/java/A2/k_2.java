package A2;

import android.app.Activity;

import com.pelretec.prinotra.HomeActivity;

import java.util.concurrent.atomic.AtomicBoolean;

/** HomeActivity's consent helper: once consent allows ads, starts the Google ads SDK (once). */
public final class k_2 {
    public final Activity r;
    public final AtomicBoolean started = new AtomicBoolean();

    public k_2(HomeActivity r) {
        this.r = r;
    }

    public void n() {
        if (started.compareAndSet(false, true)) {
            c2.k_2.a(r);
        }
    }
}
