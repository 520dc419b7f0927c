// Stand-in for LoadSir's LoadLayout: shows the registered view, or one status page over it.
package com.kingja.loadsir.core;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.kingja.loadsir.callback.Callback;

import java.util.HashMap;
import java.util.Map;

/**
 * Keeps the registered view as a child, hidden under a status page. show() adds the page of a
 * Callback class, built by its no-argument constructor on first use and then cached, and applies
 * any Transport set for that class.
 */
public class LoadLayout extends FrameLayout {
    private final Map<Class<? extends Callback>, Callback> callbacks = new HashMap<>();
    private final Map<Class<? extends Callback>, Transport> transports = new HashMap<>();
    private final View content;
    private final Callback.OnReloadListener listener;
    private Class<? extends Callback> current;

    LoadLayout(Context context, View content, Callback.OnReloadListener listener) {
        super(context);
        this.content = content;
        this.listener = listener;
    }

    void show(Class<? extends Callback> type) {
        current = type;
        for (int i = getChildCount() - 1; i >= 0; i--) if (getChildAt(i) != content) removeViewAt(i);
        if (content.getParent() == null) addView(content, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        content.setVisibility(type == null ? VISIBLE : INVISIBLE); // the registered view stays in place (findable), hidden under a status page
        if (type == null) return;
        Callback callback = callbacks.get(type);
        if (callback == null) {
            try {
                callback = type.getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalArgumentException("Cannot create " + type.getName(), e);
            }
            callbacks.put(type, callback);
        }
        View view = callback.obtainRootView(getContext(), listener);
        addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        order(type, view);
    }

    void setTransport(Class<? extends Callback> type, Transport transport) {
        transports.put(type, transport);
        if (type == current) order(type, callbacks.get(type).obtainRootView(getContext(), listener));
    }

    private void order(Class<? extends Callback> type, View view) {
        Transport transport = transports.get(type);
        if (transport != null) transport.order(getContext(), view);
    }
}
