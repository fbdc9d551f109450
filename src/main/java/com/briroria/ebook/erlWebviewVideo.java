/*
 * Builds one content URL from the intent extra and keeps a WebView and a SwipeRefreshLayout in
 * step. erlMuatKonten is the single entry point for loading, used at start and on every pull. It
 * resets the error view before loading, while the WebViewClient callbacks drive the spinner and
 * switch to the error text on failure.
 */
package com.briroria.ebook;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.briroria.ebook.databinding.ActivityErlWebviewVideoBinding;

/**
 * Content page (videos, 3D, LMS, Erlangga-pedia) for the "konten_id" extra, loaded with a GET of
 * erlLinkKontent?konten_id=... . Pulling down reloads it; a load error shows the no-network text.
 */
public class erlWebviewVideo extends AppCompatActivity {

    private ActivityErlWebviewVideoBinding binding;
    public erlString erlString;
    public WebView myWebView;
    public String konten_id;
    public String uri;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityErlWebviewVideoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.v3_color_orange));
        erlString = new erlString();

        konten_id = getIntent().getStringExtra("konten_id");
        // The id is appended without URL encoding. If the extra is missing, the query becomes the
        // literal text, for example erlLinkKontent + "?konten_id=null".
        uri = erlString.erlLinkKontent + "?konten_id=" + konten_id;

        myWebView = binding.erlWebview;
        WebSettings webSettings = myWebView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        // Lets embedded videos start playing without a tap first.
        webSettings.setMediaPlaybackRequiresUserGesture(false);
        myWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // open the requested url inside this WebView
                return false;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // Every page start shows the spinner, including links followed inside the page,
                // whether or not a pull caused the load.
                binding.erlSwiperefresh.setRefreshing(true);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                binding.erlSwiperefresh.setRefreshing(false);
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                // Only main-page errors arrive here; the page is hidden behind the no-network text
                // until a pull reloads it.
                view.setVisibility(View.INVISIBLE);
                binding.textTidakadajaringan.setVisibility(View.VISIBLE);
                binding.erlSwiperefresh.setRefreshing(false);
            }
        });

        // A pull loads the fixed start URL again rather than the page now shown, so after the user
        // follows links inside the WebView it returns to the start page.
        binding.erlSwiperefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                erlMuatKonten();
            }
        });

        erlMuatKonten();
    }

    public void erlMuatKonten() {
        // First undoes the state left by onReceivedError, so a retry shows the page again. If the
        // retry fails too, the error callback hides the page once more.
        binding.textTidakadajaringan.setVisibility(View.GONE);
        myWebView.setVisibility(View.VISIBLE);
        myWebView.loadUrl(uri);
    }
}
