// Stand-in for RWidgetHelper (com.ruffian.library.widget), which no registry here serves: only the
// members this app calls. Written from the callers in data/bindadapter/CustomBindAdapter.kt, the
// adapters, app/ext/DialogViewExt.kt, the sport fragments and the binding classes.
package com.ruffian.library.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.ruffian.library.widget.helper.RTextViewHelper;

/**
 * A TextView with a helper for its icons. Its selected state (isSelected) drives the usual state
 * lists: a selector background, a ColorStateList text colour or a selector icon show the selected
 * look. No custom XML attributes are read.
 */
public class RTextView extends AppCompatTextView {

    private final RTextViewHelper mHelper;

    public RTextView(Context context) {
        this(context, null);
    }

    public RTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public RTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The library's helper reads state colours, corners and icons from attrs, but this one
        // gets only the view.
        mHelper = new RTextViewHelper(this);
    }

    public RTextViewHelper getHelper() {
        return mHelper;
    }
}
