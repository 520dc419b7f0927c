// Stand-in for LoadSir: register() puts a LoadLayout in the target's place in its parent; status pages are made from their Callback class when first shown.
package com.kingja.loadsir.core;

import android.view.View;
import android.view.ViewGroup;

import com.kingja.loadsir.callback.Callback;

/**
 * register() puts a LoadLayout at the target's index with its layout params and shows the default
 * page.
 */
public class LoadSir {
    private static volatile LoadSir defaultInstance;
    private Class<? extends Callback> defaultCallback;

    public static LoadSir getDefault() {
        if (defaultInstance == null) {
            synchronized (LoadSir.class) {
                if (defaultInstance == null) defaultInstance = new LoadSir();
            }
        }
        return defaultInstance;
    }

    public static Builder beginBuilder() {
        return new Builder();
    }

    public LoadService register(View target, Callback.OnReloadListener listener) {
        ViewGroup parent = (ViewGroup) target.getParent();
        int index = parent == null ? -1 : parent.indexOfChild(target);
        ViewGroup.LayoutParams params = target.getLayoutParams();
        if (parent != null) parent.removeViewAt(index);
        LoadLayout layout = new LoadLayout(target.getContext(), target, listener);
        if (parent != null) parent.addView(layout, index, params);
        layout.show(defaultCallback);
        return new LoadService(layout);
    }

    public static class Builder {
        private Class<? extends Callback> defaultCallback;

        /**
         * This stub ignores the instance, unlike the library, which keeps it. Pages are built from
         * their class instead.
         */
        public Builder addCallback(Callback callback) {
            return this;
        }

        public Builder setDefaultCallback(Class<? extends Callback> callback) {
            defaultCallback = callback;
            return this;
        }

        public void commit() {
            getDefault().defaultCallback = defaultCallback;
        }
    }
}
