/*
 * Lists SMS area codes, each row a SettingBar with the area name on the left and its formatted
 * phone code on the right.
 */
package com.dramedex.iken.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dramedex.iken.R
import com.dramedex.iken.app.weight.viewpager.SettingBar
import com.dramedex.iken.data.model.bean.SmsAreaResponse

class PhoneSelectAdapter(data: ArrayList<SmsAreaResponse>) :
    BaseQuickAdapter<SmsAreaResponse, BaseViewHolder>(R.layout.item_phone_select, data) {


    override fun convert(holder: BaseViewHolder, item: SmsAreaResponse) {
        // setLeftText returns the bar, which allows the chained right-text call.
        holder.getView<SettingBar>(R.id.phone).setLeftText(item.name)
            .setRightText(item.phoneCodeText())
    }
}
