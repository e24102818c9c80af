/*
 * Shows the week tabs of one year and highlights the tab whose position equals itemSelected.
 */
package com.dramedex.iken.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ruffian.library.widget.RTextView
import com.dramedex.iken.R
import com.dramedex.iken.data.model.bean.SportAiTimeBean

class SportsAiTimeTabAdapter(data: ArrayList<SportAiTimeBean>) :
    BaseQuickAdapter<SportAiTimeBean, BaseViewHolder>(R.layout.item_sports_ai_time_tab, data) {

    /**
     * Set by the parent adapter before binding; the default of -1 highlights no tab.
     */
    var itemSelected = -1


    override fun convert(holder: BaseViewHolder, item: SportAiTimeBean) {
        holder.setText(R.id.time, item.name)

        holder.getView<RTextView>(R.id.time).apply {
            isSelected = itemSelected == holder.adapterPosition
        }

    }
}
