/*
 * Parcelable holder for an album entry's url and fullurl, both defaulting to empty strings.
 */
package com.dramedex.iken.data.model.bean

import android.annotation.SuppressLint
import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@SuppressLint("ParcelCreator")
@Parcelize
data class AlbumResponse(
    var url: String = "",
    var fullurl: String = "" )  : Parcelable {

}
