package me.hgj.jetpackmvvm.moder.bean

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * 即时通讯客户端key
 */
@Parcelize
data class AppIMDataBean(
    var service: String = "",
    var SDKAppID: Int? = 0,
    var SDKSecretKey: String? = "YOUR_SDK_SECRET_KEY"
) : Parcelable
