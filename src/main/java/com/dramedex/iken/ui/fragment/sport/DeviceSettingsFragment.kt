/*
 * Workout settings panel: a keep-screen-on switch while a workout runs and a unit-system choice
 * otherwise, both stored in CacheUtil. initView reads the mode argument and the stored values into
 * the view model and the switch. The title close button and Back both go through close(), which
 * removes this fragment from parentFragmentManager. Each tap stores its new value first and only
 * then refreshes what the panel shows.
 */
package com.dramedex.iken.ui.fragment.sport

import android.os.Bundle
import android.view.WindowManager
import androidx.activity.OnBackPressedCallback
import androidx.constraintlayout.widget.ConstraintLayout
import com.dramedex.iken.R
import com.dramedex.iken.app.base.BaseFragment
import com.dramedex.iken.app.ext.showSystemOfMeasuresDialog
import com.dramedex.iken.app.ext.initClose
import com.dramedex.iken.app.util.CacheUtil
import com.dramedex.iken.databinding.FragmentDeviceSettingsBinding
import com.dramedex.iken.viewmodel.state.DeviceSettingsViewModel

/**
 * 设备设置：运动中（isControls）只显示屏幕常亮，否则显示单位制。
 * Opened over SportControlsFragment as its child, like SportSettingFragment over SportFragment.
 */
class DeviceSettingsFragment : BaseFragment<DeviceSettingsViewModel, FragmentDeviceSettingsBinding>() {

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.vm = mViewModel
        mDatabind.click = ProxyClick()
        // A missing bundle or key counts as false, so the unit-system row is shown.
        mViewModel.isControls.set(arguments?.getBoolean("isControls") ?: false)
        mViewModel.systemOfMeasures.set(CacheUtil.getTotalTip())
        // Set on the switch itself rather than through the binding, so it starts at the stored
        // value.
        mDatabind.reciveRoseSwitch.isChecked = CacheUtil.isAppBright()
        requireView().findViewById<ConstraintLayout>(R.id.include_title).initClose {
            close()
        }
    }

    // Back closes the panel; going up the graph from here would leave the workout screen.
    override fun onBack() {
        // Registered with viewLifecycleOwner, so the callback goes away with this view and Back
        // behaves normally once the panel is gone.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    close()
                }
            })
    }

    private fun close() {
        // commitAllowingStateLoss lets the removal go through even after the activity has saved
        // its state.
        parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
    }

    inner class ProxyClick {
        // The switch has already toggled when its click arrives, so its state is what gets stored.
        fun screenAlwaysLightOn() {
            val bright = mDatabind.reciveRoseSwitch.isChecked
            CacheUtil.setAppBright(bright)
            // Applied at once; the workout screen reads the stored value again when it starts.
            if (bright) {
                // FLAG_KEEP_SCREEN_ON on the activity window keeps the display on for as long as
                // that window is visible.
                activity?.window?.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
            } else {
                activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
            }
        }

        fun systemOfMeasures() {
            // The dialog opens on the stored unit as an Int, and the callback receives the chosen
            // one.
            showSystemOfMeasuresDialog(CacheUtil.getAppDeviceUnitInt()) {
                // The cache posts the new unit, and every distance text follows it.
                CacheUtil.setAppDeviceUnit(it)
                mViewModel.systemOfMeasures.set(CacheUtil.getTotalTip())
            }
        }
    }
}
