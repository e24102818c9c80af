/*
 * Parcelable country dialing-code entry; phoneCodeText() formats phone_code for display.
 */
package com.dramedex.iken.data.model.bean

import android.annotation.SuppressLint
import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 *Dec：国家连接码
 */
@SuppressLint("ParcelCreator")
@Parcelize
class SmsAreaResponse(
    var id: String = "",
    var name: String = "",
    var phone_code: String = ""
) : Parcelable {

    /**
     * Adds a plus sign and a space before the code, so "86" becomes "+ 86".
     */
    fun phoneCodeText(): String = "+ $phone_code"
}
