package push.task;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * SharedPreferences kept in device-protected storage, which Android makes readable before the user
 * unlocks the device.
 */
public class DeviceProtectedPrefs {

    /** SharedPreferences instance */
    public final SharedPreferences prefs;

    /**
     * Constructor.
     *
     * @param context
     * @param prefsFileName
     */
    public DeviceProtectedPrefs(Context context, String prefsFileName) {

        if (context == null) {
            throw new NullPointerException("context is null!");
        }

        // move_to_de_records
        Context deContext = context.createDeviceProtectedStorageContext();
        SharedPreferences moveToDERecordPrefs =
                deContext.getSharedPreferences("move_to_de_records", Context.MODE_PRIVATE);
        // The flag is set only after a successful move, so each file moves at most once and a
        // failed move is retried on the next construction.
        boolean isMoved = moveToDERecordPrefs.getBoolean(prefsFileName, false);
        if (!isMoved) {
            if (deContext.moveSharedPreferencesFrom(context, prefsFileName)) {
                SharedPreferences.Editor editor = moveToDERecordPrefs.edit();
                editor.putBoolean(prefsFileName, true);
                editor.apply();
            }
        }

        prefs = deContext.getSharedPreferences(prefsFileName, Context.MODE_PRIVATE);
    }

    /**
     * remove the value by the specifical key
     *
     * @param key the key that needs to be removed
     * @return true if remove value from SharedPreferences successfully, otherwise false
     */
    public boolean remove(String key) {
        if (prefs == null) {
            return false;
        }
        SharedPreferences.Editor editor = prefs.edit();
        if (editor == null) {
            return false;
        }
        editor.remove(key);
        // commit blocks until written and reports success, unlike the apply used for the move
        // flag.
        return editor.commit();
    }

    /**
     * write the value by the specifical key
     *
     * @param key the key that needs to be writed
     * @param value the value that needs to be writed
     * @return true if write value from SharedPreferences successfully, otherwise false
     */
    public boolean putString(String key, String value) {
        if (prefs == null) {
            return false;
        }
        SharedPreferences.Editor editor = prefs.edit();
        if (editor == null) {
            return false;
        }
        editor.putString(key, value);
        return editor.commit();
    }
}
