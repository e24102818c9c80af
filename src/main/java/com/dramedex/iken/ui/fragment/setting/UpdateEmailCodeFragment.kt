/*
 * Collects the verification code for a new email address and submits it to change the account
 * email. initView reads the "email" argument, shows it on the bound view model and registers the
 * fragment as the code view's completion listener. Once the code is entered in full, onComplete
 * sends the address and code through changeemail. The observer then writes the returned email into
 * the cached user and navigates to personal information.
 */
package com.dramedex.iken.ui.fragment.setting

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.dramedex.iken.R
import com.dramedex.iken.app.base.BaseFragment
import com.dramedex.iken.app.ext.hideSoftKeyboard
import com.dramedex.iken.app.ext.initClose
import com.dramedex.iken.app.util.CacheUtil
import com.dramedex.iken.app.weight.viewpager.VerificationCodeView
import com.dramedex.iken.databinding.FragmentUpdateEmailCodeBinding
import com.dramedex.iken.viewmodel.request.RequestLoginRegisterViewModel
import com.dramedex.iken.viewmodel.state.UpdatePhoneViewModel
import kotlinx.android.synthetic.main.fragment_update_email_code.*
import me.hgj.jetpackmvvm.ext.nav
import me.hgj.jetpackmvvm.ext.navigateAction

class UpdateEmailCodeFragment : BaseFragment<UpdatePhoneViewModel, FragmentUpdateEmailCodeBinding>(),
    VerificationCodeView.OnCodeFinishListener {

    private val requestViewModel : RequestLoginRegisterViewModel by viewModels()

    private var email: String? = null

    override fun createObserver() {
        requestViewModel.changeemailResult.observe(viewLifecycleOwner) { state ->
            if (state.isSuccess) {
                val user = CacheUtil.user
                // On success, state.data is asserted non-null and becomes the new email. The
                // modified user is assigned back to CacheUtil.user instead of relying only on
                // changes to the object that was read.
                user.email = state.data!!
                CacheUtil.user = user
                nav().navigateAction(R.id.action_up_to_personalInformation)
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        addLoadingObserve(requestViewModel)
        mDatabind.vm = mViewModel
        arguments?.let {
            email = it.getString("email")
            email?.let {
                // The label is formatted only when the argument is present. Without it,
                // mViewModel.email keeps its previous value.
                mViewModel.email.set(String.format(getString(R.string.sendto), email))
            }
        }
        include_title.initClose {
            nav().navigateUp()
        }
        inputPassword.setOnCodeFinishListener(this)

        // The code view is cleared 200 ms later, posted on the view itself, so that it runs after
        // the view setup above.
        inputPassword.postDelayed(
            {
                inputPassword.setEmpty()
            }, 200
        )

    }

    override fun onComplete(view: View?, content: String?) {
        hideSoftKeyboard(requireActivity())
        // Both values are asserted non-null. A missing "email" argument or null content throws
        // NullPointerException here, before any request is sent.
        requestViewModel.changeemail(email!!,content!!)
    }
}
