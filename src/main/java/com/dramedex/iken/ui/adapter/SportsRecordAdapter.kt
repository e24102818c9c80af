/*
 * Binds one sport record per row: total distance, the unit text from CacheUtil, start time,
 * duration and calories with the kcal suffix.
 */
package com.dramedex.iken.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dramedex.iken.R
import com.dramedex.iken.app.util.CacheUtil
import com.dramedex.iken.data.model.bean.SportsRecordBean

/**
 * Rows of the sport history list. The distance and its unit follow the app unit at bind time.
 */
class SportsRecordAdapter(data: ArrayList<SportsRecordBean>) :
    BaseQuickAdapter<SportsRecordBean, BaseViewHolder>(R.layout.item_sports_record, data) {

    override fun convert(holder: BaseViewHolder, item: SportsRecordBean) {
        holder.setText(R.id.totalDistance, item.totalDistance())
            .setText(R.id.unit, CacheUtil.getTotalTip())
            .setText(R.id.startTime, item.startTime())
            .setText(R.id.time, item.durationTime())
            .setText(R.id.kcal, item.calorie + context.getString(R.string.kcal))
    }
}
