/*
 * LiveData subclass where setValue raises a flag and each observer wrapper consumes it, so a value
 * is delivered at most once per set.
 */
package com.welbevia.client.data.source.remote;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * A LiveData that hands each value set on it to observers once, so a result is not shown again
 * when an observer subscribes later (e.g. after a configuration change).
 */
public class SingleLiveEvent<T> extends MutableLiveData<T> {

    /**
     * True between a set and its first delivery; AtomicBoolean makes the check-and-clear a single
     * step.
     */
    private final AtomicBoolean pending = new AtomicBoolean(false);

    @MainThread
    @Override
    public void observe(@NonNull LifecycleOwner owner, @NonNull Observer<? super T> observer) {
        // Every registered observer shares this one flag, so with several observers only the first
        // one notified receives the value.
        super.observe(owner, t -> {
            if (pending.compareAndSet(true, false)) {
                observer.onChanged(t);
            }
        });
    }

    @MainThread
    @Override
    public void setValue(@Nullable T value) {
        // Set before super.setValue so the wrappers already see true when LiveData dispatches.
        pending.set(true);
        super.setValue(value);
    }
}
