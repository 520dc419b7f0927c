package com.crm.sankegsp.http.bean;

import com.alibaba.fastjson.JSON;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.MediaType;

/**
 * Request parameters of SimpleRequest: sent as a JSON body (toJsonString) or as a query/form map
 * (getUrlParams).
 */
public class HttpParams {
    public static final MediaType MEDIA_TYPE_JSON = MediaType.parse("application/json; charset=utf-8");

    private final Map<String, Object> params = new LinkedHashMap<>();

    public void put(String key, Object value) {
        params.put(key, value);
    }

    /**
     * Adds the entries of a ready map (GET query parameters); null keys are skipped.
     */
    public void setUrlParamsMap(Map<?, ?> map) {
        if (map == null) return;
        for (Map.Entry<?, ?> e : map.entrySet()) {
            if (e.getKey() != null) {
                params.put(String.valueOf(e.getKey()), e.getValue());
            }
        }
    }

    public boolean isEmpty() {
        return params.isEmpty();
    }

    /**
     * Keys and values URL-encoded (UTF-8), for @QueryMap(encoded = true). Null values become "".
     */
    public Map<String, Object> getUrlParams() {
        Map<String, Object> map = new LinkedHashMap<>();
        for (Map.Entry<String, Object> e : params.entrySet()) {
            Object v = e.getValue();
            map.put(encode(e.getKey()), encode(v == null ? "" : String.valueOf(v)));
        }
        return map;
    }

    public String toJsonString() {
        return JSON.toJSONString(params);
    }

    private static String encode(String s) {
        try {
            return URLEncoder.encode(s, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return s;
        }
    }
}
