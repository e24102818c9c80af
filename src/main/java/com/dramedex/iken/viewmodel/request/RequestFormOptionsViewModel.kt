/*
 * Loads the device configurations of a brand in two ways. devices() feeds deviceList for a screen
 * and shows a loading dialog. device() quietly loads the cached brand and can store the result.
 * The running devices() job and its brand id are remembered so that device() can piggyback on that
 * load through persistDevices.
 */
package com.dramedex.iken.viewmodel.request

import androidx.lifecycle.MutableLiveData
import com.hjq.gson.factory.GsonFactory
import com.dramedex.iken.app.network.apiService
import com.dramedex.iken.app.util.CacheUtil
import com.dramedex.iken.data.model.bean.AppDeviceConfig
import kotlinx.coroutines.Job
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request

/**
 * Device configurations of a brand. deviceList gets the list, or an empty list when the request
 * failed.
 */
class RequestFormOptionsViewModel : BaseViewModel() {

    var deviceList = MutableLiveData<ArrayList<AppDeviceConfig>>()

    private var devicesJob: Job? = null
    private var devicesBrandId = ""

    // Set by device(true) while devices() is loading the cached brand: that answer is then also
    // stored, instead of a second request to the same URL (DuplicateRequestInterceptor blocks it).
    private var persistDevices = false

    fun devices(brandId: String) {
        // Recorded alongside the job so that device() can tell which brand is in flight.
        devicesBrandId = brandId
        // A new load clears any store request left over from an earlier one.
        persistDevices = false
        devicesJob = request({ apiService.device(brandId) }, { list ->
            if (persistDevices && brandId == CacheUtil.getAppDeviceBrandId()) {
                CacheUtil.setAppDeviceConfig(GsonFactory.getSingletonGson().toJson(list))
            }
            // Cleared on both outcomes, so the next load starts without it.
            persistDevices = false
            deviceList.value = list
        }, {
            persistDevices = false
            deviceList.value = arrayListOf()
        }, isShowDialog = true)
    }

    /**
     * Loads the device configurations of the cached brand; with store true they are kept with
     * CacheUtil.setAppDeviceConfig, which tells the screens through eventViewModel.appDeviceConfig.
     */
    fun device(store: Boolean) {
        val brandId = CacheUtil.getAppDeviceBrandId()
        // With no cached brand, nothing is requested.
        if (brandId.isEmpty()) return
        if (devicesJob?.isActive == true && devicesBrandId == brandId) {
            persistDevices = store
            return
        }
        // Errors here are not shown, and deviceList is not touched.
        request({ apiService.device(brandId) }, { list ->
            if (store) {
                CacheUtil.setAppDeviceConfig(GsonFactory.getSingletonGson().toJson(list))
            }
        })
    }
}
