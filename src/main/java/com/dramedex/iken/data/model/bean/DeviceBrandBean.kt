/*
 * Parcelable brand record holding id, name and image; image() returns the stored image run through
 * CacheUtil.getCommonInitUrl.
 */
package com.dramedex.iken.data.model.bean

import android.annotation.SuppressLint
import android.os.Parcelable
import com.dramedex.iken.app.util.CacheUtil
import kotlinx.android.parcel.Parcelize

@SuppressLint("ParcelCreator")
@Parcelize
data class DeviceBrandBean(
    var id: String = "",
    var name: String = "",
    var image: String = ""
) : Parcelable {

    /**
     * The image field itself is left unchanged, and each call recomputes the result.
     */
    fun image(): String {
        return CacheUtil.getCommonInitUrl(image)
    }
}
