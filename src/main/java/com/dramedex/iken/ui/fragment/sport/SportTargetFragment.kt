/*
 * Lets the user choose a workout target (distance, duration or calories) on a wheel, finds and
 * connects a Bluetooth LE sport device, then navigates to the sport controls screen with the
 * device uuid, target type and target value. Starting a workout goes straight to the permission,
 * enable and search chain when device configs are cached; otherwise it first fetches brands, then
 * that brand's device configs, and the config observer starts the same chain. The search either
 * reconnects to a cached MAC or scans, filters devices against the configs, and offers a list or
 * auto-connects. The fragment fields hold the shared connection state, and mViewModel.total (0, 1
 * or 2) selects the mode everywhere.
 */
package com.dramedex.iken.ui.fragment.sport

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels

import com.afollestad.materialdialogs.LayoutMode
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.bottomsheets.BottomSheet
import com.afollestad.materialdialogs.bottomsheets.setPeekHeight
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.customview.getCustomView
import com.afollestad.materialdialogs.lifecycle.lifecycleOwner
import com.afollestad.materialdialogs.list.customListAdapter
import com.afollestad.materialdialogs.list.getRecyclerView
import com.bumptech.glide.Glide
import com.github.gzuliyujiang.wheelview.contract.OnWheelChangedListener
import com.github.gzuliyujiang.wheelview.widget.WheelView
import com.hjq.gson.factory.GsonFactory
import com.hjq.toast.ToastUtils
import com.inuker.bluetooth.library.Constants.STATUS_CONNECTED
import com.inuker.bluetooth.library.Constants.STATUS_DISCONNECTED
import com.inuker.bluetooth.library.beacon.Beacon
import com.inuker.bluetooth.library.connect.listener.BleConnectStatusListener
import com.inuker.bluetooth.library.connect.listener.BluetoothStateListener
import com.inuker.bluetooth.library.connect.options.BleConnectOptions
import com.inuker.bluetooth.library.search.SearchRequest
import com.inuker.bluetooth.library.search.SearchResult
import com.inuker.bluetooth.library.search.response.SearchResponse
import com.inuker.bluetooth.library.utils.BluetoothLog
import com.inuker.bluetooth.library.utils.ByteUtils
import com.ruffian.library.widget.RImageView
import com.dramedex.iken.R
import com.dramedex.iken.app.base.BaseFragment
import com.dramedex.iken.app.eventViewModel
import com.dramedex.iken.app.ext.bluetoothPermissions
import com.dramedex.iken.app.ext.setDebounceOnClickListener
import com.dramedex.iken.app.ext.showCustomizeDialog
import com.dramedex.iken.app.ext.showDeviceBrandDialog
import com.dramedex.iken.app.ext.showSportNotFoundDialog
import com.dramedex.iken.app.ext.showSystemOfMeasuresDialog
import com.dramedex.iken.app.ext.initClose
import com.dramedex.iken.app.ext.isNotNullAndNotEmpty
import com.dramedex.iken.app.util.CacheUtil
import com.dramedex.iken.app.util.ClientManager
import com.dramedex.iken.app.weight.RippleView
import com.dramedex.iken.databinding.FragmentSportTargetBinding
import com.dramedex.iken.ui.adapter.BluetoothAdapter
import com.dramedex.iken.viewmodel.request.RequestFormOptionsViewModel
import com.dramedex.iken.viewmodel.request.RequestSportsViewModel
import com.dramedex.iken.viewmodel.state.SportTargetViewModel

import java.util.Locale

import me.hgj.jetpackmvvm.ext.nav
import me.hgj.jetpackmvvm.ext.parseState
import me.hgj.jetpackmvvm.ext.util.dp2px

class SportTargetFragment : BaseFragment<SportTargetViewModel, FragmentSportTargetBinding>() {

    private val sportsViewModel: RequestSportsViewModel by viewModels()
    private val formOptionsViewModel: RequestFormOptionsViewModel by viewModels()

