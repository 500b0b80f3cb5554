/*
 * Keeps the app's login tokens, user id, last update info and any typed value in one private
 * SharedPreferences file named by PREFERENCES_NAME. Every static method goes through the single
 * static mSharedPreferences, so the constructor or init must run once before any other call, or
 * the call throws a NullPointerException. Writes go through an editor and apply(), so reads in the
 * same process see the new value at once while the disk write happens in the background.
 * clearToken is the logout path: it blanks the token, API token and user id together and then
 * dismisses all notifications.
 */
package com.evdania.ddshop.app;

import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.evdania.ddshop.bean.UpdateBean;

/**
 * SharedPreferences 的统一管理类
 */

public class PreferencesManger {
    /**
     * Shared by all methods and replaced whenever the constructor or init runs again; both open
     * the same file name, so repeated calls point at the same stored data.
     */
    private static SharedPreferences mSharedPreferences;
    private static final String PREFERENCES_NAME = "duoduo";

    // 初始化
    public PreferencesManger(Application application) {
        mSharedPreferences = application.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Writes an empty string instead of removing the key, so getApiToken returns "" either way;
     * the key spelling "apiTtoken" must stay identical here, in getApiToken and in saveApiToken or
     * saved tokens stop being found.
     */
    public static void clearApiToken() {
        SharedPreferences.Editor editor = mSharedPreferences.edit();
        editor.putString("apiTtoken", "");
        editor.apply();
    }

    public static void clearToken() {
        SharedPreferences.Editor editor = mSharedPreferences.edit();
        editor.putString("token", "");
        editor.apply();
        clearApiToken();
        clearUseId();
        // Runs after the three blanking writes, so isLogin already returns false when
        // notifications are cancelled; it needs MyApplication's instance to exist.
        NotificationManager manager = (NotificationManager) MyApplication.getInstance().getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE);
        manager.cancelAll();
    }

    public static void clearUseId() {
        SharedPreferences.Editor editor = mSharedPreferences.edit();
        editor.putString("user_id", "");
        editor.apply();
    }

    public static String getApiToken() {
        return mSharedPreferences.getString("apiTtoken", "");
    }

    public static String getToken() {
        return mSharedPreferences.getString("token", "");
    }

    public static UpdateBean getUpdateBean() {
        UpdateBean bean = new UpdateBean();
        // isForce is stored as a boolean but the bean receives it as text: a stored true comes
        // back as "1", and false or a missing key as "0". Missing string keys come back as "", not
        // null.
        bean.setIsForce(mSharedPreferences.getBoolean("isForce", false) ? "1" : "0");
        bean.setVersionCode(mSharedPreferences.getString("versionCode", ""));
        bean.setVersionName(mSharedPreferences.getString("versionName", ""));
        bean.setUpdateTime(mSharedPreferences.getString("updateTime", ""));
        bean.setNode(mSharedPreferences.getString("node", ""));
        bean.setUrl(mSharedPreferences.getString("url", ""));
        return bean;
    }

    public static String getUseId() {
        return mSharedPreferences.getString("user_id", "");
    }

    /**
     * The default's runtime type picks the getter, so the caller must pass a default of the type
     * that was saved; for example getValue("count", 0) reads an int.
     */
    public static Object getValue(String key, Object defaultValue) {
        //根据默认值的类型判断是什么类型
        if (defaultValue instanceof Boolean) {
            return mSharedPreferences.getBoolean(key, (boolean) defaultValue);
        } else if (defaultValue instanceof Integer) {
            return mSharedPreferences.getInt(key, (int) defaultValue);
        } else if (defaultValue instanceof String) {
            return mSharedPreferences.getString(key, (String) defaultValue);
        } else if (defaultValue instanceof Float) {
            return mSharedPreferences.getFloat(key, (float) defaultValue);
        } else if (defaultValue instanceof Long) {
            return mSharedPreferences.getLong(key, (long) defaultValue);
        }
        // Reached for a null default or an unsupported type such as Double; the passed default is
        // ignored and "" is used instead.
        return mSharedPreferences.getString(key, "");
    }

    public static void init(Context context) {
        mSharedPreferences = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
    }

    /**
     * True only when a non-empty token is stored; a token saved as blanks trims to "" and counts
     * as logged out.
     */
    public static boolean isLogin() {
        return !TextUtils.isEmpty(getToken());
    }

    /**
     * Trims before storing, so " abc " is kept as "abc"; a null argument throws on trim() before
     * anything is written.
     */
    public static void saveApiToken(String apiToken) {
        SharedPreferences.Editor editor = mSharedPreferences.edit();
        editor.putString("apiTtoken", apiToken.trim());
        editor.apply();
    }

    /**
     * Same trimming and null rule as saveApiToken; isLogin reads this value.
     */
    public static void saveToken(String token) {
        SharedPreferences.Editor editor = mSharedPreferences.edit();
        editor.putString("token", token.trim());
        editor.apply();
    }

    public static void saveUpdateBean(UpdateBean bean) {
        // A null bean is ignored and the previous update info stays; all six keys go through one
        // editor, so they are applied together.
        if (bean != null) {
            SharedPreferences.Editor editor = mSharedPreferences.edit();
            editor.putString("versionCode", bean.getVersionCode());
            editor.putString("versionName", bean.getVersionName());
            editor.putString("updateTime", bean.getUpdateTime());
            editor.putString("node", bean.getNode());
            editor.putString("url", bean.getUrl());
            editor.putBoolean("isForce", bean.isIsForce());
            editor.apply();
        }
    }

    /**
     * Uses the same "user_id" key as getUseId and clearUseId, trimmed like the other save methods.
     */
    public static void saveUserId(String useId) {
        SharedPreferences.Editor editor = mSharedPreferences.edit();
        editor.putString("user_id", useId.trim());
        editor.apply();
    }

    /**
     * Mirrors getValue's type dispatch; a null value or an unsupported type such as Double writes
     * nothing, yet apply() still runs on the empty editor.
     */
    public static void saveValue(String key, Object object) {
        SharedPreferences.Editor editor = mSharedPreferences.edit();
        //根据默认值的类型判断是什么类型
        if (object instanceof Boolean) {
            editor.putBoolean(key, (boolean) object);
        } else if (object instanceof Integer) {
            editor.putInt(key, (int) object);
        } else if (object instanceof String) {
            editor.putString(key, (String) object);
        } else if (object instanceof Float) {
            editor.putFloat(key, (float) object);
        } else if (object instanceof Long) {
            editor.putLong(key, (long) object);
        }
        editor.apply();
    }

}
