/*
 * Verification code screen for changing the phone number. initView reads the "phone" and
 * "area_code" arguments, shows the phone number, starts the countdown right away and registers the
 * code listener. ProxyClick.send asks for a new code with sendChangeMobile, and sendResult
 * restarts the countdown only when that request succeeds. onComplete submits the phone, area code
 * and code through changemobile. On success, profileResult stores the new number and area code in
 * CacheUtil and navigates to personal information.
 */
package com.dramedex.iken.ui.fragment.setting

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.hjq.toast.ToastUtils
import com.dramedex.iken.R
import com.dramedex.iken.app.base.BaseFragment
import com.dramedex.iken.app.ext.hideSoftKeyboard
import com.dramedex.iken.app.ext.initClose
import com.dramedex.iken.app.util.CacheUtil
import com.dramedex.iken.app.weight.viewpager.VerificationCodeView
import com.dramedex.iken.databinding.FragmentUpdatePhoneCodeBinding
import com.dramedex.iken.viewmodel.request.RequestLoginRegisterViewModel
import com.dramedex.iken.viewmodel.state.UpdatePhoneViewModel
import kotlinx.android.synthetic.main.fragment_update_phone_code.*
import me.hgj.jetpackmvvm.ext.nav
import me.hgj.jetpackmvvm.ext.navigateAction

class UpdatePhoneCodeFragment : BaseFragment<UpdatePhoneViewModel, FragmentUpdatePhoneCodeBinding>(),
    VerificationCodeView.OnCodeFinishListener {

    private val requestViewModel: RequestLoginRegisterViewModel by viewModels()

    private var phone: String? = null
    /**
     * The empty-string default is overwritten in initView by getString. That becomes null if the
     * bundle has no "area_code", so areaCode!! in onComplete and send would then throw.
     */
    private var areaCode: String? = ""

    override fun createObserver() {
        requestViewModel.run {
            sendResult.observe(viewLifecycleOwner) { state ->
                if (state.isSuccess) {
                    // On failure the countdown is not restarted. The error message is shown as a
                    // toast instead.
                    mDatabind.countdownView.start()
                } else {
                    ToastUtils.show(state.errorMsg)
                }
            }

            profileResult.observe(viewLifecycleOwner) { state ->
                if (state.isSuccess) {
                     val user = CacheUtil.user
                    // The first element of the returned list is taken as the new mobile number, so
                    // an empty list would throw here.
                    user?.mobile = state.data!![0]
                    user?.area_code = areaCode.toString()
                    // For example, areaCode "86" stores "+86" in CacheUtil.areaCode, while
                    // user.area_code keeps "86".
                    CacheUtil.areaCode = "+${areaCode}"
                    CacheUtil.user = user
                    nav().navigateAction(R.id.action_up_to_personalInformation)
                }
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        addLoadingObserve(requestViewModel)
        mDatabind.vm = mViewModel
        mDatabind.click = ProxyClick()

        arguments?.let {
            phone = it.getString("phone")
            areaCode = it.getString("area_code")
            phone?.let {
                mViewModel.phoneText.set(String.format(getString(R.string.sendto), phone))
            }
        }
        include_title.initClose {
            nav().navigateUp()
        }
        // The countdown starts when the screen opens, without waiting for any sendResult.
        mDatabind.countdownView.start()
        inputPassword.setOnCodeFinishListener(this)

        inputPassword.postDelayed(
            {
                inputPassword.setEmpty()
            }, 200
        )

    }

    override fun onComplete(view: View?, content: String?) {
        hideSoftKeyboard(requireActivity())
        // Phone, area code and the entered code are all asserted non-null before the request is
        // made.
        requestViewModel.changemobile(phone!!, areaCode!!, content!!)
    }

    inner class ProxyClick {
        fun send() {
            // The resend uses the same phone number and area code taken from the arguments.
            requestViewModel.sendChangeMobile(phone!!, areaCode!!)
        }
    }
}
