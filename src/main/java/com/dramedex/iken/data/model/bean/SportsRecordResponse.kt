package com.dramedex.iken.data.model.bean

import android.annotation.SuppressLint
import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * 描述  运动记录的返回数据
 */

@SuppressLint("ParcelCreator")
@Parcelize
data class SportsRecordResponse(
    var total: Int = 0,
    var per_page: Int = 0,
    var current_page:Int=0,
    var last_page:Int=0,
    var data: ArrayList<SportsRecordBean> = arrayListOf(),
): Parcelable
