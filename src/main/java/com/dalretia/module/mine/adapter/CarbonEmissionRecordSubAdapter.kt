/*
 * Binds the individual carbon-emission records inside a group: the name, the date part of
 * completeTime, and a signed gram score coloured by its sign.
 */
package com.dalretia.module.mine.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalretia.module.mine.R
import com.dalretia.module.mine.bean.CrabonEmissionItem

class CarbonEmissionRecordSubAdapter : BaseQuickAdapter<CrabonEmissionItem,BaseViewHolder> (R.layout.item_carbon_emission_record_sub) {
    override fun convert(holder: BaseViewHolder, item: CrabonEmissionItem) {
        // The divider is hidden only on the last row, so it appears between records but not after
        // the final one.
        if (holder.layoutPosition == data.size - 1){
            holder.setGone(R.id.tvLine,true)
        }else{
            holder.setGone(R.id.tvLine,false)
        }

        holder.setText(R.id.tvName,item.behaviorName)
        val lastTime = item.completeTime.split(" ")
        if (lastTime.size >= 2){
            holder.setText(R.id.tvTime,lastTime[0])
        }
        // A positive score gets an explicit plus sign and green text; zero and negative scores
        // show as they are in red, so 0 renders as "0g" in red.
        if (item.score > 0){
            holder.setText(R.id.tvG,"+" + item.score + "g")
            holder.setTextColor(R.id.tvG, context.resources.getColor(R.color.common_ff50b759))
        }else{
            holder.setText(R.id.tvG,item.score.toString() + "g")
            holder.setTextColor(R.id.tvG, context.resources.getColor(R.color.common_ffff2c2c))
        }

    }
}
