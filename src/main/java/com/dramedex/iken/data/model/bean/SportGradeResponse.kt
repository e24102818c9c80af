/*
 * Parcelable model of a sport grade (运动等级) with its name, info and image, and whether the user
 * holds it.
 */
package com.dramedex.iken.data.model.bean

import android.annotation.SuppressLint
import android.os.Parcelable
import com.dramedex.iken.app.util.CacheUtil
import kotlinx.android.parcel.Parcelize

/**
 *
 * 运动等级
 */
@SuppressLint("ParcelCreator")
@Parcelize
data class SportGradeResponse(

    var id: String = "",
    var level: String = "",
    var name: String = "",
    var info: String = "",
    var image: String = "",

    var is_have: Int = 0 // 是否已经获得


) : Parcelable {

    /**
     * The stored image value is passed through CacheUtil.getCommonInitUrl to build the displayed
     * URL.
     */
    fun imageUrl():String{
        return   CacheUtil.getCommonInitUrl(image)
    }

    /**
     * Only the value 1 counts as obtained. Any other number reads as not obtained.
     */
    fun isHave():Boolean{
        return  is_have == 1;
    }
}
