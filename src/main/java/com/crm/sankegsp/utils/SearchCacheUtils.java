/*
 * Keeps a newest-first list of search terms as a JSON array under the SEARCH_CACHE key in
 * AppCache, using Gson for reading and writing. saveMsgSearchCache moves a term to the front,
 * trims the list and stores it. getMsgSearchCache reads the list back. clearMsgSearchCache stores
 * an empty string, which both readers treat as an empty list.
 */
package com.crm.sankegsp.utils;

import android.text.TextUtils;

import com.crm.sankegsp.cache.AppCache;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class SearchCacheUtils {

    public static List<String> saveMsgSearchCache(String str) {
        Gson gson = new Gson();
        String cache = AppCache.getInstance().getString("SEARCH_CACHE", "");
        List<String> cacheList;
        if (!TextUtils.isEmpty(cache)) {
            Type type = new TypeToken<List<String>>() {
            }.getType();
            cacheList = gson.fromJson(cache, type);
        } else {
            //一条缓存数据也没有
            cacheList = new ArrayList<>();
        }
        // An empty term is not saved, but the current list is still returned.
        if (str.length() > 0) {
            //先删除当前缓存中相同的内容
            cacheList.remove(str);
            //添加到第一个位置
            cacheList.add(0, str);
            // The size is checked after the insert, so reaching 20 drops the oldest entry. For
            // example, 19 stored terms plus 1 new term leave 19.
            if (cacheList.size() >= 20) {
                cacheList.remove(cacheList.size() - 1);
            }
            AppCache.getInstance().putString("SEARCH_CACHE", gson.toJson(cacheList));
        }
        return cacheList;
    }


    public static List<String> getMsgSearchCache() {
        Gson gson = new Gson();
        List<String> cacheList = new ArrayList<>();
        String cache = AppCache.getInstance().getString("SEARCH_CACHE", "");
        if (!TextUtils.isEmpty(cache)) {
            Type type = new TypeToken<List<String>>() {
            }.getType();
            cacheList = gson.fromJson(cache, type);
        }
        return cacheList;
    }


    public static void clearMsgSearchCache() {
        AppCache.getInstance().putString("SEARCH_CACHE", "");
    }
}
