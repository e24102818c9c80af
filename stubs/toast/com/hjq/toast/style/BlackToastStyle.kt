// Stand-in for Toast (com.hjq.toast), which no registry here serves: only the members this app calls.
package com.hjq.toast.style

import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.TextView

/**
 * White text on a rounded, translucent black background. Subclasses change the look through the
 * open getters.
 */
open class BlackToastStyle : IToastStyle {

    override fun createView(context: Context): View = TextView(context).apply {
        id = android.R.id.message
        gravity = Gravity.CENTER
        setTextColor(0xEEFFFFFF.toInt())
        setTextSize(TypedValue.COMPLEX_UNIT_PX, this@BlackToastStyle.getTextSize(context))
        val horizontal = getHorizontalPadding(context)
        val vertical = getVerticalPadding(context)
        setPadding(horizontal, vertical, horizontal, vertical)
        background = getBackgroundDrawable(context)
        maxLines = 5
    }

    open fun getTextSize(context: Context): Float =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14f, context.resources.displayMetrics)

    open fun getHorizontalPadding(context: Context): Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24f, context.resources.displayMetrics).toInt()

    open fun getVerticalPadding(context: Context): Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16f, context.resources.displayMetrics).toInt()

    open fun getBackgroundDrawable(context: Context): Drawable = GradientDrawable().apply {
        setColor(0xB3000000.toInt())
        cornerRadius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10f, context.resources.displayMetrics)
    }
}
