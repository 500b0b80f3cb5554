package app.fastlogin;

import android.content.Context;

/**
 * The one-click login's own saved values, such as when the last number request started.
 */
public class PrefsUtil {
    private static final String FILE = "fast_login";

    public static void putLong(Context context, String key, long value) {
        context.getSharedPreferences(FILE, Context.MODE_PRIVATE).edit().putLong(key, value).apply();
    }

    public static long getLong(Context context, String key) {
        return context.getSharedPreferences(FILE, Context.MODE_PRIVATE).getLong(key, 0L);
    }
}
