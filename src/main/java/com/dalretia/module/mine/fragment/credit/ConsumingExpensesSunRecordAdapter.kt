/*
 * Binds each consumption record to one list row. The row shows the trade time and the amount with
 * a minus sign in front, then a when over businessType picks the icon and the label. Entity card,
 * goods exchange and coupon share one card-and-voucher pair. Any type not matched falls back to
 * the online-car pair.
 */
package com.dalretia.module.mine.fragment.credit

import ads.ktx.toString

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalretia.maas.common.constant.TypeConstants.BusinessType
import com.dalretia.module.mine.R
import com.dalretia.module.mine.bean.Consume

class ConsumingExpensesSunRecordAdapter :
    BaseQuickAdapter<Consume, BaseViewHolder>(R.layout.item_expenses_sun_list) {
    override fun convert(holder: BaseViewHolder, item: Consume) {
        // Puts a minus sign in front of tradeAmount, which is formatted by the imported toString
        // extension with argument 2, so each row reads as money spent.
        holder.setText(R.id.tvTime, item.tradeTime)
            .setText(R.id.tvMoney, "-" + (item.tradeAmount).toString(2))

        // Every branch sets both the icon and the label. A recycled row reused for another type
        // therefore gets both views overwritten instead of keeping the previous item's icon.
        when (item.businessType) {
            //                  网约车
            BusinessType.ONLINE_CAR.type -> {
                holder.setImageDrawable(R.id.ivPhoto, context.resources.getDrawable(R.mipmap.mine_icon_order_wyc))
                holder.setText(R.id.tvName, "网约车")
            }
            //                  公交车
            BusinessType.BUS.type -> {
                holder.setImageDrawable(R.id.ivPhoto, context.resources.getDrawable(R.mipmap.mine_icon_order_gjc))
                holder.setText(R.id.tvName, "公交车")
            }
            //                  轻轨
            BusinessType.LIGHT_RAIL.type -> {
                holder.setImageDrawable(R.id.ivPhoto, context.resources.getDrawable(R.mipmap.mine_icon_order_qg))
                holder.setText(R.id.tvName, "轻轨")
            }
            //                  电单车
            BusinessType.POWER_BIKE.type -> {
                holder.setImageDrawable(R.id.ivPhoto, context.resources.getDrawable(R.mipmap.mine_icon_order_ddc))
                holder.setText(R.id.tvName, "电单车")
            }
            //                  小单车
            BusinessType.LITE_BIKE.type -> {
                holder.setImageDrawable(R.id.ivPhoto, context.resources.getDrawable(R.mipmap.mine_icon_order_xdc))
                holder.setText(R.id.tvName, "小单车")
            }
            //                  e停车
            BusinessType.E_PARK.type -> {
                holder.setImageDrawable(R.id.ivPhoto, context.resources.getDrawable(R.mipmap.mine_icon_order_etc))
                holder.setText(R.id.tvName, "e停车")
            }
            //                  空中充值
            BusinessType.CLOUD_RECHARGE.type -> {
                holder.setImageDrawable(R.id.ivPhoto, context.resources.getDrawable(R.mipmap.mine_icon_order_kzcz))
                holder.setText(R.id.tvName, "空中充值")
            }
            //                  卡卷
            BusinessType.ENTITY_CARD.type,
            BusinessType.GOODS_EXCHANGE.type,
            BusinessType.COUPON.type,
            -> {
                holder.setImageDrawable(R.id.ivPhoto, context.resources.getDrawable(R.mipmap.mine_icon_order_kj))
                holder.setText(R.id.tvName, "卡卷")
            }
            else -> {
                holder.setImageDrawable(R.id.ivPhoto, context.resources.getDrawable(R.mipmap.mine_icon_order_wyc))
                holder.setText(R.id.tvName, "网约车")
            }
        }
    }
}
