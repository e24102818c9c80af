/*
 * Lets the user enter a new phone number, pick a dialing area code from a bottom-sheet list, and
 * request a verification code for the change. Clicks on the layout's bound ProxyClick start
 * requests on a RequestLoginRegisterViewModel. Its smsAreaResult and sendResult are observed in
 * createObserver and passed to the two handlers. The phone and area-code values live in the bound
 * UpdatePhoneViewModel: the area dialog writes the code, and the send path reads both. A
 * successful send navigates to the code-entry screen with both values as arguments.
 */
package com.dramedex.iken.ui.fragment.setting

import android.os.Bundle
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.createViewModelLazy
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
import com.dramedex.iken.app.ext.initClose
import com.dramedex.iken.app.ext.showKeyboard
import com.dramedex.iken.app.network.stateCallback.UpdateUiState
import com.dramedex.iken.data.model.bean.SmsAreaResponse
import com.dramedex.iken.databinding.FragmentUpdatePhoneBinding
import com.dramedex.iken.ui.adapter.PhoneSelectAdapter
import com.dramedex.iken.viewmodel.request.RequestLoginRegisterViewModel
import com.dramedex.iken.viewmodel.state.UpdatePhoneViewModel
import me.hgj.jetpackmvvm.ext.nav
import me.hgj.jetpackmvvm.ext.navigateAction
import me.hgj.jetpackmvvm.ext.parseState
import me.hgj.jetpackmvvm.ext.util.dp2px
import me.hgj.jetpackmvvm.state.ResultState

/**
 * 修改手机号
 */
class UpdatePhoneFragment :
    BaseFragment<UpdatePhoneViewModel, FragmentUpdatePhoneBinding>() {
    /**
     * Created lazily on first value access and kept in this fragment's own viewModelStore, so it
     * lives as long as the fragment and is not shared with the activity.
     */
    private val requestViewModelLazy = createViewModelLazy(
        RequestLoginRegisterViewModel::class,
        { viewModelStore }
    )

    private fun handleSmsAreaResult(resultState: ResultState<ArrayList<SmsAreaResponse>>) {
        parseState(resultState, { result ->
            showSmsAreas(result)
        }, { errorResult ->
            ToastUtils.show(errorResult.errorMsg)
        })
    }

    private fun handleSendResult(uiState: UpdateUiState<Any?>) {
        if (uiState.isSuccess) {
            // The area code is cleaned the same way as in ProxyClick.next, so "+86 " is passed as
            // "86": "+" is removed first, then whitespace is trimmed.
            nav().navigateAction(R.id.action_updatePhone_to_updatePhoneCode, bundleOf("phone" to mViewModel.phone.get(), "area_code" to mViewModel.areaCode.get().replace("+", "").trim()))
        } else {
            ToastUtils.show(uiState.errorMsg)
        }
    }
    override fun createObserver() {
        requestViewModelLazy.value.apply {
            // Observing with viewLifecycleOwner removes these observers when the fragment's view
            // is destroyed.
            smsAreaResult.observe(viewLifecycleOwner) { resultState ->
                handleSmsAreaResult(resultState)
            }

            sendResult.observe(viewLifecycleOwner) { resultState ->
                handleSendResult(resultState)
            }
        }
    }

    private fun focusPhoneInput() {
        mDatabind.edPhoneNum.requestFocus()
        mDatabind.edPhoneNum.showKeyboard()
    }

    override fun initView(savedInstanceState: Bundle?) {
        // This is registered before any request is made, so the base class sees the request
        // model's loading state from the first call.
        addLoadingObserve(requestViewModelLazy.value)
        mDatabind.vm = mViewModel
        mDatabind.click = ProxyClick()
        val includeTitle = requireView().findViewById<ConstraintLayout>(R.id.include_title)
        includeTitle.initClose {
            //关闭当前界面
            hideSoftKeyboard(requireActivity())
            nav().navigateUp()
        }
        // Focusing and opening the keyboard are posted with a 200 ms delay instead of running
        // right away inside initView.
        mDatabind.edPhoneNum.postDelayed({ focusPhoneInput() }, 200)
    }

    /**
     * 显示手机区号选择框
     *
     */
    private fun showSmsAreas(list: ArrayList<SmsAreaResponse>) {
        val phoneCodeAdapter = PhoneSelectAdapter(list)
        val dialog = MaterialDialog(requireContext(), BottomSheet(LayoutMode.WRAP_CONTENT))
            .cornerRadius(12f)//圆角
            .apply { config["md.custom_view_no_vertical_padding"] = true }
            .customListAdapter(phoneCodeAdapter)

        // The dialog is shown before its peek height is set and before the header is inflated
        // against its RecyclerView.
        dialog.show()

        //set max height
        dialog.setPeekHeight(requireContext().dp2px(518))

        val inflate = layoutInflater.inflate(R.layout.dialog_top, dialog.getRecyclerView(), false)
        phoneCodeAdapter.setHeaderView(inflate, 0)

        phoneCodeAdapter.setOnItemClickListener { _, _, position ->
            onAreaSelected(dialog, phoneCodeAdapter, position)
        }
    }

    private fun onAreaSelected(dialog: MaterialDialog, phoneCodeAdapter: PhoneSelectAdapter, position: Int) {
        dialog.dismiss()
        // The stored text keeps any "+" sign, which is removed only when the code is sent or
        // passed on.
        mViewModel.areaCode.set(phoneCodeAdapter.getItem(position).phoneCodeText())
    }

    inner class ProxyClick {
        //发送验证码
        fun next() {

            when {
                // Only an empty number is rejected here; any other text is sent to the server as
                // typed.
                mViewModel.phone.get().isEmpty() -> ToastUtils.show(getString(R.string.please_provide_your_phone_number))
                else -> {
                    requestViewModelLazy.value.sendChangeMobile(mViewModel.phone.get(),
                        mViewModel.areaCode.get().replace("+", "").trim())

                }
            }
        }
        //选择区号
        fun phoneSelect() {
            // Each tap starts a new request, and each successful result opens a new dialog through
            // handleSmsAreaResult.
            requestViewModelLazy.value.smsArea()

        }

    }
}
