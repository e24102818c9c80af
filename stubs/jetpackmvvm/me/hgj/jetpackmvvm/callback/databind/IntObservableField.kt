// Stand-in for JetpackMvvm (me.hgj.jetpackmvvm), which no registry here serves: only the members this app calls.
package me.hgj.jetpackmvvm.callback.databind

import androidx.databinding.ObservableField

/**
 * ObservableField<Int> whose get() never returns null (0 when nothing or null was set).
 */
open class IntObservableField(value: Int = 0) : ObservableField<Int>(value) {

    /**
     * Null gives 0 here; JetpackMvvm's throws.
     */
    override fun get(): Int = super.get() ?: 0
}
