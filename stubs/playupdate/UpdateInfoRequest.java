// Stand-in for the Play Core update-info request, answered by the stand-in store: an update is available when
// system property playstore.versionCode is above the app's versionCode (absent: no update).
package playupdate;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;

import playtasks.TaskCompletionSource;

public final class UpdateInfoRequest implements Runnable {
    final UpdateService service;
    final TaskCompletionSource source;
    final String packageName;
    final UpdateInfoRequest request;

    /** The request itself. */
    public UpdateInfoRequest(UpdateService service, TaskCompletionSource source, String packageName, TaskCompletionSource unused) {
        this.service = service;
        this.source = source;
        this.packageName = packageName;
        this.request = null;
    }

    /** The request as run on the service connection. */
    public UpdateInfoRequest(StoreConnection connection, TaskCompletionSource source, TaskCompletionSource unused, UpdateInfoRequest request) {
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
            int app = service.context.getPackageManager().getPackageInfo(packageName, 0).versionCode;
            // Example: a property of 12 against a versionCode of 11 gives availability 2. With the
            // property unset, MIN_VALUE is never above the versionCode, so the availability is 1.
            boolean newer = Integer.getInteger("playstore.versionCode", Integer.MIN_VALUE) > app;
            Bundle info = new Bundle();
            // 2 and 1 match Play Core's UPDATE_AVAILABLE and UPDATE_NOT_AVAILABLE. A Bundle stands
            // in for AppUpdateInfo.
            info.putInt("update.availability", newer ? 2 : 1);
            if (newer) {
                info.putParcelable("immediate.intent", new Intent("stub.playstore.UPDATE_FLOW"));
            }
            source.a.complete(info);
        } catch (PackageManager.NameNotFoundException x) {
            source.a.complete(x);
        }
    }
}
