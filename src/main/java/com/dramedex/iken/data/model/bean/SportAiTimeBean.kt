/*
 * Parcelable time-slot entry whose names() splits its name across lines for display.
 */
package com.dramedex.iken.data.model.bean

import android.annotation.SuppressLint
import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 *Dec：AI运动提醒现实时间段 bean
 */
@SuppressLint("ParcelCreator")
@Parcelize
data class SportAiTimeBean(
    var id: String = "",
    var name: String = ""
) : Parcelable {

    /**
     * Every hyphen becomes a newline, so "08:00-10:00" shows as two lines.
     */
    fun names(): String = name.replace("-", "\n")
}
