package com.briroria.ebook;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.io.IOException;
import java.lang.reflect.Field;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

import stubserver.StubServer;

/**
 * Starts the server replacement once per JVM and points the app at it (call it before the app's
 * classes are used); gives System.getenv an Android device's PATH; waits on the main looper.
 */
public final class ErlTestSupport {

    private ErlTestSupport() {
    }

    public static synchronized String server() {
        if (System.getProperty("ebook.server") == null) {
            pathPerangkat();
            try {
                System.setProperty("ebook.server", StubServer.start(0).baseUrl());
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
        return System.getProperty("ebook.server");
    }

    /**
     * HomeFragment.isRootAvailable looks for su on PATH: a device's PATH has none, the host's has
     * (needs --add-opens java.base/java.util, set in the pom).
     */
    private static void pathPerangkat() {
        Map<String, String> env = System.getenv();
        Map<String, String> perangkat = new HashMap<>(env);
        perangkat.put("PATH", "/product/bin:/apex/com.android.runtime/bin:/apex/com.android.art/bin:"
                + "/system_ext/bin:/system/bin:/system/xbin:/odm/bin:/vendor/bin:/vendor/xbin");
        try {
            Field m = env.getClass().getDeclaredField("m");
            m.setAccessible(true);
            m.set(env, Collections.unmodifiableMap(perangkat));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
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
