// Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry here serves: only the
// members this app calls. Written from the callers in app/ext/ChartViewExt.kt.
package com.github.mikephil.charting.components;

import android.graphics.Color;

import com.github.mikephil.charting.formatter.ValueFormatter;

import java.text.DecimalFormat;

/**
 * An axis: its value range, its grid and axis lines and its labels.
 *
 * The range is kept in the public fields mAxisMinimum, mAxisMaximum and mAxisRange. The chart fills
 * them from its data through calculate() whenever data is set; a minimum or maximum given through
 * setAxisMinimum()/setAxisMaximum() is kept ("custom") and also updates mAxisRange at once. The chart
 * maps values to pixels with mAxisMinimum and mAxisRange, and places the labels between mAxisMinimum
 * and mAxisMaximum, so a value written straight into mAxisMaximum moves the labels but not the plot.
 */
public abstract class AxisBase extends ComponentBase {

    public float mAxisMaximum = 0f;
    public float mAxisMinimum = 0f;
    public float mAxisRange = 0f;

    protected boolean mCustomAxisMin = false;
    protected boolean mCustomAxisMax = false;

    private ValueFormatter mValueFormatter;

    private int mGridColor = Color.GRAY;
    private float mGridLineWidth = 1f;
    private int mAxisLineColor = Color.GRAY;
    private float mAxisLineWidth = 1f;

    private boolean mDrawGridLines = true;
    private boolean mDrawAxisLine = true;
    private boolean mDrawLabels = true;
    private boolean mCenterAxisLabels = false;
    private boolean mDrawGridLinesBehindData = true;
    private boolean mDrawLimitLinesBehindData = false;

    private int mLabelCount = 6;
    private boolean mForceLabels = false;
    private float mGranularity = 1f;
    private boolean mGranularityEnabled = false;

    // Label values from the last computeAxisValues() call, and the decimals the default text uses.
    private float[] mEntries = new float[0];
    private float mInterval = 0f;
    private int mDecimals = 0;

    // ---- range ----

    public float getAxisMinimum() {
        return mAxisMinimum;
    }

    /** Fixes the lower end of the axis; data no longer moves it. */
    public void setAxisMinimum(float min) {
        mCustomAxisMin = true;
        mAxisMinimum = min;
        mAxisRange = Math.abs(mAxisMaximum - min);
    }

    public float getAxisMaximum() {
        return mAxisMaximum;
    }

    /** Fixes the upper end of the axis; data no longer moves it. */
    public void setAxisMaximum(float max) {
        mCustomAxisMax = true;
        mAxisMaximum = max;
        mAxisRange = Math.abs(max - mAxisMinimum);
    }

    /** Space added below and above the data range when the ends are not fixed. */
    protected float spaceBelow(float dataRange) {
        return 0f;
    }

    protected float spaceAbove(float dataRange) {
        return 0f;
    }

    /** Sets the range from the data's extremes, keeping any end fixed through the setters. */
    public void calculate(float dataMin, float dataMax) {
        float min = dataMin;
        float max = dataMax;
        if (Math.abs(max - min) == 0f) {
            // A single value still gets a range to be drawn in.
            max = max + 1f;
            min = min - 1f;
        }
        float range = Math.abs(max - min);
        if (!mCustomAxisMin) mAxisMinimum = min - spaceBelow(range);
        if (!mCustomAxisMax) mAxisMaximum = max + spaceAbove(range);
        mAxisRange = Math.abs(mAxisMaximum - mAxisMinimum);
    }

    // ---- lines ----

    public void setDrawGridLines(boolean enabled) {
        mDrawGridLines = enabled;
    }

    public boolean isDrawGridLinesEnabled() {
        return mDrawGridLines;
    }

    public void setDrawAxisLine(boolean enabled) {
        mDrawAxisLine = enabled;
    }

    public boolean isDrawAxisLineEnabled() {
        return mDrawAxisLine;
    }

    public void setDrawLabels(boolean enabled) {
        mDrawLabels = enabled;
    }

    public boolean isDrawLabelsEnabled() {
        return mDrawLabels;
    }

    public void setDrawGridLinesBehindData(boolean enabled) {
        mDrawGridLinesBehindData = enabled;
    }

    public boolean isDrawGridLinesBehindDataEnabled() {
        return mDrawGridLinesBehindData;
    }

    /** Kept for limit lines; this chart has none to draw. */
    public void setDrawLimitLinesBehindData(boolean enabled) {
        mDrawLimitLinesBehindData = enabled;
    }

