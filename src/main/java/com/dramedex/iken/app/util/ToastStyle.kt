/*
 * Restyles the toast library's black toast: padding and text size come from dimension resources
 * converted to pixels, and the background is a translucent dark fill.
 */
package com.dramedex.iken.app.util

import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable

import com.hjq.toast.style.BlackToastStyle
import com.dramedex.iken.R

class ToastStyle : BlackToastStyle() {


    override fun getVerticalPadding(context: Context): Int {
        return context.resources.getDimension(R.dimen.sp_16).toInt()
    }

    override fun getHorizontalPadding(context: Context): Int {
        return context.resources.getDimension(R.dimen.sp_24).toInt()
    }

    override fun getTextSize(context: Context): Float {
        return context.resources.getDimension(R.dimen.sp_14)
    }

    override fun getBackgroundDrawable(context: Context): Drawable {
        return GradientDrawable().apply {
            setColor(0x88000000.toInt())
            // A radius far larger than any toast's height makes both short ends fully round,
            // giving a pill shape.
            cornerRadius = 999f
        }
    }

}
