package com.dramedex.iken.app.util

import android.text.TextUtils
import android.util.Log
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * description: 数值格式化与单位换算
 */
object FormatUtil {
    /**
     * The factor is 1.0 when device_unit matches the cached app unit. Otherwise it is 0.621371 for
     * "metric" and 1.60934 for any other value. For example, a "metric" device, a different app
     * unit and "10" give 6.21371, shown as "6.21".
     */
    fun totalDistances(device_unit: String, total_distance: String): String {
        val conversionFactor =
            if (device_unit == CacheUtil.appDeviceUnit) 1.0 else if (device_unit == "metric") 0.621371 else 1.60934
        return MeterToKilometerConversionFormats(total_distance, conversionFactor)
    }

    /**
     * Each entry is rounded to 2 decimals before comparing. An empty list makes maxOrNull return
     * null, which toTwoString turns into "".
     */
    fun maxValue(value: ArrayList<String>): String {
        return toTwoString(value.map { toDouble(it) }.maxOrNull())
    }
    /**
     * An empty list gives null, and null.toString() yields "null". Entries that are empty or round
     * to zero or below count as 0.
     */
    fun maxIntValue(value: ArrayList<String>): String {
        return value.map { toInt(it) }.maxOrNull().toString()
    }
    /**
     * Same as maxIntValue but returns the Int. An empty list throws NullPointerException through
     * !!.
     */
    fun maxIntsValue(value: ArrayList<String>): Int {
        return value.map { toInt(it) }.maxOrNull()!!
    }
    /**
     * Sums the entries after rounding each to 2 decimals, then divides by the count. An empty list
     * divides by zero and throws ArithmeticException.
     */
    fun averageValue(value: ArrayList<String>): String {
        return divideAndFormatTwoString(value.sumOf { toDouble(it) }, value.size.toDouble())
    }


    /**
     * 米转公里
     *
     * @param value1 数值
     * @param value2 换算系数，结果再除以1000
     */
    fun MeterToKilometerConversionFormat(value1: String?, value2: Double): String {
        // Dividing by 1000 always gives a terminating decimal, so divide without a scale does not
        // throw here. For example, "5000" with 1.0 gives "5.00".
        val multiply = BigDecimal(value1).multiply(BigDecimal(value2))
        return multiply.divide(BigDecimal(1000)).setScale(2, RoundingMode.HALF_EVEN).toPlainString()
    }

    /**
     * 米转公里
     *
     * @param value1 数值
     * @param value2 1/1000 ，就是 * 0.001
     */

    fun MeterToKilometerConversionFormats(value1: String?, value2: Double): String {
        // There is no division by 1000 here, so value2 alone sets the scaling. With the factor 1.0
        // from totalDistances, the input is only rounded to 2 decimals.
        val multiply = BigDecimal(value1).multiply(BigDecimal(value2))
        return multiply.setScale(2, RoundingMode.HALF_EVEN).toPlainString()
    }
    fun metricConversionToEnglish(dividend: String): String { //公里转英里
        // For example, "12" gives 7.452, shown as "7.45".
        return BigDecimal(dividend).multiply(BigDecimal(0.621)).setScale(2, RoundingMode.HALF_EVEN).toPlainString()
    }
    fun englishToMetricConversion(dividend: String): String { //英里转公里
        return BigDecimal(dividend).multiply(BigDecimal(1.60934)).setScale(2, RoundingMode.HALF_EVEN).toPlainString()
    }

    fun stopTime(value1: String): Long { //停留时间
        // Multiplies by 6000 and rounds half-even to a whole number, so "1.5" gives 9000.
        return BigDecimal(value1).multiply(BigDecimal(1000.0)).multiply(BigDecimal(6.0)).setScale(0, RoundingMode.HALF_EVEN).toLong()
    }

    fun averagePace(dividend: String): String {
        // Divides 3600 by dividend and rounds to a whole number, so "12" gives 300. A zero
        // dividend throws ArithmeticException before the log line runs.
        val value = BigDecimal(3600.0).divide(BigDecimal(dividend), 0, RoundingMode.HALF_EVEN).toLong()

        Log.e("平均配速","dividend="+dividend+" --time="+value)
        return DatetimeUtil.transToTimesStrings(value)
    }

