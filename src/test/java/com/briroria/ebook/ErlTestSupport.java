package com.briroria.ebook;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.io.IOException;
import java.util.function.BooleanSupplier;

import stubserver.StubServer;

/**
 * Starts the server replacement once per JVM and points the app at it (call it before the app's
 * classes are used); waits on the main looper.
 */
public final class ErlTestSupport {

    private ErlTestSupport() {
    }

    public static synchronized String server() {
        if (System.getProperty("ebook.server") == null) {
            try {
                System.setProperty("ebook.server", StubServer.start(0).baseUrl());
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
        return System.getProperty("ebook.server");
    }

    /** Runs the main looper until the condition holds (network replies arrive on other threads). */
    public static void waitFor(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail("timed out waiting for " + what);
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
    }
}
