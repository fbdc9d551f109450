package com.briroria.ebook;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.briroria.ebook.databinding.ActivityErlErlanggaPediaBinding;

/**
 * Erlangga-pedia page: like erlWebviewVideo, the content page for the "konten_id" extra, loaded
 * with a GET of erlLinkKontent?konten_id=..., with the circle shown while it loads.
 */
public class erlErlanggaPedia extends AppCompatActivity {

    private ActivityErlErlanggaPediaBinding binding;
    public erlString erlString;
    public WebView myWebView;
    public String konten_id;
    public String uri;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityErlErlanggaPediaBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.v3_color_orange));
        erlString = new erlString();

        konten_id = getIntent().getStringExtra("konten_id");
        uri = erlString.erlLinkKontent + "?konten_id=" + konten_id;

        myWebView = binding.erlWebview;
        WebSettings webSettings = myWebView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        myWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // open the requested url inside this WebView
                return false;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                binding.erlCircleLoading.setVisibility(View.VISIBLE);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                binding.erlCircleLoading.setVisibility(View.GONE);
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                view.setVisibility(View.INVISIBLE);
                binding.textTidakadajaringan.setVisibility(View.VISIBLE);
                binding.erlCircleLoading.setVisibility(View.GONE);
            }
        });

        myWebView.loadUrl(uri);
    }
}
