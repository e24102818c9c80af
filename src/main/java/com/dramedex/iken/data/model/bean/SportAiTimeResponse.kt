/*
 * Parcelable model holding a year, its week entries and a display flag. getTime hands back the
 * block of three consecutive weeks that contains a given index, or an empty list when there are no
 * weeks.
 */
package com.dramedex.iken.data.model.bean

import android.annotation.SuppressLint
import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@SuppressLint("ParcelCreator")
@Parcelize
data class SportAiTimeResponse(
    var year: String = "",
    var weeks: ArrayList<SportAiTimeBean> = ArrayList(),



    var isShow:Boolean=false

) : Parcelable {


    fun getRangeData(input: Int, dataList: ArrayList<SportAiTimeBean>, groupSize: Int = 3): ArrayList<SportAiTimeBean> {
        // The index rounds down to a multiple of groupSize, and end is capped at the list size.
        // For example, input 4 with 5 items gives start 3 and end 5. An index past the end gives
        // an empty slice.
        val start = (input / groupSize) * groupSize
        val end = minOf(start + groupSize, dataList.size)
        return ArrayList(dataList.slice(start..<end))
    }


    fun getTime(index: Int): ArrayList<SportAiTimeBean> {

        if (weeks.isNotEmpty()){
            return getRangeData(index, weeks)
        }


        return ArrayList()
    }
}
