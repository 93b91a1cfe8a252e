// Stand-in for AndroidX's NotificationCompat.Builder: build() makes a real Notification
// through android.app.Notification.Builder.
package notifications;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;

public final class NotificationBuilder {
    public final Context context;
    public final String channelId;
    public final Notification notification = new Notification();
    public CharSequence contentTitle, contentText;
    public PendingIntent contentIntent;
    public BigTextStyle style;
    public boolean autoCancel;

    public NotificationBuilder(Context context, String channelId) {
        this.context = context;
        this.channelId = channelId;
    }

    public static CharSequence limitLength(CharSequence text) {
        return text != null && text.length() > 5120 ? text.subSequence(0, 5120) : text;
    }

    /**
     * Returns nothing, unlike NotificationCompat.Builder's setters, which return the builder for
     * chaining.
     */
    public void setStyle(BigTextStyle style) {
        this.style = style;
    }

    public void setAutoCancel(boolean autoCancel) {
        this.autoCancel = autoCancel;
    }

    public Notification build() {
        return new Notification.Builder(context, channelId)
                .setSmallIcon(notification.icon)
                .setContentTitle(contentTitle)
                .setContentText(contentText)
                .setStyle(new Notification.BigTextStyle().bigText(style.bigText))
                .setAutoCancel(autoCancel)
                .setContentIntent(contentIntent)
                .setSound(notification.sound, notification.audioAttributes)
                .build();
    }
}
