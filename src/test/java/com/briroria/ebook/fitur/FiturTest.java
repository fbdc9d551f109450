/*
 * Robolectric test that taps the home screen's feature tiles, then every tile on the full feature
 * list, and checks the Intent each one starts. klik clears the recorded starts, clicks, and reads
 * the next start from the activity's shadow. ketuk does the same through the application's shadow
 * and ErlTestSupport.ketuk. Where a tile opens erlWebviewVideo, that activity is built from the
 * captured Intent, and the page its WebView loaded is fetched over a real connection.
 */
package com.briroria.ebook.fitur;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.briroria.ebook.ErlTestSupport;
import com.briroria.ebook.R;
import com.briroria.ebook.V3_BottomNavigationBar;
import com.briroria.ebook.V3_erl_fiturlainnya;
import com.briroria.ebook.erlSession;
import com.briroria.ebook.erlWebviewVideo;
import com.briroria.ebook.pzl_MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/** Job 23: the home screen's feature tiles (a content page, an outside link, the puzzle) and "lihat semua fitur". */
@RunWith(RobolectricTestRunner.class)
public class FiturTest {

    @Before
    public void setUp() {
        ErlTestSupport.siapkan();
        new erlSession(RuntimeEnvironment.getApplication()).erlSetSessionSyaratdanKetentuan(1);
    }

    /** Clicks the view and returns the one activity it started. */
    static Intent klik(Activity activity, int id) {
        // Clearing first makes the returned Intent the click's own rather than one left from
        // building the activity; a click that starts nothing gives null, which ScanTest relies on.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        activity.findViewById(id).performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void tilesOpenTheirContentPageOrLinkAndLihatSemuaFitur() throws Exception {
        Activity home = Robolectric.buildActivity(V3_BottomNavigationBar.class).setup().get();

        Intent konten = klik(home, R.id.erlangga3d);
        assertEquals(erlWebviewVideo.class.getName(), konten.getComponent().getClassName());
        erlWebviewVideo video = Robolectric.buildActivity(erlWebviewVideo.class, konten).setup().get();
        String url = shadowOf((WebView) video.findViewById(R.id.erlWebview)).getLastLoadedUrl();
        // The URL is opened for real, so its server has to answer, and the body is checked for the
        // text Konten 3D.
        try (InputStream in = new URL(url).openStream()) {
            assertTrue(new String(in.readAllBytes(), StandardCharsets.UTF_8).contains("Konten 3D"));
        }

        Intent link = klik(home, R.id.erklika);
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertEquals("https://learning-portal.example/", link.getDataString());

        assertEquals(pzl_MainActivity.class.getName(), klik(home, R.id.video9).getComponent().getClassName());

        Intent semua = klik(home, R.id.lihatsemua_fitur);
        assertEquals(V3_erl_fiturlainnya.class.getName(), semua.getComponent().getClassName());
        Activity fitur = Robolectric.buildActivity(V3_erl_fiturlainnya.class, semua).setup().get();
        // Camera is granted before the tiles are tapped; without it the QR tile only asks for the
        // permission and starts nothing, as ScanTest shows.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // Every tile, the last ones below the first screen too, is scrolled to and tapped and opens something
        ViewGroup tiles = (ViewGroup) fitur.findViewById(R.id.beelang).getParent();
        // Pinning the count to 16 makes an added or lost tile fail here instead of slipping past
        // the loop.
        assertEquals(16, tiles.getChildCount());
        for (int i = 0; i < tiles.getChildCount(); i++) {
            assertNotNull("tile " + i, ketuk(tiles.getChildAt(i)));
        }
        Intent kelasku = ketuk(fitur.findViewById(R.id.lmskelasku));
        assertEquals(erlWebviewVideo.class.getName(), kelasku.getComponent().getClassName());
        // The LMS tile reuses the content page and picks its content through the konten_id extra,
        // here 29.
        assertEquals("29", kelasku.getStringExtra("konten_id"));
    }

    /** Taps the tile at its place and returns the activity it started. */
    static Intent ketuk(View tile) {
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        ErlTestSupport.ketuk(tile);
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }
}
