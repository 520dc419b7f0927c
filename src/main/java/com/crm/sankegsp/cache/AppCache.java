package com.crm.sankegsp.cache;

import com.tencent.mmkv.MMKV;

/**
 * App-wide key-value store (MMKV file "appCache"); values survive a restart.
 */
public class AppCache {
    private static AppCache appCache;

    /**
     * Keys tied to the logged-in user, removed by clearLoginOut. Device-level settings such as
     * AGREE_PRIVACY, uniqueId, SERVER_URL_KEY, SERVER_LOCAL_LIST and notify_alter are kept.
     */
    private static final String[] LOGIN_KEYS = {"currentUserPhone", "SEARCH_CACHE", "LAST_USE_JOURNAL",
            "LAST_REMIND_DAY_JOURNAL", "LAST_REMIND_WEEK_JOURNAL", "LAST_REMIND_MONTH_JOURNAL"};

    private final MMKV mmkv = MMKV.mmkvWithID("appCache");

    private AppCache() {
    }

    public static synchronized AppCache getInstance() {
        if (appCache == null) {
            appCache = new AppCache();
        }
        return appCache;
    }

    public String getString(String key) {
        return getString(key, "");
    }

    public String getString(String key, String defValue) {
        return mmkv.decodeString(key, defValue);
    }

    public void putString(String key, String value) {
        mmkv.encode(key, value);
    }

    public boolean getBoolean(String key, boolean defValue) {
        return mmkv.decodeBool(key, defValue);
    }

    public void putBoolean(String key, boolean value) {
        mmkv.encode(key, value);
    }

    public int getInt(String key, int defValue) {
        return mmkv.decodeInt(key, defValue);
    }

    public void putInt(String key, int value) {
        mmkv.encode(key, value);
    }

    public void putLong(String key, long value) {
        mmkv.encode(key, value);
    }

    /**
     * Called on logout (and before each login): drops what belonged to the previous user.
     */
    public void clearLoginOut() {
        for (String key : LOGIN_KEYS) {
            mmkv.removeValueForKey(key);
        }
    }
}
