/*
 * Unchecked exception pairing an ApiCode value with a message; HttpFunc throws it when a response
 * body reports failure.
 */
package com.crm.sankegsp.http.bean;

/**
 * Http异常，携带了异常信息与异常码
 */
public class ApiHttpException extends RuntimeException {

    /**
     * Read through getCode; the message is also passed to super, so getMessage returns the same
     * text.
     */
    private int mCode = 0;
    private String mMsg;

    public ApiHttpException(int code, String msg) {
        super(msg);
        this.mCode = code;
        this.mMsg = msg;
    }

    public int getCode() {
        return mCode;
    }

}
