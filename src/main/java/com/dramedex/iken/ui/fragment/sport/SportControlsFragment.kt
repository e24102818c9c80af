/*
 * Runs one live exercise session on a Bluetooth device. A three-second countdown ends by starting
 * a once-a-second loop that requests device information, while `vm` LiveData feeds
 * `CounterHandler` limits and the bound `SportViewModel` display fields. Speed and slope input
 * comes back through the `CounterListener` callbacks and is sent with `vm.setInstruction()`, and a
 * short long-press flag window is kept around each change. A disconnect or Bluetooth being
 * switched off triggers the upload and sets `dataUploaded`, which stops the loop and unlocks
 * leaving. The sticky `SportEvent` then picks where to navigate.
 */
package com.dramedex.iken.ui.fragment.sport

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.CountDownTimer
import android.text.TextUtils
import android.util.Log
import android.view.HapticFeedbackConstants
import android.view.View
import android.view.WindowManager
import android.view.animation.AnimationUtils
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.viewModels
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withResumed

import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.customview.getCustomView
import com.afollestad.materialdialogs.lifecycle.lifecycleOwner
import com.hjq.language.MultiLanguages
import com.inuker.bluetooth.library.Constants.STATUS_DISCONNECTED
import com.inuker.bluetooth.library.connect.listener.BleConnectStatusListener
import com.inuker.bluetooth.library.connect.listener.BluetoothStateListener
import com.inuker.bluetooth.library.utils.BluetoothLog
import com.ruffian.library.widget.RTextView
import com.dramedex.iken.R
import com.dramedex.iken.app.base.BaseFragment
import com.dramedex.iken.app.event.LanguageSwitchingEvent
import com.dramedex.iken.app.event.SportEvent
import com.dramedex.iken.app.event.SportTargetEvent
import com.dramedex.iken.app.eventViewModel
import com.dramedex.iken.app.ext.showEquipmentFailure
import com.dramedex.iken.app.network.stateCallback.UpdateState
import com.dramedex.iken.app.util.CacheUtil
import com.dramedex.iken.app.util.ClientManager
import com.dramedex.iken.app.util.CounterHandler
import com.dramedex.iken.app.util.FormatUtil
import com.dramedex.iken.app.util.SettingUtil
import com.dramedex.iken.databinding.FragmentControlsBinding
import com.dramedex.iken.viewmodel.request.RequestSportControlsViewModel
import com.dramedex.iken.viewmodel.state.SportViewModel

import kotlinx.coroutines.launch

import me.hgj.jetpackmvvm.ext.nav
import me.hgj.jetpackmvvm.ext.navigateAction

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Receives speed and slope changes from `CounterHandler` as its `CounterListener`: `onClick`,
 * `onTextChanges` and `onLongPressUp`, with type 0 for speed and any other type for slope.
 */
