/*
 * Robolectric tests of the QR flow: the home screen's QR tile, the erlanggabookreader_scan screen
 * and the erlanggabookreader_Webview page it opens. The scan screen's camera is the CodeScanner
 * stub, which decodes the PNG named by the codescanner.picture property on a worker thread. For
 * that, qr writes a real QR image, the test sets the property before building the screen, and
 * tearDown clears it. PostWebView replaces the WebView shadow here, so the address and body each
 * page posts can be checked and replayed with ErlTestSupport.post.
 */
package com.briroria.ebook.fitur;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.briroria.ebook.ErlTestSupport;
import com.briroria.ebook.R;
import com.briroria.ebook.V3_BottomNavigationBar;
import com.briroria.ebook.erlSession;
import com.briroria.ebook.erlanggabookreader.erlanggabookreader_Webview;
import com.briroria.ebook.erlanggabookreader.erlanggabookreader_scan;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowWebView;

import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.charset.StandardCharsets;

import javax.imageio.ImageIO;

/** Job 24: the QR tile, the scan screen and the page it opens. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ScanTest.PostWebView.class)
public class ScanTest {

    /** Records WebView.postUrl, which Robolectric's WebView drops. */
    @Implements(WebView.class)
    public static class PostWebView extends ShadowWebView {
        String postUrl;
        /**
         * Both stay null until the page calls postUrl; the last call wins.
         */
        byte[] postData;

        @Implementation
        protected void postUrl(String url, byte[] postData) {
            this.postUrl = url;
            this.postData = postData;
        }
    }

    @Before
    public void setUp() {
        ErlTestSupport.siapkan();
        new erlSession(RuntimeEnvironment.getApplication()).erlSetSessionSyaratdanKetentuan(1);
    }

    @After
    public void tearDown() {
        // Cleared after each test, so a later scan screen's startPreview finds no property and
        // decodes nothing.
        System.clearProperty("codescanner.picture");
    }

    /** A PNG of a QR code holding the text, as the camera would see it. */
    static File qr(String text) throws Exception {
        // 240 by 240 is only the size asked for; the image below takes the matrix's own width and
        // height.
        BitMatrix m = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 240, 240);
        BufferedImage img = new BufferedImage(m.getWidth(), m.getHeight(), BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < m.getHeight(); y++) {
            for (int x = 0; x < m.getWidth(); x++) {
                // Set modules become black and the rest white, giving a plain two-tone image for
                // the decoder's luminance source.
                img.setRGB(x, y, m.get(x, y) ? 0x000000 : 0xFFFFFF);
            }
        }
        File f = File.createTempFile("kodeqr", ".png");
        f.deleteOnExit();
        ImageIO.write(img, "png", f);
        return f;
    }

    @Test
    public void qrTileAsksForCameraThenScanOpensTheScannedPage() throws Exception {
        Activity home = Robolectric.buildActivity(V3_BottomNavigationBar.class).setup().get();
        // Without CAMERA granted, the tile starts no activity and only requests the permission, as
        // the next lines check.
        assertNull(FiturTest.klik(home, R.id.erlanggabookreader));
        ShadowActivity.PermissionsRequest minta = shadowOf(home).getLastRequestedPermission();
        assertArrayEquals(new String[]{Manifest.permission.CAMERA}, minta.requestedPermissions);

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        Intent scanIntent = FiturTest.klik(home, R.id.erlanggabookreader);
        assertEquals(erlanggabookreader_scan.class.getName(), scanIntent.getComponent().getClassName());

        String alamat = ErlTestSupport.server() + "help/help.html";
        // Set before the screen is built, because the stub reads the property in startPreview.
        System.setProperty("codescanner.picture", qr(alamat).getPath());
        Activity scan = Robolectric.buildActivity(erlanggabookreader_scan.class, scanIntent).setup().get();
        // Decoding runs on the stub's worker thread, so the test polls; peek leaves the Intent in
        // place for getNextStartedActivity below.
        ErlTestSupport.waitFor("the scanned code", () -> shadowOf(scan).peekNextStartedActivity() != null);
        Intent page = shadowOf(scan).getNextStartedActivity();
        assertEquals(erlanggabookreader_Webview.class.getName(), page.getComponent().getClassName());
        assertEquals(alamat, page.getStringExtra("url"));
        // The scan screen finishes itself once it has started the page.
        assertTrue(scan.isFinishing());

        Activity web = Robolectric.buildActivity(erlanggabookreader_Webview.class, page).setup().get();
        // Shadow.extract yields a PostWebView because the class-level @Config installs that shadow
        // for WebView.
        PostWebView wv = Shadow.extract(web.findViewById(R.id.webview));
        assertEquals(alamat, wv.postUrl);
        // Replaying the recorded post against the test server shows that the scanned address
        // serves the help page.
        assertTrue(ErlTestSupport.post(wv.postUrl, wv.postData).contains("<title>Bantuan</title>"));
    }

    /** MP4/MP3 keep the framed player, QUIZ fills the screen in portrait, any other page drops the frame's margins. */
    @Test
    public void pageLayoutFollowsTheAddressEnding() {
        String base = ErlTestSupport.server() + "upload/media/";
        // An .mp4 ending keeps the framed player: the frame keeps positive left and top margins.
        Activity video = halaman(base + "bab1.mp4");
        ViewGroup.MarginLayoutParams frame = (ViewGroup.MarginLayoutParams) video.findViewById(R.id.suxframewebview).getLayoutParams();
        assertTrue(frame.leftMargin > 0 && frame.topMargin > 0);
        // The video page is loaded by POST as well, with a login_device_id form body.
        assertEquals("login_device_id=a1b2c3d4e5f60718", new String(((PostWebView) Shadow.extract(video.findViewById(R.id.webview))).postData, StandardCharsets.UTF_8));

        Activity kuis = halaman(base + "bab1QUIZ");
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, kuis.getRequestedOrientation());
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, kuis.findViewById(R.id.suxframewebview).getLayoutParams().height);
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, kuis.findViewById(R.id.webview).getLayoutParams().height);
        assertNull(kuis.findViewById(R.id.suxframewebview).getBackground());

        Activity biasa = halaman(base + "bab1.html");
        frame = (ViewGroup.MarginLayoutParams) biasa.findViewById(R.id.suxframewebview).getLayoutParams();
        // A sum of zero stands for all four margins being zero, provided none of them is negative.
        assertEquals(0, frame.leftMargin + frame.topMargin + frame.rightMargin + frame.bottomMargin);
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED, biasa.getRequestedOrientation());
    }

    private static Activity halaman(String url) {
        // halaman builds the page straight from a url extra, the key the scan screen sets, without
        // going through a scan.
        Intent i = new Intent(RuntimeEnvironment.getApplication(), erlanggabookreader_Webview.class).putExtra("url", url);
        return Robolectric.buildActivity(erlanggabookreader_Webview.class, i).setup().get();
    }
}
