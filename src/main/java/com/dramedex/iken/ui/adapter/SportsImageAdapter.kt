/*
 * Binds each medal to one grid cell by loading imageUrl() into the cell's image with Glide;
 * SportsMedalAdapter builds one of these for each group.
 */
package com.dramedex.iken.ui.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dramedex.iken.R
import com.dramedex.iken.data.model.bean.SportMedalResponse

/**
 * Medal images of one group; earned medals show their active image (SportMedalResponse.imageUrl).
 */
class SportsImageAdapter(data: ArrayList<SportMedalResponse>) :
    BaseQuickAdapter<SportMedalResponse, BaseViewHolder>(R.layout.item_sports_image, data) {

    override fun convert(holder: BaseViewHolder, item: SportMedalResponse) {
        // A failed load shows the userhead drawable instead, so the cell still shows an image.
        Glide.with(context).load(item.imageUrl()).error(R.drawable.userhead)
            .into(holder.getView<ImageView>(R.id.image))
    }
}
