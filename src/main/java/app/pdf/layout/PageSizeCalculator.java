/*
 * Scales a page size and a thumbnail size toward maxSize while keeping each aspect ratio. The
 * constructor runs calculateScales, which, per FitMode, fits one of the two sizes to maxSize and
 * carries the resulting factor over to the other, storing pageSize, thumbSize and the scale
 * fields. calculateSize later reuses those factors, or maxSize itself when fixedSize is set, to
 * fit another size with the same mode. The fit helpers floor every derived dimension.
 */
package app.pdf.layout;

import com.shockwave.pdfium.util.Size;
import com.shockwave.pdfium.util.SizeF;

public class PageSizeCalculator {

    public SizeF pageSize;
    public SizeF thumbSize;
    public FitMode mode;
    public final Size originalSize;
    public final Size thumbOriginalSize;
    public final Size maxSize;

    /**
     * When true, calculateSize fits to maxSize directly instead of to the base size times the
     * stored factors.
     */
    public boolean fixedSize;

    /** Scale factors from the original sizes to the fitted sizes. */
    public float widthScale, heightScale;

    public PageSizeCalculator(FitMode mode, Size originalSize, Size thumbOriginalSize,
                              Size maxSize, boolean fixedSize) {
        this.mode = mode;
        this.originalSize = originalSize;
        this.thumbOriginalSize = thumbOriginalSize;
        this.maxSize = maxSize;
        this.fixedSize = fixedSize;
        calculateScales();
    }

    /**
     * Non-positive dimensions give 0x0. Example: WIDTH, fixedSize false, widthScale 0.5 and base
     * 600x800 give the bound 300, and fitWidth returns 300 x floor(300/0.75) = 300x400.
     */
    public SizeF calculateSize(Size baseSize) {
        if (baseSize.getWidth() <= 0 || baseSize.getHeight() <= 0) {
            return new SizeF(0, 0);
        }

        float maxWidth = fixedSize ? maxSize.getWidth() : baseSize.getWidth() * widthScale;
        float maxHeight = fixedSize ? maxSize.getHeight() : baseSize.getHeight() * heightScale;

        switch (mode) {
            case WIDTH:
                return fitWidth(baseSize, maxWidth);
            case HEIGHT:
                return fitHeight(baseSize, maxHeight);
            case BOTH:
                return fitWithinBounds(baseSize, maxWidth, maxHeight);
        }
        return new SizeF(0, 0);
    }

    /**
     * Each mode sets only the factor its calculateSize branch reads: WIDTH sets widthScale, HEIGHT
     * sets heightScale, BOTH sets both. The factor a mode does not set keeps its previous value,
     * which is 0 on the first run.
     */
    public final void calculateScales() {
        switch (mode) {
            case WIDTH:
                pageSize = fitWidth(originalSize, maxSize.getWidth());
                widthScale = pageSize.getWidth() / originalSize.getWidth();
                thumbSize = fitWidth(thumbOriginalSize, (widthScale * thumbOriginalSize.getWidth()));
                break;
            case HEIGHT:
                thumbSize = fitHeight(thumbOriginalSize, maxSize.getHeight());
                heightScale = thumbSize.getHeight() / thumbOriginalSize.getHeight();
                pageSize = fitHeight(originalSize, heightScale * originalSize.getHeight());
                break;
            case BOTH:
                // BOTH chains three fits. The page fitted to maxSize gives the thumbnail's width
                // factor. The thumbnail, capped at maxSize height, gives heightScale. The page,
                // refitted under maxSize width and that scaled height, gives widthScale.
                SizeF tmpSize = fitWithinBounds(originalSize, maxSize.getWidth(), maxSize.getHeight());
                float thumbScale = tmpSize.getWidth() / originalSize.getWidth();

                thumbSize = fitWithinBounds(
                        thumbOriginalSize, thumbOriginalSize.getWidth() * thumbScale, maxSize.getHeight());
                heightScale = thumbSize.getHeight() / thumbOriginalSize.getHeight();
                pageSize = fitWithinBounds(
                        originalSize, maxSize.getWidth(), originalSize.getHeight() * heightScale);
                widthScale = pageSize.getWidth() / originalSize.getWidth();
                break;
        }
    }

    /**
     * Uses the full boundWidth first and switches to boundHeight if the derived height is too
     * large. Example: 600x800 in 300x300 has aspect 0.75, so height is floor(300/0.75) = 400,
     * which exceeds 300; height becomes 300 and width floor(225) = 225.
     */
    public final SizeF fitWithinBounds(Size original, float boundWidth, float boundHeight) {
        float aspectRatio = (float) original.getWidth() / (float) original.getHeight();
        float width, height;
        height = (float) Math.floor((float) boundWidth / aspectRatio);
        if (height > boundHeight) {
            height = boundHeight;
            width = (float) Math.floor(height * aspectRatio);
        } else {
            width = boundWidth;
        }

        return new SizeF(width, height);
    }

    public final SizeF fitHeight(Size original, float boundHeight) {
        // This is a height-to-width ratio, so dividing the bound height by it gives the width.
        // Example: 1000x500 has ratio 0.5, and a bound height of 200 gives width 400.
        float originalSizeAspectRatio = (float) original.getHeight() / (float) original.getWidth();
        return new SizeF((float) Math.floor(boundHeight / originalSizeAspectRatio), boundHeight);
    }

    public final SizeF fitWidth(Size original, float boundWidth) {
        float originalSizeAspectRatio = (float) original.getWidth() / (float) original.getHeight();
        return new SizeF(boundWidth, (float) Math.floor(boundWidth / originalSizeAspectRatio));
    }


    public SizeF getThumbSize() {
        return thumbSize;
    }

    public SizeF getPageSize() {
        return pageSize;
    }
}
