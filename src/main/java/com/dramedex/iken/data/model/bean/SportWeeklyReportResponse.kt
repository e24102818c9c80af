/*
 * Wraps one weekly sport report received as a Parcelable bean and turns its string fields into
 * display decisions and text. The flag methods combine is_payed, request_content, isCancel and the
 * cached user's weight and height visibility to choose between an unlock prompt, a GIF, web
 * content or plain text. The formatting methods read the unit setting and string resources on
 * every call, so their results follow setting changes. CacheUtil.user must be set before the
 * unlock and GIF checks run.
 */
package com.dramedex.iken.data.model.bean

import android.annotation.SuppressLint
import android.os.Parcelable
import android.text.TextUtils
import com.dramedex.iken.R
import com.dramedex.iken.app.util.CacheUtil
import com.dramedex.iken.app.util.FormatUtil
import com.dramedex.iken.app.util.SettingUtil
import kotlinx.android.parcel.Parcelize

@SuppressLint("ParcelCreator")
@Parcelize
data class SportWeeklyReportResponse(
    var id: String = "",    //周报id
    var user_days: String = "", //使用时间（单位：天）
    var sports_times: String = "",  //运动次数
    var total_distance: String = "",    //运动总距离
    var total_calorie: String = "", //运动消耗热量
    var last_week_report_id: String = "",   //上周周报id
    var difference_distance: String = "",   //距离与上周跑步距离差
    var difference_calorie: String = "",    //卡路里与上周跑步热量差
    var request_content: String = "",   //周报解锁内容
    var is_payed: Int = 0,    //是否解锁
    var isCancel: Boolean = false,    //是否可获得报告
    var report_create_before: String = "",  //周报生成前文案
    var report_create_after: String = "",   //周报生成后文案
) : Parcelable {

    /**
     * 周报解锁
     */
    fun isShowWeeklyUnlock(): Boolean {
        // An empty id wins over every payment state, so no unlock is offered for a report that
        // does not exist.
        if (TextUtils.isEmpty(id)) {
            //id为空则周报未生成
            return false
        }
        //未解锁
        if (is_payed == 0) return true
        //已正常显示报告
        if (!TextUtils.isEmpty(request_content) || isCancel) return false
        //体重和身高均可显示时不显示解锁
        if (CacheUtil.user!!.isShowWeight && CacheUtil.user!!.isShowHeight) return false
        // Reached when the report is paid but has no content, is not cancelled, and weight or
        // height is hidden, so the unlock is shown again.
        return true
    }

    /**
     * Covers paid reports without content that the unlock check hides. For example, is_payed=1,
     * empty content, isCancel=false and both weight and height shown gives true here and false
     * from isShowWeeklyUnlock.
     */
    fun isShowGIF(): Boolean {
        if (is_payed == 1 && TextUtils.isEmpty(request_content)) {
            if (isCancel) return true
            // The non-null assertion throws if no user is cached.
            if (CacheUtil.user!!.isShowWeight && CacheUtil.user!!.isShowHeight) return true
        }
        return false
    }

    /**
     * Any value from 1 upward counts as paid, while the other checks compare against 1 exactly.
     */
    fun isPayed(): Boolean = is_payed >= 1

    /**
     * Only 0 selects the before text, and every other value selects the after text.
     */
    fun showText(): String = when (is_payed) {
        0 -> report_create_before
        else -> report_create_after //1
    }

    /**
     * 生成报告后显示web链接
     */
    fun isShowWeb(): Boolean = is_payed == 1 && !TextUtils.isEmpty(request_content)

    /**
     * 解锁报告显示文字
     */
    fun isShowText(): Boolean = is_payed == 0 || is_payed == 1 && TextUtils.isEmpty(request_content)

    /**
     * 解锁周报显示本周运动跑步总距离这些
     */
    fun isShowWeek(): Boolean = !TextUtils.isEmpty(last_week_report_id)

    @SuppressLint("StringFormatInvalid")
    fun userDays(): String {
        // An empty value gives an empty string instead of a template with a blank.
        if (TextUtils.isEmpty(user_days)) return ""
        return String.format(
            SettingUtil.getString(R.string.this_is_s_days_in_rose),
            user_days
        )
    }

    @SuppressLint("StringFormatInvalid")
    fun sportsTimes(): String {
        if (TextUtils.isEmpty(sports_times)) return ""
        return String.format(
            SettingUtil.getString(R.string.exercise_s_this_week),
            sports_times
        ) //本周运动
    }

    //应对用户设置切换
    fun totalDistance(): String {
        // An empty distance yields "0.00" instead of an empty string, unlike the other formatters.
        if (TextUtils.isEmpty(total_distance)) return "0.00"
        // Any unit value other than "metric" passes 0.621371 instead of 1.0 as the conversion
        // factor.
        return if (CacheUtil.appDeviceUnit == "metric") {
            FormatUtil.MeterToKilometerConversionFormat(total_distance, 1.0) //灵活单位
        } else {
            FormatUtil.MeterToKilometerConversionFormat(
                total_distance,
                0.621371
            ) //灵活单位
        }
    }

    //应对用户设置切换
    @SuppressLint("StringFormatInvalid")
    fun differenceDistance(): String {
        if (TextUtils.isEmpty(difference_distance)) return ""
        val differenceDistanceString = if (CacheUtil.appDeviceUnit == "metric") {
            FormatUtil.MeterToKilometerConversionFormat(difference_distance, 1.0) //灵活单位
        } else {
            FormatUtil.MeterToKilometerConversionFormat(
                difference_distance,
                0.621371
            ) //灵活单位
        }
        // CacheUtil.totalTip is appended to the converted number before it goes into the template.
        return String.format(
            SettingUtil.getString(R.string.more_than_last),
            differenceDistanceString + CacheUtil.totalTip
        ) //比上周
    }

    @SuppressLint("StringFormatInvalid")
    fun differenceCalorie(): String {
        if (TextUtils.isEmpty(difference_calorie)) return ""
        // The calorie difference goes into the template as is, with no unit conversion.
        return String.format(
            SettingUtil.getString(R.string.skcal_more_than_la),
            difference_calorie
        )  //大卡   比上周
    }
}