    /**
     * MAC that connectStatusListener is registered under; it is unregistered by this key when the
     * user picks another device and in onDestroyView, so it must follow every registration.
     */
    private var deviceMac: String = ""
    /**
     * Device configs read from cache at creation and replaced by the deviceList observer;
     * isAppDevice filters scan hits with them, and they are saved as JSON after a successful
     * connection.
     */
    private var appDeviceConfigs = CacheUtil.getAppDeviceConfigList()
    /**
     * Replaced when the user picks a brand; written to cache only after a connection succeeds.
     */
    private var brandId = CacheUtil.getAppDeviceBrandId()
    /**
     * Filtered, de-duplicated hits of the current scan, cleared when each scan starts;
     * connectBluetooth reads it to decide which scan record to save.
     */
    private var searchResults = arrayListOf<SearchResult>()
    /**
     * Wheel text or custom dialog value, sent on as "target_value".
     */
    private var selectedTarget = ""

    private val connectOptions: BleConnectOptions =
        BleConnectOptions.Builder()
            .setConnectRetry(2)   // 连接如果失败重试2次
            .setConnectTimeout(30000)   // 连接超时30s
            .setServiceDiscoverRetry(1)  // 发现服务如果失败重试1次
            .setServiceDiscoverTimeout(20000)  // 发现服务超时20s
            .build()

    /**
     * Once Bluetooth turns on, restarts the permission and search chain and unregisters itself, so
     * one enable triggers one search.
     */
    private val bluetoothStateListener: BluetoothStateListener =
        object : BluetoothStateListener() {
            override fun onBluetoothStateChanged(openOrClosed: Boolean) {
                if (openOrClosed) {
                    permissions()
                    ClientManager.client.unregisterBluetoothStateListener(this)
                }
            }
        }


    /**
     * Publishes the link state to sportRetractEvent, true on connect and false on disconnect;
     * other status codes are ignored.
     */
    private val connectStatusListener: BleConnectStatusListener =
        object : BleConnectStatusListener() {
            override fun onConnectStatusChanged(mac: String, status: Int) {
                when (status) {
                    STATUS_CONNECTED -> {
                        eventViewModel.sportRetractEvent.value = true
                    }
                    STATUS_DISCONNECTED -> {
                        eventViewModel.sportRetractEvent.value = false
                    }
                }
            }
        }

