/*
 * Tests the main screen's bottom bar and its Home tab: tab switching, the catalogue rows, banner
 * and greeting, refresh and swipe fetching, the level filters, and a reply that lands after Home
 * is gone. Every test starts through buka, which launches the app and waits until Home's first row
 * shows catalogue items; setUp marks the terms as accepted so that launch stays on Home unless a
 * test clears the flag. The catalogue is the ERLGalery table reached through
 * erlmyDbAdapter.myhelper: tests delete rows there, trigger a fetch and count the rows to see what
 * came back, expecting the five products P0001 to P0005.
 */
package com.briroria.ebook.beranda;

import static com.briroria.ebook.ErlTestSupport.dibuka;
import static com.briroria.ebook.beranda.BerandaSupport.buka;
import static com.briroria.ebook.beranda.BerandaSupport.pilihTab;
import static com.briroria.ebook.beranda.BerandaSupport.produk;
import static com.briroria.ebook.beranda.BerandaSupport.tab;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.os.SystemClock;
import android.view.Menu;
import android.view.MotionEvent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.briroria.ebook.ErlTestSupport;
import com.briroria.ebook.R;
import com.briroria.ebook.SyaratdanKetentuan;
import com.briroria.ebook.erlSession;
import com.briroria.ebook.erlmyDbAdapter;
import com.briroria.ebook.ui.Lihatsemuaebook.Lihatsemuaebook;
import com.briroria.ebook.ui.dashboard.DashboardFragment;
import com.briroria.ebook.ui.home.HomeFragment;
import com.briroria.ebook.ui.notifications.NotificationsFragment;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class BerandaTest {

    @Before
    public void setUp() {
        ErlTestSupport.siapkan();
        // Without this the main screen would open the terms on launch; only the first-start test
        // sets it back to 0.
        new erlSession(RuntimeEnvironment.getApplication()).erlSetSessionSyaratdanKetentuan(1);
    }

    @Test
    public void theBottomBarSwitchesBetweenTheFourTabs() {
        Activity layar = buka(null);
        Menu menu = ((BottomNavigationView) layar.findViewById(R.id.nav_view)).getMenu();
        assertEquals(4, menu.size());
        // The four titles are joined with spaces so one assertion checks both their text and their
        // order.
        assertEquals("Beranda Katalog Koleksiku Akun", menu.getItem(0).getTitle() + " " + menu.getItem(1).getTitle()
                + " " + menu.getItem(2).getTitle() + " " + menu.getItem(3).getTitle());
        assertTrue(tab(layar) instanceof HomeFragment);

        assertTrue(pilihTab(layar, R.id.navigation_lihatsemuaebook) instanceof Lihatsemuaebook);
        assertTrue(pilihTab(layar, R.id.navigation_dashboard) instanceof DashboardFragment);
        assertTrue(pilihTab(layar, R.id.navigation_notifications) instanceof NotificationsFragment);
        assertTrue(pilihTab(layar, R.id.navigation_home) instanceof HomeFragment);

        // "Lihat semua" of the levels on Home selects the catalogue tab
        tab(layar).getView().findViewById(R.id.lihat_semua_jenjang).performClick();
        // The click's navigation runs on the main looper, so it is drained before the shown tab is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(tab(layar) instanceof Lihatsemuaebook);
        // The bar's checked item must follow the tab changed from inside Home, not only the tab
        // clicked.
        assertTrue(menu.findItem(R.id.navigation_lihatsemuaebook).isChecked());
    }

    /** A catalogue reply that arrives after Home's view is gone is stored, not shown. */
    @Test
    public void aReplyArrivingAfterLeavingHomeIsStoredWithoutACrash() {
        Activity layar = buka(null);
        // Removing one row gives the refresh something to fetch again.
        erlmyDbAdapter.myhelper.getWritableDatabase().delete("ERLGalery", "galery_produkid = ?", new String[]{"P0005"});
        layar.findViewById(R.id.refresh_btn).performClick();
        // Leaving Home straight after the refresh makes the catalogue reply arrive once Home's
        // view is gone.
        assertTrue(pilihTab(layar, R.id.navigation_notifications) instanceof NotificationsFragment);
        // The count back at 5 shows the late reply was still stored; the tab check after it shows
        // nothing switched back to Home.
        ErlTestSupport.waitFor("P0005 fetched again", () -> jumlahBuku() == 5);
        assertTrue(tab(layar) instanceof NotificationsFragment);
    }

    @Test
    public void homeOpensTheTermsOnFirstStartAndShowsTheCatalogueBannerAndGreeting() {
        // Flag 0 makes this launch a first start, so the terms must be opened.
        new erlSession(RuntimeEnvironment.getApplication()).erlSetSessionSyaratdanKetentuan(0);
        Activity layar = buka(null);
        assertNotNull("the first start opens the terms", dibuka(SyaratdanKetentuan.class));

        assertEquals(5, jumlahBuku());
        List<String> semua = Arrays.asList("P0001", "P0002", "P0003", "P0004", "P0005");
        // Both rows are sorted through urut before comparing, so only which ids they show counts,
        // not their order.
        assertEquals(semua, urut(produk(layar.findViewById(R.id.recyclerview_id))));
        assertEquals(semua, urut(produk(layar.findViewById(R.id.recyclerview_id2))));
        ViewPager2 banner = layar.findViewById(R.id.view_pager);
        ErlTestSupport.waitFor("the banner", () -> banner.getAdapter() != null);
        assertEquals(2, banner.getAdapter().getItemCount());
        // With no user logged in, the greeting field holds a fixed title.
        assertEquals("Ebook Pustaka", ((TextView) layar.findViewById(R.id.nama)).getText().toString());

        // Logged in, the greeting names the user by the first word of the name
        new erlSession(layar).erlSetSessionSyaratdanKetentuan(1);
        // Stores a logged-in user locally; the screen is opened again so Home reads the name anew.
        new erlmyDbAdapter(layar).erlLoginUser("sri@sekolah.sch.id", "rahasia1", "Sri Wahyuni");
        Activity lagi = buka(null);
        assertEquals("Halo Sri", ((TextView) lagi.findViewById(R.id.nama)).getText().toString());
        assertNull("accepted terms are not asked again", dibuka(SyaratdanKetentuan.class));
    }

    @Test
    public void refreshAndSwipeFetchOnlyTheRowsAboveTheLocalMaximum() {
        Activity layar = buka(null);
        SQLiteDatabase db = erlmyDbAdapter.myhelper.getWritableDatabase();
        // After this the local rows are P0001, P0003 and P0004, so the highest local id is P0004.
        db.delete("ERLGalery", "galery_produkid IN (?, ?)", new String[]{"P0002", "P0005"});

        layar.findViewById(R.id.refresh_btn).performClick();
        // Only rows above P0004 are fetched: P0005 returns and P0002 stays gone, so 3 + 1 = 4
        // rows.
        ErlTestSupport.waitFor("P0005 fetched again", () -> jumlahBuku() == 4);
        assertEquals(Arrays.asList("P0001", "P0003", "P0004", "P0005"), urut(produk(layar.findViewById(R.id.recyclerview_id))));

        // Again P0004 is the local maximum, so the swipe should bring back P0005 alone and leave 4
        // rows.
        db.delete("ERLGalery", "galery_produkid = ?", new String[]{"P0005"});
        swipe(layar.findViewById(R.id.erl_swiperefresh));
        ErlTestSupport.waitFor("P0005 fetched on swipe", () -> jumlahBuku() == 4);
        assertEquals(Arrays.asList("P0001", "P0003", "P0004", "P0005"), urut(produk(layar.findViewById(R.id.recyclerview_id2))));
    }

    @Test
    public void levelButtonsFilterBothRows() {
        Activity layar = buka(null);
        RecyclerView baris1 = layar.findViewById(R.id.recyclerview_id);
        RecyclerView baris2 = layar.findViewById(R.id.recyclerview_id2);

        // Each level button filters both rows to the same ids: SMP shows only P0002, Umum only
        // P0005.
        layar.findViewById(R.id.smp).performClick();
        assertEquals(Arrays.asList("P0002"), produk(baris1));
        assertEquals(Arrays.asList("P0002"), produk(baris2));

        layar.findViewById(R.id.umum).performClick();
        assertEquals(Arrays.asList("P0005"), produk(baris1));
        assertEquals(Arrays.asList("P0005"), produk(baris2));

        // A level with no books leaves the row empty and shows a toast asking for a refresh by
        // pulling down.
        layar.findViewById(R.id.tk).performClick();
        assertTrue(produk(baris1).isEmpty());
        assertEquals("Data tidak ada atau lakukan 'Refresh Galery' dengan cara tarik layar ke bawah", ShadowToast.getTextOfLatestToast());
    }

    /**
     * Counts the local catalogue rows straight from the table, whatever any list shows.
     */
    private static int jumlahBuku() {
        return (int) DatabaseUtils.queryNumEntries(erlmyDbAdapter.myhelper.getReadableDatabase(), "ERLGalery");
    }

    /**
     * Sorts a copy, so the list the caller passed keeps its order.
     */
    private static List<String> urut(List<String> id) {
        List<String> salinan = new ArrayList<>(id);
        Collections.sort(salinan);
        return salinan;
    }

    /**
     * A finger pulling the page down from its top past the refresh distance starts the refresh; the
     * layout tells its listener when the spinner's view Animation ends, which Robolectric doesn't run
     * (it doesn't draw), so the test hands that on.
     */
    private static void swipe(SwipeRefreshLayout v) {
        // Every event shares one down time so the layout reads them as a single gesture.
        long t = SystemClock.uptimeMillis();
        float x = v.getWidth() / 2f;
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, 10, 0));
        // Twenty moves of 50 px each take the finger from y 10 to y 1010, a 1000 px pull.
        for (int i = 1; i <= 20; i++) {
            v.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, x, 10 + i * 50, 0));
        }
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 220, MotionEvent.ACTION_UP, x, 1010, 0));
        // The pull alone must have started the spinner before the listener is called by hand.
        assertTrue(v.isRefreshing());
        try {
            // The listener is only in a private field, so it is read by reflection.
            Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
            listener.setAccessible(true);
            ((SwipeRefreshLayout.OnRefreshListener) listener.get(v)).onRefresh();
        } catch (ReflectiveOperationException e) {
            // A missing or renamed field fails the test here instead of letting the swipe pass
            // unchecked.
            throw new IllegalStateException(e);
        }
        // Runs 100 ms of simulated time so the refresh's posted steps run before the test waits on
        // the row count.
        BerandaSupport.tunggu(100);
    }
}
