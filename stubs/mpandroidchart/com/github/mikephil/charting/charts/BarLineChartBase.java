// Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry here serves: only the
// members this app calls. Written from the callers in app/ext/ChartViewExt.kt.
package com.github.mikephil.charting.charts;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;

import java.text.DecimalFormat;

/**
 * A chart with an x axis below (or above) the plot and a y axis on each side. It holds the data it
 * is given and draws the grid, the data (through the subclass), the axis lines and the labels with
 * a Canvas. Every data set belongs to the left axis; the right axis spans the same data range and is
 * used for its own grid lines and labels. Touch, drag, scale and pinch settings are kept but the
 * chart does not zoom or scroll.
 */
public abstract class BarLineChartBase<T extends ChartData<? extends IDataSet>> extends View {

    /**
     * The library keeps at least 15 dp around the plot by default, so the plot here comes out
     * slightly larger.
     */
    private static final float MIN_OFFSET_DP = 10f;
    private static final float LABEL_OFFSET_DP = 5f;

    protected T mData;

    private final XAxis mXAxis = new XAxis();
    private final YAxis mAxisLeft = new YAxis();
    private final YAxis mAxisRight = new YAxis();
    /**
     * The description and the legend are held but never drawn here. The library draws both when
     * they are enabled.
     */
    private final Description mDescription = new Description();
    private final Legend mLegend = new Legend();

    private boolean mTouchEnabled = true;
    private boolean mDragEnabled = true;
    private boolean mScaleEnabled = true;
    private boolean mPinchZoom = false;
    private boolean mDrawGridBackground = false;
    private boolean mDrawBorders = false;

    /** Animation phases: the share of the x range (phaseX) and of each y value (phaseY) drawn. */
    protected float mPhaseX = 1f;
    protected float mPhaseY = 1f;
    private ValueAnimator mAnimatorX;
    private ValueAnimator mAnimatorY;

    /** The plot area inside the axis labels. */
    protected final RectF mContent = new RectF();
    protected final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final float mDensity;
    /**
     * Every value gets this one-decimal format here. The library uses each data set's value
     * formatter, which by default fits the number of decimals to the data.
     */
    private final DecimalFormat mValueFormat = new DecimalFormat("###,###,##0.0");

    public BarLineChartBase(Context context) {
        this(context, null);
    }

