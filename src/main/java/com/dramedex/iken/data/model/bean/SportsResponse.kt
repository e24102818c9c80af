/*
 * Holds the sports page summary as a Parcelable data class and turns its raw string fields into
 * display text. The medal getters expose up to three medal image URLs built through CacheUtil,
 * each guarded by a size check. The distance getters pick a multiplier from the stored device unit
 * setting before formatting through FormatUtil.
 */
package com.dramedex.iken.data.model.bean

import android.annotation.SuppressLint
import android.os.Parcelable
import android.text.TextUtils
import com.dramedex.iken.app.util.CacheUtil
import com.dramedex.iken.app.util.FormatUtil
import kotlinx.android.parcel.Parcelize

/**
 * 描述  运动页面的数据
 */

@SuppressLint("ParcelCreator")
@Parcelize
data class SportsResponse(
    var total_distance: String = "0",
    var total_calorie: String = "0",
    var month_distance: String ="0",
    var month_calorie: String = "0",//本月总的卡路里
    var unit: String="",//单位
    var level: String = "0",
    var level_id:String="0",
    var medals: ArrayList<SportMedalResponse> = arrayListOf(),
    var total_medals: String = "0",//勋章总数
    var show_ai_report: Boolean// 是否显示AI报告
): Parcelable {
    fun isShowFirst(): Boolean = medals.isNotEmpty()

    /**
     * Each getter returns an empty string when its slot is absent, so with two medals the first
     * two images resolve and getThird returns "".
     */
    fun getFirst(): String {
        return if (isShowFirst()) {
            CacheUtil.getCommonInitUrl(medals[0].active_image)
        } else {
            ""
        }
    }

    fun isShowTheSecond(): Boolean = medals.isNotEmpty() && medals.size > 1

    fun getTheSecond(): String {
        return if (isShowTheSecond()) {
            CacheUtil.getCommonInitUrl(medals[1].active_image)
        } else {
            ""
        }
    }

    fun isShowThird(): Boolean = medals.isNotEmpty() && medals.size > 2

    fun getThird(): String {
        return if (isShowThird()) {
            CacheUtil.getCommonInitUrl(medals[2].active_image)
        } else {
            ""
        }
    }


    fun level(): String {
        return level
    }


    fun monthDistance(): String{
        // Unit 0 keeps the factor 1.0, and any other unit value passes 0.621371 to the same
        // formatter.
        if (CacheUtil.getAppDeviceUnitInt() == 0) {
            return FormatUtil.MeterToKilometerConversionFormat(month_distance,1.0)
        } else {
            return FormatUtil.MeterToKilometerConversionFormat(month_distance,0.621371)
        }
    }

    fun totalCalorie(): String = FormatUtil.toTwoString(total_calorie.toDouble())

    fun totalDistance(): String {

        if (CacheUtil.getAppDeviceUnitInt() == 0) {
            return  FormatUtil.MeterToKilometerConversionFormat(total_distance,1.0)
        } else {
            return FormatUtil.MeterToKilometerConversionFormat(total_distance,0.621371)
        }
    }

    /**
     * An empty total_medals is shown as "0".
     */
    fun totalMedals(): String  = if (TextUtils.isEmpty(total_medals)) "0" else total_medals
}
