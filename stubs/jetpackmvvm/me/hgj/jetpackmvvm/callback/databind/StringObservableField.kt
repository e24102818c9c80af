// Stand-in for JetpackMvvm (me.hgj.jetpackmvvm), which no registry here serves: only the members this app calls.
package me.hgj.jetpackmvvm.callback.databind

import androidx.databinding.ObservableField

/**
 * ObservableField<String> whose get() never returns null ("" when nothing or null was set).
 */
open class StringObservableField(value: String = "") : ObservableField<String>(value) {

    /**
     * Null gives "" here; JetpackMvvm's throws.
     */
    override fun get(): String = super.get() ?: ""
}
