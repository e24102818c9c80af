/*
 * Holds one workout's record as parcelable strings and sample lists, and derives the values sent
 * on submission. Every speed calculation first goes through speedJsonList, which converts each
 * sample according to device_unit, while slope samples are used as stored. slopeJson pads
 * slope_json itself, so repeated calls change its result, whereas speedJson pads a fresh converted
 * copy.
 */
package com.dramedex.iken.data.model.bean

import android.annotation.SuppressLint
import android.os.Parcelable
import android.util.Log
import com.hjq.gson.factory.GsonFactory
import com.dramedex.iken.app.util.CacheUtil
import com.dramedex.iken.app.util.FormatUtil
import kotlinx.android.parcel.Parcelize

@SuppressLint("ParcelCreator")
@Parcelize
data class AddSportsBean(
    var uuid: String = "",
    var code: String = "",
    var starttime: String = "",
    var endtime: String = "",
    var time: String = "",

    var total_distance: String = "",//总距离(里程)
    var calorie: String = "",//累计消耗热量  卡路里
    var average_speed: String = "",//平均速度
    var max_speed: String = "",//最大速度
    var average_slope: String = "",//平均坡度
    var max_slope: String = "",//最大坡度
    var speed_json: ArrayList<String> = arrayListOf(),
    var slope_json: ArrayList<String> = arrayListOf(),
    var user_unit: String = "",//用户单位
    var device_unit: String = "",//设备单位
    var device_id: String = "",
    var brand_id: String = "",//品牌id

// 运动目标
    var target_type: String = "",
    var target_value: String = ""
) : Parcelable {

    fun averageSlope(): String = FormatUtil.averageValue(slope_json)

    fun averageSpeed(): String = FormatUtil.averageValue(speedJsonList())

    fun maxSlope(): String = FormatUtil.maxIntValue(slope_json)

    fun maxSpeed(): String = FormatUtil.maxValue(speedJsonList())


    /**
     * 坡度集合, 如果时长超出集合大小则用首个值在头部补齐
     */
    fun slopeJson(): String {
        // The pad count is time minus (sample count + 5); for example, time "100" with 90 samples
        // prepends 5 copies of the first sample. With an empty list and a positive count,
        // slope_json[0] throws.
        val padCount = FormatUtil.subtractInt(time, (slope_json.size + 5).toString())
        if (padCount > 0) {
            val tempList = ArrayList<String>(padCount)
            repeat(padCount) {
                tempList.add(slope_json[0])
            }
            // Inserting into the field itself means a second call sees the longer list and pads
            // less or not at all.
            slope_json.addAll(0, tempList)
        }
        return GsonFactory.getSingletonGson().toJson(slope_json)
    }

    fun speedJson(): String {
        val list = speedJsonList()
        // Padding works like slopeJson but on the converted copy, so speed_json stays unchanged.
        val padCount = FormatUtil.subtractInt(time, (list.size + 5).toString())
        if (padCount > 0) {
            Log.e("运动", "提交补充数据" + list[0])
            val tempList = ArrayList<String>(padCount)
            repeat(padCount) {
                tempList.add(list[0])
            }
            list.addAll(0, tempList)
        }
        return GsonFactory.getSingletonGson().toJson(list)
    }

    /**
     * 按设备单位转换速度
     */
    fun speedJsonList(): ArrayList<String> {
        val list = ArrayList<String>(speed_json.size)
        speed_json.forEach {
            // Any device_unit other than "metric" takes the mile-based conversion.
            list.add(if (device_unit == "metric") {
                FormatUtil.kmHShiftMs(it)
            } else {
                FormatUtil.miHShiftMs(it)
            })
        }
        return list
    }

    fun targetValue(): String? = if (target_type == "distance") {
        // The distance target uses the cached app unit, not this record's device_unit.
        FormatUtil.convertToMeters(CacheUtil.appDeviceUnit, target_value)
    } else if (target_type == "duration") {
        (target_value.toInt() * 60).toString()
    } else {
        target_value
    }

    /**
     * 总爬升
     */
    fun totalClimb(): String {
        // zip stops at the shorter list; each speed × slope product is summed and the total
        // divided by 100, so speed 2 and slope 5 contribute 0.1.
        return speedJsonList()
            .map { FormatUtil.toDouble(it) }.zip(slope_json.map { FormatUtil.toDouble(it) })
            .sumOf { (x, y) -> x * y }
            .let { FormatUtil.divideAndFormatTwoString(it, 100.0) }
    }


    /**
     * 总距离,非公制时转换为公制
     */
    fun totalDistance(): String {
        return if (device_unit == "metric") {
            total_distance
        } else {
            FormatUtil.englishToMetricConversion(total_distance)
        }
    }

    /**
     * 总距离,米转公里
     */
    fun totalDistances(): String {
        // Unlike totalDistance, this ignores device_unit and converts total_distance as given.
        return FormatUtil.MeterToKilometerConversionFormat(total_distance, 1.0)
    }

    fun userUnit() = CacheUtil.appDeviceUnit

}
