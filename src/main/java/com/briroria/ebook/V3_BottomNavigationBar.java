/*
 * Hosts the main screens behind a bottom navigation bar, with the view tree inflated through view
 * binding.
 */
package com.briroria.ebook;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.navigation.ui.AppBarConfiguration;
import androidx.navigation.ui.NavigationUI;

import com.briroria.ebook.databinding.V3BottomNavigationBarBinding;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public class V3_BottomNavigationBar extends AppCompatActivity {

    private V3BottomNavigationBarBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The binding is inflated and set as content before findViewById and findNavController,
        // because both look up views inside it.
        binding = V3BottomNavigationBarBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        BottomNavigationView navView = findViewById(R.id.nav_view);

        // Passing each menu ID as a set of Ids because each
        // menu should be considered as top level destinations.
        AppBarConfiguration appBarConfiguration = new AppBarConfiguration.Builder(
                R.id.navigation_notifications, R.id.navigation_home, R.id.navigation_dashboard,R.id.navigation_lihatsemuaebook)
                .build();
        // Gets the controller of the navigation host fragment. setupWithNavController then makes
        // taps on the bar navigate and keeps the selected item in step with the current
        // destination.
        NavController navController = Navigation.findNavController(this, R.id.nav_host_fragment_activity_v3_bottom_navigation_bar);
        NavigationUI.setupWithNavController(binding.navView, navController);
    }

}
