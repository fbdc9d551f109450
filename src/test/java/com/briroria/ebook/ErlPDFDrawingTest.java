/*
 * Drives the PDF reader's drawing screen under Robolectric and checks what reaches the ERLDrawing
 * and ERLBookmark tables through the app's database helper. Each test starts from the book
 * prepared in setUp and opens erlPDFActivity_drawing1page, either directly or from erlPDFActivity.
 * It taps the screen's buttons with ErlTestSupport.ketuk and reads the stored strokes back as text
 * with garis. Pages travel in the erlhalamandefault extra as a string, and the expected rows store
 * them one lower: "2" is stored as 1 and "1" as 0.
 */
package com.briroria.ebook;

import static com.briroria.ebook.ErlBukuUji.gambar;
import static com.briroria.ebook.ErlBukuUji.jalan;
import static com.briroria.ebook.ErlBukuUji.sentuh;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.view.View;
import android.widget.EditText;

import com.github.barteksc.pdfviewer.PDFView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class ErlPDFDrawingTest {

    /**
     * Context returned by the book setup; every reading intent is built from it.
     */
    private Context ctx;

    @Before
    public void setUp() throws Exception {
        // siapkan runs first, so the stub server, a fresh Picasso and the device's ANDROID_ID are
        // in place before the app's classes are used.
        ErlTestSupport.siapkan();
        ctx = ErlBukuUji.unduhan("P0001", "P0001MTK1.sux", "", "1");
    }

    /**
     * Pen then highlighter on page 2, an undo, then back to the reader, which must replay only the
     * red pen stroke on that page.
     */
    @Test
    public void penaDanStabiloDisimpanDanDigambarLagiDiHalamannya() throws Exception {
        erlPDFActivity baca = ErlBukuUji.buka(erlPDFActivity.class, ErlBukuUji.baca(ctx, "P0001", "P0001MTK1.pdf", ""));
        ErlTestSupport.ketuk(baca.findViewById(R.id.erltombolnext));
        jalan();
        ErlTestSupport.ketuk(baca.findViewById(R.id.erltombolgambar));
        // After one press of next, the reader's draw button hands its page over as the string "2".
        Intent keGambar = shadowOf(baca).getNextStartedActivity();
        assertEquals("2", keGambar.getStringExtra("erlhalamandefault"));

        erlPDFActivity_drawing1page d = ErlBukuUji.buka(erlPDFActivity_drawing1page.class, keGambar);
        View pdf = mulaiMenggambar(d);
        ErlTestSupport.ketuk(d.findViewById(R.id.erltombolgambar_pencil));
        assertEquals(View.VISIBLE, d.findViewById(R.id.erltombolpilihwarna_pen).getVisibility());
        ErlTestSupport.ketuk(d.findViewById(R.id.erltombolpilihwarna_merah_pen));
        jalan();
        View tebal = d.findViewById(R.id.simpleSeekBar);
        // Touching the seek bar at its full width sets the pen thickness; the stored width 10 in
        // the expected rows comes from this touch.
        sentuh(tebal, tebal.getWidth(), tebal.getHeight() / 2f);
        sentuh(pdf, 40, 60, 80, 60, 120, 60);
        ErlTestSupport.ketuk(d.findViewById(R.id.erltombolgambar_highlight));
        assertEquals(View.VISIBLE, d.findViewById(R.id.erltombolpilihwarna_hl).getVisibility());
        ErlTestSupport.ketuk(d.findViewById(R.id.erltombolpilihwarna_hijau));
        sentuh(pdf, 40, 100, 80, 100);
        // Row by row: page 1, type 0 for the pen and 1 for the highlighter, strokes 1 and 2,
        // widths 10 and 150, red and green, and counts 2 and 1 for the three-point and two-point
        // touches.
        assertEquals("1 0 1 10 ffff0000 2\n1 1 2 150 ff00ff00 1", garis());

        // Undo drops the newest stroke, the highlighter's, and keeps the pen stroke.
        ErlTestSupport.ketuk(d.findViewById(R.id.erltombolgambar_hapus));
        gambar(pdf);
        assertEquals("1 0 1 10 ffff0000 2", garis());

        ErlTestSupport.ketuk(d.findViewById(R.id.erltombolmenubuku));
        ErlTestSupport.ketuk(d.findViewById(R.id.erlclose));
        // After close, the book menu button itself is GONE.
        assertEquals(View.GONE, d.findViewById(R.id.erltombolmenubuku).getVisibility());
        ErlTestSupport.ketuk(d.findViewById(R.id.erltombolgambar_kembali));
        Intent keBaca = shadowOf(d).getNextStartedActivity();
        // The back button starts erlPDFActivity again; the reopened reader shows page index 1, the
        // page that was drawn on.
        assertEquals(erlPDFActivity.class.getName(), keBaca.getComponent().getClassName());
        baca = ErlBukuUji.buka(erlPDFActivity.class, keBaca);
        assertEquals(1, ((PDFView) baca.findViewById(R.id.erlpdf)).getCurrentPage());
        gambar(baca.findViewById(R.id.erlpdf));
        // The reader replays only the red pen path; the undone highlight leaves no highlight path.
        assertEquals(1, baca.sux_pathslist_pen.size());
        assertEquals(0xFFFF0000, baca.sux_paints_pen.get(0).getColor());
        assertEquals(0, baca.sux_pathslist_hl.size());
    }

    /** A tap draws nothing; undo after reopening removes the newest stroke alone; clear empties the page. */
    @Test
    public void urutanGarisDanHapusGarisTerakhir() throws Exception {
        // The reading intent is retargeted straight at the drawing screen on page "1", without
        // going through the reader.
        Intent keGambar = ErlBukuUji.baca(ctx, "P0001", "P0001MTK1.pdf", "")
                .setClass(ctx, erlPDFActivity_drawing1page.class).putExtra("erlhalamandefault", "1");
        erlPDFActivity_drawing1page d = ErlBukuUji.buka(erlPDFActivity_drawing1page.class, keGambar);
        View pdf = mulaiMenggambar(d);
        sentuh(pdf, 40, 60, 80, 60);
        // A single touch point, which leaves no row of its own.
        sentuh(pdf, 200, 200);
        sentuh(pdf, 40, 100, 80, 100);

        // The screen is created again with the same intent, so the earlier strokes can only come
        // back from the table.
        d = ErlBukuUji.buka(erlPDFActivity_drawing1page.class, keGambar);
        pdf = mulaiMenggambar(d);
        sentuh(pdf, 40, 140, 80, 140);
        ErlTestSupport.ketuk(d.findViewById(R.id.erltombolgambar_hapus));
        gambar(pdf);
        // The two drags made before reopening remain as strokes 1 and 3 on page 0; the stroke
        // drawn after reopening was the one undone.
        assertEquals("0 0 1 2 ff000000 1\n0 0 3 2 ff000000 1", garis());

        // Clear all asks for confirmation first; only the dialog's positive button empties the
        // page.
        ErlTestSupport.ketuk(d.findViewById(R.id.erltombolgambar_hapusall));
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog())
                .getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        jalan();
        gambar(pdf);
        // After confirming, no stroke is left on any page of the table.
        assertEquals("", garis());
    }

    /** Draw mode holds one page: its bookmark and the next button follow the book's page. */
    @Test
    public void bookmarkDanTombolBerikutnyaMengikutiHalamanBuku() throws Exception {
        // Opens the drawing screen on page "2" directly.
        Intent keGambar = ErlBukuUji.baca(ctx, "P0001", "P0001MTK1.pdf", "")
                .setClass(ctx, erlPDFActivity_drawing1page.class).putExtra("erlhalamandefault", "2");
        erlPDFActivity_drawing1page d = ErlBukuUji.buka(erlPDFActivity_drawing1page.class, keGambar);
        ErlTestSupport.ketuk(d.findViewById(R.id.erltombolsetting));
        ErlTestSupport.ketuk(d.findViewById(R.id.erltombolbookmark));
        ((EditText) d.findViewById(R.id.editext)).setText("Bab dua");
        ErlTestSupport.ketuk(d.findViewById(R.id.erltombolsimpanbookmark));
        // The bookmark saved for page "2" is stored as 1.
        Cursor c = erlmyDbAdapter.myhelper.getReadableDatabase().rawQuery("select Bookmark_halaman from ERLBookmark", null);
        c.moveToFirst();
        assertEquals(1, c.getInt(0));
        c.close();

        ErlTestSupport.ketuk(d.findViewById(R.id.erltombolnext));
        // The page change finishes later on the main looper, so the test polls erlhalamanPDF until
        // it moves from the extra's 2 to 3, failing after 15 seconds.
        ErlTestSupport.waitFor("the next page", () -> d.erlhalamanPDF == 3);
        ErlBukuUji.tampil(d.findViewById(R.id.erlpdf));
        sentuh(mulaiMenggambar(d), 40, 60, 80, 60);
        // A stroke on the new page is stored under page 2, one less than erlhalamanPDF.
        assertEquals("2 0 1 2 ff000000 1", garis());
    }

    /** The earlier one-page readers load the next or previous page of the book from their arrows. */
    @Test
    public void panahHalamanPembacaSatuHalamanLama() throws Exception {
        // Each of the three older drawing screens must move one page forward and then back from
        // its arrows.
        for (Class<? extends Activity> kelas : Arrays.asList(erlPDFActivity_drawing1page_20250615.class,
                erlPDFActivity_drawing1page_20250617.class, erlPDFActivity_drawing1page_rusakparah.class)) {
            Activity d = ErlBukuUji.buka(kelas, ErlBukuUji.baca(ctx, "P0001", "P0001MTK1.pdf", "")
                    .setClass(ctx, kelas).putExtra("erlhalamandefault", "2"));
            ErlTestSupport.ketuk(d.findViewById(R.id.erltombolnext));
            // d is held as an Activity, so erlhalamanPDF is read by name through reflection.
            ErlTestSupport.waitFor("the next page", () -> (int) ReflectionHelpers.getField(d, "erlhalamanPDF") == 3);
            ErlTestSupport.ketuk(d.findViewById(R.id.erltombolbefore));
            ErlTestSupport.waitFor("the previous page", () -> (int) ReflectionHelpers.getField(d, "erlhalamanPDF") == 2);
        }
    }

    /** Draw mode on; the first frame installs the drawing touch listener and replays the page. */
    private static View mulaiMenggambar(erlPDFActivity_drawing1page d) {
        ErlTestSupport.ketuk(d.findViewById(R.id.erltombolgambar));
        View pdf = d.findViewById(R.id.erlpdf);
        gambar(pdf);
        return pdf;
    }

    /** One line a stroke: page, type, stroke number, width, colour, number of points. */
    private static String garis() {
        // Rows are grouped by page and stroke number and ordered by stroke number, so each stroke
        // yields one line. Masking the colour with 4294967295 keeps its low 32 bits, so a colour
        // stored as the negative int -65536 prints as ffff0000 instead of sixteen hex digits.
        Cursor c = erlmyDbAdapter.myhelper.getReadableDatabase().rawQuery("select Drawing_halaman || ' ' || Drawing_type"
                + " || ' ' || Drawing_gariske || ' ' || Drawing_tebal || ' ' || printf('%x', Drawing_warna & 4294967295) || ' ' || count(*)"
                + " from ERLDrawing group by Drawing_halaman, Drawing_gariske order by Drawing_gariske", null);
        StringBuilder s = new StringBuilder();
        while (c.moveToNext()) {
            // Lines are joined by newlines with no trailing one, so an empty table gives the empty
            // string.
            s.append(s.length() == 0 ? "" : "\n").append(c.getString(0));
        }
        c.close();
        return s.toString();
    }
}
