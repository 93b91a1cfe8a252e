/*
 * Robolectric tests of HomeActivity's jobs: logout on back, buttons and bottom navigation, ads,
 * consent, in-app update and the notification permission. Each test starts the test server, drops
 * the shared Volley queue and grants the notification permission. home() then opens a logged-in
 * home screen and keeps its controller so a test can destroy it. System properties set the server
 * address and the store version, and restoreSettings puts both back after every test.
 */
package com.pelretec.prinotra;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import backend.BackendServer;

import consent.ConsentClient;

import mobileads.MobileAdsState;

import network.RequestQueueSingleton;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity.PermissionsRequest;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.net.ServerSocket;

@RunWith(RobolectricTestRunner.class)
public class HomeJobsTest {
    /**
     * The runtime permission HomeActivity asks for; it is granted before each test, so only tests
     * that deny it see a request.
     */
    private static final String NOTIFY = "android.permission.POST_NOTIFICATIONS";
    private ActivityController<HomeActivity> controller;
    private BackendServer server;

    @Before
    public void startServer() throws Exception {
        server = TestSupport.server();
        // Each test gets a new request queue: Volley holds back a GET while one to the same URL is
        // unfinished, and an earlier test may end before its pb_ads.php answer is delivered.
        Field queue = RequestQueueSingleton.class.getDeclaredField("instance");
        queue.setAccessible(true);
        queue.set(null, null);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(NOTIFY);
    }

    @After
    public void restoreSettings() {
        // Clearing the version property and pointing prinotra.server back at the server keeps one
        // test's settings from reaching the next.
        System.clearProperty("playstore.versionCode");
        System.setProperty("prinotra.server", server.url());
    }

    private HomeActivity home() {
        // loggedIn is stored before the screen is built, as it would be after a real login.
        RuntimeEnvironment.getApplication().getSharedPreferences("UserPrefs", 0)
                .edit().putBoolean("loggedIn", true).apply();
        // setup() runs create, start and resume; the controller is kept so a test can destroy the
        // screen later.
        controller = Robolectric.buildActivity(HomeActivity.class).setup();
        return controller.get();
    }

    private static String next(Activity a) {
        // getNextStartedActivity consumes the intent, so a second call returns the next one or
        // null.
        Intent i = shadowOf(a).getNextStartedActivity();
        return i == null ? null : i.getComponent().getClassName();
    }

    private static void click(HomeActivity h, int id) {
        h.findViewById(id).performClick();
    }

    @Test
    public void backAsksToLogoutNoKeepsUserYesLogsOut() {
        HomeActivity h = home();
        // Back never leaves directly: it shows a confirm dialog, and only its Yes button clears
        // loggedIn, opens login and finishes.
        h.onBackPressed();
        Dialog no = ShadowDialog.getLatestDialog();
        assertEquals("Confirm Logout", ((TextView) no.findViewById(R.id.tvPasswordDialogTitle)).getText());
        assertEquals("Do you want to logout?", ((TextView) no.findViewById(R.id.tvPasswordDialogDescription)).getText());
        no.findViewById(R.id.btnPasswordDialogNo).performClick();
        assertFalse(no.isShowing());
        assertFalse(h.isFinishing());
        assertNull(next(h));

        h.onBackPressed();
        Dialog yes = ShadowDialog.getLatestDialog();
        yes.findViewById(R.id.btnPasswordDialogYes).performClick();
        assertFalse(yes.isShowing());
        assertFalse(h.getSharedPreferences("UserPrefs", 0).contains("loggedIn"));
        assertEquals(LoginActivity.class.getName(), next(h));
        assertTrue(h.isFinishing());
    }

