package text.highlight;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Plugin that installs a {@link HighlightFormatter} and applies the colors
 * of a {@link HighlightColors} to the theme.
 */
public class HighlightPlugin extends xb.a_2 {

    public final rc.b_2 validator;
    public final HighlightColors colors;
    public final String keyword;

    public HighlightPlugin(@NonNull rc.b_2 validator, @NonNull HighlightColors colors, @Nullable String keyword) {
        this.validator = validator;
        this.colors = colors;
        this.keyword = keyword;
    }

    @NonNull public static HighlightPlugin of(
            @NonNull rc.b_2 validator, @NonNull HighlightColors colors) {
        // A null keyword means the formatter validates only the keyword passed to each format
        // call.
        return ofKeyword(validator, colors, null);
    }

    @NonNull public static HighlightPlugin ofKeyword(
            @NonNull rc.b_2 validator,
            @NonNull HighlightColors colors,
            @Nullable String keyword) {
        return new HighlightPlugin(validator, colors, keyword);
    }

    @Override
    public void f(@NonNull xb.g_2.b_2 builder) {
        // Each call builds a new formatter from the plugin's current validator, colors and
        // keyword.
        builder.j(HighlightFormatter.ofKeyword(validator, colors, keyword));
    }

    @Override public void k(@NonNull yb.c_2.a_2 builder) {
        // The colors are read when this runs, so the builder gets whatever the colors object
        // returns at that moment.
        builder
                .D(colors.getForeground())
                .B(colors.background());
    }
}
