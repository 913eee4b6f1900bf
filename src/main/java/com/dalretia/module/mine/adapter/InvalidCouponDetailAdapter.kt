/*
 * Shows each UserpackageInfo's content as plain text in mine_item_invalidcoupon_detail rows.
 */
package com.dalretia.module.mine.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalretia.module.mine.R
import com.dalretia.module.mine.bean.UserpackageInfo

class InvalidCouponDetailAdapter : BaseQuickAdapter<UserpackageInfo, BaseViewHolder>(R.layout.mine_item_invalidcoupon_detail) {

    override fun convert(holder: BaseViewHolder, item: UserpackageInfo) {
        val content = item.content
        // Null content clears tvContent.
        if (content != null) {
            holder.setText(R.id.tvContent, content)
        } else {
            // Setting "" rather than skipping the call keeps a recycled row from showing the
            // previous item's text.
            holder.setText(R.id.tvContent, "")
        }
    }
}
