// Stand-in (plain) for Firebase In-App Messaging's logging.
package inappmessaging;

public final class MessagingLogger {
    public static void logd(String message) { android.util.Log.d("FIAM", message); }
}
