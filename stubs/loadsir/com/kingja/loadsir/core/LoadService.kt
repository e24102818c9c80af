// Stand-in for LoadSir (com.kingja.loadsir), which no registry here serves: only the members this app calls.
package com.kingja.loadsir.core

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.kingja.loadsir.callback.Callback

/**
 * Puts a FrameLayout where the target view was, holding the target and, on demand, one of the
 * registered callback pages on top of it.
 */
class LoadService<T> internal constructor(
    private val target: View,
    callbackClasses: List<Class<out Callback>>
) {

    private val context = target.context
    private val layout = FrameLayout(context)
    private val callbacks = LinkedHashMap<Class<out Callback>, Callback>()

    init {
        callbackClasses.forEach { callbacks[it] = it.getDeclaredConstructor().newInstance() }
        val parent = target.parent as? ViewGroup
            ?: throw IllegalArgumentException("The target view must be in a parent")
        val index = parent.indexOfChild(target)
        val params = target.layoutParams
        parent.removeView(target)
        layout.addView(target, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        parent.addView(layout, index, params)
    }

    private fun callbackOf(callback: Class<out Callback>): Callback =
        callbacks[callback] ?: throw IllegalArgumentException("${callback.simpleName} was not added to LoadSir")

    /** Shows the page of [callback] over the target. */
    fun showCallback(callback: Class<out Callback>) {
        val view = callbackOf(callback).getRootView(context)
        showSuccess()
        layout.addView(view, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
    }

    /** Shows the target alone again. */
    fun showSuccess() {
        for (i in layout.childCount - 1 downTo 0) {
            if (layout.getChildAt(i) !== target) layout.removeViewAt(i)
        }
    }

    /** Lets [transport] change the view of the page of [callback]. */
    fun setCallBack(callback: Class<out Callback>, transport: Transport): LoadService<T> {
        transport.order(context, callbackOf(callback).getRootView(context))
        return this
    }
}
