/*
 * Binds CreditListItem rows, choosing texts, colors, icons and visibility from each item's fields
 * and from the adapter-wide type string. When type is "0" a row shows whether payment was on time,
 * an optional ride tag for online-car items and a payment-date line; for any other type the
 * outTime text and the ll1 block are hidden and the time line reads as a completion time. In both
 * cases the amount line and then the business icon and name are set from businessType.
 */
package com.dalretia.module.mine.fragment.credit

import ads.ktx.toString
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalretia.maas.common.constant.TypeConstants
import com.dalretia.module.mine.R
import com.dalretia.module.mine.bean.CreditListItem

class ConsumingBehaviorListAdapter : BaseQuickAdapter<CreditListItem, BaseViewHolder>(R.layout.item_consuming_list){
    /**
     * Read on every convert call, so a change made through setDateType shows only on rows bound
     * afterwards or after the adapter is notified.
     */
    var type: String = "0"
    fun setDateType(typeNumber: String) {
        this.type = typeNumber
    }
    override fun convert(holder: BaseViewHolder, item: CreditListItem) {
        if (type == "0") {
            // onTimeFlag "0" marks a late payment and shows the outTime hours; any other value,
            // null included, is shown as on time.
            if (item.onTimeFlag == "0") {
                holder.setText(R.id.outTime,"超过${item.outTime}小时付款")
                holder.setText(R.id.tvYn,"未守约")
                holder.setTextColor(R.id.tvYn,context.resources.getColor(R.color.common_ffff883c))
                holder.setImageDrawable(R.id.ivYn,context.resources.getDrawable(R.mipmap.mine_nolike_credit))
                // Visibility is set in both branches because a recycled holder keeps whatever
                // state the row it last showed left behind.
                holder.setGone(R.id.outTime,false)
            } else {
                holder.setText(R.id.tvYn,"已守约")
                holder.setTextColor(R.id.tvYn,context.resources.getColor(R.color.common_ff3272f5))
                holder.setImageDrawable(R.id.ivYn,context.resources.getDrawable(R.mipmap.mine_like_credit))
                holder.setGone(R.id.outTime,true)
            }
            val businessType = item.businessType
            // Checking the constant for null first keeps a null businessType from matching a null
            // constant.
            if (TypeConstants.BusinessType.ONLINE_CAR.type != null && businessType == TypeConstants.BusinessType.ONLINE_CAR.type) {
                holder.setGone(R.id.rr_view, false)
                // Null, empty or "1" shows real-time and "2" shows reserved. Any other value hides
                // the tag.
                if (item.onlineCarType.isNullOrEmpty()) {
                    holder.setText(R.id.rr_view,"实时")
                } else {
                    if (item.onlineCarType == "1") {
                        holder.setText(R.id.rr_view,"实时")
                    } else if (item.onlineCarType == "2") {
                        holder.setText(R.id.rr_view,"预约")
                    } else {
                        holder.setGone(R.id.rr_view, true)
                    }
                }
            }else{
                holder.setGone(R.id.rr_view, true)
            }
            holder.setText(R.id.tvTime,"支付日期：${item.tradeTime}")
        } else {
            holder.setGone(R.id.outTime,true)
            holder.setGone(R.id.ll1,true)
            holder.setText(R.id.tvTime,"${item.tradeTime}完成")
        }
        // The amount passes through the toString(2) extension from ads.ktx before the surrounding
        // text is added.
        holder.setText(R.id.tvMoney,"已付款${item.tradeAmount.toString(2)}元")
        val businessType = item.businessType
        // Checks the known business types in order; the first match picks the icon and the display
        // name.
        if (TypeConstants.BusinessType.ONLINE_CAR.type != null && businessType == TypeConstants.BusinessType.ONLINE_CAR.type) {
            holder.setImageDrawable(R.id.ivPhoto,context.resources.getDrawable(R.mipmap.mine_icon_order_wyc))
            holder.setText(R.id.tvName,"示例网约车")
        } else if (TypeConstants.BusinessType.BUS.type != null && businessType == TypeConstants.BusinessType.BUS.type) {
            holder.setImageDrawable(R.id.ivPhoto,context.resources.getDrawable(R.mipmap.mine_icon_order_gjc))
            holder.setText(R.id.tvName,"公交出行")
        } else if (TypeConstants.BusinessType.LIGHT_RAIL.type != null && businessType == TypeConstants.BusinessType.LIGHT_RAIL.type ) {
            holder.setImageDrawable(R.id.ivPhoto,context.resources.getDrawable(R.mipmap.mine_icon_order_qg))
            holder.setText(R.id.tvName,"现代轻轨")
        } else if (TypeConstants.BusinessType.POWER_BIKE.type != null && businessType == TypeConstants.BusinessType.POWER_BIKE.type ) {
            holder.setImageDrawable(R.id.ivPhoto,context.resources.getDrawable(R.mipmap.mine_icon_order_ddc))
            holder.setText(R.id.tvName,"示例电单车")
        } else if (TypeConstants.BusinessType.LITE_BIKE.type != null && businessType == TypeConstants.BusinessType.LITE_BIKE.type ) {
            holder.setImageDrawable(R.id.ivPhoto,context.resources.getDrawable(R.mipmap.mine_icon_order_xdc))
            holder.setText(R.id.tvName,"示例小单车")
        } else if (TypeConstants.BusinessType.E_PARK.type != null && businessType == TypeConstants.BusinessType.E_PARK.type ) {
            holder.setImageDrawable(R.id.ivPhoto,context.resources.getDrawable(R.mipmap.mine_icon_order_etc))
            holder.setText(R.id.tvName,"e停车")
        } else if (TypeConstants.BusinessType.CLOUD_RECHARGE.type != null && businessType == TypeConstants.BusinessType.CLOUD_RECHARGE.type ) {
            holder.setImageDrawable(R.id.ivPhoto,context.resources.getDrawable(R.mipmap.mine_icon_order_kzcz))
            holder.setText(R.id.tvName,"空中充值")
        } else if (TypeConstants.BusinessType.ENTITY_CARD.type != null && businessType == TypeConstants.BusinessType.ENTITY_CARD.type || TypeConstants.BusinessType.GOODS_EXCHANGE.type != null && businessType == TypeConstants.BusinessType.GOODS_EXCHANGE.type || businessType == TypeConstants.BusinessType.COUPON.type) {
            holder.setImageDrawable(R.id.ivPhoto,context.resources.getDrawable(R.mipmap.mine_icon_order_kj))
            holder.setText(R.id.tvName,"卡卷")
        } else {
            holder.setImageDrawable(R.id.ivPhoto,context.resources.getDrawable(R.mipmap.mine_icon_order_wyc))
            holder.setText(R.id.tvName,"")
        }
    }
}
