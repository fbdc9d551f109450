/*
 * Activity that opens a page in a WebView by POSTing, as a form body, the email and password read
 * from helper, the produkid extra and the ANDROID_ID. The uri extra picks the target. If the text
 * before its first '=' is cbt or arsip, the post goes to erlString.erllinkCBT or
 * erlString.erllinkArsip, with the text after the '=' sent as bab_idx. Any other uri receives the
 * post itself, with screen capture blocked. CustomWebViewClient keeps the WebView hidden while a
 * page loads, and with no active network a notice is shown and nothing loads.
 */
package com.briroria.ebook;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class erlPlayerWebview extends AppCompatActivity {
    public String uri;
    public WebView myWebView;
    private ProgressBar spinner;
    public TextView text_tidakadainternet;
    public Button minimize;
    public erlString erlString ;
    public erlmyDbAdapter helper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_erl_playerwebview);
        erlString = new erlString();
        text_tidakadainternet = (TextView) findViewById(R.id.text_tidakadainternet);
        helper = new erlmyDbAdapter(this);

        // myWebView and the view looked up in checkInternet are the same erldeskripsibantuan
        // WebView.
        myWebView = (WebView) findViewById(R.id.erldeskripsibantuan);
        spinner = (ProgressBar) findViewById(R.id.progressBar1);
        minimize = findViewById(R.id.minimize);
        myWebView.setWebViewClient(new CustomWebViewClient());
        spinner.setVisibility(View.VISIBLE);

        // checkInternet both tests connectivity and, when connected, starts the load. Its result
        // is ignored here, and nothing retries if the network comes back later.
        checkInternet();
        minimize.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Finishes without the WebView cleanup done in onBackPressed.
                finish();
                Toast.makeText(erlPlayerWebview.this, "Suara Aktif", Toast.LENGTH_SHORT).show();
            }
        });
    }
    //Ketika Tombol back ditekan
    @Override
    public void onBackPressed() {
        Toast.makeText(this, "Tutup player", Toast.LENGTH_SHORT).show();
        // Clears history and cache, including disk files (clearCache(true)), then destroys the
        // WebView. The field is set to null afterwards, so no code here may use myWebView after
        // back is pressed.
        myWebView.clearHistory();
        myWebView.clearCache(true);
        myWebView.clearView();
        myWebView.destroy();
        myWebView = null;
        finish();
    }
    /**
     * Hides the WebView from the start of every navigation, including links followed inside the
     * page. When that page finishes, it removes the spinner and shows the WebView again.
     */
    private class CustomWebViewClient extends WebViewClient {
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            view.setVisibility(View.INVISIBLE);
        }
        @Override
        public void onPageFinished(WebView view, String url) {
            spinner.setVisibility(View.GONE);
            view.setVisibility(View.VISIBLE);
            super.onPageFinished(view, url);
        }
    }
    /**
     * getActiveNetworkInfo returns null when there is no default network, and that case is treated
     * like a disconnected one: the notice shows, the spinner goes and false is returned. Otherwise
     * true is returned after the post has been started.
     */
    public boolean checkInternet() {
        NetworkInfo activeNetwork = null;
        ConnectivityManager connectivityManager = (ConnectivityManager)getSystemService(CONNECTIVITY_SERVICE);
        activeNetwork = connectivityManager.getActiveNetworkInfo();
        if (activeNetwork == null || !activeNetwork.isConnected()) {
            text_tidakadainternet.setVisibility(View.VISIBLE);
            spinner.setVisibility(View.GONE);

            return false;
        } else {
            spinner.setVisibility(View.INVISIBLE);
            text_tidakadainternet.setVisibility(View.INVISIBLE);

            // The uri extra must be present, because split is called on it directly below.
            uri = getIntent().getStringExtra("uri");
            String produkid=getIntent().getStringExtra("produkid");
            WebView webview = (WebView) findViewById(R.id.erldeskripsibantuan);
            webview.setWebViewClient(new CustomWebViewClient());
            webview.setBackgroundColor(Color.TRANSPARENT);
            WebSettings webSettings = webview.getSettings();
            webSettings.setJavaScriptEnabled(true);
            String login_email;
            String login_password;
            String login_produkid;
            String erl_device_id;
            String postData = null;
            //Ambil email
                login_email = helper.erlambilemaillocal();
            //Ambil password
                login_password = helper.erlambilpasswordlocal();
            //Ambil produkid
                login_produkid = produkid;
            //Ambil bab_idx
                String springfield = uri;

                // For example, "cbt=12" gives parts ["cbt","12"], so the cbt branch posts
                // bab_idx=12. "page?a=b" gives part1 "page?a", which matches neither word, so it
                // falls to the last branch and posts to the whole uri. The cbt and arsip forms
                // need text after the '=' because parts[1] is read.
                String[] parts = springfield.split("=");
                String part1 = String.valueOf(parts[0]); // cbt/www.....
                if (part1.equals("cbt")){
                    // With minimize hidden, back, with its WebView cleanup, is the way out of
                    // these pages.
                    minimize.setVisibility(View.GONE);
                    Toast.makeText(this, "Cbt Ebook Erlangga", Toast.LENGTH_SHORT).show();
                    //Ambil Unique ID dari handphone
                    erl_device_id = Settings.Secure.getString(getContentResolver(),
                            Settings.Secure.ANDROID_ID);
                    // The uri extra only chose this branch; the post goes to the fixed erllinkCBT.
                    uri = erlString.erllinkCBT;
                    try {
                        postData =
                                "login_email=" + URLEncoder.encode(login_email, "UTF-8") + "&" +
                                        "login_password=" + URLEncoder.encode(login_password, "UTF-8") + "&" +
                                        "login_produkid=" + URLEncoder.encode(login_produkid, "UTF-8") + "&" +
                                        "login_device_id=" + URLEncoder.encode(erl_device_id, "UTF-8") + "&" +
                                        "bab_idx=" + URLEncoder.encode(parts[1], "UTF-8");
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                    webview.postUrl(uri, postData.getBytes());
                } else if (part1.equals("arsip")){
                    minimize.setVisibility(View.GONE);
                    Toast.makeText(this, "Arsip Nilai Ebook Erlangga", Toast.LENGTH_SHORT).show();
                    //Ambil Unique ID dari handphone
                    erl_device_id = Settings.Secure.getString(getContentResolver(),
                            Settings.Secure.ANDROID_ID);
                    // Same body as the cbt branch, posted to erllinkArsip instead.
                    uri = erlString.erllinkArsip;
                    try {
                        postData =
                                "login_email=" + URLEncoder.encode(login_email, "UTF-8") + "&" +
                                        "login_password=" + URLEncoder.encode(login_password, "UTF-8") + "&" +
                                        "login_produkid=" + URLEncoder.encode(login_produkid, "UTF-8") + "&" +
                                        "login_device_id=" + URLEncoder.encode(erl_device_id, "UTF-8") + "&" +
                                        "bab_idx=" + URLEncoder.encode(parts[1], "UTF-8");
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                    webview.postUrl(uri, postData.getBytes());
                } else {
                    //agar Screen Capture dan recording tidak aktif
                    getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                            WindowManager.LayoutParams.FLAG_SECURE);
                    //Ambil Unique ID dari handphone
                    erl_device_id = Settings.Secure.getString(getContentResolver(),
                            Settings.Secure.ANDROID_ID);
                    try {
                        // No bab_idx here; the post goes to the uri extra unchanged.
                        postData =
                                "login_email=" + URLEncoder.encode(login_email, "UTF-8") + "&" +
                                        "login_password=" + URLEncoder.encode(login_password, "UTF-8") + "&" +
                                        "login_produkid=" + URLEncoder.encode(login_produkid, "UTF-8") + "&" +
                                        "login_device_id=" + URLEncoder.encode(erl_device_id, "UTF-8");
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                    webview.postUrl(uri, postData.getBytes());
                }
            return true;
            }
    }
}
