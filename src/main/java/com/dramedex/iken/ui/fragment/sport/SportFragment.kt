/*
 * Shows the user's sports totals and their Bluetooth exercise machine, and runs the whole pairing
 * flow on this screen. A tap on search either goes straight to permissions or first fetches
 * brands; a brand choice loads that brand's device codes, whose observer then calls permissions.
 * permissions turns Bluetooth on if needed, then connectOrScanDevice opens controls, reconnects
 * the cached device, or scans. A scan keeps only devices whose beacon string matches a configured
 * code, then shows a not-found dialog, auto-connects or lists devices. A successful connect writes
 * brand, configs, MAC and scan record to CacheUtil and navigates to controls with the beacon uuid.
 * connected, deviceMac, foundDevices, brandId and appDeviceConfigs are shared across these steps,
 * and connectStatusListener must stay registered for the current deviceMac so onDestroyView
 * removes the right one.
 */
package com.dramedex.iken.ui.fragment.sport

import android.annotation.SuppressLint
import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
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
import com.chad.library.adapter.base.BaseQuickAdapter
import com.hjq.gson.factory.GsonFactory
import com.hjq.toast.ToastUtils
import com.inuker.bluetooth.library.Constants.REQUEST_SUCCESS
import com.inuker.bluetooth.library.Constants.STATUS_CONNECTED
import com.inuker.bluetooth.library.Constants.STATUS_DISCONNECTED
import com.inuker.bluetooth.library.beacon.Beacon
import com.inuker.bluetooth.library.connect.listener.BleConnectStatusListener
import com.inuker.bluetooth.library.connect.listener.BluetoothStateListener
import com.inuker.bluetooth.library.connect.options.BleConnectOptions
import com.inuker.bluetooth.library.model.BleGattProfile
import com.inuker.bluetooth.library.search.SearchRequest
import com.inuker.bluetooth.library.search.SearchResult
import com.inuker.bluetooth.library.search.response.SearchResponse
import com.inuker.bluetooth.library.utils.BluetoothLog
import com.inuker.bluetooth.library.utils.ByteUtils
import com.ruffian.library.widget.RTextView
import com.tencent.mmkv.MMKV
import com.dramedex.iken.R
import com.dramedex.iken.app.App
import com.dramedex.iken.app.base.BaseFragment
import com.dramedex.iken.app.event.SportEvent
import com.dramedex.iken.app.eventViewModel
import com.dramedex.iken.app.appViewModel
import com.dramedex.iken.app.ext.bluetoothPermissions
import com.dramedex.iken.app.ext.isNotNullAndNotEmpty
import com.dramedex.iken.app.ext.setDebounceOnClickListener
import com.dramedex.iken.app.ext.showDeviceBrandDialog
import com.dramedex.iken.app.ext.showSportNotFoundDialog
import com.dramedex.iken.app.ext.showTipDialog
import com.dramedex.iken.app.util.CacheUtil
import com.dramedex.iken.app.util.ClientManager
import com.dramedex.iken.app.weight.RippleView
import com.dramedex.iken.data.model.bean.AppDeviceConfig
import com.dramedex.iken.data.model.bean.DeviceBrandBean
import com.dramedex.iken.data.model.bean.MachineCompleteStopTimeResponse
import com.dramedex.iken.data.model.bean.SportsResponse
import com.dramedex.iken.databinding.FragmentSportBinding
import com.dramedex.iken.ui.adapter.BluetoothAdapter
import com.dramedex.iken.viewmodel.request.RequestFormOptionsViewModel
import com.dramedex.iken.viewmodel.request.RequestSportsViewModel
import com.dramedex.iken.viewmodel.state.SportViewModel
import java.util.Locale
import me.hgj.jetpackmvvm.base.appContext
import me.hgj.jetpackmvvm.ext.nav
import me.hgj.jetpackmvvm.ext.navigateAction
import me.hgj.jetpackmvvm.ext.parseState
import me.hgj.jetpackmvvm.ext.util.dp2px
import me.hgj.jetpackmvvm.network.AppException
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import kotlin.Lazy

