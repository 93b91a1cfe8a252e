// Stand-in for AndroidX's ActivityResultLauncher: launch(input) launches the contract's request.
package androidx.activity.result;

import android.app.Activity;
import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContract;

public final class ActivityResultLauncher {
    public final Activity activity;
    public final ActivityResultContract contract;
    public final int code;

    public ActivityResultLauncher(Activity activity, ActivityResultContract contract, int code) {
        this.activity = activity;
        this.contract = contract;
        this.code = code;
    }

    /**
     * Unlike AndroidX, this calls the platform request directly instead of going through a result
     * registry.
     */
    public void launch(Object input) {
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
