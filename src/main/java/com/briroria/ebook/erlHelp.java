/*
 * Loads the help page once, when the activity is created. The view binding supplies the WebView, a
 * plain WebViewClient keeps navigation inside it, and JavaScript is switched on before the single
 * loadUrl call.
 */
package com.briroria.ebook;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.briroria.ebook.databinding.V3HelpBinding;

/**
 * Help screen ("bantuan"): the help page erlUrlAmbilHelp in the erldeskripsibantuan WebView.
 */
public class erlHelp extends AppCompatActivity {

    private V3HelpBinding binding;
    public erlString erlString;
    public WebView myWebView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = V3HelpBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.v3_color_orange));
        erlString = new erlString();

        myWebView = binding.erldeskripsibantuan;
        // Without a client of its own, tapping a link would hand the URL to an outside app.
        myWebView.setWebViewClient(new WebViewClient());
        myWebView.getSettings().setJavaScriptEnabled(true);
        myWebView.loadUrl(erlString.erlUrlAmbilHelp);
    }
}
