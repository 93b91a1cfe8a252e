// Stand-in for AndroidX's ContextCompat.checkSelfPermission.
package C;

import android.content.Context;

public final class f_2 {
    public static int a(Context context, String permission) {
        return context.checkSelfPermission(permission);
    }
}
