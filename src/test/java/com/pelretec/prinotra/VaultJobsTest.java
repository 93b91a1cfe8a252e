/*
 * Drives the password vault screens against the shared BackendServer under Robolectric. It covers
 * PIN setup and unlock, saving, listing, copying, deleting and editing records, the banner and
 * interstitial ad views, and how network failures are reported. Each test logs in under a new
 * email, and the backend filters records by an owner key built from the user fields. Screens are
 * chained by taking the intent the previous activity started and building the next activity from
 * it. Every step that goes through Volley is followed by an await on the loading bar, the adapter
 * count or a toast.
 */
package com.pelretec.prinotra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static android.view.View.GONE;
import static android.view.View.VISIBLE;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import app.prinotra.listeners.EntryHolder;
import com.facebook.ads.InterstitialAd;
import java.net.InetAddress;
import java.net.ServerSocket;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class VaultJobsTest {
    @Before
    public void logIn() throws Exception {
        TestSupport.server();
        // System.nanoTime keeps each test's email distinct, so records left in the shared server
        // by earlier tests are not listed.
        logInAs("t4." + System.nanoTime() + "@v.test");
    }

    @After
    public void restoreServer() throws Exception {
        // One test points prinotra.server at a closed port; calling server() again puts the
        // property back before the next test.
        TestSupport.server();
    }

    @Test
    public void plusButtonSetsPinThatUnlocksRecords() {
        HomeActivity home = open(HomeActivity.class, null);
        home.firstButton.performClick();
        PinActivity pin = open(PinActivity.class, home);
        // PinActivity is expected to open with an alert whose message mentions the pin.
        assertTrue(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString().contains("pin"));
        pin.editTextPin.setText("1234");
        pin.editTextAgainPin.setText("1234");
        pin.btnSubmit.performClick();
        // Submitting two matching PINs stores the value under pass in the PRFS preferences before
        // SubActivity starts.
        assertEquals("1234", pin.getSharedPreferences("PRFS", 0).getString("pass", null));
        SubActivity sub = open(SubActivity.class, pin);
        sub.editTextCode.setText("1234");
        sub.btnSubmit.performClick();
        // open asserts that the started activity is MainActivity, so the correct code must lead
        // there.
        open(MainActivity.class, sub);
    }

    @Test
    public void pinAndUnlockRules() {
        PinActivity pin = open(PinActivity.class, null);
        pin.editTextPin.setText("1234");
        pin.editTextAgainPin.setText("4321");
        pin.btnSubmit.performClick();
        assertEquals("Pin not match", toast());
        pin.editTextAgainPin.setText("");
        pin.btnSubmit.performClick();
        // The pair 1234 and empty would also mismatch, so this toast shows that the empty check
        // runs before the match check.
        assertEquals("enter pin", toast());
        assertNull(shadowOf(pin).getNextStartedActivity());
        assertFalse(pin.getSharedPreferences("PRFS", 0).contains("pass"));

        pin.getSharedPreferences("PRFS", 0).edit().putString("pass", "1234").commit();
        PinActivity again = open(PinActivity.class, null);
        // With a PIN already saved, PinActivity finishes at once and starts SubActivity instead of
        // asking for a new PIN.
        assertTrue(again.isFinishing());
        SubActivity sub = open(SubActivity.class, again);
        sub.editTextCode.setText("9999");
        sub.btnSubmit.performClick();
        assertEquals("wrong pin", toast());
        // A wrong code only shows a toast and starts nothing.
        assertNull(shadowOf(sub).getNextStartedActivity());
    }

    @Test
    public void saveStoresRecordInList() throws Exception {
        MainActivity main = main(null);
        add(main, "Bank", "me@b.test", "s3cret");
        assertEquals("Data inserted", toast());
        // texts joins the fields and trims the result, so three cleared fields give an empty
        // string.
        assertEquals("", texts(main.usernameEditText, main.accountEditText, main.passwordEditText));
        assertEquals("Bank me@b.test s3cret", text(main, 0));
        // A newly opened MainActivity fetches from the backend, so the same first row shows the
        // record was stored there and not only in the adapter.
        assertEquals(text(main, 0), text(main(null), 0));
    }

    @Test
    public void formToggleEmptyFieldAndOwnRecords() throws Exception {
        MainActivity main = main(null);
        View form = main.findViewById(R.id.bgImage);
        // A long click on save toggles the bgImage form container between gone and visible.
        main.saveButton.performLongClick();
        assertEquals(GONE, form.getVisibility());
        main.saveButton.performLongClick();
        assertEquals(VISIBLE, form.getVisibility());
        fill(main, "Bank", "me@b.test", "");
        main.saveButton.performClick();
        assertEquals("Please fill all fields", toast());
        // An incomplete form shows a toast and hides the form, with the loading bar left gone. The
        // next plain click only reveals the form again.
        assertEquals(GONE, form.getVisibility());
        assertEquals(GONE, main.loadingBar.getVisibility());
        main.saveButton.performClick();
        assertEquals(VISIBLE, form.getVisibility());

        add(main, "Bank", "me@b.test", "pw");
        // Changing the email changes the owner key, so the new login sees none of the records
        // saved before.
        logInAs("o" + System.nanoTime() + "@v.test");
        assertEquals(0, main(null).listView.getAdapter().getCount());
    }

    @Test
    public void copyPutsPasswordOnClipboard() throws Exception {
        MainActivity main = main(null);
        add(main, "A", "a@x", "pa");
        add(main, "B", "b@x", "pb");
        // Row 1 holds B, the second record added, because the listing keeps insertion order.
        row(main, 1).findViewById(R.id.btnCopy).performClick();
        assertEquals("pb", main.getSystemService(ClipboardManager.class).getPrimaryClip().getItemAt(0).getText());
        assertEquals("Password Copied", toast());
    }

    @Test
    public void deleteAsksThenRemovesRecord() throws Exception {
        MainActivity main = main(null);
        add(main, "A", "a@x", "pa");
        add(main, "B", "b@x", "pb");
        AlertDialog ask = askDelete(main);
        assertEquals("Are you want to delete?", shadowOf(ask).getMessage().toString());
        // The negative button confirms the delete here; the positive one keeps the record, as
        // noKeepsRecordAndFailuresSaySo shows.
        ask.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        TestSupport.await(() -> main.adapter.getCount() == 1 && main.loadingBar.getVisibility() == GONE);
        // Row 0, A, was removed, so B moved up to index 0.
        assertEquals("B b@x pb", text(main, 0));
    }

    @Test
    public void editUpdatesRecordInList() throws Exception {
        MainActivity main = main(null);
        add(main, "Old", "old@x", "p1");
        row(main, 0).findViewById(R.id.btnEdit).performClick();
        UpdateActivity update = open(UpdateActivity.class, main);
        // The update form opens prefilled with the row's three values.
        assertEquals("Old old@x p1", texts(update.editTextuserName, update.editTextaccount, update.editTextpassword));
        update.editTextuserName.setText("New");
        update.editTextpassword.setText("p2");
        update.buttonUpdate.performClick();
        // A dialog is showing while the update request is in flight.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        TestSupport.await(() -> update.progressBar.getVisibility() == GONE);
        assertEquals("Updated", toast());
        // main(update) requires UpdateActivity to start MainActivity after updating; the account
        // stays old@x because only the name and password were changed.
        assertEquals("New old@x p2", text(main(update), 0));
    }

    @Test
    public void bannerAndInterstitialRules() {
        MainActivity main = open(MainActivity.class, null);
        UpdateActivity update = open(UpdateActivity.class, null);
        for (Activity a : new Activity[] {main, update}) {
            // Each click on the ad view toggles banner_container, first to visible and then back
            // to gone.
            View ad = a == main ? main.adView : update.adViewUpdate;
            View box = a.findViewById(R.id.banner_container);
            ad.performClick();
            assertEquals(VISIBLE, box.getVisibility());
            ad.performClick();
            assertEquals(GONE, box.getVisibility());
        }
        InterstitialAd first = update.interstitialAd;
        first.show();
        ShadowDialog.getLatestDialog().dismiss();
        ShadowLooper.idleMainLooper();
        // After its dialog is dismissed and the looper runs, UpdateActivity has replaced the
        // interstitial with a new instance that is already loaded.
        assertNotSame(first, update.interstitialAd);
        assertTrue(update.interstitialAd.isAdLoaded());
        update.interstitialAd.show();
        View ad = ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content)).getChildAt(0);
        ad.performClick();
        assertTrue(update.interstitialAd.isAdLoaded());
        ad.performClick();
        // The first click on the shown ad's content leaves it loaded; the second click unloads it.
        assertFalse(update.interstitialAd.isAdLoaded());
    }

    @Test
    public void noKeepsRecordAndFailuresSaySo() throws Exception {
        MainActivity main = main(null);
        add(main, "Keep", "k@x", "pk");
        // The positive button cancels the delete, so the bar stays gone and a refetch still lists
        // one record.
        askDelete(main).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(GONE, main.loadingBar.getVisibility());
        assertEquals(1, main(null).adapter.getCount());

        // Binding port 0 takes a free loopback port, and closing the socket when the block ends
        // leaves that port refusing connections, so every later request fails.
        try (ServerSocket closed = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            System.setProperty("prinotra.server", "http://127.0.0.1:" + closed.getLocalPort());
        }
        // Clears earlier toasts so that failed() can only succeed on the failing request's toast.
        ShadowToast.reset();
        askDelete(main).getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        failed(main.loadingBar);
        fill(main, "N", "n@x", "pn");
        main.saveButton.performClick();
        failed(main.loadingBar);
        main.fetchRecords();
        // The fetch failure is detected through a log entry under the tag Load Error, not through
        // a toast.
        TestSupport.await(() -> main.loadingBar.getVisibility() == GONE && !ShadowLog.getLogsForTag("Load Error").isEmpty());
        UpdateActivity update = open(UpdateActivity.class, null);
        update.buttonUpdate.performClick();
        failed(update.progressBar);
    }

    /**
     * Writes the logged-in session into UserPrefs: email, country Spain and the loggedIn flag.
     * commit writes synchronously, so the next activity built sees it.
     */
    private static void logInAs(String email) {
        RuntimeEnvironment.getApplication().getSharedPreferences("UserPrefs", 0).edit().putString("email", email)
                .putString("country", "Spain").putBoolean("loggedIn", true).commit();
    }

    /**
     * With from null the activity is built with a null intent. Otherwise the next started intent
     * is consumed and must name type, which also checks the screen flow.
     */
    private static <T extends Activity> T open(Class<T> type, Activity from) {
        Intent intent = from == null ? null : shadowOf(from).getNextStartedActivity();
        if (from != null) assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /**
     * Waits for the initial fetch to finish so the adapter matches the backend before the test
     * reads it.
     */
    private static MainActivity main(Activity from) throws Exception {
        MainActivity main = open(MainActivity.class, from);
        TestSupport.await(() -> main.loadingBar.getVisibility() == GONE);
        return main;
    }

    /**
     * Captures the count first and waits for exactly one more row with the bar gone, for example 1
     * becoming 2, so the refetch after the insert has arrived.
     */
    private static void add(MainActivity main, String... record) throws Exception {
        int count = main.adapter.getCount();
        fill(main, record);
        main.saveButton.performClick();
        TestSupport.await(() -> main.adapter.getCount() == count + 1 && main.loadingBar.getVisibility() == GONE);
    }

    /**
     * record needs at least three entries, in the order name, account, password.
     */
    private static void fill(MainActivity main, String... record) {
        main.usernameEditText.setText(record[0]);
        main.accountEditText.setText(record[1]);
        main.passwordEditText.setText(record[2]);
    }

    /**
     * Always targets row 0 and returns the dialog the click opened.
     */
    private static AlertDialog askDelete(MainActivity main) {
        row(main, 0).findViewById(R.id.btnDelete).performClick();
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    /**
     * Waits until the bar is gone and some toast exists, then clears toasts so a later call cannot
     * pass on an old one.
     */
    private static void failed(View progress) throws Exception {
        TestSupport.await(() -> progress.getVisibility() == GONE && toast() != null);
        ShadowToast.reset();
    }

    private static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /**
     * Builds the row view with no view to reuse, so it reflects the adapter's current data.
     */
    private static View row(MainActivity main, int i) {
        return main.listView.getAdapter().getView(i, null, main.listView);
    }

    private static String text(MainActivity main, int i) {
        // The row's tag is an EntryHolder that holds the name, email and password views.
        EntryHolder row = (EntryHolder) row(main, i).getTag();
        return texts(row.nameView, row.emailView, row.passwordView);
    }

    private static String texts(TextView... views) {
        String text = "";
        for (TextView view : views) text += " " + view.getText();
        return text.trim();
    }
}
