// Stand-in for the Play Core app update manager, working on the stand-in store (see UpdateInfoRequest).
package playupdate;

import androidx.activity.result.ActivityResultLauncher;

import android.content.Context;
import android.os.Bundle;

public final class AppUpdateManager {
    public final UpdateService service;
    public final Context context;

    public AppUpdateManager(UpdateService service, Context context) {
        this.service = service;
        this.context = context;
    }

    /** Starts the immediate update flow of the answer's store screen through the launcher. */
    public void startUpdateFlow(Bundle info, ActivityResultLauncher launcher) {
        launcher.launch(info.getParcelable("immediate.intent"));
    }
}
