// Stand-in for Toast (com.hjq.toast), which no registry here serves: only the members this app calls.
package com.hjq.toast

import android.app.Application
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.StringRes
import com.hjq.toast.style.IToastStyle

/**
 * Shows short texts as android.widget.Toast in the look of the style given to init(); a new text
 * replaces the one still showing. Callable from any thread.
 */
object ToastUtils {

    private var application: Application? = null
    private var style: IToastStyle? = null
    private var current: Toast? = null

    @JvmStatic
    fun init(application: Application, style: IToastStyle) {
        this.application = application
        this.style = style
        current = null
    }

    @JvmStatic
    fun show(@StringRes id: Int) {
        show(requireApplication().getString(id))
    }

    @JvmStatic
    fun show(text: CharSequence?) {
        if (text.isNullOrEmpty()) return
        if (Looper.myLooper() == Looper.getMainLooper()) {
            showNow(text)
        } else {
            Handler(Looper.getMainLooper()).post { showNow(text) }
        }
    }

    @Suppress("DEPRECATION")
    private fun showNow(text: CharSequence) {
        val app = requireApplication()
        val style = style!!
        current?.cancel()
        val toast = Toast.makeText(app, text, if (text.length > 20) Toast.LENGTH_LONG else Toast.LENGTH_SHORT)
        val view = style.createView(app)
        val textView = view as? TextView ?: view.findViewById<View>(android.R.id.message) as TextView
        textView.text = text
        toast.view = view
        toast.setGravity(style.getGravity(), style.getXOffset(), style.getYOffset())
        toast.show()
        current = toast
    }

    private fun requireApplication(): Application =
        application ?: throw IllegalStateException("ToastUtils.init was not called")
}
