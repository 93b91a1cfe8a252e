// Stand-in for the Google Mobile Ads SDK's full-screen ad overlay: its state and activity.
package f2;

import android.app.Activity;

public final class g_2 {
    public int M;
    public Activity r;
}