/**
 *
 * 运动场
 */
class SportFragment : BaseFragment<SportViewModel, FragmentSportBinding>() {
    /**
     * Set by the status listener, or by initView and the retract observer when getConnectStatus is
     * above zero. While true, getSportsBrand and setTarget only show a toast, and
     * connectOrScanDevice opens the controls screen instead of scanning.
     */
    private var connected = false

    //蓝牙配对相关
    private var foundDevices = ArrayList<SearchResult>()

    /**
     * Built once in init and passed to both connect paths: the device list tap and
     * connectBluetooth.
     */
    private val connectOptions: BleConnectOptions//连接配置
    /**
     * Registered only when Bluetooth is off in enableBluetoothAndScan. It is removed by its own
     * callback once Bluetooth turns on, by the 60 s delayed task, or by onDestroyView.
     */
    private val bluetoothStateListener: BluetoothStateListener

    //用于监听蓝牙 SDK 的连接状态。
    private val connectStatusListener: BleConnectStatusListener

    //请求体
    private val requestSportsViewModelLazy: Lazy<RequestSportsViewModel> = viewModels()

    //请求体属性既可以直接调用也可以实现懒加载
    private val requestFormOptionsViewModelLazy: Lazy<RequestFormOptionsViewModel> = viewModels()

    /**
     * The MAC that connectStatusListener is currently registered for. It must change together with
     * the register and unregister calls so that onDestroyView removes the listener from the right
     * device. It stays empty until a cached device or a connect sets it.
     */
    private var deviceMac = ""//设备mac
    /**
     * Starts from the cached brand and is replaced when a brand is picked in the dialog. It is
     * written back to the cache on a successful connect, or right away when no brand was cached
     * before.
     */
    internal var brandId: String //品牌id
    /**
     * Device codes that isAppDevice matches scan results against. Replaced by the deviceList
     * observer, reread from cache on the appDeviceConfig event, and saved to the cache as JSON on
     * a successful connect.
     */
    private var appDeviceConfigs: java.util.ArrayList<AppDeviceConfig> =
        CacheUtil.appDeviceConfigList
    /**
     * Copied from each sports response and passed to the details screen by next().
     */
    internal var showAiReport = false
    /**
     * Only stored here, from the machineCompleteStopTime event.
     */
    private lateinit var machineStopTime: MachineCompleteStopTimeResponse

    /**
     * Runs at construction, before any view exists, so the options and listeners are ready before
     * initView or a connect registers them.
     */
    init {
        machineStopTime = MachineCompleteStopTimeResponse()
        brandId = CacheUtil.appDeviceBrandId
        // 设置连接参数
        connectOptions = BleConnectOptions.Builder()
            .setConnectRetry(2) // 连接如果失败重试2次
            .setConnectTimeout(30000) // 30秒连接超时
            .setServiceDiscoverRetry(1) // 发现服务如果失败重试1次
            .setServiceDiscoverTimeout(20000) // 20秒发现服务超时
            .build()
        //蓝牙状态监听，当前蓝牙状态
        bluetoothStateListener = object : BluetoothStateListener() {
            override fun onBluetoothStateChanged(openOrClosed: Boolean) {
                if (openOrClosed) {
                    // 打开蓝牙成功后， 开始搜索
                    permissions()
                    // Removing the listener after the first "on" report keeps later Bluetooth
                    // toggles from restarting the permission and scan flow.
                    ClientManager.client.unregisterBluetoothStateListener(this)
                }
            }
        }
        connectStatusListener = object : BleConnectStatusListener() {
            @SuppressLint("MissingPermission")
            override fun onConnectStatusChanged(mac: String, status: Int) {
                Log.e("语言切换", "AAA:" + (status == STATUS_CONNECTED))
                // Only connected and disconnected statuses change state. Any other status leaves
                // connected as it was.
                if (status == STATUS_CONNECTED) {
                    connected = true
                } else {
                    if (status == STATUS_DISCONNECTED) {
                        connected = false
                        // Posting false also reaches this fragment's own sportRetractEvent
                        // observer, whose false branch resets the device card again.
                        eventViewModel.sportRetractEvent.value = false
                        //默认无连接设备，除非原本就有连接
                        showDeviceInfo("", CacheUtil.deviceName, false)
                    }
                }
            }
        }
    }

