package com.dramedex.iken.data.model.bean

import android.annotation.SuppressLint
import android.os.Parcelable
import com.google.gson.reflect.TypeToken
import com.hjq.gson.factory.GsonFactory
import com.dramedex.iken.app.util.CacheUtil
import com.dramedex.iken.app.util.DatetimeUtil
import com.dramedex.iken.app.util.FormatUtil
import kotlinx.android.parcel.Parcelize

@SuppressLint("ParcelCreator")
@Parcelize
data class SportsRecordBean(

    var id: String = "",
    var user_id: String = "", //会员id
    var uuid: String = "", //运动流水号
    var code: String = "", //设备编号
    var starttime: Long = 0L, //运动开始时间
    var endtime: String = "", //运动结束时间
    var createtime: String = "", //运动结束当地时间

    var duration: Long = 0L, //运动时长
    var total_distance: String = "", //总距离
    var total_climb: String = "", //总累计爬升
    var calorie: String = "", //消耗卡路里
    var average_speed: String = "", //平均配速
    var max_speed: String = "", //最大配速
    var average_slope: String = "", //平均坡度
    var max_slope: String = "", //最大坡度
    var speed_json: String = "", //速度列表 JSON
    var slope_json: String = "", //坡度列表 JSON
    var whatsapp_link: String = "",

    var user_unit: String = "", // 运动时用户单位
    var device_unit: String = ""  // 运动时设备单位


) : Parcelable {

    //运动时长
    fun durationTime(): String = DatetimeUtil.transToTimeString(duration)

    //运动时长
    fun durationTimes(): String = DatetimeUtil.transToTimesString(duration)

    //开始时间
    fun startTime(): String = DatetimeUtil.transToString(starttime)

    //开始时间
    fun startTimeMM(): String = DatetimeUtil.transToMMString(starttime)

    //总距离，非公制时按英里换算
    fun totalDistance(): String =
        if (CacheUtil.getAppDeviceUnit() == "metric") {
            FormatUtil.MeterToKilometerConversionFormat(total_distance, 1.0)
        } else {
            // 0.621371 is miles per kilometre, so 10 km is shown as about 6.2.
            FormatUtil.MeterToKilometerConversionFormat(total_distance, 0.621371)
        }

    //总爬升：速度 × 坡度 / 100 累加
    fun totalClimb(): String {
        val speedJsons = GsonFactory.getSingletonGson().fromJson<ArrayList<String>>(
            speed_json,
            object : TypeToken<ArrayList<String>>() {}.type
        ).orEmpty().mapTo(ArrayList()) { FormatUtil.toDouble(it) }
        val slopeJsons = slopeJsonList().mapTo(ArrayList()) { FormatUtil.toDouble(it) }
        var climb = 0.0
        // zip stops at the shorter list, so unpaired samples are dropped. Each pair adds speed ×
        // slope / 100; for example, 10 at 5 adds 0.5. The speeds are the stored m/s, one sample a
        // second, so the sum is the climb in metres.
        speedJsons.zip(slopeJsons).forEach { (speed, slope) ->
            climb += speed * slope / 100
        }
        // This reads the app unit setting when called, not the stored user_unit or device_unit, so
        // output follows the current setting.
        return if (CacheUtil.getAppDeviceUnit() == "metric") {
            FormatUtil.toTwoString(climb)
        } else {
            FormatUtil.mShiftFt(climb)
        }
    }

    //平均速度
    fun averageSpeed(): String = FormatUtil.averageValue(speedJsonList())

    //最大速度
    fun maxSpeed(): String = FormatUtil.maxValue(speedJsonList())

    //平均坡度
    fun averageSlope(): String = FormatUtil.averageValue(slopeJsonList())

    //最大坡度
    fun maxSlope(): String = FormatUtil.maxIntValue(slopeJsonList())

    //平均配速
    fun averagePace(): String = FormatUtil.averagePace(averageSpeed())


    //速度列表，按设备单位换算为 km/h 或 mi/h
    fun speedJsonList(): ArrayList<String> {
        var speedJson =
            GsonFactory.getSingletonGson().fromJson<ArrayList<String>>(
                speed_json,
                object : TypeToken<ArrayList<String>>() {}.type
            ) ?: arrayListOf()
        // The JSON is parsed and converted again on every call, including each call from the
        // derived getters.
        if (CacheUtil.getAppDeviceUnit() == "metric") {
            speedJson = speedJson.mapTo(ArrayList()) { FormatUtil.mSShiftKmH(it) }
        } else {
            speedJson = speedJson.mapTo(ArrayList()) { FormatUtil.mSShiftMiH(it) }
        }

        return speedJson

    }

    //坡度
    fun slopeJsonList(): ArrayList<String> {
        // Slopes are returned as parsed, with no unit conversion; empty text gives an empty list.
        return GsonFactory.getSingletonGson().fromJson<ArrayList<String>>(
            slope_json,
            object : TypeToken<ArrayList<String>>() {}.type
        ) ?: arrayListOf()
    }


}
