/*
 * Starts a fresh BackendServer and points the prinotra.server system property at it. It then lets
 * the splash run its 5 seconds on the main looper. Whatever activity the splash started is rebuilt
 * from that intent, and its visible view tree is printed depth first.
 */
package com.pelretec.prinotra;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;
import backend.BackendServer;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Starts the app as the launcher does, against the backend stand-in, and prints the first screen after the splash. */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void start() throws Exception {
        BackendServer server = BackendServer.start();
        System.setProperty("prinotra.server", server.url());
        Activity splash = Robolectric.buildActivity(SplashActivity.class,
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        Intent next = shadowOf(splash).getNextStartedActivity();
        // asSubclass throws ClassCastException if the started component is not an Activity.
        Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
        Activity screen = Robolectric.buildActivity(type, next).setup().get();
        System.out.println("Screen: " + screen.getClass().getName());
        show(screen.findViewById(android.R.id.content));
        server.stop();
    }

    /**
     * A view that is not VISIBLE is skipped together with its whole subtree. A Spinner prints its
     * selected item and its children are not visited. Any other TextView, which includes EditText
     * and Button, prints its text. A ViewGroup then recurses into its children in index order.
     */
    private static void show(View view) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof Spinner) {
            System.out.println("  Spinner: " + ((Spinner) view).getSelectedItem());
            return;
        }
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            // Shows the hint, marked with (hint), only when the text is empty and a hint exists;
            // otherwise it shows the text, even if that is empty.
            CharSequence shown = text.getText().length() > 0 || text.getHint() == null ? text.getText() : "(hint) " + text.getHint();
            System.out.println("  " + view.getClass().getSimpleName() + ": " + shown);
        }
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) show(((ViewGroup) view).getChildAt(i));
    }
}
