/*
 * Parcelable pair of a mac and an epoch-millisecond deadline; isIntercept blocks a matching mac
 * until that deadline passes.
 */
package com.dramedex.iken.data.model.bean

import android.annotation.SuppressLint
import android.os.Parcelable
import android.text.TextUtils
import kotlinx.android.parcel.Parcelize

@SuppressLint("ParcelCreator")
@Parcelize
data class MachineCompleteStopTimeResponse(var mac: String = "", var time: Long = 0) : Parcelable {
    /**
     * The check compares against wall-clock milliseconds, and a time exactly equal to now still
     * counts as not passed.
     */
    private fun isTimePassed(): Boolean {
        return System.currentTimeMillis() > time
    }

    /**
     * @param newMac 新的mac号
     * @return true拦截 false不拦截
     */
    fun isIntercept(newMac: String): Boolean {
        // Example: mac "A", a future time and newMac "A" give true; an expired time or a different
        // newMac gives false.
        return !TextUtils.isEmpty(mac) && !isTimePassed() && mac == newMac
    }
}