    @Test
    public void buttonsAndBottomNavigation() throws Exception {
        HomeActivity h = home();
        click(h, R.id.btnPlus);
        assertEquals(PinActivity.class.getName(), next(h));
        click(h, R.id.btnBurger);
        assertEquals(View.GONE, h.bottomNav.getVisibility());
        click(h, R.id.btnBurger);
        assertEquals(View.VISIBLE, h.bottomNav.getVisibility());
        // nav_home starts nothing, and nav_passwords goes to PinActivity like btnPlus.
        click(h, R.id.nav_home);
        assertNull(next(h));
        click(h, R.id.nav_passwords);
        assertEquals(PinActivity.class.getName(), next(h));
        // The promoted link comes from the server asynchronously, so nav_more is tapped again
        // until a tap starts an ACTION_VIEW with it.
        TestSupport.await(() -> {
            click(h, R.id.nav_more);
            return shadowOf(h).peekNextStartedActivity() != null;
        });
        Intent more = shadowOf(h).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, more.getAction());
        assertEquals(server.promotedLink, more.getDataString());
    }

    @Test
    public void withoutAdsLinkMoreToastsAndFailureIsLogged() throws Exception {
        // A port freed by closing the socket refuses connections, so the ads request fails.
        ServerSocket closed = new ServerSocket(0);
        closed.close();
        System.setProperty("prinotra.server", "http://127.0.0.1:" + closed.getLocalPort());
        HomeActivity h = home();
        // Waiting for a pb_ads log entry means the failure has been handled before nav_more is
        // tapped; with no link it toasts and starts nothing.
        TestSupport.await(() -> !ShadowLog.getLogsForTag("pb_ads").isEmpty());
        click(h, R.id.nav_more);
        assertNull(next(h));
        assertNotNull(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void adsShowInTheirContainers() {
        HomeActivity h = home();
        // The banner is the first child of its container, and the native ad is the only child of
        // its own.
        assertSame(h.bannerAd, ((ViewGroup) h.findViewById(R.id.banner_container)).getChildAt(0));
        assertEquals(1, ((ViewGroup) h.findViewById(R.id.nativeAdContainer)).getChildCount());
        assertTrue(h.interstitialAd.isAdLoaded());
    }

    @Test
    public void interstitialReloadsOnDismissIsDestroyedOnSecondTapAndOnDestroy() {
        HomeActivity h = home();
        com.facebook.ads.InterstitialAd first = h.interstitialAd;
        first.show();
        // Dismissing the shown interstitial, then idling the main looper, must leave a new loaded
        // instance in interstitialAd.
        ShadowDialog.getLatestDialog().dismiss();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotSame(first, h.interstitialAd);
        assertTrue(h.interstitialAd.isAdLoaded());

        h.interstitialAd.show();
        View ad = ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content)).getChildAt(0);
        // On the second ad, the first tap on its content leaves it loaded and the second tap
        // destroys it.
        ad.performClick();
        assertTrue(h.interstitialAd.isAdLoaded());
        ad.performClick();
        assertFalse(h.interstitialAd.isAdLoaded());

        h.loadInterstitialAd();
        com.facebook.ads.InterstitialAd last = h.interstitialAd;
        // Destroying the activity also destroys the interstitial loaded last.
        controller.destroy();
        assertFalse(last.isAdLoaded());
    }

    @Test
    public void consentAnswerStartsAdsOncePerScreen() {
        O2.Q_2 info = ConsentClient.getInstance(RuntimeEnvironment.getApplication()).informationHolder.get();
        info.requestAnswered = false; // no consent given yet, as on a first launch
        int before = MobileAdsState.starts;
        // Each home() builds a new screen with its own AdsConsentHelper, so the start count rises
        // by one per screen, not once overall.
        home();
        assertTrue(info.a());
        assertEquals(before + 1, MobileAdsState.starts);
        home();
        assertEquals(before + 2, MobileAdsState.starts);
    }

    @Test
    public void newerStoreVersionLaunchesImmediateUpdate() {
        // With a store version code of 2, HomeActivity starts the immediate update flow for a
        // result on creation.
        System.setProperty("playstore.versionCode", "2");
        HomeActivity h = home();
        Intent flow = shadowOf(h).getNextStartedActivityForResult().intent;
        assertEquals("stub.playstore.UPDATE_FLOW", flow.getAction());
    }

    @Test
    public void noUpdateWithoutNewerVersionAndFailedFlowIsLogged() {
        System.setProperty("playstore.versionCode", "1");
        // With version 1 no update flow is started.
        assertNull(shadowOf(home()).getNextStartedActivityForResult());

        System.setProperty("playstore.versionCode", "2");
        HomeActivity h = home();
        Intent flow = shadowOf(h).getNextStartedActivityForResult().intent;
        // RESULT_OK logs nothing under AppUpdate, while RESULT_CANCELED adds exactly one entry.
        shadowOf(h).receiveResult(flow, Activity.RESULT_OK, null);
        assertTrue(ShadowLog.getLogsForTag("AppUpdate").isEmpty());
        shadowOf(h).receiveResult(flow, Activity.RESULT_CANCELED, null);
        assertEquals(1, ShadowLog.getLogsForTag("AppUpdate").size());
    }

    @Test
    public void asksForNotificationsAndReportsAnswer() {
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(NOTIFY);
        HomeActivity h = home();
        PermissionsRequest asked = shadowOf(h).getLastRequestedPermission();
        assertArrayEquals(new String[] {NOTIFY}, asked.requestedPermissions);
        // 0 and -1 are PERMISSION_GRANTED and PERMISSION_DENIED, and each is answered with its own
        // toast.
        h.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[] {0});
        assertEquals("Notification permission granted", ShadowToast.getTextOfLatestToast());
        h.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[] {-1});
        assertEquals("Notification permission denied", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void notificationRationaleAndGrantedCases() {
        // With the permission granted, as startServer leaves it, nothing is requested.
        assertNull(shadowOf(home()).getLastRequestedPermission());
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(NOTIFY);

        // Once the permission is denied with a rationale due, the screen shows the Notice:- dialog
        // first and asks only after its positive button; the negative button closes it without
        // asking.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .setShouldShowRequestPermissionRationale(NOTIFY, true);
        HomeActivity h = home();
        AlertDialog notice = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Notice:-", shadowOf(notice).getTitle());
        assertNull(shadowOf(h).getLastRequestedPermission());
        notice.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(notice.isShowing());
        assertNull(shadowOf(h).getLastRequestedPermission());

        h = home();
        notice = ShadowAlertDialog.getLatestAlertDialog();
        notice.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(NOTIFY, shadowOf(h).getLastRequestedPermission().requestedPermissions[0]);
    }
}
