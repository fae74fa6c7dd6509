package com.lorbevan;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.lorbevan.net.HttpManager;

import java.util.function.BooleanSupplier;

import stubs.StubBackend;

/** Test helpers: a fresh backend replacement per test, and waiting for the app's worker-thread callbacks. */
public final class AppTestSupport {

    private AppTestSupport() {
    }

    /** Starts the backend replacement on a free port and points the app's base URL at it. */
    public static StubBackend startBackend() throws Exception {
        StubBackend backend = StubBackend.start(0);
        HttpManager.baseUrl = backend.url();
        return backend;
    }

    /** Runs the main looper until the condition holds; fails after 10 seconds. */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail("condition not reached in 10 s");
            }
            Thread.sleep(20);
        }
    }
}
