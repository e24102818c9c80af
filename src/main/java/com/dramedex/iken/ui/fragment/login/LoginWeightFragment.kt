/*
 * Takes the user's weight on the last registration step with a ruler, saves it through
 * RequestEditViewModel and moves on only after the saved weight comes back in the cached user.
 * initView sets up the ruler and copies its value into the weight text. next() waits for the ruler
 * to stop, raises saveRequested and sends the value. The userInfo observer acts only while that
 * flag is up, clears it and navigates, so a user update from anywhere else never moves this screen
 * on.
 */
package com.dramedex.iken.ui.fragment.login

import android.os.Bundle
import android.text.TextUtils
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.dramedex.iken.app.appViewModel
import com.dramedex.iken.app.base.BaseFragment
import com.dramedex.iken.app.ext.jumpBy
import com.dramedex.iken.app.util.CacheUtil
import com.dramedex.iken.app.weight.customview.ScaleRulerView
import com.dramedex.iken.databinding.FragmentLoginWeightBinding
import com.dramedex.iken.viewmodel.request.RequestEditViewModel
import com.dramedex.iken.viewmodel.state.LoginRegisterViewModel
import me.hgj.jetpackmvvm.ext.nav

/**
 * 注册资料最后一步：体重，完成后进入首页
 */
class LoginWeightFragment : BaseFragment<LoginRegisterViewModel, FragmentLoginWeightBinding>() {

    /**
     * Activity-scoped, so other fragments of the same activity share this instance; it is bound as
     * the layout's viewmodel.
     */
    private val loginViewModel: LoginRegisterViewModel by activityViewModels()

    private val editViewModel: RequestEditViewModel by viewModels()

    /**
     * Raised by next() and cleared by the observer before it navigates, so one save leads to at
     * most one jump.
     */
    private var saveRequested = false

    override fun createObserver() {
        // RequestEditViewModel stores a saved weight in the cached user, which posts it here; with
        // the profile complete, jumpBy opens the home screen.
        appViewModel.userInfo.observeInFragment(this, {
            // A user with an empty or missing weight is ignored and the flag stays up until a
            // saved weight arrives.
            if (saveRequested && it != null && !TextUtils.isEmpty(it.weight)) {
                saveRequested = false
                nav().jumpBy(requireActivity() as AppCompatActivity)
            }
        })
    }

    override fun initView(savedInstanceState: Bundle?) {
        addLoadingObserve(editViewModel)
        mDatabind.viewmodel = loginViewModel
        mDatabind.click = ProxyClick()
        // Max and progress are both 4, so the bar shows this step as the full one.
        mDatabind.progressLogin.max = 4
        mDatabind.progressLogin.progress = 4
        // Same ruler as the weight dialog of the profile screen: 20 to 300 kg.
        mDatabind.scaleWheelViewWeight.initViewParam(CacheUtil.getUser().defaultWeight, 300f, 20f)
        mDatabind.scaleWheelViewWeight.setValueChangeListener(object :
            ScaleRulerView.OnValueChangeListener {
            override fun onValueChange(value: Float) {
                mDatabind.weight.text = value.toInt().toString()
            }
        })
        // Shows the ruler's starting value at once; the listener above only covers later changes.
        mDatabind.weight.text = mDatabind.scaleWheelViewWeight.getValue().toInt().toString()
    }

    inner class ProxyClick {
        fun finish() {
            // navigateUp returns false when there is nothing to pop, and then the whole activity
            // closes instead.
            if (!nav().navigateUp()) requireActivity().finish()
        }

        fun next() {
            // The value is read once the ruler has settled, as in the weight dialog.
            val scroller = mDatabind.scaleWheelViewWeight.mScroller
            // A tap during a fling does nothing: no flag, no save.
            if (scroller != null && !scroller.isFinished()) return
            saveRequested = true
            // toInt truncates, so 65.8 on the ruler is sent as "65".
            editViewModel.weight(mDatabind.scaleWheelViewWeight.getValue().toInt().toString())
        }
    }
}
