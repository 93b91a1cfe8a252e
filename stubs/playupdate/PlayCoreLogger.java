// Stand-in for Play Core's logger: formats and logs under "PlayCore".
package playupdate;

import android.util.Log;

import java.util.Locale;

public final class PlayCoreLogger {
    public final String tag;

    public PlayCoreLogger(String tag) {
        this.tag = tag;
    }

    public static String format(String prefix, String format, Object[] args) {
        return prefix + " : " + String.format(Locale.US, format, args);
    }

    public void b(String format, Object... args) {
        Log.i("PlayCore", format(tag, format, args));
    }
}
