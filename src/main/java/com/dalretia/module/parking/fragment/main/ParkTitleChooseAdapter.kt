/*
 * Binds one entry of the title choose dialog. Each row shows its content. The selected row gets
 * the highlight color and a visible check icon, while the others use the default color and hide
 * the icon.
 */
package com.dalretia.module.parking.fragment.main

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalretia.maas.common.entity.ParkChooseEntity
import com.dalretia.module.parking.R

/*
*
*标题选择弹框
*
* */
class ParkTitleChooseAdapter(layoutResId: Int) :
    BaseQuickAdapter<ParkChooseEntity, BaseViewHolder>(
        layoutResId, null
    ) {

    override fun convert(holder: BaseViewHolder, item: ParkChooseEntity) {
        holder.setText(R.id.tvTitle,item.content)
        // Both branches set color and visibility, since a recycled holder keeps whatever the
        // previous item set.
        if (item.ynChoose){
            holder.setTextColor(R.id.tvTitle, context.resources.getColor(R.color.common_FF3272F5))
            holder.setVisible(R.id.ivChoose,true)
        }else{
            holder.setTextColor(R.id.tvTitle, context.resources.getColor(R.color.common_FF222222))
            holder.setVisible(R.id.ivChoose,false)
        }
    }

}
