package com.briroria.ebook.beranda;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.briroria.ebook.ErlStart;
import com.briroria.ebook.ErlTestSupport;
import com.briroria.ebook.R;
import com.briroria.ebook.erlSession;
import com.briroria.ebook.erlmyDbAdapter;

import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** The launcher with its catalogue loaded, the shown tab, the books a list shows. */
final class BerandaSupport {

    private BerandaSupport() {
    }

    /** The host's part; with the terms accepted as after the first start. */
    static void siapkan() {
        ErlStart.siapkan();
        new erlSession(RuntimeEnvironment.getApplication()).erlSetSessionSyaratdanKetentuan(1);
    }

    /** Registers an account on the server (POST aksi=add) and stores it on the device as a login does. */
    static void masuk(String email, String nama, String password) throws IOException {
        String isi = "aksi=add&register_email=" + URLEncoder.encode(email, "UTF-8") + "&register_name="
                + URLEncoder.encode(nama, "UTF-8") + "&register_password=" + URLEncoder.encode(password, "UTF-8");
        HttpURLConnection c = (HttpURLConnection) new URL(ErlTestSupport.server() + "api/").openConnection();
        c.setDoOutput(true);
        c.getOutputStream().write(isi.getBytes(StandardCharsets.UTF_8));
        if (!new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8).contains("\"erlStatusId\":true")) {
            throw new IOException("not registered: " + email);
        }
        new erlmyDbAdapter(RuntimeEnvironment.getApplication()).erlLoginUser(email, password, nama);
    }

    /** The launcher (with a deep link if given), once Home shows the catalogue from the server. */
    static Activity buka(String data) {
        Activity layar = ErlStart.luncurkan(data);
        RecyclerView baris = layar.findViewById(R.id.recyclerview_id);
        ErlTestSupport.waitFor("the catalogue rows", () -> !produk(baris).isEmpty());
        return layar;
    }

    /** The fragment the bottom bar's nav host shows. */
    static Fragment tab(Activity layar) {
        return ((FragmentActivity) layar).getSupportFragmentManager()
                .findFragmentById(R.id.nav_host_fragment_activity_v3_bottom_navigation_bar)
                .getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** Clicks a bottom-bar tab and returns the fragment it shows. */
    static Fragment pilihTab(Activity layar, int id) {
        layar.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return tab(layar);
    }

    /** The product ids a book list shows, bound through its adapter in order. */
    static List<String> produk(RecyclerView daftar) {
        List<String> id = new ArrayList<>();
        RecyclerView.Adapter adapter = daftar.getAdapter();
        for (int i = 0; adapter != null && i < adapter.getItemCount(); i++) {
            RecyclerView.ViewHolder vh = adapter.createViewHolder(daftar, adapter.getItemViewType(i));
            adapter.bindViewHolder(vh, i);
            id.add(((TextView) vh.itemView.findViewById(R.id.book_title_id)).getText().toString());
        }
        return id;
    }

    /** The next queued start of this activity (others before it are dropped), or null. */
    static Intent dibuka(Class<? extends Activity> kelas) {
        Intent intent;
        while ((intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            if (intent.getComponent() != null && intent.getComponent().getClassName().equals(kelas.getName())) {
                return intent;
            }
        }
        return null;
    }

    /** Runs the main looper for this much simulated time (the app's postDelayed steps). */
    static void tunggu(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }
}
