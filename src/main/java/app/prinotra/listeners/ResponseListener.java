/*
 * Volley callback whose behaviour is picked by kind. Kind 4 stores the pb_ads answer as the ad
 * link, kind 5 handles a MainActivity save answer, and kind 6 reports an UpdateActivity failure.
 * Each kind casts target to the type it needs, so kind and target must be paired to match. Other
 * kinds are ignored, and onErrorResponse does nothing for kinds 4 and 5.
 */
package app.prinotra.listeners;

import android.view.View;
import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.pelretec.prinotra.MainActivity;
import com.pelretec.prinotra.UpdateActivity;

public final class ResponseListener implements Response.Listener, Response.ErrorListener {
    public final int kind;
    public final Object target;

    public ResponseListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onResponse(Object response) {
        String answer = (String) response;
        switch (kind) {
            case 4:
                // pb_ads.php: the promoted link, kept in HomeActivity's handler.
                ((AdLinkHandlerAndForwarder) target).link = answer.trim();
                break;
            case 5: {
                MainActivity activity = (MainActivity) target;
                activity.loadingBar.setVisibility(View.GONE);
                Toast.makeText(activity, answer, Toast.LENGTH_SHORT).show();
                // The inputs are cleared and fetchRecords() reloads the list whatever the answer
                // text says, since any string reply is treated as done.
                activity.usernameEditText.setText("");
                activity.accountEditText.setText("");
                activity.passwordEditText.setText("");
                activity.fetchRecords();
                break;
            }
        }
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        switch (kind) {
            case 6: {
                UpdateActivity activity = (UpdateActivity) target;
                activity.progressBar.setVisibility(View.GONE);
                Toast.makeText(activity, error.getMessage(), Toast.LENGTH_SHORT).show();
                break;
            }
        }
    }
}
