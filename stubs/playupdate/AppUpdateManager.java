// Stand-in for the Play Core app update manager, working on the stand-in store (see UpdateInfoRequest).
package playupdate;

import androidx.activity.result.ActivityResultLauncher;

import android.content.Context;
import android.os.Bundle;

public final class AppUpdateManager {
    public final UpdateService a;
    public final Context b;

    public AppUpdateManager(UpdateService a, Context b) {
        this.a = a;
        this.b = b;
    }

    /** Starts the immediate update flow of the answer's store screen through the launcher. */
    public void c(Bundle info, ActivityResultLauncher launcher) {
        launcher.launch(info.getParcelable("immediate.intent"));
    }
}
