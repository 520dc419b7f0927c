package com.crm.sankegsp.base.liveData;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

/**
 * A LiveData that does not replay the value set before an observer subscribed: each observer only
 * receives values set after it started observing. getValue still returns the latest value.
 */
public class UnPeekLiveData<T> extends MutableLiveData<T> {
    private int version = 0;

    @Override
    public void observe(@NonNull LifecycleOwner owner, @NonNull Observer<? super T> observer) {
        final int start = version;
        super.observe(owner, t -> {
            if (version > start) {
                observer.onChanged(t);
            }
        });
    }

    @Override
    public void setValue(T value) {
        version++;
        super.setValue(value);
    }
}
