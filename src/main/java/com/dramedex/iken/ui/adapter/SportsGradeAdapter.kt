/*
 * Lists sports grades with their name and info text, marking the info view selected when the item
 * reports isHave, so its selected-state look follows that value.
 */
package com.dramedex.iken.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ruffian.library.widget.RTextView
import com.dramedex.iken.R
import com.dramedex.iken.data.model.bean.SportGradeResponse

class SportsGradeAdapter(data: ArrayList<SportGradeResponse>) :
    BaseQuickAdapter<SportGradeResponse, BaseViewHolder>(R.layout.item_sports_grade, data) {


    override fun convert(holder: BaseViewHolder, item: SportGradeResponse) {
        holder.setText(R.id.name, item.name).setText(R.id.info, item.info)
        holder.getView<RTextView>(R.id.info).apply {
            isSelected = item.isHave()
        }

    }
}
