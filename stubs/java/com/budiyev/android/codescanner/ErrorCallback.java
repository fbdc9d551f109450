// Stand-in for the outside library code-scanner (com.budiyev.android:code-scanner), which cannot be
// had here (it drives the device camera). Only the members the app uses; its "camera" is the picture
// file named by the system property codescanner.picture, decoded with zxing core.
package com.budiyev.android.codescanner;

/** Called on the decoder's worker thread when the picture cannot be read. */
public interface ErrorCallback {
    void onError(Throwable thrown);
}
