/*
 * Stand-in for the host's android.graphics.pdf.PdfRenderer.Page (see PdfRendererShadow): its size
 * is the page's media box in points, and render draws the page with PDFBox's PDFRenderer at the
 * bitmap's scale and copies the pixels into the bitmap.
 */
package standin.pdf;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.pdf.PdfRenderer;

import org.apache.pdfbox.pdmodel.common.PDRectangle;
import org.apache.pdfbox.rendering.ImageType;
import org.apache.pdfbox.rendering.PDFRenderer;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;

import java.awt.image.BufferedImage;
import java.io.IOException;

@Implements(PdfRenderer.Page.class)
public class PdfPageShadow {

    private PdfRendererShadow renderer;
    private int index;

    @Implementation
    protected void __constructor__(PdfRenderer renderer, int index) {
        this.renderer = Shadow.extract(renderer);
        this.index = index;
    }

    private PDRectangle box() {
        return renderer.document.getPage(index).getMediaBox();
    }

    @Implementation
    protected int getWidth() {
        return (int) box().getWidth();
    }

    @Implementation
    protected int getHeight() {
        return (int) box().getHeight();
    }

    /**
     * Ignores destClip, transform and renderMode and scales only by the bitmap's width, whereas
     * Android applies the given clip and matrix.
     */
    @Implementation
    protected void render(Bitmap destination, Rect destClip, Matrix transform, int renderMode) throws IOException {
        float scale = destination.getWidth() / box().getWidth();
        BufferedImage image = new PDFRenderer(renderer.document).renderImage(index, scale, ImageType.ARGB);
        int width = Math.min(image.getWidth(), destination.getWidth());
        int height = Math.min(image.getHeight(), destination.getHeight());
        destination.setPixels(image.getRGB(0, 0, width, height, null, 0, width), 0, width, 0, 0, width, height);
    }

    /**
     * Empty here, whereas Android's Page.close releases the page.
     */
    @Implementation
    protected void close() {
    }
}
