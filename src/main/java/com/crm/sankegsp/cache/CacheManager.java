/*
 * Static helpers that reset caches: a full reset on logout and a lighter reset that touches only
 * the two selector caches.
 */
package com.crm.sankegsp.cache;

import com.crm.sankegsp.ui.selector.CitySelector;
import com.crm.sankegsp.ui.selector.CommonSelector;

public class CacheManager {

    /**
     * Clears user, app login, menu and selector caches; clearDataCache below leaves user and menu
     * state in place.
     */
    public static void logoutClearCache(){
        UserCache.getInstance().clearAll();
        AppCache.getInstance().clearLoginOut();
        MenuManager.getInstance().clearCache();
        CitySelector.clearCache();
        CommonSelector.clearCache();
    }

    /**清除数据缓存*/
    public static void clearDataCache(){
        CitySelector.clearCache();
        CommonSelector.clearCache();
    }
}
