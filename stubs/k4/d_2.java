// Stand-in (plain) for Firebase In-App Messaging's logging.
package k4;

public final class d_2 {
    public static void a(String message) { android.util.Log.d("FIAM", message); }
}
