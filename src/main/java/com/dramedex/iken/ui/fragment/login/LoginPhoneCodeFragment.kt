/*
 * Second step of phone login: takes the phone number and area code from the arguments, shows the
 * number in the prompt, and submits the code once all boxes are filled. Success hands off to
 * jumpBy; failure shows the error and clears the boxes for a new try. Send asks for a new code,
 * and the resend countdown restarts only when that send succeeds. Each result is acted on only
 * when its flag shows a request from this view.
 */
package com.dramedex.iken.ui.fragment.login

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.hjq.toast.ToastUtils
import com.dramedex.iken.R
import com.dramedex.iken.app.base.BaseFragment
import com.dramedex.iken.app.ext.hideSoftKeyboard
import com.dramedex.iken.app.ext.jumpBy
import com.dramedex.iken.app.weight.viewpager.VerificationCodeView
import com.dramedex.iken.databinding.FragmentLoginPhoneCodeBinding
import com.dramedex.iken.viewmodel.request.RequestLoginRegisterViewModel
import com.dramedex.iken.viewmodel.state.LoginRegisterViewModel
import me.hgj.jetpackmvvm.ext.nav

/**
 * 手机验证码登录
 */
class LoginPhoneCodeFragment : BaseFragment<LoginRegisterViewModel, FragmentLoginPhoneCodeBinding>(),
    VerificationCodeView.OnCodeFinishListener {

    private val loginViewModel: LoginRegisterViewModel by activityViewModels()

    private val requestViewModel: RequestLoginRegisterViewModel by viewModels()

    private var phone = ""
    /**
     * Received without the plus sign, as the phone step passes it, and sent back unchanged with
     * each request.
     */
    private var areaCode = ""

    /**
     * Results stay in the view model, so a re-created view would get the last one again; each
     * result is acted on only for a request made from here.
     */
    private var resendRequested = false
    private var loginRequested = false

    override fun createObserver() {
        requestViewModel.loginSendResult.observe(viewLifecycleOwner) { state ->
            if (!resendRequested) return@observe
            // Reset before acting, so a repeated delivery does nothing.
            resendRequested = false
            if (state.isSuccess) {
                // The countdown restarts only when the code was sent again.
                mDatabind.countdownView.start()
            } else {
                ToastUtils.show(state.errorMsg)
            }
        }
        requestViewModel.loginResult.observe(viewLifecycleOwner) { state ->
            if (!loginRequested) return@observe
            loginRequested = false
            if (state.isSuccess) {
                // The user is cached by the request; the profile steps or the home screen follow.
                nav().jumpBy(requireActivity() as AppCompatActivity)
            } else {
                ToastUtils.show(state.errorMsg)
                mDatabind.inputPassword.setEmpty()
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        addLoadingObserve(requestViewModel)
        mDatabind.viewmodel = loginViewModel
        mDatabind.click = ProxyClick()
        arguments?.let {
            phone = it.getString("phone", "")
            areaCode = it.getString("area_code", "")
        }
        // Writes the prompt into the shared view model: the sendto format string with the number
        // put in.
        loginViewModel.phoneText.set(String.format(getString(R.string.sendto), phone))
        // The code was just sent by the phone step, so the resend countdown starts on entry.
        mDatabind.countdownView.start()
        mDatabind.inputPassword.setOnCodeFinishListener(this)
        // Clears the boxes 200 ms after setup; the call is posted to the view's queue, so it runs
        // after initView returns.
        mDatabind.inputPassword.postDelayed({
            mDatabind.inputPassword.setEmpty()
        }, 200)
    }

    override fun onComplete(view: View?, content: String?) {
        hideSoftKeyboard(requireActivity())
        loginRequested = true
        // No check is made here: a null content goes to mobileLogin as an empty code.
        requestViewModel.mobileLogin(phone, areaCode, content ?: "")
    }

    inner class ProxyClick {
        fun finish() {
            hideSoftKeyboard(requireActivity())
            nav().navigateUp()
        }

        //重新发送验证码
        fun send() {
            resendRequested = true
            // Uses the same number and area code as the first send, so the new code is for the
            // same phone.
            requestViewModel.sendLoginCode(phone, areaCode)
        }
    }
}
