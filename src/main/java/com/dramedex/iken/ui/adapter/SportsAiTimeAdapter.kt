/*
 * Lists years, each holding a collapsible three-column grid of weeks in a nested adapter. The pair
 * yearSelected and timeSelected marks a single week across the whole list. A tap in any nested
 * grid is reported as the outer position and inner index through the callback given to
 * setClickSelected.
 */
package com.dramedex.iken.ui.adapter

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dramedex.iken.R
import com.dramedex.iken.app.ext.init
import com.dramedex.iken.app.weight.viewpager.GridSpacingItemDecoration
import com.dramedex.iken.data.model.bean.SportAiTimeResponse
import com.yanzhenjie.recyclerview.SwipeRecyclerView
import me.hgj.jetpackmvvm.ext.util.dp2px

class SportsAiTimeAdapter(data: ArrayList<SportAiTimeResponse>) :
    BaseQuickAdapter<SportAiTimeResponse, BaseViewHolder>(R.layout.item_sports_ai_time, data) {

    /**
     * Example: yearSelected 1 with timeSelected 2 highlights the third week of the second year,
     * and every other year passes -1 to its grid.
     */
    var yearSelected = -1
    var timeSelected = -1
    private var onClickSelected: (year: Int, time: Int) -> Unit = { _, _ -> }

    fun setClickSelected(clickSelected: (year: Int, time: Int) -> Unit) {
        onClickSelected = clickSelected
    }


    override fun convert(holder: BaseViewHolder, item: SportAiTimeResponse) {
        holder.setText(R.id.year, item.year)
        val adapter = SportsAiTimeTabAdapter(item.weeks)
        holder.getView<SwipeRecyclerView>(R.id.time_recyclerview)
            .init(GridLayoutManager(context, 3), adapter)
            .apply { if (itemDecorationCount == 0) addItemDecoration(GridSpacingItemDecoration(3, dp2px(context, 10), false)) }
        holder.getView<View>(R.id.time_recyclerview).apply {
            visibility = if (item.isShow) View.VISIBLE else View.GONE
        }

        holder.getView<ImageView>(R.id.time_drop_down).apply {
            setOnClickListener {
                // The expanded state lives on the item, so it survives scrolling and rebinding; a
                // scaleY of -1 flips the arrow while the grid is expanded.
                item.isShow = item.isShow.not()
                holder.getView<View>(R.id.time_recyclerview).apply {
                    visibility = if (item.isShow) View.VISIBLE else View.GONE
                }
                scaleY = if (item.isShow) -1f else 1f
            }
            scaleY = if (item.isShow) -1f else 1f
        }
        adapter.apply {
            itemSelected = if (yearSelected == holder.adapterPosition) {
                timeSelected
            } else {
                -1
            }
            setOnItemClickListener { _, _, i ->
                onClickSelected(
                    holder.adapterPosition,
                    i
                )
            }
        }

    }
}
