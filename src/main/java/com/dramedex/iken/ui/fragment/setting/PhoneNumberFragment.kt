/*
 * Binds the state view model and a click proxy to the layout and wires the title bar's close
 * button to navigate back. Its only action navigates to the screen for updating the phone number.
 */
package com.dramedex.iken.ui.fragment.setting

import android.os.Bundle
import com.dramedex.iken.R
import com.dramedex.iken.app.base.BaseFragment
import com.dramedex.iken.app.ext.initClose
import com.dramedex.iken.databinding.FragmentPhoneNumberBinding
import com.dramedex.iken.viewmodel.state.PhoneNumberViewModel
import kotlinx.android.synthetic.main.fragment_phone_number.*
import me.hgj.jetpackmvvm.ext.nav
import me.hgj.jetpackmvvm.ext.navigateAction

class PhoneNumberFragment : BaseFragment<PhoneNumberViewModel, FragmentPhoneNumberBinding>() {

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.vm = mViewModel
        // The layout calls ProxyClick methods by name, so renaming updatePhoneNumber also requires
        // changing the binding expression that calls it.
        mDatabind.click = ProxyClick()
        include_title.initClose(getString(R.string.phone_number)) {
            nav().navigateUp()
        }
    }

    inner class ProxyClick {
        fun updatePhoneNumber() {
            nav().navigateAction(R.id.action_phoneNumber_to_updatePhone)
        }
    }
}