    /**
     * 除法处理
     *
     * @param dividend 被除数
     * @param divisor 除数
     */
    fun divideAndFormat(dividend: Double, divisor: Double): String {
        // Keeps one decimal, so 10.0 by 3.0 gives "3.3". A zero divisor throws
        // ArithmeticException, here and in every divide helper below.
        return BigDecimal(dividend).divide(BigDecimal(divisor), 1, RoundingMode.HALF_UP).toPlainString()
    }
    fun divideAndFormatTwoString(dividend: Double, divisor: Double): String {
        return BigDecimal(dividend).divide(BigDecimal(divisor), 2, RoundingMode.HALF_UP).toPlainString()
    }
    fun divideAndFormatTwoString(dividend: String, divisor: Double): String {
        return BigDecimal(dividend).divide(BigDecimal(divisor), 2, RoundingMode.HALF_UP).toPlainString()
    }
    fun divideAndFormatTwoString(dividend: String, divisor: String): String {
        return BigDecimal(dividend).divide(BigDecimal(divisor), 2, RoundingMode.HALF_UP).toPlainString()
    }
    /**
     * Rounds half up to a whole number, so 7.0 by "2" gives 4.
     */
    fun divideAndFormatToLong(dividend: Double, divisor: String): Long {
        return BigDecimal(dividend).divide(BigDecimal(divisor), 0, RoundingMode.HALF_UP).toLong()
    }
    /**
     * Returns a Double, so trailing zeros are lost: 10.0 by 4.0 gives 2.5, not 2.50.
     */
    fun divideAndFormatTwo(dividend: Double, divisor: Double): Double {
        return BigDecimal(dividend).divide(BigDecimal(divisor), 2, RoundingMode.HALF_UP).toDouble()
    }
    fun divideAndFormatTwo(dividend: String, divisor: Double): Double {
        return BigDecimal(dividend).divide(BigDecimal(divisor), 2, RoundingMode.HALF_UP).toDouble()
    }

    fun multiply(dividend: String, divisor: String): String { //乘法处理
        // Rounds half-even to a whole number, so "2.5" times "1" gives "2" and "3.5" times "1"
        // gives "4".
        return BigDecimal(dividend).multiply(BigDecimal(divisor)).setScale(0, RoundingMode.HALF_EVEN).toPlainString()
    }
    /**
     * 乘法处理
     *
     * @param value1 被乘数
     * @param value2 乘数
     */
    fun multiplyAndFormat(value1: String?, value2: Double): String {
        val multiply = BigDecimal(value1).multiply(BigDecimal(value2))
        return multiply.setScale(2, RoundingMode.HALF_EVEN).toPlainString()
    }


    /**
     * 保留两位小数
     */
    fun toDouble(string: String): Double {

        // Parsing the string keeps its exact decimal value, so "2.345" rounds half-even to 2.34.
        return BigDecimal(string).setScale(2, RoundingMode.HALF_EVEN).toDouble()
    }
    /**
     * 保留1位小数
     */
    fun toOneDouble(string: String): Double {

        // Under HALF_EVEN, "2.25" becomes 2.2 and "2.35" becomes 2.4.
        return BigDecimal(string).setScale(1, RoundingMode.HALF_EVEN).toDouble()
    }

    /**
     * 保留0位小数，非正数返回0
     */
    fun toInt(string: String): Int {
        return if (!TextUtils.isEmpty(string)) {
            // Rounding happens before the sign test, so "0.4" and "-3" both give 0 and "2.5" gives
            // 2.
            if (BigDecimal(string).setScale(0, RoundingMode.HALF_EVEN).toDouble() > 0) BigDecimal(string).setScale(0, RoundingMode.HALF_EVEN).toInt() else 0
        } else {
            0
        }
    }
    /**
     * 保留两位数
     */
    fun toTwoString(divisor: Double?): String {
        return if (divisor == null) {
            ""
        } else BigDecimal(divisor).setScale(2, RoundingMode.HALF_EVEN).toPlainString()

    }


    /**
     * 减法处理
     *
     * @param dividend 被减数
     * @param divisor 减数
     */
    fun subtract(dividend: String, divisor: String): String {
        return BigDecimal(dividend).subtract(BigDecimal(divisor)).setScale(2, RoundingMode.HALF_EVEN).toPlainString()
    }

