// Stand-in for LoadSir (com.kingja.loadsir), which no registry here serves: only the members this app calls.
package com.kingja.loadsir.core

import android.view.View
import com.kingja.loadsir.callback.Callback

/**
 * Holds the state pages (callbacks) the app registered once at start; register() wraps a view
 * so those pages can be shown in its place.
 */
class LoadSir private constructor(internal val callbacks: List<Class<out Callback>>) {

    /** Wraps [target] (which must be in a parent) in a LoadService that can show the pages. */
    fun <T> register(target: View): LoadService<T> = LoadService(target, callbacks)

    class Builder internal constructor() {
        private val callbacks = ArrayList<Class<out Callback>>()

        fun addCallback(callback: Callback): Builder {
            callbacks.add(callback.javaClass)
            return this
        }

        /** Makes these pages the default LoadSir. */
        fun commit() {
            default = LoadSir(ArrayList(callbacks))
        }
    }

    companion object {
        private var default = LoadSir(emptyList())

        @JvmStatic
        fun getDefault(): LoadSir = default

        @JvmStatic
        fun beginBuilder(): Builder = Builder()
    }
}
