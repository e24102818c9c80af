/*
 * Groups colour helpers for tinting the loading indicator and checkable views with two counters
 * that report when one integer arrives three times in a row. getColor reads the stored colour.
 * getOneColorStateList wraps a single colour, and setLoadingColor hands it through
 * tintLoadingProgress to the loading layout's progress bar. Each counter keeps its state in the
 * object's fields, so that state is shared by every caller.
 */
package com.dramedex.iken.app.util

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.PorterDuff
import android.view.View
import android.widget.ProgressBar
import androidx.core.content.ContextCompat
import androidx.preference.PreferenceManager
import com.inuker.bluetooth.library.utils.BluetoothLog
import com.kingja.loadsir.core.LoadService
import com.dramedex.iken.R
import com.dramedex.iken.app.weight.loadCallBack.LoadingCallback
import me.hgj.jetpackmvvm.base.appContext

object SettingUtil {

    /**
     * Finds R.id.loading_progress in the given view and tints it with a list holding only color.
     * SRC_ATOP keeps the bar's shape while replacing its colour.
     */
    private fun tintLoadingProgress(color: Int, context: Context, view: View) {
        view.findViewById<ProgressBar>(R.id.loading_progress).indeterminateTintMode = PorterDuff.Mode.SRC_ATOP
        view.findViewById<ProgressBar>(R.id.loading_progress).indeterminateTintList = getOneColorStateList(color)
    }

    /**
     * Registers a lambda for LoadingCallback with loadsir that forwards the context and view it
     * receives to tintLoadingProgress.
     */
    @SuppressLint("CutPasteId")
        /**
         * 设置加载图片的颜色
         */
        fun setLoadingColor(color: Int, loadsir: LoadService<Any>) {
            loadsir.setCallBack(LoadingCallback::class.java) { context, view ->
                tintLoadingProgress(
                    color,
                    context, view
                )
            }
        }

        fun getColor(context: Context): Int {
            val sp = PreferenceManager.getDefaultSharedPreferences(context)
            val defaultColor = ContextCompat.getColor(context, R.color.black)
            /**
             * 值为0时原样返回
             * 透明度不是255的颜色视为无效，使用默认颜色
             */
            val color = sp.getInt("color", defaultColor)
            // For example, a stored 0x80FF0000 has alpha 128, so the black resource colour is
            // returned instead.
            return if (color == 0 || Color.alpha(color) == 255) {
                color
            } else
                defaultColor
        }

        /**
         * ColorStateList uses the first state set that matches. A checked view gets color, and any
         * other view falls through to the empty set and gets R.color.namechange, resolved through
         * appContext.
         */
        fun getColorStateList(color: Int, ): ColorStateList {
            val colors = intArrayOf(
                color,
                ContextCompat.getColor(
                    appContext,
                    R.color.namechange
                )
            )
            val states =
                arrayOfNulls<IntArray>(2)
            states[0] = intArrayOf(android.R.attr.state_checked, android.R.attr.state_checked)

            states[1] = intArrayOf()

            return ColorStateList(states, colors)
        }

        fun getOneColorStateList(color: Int): ColorStateList {
            val colors = intArrayOf(color)

            val states = arrayOfNulls<IntArray>(1)

            // An empty state set matches every state, so the list yields color everywhere.
            states[0] = intArrayOf()

            return ColorStateList(states, colors)
        }

        fun getOneColorStateList(context: Context): ColorStateList {

            // Same single-colour list, but the colour comes from the stored preference through
            // getColor.
            val colors = intArrayOf(getColor(context))

            val states = arrayOfNulls<IntArray>(1)

            states[0] = intArrayOf()

            return ColorStateList(states, colors)
        }

        /**
         * Resolves the resource through appContext, so callers need no Context.
         */
        fun getString(id: Int): String {
            return appContext.resources.getString(id)
        }





    /**
     * These start at -1, so a first value of -1 still counts only as its first occurrence.
     */
    private var lastValue = -1
    private var sameValueCount = 0

    private var lastSlopeValue = -1
    private var sameSlopeValueCount = 0
    /**
     * For 5, 5, 5, the count goes 1, 2, 3 and the third call returns true. The count then resets
     * to 0, so a fourth 5 counts as 1 and the sixth call is the next to return true. Any different
     * value restarts the count at 1.
     */
    fun checkEqualThreeTimes(newValue: Int): Boolean {
        if (newValue == lastValue) {
            sameValueCount++
        } else {
            sameValueCount = 1
            lastValue = newValue
        }
        // 当相同数值出现达到3次时，报告并重置计数
        if (sameValueCount == 3) {
            // 连续3次相同值，重置为0
            sameValueCount = 0
            return true
        }
        // Logs on every call that does not report, including the first two equal values.
        BluetoothLog.v(String.format("接收运行中/减速停止notify%s:", "不同"))
        return false
    }
    /**
     * Works like checkEqualThreeTimes, but its own fields keep the two streams from resetting each
     * other.
     */
    fun slopeCheckEqualThreeTimes(newValue: Int): Boolean {
        if (newValue == lastSlopeValue) {
            sameSlopeValueCount++
        } else {
            sameSlopeValueCount = 1
            lastSlopeValue = newValue
        }
        // 当相同数值出现达到3次时，报告并重置计数
        if (sameSlopeValueCount == 3) {
            // 连续3次相同值，重置为0
            sameSlopeValueCount = 0
            return true
        }
        BluetoothLog.v(String.format("接收运行中/减速停止notify%s:", "不同"))
        return false
    }
}
