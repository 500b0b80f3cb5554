package text.highlight;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;

import java.util.HashMap;

/**
 * An extension of {@link HighlightColors} that maps keywords to colors.
 * Each keyword has exactly one color.
 */
public abstract class HighlightColorScheme implements HighlightColors {

    /**
     * The keyword-to-color mapping, created by {@link #createColorMap()}.
     *
     * @see #createColorMap()
     */
    public final HighlightColorMap colorMap;


    /**
     * createColorMap runs inside the superclass constructor, before subclass fields are
     * initialised, so implementations must not read those fields.
     */
    public HighlightColorScheme() {
        colorMap = createColorMap();
    }

    /**
     * Defines a map-like structure that maps keywords to a color.
     *
     * @return A valid coloring scheme (name-color mapping).
     */
    @NonNull
    public abstract HighlightColorMap createColorMap();

    /**
     * Maps keywords to colors.
     */
    public static class HighlightColorMap extends HashMap<String, HighlightColorEntry> {

        /**
         * Adding an existing keyword again replaces its earlier color, since put overwrites. Each
         * add returns this, so calls can be chained.
         */
        @NonNull public HighlightColorMap add(@ColorInt int color, String keyword) {
            put(keyword, HighlightColorEntry.of(color));
            return this;
        }

        @NonNull
        public HighlightColorMap add(@ColorInt int color, @NonNull String keyword1, @NonNull String keyword2) {
            // All keywords in one call share a single entry instance.
            final HighlightColorEntry entry = HighlightColorEntry.of(color);

            put(keyword1, entry);
            put(keyword2, entry);

            return this;
        }

        @NonNull
        public HighlightColorMap add(@ColorInt int color, @NonNull String keyword1, @NonNull String keyword2, @NonNull String keyword3) {
            final HighlightColorEntry entry = HighlightColorEntry.of(color);

            put(keyword1, entry);
            put(keyword2, entry);
            put(keyword3, entry);

            return this;
        }

        /**
         * Empty varargs adds nothing. A null array throws NullPointerException in the loop.
         */
        @NonNull public HighlightColorMap add(@ColorInt int color, String... keywords) {
            final HighlightColorEntry entry = HighlightColorEntry.of(color);

            for (final String keyword : keywords) {
                put(keyword, entry);
            }

            return this;
        }
    }

    /**
     * An entry within a {@link HighlightColorMap}.
     */
    public static class HighlightColorEntry {
        @ColorInt public final int color;

        /**
         * Creates an instance of {@link HighlightColorEntry}.
         *
         * @param color The color.
         */
        public HighlightColorEntry(@ColorInt int color) {
            this.color = color;
        }


        @NonNull
        public static HighlightColorEntry of(@ColorInt int color) {
            return new HighlightColorEntry(color);
        }
    }
}
