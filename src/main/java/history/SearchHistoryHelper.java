package history;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import org.json.JSONArray;
import org.json.JSONException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Search keywords kept per search page, newest first, without repeats. Each page names its own key;
 * the main search uses the default key.
 */
public class SearchHistoryHelper {

    private static final String PREFS_NAME = "search_history";
    private static final String DEFAULT_KEY = "search_history";
    private static final int MAX_SIZE = 10;

    // Lists read from storage, by key; refresh drops them so the next read goes to storage.
    private static final Map<String, List<String>> CACHE = new HashMap<>();

    public static List<String> getHistory(Context context) {
        return getHistory(context, DEFAULT_KEY);
    }

    public static synchronized List<String> getHistory(Context context, String key) {
        List<String> list = CACHE.get(key);
        if (list == null) {
            list = new ArrayList<>();
            String json = prefs(context).getString(key, "");
            if (!TextUtils.isEmpty(json)) {
                try {
                    JSONArray array = new JSONArray(json);
                    for (int i = 0; i < array.length(); i++) {
                        list.add(array.getString(i));
                    }
                } catch (JSONException e) {
                    list.clear();
                }
            }
            CACHE.put(key, list);
        }
        return new ArrayList<>(list);
    }

    public static List<String> getHistoryList(Context context, String key) {
        return getHistory(context, key);
    }

    public static void saveHistory(String keyword, Context context) {
        saveHistory(DEFAULT_KEY, keyword, context);
    }

    /** Puts the keyword first; an earlier copy of it is removed and the oldest beyond MAX_SIZE drop off. */
    public static synchronized void saveHistory(String key, String keyword, Context context) {
        if (TextUtils.isEmpty(keyword) || TextUtils.isEmpty(keyword.trim())) {
            return;
        }
        String word = keyword.trim();
        List<String> list = getHistory(context, key);
        list.remove(word);
        list.add(0, word);
        while (list.size() > MAX_SIZE) {
            list.remove(list.size() - 1);
        }
        JSONArray array = new JSONArray();
        for (String s : list) {
            array.put(s);
        }
        prefs(context).edit().putString(key, array.toString()).apply();
        CACHE.put(key, list);
    }

    public static void clearHistory(Context context) {
        clearHistory(context, DEFAULT_KEY);
    }

    public static synchronized void clearHistory(Context context, String key) {
        prefs(context).edit().remove(key).apply();
        CACHE.remove(key);
    }

    /** Drops the lists held in memory, so each page reads its history from storage again. */
    public static synchronized void refresh(Context context) {
        CACHE.clear();
    }

    private static SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }
}
