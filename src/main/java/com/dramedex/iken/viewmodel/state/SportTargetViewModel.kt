/*
 * Holds the sport-target selection state. The total field picks one of three options, and three
 * ObservableBoolean objects derive their value from it. Because each one is built with total as a
 * dependency, it notifies its observers whenever total changes. The tip text comes from CacheUtil
 * once, at construction.
 */
package com.dramedex.iken.viewmodel.state

import androidx.databinding.ObservableBoolean
import com.dramedex.iken.app.util.CacheUtil
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.callback.databind.IntObservableField
import me.hgj.jetpackmvvm.callback.databind.StringObservableField

class SportTargetViewModel : BaseViewModel() {
    /**
     * 0, 1 and 2 select distance, time and heat. Any other value makes all three flags false.
     */
    var total = IntObservableField(0)
    var distanceSelected = IntObservableField(0)
    var timeSelected = IntObservableField(0)
    var heatSelected = IntObservableField(0)
    var totalTip = StringObservableField(CacheUtil.getTotalTipS())
    // tip starts out as the same instance as totalTip
    var tip = totalTip
    /**
     * get() is overridden to read total each time, so the stored boolean is never used. For
     * example, total = 1 gives true only for timeIsSelected.
     */
    var distanceIsSelected = object : ObservableBoolean(total) {
        override fun get(): Boolean {
            return total.get() == 0
        }
    }

    var timeIsSelected = object : ObservableBoolean(total) {
        override fun get(): Boolean {
            return total.get() == 1
        }
    }

    var heatIsSelected = object : ObservableBoolean(total) {
        override fun get(): Boolean {
            return total.get() == 2
        }
    }
}
