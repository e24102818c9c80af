// Stand-in for AndroidPicker (com.github.gzuliyujiang WheelView/WheelPicker), which no registry here
// serves: only the members this app calls. Written from the callers in app/ext/DialogViewExt.kt,
// ui/fragment/sport/SportTargetFragment.kt and the layouts' binding classes.
package com.github.gzuliyujiang.wheelview.widget;

import android.content.Context;
import android.util.AttributeSet;

import java.util.ArrayList;
import java.util.List;

/** A wheel of whole numbers from min to max in steps of step (items are Integers). */
public class NumberWheelView extends WheelView {

    public NumberWheelView(Context context) {
        super(context);
    }

    public NumberWheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NumberWheelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setRange(int min, int max, int step) {
        List<Integer> numbers = new ArrayList<>();
        int by = Math.max(1, Math.abs(step));
        for (int n = Math.min(min, max); n <= Math.max(min, max); n += by) numbers.add(n);
        setData(numbers);
    }
}
