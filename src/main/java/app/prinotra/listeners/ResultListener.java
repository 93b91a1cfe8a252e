/*
 * Callback with three roles picked by kind, each using its own target type. Kind 3 checks the
 * in-app update flow result and logs a warning unless it is RESULT_OK. Kind 5 takes the
 * UpdateActivity's save answer, shows it and returns to MainActivity. Kind 4 handles a
 * MainActivity request failure by hiding the loading bar and showing the message. All other kinds
 * are ignored.
 */
package app.prinotra.listeners;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.activity.result.ActivityResultCallback;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.pelretec.prinotra.MainActivity;
import com.pelretec.prinotra.UpdateActivity;

public final class ResultListener implements Response.Listener, Response.ErrorListener, ActivityResultCallback {
    public final int kind;
    public final Object target;

    public ResultListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /** Kind 3: the result code of the update flow HomeActivity started. */
    @Override
    public void onActivityResult(Object result) {
        switch (kind) {
            case 3:
                // Any code other than RESULT_OK, including a cancel, is only logged; nothing is
                // retried.
                if ((Integer) result != Activity.RESULT_OK) {
                    Log.w("AppUpdate", "Update flow failed! Result code: " + result);
                }
                break;
        }
    }

    /** Kind 5: the answer of pbupdate.php. */
    @Override
    public void onResponse(Object response) {
        switch (kind) {
            case 5: {
                UpdateActivity activity = (UpdateActivity) target;
                activity.progressBar.setVisibility(View.GONE);
                Toast.makeText(activity, (String) response, Toast.LENGTH_SHORT).show();
                Intent intent = new Intent(activity, MainActivity.class);
                // FLAG_ACTIVITY_CLEAR_TOP brings back an existing MainActivity and removes the
                // screens above it. finish() also removes this screen, so Back does not return to
                // the edit form.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                activity.startActivity(intent);
                activity.finish();
                break;
            }
        }
    }

    /** Kind 4: pbdel.php failed. */
    @Override
    public void onErrorResponse(VolleyError error) {
        switch (kind) {
            case 4: {
                MainActivity activity = (MainActivity) target;
                activity.loadingBar.setVisibility(View.GONE);
                Toast.makeText(activity, error.getMessage(), Toast.LENGTH_SHORT).show();
                break;
            }
        }
    }
}
