package com.crm.sankegsp.http.utils;

import com.trello.rxlifecycle3.LifecycleProvider;

import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class RxUtils {

    /**
     * Work on the io scheduler, results on the main thread.
     */
    public static <T> ObservableTransformer<T, T> applySchedulers() {
        return upstream -> upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Disposes the stream when the provider (an Rx activity or fragment) ends its lifecycle.
     */
    @SuppressWarnings("unchecked")
    public static <T> ObservableTransformer<T, T> bindToLifecycle(LifecycleProvider provider) {
        if (provider == null) {
            return upstream -> upstream;
        }
        return provider.bindToLifecycle();
    }

    /**
     * Binds when the context is a LifecycleProvider; otherwise the stream is left as it is.
     */
    public static <T> ObservableTransformer<T, T> bindToLifecycle(Object context) {
        return context instanceof LifecycleProvider ? bindToLifecycle((LifecycleProvider) context) : upstream -> upstream;
    }
}
