/*
 * Sends a single height or weight field to the profile endpoint while a loading dialog shows. On
 * success it writes the same string into the stored user; a failure only shows the server's
 * message.
 */
package com.dramedex.iken.viewmodel.request

import com.hjq.toast.ToastUtils
import com.dramedex.iken.app.network.apiService
import com.dramedex.iken.app.util.CacheUtil
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request

/**
 * Saves height (cm) and weight (kg). A saved value goes into the cached user at once, which posts
 * it to appViewModel.userInfo; screens refresh from there.
 */
class RequestEditViewModel : BaseViewModel() {

    fun height(value: String) {
        request({ apiService.profile(mapOf("height" to value)) }, {
            // The stored user is read inside the success callback, so fields changed elsewhere
            // while the request ran are kept and only height is replaced.
            val user = CacheUtil.getUser()
            user.height = value
            CacheUtil.setUser(user)
        }, {
            ToastUtils.show(it.errorMsg)
        }, isShowDialog = true)
    }

    fun weight(value: String) {
        request({ apiService.profile(mapOf("weight" to value)) }, {
            val user = CacheUtil.getUser()
            user.weight = value
            CacheUtil.setUser(user)
        }, {
            ToastUtils.show(it.errorMsg)
        }, isShowDialog = true)
    }
}
