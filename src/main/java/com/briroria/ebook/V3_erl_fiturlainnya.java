/*
 * Builds the full feature grid. onCreate inflates the layout, tints the status bar, and wires each
 * tile to one of four actions: the book-reader scanner behind a camera-permission check, an
 * external page through erlBukaLink, a content screen through erlBukaKonten with a fixed id, or
 * pzl_MainActivity. Nothing is kept between taps except the binding.
 */
package com.briroria.ebook;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.briroria.ebook.databinding.V3ErlFiturlainnyaBinding;
import com.briroria.ebook.erlanggabookreader.erlanggabookreader_scan;

/**
 * "All features" screen: the feature tiles of HomeFragment, each doing what its tile there does.
 */
public class V3_erl_fiturlainnya extends AppCompatActivity {

    private V3ErlFiturlainnyaBinding binding;
    /**
     * Request code that tags the camera permission request made by the book-reader tile.
     */
    final int MY_CAMERA_PERMISSION_CODE = 50;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = V3ErlFiturlainnyaBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Sets the status bar colour before any tile is used, so this screen matches the orange
        // theme.
        getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.v3_color_orange));

        binding.erlanggabookreader.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The scanner starts only if the camera is already granted. Otherwise this tap
                // just shows the system permission prompt, and the tile has to be tapped again
                // after granting.
                if (ContextCompat.checkSelfPermission(V3_erl_fiturlainnya.this, Manifest.permission.CAMERA)
                        != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(V3_erl_fiturlainnya.this,
                            new String[]{Manifest.permission.CAMERA},
                            MY_CAMERA_PERMISSION_CODE);
                } else {
                    Intent intent = new Intent(V3_erl_fiturlainnya.this, erlanggabookreader_scan.class);
                    // CLEAR_TOP means that if a scanner instance is already in the task, the
                    // activities above it are removed and it is reused rather than stacked again.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                }
            }
        });

        binding.virtuallab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Plain link tiles open outside the app through erlBukaLink.
                erlBukaLink("https://lab-portal.example/vlab/");
            }
        });

        binding.erklika.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                erlBukaLink("https://learning-portal.example/");
            }
        });

        binding.beelang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                erlBukaLink("https://language-app.example/");
            }
        });

        binding.officialstore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                erlBukaLink("https://shop.example/");
            }
        });

        binding.erlangga3d.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Content ids are passed as strings, not ints, so the receiving screen must read
                // them with getString.
                erlBukaKonten("31");
            }
        });

        binding.lmskelasku.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                erlBukaKonten("29");
            }
        });

        binding.btnErlanggapedia.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                erlBukaKonten("27");
            }
        });

        binding.video1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                erlBukaKonten("1");
            }
        });

        binding.video3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                erlBukaKonten("3");
            }
        });

        binding.video4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                erlBukaKonten("4");
            }
        });

        binding.video5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                erlBukaKonten("5");
            }
        });

        binding.video6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                erlBukaKonten("6");
            }
        });

        binding.video7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                erlBukaKonten("7");
            }
        });

        binding.video8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                erlBukaKonten("8");
            }
        });

        binding.video9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This tile alone opens a local screen directly, with the same flags the scanner
                // uses.
                Intent intent = new Intent(V3_erl_fiturlainnya.this, pzl_MainActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
            }
        });
    }

    // Each content tile opens erlWebviewVideo for its konten_id, as HomeFragment's tiles do
    private void erlBukaKonten(String konten_id) {
        // Each call starts a new erlWebviewVideo request carrying only konten_id. For example, the
        // video4 tile sends "4".
        Intent intent = new Intent(V3_erl_fiturlainnya.this, erlWebviewVideo.class);
        intent.putExtra("konten_id", konten_id);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

    private void erlBukaLink(String url) {
        // An implicit intent with no flags, started from this activity. The system picks the
        // browser or app that handles the URI.
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(url));
        startActivity(intent);
    }

}
