/*
 * Binds each coupon detail Item to the mine_item_coupon_two_detail layout. It picks the ivPhoto
 * background from the item's businessType and hides tvX on the row whose layoutPosition is the
 * last index of the adapter's data. BaseQuickAdapter calls convert once per bound holder.
 */
package com.dalretia.module.mine.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalretia.maas.common.constant.TypeConstants.BusinessType
import com.dalretia.module.mine.R
import com.dalretia.module.mine.bean.Item

class CouponDetailTwoAdapter : BaseQuickAdapter<Item, BaseViewHolder>(R.layout.mine_item_coupon_two_detail) {

    override fun convert(holder: BaseViewHolder, item: Item) {
        val businessType = item.businessType
        // Each branch matches businessType against one BusinessType constant. If no branch
        // matches, ivPhoto keeps whatever background the recycled holder last had.
        when {
            businessType == BusinessType.BUS.type -> {
                holder.setBackgroundResource(R.id.ivPhoto, R.mipmap.mine_wallte_gj)
            }
            businessType == BusinessType.LIGHT_RAIL.type -> {//lightRail
                holder.setBackgroundResource(R.id.ivPhoto, R.mipmap.mine_wallte_qg)
            }
            businessType == BusinessType.POWER_BIKE.type -> {//power-bike
                holder.setBackgroundResource(R.id.ivPhoto, R.mipmap.mine_wallte_ddc)
            }
            businessType == BusinessType.ONLINE_CAR.type -> {//online-car
                holder.setBackgroundResource(R.id.ivPhoto, R.mipmap.mine_wallte_wyc)
            }
            businessType == BusinessType.E_PARK.type -> {//e-park
                holder.setBackgroundResource(R.id.ivPhoto, R.mipmap.mine_wallte_tcc)
            }
            businessType == BusinessType.LITE_BIKE.type -> {//bike
                holder.setBackgroundResource(R.id.ivPhoto, R.mipmap.mine_wallte_xdc)
            }
        }
        // Only the last row, by layoutPosition against data.size, hides tvX. Other rows show it.
        holder.setGone(R.id.tvX, holder.layoutPosition == data.size - 1)
    }
}
