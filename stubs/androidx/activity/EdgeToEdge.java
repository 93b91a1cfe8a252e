// Stand-in for AndroidX's EdgeToEdge: lays the window out behind the system bars.
package androidx.activity;

import android.app.Activity;
import android.os.Build;
import android.view.View;
import android.view.Window;

public final class EdgeToEdge {
    public static void enable(Activity activity) {
        // Unlike AndroidX, this leaves the system bar colours untouched.
        Window window = activity.getWindow();
        if (Build.VERSION.SDK_INT >= 30) {
            window.setDecorFitsSystemWindows(false);
        } else {
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION);
        }
    }
}
