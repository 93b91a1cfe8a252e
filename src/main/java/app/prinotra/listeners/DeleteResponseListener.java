/*
 * Finishes a delete request for MainActivity. Both outcomes hide the loading bar that was shown
 * when the request was queued, and success also shows a toast and reloads the records.
 */
package app.prinotra.listeners;

import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.pelretec.prinotra.MainActivity;

public final class DeleteResponseListener implements Response.Listener, Response.ErrorListener {
    public final MainActivity activity;

    public DeleteResponseListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override public void onResponse(Object response) {
        MainActivity owner = activity;
        // The reply text is not inspected, so any successful response is reported as a completed
        // delete.
        String text = (String) response;
        owner.loadingBar.setVisibility(View.GONE);
        Toast.makeText(owner,"Delete successful", Toast.LENGTH_SHORT).show();
        owner.fetchRecords();
    }

    @Override public void onErrorResponse(VolleyError error) {
        MainActivity owner = activity;
        owner.loadingBar.setVisibility(View.GONE);
        Log.e("Load Error", error.toString());
    }
}
