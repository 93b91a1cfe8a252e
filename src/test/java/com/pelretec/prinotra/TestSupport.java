/*
 * Keeps one BackendServer shared by all tests in the JVM. await turns Volley's asynchronous
 * answers into a polling loop that is bounded in rounds.
 */
package com.pelretec.prinotra;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import backend.BackendServer;
import java.io.IOException;
import java.util.function.BooleanSupplier;

/** Shared by the tests: the backend stand-in and a bounded wait for Volley's answers. */
final class TestSupport {
    private static BackendServer server;

    /** The backend stand-in, started once, with the prinotra.server setting pointed at it. */
    static synchronized BackendServer server() throws IOException {
        if (server == null) {
            server = BackendServer.start();
        }
        // Set on every call, even when the server already exists, so calling this again restores a
        // property that a test pointed elsewhere.
        System.setProperty("prinotra.server", server.url());
        return server;
    }

    /** Idles the main looper in small steps until the condition holds; Volley answers on its own threads. */
    static void await(BooleanSupplier condition) throws InterruptedException {
        // At most 500 rounds, each an idle plus a 10 ms sleep, about 5 seconds of sleeping in all,
        // before the final assert fails.
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(condition.getAsBoolean());
    }
}
