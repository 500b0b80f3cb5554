// Stand-in for android-pdf-viewer's PDFView (com.github.barteksc.pdfviewer, not served): opens the
// document with the served pdfium, sizes the pages through the app's PageSizeCalculator and FitMode,
// renders them to bitmaps off the main thread and shows them one under another, scrolled by dragging.
// pdfium is native: where it cannot load, the error is logged and the view stays empty.
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

import com.shockwave.pdfium.PdfDocument;
import com.shockwave.pdfium.PdfiumCore;
import com.shockwave.pdfium.util.Size;
import com.shockwave.pdfium.util.SizeF;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import app.pdf.layout.FitMode;
import app.pdf.layout.PageSizeCalculator;

public class PDFView extends RelativeLayout {
    private static final String TAG = "PDFView";
    private final List<Bitmap> pages = new ArrayList<>();
    private Configurator pending;
    private int contentHeight;
    private float lastY;

    public PDFView(Context context, AttributeSet set) {
        super(context, set);
        setWillNotDraw(false);
    }

    public Configurator fromStream(InputStream stream) {
        return new Configurator(stream);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (pending != null && w > 0 && h > 0) {
            Configurator c = pending;
            pending = null;
            c.start(w, h);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int top = 0;
        for (Bitmap page : pages) {
            canvas.drawBitmap(page, (getWidth() - page.getWidth()) / 2f, top, null);
            top += page.getHeight();
        }
    }

    /**
     * Handles only vertical drag scrolling; the library also flings, zooms by pinch and double
     * tap, and scrolls sideways when zoomed in.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            lastY = event.getY();
        } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
            int max = Math.max(0, contentHeight - getHeight());
            int y = (int) (getScrollY() + lastY - event.getY());
            scrollTo(0, Math.max(0, Math.min(y, max)));
            lastY = event.getY();
        }
        return true;
    }

    private void show(List<Bitmap> rendered) {
        pages.clear();
        pages.addAll(rendered);
        contentHeight = 0;
        for (Bitmap page : rendered) {
            contentHeight += page.getHeight();
        }
        scrollTo(0, 0);
        invalidate();
    }

    public class Configurator {
        private final InputStream stream;
        private FitMode pageFitPolicy = FitMode.WIDTH;
        private boolean fitEachPage;

        private Configurator(InputStream stream) {
            this.stream = stream;
        }

        public Configurator pageFitPolicy(FitMode pageFitPolicy) {
            this.pageFitPolicy = pageFitPolicy;
            return this;
        }

        public Configurator fitEachPage(boolean fitEachPage) {
            this.fitEachPage = fitEachPage;
            return this;
        }

        public void load() {
            if (getWidth() > 0 && getHeight() > 0) {
                start(getWidth(), getHeight());
            } else {
                pending = this;
            }
        }

        /**
         * Renders every page once, whole, at its fitted size, before anything is shown. The
         * library instead renders the visible parts of pages on demand and renders them again as
         * the zoom changes.
         */
        private void start(final int width, final int height) {
            final Handler main = new Handler(Looper.getMainLooper());
            new Thread(() -> {
                try {
                    ByteArrayOutputStream out = new ByteArrayOutputStream();
                    byte[] buffer = new byte[8192];
                    int n;
                    while ((n = stream.read(buffer)) != -1) {
                        out.write(buffer, 0, n);
                    }
                    stream.close();
                    PdfiumCore core = new PdfiumCore(getContext());
                    PdfDocument document = core.newDocument(out.toByteArray());
                    int count = core.getPageCount(document);
                    List<Size> sizes = new ArrayList<>();
                    Size maxWidthPage = new Size(0, 0);
                    Size maxHeightPage = new Size(0, 0);
                    for (int i = 0; i < count; i++) {
                        Size size = core.getPageSize(document, i);
                        sizes.add(size);
                        if (size.getWidth() > maxWidthPage.getWidth()) {
                            maxWidthPage = size;
                        }
                        if (size.getHeight() > maxHeightPage.getHeight()) {
                            maxHeightPage = size;
                        }
                    }
                    PageSizeCalculator calculator = new PageSizeCalculator(pageFitPolicy, maxWidthPage, maxHeightPage,
                            new Size(width, height), fitEachPage);
                    final List<Bitmap> rendered = new ArrayList<>();
                    for (int i = 0; i < count; i++) {
                        SizeF fitted = calculator.calculateSize(sizes.get(i));
                        int w = Math.max(1, (int) fitted.getWidth());
                        int h = Math.max(1, (int) fitted.getHeight());
                        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
                        bitmap.eraseColor(0xffffffff);
                        core.openPage(document, i);
                        core.renderPageBitmap(document, bitmap, i, 0, 0, w, h);
                        rendered.add(bitmap);
                    }
                    core.closeDocument(document);
                    main.post(() -> show(rendered));
                } catch (Throwable t) {
                    Log.e(TAG, "load pdf error", t);
                }
            }, "PDFView-load").start();
        }
    }
}
