/*
 * Lists medal groups, each row showing the group name over a three-column grid that a
 * SportsImageAdapter fills from the group's itemlist. A click on a medal in any grid is passed up
 * through the single callback given to setMedalClick.
 */
package com.dramedex.iken.ui.adapter

import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dramedex.iken.R
import com.dramedex.iken.app.ext.init
import com.dramedex.iken.data.model.bean.SportMedalResponse
import com.yanzhenjie.recyclerview.SwipeRecyclerView

/**
 * Medal groups of one category: the group name above a grid of its medals (itemlist).
 */
class SportsMedalAdapter(data: ArrayList<SportMedalResponse>) :
    BaseQuickAdapter<SportMedalResponse, BaseViewHolder>(R.layout.item_sports_medal, data) {

    /**
     * Empty by default, so medal clicks do nothing until setMedalClick is called.
     */
    private var onMedalClick: (medal: SportMedalResponse) -> Unit = {}

    fun setMedalClick(medalClick: (medal: SportMedalResponse) -> Unit) {
        onMedalClick = medalClick
    }

    override fun convert(holder: BaseViewHolder, item: SportMedalResponse) {
        holder.setText(R.id.name, item.name)
        // A fresh grid adapter is set on each bind; no decoration is added, so recycled rows do
        // not pile them up.
        val adapter = SportsImageAdapter(item.itemlist)
        holder.getView<SwipeRecyclerView>(R.id.recycler_view)
            .init(GridLayoutManager(context, 3), adapter, false)
        // getItem(i) on this row's own grid adapter maps the tapped grid position back to its
        // medal.
        adapter.setOnItemClickListener { _, _, i ->
            onMedalClick(adapter.getItem(i))
        }
    }
}
