/*
 * Holds the user profile as a Parcelable data class with mutable fields, plus display helpers
 * derived from the raw values. Birthday is kept in Unix seconds and converted to milliseconds for
 * Calendar. Gender, height and weight use their unset values to choose between a formatted string
 * and an empty one. defaultHeight and defaultWeight truncate a numeric text and otherwise fall
 * back to fixed start values; height "172.9" gives 172, while "" or "abc" gives 170.
 */
package com.dramedex.iken.data.model.bean

import android.annotation.SuppressLint
import android.os.Parcelable
import com.dramedex.iken.R
import com.dramedex.iken.app.util.DatetimeUtil
import kotlinx.android.parcel.Parcelize
import me.hgj.jetpackmvvm.base.appContext
import java.util.Calendar

/**
 * The signed-in user, as the login calls return it and as CacheUtil stores it. Every field has a
 * default, so a missing JSON field keeps it. Unset values: gender -1, birthday 0, height and weight
 * "".
 */
@SuppressLint("ParcelCreator")
@Parcelize
data class UserInfo(
    var id: String = "",
    var token: String = "",
    /**
     * Copied into the stored login flag by CacheUtil.setUser; false while registration is not
     * finished.
     */
    var isLogin: Boolean = true,
    var nickname: String = "",
    var avatar: String = "",
    var birthday: Long = 0L, //生日，Unix 秒
    var gender: Int = -1, //0 女  1 男  -1 未填
    var height: String = "", //身高 cm
    var weight: String = "", //体重 kg
    var email: String = "",
    var mobile: String = "",
    var area_code: String = "", //区号，不带 +
    var sexual_orientation: Int = 0,
    var interpersonal_orientation: String = "",
    var school: String = "",
    var drinking: String = "",
    var cigarette: String = "",
    var exercise: String = "",
    var pets: String = "",
    var communication_style: String = "",
    var love_style: String = "",
    var education: String = "",
    var constellation: String = "",
    var hobby: String = "",
    var images: ArrayList<String> = arrayListOf()
) : Parcelable {

    //生日 yyyy-MM-dd，未填为空
    fun birthday(): String = if (birthday == 0L) "" else DatetimeUtil.transToDateString(birthday)

    /**
     * Year, month (1-12) and day of the birthday; today when no birthday is set.
     */
    fun yearMonthDay(): Triple<Int, Int, Int> {
        val calendar = Calendar.getInstance()
        // Converts seconds to milliseconds as a Long; a birthday of 1000 becomes 1000000 ms.
        if (birthday != 0L) calendar.timeInMillis = birthday * 1000
        // Calendar.MONTH counts from 0, so the +1 gives a month from 1 to 12.
        return Triple(
            calendar.get(Calendar.YEAR),
            calendar.get(Calendar.MONTH) + 1,
            calendar.get(Calendar.DAY_OF_MONTH)
        )
    }

    /**
     * Any value other than 1 or 0, including the unset -1, gives an empty string.
     */
    fun genderText(): String = when (gender) {
        1 -> appContext.getString(R.string.male)
        0 -> appContext.getString(R.string.female)
        else -> ""
    }

    //区号 "+NN"，未填为空
    fun areaCode(): String = if (area_code.isEmpty()) "" else "+$area_code"

    //手机号显示，带区号
    fun mobileText(): String = when {
        mobile.isEmpty() -> ""
        // The prefix is added only when both parts are present; area_code "86" with mobile "12345"
        // gives "+86 12345".
        area_code.isEmpty() -> mobile
        else -> "+$area_code $mobile"
    }

    /**
     * The unit is appended to the text as stored, so "175.5" gives "175.5cm"; no number parsing
     * happens here.
     */
    val heightText: String
        get() = if (height.isEmpty()) "" else "${height}cm"

    val weightText: String
        get() = if (weight.isEmpty()) "" else "${weight}kg"

    /**
     * Start value of the height picker (50..250).
     */
    val defaultHeight: Int?
        get() = height.toDoubleOrNull()?.toInt() ?: 170

    /**
     * Start value of the weight ruler (20..300).
     */
    val defaultWeight: Int
        get() = weight.toDoubleOrNull()?.toInt() ?: 60

    /**
     * Uses the same emptiness test as heightText, so a shown height never has empty text.
     */
    val isShowHeight: Boolean
        get() = height.isNotEmpty()

    val isShowWeight: Boolean
        get() = weight.isNotEmpty()

    /**
     * True once every registration step (gender, birthday, height, weight) is filled in.
     */
    fun isProfileComplete(): Boolean =
        gender != -1 && birthday != 0L && height.isNotEmpty() && weight.isNotEmpty()
}
