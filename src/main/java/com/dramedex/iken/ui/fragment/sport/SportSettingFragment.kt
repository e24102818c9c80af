/*
 * Runs the settings panel shown over the sport screen. Its rows, bound through ProxyClick, open
 * the profile, articles in WebActivity, a language picker, a share sheet with the invite link,
 * cache clearing and logout. The cache size is read when the view is built and read again after
 * clearing. Logout asks for confirmation and calls the logout request; createObserver then clears
 * the stored user whatever the answer was. The title's close button and Back both remove the panel
 * by asking the parent SportFragment to do it.
 */
package com.dramedex.iken.ui.fragment.sport

import android.content.Intent
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import com.afollestad.materialdialogs.LayoutMode
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.bottomsheets.BottomSheet
import com.afollestad.materialdialogs.lifecycle.lifecycleOwner
import com.afollestad.materialdialogs.list.listItems
import com.hjq.language.MultiLanguages
import com.dramedex.iken.R
import com.dramedex.iken.app.appViewModel
import com.dramedex.iken.app.base.BaseFragment
import com.dramedex.iken.app.ext.initClose
import com.dramedex.iken.app.ext.showMessage
import com.dramedex.iken.app.util.CacheDataManager
import com.dramedex.iken.app.util.CacheUtil
import com.dramedex.iken.databinding.FragmentSportSettingBinding
import com.dramedex.iken.ui.activity.WebActivity
import com.dramedex.iken.viewmodel.request.RequestLoginRegisterViewModel
import com.dramedex.iken.viewmodel.state.SettingViewModel
import java.util.Locale
import me.hgj.jetpackmvvm.ext.nav
import me.hgj.jetpackmvvm.ext.navigateAction

/**
 * 设置面板：SportFragment 的子 fragment（不是导航目的地），actions 以 SportFragment 为当前目的地执行
 */
class SportSettingFragment : BaseFragment<SettingViewModel, FragmentSportSettingBinding>() {

    /**
     * Scoped to this panel; only logout and its loading dialog use it.
     */
    private val requestViewModel: RequestLoginRegisterViewModel by viewModels()

    /**
     * Languages offered: stored code (CacheUtil.setLanguage, sent as Accept-Language) and the
     * locale MultiLanguages applies, as WelcomeActivity maps them.
     */
    private val languages = arrayListOf(
        Triple("English", "en", Locale.ENGLISH),
        Triple("简体中文", "zh-cn", Locale.CHINA)
    )

    override fun initView(savedInstanceState: Bundle?) {
        addLoadingObserve(requestViewModel)
        mDatabind.vm = mViewModel
        mDatabind.click = ProxyClick()
        // Read once per view; dataAndCache refreshes it after clearing.
        mViewModel.cache.set(CacheDataManager.getTotalCacheSize(requireContext()))
        requireView().findViewById<ConstraintLayout>(R.id.include_title).initClose {
            close()
        }
    }

    override fun createObserver() {
        // Logged out locally whatever the server answered; MainActivity observes isLogin and opens
        // the login screen.
        requestViewModel.logoutResult.observe(viewLifecycleOwner) {
            // The user is cleared before isLogin changes, so observers reacting to the flag
            // already find no stored user.
            CacheUtil.setUser(null)
            appViewModel.isLogin.value = false
        }
    }

    // SportFragment's own Back does nothing, so the open panel closes itself on Back.
    override fun onBack() {
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    close()
                }
            })
    }

    /**
     * Both the title close button and Back end here, so removing the panel has a single path.
     */
    private fun close() {
        (parentFragment as SportFragment).removeChildFragment(this)
    }

    /**
     * WebFragment reads these two extras: it shows the title and builds the page address from the
     * id.
     */
    private fun openArticle(title: String, id: String) {
        startActivity(
            Intent(requireContext(), WebActivity::class.java)
                .putExtra("title", title).putExtra("id", id)
        )
    }

    inner class ProxyClick {
        fun personalInformation() {
            nav().navigateAction(R.id.action_to_personalInformation)
        }

        // Article ids: 1 privacy policy, 5 user agreement (as in the first-opening dialog), 2
        // about, 3 contact, 4 legal notice.
        fun privacyPolicy() {
            openArticle(getString(R.string.login_check_text3), "1")
        }

        fun legislation() {
            openArticle(getString(R.string.legislation), "4")
        }

        fun aboutRose() {
            openArticle(getString(R.string.about_rose), "2")
        }

        fun contactUs() {
            openArticle(getString(R.string.contact_us), "3")
        }

        fun language() {
            MaterialDialog(requireContext(), BottomSheet(LayoutMode.WRAP_CONTENT)).show {
                cornerRadius(12f)
                lifecycleOwner(viewLifecycleOwner)
                // The dialog lists only the display names. The index maps a choice back to the
                // same Triple, so the shown order always matches the languages list.
                listItems(items = languages.map { it.first }) { _, index, _ ->
                    val language = languages[index]
                    // The code is stored before the locale changes, so screens restarted by that
                    // change already send the new code.
                    CacheUtil.setLanguage(language.second)
                    // A changed locale makes MainActivity's listener restart the home screen.
                    MultiLanguages.setAppLanguage(requireContext(), language.third)
                }
            }
        }

        // 分享app：邀请链接
        fun shareRose() {
            // The invite link is the shared text. A null chooser title leaves the heading to the
            // system.
            val intent = Intent(Intent.ACTION_SEND)
                .setType("text/plain")
                .putExtra(Intent.EXTRA_TEXT, CacheUtil.getQRCodeUrl())
            startActivity(Intent.createChooser(intent, null))
        }

        fun dataAndCache() {
            // CacheDataManager shows the result toast; the row then shows the size left.
            CacheDataManager.clearAllCache(requireActivity()) {
                mViewModel.cache.set(CacheDataManager.getTotalCacheSize(requireContext()))
            }
        }

        /**
         * No request is sent unless the user confirms. The answer reaches logoutResult whether it
         * succeeds or fails.
         */
        fun logOut() {
            showMessage(
                getString(R.string.are_you_sure_you_want_to_log_out),
                getString(R.string.prompt),
                getString(R.string.confirm),
                {
                    requestViewModel.logout()
                },
                getString(R.string.cancel)
            )
        }
    }
}
