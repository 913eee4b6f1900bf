/*
 * Binds each row of a consumption breakdown list: the row's numeric businessType selects a label
 * and an icon, then every row also gets a money text and a progress value. The library calls
 * convert once per row with its own holder, and the holder may be reused from another row. The
 * label embeds amountRate and consumeCount as they arrive. The same amountRate string is then
 * parsed again to set the bar, so it must stay numeric once any "%" is removed.
 */
package com.dalretia.module.mine.adapter

import ads.ktx.toString
import androidx.core.widget.ContentLoadingProgressBar
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalretia.maas.common.constant.TypeConstants.BusinessType
import com.dalretia.module.mine.R
import com.dalretia.module.mine.bean.MemberConsumeAnalysisBean

class ConsumotionAnalysisAdapter :
    BaseQuickAdapter<MemberConsumeAnalysisBean, BaseViewHolder>(R.layout.mine_mush_analysi_detail_item) {
    /**
     * Every branch writes both tv_name and iv_logo, and tv_money and the progress are set after
     * the when for all rows. Because of this, a reused holder never keeps another row's label,
     * icon, money or bar.
     */
    override fun convert(holder: BaseViewHolder, item: MemberConsumeAnalysisBean) {
        val cp = holder.getView<ContentLoadingProgressBar>(R.id.cp)
        when (item.businessType) {
            // Each BusinessType branch builds the label as that type's text followed by the rate
            // and the count. For example, rate "12.5%" and count 3 give "…（12.5%、3笔）".
            BusinessType.BUS.type -> {
                holder.setText(
                    R.id.tv_name, "${BusinessType.BUS.text}（${item.amountRate}、${item.consumeCount}笔）"
                )
                holder.setImageResource(R.id.iv_logo, R.mipmap.mine_icon_wallte_gj)
            }
            BusinessType.ONLINE_CAR.type -> {
                holder.setText(
                    R.id.tv_name, "${BusinessType.ONLINE_CAR.text}（${item.amountRate}、${item.consumeCount}笔）"
                )
                holder.setImageResource(R.id.iv_logo, R.mipmap.mine_icon_wallte_wyc)
            }
            BusinessType.LIGHT_RAIL.type -> {
                holder.setText(
                    R.id.tv_name, "${BusinessType.LIGHT_RAIL.text}（${item.amountRate}、${item.consumeCount}笔）"
                )
                holder.setImageResource(R.id.iv_logo, R.mipmap.mine_icon_wallte_qg)
            }
            BusinessType.POWER_BIKE.type -> {
                holder.setText(
                    R.id.tv_name, "${BusinessType.POWER_BIKE.text}（${item.amountRate}、${item.consumeCount}笔）"
                )
                holder.setImageResource(R.id.iv_logo, R.mipmap.mine_icon_wallte_ddc)
            }
            BusinessType.LITE_BIKE.type -> {
                holder.setText(
                    R.id.tv_name, "${BusinessType.LITE_BIKE.text}（${item.amountRate}、${item.consumeCount}笔）"
                )
                holder.setImageResource(R.id.iv_logo, R.mipmap.mine_icon_wallte_xdc)
            }
            BusinessType.E_PARK.type -> {
                holder.setText(
                    R.id.tv_name, "${BusinessType.E_PARK.text}（${item.amountRate}、${item.consumeCount}笔）"
                )
                holder.setImageResource(R.id.iv_logo, R.mipmap.mine_icon_wallte_etc)
            }
            BusinessType.COUPON.type -> {
                holder.setText(
                    R.id.tv_name, "${BusinessType.COUPON.text}（${item.amountRate}、${item.consumeCount}笔）"
                )
                holder.setImageResource(R.id.iv_logo, R.mipmap.xiaofeicard)
            }
            /* 云充值 */
            BusinessType.CLOUD_RECHARGE.type -> {
                holder.setText(
                    R.id.tv_name, "${BusinessType.CLOUD_RECHARGE.text}（${item.amountRate}、${item.consumeCount}笔）"
                )
                holder.setImageResource(R.id.iv_logo, R.mipmap.mine_icon_wallte_kzcz)
            }
            /* 实体卡 */
            BusinessType.ENTITY_CARD.type -> {
                holder.setText(
                    R.id.tv_name, "${BusinessType.ENTITY_CARD.text}（${item.amountRate}、${item.consumeCount}笔）"
                )
                holder.setImageResource(R.id.iv_logo, R.mipmap.mine_icon_wallte_stc)
            }
            /* 兑换商品 */
            BusinessType.GOODS_EXCHANGE.type -> {
                // This branch sets the label and clears iv_logo.
                holder.setText(
                    R.id.tv_name, "${BusinessType.GOODS_EXCHANGE.text}（${item.amountRate}、${item.consumeCount}笔）"
                )
                // Passing null empties the ImageView. Without it, a holder reused from a row that
                // had an icon would still show that icon.
                holder.setImageDrawable(R.id.iv_logo, null)
            }
            /* VIP */
            BusinessType.VIP.type -> {
                // Unlike the branches above, VIP uses a fixed "VIP" label instead of
                // BusinessType.VIP.text.
                holder.setText(
                    R.id.tv_name, "VIP（${item.amountRate}、${item.consumeCount}笔）"
                )
                holder.setImageResource(R.id.iv_logo, R.mipmap.icon_mine_consume_vip)
            }
            // when takes the first matching branch, so these literal codes only reach here if no
            // BusinessType constant above has the same value. Their labels are fixed strings.
            31 -> {
                holder.setText(
                    R.id.tv_name, "出行卡（${item.amountRate}、${item.consumeCount}笔）"
                )
                holder.setImageResource(R.id.iv_logo, R.mipmap.xiaofeicard)
            }
            32 -> {
                holder.setText(
                    R.id.tv_name, "优惠券（${item.amountRate}、${item.consumeCount}笔）"
                )
                holder.setImageResource(R.id.iv_logo, R.mipmap.xiaofeicard)
            }
            35 -> {
                holder.setText(
                    R.id.tv_name, "后市场（${item.amountRate}、${item.consumeCount}笔）"
                )
                holder.setImageResource(R.id.iv_logo, R.mipmap.icon_mine_consume_aftermarket)
            }
            /* 其他 */
            else -> {
                // Any code not listed is shown with the COUPON label and the xiaofeicard icon.
                // That is the same icon COUPON, 31 and 32 use, so these rows look alike.
                holder.setText(
                    R.id.tv_name, "${BusinessType.COUPON.text}（${item.amountRate}、${item.consumeCount}笔）"
                )
                holder.setImageResource(R.id.iv_logo, R.mipmap.xiaofeicard)
            }
        }
        // The amount is prefixed with ￥ and formatted by the imported toString(2) extension.
        holder.setText(R.id.tv_money, "￥${item.amount.toString(2)}")
        cp.progress = item.amountRate.replace("%", "").toDouble().toInt()
    }
}
