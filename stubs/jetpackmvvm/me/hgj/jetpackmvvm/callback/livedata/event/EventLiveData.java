// Stand-in for JetpackMvvm (me.hgj.jetpackmvvm), which no registry here serves: only the members this app calls.
// Written in Java so that Kotlin callers keep the `value` property while setValue is overridden.
package me.hgj.jetpackmvvm.callback.livedata.event;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.WeakHashMap;

/**
 * LiveData for events: an observer added with observeInActivity/observeInFragment is told only of
 * values set after it started observing, never of the value already held (getValue still reads
 * the latest one). A fragment observes through its view's lifecycle; when its view is rebuilt
 * (back from another screen) and it observes again, it is told once of the latest value set while
 * its view was gone.
 */
public class EventLiveData<T> extends MutableLiveData<T> {

    /** Counts the values set so far. */
    private int version = 0;

    /** The last version each observing fragment was told of. */
    private final WeakHashMap<Fragment, Integer> fragmentVersions = new WeakHashMap<>();

    @Override
    public void setValue(T value) {
        version++;
        super.setValue(value);
    }

    public void observeInActivity(@NonNull AppCompatActivity activity, @NonNull Observer<T> observer) {
        observe(activity, new VersionObserver(version, observer, null));
    }

    public void observeInFragment(@NonNull Fragment fragment, @NonNull Observer<T> observer) {
        Integer seen = fragmentVersions.get(fragment);
        int start = seen != null ? seen : version;
        fragmentVersions.put(fragment, start);
        LifecycleOwner owner = fragment.getView() != null ? fragment.getViewLifecycleOwner() : fragment;
        observe(owner, new VersionObserver(start, observer, fragment));
    }

    private class VersionObserver implements Observer<T> {
        private int seenVersion;
        private final Observer<T> observer;
        private final Fragment fragment;

        VersionObserver(int seenVersion, Observer<T> observer, Fragment fragment) {
            this.seenVersion = seenVersion;
            this.observer = observer;
            this.fragment = fragment;
        }

        @Override
        public void onChanged(T value) {
            if (version > seenVersion) {
                seenVersion = version;
                if (fragment != null) {
                    fragmentVersions.put(fragment, version);
                }
                observer.onChanged(value);
            }
        }
    }
}
