// Stand-in for ViewBindingKTX (com.dylanc.viewbinding.base.ViewBindingUtil), not served by the registry.
package com.dylanc.viewbinding.base;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Inflates a generated binding by reflection: finds the owner's ViewBinding type argument, then
 * calls that class's static inflate with the given parameters. Unchecked failures from inflate are
 * rethrown unwrapped.
 */
public final class ViewBindingUtil {
    private ViewBindingUtil() {
    }

    public static <VB extends ViewBinding> VB inflateWithGeneric(Object genericOwner, LayoutInflater inflater) {
        return invoke(bindingClass(genericOwner), new Class<?>[]{LayoutInflater.class}, inflater);
    }

    public static <VB extends ViewBinding> VB inflateWithGeneric(Object genericOwner, LayoutInflater inflater,
                                                                 ViewGroup parent, boolean attachToParent) {
        return invoke(bindingClass(genericOwner),
                new Class<?>[]{LayoutInflater.class, ViewGroup.class, boolean.class}, inflater, parent, attachToParent);
    }

    /**
     * Checks the nearest superclass first; for example, Base<ActivityMainBinding> yields
     * ActivityMainBinding, and finding none throws IllegalArgumentException.
     */
    private static Class<?> bindingClass(Object owner) {
        for (Class<?> c = owner.getClass(); c != null; c = c.getSuperclass()) {
            Type type = c.getGenericSuperclass();
            if (!(type instanceof ParameterizedType)) continue;
            for (Type arg : ((ParameterizedType) type).getActualTypeArguments()) {
                if (arg instanceof Class && ViewBinding.class.isAssignableFrom((Class<?>) arg)) return (Class<?>) arg;
            }
        }
        throw new IllegalArgumentException("No ViewBinding type argument on " + owner.getClass().getName());
    }

    @SuppressWarnings("unchecked")
    private static <VB extends ViewBinding> VB invoke(Class<?> cls, Class<?>[] types, Object... args) {
        try {
            return (VB) cls.getMethod("inflate", types).invoke(null, args);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) throw (RuntimeException) cause;
            if (cause instanceof Error) throw (Error) cause;
            throw new IllegalStateException(cause);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
