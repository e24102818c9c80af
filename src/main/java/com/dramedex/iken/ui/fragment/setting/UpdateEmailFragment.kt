/*
 * First step of changing the email address. The user types an address into a field that drops
 * spaces as they are typed. ProxyClick.next checks the address with isEmail and only then calls
 * emsSend. The observer in createObserver handles the result. On success it passes the address
 * under the key "email" to the code screen, and on failure it shows state.errorMsg as a toast.
 */
package com.dramedex.iken.ui.fragment.setting

import android.os.Bundle
import android.text.InputFilter
import androidx.fragment.app.viewModels
import com.hjq.toast.ToastUtils
import com.dramedex.iken.R
import com.dramedex.iken.app.base.BaseFragment
import com.dramedex.iken.app.ext.hideSoftKeyboard
import com.dramedex.iken.app.ext.initClose
import com.dramedex.iken.app.ext.showKeyboard
import com.dramedex.iken.databinding.FragmentUpdateEmailBinding
import com.dramedex.iken.viewmodel.request.RequestLoginRegisterViewModel
import com.dramedex.iken.viewmodel.state.UpdatePhoneViewModel
import kotlinx.android.synthetic.main.fragment_update_email.*
import me.hgj.jetpackmvvm.ext.nav
import me.hgj.jetpackmvvm.ext.navigateAction
import me.hgj.jetpackmvvm.ext.util.isEmail

class UpdateEmailFragment : BaseFragment<UpdatePhoneViewModel, FragmentUpdateEmailBinding>() {

    private val requestViewModel : RequestLoginRegisterViewModel by viewModels()

    override fun initView(savedInstanceState: Bundle?) {
        addLoadingObserve(requestViewModel)
        include_title.initClose {
            hideSoftKeyboard(requireActivity())
            nav().navigateUp()
        }

        mDatabind.vm = mViewModel
        mDatabind.click = ProxyClick()

        // Focus and the soft keyboard are delayed 200 ms by posting on the field, so they run
        // after the view is set up.
        mDatabind.email.postDelayed({
            mDatabind.email.requestFocus()
            showKeyboard(mDatabind.email)
        }, 200)


        /**
         * 过滤空格
         */
        val filter = InputFilter{ source, _, _, _, _, _ ->
            if (source.contains(" ")) "" else source
        }
        // This replaces any filters already on the field, such as a length limit set in the
        // layout. The filter drops a whole inserted chunk if it contains a space. For example,
        // pasting "a b" inserts nothing, not "ab".
        mDatabind.email.filters = arrayOf(filter)
    }

    override fun createObserver() {
        requestViewModel.emsSendResult.observe(viewLifecycleOwner) { state ->
            if (state.isSuccess) {
                val bundle = Bundle()
                // The value is read from the field when the result arrives, not kept from the
                // request. The "email" key must match what UpdateEmailCodeFragment reads.
                bundle.putString("email",mViewModel.email.get())
               nav().navigateAction(R.id.action_to_updateEmailCode,bundle)
            } else {
                ToastUtils.show(state.errorMsg)
            }
        }

    }

    inner class ProxyClick {
        fun next() {
            // An empty or malformed address never reaches emsSend and only shows the inputemail
            // toast.
            if (isEmail(mViewModel.email.get())) {
                requestViewModel.emsSend(mViewModel.email.get())
            } else {
                ToastUtils.show(getString(R.string.inputemail))
            }
        }
    }
}
