/*
 * Parcelable device configuration record whose id, name, code and image strings each default to
 * empty.
 */
package com.dramedex.iken.data.model.bean

import android.annotation.SuppressLint
import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@SuppressLint("ParcelCreator")
@Parcelize
data class AppDeviceConfig(
    var id: String = "",
    var name: String = "",
    var code: String = "",
    var image: String = ""
) : Parcelable {
}
