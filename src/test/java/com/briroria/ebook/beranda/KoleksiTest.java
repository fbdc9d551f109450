/*
 * Robolectric tests of the collection tab (R.id.navigation_dashboard), both logged out and logged
 * in. Logged out, showing the tab raises a login dialog whose positive button leads to erlLogin.
 * Logged in, a voucher row written straight to SQLite fills the grid before any sync. Each refresh
 * against the server then empties the grid, shows the belummemilikiebook view and raises a refresh
 * prompt. setUp sets the session value to 1 before any screen is built.
 */
package com.briroria.ebook.beranda;

import static com.briroria.ebook.ErlTestSupport.dibuka;
import static com.briroria.ebook.beranda.BerandaSupport.buka;
import static com.briroria.ebook.beranda.BerandaSupport.pilihTab;
import static com.briroria.ebook.beranda.BerandaSupport.produk;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.briroria.ebook.ErlTestSupport;
import com.briroria.ebook.R;
import com.briroria.ebook.erlLogin;
import com.briroria.ebook.erlSession;
import com.briroria.ebook.erlmyDbAdapter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class KoleksiTest {

    @Before
    public void setUp() {
        ErlTestSupport.siapkan();
        new erlSession(RuntimeEnvironment.getApplication()).erlSetSessionSyaratdanKetentuan(1);
    }

    @Test
    public void loggedOutTheCollectionAsksToLogIn() {
        Activity layar = buka(null);
        View koleksi = pilihTab(layar, R.id.navigation_dashboard).getView();

        // Showing the tab is enough to raise the dialog, so the latest dialog right after pilihTab
        // is the login prompt.
        AlertDialog login = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Silakan Login terlebih dahulu untuk liat koleksi bukumu", pesan(login));
        assertEquals(View.GONE, koleksi.findViewById(R.id.belummemilikiebook).getVisibility());
        login.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling the main looper runs whatever the click queued, so the erlLogin start is recorded
        // before dibuka looks for it.
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(dibuka(erlLogin.class));
    }

    @Test
    public void loggedInTheCollectionFollowsTheServersActiveVouchers() throws Exception {
        // System.nanoTime makes the address new on each run, so each run logs in with an address
        // not used before.
        ErlTestSupport.masuk("koleksi." + System.nanoTime() + "@sekolah.sch.id", "Dewi Lestari", "rahasia1");
        Activity layar = buka(null);
        // A voucher row left from an earlier sync, for a paid book; not a valid one (idsys != iduser)
        new erlmyDbAdapter(layar).erl_insert_voucher_ke_sqlite("P0003", "LAMA-0001", "dewi", "2030-01-01 00:00:00");

        View koleksi = pilihTab(layar, R.id.navigation_dashboard).getView();
        RecyclerView grid = koleksi.findViewById(R.id.recyclerview_id);
        // The grid shows P0003 from the local row alone, before any request has gone to the
        // server.
        assertEquals(Arrays.asList("P0003"), produk(grid));
        assertEquals(View.GONE, koleksi.findViewById(R.id.belummemilikiebook).getVisibility());

        // Refresh syncs with ambilvoucheraktif: the server has no active voucher, so the collection empties
        koleksi.findViewById(R.id.refresh).performClick();
        // tunggu(200) gives the sync reply time to arrive before the grid and the empty-state view
        // are read.
        BerandaSupport.tunggu(200);
        assertEquals(Collections.emptyList(), produk(grid));
        assertEquals(View.VISIBLE, koleksi.findViewById(R.id.belummemilikiebook).getVisibility());
        AlertDialog kosong = (AlertDialog) ShadowDialog.getLatestDialog();
        // An empty sync raises this prompt, which offers to sync again.
        assertEquals("Anda ingin merefresh?", pesan(kosong));

        // "Ya" syncs again and shows the empty state again
        kosong.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Only the click itself: the reply may come back at once on the shared request queue
        shadowOf(Looper.getMainLooper()).runOneTask();
        // Straight after the click, before any reply, the empty-state view is hidden again while
        // the sync is pending.
        assertEquals(View.GONE, koleksi.findViewById(R.id.belummemilikiebook).getVisibility());
        BerandaSupport.tunggu(200);
        assertEquals(View.VISIBLE, koleksi.findViewById(R.id.belummemilikiebook).getVisibility());
        // A second dialog that differs from the first and is showing proves that the repeated
        // empty sync raised its own prompt.
        assertTrue(ShadowDialog.getLatestDialog() != kosong && ShadowDialog.getLatestDialog().isShowing());
    }

    /**
     * Reads the message TextView of a shown AlertDialog; on a dialog without that view,
     * findViewById gives null and getText throws a NullPointerException.
     */
    private static String pesan(AlertDialog dialog) {
        return ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }
}