    public BarLineChartBase(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BarLineChartBase(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mDensity = context.getResources().getDisplayMetrics().density;
    }

    // ---- settings ----

    public T getData() {
        return mData;
    }

    /** Holds the data and fits the axes to it (ends fixed through the axis setters are kept). */
    public void setData(T data) {
        mData = data;
        if (data != null) {
            mXAxis.calculate(dataXMin(), dataXMax());
            mAxisLeft.calculate(data.getYMin(), data.getYMax());
            mAxisRight.calculate(data.getYMin(), data.getYMax());
        }
        invalidate();
    }

    /** The x range the x axis must cover; bar charts widen it by half a bar on each side. */
    protected float dataXMin() {
        return mData.getXMin();
    }

    protected float dataXMax() {
        return mData.getXMax();
    }

    public Description getDescription() {
        return mDescription;
    }

    public Legend getLegend() {
        return mLegend;
    }

    public XAxis getXAxis() {
        return mXAxis;
    }

    public YAxis getAxisLeft() {
        return mAxisLeft;
    }

    public YAxis getAxisRight() {
        return mAxisRight;
    }

    /**
     * Nothing here reads this flag. The view has no touch handling, so tapping never highlights a
     * value as it does in the library.
     */
    public void setTouchEnabled(boolean enabled) {
        mTouchEnabled = enabled;
    }

    public boolean isDragEnabled() {
        return mDragEnabled;
    }

    public void setDragEnabled(boolean enabled) {
        mDragEnabled = enabled;
    }

    public void setScaleEnabled(boolean enabled) {
        mScaleEnabled = enabled;
    }

    public void setPinchZoom(boolean enabled) {
        mPinchZoom = enabled;
    }

    /** Fills the plot area with light grey. */
    public void setDrawGridBackground(boolean enabled) {
        mDrawGridBackground = enabled;
        invalidate();
    }

    /** Draws a frame around the plot area. */
    public void setDrawBorders(boolean enabled) {
        mDrawBorders = enabled;
        invalidate();
    }

    // ---- animation ----

    /** Grows the y values from 0 to their size over the given time. */
    public void animateY(int durationMillis) {
        mAnimatorY = animatePhase(mAnimatorY, durationMillis, false);
    }

    /** Reveals the data from left to right and grows the y values at the same time. */
    public void animateXY(int durationMillisX, int durationMillisY) {
        // BarChart here never reads mPhaseX, so its bars only grow. The library's bar chart also
        // uncovers them from left to right.
        mAnimatorX = animatePhase(mAnimatorX, durationMillisX, true);
        mAnimatorY = animatePhase(mAnimatorY, durationMillisY, false);
    }

    private ValueAnimator animatePhase(ValueAnimator previous, int durationMillis, final boolean x) {
        if (previous != null) previous.cancel();
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(durationMillis);
        animator.addUpdateListener(a -> {
            float phase = (float) a.getAnimatedValue();
            if (x) mPhaseX = phase;
            else mPhaseY = phase;
            invalidate();
        });
        if (x) mPhaseX = 0f;
        else mPhaseY = 0f;
        animator.start();
        return animator;
    }

    // ---- measuring and mapping ----

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int min = (int) (50 * mDensity);
        setMeasuredDimension(
                resolveSize(Math.max(getSuggestedMinimumWidth(), min), widthMeasureSpec),
                resolveSize(Math.max(getSuggestedMinimumHeight(), min), heightMeasureSpec));
    }

    /** x value to pixel, from the x axis minimum and range. */
    protected float xToPx(float x) {
        float range = mXAxis.mAxisRange == 0f ? 1f : mXAxis.mAxisRange;
        return mContent.left + (x - mXAxis.mAxisMinimum) / range * mContent.width();
    }

    /** y value to pixel, from the left axis minimum and range. */
    protected float yToPx(float y) {
        float range = mAxisLeft.mAxisRange == 0f ? 1f : mAxisLeft.mAxisRange;
        return mContent.bottom - (y - mAxisLeft.mAxisMinimum) / range * mContent.height();
    }

    /** The y value the fill under a line reaches: the bottom of the plot, or 0 across the sign. */
    protected float fillLineY(IDataSet set) {
        if (set.getYMin() >= 0f) return mAxisLeft.mAxisMinimum;
        if (set.getYMax() <= 0f) return mAxisLeft.mAxisMaximum;
        return 0f;
    }

    protected String formatValue(float value) {
        return mValueFormat.format(value);
    }

    protected void setTextSizeDp(float dp) {
        mTextPaint.setTextSize(dp * mDensity);
    }

    protected float textHeight() {
        Paint.FontMetrics fm = mTextPaint.getFontMetrics();
        return fm.descent - fm.ascent;
    }

    // ---- drawing ----

    /** Draws the data sets inside mContent (the canvas is clipped to it). */
    protected abstract void drawData(Canvas canvas);

    /** Draws each entry's value next to it, for data sets that ask for it. */
    protected abstract void drawValues(Canvas canvas);

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // With no data the view stays blank here. The library writes its no-data text instead.
        if (mData == null || mData.getEntryCount() == 0) return;

        mXAxis.computeAxisValues(mXAxis.mAxisMinimum, mXAxis.mAxisMaximum);
        mAxisLeft.computeAxisValues(mAxisLeft.mAxisMinimum, mAxisLeft.mAxisMaximum);
        mAxisRight.computeAxisValues(mAxisRight.mAxisMinimum, mAxisRight.mAxisMaximum);
        computeContent();

        if (mDrawGridBackground) {
            mPaint.setStyle(Paint.Style.FILL);
            mPaint.setColor(Color.rgb(240, 240, 240));
            canvas.drawRect(mContent, mPaint);
        }
        drawGridLines(canvas, true);

