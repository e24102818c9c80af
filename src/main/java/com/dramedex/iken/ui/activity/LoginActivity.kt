/*
 * Login screen whose only setup hands navigation over to jumpBy.
 */
package com.dramedex.iken.ui.activity

import android.os.Bundle
import com.dramedex.iken.R
import com.dramedex.iken.app.base.BaseActivity
import com.dramedex.iken.app.ext.jumpBy
import com.dramedex.iken.databinding.ActivityLoginBinding
import com.dramedex.iken.viewmodel.state.MainViewModel
import me.hgj.jetpackmvvm.ext.nav

class LoginActivity : BaseActivity<MainViewModel, ActivityLoginBinding>() {


    override fun initView(savedInstanceState: Bundle?) {
        // The !! throws if no fragment is registered under login_fragment; otherwise that
        // fragment's navigation controller is passed to jumpBy together with this activity.
        supportFragmentManager.findFragmentById(R.id.login_fragment)!!.nav().jumpBy(this)

    }

}
