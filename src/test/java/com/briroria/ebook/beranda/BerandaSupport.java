package com.briroria.ebook.beranda;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.briroria.ebook.ErlStart;
import com.briroria.ebook.ErlTestSupport;
import com.briroria.ebook.R;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** The launcher with its catalogue loaded, the shown tab, the books a list shows. */
final class BerandaSupport {

    private BerandaSupport() {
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

    /** Runs the main looper for this much simulated time (the app's postDelayed steps). */
    static void tunggu(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }
}
