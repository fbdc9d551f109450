package com.briroria.ebook;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.briroria.ebook.ui.home.HomeFragment;
import com.github.barteksc.pdfviewer.PDFView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.time.Duration;

/** A downloaded book on the device and the reader screens opened on it. */
final class ErlBukuUji {

    private ErlBukuUji() {
    }

    /**
     * The catalogue row as HomeFragment stores it and the PDF in the files folder under the name
     * the list hands on (file + type + extension), as a finished download leaves them.
     */
    static Context unduhan(String produk, String fileServer, String password, String halamanAwal) throws IOException {
        Context ctx = RuntimeEnvironment.getApplication();
        new erlmyDbAdapter(ctx);
        new HomeFragment().erlInsertGalerikeLocal("1", produk, "Buku " + produk, "SD", produk + ".html", fileServer,
                password, "", produk + ".png", "Penulis", "2023", halamanAwal, "", "1");
        String nama = fileServer.replace(".sux", "") + erlString.extfile;
        Files.copy(Paths.get("stubs/data/books", nama), new File(ctx.getFilesDir(), nama).toPath(),
                StandardCopyOption.REPLACE_EXISTING);
        return ctx;
    }

    /** The extras erlBook_Activity's read button gives the reader for a free book. */
    static Intent baca(Context ctx, String produk, String file, String password) {
        return new Intent(ctx, erlPDFActivity.class).putExtra("erlprodukid", produk).putExtra("erlnamafile", file)
                .putExtra("erlpassword", password).putExtra("erlvalidasi", "normal").putExtra("erlhalamandefault", "0");
    }

    /** Starts the screen and waits until its PDFView shows the document (it draws nothing before). */
    static <T extends android.app.Activity> T buka(Class<T> kelas, Intent intent) throws ReflectiveOperationException {
        T a = Robolectric.buildActivity(kelas, intent).setup().get();
        tampil(a.findViewById(R.id.erlpdf));
        return a;
    }

    /** Waits until the PDFView shows its (re)loaded document. */
    static void tampil(PDFView pdf) throws ReflectiveOperationException {
        Field state = PDFView.class.getDeclaredField("state");
        state.setAccessible(true);
        ErlTestSupport.waitFor("the PDF to show", () -> {
            try {
                return "SHOWN".equals(String.valueOf(state.get(pdf)));
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        });
        jalan();
    }

    /** Lets animations, relayouts and the gesture detector's timers run. */
    static void jalan() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** One frame of the view (Robolectric lays views out but does not draw them). */
    static void gambar(View v) {
        v.draw(new Canvas(Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888)));
        jalan();
    }

    /** A finger down at the first point, moved through the others, and lifted at the last. */
    static void sentuh(View v, float... xy) {
        long t = SystemClock.uptimeMillis();
        int n = xy.length / 2;
        for (int i = 0; i < n; i++) {
            int aksi = i == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE;
            v.dispatchTouchEvent(MotionEvent.obtain(t, t + 10 * i, aksi, xy[2 * i], xy[2 * i + 1], 0));
        }
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 10 * n, MotionEvent.ACTION_UP, xy[xy.length - 2], xy[xy.length - 1], 0));
        jalan();
    }
}
