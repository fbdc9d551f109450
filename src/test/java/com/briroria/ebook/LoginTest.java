/*
 * Drives the login screen against the stub server. Accounts are registered with
 * ErlTestSupport.daftar, the screen's fields are filled and its button clicked. The outcome is
 * read from the started screens, toasts, dialogs and local user store. A deleted account goes
 * through the offer, Ya, the confirmation and then a second login.
 */
package com.briroria.ebook;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Dialog;
import android.widget.EditText;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    @Before
    public void setUp() {
        ErlTestSupport.siapkan();
    }

    /**
     * Clicks with performClick, so unlike ketuk it does not require the button to be on screen; it
     * returns the same screen for further attempts.
     */
    private static erlLogin masuk(erlLogin login, String email, String password) {
        ((EditText) login.findViewById(R.id.login_email)).setText(email);
        ((EditText) login.findViewById(R.id.login_password)).setText(password);
        login.findViewById(R.id.login_button).performClick();
        return login;
    }

    /**
     * Builds a new login screen for each call.
     */
    private static erlLogin masuk(String email, String password) {
        return masuk(Robolectric.buildActivity(erlLogin.class).setup().get(), email, password);
    }

    @Test
    public void loginStoresTheUserAndOpensTheMainScreen() throws Exception {
        String email = AkunSupport.emailBaru();
        ErlTestSupport.daftar(email, "Citra Dewi", "rahasia1");

        erlLogin login = masuk(email, "rahasia1");
        // Login answers after a network round trip, so the test waits for the screen to finish.
        ErlTestSupport.waitFor("the main screen", login::isFinishing);
        // dibuka takes the started screens off the record and returns the main screen's intent.
        assertNotNull(ErlTestSupport.dibuka(V3_BottomNavigationBar.class));
        erlmyDbAdapter db = new erlmyDbAdapter(RuntimeEnvironment.getApplication());
        assertEquals(email, db.erlambilemaillocal());
        assertEquals("rahasia1", db.erlambilpasswordlocal());
        assertEquals("Citra Dewi", db.erlambilnamalocal());
    }

    @Test
    public void aWrongPasswordShowsTheServersMessage() throws Exception {
        String email = AkunSupport.emailBaru();
        ErlTestSupport.daftar(email, "Citra", "rahasia1");

        erlLogin login = masuk(email, "salah99");
        ErlTestSupport.waitFor("the server's answer", () -> "Email atau kata sandi salah".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(login.isFinishing());
        // The server's message arrives as a toast, the screen stays open, and the local email
        // still reads "KOSONG" rather than the account's.
        assertEquals("KOSONG", AkunSupport.emailLokal());
    }

    @Test
    public void anAccountMarkedDeletedIsOfferedRestoreAndYaRestoresIt() throws Exception {
        String email = AkunSupport.emailBaru();
        ErlTestSupport.daftar(email, "Dodi", "rahasia1");
        // The account is marked for deletion on the server before anyone logs in.
        ErlTestSupport.post("aksi", "hapusakun", "user_email", email, "user_password", "rahasia1");

        erlLogin login = masuk(email, "rahasia1");
        ErlTestSupport.waitFor("the restore offer", () -> AkunSupport.dialogBaru(null) != null);
        Dialog tawaran = AkunSupport.dialogBaru(null);
        assertEquals("Akun ini sedang menunggu penghapusan. Pulihkan akun?", AkunSupport.pesan(tawaran));
        assertEquals("KOSONG", AkunSupport.emailLokal());
        // While the offer is open, nothing is stored and the main screen is not started.
        assertNull(ErlTestSupport.dibuka(V3_BottomNavigationBar.class));

        AkunSupport.tekan(tawaran, "Ya");
        ErlTestSupport.waitFor("the restore answer", () -> AkunSupport.dialogBaru(tawaran) != null);
        Dialog pulih = AkunSupport.dialogBaru(tawaran);
        assertEquals("Akun berhasil dipulihkan. Silakan masuk kembali.", AkunSupport.pesan(pulih));
        // The restore stores the email locally before the second login.
        assertEquals(email, AkunSupport.emailLokal());
        AkunSupport.tekan(pulih, "Paham");

        // The fields still hold the email and password, so clicking again logs in.
        login.findViewById(R.id.login_button).performClick();
        ErlTestSupport.waitFor("the main screen", login::isFinishing);
        assertNotNull(ErlTestSupport.dibuka(V3_BottomNavigationBar.class));
    }

    @Test
    public void theEmailPatternDecidesBeforeThePasswordIsAsked() {
        erlLogin login = Robolectric.buildActivity(erlLogin.class).setup().get();
        // Surrounding spaces and capitals are accepted. Each valid address with an empty password
        // reaches the password check, whose toast includes the quotes, and each assertion names
        // its address on failure.
        String[] sah = {"budi@sekolah.sch.id", "  budi.s-2@mail.co  ", "A.B@x.y"};
        String[] tidakSah = {"budi@sekolah", "budi sekolah@mail.id", "@mail.id", "budi@mail.", "budi@@mail.id"};
        for (String e : sah) {
            masuk(login, e, "");
            assertEquals(e, "\"Password harus di isi!\"", ShadowToast.getTextOfLatestToast());
        }
        // Each invalid address is refused before the password is checked, even though one is given
        // here.
        for (String e : tidakSah) {
            masuk(login, e, "rahasia1");
            assertEquals(e, "Invalid email address", ShadowToast.getTextOfLatestToast());
        }
        // An empty email gets its own message.
        masuk(login, "", "rahasia1");
        assertEquals("enter email address", ShadowToast.getTextOfLatestToast());
    }
}
