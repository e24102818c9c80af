/*
 * Holds one medal or medal group, nests further medals in childlist and itemlist, and picks its
 * image from the ownership flag before passing it through CacheUtil.
 */
package com.dramedex.iken.data.model.bean

import android.annotation.SuppressLint
import android.os.Parcelable
import com.dramedex.iken.app.util.CacheUtil
import kotlinx.android.parcel.Parcelize

@SuppressLint("ParcelCreator")
@Parcelize
data class SportMedalResponse(
    var id: String = "",
    var name: String = "",
    var childlist: ArrayList<SportMedalResponse> = arrayListOf(),
    var itemlist: ArrayList<SportMedalResponse> = arrayListOf(),
    var active_image: String = "",
    var normal_image: String = "",
    var info: String = "",
    var is_have: Int = 0,
    var log: SportMedalLogResponse = SportMedalLogResponse()
): Parcelable {


    /**
     * Only a value of 1 counts as earned; the default 0 and any other number fall to the normal
     * image.
     */
    private fun isHave() = is_have == 1

    // Earned medals show the active image, others the normal one
    fun imageUrl(): String {
        val url = if (isHave()) active_image else normal_image
        return CacheUtil.getCommonInitUrl(url)
    }
}
