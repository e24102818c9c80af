// Stand-in for JetpackMvvm (me.hgj.jetpackmvvm), which no registry here serves: only the members this app calls.
package me.hgj.jetpackmvvm.base

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.PopupWindow
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes

/**
 * A focusable PopupWindow that a tap outside closes. It is built and shown through [Builder].
 */
open class BasePopupWindow(val context: Context) : PopupWindow(context) {

    init {
        isFocusable = true
        isOutsideTouchable = true
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    /**
     * Subclasses set the content (setContentView) and find their views in it before the popup is
     * shown; the size is taken from the layout's root (wrap_content when it gives none).
     */
    @Suppress("UNCHECKED_CAST")
    open class Builder<B : Builder<B>>(val context: Context) {

        private var contentView: View? = null
        private var width = ViewGroup.LayoutParams.WRAP_CONTENT
        private var height = ViewGroup.LayoutParams.WRAP_CONTENT
        private var popupWindow: BasePopupWindow? = null

        fun setContentView(@LayoutRes id: Int): B {
            val view = LayoutInflater.from(context).inflate(id, FrameLayout(context), false)
            view.layoutParams?.let {
                width = it.width
                height = it.height
            }
            contentView = view
            return this as B
        }

        fun <V : View> findViewById(@IdRes id: Int): V? = contentView?.findViewById(id)

        fun isShowing(): Boolean = popupWindow?.isShowing == true

        /** Creates the popup once; later calls return the same one. */
        fun create(): BasePopupWindow {
            popupWindow?.let { return it }
            val content = contentView ?: throw IllegalStateException("setContentView was not called")
            (content.parent as? ViewGroup)?.removeView(content)
            return BasePopupWindow(context).also {
                it.contentView = content
                it.width = width
                it.height = height
                popupWindow = it
            }
        }

        /** Shows the popup below [anchor]. */
        fun showAsDropDown(anchor: View, xOff: Int = 0, yOff: Int = 0) {
            val popup = create()
            if (!popup.isShowing) popup.showAsDropDown(anchor, xOff, yOff)
        }

        fun dismiss() {
            popupWindow?.dismiss()
        }
    }
}
