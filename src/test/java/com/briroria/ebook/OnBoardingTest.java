/*
 * Checks the first onboarding screen's two buttons: next starts V3_OnBoarding2 and lewati starts
 * erlLogin.
 */
package com.briroria.ebook;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class OnBoardingTest {

    @Test
    public void nextOpensTheSecondScreenAndSkipOpensLogin() {
        V3_OnBoarding1 first = Robolectric.buildActivity(V3_OnBoarding1.class).setup().get();

        // ketuk fails unless the button is shown and its middle lies on the window; started
        // intents are taken in the order the taps made them.
        ErlTestSupport.ketuk(first.findViewById(R.id.next));
        Intent next = shadowOf(first).getNextStartedActivity();
        assertEquals(V3_OnBoarding2.class.getName(), next.getComponent().getClassName());

        ErlTestSupport.ketuk(first.findViewById(R.id.lewati));
        Intent skip = shadowOf(first).getNextStartedActivity();
        assertEquals(erlLogin.class.getName(), skip.getComponent().getClassName());
    }
}
