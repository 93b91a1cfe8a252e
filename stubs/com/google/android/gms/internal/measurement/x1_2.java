// Stand-in for the app's Volley singleton: one shared real Volley RequestQueue; system property
// prinotra.server (e.g. http://127.0.0.1:8080) replaces every URL's scheme://host[:port].
package com.google.android.gms.internal.measurement;

import com.android.volley.toolbox.StringRequest;

import android.content.Context;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.HurlStack;
import com.android.volley.toolbox.NoCache;

public final class x1_2 {
    private static x1_2 instance;
    private final RequestQueue queue = new RequestQueue(new NoCache(), new BasicNetwork(new HurlStack(url -> {
        String server = System.getProperty("prinotra.server");
        return server == null ? url : server + url.replaceFirst("^\\w+://[^/?#]*", "");
    })));

    public static synchronized x1_2 y(Context context) {
        if (instance == null) {
            instance = new x1_2();
            instance.queue.start();
        }
        return instance;
    }

    public void a(StringRequest request) {
        queue.add(request);
    }
}
