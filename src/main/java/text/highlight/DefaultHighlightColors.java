/*
 * A light scheme whose background is fixed when the object is built and whose foreground is a
 * constant dark grey. create does the same as the constructor.
 */
package text.highlight;

import android.graphics.Color;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;

/**
 * The light colour scheme: dark grey code on a background chosen by the caller.
 */
public class DefaultHighlightColors extends HighlightColorScheme {
    @ColorInt public final int background;

    public DefaultHighlightColors(@ColorInt int background) {
        this.background = background;
    }

    @NonNull
    public static DefaultHighlightColors create(@ColorInt int background) {
        return new DefaultHighlightColors(background);
    }

    @NonNull
    @Override
    public HighlightColorMap createColorMap() {
        // Each call returns a new default map, with nothing added by this scheme.
        return new HighlightColorMap();
    }

    @Override
    public int background() {
        return background;
    }

    @Override
    public int getForeground() {
        // The colour string is parsed again on each call.
        return Color.parseColor("#333333");
    }
}
