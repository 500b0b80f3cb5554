package text.highlight;

import androidx.annotation.ColorInt;

/**
 * All coloring options for highlighting keywords.
 */
public interface HighlightColors {

    /**
     * @return Background color to use.
     */
    @ColorInt int background();

    /**
     * @return Foreground color to use.
     */
    @ColorInt int getForeground();
}
