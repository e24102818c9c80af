package com.dramedex.iken.app.network.stateCallback

import java.util.ArrayList

/**
 * Only isSuccess is required; the defaults describe an empty, non-refresh page with no more data.
 */
data class ListDataUiState<T>(
    val isSuccess: Boolean, //网络请求是否成功 （是否产生数据）
    val errMessage: String = "",//请求产生的错误信息
    val isRefresh: Boolean = false, //是否是刷新的
    val isEmpty: Boolean = false,//是否是空数据
    val hasMore: Boolean = false,//是否还有更多数据
    val isFirstEmpty: Boolean = false, //第一页是否为空数据
    val listData: ArrayList<T> = arrayListOf() //数据集合
)
