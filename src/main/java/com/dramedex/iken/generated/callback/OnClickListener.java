/*
 * Forwards a view click to a Listener together with the fixed sourceId given at construction, so
 * the listener can switch on that id to tell which view was clicked.
 */
package com.dramedex.iken.generated.callback;

/**
 * What the data-binding compiler generates for this app: a click listener that hands the click to
 * the binding together with the number of the listener that received it, so one binding can serve
 * several clickable views.
 */
public final class OnClickListener implements android.view.View.OnClickListener {
    final Listener mListener;
    final int mSourceId;

    public OnClickListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onClick(android.view.View callbackArg_0) {
        // One listener may back several instances; only mSourceId tells them apart.
        mListener._internalCallbackOnClick(mSourceId, callbackArg_0);
    }

    public interface Listener {
        void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0);
    }
}
