/*
 * Builds styled text by appending strings to one shared SpannableStringBuilder and marking each
 * appended piece with color, size, bold, underline or click spans. Every append overload funnels
 * through a chain of wrappers into appendClickable, passing 0 or null for the options it leaves
 * unset, and returns this so calls can be chained. The result is read with getBuilder or build
 * once appending is done.
 */
package app.ui;

import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;

import androidx.annotation.ColorInt;

/**
 * <p>描述：SpannableStringBuilder多格式文本拼接</p>
 */

public class SpanTextBuilder {

    /**
     * Holds all text appended so far; span ranges are computed from its length before each append.
     */
    public SpannableStringBuilder builder;

    public SpanTextBuilder() {
        builder = new SpannableStringBuilder();
    }

    public SpanTextBuilder append(String text) {
        // Color 0 here, like every 0 color below, means no color span.
        return appendColored(text, 0);
    }

    public SpanTextBuilder append(String text, @ColorInt int color) {
        return appendColored(text, color);
    }

    public SpanTextBuilder append(String text, @ColorInt int color, int fontSize, boolean bold) {
        return appendBold(text, color, fontSize, bold);
    }

    public SpanTextBuilder appendText(String text) {
        return appendColored(text, 0);
    }

    public SpanTextBuilder appendColored(String text, @ColorInt int color) {
        return appendSize(text, color, 0);
    }

    public SpanTextBuilder appendTextColor(String text, @ColorInt int color) {
        return appendSize(text, color, 0);
    }

    public SpanTextBuilder appendColor(String text, @ColorInt int color) {
        return appendSize(text, color, 0);
    }

    public SpanTextBuilder appendWithColor(String text, @ColorInt int color) {
        return appendSize(text, color, 0);
    }

    public SpanTextBuilder appendTextSize(String text, int size) {
        return appendSize(text, 0, size);
    }

    public SpanTextBuilder appendSize(String text, int fontSize) {
        return appendSize(text, 0, fontSize);
    }

    public SpanTextBuilder appendSize(String text, @ColorInt int color, int fontSize) {
        // A null bold leaves the weight untouched, unlike false, which adds a normal-style span.
        return appendBold(text, color, fontSize, null);
    }

    public SpanTextBuilder appendColorSize(String text, @ColorInt int color, int fontSize) {
        return appendBold(text, color, fontSize, null);
    }

    public SpanTextBuilder appendStyled(String text, @ColorInt int color, int fontSize) {
        return appendBold(text, color, fontSize, null);
    }

    public SpanTextBuilder appendWithColorAndSize(String text, @ColorInt int color, int fontSize) {
        return appendBold(text, color, fontSize, null);
    }

    public SpanTextBuilder appendTextBold(String text, boolean bold) {
        return appendBold(text, 0, 0, bold);
    }

    public SpanTextBuilder appendBold(String text, boolean bold) {
        return appendBold(text, 0, 0, bold);
    }

    public SpanTextBuilder appendBold(String text, @ColorInt int color, int fontSize, Boolean bold) {
        return appendUnderline(text, color, fontSize, bold, null);
    }

    public SpanTextBuilder appendStyle(String text, @ColorInt int color, int fontSize, Boolean bold) {
        return appendUnderline(text, color, fontSize, bold, null);
    }

    public SpanTextBuilder appendUnderline(String text, @ColorInt int color, int fontSize, Boolean bold, Boolean underline) {
        return appendClickable(text, color, fontSize, bold, underline, null);
    }

    public SpanTextBuilder appendClickable(String text, @ColorInt int color, int fontSize, Boolean bold, Boolean underline, ClickableSpan clickableSpan) {
        // Null or empty text appends nothing and returns at once, so no zero-length spans are
        // created.
        if (TextUtils.isEmpty(text)) {
            return this;
        }
        // The start offset is taken before appending; after appending ab, a following cd spans
        // offsets 2 to 4.
        int builderLen = builder.length();
        builder.append(text);
        // Exclusive-exclusive spans stay on this piece only, so text appended later does not
        // inherit its styles.
        if (clickableSpan != null) {
            builder.setSpan(clickableSpan, builderLen, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        // Since 0 signals no color, a fully transparent black cannot be applied through this
        // builder.
        if (color != 0) {
            ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(color);
            builder.setSpan(foregroundColorSpan, builderLen, builder.length(), Spanned
                    .SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        // Sizes are in dip because the size span's second argument is true; 0 or a negative size
        // adds no size span.
        if (fontSize > 0) {
            AbsoluteSizeSpan absoluteSizeSpan = new AbsoluteSizeSpan(fontSize, true);
            builder.setSpan(absoluteSizeSpan, builderLen, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        // False adds a NORMAL style span rather than nothing.
        if (bold != null) {
            if (bold) {
                StyleSpan styleSpan = new StyleSpan(Typeface.BOLD);
                builder.setSpan(styleSpan, builderLen, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            } else {
                StyleSpan styleSpan = new StyleSpan(Typeface.NORMAL);
                builder.setSpan(styleSpan, builderLen, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        // Only true underlines; false behaves like null.
        if (underline != null) {
            if (underline) {
                UnderlineSpan underlineSpan = new UnderlineSpan();
                builder.setSpan(underlineSpan, builderLen, builder.length(), Spanned
                        .SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return this;
    }

    /**
     * Returns the live builder, not a copy, so later appends still change text already handed out.
     */
    public SpannableStringBuilder getBuilder() {
        return builder;
    }

    /** The same as getBuilder. */
    public SpannableStringBuilder build() {
        return builder;
    }

    /**
     * Same as appendSize with color and size; no bold or underline span is added.
     */
    public SpanTextBuilder append(String text, @ColorInt int color, int fontSize) {
        return appendSize(text, color, fontSize);
    }

    public SpanTextBuilder appendEmphasized(String text, @ColorInt int color, int fontSize, boolean bold) {
        return appendBold(text, color, fontSize, bold);
    }
}
