package me.hgj.jetpackmvvm.moder.bean

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * 版本更新配置
 */
@Parcelize
data class AppVersionDataConfig(
    var enforce:Int=0,
    var version: String = "",
    var newversion: String = "",
    var downloadurl: String = "",
    var packagesize: String = "",
    var upgradetext: String = ""
) : Parcelable
