/*
 * Fixed endpoints per environment plus agreement links; both getters return the production hosts,
 * which ServerConfigManager falls back to when no stored choice has a URL.
 */
package com.crm.sankegsp.http.net;

/**
 * 配置文件
 */
public class ServerCommCfg {

    /**
     * java服务端点
     */
    public static final String HOST_JAVA = "https://openapi.vendor.example/";

    /**
     * WebSocket endpoint paired with HOST_JAVA.
     */
    public static final String HOST_WEB_SOCKET = "ws://openapi.vendor.example:9900/im_ws/";



    /**
     * java预发布端点
     */
    public static final String PRE_JAVA = "http://pre.vendor.example:9990/";
    public static final String PRE_WEB_SOCKET = "ws://pre.vendor.example:9990/im_ws/";

    /**
     * java测试端点
     */
    public static final String TEST_JAVA = "http://172.16.3.252:9800/";
    /**
     * Second test pair; ServerConfigManager.init marks this one selected by default.
     */
    public static final String TEST_JAVA2 = "https://test.saas.sys.vendor.example:9703/";
    public static final String TEST_WEB_SOCKET = "ws://172.16.3.252:9800/im_ws/";
    public static final String TEST_WEB_SOCKET2 = "ws://test.saas.sys.vendor.example:9703/im_ws/";

    /**
     * 用户协议、隐私政策
     */
    public static final String YHXY_URL = "https://saas.vendor.example/static/appterms/terms-ecrm.html";
    public static final String YSZC_URL = "https://saas.vendor.example/static/appterms/policy-ecrm.html";

    /**
     * 获取服务器地址java
     */
    public static String getJavaServerUrl() {
        // Always the production constant, not the stored choice; read ServerConfigManager for
        // that.
        return HOST_JAVA;
    }

    /**
     * 获取服务器websocket
     */
    public static String getWebSocketServerUrl() {
        return HOST_WEB_SOCKET;
    }

}
