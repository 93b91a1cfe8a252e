// Stand-in for AndroidX's WindowInsetsControllerCompat (API 26 form): the status bar as in the API 23 form.
package viewcompat;

import android.view.Window;

/**
 * Overrides nothing, whereas AndroidX's API 26 form also handles light navigation bars.
 */
public class LightBarsControllerApi26 extends LightBarsController {
    public LightBarsControllerApi26(Window window) {
        super(window);
    }
}
