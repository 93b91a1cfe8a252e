// Stand-in for the Google Mobile Ads SDK's full-screen ad overlay: its state and activity.
package mobileads;

import android.app.Activity;

public final class AdOverlay {
    public int M;
    public Activity r;
}
