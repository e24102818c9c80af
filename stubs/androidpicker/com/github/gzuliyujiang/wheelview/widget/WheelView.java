// Stand-in for AndroidPicker (com.github.gzuliyujiang WheelView/WheelPicker), which no registry here
// serves: only the members this app calls. Written from the callers in app/ext/DialogViewExt.kt,
// ui/fragment/sport/SportTargetFragment.kt and the layouts' binding classes.
package com.github.gzuliyujiang.wheelview.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Scroller;

import com.github.gzuliyujiang.wheelview.contract.OnWheelChangedListener;

import java.util.ArrayList;
import java.util.List;

/**
 * A vertical wheel of items (each shown by its toString()). Five rows are visible; the middle one,
 * between two thin lines, is the current item. Dragging turns the wheel, a fling keeps it turning,
 * and it always comes to rest exactly on an item; a tap on a row turns that row to the middle.
 * The listener hears every move, every change of scroll state and each new resting item.
 */
public class WheelView extends View {

    private static final int STATE_IDLE = 0;
    private static final int STATE_DRAGGING = 1;
    private static final int STATE_SCROLLING = 2;

    private static final int VISIBLE_ITEMS = 5;
    private static final int SNAP_DURATION_MS = 250;

    private List<?> mData = new ArrayList<>();
    private int mCurrentPosition = 0;
    /** Scroll position in pixels: item i is in the middle when it equals i * mItemHeight. */
    private float mOffset = 0f;
    private int mScrollState = STATE_IDLE;
    private OnWheelChangedListener mListener;

    private final float mItemHeight;
    private final float mHorizontalPadding;
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float mTextSize;
    private final float mSelectedTextSize;

    private final Scroller mScroller;
    private VelocityTracker mVelocityTracker;
    private final int mTouchSlop;
    private final int mMinFlingVelocity;
    private final int mMaxFlingVelocity;
    private float mDownY;
    private float mLastY;
    private boolean mDragged;

