package com.briroria.ebook;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.widget.Button;
import android.widget.TextView;

import org.json.JSONException;
import org.json.JSONObject;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicInteger;

/** Small helpers for the account tests: accounts on the server replacement, started screens, dialogs. */
final class AkunSupport {

    private static final AtomicInteger NOMOR = new AtomicInteger();

    private AkunSupport() {
    }

    /**
     * Starts the server, gives the device the ANDROID_ID it always has outside Robolectric and creates
     * the manifest's Picasso provider as Android does at app start (Robolectric doesn't).
     */
    static void siapkan() {
        ErlTestSupport.server();
        Robolectric.setupContentProvider(com.squareup.picasso.PicassoProvider.class);
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(),
                Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718");
    }

    /** An email no test has used in this JVM (the server keeps its accounts while it runs). */
    static String emailBaru() {
        return "siswa" + NOMOR.incrementAndGet() + "." + System.nanoTime() + "@sekolah.sch.id";
    }

    /** A form POST to the server's api/, as the app sends them; the JSON reply. */
    static JSONObject post(String... kv) throws IOException, JSONException {
        StringBuilder body = new StringBuilder();
        for (int i = 0; i < kv.length; i += 2) {
            body.append(i == 0 ? "" : "&").append(kv[i]).append('=').append(URLEncoder.encode(kv[i + 1], "UTF-8"));
        }
        HttpURLConnection c = (HttpURLConnection) new URL(ErlTestSupport.server() + "api/").openConnection();
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream out = c.getOutputStream()) {
            out.write(body.toString().getBytes(StandardCharsets.UTF_8));
        }
        return new JSONObject(new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8));
    }

    /** Registers an account on the server only. */
    static void daftar(String email, String nama, String password) throws IOException, JSONException {
        post("aksi", "add", "register_email", email, "register_name", nama, "register_password", password);
    }

    /** What the server answers a login with these credentials. */
    static JSONObject login(String email, String password) throws IOException, JSONException {
        return post("aksi", "login_2022", "login_email", email, "login_password", password);
    }

    /** Registers on the server and stores the user on the device as erlLogin does on success. */
    static void masuk(String email, String nama, String password) throws IOException, JSONException {
        daftar(email, nama, password);
        new erlmyDbAdapter(RuntimeEnvironment.getApplication()).erlLoginUser(email, password, nama);
    }

    /** The email of the user stored on the device, or "KOSONG". */
    static String emailLokal() {
        return new erlmyDbAdapter(RuntimeEnvironment.getApplication()).erlambilemaillocal();
    }

    /** Takes every screen started so far off the record; the intent for the given one, or null. */
    static Intent dibuka(Class<?> layar) {
        Intent found = null;
        Intent i;
        while ((i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            if (i.getComponent() != null && i.getComponent().getClassName().equals(layar.getName())) {
                found = i;
            }
        }
        return found;
    }

    /** The newest dialog if it is showing and is not the given one. */
    static Dialog dialogBaru(Dialog lama) {
        Dialog d = ShadowDialog.getLatestDialog();
        return d != null && d != lama && d.isShowing() ? d : null;
    }

    static String pesan(Dialog d) {
        return ((TextView) d.findViewById(android.R.id.message)).getText().toString();
    }

    /** Presses the dialog's button with this text. */
    static void tekan(Dialog d, String teks) {
        for (int which : new int[]{Dialog.BUTTON_POSITIVE, Dialog.BUTTON_NEGATIVE}) {
            Button b = d instanceof android.app.AlertDialog ? ((android.app.AlertDialog) d).getButton(which)
                    : ((androidx.appcompat.app.AlertDialog) d).getButton(which);
            if (b != null && b.getText().toString().equals(teks)) {
                b.performClick();
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        throw new AssertionError("no button " + teks);
    }
}
