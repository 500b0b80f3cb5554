/*
 * Markwon plugin that installs a HighlightFormatter, built from the same validator, colors and
 * keyword, as the syntax highlighter. It also themes code with the colors object. Markwon calls
 * configureConfiguration and configureTheme while it builds its instance.
 */
package text.highlight;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.noties.markwon.AbstractMarkwonPlugin;
import io.noties.markwon.MarkwonConfiguration;
import io.noties.markwon.core.MarkwonTheme;
import io.noties.prism4j.Prism4j;

/**
 * Plugin that installs a {@link HighlightFormatter} and applies the colors
 * of a {@link HighlightColors} to the theme.
 */
public class HighlightPlugin extends AbstractMarkwonPlugin {

    public final Prism4j validator;
    public final HighlightColors colors;
    public final String keyword;

    public HighlightPlugin(@NonNull Prism4j validator, @NonNull HighlightColors colors, @Nullable String keyword) {
        this.validator = validator;
        this.colors = colors;
        this.keyword = keyword;
    }

    @NonNull public static HighlightPlugin of(
            @NonNull Prism4j validator, @NonNull HighlightColors colors) {
        // Passes a null keyword, so the formatter makes only the per-call grammar lookup.
        return ofKeyword(validator, colors, null);
    }

    @NonNull public static HighlightPlugin ofKeyword(
            @NonNull Prism4j validator,
            @NonNull HighlightColors colors,
            @Nullable String keyword) {
        return new HighlightPlugin(validator, colors, keyword);
    }

    @Override
    public void configureConfiguration(@NonNull MarkwonConfiguration.Builder builder) {
        // A new formatter is built on each call; the stored keyword is fixed here, while each code
        // block's info string arrives later through TextFormatter.highlight.
        builder.syntaxHighlight(HighlightFormatter.ofKeyword(validator, colors, keyword));
    }

    @Override public void configureTheme(@NonNull MarkwonTheme.Builder builder) {
        // Only the code text color and code background are set: getForeground becomes the text
        // color and background becomes the block background.
        builder
                .codeTextColor(colors.getForeground())
                .codeBackgroundColor(colors.background());
    }
}
