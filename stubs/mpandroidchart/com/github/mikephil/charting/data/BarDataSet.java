// Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry here serves: only the
// members this app calls. Written from the callers in app/ext/ChartViewExt.kt.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

import java.util.List;

/** Bars, filled with the data set's colour or with a vertical gradient. */
public class BarDataSet extends DataSet<BarEntry> implements IBarDataSet {

    private boolean mGradient = false;
    private int mGradientStart;
    private int mGradientEnd;

    public BarDataSet(List<BarEntry> entries, String label) {
        super(entries, label);
    }

    /** Fills each bar from startColor at its top to endColor at its base. */
    public void setGradientColor(int startColor, int endColor) {
        mGradient = true;
        mGradientStart = startColor;
        mGradientEnd = endColor;
    }

    @Override
    public boolean isGradientEnabled() {
        return mGradient;
    }

    @Override
    public int getGradientStartColor() {
        return mGradientStart;
    }

    @Override
    public int getGradientEndColor() {
        return mGradientEnd;
    }
}
