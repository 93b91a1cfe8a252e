// Stand-in for the Google Mobile Ads SDK's utilities: opens a link.
package g2;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public final class G_2 {
    public static void r(Context context, Uri link) {
        context.startActivity(new Intent(Intent.ACTION_VIEW, link));
    }
}
