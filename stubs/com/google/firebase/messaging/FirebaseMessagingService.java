// Stand-in for Firebase Cloud Messaging's service (no Firebase): c(message) is where a push message arrives.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseMessagingService extends Service {
    public void c(C4.D_2 message) {}

    @Override
    public IBinder onBind(Intent intent) { return null; }
}
