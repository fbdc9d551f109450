// Stand-in for the outside library pdfium-android (com.shockwave.pdfium, artifact
// com.github.mhiew:pdfium-android), which cannot be had here: its native libraries are for Android
// devices only. Only the members that android-pdf-viewer 3.2.0-beta.3 calls.
package com.shockwave.pdfium.util;

/** A fractional width and height. */
public class SizeF {
    private final float width;
    private final float height;

    public SizeF(float width, float height) {
        this.width = width;
        this.height = height;
    }

    public float getWidth() {
        return width;
    }

    public float getHeight() {
        return height;
    }
}
