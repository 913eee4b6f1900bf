/*
 * Binds each MushroomRecord into one row of the mine_mushroom_item_record list. It copies the
 * name, time, recipient name and phone, address and shipping number into text views. convert runs
 * for every row bound to a reused holder, so each view whose look depends on the record is set
 * explicitly on every call.
 */
package com.dalretia.module.mine.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalretia.module.mine.R
import com.dalretia.module.mine.bean.MushroomRecord

class MushroomConsummingRecordAdapter :
    BaseQuickAdapter<MushroomRecord, BaseViewHolder>(R.layout.mine_mushroom_item_record){
    override fun convert(holder: BaseViewHolder, item: MushroomRecord) {
        holder.setText(R.id.tvName, item.mushroomInterestName)
        holder.setText(R.id.tvTime, item.createTime)
        holder.setText(
            R.id.tvNameAndPhone,
            item.receiveUserName + " " + item.receivePhone
        )
        holder.setText(R.id.tvAddress, item.receiveAddress)
        holder.setText(R.id.tvLogistics, item.shipNo)
        // Only dealStatus 0 shows the red 未处理 label. Any other value, including codes not listed
        // here, falls to the green 已处理 label.
        if (item.dealStatus == 0) {
            holder.setText(R.id.tvType, "未处理")
            holder.setTextColor(
                R.id.tvType,
                context.resources.getColor(R.color.common_F60000)
            )
        } else {
            holder.setText(R.id.tvType, "已处理")
            holder.setTextColor(
                R.id.tvType,
                context.resources.getColor(R.color.common_20bb71)
            )
        }
        // Both branches set the visibility, so a recycled row never carries over another record's
        // address block. Null and empty addresses both hide llYnLocation.
        if (item.receiveAddress.isNullOrEmpty()) {
            holder.setGone(R.id.llYnLocation, true)
        } else {
            holder.setGone(R.id.llYnLocation, false)
        }
    }
}
