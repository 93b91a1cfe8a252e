// Stand-in for Play Core's service connection to the store: requests run on the main looper.
package playupdate;

import android.os.Handler;
import android.os.Looper;

public final class StoreConnection {
    public Handler a() {
        return new Handler(Looper.getMainLooper());
    }
}
