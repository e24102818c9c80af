// Stand-in for RWidgetHelper (com.ruffian.library.widget), which no registry here serves: only the
// members this app calls. Written from the callers in data/bindadapter/CustomBindAdapter.kt, the
// adapters, app/ext/DialogViewExt.kt, the sport fragments and the binding classes.
package com.ruffian.library.widget.helper;

import android.graphics.drawable.Drawable;
import android.widget.TextView;

/** Sets the icons of an RTextView. */
public class RTextViewHelper {

    private final TextView mView;

    public RTextViewHelper(TextView view) {
        mView = view;
    }

    /** Shows the icon at its own size left of (before) the text; null removes the left icon. */
    public RTextViewHelper setIconNormalLeft(Drawable icon) {
        Drawable[] icons = mView.getCompoundDrawables();
        mView.setCompoundDrawablesWithIntrinsicBounds(icon, icons[1], icons[2], icons[3]);
        return this;
    }
}
