/*
 * Runs action once after delayMillis without a reset, using a Handler tied to the constructing
 * thread's Looper. Every reset restarts the full delay.
 */
package com.dramedex.iken.app.util

import android.os.Handler

class ResettableTimer(private val delayMillis: Long, private val action: () -> Unit) {

    private val handler: Handler = Handler()
    private var currentDelay: Long = 0
    private lateinit var pendingRunnable: Runnable

    init {
        resetTimer()
    }

    private fun schedule() {
        // Removing the earlier runnable means a reset replaces the pending tick instead of adding
        // a second one.
        if (::pendingRunnable.isInitialized) {
            handler.removeCallbacks(pendingRunnable)
        }
        pendingRunnable = Runnable { tick() }
        handler.postDelayed(pendingRunnable, currentDelay)
    }

    private fun tick() {
        // delayMillis has passed since the timer was set or last reset.
        currentDelay -= delayMillis
        // currentDelay started at delayMillis, so one subtraction brings it to 0 and the action
        // runs on the first tick.
        if (currentDelay <= 0) {
            action()
        } else {
            schedule() // 重新调度下一个tick
        }
    }

    fun cancel() {
        handler.removeCallbacks(pendingRunnable)
    }

    fun resetTimer() {
        currentDelay = delayMillis
        schedule()
    }
}
