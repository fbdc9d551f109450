// Stand-in for the outside library code-scanner (com.budiyev.android:code-scanner), which cannot be
// had here (it drives the device camera). Only the members the app uses; its "camera" is the picture
// file named by the system property codescanner.picture, decoded with zxing core.
package com.budiyev.android.codescanner;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** The view the camera preview would be shown in. */
public class CodeScannerView extends FrameLayout {
    public CodeScannerView(Context context) {
        super(context);
    }

    public CodeScannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
