/*
 * Formats durations and Unix timestamps as display text, and parses one date-time pattern back to
 * seconds; every call builds its own SimpleDateFormat.
 */
package com.dramedex.iken.app.util

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Date and duration texts. Timestamps are Unix seconds, as the server sends them; a 13-digit value
 * is taken as milliseconds. Dates use the device time zone.
 */
object DatetimeUtil {

    /**
     * 99,999,999,999 is the largest 11-digit number: a 10-digit seconds value such as
     * 1,000,000,000 is multiplied to milliseconds, while a 13-digit millisecond value passes
     * unchanged.
     */
    private fun toMillis(time: Long): Long = if (time > 99_999_999_999L) time else time * 1000

    private fun format(pattern: String, time: Long): String =
        SimpleDateFormat(pattern, Locale.getDefault()).format(Date(toMillis(time)))

    /**
     * "yyyy-MM-dd HH:mm:ss" to Unix seconds, e.g. "1990-03-07 00:00:00"; 0 when unparsable.
     */
    fun stringToTimestamp(date: String): Long {
        // A parse failure throws and a null result falls back to 0; dividing by 1000 drops the
        // milliseconds.
        return try {
            (SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).parse(date)?.time ?: 0L) / 1000
        } catch (e: Exception) {
            0L
        }
    }

    /**
     * Pace from seconds per km (or mi): 330 gives 5'30".
     */
    fun transToTimesStrings(seconds: Long): String {
        return String.format(Locale.ROOT, "%d'%02d\"", seconds / 60, seconds % 60)
    }

    /**
     * Duration in seconds as HH:mm:ss: 3725 gives 01:02:05.
     */
    fun transToTimeString(duration: Long): String {
        // Hours are not wrapped at 24, so 90000 gives 25:00:00.
        return String.format(Locale.ROOT, "%02d:%02d:%02d", duration / 3600, duration % 3600 / 60, duration % 60)
    }

    /**
     * Duration in seconds as minutes and seconds: 3725 gives 62:05.
     */
    fun transToTimesString(duration: Long): String {
        // Minutes are not split into hours and can run past two digits: 6000 gives 100:00.
        return String.format(Locale.ROOT, "%02d:%02d", duration / 60, duration % 60)
    }

    /**
     * Timestamp as yyyy-MM-dd HH:mm.
     */
    fun transToString(time: Long): String = format("yyyy-MM-dd HH:mm", time)

    /**
     * Timestamp as MM-dd HH:mm.
     */
    fun transToMMString(time: Long): String = format("MM-dd HH:mm", time)

    /**
     * Timestamp as yyyy-MM-dd.
     */
    fun transToDateString(time: Long): String = format("yyyy-MM-dd", time)
}
