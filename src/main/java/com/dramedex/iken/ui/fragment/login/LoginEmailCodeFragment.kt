/*
 * Second step of e-mail login: reads the address from the arguments, shows it in the prompt and
 * submits a typed code for it. A full code, or Next, calls emailLogin; success hands navigation to
 * jumpBy, and failure shows the error and clears the boxes. Send asks for a new code, and the
 * countdown restarts only when that send succeeds. The two request flags pair each result with a
 * request from this view.
 */
package com.dramedex.iken.ui.fragment.login

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.viewModels
import com.hjq.toast.ToastUtils
import com.dramedex.iken.R
import com.dramedex.iken.app.base.BaseFragment
import com.dramedex.iken.app.ext.hideSoftKeyboard
import com.dramedex.iken.app.ext.jumpBy
import com.dramedex.iken.app.weight.viewpager.VerificationCodeView
import com.dramedex.iken.databinding.FragmentLoginEmailCodeBinding
import com.dramedex.iken.viewmodel.request.RequestLoginRegisterViewModel
import com.dramedex.iken.viewmodel.state.LoginRegisterViewModel
import me.hgj.jetpackmvvm.ext.nav

/**
 * 邮箱验证码登录
 *
 * The prompt is bound to viewmodel.email (two-way), so this screen binds its own view model: the
 * shared one keeps the typed address for the e-mail step.
 */
class LoginEmailCodeFragment : BaseFragment<LoginRegisterViewModel, FragmentLoginEmailCodeBinding>(),
    VerificationCodeView.OnCodeFinishListener {

    private val requestViewModel: RequestLoginRegisterViewModel by viewModels()

    /**
     * Filled from the email argument; stays empty if the screen was opened without one.
     */
    private var email = ""

    /**
     * Results stay in the view model, so a re-created view would get the last one again; each
     * result is acted on only for a request made from here.
     */
    private var resendRequested = false
    private var loginRequested = false

    override fun createObserver() {
        // Each observer resets its flag before acting, so one request gets exactly one reaction.
        requestViewModel.emsSendResult.observe(viewLifecycleOwner) { state ->
            if (!resendRequested) return@observe
            resendRequested = false
            if (state.isSuccess) {
                mDatabind.countdownView.start()
            } else {
                ToastUtils.show(state.errorMsg)
            }
        }
        requestViewModel.loginResult.observe(viewLifecycleOwner) { state ->
            if (!loginRequested) return@observe
            loginRequested = false
            if (state.isSuccess) {
                nav().jumpBy(requireActivity() as AppCompatActivity)
            } else {
                ToastUtils.show(state.errorMsg)
                // Clearing the boxes lets the user type a new code at once.
                mDatabind.inputPassword.setEmpty()
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        addLoadingObserve(requestViewModel)
        mDatabind.viewmodel = mViewModel
        mDatabind.click = ProxyClick()
        arguments?.let {
            email = it.getString("email", "")
        }
        // The prompt is the sendto format string with the address put in place of its placeholder.
        mViewModel.email.set(String.format(getString(R.string.sendto), email))
        // The e-mail step opens this screen only after a successful send, so the resend countdown
        // starts on entry.
        mDatabind.countdownView.start()
        mDatabind.inputPassword.setOnCodeFinishListener(this)
        mDatabind.inputPassword.postDelayed({
            mDatabind.inputPassword.setEmpty()
        }, 200)
    }

    override fun onComplete(view: View?, content: String?) {
        // Called when the last box is filled; a null content is sent as an empty code.
        login(content ?: "")
    }

    private fun login(code: String) {
        hideSoftKeyboard(requireActivity())
        loginRequested = true
        requestViewModel.emailLogin(email, code)
    }

    inner class ProxyClick {
        fun finish() {
            hideSoftKeyboard(requireActivity())
            nav().navigateUp()
        }

        //重新发送验证码
        fun send() {
            resendRequested = true
            // The second argument names the code's purpose, the same value the e-mail step sends.
            requestViewModel.emsSend(email, "emaillogin")
        }

        // Submits the code typed so far; onComplete already does so once the last box is filled.
        fun next() {
            val code = mDatabind.inputPassword.getCode()
            if (TextUtils.isEmpty(code)) {
                ToastUtils.show(R.string.enter)
                return
            }
            // Skipped while a login is already waiting, so pressing Next after an automatic submit
            // does not send the code twice.
            if (!loginRequested) login(code)
        }
    }
}
