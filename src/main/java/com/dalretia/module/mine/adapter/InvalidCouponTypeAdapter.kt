/*
 * Shows expired PersonValidCardCouponBean entries in mine_item_invalid_coupon_type. Each row gets
 * the name, the rule content, the end day after a fixed validity label, and a fixed expired
 * status.
 */
package com.dalretia.module.mine.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalretia.module.mine.R
import com.dalretia.module.mine.bean.PersonValidCardCouponBean

class InvalidCouponTypeAdapter : BaseQuickAdapter<PersonValidCardCouponBean, BaseViewHolder>(R.layout.mine_item_invalid_coupon_type) {

    override fun convert(holder: BaseViewHolder, item: PersonValidCardCouponBean) {
        holder.setText(R.id.tvTitle, item.name)
        holder.setText(R.id.tvRule, item.content)
        // endDay is appended as given, with no date formatting.
        holder.setText(R.id.tvTime, "有效期限范围 " + item.endDay)
        holder.setText(R.id.tvBt, "已失效")
        when (item.businessType) {
        }
    }
}
