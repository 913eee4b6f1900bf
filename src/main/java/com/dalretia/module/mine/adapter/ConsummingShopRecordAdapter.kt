/*
 * Binds shipment records to rows: item name, receive time, recipient name and phone, address and
 * shipping number. It also shows a processing status and an address block that hides when the
 * address is empty.
 */
package com.dalretia.module.mine.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalretia.module.mine.R
import com.dalretia.module.mine.bean.RecordXXX

class ConsummingShopRecordAdapter : BaseQuickAdapter<RecordXXX,BaseViewHolder>(R.layout.mine_item_shop_record) {
    override fun convert(holder: BaseViewHolder, item: RecordXXX) {
        holder.setText(R.id.tvName,item.name)
        holder.setText(R.id.tvTime,item.receiveTime)
        holder.setText(R.id.tvNameAndPhone,item.userName + " " + item.phone)
        holder.setText(R.id.tvAddress,item.address)
        holder.setText(R.id.tvLogistics,item.shipNo)

        // Only dealStatus 0 shows as unprocessed in red; any other value shows as processed in
        // green.
        if (item.dealStatus == 0){
            holder.setText(R.id.tvType,"未处理")
            holder.setTextColor(R.id.tvType, context.resources.getColor(R.color.common_F60000))
        }else{
            holder.setText(R.id.tvType,"已处理")
            holder.setTextColor(R.id.tvType, context.resources.getColor(R.color.common_20bb71))
        }


        // The address block is hidden for both null and empty addresses and shown otherwise, so
        // recycled rows always reset it.
        if (item.address.isNullOrEmpty()){
            holder.setGone(R.id.llYnLocation,true)
        }else{
            holder.setGone(R.id.llYnLocation,false)

        }
    }
}