    /**
     * Bound to the layout as the click handler in initView. Its methods are the targets of the
     * layout's click bindings.
     */
    inner class ProxyClick {

        fun sportGrade() {
            nav().navigate(R.id.action_to_sportGrade, Bundle().apply {
                // sport must already be set by the sportsData observer, because get()!! needs a
                // non-null value.
                putString("level_id", mViewModel.sport.get()!!.level_id)
            })
        }

        fun medal() {
            nav().navigate(R.id.action_to_sportMedal, Bundle().apply {
                putString("totalMedals", mViewModel.sport.get()!!.totalMedals())
            })
        }

        fun next() {
            nav().navigateAction(R.id.action_to_SportDetails, Bundle().apply {
                putBoolean("isShowAI", showAiReport)
            })
        }

        fun setting() {
            addChildFragment()
        }

        fun search() {
            // With device configs already cached, the flow goes straight to permissions and
            // scanning. Otherwise brands are fetched first, and the config list comes back through
            // the deviceList observer, which then calls permissions.
            if (CacheUtil.isAppDeviceConfigList) {
                permissions()
            } else {
                sportsViewModel.getSportsBrand()
            }
        }

        fun ai() {
            nav().navigate(R.id.action_to_sportAiWeeklyReport)
        }

        //获取品牌
        fun getSportsBrand() {
            // Changing brand during an active connection is refused with a toast.
            if (connected) {
                ToastUtils.show(getString(R.string.please_complete_the_operation_after_the_exercise))
                return
            }
            sportsViewModel.getSportsBrand()
        }

        //设置目标
        fun setTarget() {
            if (connected) {
                ToastUtils.show(getString(R.string.please_complete_the_operation_after_the_exercise))
                return
            }
            nav().navigate(R.id.action_to_sportTarget)
        }
    }

    //创建请求体
    internal val formOptionsViewModel: RequestFormOptionsViewModel
        get() = requestFormOptionsViewModelLazy.value
    /**
     * Each getter resolves its lazy viewModels delegate on first access, so these must only be
     * read once the fragment is attached.
     */
    internal val sportsViewModel: RequestSportsViewModel
        get() = requestSportsViewModelLazy.value

    //条件连接开始
    //---蓝牙配对---
    private fun unregisterBluetoothStateListenerOnTimeout(fragment: SportFragment) {
        // Runs 60 s after Bluetooth was requested. If the user never turned it on, the state
        // listener is removed so it cannot start a scan later.
        ClientManager.client.unregisterBluetoothStateListener(fragment.bluetoothStateListener)
    }
    //条件连接结束

    //eventBus注册
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSport(event: SportEvent) {
        // An event with a bean refreshes totals from the server. A null bean shows the error tip
        // after 200 ms, on the activity: by then a new home screen has replaced this fragment.
        if (null != event.bean) {
            //更新之前去服务器再次获取最新量
            sportsViewModel.getSportsData()
        } else {
            // The activity is taken before the delay, so the delayed call does not need this
            // fragment to still be attached.
            val activity = requireActivity()
            postDelayed({ this.showAddSportErrorTip(activity) }, 200)
        }
    }


