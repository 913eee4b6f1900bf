/*
 * Shows one icon per UserpackageInfo as the background of ivPhoto, picked from its businessType,
 * and puts a separator between consecutive rows.
 */
package com.dalretia.module.mine.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalretia.maas.common.constant.TypeConstants
import com.dalretia.module.mine.R
import com.dalretia.module.mine.bean.UserpackageInfo

class MineCouponDetailTwoAdapter :
    BaseQuickAdapter<UserpackageInfo, BaseViewHolder>(R.layout.mine_item_coupon_two_detail) {
    override fun convert(helper: BaseViewHolder, item: UserpackageInfo) {
        // businessType is compared with each BusinessType type value directly, not with its string
        // form. A value matching none of them leaves the background as it was last bound.
        when (item.businessType) {
            TypeConstants.BusinessType.BUS.type -> helper.setBackgroundResource(
                R.id.ivPhoto,
                R.mipmap.mine_wallte_gj
            )
            TypeConstants.BusinessType.LIGHT_RAIL.type -> helper.setBackgroundResource(
                R.id.ivPhoto,
                R.mipmap.mine_wallte_qg
            )
            TypeConstants.BusinessType.POWER_BIKE.type -> helper.setBackgroundResource(
                R.id.ivPhoto,
                R.mipmap.mine_wallte_ddc
            )
            TypeConstants.BusinessType.ONLINE_CAR.type -> helper.setBackgroundResource(
                R.id.ivPhoto,
                R.mipmap.mine_wallte_wyc
            )
            TypeConstants.BusinessType.E_PARK.type -> helper.setBackgroundResource(
                R.id.ivPhoto,
                R.mipmap.mine_wallte_tcc
            )
            TypeConstants.BusinessType.LITE_BIKE.type -> helper.setBackgroundResource(
                R.id.ivPhoto,
                R.mipmap.mine_wallte_xdc
            )
        }

        // The separator is hidden only on the row at the last data index, so three items show it
        // after the first two and not after the third.
        helper.setGone(R.id.tvX, helper.layoutPosition == data.size - 1)

    }
}
