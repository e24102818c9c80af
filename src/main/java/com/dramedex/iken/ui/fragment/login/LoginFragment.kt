/*
 * Entry point of the login flow: shows the agreement text with two clickable words, each opening
 * an article in WebActivity, and a login button guarded by the agreement checkbox. Once the box is
 * ticked, login routes to phone or e-mail login depending on CacheUtil.isChinese. Nothing here
 * sends a request; this screen only routes.
 */
package com.dramedex.iken.ui.fragment.login

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.activityViewModels
import com.hjq.toast.ToastUtils
import com.dramedex.iken.R
import com.dramedex.iken.app.base.BaseFragment
import com.dramedex.iken.app.ext.createClickableSpan
import com.dramedex.iken.app.util.CacheUtil
import com.dramedex.iken.databinding.FragmentLoginBinding
import com.dramedex.iken.ui.activity.WebActivity
import com.dramedex.iken.viewmodel.state.LoginRegisterViewModel
import me.hgj.jetpackmvvm.ext.nav
import me.hgj.jetpackmvvm.ext.navigateAction

/**
 * 登录入口：同意协议后进入手机或邮箱登录
 */
class LoginFragment : BaseFragment<LoginRegisterViewModel, FragmentLoginBinding>() {

    /**
     * Shared by every login step (activity scope), so what one step types is there for the next.
     */
    private val loginViewModel: LoginRegisterViewModel by activityViewModels()

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.viewmodel = loginViewModel
        mDatabind.click = ProxyClick()
        // The agreement text holds both words; each opens its article like the first-opening
        // dialog (5 = user agreement, 1 = privacy policy).
        mDatabind.privacy.createClickableSpan(
            getString(R.string.login_check_text1s),
            wordToListener = {
                openArticle(getString(R.string.login_check_text1), "5")
            },
            twoWordToClick = getString(R.string.login_check_text3s),
            twoWordToListener = {
                openArticle(getString(R.string.login_check_text3), "1")
            }
        )
    }

    /**
     * WebActivity gets the article title and the article id as string extras under the keys title
     * and id.
     */
    private fun openArticle(title: String, id: String) {
        // Started from this fragment's context; each tap opens a new WebActivity.
        startActivity(
            Intent(requireContext(), WebActivity::class.java)
                .putExtra("title", title).putExtra("id", id)
        )
    }

    inner class ProxyClick {
        fun login() {
            // Nothing goes on until the agreement box is ticked.
            if (!mDatabind.checkBox.isChecked) {
                // The toast repeats the whole agreement text, so the user sees what must be
                // accepted.
                ToastUtils.show(mDatabind.privacy.text)
                return
            }
            // The layout offers no phone/e-mail switch: Chinese keeps SMS login, every other
            // language signs in by e-mail.
            nav().navigateAction(
                if (CacheUtil.isChinese()) R.id.action_to_loginPhone else R.id.action_to_loginEmail
            )
        }
    }
}
