/*
 * Robolectric tests that drive the book detail screen erlBook_Activity and the level grid
 * erlLihatSemua through their views, then check started intents, dialogs, toasts, SQLite rows and
 * files in the app's files folder. setUp fetches the catalogue with ErlTestSupport.post and stores
 * every entry through HomeFragment's insert, so each test starts from the same catalogue rows. A
 * test calls masuk to store a user row, which may also be registered through
 * ErlTestSupport.daftar. It then calls buka, which opens a level's grid, taps its first card and
 * builds the erlBook_Activity from the intent that tap started.
 */
package com.briroria.ebook;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;
import android.view.Menu;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import com.briroria.ebook.ui.home.HomeFragment;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;

/** Jobs 10-13: book detail, rating, voucher and downloads, opened from a catalogue grid. */
@RunWith(RobolectricTestRunner.class)
public class BookActivityTest {

    private static int nomor;
    private Application app;

    @Before
    public void setUp() throws Exception {
        ErlTestSupport.siapkan();
        app = RuntimeEnvironment.getApplication();
        // Stores 1 in the session's SyaratdanKetentuan value before any activity is built, so
        // every screen in every test reads it already set.
        new erlSession(app).erlSetSessionSyaratdanKetentuan(1);
        // The catalogue goes into SQLite through HomeFragment's own insert, as its fetch does.
        JSONArray buku = ErlTestSupport.post("aksi", "ambilgalery", "idxmax", "0").getJSONArray("data");
        HomeFragment home = new HomeFragment();
        // The adapter is built on the application before any insert, and the object is discarded,
        // so only its construction matters here.
        new erlmyDbAdapter(app);
        // An empty "data" array inserts nothing, and buka would then fail on the grid's missing
        // first child.
        for (int i = 0; i < buku.length(); i++) {
            JSONObject b = buku.getJSONObject(i);
            // getString throws if an entry lacks any of these keys, which fails setUp; the values
            // go in the column order erlInsertGalerikeLocal takes.
            home.erlInsertGalerikeLocal(b.getString("galery_idx"), b.getString("galery_produkid"), b.getString("galery_title"),
                    b.getString("galery_jenjang"), b.getString("galery_sinopsis_file"), b.getString("galery_ebook_file"),
                    b.getString("galery_ebook_password"), b.getString("galery_ebook_password_tambahan"), b.getString("galery_cover"),
                    b.getString("galery_penulis"), b.getString("galery_tahunterbit"), b.getString("galery_starthalaman"),
                    b.getString("galery_ebook_file_demo"), b.getString("galery_tipe"));
        }
    }

    /**
     * Logs in a registered user and opens the first SMA book, which is P0003, then checks its
     * details, its share intent and its link to the level grid.
     */
    @Test
    public void detailShowsTheBookSharesItAndOpensItsLevel() {
        masuk(true);
        // The unlock flag is set to 1 before the screen opens so that the wait below can see the
        // screen put it back to 0.
        new erlSession(app).erlSetSessionUnlockScreen(1);
        erlBook_Activity buku = buka("SMA");

        assertEquals("Fisika Kelas 10", teks(buku, R.id.txttitle));
        // An empty expiry text means no voucher row exists for P0003 at this point.
        assertEquals("", teks(buku, R.id.erlProdukIDExpireddate));
        File sinopsis = new File(app.getFilesDir(), "P0003.html");
        WebView web = buku.findViewById(R.id.erldeskripsi);
        // These waits poll because the synopsis, cover and unlock status only arrive after setup()
        // returns.
        ErlTestSupport.waitFor("synopsis", () -> ("file:///" + sinopsis).equals(shadowOf(web).getLastLoadedUrl()));
        assertTrue(new String(baca(sinopsis), StandardCharsets.UTF_8).contains("Fisika Kelas 10"));
        ImageView cover = buku.findViewById(R.id.bookthumbnail);
        ErlTestSupport.waitFor("cover", () -> cover.getDrawable() != null);
        ErlTestSupport.waitFor("unlock status", () -> new erlSession(app).erlGetSessionUnlockScreen() == 0);
        // The related list holds the single SMA book in the catalogue.
        assertEquals(1, ((RecyclerView) buku.findViewById(R.id.recyclerview_id)).getAdapter().getItemCount());

        ErlTestSupport.ketuk(buku.findViewById(R.id.share_button));
        // The started activity is a chooser, so the SEND intent is read from its EXTRA_INTENT
        // extra.
        Intent share = shadowOf(buku).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        // The shared text ends with erlUrlAmbilShare followed directly by the product id, here
        // "P0003".
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith(new erlString().erlUrlAmbilShare + "P0003"));

