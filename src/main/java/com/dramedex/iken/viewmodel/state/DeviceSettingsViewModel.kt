/*
 * An empty state holder that adds nothing to BaseViewModel.
 */
package com.dramedex.iken.viewmodel.state

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.callback.databind.BooleanObservableField
import me.hgj.jetpackmvvm.callback.databind.StringObservableField

/**
 * Two bindable settings values with no initial values given here and no logic linking them.
 */
class DeviceSettingsViewModel : BaseViewModel() {
    val systemOfMeasures = StringObservableField()
    val isControls = BooleanObservableField()
}
