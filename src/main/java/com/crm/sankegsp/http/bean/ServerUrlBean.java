/*
 * One selectable server environment, stored as JSON by ServerConfigManager both inside the saved
 * list and as the current choice.
 */
package com.crm.sankegsp.http.bean;

import java.io.Serializable;

public class ServerUrlBean implements Serializable {
    public boolean isSelected;
    public String javaServerUrl;
    public String webSocketUrl;
    /**
     * Display label; a default label is used unless the caller sets one after getInstance.
     */
    public String tag = "其他环境";

    public static ServerUrlBean getInstance(boolean isSelected, String serverJavaURL, String webSocketServerURL) {
        ServerUrlBean serverUrlBean = new ServerUrlBean();
        serverUrlBean.isSelected = isSelected;
        serverUrlBean.javaServerUrl = serverJavaURL;
        serverUrlBean.webSocketUrl = webSocketServerURL;
        return serverUrlBean;
    }

    @Override
    public String toString() {
        // webSocketUrl is left out of this text.
        return "ServerUrlBean{" +
                "isSelected=" + isSelected +
                ", javaServerUrl='" + javaServerUrl + '\'' +
                ", tag='" + tag + '\'' +
                '}';
    }
}
