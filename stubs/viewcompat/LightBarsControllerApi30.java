// Stand-in for AndroidX's WindowInsetsControllerCompat (API 30 form): light status bar by WindowInsetsController.
package viewcompat;

import android.view.Window;
import android.view.WindowInsetsController;

public class LightBarsControllerApi30 extends LightBarsController {
    public LightBarsControllerApi30(Window window) {
        super(window);
    }

    @Override
    public void setAppearanceLightStatusBars(boolean light) {
        int flag = WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS;
        window.getInsetsController().setSystemBarsAppearance(light ? flag : 0, flag);
    }
}
