/*
 * Launches the app as Android would under Robolectric and prints what its first screen shows: the
 * activity's class name, every visible text, the bottom navigation tabs with the selected one
 * marked, and every activity it started. luncurkan resolves the launcher, or a browsable link,
 * through the package manager and builds that activity. start then waits for the catalogue list to
 * fill before reading the screen.
 */
package com.briroria.ebook;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/**
 * The start command (README "## Start"): the host's part, then the manifest's launcher activity under
 * Robolectric against the server replacement; prints what the first screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class ErlStart {

    /**
     * Starts the activity Android would: the manifest's launcher, or for a link (data not null) the
     * activity whose intent filter takes it.
     */
    public static Activity luncurkan(String data) {
        PackageManager pm = RuntimeEnvironment.getApplication().getPackageManager();
        // With no link this is the package's launcher intent; with one it is a VIEW intent in the
        // BROWSABLE category, so only activities whose filters accept browsable links match.
        Intent intent = data == null ? pm.getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName())
                : new Intent(Intent.ACTION_VIEW, Uri.parse(data)).addCategory(Intent.CATEGORY_BROWSABLE);
        ActivityInfo info = pm.resolveActivity(intent, 0).activityInfo;
        try {
            // asSubclass throws ClassCastException if the resolved class is not an Activity.
            Class<? extends Activity> kelas = Class.forName(info.name).asSubclass(Activity.class);
            // setup drives the activity through create, start and resume, as a real launch does.
            return Robolectric.buildActivity(kelas, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    @Test
    public void start() {
        ErlTestSupport.siapkan();
        Activity layar = luncurkan(null);
        RecyclerView baris = layar.findViewById(R.id.recyclerview_id);
        // The catalogue comes from the server on other threads; waitFor idles the main looper
        // until the list's adapter holds at least one item, failing after 15 seconds.
        ErlTestSupport.waitFor("the catalogue", () -> baris.getAdapter() != null && baris.getAdapter().getItemCount() > 0);

        System.out.println("Screen: " + layar.getClass().getSimpleName());
        List<String> teks = new ArrayList<>();
        kumpulkan(layar.getWindow().getDecorView(), teks);
        System.out.println("Texts: " + String.join(" | ", teks));
        Menu tab = ((BottomNavigationView) layar.findViewById(R.id.nav_view)).getMenu();
        for (int i = 0; i < tab.size(); i++) {
            System.out.println("Tab: " + tab.getItem(i).getTitle() + (tab.getItem(i).isChecked() ? " (selected)" : ""));
        }
        // Started intents are drained one by one; an intent without a component prints its action
        // instead.
        Intent dibuka = shadowOf(layar).getNextStartedActivity();
        if (dibuka == null) {
            System.out.println("Started: none");
        }
        for (; dibuka != null; dibuka = shadowOf(layar).getNextStartedActivity()) {
            System.out.println("Started: " + (dibuka.getComponent() != null ? dibuka.getComponent().getClassName() : dibuka.getAction()));
        }
    }

    private static void kumpulkan(View v, List<String> teks) {
        // A view that is not shown hides its whole subtree, so the walk stops here.
        if (!v.isShown()) {
            return;
        }
        // Buttons and text fields are TextViews too, so their texts count; empty texts are
        // skipped.
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            teks.add(((TextView) v).getText().toString());
        }
        // Children are visited in order, depth first, so texts come out in layout order.
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                kumpulkan(((ViewGroup) v).getChildAt(i), teks);
            }
        }
    }
}
