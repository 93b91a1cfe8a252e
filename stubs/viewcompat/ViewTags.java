// Stand-in for AndroidX ViewCompat's static per-view map (read only to load the class).
package viewcompat;

import android.view.View;

import java.util.WeakHashMap;

public final class ViewTags {
    /**
     * Public here, whereas ViewCompat keeps its per-view map private.
     */
    public static final WeakHashMap<View, Object> viewMap = new WeakHashMap<>();
}
