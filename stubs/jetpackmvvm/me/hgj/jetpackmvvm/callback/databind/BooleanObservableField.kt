// Stand-in for JetpackMvvm (me.hgj.jetpackmvvm), which no registry here serves: only the members this app calls.
package me.hgj.jetpackmvvm.callback.databind

import androidx.databinding.ObservableField

/**
 * ObservableField<Boolean> whose get() never returns null (false when nothing or null was set).
 */
open class BooleanObservableField(value: Boolean = false) : ObservableField<Boolean>(value) {

    /**
     * Null gives false here; JetpackMvvm's get() throws.
     */
    override fun get(): Boolean = super.get() ?: false
}
