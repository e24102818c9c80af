// Stand-in for LoadSir (com.kingja.loadsir), which no registry here serves: only the members this app calls.
package com.kingja.loadsir.callback

import android.content.Context
import android.view.LayoutInflater
import android.view.View

/**
 * One state page (loading, empty, error ...) that a LoadService can show in place of its target:
 * a subclass gives the page's layout in onCreateView. Subclasses need a no-argument constructor,
 * since each LoadService makes its own instance.
 */
abstract class Callback {

    private var rootView: View? = null

    protected abstract fun onCreateView(): Int

    /** The page's view, inflated on first use. */
    fun getRootView(context: Context): View =
        rootView ?: LayoutInflater.from(context).inflate(onCreateView(), null, false).also { rootView = it }
}
