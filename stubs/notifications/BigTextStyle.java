// Stand-in for AndroidX's NotificationCompat.BigTextStyle: its big text.
package notifications;

public final class BigTextStyle {
    public CharSequence bigText;
}
