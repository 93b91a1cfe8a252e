// Stand-in for Volley's StringRequest (obfuscated name): hands on to real Volley.
package d1;

import com.android.volley.toolbox.StringRequest;
import java.util.Map;

public class d_2 extends StringRequest {
    public d_2(int method, String url, c1.k_2 listener, c1.j_2 errorListener) {
        super(method, url, listener::i, error -> errorListener.o(new c1.l_2(error)));
    }

    /** POST params; subclasses override it. */
    public Map g() {
        return null;
    }

    @Override
    protected Map<String, String> getParams() {
        return g();
    }
}
