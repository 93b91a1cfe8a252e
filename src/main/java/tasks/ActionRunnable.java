/*
 * Deferred action whose kind picks both the job and the type target must have: 1 reloads
 * MainActivity's records, and anything else moves a SplashActivity on to LoginActivity.
 */
package tasks;

import android.content.Intent;

import com.pelretec.prinotra.LoginActivity;
import com.pelretec.prinotra.MainActivity;
import com.pelretec.prinotra.SplashActivity;

public final class ActionRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public ActionRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 1:
                ((MainActivity) target).fetchRecords();
                break;
            // Kind 0 and any unknown kind land here; finishing the splash keeps it off the back
            // stack.
            default: {
                SplashActivity activity = (SplashActivity) target;
                activity.startActivity(new Intent(activity, LoginActivity.class));
                activity.finish();
                break;
            }
        }
    }
}
