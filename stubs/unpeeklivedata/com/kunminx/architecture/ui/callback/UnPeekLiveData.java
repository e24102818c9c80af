// Stand-in for UnPeekLiveData (com.kunminx.architecture), which no registry here serves: only the members this app calls.
// Written in Java so that Kotlin callers keep the `value` property while setValue is overridden.
package com.kunminx.architecture.ui.callback;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.WeakHashMap;

/**
 * LiveData that does not replay: an observer is told only of values set after it started
 * observing. A fragment observes through its view's lifecycle; when its view is rebuilt and it
 * observes again, it is told once of the latest value set while its view was gone. Null values
 * reach observers only when the builder allowed them.
 */
public class UnPeekLiveData<T> extends MutableLiveData<T> {

    private final boolean allowNullValue;

    /** Counts the values set so far. */
    private int version = 0;

    /** The last version each observing fragment was told of. */
    private final WeakHashMap<Fragment, Integer> fragmentVersions = new WeakHashMap<>();

    private UnPeekLiveData(boolean allowNullValue) {
        this.allowNullValue = allowNullValue;
    }

    @Override
    public void setValue(T value) {
        version++;
        super.setValue(value);
    }

    public void observeInFragment(@NonNull Fragment fragment, @NonNull Observer<T> observer) {
        Integer seen = fragmentVersions.get(fragment);
        int start = seen != null ? seen : version;
        fragmentVersions.put(fragment, start);
        LifecycleOwner owner = fragment.getView() != null ? fragment.getViewLifecycleOwner() : fragment;
        observe(owner, new Observer<T>() {
            private int seenVersion = start;

            @Override
            public void onChanged(T value) {
                if (version > seenVersion) {
                    seenVersion = version;
                    fragmentVersions.put(fragment, version);
                    if (value != null || allowNullValue) {
                        observer.onChanged(value);
                    }
                }
            }
        });
    }

    public static class Builder<T> {
        private boolean allowNullValue = false;

        public Builder<T> setAllowNullValue(boolean allowNullValue) {
            this.allowNullValue = allowNullValue;
            return this;
        }

        public UnPeekLiveData<T> create() {
            return new UnPeekLiveData<>(allowNullValue);
        }
    }
}