    fun subtractInt(dividend: String, divisor: String): Int {
        // toInt drops the fraction without rounding, so "5.9" minus "1" gives 4.
        return BigDecimal(dividend).subtract(BigDecimal(divisor)).toInt()
    }



    /**
     * 米 转换成 千米，保留1位小数
     */
    fun mShiftKm(value: String): String {
        return if (!TextUtils.isEmpty(value)) {
            // "1250" gives 1.25, which rounds half-even to "1.2". Empty input gives "0" with no
            // decimal.
            BigDecimal(value).divide(BigDecimal(1000), 1, RoundingMode.HALF_EVEN).toPlainString()
        } else {
            "0"
        }
    }
    /**
     * 米 转换成 千米，取整
     */
    fun mShiftKms(value: String): String {
        return if (!TextUtils.isEmpty(value)) {
            // "1500" and "2500" both give "2" under HALF_EVEN.
            BigDecimal(value).divide(BigDecimal(1000), 0, RoundingMode.HALF_EVEN).toPlainString()
        } else {
            "0"
        }
    }



    /**
     * 按百分比计算：dividend * divisor / 100，保留两位小数
     */
    fun TaxRateAmount(dividend: String, divisor: String): String {
        // "200" and "15" give 3000 / 100 = "30.00".
        return BigDecimal(dividend).multiply(BigDecimal(divisor)).divide(BigDecimal(100), 2, RoundingMode.HALF_UP).toPlainString()
    }
    /**
     * 米/秒转千米/h
     */
    fun mSShiftKmH(value: String): String {
        return if (!TextUtils.isEmpty(value)) {
            BigDecimal(value).multiply(BigDecimal(3.6)).setScale(2, RoundingMode.HALF_EVEN).toPlainString()
        } else {
            "0"
        }
    }
    /**
     * 米转英尺
     */
    fun mShiftFt(value: Double): String {
        // "10" gives "32.80". The String overload below gives the same result but returns "0" for
        // empty input.
        return BigDecimal(value).multiply(BigDecimal(3.28)).setScale(2, RoundingMode.HALF_EVEN).toPlainString()
    }
    fun mShiftFt(value: String): String {
        return if (!TextUtils.isEmpty(value)) {
            BigDecimal(value).multiply(BigDecimal(3.28)).setScale(2, RoundingMode.HALF_EVEN).toPlainString()
        } else {
            "0"
        }
    }

    /**
     * km/h转米/秒
     */
    fun kmHShiftMs(value: String): String {
        return if (!TextUtils.isEmpty(value)) {
            // Keeps 8 decimals, so "36" gives "10.00000000".
            BigDecimal(value).divide(BigDecimal(3.6), 8, RoundingMode.HALF_EVEN).toPlainString()
        } else {
            "0"
        }
    }

    /**
     * 米/秒转 mi/h
     */
    fun mSShiftMiH(value: String): String {
        return if (!TextUtils.isEmpty(value)) {
            // For example, "10" gives 22.369363, which rounds to "22.37".
            BigDecimal(value).multiply(BigDecimal(2.2369363)).setScale(2, RoundingMode.HALF_EVEN).toPlainString()
        } else {
            "0"
        }
    }

    /**
     * mi/h转米/秒
     */
    fun miHShiftMs(value: String): String {
        return if (!TextUtils.isEmpty(value)) {
            // Uses the same factor as mSShiftMiH, kept to 8 decimals, so "22.369363" gives
            // "10.00000000".
            BigDecimal(value).divide(BigDecimal(2.2369363), 8, RoundingMode.HALF_EVEN).toPlainString()
        } else {
            "0"
        }
    }



    /**
     * Empty input returns null rather than "0", unlike the other converters.
     */
    fun convertToMeters(unit: String, dividend: String): String? {
        if(TextUtils.isEmpty(dividend)){
            return null
        }
        var divisor="1"
        if (unit == "metric") {
            //公制：公里转米
            divisor = "1"
        } else {
            //英制：英里转米
           divisor = "1.60934"
        }
        // "5" with any unit other than "metric" gives 5 × 1.60934 × 1000 = "8046.70".
        return BigDecimal(dividend).multiply(BigDecimal(divisor)).multiply(BigDecimal(1000)).setScale(2,RoundingMode.HALF_EVEN).toPlainString()
    }
}
