/*
 * Keeps login data in an MMKV store named userCache: account, password, token and the user object
 * as a fastjson string, each under a fixed key. The user object is also held in memory.
 * getUserInfo loads it on first use and clears the stored string if it cannot be parsed, and
 * getUserId and isLogin are built on getUserInfo. getInstance creates one shared instance lazily.
 */
package com.crm.sankegsp.cache;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.crm.sankegsp.bean.user.UserInfo;
import com.tencent.mmkv.MMKV;

/**
 * 用户缓存工具类
 */
public class UserCache {
    private static UserCache userCache;
    /**
     * In-memory copy of the stored user; null means it is not loaded yet or there is no user.
     */
    private UserInfo userInfo;

    MMKV mmkv = MMKV.mmkvWithID("userCache");


    private UserCache() {
    }

    public static UserCache getInstance() {
        if (userCache == null) {
            userCache = new UserCache();
        }
        return userCache;
    }

    public void saveAccount(String account) {
        putString("account", account);
    }

    public String getAccount() {
        return getString("account");
    }

    public void savePassword(String pwd) {
        putString("password", pwd);
    }

    public String getPassword() {
        return getString("password");
    }

    public void saveToken(String token) {
        putString("token", token);
    }

    /**
     * 缓存获取token
     *
     * @return
     */
    public String getToken() {
        return getString("token");
    }

    /**
     * 保存用户信息
     *
     * @param user
     */
    public void saveUserInfo(UserInfo user) {
        // A null user stores an empty string, which getUserInfo reads as no user.
        if (user != null) {
            putString("userInfo", JSON.toJSONString(user));
            userInfo = user;
        } else {
            putString("userInfo", "");
            userInfo = null;
        }
    }


    /**
     * 获取用户信息
     *
     * @return
     */
    public UserInfo getUserInfo() {
        try {
            if (userInfo == null) {
                String data = getString("userInfo");
                if (TextUtils.isEmpty(data)) {
                    return null;
                }
                // Parsed only while the memory copy is null; after that, the stored string is not
                // read again until saveUserInfo or clearAll changes the copy.
                userInfo = JSON.parseObject(data, UserInfo.class);
            }
        } catch (Exception e) { //缓存内容解析失败时清空，防止崩溃
            putString("userInfo", "");
            userInfo = null;
        }
        return userInfo;
    }

    public String getUserId() {
        UserInfo userInfo = getUserInfo();
        // Returns an empty string, not null, when no user is stored.
        return userInfo != null ? userInfo.id : "";
    }

    public boolean isLogin() {
        // Depends only on the stored user object; the token is not checked.
        return getUserInfo() != null;
    }

    public void clearAll() {
        // Account and password stay stored.
        userInfo = null;
        saveUserInfo(null);
        saveToken("");
    }


    private void putString(String keyName, String value) {
        mmkv.putString(keyName, value);
    }

    private void putInt(String keyName, int value) {
        mmkv.putInt(keyName, value);
    }

    private String getString(String keyName) {
        return mmkv.getString(keyName, "");
    }

    private int getInt(String keyName) {
        return mmkv.getInt(keyName, 0);
    }

}
