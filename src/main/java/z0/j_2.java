package z0;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class j_2 implements Response.ErrorListener {
    public final int kind;
    public final Object target;

    public j_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /** Kind 4: pbinsert.php failed; MainActivity handles it as a failed delete (X0.b_2 4). */
    @Override
    public void onErrorResponse(VolleyError error) {
        switch (kind) {
            case 4:
                new X0.b_2(4, target).onErrorResponse(error);
                break;
        }
    }
}