        canvas.save();
        canvas.clipRect(mContent);
        drawData(canvas);
        canvas.restore();

        drawGridLines(canvas, false);
        drawAxisLines(canvas);
        if (mDrawBorders) {
            mPaint.setStyle(Paint.Style.STROKE);
            mPaint.setStrokeWidth(mDensity);
            mPaint.setColor(Color.BLACK);
            canvas.drawRect(mContent, mPaint);
        }
        drawValues(canvas);
        drawXLabels(canvas);
        drawYLabels(canvas, mAxisLeft, true);
        drawYLabels(canvas, mAxisRight, false);
    }

    private boolean showsLabels(AxisBase axis) {
        return axis.isEnabled() && axis.isDrawLabelsEnabled();
    }

    private float maxLabelWidth(YAxis axis) {
        setTextSizeDp(axis.getTextSize());
        float width = 0f;
        for (int i = 0; i < axis.getEntryCount(); i++) {
            width = Math.max(width, mTextPaint.measureText(axis.getFormattedLabel(i)));
        }
        return width;
    }

    private void computeContent() {
        float minOffset = MIN_OFFSET_DP * mDensity;
        float labelOffset = LABEL_OFFSET_DP * mDensity;
        float left = minOffset, right = minOffset, top = minOffset, bottom = minOffset;
        if (showsLabels(mAxisLeft)) left = Math.max(left, maxLabelWidth(mAxisLeft) + labelOffset);
        if (showsLabels(mAxisRight)) right = Math.max(right, maxLabelWidth(mAxisRight) + labelOffset);
        if (showsLabels(mXAxis)) {
            setTextSizeDp(mXAxis.getTextSize());
            float needed = textHeight() + labelOffset;
            if (mXAxis.getPosition() == XAxis.XAxisPosition.BOTTOM) bottom = Math.max(bottom, needed);
            else top = Math.max(top, needed);
        }
        mContent.set(getPaddingLeft() + left, getPaddingTop() + top,
                getWidth() - getPaddingRight() - right, getHeight() - getPaddingBottom() - bottom);
    }

    private void drawGridLines(Canvas canvas, boolean behindData) {
        mPaint.setStyle(Paint.Style.STROKE);
        if (mXAxis.isEnabled() && mXAxis.isDrawGridLinesEnabled()
                && mXAxis.isDrawGridLinesBehindDataEnabled() == behindData) {
            mPaint.setColor(mXAxis.getGridColor());
            mPaint.setStrokeWidth(mXAxis.getGridLineWidth() * mDensity);
            for (int i = 0; i < mXAxis.getEntryCount(); i++) {
                float px = xToPx(mXAxis.getEntryValue(i));
                if (px < mContent.left - 1 || px > mContent.right + 1) continue;
                canvas.drawLine(px, mContent.top, px, mContent.bottom, mPaint);
            }
        }
        for (YAxis axis : new YAxis[]{mAxisLeft, mAxisRight}) {
            if (!axis.isEnabled() || !axis.isDrawGridLinesEnabled()
                    || axis.isDrawGridLinesBehindDataEnabled() != behindData) continue;
            mPaint.setColor(axis.getGridColor());
            mPaint.setStrokeWidth(axis.getGridLineWidth() * mDensity);
            for (int i = 0; i < axis.getEntryCount(); i++) {
                float py = yToPxOn(axis, axis.getEntryValue(i));
                if (py < mContent.top - 1 || py > mContent.bottom + 1) continue;
                canvas.drawLine(mContent.left, py, mContent.right, py, mPaint);
            }
        }
    }

    /** A value's pixel on the given y axis's own scale (grid lines and labels follow their axis). */
    private float yToPxOn(YAxis axis, float y) {
        float range = axis.mAxisRange == 0f ? 1f : axis.mAxisRange;
        return mContent.bottom - (y - axis.mAxisMinimum) / range * mContent.height();
    }

    private void drawAxisLines(Canvas canvas) {
        mPaint.setStyle(Paint.Style.STROKE);
        if (mXAxis.isEnabled() && mXAxis.isDrawAxisLineEnabled()) {
            mPaint.setColor(mXAxis.getAxisLineColor());
            mPaint.setStrokeWidth(mXAxis.getAxisLineWidth() * mDensity);
            float y = mXAxis.getPosition() == XAxis.XAxisPosition.BOTTOM ? mContent.bottom : mContent.top;
            canvas.drawLine(mContent.left, y, mContent.right, y, mPaint);
        }
        if (mAxisLeft.isEnabled() && mAxisLeft.isDrawAxisLineEnabled()) {
            mPaint.setColor(mAxisLeft.getAxisLineColor());
            mPaint.setStrokeWidth(mAxisLeft.getAxisLineWidth() * mDensity);
            canvas.drawLine(mContent.left, mContent.top, mContent.left, mContent.bottom, mPaint);
        }
        if (mAxisRight.isEnabled() && mAxisRight.isDrawAxisLineEnabled()) {
            mPaint.setColor(mAxisRight.getAxisLineColor());
            mPaint.setStrokeWidth(mAxisRight.getAxisLineWidth() * mDensity);
            canvas.drawLine(mContent.right, mContent.top, mContent.right, mContent.bottom, mPaint);
        }
    }

    private void drawXLabels(Canvas canvas) {
        if (!showsLabels(mXAxis)) return;
        setTextSizeDp(mXAxis.getTextSize());
        mTextPaint.setColor(mXAxis.getTextColor());
        Paint.FontMetrics fm = mTextPaint.getFontMetrics();
        float labelOffset = LABEL_OFFSET_DP * mDensity;
        float baseline = mXAxis.getPosition() == XAxis.XAxisPosition.BOTTOM
                ? mContent.bottom + labelOffset - fm.ascent
                : mContent.top - labelOffset - fm.descent;
        int first = -1, last = -1;
        for (int i = 0; i < mXAxis.getEntryCount(); i++) {
            float px = xToPx(mXAxis.getEntryPosition(i));
            if (px < mContent.left - 1 || px > mContent.right + 1) continue;
            if (first < 0) first = i;
            last = i;
        }
        for (int i = first; i >= 0 && i <= last; i++) {
            float px = xToPx(mXAxis.getEntryPosition(i));
            if (px < mContent.left - 1 || px > mContent.right + 1) continue;
            String text = mXAxis.getFormattedLabel(i);
            if (text == null || text.isEmpty()) continue;
            float width = mTextPaint.measureText(text);
            float x = px - width / 2f;
            if (mXAxis.isAvoidFirstLastClippingEnabled()) {
                if (i == first && x < 0) x = 0;
                if (i == last && x + width > getWidth()) x = getWidth() - width;
            }
            canvas.drawText(text, x, baseline, mTextPaint);
        }
    }

    private void drawYLabels(Canvas canvas, YAxis axis, boolean left) {
        if (!showsLabels(axis)) return;
        setTextSizeDp(axis.getTextSize());
        mTextPaint.setColor(axis.getTextColor());
        Paint.FontMetrics fm = mTextPaint.getFontMetrics();
        float labelOffset = LABEL_OFFSET_DP * mDensity;
        for (int i = 0; i < axis.getEntryCount(); i++) {
            float py = yToPxOn(axis, axis.getEntryPosition(i));
            if (py < mContent.top - 1 || py > mContent.bottom + 1) continue;
            String text = axis.getFormattedLabel(i);
            if (text == null || text.isEmpty()) continue;
            float width = mTextPaint.measureText(text);
            float x = left ? mContent.left - labelOffset - width : mContent.right + labelOffset;
            // A label at the very top or bottom of the plot stays whole inside the view.
            float baseline = Math.max(-fm.ascent, Math.min(getHeight() - fm.descent,
                    py - (fm.ascent + fm.descent) / 2f));
            canvas.drawText(text, x, baseline, mTextPaint);
        }
    }
}
