package me.hgj.jetpackmvvm.moder.bean

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * 上传配置
 */
@Parcelize
data class AppUploadDataConfig(
    var uploadurl: String = "",
    var maxsize: String = "",
    var mimetype: String = ""
) : Parcelable
