// Stand-in for JetpackMvvm (me.hgj.jetpackmvvm), which no registry here serves: only the members this app calls.
package me.hgj.jetpackmvvm.base.viewmodel

import androidx.lifecycle.ViewModel
import me.hgj.jetpackmvvm.callback.livedata.event.EventLiveData

/**
 * Base of every view model. Requests started with isShowDialog post to [loadingChange], which the
 * screens that called addLoadingObserve turn into their loading dialog.
 */
open class BaseViewModel : ViewModel() {

    val loadingChange: UiLoadingChange by lazy { UiLoadingChange() }

    inner class UiLoadingChange {
        /** The message of the loading dialog to show. */
        val showDialog by lazy { EventLiveData<String>() }

        /** Any value closes the loading dialog. */
        val dismissDialog by lazy { EventLiveData<Boolean>() }
    }
}
