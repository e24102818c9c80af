package me.hgj.jetpackmvvm.moder.bean

import android.annotation.SuppressLint
import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * Holder for the "material_score" object of the common configuration. The app reads none of its
 * values, so no field is declared and Gson skips the object's content.
 */
@SuppressLint("ParcelCreator")
@Parcelize
class MaterialScoreConfig : Parcelable
