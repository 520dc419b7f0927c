/*
 * Holds path parameters and substitutes them into a URL template, in insertion order.
 */
package com.crm.sankegsp.http.bean;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Path parameters: each "{name}" in the URL is replaced by its value.
 */
public class HttpPath {
    private final Map<String, String> paths = new LinkedHashMap<>();

    public void put(String name, String value) {
        paths.put(name, value);
    }

    public boolean isEmpty() {
        return paths.isEmpty();
    }

    /**
     * Replaces every occurrence of each "{name}". For example, "/user/{id}" with id=7 gives
     * "/user/7", and a null value leaves "/user/". Placeholders with no entry stay in the URL.
     */
    public String getPathUrl(String url) {
        String result = url;
        for (Map.Entry<String, String> e : paths.entrySet()) {
            result = result.replace("{" + e.getKey() + "}", e.getValue() == null ? "" : e.getValue());
        }
        return result;
    }
}
