// Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry here serves: only the
// members this app calls. Written from the callers in app/ext/ChartViewExt.kt.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

/**
 * A line through each data set's entries (straight or as smooth horizontal curves), optionally
 * filled below with the set's fill drawable or fill colour, with optional circles at the points.
 */
public class LineChart extends BarLineChartBase<LineData> {

    /**
     * Both radii are fixed here at 4 and 2 dp for every set, while in MPAndroidChart each
     * LineDataSet carries its own circle radius and hole radius, 8 and 4 dp by default.
     */
    private static final float CIRCLE_RADIUS_DP = 4f;
    private static final float CIRCLE_HOLE_RADIUS_DP = 2f;

    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LineChart(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** How many entries of the set the x animation phase shows. */
    private int visibleCount(ILineDataSet set) {
        int count = set.getEntryCount();
        if (count == 0) return 0;
        return Math.min(count, 1 + (int) Math.ceil((count - 1) * mPhaseX));
    }

    private Path linePath(ILineDataSet set, int count) {
        Path path = new Path();
        Entry first = set.getEntryForIndex(0);
        float prevX = xToPx(first.getX());
        float prevY = yToPx(first.getY() * mPhaseY);
        path.moveTo(prevX, prevY);
        for (int i = 1; i < count; i++) {
            Entry e = set.getEntryForIndex(i);
            float x = xToPx(e.getX());
            float y = yToPx(e.getY() * mPhaseY);
            if (set.getMode() == LineDataSet.Mode.HORIZONTAL_BEZIER) {
                // Both control points sit halfway across, level with their own end point.
                float midX = prevX + (x - prevX) / 2f;
                path.cubicTo(midX, prevY, midX, y, x, y);
            } else {
                path.lineTo(x, y);
            }
            prevX = x;
            prevY = y;
        }
        return path;
    }

    @Override
    protected void drawData(Canvas canvas) {
        for (ILineDataSet set : mData.getDataSets()) {
            int count = visibleCount(set);
            if (count == 0) continue;
            Path line = linePath(set, count);

            if (set.isDrawFilledEnabled() && count > 1) {
                Path fill = new Path(line);
                float fillY = yToPx(fillLineY(set));
                fill.lineTo(xToPx(set.getEntryForIndex(count - 1).getX()), fillY);
                fill.lineTo(xToPx(set.getEntryForIndex(0).getX()), fillY);
                fill.close();
                Drawable drawable = set.getFillDrawable();
                if (drawable != null) {
                    canvas.save();
                    canvas.clipPath(fill);
                    drawable.setBounds((int) mContent.left, (int) mContent.top,
                            (int) mContent.right, (int) mContent.bottom);
                    drawable.draw(canvas);
                    canvas.restore();
                } else {
                    mPaint.setStyle(Paint.Style.FILL);
                    mPaint.setColor(set.getFillColor());
                    mPaint.setAlpha(set.getFillAlpha());
                    canvas.drawPath(fill, mPaint);
                    mPaint.setAlpha(255);
                }
            }

            mPaint.setStyle(Paint.Style.STROKE);
            mPaint.setColor(set.getColor());
            mPaint.setStrokeWidth(set.getLineWidth() * mDensity);
            canvas.drawPath(line, mPaint);

            if (set.isDrawCirclesEnabled()) {
                mPaint.setStyle(Paint.Style.FILL);
                for (int i = 0; i < count; i++) {
                    Entry e = set.getEntryForIndex(i);
                    float x = xToPx(e.getX());
                    float y = yToPx(e.getY() * mPhaseY);
                    // Circles always take the line colour here, where the library draws them in
                    // the set's own circle colours.
                    mPaint.setColor(set.getColor());
                    canvas.drawCircle(x, y, CIRCLE_RADIUS_DP * mDensity, mPaint);
                    if (set.isDrawCircleHoleEnabled()) {
                        // The hole is always white here; the library uses the set's circle hole
                        // colour, which is only white by default.
                        mPaint.setColor(Color.WHITE);
                        canvas.drawCircle(x, y, CIRCLE_HOLE_RADIUS_DP * mDensity, mPaint);
                    }
                }
            }
        }
    }

    @Override
    protected void drawValues(Canvas canvas) {
        float gap = 4f * mDensity;
        for (ILineDataSet set : mData.getDataSets()) {
            if (!set.isDrawValuesEnabled()) continue;
            setTextSizeDp(set.getValueTextSize());
            // Value text is always black here, ignoring any colour the set holds, where the
            // library draws it in the set's value text colour.
            mTextPaint.setColor(Color.BLACK);
            Paint.FontMetrics fm = mTextPaint.getFontMetrics();
            int count = visibleCount(set);
            for (int i = 0; i < count; i++) {
                Entry e = set.getEntryForIndex(i);
                float x = xToPx(e.getX());
                float y = yToPx(e.getY() * mPhaseY);
                if (x < mContent.left || x > mContent.right || y < mContent.top || y > mContent.bottom) continue;
                String text = formatValue(e.getY());
                canvas.drawText(text, x - mTextPaint.measureText(text) / 2f, y - gap - fm.descent, mTextPaint);
            }
        }
    }
}
