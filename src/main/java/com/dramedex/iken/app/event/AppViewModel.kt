/*
 * Holds app-wide observable state, each holder seeded once when this view model is built: the
 * cached user, login and common-init flags, and the cached device unit.
 */
package com.dramedex.iken.app.event

import com.kunminx.architecture.ui.callback.UnPeekLiveData
import com.dramedex.iken.app.util.CacheUtil
import com.dramedex.iken.data.model.bean.UserInfo
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.callback.livedata.event.EventLiveData

class AppViewModel : BaseViewModel() {
    /**
     * Null values are allowed, so this holder can carry no user.
     */
    var userInfo: UnPeekLiveData<UserInfo> = UnPeekLiveData.Builder<UserInfo>().setAllowNullValue(true).create()
        .apply {
            value = CacheUtil.getUser()
        }

    /**
     * Starts as true without checking whether userInfo holds a user.
     */
    var isLogin = EventLiveData<Boolean>()
        .apply {
            value = true
        }

    var isCommonInit = EventLiveData<Boolean>()
        .apply {
            value=false
        }

    var appDeviceUnit = EventLiveData<Int>()
        .apply {
            value = CacheUtil.appDeviceUnitInt
        }

}
