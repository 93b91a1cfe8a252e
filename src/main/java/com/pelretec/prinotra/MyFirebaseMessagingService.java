/*
 * Turns an incoming push message that carries a notification payload into a local notification
 * that opens HomeActivity when tapped. The title and body pass through
 * NotificationBuilder.limitLength. The default notification sound is attached with
 * notification-usage audio attributes, and on API 26 and up the default channel is created before
 * posting. Data-only messages, where getNotification() is null, produce nothing.
 */
package com.pelretec.prinotra;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.AudioAttributes;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import compat.ChannelFactory;

import notifications.AudioAttributesBuilder;
import notifications.BigTextStyle;
import notifications.NotificationBuilder;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    // Triggered when a new push message is received
    @Override
    public final void onMessageReceived(RemoteMessage remoteMessage) {
        // Check if the message contains a notification payload
        if (remoteMessage.getNotification() != null) {
            // Title and body can be null when the payload omits them, and they are passed to
            // limitLength unchanged.
            String title = remoteMessage.getNotification().title;
            String message = remoteMessage.getNotification().body;

            Intent intent = new Intent(this, HomeActivity.class);
            // CLEAR_TOP brings an existing HomeActivity in the task to the front and finishes the
            // activities above it, instead of stacking another copy on top.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            // FLAG_IMMUTABLE keeps the wrapped intent from being altered by whoever fires it.
            // Android requires an explicit mutability flag from API 31 on.
            PendingIntent pendingIntent = PendingIntent.getActivity(
                    this,
                    0,
                    intent,
                    PendingIntent.FLAG_IMMUTABLE
            );

            Uri soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
            // The channel created by ChannelFactory.createDefaultChannel needs this same id on API
            // 26 and up, or the system drops the posted notification.
            String channelId = "fcm_default_channel";
            NotificationBuilder notificationBuilder = new NotificationBuilder(this, channelId);
            // Small icon resource
            notificationBuilder.notification.icon = R.mipmap.ic_launcher;
            notificationBuilder.contentTitle = NotificationBuilder.limitLength(title);
            notificationBuilder.contentText = NotificationBuilder.limitLength(message);
            BigTextStyle bigTextStyle = new BigTextStyle();
            bigTextStyle.bigText = NotificationBuilder.limitLength(message);
            notificationBuilder.setStyle(bigTextStyle);
            notificationBuilder.setAutoCancel(true);

            // Notification sound with notification audio attributes
            Notification notification = notificationBuilder.notification;
            // The sound and stream are set directly on the Notification, which governs playback
            // below API 26. From 26 on, the channel's own sound settings apply instead.
            notification.sound = soundUri;
            notification.audioStreamType = Notification.STREAM_DEFAULT;
            notification.audioAttributes = AudioAttributesBuilder.build(
                    AudioAttributesBuilder.setUsage(
                            AudioAttributesBuilder.setContentType(AudioAttributesBuilder.create(),
                                    AudioAttributes.CONTENT_TYPE_SONIFICATION),
                            AudioAttributes.USAGE_NOTIFICATION));
            notificationBuilder.contentIntent = pendingIntent;

            NotificationManager notificationManager =
                    (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

            // Since android Oreo notification channel is needed.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                NotificationChannel channel = ChannelFactory.createDefaultChannel();
                // Re-creating a channel that already exists with the same id does not reset
                // settings the user has changed, so running this on every message keeps the user's
                // choices.
                notificationManager.createNotificationChannel(channel);
            }

            NotificationBuilder.limitLength(message);
            NotificationBuilder.limitLength(title);
            // Every post uses id 0, so each new message replaces the previous notification instead
            // of adding another one.
            notificationManager.notify(0, notificationBuilder.build());
        }
    }
}
