/*
 * Wraps a server reply as a BaseResponse, passing code, msg and data out through its overrides.
 */
package com.dramedex.iken.data.model.bean

import me.hgj.jetpackmvvm.network.BaseResponse

data class ApiResponse<out T>(
    val code: Int,
    val msg: String,
    val data: T
) : BaseResponse<T>() {
    /**
     * Only a code of exactly 1 counts as success.
     */
    override fun isSucces(): Boolean = code == 1

    override fun getResponseCode(): Int = code
    override fun getResponseData(): T  = data
    override fun getResponseMsg(): String = msg
}
