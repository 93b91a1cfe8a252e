// Stand-in for Play Core's context holder: keeps the context the update manager works with.
package C3;

import android.content.Context;

public final class f_2 {
    public final Context r;

    public f_2(Context r) {
        this.r = r;
    }
}
