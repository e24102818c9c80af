/*
 * Lists Bluetooth scan results, showing each device's name and an image chosen by the device type
 * read from its scan record.
 */
package com.dramedex.iken.ui.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.inuker.bluetooth.library.beacon.Beacon
import com.inuker.bluetooth.library.search.SearchResult
import com.inuker.bluetooth.library.utils.ByteUtils
import com.dramedex.iken.R
import com.dramedex.iken.app.util.CacheUtil

class BluetoothAdapter(data: ArrayList<SearchResult>) : BaseQuickAdapter<SearchResult, BaseViewHolder>(R.layout.item_bluelist, data) {


    override fun convert(holder: BaseViewHolder, item: SearchResult) {
        holder.setText(R.id.name, item.name)
        // The scan record is parsed into a beacon, and its bytes are turned into a string that
        // keys the cached image; a failed load shows iv_sporter.
        val beacon = Beacon(item.scanRecord)
        val deviceType = ByteUtils.byteToString(beacon.mBytes)
        val image = CacheUtil.getAppDeviceImage(deviceType)
        Glide.with(context).load(image).error(R.drawable.iv_sporter)
            .into(holder.getView<ImageView>(R.id.image))
    }
}
