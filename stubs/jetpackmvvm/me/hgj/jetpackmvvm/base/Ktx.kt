// Stand-in for JetpackMvvm (me.hgj.jetpackmvvm), which no registry here serves: only the members this app calls.
package me.hgj.jetpackmvvm.base

import android.app.Application

/**
 * The application context for code that has no Context at hand. The app sets it first thing in
 * App.onCreate, before anything reads it.
 */
lateinit var appContext: Application