class SportControlsFragment :
    BaseFragment<SportViewModel, FragmentControlsBinding>(),
    CounterHandler.CounterListener {

    /**
     * Assigned only in `startCountdown`, which `initView` calls, so `onDestroyView` can cancel it
     * once the view exists.
     */
    private lateinit var countDownTimer: CountDownTimer
    /**
     * Built on first use and then reused for every pause prompt, tied to the view lifecycle owner
     * so it closes with the view.
     */
    private val dialogPauseDeviceLazy = lazy {
        MaterialDialog(requireContext())
            .customView(R.layout.dialog_pause_device)
            .lifecycleOwner(viewLifecycleOwner)
    }
    private val dialogPauseDevice: MaterialDialog get() = dialogPauseDeviceLazy.value

    /**
     * Runs with a 1000 ms tick. `countdownValue` starts one above the first number shown:
     * `CountDownTimer` ticks right after `start()`, so the first tick turns 4 into 3.
     */
    private val countdownMillis: Long = 3000

    private var countdownValue: Int = 4
    /**
     * Stays -1 until `initView` reads the device unit, and while it is -1, `deviceSettings` does
     * nothing.
     */
    private var deviceUnit: Int = -1
    private var counterHandler = CounterHandler()
    private val vm: RequestSportControlsViewModel by viewModels()
    private var deviceMac = ""
    private var targetUnit: String = ""
    private var targetType: String = ""
    private var targetValue: String = ""
    // 延迟清除速度和坡度的长按状态
    private val longPressResetRunnable = Runnable { clearLongPress() }
    /**
     * Set only by the connection and Bluetooth listeners. Once true, `back()` and `stop()`
     * navigate and `initDevice` stops rescheduling itself.
     */
    private var dataUploaded: Boolean = false
    /**
     * Set by the error and standby observers to stop the `initDevice` loop, and cleared again by
     * `speed()`.
     */
    private var deviceUnavailable: Boolean = false

    /**
     * Each tick counts down on the overlay with a scale animation. When the countdown finishes, it
     * requests device information once, starts the repeating `initDevice` loop and hides the
     * overlay, which is what `onDestroyView` checks to decide whether the timer is still running.
     */
    private fun startCountdown() {
        countDownTimer = object : CountDownTimer(countdownMillis, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                countdownValue--
                if (requireView().findViewById<TextView>(R.id.countdownNum) != null) {
                    requireView().findViewById<TextView>(R.id.countdownNum)
                        .text = countdownValue.toString()
                    val scale = AnimationUtils.loadAnimation(requireContext(), R.anim.image_scale)
                    requireView().findViewById<TextView>(R.id.countdownNum).animation = scale
                }
            }

            override fun onFinish() {
                Log.e("坡度", "initDevice")
                vm.sendingInstructions(vm.deviceInformation)
                initDevice()
                countDownTimer.cancel()
                val countdownView = requireView().findViewById<RelativeLayout>(R.id.countdownView)
                countdownView.visibility = View.GONE
            }
        }.start()
    }

    /**
     * With the always-enabled back callback from `onBack`, a back press before the upload is
     * consumed and ignored.
     */
    fun back() {
        if (dataUploaded) {
            nav().navigate(R.id.action_up_to_sport)
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun createObserver() {
        vm.run {
            // 速度最大值
            currentSpeedMax.observe(viewLifecycleOwner) {
                counterHandler.speedMax(it.data!!.toInt())
            }
            // 速度最小值
            currentSpeedMin.observe(viewLifecycleOwner) {
                counterHandler.speedMin(it.data!!.toInt())
            }
            // 速度开始值
            currentSpeed.observe(viewLifecycleOwner) {
                counterHandler.speedStartNumber(it.data!!.toInt())
            }
            // 速度步长
            speedStep.observe(viewLifecycleOwner) {
                counterHandler.setSpeedStep(it.data!!.toInt())
            }
            // 坡度最大值
            currentSlopeMax.observe(viewLifecycleOwner) {
                counterHandler.slopeMax(it.data!!.toInt())
            }
            // 坡度最小值
            currentSlopeMin.observe(viewLifecycleOwner) {
                counterHandler.slopeMin(it.data!!.toInt())
            }
            // 坡度开始值
            currentSlope.observe(viewLifecycleOwner) {
                counterHandler.slopeStartNumber(it.data!!.toInt())
            }
            unit.observe(viewLifecycleOwner) {
                // Unit 0 gives a speed step of 5 and km/h, and any other unit gives a step of 2
                // and mi/h. This replaces whatever `speedStep` set before, so the last of the two
                // to emit decides the step.
                counterHandler.setSpeedStep(if (it.data == 0) 5 else 2)
                mViewModel.unitText.set(
                    SettingUtil.getString(
                        if (it.data == 0) {
                            R.string.km_h
                        } else {
                            R.string.mi_h
                        }
                    )
                )
            }
            currentSpeedText.observe(viewLifecycleOwner) {
                mViewModel.currentSpeedText.set(it.data)
            }
            currentDistanced.observe(viewLifecycleOwner) {
                mViewModel.currentDistanced.set(it.data)
            }
            currentHeat.observe(viewLifecycleOwner) {
                mViewModel.currentHeat.set(it.data)
            }
            time.observe(viewLifecycleOwner) {
                mViewModel.time.set(it.data)
            }
            currentSlopeText.observe(viewLifecycleOwner) {
                mViewModel.currentSlopeText.set(it.data)
            }

            // Setting `deviceUnavailable` stops the polling loop at its next run even if a
            // callback is still pending. The failure dialog's action disconnects the device, and
            // that disconnect is the event `connectStatusListener` acts on.
            isErrorDevice.observe(viewLifecycleOwner) {
                BluetoothLog.v("initDevice:isErrorDevice")
                if (it) {
                    deviceUnavailable = true
                    removeCallbacks()
                    showEquipmentFailure {
                        ClientManager.client.disconnect(CacheUtil.deviceMac)
                    }
                }
            }
            isStandbyDevice.observe(viewLifecycleOwner) {
                BluetoothLog.v("initDevice:isStandbyDevice")
                if (it) {
                    deviceUnavailable = true
                    removeCallbacks()
                }
            }
            // 暂停设备
            isPauseDevice.observe(viewLifecycleOwner) {
                // The dialog opens only when pause turns on while it is hidden, and closes when
                // pause turns off. The pause state is then mirrored into the bound model and into
                // `CounterHandler`.
                if (dialogPauseDevice.isShowing && !it) {
                    dialogPauseDevice.dismiss()
                } else if (!dialogPauseDevice.isShowing) {
                    if (it) {
                        dialogPauseDevice.show()
                    }
                }
                mViewModel.isPauseDevice.set(it)
                counterHandler.setPauseDevice(it)
            }

        }
    }

    /**
     * Polls every 1000 ms by posting itself again. Each run sends the info request first and only
     * then checks the stop flags, so the last run still sends one request.
     */
    fun initDevice() {
        postDelayed({
            vm.sendingInstructions(vm.deviceInformation)
            if (!deviceUnavailable && !dataUploaded) {
                initDevice() // 重新执行 initDevice
                BluetoothLog.v("initDevice:SSSSSSSSS")
            }
        }, 1000)
    }

    /**
     * The steps run in order. The session bean is filled from the arguments and cache, and the
     * countdown is started. The device is subscribed with `notifyDevice` before `startDevice` is
     * sent. Counter buttons are then wired, and the connection and Bluetooth listeners are
     * registered last.
     */
    override fun initView(savedInstanceState: Bundle?) {

        addLoadingObserve(vm)

        arguments?.let {
            // Missing arguments leave uuid, type and value as empty strings.
            // `addSportsBean.get()!!` throws if the bean is null.
            vm.addSportsBean.get()!!.uuid = it.getString("uuid", "")
            targetType = it.getString("target_type", "")
            targetValue = it.getString("target_value", "")
        }

        CacheUtil.connectedDeviceMac = CacheUtil.deviceMac

        if (CacheUtil.isAppBright) { // 检查是否开启了防止息屏
            activity?.window?.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        } else {
            activity?.window?.clearFlags(
                WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
            )
        }

        mDatabind.vm = mViewModel
        mDatabind.click = ProxyClick()

        dialogPauseDevice.getCustomView().findViewById<RTextView>(R.id.confirm).setOnClickListener {
            dialogPauseDevice.dismiss()
        }

        vm.addSportsBean.get()!!.target_type = targetType
        vm.addSportsBean.get()!!.target_value = targetValue
        // "distance" uses the cached distance unit text, "duration" uses minutes, and anything
        // else, including an empty type, falls back to kcal.
        targetUnit =
            if (targetType == "distance") {
                CacheUtil.getTotalTipS()
            } else if (targetType == "duration") {
                getString(R.string.min)
            } else {
                getString(R.string.kcal)
            }
        // The target shows only when both type and value are non-empty. For example, type
        // "duration" with value "30" gives the label "30" followed by the minutes string.
        mViewModel.isShowTarget.set(!TextUtils.isEmpty(targetType) && !TextUtils.isEmpty(targetValue))
        mViewModel.targetName.set("$targetValue$targetUnit")

        val addSportsBean = vm.addSportsBean.get()!!
        // Device code and id are looked up by the session uuid, and the brand id comes from the
        // cache alone.
        addSportsBean.code = CacheUtil.getAppDeviceCode(addSportsBean.uuid)
        addSportsBean.device_id = CacheUtil.getAppDeviceId(addSportsBean.uuid)
        addSportsBean.brand_id = CacheUtil.getAppDeviceBrandId()

        startCountdown()

        vm.notifyDevice()

        vm.sendingInstructions(vm.startDevice)

        counterHandler.speedView(
            requireView().findViewById<RTextView>(R.id.speedAdd),
            requireView().findViewById<RTextView>(R.id.speedReduce)
        )

        counterHandler.slopeView(
            requireView().findViewById<RTextView>(R.id.slopeAdd),
            requireView().findViewById<RTextView>(R.id.slopeReduce)
        )
        counterHandler.listener(this)

        // Keeps the mac used at registration, so `onDestroyView` unregisters and disconnects that
        // same device even if the cached mac changes later.
        deviceMac = CacheUtil.deviceMac
        ClientManager.client.registerConnectStatusListener(
            CacheUtil.deviceMac,
            connectStatusListener
        )
        deviceUnit = CacheUtil.getAppDeviceUnitInt()
        ClientManager.client.registerBluetoothStateListener(bluetoothStateListener)
    }

    /**
     * The callback is bound to the fragment's lifecycle and always enabled, so every system back
     * press goes to `back()` instead of popping the screen.
     */
    override fun onBack() {
        activity?.onBackPressedDispatcher?.addCallback(
            this, object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    back()
                }
            })
    }

    inner class ProxyClick {
        fun countdownView() {

        }

        fun deviceSettings() {
            if (deviceUnit == -1) {
                return
            }
            // Shown over this screen: navigating would replace this fragment, and its
            // onDestroyView ends the session (listeners off, treadmill disconnected).
            childFragmentManager.beginTransaction()
                .replace(R.id.device_settings_container, DeviceSettingsFragment().apply {
                    arguments = Bundle().apply {
                        putBoolean("isControls", true)
                    }
                })
                .commitAllowingStateLoss()
        }

        /**
         * Before the upload, this only shows the upload loading and sends the close command.
         * Navigation waits for a later `stop()`, `back()` or `SportEvent`.
         */
        fun stop() {
            if (dataUploaded) {
                nav().navigate(R.id.action_up_to_sport)
            } else {
                showLoading(getString(R.string.data_upload))
                vm.sendingInstructions(vm.closeDevice)
            }
        }

        /**
         * Preset speed buttons pass whole units, which are stored in tenths. For example, `data` 6
         * becomes a `currentSpeed` of 60 with display text from `divideAndFormat(6.0, 1.0)`. While
         * paused, only the pause dialog appears and nothing is sent.
         */
        fun speed(data: Int) {
            Log.e("坡度", "speed")
            if (mViewModel.isPauseDevice.get()) {
                dialogPauseDevice.show()
                return
            }
            deviceUnavailable = false
            vm.currentSpeed.value = UpdateState(data * 10)
            // When `currentSlope` has no data yet, the instruction is sent 500 ms later. Otherwise
            // it is sent at once.
            if (vm.currentSlope.value?.data == null) {
                postDelayed({
                    vm.setInstruction()
                }, 500)
            } else {
                vm.setInstruction()
            }

            requireView().findViewById<TextView>(R.id.speed1)
                .performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
            // The speed long-press flag stays set for 1000 ms after a preset press.
            vm.speedLongPress = true
            mViewModel.currentSpeedText.set(FormatUtil.divideAndFormat(data.toDouble(), 1.0))
            postDelayed({
                vm.speedLongPress = false
            }, 1000)
        }
    }

    /**
     * Tears down the session: both listeners are removed, and the device is disconnected if its
     * connect status is above 0. The countdown is cancelled if it has not finished, the counter
     * listener is cleared, posted work is dropped and keep-screen-on is turned off.
     */
    override fun onDestroyView() {
        ClientManager.client.unregisterBluetoothStateListener(bluetoothStateListener)
        if (!TextUtils.isEmpty(deviceMac)) {
            ClientManager.client.unregisterConnectStatusListener(
                deviceMac, connectStatusListener
            )
            //是否连接中
            if (ClientManager.client.getConnectStatus(deviceMac) > 0) {
                //断开连接
                ClientManager.client.disconnect(deviceMac)
            }
        }

        // The overlay is hidden in `onFinish`, so a visible overlay means the timer is still
        // running.
        val countdownView = requireView().findViewById<RelativeLayout>(R.id.countdownView)
        if (countdownView.visibility == View.VISIBLE) {
            countDownTimer.cancel()
        }
        counterHandler.listener(null)
        removeCallbacks()
        activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        super.onDestroyView()
    }

    // 蓝牙连接状态监听器
    private val connectStatusListener = object : BleConnectStatusListener() { override fun onConnectStatusChanged(mac: String, status: Int) {
        if (status == STATUS_DISCONNECTED) {
            // A disconnect triggers the upload; setting dataUploaded also stops initDevice polling
            // and lets back() and stop() navigate away.
            showLoading(getString(R.string.data_upload))
            vm.sportsAdd()
            dataUploaded = true
            eventViewModel.sportRetractEvent.value = false

        }
    } }

    // 蓝牙状态监听器
    private val bluetoothStateListener = object : BluetoothStateListener() { override fun onBluetoothStateChanged(openOrClosed: Boolean) {
        if (!openOrClosed) {
            // Bluetooth being switched off ends the session the same way as a disconnect.
            showLoading(getString(R.string.data_upload))
            vm.sportsAdd()
            eventViewModel.sportRetractEvent.value = false
            dataUploaded = true
        }
    } }

    /**
     * A sticky, high-priority handler, so it also receives a `SportEvent` posted before this
     * fragment registered. It returns without navigating when the host context is not a
     * `LifecycleOwner`.
     */
    @Subscribe(priority = 100, sticky = true, threadMode = ThreadMode.MAIN)
    fun onSport(event: SportEvent) {
        Log.e("机器停止", "SportControlsFragment--onSport")
        dismissLoading()

        val lifecycleOwner = requireContext() as? LifecycleOwner ?: return
        lifecycleOwner.lifecycleScope.launch {
            // Navigation waits until the host is resumed, so a sticky event delivered while paused
            // is acted on once, after resume.
            lifecycleOwner.withResumed {
                // A null bean returns to the sport screen. Otherwise it opens the record details
                // with the record id and link.
                if (event.bean == null) {
                    nav().navigate(R.id.action_up_to_sport)
                } else {
                    nav().navigateAction(R.id.action_to_sportRecordDetails, Bundle().apply {
                        putString("id", event.bean!!.id)
                        putBoolean("isSport", true)
                        putString("whatsapp_link", event.bean!!.whatsapp_link)
                    })
                }
            }
        }

    }

    /**
     * Turns each data update into a target progress percentage, and sends the close command once
     * the target is reached. An empty or unknown target type matches no branch, so nothing
     * happens. Every event at or past the target sends the close command again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSportTargetEvent(event: SportTargetEvent) {
        val bean = event.bean ?: return
        when (targetType) {
            "distance" -> {
                // The distance is converted by the device unit before comparing. For example, a
                // converted total of 1.5 against a target of "3" gives 1.5 × 100 / 3 = 50.
                val totalDistances =
                    FormatUtil.totalDistances(bean.device_unit, bean.totalDistances())
                mViewModel.targetProgress.set((totalDistances.toDouble() * 100 / targetValue.toDouble()).toInt())
                if (totalDistances.toDouble() >= targetValue.toDouble()) {
                    showLoading(getString(R.string.data_upload))
                    vm.sendingInstructions(vm.closeDevice)
                }
            }

            "duration" -> {
                // Elapsed time is compared against the target minutes × 60 using integer division.
                // For example, a time of 900 against a target of "30" gives 90000 / 1800 = 50. A
                // target of "0" makes this division throw.
                mViewModel.targetProgress.set((bean.time.toInt() * 100) / (targetValue.toInt() * 60))
                if (bean.time.toDouble() >= targetValue.toDouble() * 60) {
                    showLoading(getString(R.string.data_upload))
                    vm.sendingInstructions(vm.closeDevice)
                }
            }

            "calorie" -> {
                // Calories use double division before truncating. For example, 120 against a
                // target of "400" gives 30.
                mViewModel.targetProgress.set((bean.calorie.toDouble() * 100 / targetValue.toDouble()).toInt())
                if (bean.calorie.toDouble() >= targetValue.toDouble()) {
                    showLoading(getString(R.string.data_upload))
                    vm.sendingInstructions(vm.closeDevice)
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @SuppressLint("NotifyDataSetChanged")
    fun onLanguageSwitchingEvent(event: LanguageSwitchingEvent) {
        // The app locale and the fragment's resources are both updated before the labels are
        // re-read, so `getString` returns the new language.
        MultiLanguages.updateAppLanguage(requireContext())
        MultiLanguages.updateAppLanguage(requireContext(), resources)
        mDatabind.timeText.text = getString(R.string.time)
        mDatabind.calText.text = getString(R.string.cal)
        mDatabind.distanceText.text = getString(R.string.distance)
        mDatabind.slopeTipText.text = getString(R.string.slope_tip)
        mDatabind.speedTipText.text = getString(R.string.speed_tip)
    }

    /**
     * Speed numbers arrive in tenths: 65 shows as `divideAndFormat(65.0, 10.0)`, while slope shows
     * as the raw number. Both kinds share one reset runnable, and removing it before posting again
     * means both flags clear 1000 ms after the last click.
     */
    override fun onClick(type: Int, number: Int) {
        if (type == 0) {
            vm.apply {
                speedLongPress = true
                mViewModel.currentSpeedText.set(FormatUtil.divideAndFormat(number.toDouble(), 10.0))
            }
            removeCallbacks(longPressResetRunnable)
            postDelayed(longPressResetRunnable, 1000)
            vm.currentSpeed.value = UpdateState(number)
        } else {
            vm.apply {
                slopeLongPress = true
                mViewModel.currentSlopeText.set(number.toString())
            }
            removeCallbacks(longPressResetRunnable)
            postDelayed(longPressResetRunnable, 1000)
            vm.currentSlope.value = UpdateState(number)
        }
        vm.setInstruction()
        requireView().findViewById<TextView>(R.id.speed1)
            .performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
        BluetoothLog.v("长按onClick--type:$type--number:$number")
    }

    // 处理长时间点击的释放事件
    override fun onLongPressUp(type: Int, number: Int) {
        if (type == 0) {
            postDelayed({ clearSpeedLongPress() }, 1000)
        } else {
            postDelayed({ clearSlopeLongPress() }, 1000)
        }
        BluetoothLog.v("长按onLongPressUp--type:$type--number:$number")
    }

    /**
     * Works like `onClick` but schedules no reset, so the flag stays set until a later release,
     * click or preset press clears it.
     */
    override fun onTextChanges(type: Int, number: Int) {
        if (type == 0) {
            vm.apply {
                speedLongPress = true
                mViewModel.currentSpeedText.set(FormatUtil.divideAndFormat(number.toDouble(), 10.0))
            }
            vm.currentSpeed.value = UpdateState(number)
        } else {
            vm.apply {
                slopeLongPress = true
                mViewModel.currentSlopeText.set(number.toString())
            }
            vm.currentSlope.value = UpdateState(number)
        }
        vm.setInstruction()
        requireView().findViewById<TextView>(R.id.speed1)
            .performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
        BluetoothLog.v("长按onTextChanges--type:$type--number:$number")
    }

    /**
     * `CounterHandler` calls this, and the fragment only shows the pause dialog.
     */
    override fun pauseDevice() {
        dialogPauseDevice.show()
    }

    private fun clearSpeedLongPress() {
        vm.speedLongPress = false
    }

    private fun clearSlopeLongPress() {
        vm.slopeLongPress = false
    }

    /**
     * Run by `longPressResetRunnable`, so one delayed reset clears both speed and slope together.
     */
    private fun clearLongPress() {
        vm.apply {
            speedLongPress = false
            slopeLongPress = false
        }
    }
}
