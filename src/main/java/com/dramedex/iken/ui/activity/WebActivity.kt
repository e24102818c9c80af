/*
 * Web screen using the base view model; its setup reads the title and id strings passed to it.
 */
package com.dramedex.iken.ui.activity

import android.os.Bundle
import com.dramedex.iken.app.base.BaseActivity
import com.dramedex.iken.databinding.ActivityWebBinding
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class WebActivity : BaseActivity<BaseViewModel, ActivityWebBinding>() {


    override fun initView(savedInstanceState: Bundle?) {
        getString("title")
        getString("id")
    }

}
