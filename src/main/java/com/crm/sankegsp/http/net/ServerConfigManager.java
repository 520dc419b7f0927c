/*
 * Keeps the server environment in AppCache as JSON: SERVER_LOCAL_LIST holds every known
 * environment and SERVER_URL_KEY the chosen one. init seeds both only while the list is still
 * empty, selecting the external test pair. The getters parse the chosen entry on each call and
 * fall back to ServerCommCfg's production hosts when it is missing or its URL is empty. Without
 * init having run, the getters therefore return production.
 */
package com.crm.sankegsp.http.net;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.crm.sankegsp.cache.AppCache;
import com.crm.sankegsp.http.bean.ServerUrlBean;

import java.util.ArrayList;
import java.util.List;

public class ServerConfigManager {

    public static final String SERVER_URL_KEY = "SERVER_URL_KEY";
    public static final String SERVER_LOCAL_LIST = "SERVER_LOCAL_LIST";

    /**
     * 获取服务地址
     */
    public static String getJavaServerURL() {
        // The default "{}" parses to a bean with null fields, so a missing key falls through to
        // the fallback.
        String json = AppCache.getInstance().getString(SERVER_URL_KEY, "{}");
        ServerUrlBean serverUrlBean = JSONObject.parseObject(json, ServerUrlBean.class);
        if (serverUrlBean != null
                && !TextUtils.isEmpty(serverUrlBean.javaServerUrl)) {
            return serverUrlBean.javaServerUrl;
        }
        return ServerCommCfg.getJavaServerUrl();
    }

    public static String getWebSocketServerURL() {
        String json = AppCache.getInstance().getString(SERVER_URL_KEY, "{}");
        // Same lookup as getJavaServerURL, so each URL falls back on its own: a stored entry with
        // only a Java URL still gives the production WebSocket host.
        ServerUrlBean serverUrlBean = JSONObject.parseObject(json, ServerUrlBean.class);
        if (serverUrlBean != null
                && !TextUtils.isEmpty(serverUrlBean.webSocketUrl)) {
            return serverUrlBean.webSocketUrl;
        }
        return ServerCommCfg.getWebSocketServerUrl();
    }

    public static void init() {

        String list = AppCache.getInstance().getString(SERVER_LOCAL_LIST, "");
        // Any stored list stops seeding, so SERVER_URL_KEY is then left as it is too.
        if (!TextUtils.isEmpty(list)) {
            return;
        }

        //正式环境
        List<ServerUrlBean> urlList = new ArrayList<>();

        ServerUrlBean openUrl = ServerUrlBean.getInstance(false, ServerCommCfg.HOST_JAVA, ServerCommCfg.HOST_WEB_SOCKET);
        openUrl.tag = "正式环境";

        //预发布
        ServerUrlBean preUrl = ServerUrlBean.getInstance(false, ServerCommCfg.PRE_JAVA, ServerCommCfg.PRE_WEB_SOCKET);
        preUrl.tag = "预发布环境";

        //测试环境
        ServerUrlBean testUrl = ServerUrlBean.getInstance(false, ServerCommCfg.TEST_JAVA2, ServerCommCfg.TEST_WEB_SOCKET2);
        testUrl.tag = "外网测试环境";

        ServerUrlBean testUrl2 = ServerUrlBean.getInstance(false, ServerCommCfg.TEST_JAVA, ServerCommCfg.TEST_WEB_SOCKET);
        testUrl2.tag = "本地测试环境";

        ServerUrlBean experienceUrl = ServerUrlBean.getInstance(false, "http://demo.vendor.example:9900/", "ws://demo.vendor.example:9900/");
        experienceUrl.tag = "体验环境";

        //开发者本地环境
        ServerUrlBean devUrl1 = ServerUrlBean.getInstance(false, "http://172.16.3.29:9800/", "ws://172.16.3.173:9800/");
        devUrl1.tag = "开发者A本地";
        ServerUrlBean devUrl2 = ServerUrlBean.getInstance(false, "http://172.16.3.58:9800/", "ws://172.16.3.58:9800/");
        devUrl2.tag = "开发者B本地";
        ServerUrlBean devUrl3 = ServerUrlBean.getInstance(false, "http://172.16.3.159:9800/", "ws://172.16.3.159:9800/");
        devUrl3.tag = "开发者C";

        ServerUrlBean devUrl4 = ServerUrlBean.getInstance(false, "http://172.16.3.253:9800/", "ws://172.16.3.253:9800/");
        devUrl4.tag = "开发者D本地";


        ServerUrlBean rdsUrl = ServerUrlBean.getInstance(false, "http://203.0.113.54:9900/", "ws://203.0.113.54:9900/");
        rdsUrl.tag = "rds";

        // Add order is the stored order, production first.
        urlList.add(openUrl);

        urlList.add(preUrl);
        urlList.add(testUrl);
        urlList.add(testUrl2);
        urlList.add(experienceUrl);

        urlList.add(devUrl1);
        urlList.add(devUrl2);
        urlList.add(devUrl3);
        urlList.add(devUrl4);
        urlList.add(rdsUrl);
        //测试环境
        testUrl.isSelected = true;
        //写入本地
        AppCache.getInstance()
                .putString(SERVER_LOCAL_LIST, JSONObject.toJSONString(urlList));
        //测试环境
        AppCache.getInstance()
                .putString(SERVER_URL_KEY, JSONObject.toJSONString(testUrl));
    }
}
