/*
 * A Robolectric test of the note dialog in erlPDFActivity. A downloaded P0001 whose galery_catatan
 * was set by SQL shows that note. Saving writes the new text to that column and brings the
 * server's toast, and opening the dialog again shows the new text. bukaCatatan opens the dialog
 * the way a reader does and returns the DialogFragment tagged "Dialog".
 */
package com.briroria.ebook;

import static com.briroria.ebook.ErlBukuUji.jalan;
import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.content.Context;
import android.database.Cursor;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ErlCatatanBukuTest {

    @Before
    public void setUp() {
        ErlTestSupport.siapkan();
    }

    @Test
    public void catatanBukuDitampilkanDisimpanDanDikirim() throws Exception {
        Context ctx = ErlBukuUji.unduhan("P0001", "P0001MTK1.sux", "", "1");
        ErlTestSupport.masuk("pembaca.buku@contoh.id", "Pembaca", "rahasia1");
        // The note is set after unduhan has inserted the P0001 row; before that the update would
        // match no row.
        erlmyDbAdapter.myhelper.getWritableDatabase().execSQL(
                "update ERLGalery set galery_catatan = ? where galery_produkid = ?", new Object[] {"Catatan lama", "P0001"});
        erlPDFActivity a = ErlBukuUji.buka(erlPDFActivity.class, ErlBukuUji.baca(ctx, "P0001", "P0001MTK1.pdf", ""));

        Dialog d = bukaCatatan(a);
        EditText isi = d.findViewById(R.id.erlcatatanbookmark);
        assertEquals("Catatan lama", isi.getText().toString());
        isi.setText("Ulangi latihan bab 2");
        d.findViewById(R.id.erlbuttonsimpancatatan).performClick();
        // jalan lets the save's posted work run before the table is read.
        jalan();

        Cursor c = erlmyDbAdapter.myhelper.getReadableDatabase().rawQuery(
                "select galery_catatan from ERLGalery where galery_produkid = ?", new String[] {"P0001"});
        // Exactly one ERLGalery row has this product id, so the first row is the one saved.
        c.moveToFirst();
        assertEquals("Ulangi latihan bab 2", c.getString(0));
        c.close();
        // The server's answer comes later than the local write, so the toast is waited for.
        ErlTestSupport.waitFor("the server's answer", () -> ShadowToast.showedToast("Catatan tersimpan"));
        assertEquals("Ulangi latihan bab 2", ((EditText) bukaCatatan(a).findViewById(R.id.erlcatatanbookmark)).getText().toString());
    }

    private static Dialog bukaCatatan(erlPDFActivity a) {
        // The settings button is clicked first, as a reader does, before the notes button.
        a.findViewById(R.id.erltombolsetting).performClick();
        a.findViewById(R.id.erltombolcatatan).performClick();
        jalan();
        return ((DialogFragment) a.getSupportFragmentManager().findFragmentByTag("Dialog")).getDialog();
    }
}
