package me.hgj.jetpackmvvm.moder.bean

import android.annotation.SuppressLint
import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * App通用配置信息
 */
@SuppressLint("ParcelCreator")
@Parcelize
data class CommonInitResponse(
    var appConfig: AppConfig = AppConfig(),
    var versionData: AppVersionDataConfig? = AppVersionDataConfig(),               // app更新信息
    var uploadData: AppUploadDataConfig? = AppUploadDataConfig(),                // app上传文件信息
    var tencentData: AppIMDataConfig? = AppIMDataConfig()
) : Parcelable
