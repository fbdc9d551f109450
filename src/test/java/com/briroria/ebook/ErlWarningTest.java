/*
 * Checks that the main screen, started with a file named su on the tests' PATH, starts erlWarning
 * and finishes itself, and that the warning screen shows its version text.
 */
package com.briroria.ebook;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.IOException;

@RunWith(RobolectricTestRunner.class)
public class ErlWarningTest {

    @Before
    public void setUp() {
        ErlTestSupport.siapkan();
        new erlSession(RuntimeEnvironment.getApplication()).erlSetSessionSyaratdanKetentuan(1);
    }

    @Test
    public void theHomeTabOpensTheWarningAndClosesTheAppWhenSuIsOnThePath() throws IOException {
        // The pom gives the tests a device's PATH, with target/xbin on it
        File su = new File("target/xbin/su");
        // The file only needs to exist; mkdirs creates target/xbin when it is absent.
        su.getParentFile().mkdirs();
        su.createNewFile();
        V3_BottomNavigationBar main;
        try {
            main = Robolectric.buildActivity(V3_BottomNavigationBar.class).setup().get();
        } finally {
            // Deleted in finally so no later test sees su on the path, even if building the screen
            // throws.
            su.delete();
        }
        assertNotNull(ErlTestSupport.dibuka(erlWarning.class));
        assertTrue(main.isFinishing());

        erlWarning warning = Robolectric.buildActivity(erlWarning.class).setup().get();
        assertEquals("Versi 1.0", ((TextView) warning.findViewById(R.id.erlVersion)).getText().toString());
    }
}
