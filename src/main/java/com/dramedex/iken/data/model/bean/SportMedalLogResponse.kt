/*
 * Parcelable medal log entry with an id and creation and update timestamps.
 */
package com.dramedex.iken.data.model.bean

import android.annotation.SuppressLint
import android.os.Parcelable
import com.dramedex.iken.app.util.DatetimeUtil
import kotlinx.android.parcel.Parcelize

@SuppressLint("ParcelCreator")
@Parcelize
data class SportMedalLogResponse(


    var id: String = "",

    var createtime: Long = 0,
    var updatetime: Long = 0,
    ) : Parcelable {

    /**
     * Formats updatetime as a string through DatetimeUtil.
     */
    fun updateTime():String{
        return DatetimeUtil.transToString(updatetime)
    }

}
