package com.crm.sankegsp.utils;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public class ClassUtils {

    /**
     * The index-th type argument of the first parameterized superclass found walking up from
     * clazz, e.g. the row type B of "class X : BaseListActivity&lt;B&gt;()". Object.class if none.
     */
    public static Type getGenericSuperclass(Class<?> clazz, int index) {
        for (Class<?> c = clazz; c != null && c != Object.class; c = c.getSuperclass()) {
            Type type = c.getGenericSuperclass();
            if (type instanceof ParameterizedType) {
                Type[] args = ((ParameterizedType) type).getActualTypeArguments();
                return index < args.length ? args[index] : Object.class;
            }
        }
        return Object.class;
    }

    /**
     * The runtime class of obj, typed for the caller (e.g. to parse JSON into the same class).
     */
    @SuppressWarnings("unchecked")
    public static <T> Class<T> getClass(Object obj) {
        return (Class<T>) obj.getClass();
    }
}
