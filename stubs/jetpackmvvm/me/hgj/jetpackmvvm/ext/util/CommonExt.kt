// Stand-in for JetpackMvvm (me.hgj.jetpackmvvm), which no registry here serves: only the members this app calls.
package me.hgj.jetpackmvvm.ext.util

import android.content.Context

/** [dpValue] dp in pixels for this context's screen density, rounded. */
fun Context.dp2px(dpValue: Int): Int {
    val scale = resources.displayMetrics.density
    return (dpValue * scale + 0.5f).toInt()
}

/** The same as context.dp2px(dpValue), for callers that pass the context as an argument. */
@JvmName("dp2pxOf")
fun dp2px(context: Context, dpValue: Int): Int = context.dp2px(dpValue)

private val EMAIL = Regex("^[A-Za-z0-9._%+-]+@[A-Za-z0-9-]+(\\.[A-Za-z0-9-]+)*\\.[A-Za-z]{2,}$")

/** Whether [email] looks like an e-mail address (name@domain.tld). */
fun isEmail(email: String?): Boolean = !email.isNullOrBlank() && EMAIL.matches(email.trim())
