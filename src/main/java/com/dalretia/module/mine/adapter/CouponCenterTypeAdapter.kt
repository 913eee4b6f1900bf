/*
 * Binds coupon-center rows. It shows the name, rule text and price, picks the button label from
 * the item's type and end day, and picks the button color and card background. The color and
 * background depend on one businessType value shared by all rows, not on the item. Callers set
 * that value through set(). Rows bound before the call keep their old styling until they are bound
 * again.
 */
package com.dalretia.module.mine.adapter

import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalretia.maas.common.constant.TypeConstants.CardBusinessType
import com.dalretia.maas.common.entity.CouponCenterBean
import com.dalretia.maas.common.ktx.getColorExt
import com.dalretia.maas.common.utils.TimeUtils
import com.dalretia.module.mine.R

class CouponCenterTypeAdapter :
    BaseQuickAdapter<CouponCenterBean, BaseViewHolder>(R.layout.mine_item_coupon_center_type) {
    /**
     * The empty default matches none of the CardBusinessType comparisons in convert. Until set()
     * is called, rows keep whatever color and background the layout or a reused holder already
     * has.
     */
    var businessType = "";
    fun set(it: String) {
        businessType = it;
    }

    override fun convert(holder: BaseViewHolder, item: CouponCenterBean) {
        val title = holder.getView<TextView>(R.id.tvTitle)
        val clBg = holder.getView<ConstraintLayout>(R.id.clBg)
        val tvBt = holder.getView<TextView>(R.id.tvBt)
        val tvRule = holder.getView<TextView>(R.id.tvRule)
        val tvMoney = holder.getView<TextView>(R.id.tvMoney)
        title.text = item.name
        tvBt.text = "去购买"
        tvRule.text = item.content
        // Shows the preferential price when it is non-empty, and otherwise the original price. A
        // null or "" preferentialPrice both fall back.
        if (item.preferentialPrice.isNullOrEmpty()) {
            tvMoney.text = item.originalPrice;
        } else {
            tvMoney.text = item.preferentialPrice;
        }
        // Types "0" and "1" are offers to buy, and every other type gets "去领取". As a result, the
        // "去购买" set earlier is always either kept here or replaced.
        if (item.type == "0" || item.type == "1") {
            holder.setText(R.id.tvBt, "去购买");
            if (item.endDay != null) {
                // day is whatever TimeUtils.getCurrentTime returns for endDay. At 1 or less the
                // label switches to "去使用", and a null endDay keeps "去购买".
                val day = TimeUtils.getCurrentTime(item.endDay)
                if (day <= 1) {
                    holder.setText(R.id.tvBt, "去使用")
                }
            }
        } else {
            holder.setText(R.id.tvBt, "去领取");
        }
        // Each constant is compared by its toString() form, so businessType must match that text
        // exactly. At most one branch runs, and none runs for an unknown value.
        if (businessType == CardBusinessType.BUS.toString()) {
            //公交卡
            tvBt.setTextColor(R.color.common_3289FF.getColorExt())
            clBg.setBackgroundResource(R.mipmap.mine_bg_coupon_gj)
        } else if (businessType == CardBusinessType.LIGHT_RAIL.toString()) {
            //轻轨
            tvBt.setTextColor(R.color.common_FF414C.getColorExt())
            clBg.setBackgroundResource(R.mipmap.mine_bg_coupon_qg)
        } else if (businessType == CardBusinessType.BIKE_DIAN.toString()) {
            //电单车
            tvBt.setTextColor(R.color.common_3272F5.getColorExt())
            clBg.setBackgroundResource(R.mipmap.mine_bg_coupon_ddc)
        } else if (businessType == CardBusinessType.BIKE.toString()) {
            //单车
            tvBt.setTextColor(R.color.common_FF414C.getColorExt())
            clBg.setBackgroundResource(R.mipmap.mine_bg_coupon_xdc)
        } else if (businessType == CardBusinessType.CAR.toString()) {
            //互联网车
            tvBt.setTextColor(R.color.common_3272F5.getColorExt())
            // LIGHT_RAIL and BIKE share the red text. CAR and CAR_STOP share both the text color
            // and the mine_bg_coupon_wyc background.
            clBg.setBackgroundResource(R.mipmap.mine_bg_coupon_wyc)
        } else if (businessType == CardBusinessType.CAR_STOP.toString()) {
            //电子停车
            tvBt.setTextColor(R.color.common_3272F5.getColorExt())
            clBg.setBackgroundResource(R.mipmap.mine_bg_coupon_wyc)
        }
    }
}
