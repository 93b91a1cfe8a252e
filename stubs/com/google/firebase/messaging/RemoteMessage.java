// Stand-in for Firebase's RemoteMessage: a push message; getNotification() is its notification part (title, body) or null.
package com.google.firebase.messaging;

public class RemoteMessage {
    public static final class Notification {
        /**
         * These are public fields, not the getTitle() and getBody() getters of Firebase's
         * Notification.
         */
        public final String title, body;
        Notification(String title, String body) { this.title = title; this.body = body; }
    }

    private final Notification notification;

    /** Null title and body: a message without a notification part. */
    public RemoteMessage(String title, String body) {
        notification = title == null && body == null ? null : new Notification(title, body);
    }

    public Notification getNotification() { return notification; }
}
