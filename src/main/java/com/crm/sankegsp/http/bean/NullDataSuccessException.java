/*
 * Thrown by HttpFunc when code is 200 but the result field is empty.
 */
package com.crm.sankegsp.http.bean;

/**
 * 无数据异常
 */
public class NullDataSuccessException extends ApiHttpException {

    public NullDataSuccessException(String msg) {
        super(ApiCode.SUCC_AND_DATA_NULL, msg);
    }
}
