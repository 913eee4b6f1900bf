/*
 * Formats wallet transaction records for display. The name gets a marker for channels 1 and 4, and
 * the trade type sets the amount's sign, colour and gift line. The channel picks the payment icon,
 * and the business type picks the leading icon. Each branch sets every view it touches, so
 * recycled rows do not carry over stale visibility or colour.
 */
package com.dalretia.module.mine.adapter

import ads.ktx.toString
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalretia.maas.common.constant.TypeConstants
import com.dalretia.maas.common.ktx.getColorExt
import com.dalretia.module.mine.R
import com.dalretia.module.mine.bean.MemberWalletDetailBean

class ConsumeAdapter : BaseQuickAdapter<MemberWalletDetailBean,BaseViewHolder>(R.layout.mine_item_consume) {
    override fun convert(holder: BaseViewHolder, item: MemberWalletDetailBean) {
        // Channels 1 and 4 append the "(迁)" marker to the description; every other channel shows
        // it unchanged.
        if (item.tradeChannel == "1" || item.tradeChannel == "4"){
            holder.setText(R.id.tvName,item.tradeDesc + "(迁)")
        }else{
            holder.setText(R.id.tvName,item.tradeDesc)
        }
        holder.setText(R.id.tvTime,item.tradeTime)

        when(item.tradeType){
            TypeConstants.WalletDetail.Recharge.type -> {
                // This is an exact string match, so only the text "0" falls back to the normal
                // amount. For example, activity "0" with normal "10" shows "+" followed by
                // tradeNormalAmount passed through toString(2). Any other text, even a differently
                // written zero, shows the activity amount.
                if (item.tradeActivityAmount.equals("0")){
                    holder.setText(R.id.tvPrice,"+" + item.tradeNormalAmount.toString(2))
                }else{
                    holder.setText(R.id.tvPrice,"+" + item.tradeActivityAmount.toString(2))
                }

                // The gift line appears only when tradeGivingAmount is non-empty and not exactly
                // "0"; otherwise it is hidden.
                if (item.tradeGivingAmount.isNullOrEmpty().not() && item.tradeGivingAmount != "0"){
                    holder.setGone(R.id.tv_give,false)
                    holder.setText(R.id.tv_give,"赠送+" + item.tradeGivingAmount.toString(2))
                }else{
                    holder.setGone(R.id.tv_give,true)
                }

                holder.setTextColor(R.id.tvPrice,R.color.common_29CC85.getColorExt())
                holder.setGone(R.id.iv_arrow,true)
            }
            // Refunds add to the balance, so they show a plus sign in green, and the detail arrow
            // is visible.
            TypeConstants.WalletDetail.Refund.type -> {
                holder.setText(R.id.tvPrice,"+" + item.tradeAmount.toString(2))
                holder.setGone(R.id.tv_give,true)
                holder.setTextColor(R.id.tvPrice,R.color.common_29CC85.getColorExt())
                holder.setGone(R.id.iv_arrow,false)
            }
            TypeConstants.WalletDetail.Withdrawal.type->{
                holder.setGone(R.id.iv_arrow,true)
                holder.setText(R.id.tvPrice,"-" + item.tradeAmount.toString(2))
                holder.setGone(R.id.tv_give,true)
                holder.setTextColor(R.id.tvPrice,R.color.common_F60000.getColorExt())
                holder.setGone(R.id.iv_arrow,false)
            }
            else -> {
                holder.setText(R.id.tvPrice,"-" + item.tradeAmount.toString(2))
                holder.setGone(R.id.tv_give,true)
                holder.setTextColor(R.id.tvPrice,R.color.common_F60000.getColorExt())
                holder.setGone(R.id.iv_arrow,false)

            }
        }

        // Only channels 2, 3 and 8 have a payment icon; all other channels hide the icon view.
        when(item.tradeChannel){
            "2"->{
                holder.setGone(R.id.iv_paytype,false)
                holder.setImageResource(R.id.iv_paytype,R.drawable.common_ic_wechat_pay)
            }
            "3"->{
                holder.setGone(R.id.iv_paytype,false)
                holder.setImageResource(R.id.iv_paytype,R.drawable.common_ic_alibaba_pay)
            }
            "8"->{
                holder.setGone(R.id.iv_paytype,false)
                holder.setImageResource(R.id.iv_paytype,R.drawable.common_ic_szrmb_pay)
            }
            else->{
                holder.setGone(R.id.iv_paytype,true)
            }
        }

        when(item.businessType){
            TypeConstants.BusinessType.BUS.type->{
                holder.setImageResource(R.id.iv,R.mipmap.mine_icon_wallte_gj) //消费记录图标 公交
            }
            TypeConstants.BusinessType.LIGHT_RAIL.type->{
                holder.setImageResource(R.id.iv,R.mipmap.mine_icon_wallte_qg) //消费记录图标 轻轨
            }
            TypeConstants.BusinessType.ONLINE_CAR.type->{
                holder.setImageResource(R.id.iv,R.mipmap.mine_icon_wallte_wyc) //消费记录图标 网约车
            }
            TypeConstants.BusinessType.LITE_BIKE.type->{
                holder.setImageResource(R.id.iv,R.mipmap.mine_icon_wallte_xdc) //消费记录图标 小单车
            }
            TypeConstants.BusinessType.POWER_BIKE.type->{
                holder.setImageResource(R.id.iv,R.mipmap.mine_icon_wallte_ddc) //消费记录图标 助力单车
            }
            // Business types 31 and 32 are matched as raw numbers and share the coupon icon with
            // the COUPON constant.
            TypeConstants.BusinessType.COUPON.type,31,32->{
                holder.setImageResource(R.id.iv,R.mipmap.mine_icon_wallte_kq) //消费记录图标 优惠券
            }
            TypeConstants.BusinessType.ENTITY_CARD.type->{
                holder.setImageResource(R.id.iv,R.mipmap.mine_icon_wallte_stk) //消费记录图标 实体卡
            }
            35->{
                holder.setImageResource(R.id.iv,R.mipmap.icon_mine_consume_aftermarket) //消费记录图标 售后
            }
            TypeConstants.BusinessType.VIP.type->{
                holder.setImageResource(R.id.iv,R.mipmap.icon_mine_consume_vip) //消费记录图标 VIP
            }
            else ->{
                holder.setImageResource(R.id.iv,R.mipmap.mine_icon_wallte_qb) //消费记录图标
            }
        }

    }
}
