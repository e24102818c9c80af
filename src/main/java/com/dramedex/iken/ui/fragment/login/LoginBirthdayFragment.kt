/*
 * Second of four profile steps: the user types a birthday into digit boxes, the shared view model
 * keeps it, and Next saves it to the server as a timestamp. The profile result observer then
 * caches the returned user and moves on to the height step. saveRequested pairs a save with its
 * result, so only a request made by this view can navigate.
 */
package com.dramedex.iken.ui.fragment.login

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.hjq.toast.ToastUtils
import com.dramedex.iken.R
import com.dramedex.iken.app.base.BaseFragment
import com.dramedex.iken.app.ext.hideSoftKeyboard
import com.dramedex.iken.app.util.CacheUtil
import com.dramedex.iken.app.util.DatetimeUtil
import com.dramedex.iken.databinding.FragmentLoginBirthdayBinding
import com.dramedex.iken.viewmodel.request.RequestLoginRegisterViewModel
import com.dramedex.iken.viewmodel.state.LoginRegisterViewModel
import com.xy.xframework.view.vcview.BirthdayCodeView
import me.hgj.jetpackmvvm.ext.nav
import me.hgj.jetpackmvvm.ext.navigateAction

/**
 * 注册资料第二步：生日
 */
class LoginBirthdayFragment : BaseFragment<LoginRegisterViewModel, FragmentLoginBirthdayBinding>() {

    /**
     * Activity-scoped, so the typed birthday is still there when the user goes back and returns.
     */
    private val loginViewModel: LoginRegisterViewModel by activityViewModels()

    /**
     * Fragment-scoped; only this screen reads its profileResult.
     */
    private val requestViewModel: RequestLoginRegisterViewModel by viewModels()

    /** The saved result stays in the view model; it is acted on only for a save made from here. */
    private var saveRequested = false

    override fun createObserver() {
        requestViewModel.profileResult.observe(viewLifecycleOwner) { state ->
            if (!saveRequested) return@observe
            // Cleared before acting, so a second delivery of the same result does nothing.
            saveRequested = false
            if (state.isSuccess) {
                // 1 = birthday in CacheUtil.setUser; the height step follows (also after Back).
                CacheUtil.setUser(1, state.data)
                nav().navigateAction(R.id.action_to_loginHeight)
            }
            // A failure is already shown by the request.
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        addLoadingObserve(requestViewModel)
        mDatabind.viewmodel = loginViewModel
        mDatabind.click = ProxyClick()
        // Step 2 of 4 on the progress bar.
        mDatabind.progressLogin.max = 4
        mDatabind.progressLogin.progress = 2
        // The boxes yield "yyyy-MM-dd 00:00:00" once all eight digits are in, "" otherwise.
        mDatabind.inputBirthday.onCodeFinishListener = object : BirthdayCodeView.OnCodeFinishListener {
            override fun onComplete(view: View?, content: String?) {
                // A null content is stored as empty, which next() treats as no birthday.
                loginViewModel.birthday.set(content ?: "")
            }

            override fun onNoComplete() {
                loginViewModel.birthday.set("")
            }
        }
        // Clears the boxes 200 ms after setup; the call is posted to the view's queue, so it runs
        // after initView returns.
        mDatabind.inputBirthday.postDelayed({
            mDatabind.inputBirthday.setEmpty()
        }, 200)
    }

    inner class ProxyClick {
        fun finish() {
            hideSoftKeyboard(requireActivity())
            // When there is no earlier step to go back to, Back closes the activity instead.
            if (!nav().navigateUp()) requireActivity().finish()
        }

        fun next() {
            if (loginViewModel.birthday.get().isEmpty()) {
                ToastUtils.show(R.string.enter)
                return
            }
            hideSoftKeyboard(requireActivity())
            saveRequested = true
            // The field name goes with its value: DatetimeUtil turns the birthday string into a
            // timestamp, which is sent as decimal text.
            requestViewModel.profile(
                "birthday",
                DatetimeUtil.stringToTimestamp(loginViewModel.birthday.get()).toString()
            )
        }
    }
}
