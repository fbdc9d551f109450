/*
 * Shows a page in a WebView, taking the url from the launching intent and loading it with a POST
 * body that carries the URL-encoded device id. The url's last three or four characters choose the
 * layout. Urls ending in QUIZ lock portrait and stretch the frame and WebView to full height, and
 * any url not ending in MP4, MP3 or QUIZ has the frame's margins zeroed. MyChrome handles
 * full-screen video and grants page permission requests only when the requester matches the
 * scheme, host and port in pageOrigin, which onCreate sets. WebViewController keeps navigation
 * inside the WebView, swaps a loading spinner for the page while each page loads, and shows an
 * inline error page on failure.
 */
package com.briroria.ebook.erlanggabookreader;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.PermissionRequest;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.briroria.ebook.R;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class erlanggabookreader_Webview extends Activity {

    public ProgressDialog progressDialog;

    /**
     * Set from the intent url in onCreate and read by isPageOrigin when a page asks for
     * permissions. The parsed Uri can lack a scheme or host, and isPageOrigin treats that as no
     * match.
     */
    private Uri pageOrigin;

    @SuppressLint("NewApi")
    @TargetApi(Build.VERSION_CODES.KITKAT)
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView must come first, because every findViewById below and in visible,
        // unvisible and pesanerror looks up views from this layout.
        setContentView(R.layout.erlanggabookreader_webview1);

        getWindow().setFeatureInt(Window.FEATURE_PROGRESS, Window.PROGRESS_VISIBILITY_ON);

        WebView webview = (WebView) findViewById(R.id.webview);

        webview.getSettings().setJavaScriptEnabled(true);

		progressDialog = new ProgressDialog(getApplicationContext());

        webview.getSettings().setJavaScriptEnabled(true);
        // Scripts may open windows on their own, but multiple-window support is switched off, so
        // the chrome client is not asked to create new windows.
        webview.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        webview.getSettings().setSupportMultipleWindows(false);

        webview.setVerticalScrollBarEnabled(false);
        webview.setHorizontalScrollBarEnabled(false);

        webview.getSettings().setBlockNetworkLoads(false);
        webview.getSettings().setBlockNetworkImage(false);

        webview.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_INSET);
        webview.setScrollbarFadingEnabled(false);

        // Pinch zoom is supported but the built-in zoom controls are hidden, and file access from
        // the page is disabled.
        webview.getSettings().setBuiltInZoomControls(false);
        webview.getSettings().setAllowFileAccess(false);
        webview.getSettings().setSupportZoom(true);

        // MyChrome handles full-screen video and permission requests. WebViewController handles
        // navigation, errors and the loading indicator.
        webview.setWebChromeClient(new MyChrome());
        webview.setWebViewClient(new WebViewController());

        LinearLayout ac = (LinearLayout) findViewById(R.id.suxframewebview);

        // The target url arrives as the "url" extra of the launching intent.
        Bundle extras = getIntent().getExtras();
        String url = "";
        if (extras != null) {
            url = extras.getString("url");
        }
        pageOrigin = Uri.parse(url);

        String fsb,fsn;
        // fsb is the last three characters and fsn the last four, both uppercased so the suffix
        // test ignores case. For a url ending in "lesson.mp4", fsb is "MP4". For one ending in
        // "/quiz", fsn is "QUIZ".
        fsb = url.substring(url.length()-3,url.length()).toUpperCase();
        fsn = url.substring(url.length()-4,url.length()).toUpperCase();

        // For a quiz url fsb is "UIZ", so it is the QUIZ test on fsn that keeps such urls out of
        // this branch. The margins are changed in place on the frame's current params object.
        if (!fsb.equals("MP4") && !fsb.equals("MP3") && !fsn.equals("QUIZ"))
        {
            ViewGroup.MarginLayoutParams margin = (ViewGroup.MarginLayoutParams) ac.getLayoutParams();
            margin.leftMargin = 0;
            margin.topMargin = 0;
            margin.rightMargin = 0;
            margin.bottomMargin = 0;
        }

        // ANDROID_ID is read from the device's secure settings.
        String erl_device_id = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);

        // The page receives this device's id
        String data;
        try
        {
            // URL-encoding keeps the id valid as a form value. Java requires UTF-8 to be
            // supported, so the catch branch is not expected to run.
            data = "login_device_id=" + URLEncoder.encode(erl_device_id, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            data = null;
        }

        if (fsn.equals("QUIZ"))
        {
            // Quiz pages are locked to portrait, their frame and WebView are stretched to the
            // parent's full height, and the frame's background is removed.
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

            ViewGroup.LayoutParams paramsfr;
            paramsfr = ac.getLayoutParams();
            paramsfr.height = ViewGroup.LayoutParams.MATCH_PARENT;
            ac.setLayoutParams(paramsfr);
            ac.setBackgroundResource(0);

            ViewGroup.LayoutParams paramswb;
            paramswb = webview.getLayoutParams();
            paramswb.height = ViewGroup.LayoutParams.MATCH_PARENT;
            webview.setLayoutParams(paramswb);

        }

        // Lets media on the page start playing without a tap.
        webview.getSettings().setMediaPlaybackRequiresUserGesture(false);

        webview.setBackgroundColor(Color.TRANSPARENT);
        // postUrl loads the url with a POST request whose body is the form string
        // "login_device_id=" followed by the encoded id.
        webview.postUrl(url, data.getBytes());
    }



    /**
     * Tracks one full-screen custom view at a time. It also keeps the window's system UI flags and
     * requested orientation, saved when the view appeared, so hiding the view can restore the
     * activity's previous state.
     */
    private class MyChrome extends WebChromeClient {

        private View mCustomView;
        private WebChromeClient.CustomViewCallback mCustomViewCallback;
        protected FrameLayout mFullscreenContainer;
        private int mOriginalOrientation;
        private int mOriginalSystemUiVisibility;

        MyChrome() {}

        @Override
        public Bitmap getDefaultVideoPoster()
        {
            // No poster is supplied while nothing is shown full screen. Otherwise a bitmap is
            // decoded from an app resource given by a fixed numeric id.
            if (mCustomView == null) {
                return null;
            }
            return BitmapFactory.decodeResource(getApplicationContext().getResources(), 2130837573);
        }

        /**
         * Undoes onShowCustomView by removing the video view from the decor view and restoring the
         * saved system UI flags and orientation. It then tells the WebView through the stored
         * callback that the view is gone, and drops the callback.
         */
        @TargetApi(Build.VERSION_CODES.KITKAT)
        @Override
        public void onHideCustomView()
        {
            ((FrameLayout)getWindow().getDecorView()).removeView(this.mCustomView);
            this.mCustomView = null;
            getWindow().getDecorView().setSystemUiVisibility(this.mOriginalSystemUiVisibility);
            setRequestedOrientation(this.mOriginalOrientation);
            this.mCustomViewCallback.onCustomViewHidden();
            this.mCustomViewCallback = null;
        }

        @TargetApi(Build.VERSION_CODES.KITKAT)
        @Override
        public void onShowCustomView(View paramView, WebChromeClient.CustomViewCallback paramCustomViewCallback)
        {
            // If a view is already shown, a new request only hides the current one and returns, so
            // the second view is not displayed.
            if (this.mCustomView != null)
            {
                onHideCustomView();
                return;
            }
            this.mCustomView = paramView;
            // The current flags and orientation are saved before the view is added, so
            // onHideCustomView can restore them.
            this.mOriginalSystemUiVisibility = getWindow().getDecorView().getSystemUiVisibility();
            this.mOriginalOrientation = getRequestedOrientation();
            this.mCustomViewCallback = paramCustomViewCallback;
            ((FrameLayout)getWindow().getDecorView()).addView(this.mCustomView, new FrameLayout.LayoutParams(-1, -1));
            // After the view is added over the whole decor view (-1 is MATCH_PARENT), the system
            // UI flags are replaced with a fixed value. The value saved above is restored on hide.
            getWindow().getDecorView().setSystemUiVisibility(3846);
        }

        @TargetApi(Build.VERSION_CODES.KITKAT)
        @Override
        public void onPermissionRequest(final PermissionRequest request) {
            // When the requesting origin matches the loaded page, every resource the page asked
            // for is granted at once. A null origin or any mismatch denies the whole request.
            Uri origin = request.getOrigin();
            if (origin != null && isPageOrigin(origin)) {
                request.grant(request.getResources());
            } else {
                request.deny();
            }
        }
    }

    /**
     * Compares scheme and host ignoring case, and compares ports after defaults are filled in. If
     * the page url had no scheme or host, nothing matches. For example, a page loaded over https
     * with no port and a request from the same host naming port 443 both give 443 and match. The
     * same host over http gives 80 and is denied.
     */
    private boolean isPageOrigin(Uri origin) {
        if (pageOrigin == null || pageOrigin.getScheme() == null || pageOrigin.getHost() == null) {
            return false;
        }
        return pageOrigin.getScheme().equalsIgnoreCase(origin.getScheme())
                && pageOrigin.getHost().equalsIgnoreCase(origin.getHost())
                && portOf(pageOrigin) == portOf(origin);
    }

    /**
     * Uses the explicit port when the uri has one, since getPort returns -1 otherwise. It falls
     * back to 443 for https and 80 for http, and gives -1 for other schemes without a port.
     */
    private static int portOf(Uri uri) {
        int port = uri.getPort();
        if (port != -1) {
            return port;
        }
        if ("https".equalsIgnoreCase(uri.getScheme())) {
            return 443;
        }
        if ("http".equalsIgnoreCase(uri.getScheme())) {
            return 80;
        }
        return -1;
    }

    /**
     * Keeps every navigation in this WebView and ties page load events to the loading indicator
     * and the error page.
     */
    public class WebViewController extends WebViewClient
    {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url)
        {
                // Loading the url here and returning true keeps the link from being handed to
                // another app. The new load passes through onPageStarted and onPageFinished again.
                view.loadUrl(url);
                return true;
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl)
        {
            // Replaces the WebView's content with a fixed notice.
            pesanerror(description, failingUrl);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            visible();
        }

        @Override
        public void onPageFinished(WebView view, String url)
        {
            unvisible();
        }
    }

    /**
     * The WebView is looked up again by id, so the client callbacks can call this without holding
     * a reference. The message is static HTML loaded as text/html in UTF-8.
     */
    public void pesanerror(String val,String link) {
        WebView webview = (WebView) findViewById(R.id.webview);

        String summary = "<!DOCTYPE html><html><body><center><p><font color='red'>Sorry no connection !</p><p><font color='red'>Please click Back</p></body></html>";

        webview.loadData(summary, "text/html", "UTF-8");
    }

    //Visible
    public void visible()
    {

        // Views are looked up by id on every call. While a page loads, the WebView and logo are
        // removed from the layout with GONE, and the icon and spinner are shown.
        WebView webview = (WebView) findViewById(R.id.webview);
        ImageView icon = (ImageView) findViewById(R.id.imageView1);
        ImageView tesk = (ImageView) findViewById(R.id.logoBrowser);

        ProgressBar spinner = (ProgressBar) findViewById(R.id.progressBar1);
        TextView sp = (TextView) findViewById(R.id.textView1);

        webview.setVisibility(View.GONE);
        tesk.setVisibility(View.GONE);

        icon.setVisibility(View.VISIBLE);
        spinner.setVisibility(View.VISIBLE);

    }

    public void unvisible()
    {
        // Reverse of visible: once a page finishes, the WebView and logo come back and the icon
        // and spinner are hidden.
        WebView webview = (WebView) findViewById(R.id.webview);
        ImageView icon = (ImageView) findViewById(R.id.imageView1);
        ImageView tesk = (ImageView) findViewById(R.id.logoBrowser);

        ProgressBar spinner = (ProgressBar) findViewById(R.id.progressBar1);
        TextView sp = (TextView) findViewById(R.id.textView1);

        webview.setVisibility(View.VISIBLE);
        tesk.setVisibility(View.VISIBLE);

        icon.setVisibility(View.GONE);
        spinner.setVisibility(View.GONE);


    }

    @Override
    public void onBackPressed() {
        // Shows a short notice, then clears the WebView's history and its cache, including disk
        // files, before destroying it.
        Toast.makeText(erlanggabookreader_Webview.this, "Tutup player", Toast.LENGTH_SHORT).show();
        WebView webview = (WebView)findViewById(R.id.webview);

        webview.clearHistory();
        webview.clearCache(true);
        webview.clearView();
        // After destroy the WebView must not be used again, so finish follows straight away and
        // the default back handling is not called.
        webview.destroy();

        finish();

        return;
    }

   }
