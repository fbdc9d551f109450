// Stand-in for the outside library pdfium-android (com.shockwave.pdfium, artifact
// com.github.mhiew:pdfium-android), which cannot be had here: its native libraries are for Android
// devices only. Only the members that android-pdf-viewer 3.2.0-beta.3 calls.
package com.shockwave.pdfium.util;

/** A whole-number width and height. */
public class Size {
    private final int width;
    private final int height;

    public Size(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
