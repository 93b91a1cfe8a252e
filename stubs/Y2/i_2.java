// Stand-in for the Play tasks main-thread executor.
package Y2;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class i_2 {
    public static final Executor a = new Handler(Looper.getMainLooper())::post;
}
