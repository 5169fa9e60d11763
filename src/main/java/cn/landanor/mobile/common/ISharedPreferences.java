/*
 * Each getInstance call builds a new wrapper, but all wrappers for a name share the one underlying
 * file through the application context, so a value put through one is read through another.
 */
package cn.landanor.mobile.common;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * A SharedPreferences file by name (the system keeps one per name); every put is applied at once.
 */
public class ISharedPreferences {

    private static final String DEFAULT_NAME = "LANDANOR";
    private final SharedPreferences preferences;

    private ISharedPreferences(Context context, String name) {
        // Using the application context keeps the wrapper from holding on to an activity or other
        // short-lived context.
        preferences = context.getApplicationContext().getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public static ISharedPreferences getInstance(Context context) {
        return getInstance(context, DEFAULT_NAME);
    }

    public static ISharedPreferences getInstance(Context context, String name) {
        return new ISharedPreferences(context, name);
    }

    public void putString(String key, String value) {
        // apply updates memory at once and writes to disk in the background; each put is its own
        // edit, so two puts are not saved together.
        preferences.edit().putString(key, value).apply();
    }

    public String getString(String key, String defValue) {
        return preferences.getString(key, defValue);
    }

    public void putInt(String key, int value) {
        preferences.edit().putInt(key, value).apply();
    }

    /**
     * A key stored with a different type throws ClassCastException: after putString("k", "1"),
     * getInt("k", 0) throws instead of returning 0.
     */
    public int getInt(String key, int defValue) {
        return preferences.getInt(key, defValue);
    }

    public void putLong(String key, long value) {
        preferences.edit().putLong(key, value).apply();
    }

    public long getLong(String key, long defValue) {
        return preferences.getLong(key, defValue);
    }

    public void putBoolean(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }

    public boolean getBoolean(String key, boolean defValue) {
        return preferences.getBoolean(key, defValue);
    }

    public void remove(String key) {
        preferences.edit().remove(key).apply();
    }
}
