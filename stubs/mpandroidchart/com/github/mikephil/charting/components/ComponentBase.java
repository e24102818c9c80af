// Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry here serves: only the
// members this app calls. Written from the callers in app/ext/ChartViewExt.kt.
package com.github.mikephil.charting.components;

import android.graphics.Color;

/**
 * What every chart part shares: whether it is drawn, and the colour and size of its text.
 * The text size is kept in dp; the chart converts it to pixels when it draws.
 */
public abstract class ComponentBase {

    protected boolean mEnabled = true;
    protected int mTextColor = Color.BLACK;
    protected float mTextSize = 10f;

    public boolean isEnabled() {
        return mEnabled;
    }

    public void setEnabled(boolean enabled) {
        mEnabled = enabled;
    }

    public int getTextColor() {
        return mTextColor;
    }

    public void setTextColor(int color) {
        mTextColor = color;
    }

    /**
     * Gives dp here, where the library converts the size when it is set and returns pixels.
     */
    public float getTextSize() {
        return mTextSize;
    }

    /** Text size in dp, kept between 6 and 24. */
    public void setTextSize(float size) {
        mTextSize = Math.max(6f, Math.min(24f, size));
    }
}
