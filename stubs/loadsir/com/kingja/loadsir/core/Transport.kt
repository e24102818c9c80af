// Stand-in for LoadSir (com.kingja.loadsir), which no registry here serves: only the members this app calls.
package com.kingja.loadsir.core

import android.content.Context
import android.view.View

/** Changes a callback page's view (e.g. tints its progress bar). */
fun interface Transport {
    fun order(context: Context, view: View)
}
