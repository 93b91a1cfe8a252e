// Stand-in for AndroidX's ActivityResultLauncher: M(input) launches the contract's request.
package d;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.A_2;

public final class g_2 {
    public final Activity activity;
    public final A_2 contract;
    public final int code;

    public g_2(Activity activity, A_2 contract, int code) {
        this.activity = activity;
        this.contract = contract;
        this.code = code;
    }

    public void M(Object input) {
        switch (contract.kind) {
            case 2:
                activity.requestPermissions(new String[]{(String) input}, code);
                break;
            default:
                activity.startActivityForResult((Intent) input, code);
                break;
        }
    }
}
