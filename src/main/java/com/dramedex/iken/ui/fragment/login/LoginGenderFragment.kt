/*
 * First of four profile steps: the user picks a gender, kept in the shared view model, and Next
 * saves it as a profile field. A successful result caches the returned user and moves on to the
 * birthday step; saveRequested keeps a result from an earlier view from navigating. The gender is
 * preloaded from the cached user when it is already 0 or 1.
 */
package com.dramedex.iken.ui.fragment.login

import android.os.Bundle
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.dramedex.iken.R
import com.dramedex.iken.app.base.BaseFragment
import com.dramedex.iken.app.util.CacheUtil
import com.dramedex.iken.databinding.FragmentLoginGenderBinding
import com.dramedex.iken.viewmodel.request.RequestLoginRegisterViewModel
import com.dramedex.iken.viewmodel.state.LoginRegisterViewModel
import me.hgj.jetpackmvvm.ext.nav
import me.hgj.jetpackmvvm.ext.navigateAction

/**
 * 注册资料第一步：性别
 */
class LoginGenderFragment : BaseFragment<LoginRegisterViewModel, FragmentLoginGenderBinding>() {

    private val loginViewModel: LoginRegisterViewModel by activityViewModels()

    private val requestViewModel: RequestLoginRegisterViewModel by viewModels()

    /** The saved result stays in the view model; it is acted on only for a save made from here. */
    private var saveRequested = false

    override fun createObserver() {
        requestViewModel.profileResult.observe(viewLifecycleOwner) { state ->
            if (!saveRequested) return@observe
            // Cleared before acting, so a repeated delivery does nothing.
            saveRequested = false
            if (state.isSuccess) {
                // 2 = gender in CacheUtil.setUser; the birthday step follows (also after Back).
                CacheUtil.setUser(2, state.data)
                nav().navigateAction(R.id.action_to_loginBirthday)
            }
            // A failure is already shown by the request.
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        addLoadingObserve(requestViewModel)
        mDatabind.viewmodel = loginViewModel
        mDatabind.click = ProxyClick()
        mDatabind.progressLogin.max = 4
        // Step 1 of 4 on the progress bar.
        mDatabind.progressLogin.progress = 1
        // A gender already on the account is preselected (-1 = not set).
        val gender = CacheUtil.getUser().gender
        // For any other value, the shared view model keeps whatever it already holds.
        if (gender == 0 || gender == 1) {
            loginViewModel.gender.set(gender)
        }
        // The check marks only follow later changes of gender, so they are lined up with the
        // current value here.
        loginViewModel.maleSelectedVisible.set(loginViewModel.gender.get() == 1)
    }

    inner class ProxyClick {
        fun finish() {
            if (!nav().navigateUp()) requireActivity().finish()
        }

        // 1 男 0 女
        fun selected(sex: Int) {
            // Stores the 1 or 0 that the layout passes; next() sends whatever value is current at
            // that moment.
            loginViewModel.gender.set(sex)
        }

        fun next() {
            saveRequested = true
            // Sent as decimal text, for example gender 1 as "1".
            requestViewModel.profile("gender", loginViewModel.gender.get().toString())
        }
    }
}