    /**
     * Binds the view model and click handler and shows the cached total and month tips. If a MAC
     * and a scan record are both cached, it also registers for that device's status and shows its
     * card.
     */
    override fun initView(savedInstanceState: Bundle?) {
        addLoadingObserve(sportsViewModel, formOptionsViewModel)
        mDatabind.vm = mViewModel
        mDatabind.click = ProxyClick()
        mViewModel.total.set(CacheUtil.appDeviceTotalTip)
        mViewModel.month.set(CacheUtil.appDeviceMonthTip)
        // Both values are needed because the Beacon and its uuid are built from the cached scan
        // record.
        if (!TextUtils.isEmpty(CacheUtil.deviceMac) && CacheUtil.deviceScanRecord.isNotNullAndNotEmpty()) {
            deviceMac = CacheUtil.deviceMac
            ClientManager.client.registerConnectStatusListener(
                CacheUtil.deviceMac,
                connectStatusListener
            )
            val beacon =
                Beacon(CacheUtil.deviceScanRecord)
            var deviceImage: String? = ""
            // The image is looked up only when sportsRecordInformation is cached. Otherwise the
            // empty string makes showDeviceInfo load the ic_no_sporter placeholder.
            if (CacheUtil.sportsRecordInformation != null) {
                // The string form of the beacon bytes is the key for the device image lookup.
                // isAppDevice matches device codes against the same string.
                val uuid = ByteUtils.byteToString(beacon.mBytes)
                deviceImage = CacheUtil.getAppDeviceImage(uuid)
            }
            showDeviceInfo(
                deviceImage,
                CacheUtil.deviceName,
                ClientManager.client.getConnectStatus(CacheUtil.deviceMac) > 0
            )
            // Any status above zero is treated as connected, both for the card label and for the
            // connected flag.
            if (ClientManager.client.getConnectStatus(CacheUtil.deviceMac) > 0) {
                connected = true
            }
        }
    }

    /**
     * Unregisters the status listener for the current deviceMac and drops pending delayed tasks,
     * including the 60 s timeout and the 200 ms tip. It also removes the state listener before the
     * base class tears the view down.
     */
    override fun onDestroyView() {
        ClientManager.client.unregisterConnectStatusListener(
            deviceMac,
            connectStatusListener
        )
        removeCallbacks()
        ClientManager.client.unregisterBluetoothStateListener(bluetoothStateListener)
        super.onDestroyView()
    }

    //obseve数据
    override fun createObserver() {
        // A success stores the response and the AI report flag. An error only shows its message as
        // a toast.
        sportsViewModel.sportsData.observe(viewLifecycleOwner, Observer { state ->
            parseState(
                state!!,
                { response: SportsResponse ->
                    showAiReport = response.show_ai_report
                    mViewModel.sport.set(response)
                    // The server unit is adopted only when no app_device_unit is stored in the
                    // "common" MMKV instance. Once a unit is stored, the response unit is ignored
                    // here.
                    if (TextUtils.isEmpty(MMKV.mmkvWithID("common").decodeString("app_device_unit"))) {
                        CacheUtil.appDeviceUnit = response.unit
                        mViewModel.total.set(CacheUtil.appDeviceTotalTip)
                        mViewModel.month.set(CacheUtil.appDeviceMonthTip)
                    }
                },
                { error: AppException ->
                    ToastUtils.show(error.errorMsg)
                })
        })
        // Shows the brands in a dialog. The picked brand becomes brandId and requests that brand's
        // device configs. The first pick, when no brand is cached, is also saved and triggers
        // device(true).
        sportsViewModel.deviceBrandList.observe(
            viewLifecycleOwner,
            Observer { state ->
                parseState(
                    state!!,
                    { data: java.util.ArrayList<DeviceBrandBean> ->
                        showDeviceBrandDialog(
                            data
                        ) { brand: DeviceBrandBean ->
                            brandId = brand.id
                            formOptionsViewModel.devices(brandId)
                            if (!CacheUtil.isAppDeviceBrandId) {
                                CacheUtil.appDeviceBrandId = brand.id
                                formOptionsViewModel.device(true)
                            }
                        }
                    },
                    { error: AppException ->
                        ToastUtils.show(error.errorMsg)
                    })
            })
        formOptionsViewModel.deviceList.observe(
            viewLifecycleOwner,
            Observer { appDeviceConfigs: ArrayList<AppDeviceConfig>? ->
                if (appDeviceConfigs!!.isEmpty()) {
                    ToastUtils.show(getString(R.string.failed_to_retrieve_settings_please_try_again))
                    return@Observer
                }
                this.appDeviceConfigs = appDeviceConfigs
                permissions()
            })
        // notifyChange forces the bound sport fields to redraw with the new unit, and the tips are
        // reread from the cache.
        appViewModel.appDeviceUnit.observeInFragment(
            this,
            Observer {
                mViewModel.sport.notifyChange()
                mViewModel.total.set(CacheUtil.appDeviceTotalTip)
                mViewModel.month.set(CacheUtil.appDeviceMonthTip)
            })
        eventViewModel.machineCompleteStopTime.observeInFragment(
            this,
            Observer {
                machineStopTime = it
            })
        eventViewModel.sportsDeleteEvent.observeInFragment(
            this,
            Observer {
                //更新之前去服务器再次获取最新量
                sportsViewModel.getSportsData()
            })
        eventViewModel.appDeviceConfig.observeInFragment(
            this,
            Observer {
                appDeviceConfigs = CacheUtil.appDeviceConfigList
            })
        // True re-reads the cached MAC into deviceMac, registers for its status and shows its card
        // with the image found by its beacon uuid. False shows the card without an image and as
        // not connected.
        eventViewModel.sportRetractEvent.observeInFragment(
            this,
            Observer {
                if (it) {
                    deviceMac = CacheUtil.deviceMac
                    ClientManager.client.registerConnectStatusListener(
                        CacheUtil.deviceMac,
                        connectStatusListener
                    )
                    val uuid = ByteUtils.byteToString(
                        Beacon(CacheUtil.deviceScanRecord).mBytes
                    )
                    val deviceImage = CacheUtil.getAppDeviceImage(uuid)
                    showDeviceInfo(
                        deviceImage,
                        CacheUtil.deviceName,
                        ClientManager.client.getConnectStatus(CacheUtil.deviceMac) > 0
                    )
                    if (ClientManager.client.getConnectStatus(CacheUtil.deviceMac) > 0) {
                        connected = true
                    }
                } else {
                    showDeviceInfo("", CacheUtil.deviceName, false)
                }
            })
    }

