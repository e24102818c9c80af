// Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry here serves: only the
// members this app calls. Written from the callers in app/ext/ChartViewExt.kt.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

/** A bar per entry, centred on its x value, barWidth x units wide, from 0 to its y value. */
public class BarChart extends BarLineChartBase<BarData> {

    private boolean mDrawBarShadow = false;
    private boolean mDrawValueAboveBar = true;

    public BarChart(Context context) {
        super(context);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarChart(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Draws a grey column over the whole plot height behind each bar. */
    public void setDrawBarShadow(boolean enabled) {
        mDrawBarShadow = enabled;
    }

    /** Writes values above the bar tops (true) or just inside them (false). */
    public void setDrawValueAboveBar(boolean enabled) {
        mDrawValueAboveBar = enabled;
    }

    @Override
    protected float dataXMin() {
        // The x range is always widened by half a bar here. The library does this only after
        // setFitBars(true), so by default its first and last bars are cut in half at the plot
        // edges.
        return mData.getXMin() - mData.getBarWidth() / 2f;
    }

    @Override
    protected float dataXMax() {
        return mData.getXMax() + mData.getBarWidth() / 2f;
    }

    @Override
    protected void drawData(Canvas canvas) {
        float half = mData.getBarWidth() / 2f;
        mPaint.setStyle(Paint.Style.FILL);
        for (IBarDataSet set : mData.getDataSets()) {
            for (int i = 0; i < set.getEntryCount(); i++) {
                BarEntry e = set.getEntryForIndex(i);
                float left = xToPx(e.getX() - half);
                float right = xToPx(e.getX() + half);
                if (mDrawBarShadow) {
                    mPaint.setShader(null);
                    mPaint.setColor(Color.rgb(215, 215, 215));
                    canvas.drawRect(left, mContent.top, right, mContent.bottom, mPaint);
                }
                float y = e.getY() * mPhaseY;
                float top = yToPx(Math.max(y, 0f));
                float bottom = yToPx(Math.min(y, 0f));
                if (set.isGradientEnabled()) {
                    mPaint.setShader(new LinearGradient(0f, top, 0f, bottom,
                            set.getGradientStartColor(), set.getGradientEndColor(), Shader.TileMode.CLAMP));
                } else {
                    mPaint.setShader(null);
                    mPaint.setColor(set.getColor());
                }
                canvas.drawRect(left, top, right, bottom, mPaint);
            }
        }
        mPaint.setShader(null);
    }

    @Override
    protected void drawValues(Canvas canvas) {
        float gap = 4.5f * mDensity;
        for (IBarDataSet set : mData.getDataSets()) {
            if (!set.isDrawValuesEnabled()) continue;
            setTextSizeDp(set.getValueTextSize());
            // Values are always black here. The library uses the data set's value text colour
            // instead.
            mTextPaint.setColor(Color.BLACK);
            Paint.FontMetrics fm = mTextPaint.getFontMetrics();
            for (int i = 0; i < set.getEntryCount(); i++) {
                BarEntry e = set.getEntryForIndex(i);
                float px = xToPx(e.getX());
                if (px < mContent.left || px > mContent.right) continue;
                float y = e.getY() * mPhaseY;
                // A negative bar's value is placed by the zero line here. The library writes it
                // beyond the bar's lower end instead.
                float top = yToPx(Math.max(y, 0f));
                String text = formatValue(e.getY());
                float baseline = mDrawValueAboveBar ? top - gap - fm.descent : top + gap - fm.ascent;
                canvas.drawText(text, px - mTextPaint.measureText(text) / 2f, baseline, mTextPaint);
            }
        }
    }
}
