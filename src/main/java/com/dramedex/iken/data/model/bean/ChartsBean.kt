package com.dramedex.iken.data.model.bean

import android.annotation.SuppressLint
import android.os.Parcelable
import com.dramedex.iken.app.util.CacheUtil
import com.dramedex.iken.app.util.FormatUtil
import kotlinx.android.parcel.Parcelize

@SuppressLint("ParcelCreator")
@Parcelize
data class ChartsBean(
    var values: ArrayList<String> = arrayListOf(),
    var labels: ArrayList<String> = arrayListOf()
) : Parcelable{
    /**
     * Builds a new list in the same order; values itself is not modified.
     */
    fun valuesList(): ArrayList<String> {
        val converted = ArrayList<String>(values.size)

        values.forEach {
            // The unit setting is read for each element: 0 divides by 1000.0, anything else by
            // 1609.34 (metres per mile).
            converted.add(FormatUtil.divideAndFormatTwoString(it,if(CacheUtil.getAppDeviceUnitInt() == 0)1000.0 else 1609.34))
        }
        return converted

    }
}
