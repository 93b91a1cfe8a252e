// Stand-in for AndroidX's WindowInsetsControllerCompat (API 23 form): light status bar by system UI flags.
package viewcompat;

import android.view.View;
import android.view.Window;

public class LightBarsController {
    public final Window window;

    public LightBarsController(Window window) {
        this.window = window;
    }

    public void setAppearanceLightStatusBars(boolean light) {
        View decor = window.getDecorView();
        int flags = decor.getSystemUiVisibility();
        decor.setSystemUiVisibility(light ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }
}
