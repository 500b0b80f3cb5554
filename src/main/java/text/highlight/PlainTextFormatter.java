package text.highlight;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * A {@link TextFormatter} that does nothing.
 */
public class PlainTextFormatter implements TextFormatter {

    /**
     * Returns plain text as is, does not apply any formatting methods.
     */
    @NonNull @Override
    public CharSequence format(@Nullable String keyword, @NonNull String text) {
        // The keyword is ignored, and the same String instance is returned.
        return text;
    }
}
