// Stand-in for the Play Core update service: its connection to the stand-in store is always there.
package C3;

import android.content.Context;

public final class i_2 {
    public static final D3.j_2 e = new D3.j_2("AppUpdateService");
    public final D3.p_2 a = new D3.p_2();
    public final Context b;

    public i_2(Context b) {
        this.b = b;
    }
}
