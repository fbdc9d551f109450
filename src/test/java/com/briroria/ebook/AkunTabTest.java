/*
 * Robolectric tests that drive the account tab as a user would. They check the effects in three
 * places: the screens opened, the local database and files, and the test server at
 * ErlTestSupport.server(). Logins go through ErlTestSupport.masuk before a launcher is built, so
 * its tab reads that user. Server answers arrive asynchronously and are awaited with waitFor,
 * while local effects are checked right after the click.
 */
package com.briroria.ebook;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.database.DatabaseUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.briroria.ebook.ui.notifications.NotificationsFragment;
import com.google.android.material.navigation.NavigationView;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.net.HttpURLConnection;
import java.net.URL;

/** The account tab (navigation_notifications of the launcher) and the screens it opens. */
@RunWith(RobolectricTestRunner.class)
public class AkunTabTest {

    private String email;

    @Before
    public void setUp() throws Exception {
        ErlTestSupport.siapkan();
        // The terms-and-conditions session value is set to 1 before any activity starts, since
        // every test builds V3_BottomNavigationBar.
        new erlSession(RuntimeEnvironment.getApplication()).erlSetSessionSyaratdanKetentuan(1);
        email = AkunSupport.emailBaru();
    }

    /** Starts the launcher and selects the account tab; the tab's view. */
    private static View tab(ActivityController<V3_BottomNavigationBar> c) {
        // Idling the main looper after the click lets the navigation transaction run before the
        // fragment is looked up.
        c.get().findViewById(R.id.navigation_notifications).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        Fragment host = c.get().getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment_activity_v3_bottom_navigation_bar);
        // The tab fragment is the NavHostFragment's primary navigation fragment. The assertion
        // fails if the click did not switch to it.
        Fragment f = host.getChildFragmentManager().getPrimaryNavigationFragment();
        assertTrue(f instanceof NotificationsFragment);
        return f.getView();
    }

    private static View tab() {
        // setup() takes the new launcher to the resumed state, so the tab has already run onResume
        // and shows the current account.
        return tab(Robolectric.buildActivity(V3_BottomNavigationBar.class).setup());
    }

    private static String teks(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static <T extends android.app.Activity> T buka(Class<T> layar) {
        // ErlTestSupport.dibuka yields the intent that started the screen, and the same intent
        // builds it, so the caller's extras reach it.
        Intent i = ErlTestSupport.dibuka(layar);
        assertNotNull(layar.getSimpleName() + " opened", i);
        return Robolectric.buildActivity(layar, i).setup().get();
    }

    private static File berkas(String nama) throws Exception {
        File f = new File(RuntimeEnvironment.getApplication().getFilesDir(), nama);
        // createNewFile returns false when the file already exists, so each file name must be new
        // in the files directory.
        assertTrue(f.createNewFile());
        return f;
    }

    @Test
    public void theTabAndTheDrawerProfileShowTheUserAndLoggedOutTheTabOffersMasuk() throws Exception {
        View keluar = tab();
        assertEquals(View.VISIBLE, keluar.findViewById(R.id.masuk).getVisibility());
        assertEquals(View.GONE, keluar.findViewById(R.id.keluar).getVisibility());
        assertEquals(View.GONE, keluar.findViewById(R.id.nama).getVisibility());
        keluar.findViewById(R.id.masuk).performClick();
        assertNotNull(ErlTestSupport.dibuka(erlLogin.class));

        ErlTestSupport.masuk(email, "Fajar Nugroho", "rahasia1");
        ActivityController<V3_BottomNavigationBar> c = Robolectric.buildActivity(V3_BottomNavigationBar.class).setup();
        NavigationView drawer = c.get().findViewById(R.id.navigation_view);
        // Triggers the drawer's profile item through its menu without opening the drawer.
        drawer.getMenu().performIdentifierAction(R.id.nav_profil, 0);
        V3_erlProfile profil = buka(V3_erlProfile.class);
        assertEquals("Fajar Nugroho", teks(profil.getWindow().getDecorView(), R.id.nama));
        assertEquals(email, teks(profil.getWindow().getDecorView(), R.id.email));

        View masuk = tab(c);
        assertEquals("Fajar Nugroho", teks(masuk, R.id.nama));
        assertEquals(email, teks(masuk, R.id.email));
        assertEquals(View.GONE, masuk.findViewById(R.id.masuk).getVisibility());
        assertEquals(View.VISIBLE, masuk.findViewById(R.id.keluar).getVisibility());
    }

    @Test
    public void editNamaChangesTheNameOnTheServerAndOnTheDevice() throws Exception {
        ErlTestSupport.masuk(email, "Gita", "rahasia1");
        ActivityController<V3_BottomNavigationBar> c = Robolectric.buildActivity(V3_BottomNavigationBar.class).setup();
        View akun = tab(c);
        akun.findViewById(R.id.editNama).performClick();
        V3_erl_GantiNama ganti = buka(V3_erl_GantiNama.class);
        EditText nama = ganti.findViewById(R.id.profile_name);
        assertEquals("Gita", nama.getText().toString());

        nama.setText("Gita Permata");
        ganti.findViewById(R.id.btn_update_nama).performClick();
        // The answer comes from the server on another thread; dialogBaru(null) accepts whatever
        // dialog is showing.
        ErlTestSupport.waitFor("the server's answer", () -> AkunSupport.dialogBaru(null) != null);
        Dialog info = AkunSupport.dialogBaru(null);
        assertEquals("Nama berhasil diganti", AkunSupport.pesan(info));
        assertEquals("Gita Permata", new erlmyDbAdapter(ganti).erlambilnamalocal());
        AkunSupport.tekan(info, "OK");
        assertNotNull(ErlTestSupport.dibuka(V3_BottomNavigationBar.class));
        assertEquals("Gita Permata", AkunSupport.login(email, "rahasia1").getString("name"));

        // Pausing and resuming the launcher runs NotificationsFragment.onResume, which redraws the
        // name in the same view that tab(c) returned.
        c.pause().resume();
        assertEquals("Gita Permata", teks(akun, R.id.nama));
    }

    @Test
    public void changePasswordChecksTheOldOneLocallyThenChangesItAndLogsOut() throws Exception {
        ErlTestSupport.masuk(email, "Hadi", "rahasia1");
        tab().findViewById(R.id.ganti_password).performClick();
        V3_erl_GantiPassword ganti = buka(V3_erl_GantiPassword.class);
        EditText lama = ganti.findViewById(R.id.login_password_lama);
        ((EditText) ganti.findViewById(R.id.login_password_baru)).setText("baru123");
        ((EditText) ganti.findViewById(R.id.login_repassword_baru)).setText("baru123");

        lama.setText("rahasia2");
        ganti.findViewById(R.id.gantipassword_button).performClick();
        assertEquals("Password lama tidak sesuai", ShadowToast.getTextOfLatestToast());
        assertFalse(ganti.isFinishing());
        assertEquals(email, AkunSupport.emailLokal());

        lama.setText("rahasia1");
        ganti.findViewById(R.id.gantipassword_button).performClick();
        // The local logout and the move to login happen right away; only the toast and the new
        // password wait for the server.
        assertTrue(ganti.isFinishing());
        assertNotNull(ErlTestSupport.dibuka(erlLogin.class));
        assertEquals("KOSONG", AkunSupport.emailLokal());
        ErlTestSupport.waitFor("the server's answer", () -> "Kata sandi berhasil diganti".equals(ShadowToast.getTextOfLatestToast()));
        // erlStatusId in the login answer says whether the credentials were accepted: the new
        // password works and the old one no longer does.
        assertTrue(AkunSupport.login(email, "baru123").getBoolean("erlStatusId"));
        assertFalse(AkunSupport.login(email, "rahasia1").getBoolean("erlStatusId"));
    }

    @Test
    public void deleteAccountNeedsTheWordThenMarksTheAccountAndLogsOut() throws Exception {
        ErlTestSupport.masuk(email, "Intan", "rahasia1");
        File pdf = berkas("P0001.pdf");
        tab().findViewById(R.id.hapus_akun).performClick();
        erlHapusAkun hapus = buka(erlHapusAkun.class);

        // With the field empty, the button only shows the hint toast, and the user stays logged
        // in.
        hapus.findViewById(R.id.btn_hapusakun).performClick();
        assertEquals("Ketik HAPUS untuk menghapus akun", ShadowToast.getTextOfLatestToast());
        assertFalse(hapus.isFinishing());
        assertEquals(email, AkunSupport.emailLokal());

        ((EditText) hapus.findViewById(R.id.ketik_hapus)).setText("HAPUS");
        hapus.findViewById(R.id.btn_hapusakun).performClick();
        ErlTestSupport.waitFor("the server's answer", hapus::isFinishing);
        assertEquals("Akun akan dihapus. Masuk kembali untuk memulihkannya.", ShadowToast.getTextOfLatestToast());
        assertNotNull(ErlTestSupport.dibuka(erlLogin.class));
        assertEquals("KOSONG", AkunSupport.emailLokal());
        assertFalse(pdf.exists());
        JSONObject next = AkunSupport.login(email, "rahasia1");
        // The account is only marked: the old password still logs in, and request_delete in that
        // answer is 1.
        assertEquals("the next login gets the restore offer", 1, next.getInt("request_delete"));
    }

    @Test
    public void keluarLogsOutOnTheServerAndWipesTheDeviceButOnlyThePdfs() throws Exception {
        ErlTestSupport.masuk(email, "Joko", "rahasia1");
        erlmyDbAdapter db = new erlmyDbAdapter(RuntimeEnvironment.getApplication());
        // ERLnsertData is called before the logout; afterwards TABLE_VOUCHER must have no rows.
        db.ERLnsertData();
        File pdf = berkas("P0002.pdf");
        // The html file is the control: logout must remove the pdf beside it but leave this file
        // in place.
        File sinopsis = berkas("P0002.html");

        ActivityController<V3_BottomNavigationBar> c = Robolectric.buildActivity(V3_BottomNavigationBar.class).setup();
        tab(c).findViewById(R.id.keluar).performClick();
        // Pressing Ya goes through checkinternetConnection, so the test relies on a connected
        // network being reported. Offline, only a toast would appear and the checks below would
        // fail.
        AkunSupport.tekan(AkunSupport.dialogBaru(null), "Ya");

        assertNotNull(ErlTestSupport.dibuka(erlLogin.class));
        assertTrue(c.get().isFinishing());
        assertEquals("KOSONG", AkunSupport.emailLokal());
        assertEquals(0, DatabaseUtils.queryNumEntries(erlmyDbAdapter.myhelper.getReadableDatabase(), erlmyDbAdapter.myDbHelper.TABLE_VOUCHER));
        assertFalse(pdf.exists());
        assertTrue(sinopsis.exists());
        // The Logout Berhasil toast comes from the server call, which completes after the local
        // wipe checked above.
        ErlTestSupport.waitFor("the server's answer", () -> "Logout Berhasil".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void bantuanLoadsTheHelpPageAndTentangShowsTheVersion() throws Exception {
        View akun = tab();
        akun.findViewById(R.id.bantuan).performClick();
        erlHelp help = buka(erlHelp.class);
        String url = shadowOf(help.myWebView).getLastLoadedUrl();
        // The help URL is built on the overridden server address, so it equals
        // ErlTestSupport.server() plus the page path.
        assertEquals(ErlTestSupport.server() + "help/help.html", url);
        // A real request confirms that the test server serves the page, not just that the WebView
        // was given its address.
        assertEquals(200, ((HttpURLConnection) new URL(url).openConnection()).getResponseCode());

        akun.findViewById(R.id.tentang).performClick();
        erlAbout about = buka(erlAbout.class);
        assertEquals("Versi 1.0", teks(about.getWindow().getDecorView(), R.id.erlVersion));
    }
}
