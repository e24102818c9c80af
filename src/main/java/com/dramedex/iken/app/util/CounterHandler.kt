/*
 * Drives two bounded integer counters, speed and slope, from pairs of up and down views and
 * reports each change to one CounterListener. A tap moves a counter one step through adjustSpeed
 * or adjustSlope. A long press steps at once; repeatRunnable then keeps stepping on the
 * main-thread handler every repeatInterval ms until the touch listener sees that view released.
 * pressType records which of the four buttons owns the running repeat. Ranges, steps and start
 * values are read when events arrive, so they must be set before the user touches the views.
 */
package com.dramedex.iken.app.util

import android.annotation.SuppressLint
import android.os.Handler
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import com.inuker.bluetooth.library.utils.BluetoothLog

class CounterHandler {
    private var speedUpView: View? = null
    private var speedDownView: View? = null
    private var slopeUpView: View? = null
    private var slopeDownView: View? = null

    private var speedMin = 0
    private var speedMax = 0
    private var slopeMin = 0
    private var slopeMax = 0
    private var paused = false
    private var counterListener: CounterListener? = null


    /**
     * removeCallbacksAndMessages(null) on release clears everything queued here, including
     * anything other code posts to this public handler.
     */
    val handler: Handler = Handler(Looper.getMainLooper())

    /**
     * Sentinel meaning unset: speed taps and long presses are ignored until speedStartNumber
     * stores another value.
     */
    private var speedNumber = -1
    private var speedStep = 2

    /**
     * Sentinel meaning unset for slope, checked the same way as the speed sentinel.
     */
    private var slopeNumber = -100
    private var slopeStep = 1

    /**
     * Milliseconds both before the first repeat after a long press and between later repeats.
     */
    private var repeatInterval = 300

    /**
     * 0 speed up, 1 speed down, 2 slope up, 3 slope down, -1 no repeat running; any value outside
     * 0..3 makes the runnable stop without reposting.
     */
    private var pressType: Int? = -1

    /**
     * Each run moves the counter one step and posts itself again. It does not stop at a bound:
     * once speedNumber is clamped at speedMax, onTextChanges keeps reporting that same value until
     * the view is released.
     */
    private val repeatRunnable: Runnable = object : Runnable {
        override fun run() {
            BluetoothLog.v("长按counterRunnable--type:$pressType")
            when (pressType) {
                0 -> notifyTextChanged(true, true)
                1 -> notifyTextChanged(true, false)
                2 -> notifyTextChanged(false, true)
                3 -> notifyTextChanged(false, false)
                else -> return
            }
            handler.postDelayed(this, repeatInterval.toLong())
        }
    }

    private fun notifyLongPressUp(isSpeed: Boolean) {
        if (isSpeed) {
            counterListener?.onLongPressUp(0, speedNumber)
        } else {
            counterListener?.onLongPressUp(1, slopeNumber)
        }
    }

    /**
     * Returns without a callback when the counter already sits on the bound, so onClick fires only
     * on a real change. For example, with speedNumber 10, speedMax 11 and step 2, a tap yields 12,
     * which is clamped to 11 and reported; the next tap returns early.
     */
    private fun adjustSpeed(addFlag: Boolean) {
        if (addFlag && speedNumber == speedMax) return
        if (!addFlag && speedNumber == speedMin) return
        speedNumber = computeSpeed(addFlag)
        counterListener?.onClick(0, speedNumber)
    }

    private fun adjustSlope(addFlag: Boolean) {
        if (addFlag && slopeNumber == slopeMax) return
        if (!addFlag && slopeNumber == slopeMin) return
        slopeNumber = computeSlope(addFlag)
        counterListener?.onClick(1, slopeNumber)
    }

    /**
     * Has no bound check of its own and relies on clamping, which is why a held button can keep
     * reporting the same number.
     */
    private fun notifyTextChanged(isSpeed: Boolean, addFlag: Boolean) {
        if (isSpeed) {
            speedNumber = computeSpeed(addFlag)
            counterListener?.onTextChanges(0, speedNumber)
        } else {
            slopeNumber = computeSlope(addFlag)
            counterListener?.onTextChanges(1, slopeNumber)
        }
    }

