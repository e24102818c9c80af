/*
 * Supplies LoadSir with the layout shown while a page loads, given by its resource id.
 */
package com.dramedex.iken.app.weight.loadCallBack

import com.dramedex.iken.R
import com.kingja.loadsir.callback.Callback

/**
 * Loading page of LoadSir: a progress spinner (loading_progress, tinted by SettingUtil).
 */
class LoadingCallback : Callback() {

    override fun onCreateView(): Int = R.layout.layout_loading
}
