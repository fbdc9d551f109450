package com.briroria.ebook;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.View;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.PicassoProvider;

import org.json.JSONException;
import org.json.JSONObject;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.function.BooleanSupplier;

import stubserver.StubServer;

/**
 * Starts the server replacement once per JVM and points the app at it (call it before the app's
 * classes are used); the device setup; accounts on the server; started screens; waits on the main looper.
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

    /**
     * The server, and what Android gives an app and Robolectric doesn't: the manifest's Picasso
     * provider, created at app start, a new Picasso as a new process has (the one of an earlier test
     * can hold a download whose reply the looper reset cut off; it is left to its threads, as its
     * shutdown unregisters from that test's app), and the device's ANDROID_ID (sent as user_device_id).
     */
    public static void siapkan() {
        server();
        Robolectric.setupContentProvider(PicassoProvider.class);
        try {
            Field singleton = Picasso.class.getDeclaredField("singleton");
            singleton.setAccessible(true);
            singleton.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(),
                Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718");
    }

    /** A form POST to the server's api/ (key, value, key, value...), as the app sends them; the JSON reply. */
    public static JSONObject post(String... kv) {
        StringBuilder body = new StringBuilder();
        for (int i = 0; i < kv.length; i += 2) {
            body.append(i == 0 ? "" : "&").append(kv[i]).append('=').append(URLEncoder.encode(kv[i + 1], StandardCharsets.UTF_8));
        }
        try {
            return new JSONObject(post(server() + "api/", body.toString().getBytes(StandardCharsets.UTF_8)));
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A POST of the body to the address (as a WebView's postUrl sends it); the reply's text. */
    public static String post(String url, byte[] body) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
            c.setDoOutput(true);
            try (OutputStream out = c.getOutputStream()) {
                out.write(body);
            }
            assertEquals(200, c.getResponseCode());
            try (InputStream in = c.getInputStream()) {
                return new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** Registers an account on the server only. */
    public static void daftar(String email, String nama, String password) {
        post("aksi", "add", "register_email", email, "register_name", nama, "register_password", password);
    }

    /** Registers on the server and stores the user on the device as erlLogin does on success. */
    public static void masuk(String email, String nama, String password) {
        daftar(email, nama, password);
        new erlmyDbAdapter(RuntimeEnvironment.getApplication()).erlLoginUser(email, password, nama);
    }

    /** Takes every screen started so far off the record; the intent for the given one, or null. */
    public static Intent dibuka(Class<?> layar) {
        Intent found = null;
        Intent i;
        while ((i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            if (i.getComponent() != null && i.getComponent().getClassName().equals(layar.getName())) {
                found = i;
            }
        }
        return found;
    }

    /**
     * A finger's tap at the middle of the view's place in its window, as a user taps after scrolling it
     * into sight: whichever view lies on top there takes it. Fails when the view isn't shown or its
     * middle lies off the window.
     */
    public static void ketuk(View v) {
        shadowOf(Looper.getMainLooper()).idle();
        v.requestRectangleOnScreen(new Rect(0, 0, v.getWidth(), v.getHeight()), true);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("shown: " + v, v.isShown() && v.getWidth() > 0 && v.getHeight() > 0);
        View layar = v.getRootView();
        int[] p = new int[2];
        v.getLocationInWindow(p);
        float x = p[0] + v.getWidth() / 2f;
        float y = p[1] + v.getHeight() / 2f;
        assertTrue("on the screen: " + v, x >= 0 && y >= 0 && x < layar.getWidth() && y < layar.getHeight());
        long t = SystemClock.uptimeMillis();
        layar.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        layar.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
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
