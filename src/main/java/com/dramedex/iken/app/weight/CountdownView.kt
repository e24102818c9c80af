/*
 * A text view that counts down whole seconds while disabled. start saves the current text,
 * disables the view and posts itself as a Runnable; each run lowers the count and reschedules one
 * second later until it reaches zero, then stop restores the text and enables the view. Detaching
 * drops any pending run.
 */
package com.dramedex.iken.app.weight

import android.content.Context
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatTextView

class CountdownView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr),
    Runnable {
    private var remainingTime = 0

    private var totalTime = 60

    private var originalText: CharSequence? = null

    fun setTotalTime(totalTime: Int) {
        this.totalTime = totalTime
    }

    fun start() {
        originalText = text
        setEnabled(false)
        remainingTime = totalTime
        post(this)
    }

    fun stop() {
        remainingTime = 0
        text = originalText
        setEnabled(true)
    }


    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        removeCallbacks(this)
    }


    override fun run() {
        // With totalTime 3 the first run, posted at once, shows "2 s", then "1 s" and "0 s" a
        // second apart, and the next run stops.
        if (remainingTime == 0) {
            stop()
        } else {
            --remainingTime
            text = remainingTime.toString() + " s"
            postDelayed(this, 1000)
        }
    }
}
