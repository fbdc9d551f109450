// Stand-in for the outside library code-scanner (com.budiyev.android:code-scanner), which cannot be
// had here (it drives the device camera). Only the members the app uses; its "camera" is the picture
// file named by the system property codescanner.picture, decoded with zxing core.
package com.budiyev.android.codescanner;

import android.content.Context;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;

import javax.imageio.ImageIO;

/**
 * startPreview() "sees" the picture named by the system property codescanner.picture: a worker
 * thread decodes it once with zxing's MultiFormatReader and hands a found code to the decode
 * callback. No property, or no code in the picture: nothing happens.
 */
public class CodeScanner {
    public static final String PICTURE_PROPERTY = "codescanner.picture";

    private volatile DecodeCallback decodeCallback;
    private volatile ErrorCallback errorCallback;
    private volatile boolean released;

    public CodeScanner(Context context, CodeScannerView view) {
    }

    public void setDecodeCallback(DecodeCallback decodeCallback) {
        this.decodeCallback = decodeCallback;
    }

    public void setErrorCallback(ErrorCallback errorCallback) {
        this.errorCallback = errorCallback;
    }

    public void startPreview() {
        String picture = System.getProperty(PICTURE_PROPERTY);
        if (picture == null || picture.isEmpty()) {
            return;
        }
        released = false;
        new Thread(() -> decode(new File(picture)), "cs-decoder").start();
    }

    public void releaseResources() {
        released = true;
    }

    private void decode(File picture) {
        try {
            BufferedImage image = ImageIO.read(picture);
            if (image == null) {
                throw new IOException("Not a picture: " + picture);
            }
            int width = image.getWidth();
            int height = image.getHeight();
            int[] pixels = image.getRGB(0, 0, width, height, null, 0, width);
            Result result = new MultiFormatReader().decode(
                    new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(width, height, pixels))));
            DecodeCallback callback = decodeCallback;
            if (!released && callback != null) {
                callback.onDecoded(result);
            }
        } catch (ReaderException e) {
            // No code in the picture: the camera just keeps looking.
        } catch (IOException e) {
            ErrorCallback callback = errorCallback;
            if (!released && callback != null) {
                callback.onError(e);
            }
        }
    }
}