    /**
     * The result is clamped to the range. For example, speedMin 0, speedNumber 1, step 2 and a
     * decrease give -1, which returns 0.
     */
    private fun computeSpeed(addFlag: Boolean): Int {
        val currentStep = if (addFlag) speedStep else -speedStep
        val velocity = speedNumber + currentStep
        return if (velocity > speedMax) speedMax
        else if (velocity < speedMin) speedMin
        else velocity
    }

    private fun computeSlope(addFlag: Boolean): Int {
        val currentStep = if (addFlag) slopeStep else -slopeStep
        val slope = slopeNumber + currentStep
        return if (slope > slopeMax) slopeMax
        else if (slope < slopeMin) slopeMin
        else slope
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun bindSlopeViews() {
        // 坡度
        slopeUpView?.setOnClickListener {
            if (paused) return@setOnClickListener
            if (slopeNumber == -100) return@setOnClickListener
            adjustSlope(true)
        }
        slopeUpView?.setOnLongClickListener {
            // A long press starts only when unpaused, set and not already at slopeMax. Returning
            // true consumes it, so no click follows the release.
            if (!paused && (slopeNumber != slopeMax && slopeNumber != -100)) {
                pressType = 2
                notifyTextChanged(false, true)
                // The first step happens immediately; the repeat begins after one interval.
                handler.postDelayed(repeatRunnable, repeatInterval.toLong())
            }
            true
        }
        //松开时，停止自动加减
        slopeUpView?.setOnTouchListener { _, event ->
            // A long press held on this view when the device pauses still ends at its release.
            if (paused && pressType != 2) {
                // While paused, a press only calls pauseDevice. Returning true swallows every
                // event, so the click and long-click listeners never run.
                if (event.action == MotionEvent.ACTION_DOWN) {
                    counterListener?.pauseDevice()
                }
                true
            } else {
                // Only the view that started the repeat ends it, and it reports the final slope
                // through onLongPressUp(1, …). Returning false lets the view keep its normal click
                // and long-press detection.
                if (event.action == MotionEvent.ACTION_UP || event.action == MotionEvent.ACTION_CANCEL) {
                    if (pressType == 2) {
                        pressType = -1
                        handler.removeCallbacksAndMessages(null)
                        notifyLongPressUp(false)
                    }
                }
                false
            }
        }

        slopeDownView?.setOnClickListener {
            if (paused) return@setOnClickListener
            if (slopeNumber == -100) return@setOnClickListener
            adjustSlope(false)
        }
        slopeDownView?.setOnLongClickListener {
            if (!paused && (slopeNumber != slopeMin && slopeNumber != -100)) {
                pressType = 3
                notifyTextChanged(false, false)
                handler.postDelayed(repeatRunnable, repeatInterval.toLong())
            }
            true
        }

        // This mirrors the slope-up touch handling, keyed to pressType 3.
        slopeDownView?.setOnTouchListener { _, event ->
            if (paused && pressType != 3) {
                if (event.action == MotionEvent.ACTION_DOWN) {
                    counterListener?.pauseDevice()
                }
                true
            } else {
                if (event.action == MotionEvent.ACTION_UP || event.action == MotionEvent.ACTION_CANCEL) {
                    if (pressType == 3) {
                        pressType = -1
                        handler.removeCallbacksAndMessages(null)
                        notifyLongPressUp(false)
                    }
                }
                false
            }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun bindSpeedViews() {
        // 速度
        speedUpView?.setOnClickListener {
            if (paused) return@setOnClickListener
            if (speedNumber == -1) return@setOnClickListener
            adjustSpeed(true)
        }
        speedUpView?.setOnLongClickListener {
            // A long press starts only when unpaused, speed is set and it is below speedMax; the
            // true return suppresses the trailing click.
            if (!paused && (speedNumber != speedMax && speedNumber != -1)) {
                pressType = 0
                notifyTextChanged(true, true)
                handler.postDelayed(repeatRunnable, repeatInterval.toLong())
            }
            true
        }
        //松开时，停止自动加减
        speedUpView?.setOnTouchListener { _, event ->
            if (paused && pressType != 0) {
                if (event.action == MotionEvent.ACTION_DOWN) {
                    counterListener?.pauseDevice()
                }
                true
            } else {
                if (event.action == MotionEvent.ACTION_UP || event.action == MotionEvent.ACTION_CANCEL) {
                    if (pressType == 0) {
                        pressType = -1
                        handler.removeCallbacksAndMessages(null)
                        notifyLongPressUp(true)
                    }
                }
                false
            }
        }

        speedDownView?.setOnClickListener {
            if (paused) return@setOnClickListener
            if (speedNumber == -1) return@setOnClickListener
            adjustSpeed(false)
        }
        speedDownView?.setOnLongClickListener {
            if (!paused && (speedNumber != speedMin && speedNumber != -1)) {
                pressType = 1
                notifyTextChanged(true, false)
                handler.postDelayed(repeatRunnable, repeatInterval.toLong())
            }
            true
        }

        // This mirrors the speed-up touch handling, keyed to pressType 1.
        speedDownView?.setOnTouchListener { _, event ->
            if (paused && pressType != 1) {
                if (event.action == MotionEvent.ACTION_DOWN) {
                    counterListener?.pauseDevice()
                }
                true
            } else {
                if (event.action == MotionEvent.ACTION_UP || event.action == MotionEvent.ACTION_CANCEL) {
                    if (pressType == 1) {
                        pressType = -1
                        handler.removeCallbacksAndMessages(null)
                        notifyLongPressUp(true)
                    }
                }
                false
            }
        }
    }

    /**
     * Passing null silences every callback, but the counters still change.
     */
    fun listener(counterListener: CounterListener?) {
        this.counterListener = counterListener
    }

    /**
     * This affects only later touches. A repeat that is already running does not check paused and
     * keeps stepping until its view is released.
     */
    fun setPauseDevice(pause: Boolean) {
        paused = pause
    }

    /**
     * Only the speed step is configurable; slope always moves by 1.
     */
    fun setSpeedStep(step: Int) {
        speedStep = step
    }

    fun slopeMax(max: Int) {
        slopeMax = max
    }

    fun slopeMin(min: Int) {
        slopeMin = min
    }

    /**
     * The start value is not clamped to slopeMin..slopeMax, and any value other than -100 unlocks
     * slope input.
     */
    fun slopeStartNumber(number: Int) {
        slopeNumber = number
    }

    /**
     * This replaces any click, long-click and touch listeners already on these views; null views
     * are skipped.
     */
    fun slopeView(upSlopeView: View?, downSlopeView: View?) {
        slopeUpView = upSlopeView
        slopeDownView = downSlopeView
        bindSlopeViews()
    }

    fun speedMax(max: Int) {
        speedMax = max
    }

    fun speedMin(min: Int) {
        speedMin = min
    }

    fun speedStartNumber(number: Int) {
        speedNumber = number
    }

    /**
     * Listeners read the range fields when events arrive, so this may run before or after
     * speedMin, speedMax and speedStartNumber.
     */
    fun speedView(upSpeedView: View?, downSpeedView: View?) {
        speedUpView = upSpeedView
        speedDownView = downSpeedView
        bindSpeedViews()
    }

    /**
     * Taps report through onClick, each long-press step through onTextChanges, the release through
     * onLongPressUp, and any touch while paused through pauseDevice.
     */
    interface CounterListener {
        /**
         * 点击增加或减少
         *
         * @param type   0：速度；1：坡度
         * @param number 加减后的值
         */
        fun onClick(type: Int, number: Int)

        /**
         * 控制数字变化
         *
         * @param type   0：速度；1：坡度
         * @param number 加减后的值
         */
        fun onTextChanges(type: Int, number: Int)

        /**
         * 长按松开
         *
         * @param type   0：速度；1：坡度
         * @param number 加减后的值
         */
        fun onLongPressUp(type: Int, number: Int)

        /**
         * 设备暂停
         */
        fun pauseDevice()
    }

}
