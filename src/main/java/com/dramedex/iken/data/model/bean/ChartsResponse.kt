/*
 * Parcelable chart payload pairing a ChartsBean with a total string that is converted only when
 * total() is called.
 */
package com.dramedex.iken.data.model.bean

import android.annotation.SuppressLint
import android.os.Parcelable
import com.dramedex.iken.app.util.CacheUtil
import com.dramedex.iken.app.util.FormatUtil
import kotlinx.android.parcel.Parcelize

@SuppressLint("ParcelCreator")
@Parcelize
data class ChartsResponse(
    var charts: ChartsBean,
    var total: String = ""
): Parcelable {
    fun total(): String {

        // A unit setting of 0 divides by 1000.0, any other value by 1609.34; the stored field
        // stays unchanged.
        return FormatUtil.divideAndFormatTwoString(total,if(CacheUtil.getAppDeviceUnitInt() == 0)1000.0 else 1609.34)
    }
}
