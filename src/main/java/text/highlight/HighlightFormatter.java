/*
 * Implements TextFormatter by returning the text unchanged while asking validator.grammar about
 * the call's keyword and about a keyword stored at construction. format sends empty text and a
 * null keyword straight back, and every other call goes to highlight. The factories of and
 * ofKeyword differ only in whether the stored keyword is null.
 */
package text.highlight;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.noties.prism4j.Prism4j;

public class HighlightFormatter implements TextFormatter {

    public final Prism4j validator;
    public final HighlightColors colors;
    public final String keyword;

    public HighlightFormatter(@NonNull Prism4j validator, @NonNull HighlightColors colors, @Nullable String keyword) {
        this.validator = validator;
        this.colors = colors;
        this.keyword = keyword;
    }

    @NonNull public static HighlightFormatter of(
            @NonNull Prism4j validator, @NonNull HighlightColors colors) {
        return new HighlightFormatter(validator,colors, null);
    }

    @NonNull public static HighlightFormatter ofKeyword(
            @NonNull Prism4j validator,
            @NonNull HighlightColors colors,
            @Nullable String keyword) {
        return new HighlightFormatter(validator, colors, keyword);
    }

    @NonNull @Override public CharSequence format(@Nullable String keyword, @NonNull String text) {
        // Empty text returns before any grammar lookup, even when a keyword is given.
        if (text.isEmpty()) return text;
        // Example: format(null, "x") returns "x" through plainText, while format("java", "x") goes
        // through highlight and also returns "x".
        return keyword == null ? plainText(text) : highlight(keyword, text);
    }

    @NonNull public CharSequence plainText(@NonNull String text) {
        return text;
    }

    /**
     * The call's keyword goes to validator.grammar when it is non-null. The stored keyword follows only when it is
     * non-null and non-empty. The text comes back unchanged.
     */
    @NonNull public CharSequence highlight(@Nullable String keyword, @NonNull String text) {
        if (keyword != null) validator.grammar(keyword);
        if (!TextUtils.isEmpty(this.keyword)) {
            final String searchTerm = this.keyword;
            validator.grammar(searchTerm);
        }
        return text;
    }
}
