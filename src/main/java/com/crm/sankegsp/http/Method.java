package com.crm.sankegsp.http;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 请求类别
 *
 */
@Retention(RetentionPolicy.SOURCE)
public @interface Method {
    /**
     * GET请求
     */
    int GET = 0;
    /**
     * POST请求
     */
    int POST = 1;
    /**
     * 文件上传
     */
    int FILE = 2;
}
