package com.crm.sankegsp.bean.comm;

import java.io.Serializable;

/**
 * 网络请求返回结果
 *
 */

public class RspBean<T> implements Serializable {
    /**
     * {
     *     "code": 0,
     *     "message": "查询成功",
     *     "result": 数据内容
     * }
     */
    public int code;
    public String message;
    /**
     * The sample shows code 0 for success, with the payload typed as T in result.
     */
    public T result;
}
