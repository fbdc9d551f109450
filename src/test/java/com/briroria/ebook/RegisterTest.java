/*
 * Drives the registration screen and checks three outcomes: a new address signs up on the server,
 * is stored as the local account and opens the main screen; an address the server already knows
 * shows the server's message and stores nothing; and the field checks reject bad input with a
 * toast read at once, with no wait and no main screen opened. Each case goes through isi, which
 * fills all four fields and taps register, then reads the toast, the local email or the activity
 * started next.
 */
package com.briroria.ebook;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.google.firebase.messaging.FirebaseMessaging;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class RegisterTest {

    @Before
    public void setUp() {
        ErlTestSupport.siapkan();
    }

    /**
     * Builds a fresh register screen for every call, so one test can try several inputs in a row;
     * the tap's outcome is left to the caller, who reads the latest toast or waits on the returned
     * activity.
     */
    private static erlRegisterActivity isi(String nama, String email, String password, String ulang) {
        erlRegisterActivity r = Robolectric.buildActivity(erlRegisterActivity.class).setup().get();
        ((EditText) r.findViewById(R.id.register_name)).setText(nama);
        ((EditText) r.findViewById(R.id.register_email)).setText(email);
        ((EditText) r.findViewById(R.id.register_password)).setText(password);
        ((EditText) r.findViewById(R.id.register_repassword)).setText(ulang);
        r.findViewById(R.id.register_button).performClick();
        return r;
    }

    @Test
    public void registerFromLoginSignsUpAndOpensTheMainScreenLoggedIn() throws Exception {
        erlLogin login = Robolectric.buildActivity(erlLogin.class).setup().get();
        login.findViewById(R.id.register_button).performClick();
        // The login screen's register button has to start this activity; the test then builds its
        // own instance, because Robolectric does not launch started activities.
        assertNotNull(ErlTestSupport.dibuka(erlRegisterActivity.class));

        // A new address, so the server does not answer that it is already registered.
        String email = AkunSupport.emailBaru();
        erlRegisterActivity r = isi("Budi Santoso", email, "rahasia1", "rahasia1");
        // The token the activity holds must be the one FirebaseMessaging hands out, so the signup
        // carries the device's push token.
        assertEquals("the push token is sent", FirebaseMessaging.getInstance().getToken().getResult(), r.token);
        // The signup answer arrives later, and the screen finishes only after it, hence the wait.
        ErlTestSupport.waitFor("the main screen", () -> r.isFinishing());

        assertNotNull(ErlTestSupport.dibuka(V3_BottomNavigationBar.class));
        assertEquals(email, AkunSupport.emailLokal());
        // Logging in on the server with the same password proves the account exists there with the
        // given name.
        JSONObject server = AkunSupport.login(email, "rahasia1");
        assertTrue(server.getBoolean("erlStatusId"));
        assertEquals("Budi Santoso", server.getString("name"));
    }

    @Test
    public void aUsedEmailShowsTheServersMessageAndStoresNothing() throws Exception {
        String email = AkunSupport.emailBaru();
        ErlTestSupport.daftar(email, "Ani", "rahasia1");

        isi("Budi", email, "lain123", "lain123");
        // The server's refusal arrives later, so the toast is polled rather than read at once.
        ErlTestSupport.waitFor("the server's answer", () -> "Email sudah terdaftar".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(ErlTestSupport.dibuka(V3_BottomNavigationBar.class));
        // With nothing stored, emailLokal reports this marker instead of an address.
        assertEquals("KOSONG", AkunSupport.emailLokal());
    }

    @Test
    public void fieldChecksStopBeforeTheServer() {
        String email = AkunSupport.emailBaru();
        // Each call below breaks one rule with the others valid: an empty name, a digit in the
        // name, a malformed email, empty passwords, then passwords that differ.
        isi("", email, "rahasia1", "rahasia1");
        assertEquals("Nama Harus Diisi ", ShadowToast.getTextOfLatestToast());
        isi("Budi 2", email, "rahasia1", "rahasia1");
        assertEquals("Karakter Tidak Diizinkan", ShadowToast.getTextOfLatestToast());
        isi("Budi", "budi@sekolah", "rahasia1", "rahasia1");
        assertEquals("Karakter Tidak Diizinkan", ShadowToast.getTextOfLatestToast());
        isi("Budi", email, "", "");
        assertEquals("\"Password harus di isi!\"", ShadowToast.getTextOfLatestToast());
        isi("Budi", email, "rahasia1", "rahasia2");
        assertEquals("\"Password berbeda !\"", ShadowToast.getTextOfLatestToast());
        assertNull(ErlTestSupport.dibuka(V3_BottomNavigationBar.class));
    }
}
