package com.briroria.ebook;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.briroria.ebook.databinding.ActivityErlwarningBinding;

/**
 * Rooted-device warning. HomeFragment opens it and finishes its own activity when an "su" file is
 * on the PATH, so leaving this screen closes the app. The message is in the layout; erlVersion
 * shows the version as on the About screen.
 */
public class erlWarning extends AppCompatActivity {

    private ActivityErlwarningBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityErlwarningBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        erlAbout.erlTampilkanVersi(this, binding.erlVersion);
    }
}
