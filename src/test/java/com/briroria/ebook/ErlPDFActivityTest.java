/*
 * Robolectric tests of erlPDFActivity on books that ErlBukuUji.unduhan places in the files folder:
 * paging and a link tap that opens the web panel, a page jump counted from the book's start page,
 * bookmarks saved and deleted in ERLBookmark, and the horizontal swipe setting kept in erlSession.
 * ShadowWebViewPost replaces the WebView shadow for the whole class, so the URL and body of
 * postUrl can be read back and replayed through ErlTestSupport.post. simpanBookmark saves a
 * bookmark through the views, and bookmarks reads the table back as text lines.
 */
package com.briroria.ebook;

import static com.briroria.ebook.ErlBukuUji.jalan;
import static com.briroria.ebook.ErlTestSupport.ketuk;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.DialogInterface;
import android.database.Cursor;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.github.barteksc.pdfviewer.PDFView;
import com.shockwave.pdfium.util.SizeF;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = ErlPDFActivityTest.ShadowWebViewPost.class)
public class ErlPDFActivityTest {

    /** Robolectric's WebView keeps no POST; this one keeps the last. */
    @Implements(WebView.class)
    public static class ShadowWebViewPost extends ShadowWebView {
        /**
         * Both fields stay null until the activity calls postUrl; each call overwrites them.
         */
        String url, data;

        @Implementation
        protected void postUrl(String url, byte[] postData) {
            this.url = url;
            // The body is decoded with the platform default charset.
            this.data = new String(postData);
        }
    }

    @Before
    public void setUp() {
        ErlTestSupport.siapkan();
    }

    @Test
    public void bukuGratisDibacaDariFolderFileDenganTautanKePanelWeb() throws Exception {
        Context ctx = ErlBukuUji.unduhan("P0001", "P0001MTK1.sux", "", "1");
        ErlTestSupport.masuk("pembaca.buku@contoh.id", "Pembaca", "rahasia1");
        erlPDFActivity a = ErlBukuUji.buka(erlPDFActivity.class, ErlBukuUji.baca(ctx, "P0001", "P0001MTK1.pdf", ""));
        PDFView pdf = a.findViewById(R.id.erlpdf);
        assertEquals(3, pdf.getPageCount());
        // The loading circle is hidden once the document has been shown.
        assertEquals(View.INVISIBLE, a.findViewById(R.id.erlCircleLoading).getVisibility());

        ketuk(a.findViewById(R.id.erltombolnext));
        jalan();
        assertEquals(1, pdf.getCurrentPage());
        ketuk(a.findViewById(R.id.erltombolbefore));
        jalan();
        assertEquals(0, pdf.getCurrentPage());

        // page 1 carries the link "cbt=1" over x 36..336, y 392..414 of its 419.5 x 595.3 pt
        SizeF hal = pdf.getPageSize(0);
        // x 186 and y 403 are the middles of the link's ranges; y is flipped from the bottom and
        // scaled as (595.3 - 403) / 595.3 of the page height, then moved by the current Y offset.
        ErlBukuUji.sentuh(pdf, hal.getWidth() * 186 / 419.5f, pdf.getCurrentYOffset() + hal.getHeight() * (595.3f - 403) / 595.3f);
        assertEquals(View.VISIBLE, a.findViewById(R.id.linear_webview).getVisibility());
        ShadowWebViewPost web = Shadow.extract(a.findViewById(R.id.erlpdfwebview));
        assertEquals(new erlString().erllinkCBT, web.url);
        // The captured POST is replayed to the server, and the page it returns must name chapter 1
        // and the logged-in user.
        String halaman = ErlTestSupport.post(web.url, web.data.getBytes());
        assertTrue(halaman, halaman.contains("bab_idx: 1") && halaman.contains("Pengguna: Pembaca"));

        // the book-menu button, then its close button: leaving is allowed again
        ketuk(a.findViewById(R.id.erltombolmenubuku));
        ketuk(a.findViewById(R.id.erlclose));
        a.onBackPressed();
        // Leaving asks for confirmation; only the positive button finishes the activity.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        jalan();
        assertTrue(a.isFinishing());
    }

    /** Book page n sits on PDF page n + start - 1; the password opens the encrypted book. */
    @Test
    public void halamanBukuDihitungDariHalamanAwalBuku() throws Exception {
        // The start page "2" means book page 2 is PDF page 2 + 2 - 1 = 3, which is index 2.
        Context ctx = ErlBukuUji.unduhan("P0002", "P0002BIND7.sux", "bacabuku", "2");
        erlPDFActivity a = ErlBukuUji.buka(erlPDFActivity.class, ErlBukuUji.baca(ctx, "P0002", "P0002BIND7.pdf", "bacabuku"));
        PDFView pdf = a.findViewById(R.id.erlpdf);

        ketuk(a.findViewById(R.id.erltombolsetting));
        ketuk(a.findViewById(R.id.erltombolPindah));
        ((EditText) a.findViewById(R.id.erlmenupindahhalaman_hal)).setText("2");
        ketuk(a.findViewById(R.id.erlmenupindahhalaman_hal_ok));
        jalan();
        assertEquals(2, pdf.getCurrentPage());

        ketuk(a.findViewById(R.id.erltombolsetting));
        ketuk(a.findViewById(R.id.erltombolbookmark));
        // The bookmark label shows the book's own page number, not the PDF index.
        assertEquals("Bookmark halaman 2", ((TextView) a.findViewById(R.id.textbookmark)).getText().toString());
    }

