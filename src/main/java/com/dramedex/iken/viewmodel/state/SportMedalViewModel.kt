/*
 * Holds the received-medal count text, formatted from a string resource.
 */
package com.dramedex.iken.viewmodel.state

import com.dramedex.iken.R
import com.dramedex.iken.app.util.SettingUtil
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.callback.databind.StringObservableField

class SportMedalViewModel : BaseViewModel() {
    /**
     * Formatted with a count of 0 at construction, so the text shows zero until a caller sets a
     * new string.
     */
    var receivedMedals = StringObservableField(
        String.format(
            SettingUtil.getString(R.string.received_s_medals), 0
        )
    )
}
