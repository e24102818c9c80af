/*
 * Holds the cached user for a personal information screen, plus an item number whose meaning is
 * not set here.
 */
package com.dramedex.iken.viewmodel.state

import androidx.databinding.ObservableField
import com.dramedex.iken.app.util.CacheUtil
import com.dramedex.iken.data.model.bean.UserInfo
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.callback.databind.IntObservableField

class PersonalInformationViewModel : BaseViewModel() {
    /**
     * Filled once from CacheUtil.getUser() when the view model is built.
     */
    var userInfo = ObservableField<UserInfo>(CacheUtil.getUser())
    var itemNumber = IntObservableField()
}
