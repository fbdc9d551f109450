/*
 * Runs a camera code scanner tied to the activity lifecycle: the preview starts in onResume, and
 * resources are released in onPause before the superclass call. A decoded result hands its text to
 * the WebView screen and finishes this one. A camera error only shows a toast with the exception
 * message, leaving the screen open. Tapping the scanner view starts the preview again, for
 * instance after such an error.
 */
package com.briroria.ebook.erlanggabookreader;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.briroria.ebook.databinding.ErlanggabookreaderScanBinding;
import com.budiyev.android.codescanner.CodeScanner;
import com.budiyev.android.codescanner.DecodeCallback;
import com.budiyev.android.codescanner.ErrorCallback;
import com.google.zxing.Result;

/**
 * QR/barcode scan screen. The scanned text is opened in erlanggabookreader_Webview as its "url"
 * extra, and this screen closes.
 */
public class erlanggabookreader_scan extends AppCompatActivity {

    private ErlanggabookreaderScanBinding binding;
    private CodeScanner mCodeScanner;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ErlanggabookreaderScanBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        mCodeScanner = new CodeScanner(this, binding.scannerView);
        // Called on a worker thread, so the next screen is opened on the UI thread
        mCodeScanner.setDecodeCallback(new DecodeCallback() {
            @Override
            public void onDecoded(@NonNull final Result result) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Intent intent = new Intent(erlanggabookreader_scan.this, erlanggabookreader_Webview.class);
                        intent.putExtra("url", result.getText());
                        startActivity(intent);
                        // Finishing here keeps the scanner off the back stack, so pressing Back in
                        // the WebView does not return to the camera.
                        erlanggabookreader_scan.this.finish();
                    }
                });
            }
        });
        mCodeScanner.setErrorCallback(new ErrorCallback() {
            @Override
            public void onError(@NonNull final Throwable thrown) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(erlanggabookreader_scan.this, "Kamera tidak dapat dibuka: " + thrown.getMessage(), Toast.LENGTH_LONG).show();
                    }
                });
            }
        });
        binding.scannerView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mCodeScanner.startPreview();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The preview starts here rather than in onCreate, so it comes back each time the screen
        // resumes after onPause has released the camera.
        mCodeScanner.startPreview();
    }

    @Override
    protected void onPause() {
        mCodeScanner.releaseResources();
        super.onPause();
    }

}
