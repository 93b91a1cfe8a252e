// Stand-in for the Play Core update service: its connection to the stand-in store is always there.
package playupdate;

import android.content.Context;

public final class UpdateService {
    public static final PlayCoreLogger LOGGER = new PlayCoreLogger("AppUpdateService");
    public final StoreConnection connection = new StoreConnection();
    public final Context context;

    public UpdateService(Context context) {
        this.context = context;
    }
}
