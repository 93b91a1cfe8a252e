/*
 * Launches SplashActivity as the launcher would and advances Robolectric's main looper clock to
 * check its delay: after 4 seconds nothing has started, and after 5 the LoginActivity intent is
 * queued and the splash is finishing. That intent then builds LoginActivity, whose country spinner
 * should hold a prompt followed by every name in R.array.countriesName.
 */
package com.pelretec.prinotra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.Spinner;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    @Test
    public void splashOpensLoginWithCountrySpinnerAfterItsDelay() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class,
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        // peekNextStartedActivity leaves the intent queued; getNextStartedActivity below removes
        // it.
        assertNull(shadowOf(splash).peekNextStartedActivity());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());

        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, next).setup().get();
        String[] countries = login.getResources().getStringArray(R.array.countriesName);
        Spinner spinner = login.countrySpinner;
        // There is one extra entry because position 0 is the prompt, so 10 country names give 11
        // items with the last name at index 10.
        assertEquals(countries.length + 1, spinner.getCount());
        assertEquals("Select a country", spinner.getItemAtPosition(0));
        assertEquals(countries[countries.length - 1], spinner.getItemAtPosition(countries.length));
    }
}
