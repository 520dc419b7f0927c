/*
 * Status values compared against the body's code field in HttpFunc, where 200 yields data and 401
 * means the login has expired.
 */
package com.crm.sankegsp.http.bean;

/**
 * 通信响应code
 */
public final class HttpCode {

    //请求成功
    public static final int OK = 200;

    //创建了一条新记录，相应码 201（已建立）
    public static final int CREATED = 201;

    //客户端请求的语法错误，服务器无法理解
    public static final int BAD_REQUEST = 400;

    //未认证
    public static final int UNAUTHORIZED = 401;

    //相应码 204（无内容）
    public static final int NO_CONTENT = 204;

    //服务端错误
    public static final int INTERNAL_SERVER_ERROR = 500;

    //由于服务器运维升级，或者网络问题，会出现等情况时，会返回此状态码
    public static final int BAD_GATEWAY = 502;

    /**
     * Private constructor, since the class only holds constants.
     */
    private HttpCode() {
    }
}
