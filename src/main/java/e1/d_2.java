package e1;

import com.google.android.gms.internal.ads.t6;
import com.valrodor.smartadmob.OpenAdManager;

import android.content.Context;

import java.util.Date;

/**
 * OpenAdManager's app-open ad manager: c while an ad shows, d the load time (ms), a.r the consent
 * information, e.r the context to load with.
 */
public final class d_2 {
    public boolean c;
    public long d;
    public final O2.L_2 a;
    public final C3.f_2 e;

    public d_2(OpenAdManager app) {
        this.a = O2.b_2.c(app).w;
        this.e = new C3.f_2(app);
    }

    /** Loads an app-open ad for C3.b_2.b into C3.b_2.d unless one under four hours old is loaded (the stand-in loads at once). */
    public void a(Context context) {
        if (C3.b_2.d == null || new Date().getTime() - d >= 14400000L) {
            C3.b_2.d = new t6(C3.b_2.b);
            d = new Date().getTime();
        }
    }
}
