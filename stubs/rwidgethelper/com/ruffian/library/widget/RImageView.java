// Stand-in for RWidgetHelper (com.ruffian.library.widget), which no registry here serves: only the
// members this app calls. Written from the callers in data/bindadapter/CustomBindAdapter.kt, the
// adapters, app/ext/DialogViewExt.kt, the sport fragments and the binding classes.
package com.ruffian.library.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/** An ImageView (images are set by the app through setImageBitmap and Glide). No custom attributes. */
public class RImageView extends AppCompatImageView {

    public RImageView(Context context) {
        super(context);
    }

    /**
     * RWidgetHelper reads corner, circle and border attributes here, but this stub ignores them.
     */
    public RImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
