/*
 * Sends the account deletion or suspension request and reports acceptance through accountStatus,
 * which a screen observes in order to move on.
 */
package com.dramedex.iken.viewmodel.request

import androidx.lifecycle.MutableLiveData
import com.hjq.toast.ToastUtils
import com.dramedex.iken.app.network.apiService
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request

/**
 * Deletes or suspends the account. accountStatus is set only when the server accepted either; a
 * failure shows the server's message.
 */
class RequestDeleteAccountViewModel : BaseViewModel() {

    /**
     * Only ever set to true. A failure leaves it unchanged, so its observers are not fired.
     */
    val accountStatus = MutableLiveData<Boolean>()

    fun deleteAccount() {
        request({ apiService.deleteAccount() }, {
            accountStatus.value = true
        }, {
            ToastUtils.show(it.errorMsg)
        })
    }

    /**
     * Type "1" suspends the account.
     */
    fun changeAccountStatus() {
        request({ apiService.changeAccountStatus("1") }, {
            accountStatus.value = true
        }, {
            ToastUtils.show(it.errorMsg)
        })
    }
}