    public int getGridColor() {
        return mGridColor;
    }

    public void setGridColor(int color) {
        mGridColor = color;
    }

    /** Grid line width in dp. */
    public float getGridLineWidth() {
        return mGridLineWidth;
    }

    public void setGridLineWidth(float width) {
        mGridLineWidth = width;
    }

    public int getAxisLineColor() {
        return mAxisLineColor;
    }

    public void setAxisLineColor(int color) {
        mAxisLineColor = color;
    }

    /** Axis line width in dp. */
    public float getAxisLineWidth() {
        return mAxisLineWidth;
    }

    public void setAxisLineWidth(float width) {
        mAxisLineWidth = width;
    }

    // ---- labels ----

    /**
     * About how many labels to show (2 to 25). With force, exactly that many, evenly spread over
     * the range; otherwise range / count rounded to one significant digit (see niceStep).
     */
    public void setLabelCount(int count, boolean force) {
        mLabelCount = Math.max(2, Math.min(25, count));
        mForceLabels = force;
    }

    public float getGranularity() {
        return mGranularity;
    }

    /** The smallest step between labels, used while granularity is enabled. */
    public void setGranularity(float granularity) {
        mGranularity = granularity;
        mGranularityEnabled = true;
    }

    public boolean isGranularityEnabled() {
        return mGranularityEnabled;
    }

    public void setGranularityEnabled(boolean enabled) {
        mGranularityEnabled = enabled;
    }

    /** Draws each label half a step above its value, between two grid lines. */
    public void setCenterAxisLabels(boolean enabled) {
        mCenterAxisLabels = enabled;
    }

    public void setValueFormatter(ValueFormatter formatter) {
        mValueFormatter = formatter;
    }

    /** Works out the label values between min and max; the chart calls it before drawing. */
    public void computeAxisValues(float min, float max) {
        double range = Math.abs(max - min);
        if (range <= 0 || Double.isInfinite(range) || Double.isNaN(range)) {
            mEntries = new float[0];
            mInterval = 0f;
            return;
        }
        double interval;
        float[] entries;
        if (mForceLabels) {
            interval = range / (mLabelCount - 1);
            entries = new float[mLabelCount];
            for (int i = 0; i < mLabelCount; i++) entries[i] = (float) (min + i * interval);
        } else {
            interval = niceStep(range / mLabelCount);
            if (mGranularityEnabled && interval < mGranularity) interval = mGranularity;
            double first = Math.ceil(min / interval) * interval;
            double last = Math.floor(max / interval) * interval;
            int n = 0;
            for (double f = first; f <= last + interval * 1e-6; f += interval) n++;
            entries = new float[n];
            for (int i = 0; i < n; i++) {
                double v = first + i * interval;
                // Avoids printing "-0".
                entries[i] = v == 0.0 ? 0f : (float) v;
            }
        }
        mEntries = entries;
        mInterval = (float) interval;
        mDecimals = interval < 1 ? (int) Math.ceil(-Math.log10(interval)) : 0;
    }

    /**
     * The raw step rounded to one significant digit, a digit above 5 becoming the next power of
     * ten: 1.01 gives 1 (so whole-number x indices all get a label), 1.46 gives 1, 2.6 gives 3,
     * 7 gives 10.
     */
    private static double niceStep(double raw) {
        double magnitude = Math.pow(10, Math.floor(Math.log10(raw)));
        long digit = Math.round(raw / magnitude);
        if (digit < 1) digit = 1;
        if (digit > 5) return 10 * magnitude;
        return digit * magnitude;
    }

    public int getEntryCount() {
        return mEntries.length;
    }

    /** Where label i sits on the axis (half a step higher when labels are centered). */
    public float getEntryPosition(int index) {
        return mCenterAxisLabels ? mEntries[index] + mInterval / 2f : mEntries[index];
    }

    /** Where grid line i sits on the axis. */
    public float getEntryValue(int index) {
        return mEntries[index];
    }

    /** The text of label i: the value formatter's, or the value with the decimals the step needs. */
    public String getFormattedLabel(int index) {
        float value = mEntries[index];
        if (mValueFormatter != null) return mValueFormatter.getAxisLabel(value, this);
        StringBuilder pattern = new StringBuilder("###,###,###,##0");
        if (mDecimals > 0) {
            pattern.append('.');
            for (int i = 0; i < mDecimals; i++) pattern.append('0');
        }
        return new DecimalFormat(pattern.toString()).format(value);
    }
}
