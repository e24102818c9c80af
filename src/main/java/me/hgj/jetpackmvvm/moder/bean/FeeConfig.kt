package me.hgj.jetpackmvvm.moder.bean

import android.annotation.SuppressLint
import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * 费用相关配置信息
 */
@SuppressLint("ParcelCreator")
@Parcelize
data class FeeConfig(
    var greet_fee: String = "", //打招呼费用
    var private_fee: String = "", //私信费用
    var text_fee: String = "", //文字聊天费用
    var voice_fee: String = "", //语音聊天费用
    var image_fee: String = "", //图片聊天费用
    var video_fee: String = "", //视频聊天费用
    var voice_call_fee: String = "", //语音费用
    var video_call_fee: String = "" //视频费用
) : Parcelable
