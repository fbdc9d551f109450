// Stand-in for the outside library pdfium-android (com.shockwave.pdfium, artifact
// com.github.mhiew:pdfium-android), which cannot be had here: its native libraries are for Android
// devices only. Only the members that android-pdf-viewer 3.2.0-beta.3 calls; the document itself is
// an Apache PDFBox PDDocument (see PdfiumCore).
package com.shockwave.pdfium;

import android.graphics.RectF;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.rendering.PDFRenderer;

/** An open document: the PDFBox document and its renderer. */
public class PdfDocument {
    final PDDocument document;
    final PDFRenderer renderer;

    PdfDocument(PDDocument document) {
        this.document = document;
        this.renderer = new PDFRenderer(document);
    }

    /** Document information; the viewer only passes it on. */
    public static class Meta {
    }

    /** An outline entry; the table of contents handed out is empty. */
    public static class Bookmark {
    }

    /** A link annotation: bounds in page coordinates (top above bottom), and a URI or a page index. */
    public static class Link {
        private final RectF bounds;
        private final Integer destPageIdx;
        private final String uri;

        Link(RectF bounds, Integer destPageIdx, String uri) {
            this.bounds = bounds;
            this.destPageIdx = destPageIdx;
            this.uri = uri;
        }

        public RectF getBounds() {
            return bounds;
        }

        public Integer getDestPageIdx() {
            return destPageIdx;
        }

        public String getUri() {
            return uri;
        }
    }
}
