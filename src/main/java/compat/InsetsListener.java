/*
 * Pads its view by the system-bar insets each time insets are dispatched, whatever kind it was
 * built with.
 */
package compat;

import android.graphics.Insets;
import android.view.View;
import android.view.WindowInsets;

public final class InsetsListener implements View.OnApplyWindowInsetsListener {
    public final int kind;

    public InsetsListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final WindowInsets onApplyWindowInsets(View view, WindowInsets insets) {
        // Every kind (the activities' root views) is padded alike by the system bars.
        Insets bars = insets.getInsets(WindowInsets.Type.systemBars());
        // setPadding overwrites all four sides, so padding set in the layout is replaced, not
        // added to.
        view.setPadding(bars.left, bars.top, bars.right, bars.bottom);
        // Returning the insets unconsumed lets them still reach the view's children.
        return insets;
    }
}
