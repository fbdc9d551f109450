/*
 * Drives the forgot-password screen against the stub server. kirim fills the email field on a new
 * screen and clicks send, and the tests then wait on the main looper for the server's answer. A
 * registered email ends the screen with a toast and starts login; an unknown one leaves it open.
 */
package com.briroria.ebook;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LupaPasswordTest {

    @Before
    public void setUp() {
        ErlTestSupport.siapkan();
    }

    private static erlLupaPassword kirim(String email) {
        erlLupaPassword lupa = Robolectric.buildActivity(erlLupaPassword.class).setup().get();
        ((EditText) lupa.findViewById(R.id.login_email)).setText(email);
        lupa.findViewById(R.id.erl_lupapassword).performClick();
        return lupa;
    }

    @Test
    public void forgotPasswordFromLoginAsksTheServerAndReturnsToLogin() throws Exception {
        erlLogin login = Robolectric.buildActivity(erlLogin.class).setup().get();
        login.findViewById(R.id.lupa_password).performClick();
        // dibuka also clears the record, so the later check for erlLogin sees only what the send
        // started.
        assertNotNull(ErlTestSupport.dibuka(erlLupaPassword.class));

        String email = AkunSupport.emailBaru();
        ErlTestSupport.daftar(email, "Eka", "rahasia1");
        erlLupaPassword lupa = kirim(email);
        ErlTestSupport.waitFor("back to login", lupa::isFinishing);
        assertEquals("Silahkan chek email anda", ShadowToast.getTextOfLatestToast());
        assertNotNull(ErlTestSupport.dibuka(erlLogin.class));
    }

    @Test
    public void anUnknownEmailShowsTheServersMessageAndCanBeTypedAgain() {
        erlLupaPassword lupa = kirim(AkunSupport.emailBaru());
        EditText email = lupa.findViewById(R.id.login_email);
        // The field is disabled at once while the request is pending and is enabled again after
        // the answer.
        assertFalse(email.isEnabled());
        ErlTestSupport.waitFor("the server's answer", () -> "Email tidak terdaftar".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(email.isEnabled());
        assertFalse(lupa.isFinishing());
        assertNull(ErlTestSupport.dibuka(erlLogin.class));
    }
}
