/*
 * Carries a result: success flag defaulting true, nullable data, error message.
 */
package com.dramedex.iken.app.network.stateCallback

data class UpdateUiState<T>(
    var isSuccess: Boolean=true,
    var data: T?=null,
    var errorMsg: String="",
)
