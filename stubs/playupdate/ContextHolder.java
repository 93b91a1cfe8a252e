// Stand-in for Play Core's context holder: keeps the context the update manager works with.
package playupdate;

import android.content.Context;

public final class ContextHolder {
    public final Context context;

    public ContextHolder(Context context) {
        this.context = context;
    }
}
