/*
 * Draws a tick scale that scrolls under a fixed centre indicator and maps the scroll position to a
 * whole number. The only moving state is the pixel offset. Touch moves it directly, and Scroller
 * animates it for flings and snapping. Every change goes through updateValue, which rounds it to a
 * unit and notifies the listener. computeScroll pulls Scroller positions each frame and starts a
 * snap when a fling ends, so motion always finishes on a tick.
 */
package com.dramedex.iken.app.weight.customview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.util.TypedValue
import android.view.MotionEvent
import android.view.VelocityTracker
import android.view.View
import android.view.ViewConfiguration
import android.widget.Scroller
import kotlin.math.abs
import kotlin.math.roundToInt

/**
 * Horizontal ruler picker for whole values (kg) between a minimum and a maximum. The value under
 * the centre line is the current one; drags and flings move the ruler, which always comes to rest
 * on a whole value.
 */
class ScaleRulerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * Receives the new whole value each time it changes during drags, flings and snaps;
     * initViewParam sets the value without calling it.
     */
    interface OnValueChangeListener {
        fun onValueChange(value: Float)
    }

    /**
     * Drives flings and the snap to a whole value; finished whenever the ruler is at rest.
     */
    var mScroller: Scroller? = Scroller(context)

    private var minValue = 0f
    private var maxValue = 100f
    private var value = 0f

    // Pixels per unit, and the ruler's offset in pixels from minValue to the centre line.
    private val lineSpace = dp(8f).roundToInt()
    private var offset = 0

    /**
     * This is the finger x at the last applied move, so each MOVE adds only the distance since
     * then.
     */
    private var lastX = 0f
    private var velocityTracker: VelocityTracker? = null
    private val minFlingVelocity = ViewConfiguration.get(context).scaledMinimumFlingVelocity
    private var listener: OnValueChangeListener? = null

    private val linePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.parseColor("#CCCCCC")
        strokeWidth = dp(1f)
    }
    private val indicatorPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.parseColor("#FC566E")
        strokeWidth = dp(3f)
        strokeCap = Paint.Cap.ROUND
    }
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.parseColor("#999999")
        textSize = dp(12f)
        textAlign = Paint.Align.CENTER
    }

    private fun dp(value: Float): Float =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, resources.displayMetrics)

    /**
     * This is the offset at maxValue: with min 30, max 150 and lineSpace 24 px it is (150 - 30) *
     * 24 = 2880.
     */
    private fun maxOffset(): Int = ((maxValue - minValue) * lineSpace).roundToInt()

    /**
     * Sets the range and places defaultValue (clamped to the range) under the centre line.
     */
    fun initViewParam(defaultValue: Int, maxValue: Float, minValue: Float) {
        this.minValue = minValue
        this.maxValue = maxValue
        // Stops any running fling so computeScroll cannot overwrite the new offset.
        mScroller?.forceFinished(true)
        value = defaultValue.toFloat().coerceIn(minValue, maxValue)
        offset = ((value - minValue) * lineSpace).roundToInt()
        invalidate()
    }

    fun setValueChangeListener(listener: OnValueChangeListener) {
        this.listener = listener
    }

    fun getValue(): Float = value

    private fun updateValue() {
        // Rounds to the nearest whole unit: offset 60 with lineSpace 24 is 2.5, which rounds to 3,
        // so value becomes minValue + 3.
        val newValue = minValue + (offset.toFloat() / lineSpace).roundToInt()
        if (newValue != value) {
            value = newValue.coerceIn(minValue, maxValue)
            listener?.onValueChange(value)
        }
    }

    /**
     * Eases the ruler onto the nearest whole value.
     */
    private fun snap() {
        // Offset 70 with lineSpace 24 is 2.92, which rounds to unit 3, giving target 72 and a 2 px
        // scroll over 200 ms.
        val target = ((offset.toFloat() / lineSpace).roundToInt() * lineSpace).coerceIn(0, maxOffset())
        if (target != offset) {
            mScroller?.startScroll(offset, 0, target - offset, 0, 200)
            postInvalidateOnAnimation()
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val centerX = width / 2f
        val bottom = height.toFloat()
        val first = minValue.toInt()
        val last = maxValue.toInt()
        for (unit in first..last) {
            // The minValue tick sits on the centre when offset is 0; a larger offset moves the
            // ticks left.
            val x = centerX + (unit - first) * lineSpace - offset
            // One tick spacing of margin keeps ticks and labels at the edges from popping in.
            if (x < -lineSpace || x > width + lineSpace) continue
            val length = when {
                unit % 10 == 0 -> height * 0.45f
                unit % 5 == 0 -> height * 0.3f
                else -> height * 0.2f
            }
            canvas.drawLine(x, 0f, x, length, linePaint)
            if (unit % 10 == 0) {
                canvas.drawText(unit.toString(), x, bottom - dp(4f), textPaint)
            }
        }
        canvas.drawLine(centerX, 0f, centerX, height * 0.55f, indicatorPaint)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val scroller = mScroller ?: return false
        if (velocityTracker == null) velocityTracker = VelocityTracker.obtain()
        velocityTracker?.addMovement(event)
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                scroller.forceFinished(true)
                lastX = event.x
                // Keeps a scrolling parent from taking over the horizontal drag.
                parent?.requestDisallowInterceptTouchEvent(true)
            }
            MotionEvent.ACTION_MOVE -> {
                // Moving the finger left gives a positive dx, which raises the offset and the
                // value.
                val dx = (lastX - event.x).roundToInt()
                if (dx != 0) {
                    lastX = event.x
                    offset = (offset + dx).coerceIn(0, maxOffset())
                    updateValue()
                    invalidate()
                }
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                velocityTracker?.computeCurrentVelocity(1000)
                val velocity = velocityTracker?.xVelocity?.toInt() ?: 0
                velocityTracker?.recycle()
                velocityTracker = null
                if (abs(velocity) > minFlingVelocity) {
                    // Velocity is negated because a leftward fling, with negative xVelocity, must
                    // raise the offset; the fling stays within 0..maxOffset.
                    scroller.fling(offset, 0, -velocity, 0, 0, maxOffset(), 0, 0)
                    postInvalidateOnAnimation()
                } else {
                    snap()
                }
            }
        }
        // Consuming every event, including DOWN, is what makes MOVE and UP reach this view.
        return true
    }

    override fun computeScroll() {
        val scroller = mScroller ?: return
        if (scroller.computeScrollOffset()) {
            offset = scroller.currX.coerceIn(0, maxOffset())
            updateValue()
            // When a fling ends, snap starts a short scroll to the nearest tick; when that snap
            // ends, snap finds target equal to offset and starts nothing, so the loop stops.
            if (scroller.isFinished) {
                snap()
            }
            postInvalidateOnAnimation()
        }
    }
}
