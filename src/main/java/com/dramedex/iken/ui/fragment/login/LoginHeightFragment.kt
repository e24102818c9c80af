/*
 * Third of four profile steps: a wheel offers heights from 50 to 250 in steps of 1, starting at
 * the cached user's defaultHeight, and Next saves the picked value through RequestEditViewModel.
 * Moving on to the weight step waits until the app-wide user info posts a user with a height while
 * a save is pending.
 */
package com.dramedex.iken.ui.fragment.login

import android.os.Bundle
import android.text.TextUtils
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.dramedex.iken.R
import com.dramedex.iken.app.appViewModel
import com.dramedex.iken.app.base.BaseFragment
import com.dramedex.iken.app.util.CacheUtil
import com.dramedex.iken.databinding.FragmentLoginHeightBinding
import com.dramedex.iken.viewmodel.request.RequestEditViewModel
import com.dramedex.iken.viewmodel.state.LoginRegisterViewModel
import me.hgj.jetpackmvvm.ext.nav
import me.hgj.jetpackmvvm.ext.navigateAction

/**
 * 注册资料第三步：身高
 */
class LoginHeightFragment : BaseFragment<LoginRegisterViewModel, FragmentLoginHeightBinding>() {

    private val loginViewModel: LoginRegisterViewModel by activityViewModels()

    private val editViewModel: RequestEditViewModel by viewModels()

    /**
     * Set by next(); it keeps user info posted for other reasons, such as an earlier user, from
     * navigating.
     */
    private var saveRequested = false

    override fun createObserver() {
        // RequestEditViewModel stores a saved height in the cached user, which posts it here; the
        // weight step follows (also after Back).
        appViewModel.userInfo.observeInFragment(this, {
            // A null user, or one with an empty height, is ignored and the flag stays set, so the
            // screen waits for the next post.
            if (saveRequested && it != null && !TextUtils.isEmpty(it.height)) {
                saveRequested = false
                nav().navigateAction(R.id.action_to_loginWeight)
            }
        })
    }

    override fun initView(savedInstanceState: Bundle?) {
        addLoadingObserve(editViewModel)
        mDatabind.viewmodel = loginViewModel
        mDatabind.click = ProxyClick()
        mDatabind.progressLogin.max = 4
        mDatabind.progressLogin.progress = 3
        // Same range as the height dialog of the profile screen.
        mDatabind.wheelView.setRange(50, 250, 1)// 数字范围和步长
        mDatabind.wheelView.setDefaultValue(CacheUtil.getUser().defaultHeight)// 设置默认值
    }

    inner class ProxyClick {
        fun finish() {
            if (!nav().navigateUp()) requireActivity().finish()
        }

        fun next() {
            saveRequested = true
            // The wheel's current item is sent in its string form, for example 170 as "170".
            editViewModel.height(mDatabind.wheelView.getCurrentItem<Any?>().toString())
        }
    }
}
