/*
 * Binds each picker string to the picker_item layout and shows the three highlight views only on
 * the row whose adapter position equals selectedPosition.
 */
package com.dramedex.iken.app.weight.viewpager

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dramedex.iken.R
import java.util.ArrayList

class PickerAdapter(data: ArrayList<String>) : BaseQuickAdapter<String, BaseViewHolder>(R.layout.picker_item, data) {

    /**
     * Never reassigned, so only the row at position 0 shows the highlight views; every other row
     * hides them with GONE.
     */
    private val selectedPosition: Int? = 0

    override fun convert(holder: BaseViewHolder, item: String) {
        holder.setText(R.id.tv_picker_name, item)
        holder.getView<View>(R.id.linear).visibility = if (selectedPosition == holder.adapterPosition) View.VISIBLE else View.GONE
        holder.getView<View>(R.id.linear1).visibility = if (selectedPosition == holder.adapterPosition) View.VISIBLE else View.GONE
        holder.getView<View>(R.id.tv_picker_tip).visibility = if (selectedPosition == holder.adapterPosition) View.VISIBLE else View.GONE
    }
}
