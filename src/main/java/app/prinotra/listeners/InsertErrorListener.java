/*
 * Volley error callback. For kind 4 it builds a kind-4 ResultListener on the same target and
 * passes it the error, so MainActivity's loading bar is hidden and the error message is shown.
 * Other kinds ignore the error.
 */
package app.prinotra.listeners;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class InsertErrorListener implements Response.ErrorListener {
    public final int kind;
    public final Object target;

    public InsertErrorListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /** Kind 4: pbinsert.php failed; MainActivity handles it as a failed delete (ResultListener kind 4). */
    @Override
    public void onErrorResponse(VolleyError error) {
        switch (kind) {
            case 4:
                new ResultListener(4, target).onErrorResponse(error);
                break;
        }
    }
}
