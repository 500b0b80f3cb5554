/*
 * An ImageSpan that adds horizontal padding on both sides of its drawable and centres the drawable
 * vertically on the text's font box. getSize reports the padded width and sets the line metrics to
 * the image height. draw shifts the canvas by the left padding and to that centre before drawing.
 * Both methods read the drawable's bounds, so the bounds must be set first.
 */
package app.span;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

import androidx.annotation.NonNull;

public class PaddedImageSpan extends ImageSpan {

    public final int leftPadding;
    public final int rightPadding;

    public PaddedImageSpan(@NonNull Drawable d, int leftPadding, int rightPadding) {
        super(d);
        this.leftPadding = leftPadding;
        this.rightPadding = rightPadding;
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        Drawable d = getDrawable();
        canvas.save();
        Paint.FontMetricsInt metrics = paint.getFontMetricsInt();
        int transY = y;
        transY += metrics.descent;
        // Example: with baseline y=100, ascent -40 and descent 10, this gives 110 - 25 = 85, the
        // middle of the text box. A drawable 30 high then starts at 70.
        transY -= (metrics.descent - metrics.ascent) / 2;
        int drawableHeight = d.getBounds().bottom - d.getBounds().top;
        transY -= drawableHeight / 2;
        canvas.translate(x + leftPadding, transY);
        d.draw(canvas);
        canvas.restore();
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        Rect bounds = getDrawable().getBounds();
        if (fm != null) {
            Paint.FontMetricsInt metricsInt = paint.getFontMetricsInt();
            int descent = metricsInt.descent;
            int ascent = metricsInt.ascent;
            int transHeight = bounds.bottom - bounds.top;

            int transY = 0;
            transY += ascent;
            transY += (descent - ascent) / 2;
            int halfHeight = transHeight / 2;

            // Values are relative to the baseline. With ascent -40 and descent 10 the centre is
            // -15, so a drawable 30 high sets top to -30 and bottom to 0.
            fm.top = fm.ascent = transY - halfHeight;
            fm.descent = fm.bottom = transY + halfHeight;
        }

        // The width uses bounds.right rather than the bounds' width, so a nonzero left bound adds
        // space. For example, right 30 with paddings 4 and 6 returns 40.
        return bounds.right + leftPadding + rightPadding;
    }
}
