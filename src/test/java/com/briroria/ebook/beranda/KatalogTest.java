/*
 * Tests the catalogue tab and the search results screen. The catalogue tab filters its grid by a
 * level picked in a dialog and by demo, free and all buttons; search from Home or from the tab
 * opens the results screen with the word in the HasilSearch extra, and words under three letters
 * are refused with a toast. A tap on a Home banner starts a deep link that resolves to the main
 * screen, which in turn opens the results for one product id. The helpers build the results screen
 * either from a started intent (hasil) or straight from a word (cari).
 */
package com.briroria.ebook.beranda;

import static com.briroria.ebook.ErlTestSupport.dibuka;
import static com.briroria.ebook.beranda.BerandaSupport.buka;
import static com.briroria.ebook.beranda.BerandaSupport.pilihTab;
import static com.briroria.ebook.beranda.BerandaSupport.produk;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import com.briroria.ebook.ErlTestSupport;
import com.briroria.ebook.R;
import com.briroria.ebook.Uibaru_HasilSearch;
import com.briroria.ebook.V3_BottomNavigationBar;
import com.briroria.ebook.erlSession;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class KatalogTest {

    @Before
    public void setUp() {
        ErlTestSupport.siapkan();
        // Terms marked accepted so buka's launch stays on Home.
        new erlSession(RuntimeEnvironment.getApplication()).erlSetSessionSyaratdanKetentuan(1);
    }

    @Test
    public void catalogueTabFiltersByLevelDemoAndFree() {
        Activity layar = buka(null);
        View katalog = pilihTab(layar, R.id.navigation_lihatsemuaebook).getView();
        RecyclerView grid = katalog.findViewById(R.id.recyclerview_id);
        // Before any filter the grid holds all five books.
        assertEquals(5, produk(grid).size());

        katalog.findViewById(R.id.filter).performClick();
        // The filter button opens the level picker as the newest dialog.
        Dialog jenjang = ShadowDialog.getLatestDialog();
        jenjang.findViewById(R.id.sma).performClick();
        // Picking a level closes the picker and narrows the grid to the one SMA book.
        assertFalse(jenjang.isShowing());
        assertEquals(Arrays.asList("P0003"), produk(grid));

        katalog.findViewById(R.id.demo).performClick();
        assertEquals(Arrays.asList("P0003"), produk(grid));
        katalog.findViewById(R.id.gratis).performClick();
        // The free list is not kept to the SMA choice: it shows three ids, in the order the
        // adapter binds them.
        assertEquals("free books, newest first", Arrays.asList("P0001", "P0002", "P0005"), produk(grid));
        katalog.findViewById(R.id.semua).performClick();
        // Semua brings back all five books.
        assertEquals(5, produk(grid).size());
    }

    @Test
    public void searchFromHomeAndCatalogueShowsTheMatchesFromTheLocalCatalogue() {
        Activity layar = buka(null);
        // A stored level is set first, to show the Home search ignores it.
        new erlSession(layar).erlSetSession_jenjang("SD");
        ((SearchView) layar.findViewById(R.id.search)).setQuery("fisika", true);
        Uibaru_HasilSearch hasil = hasil(dibuka(Uibaru_HasilSearch.class));
        assertEquals("Pencarian : fisika", hasil.getSupportActionBar().getTitle().toString());
        assertEquals("a home search is not limited to a level", Arrays.asList("P0003"), produk(hasil.findViewById(R.id.recyclerview_id)));

        View katalog = pilihTab(layar, R.id.navigation_lihatsemuaebook).getView();
        SearchView cari = katalog.findViewById(R.id.search);
        // Two letters are below the minimum of three, so only a toast follows and no results
        // screen is started.
        cari.setQuery("ab", true);
        assertEquals("Tidak boleh kurang dari 3 karakter", ShadowToast.getTextOfLatestToast());
        assertNull(dibuka(Uibaru_HasilSearch.class));
        // A word found only in the author matches.
        cari.setQuery("Santoso", true);
        assertEquals("by author", Arrays.asList("P0002"), produk(hasil(dibuka(Uibaru_HasilSearch.class)).findViewById(R.id.recyclerview_id)));
    }

    @Test
    public void aTapOnABannerOpensItsBookThroughTheDeepLink() {
        Activity layar = buka(null);
        // ViewPager2 keeps its pages in an inner RecyclerView, its first child.
        RecyclerView halaman = (RecyclerView) ((ViewGroup) layar.findViewById(R.id.view_pager)).getChildAt(0);
        // The first page is bound after layout, so the test waits for its view holder.
        ErlTestSupport.waitFor("the banner", () -> halaman.findViewHolderForAdapterPosition(0) != null);
        ErlTestSupport.ketuk(halaman.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.imageView));
        // The tap's intent is read from the application, and resolving it shows the deep link
        // leads to the main screen.
        Intent tap = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        ResolveInfo siapa = layar.getPackageManager().resolveActivity(tap, PackageManager.MATCH_DEFAULT_ONLY);
        assertEquals(V3_BottomNavigationBar.class.getName(), siapa.activityInfo.name);

        // Launching the main screen with that intent makes it open the results for the banner's
        // product id.
        Robolectric.buildActivity(V3_BottomNavigationBar.class, tap).setup();
        Intent intent = dibuka(Uibaru_HasilSearch.class);
        assertEquals("P0001", intent.getStringExtra("HasilSearch"));
        assertEquals(Arrays.asList("P0001"), produk(hasil(intent).findViewById(R.id.recyclerview_id)));
    }

    @Test
    public void searchResultsForEveryWordNoMatchAndAProductId() {
        buka(null);
        // An empty word lists all five books, an unknown word none, and a lowercase id still finds
        // its book.
        assertEquals("an empty word lists the whole catalogue", 5, produk(cari("")).size());
        assertEquals(Collections.emptyList(), produk(cari("kimia")));
        assertEquals("matched in the product id, any case", Arrays.asList("P0004"), produk(cari("p0004")));
    }

    /**
     * Robolectric does not launch started activities, so the results screen is built from the
     * intent by hand.
     */
    private static Uibaru_HasilSearch hasil(Intent intent) {
        return Robolectric.buildActivity(Uibaru_HasilSearch.class, intent).setup().get();
    }

    /**
     * Builds the results screen for a word without going through a search box or its length check.
     */
    private static RecyclerView cari(String kata) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Uibaru_HasilSearch.class).putExtra("HasilSearch", kata);
        return hasil(intent).findViewById(R.id.recyclerview_id);
    }
}
