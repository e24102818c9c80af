/*
 * Parcelable holder for the instant-messaging settings; getKey returns their app ID.
 */
package me.hgj.jetpackmvvm.moder.bean

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class AppIMDataConfig(
    //即时通讯
    var im: AppIMDataBean? = AppIMDataBean(),
) : Parcelable {
    fun getKey(): Int {
        // 未配置有效的 SDKAppID 时使用默认值
        return if (im == null || im!!.SDKAppID == null || im!!.SDKAppID == 0)
            // A null holder, a null ID and an ID of zero all return 0.
            0
        else
            im!!.SDKAppID!!
    }
}
