// Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry here serves: only the
// members this app calls. Written from the callers in app/ext/ChartViewExt.kt.
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.BarEntry;

/** What a bar chart reads from one of its data sets. */
public interface IBarDataSet extends IDataSet {

    @Override
    BarEntry getEntryForIndex(int index);

    boolean isGradientEnabled();

    int getGradientStartColor();

    int getGradientEndColor();
}
