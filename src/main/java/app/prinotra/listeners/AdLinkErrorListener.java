/*
 * Volley error callback. When built with kind 3 it logs the failure text under the tag pb_ads;
 * with any other kind it does nothing.
 */
package app.prinotra.listeners;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import android.util.Log;

public final class AdLinkErrorListener implements Response.ErrorListener {
    public final int kind;

    public AdLinkErrorListener(int kind) {
        this.kind = kind;
    }

    /** Kind 3: pb_ads.php failed. */
    @Override
    public void onErrorResponse(VolleyError error) {
        switch (kind) {
            case 3:
                Log.e("pb_ads", error.toString());
                break;
        }
    }
}
