package com.briroria.ebook;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.briroria.ebook.databinding.V3ErlAboutBinding;

/**
 * About screen ("tentang"): shows the app version from the package's versionName.
 */
public class erlAbout extends AppCompatActivity {

    private V3ErlAboutBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = V3ErlAboutBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        erlTampilkanVersi(this, binding.erlVersion);
    }

    // The orange status bar and the version line, also shown on the root warning (erlWarning)
    static void erlTampilkanVersi(AppCompatActivity layar, TextView erlVersion) {
        layar.getWindow().setStatusBarColor(ContextCompat.getColor(layar, R.color.v3_color_orange));

        try {
            String versionName = layar.getPackageManager().getPackageInfo(layar.getPackageName(), 0).versionName;
            erlVersion.setText("Versi " + versionName);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }
}