    private final Runnable mScrollStep = new Runnable() {
        @Override
        public void run() {
            if (mScroller.computeScrollOffset()) {
                moveTo(mScroller.getCurrY());
                postOnAnimation(this);
            } else {
                settle();
            }
        }
    };

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WheelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = context.getResources().getDisplayMetrics().density;
        mItemHeight = 40f * density;
        mHorizontalPadding = 10f * density;
        mTextSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 15f,
                context.getResources().getDisplayMetrics());
        mSelectedTextSize = mTextSize * 1.15f;
        mLinePaint.setColor(0x33000000);
        mLinePaint.setStrokeWidth(density);
        mScroller = new Scroller(context);
        ViewConfiguration configuration = ViewConfiguration.get(context);
        mTouchSlop = configuration.getScaledTouchSlop();
        mMinFlingVelocity = configuration.getScaledMinimumFlingVelocity();
        mMaxFlingVelocity = configuration.getScaledMaximumFlingVelocity();
    }

    // ---- data and selection ----

    /** Shows these items and puts the first one in the middle. */
    public void setData(List<?> data) {
        stopScrolling();
        mData = data == null ? new ArrayList<>() : data;
        mCurrentPosition = 0;
        mOffset = 0f;
        requestLayout();
        invalidate();
    }

    /** Puts the item at this position in the middle, without telling the listener. */
    public void setDefaultPosition(int position) {
        stopScrolling();
        if (mData.isEmpty()) return;
        mCurrentPosition = Math.max(0, Math.min(mData.size() - 1, position));
        mOffset = mCurrentPosition * mItemHeight;
        invalidate();
    }

    /** Puts the item equal to value (or written the same way) in the middle; nothing if none is. */
    public void setDefaultValue(Object value) {
        if (value == null) return;
        for (int i = 0; i < mData.size(); i++) {
            if (value.equals(mData.get(i))) {
                setDefaultPosition(i);
                return;
            }
        }
        String text = String.valueOf(value);
        for (int i = 0; i < mData.size(); i++) {
            if (text.equals(String.valueOf(mData.get(i)))) {
                setDefaultPosition(i);
                return;
            }
        }
    }

    /** The item resting in the middle, or null when there are no items. */
    @SuppressWarnings("unchecked")
    public <T> T getCurrentItem() {
        if (mData.isEmpty()) return null;
        return (T) mData.get(mCurrentPosition);
    }

    public int getCurrentPosition() {
        return mCurrentPosition;
    }

    public void setOnWheelChangedListener(OnWheelChangedListener listener) {
        mListener = listener;
    }

    // ---- scrolling ----

    private float maxOffset() {
        return Math.max(0, mData.size() - 1) * mItemHeight;
    }

    private void setScrollState(int state) {
        if (mScrollState == state) return;
        mScrollState = state;
        if (mListener != null) mListener.onWheelScrollStateChanged(this, state);
    }

    private void moveTo(float offset) {
        // Offsets are clamped between the first and the last item, so this stub's wheel never
        // loops round, unlike AndroidPicker's WheelView, which loops when cyclic mode is enabled.
        float clamped = Math.max(0f, Math.min(maxOffset(), offset));
        if (clamped == mOffset) return;
        mOffset = clamped;
        invalidate();
        if (mListener != null) mListener.onWheelScrolled(this, Math.round(mOffset));
    }

    private int nearestPosition(float offset) {
        if (mData.isEmpty()) return 0;
        return Math.max(0, Math.min(mData.size() - 1, Math.round(offset / mItemHeight)));
    }

    private void stopScrolling() {
        removeCallbacks(mScrollStep);
        mScroller.forceFinished(true);
        mScrollState = STATE_IDLE;
    }

    /** Turns smoothly until the item at this position is in the middle. */
    private void scrollToPosition(int position) {
        float target = position * mItemHeight;
        removeCallbacks(mScrollStep);
        mScroller.forceFinished(true);
        if (target == mOffset) {
            settle();
            return;
        }
        setScrollState(STATE_SCROLLING);
        mScroller.startScroll(0, Math.round(mOffset), 0, Math.round(target - mOffset), SNAP_DURATION_MS);
        postOnAnimation(mScrollStep);
    }

    private void fling(int velocityY) {
        removeCallbacks(mScrollStep);
        setScrollState(STATE_SCROLLING);
        mScroller.fling(0, Math.round(mOffset), 0, -velocityY, 0, 0, 0, Math.round(maxOffset()));
        // Ends the fling exactly on an item.
        mScroller.setFinalY(Math.round(nearestPosition(mScroller.getFinalY()) * mItemHeight));
        postOnAnimation(mScrollStep);
    }

    /** Rests on the nearest item and tells the listener if that item is a new one. */
    private void settle() {
        int position = nearestPosition(mOffset);
        moveTo(position * mItemHeight);
        setScrollState(STATE_IDLE);
        if (position != mCurrentPosition && !mData.isEmpty()) {
            mCurrentPosition = position;
            if (mListener != null) mListener.onWheelSelected(this, position);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || mData.isEmpty()) return super.onTouchEvent(event);
        if (mVelocityTracker == null) mVelocityTracker = VelocityTracker.obtain();
        mVelocityTracker.addMovement(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(true);
                removeCallbacks(mScrollStep);
                mScroller.forceFinished(true);
                mDownY = event.getY();
                mLastY = mDownY;
                mDragged = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!mDragged && Math.abs(event.getY() - mDownY) > mTouchSlop) {
                    mDragged = true;
                    mLastY = event.getY();
                    setScrollState(STATE_DRAGGING);
                }
                if (mDragged) {
                    // Dragging up brings the later items to the middle.
                    moveTo(mOffset + (mLastY - event.getY()));
                    mLastY = event.getY();
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (mDragged) {
                    mVelocityTracker.computeCurrentVelocity(1000, mMaxFlingVelocity);
                    int velocity = (int) mVelocityTracker.getYVelocity();
                    if (Math.abs(velocity) > mMinFlingVelocity) fling(velocity);
                    else scrollToPosition(nearestPosition(mOffset));
                } else {
                    float fromMiddle = event.getY() - (getPaddingTop() + contentHeight() / 2f);
                    scrollToPosition(nearestPosition(mOffset + fromMiddle));
                    performClick();
                }
                releaseVelocityTracker();
                return true;
            case MotionEvent.ACTION_CANCEL:
                scrollToPosition(nearestPosition(mOffset));
                releaseVelocityTracker();
                return true;
            default:
                return true;
        }
    }

    private void releaseVelocityTracker() {
        if (mVelocityTracker != null) {
            mVelocityTracker.recycle();
            mVelocityTracker = null;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        if (mScrollState != STATE_IDLE) {
            removeCallbacks(mScrollStep);
            mScroller.forceFinished(true);
            settle();
        }
        super.onDetachedFromWindow();
    }

    // ---- measuring and drawing ----

    private float contentHeight() {
        return getHeight() - getPaddingTop() - getPaddingBottom();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        mTextPaint.setTextSize(mSelectedTextSize);
        float textWidth = 0f;
        for (Object item : mData) textWidth = Math.max(textWidth, mTextPaint.measureText(String.valueOf(item)));
        int width = (int) Math.ceil(textWidth + 2 * mHorizontalPadding) + getPaddingLeft() + getPaddingRight();
        int height = (int) Math.ceil(VISIBLE_ITEMS * mItemHeight) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(
                resolveSize(Math.max(width, getSuggestedMinimumWidth()), widthMeasureSpec),
                resolveSize(Math.max(height, getSuggestedMinimumHeight()), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float top = getPaddingTop();
        float bottom = getHeight() - getPaddingBottom();
        float middle = top + contentHeight() / 2f;
        float centreX = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2f;

        canvas.drawLine(getPaddingLeft(), middle - mItemHeight / 2f,
                getWidth() - getPaddingRight(), middle - mItemHeight / 2f, mLinePaint);
        canvas.drawLine(getPaddingLeft(), middle + mItemHeight / 2f,
                getWidth() - getPaddingRight(), middle + mItemHeight / 2f, mLinePaint);
        if (mData.isEmpty()) return;

        canvas.save();
        canvas.clipRect(getPaddingLeft(), top, getWidth() - getPaddingRight(), bottom);
        float halfSpan = contentHeight() / 2f + mItemHeight;
        int first = Math.max(0, (int) Math.floor((mOffset - halfSpan) / mItemHeight));
        int last = Math.min(mData.size() - 1, (int) Math.ceil((mOffset + halfSpan) / mItemHeight));
        for (int i = first; i <= last; i++) {
            float distance = i * mItemHeight - mOffset;
            float y = middle + distance;
            boolean selected = Math.abs(distance) < mItemHeight / 2f;
            // Rows fade out towards the top and bottom edges.
            float fade = Math.max(0.25f, 1f - Math.abs(distance) / halfSpan);
            mTextPaint.setTextSize(selected ? mSelectedTextSize : mTextSize);
            mTextPaint.setFakeBoldText(selected);
            int base = selected ? Color.BLACK : Color.GRAY;
            mTextPaint.setColor(base);
            mTextPaint.setAlpha((int) (255 * fade));
            String text = String.valueOf(mData.get(i));
            Paint.FontMetrics fm = mTextPaint.getFontMetrics();
            canvas.drawText(text, centreX - mTextPaint.measureText(text) / 2f,
                    y - (fm.ascent + fm.descent) / 2f, mTextPaint);
        }
        canvas.restore();
    }
}
