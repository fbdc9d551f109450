package com.briroria.ebook;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.briroria.ebook.ui.home.HomeFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ErlWarningTest {

    @Before
    public void setUp() {
        AkunSupport.siapkan();
        new erlSession(RuntimeEnvironment.getApplication()).erlSetSessionSyaratdanKetentuan(1);
    }

    @Test
    public void theHomeTabOpensTheWarningAndClosesTheAppExactlyWhenSuIsOnThePath() {
        // The check reads this JVM's PATH: most Linux hosts have su there, so both branches are real
        boolean su = HomeFragment.isRootAvailable();
        V3_BottomNavigationBar main = Robolectric.buildActivity(V3_BottomNavigationBar.class).setup().get();
        assertEquals(su, AkunSupport.dibuka(erlWarning.class) != null);
        assertEquals(su, main.isFinishing());

        erlWarning warning = Robolectric.buildActivity(erlWarning.class).setup().get();
        assertEquals("Versi 1.0", ((TextView) warning.findViewById(R.id.erlVersion)).getText().toString());
    }
}
