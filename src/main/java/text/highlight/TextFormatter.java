package text.highlight;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Formats text for display, optionally highlighting a keyword.
 */
public interface TextFormatter {

    /**
     * Formats a string of text.
     *
     * @param keyword A query of text to highlight, or {@code null} for no highlighting.
     * @param text Text to format.
     * @return The formatted text.
     */
    @NonNull
    CharSequence format(@Nullable String keyword, @NonNull String text);
}
