/*
 * A RecyclerView that decides from each gesture's horizontal travel whether its parent may
 * intercept, and reports a flag to an optional listener. On down it records the start point and
 * blocks the parent. On each move it measures travel from that point, keeping the block beyond
 * MIN_DISTANCE and releasing it otherwise. Up and cancel release the parent. Every event then goes
 * to the normal RecyclerView dispatch.
 */
package com.dramedex.iken.app.weight

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.MotionEvent

import androidx.recyclerview.widget.RecyclerView

import kotlin.math.abs

class CustomRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {
    private var startX = 0f
    private var startY = 0f
    private var interceptListener: OnInterceptListener? = null
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                // Later move distances are measured from this point, not from the previous move.
                startX = ev.x
                startY = ev.y
                interceptListener?.onIntercept(true)
                parent.requestDisallowInterceptTouchEvent(true)
            }

            MotionEvent.ACTION_MOVE -> {
                val endX = ev.x
                val endY = ev.y

                //记录滑动的距离
                val distanceX = abs(endX - startX)
                val distanceY = abs(endY - startY)
                //如果X轴位移大于最小距离，则禁止父控件拦截事件
                if (distanceX > MIN_DISTANCE) {
                    Log.e("dispatchTouchEvent 横向:", "disX= $distanceX disY= $distanceY")
                    parent.requestDisallowInterceptTouchEvent(true)
                    interceptListener?.onIntercept(true)
                } else {
                    Log.e("dispatchTouchEvent 纵向:", "disX= $distanceX disY= $distanceY")
                    //允许父控件拦截事件
                    parent.requestDisallowInterceptTouchEvent(false)
                    // Only a clearly vertical drag reports true: disX 10 and disY 40 gives true,
                    // while disX 25 and disY 40 gives false because horizontal travel reached 20.
                    interceptListener?.onIntercept(distanceX < 20 && distanceY > 20)
                }
            }

            // Unlike up, cancel does not notify the listener, so its last reported value stays.
            MotionEvent.ACTION_CANCEL -> {
                parent.requestDisallowInterceptTouchEvent(false)
            }

            MotionEvent.ACTION_UP -> {
                interceptListener?.onIntercept(false)
                parent.requestDisallowInterceptTouchEvent(false)
            }

            else -> {}

        }
        return super.dispatchTouchEvent(ev)
    }

    fun setOnInterceptListener(listener: OnInterceptListener?) {
        this.interceptListener = listener
    }

    interface OnInterceptListener {
        /**
         * @param intercept true 表示拦截 false 表示不拦截
         */
        fun onIntercept(intercept: Boolean)
    }

    companion object {
        const val MIN_DISTANCE = 30 //最小距离像素
    }
}
