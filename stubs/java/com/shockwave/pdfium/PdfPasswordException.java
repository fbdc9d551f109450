// Stand-in for the outside library pdfium-android (com.shockwave.pdfium, artifact
// com.github.mhiew:pdfium-android), which cannot be had here: its native libraries are for Android
// devices only.
package com.shockwave.pdfium;

import java.io.IOException;

/** Thrown by PdfiumCore.newDocument when the password is missing or wrong. */
public class PdfPasswordException extends IOException {
    public PdfPasswordException(String message) {
        super(message);
    }
}