        ErlTestSupport.ketuk(buku.findViewById(R.id.lihatsemua));
        Intent lihat = shadowOf(buku).getNextStartedActivity();
        assertEquals(erlLihatSemua.class.getName(), lihat.getComponent().getClassName());
        // The grid opened from lihatsemua receives the book's level as its Category extra.
        assertEquals("SMA", lihat.getStringExtra("Category"));
    }

    /**
     * The search keeps to the screen's level, the filter sheet switches the level, and the refresh
     * menu item restarts the grid with its original Category.
     */
    @Test
    public void lihatSemuaSearchesWithinTheLevelAndRefreshReopensIt() {
        masuk(true);
        erlLihatSemua grid = Robolectric.buildActivity(erlLihatSemua.class,
                new Intent(app, erlLihatSemua.class).putExtra("Category", "SMA")).setup().get();
        // Idling runs the work that onCreate posted to the main looper, so the options menu and
        // the grid are filled before they are read.
        shadowOf(Looper.getMainLooper()).idle();
        Menu menu = shadowOf(grid).getOptionsMenu();
        assertTrue(menu.findItem(R.id.action_search).isVisible());

        menu.findItem(R.id.action_search).expandActionView();
        RecyclerView rv = grid.findViewById(R.id.recyclerview_id);
        // One SMA book is in the catalogue, so the grid starts with one card.
        assertEquals(1, rv.getAdapter().getItemCount());
        // The SMK book matches the words, but the search stays within the screen's level.
        ((SearchView) menu.findItem(R.id.action_search).getActionView()).setQuery("Otomotif", true);
        // "Otomotif" matches only the SMK book, so the SMA grid shows nothing.
        assertEquals(0, rv.getAdapter().getItemCount());

        // The filter opens the level sheet; a level there fills the grid with that level's books.
        ErlTestSupport.ketuk(grid.findViewById(R.id.filter));
        BottomSheetDialog lembar = (BottomSheetDialog) ShadowDialog.getLatestDialog();
        ErlTestSupport.ketuk(lembar.findViewById(R.id.smk));
        // Choosing SMK in the sheet dismisses it, sets the title to the level and loads the single
        // SMK book.
        assertFalse(lembar.isShowing());
        assertEquals("SMK", grid.getSupportActionBar().getTitle());
        assertEquals(1, rv.getAdapter().getItemCount());
        ErlTestSupport.ketuk(grid.findViewById(R.id.refresh));
        // The refresh view only resets the title to app_name; it starts no activity.
        assertEquals(grid.getString(R.string.app_name), grid.getSupportActionBar().getTitle());

        menu.performIdentifierAction(R.id.refresh, 0);
        // idleFor moves the looper clock 2 seconds ahead, so tasks delayed within that time also
        // run, and the restart is found only after that.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Intent lagi = shadowOf(grid).getNextStartedActivity();
        assertEquals(erlLihatSemua.class.getName(), lagi.getComponent().getClassName());
        // The restart carries "SMA" from the starting intent, even though the sheet switched the
        // grid to SMK.
        assertEquals("SMA", lagi.getStringExtra("Category"));
    }

    /**
     * No masuk call, so no user row is stored, and tapping a card opens erlLogin instead of the
     * book.
     */
    @Test
    public void bookTappedWhileLoggedOutOpensLogin() {
        erlLihatSemua grid = Robolectric.buildActivity(erlLihatSemua.class,
                new Intent(app, erlLihatSemua.class).putExtra("Category", "SD")).setup().get();
        ketuk(grid);
        assertEquals(erlLogin.class.getName(), shadowOf(grid).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Another registered user rates P0004 2.0 on the server first; this user's 4 then gives an
     * average of (2 + 4) / 2 = 3.
     */
    @Test
    public void ratingGoesToTheServerAndTheBarShowsItsAverage() {
        String lain = "penilai" + (++nomor) + "@contoh.id";
        ErlTestSupport.daftar(lain, "Penilai", "rahasia2");
        ErlTestSupport.post("aksi", "rating_simpan", "user_email", lain, "user_produkid", "P0004", "user_rating_nilai", "2.0");
        masuk(true);
        erlBook_Activity buku = buka("SMK");

        RatingBar bar = buku.findViewById(R.id.erlRatingBar);
        RatingBar rata = buku.findViewById(R.id.erlRatingBarAll);
        bar.setRating(4f);
        // Exact float comparison works because 3.0 is representable.
        ErlTestSupport.waitFor("average", () -> rata.getRating() == 3f);
        // After a saved rating the user's own bar is hidden.
        assertEquals(View.GONE, bar.getVisibility());
        assertEquals("Berhasil simpan rating", ShadowToast.getTextOfLatestToast());
    }

    /**
     * A made-up code on the paid SMA book is refused: the status turns red, a toast shows, and no
     * voucher row is stored.
     */
    @Test
    public void voucherCodeGoesToTheServerAndItsRefusalIsShown() {
        masuk(true);
        erlBook_Activity buku = buka("SMA");

        ErlTestSupport.ketuk(buku.findViewById(R.id.download_pdf));
        AlertDialog popup = popup(buku);
        // editkodevoucher is a static field of erlPopupActivity, so the code is typed into it
        // directly rather than looked up in the dialog.
        erlPopupActivity.editkodevoucher.setText("ABCD-1234");
        popup.getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        TextView status = buku.findViewById(R.id.erlProdukIDExpireddate);
        ErlTestSupport.waitFor("refusal", () -> "TIDAK VALID".equals(status.getText().toString()));
        assertEquals(Color.RED, status.getCurrentTextColor());
        assertEquals("Kode aktivasi tidak valid", ShadowToast.getTextOfLatestToast());
        // An empty result stands for no voucher row for the product, as it also does in the
        // expired-voucher test.
        assertEquals("", buku.helper.ERLchek_voucer_adatidak("P0003"));
    }

    /**
     * The paid SMK book's file is on disk, so the read button shows, but with no voucher the tap
     * opens the voucher popup and starts no reader.
     */
    @Test
    public void paidBookWithoutVoucherOpensThePopupNotTheReader() throws Exception {
        masuk(true);
        // The file name is the product id plus the book's file code plus ".pdf"; the four bytes
        // only make the file exist.
        Files.write(new File(app.getFilesDir(), "P0004OTO10.pdf").toPath(), new byte[] {'%', 'P', 'D', 'F'});
        erlBook_Activity buku = buka("SMK");

        View tombolBaca = buku.findViewById(R.id.baca);
        assertEquals(View.VISIBLE, tombolBaca.getVisibility());
        ErlTestSupport.ketuk(tombolBaca);
        assertNull(shadowOf(buku).getNextStartedActivity());
        assertNotNull(popup(buku));
    }

    /**
     * An expiry in the past makes opening the book remove its PDF and its voucher row, show "Sudah
     * Expired" and hide the read button.
     */
    @Test
    public void expiredVoucherDeletesTheBookAndItsVoucherRow() throws Exception {
        masuk(true);
        File pdf = new File(app.getFilesDir(), "P0004OTO10.pdf");
        Files.write(pdf.toPath(), new byte[] {'%', 'P', 'D', 'F'});
        // An expired voucher row, as ambilvoucheraktif once stored it (erlmyDbAdapter's own insert).
        new erlmyDbAdapter(app).erl_insert_voucher_ke_sqlite("P0004", "KODE-LAMA", "KODE-LAMA", "2020-01-01 00:00:00");
        erlBook_Activity buku = buka("SMK");

        // These checks run right after setup() with no waiting, so the removal must already have
        // happened while the activity started.
        assertFalse(pdf.exists());
        assertEquals("", buku.helper.ERLchek_voucer_adatidak("P0004"));
        assertEquals("Sudah Expired", teks(buku, R.id.erlProdukIDExpireddate));
        assertEquals(View.GONE, buku.findViewById(R.id.baca).getVisibility());
    }

    /**
     * Downloads the free SMP book P0002 and checks the progress dialog and the file bytes, then
     * the reader's extras and the removal.
     */
    @Test
    public void freeBookDownloadsWithProgressThenReadsAndDeletes() throws Exception {
        masuk(true);
        erlBook_Activity buku = buka("SMP");
        File pdf = new File(app.getFilesDir(), "P0002BIND7.pdf");

        ErlTestSupport.ketuk(buku.findViewById(R.id.download_pdffree));
        // The tap idles the main looper, so the progress dialog may already be gone.
        assertTrue(ShadowDialog.getShownDialogs().stream().anyMatch(d -> d instanceof AlertDialog
                && "Proses unduh buku".contentEquals(shadowOf((AlertDialog) d).getTitle())));
        ErlTestSupport.waitFor("download", () -> "Unduh selesai!".equals(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle()));
        // The downloaded file must match the served book byte for byte.
        assertArrayEquals(Files.readAllBytes(Paths.get("stubs/data/books/P0002BIND7.pdf")), baca(pdf));

        ErlTestSupport.ketuk(buku.findViewById(R.id.bacafree));
        Intent reader = shadowOf(buku).getNextStartedActivity();
        assertEquals(erlPDFActivity.class.getName(), reader.getComponent().getClassName());
        assertEquals("P0002", reader.getStringExtra("erlprodukid"));
        assertEquals("P0002BIND7.pdf", reader.getStringExtra("erlnamafile"));
        // The reader gets the password from the catalogue row and "normal" as its erlvalidasi
        // mode.
        assertEquals("bacabuku", reader.getStringExtra("erlpassword"));
        assertEquals("normal", reader.getStringExtra("erlvalidasi"));

        ErlTestSupport.ketuk(buku.findViewById(R.id.hapus_buku));
        // hapus_buku asks for confirmation; only the positive button removes the file, and the
        // idle lets the view updates run.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(pdf.exists());
        // After removal the download button is shown again and the read button is hidden.
        assertEquals(View.VISIBLE, buku.findViewById(R.id.download_pdffree).getVisibility());
        assertEquals(View.GONE, buku.findViewById(R.id.bacafree).getVisibility());
    }

    @Test
    public void demoDownloadsAndOpensTheReaderInDemoMode() {
        masuk(true);
        erlBook_Activity buku = buka("SMA");

        ErlTestSupport.ketuk(buku.findViewById(R.id.unduhdemo));
        // The read-demo button appearing is the sign that the demo download has finished.
        ErlTestSupport.waitFor("demo", () -> buku.findViewById(R.id.bacademo).getVisibility() == View.VISIBLE);
        assertTrue(new File(app.getFilesDir(), "P0003DEMO.pdf").exists());
        // Only the demo file, product id plus "DEMO.pdf", is written; the full book is not.
        assertFalse(new File(app.getFilesDir(), "P0003FIS10.pdf").exists());

        ErlTestSupport.ketuk(buku.findViewById(R.id.bacademo));
        Intent reader = shadowOf(buku).getNextStartedActivity();
        assertEquals("P0003DEMO.pdf", reader.getStringExtra("erlnamafile"));
        assertEquals("demo", reader.getStringExtra("erlvalidasi"));
    }

    @Test
    public void refusedDownloadShowsUnduhGagalAndLeavesNoFile() {
        // The user is stored only locally, not registered through daftar, so the server refuses
        // the download.
        masuk(false);
        erlBook_Activity buku = buka("SD");

        ErlTestSupport.ketuk(buku.findViewById(R.id.download_pdffree));
        // The button is enabled again once the refusal has been handled, so waiting on it waits
        // for the refusal.
        ErlTestSupport.waitFor("refusal", () -> buku.findViewById(R.id.download_pdffree).isEnabled());
        assertEquals("Unduh Gagal!", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
        assertFalse(new File(app.getFilesDir(), "P0001MTK1.pdf").exists());
    }

    /** A reader logged in as erlLogin leaves it: the ERLUser row; registered on the server or not. */
    private void masuk(boolean terdaftar) {
        // A new number per call keeps two registrations in one run from clashing on the same
        // email.
        String email = "buku" + (++nomor) + "@contoh.id";
        if (terdaftar) {
            ErlTestSupport.daftar(email, "Pembaca", "rahasia1");
        }
        // The stored password matches the one used by daftar, so a registered user's local row
        // agrees with the server.
        new erlmyDbAdapter(app).erlLoginUser(email, "rahasia1", "Pembaca");
    }

    /** Opens the level's grid (erlLihatSemua) and taps its first book, as a reader does. */
    private erlBook_Activity buka(String jenjang) {
        erlLihatSemua grid = Robolectric.buildActivity(erlLihatSemua.class,
                new Intent(app, erlLihatSemua.class).putExtra("Category", jenjang)).setup().get();
        // Taps the first card of the grid after its adapter has been filled.
        ketuk(grid);
        Intent i = shadowOf(grid).getNextStartedActivity();
        assertEquals(erlBook_Activity.class.getName(), i.getComponent().getClassName());
        // The book activity is built from the exact intent the tap started, so it receives every
        // extra the grid put on it.
        return Robolectric.buildActivity(erlBook_Activity.class, i).setup().get();
    }

    private static void ketuk(erlLihatSemua grid) {
        // Idling first lets the grid fill and lay out its cards; if the grid is empty,
        // getChildAt(0) is null and the tap throws.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView rv = grid.findViewById(R.id.recyclerview_id);
        ErlTestSupport.ketuk(rv.getChildAt(0).findViewById(R.id.cardview_id));
    }

    /** The voucher popup (erlPopupActivity) the book screen shows. */
    private static AlertDialog popup(erlBook_Activity buku) {
        shadowOf(Looper.getMainLooper()).idle();
        // The popup is the fragment tagged "Dialog"; if it was never shown, the lookup returns
        // null and this throws.
        return (AlertDialog) ((erlPopupActivity) buku.getSupportFragmentManager().findFragmentByTag("Dialog")).getDialog();
    }

    private static String teks(AppCompatActivity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static byte[] baca(File f) {
        try {
            return Files.readAllBytes(f.toPath());
        } catch (Exception e) {
            // The IOException is rethrown unchecked so that the lambdas and tests that declare no
            // exceptions can call this.
            throw new IllegalStateException(e);
        }
    }
}
