package org.cocos2dx.vivo;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Ad settings kept in the application's "setting" preferences; a key that is not set reads as the default.
 */
public class SettingSp {

    public static SettingSp instance;

    public static SettingSp getInstance() {
        if (instance == null) {
            instance = new SettingSp();
        }
        return instance;
    }

    private SharedPreferences getSp() {
        // App.onCreate must have run first. The preferences are looked up on every read, not kept
        // here.
        return App.getInstance().getSharedPreferences("setting", Context.MODE_PRIVATE);
    }

    public String getStringValue(String key, String defaultValue) {
        return getSp().getString(key, defaultValue);
    }

    /**
     * An unset key gives defaultValue, for example 0 if the caller passes 0.
     */
    public int getInt(String key, int defaultValue) {
        return getSp().getInt(key, defaultValue);
    }
}
