/*
 * Error codes for ApiHttpException: login expiry, general failure, JSON failure, success without
 * data.
 */
package com.crm.sankegsp.http.bean;

public class ApiCode {

    public static final int NOT_LOGIN = 0x10001;

    public static final int ERROR = 0x10002;

    public static final int JSON_ERROR = 0x10003;

    public static final int SUCC_AND_DATA_NULL = 0x10004;
}
