/*
 * Binds each UserpackageInfo to the mine_item_invalidcoupon_two_detail layout. It chooses the
 * ivPhoto background by businessType from a set of invalid-coupon images, then shows or hides tvX
 * by position. The adapter's data list supplies the size that the last-row check uses.
 */
package com.dalretia.module.mine.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalretia.maas.common.constant.TypeConstants.BusinessType
import com.dalretia.module.mine.R
import com.dalretia.module.mine.bean.UserpackageInfo

class CouponInvalidDetailTwoAdapter :
    BaseQuickAdapter<UserpackageInfo, BaseViewHolder>(R.layout.mine_item_invalidcoupon_two_detail) {

    override fun convert(holder: BaseViewHolder, item: UserpackageInfo) {
        val businessType = item.businessType
        // Six branches each compare the type to one BusinessType constant. An unmatched type sets
        // no background, so a reused holder keeps its old one.
        when {
            businessType == BusinessType.BUS.type -> {
                holder.setBackgroundResource(R.id.ivPhoto, R.mipmap.mine_bg_invalidcoupon_gj)
            }
            businessType == BusinessType.LIGHT_RAIL.type -> {//lightRail
                holder.setBackgroundResource(R.id.ivPhoto, R.mipmap.mine_bg_invalidcoupon_qg)
            }
            businessType == BusinessType.POWER_BIKE.type -> {//power-bike
                holder.setBackgroundResource(R.id.ivPhoto, R.mipmap.mine_bg_invalidcoupon_ddc)
            }
            businessType == BusinessType.ONLINE_CAR.type -> {//online-car
                holder.setBackgroundResource(R.id.ivPhoto, R.mipmap.mine_bg_invalidcoupon_wyc)
            }
            businessType == BusinessType.E_PARK.type -> {//e-park
                holder.setBackgroundResource(R.id.ivPhoto, R.mipmap.mine_bg_invalidcoupon_tcc)
            }
            businessType == BusinessType.LITE_BIKE.type -> {//bike
                holder.setBackgroundResource(R.id.ivPhoto, R.mipmap.mine_bg_invalidcoupon_zxc)
            }
        }
        // Only the last row, by layoutPosition against data.size, hides tvX. Other rows show it.
        if (holder.layoutPosition == data.size - 1) {
            // Both branches set visibility explicitly, because holders are recycled. A holder that
            // last showed the final row can be reused for a middle row and must show tvX again.
            // With 3 items, positions 0 and 1 show tvX and position 2 hides it.
            holder.setGone(R.id.tvX, true)
        } else {
            holder.setGone(R.id.tvX, false)
        }
    }
}
