/*
 * First step of e-mail login: the user types an address, kept in the shared view model, and Next
 * requests a code for it. On a successful send the address is passed as the email argument to the
 * code screen; on failure the error is shown. Spaces are filtered out as the user types.
 */
package com.dramedex.iken.ui.fragment.login

import android.os.Bundle
import android.text.InputFilter
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.hjq.toast.ToastUtils
import com.dramedex.iken.R
import com.dramedex.iken.app.base.BaseFragment
import com.dramedex.iken.app.ext.hideSoftKeyboard
import com.dramedex.iken.app.ext.showKeyboard
import com.dramedex.iken.databinding.FragmentLoginEmailBinding
import com.dramedex.iken.viewmodel.request.RequestLoginRegisterViewModel
import com.dramedex.iken.viewmodel.state.LoginRegisterViewModel
import me.hgj.jetpackmvvm.ext.nav
import me.hgj.jetpackmvvm.ext.navigateAction
import me.hgj.jetpackmvvm.ext.util.isEmail

/**
 * 邮箱登录：输入邮箱，发送验证码
 */
class LoginEmailFragment : BaseFragment<LoginRegisterViewModel, FragmentLoginEmailBinding>() {

    /**
     * Activity scope keeps the typed address when the user comes back from the code screen.
     */
    private val loginViewModel: LoginRegisterViewModel by activityViewModels()

    private val requestViewModel: RequestLoginRegisterViewModel by viewModels()

    /**
     * The send result stays in the view model; the code screen is reached only for a send made
     * from this view, not again when the view is re-created.
     */
    private var codeRequested = false

    override fun initView(savedInstanceState: Bundle?) {
        addLoadingObserve(requestViewModel)
        mDatabind.viewmodel = loginViewModel
        mDatabind.click = ProxyClick()

        // Focus and keyboard wait 200 ms, posted on the field's queue, until after the view is set
        // up.
        mDatabind.email.postDelayed({
            mDatabind.email.requestFocus()
            showKeyboard(mDatabind.email)
        }, 200)

        /**
         * 过滤空格
         */
        val filter = InputFilter { source, _, _, _, _, _ ->
            if (source.contains(" ")) "" else source
        }
        mDatabind.email.filters = arrayOf(filter)
    }

    override fun createObserver() {
        requestViewModel.emsSendResult.observe(viewLifecycleOwner) { state ->
            if (!codeRequested) return@observe
            // Reset before acting, so the same result delivered again does not open the code
            // screen twice.
            codeRequested = false
            if (state.isSuccess) {
                // The code screen reads the address under the key email.
                nav().navigateAction(
                    R.id.action_to_loginEmailCode,
                    bundleOf("email" to loginViewModel.email.get())
                )
            } else {
                ToastUtils.show(state.errorMsg)
            }
        }
    }

    inner class ProxyClick {
        fun finish() {
            hideSoftKeyboard(requireActivity())
            nav().navigateUp()
        }

        fun next() {
            // A code is only requested for text that isEmail accepts.
            if (isEmail(loginViewModel.email.get())) {
                codeRequested = true
                requestViewModel.emsSend(loginViewModel.email.get(), "emaillogin")
            } else {
                ToastUtils.show(getString(R.string.inputemail))
            }
        }
    }
}
