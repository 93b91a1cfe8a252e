// Stand-in for AndroidX's ViewCompat.setOnApplyWindowInsetsListener.
package viewcompat;

import android.view.View;

public final class ViewInsets {
    /**
     * Takes the platform listener rather than AndroidX's listener that receives
     * WindowInsetsCompat.
     */
    public static void setInsetsListener(View view, View.OnApplyWindowInsetsListener listener) {
        view.setOnApplyWindowInsetsListener(listener);
    }
}
