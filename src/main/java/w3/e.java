package w3;

import android.util.Log;

public final class e implements c1.j_2 {
    public final int kind;

    public e(int kind) {
        this.kind = kind;
    }

    /** Kind 3: pb_ads.php failed. */
    @Override
    public void o(c1.l_2 error) {
        switch (kind) {
            case 3:
                Log.e("pb_ads", error.toString());
                break;
        }
    }
}
