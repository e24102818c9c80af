/*
 * Shows each medal category as a tab titled with the category name; only the tab at position
 * itemSelected is drawn selected.
 */
package com.dramedex.iken.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ruffian.library.widget.RTextView
import com.dramedex.iken.R
import com.dramedex.iken.data.model.bean.SportMedalResponse

/**
 * Medal categories shown as tabs above the medal groups.
 */
class SportsMedalTabAdapter(data: ArrayList<SportMedalResponse>) :
    BaseQuickAdapter<SportMedalResponse, BaseViewHolder>(R.layout.item_sports_medal_tab, data) {

    /**
     * Only the tab at this position is highlighted; it is read at bind time, so the tabs must be
     * rebound after it changes.
     */
    var itemSelected = 0

    override fun convert(holder: BaseViewHolder, item: SportMedalResponse) {
        holder.setText(R.id.title, item.name)
        holder.getView<RTextView>(R.id.title).apply {
            // Example: with itemSelected = 2, only the third tab gets isSelected true, which lets
            // the RTextView show its selected style.
            isSelected = itemSelected == holder.adapterPosition
        }
    }
}
