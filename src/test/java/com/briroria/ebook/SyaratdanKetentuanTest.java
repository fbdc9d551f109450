/*
 * Checks the terms screen in its three routes. Opened by the main screen on first start, agreeing
 * goes on to onboarding and the next launch of the main screen no longer opens the terms; opened
 * on its own, agreeing goes straight to the main screen. Pressing back asks a yes-or-no question:
 * Tidak keeps the screen and leaves the session's terms flag at 0, Ya sets it to 1 and opens the
 * main screen.
 */
package com.briroria.ebook;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SyaratdanKetentuanTest {

    @Before
    public void setUp() {
        ErlTestSupport.siapkan();
    }

    @Test
    public void firstStartAgreeLeadsToOnboardingAndLaterStartsSkipTheTerms() {
        Robolectric.buildActivity(V3_BottomNavigationBar.class).setup();
        // dibuka gives the intent the app started for that class, or null when none was started.
        Intent syarat = ErlTestSupport.dibuka(SyaratdanKetentuan.class);
        assertNotNull("the home tab opens the terms on first start", syarat);

        // Built from the intent the main screen sent, since that first-start route is the one that
        // leads to onboarding.
        SyaratdanKetentuan terms = Robolectric.buildActivity(SyaratdanKetentuan.class, syarat).setup().get();
        terms.findViewById(R.id.setuju).performClick();
        assertNotNull(ErlTestSupport.dibuka(V3_OnBoarding1.class));
        assertTrue(terms.isFinishing());

        // A second launch after agreeing, used to show the flag now keeps the terms closed.
        Robolectric.buildActivity(V3_BottomNavigationBar.class).setup();
        assertNull("accepted terms are not shown again", ErlTestSupport.dibuka(SyaratdanKetentuan.class));

        // Opened again (register's link), agreeing goes straight to the main screen
        SyaratdanKetentuan again = Robolectric.buildActivity(SyaratdanKetentuan.class).setup().get();
        // Built without the first-start intent, this agreement opens the main screen and not
        // onboarding.
        again.findViewById(R.id.setuju).performClick();
        assertNotNull(ErlTestSupport.dibuka(V3_BottomNavigationBar.class));
        assertNull(ErlTestSupport.dibuka(V3_OnBoarding1.class));
    }

    @Test
    public void backAsksToAgreeTidakStaysAndYaOpensTheMainScreen() {
        SyaratdanKetentuan terms = Robolectric.buildActivity(SyaratdanKetentuan.class).setup().get();
        // Read through its own session object so the test can watch the stored terms flag
        // directly.
        erlSession session = new erlSession(RuntimeEnvironment.getApplication());

        terms.onBackPressed();
        Dialog tanya = AkunSupport.dialogBaru(null);
        assertEquals("Apa anda menyetujui Syarat dan Ketentuan kami ? ", AkunSupport.pesan(tanya));
        AkunSupport.tekan(tanya, "Tidak");
        assertFalse(terms.isFinishing());
        assertEquals(0, (int) session.erlGetSessionSyaratdanKetentuan());

        terms.onBackPressed();
        // The first dialog is passed so the one answered here is the dialog this second back press
        // opened.
        AkunSupport.tekan(AkunSupport.dialogBaru(tanya), "Ya");
        // Ya stores 1, the value the main screen takes as accepted.
        assertEquals(1, (int) session.erlGetSessionSyaratdanKetentuan());
        assertNotNull(ErlTestSupport.dibuka(V3_BottomNavigationBar.class));
        assertTrue(terms.isFinishing());
    }
}
