/*
 * Builds the fcm_default_channel notification channel at default importance; it takes effect only
 * once passed to NotificationManager.createNotificationChannel.
 */
package compat;

import android.app.NotificationChannel;
import android.app.NotificationManager;

public final class ChannelFactory {
    public static NotificationChannel createDefaultChannel() {
        return new NotificationChannel("fcm_default_channel", "Default notifications",
                NotificationManager.IMPORTANCE_DEFAULT);
    }
}
