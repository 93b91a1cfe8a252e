// Stand-in for the Play Core app update manager, working on the stand-in store (see C3.g_2).
package C3;

import android.content.Context;
import android.os.Bundle;

public final class e {
    public final i_2 a;
    public final Context b;

    public e(i_2 a, Context b) {
        this.a = a;
        this.b = b;
    }

    /** Starts the immediate update flow of the answer's store screen through the launcher. */
    public void c(Bundle info, d.g_2 launcher) {
        launcher.M(info.getParcelable("immediate.intent"));
    }
}
