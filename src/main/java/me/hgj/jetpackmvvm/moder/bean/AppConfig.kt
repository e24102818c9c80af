/*
 * Holds app-wide configuration as a parcelable data class with empty-string defaults and nested
 * fee and material score objects. Its one derived value is the report fee prompt, built only when
 * report_fee parses to a positive number.
 */
package me.hgj.jetpackmvvm.moder.bean

import android.annotation.SuppressLint
import android.os.Parcelable
import android.text.TextUtils
import kotlinx.android.parcel.Parcelize
import me.hgj.jetpackmvvm.R
import me.hgj.jetpackmvvm.base.appContext

@SuppressLint("ParcelCreator")
@Parcelize
data class AppConfig(
    var banned_countries: String = "",
    var domain: String = "",
    var cdnurl: String = "https://img-cdn.example",
    var inv_url: String = "",
    var show_sport_image: String = "",
    var down_url_and: String = "",
    var creator_banner: String = "",
    var min_sport_time: String = "",
    var fee: FeeConfig = FeeConfig(),
    var report_fee: String = "",
    var ai_banner: String = "",
    var sport_time_max: String = "",
    var sport_distance_max: String = "",
    var sport_kcal_max: String = "",
    var material_score: MaterialScoreConfig = MaterialScoreConfig(),
    var sport_time_list: ArrayList<String> = arrayListOf(),
    var sport_distance_list: ArrayList<String> = arrayListOf(),
    var sport_kcal_list: ArrayList<String> = arrayListOf(),
    var sport_kcal_images: ArrayList<String> = arrayListOf()
) : Parcelable {

    private fun isShowReportFee() = !TextUtils.isEmpty(report_fee) && report_fee.toDouble() > 0

    fun reportFee() = if (isShowReportFee()) {
        // The localized template receives report_fee as written, so "2.5" appears unchanged in the
        // prompt.
        String.format(
            appContext.getString(R.string.are_you_sure_pay_s_rose_to_generate_this_week_s_ai_weekly_report),
            report_fee
        )
    } else {
        ""
    }

    // Always reports disabled, whatever the argument.
    fun isDisable(value: String?): Boolean {
        return true
    }
}
