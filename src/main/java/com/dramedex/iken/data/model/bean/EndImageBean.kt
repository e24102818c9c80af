/*
 * Parcelable image entry whose type decides how imageUrl() builds its result: type 1 goes through
 * CacheUtil.getCommonInitUrl, and any other type returns image as stored.
 */
package com.dramedex.iken.data.model.bean

import android.annotation.SuppressLint
import android.os.Parcelable
import com.dramedex.iken.app.util.CacheUtil
import kotlinx.android.parcel.Parcelize

/**
 *Dec：图片实体类
 */
@SuppressLint("ParcelCreator")
@Parcelize
data class EndImageBean(
    var image: String = "",
    var type: Int = 0
) : Parcelable {

    fun imageUrl(): String {
        // Example: the default type 0, or type 2, returns image untouched.
        if (type == 1){
            return CacheUtil.getCommonInitUrl(image)
        }else{
            return image
        }
    }
}
