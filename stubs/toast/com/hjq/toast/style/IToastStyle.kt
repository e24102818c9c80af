// Stand-in for Toast (com.hjq.toast), which no registry here serves: only the members this app calls.
package com.hjq.toast.style

import android.content.Context
import android.view.Gravity
import android.view.View

/** How ToastUtils' toasts look: the view holding the text, and where it appears. */
interface IToastStyle {

    /** The toast's view; the text goes into it, or into its child android.R.id.message. */
    fun createView(context: Context): View

    fun getGravity(): Int = Gravity.CENTER

    fun getXOffset(): Int = 0

    fun getYOffset(): Int = 0
}
