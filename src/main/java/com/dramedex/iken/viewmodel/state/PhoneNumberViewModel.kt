/*
 * Exposes the user read from CacheUtil at construction, for a phone number screen to bind to.
 */
package com.dramedex.iken.viewmodel.state

import androidx.databinding.ObservableField
import com.dramedex.iken.app.util.CacheUtil
import com.dramedex.iken.data.model.bean.UserInfo
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class PhoneNumberViewModel : BaseViewModel() {
    var userInfo = ObservableField<UserInfo>(CacheUtil.getUser())
}
