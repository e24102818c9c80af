// Stand-in for GsonFactory (com.hjq.gson.factory), which no registry here serves: only the members this app calls.
package com.hjq.gson.factory

import com.google.gson.Gson
import com.google.gson.GsonBuilder

/**
 * One shared Gson for the whole app.
 */
object GsonFactory {

    /**
     * Plain Gson, without GsonFactory's type-tolerant parsing adapters.
     */
    private val gson: Gson by lazy { GsonBuilder().create() }

    @JvmStatic
    fun getSingletonGson(): Gson = gson
}
