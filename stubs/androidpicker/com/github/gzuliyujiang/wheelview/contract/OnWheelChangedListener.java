// Stand-in for AndroidPicker (com.github.gzuliyujiang WheelView/WheelPicker), which no registry here
// serves: only the members this app calls. Written from the callers in app/ext/DialogViewExt.kt,
// ui/fragment/sport/SportTargetFragment.kt and the layouts' binding classes.
package com.github.gzuliyujiang.wheelview.contract;

import com.github.gzuliyujiang.wheelview.widget.WheelView;

/** Told what a wheel does while the user turns it. */
public interface OnWheelChangedListener {

    /** The wheel moved; offset is its scroll position in pixels (item i is centred at i * item height). */
    void onWheelScrolled(WheelView view, int offset);

    /** The wheel came to rest on another item than before. */
    void onWheelSelected(WheelView view, int position);

    /** 0 = at rest, 1 = being dragged, 2 = moving on its own (fling or snap). */
    void onWheelScrollStateChanged(WheelView view, int state);

    /** A cyclic wheel went round once; these wheels are not cyclic, so it is never called. */
    void onWheelLoopFinished(WheelView view);
}
