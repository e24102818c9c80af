// Stand-in for RWidgetHelper (com.ruffian.library.widget), which no registry here serves: only the
// members this app calls. Written from the callers in data/bindadapter/CustomBindAdapter.kt, the
// adapters, app/ext/DialogViewExt.kt, the sport fragments and the binding classes.
package com.ruffian.library.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/** A LinearLayout; used only in layouts. No custom attributes. */
public class RLinearLayout extends LinearLayout {

    public RLinearLayout(Context context) {
        super(context);
    }

    /**
     * RWidgetHelper reads corner, border and state-background attributes here, but this stub
     * ignores them.
     */
    public RLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
