// Stand-in for the app's Volley singleton: one shared real Volley RequestQueue; system property
// prinotra.server (e.g. http://127.0.0.1:8080) replaces every URL's scheme://host[:port].
package network;

import android.content.Context;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.HurlStack;
import com.android.volley.toolbox.NoCache;
import com.android.volley.toolbox.StringRequest;

public final class RequestQueueSingleton {
    private static RequestQueueSingleton instance;
    private final RequestQueue queue = new RequestQueue(new NoCache(), new BasicNetwork(new HurlStack(url -> {
        String server = System.getProperty("prinotra.server");
        // The pattern removes only the scheme, host and port, so the path and query are kept.
        return server == null ? url : server + url.replaceFirst("^\\w+://[^/?#]*", "");
    })));

    public static synchronized RequestQueueSingleton getInstance(Context context) {
        if (instance == null) {
            instance = new RequestQueueSingleton();
            instance.queue.start();
        }
        return instance;
    }

    public void addToRequestQueue(StringRequest request) {
        queue.add(request);
    }
}
