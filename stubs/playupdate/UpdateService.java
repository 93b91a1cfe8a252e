// Stand-in for the Play Core update service: its connection to the stand-in store is always there.
package playupdate;

import android.content.Context;

public final class UpdateService {
    public static final PlayCoreLogger e = new PlayCoreLogger("AppUpdateService");
    public final StoreConnection a = new StoreConnection();
    public final Context b;

    public UpdateService(Context b) {
        this.b = b;
    }
}
