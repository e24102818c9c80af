/*
 * An image view that turns its touches into click, long-press and release callbacks on one
 * optional listener. Touch down queues a delayed message; if it runs first, the view records a
 * long press and notifies the listener. Up or cancel drops the pending message and, after a long
 * press, queues a second message that reports the release.
 */
package com.dramedex.iken.app.weight

import android.content.Context
import android.os.Handler
import android.os.Message
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

import androidx.appcompat.widget.AppCompatImageView

class LongPressImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr), View.OnTouchListener, View.OnClickListener {
    private var eventViewListener : EventViewListener? = null

    /**
     * Message 1 marks a long press and message 2 clears it; both run on the looper of the thread
     * that built the view.
     */
    private var handler : Handler = object : Handler(){
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            when(msg.what){
                1 -> {
                    longPressed = true
                    eventViewListener?.onLongPress()
                }
                2 -> {
                    longPressed = false
                    eventViewListener?.onLongPressUp()
                }
            }
        }
    }

    init {

        setOnClickListener(this)
        setOnTouchListener(this)

    }


    override fun onClick(view: View?) {
        eventViewListener?.onClick(view)
    }

    override fun onTouch(view: View?, motionEvent: MotionEvent): Boolean {
        when (motionEvent.action) {
            MotionEvent.ACTION_DOWN -> {
                // The long press fires 400 ms after down unless up or cancel arrives first; moves
                // do not cancel it.
                handler.sendEmptyMessageDelayed(1, 400)
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                // Releasing before 400 ms cancels the pending long press, so the touch ends as a
                // normal click. A cancel (a parent took the gesture) ends it the same way.
                handler.removeMessages(1)
                // Consuming the event after a long press keeps the click listener from firing for
                // the same touch; otherwise returning false leaves normal click handling in place.
                if (longPressed) {
                    handler.sendEmptyMessage(2)
                    return  true
                }
            }
            else->{}
        }
        return false
    }

    fun setEventViewListener(mListener: EventViewListener?) {
        this.eventViewListener = mListener
    }

    /**
     * Changed only inside the handler, so it flips when the queued messages run, not when the
     * touch events arrive.
     */
    private var longPressed = false



    interface EventViewListener{
        fun onClick(v: View?)
        fun onLongPress()
        fun onLongPressUp()
    }
}
