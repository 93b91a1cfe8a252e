/*
 * Turns the server's JSON array reply into the maps behind MainActivity's list, replacing the old
 * contents and refreshing the adapter; every kind takes the same path.
 */
package responses;

import android.view.View;
import android.widget.Toast;

import com.android.volley.Response;
import com.pelretec.prinotra.MainActivity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;

public final class ListResponseListener implements Response.Listener {
    public final int kind;
    public final MainActivity activity;

    public ListResponseListener(int kind, MainActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onResponse(Object response) {
        switch (kind) {
            default: {
                MainActivity self = activity;
                // The bar is hidden and the list cleared before parsing, so both happen even if
                // the reply cannot be parsed.
                self.loadingBar.setVisibility(View.GONE);
                self.dataList.clear();
                try {
                    // The reply must be a String. A JSONException here or in any row stops the
                    // loop and keeps earlier rows: with three rows and the second lacking email,
                    // only the first stays and the error is toasted.
                    JSONArray rows = new JSONArray((String) response);
                    for (int n = 0; n < rows.length(); n++) {
                        JSONObject row = rows.getJSONObject(n);
                        HashMap<String, String> entry = new HashMap<>();
                        entry.put("id", row.getString("id"));
                        entry.put("name", row.getString("name"));
                        entry.put("email", row.getString("email"));
                        entry.put("password", row.getString("password"));
                        self.dataList.add(entry);
                    }
                } catch (JSONException e) {
                    Toast.makeText(self, e.getMessage(), Toast.LENGTH_SHORT).show();
                }
                // This runs after the catch, so the adapter refreshes on success, on a partial
                // list and on an empty one.
                self.adapter.notifyDataSetChanged();
                break;
            }
        }
    }
}
