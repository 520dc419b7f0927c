/*
 * Extracts the first generic type argument of a callback's direct superclass by reflection.
 */
package com.crm.sankegsp.http.utils;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * HTTP工具类
 */

public class HttpUtils {

    /**
     * 根据Callback解析泛型，获取Type
     */
    public static <T> Type getType(T callback) {
        // Only the direct superclass is read, so an anonymous subclass of HttpCallback<User>
        // yields User.
        Type genType = callback.getClass().getGenericSuperclass();
        if (genType instanceof ParameterizedType) { //说明genType有使用泛型
            ParameterizedType pType = (ParameterizedType) genType;
            Type type = pType.getActualTypeArguments()[0];

            // With more than one argument, the first must itself be generic and its first argument
            // is returned, e.g. Foo<List<User>, X> gives User.
            if (pType.getActualTypeArguments().length > 1) {

                if (type instanceof ParameterizedType) {
                    type = ((ParameterizedType) type).getActualTypeArguments()[0];
                } else {
                    throw new IllegalStateException("没有填写泛型参数");
                }

            }
            return type;
        } else {
            // A non-generic superclass is returned as is, e.g. the raw HttpCallback class.
            return genType;
        }
    }
}