    /**
     * When Bluetooth is off, searching resumes from bluetoothStateListener rather than here; the
     * 60000 ms delayed unregister drops the listener if the user never turns Bluetooth on.
     */
    private fun enableBluetoothThenSearch() {
        if (!ClientManager.client.isBluetoothOpened) {
            ClientManager.client.registerBluetoothStateListener(bluetoothStateListener)
            postDelayed(
                { ClientManager.client.unregisterBluetoothStateListener(bluetoothStateListener) },
                60000
            )
            // From API 33 the user is asked through the system enable-request screen; older
            // versions let the client open Bluetooth itself.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                startActivity(Intent("android.bluetooth.adapter.action.REQUEST_ENABLE"))
            } else {
                ClientManager.client.openBluetooth()
            }
        } else {
            connectOrSearch()
        }
    }

    /**
     * Shows the found devices in a bottom sheet; dismissing the sheet in any way stops a running
     * scan.
     */
    private fun showDeviceDialog(adapter: BluetoothAdapter) {
        val dialog =
            MaterialDialog(requireContext(), BottomSheet()).lifecycleOwner(viewLifecycleOwner)
                .apply {
                    cornerRadius(literalDp = 12f)
                    customListAdapter(adapter)
                    config["md.custom_view_no_vertical_padding"] = true
                    show()
                    setPeekHeight(requireContext().dp2px(518)).setOnDismissListener {
                        ClientManager.client.stopSearch()
                    }
                }
        // The header is inflated against the recycler for its layout params but not attached,
        // because the adapter adds it as a header.
        val headView =
            layoutInflater.inflate(
                R.layout.dialog_tops,
                dialog.getRecyclerView(),
                false
            )
        adapter.setHeaderView(headView, 0)
        headView.findViewById<View>(R.id.select_brand_again).setDebounceOnClickListener {
            dialog.dismiss()
            sportsViewModel.getSportsBrand()
        }
        // Blocks further taps while a connection is in flight; it is cleared when the connect
        // callback finishes.
        var isConnect = false
        adapter.setOnItemClickListener { _, _, position ->
            if (isConnect) return@setOnItemClickListener
            isConnect = true
            // The listener moves from the previous MAC to the chosen one so only the active device
            // reports state.
            ClientManager.client.unregisterConnectStatusListener(deviceMac, connectStatusListener)
            deviceMac = adapter.getItem(position).address
            ClientManager.client.registerConnectStatusListener(
                deviceMac,
                connectStatusListener
            )
            showLoading(getString(R.string.conversation_minimalist_chat_connecting))
            ClientManager.client.connect(
                deviceMac,
                connectOptions
            ) { code, profile ->
                BluetoothLog.d(if (code == 0) "连接成功" else "连接失败")
                dismissLoading()
                // The view may be gone by the time the connect callback arrives; all UI and
                // navigation work is then skipped.
                if (view == null) return@connect
                if (code == 0) {
                    dialog.dismiss()
                    CacheUtil.setAppDeviceBrandId(brandId)
                    CacheUtil.setAppDeviceConfig(GsonFactory.getSingletonGson().toJson(appDeviceConfigs))
                    CacheUtil.setDeviceMac(deviceMac)
                    CacheUtil.setDeviceName(adapter.getItem(position).name)
                    CacheUtil.setDeviceScanRecord(adapter.getItem(position).scanRecord)

                    // Derived from the beacon bytes of the scan record, the same string form
                    // isAppDevice matched during the scan.
                    val uuid =
                        ByteUtils.byteToString(Beacon(adapter.getItem(position).scanRecord).mBytes)
                    nav().navigate(R.id.action_to_sportControls, Bundle().apply {
                        putString(
                            "uuid",
                            uuid
                        )
                        // Maps the mode: 0 gives "distance", 1 gives "duration", and any other
                        // value, including 2, gives "calorie".
                        putString(
                            "target_type",
                            if (mViewModel.total.get() == 0) "distance" else if (mViewModel.total.get() == 1) "duration" else "calorie"
                        )
                        putString(
                            "target_value",
                            selectedTarget
                        )
                    })
                } else {
                    ToastUtils.show(getString(R.string.connection_failed_please_reconnect))
                }
                isConnect = false
            }
        }
        adapter.setList(searchResults)
    }

    /**
     * Runs one BLE scan of 3000 ms, filling a fresh adapter as devices arrive; the outcome is
     * handled in onSearchStopped.
     */
    private fun searchDevice(dialog: MaterialDialog) {
        val request: SearchRequest =
            SearchRequest.Builder().searchBluetoothLeDevice(3000, 1)
                .build()
        val adapterDialog = BluetoothAdapter(arrayListOf())
        ClientManager.client.search(request, object : SearchResponse {
            override fun onSearchStarted() {
                searchResults.clear()
                adapterDialog.setList(arrayListOf())
            }

            override fun onDeviceFounded(device: SearchResult) {
                val beacon = Beacon(device.scanRecord)
                // Keeps a device only once (by SearchResult equality) and only if its beacon
                // string contains one of the config codes.
                if (!searchResults.contains(device) &&
                    isAppDevice(ByteUtils.byteToString(beacon.mBytes))
                ) {
                    searchResults.add(device)
                    adapterDialog.addData(device)
                }
            }

            override fun onSearchStopped() {
                // If the user already closed the scanning sheet, the results are dropped and
                // nothing else happens.
                if (!dialog.isShowing) return
                dialog.dismiss()
                if (searchResults.isEmpty()) {
                    // First action rescans, second action goes back to choosing a brand.
                    showSportNotFoundDialog({
                        connectOrSearch()
                    }) {
                        sportsViewModel.getSportsBrand()
                    }
                } else {
                    // A single hit whose address equals the last connected MAC is connected
                    // directly, without showing the list.
                    if (!TextUtils.isEmpty(CacheUtil.getConnectedDeviceMac()) &&
                        searchResults.size == 1 &&
                        CacheUtil.getConnectedDeviceMac() == searchResults[0].address
                    ) {
                        connectBluetooth(CacheUtil.getConnectedDeviceMac(), false)
                    } else {
                        showDeviceDialog(adapterDialog)
                    }
                }
            }

            override fun onSearchCanceled() {
            }
        })
    }

    /**
     * Reconnects directly only when a cached MAC, a non-empty cached scan record and sports record
     * information all exist; otherwise it shows the scanning sheet and scans.
     */
    fun connectOrSearch() {
        if (!TextUtils.isEmpty(CacheUtil.getDeviceMac()) &&
            CacheUtil.getDeviceScanRecord().isNotNullAndNotEmpty() &&
            CacheUtil.getSportsRecordInformation() != null
        ) {
            //连接设备
            connectBluetooth(CacheUtil.getDeviceMac(), true)
        } else {
            val dialog = MaterialDialog(requireContext(), BottomSheet(LayoutMode.WRAP_CONTENT)).lifecycleOwner(viewLifecycleOwner)
                .apply {
                    cornerRadius(literalDp = 12f)
                    customView(
                        viewRes = R.layout.dialog_sport_blue,
                        scrollable = true,
                        noVerticalPadding = true
                    )
                    setPeekHeight(requireContext().dp2px(520))
                }
            // The ripple animation starts before the sheet is shown and runs for the whole scan.
            dialog.getCustomView().findViewById<RippleView>(R.id.rpv_ripple).start()
            dialog.show()
            //搜索设备
            searchDevice(dialog)
        }
    }

    /**
     * 连接设备
     * */
    @JvmOverloads
    fun connectBluetooth(address: String, isHinCountdownView: Boolean, isReconnect: Boolean = false) {
        // Connects to address; after the first failure it calls itself once with isReconnect set
        // (on top of the retries in connectOptions), and after the second it clears the cached
        // scan record and sports record information so the next connectOrSearch scans instead.
        deviceMac = address
        //register connect status listener
        ClientManager.client.registerConnectStatusListener(deviceMac, connectStatusListener)
        // Loading stays visible through the single retry and is dismissed on success or on the
        // final failure.
        showLoading(getString(R.string.conversation_minimalist_chat_connecting))
        ClientManager.client.connect(deviceMac, connectOptions) { code, profile ->
            BluetoothLog.v(if (code == 0) "连接成功" else "连接失败")
            if (view == null) return@connect
            if (code == 0) {
                dismissLoading()
                CacheUtil.setAppDeviceBrandId(brandId)
                CacheUtil.setAppDeviceConfig(
                    GsonFactory.getSingletonGson().toJson(appDeviceConfigs)
                )
                CacheUtil.setDeviceMac(deviceMac)
                // The scan record is saved only when exactly one device was found; otherwise, as
                // on the direct path from connectOrSearch with an empty list, the uuid comes from
                // the record cached earlier.
                if (searchResults.size == 1) {
                    CacheUtil.setDeviceScanRecord(searchResults[0].scanRecord)
                }
                val uuid = ByteUtils.byteToString(
                    Beacon(CacheUtil.getDeviceScanRecord()).mBytes
                )
                nav().navigate(R.id.action_to_sportControls, Bundle().apply {
                    putString(
                        "uuid",
                        uuid
                    )
                    putString(
                        "target_type",
                        if (mViewModel.total.get() == 0) "distance" else if (mViewModel.total.get() == 1) "duration" else "calorie"
                    )
                    putString(
                        "target_value",
                        selectedTarget
                    )
                })
            } else {
                if (!isReconnect) {
                    connectBluetooth(address, isHinCountdownView, true)
                } else {
                    CacheUtil.setDeviceScanRecord(null)
                    CacheUtil.setSportsRecordInformation(null)
                    dismissLoading()
                    ToastUtils.show(getString(R.string.connection_failed_please_reconnect))
                }
            }
        }
    }

    /**
     * A successful brand list opens the brand dialog; the chosen brand requests its device
     * configs, and when no brand id is cached yet it is saved and device(true) is called.
     */
    override fun createObserver() {
        sportsViewModel.deviceBrandList.observe(viewLifecycleOwner) { resultState ->
            parseState(resultState, {
                showDeviceBrandDialog(it) {
                    brandId = it.id
                    formOptionsViewModel.devices(brandId)
                    if (!CacheUtil.isAppDeviceBrandId()) {
                        CacheUtil.setAppDeviceBrandId(it.id)
                        formOptionsViewModel.device(true)
                    }
                }
            }, {
                ToastUtils.show(it.errorMsg)
            })
        }
        // An empty config list only shows a toast; a non-empty one replaces appDeviceConfigs and
        // starts the permission and search chain.
        formOptionsViewModel.deviceList.observe(viewLifecycleOwner) {
            if (it.isEmpty()) {
                ToastUtils.show(getString(R.string.failed_to_retrieve_settings_please_try_again))
            } else {
                appDeviceConfigs = it
                permissions()
            }
        }
    }

    /**
     * The screen opens in distance mode at the saved distance position; deviceMac is restored only
     * when both the cached MAC and scan record exist.
     */
    override fun initView(savedInstanceState: Bundle?) {
        addLoadingObserve(sportsViewModel, formOptionsViewModel)
        mDatabind.vm = mViewModel
        //requestClick
        mDatabind.click = ProxyClick()
        mDatabind.tip.setOnClickListener { mDatabind.click!!.systemOfMeasures() }
        requireView().findViewById<ConstraintLayout>(R.id.include_title)
            .initClose(getString(R.string.set_distance)) {
                nav().navigateUp()
            }
        requireView().findViewById<WheelView>(R.id.wheel_view).setData(CacheUtil.getSportDistanceList())
        requireView().findViewById<WheelView>(R.id.wheel_view)
            .setDefaultPosition(mViewModel.distanceSelected.get()!!)
        requireView().findViewById<WheelView>(R.id.wheel_view)
            .setOnWheelChangedListener(object : OnWheelChangedListener {
            override fun onWheelScrolled(view: WheelView?, offset: Int) {
            }

            // Stores the chosen position in the field for the current mode, so switching modes
            // restores each one's own selection.
            override fun onWheelSelected(view: WheelView?, position: Int) {
                (if (mViewModel.total.get() == 0) {
                    mViewModel.distanceSelected
                } else if (mViewModel.total.get() == 1) {
                    mViewModel.timeSelected
                } else {
                    mViewModel.heatSelected
                }).set(position)
                // In calorie mode each position shows its own image, loaded only while the image
                // list is long enough for that position.
                if (mViewModel.total.get() == 2 &&
                    CacheUtil.getSportKCalImageList().size > position) {
                    Glide.with(requireContext())
                        .load(CacheUtil.getCommonInitUrl(CacheUtil.getSportKCalImageList()[position]))
                        .error(R.drawable.userhead)
                        .into(requireView().findViewById<RImageView>(R.id.image))
                }
            }

            override fun onWheelScrollStateChanged(view: WheelView?, state: Int) {
            }

            override fun onWheelLoopFinished(view: WheelView?) {
            }
        })

        if (!TextUtils.isEmpty(CacheUtil.getDeviceMac()) &&
            CacheUtil.getDeviceScanRecord().isNotNullAndNotEmpty()) {
            deviceMac = CacheUtil.getDeviceMac()
        }
    }

    /**
     * Case-insensitive substring match using Locale.ROOT: "xxABCDyy" matches code "abcd" because
     * both sides are lowercased first; with no configs no device is accepted.
     */
    fun isAppDevice(string: String): Boolean {
        if (appDeviceConfigs.isEmpty()) return false
        for (config in appDeviceConfigs) {
            if (string.lowercase(Locale.ROOT).contains(config.code.lowercase(Locale.ROOT))) return true
        }
        return false
    }

    /**
     * Clears every listener and pending delayed call, including the 60 s Bluetooth-state timeout,
     * and detaches the wheel listener before super runs while requireView still returns the view.
     */
    override fun onDestroyView() {
        ClientManager.client.unregisterConnectStatusListener(deviceMac, connectStatusListener)
        removeCallbacks()
        ClientManager.client.unregisterBluetoothStateListener(bluetoothStateListener)
        requireView().findViewById<WheelView>(R.id.wheel_view).setOnWheelChangedListener(null)
        super.onDestroyView()
    }

    /**
     * Enabling Bluetooth and searching run only after the Bluetooth permissions are granted.
     */
    fun permissions() {
        bluetoothPermissions {
            enableBluetoothThenSearch()
        }
    }

    /**
     * Click handlers bound to the layout through mDatabind.click.
     */
    inner class ProxyClick {
        fun customize() {
            // The chosen custom value becomes the target, then the same branch as startWorkout
            // runs.
            showCustomizeDialog(mViewModel.total.get()!!) {
                selectedTarget = it
                if (CacheUtil.isAppDeviceConfigList()) {
                    permissions()
                } else {
                    sportsViewModel.getSportsBrand()
                }
            }
        }

        /**
         * Each mode switch resets title, mode, wheel data, restored position and unit tip; the
         * distance tip comes from the cache so it follows the measurement unit.
         */
        fun distance() {
            requireView().findViewById<ConstraintLayout>(R.id.include_title)
                .initClose(getString(R.string.set_distance)) {
                    nav().navigateUp()
                }
            mViewModel.total.set(0)
            requireView().findViewById<WheelView>(R.id.wheel_view).setData(
                CacheUtil.getSportDistanceList())
            requireView().findViewById<WheelView>(R.id.wheel_view).setDefaultPosition(
                mViewModel.distanceSelected.get()!!)
            mViewModel.totalTip.set(CacheUtil.getTotalTipS())
            mViewModel.tip.set(mViewModel.totalTip.get())
        }

        fun time() {
            requireView().findViewById<ConstraintLayout>(R.id.include_title)
                .initClose(getString(R.string.set_time)) {
                    nav().navigateUp()
                }
            mViewModel.total.set(1)
            requireView().findViewById<WheelView>(R.id.wheel_view).setData(
                CacheUtil.getSportTimeList())
            requireView().findViewById<WheelView>(R.id.wheel_view).setDefaultPosition(
                mViewModel.timeSelected.get()!!)
            mViewModel.tip.set(getString(R.string.min))
        }

        fun heat() {
            requireView().findViewById<ConstraintLayout>(R.id.include_title)
                .initClose(getString(R.string.set_heat)) {
                    nav().navigateUp()
                }
            mViewModel.total.set(2)
            requireView().findViewById<WheelView>(R.id.wheel_view).setData(
                CacheUtil.getSportKCalList())
            requireView().findViewById<WheelView>(R.id.wheel_view).setDefaultPosition(
                mViewModel.heatSelected.get()!!)
            mViewModel.tip.set(getString(R.string.kcal))
            // getOrNull keeps an out-of-range position from throwing; the null model then makes
            // Glide show the error drawable.
            Glide.with(requireContext())
                .load(CacheUtil.getSportKCalImageList().getOrNull(mViewModel.heatSelected.get()!!)?.let { CacheUtil.getCommonInitUrl(it) })
                .error(R.drawable.userhead)
                .into(requireView().findViewById<RImageView>(R.id.image))
        }

        fun startWorkout() {
            // The target is whatever the wheel shows at tap time.
            selectedTarget = requireView().findViewById<WheelView>(R.id.wheel_view).getCurrentItem<String>()
            // Cached device configs mean the brand and config steps can be skipped.
            if (CacheUtil.isAppDeviceConfigList()) {
                permissions()
            } else {
                sportsViewModel.getSportsBrand()
            }
        }

        fun systemOfMeasures() {
            // Only distance mode has a unit choice; picking one saves it and refreshes the tip
            // text.
            if (mViewModel.total.get() == 0) {
                showSystemOfMeasuresDialog(CacheUtil.getAppDeviceUnitInt()) {
                    CacheUtil.setAppDeviceUnit(it)
                    mViewModel.totalTip.set(CacheUtil.getTotalTipS())
                    mViewModel.tip.set(mViewModel.totalTip.get())
                }
            }
        }
    }
}