    /**
     * 动态添加设置fragment
     */
    fun addChildFragment() {
        // replace swaps any setting fragment already in the container instead of stacking another.
        // commitAllowingStateLoss lets the commit run even after the state has been saved.
        val settingFragment = SportSettingFragment()
        childFragmentManager.beginTransaction()
            .replace(R.id.setting_fragment_container, settingFragment)
            .commitAllowingStateLoss()
    }

    /**
     * 动态移除子fragment
     */
    fun removeChildFragment(fragment: Fragment) {
        // Removes the given child with the same state-loss-tolerant commit.
        childFragmentManager.beginTransaction()
            .remove(fragment)
            .commitAllowingStateLoss()
    }

    // 判断广播数据是否包含已配置的器材编码
    @SuppressLint("MissingPermission")
    fun isAppDevice(string: String): Boolean {
        // With no configs loaded, every scan result is rejected.
        if (appDeviceConfigs.isEmpty()) {
            return false
        }
        for (appDeviceConfig in appDeviceConfigs) {
            // A case-insensitive substring test. For example, the string "00ab12" and the code
            // "AB1" both lowercase, "ab1" is found inside, and the result is true.
            if (string.lowercase(Locale.ROOT).contains(
                    appDeviceConfig.code.lowercase(
                        Locale.ROOT
                    )
                )
            ) {
                return true
            }
        }
        return false
    }

    /**
     * 权限检查
     */
    @SuppressLint("MissingPermission")
    fun permissions() {
        // bluetoothPermissions runs enableBluetoothAndScan as its callback.
        bluetoothPermissions(this) { enableBluetoothAndScan() }
    }

