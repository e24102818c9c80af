// Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry here serves: only the
// members this app calls. Written from the callers in app/ext/ChartViewExt.kt.
package com.github.mikephil.charting.components;

/**
 * A vertical axis (left or right of the plot). When an end is not fixed, 10% of the data range is
 * added as space beyond it.
 */
public class YAxis extends AxisBase {

    private static final float SPACE_PERCENT = 10f;

    @Override
    protected float spaceBelow(float dataRange) {
        return dataRange / 100f * SPACE_PERCENT;
    }

    @Override
    protected float spaceAbove(float dataRange) {
        return dataRange / 100f * SPACE_PERCENT;
    }
}