    /**
     * A saved bookmark can be deleted by a long click, and one kept across a restart jumps to its
     * page when tapped.
     */
    @Test
    public void bookmarkBaruBisaDihapusDanYangTersimpanMembukaHalamannya() throws Exception {
        Context ctx = ErlBukuUji.unduhan("P0001", "P0001MTK1.sux", "", "2");
        erlPDFActivity a = ErlBukuUji.buka(erlPDFActivity.class, ErlBukuUji.baca(ctx, "P0001", "P0001MTK1.pdf", ""));
        ketuk(a.findViewById(R.id.erltombolnext));
        jalan();
        simpanBookmark(a, "Bab satu");
        ListView daftar = a.findViewById(R.id.listview);
        // After one next tap the list shows the bookmark as "1=>Bab satu", and the table row holds
        // page 1.
        assertEquals("1=>Bab satu", daftar.getItemAtPosition(0));
        assertEquals("P0001 1 Bab satu", bookmarks());

        // The listener is called directly with a null view, and a confirmation dialog must be
        // accepted before anything is deleted.
        daftar.getOnItemLongClickListener().onItemLongClick(daftar, null, 0, 0);
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog())
                .getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        jalan();
        assertEquals("", bookmarks());
        assertEquals(0, daftar.getCount());
        // No failure toast was shown, so the delete reported success.
        assertFalse(ShadowToast.showedToast("Gagal delete Bookmark"));

        simpanBookmark(a, "Bab dua ");
        // A second activity is built on the same book; the bookmark stays because the table
        // persists.
        a = ErlBukuUji.buka(erlPDFActivity.class, ErlBukuUji.baca(ctx, "P0001", "P0001MTK1.pdf", ""));
        PDFView pdf = a.findViewById(R.id.erlpdf);
        // The new screen opens at index 0, so moving to 1 below comes from the bookmark tap.
        assertEquals(0, pdf.getCurrentPage());
        ketuk(a.findViewById(R.id.erltombolsetting));
        ketuk(a.findViewById(R.id.erltombolbookmark));
        daftar = a.findViewById(R.id.listview);
        assertEquals("1=>Bab dua ", daftar.getItemAtPosition(0));
        daftar.performItemClick(null, 0, 0);
        jalan();
        assertEquals(1, pdf.getCurrentPage());

        // the keyboard's trailing space was stored, and the delete matches it
        daftar.getOnItemLongClickListener().onItemLongClick(daftar, null, 0, 0);
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog())
                .getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        jalan();
        assertEquals("", bookmarks());
    }

    /**
     * Turning horizontal swipe on reloads the book on the same page and stores the choice, so the
     * next opening is horizontal too.
     */
    @Test
    public void geserHorizontalDisimpanDanDipakaiLagi() throws Exception {
        Context ctx = ErlBukuUji.unduhan("P0001", "P0001MTK1.sux", "", "1");
        erlPDFActivity a = ErlBukuUji.buka(erlPDFActivity.class, ErlBukuUji.baca(ctx, "P0001", "P0001MTK1.pdf", ""));
        ketuk(a.findViewById(R.id.erltombolnext));
        jalan();
        ketuk(a.findViewById(R.id.erltombolsetting));
        ketuk(a.findViewById(R.id.erlswipe));
        assertEquals(View.VISIBLE, a.findViewById(R.id.erlsetting).getVisibility());
        ketuk(a.findViewById(R.id.switch_horizontal));
        PDFView pdf = a.findViewById(R.id.erlpdf);
        // The switch reloads the document, so the wait needs pages loaded and vertical swipe off.
        ErlTestSupport.waitFor("the horizontal reload", () -> pdf.getPageCount() > 0 && !pdf.isSwipeVertical());
        jalan();
        assertEquals(1, pdf.getCurrentPage());
        assertTrue(new erlSession(ctx).erlGetSessionHorizontal());

        a = ErlBukuUji.buka(erlPDFActivity.class, ErlBukuUji.baca(ctx, "P0001", "P0001MTK1.pdf", ""));
        assertFalse(((PDFView) a.findViewById(R.id.erlpdf)).isSwipeVertical());
    }

    /**
     * Opens settings, then the bookmark panel, types the note and saves it on the current page.
     */
    private static void simpanBookmark(erlPDFActivity a, String keterangan) {
        ketuk(a.findViewById(R.id.erltombolsetting));
        ketuk(a.findViewById(R.id.erltombolbookmark));
        ((EditText) a.findViewById(R.id.editext)).setText(keterangan);
        ketuk(a.findViewById(R.id.erltombolsimpanbookmark));
    }

    private static String bookmarks() {
        Cursor c = erlmyDbAdapter.myhelper.getReadableDatabase().rawQuery(
                "select Bookmark_idproduk, Bookmark_halaman, Bookmark_keterangan from ERLBookmark", null);
        // The array is sized from the row count and filled in the order the query returns the
        // rows, which has no ORDER BY.
        String[] baris = new String[c.getCount()];
        for (int i = 0; c.moveToNext(); i++) {
            baris[i] = c.getString(0) + " " + c.getInt(1) + " " + c.getString(2);
        }
        c.close();
        // Each row becomes "product page note"; an empty table gives "", which the delete checks
        // rely on.
        return String.join("\n", Arrays.asList(baris));
    }
}
