package com.briroria.ebook;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.widget.Button;
import android.widget.TextView;

import org.json.JSONObject;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.concurrent.atomic.AtomicInteger;

/** Small helpers for the account tests: new emails, logins on the server replacement, the stored user, dialogs. */
final class AkunSupport {

    private static final AtomicInteger NOMOR = new AtomicInteger();

    private AkunSupport() {
    }

    /** An email no test has used in this JVM (the server keeps its accounts while it runs). */
    static String emailBaru() {
        return "siswa" + NOMOR.incrementAndGet() + "." + System.nanoTime() + "@sekolah.sch.id";
    }

    /** What the server answers a login with these credentials. */
    static JSONObject login(String email, String password) {
        return ErlTestSupport.post("aksi", "login_2022", "login_email", email, "login_password", password);
    }

    /** The email of the user stored on the device, or "KOSONG". */
    static String emailLokal() {
        return new erlmyDbAdapter(RuntimeEnvironment.getApplication()).erlambilemaillocal();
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
