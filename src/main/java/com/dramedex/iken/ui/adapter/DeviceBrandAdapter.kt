/*
 * Shows device brands, each with an image, a name and a selectable frame.
 */
package com.dramedex.iken.ui.adapter

import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dramedex.iken.R
import com.dramedex.iken.data.model.bean.DeviceBrandBean
import me.hgj.jetpackmvvm.ext.view.RatioConstraintLayout

class DeviceBrandAdapter(data: ArrayList<DeviceBrandBean>) : BaseQuickAdapter<DeviceBrandBean, BaseViewHolder>(R.layout.item_device_brand, data) {

    /**
     * Position of the highlighted item, where -1 matches no row. It is read only in convert, so
     * after it changes the affected rows must be rebound for the highlight to move.
     */
    var itemSelected = -1

    override fun convert(holder: BaseViewHolder, item: DeviceBrandBean) {
        var isSelect = itemSelected == holder.adapterPosition
        Glide.with(context).load(item.image()).error(R.drawable.iv_sporter)
            .into(holder.getView<ImageView>(R.id.image))
        holder.getView<TextView>(R.id.name).text = item.name
        holder.getView<RatioConstraintLayout>(R.id.intention).isSelected = isSelect

    }
}
