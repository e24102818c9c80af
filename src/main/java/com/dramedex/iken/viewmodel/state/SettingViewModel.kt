/*
 * Holds the user read from CacheUtil at construction and a cache-size text that the screen can
 * replace.
 */
package com.dramedex.iken.viewmodel.state

import androidx.databinding.ObservableField
import com.dramedex.iken.app.util.CacheUtil
import com.dramedex.iken.data.model.bean.UserInfo
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.callback.databind.StringObservableField

class SettingViewModel : BaseViewModel() {
    /**
     * Shows "0KB" until some caller sets a measured value.
     */
    var cache = StringObservableField("0KB")
    var userInfo = ObservableField<UserInfo>(CacheUtil.getUser())
}
