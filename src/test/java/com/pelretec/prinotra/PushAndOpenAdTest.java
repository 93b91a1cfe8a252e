/*
 * Robolectric tests of push notifications and of the app-open ad kept by OpenAdManager and
 * AppOpenAdManager. The ad and its unit id sit in C3.b_2 statics, so they are reset before each
 * test, and consent is turned off again after it; allowAds sets whether consent allows ads.
 */
package com.pelretec.prinotra;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.media.RingtoneManager;

import com.google.firebase.messaging.RemoteMessage;
import com.valrodor.smartadmob.OpenAdManager;

import consent.ConsentClient;

import mobileads.AppOpenAd;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PushAndOpenAdTest {
    @Before
    public void resetAdStatics() {
        C3.b_2.appOpenAd = null;
        C3.b_2.b = "ca-app-pub-test/open";
    }

    @After
    public void restoreConsent() {
        ConsentClient.getInstance(RuntimeEnvironment.getApplication()).informationHolder.information.requestAnswered = false;
    }

    @Test
    public void pushMessageWithNotificationPartPostsIt() {
        MyFirebaseMessagingService service = Robolectric.buildService(MyFirebaseMessagingService.class).create().get();
        NotificationManager manager = service.getSystemService(NotificationManager.class);
        // A message without a title or body posts nothing.
        service.onMessageReceived(new RemoteMessage(null, null));
        assertTrue(shadowOf(manager).getAllNotifications().isEmpty());

        // Twenty copies of a twelve-character phrase make a 240-character body, long enough that
        // the full text must survive in both EXTRA_TEXT and EXTRA_BIG_TEXT.
        String body = "A long body ".repeat(20);
        service.onMessageReceived(new RemoteMessage("Saved", body));
        List<Notification> all = shadowOf(manager).getAllNotifications();
        assertEquals(1, all.size());
        Notification n = all.get(0);
        assertEquals("fcm_default_channel", n.getChannelId());
        assertNotNull(manager.getNotificationChannel("fcm_default_channel"));
        assertEquals("Saved", n.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals(body, n.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        assertEquals(body, n.extras.getCharSequence(Notification.EXTRA_BIG_TEXT).toString());
        assertEquals(2131689473, n.getSmallIcon().getResId());
        // The notification must cancel itself when tapped and open HomeActivity through its
        // content intent.
        assertTrue((n.flags & Notification.FLAG_AUTO_CANCEL) != 0);
        assertEquals(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION), n.sound);
        assertEquals(HomeActivity.class.getName(),
                shadowOf(n.contentIntent).getSavedIntent().getComponent().getClassName());
    }

    @Test
    @Config(application = OpenAdManager.class)
    public void openAdLoadsOnForegroundAndShowsOverCurrentActivityNextTime() {
        OpenAdManager app = allowAds(true);
        // Starting and then stopping an activity with consent given loads an ad with the unit id
        // from C3.b_2.b.
        Robolectric.buildActivity(Activity.class).setup().pause().stop();
        AppOpenAd ad = C3.b_2.appOpenAd;
        assertEquals(C3.b_2.b, ad.adUnitId);

        Activity current = Robolectric.buildActivity(Activity.class).setup().get();
        // After a new activity starts, the earlier ad refers to it, the manager is no longer
        // showing, and a different ad is loaded, which is the state AppOpenAdCallback.onAdClosed
        // leaves.
        assertSame(current, ad.b.q.activity);
        assertFalse(app.adManager.isShowingAd);
        assertNotNull(C3.b_2.appOpenAd);
        assertNotSame(ad, C3.b_2.appOpenAd);
    }

    @Test
    @Config(application = OpenAdManager.class)
    public void openAdRules() {
        OpenAdManager app = allowAds(false);
        ActivityController<Activity> first = Robolectric.buildActivity(Activity.class).setup();
        // Without consent, starting an activity loads no ad.
        assertNull(C3.b_2.appOpenAd);

        first.pause().stop();
        allowAds(true);
        Robolectric.buildActivity(Activity.class).setup().pause().stop();
        AppOpenAd stale = C3.b_2.appOpenAd;
        // Moving loadTime back 14,400,000 ms makes the ad exactly four hours old, which the >=
        // test in loadAd treats as expired, so the next cycle replaces it.
        app.adManager.loadTime -= 14400000L;
        Robolectric.buildActivity(Activity.class).setup().pause().stop();
        assertNull(stale.b.q);
        assertNotSame(stale, C3.b_2.appOpenAd);

        Activity before = app.currentActivity;
        // While isShowingAd is true, a newly started activity does not replace currentActivity.
        app.adManager.isShowingAd = true;
        Activity during = Robolectric.buildActivity(Activity.class).setup().get();
        assertNotSame(during, app.currentActivity);
        assertSame(before, app.currentActivity);
    }

    private static OpenAdManager allowAds(boolean allowed) {
        OpenAdManager app = (OpenAdManager) RuntimeEnvironment.getApplication();
        ConsentClient.getInstance(app).informationHolder.information.requestAnswered = allowed;
        return app;
    }
}
