// Stand-in for AndroidX's edge-to-edge bar styling: makes the status and navigation bars transparent.
package compat;

import android.graphics.Color;
import android.view.Window;

public final class SystemBarsHelper {
    public static void setSystemBarsAppearance(Window window) {
        window.setStatusBarColor(Color.TRANSPARENT);
        window.setNavigationBarColor(Color.TRANSPARENT);
    }
}
