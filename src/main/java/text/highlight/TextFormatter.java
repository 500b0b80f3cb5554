package text.highlight;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.noties.markwon.syntax.SyntaxHighlight;

/**
 * Formats text for display, optionally highlighting a keyword.
 */
public interface TextFormatter extends SyntaxHighlight {

    /**
     * Formats a string of text.
     *
     * @param keyword A query of text to highlight, or {@code null} for no highlighting.
     * @param text Text to format.
     * @return The formatted text.
     */
    @NonNull
    CharSequence format(@Nullable String keyword, @NonNull String text);

    /**
     * Markwon asks for code blocks through highlight(info, code): the info string is the keyword.
     */
    @NonNull
    @Override
    default CharSequence highlight(@Nullable String info, @NonNull String code) {
        return format(info, code);
    }
}
