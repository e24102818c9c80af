/*
 * Holds one nullable value of type T, null until set.
 */
package com.dramedex.iken.app.network.stateCallback

data class UpdateState<T>(
    var data:T?=null
)
