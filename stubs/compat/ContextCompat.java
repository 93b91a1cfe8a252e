// Stand-in for AndroidX's ContextCompat.checkSelfPermission.
package compat;

import android.content.Context;

public final class ContextCompat {
    public static int checkSelfPermission(Context context, String permission) {
        // Needs API 23, unlike AndroidX, which checks by process and user id on any level.
        return context.checkSelfPermission(permission);
    }
}
