// Stand-in for Play Core's service connection to the store: requests run on the main looper.
package D3;

import android.os.Handler;
import android.os.Looper;

public final class p_2 {
    public Handler a() {
        return new Handler(Looper.getMainLooper());
    }
}
