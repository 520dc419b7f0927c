/*
 * Keeps the chosen business system and the full list of systems in an MMKV store named
 * "systemCache", as fastjson strings under the keys "selectSystem" and "allSystem". A fixed list
 * of three locally defined system keys, each paired with an icon resource, filters the cached list
 * so that only those systems are shown, with their icons copied onto them. Clearing writes an
 * empty string, which the getters treat like a missing value, and both getters return null for
 * that and for text that fails to parse.
 */
package com.crm.sankegsp.cache;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.crm.sankegsp.R;
import com.crm.sankegsp.bean.comm.SystemBean;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.List;

/**
 * 业务接入管理
 * <p>
 * 后台维护的业务系统是一个集合，这里只过滤出本地定义过的系统
 */

public class WorkSystemManager {

    private MMKV mmkv;
    public static final String KF_KEY = "service_online";
    public static final String HRS_KEY = "oa";
    public static final String ASSETS_KEY = "assets";


    private static WorkSystemManager workSystemManager;

    /**
     * Shared across instances and rebuilt by each constructor call; cached items are matched
     * against it only by sysKey.
     */
    private static List<SystemBean> defineSystems;

    /**
     * Creates the instance on the first call and returns that same one afterwards.
     */
    public static WorkSystemManager getInstance() {
        if (workSystemManager == null) {
            workSystemManager = new WorkSystemManager();
        }
        return workSystemManager;
    }

    public WorkSystemManager() {
        mmkv = MMKV.mmkvWithID("systemCache");
        defineSystems = new ArrayList<>();
        defineSystems.add(new SystemBean(KF_KEY, R.mipmap.system_ecrm));
        defineSystems.add(new SystemBean(HRS_KEY, R.mipmap.system_hrs));
        defineSystems.add(new SystemBean(ASSETS_KEY, R.mipmap.system_asset));
    }

    public synchronized void clearSelectCache() {
        mmkv.encode("selectSystem", "");
    }

    public synchronized void saveSelectSystem(SystemBean systemItem) {
        String value = JSONObject.toJSONString(systemItem);
        mmkv.encode("selectSystem", value);
    }

    public synchronized SystemBean getSelectSystem() {
        // The empty default means a key that was never written and one that was cleared both skip
        // parsing and end in null.
        String json = mmkv.decodeString("selectSystem", "");
        if (!TextUtils.isEmpty(json)) {
            try {
                return JSONObject.parseObject(json, SystemBean.class);
            } catch (Exception e) {
                //解析异常
            }
        }
        return null;
    }

    public synchronized void saveAllListCache(List<SystemBean> systemItemList) {
        String value = JSONArray.toJSONString(systemItemList);
        mmkv.encode("allSystem", value);
    }

    public synchronized List<SystemBean> getAllListCache() {
        String json = mmkv.decodeString("allSystem", "");
        if (!TextUtils.isEmpty(json)) {
            try {
                return JSONObject.parseArray(json, SystemBean.class);
            } catch (Exception e) {
                //解析异常
            }
        }
        return null;
    }

    public synchronized void clearAllListCache() {
        mmkv.encode("allSystem", "");
    }

    /**
     * Returns an empty list, never null, when no list is cached. Items keep their cached order and
     * take the icon of the defined system with the same key, e.g. cached keys [assets, other, oa]
     * give [assets, oa] with their icons set.
     */
    public synchronized List<SystemBean> getCanDisplaySystem() {
        List<SystemBean> allListCache = getAllListCache();
        List<SystemBean> canDisplayList = new ArrayList<>();
        if (allListCache != null) {
            for (SystemBean item : allListCache) {
                for (SystemBean system : defineSystems) {
                    if (item.sysKey.equals(system.sysKey)) {
                        item.iconId = system.iconId;
                        canDisplayList.add(item);
                    }
                }
            }
        }
        return canDisplayList;
    }

    /**
     * True at the first item whose sysKey equals key; a null or empty list gives false.
     */
    public boolean hasKeyInList(String key, List<SystemBean> mSystemList) {
        if (mSystemList != null) {
            for (SystemBean item : mSystemList) {
                if (item.sysKey.equals(key)) {
                    return true;
                }
            }
        }
        return false;
    }
}
