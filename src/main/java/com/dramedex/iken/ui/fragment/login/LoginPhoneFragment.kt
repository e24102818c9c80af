/*
 * First step of phone login: the user types a number into the shared view model and can pick an
 * area code from a bottom sheet filled by smsArea. Next sends a login code for the number and, on
 * success, opens the code screen with the number and the bare area code. Both results are kept by
 * the fragment-scoped request view model, so each observer acts only when its flag shows a request
 * made from this view.
 */
package com.dramedex.iken.ui.fragment.login

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.afollestad.materialdialogs.LayoutMode
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.bottomsheets.BottomSheet
import com.afollestad.materialdialogs.bottomsheets.setPeekHeight
import com.afollestad.materialdialogs.list.customListAdapter
import com.afollestad.materialdialogs.list.getRecyclerView
import com.hjq.toast.ToastUtils
import com.dramedex.iken.R
import com.dramedex.iken.app.base.BaseFragment
import com.dramedex.iken.app.ext.hideSoftKeyboard
import com.dramedex.iken.app.ext.showKeyboard
import com.dramedex.iken.data.model.bean.SmsAreaResponse
import com.dramedex.iken.databinding.FragmentLoginPhoneBinding
import com.dramedex.iken.ui.adapter.PhoneSelectAdapter
import com.dramedex.iken.viewmodel.request.RequestLoginRegisterViewModel
import com.dramedex.iken.viewmodel.state.LoginRegisterViewModel
import me.hgj.jetpackmvvm.ext.nav
import me.hgj.jetpackmvvm.ext.navigateAction
import me.hgj.jetpackmvvm.ext.parseState
import me.hgj.jetpackmvvm.ext.util.dp2px

/**
 * 手机号登录：输入手机号，发送验证码
 */
class LoginPhoneFragment : BaseFragment<LoginRegisterViewModel, FragmentLoginPhoneBinding>() {

    /**
     * Activity scope keeps the number and area code when the user returns from the code screen.
     */
    private val loginViewModel: LoginRegisterViewModel by activityViewModels()

    private val requestViewModel: RequestLoginRegisterViewModel by viewModels()

    /**
     * The results are kept by the view model, so a re-created view would see the last one again.
     * These flags make each request answer once: the sheet opens and the code screen is reached
     * only for a request made from here.
     */
    private var areasRequested = false
    private var codeRequested = false

    override fun initView(savedInstanceState: Bundle?) {
        addLoadingObserve(requestViewModel)
        mDatabind.viewmodel = loginViewModel
        mDatabind.click = ProxyClick()
        // Focus waits 200 ms, because showing the keyboard earlier may have no effect.
        mDatabind.edPhoneNum.postDelayed({
            mDatabind.edPhoneNum.requestFocus()
            mDatabind.edPhoneNum.showKeyboard()
        }, 200)
    }

    override fun createObserver() {
        requestViewModel.smsAreaResult.observe(viewLifecycleOwner) { resultState ->
            if (!areasRequested) return@observe
            // parseState routes the result to either the list branch or the error branch; the flag
            // is cleared in both before acting.
            parseState(resultState, { result ->
                areasRequested = false
                showSmsAreas(result)
            }, { errorResult ->
                areasRequested = false
                ToastUtils.show(errorResult.errorMsg)
            })
        }
        requestViewModel.loginSendResult.observe(viewLifecycleOwner) { state ->
            if (!codeRequested) return@observe
            // Cleared before acting, so the code screen opens only once per send.
            codeRequested = false
            if (state.isSuccess) {
                // The area code goes on without "+", the form the code screen sends back.
                nav().navigateAction(
                    R.id.action_to_loginPhoneCode, bundleOf(
                        "phone" to loginViewModel.phone.get(),
                        "area_code" to areaCode()
                    )
                )
            } else {
                ToastUtils.show(state.errorMsg)
            }
        }
    }

    /**
     * Strips the plus sign and surrounding spaces, so for example "+44 " becomes "44"; an empty
     * area code stays empty.
     */
    private fun areaCode(): String = loginViewModel.areaCode.get().replace("+", "").trim()

    /**
     * 显示手机区号选择框
     */
    private fun showSmsAreas(list: ArrayList<SmsAreaResponse>) {
        val phoneCodeAdapter = PhoneSelectAdapter(list)
        // A bottom sheet that wraps its content, with rounded corners and no vertical padding
        // around the custom list.
        val dialog = MaterialDialog(requireContext(), BottomSheet(LayoutMode.WRAP_CONTENT))
            .cornerRadius(12f)//圆角
            .apply { config["md.custom_view_no_vertical_padding"] = true }
            .customListAdapter(phoneCodeAdapter)

        // Shown before the peek height is set; that height is 518 dp converted to pixels for this
        // screen.
        dialog.show()

        //set max height
        dialog.setPeekHeight(requireContext().dp2px(518))

        // The RecyclerView is passed as parent only for layout params; the adapter attaches the
        // header itself.
        val inflate = layoutInflater.inflate(R.layout.dialog_top, dialog.getRecyclerView(), false)
        // The header takes index 0 in the adapter's header area, above the area codes.
        phoneCodeAdapter.setHeaderView(inflate, 0)

        phoneCodeAdapter.setOnItemClickListener { _, _, position ->
            dialog.dismiss()
            // The picked area's phoneCodeText replaces the shown code; areaCode() later strips it
            // for the request.
            loginViewModel.areaCode.set(phoneCodeAdapter.getItem(position).phoneCodeText())
        }
    }

    inner class ProxyClick {
        fun finish() {
            hideSoftKeyboard(requireActivity())
            nav().navigateUp()
        }

        //选择区号
        fun phoneSelect() {
            // Each tap fetches the list again and opens a new sheet when the result arrives.
            areasRequested = true
            requestViewModel.smsArea()
        }

        //发送验证码
        fun next() {
            // Only emptiness is checked here; any non-empty text is sent.
            if (loginViewModel.phone.get().isEmpty()) {
                ToastUtils.show(getString(R.string.please_provide_your_phone_number))
                return
            }
            codeRequested = true
            // The number goes as typed, together with the bare area code, for example 5551234 and
            // 44.
            requestViewModel.sendLoginCode(loginViewModel.phone.get(), areaCode())
        }
    }
}
