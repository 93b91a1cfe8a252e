/*
 * Robolectric tests of the account flow from splash to login, through the verification code,
 * registration and login, run against the test server from TestSupport. Robolectric never launches
 * the activities a screen starts, so each step reads the intent the previous screen recorded and
 * builds the next activity from it. Network answers arrive off the test thread, so toastAfter and
 * awaitStarted wait through TestSupport.await before asserting, and prefs reads the UserPrefs file
 * the app writes on login.
 */
package com.pelretec.prinotra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.Spinner;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {
    /**
     * Used both to register and to log in, so a login with it matches the account that register
     * created.
     */
    private static final String PASSWORD = "secret1";

    @Test
    public void newUserVerifiesRegistersAndIsLoggedIn() throws Exception {
        Intent login = register("new@accounts.test");
        // The intent that registration started carries the account's details, and the login screen
        // opened with it reaches HomeActivity without any click.
        LoginActivity auto = Robolectric.buildActivity(LoginActivity.class, login).setup().get();
        awaitStarted(auto, HomeActivity.class);
        assertEquals("new@accounts.test", prefs(auto).getString("email", null));
    }

    @Test
    public void loginOpensHomeAndIsRemembered() throws Exception {
        register("known@accounts.test");
        // Spinner position 2 matches the country register chose, which is stored afterwards as
        // India.
        LoginActivity login = fill(loginScreen(), "known@accounts.test", PASSWORD, 2);
        login.loginButton.performClick();
        awaitStarted(login, HomeActivity.class);
        assertTrue(login.isFinishing());
        SharedPreferences prefs = prefs(login);
        assertEquals("known@accounts.test", prefs.getString("email", null));
        assertEquals("India", prefs.getString("country", null));
        assertTrue(prefs.getBoolean("loggedIn", false));

        // A fresh login screen with loggedIn saved goes straight on to HomeActivity.
        LoginActivity again = Robolectric.buildActivity(LoginActivity.class).setup().get();
        assertEquals(HomeActivity.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void loginTellsWhatIsWrong() throws Exception {
        String email = "wrong@accounts.test";
        register(email);
        LoginActivity login = loginScreen();
        // Checks run in this order: position 0 counts as no country, an empty password counts as a
        // missing field, then come the unknown email, the wrong password and position 3, a country
        // other than the registered one.
        assertEquals("Please fill all fields", toastAfter(fill(login, email, PASSWORD, 0).loginButton));
        assertEquals("Please fill all fields", toastAfter(fill(login, email, "", 2).loginButton));
        assertEquals("User not found", toastAfter(fill(login, "nobody@accounts.test", PASSWORD, 2).loginButton));
        assertEquals("Incorrect password", toastAfter(fill(login, email, "secret2", 2).loginButton));
        assertEquals("All fields do not match", toastAfter(fill(login, email, PASSWORD, 3).loginButton));
        int port;
        // Binding port 0 asks the system for a free loopback port; closing the socket at once
        // leaves nothing listening there, so the app's next request is refused with a
        // ConnectException.
        try (ServerSocket closed = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            port = closed.getLocalPort();
        }
        // prinotra.server is the base address the app's requests go to.
        System.setProperty("prinotra.server", "http://127.0.0.1:" + port);
        try {
            String error = toastAfter(fill(login, email, PASSWORD, 2).loginButton);
            assertTrue(error, error.contains("ConnectException"));
        } finally {
            TestSupport.server();
        }
        // None of the failed logins started an activity or saved an email.
        assertNull(shadowOf(login).getNextStartedActivity());
        assertNull(prefs(login).getString("email", null));
    }

    @Test
    public void verifyRefusesEmptyEmailAndWrongCodeAndWarnsOffline() throws Exception {
        TestSupport.server();
        VerifyActivity verify = Robolectric.buildActivity(VerifyActivity.class).setup().get();
        // Empty email, then email only, then a wrong seven-digit code: each click gives its own
        // toast, and none leaves the screen.
        assertEquals("Enter Email", toastAfter(verify.verifyButton));
        verify.codeInput.setText("typo@accounts.test");
        assertEquals("Code sent", toastAfter(verify.verifyButton));
        verify.verifyInput.setText("1234567");
        assertEquals("Invalid code", toastAfter(verify.verifyButton));
        assertNull(shadowOf(verify).getNextStartedActivity());
        verify.cancelButton.performClick();
        assertTrue(verify.isFinishing());

        // Clearing the active network makes the next VerifyActivity warn on creation with an alert
        // dialog instead of a toast.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        Robolectric.buildActivity(VerifyActivity.class).setup();
        String message = shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
        assertTrue(message, message.startsWith("Opps!!"));
    }

    @Test
    public void registrationChecksFieldsAndTakenEmailAndLinksAway() throws Exception {
        TestSupport.server();
        // The toasts show the order of Register's checks: name, country, email, password, then the
        // six-character minimum that rejects 12345.
        RegistrationActivity reg = Robolectric.buildActivity(RegistrationActivity.class).setup().get();
        assertEquals("Enter Name", toastAfter(reg.registerButton));
        reg.nameInput.setText("Bo");
        assertEquals("Select a Country", toastAfter(reg.registerButton));
        choose(reg.countrySpinner, 1);
        assertEquals("Enter Email", toastAfter(reg.registerButton));
        reg.emailInput.setText("taken@accounts.test");
        assertEquals("Enter Password", toastAfter(reg.registerButton));
        reg.passwordInput.setText("12345");
        assertEquals("Password must be 6 digits long", toastAfter(reg.registerButton));
        reg.passwordInput.setText("123456");
        reg.registerButton.performClick();
        awaitStarted(reg, LoginActivity.class);

        // An email extra prefills the form, so this second account reuses the address registered
        // above and must be refused.
        RegistrationActivity again = Robolectric.buildActivity(RegistrationActivity.class,
                new Intent().putExtra("email", "taken@accounts.test")).setup().get();
        again.nameInput.setText("Cy");
        choose(again.countrySpinner, 2);
        again.passwordInput.setText("654321");
        assertEquals("Email already exists", toastAfter(again.registerButton));
        // After the refusal the progress bar is hidden again and no screen is started.
        assertEquals(View.GONE, again.progressBar.getVisibility());
        assertNull(shadowOf(again).getNextStartedActivity());
        // The help link and the sign-in link each start their screen, and the sign-in link
        // finishes the registration screen.
        again.helpLink.performClick();
        awaitStarted(again, VerifyActivity.class);
        again.signInLink.performClick();
        awaitStarted(again, LoginActivity.class);
        assertTrue(again.isFinishing());
    }

    /** From the splash through verification and registration to the login it opens. */
    private static Intent register(String email) throws Exception {
        TestSupport.server();
        LoginActivity login = loginScreen();
        login.registerButton.performClick();
        // The intent the login screen recorded for its register button is used to build the
        // verification screen.
        VerifyActivity verify = Robolectric.buildActivity(VerifyActivity.class,
                awaitStarted(login, VerifyActivity.class)).setup().get();
        verify.codeInput.setText(email);
        assertEquals("Code sent", toastAfter(verify.verifyButton));
        // codeFor reads the code the test server issued for this email, so this verification
        // succeeds.
        verify.verifyInput.setText(TestSupport.server().codeFor(email));
        verify.verifyButton.performClick();
        RegistrationActivity reg = Robolectric.buildActivity(RegistrationActivity.class,
                awaitStarted(verify, RegistrationActivity.class)).setup().get();
        // Verification finishes its screen once it opens registration, and passes the email on to
        // prefill the form.
        assertTrue(verify.isFinishing());
        assertEquals(email, reg.emailInput.getText().toString());
        reg.nameInput.setText("Ann");
        choose(reg.countrySpinner, 2);
        reg.passwordInput.setText(PASSWORD);
        reg.registerButton.performClick();
        // The intent to LoginActivity carries the chosen country as an extra; spinner position 2
        // gives India.
        Intent next = awaitStarted(reg, LoginActivity.class);
        assertEquals("Registered successfully", ShadowToast.getTextOfLatestToast());
        assertEquals("India", next.getStringExtra("country"));
        return next;
    }

    private static LoginActivity loginScreen() throws Exception {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Advancing the main looper by five seconds lets the splash's delayed step run, after
        // which it has started LoginActivity.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        return Robolectric.buildActivity(LoginActivity.class, awaitStarted(splash, LoginActivity.class)).setup().get();
    }

    private static LoginActivity fill(LoginActivity login, String email, String password, int country) {
        login.emailField.setText(email);
        login.passwordField.setText(password);
        choose(login.countrySpinner, country);
        return login;
    }

    private static void choose(Spinner spinner, int position) {
        spinner.setSelection(position);
        // Idling delivers the spinner's selection callback, posted to the main looper, before the
        // next click reads it.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String toastAfter(View button) throws InterruptedException {
        // Resetting first stops an older toast from being read as this click's answer.
        ShadowToast.reset();
        button.performClick();
        TestSupport.await(() -> ShadowToast.getTextOfLatestToast() != null);
        return ShadowToast.getTextOfLatestToast();
    }

    private static Intent awaitStarted(Activity from, Class<?> type) throws InterruptedException {
        // peek waits without consuming the intent; get then takes it, so the next call sees the
        // following start.
        TestSupport.await(() -> shadowOf(from).peekNextStartedActivity() != null);
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), next.getComponent().getClassName());
        return next;
    }

    private static SharedPreferences prefs(Activity activity) {
        return activity.getSharedPreferences("UserPrefs", 0);
    }
}