    private fun enableBluetoothAndScan() {
        // When Bluetooth is off, the state listener waits for it to turn on and reruns
        // permissions, and a 60 s task removes the listener if that never happens.
        if (!ClientManager.client.isBluetoothOpened) {
            ClientManager.client.registerBluetoothStateListener(bluetoothStateListener)
            postDelayed(
                { unregisterBluetoothStateListenerOnTimeout(this@SportFragment) },
                60000
            )
            // From API 33, apps can no longer switch Bluetooth on themselves, so the system enable
            // request is shown instead.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                startActivity(Intent(android.bluetooth.BluetoothAdapter.ACTION_REQUEST_ENABLE))
            } else {
                ClientManager.client.openBluetooth()
            }
        } else {
            connectOrScanDevice()
        }
    }

    //展示我的器材
    @SuppressLint("MissingPermission")
    private fun showDeviceInfo(uri: String?, deviceName: String, isConnected: Boolean) {
        // An empty uri loads the ic_no_sporter placeholder, and a failed load shows iv_sporter.
        // view!! requires a live view, so the connect callbacks check view == null before reaching
        // here.
        Glide.with(requireContext())
            .load(if (TextUtils.isEmpty(uri)) R.drawable.ic_no_sporter else uri)
            .error(R.drawable.iv_sporter)
            .into(view!!.findViewById<ImageView>(R.id.iv_sportmachine))
        view!!.findViewById<TextView>(R.id.deviceName).text = deviceName
        view!!.findViewById<RTextView>(R.id.deviceTip)
            .text =
            if (isConnected) getString(R.string.connected) else getString(R.string.connect_with_bluetooth)
        // The selected state lets the RTextView use its selected styling while connected.
        view!!.findViewById<RTextView>(R.id.deviceTip).isSelected =
            isConnected
    }


    /**
     * 条件连接
     */
    @SuppressLint("MissingPermission")
    internal fun connectOrScanDevice() {
        // Three cases: already connected opens controls with the cached device's uuid; a cached
        // MAC, scan record and record info reconnect directly; otherwise a scan runs.
        if (connected) {
            //用户直接进运动端-设备列表已配对设备按钮跳转
            val uuid = ByteUtils.byteToString(
                Beacon(CacheUtil.deviceScanRecord).mBytes
            )
            nav().navigate(R.id.action_to_sportControls, Bundle().apply {
                putString("uuid", uuid)
            })
        } else if (!TextUtils.isEmpty(CacheUtil.deviceMac)
            && CacheUtil.deviceScanRecord.isNotNullAndNotEmpty()
            && CacheUtil.sportsRecordInformation != null
        ) {
            //保留最近一次连接设备，并显示
            connectBluetooth(CacheUtil.deviceMac, true)
        } else {
            // A bottom sheet with a ripple animation stays up during the scan. It is tied to
            // viewLifecycleOwner, so it is dismissed with the view.
            val dialog =
                MaterialDialog(requireContext(), BottomSheet(LayoutMode.WRAP_CONTENT))
                    .cornerRadius(12f)
                    .customView(
                        viewRes = R.layout.dialog_sport_blue,
                        scrollable = true,
                        noVerticalPadding = true
                    )
                    .setPeekHeight(requireContext().dp2px(520))
                    .lifecycleOwner(viewLifecycleOwner)
            val rpvRipple = dialog.getCustomView().findViewById<RippleView>(R.id.rpv_ripple)
            rpvRipple.start()
            dialog.show()
            // onSearchStopped dismisses this dialog when the scan ends.
            searchDevices(dialog)
        }
    }

    //搜索设备
    @SuppressLint("MissingPermission")
    private fun searchDevices(searchDialog: MaterialDialog) {
        // 创建搜索请求
        val request =
            SearchRequest.Builder().searchBluetoothLeDevice(3000, 1).build()
        // A new adapter for each scan, so the list only holds devices from this scan.
        val deviceAdapter =
            BluetoothAdapter(java.util.ArrayList<SearchResult>())
        // The request is one BLE scan of 3000 ms.
        ClientManager.client.search(request, object : SearchResponse {
            @SuppressLint("MissingPermission")
            override fun onDeviceFounded(device: SearchResult) {
                val beacon = Beacon(device.scanRecord)
                // Results already in foundDevices are skipped, so a device that keeps advertising
                // is only added once.
                if (!foundDevices.contains(device)) {
                    val uuid = ByteUtils.byteToString(beacon.mBytes)
                    // Only devices whose beacon string contains a configured code go into
                    // foundDevices and the adapter.
                    if (isAppDevice(uuid)) {
                        foundDevices.add(device)
                        deviceAdapter.addData(device)
                    }
                }
            }

            override fun onSearchStarted() {
                // Both lists are cleared at the start so devices from an earlier scan do not carry
                // over.
                foundDevices.clear()
                deviceAdapter.setList(ArrayList())
            }

            override fun onSearchStopped() {
                // If the scan dialog was already closed, the scan ends silently with no not-found
                // or list dialog.
                if (!searchDialog.isShowing) return
                searchDialog.dismiss()
                if (foundDevices.isEmpty()) {
                    showSportNotFoundDialog(
                        { this@SportFragment.connectOrScanDevice() },
                        { sportsViewModel.getSportsBrand() })
                } else {
                    // Auto-connects only when exactly one device was found and it is the last
                    // connected MAC. Every other result goes to the list, where the user chooses.
                    if (!TextUtils.isEmpty(CacheUtil.connectedDeviceMac)
                        && foundDevices.size == 1
                        && CacheUtil.connectedDeviceMac == foundDevices[0].address
                    ) {
                        connectBluetooth(CacheUtil.connectedDeviceMac, false)
                    } else {
                        showDeviceListDialog(deviceAdapter)
                    }
                }
            }

            override fun onSearchCanceled() {}
        })
    }

    //显示设备列表
    @SuppressLint("MissingPermission")
    private fun showDeviceListDialog(adapter: BluetoothAdapter) {
        // Ignores taps while a connect is running. The connect callback resets it when it
        // finishes.
        var isConnect = false
        val dialog: MaterialDialog = MaterialDialog(requireContext(), BottomSheet())
            .cornerRadius(12f)
            .lifecycleOwner(viewLifecycleOwner)
        dialog.customListAdapter(adapter)
        // Removes vertical padding around the custom list.
        dialog.config["md.custom_view_no_vertical_padding"] = true
        dialog.show()
        dialog.setPeekHeight(requireContext().dp2px(518))
            .setOnDismissListener { di: DialogInterface? -> stopSearchOnDismiss(di) }
        val tops = layoutInflater.inflate(R.layout.dialog_tops, dialog.getRecyclerView(), false)
        // The header at position 0 offers choosing the brand again, which closes the list and
        // refetches brands.
        adapter.setHeaderView(tops, 0)
        val selectBrandAgain: View = tops.findViewById(R.id.select_brand_again)
        selectBrandAgain.setDebounceOnClickListener {
            dialog.dismiss()
            sportsViewModel.getSportsBrand()
        }

        adapter.setOnItemClickListener { _: BaseQuickAdapter<*, *>, _: View, i: Int ->
            if (isConnect) {
                return@setOnItemClickListener
            }
            isConnect = true
            // Moves the status listener from the previous MAC to the tapped device before
            // connecting.
            ClientManager.client.unregisterConnectStatusListener(deviceMac, connectStatusListener)
            deviceMac = adapter.getItem(i).address
            BluetoothLog.v("连接mac=$deviceMac")
            ClientManager.client.registerConnectStatusListener(
                deviceMac,
                connectStatusListener
            )
            showLoading(getString(R.string.conversation_minimalist_chat_connecting))
            //连接逻辑
            ClientManager.client.connect(
                deviceMac,
                connectOptions
            ) { code: Int, profile: BleGattProfile? ->
                BluetoothLog.v(if (code == REQUEST_SUCCESS) "连接成功" else "连接失败")
                dismissLoading()
                // Once the view is gone, the dialog, navigation and card updates are skipped.
                if (view == null) return@connect
                if (code == REQUEST_SUCCESS) {
                    dialog.dismiss()
                    // Inside CacheUtil.apply, an unqualified deviceMac means CacheUtil's property,
                    // so the fragment's value is reached through this@SportFragment.
                    CacheUtil.apply {
                        appDeviceBrandId = brandId
                        appDeviceConfig = GsonFactory.getSingletonGson().toJson(appDeviceConfigs)
                        BluetoothLog.v("连接成功mac=${this@SportFragment.deviceMac}")
                        deviceMac = this@SportFragment.deviceMac
                        deviceName = adapter.getItem(i).name
                        deviceScanRecord = adapter.getItem(i).scanRecord
                        val uuid = ByteUtils.byteToString(
                            Beacon(adapter.getItem(i).scanRecord).mBytes
                        )
                        nav().navigate(R.id.action_to_sportControls, Bundle().apply {
                            putString("uuid", uuid)
                        })
                        showDeviceInfo(
                            getAppDeviceImage(uuid), adapter.getItem(i).name, true
                        )
                    }
                } else {
                    ToastUtils.show(getString(R.string.connection_failed_please_reconnect))
                }
                isConnect = false
            }
        }
        // The list is filled only after the click listener and header are in place.
        adapter.setList(foundDevices)
    }

    private fun stopSearchOnDismiss(di: DialogInterface?) {
        ClientManager.client.stopSearch()
    }

    /**
     * 直接进入连接
     */
    @SuppressLint("MissingPermission")
    fun connectBluetooth(address: String, isHinCountdownView: Boolean) {
        // Sets deviceMac, registers for its status, shows loading and connects. The result goes to
        // onConnectResult unless the view is already gone.
        deviceMac = address
        BluetoothLog.v("mac=$deviceMac")
        ClientManager.client.registerConnectStatusListener(deviceMac, connectStatusListener)
        showLoading(getString(R.string.conversation_minimalist_chat_connecting))
        //连接逻辑
        ClientManager.client.connect(deviceMac, connectOptions
        ) { code: Int, profile: BleGattProfile? ->
            if (view == null) return@connect
            onConnectResult(
                this,
                code,
                profile
            )
        }
    }

    /**
     * On success it saves brand and configs to the cache and navigates to controls with the beacon
     * uuid of the cached scan record. On failure it clears cached data, redraws the card and shows
     * a toast.
     */
    private fun onConnectResult(
        fragment: SportFragment,
        code: Int,
        profile: BleGattProfile?
    ) {
        BluetoothLog.v(if (code == REQUEST_SUCCESS) "连接成功" else "连接失败")
        if (code == REQUEST_SUCCESS) {
            fragment.dismissLoading()
            CacheUtil.apply {
                appDeviceBrandId = fragment.brandId
                appDeviceConfig = GsonFactory.getSingletonGson().toJson(fragment.appDeviceConfigs)
                deviceMac = fragment.deviceMac
                // Only the auto-connect path leaves exactly one entry in foundDevices. The
                // reconnect path keeps the scan record that was already cached.
                if (fragment.foundDevices.size == 1) {
                    deviceScanRecord = fragment.foundDevices[0].scanRecord
                }
                val uuid = ByteUtils.byteToString(
                    Beacon(deviceScanRecord).mBytes
                )
                fragment.nav().navigate(R.id.action_to_sportControls, Bundle().apply {
                    putString("uuid", uuid)
                })
                val deviceImage = CacheUtil.getAppDeviceImage(uuid)
                fragment.showDeviceInfo(deviceImage, deviceName, true)
            }
        } else {
            CacheUtil.apply {
                // With these cleared, the next connectOrScanDevice fails its reconnect check and
                // scans instead.
                deviceScanRecord = null
                sportsRecordInformation = null
                //展示器材窗口
                fragment.showDeviceInfo(
                    "",
                    deviceName,
                    ClientManager.client.getConnectStatus(deviceMac) > 0
                )
            }
            fragment.dismissLoading()
            ToastUtils.show(fragment.getString(R.string.connection_failed_please_reconnect))
        }
    }

    private fun showAddSportErrorTip(activity: Activity) {
        // The tip is shown only if that activity is still the last one in App.instance.activities.
        if (App.instance.activities.lastOrNull() == activity) {
            activity.showTipDialog(
                appContext.getString(R.string.add_sport_error_tip),
                appContext.getString(R.string.i_m_sure)
            )
        }
    }

    /**
     * Replaces the back handling from BaseFragment with no action.
     */
    override fun onBack() {}

    override fun onResume() {
        super.onResume()
        // Refetches sports data on every resume, so totals are current when returning from other
        // screens.
        sportsViewModel.getSportsData()
    }
}
