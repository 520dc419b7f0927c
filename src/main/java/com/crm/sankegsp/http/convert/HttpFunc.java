/*
 * Turns a response body into T inside an RxJava chain. The body text is parsed as JSON; with a
 * code field, 200 returns the result field (or message) converted to mType, login-related codes
 * throw NOT_LOGIN and any other code throws ERROR. Without a code field, the whole body is
 * converted to mType. The body is closed in every case.
 */
package com.crm.sankegsp.http.convert;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.crm.sankegsp.http.bean.ApiCode;
import com.crm.sankegsp.http.bean.ApiHttpException;
import com.crm.sankegsp.http.bean.HttpCode;
import com.crm.sankegsp.http.bean.NullDataSuccessException;

import io.reactivex.functions.Function;

import java.lang.reflect.Type;

import okhttp3.ResponseBody;

/**
 * 响应解析
 *
 */

public class HttpFunc<T> implements Function<ResponseBody, T> {

    private Type mType;
    /**
     * When true and mType is String, a 200 response returns message instead of result.
     */
    private boolean isMsgToResult = false;

    public HttpFunc(Type type, boolean isMsgToResult) {
        this.isMsgToResult = isMsgToResult;
        this.mType = type;
    }

    @Override
    public T apply(ResponseBody responseBody) throws Exception {
        try {

            // string() consumes the stream, so the body can only be read once here.
            String result = responseBody.string();


            JSONObject resultJson = JSON.parseObject(result);

            // fastjson returns null for empty text, so a blank body ends here as ERROR.
            if (resultJson == null) {
                throw new ApiHttpException(ApiCode.ERROR, "服务器返回数据为空");
            }

            //判断data的属性中有没有code
            if (resultJson.containsKey("code")) {
                // getIntValue gives 0 when the value is null, which falls to the default branch.
                int code = resultJson.getIntValue("code");

                String message = "";

                if (resultJson.containsKey("message")) {
                    message = resultJson.getString("message");
                }

                switch (code) {
                    case HttpCode.OK:

                        String data = "";

                        if (resultJson.containsKey("result")) {
                            data = resultJson.getString("result");
                        }

                        // Checked before the empty test, so a 200 without result still succeeds in
                        // this mode.
                        if (isMsgToResult && mType.equals(String.class)) {
                            return (T) message;
                        }

                        // Empty or missing result throws NullDataSuccessException, letting callers
                        // tell success without data (SUCC_AND_DATA_NULL) from real errors.
                        if (TextUtils.isEmpty(data)) {
                            throw new NullDataSuccessException(message);
                        } else if (mType.equals(String.class)) {
                            return (T) data;
                        } else {
                            return JSONObject.parseObject(data, mType);
                        }

                    case HttpCode.UNAUTHORIZED:
                    // Extra codes handled the same as 401, all mapped to NOT_LOGIN.
                    case 4010:
                    case 4011:
                    case 4012:
                    case 4013:
                    case 4014:
                        // An empty message falls back to a default login-expired text.
                        throw new ApiHttpException(ApiCode.NOT_LOGIN, TextUtils.isEmpty(message) ? "登录过期，请重新登录" : message);
                    default:
                        throw new ApiHttpException(ApiCode.ERROR, message);
                }
            } else {
                if (mType.equals(String.class)) {
                    return (T) result;
                }
                return JSONObject.parseObject(result,mType);
            }

        } finally {
            // Runs on return and on every throw, so the body is never left open.
            responseBody.close();
        }
    }
}
