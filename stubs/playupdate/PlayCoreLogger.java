// Stand-in for Play Core's logger: formats and logs under "PlayCore".
package playupdate;

import android.util.Log;

import java.util.Locale;

public final class PlayCoreLogger {
    public final String q;

    public PlayCoreLogger(String q) {
        this.q = q;
    }

    public static String c(String prefix, String format, Object[] args) {
        return prefix + " : " + String.format(Locale.US, format, args);
    }

    public void b(String format, Object... args) {
        Log.i("PlayCore", c(q, format, args));
    }
}
