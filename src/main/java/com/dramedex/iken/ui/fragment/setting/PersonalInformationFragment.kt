/*
 * Shows the user's personal details and lets each one be edited through dialogs or navigation. The
 * shared user info from appViewModel is copied into the state view model, and the layout binding
 * displays it. The layout calls the ProxyClick methods, which open pickers and send the chosen
 * value to one of two request view models. Birthday and gender edits go through a profile request
 * whose result this fragment observes. Height and weight edits go through the edit view model, and
 * their results are not observed here.
 */
package com.dramedex.iken.ui.fragment.setting

import android.os.Bundle
import android.text.TextUtils
import androidx.fragment.app.viewModels
import com.dramedex.iken.R
import com.dramedex.iken.app.appViewModel
import com.dramedex.iken.app.base.BaseFragment
import com.dramedex.iken.app.ext.initClose
import com.dramedex.iken.app.ext.showDataExt
import com.dramedex.iken.app.ext.showHeightDialog
import com.dramedex.iken.app.ext.showSexExt
import com.dramedex.iken.app.ext.showWeightDialog
import com.dramedex.iken.app.util.CacheUtil
import com.dramedex.iken.data.model.bean.UserInfo
import com.dramedex.iken.databinding.FragmentPersonalInformationBinding
import com.dramedex.iken.viewmodel.request.RequestEditViewModel
import com.dramedex.iken.viewmodel.request.RequestLoginRegisterViewModel
import com.dramedex.iken.viewmodel.state.PersonalInformationViewModel
import kotlinx.android.synthetic.main.fragment_personal_information.*
import me.hgj.jetpackmvvm.ext.nav
import me.hgj.jetpackmvvm.ext.navigateAction

class PersonalInformationFragment : BaseFragment<PersonalInformationViewModel, FragmentPersonalInformationBinding>() {

    /**
     * Both request view models are scoped to this fragment, so their requests and loading state
     * last only as long as it does.
     */
    private val loginRegisterViewModel: RequestLoginRegisterViewModel by viewModels()
    private val editViewModel: RequestEditViewModel by viewModels()
    override fun createObserver() {
        // Every change to the shared user info replaces the copy that the layout displays.
        appViewModel.userInfo.observeInFragment(this, {
            updateUserInfo(it)
        })
        // Loading is dismissed on any result, but the cache is written only on success, together
        // with the itemNumber that was set just before the request.
        loginRegisterViewModel.profileResult.observe(viewLifecycleOwner, { resultState ->
            dismissLoading()
            if (resultState.isSuccess) {
                CacheUtil.setUser(mViewModel.itemNumber.get(), resultState.data)
            }
        })
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Lets requests from either view model drive the base fragment's loading indicator.
        addLoadingObserve(loginRegisterViewModel, editViewModel)
        mDatabind.vm = mViewModel
        mDatabind.click = ProxyClick()
        include_title.initClose(getString(R.string.personal_information)) {
            nav().navigateUp()
        }
    }

    private fun updateUserInfo(info: UserInfo?) {
        mViewModel.userInfo.set(info)
    }

    inner class ProxyClick {
        fun birthday() {
            showDataExt(getString(R.string.what_s_your_old), mViewModel.userInfo.get()) {
                // Value 1 marks a birthday edit. It must be set before profile() is called,
                // because the result observer reads it when the response arrives.
                mViewModel.itemNumber.set(1)
                loginRegisterViewModel.profile("birthday", it)
            }
        }

        fun deleteAccount() {
            nav().navigateAction(R.id.action_personalInformation_to_deleteAccount)
        }

        fun editHeight() {
            // The !! requires userInfo to have already arrived from appViewModel, so a null value
            // throws here; editWeight and mobile share this precondition.
            showHeightDialog(
                mViewModel.userInfo.get()!!.defaultHeight
            ) {
                editViewModel.height(it)
            }
        }

        fun editWeight() {
            showWeightDialog(
                getString(R.string.what_s_your_weight),
                mViewModel.userInfo.get()!!.defaultWeight
            ) {
                editViewModel.weight(it)
            }
        }

        fun email() {
            nav().navigateAction(R.id.action_to_updateEmail)
        }

        // Without a stored number the user goes straight to entering one
        fun mobile() {
            nav().navigateAction(
                if (TextUtils.isEmpty(mViewModel.userInfo.get()!!.mobile)) {
                    R.id.action_phoneNumber_to_updatePhone
                } else {
                    R.id.action_to_phoneNumber
                }
            )
        }

        fun sex() {
            showSexExt(mViewModel.userInfo.get()) {
                // Value 2 marks a gender edit for the same result handler used by birthday.
                mViewModel.itemNumber.set(2)
                loginRegisterViewModel.profile("gender", it)
            }
        }
    }
}
