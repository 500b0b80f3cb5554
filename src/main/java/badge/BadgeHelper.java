/*
 * Inserts a drawn tag into a TextView's text. addTag puts one placeholder space at the style's
 * offset and covers it with a TagSpan; the four other public methods only call addTag. TagSpan
 * tells layout the tag's width through getSize. In draw it paints a rounded box, filled, stroked
 * or with a horizontal gradient, with the tag text centred on the line. Each call adds another
 * tag, because the current text is kept and built on.
 */
package badge;

import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ReplacementSpan;
import android.widget.TextView;

/** Puts a tag, drawn after a TagStyle, into a TextView's text at the style's offset. */
public class BadgeHelper {

    public static void addTag(TextView textView, TagStyle style) {
        if (textView == null || style == null) {
            return;
        }
        CharSequence current = textView.getText();
        SpannableStringBuilder builder = new SpannableStringBuilder(current == null ? "" : current);
        // The offset is clamped to the text. Offset -3 puts the tag first, and offset 50 on a
        // 10-character text puts it last.
        int at = Math.max(0, Math.min(style.offset, builder.length()));
        // One placeholder character carries the span that draws the tag.
        builder.insert(at, " ");
        // EXCLUSIVE_EXCLUSIVE keeps text typed at either edge of the span outside it.
        builder.setSpan(new TagSpan(style), at, at + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Setting the builder keeps the span. getText later returns the text including the
        // placeholder space.
        textView.setText(builder);
    }

    public static void apply(TextView textView, TagStyle style) {
        addTag(textView, style);
    }

    public static void applyBadge(TextView textView, TagStyle style) {
        addTag(textView, style);
    }

    public static void applyTag(TextView textView, TagStyle style) {
        addTag(textView, style);
    }

    public static void attach(TextView textView, TagStyle style) {
        addTag(textView, style);
    }

    static class TagSpan extends ReplacementSpan {
        private final TagStyle style;

        TagSpan(TagStyle style) {
            this.style = style;
        }

        /**
         * Works on a copy, so the line's own paint keeps its size and colour. A textSize of 0 or
         * less keeps the line's size.
         */
        private Paint textPaint(Paint base) {
            Paint p = new Paint(base);
            if (style.textSize > 0) {
                p.setTextSize(style.textSize);
            }
            p.setColor(style.textColor);
            p.setAntiAlias(true);
            return p;
        }

        @Override
        public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
            Paint p = textPaint(paint);
            // The width claimed in the line is the text plus padding plus margins. For example, 40
            // px of text, 6 px of padding on each side and a 4 px left margin give 56.
            float width = p.measureText(style.text) + style.paddingLeft + style.paddingRight
                    + style.marginLeft + style.marginRight;
            return Math.round(width);
        }

        @Override
        public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y,
                         int bottom, Paint paint) {
            Paint p = textPaint(paint);
            Paint.FontMetrics fm = p.getFontMetrics();
            float textHeight = fm.descent - fm.ascent;
            float tagHeight = textHeight + style.paddingTop + style.paddingBottom;
            float left = x + style.marginLeft;
            // Margins stay outside the box itself, so marginRight becomes empty space after the
            // tag.
            float right = left + p.measureText(style.text) + style.paddingLeft + style.paddingRight;
            // Centred on the line's text.
            Paint.FontMetrics lineFm = paint.getFontMetrics();
            // This is the middle of the line's text; ascent is negative. With baseline y at 100,
            // ascent -30 and descent 8, the centre is at 89.
            float centerY = y + (lineFm.ascent + lineFm.descent) / 2;
            RectF rect = new RectF(left, centerY - tagHeight / 2, right, centerY + tagHeight / 2);

            Paint bg = new Paint(Paint.ANTI_ALIAS_FLAG);
            if (style.strokeWidth > 0) {
                bg.setStyle(Paint.Style.STROKE);
                bg.setStrokeWidth(style.strokeWidth);
                float half = style.strokeWidth / 2f;
                // A stroke is drawn half inside and half outside its path, so insetting by half
                // the width keeps the whole stroke inside the box.
                rect.inset(half, half);
            }
            // Both gradient colours must be set; with only one, the plain backgroundColor is used.
            // The gradient runs from the box's left edge to its right.
            if (style.startColor != null && style.endColor != null) {
                bg.setShader(new LinearGradient(rect.left, 0, rect.right, 0, style.startColor, style.endColor,
                        Shader.TileMode.CLAMP));
            } else {
                bg.setColor(style.backgroundColor);
            }
            canvas.drawRoundRect(rect, style.radius, style.radius, bg);

            // The tag text's own metrics centre it on centerY. With ascent -20 and descent 5, the
            // baseline is centerY + 7.5.
            float baseline = centerY - (fm.ascent + fm.descent) / 2;
            canvas.drawText(style.text, left + style.paddingLeft, baseline, p);
        }
    }
}
