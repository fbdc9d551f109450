/*
 * Shows the terms text in a WebView and records the user's acceptance before moving on. When a
 * network is connected, it posts to erlString.urlSyaratDanKetentuan, with one ProgressDialog
 * tracking page loads. Offline, it shows a message and hides both buttons. Accepting sets the
 * erlSession flag to 1 and opens V3_BottomNavigationBar if the flag was already 1, else
 * V3_OnBoarding1. Declining only shows a dialog, and Back asks again.
 */
package com.briroria.ebook;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class SyaratdanKetentuan extends AppCompatActivity {
	Button setuju;
	Button tidak_setuju;
	/**
	 * Created anew by each panggilwebview call and shared by the WebViewClient callbacks, which
	 * show it while a page loads and reuse it for error text.
	 */
	public ProgressDialog progressDialog;
	public WebView myWebView;
	public String uri;
	erlString erlString;
	erlSession erlSession;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_syaratdan_ketentuan);

		setuju = (Button) findViewById(R.id.setuju);
		tidak_setuju = (Button) findViewById(R.id.tidaksetuju);
		erlString = new erlString();
		erlSession = new erlSession(this.getApplicationContext());

		myWebView = (WebView) findViewById(R.id.webview);
		ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo activeNetwork = cm.getActiveNetworkInfo();

		panggilwebview();



		tidak_setuju.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				showDialog();
			}
		});

		setuju.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The flag is read before it is written, so 1 here means the terms were accepted
				// on an earlier run and onboarding is skipped; both branches then store 1.
				int i = erlSession.erlGetSessionSyaratdanKetentuan();
				if (i == 1){
					erlSession.erlSetSessionSyaratdanKetentuan(1);
					Intent intent_syaratketentuan = new Intent(getApplicationContext(), V3_BottomNavigationBar.class);
					intent_syaratketentuan.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					intent_syaratketentuan.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					startActivity(intent_syaratketentuan);
					// finish() removes this screen, so Back from the next one does not come back
					// here.
					finish();
				}else{
					erlSession.erlSetSessionSyaratdanKetentuan(1);
					Intent intentAkses = new Intent(getApplicationContext(), V3_OnBoarding1.class);
					intentAkses.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					intentAkses.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					startActivity(intentAkses);
					finish();
				}


			}
		});


	}
	@Override
	protected void onSaveInstanceState(Bundle outState ) {
		super.onSaveInstanceState(outState);
		// Saves the WebView history into the bundle so onRestoreInstanceState can put it back.
		myWebView.saveState(outState );
	}

	@Override
	protected void onRestoreInstanceState(Bundle savedInstanceState) {
		super.onRestoreInstanceState(savedInstanceState);
		myWebView.restoreState(savedInstanceState);
	}

	@Override
	protected void onDestroy() {
		// Dismissing a dialog that is still showing before the activity goes away avoids a leaked
		// window.
		if (progressDialog != null && progressDialog.isShowing()) {
			progressDialog.dismiss();
		}
		super.onDestroy();
	}

	/**
	 * Returns true when a network is connected and the page request was sent, and false when it
	 * takes the offline branch.
	 */
	public boolean panggilwebview() {
		progressDialog = new ProgressDialog(this);
		ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
		if (null!=activeNetwork && activeNetwork.isConnected()) {
			//INTERNET
			progressDialog.setMessage("Mohon menunggu...");
			progressDialog.show();
			myWebView.setWebViewClient(new WebViewClient() {
				// Loading the link here and returning true keeps every followed link inside this
				// WebView.
				public boolean shouldOverrideUrlLoading(WebView view, String url) {
					// open the requested url inside this WebView
					myWebView.loadUrl(url);
					return true;
				}
				@Override
				public void onPageStarted(WebView view, String url, Bitmap favicon) {
					super.onPageStarted(view, url, favicon);
					// Each new navigation shows the dialog again if an earlier onPageFinished
					// dismissed it.
					if(!progressDialog.isShowing()){
						progressDialog.setMessage("Mohon menunggu...");
						progressDialog.show();
					}
				}

				@Override
				public void onPageFinished(WebView view, String url) {
					if (progressDialog.isShowing()) {
						progressDialog.dismiss();
					}
				}

				@Override
				public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
					// Hides the page and turns the loading dialog into an error message, leaving
					// it on screen.
					view.setVisibility(View.GONE);
					progressDialog.setMessage("Gangguan Internet");
					progressDialog.show();
				}

			});
			myWebView.clearCache(true);
			//Make the background Transparent
			myWebView.setBackgroundColor(Color.TRANSPARENT);
			myWebView.setWebChromeClient(new MyChrome());

			android.webkit.WebSettings webSettings = myWebView.getSettings();
			webSettings.setJavaScriptEnabled(true);
			webSettings.setAllowFileAccess(true);
			String android_id = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);


			uri = erlString.urlSyaratDanKetentuan;
			String postData = null;
			try {
				// Builds a form body with a user_email field URL-encoded as UTF-8; postUrl sends
				// its bytes as the request body.
				postData = "user_email=" + URLEncoder.encode("", "UTF-8");
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
			}

			myWebView.postUrl(uri, postData.getBytes());

		} else {
			//TIDAK ADA INTRNET
			progressDialog.setMessage("Maaf ada gangguan internet, coba periksa internet anda. \nTekan tombol back untuk memulai kembali");
			progressDialog.show();
			// Without a connection both buttons are hidden, so the terms cannot be accepted until
			// the screen is started again.
			tidak_setuju.setVisibility(View.GONE);
			setuju.setVisibility(View.GONE);

			return false;
		}
		return true;
	}
	/**
	 * Puts a page's fullscreen view, such as video, over the whole window and later removes it,
	 * saving and restoring the orientation and system UI flags.
	 */
	private class MyChrome extends WebChromeClient {
		private View mCustomView;
		private WebChromeClient.CustomViewCallback mCustomViewCallback;
		protected FrameLayout mFullscreenContainer;
		private int mOriginalOrientation;
		private int mOriginalSystemUiVisibility;
		MyChrome() {}

		public Bitmap getDefaultVideoPoster()
		{
			if (mCustomView == null) {
				return null;
			}
			return BitmapFactory.decodeResource(getApplicationContext().getResources(), 2130837573);
		}

		/**
		 * Undoes onShowCustomView in order: removes the view, restores the saved UI flags and
		 * orientation, then notifies the WebView through the saved callback, which
		 * onShowCustomView must have set.
		 */
		public void onHideCustomView()
		{
			((FrameLayout)getWindow().getDecorView()).removeView(this.mCustomView);
			this.mCustomView = null;
			getWindow().getDecorView().setSystemUiVisibility(this.mOriginalSystemUiVisibility);
			setRequestedOrientation(this.mOriginalOrientation);
			this.mCustomViewCallback.onCustomViewHidden();
			this.mCustomViewCallback = null;
		}

		public void onShowCustomView(View paramView, WebChromeClient.CustomViewCallback paramCustomViewCallback)
		{
			// A second show request while a view is up hides the current one instead of stacking
			// another.
			if (this.mCustomView != null)
			{
				onHideCustomView();
				return;
			}
			// The view and callback are stored, and the current UI flags and orientation are
			// saved, so onHideCustomView can restore them; the view is then added to fill the
			// decor view.
			this.mCustomView = paramView;
			this.mOriginalSystemUiVisibility = getWindow().getDecorView().getSystemUiVisibility();
			this.mOriginalOrientation = getRequestedOrientation();
			this.mCustomViewCallback = paramCustomViewCallback;
			((FrameLayout)getWindow().getDecorView()).addView(this.mCustomView, new FrameLayout.LayoutParams(-1, -1));
			getWindow().getDecorView().setSystemUiVisibility(3846);
		}
	}
	/**
	 * Only warns that declining blocks use of the app; its single non-cancelable button closes the
	 * dialog and leaves the user on this page.
	 */
	private void showDialog(){
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle("Info");
		builder.setMessage("Jika tidak setuju kamu tidak dapat melanjutkan penggunaan aplikasi e-Library Erlangga. Apa anda ingin membaca lagi Syarat dan Ketentuan ?")
		  .setCancelable(false)
		  .setPositiveButton("Ya",
			new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int id) {
					dialog.cancel();
				}
			});

		AlertDialog alert11 = builder.create();
		alert11.show();
	}

	/**
	 * Replaces the default Back so the activity does not just close. "Ya" records acceptance like
	 * the agree button but always goes to V3_BottomNavigationBar, without checking the earlier
	 * flag.
	 */
	public void onBackPressed() {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle("Info");
		builder.setMessage("Apa anda menyetujui Syarat dan Ketentuan kami ? ")
		  .setCancelable(false)
		  .setPositiveButton("Ya",
			new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int id) {
					erlSession.erlSetSessionSyaratdanKetentuan(1);
					Intent intent_syaratketentuan = new Intent(getApplicationContext(), V3_BottomNavigationBar.class);
					intent_syaratketentuan.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					intent_syaratketentuan.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					startActivity(intent_syaratketentuan);
					finish();
				}
			})
		  .setNegativeButton("Tidak",
			new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int id) {
					dialog.cancel();
				}
			});

		AlertDialog alert11 = builder.create();
		alert11.show();
	}

}
