/*
 * Fills in the hooks that BaseVmDbActivity calls, so a concrete screen writes initView and
 * overrides createObserver only when it needs to. Loading calls go to the shared LoadingDialogExt
 * functions, and the intent readers give subclasses short access to extras.
 */
package com.dramedex.iken.app.base

import android.content.Context
import android.os.Bundle
import androidx.databinding.ViewDataBinding
import com.hjq.language.MultiLanguages
import com.dramedex.iken.app.ext.dismissLoadingExt
import com.dramedex.iken.app.ext.showLoadingExt
import me.hgj.jetpackmvvm.base.activity.BaseVmDbActivity
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

/**
 * Base of every activity: the binding and the view model come from the type arguments (see
 * BaseVmDbActivity), the loading dialog is the shared one of LoadingDialogExt, and the context
 * carries the language chosen in the app.
 */
abstract class BaseActivity<VM : BaseViewModel, DB : ViewDataBinding> : BaseVmDbActivity<VM, DB>() {

    /**
     * Redeclared abstract so that every activity must build its own view.
     */
    abstract override fun initView(savedInstanceState: Bundle?)

    /**
     * Nothing to observe by default.
     */
    override fun createObserver() {}

    override fun showLoading(message: String) {
        showLoadingExt(message)
    }

    override fun dismissLoading() {
        dismissLoadingExt()
    }

    /**
     * String extra of the starting intent, null when absent.
     */
    fun getString(key: String): String? = intent.getStringExtra(key)

    /**
     * Boolean extra of the starting intent.
     */
    fun getBoolean(key: String, default: Boolean = false): Boolean = intent.getBooleanExtra(key, default)

    /**
     * Activity contexts are created apart from the application's, so each one is wrapped here the
     * same way App wraps its own.
     */
    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(MultiLanguages.attach(newBase))
    }
}
