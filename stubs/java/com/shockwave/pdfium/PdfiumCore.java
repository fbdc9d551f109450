// Stand-in for the outside library pdfium-android (com.shockwave.pdfium, artifact
// com.github.mhiew:pdfium-android), which cannot be had here: its native libraries are for Android
// devices only. It has only the members that android-pdf-viewer 3.2.0-beta.3 calls and hands the
// work on to Apache PDFBox: page count, page sizes in points, link annotations, passwords and the
// page pixels (PDFRenderer drawing into a java.awt image that is copied into the Bitmap).
package com.shockwave.pdfium;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.RectF;
import android.os.ParcelFileDescriptor;
import android.util.Log;

import com.shockwave.pdfium.util.Size;

import org.apache.pdfbox.Loader;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.common.PDRectangle;
import org.apache.pdfbox.pdmodel.encryption.InvalidPasswordException;
import org.apache.pdfbox.pdmodel.interactive.action.PDAction;
import org.apache.pdfbox.pdmodel.interactive.action.PDActionGoTo;
import org.apache.pdfbox.pdmodel.interactive.action.PDActionURI;
import org.apache.pdfbox.pdmodel.interactive.annotation.PDAnnotation;
import org.apache.pdfbox.pdmodel.interactive.annotation.PDAnnotationLink;
import org.apache.pdfbox.pdmodel.interactive.documentnavigation.destination.PDDestination;
import org.apache.pdfbox.pdmodel.interactive.documentnavigation.destination.PDNamedDestination;
import org.apache.pdfbox.pdmodel.interactive.documentnavigation.destination.PDPageDestination;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class PdfiumCore {
    private static final String TAG = "PdfiumCore";

    public PdfiumCore(Context context) {
    }

    /**
     * Reads the whole file behind the descriptor and closes it through its stream (closing the
     * ParcelFileDescriptor itself fails under Robolectric on Java 17 without --add-opens java.io).
     */
    public PdfDocument newDocument(ParcelFileDescriptor fd, String password) throws IOException {
        try (FileInputStream in = new FileInputStream(fd.getFileDescriptor())) {
            return newDocument(in.readAllBytes(), password);
        }
    }

    public PdfDocument newDocument(byte[] data, String password) throws IOException {
        try {
            return new PdfDocument(Loader.loadPDF(data, password == null ? "" : password));
        } catch (InvalidPasswordException e) {
            throw new PdfPasswordException(e.getMessage());
        }
    }

    public int getPageCount(PdfDocument doc) {
        synchronized (doc) {
            return doc.document.getNumberOfPages();
        }
    }

    /** Checks that the page exists; the page index serves as its handle. */
    public long openPage(PdfDocument doc, int pageIndex) {
        synchronized (doc) {
            doc.document.getPage(pageIndex);
            return pageIndex;
        }
    }

    /** The page's crop box in points, turned by its /Rotate as it is shown. */
    public Size getPageSize(PdfDocument doc, int index) {
        float[] size = pageSize(doc, index);
        return new Size(Math.round(size[0]), Math.round(size[1]));
    }

    private static float[] pageSize(PdfDocument doc, int index) {
        synchronized (doc) {
            PDPage page = doc.document.getPage(index);
            PDRectangle box = page.getCropBox();
            if (page.getRotation() % 180 != 0) {
                return new float[] {box.getHeight(), box.getWidth()};
            }
            return new float[] {box.getWidth(), box.getHeight()};
        }
    }

    /**
     * Draws the page scaled to sizeX x sizeY with its top left corner at (startX, startY) of the
     * bitmap, on white, and copies the pixels into the bitmap. A part still queued when the viewer
     * reloads comes with the closed document as null and draws nothing.
     */
    public void renderPageBitmap(PdfDocument doc, Bitmap bitmap, int pageIndex, int startX, int startY,
                                 int sizeX, int sizeY, boolean renderAnnot) {
        if (doc == null) {
            return;
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB);
        Graphics2D graphics = image.createGraphics();
        graphics.setColor(Color.WHITE);
        graphics.setBackground(Color.WHITE); // PDFRenderer clears the page area with it
        graphics.fillRect(0, 0, width, height);
        graphics.translate(startX, startY);
        float[] size = pageSize(doc, pageIndex);
        try {
            synchronized (doc) {
                doc.renderer.setAnnotationsFilter(annotation -> renderAnnot);
                doc.renderer.renderPageToGraphics(pageIndex, graphics, sizeX / size[0], sizeY / size[1]);
            }
        } catch (IOException e) {
            Log.e(TAG, "Page " + pageIndex + " could not be rendered", e);
        } finally {
            graphics.dispose();
        }
        bitmap.setPixels(image.getRGB(0, 0, width, height, null, 0, width), 0, width, 0, 0, width, height);
    }

    public PdfDocument.Meta getDocumentMeta(PdfDocument doc) {
        return new PdfDocument.Meta();
    }

    public List<PdfDocument.Bookmark> getTableOfContents(PdfDocument doc) {
        return new ArrayList<>();
    }

    /** Link annotations: URI actions give the uri, go-to destinations the page index. */
    public List<PdfDocument.Link> getPageLinks(PdfDocument doc, int pageIndex) {
        List<PdfDocument.Link> links = new ArrayList<>();
        synchronized (doc) {
            try {
                for (PDAnnotation annotation : doc.document.getPage(pageIndex).getAnnotations()) {
                    if (!(annotation instanceof PDAnnotationLink) || annotation.getRectangle() == null) {
                        continue;
                    }
                    PDAnnotationLink link = (PDAnnotationLink) annotation;
                    PDAction action = link.getAction();
                    PDDestination destination = link.getDestination();
                    String uri = null;
                    Integer page = null;
                    if (action instanceof PDActionURI) {
                        uri = ((PDActionURI) action).getURI();
                    } else if (action instanceof PDActionGoTo) {
                        destination = ((PDActionGoTo) action).getDestination();
                    }
                    if (destination instanceof PDNamedDestination) {
                        destination = doc.document.getDocumentCatalog()
                                .findNamedDestinationPage((PDNamedDestination) destination);
                    }
                    if (destination instanceof PDPageDestination) {
                        int number = ((PDPageDestination) destination).retrievePageNumber();
                        page = number >= 0 ? number : null;
                    }
                    PDRectangle r = link.getRectangle();
                    links.add(new PdfDocument.Link(new RectF(r.getLowerLeftX(), r.getUpperRightY(),
                            r.getUpperRightX(), r.getLowerLeftY()), page, uri));
                }
            } catch (IOException e) {
                Log.e(TAG, "Links of page " + pageIndex + " could not be read", e);
            }
        }
        return links;
    }

    /** Maps a rectangle in page coordinates to the device area the page is drawn into. */
    public RectF mapRectToDevice(PdfDocument doc, int pageIndex, int startX, int startY, int sizeX, int sizeY,
                                 int rotate, RectF coords) {
        float[] leftTop = mapPointToDevice(doc, pageIndex, startX, startY, sizeX, sizeY, rotate, coords.left, coords.top);
        float[] rightBottom = mapPointToDevice(doc, pageIndex, startX, startY, sizeX, sizeY, rotate,
                coords.right, coords.bottom);
        return new RectF(leftTop[0], leftTop[1], rightBottom[0], rightBottom[1]);
    }

    private static float[] mapPointToDevice(PdfDocument doc, int pageIndex, int startX, int startY, int sizeX,
                                            int sizeY, int rotate, float pageX, float pageY) {
        PDRectangle box;
        int rotation;
        synchronized (doc) {
            PDPage page = doc.document.getPage(pageIndex);
            box = page.getCropBox();
            rotation = page.getRotation();
        }
        float w = box.getWidth();
        float h = box.getHeight();
        float x = pageX - box.getLowerLeftX();
        float y = pageY - box.getLowerLeftY();
        float u;
        float v;
        switch (((rotation + rotate * 90) % 360 + 360) % 360) {
            case 90:
                u = y / h;
                v = x / w;
                break;
            case 180:
                u = (w - x) / w;
                v = y / h;
                break;
            case 270:
                u = (h - y) / h;
                v = (w - x) / w;
                break;
            default:
                u = x / w;
                v = (h - y) / h;
        }
        return new float[] {startX + u * sizeX, startY + v * sizeY};
    }

    public void closeDocument(PdfDocument doc) {
        synchronized (doc) {
            try {
                doc.document.close();
            } catch (IOException e) {
                Log.e(TAG, "Document could not be closed", e);
            }
        }
    }
}
