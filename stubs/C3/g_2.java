// Stand-in for the Play Core update-info request, answered by the stand-in store: an update is available when
// system property playstore.versionCode is above the app's versionCode (absent: no update).
package C3;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;

public final class g_2 implements Runnable {
    final i_2 service;
    final Y2.h source;
    final String packageName;
    final g_2 request;

    /** The request itself. */
    public g_2(i_2 service, Y2.h source, String packageName, Y2.h unused) {
        this.service = service;
        this.source = source;
        this.packageName = packageName;
        this.request = null;
    }

    /** The request as run on the service connection. */
    public g_2(D3.p_2 connection, Y2.h source, Y2.h unused, g_2 request) {
        this.service = null;
        this.source = source;
        this.packageName = null;
        this.request = request;
    }

    @Override
    public void run() {
        if (request != null) {
            request.run();
            return;
        }
        try {
            int app = service.b.getPackageManager().getPackageInfo(packageName, 0).versionCode;
            boolean newer = Integer.getInteger("playstore.versionCode", Integer.MIN_VALUE) > app;
            Bundle info = new Bundle();
            info.putInt("update.availability", newer ? 2 : 1);
            if (newer) {
                info.putParcelable("immediate.intent", new Intent("stub.playstore.UPDATE_FLOW"));
            }
            source.a.d(info);
        } catch (PackageManager.NameNotFoundException x) {
            source.a.d(x);
        }
    }
}
